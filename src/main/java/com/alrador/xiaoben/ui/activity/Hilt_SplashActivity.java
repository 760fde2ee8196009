/*
 * Base activity that gets the activity-scoped component to inject a SplashActivity when a context
 * becomes available. It also reports the launch and new intents to TAPushTrackHelper. Either
 * constructor registers the injection listener, and componentManager builds one
 * ActivityComponentManager lazily under a lock. onCreate sets up the view-model saved-state holder
 * after the superclass runs, and onDestroy clears it.
 */
package com.alrador.xiaoben.ui.activity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SplashActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock below hands other threads a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before inject runs, so repeated context callbacks never inject twice.
   */
  private boolean injected = false;

  Hilt_SplashActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * FragmentActivity receives the layout id for its content view, and injection is registered the
   * same way as in the no-argument constructor.
   */
  Hilt_SplashActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check avoids locking once the manager exists, and the inner check stops two
    // threads from both creating it.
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
      ((SplashActivitySubcomponent) generatedComponent()).inject(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the delegate used for view models that the injection graph
    // does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private SavedStateHandleHolder _viewModelComponentManager;

  private void initViewModelComponent() {
    if (getApplication() instanceof GeneratedComponentManager) {
      // Skipped unless the application is a GeneratedComponentManager, so the holder may stay null.
      _viewModelComponentManager = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder says it is invalid.
      if (_viewModelComponentManager.isInvalid()) {
        _viewModelComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    // Called before super.onCreate, so the tracker sees the launching intent before any superclass
    // setup runs.
    TAPushTrackHelper.onCreateIntent(this);
    super.onCreate(savedInstanceState);
    initViewModelComponent();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The new intent is passed explicitly, because getIntent still returns the original one unless
    // setIntent is called.
    TAPushTrackHelper.onNewIntent(this, intent);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when the application was not a GeneratedComponentManager.
    if (_viewModelComponentManager != null) {
      _viewModelComponentManager.clear();
    }
  }
}
