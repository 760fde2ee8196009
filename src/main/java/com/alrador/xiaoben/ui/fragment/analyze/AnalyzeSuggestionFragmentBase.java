/*
 * Hooks AnalyzeSuggestionFragment into Hilt on top of BaseBindingFragment. onAttach calls
 * initializeContext, which creates the context wrapper once. It then calls injectOnce, which pulls
 * the lazily built component and passes the fragment to AnalyzeSuggestionInjector. The wrapper is
 * what getContext returns, inflaters are cloned into a fresh wrapper, and view models are created
 * through a Hilt factory.
 */
package com.alrador.xiaoben.ui.fragment.analyze;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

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

/**
 * T is the view binding handed to BaseBindingFragment; GeneratedComponentManagerHolder exposes
 * componentManager so Hilt can reach this fragment's component.
 */
public abstract class AnalyzeSuggestionFragmentBase<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFlag;

  /**
   * Volatile so the unlocked read in componentManager() sees a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Once true it stays true, so detaching and reattaching the same instance does not inject again.
   */
  private boolean injected;

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both calls read the same base context; the flag is only captured alongside the first
      // wrapper.
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Built at most once per instance; the outer check skips the lock once the manager
          // exists.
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
   * Needs the instance to be an AnalyzeSuggestionFragment, since the result of unsafeCast is cast
   * to that type.
   */
  protected void injectOnce() {
    if (!injected) {
      // Injects the concrete fragment through its entry point, only once.
      injected = true;
      ((AnalyzeSuggestionInjector) generatedComponent()).injectAnalyzeSuggestionFragment((AnalyzeSuggestionFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first call here creates the component manager if no attach has done so yet.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the get-context fix is disabled.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view-model creation through Hilt, keeping the superclass factory as the delegate for
    // other models.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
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
    // A retained instance reattached to a new activity trips this check and throws
    // IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments"
          + " should not be retained.");
    initializeContext();
    injectOnce();
  }
}
