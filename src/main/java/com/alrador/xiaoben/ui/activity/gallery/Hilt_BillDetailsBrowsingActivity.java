/*
 * Adds Hilt injection and Hilt view model support to a BaseBrowsingActivity subclass. The
 * constructor registers a context listener, so injectActivity() runs inside super.onCreate(). It
 * reaches the activity component through componentManager(), which builds one
 * ActivityComponentManager under a lock, and injects through BillDetailsBrowsingInjector. onCreate
 * then keeps the component's SavedStateHandleHolder, and onDestroy clears it.
 */
package com.alrador.xiaoben.ui.activity.gallery;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * The constructor is package-private, so only classes in this package can extend it.
 * injectActivity() casts this to BillDetailsBrowsingActivity, so any other subclass fails when
 * injection runs.
 */
public abstract class Hilt_BillDetailsBrowsingActivity extends BaseBrowsingActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Stays null when the application is not a Hilt component manager, which is why onDestroy()
    * checks it.
    */
   private dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelManager;

   /**
    * Null until the first componentManager() call; volatile so a non-null read always sees a fully
    * built manager.
    */
   private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   /**
    * Lock for the first creation in componentManager(); the volatile field lets later readers skip it.
    */
   private final Object componentLock = new Object();
   /**
    * Set before the injector is called, so a later injectActivity() call returns at once, even if
    * the first attempt threw.
    */
   private boolean injected = false;

   Hilt_BillDetailsBrowsingActivity() {
      // Must be registered here, before onCreate dispatches context availability; registering
      // later would leave fields uninjected.
      addContextListener();
   }

   private void addContextListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            injectActivity();
         }
      });
   }

   private void initViewModelManager() {
      if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
         return;
      }

      viewModelManager = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid, so a holder that already
      // has them is left as it is.
      if (viewModelManager.isInvalid()) {
         viewModelManager.setExtras(getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
      // Double-checked locking. The unlocked read is the fast path, and the second check inside
      // the lock stops two racing threads from each creating a manager.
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

   /** Called once the context is available so the activity can be injected. */
   protected void injectActivity() {
      if (injected) return;
      injected = true;
      ((BillDetailsBrowsingInjector) generatedComponent()).injectBillDetailsBrowsingActivity((BillDetailsBrowsingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory rather than replacing it, so Hilt view models and ordinary
      // ones can both be created.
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
