/*
 * Adds Hilt injection to an abstract BaseActivity subclass whose concrete subclass is VipActivity.
 * A listener added in the constructor injects fields once through VipActivityComponent when the
 * context becomes available. The component comes from an ActivityComponentManager that is created
 * lazily under a lock. onCreate binds the retained SavedStateHandleHolder and onDestroy clears it,
 * so the lifecycle order matters.
 */
package com.alrador.xiaoben.ui.activity.vip;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.alrador.xiaoben.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VipActivity<T extends ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Lazily created by componentManager(); volatile, so a thread reading it outside the lock never
   * sees a half-built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder retainedLifecycle;

  private final Object componentLock = new Object();

  /**
   * Flipped before the inject call, which makes injection happen at most once per instance, even
   * when the inject fails.
   */
  private boolean injected = false;

  Hilt_VipActivity() {
    // Called from the constructor, so the listener is in place before any context becomes
    // available.
    registerContextListener();
  }

  private void initRetainedLifecycle() {
    // If the application does not implement GeneratedComponentManager, no retained lifecycle is created and onDestroy
    // has nothing to release.
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedLifecycle = componentManager().getSavedStateHandleHolder();
      if (retainedLifecycle.isInvalid()) {
        // Only an invalid holder gets this activity's default ViewModel creation extras, so a
        // valid one keeps what it already has.
        retainedLifecycle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    }
    );
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The second null check under componentLock stops a racing thread from replacing a
          // manager that is already built.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((VipActivityComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for Hilt's activity ViewModel factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @androidx.annotation.CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initRetainedLifecycle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (retainedLifecycle != null) {
      retainedLifecycle.clear();
    }
  }
}
