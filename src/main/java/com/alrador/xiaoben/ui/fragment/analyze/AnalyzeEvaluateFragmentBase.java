/*
 * Adds Hilt injection to AnalyzeEvaluateFragment, which this view-binding base casts itself to.
 * The first attach wraps the host context and injects the fragment through
 * AnalyzeEvaluateInjector. The component comes lazily from a double-checked component manager. The
 * same wrapper then backs getContext, and the view-model factory defers to Hilt.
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

public abstract class AnalyzeEvaluateFragmentBase<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Tied to the first attach; the check in onAttach(Activity) relies on it to detect a move to
   * another activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Reports whether the get-context fix is off for the host; when true, getContext keeps returning
   * the wrapper after detach.
   */
  private boolean contextFlag;

  /**
   * Volatile so the unlocked first read in componentManager() never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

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
          // Only reached while the field is still null under the lock, so createComponentManager
          // runs once.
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
   * injected flips to true before the call, so a second attach, or an injection that throws, never
   * injects again.
   */
  protected void injectOnce() {
    if (!injected) {
      // Injects the concrete fragment through its entry point, only once.
      injected = true;
      ((AnalyzeEvaluateInjector) generatedComponent()).injectAnalyzeEvaluateFragment((AnalyzeEvaluateFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
      // Default path for a detached fragment: contextFlag is false, so callers get null, not a
      // stale wrapper.
      return null;
    }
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
    initializeContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is new on every call and built around the inflater rather than the cached
    // contextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet; otherwise the activity behind the wrapper must be this
    // activity or IllegalStateException is thrown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments"
          + " should not be retained.");
    initializeContext();
    injectOnce();
  }
}
