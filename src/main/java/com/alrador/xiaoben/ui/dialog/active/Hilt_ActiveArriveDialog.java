/*
 * Adds Hilt injection to an abstract BaseDialog subclass whose concrete subclass is
 * ActiveArriveDialog. Either onAttach overload builds a ContextWrapper around the host context
 * once, then injects fields once through ActiveArriveDialogComponent. That component comes from a
 * lazily created FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so code using them sees the component's context rather than the bare host.
 */
package com.alrador.xiaoben.ui.dialog.active;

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

public abstract class Hilt_ActiveArriveDialog<B extends ViewBinding> extends BaseDialog<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created once by initComponentContext and kept for the instance's life; later attaches never
   * replace it.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until initComponentContext runs; from then on it holds what
   * FragmentGetContextFix.isFragmentGetContextFixDisabled returned for the host context.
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
      // The flag is set first, so injection happens once even though both onAttach overloads call
      // this method.
      injected = true;
      ((ActiveArriveDialogComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: before any attach, super.getContext() is null and the flag is still false, so null
    // is returned without building a wrapper.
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
    // componentContext is never rebuilt, so attaching to a different activity would keep the old
    // wrapper; checkState fails in that case instead.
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
    // A new wrapper is built from the inflater on each call, separate from componentContext.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
