/*
 * Wires Hilt dependency injection into an activity built on BaseActivity. The constructor
 * registers a context-available listener that calls inject, which asks the lazily created activity
 * component to fill AutoBillInputActivity's fields through AutoBillInputInjector, guarded so this
 * happens once. onCreate then binds the component's SavedStateHandleHolder to the activity's view
 * model creation extras, and onDestroy clears that holder. The default view model factory is
 * wrapped so Hilt view models come from the same component.
 */
package com.alrador.xiaoben.ui.activity.autobill;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alrador.xiaoben.base.BaseActivity;

public abstract class Hilt_AutoBillInputActivity<T extends ViewBinding> extends BaseActivity<T>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built at most once by componentManager; volatile so a thread that reads it as non-null also
   * sees a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder creationManager;

  /**
   * Set before the injector call, so a repeated inject from the listener or a subclass does
   * nothing.
   */
  private boolean injected = false;

  Hilt_AutoBillInputActivity() {
    super();
    // Registered in the constructor so injection runs as soon as the activity's context becomes
    // available.
    this.registerContextListener();
  }

  private void injectIfNeeded() {
    // creationManager stays null unless the application implements GeneratedComponentManager, which is why onDestroy
    // checks it.
    if (this.getApplication() instanceof GeneratedComponentManager) {
      creationManager = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid; a holder that is already valid
      // is left as is.
      if (creationManager.isInvalid()) {
        creationManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Creates the component manager for this activity.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The unchecked cast assumes the concrete subclass is AutoBillInputActivity, the type the
      // injector accepts.
      injected = true;
      ((AutoBillInputInjector) generatedComponent()).inject(
          (AutoBillInputActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates Hilt view models and hands any other class to the factory from super.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @androidx.annotation.CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (creationManager != null) {
      creationManager.clear();
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
