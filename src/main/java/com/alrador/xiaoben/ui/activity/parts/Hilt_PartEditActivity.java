/*
 * Provides Hilt field injection and Hilt view model support for PartEditActivity on top of
 * BaseActivity. The constructor's context listener calls injectActivity() inside super.onCreate().
 * Injection gets the component from componentManager(), which builds one ActivityComponentManager
 * under componentLock, and casts it to PartEditInjector. onCreate then stores the component's
 * SavedStateHandleHolder, which onDestroy clears.
 */
package com.alrador.xiaoben.ui.activity.parts;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alrador.xiaoben.base.BaseActivity;

/**
 * The type parameter only reaches BaseActivity. Injection casts this to PartEditActivity, so any
 * other subclass fails there.
 */
public abstract class Hilt_PartEditActivity<T extends ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Null when the application is not a Hilt component manager or onCreate has not run;
    * onDestroy() checks for that.
    */
   private dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelManager;

   /**
    * Volatile so the lock-free read in componentManager() never sees a partly built manager.
    */
   private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Once true, injectActivity() returns immediately, so the injector runs at most once per
    * instance.
    */
   private boolean injected = false;

   Hilt_PartEditActivity() {
      // Registered here so it is in place before super.onCreate() dispatches context availability.
      addContextListener();
   }

   private void addContextListener() {
      addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            injectActivity();
         }
      });
   }

   private void initViewModelManager() {
      if (!(getApplication() instanceof GeneratedComponentManager)) {
         return;
      }

      viewModelManager = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder is invalid; a holder that already has them keeps them.
      if (viewModelManager.isInvalid()) {
         viewModelManager.setExtras(getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
      // The check is repeated inside the lock so that two racing threads cannot each create a
      // manager.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }
      return componentManager;
   }

   /**
    * Creates the manager that holds this activity's generated component.
    */
   protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   /**
    * The cast of generatedComponent() fails unless it implements PartEditInjector.
    */
   protected void injectActivity() {
      if (injected) return;
      injected = true;
      ((PartEditInjector) generatedComponent()).injectPartEditActivity((PartEditActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @androidx.annotation.CallSuper
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      initViewModelManager();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      if (viewModelManager != null) {
         viewModelManager.clear();
      }
   }
}
