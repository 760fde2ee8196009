/*
 * Base activity for WebViewActivity that has the activity-scoped component inject it on the first
 * context-available callback. injectActivity reaches the component through componentManager, which
 * creates one ActivityComponentManager lazily with double-checked locking. After creation,
 * onCreate wires the saved-state holder that view models use, and onDestroy clears it. The
 * view-binding type parameter passes straight to BaseActivity.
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

public abstract class Hilt_WebViewActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager assigned inside the lock is seen fully built by threads that read it
   * without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Checked and set without a lock, and set before inject, so a second callback or a thrown
   * injection leads to no retry.
   */
  private boolean injected = false;

  Hilt_WebViewActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to the context-available event, so subclasses get their fields without an
    // explicit call.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check avoids the lock after setup, and the second one inside the lock ensures
    // only one manager is created.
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
      ((WebViewActivitySubcomponent) generatedComponent()).inject(UnsafeCasts.<WebViewActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is kept as the delegate for view models outside the injection graph.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private SavedStateHandleHolder _viewModelComponentManager;

  private void initViewModelComponent() {
    if (getApplication() instanceof GeneratedComponentManager) {
      // Only reached when the application is a GeneratedComponentManager, so the holder may stay
      // null otherwise.
      _viewModelComponentManager = componentManager().getSavedStateHandleHolder();
      // Existing holders that are not invalid keep the extras they already have.
      if (_viewModelComponentManager.isInvalid()) {
        _viewModelComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate, once per creation of this activity.
    initViewModelComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, because initViewModelComponent
    // then set nothing.
    if (_viewModelComponentManager != null) {
      _viewModelComponentManager.clear();
    }
  }
}
