/*
 * Base activity that injects AnalyzeShowActivity through Hilt and supplies Hilt's ViewModel
 * factory. The constructor registers a context-available listener that calls inject(). inject()
 * obtains the lazily built component manager through componentManager(), casts its component to
 * AnalyzeShowActivityComponent and injects the subclass. onCreate then takes the manager's
 * saved-state holder and refills it with creation extras when it reports invalid. onDestroy clears
 * that holder.
 */
package com.alrador.xiaoben.ui.activity.analyze;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.alrador.xiaoben.base.BaseActivity;

public abstract class Hilt_AnalyzeShowActivity<T extends ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Set in onCreate from the component manager and read again in onDestroy, so both steps work on
   * the same holder.
   */
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedComponentManager;

  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Plain field, read and written only from lifecycle callbacks on the thread that creates the
   * activity.
   */
  private boolean injected = false;

  Hilt_AnalyzeShowActivity() {
    super();
    // Registered in the constructor so the listener is already in place when the activity first
    // gets a context, which happens during super.onCreate and before any subclass code that runs
    // after it.
    registerInjectListener();
  }

  private void injectIfNeeded() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
       savedComponentManager = componentManager().getSavedStateHandleHolder();
       // An invalid holder is given this activity's default ViewModel creation extras, so
       // saved-state handles can be built from the intent and arguments.
       if (savedComponentManager.isInvalid()) {
         savedComponentManager.setExtras(getDefaultViewModelCreationExtras());
       }
    }
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable( Context context) {
        inject();
      }
    });
  }

  /**
   * componentManager() calls this only under componentManagerLock and keeps the first non-null result.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager(
      ) {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  // Runs member injection only once, as soon as a context is available.
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so an exception thrown during injection is not
      // retried on a later callback.
      injected = true;
      ( (AnalyzeShowActivityComponent) generatedComponent()).inject(( (AnalyzeShowActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final  Object generatedComponent(
      ) {
    return componentManager().generatedComponent();
  }

  @Override
  public  ViewModelProvider.Factory getDefaultViewModelProviderFactory()
       {
    // Wraps the superclass factory, so ViewModels known to Hilt are built from the activity
    // component and the rest go to the default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @androidx.annotation.CallSuper
  protected void onCreate( Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already performed
    // injection.
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stays null unless the application is a dagger.hilt.internal.GeneratedComponentManager.
    if (savedComponentManager != null) {
      savedComponentManager.clear();
    }
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager(
      ) {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
