/*
 * Adds Hilt injection and Hilt view model support to an AppCompatActivity and reports its intents
 * to TAPushTrackHelper. Either constructor registers a context listener, so injectActivity() runs
 * inside super.onCreate(). It pulls the component from componentManager(), which builds one
 * manager under componentLock, and injects through PartDeepLinkInjector. onCreate then keeps the
 * SavedStateHandleHolder, which onDestroy clears, and onNewIntent reports later intents the way
 * onCreate reports the first.
 */
package com.alrador.xiaoben.ui.activity.parts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

/**
 * injectActivity() casts this to PartDeepLinkActivity, so any other subclass fails when injection
 * runs.
 */
public abstract class Hilt_PartDeepLinkActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Null when the application is not a Hilt component manager, which is why onDestroy() checks
    * it.
    */
   private dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelManager;

   /**
    * Volatile so the unlocked read in componentManager() never sees a partly built manager.
    */
   private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   /**
    * Guards the one-time creation in componentManager(); the volatile field lets later reads skip the lock.
    */
   private final Object componentLock = new Object();
   /**
    * Set true before injecting, so a later call to injectActivity() returns without touching the
    * component.
    */
   private boolean injected = false;

   Hilt_PartDeepLinkActivity() {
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
      // Extras are set only when the holder is invalid; a holder that already has them keeps them.
      if (viewModelManager.isInvalid()) {
         viewModelManager.setExtras(getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
      // The second null check inside the lock stops two racing threads from each creating a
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
    * Injects only once; the cast of generatedComponent() fails unless it implements PartDeepLinkInjector.
    */
   protected void injectActivity() {
      if (injected) return;
      injected = true;
      ((PartDeepLinkInjector) generatedComponent()).injectPartDeepLinkActivity((PartDeepLinkActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @androidx.annotation.CallSuper
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // The intent is reported before super.onCreate(), and so before injection runs inside it.
      TAPushTrackHelper.onCreateIntent(this);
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

   /**
    * Passes the layout id on to AppCompatActivity. It must register the listener too, or
    * activities built this way would never be injected.
    */
   Hilt_PartDeepLinkActivity(int contentLayoutId) {
      super(contentLayoutId);
      addContextListener();
   }

   @Override
   protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // The new intent is reported only after super.onNewIntent() has run.
      TAPushTrackHelper.onNewIntent(this, intent);
   }
}
