/*
 * Adds Hilt injection to an abstract BaseDialog subclass whose concrete subclass is
 * ChooseRoleOptionDialog. Each onAttach overload first ensures a single ContextWrapper exists over
 * the host context, then injects fields once via ChooseRoleOptionDialogComponent. That component
 * comes from a lazily built FragmentComponentManager. getContext returns the stored wrapper, while
 * each inflater is cloned into its own new wrapper.
 */
package com.alrador.xiaoben.ui.dialog.aichat;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.alrador.xiaoben.base.BaseDialog;

public abstract class Hilt_ChooseRoleOptionDialog<B extends ViewBinding> extends BaseDialog<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built on first need and reused afterwards; it is never cleared.
   */
  private ContextWrapper componentContext;

  /**
   * False until componentContext exists, then fixed to the isFragmentGetContextFixDisabled value
   * for the host context.
   */
  private boolean contextFixEnabled;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // The field is read without locking once set, and componentLock is taken only while it is
    // still null.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Injection is limited to once per instance: both attach paths end here, and only the first
      // one passes this flag.
      injected = true;
      ((ChooseRoleOptionDialogComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: if getContext is called before attach, the host context is null and the flag is
    // false, so the result is null.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  @androidx.annotation.CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperActivity = componentContext;
    // Example: attached to activity A, then onAttach(B) runs; the wrapper still resolves to A, so
    // checkState fails.
    Preconditions.checkState(
        wrapperActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapperActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  /**
   * Clones this fragment's inflater into the context wrapper of its component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call produces a fresh wrapper from the inflater, independent of componentContext.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
