/*
 * Base activity that gets the activity-scoped injection component to inject a MainActivity once a
 * context is available. The constructor registers a listener whose callback calls injectActivity.
 * That method reaches the component through componentManager, which builds one
 * ActivityComponentManager lazily under a lock. onCreate links the saved-state holder used for
 * view models, and onDestroy clears it.
 */
package com.alrador.xiaoben.ui.activity;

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

public abstract class Hilt_MainActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lock in componentManager publishes a fully built manager
   * to other threads. It stays null until first use.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so a later context-available callback does not inject again, even
   * if the first injection threw.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor, so injection runs on the context-available callback without
    // subclasses calling injectActivity themselves.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: the unlocked read skips the lock once the manager exists, and the second
    // check inside stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((MainActivitySubcomponent) generatedComponent()).inject(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which is passed along as the delegate for view models not
    // supplied through the injection graph.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private SavedStateHandleHolder _viewModelComponentManager;

  private void initViewModelComponent() {
    // Set up only when the application is a GeneratedComponentManager. Otherwise the holder stays
    // null, which onDestroy checks.
    if (getApplication() instanceof GeneratedComponentManager) {
      _viewModelComponentManager = componentManager().getSavedStateHandleHolder();
      // setExtras runs only when isInvalid returns true, giving the holder this activity's default
      // creation extras.
      if (_viewModelComponentManager.isInvalid()) {
        _viewModelComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate and once per creation, so the holder is looked up only after the
    // superclass has created the activity.
    initViewModelComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (_viewModelComponentManager != null) {
      // Called after super.onDestroy, so the holder's state is released when this activity
      // instance ends.
      _viewModelComponentManager.clear();
    }
  }
}
