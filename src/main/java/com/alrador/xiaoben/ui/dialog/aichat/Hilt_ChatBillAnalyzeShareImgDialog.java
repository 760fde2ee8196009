/*
 * Adds Hilt injection to an abstract BaseShareDialog subclass whose concrete subclass is
 * ChatBillAnalyzeShareImgDialog. On attach it creates one ContextWrapper around the host context,
 * then injects fields once through ChatBillAnalyzeShareImgDialogComponent. That component comes
 * from a lazily created FragmentComponentManager. getContext returns that wrapper, and
 * onGetLayoutInflater clones each inflater into a new wrapper so inflated views see the
 * component's context.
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

import com.alrador.xiaoben.ui.dialog.BaseShareDialog;

public abstract class Hilt_ChatBillAnalyzeShareImgDialog<B extends ViewBinding> extends BaseShareDialog<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Assigned once by initComponentContext and never reset, so every later getContext call returns
   * this same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read by getContext; it stays false until the wrapper exists and then keeps the
   * isFragmentGetContextFixDisabled result.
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
    // Double-checked creation: the unlocked read skips locking once the manager exists, and the
    // locked re-read stops a duplicate.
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
      // Marked before injecting, so re-entry through the second onAttach overload cannot inject
      // twice.
      injected = true;
      ((ChatBillAnalyzeShareImgDialogComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag still false, as before the first attach, the caller gets
    // null and no wrapper is built.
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
    // Allows a first attach with no wrapper, or a re-attach to the same activity; any other
    // activity makes checkState fail.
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
    // The inflater gets its own fresh wrapper on every call; componentContext is left unchanged.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
