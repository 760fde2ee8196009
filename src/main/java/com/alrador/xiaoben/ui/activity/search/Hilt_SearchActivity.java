/*
 * Sits between BaseActivity and SearchActivity to connect Hilt to the activity lifecycle. The
 * constructor registers a context-available listener that injects the activity once through
 * SearchActivityInjector. That injection uses the component from a lazily created
 * ActivityComponentManager, which every component lookup shares. onCreate then readies the
 * saved-state holder for view models and onDestroy clears it. The default view model factory is
 * wrapped so Hilt view models resolve against this activity.
 */
package com.alrador.xiaoben.ui.activity.search;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.alrador.xiaoben.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SearchActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that threads skipping the lock in componentManager() still see a fully built manager.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private SavedStateHandleHolder viewModelComponent;

  /**
   * Guards injectActivity so a repeated context-available callback cannot inject the fields a
   * second time.
   */
  private boolean injectionDone = false;

  /**
   * Registering in the constructor, before any lifecycle callback, means injection runs as soon as
   * the context becomes available, ahead of subclass code that follows super.onCreate.
   */
  Hilt_SearchActivity() {
    super();
    addInjectionListener();
  }

  /**
   * The holder is fetched only when the application is a Hilt component manager; an invalid holder
   * then receives the default creation extras so a SavedStateHandle can be built. Otherwise
   * viewModelComponent stays null, which onDestroy checks.
   */
  private void initViewModelState() {
    if (getApplication() instanceof GeneratedComponentManager && (viewModelComponent = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * Reached at most once per instance, through the locked branch of componentManager().
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injectionDone) {
      // The flag is set before the component call, so a re-entrant call returns without injecting.
      injectionDone = true;
      ((com.alrador.xiaoben.ui.activity.search.SearchActivityInjector) generatedComponent()).injectSearch((SearchActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate that the Hilt activity factory wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViewModelState();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped setup because the application is not a Hilt component manager.
    if (viewModelComponent != null) {
      viewModelComponent.clear();
    }
  }

  // Double-checked lazy creation of the component manager
  @Override
  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager ==  null) {
      synchronized (componentLock) {
        if (cachedComponentManager ==  null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }
}
