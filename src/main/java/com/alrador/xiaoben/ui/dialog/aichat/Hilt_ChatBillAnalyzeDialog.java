/*
 * Adds Hilt injection to an abstract BaseDialog subclass whose concrete subclass is
 * ChatBillAnalyzeDialog. The first onAttach wraps the host context in a ContextWrapper and then
 * injects fields through ChatBillAnalyzeDialogInjector.injectChatBillAnalyzeDialog. That injector
 * comes from a FragmentComponentManager built lazily under componentLock. Later getContext calls
 * return that same wrapper, and each inflater is cloned into a fresh wrapper, so views and callers
 * see the component's context.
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

public abstract class Hilt_ChatBillAnalyzeDialog<B extends ViewBinding> extends BaseDialog<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built only while still null, so its host context is fixed by the first successful attach or
   * getContext call.
   */
  private ContextWrapper componentContext;

  /**
   * False until componentContext is first built; afterwards it holds
   * FragmentGetContextFix.isFragmentGetContextFixDisabled for that host context.
   */
  private boolean contextFixEnabled;

  /**
   * Volatile so the unlocked null check in componentManager() only ever sees a completely
   * constructed manager.
   */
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

  /**
   * Both onAttach overloads reach this; the injected flag turns every call after the first into a
   * no-op.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // Casts to ChatBillAnalyzeDialogInjector, not a Component interface like the sibling
      // dialogs, so generatedComponent() must return an object implementing it.
      injected = true;
      ((ChatBillAnalyzeDialogInjector) generatedComponent()).injectChatBillAnalyzeDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while the host context is missing and the flag is false; otherwise it
    // builds or reuses the wrapper.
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
    // An existing wrapper must resolve to the same activity; otherwise checkState fails instead of
    // leaving the dialog bound to the previous activity.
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
    // Each call wraps the inflater itself in a new context wrapper rather than reusing
    // componentContext.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
