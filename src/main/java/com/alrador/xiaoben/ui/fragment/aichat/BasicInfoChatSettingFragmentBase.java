/*
 * Wires Hilt injection into a view-binding fragment whose concrete form is
 * BasicInfoToChatSettingFragment. On attach, initializeContext wraps the host context once. Then
 * injectOnce casts the component, built lazily through componentManager and generatedComponent, to
 * the matching entry point and injects the fragment. getContext and onGetLayoutInflater hand out
 * that wrapping, and the view-model factory is routed through Hilt.
 */
package com.alrador.xiaoben.ui.fragment.aichat;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.alrador.xiaoben.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BasicInfoChatSettingFragmentBase<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built by the first initializeContext, normally during onAttach, and never cleared here, so the
   * first host's wrapping is kept.
   */
  private ContextWrapper contextWrapper;

  /**
   * Stays false until initializeContext runs, so before the first attach getContext returns null
   * whenever the base context is null.
   */
  private boolean contextFlag;

  /**
   * Volatile so the double-checked read in componentManager() sees a fully built manager from any thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injection call, so an injection that throws is not retried on a later attach.
   */
  private boolean injected;

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Runs at most once per instance: the second null check inside the lock stops a racing
          // thread from building a second manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The cast requires this instance to be a BasicInfoToChatSettingFragment; any other subclass
   * fails with ClassCastException.
   */
  protected void injectOnce() {
    if (!injected) {
      // Injects the concrete fragment through its entry point, only once.
      injected = true;
      ((BasicInfoChatSettingInjector) generatedComponent()).injectBasicInfoChatSettingFragment((BasicInfoToChatSettingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the get-context fix is disabled.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    // Reached with a null base context only when contextFlag is true, which needs an earlier
    // initializeContext, so the existing wrapper is returned.
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach(context) may already have run onAttach(Activity), which does both steps; the
    // guards turn these repeats into no-ops.
    initializeContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }


  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper from an earlier attach points at a different
    // activity than this one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments"
          + " should not be retained.");

    initializeContext();
    injectOnce();
  }
}
