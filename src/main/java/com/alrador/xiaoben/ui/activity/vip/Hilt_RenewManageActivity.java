/*
 * Adds Hilt injection to an abstract BaseActivity subclass whose concrete subclass is
 * RenewManageActivity. The constructor registers a context-available listener, and that listener
 * injects fields once through RenewManageActivityComponent, which is obtained from a lazily built
 * ActivityComponentManager. onCreate then binds the SavedStateHandleHolder, and onDestroy clears
 * it. The calls therefore run in the order constructor, context callback, onCreate, onDestroy.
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

public abstract class Hilt_RenewManageActivity<T extends ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built at most once by componentManager(); it is volatile so the unlocked first read sees a
   * fully constructed manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder retainedLifecycle;

  private final Object componentLock = new Object();

  /**
   * Set before inject runs, so a repeated context callback, or an inject that throws, is never
   * retried.
   */
  private boolean injected = false;

  Hilt_RenewManageActivity() {
    // Registering in the constructor means injection runs from the context-available callback, not
    // from this class's onCreate.
    registerContextListener();
  }

  private void initRetainedLifecycle() {
    // The retained lifecycle is set up only when the application implements GeneratedComponentManager. Otherwise the
    // field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedLifecycle = componentManager().getSavedStateHandleHolder();
      if (retainedLifecycle.isInvalid()) {
        // A holder still marked invalid receives this activity's default ViewModel creation extras
        // before anything reads it.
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
          // Only a thread that still finds the field null while holding componentLock builds the
          // manager, so two threads cannot each create one.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((RenewManageActivityComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the superclass factory as its delegate, so ViewModels from
    // the default provider go through Hilt first.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @androidx.annotation.CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate has returned, so the holder is bound only once the base activity
    // has finished creating itself.
    initRetainedLifecycle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The field is null when the application is not a GeneratedComponentManager, so it is checked before use.
    if (retainedLifecycle != null) {
      retainedLifecycle.clear();
    }
  }
}
