/*
 * Equips AnalyzeSumFragment with Hilt injection beneath its view-binding base. First the host
 * context is wrapped once in initializeContext. Then injectOnce reaches the component through
 * componentManager and generatedComponent and calls AnalyzeSumInjector. After that the wrapper
 * serves getContext, inflaters get their own wrapper, and a Hilt factory supplies view models.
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

public abstract class AnalyzeSumFragmentBase<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach; afterwards getContext returns this object rather than the raw
   * base context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Defaults to false, so a fragment that was never attached gets null from getContext.
   */
  private boolean contextFlag;

  /**
   * Volatile so the first, unlocked read in componentManager() never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards injectOnce so repeated onAttach calls inject the fields only once.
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
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Kept separate from componentManager so a subclass can override it; called only inside the
   * synchronized block.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The cast to AnalyzeSumFragment fails with ClassCastException if another subclass extends this
   * base.
   */
  protected void injectOnce() {
    if (!injected) {
      // Injects the concrete fragment through its entry point, only once.
      injected = true;
      ((AnalyzeSumInjector) generatedComponent()).injectAnalyzeSumFragment((AnalyzeSumFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    initializeContext();
    // Once attached, every call returns the same wrapper built in initializeContext.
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
    // super.onAttach(context) can invoke onAttach(Activity) first; the null check and injected
    // flag make these repeat calls no-ops.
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
    // Allows the first attach and a reattach to the same activity; a different activity throws
    // IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments"
          + " should not be retained.");
    initializeContext();
    injectOnce();
  }
}
