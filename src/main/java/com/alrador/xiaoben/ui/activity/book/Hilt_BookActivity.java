/*
 * Connects BookActivity to the activity-scoped dependency graph. The constructor registers a
 * context listener that injects fields once, through the component that componentManager builds
 * lazily and generatedComponent exposes. onCreate then attaches a SavedStateHandleHolder, and
 * onDestroy clears it. The view model factory is routed through the same component. Subclasses
 * pass their ViewBinding type on to BaseActivity.
 */
package com.alrador.xiaoben.ui.activity.book;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.alrador.xiaoben.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_BookActivity<T extends ViewBinding>
    extends BaseActivity<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked null test in componentManager sees a fully built manager
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before inject runs, so a repeated context callback returns early instead of injecting the
   * fields twice.
   */
  private boolean injected = false;

  /**
   * Left null when the application is not a GeneratedComponentManager, which is why onDestroy
   * tests it before clearing.
   */
  private SavedStateHandleHolder savedStateHolder;

  Hilt_BookActivity() {
    registerContextListener();
  }

  private void initSavedStateHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet; the default creation extras let it build saved-state
      // handles for view models.
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void registerContextListener() {
    // ComponentActivity dispatches these listeners at the start of its onCreate, so fields are
    // injected before subclass onCreate code reads them.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectBookActivity();
          }
        });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectBookActivity() {
    if (injected) {
      return;
    }
    injected = true;
    ((BookActivityComponent) generatedComponent()).inject((BookActivity) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models bound in the activity component come from it,
    // with other requests falling back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @androidx.annotation.CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
