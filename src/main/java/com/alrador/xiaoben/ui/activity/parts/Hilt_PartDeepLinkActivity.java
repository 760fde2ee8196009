package com.alrador.xiaoben.ui.activity.parts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.contextaware.c_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.B0_2;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

/**
 * Injects PartDeepLinkActivity on context availability and reports launch intents to push
 * tracking.
 */
public abstract class Hilt_PartDeepLinkActivity extends AppCompatActivity implements K2.d_2 {
   private dagger.hilt.android.internal.managers.l_2 viewModelManager;

   private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
   /**
    * Guards the one-time creation in o(); the volatile field lets later reads skip the lock.
    */
   private final Object componentLock = new Object();
   /**
    * Ensures injectActivity injects only once per instance.
    */
   private boolean injected = false;

   Hilt_PartDeepLinkActivity() {
      addContextListener();
   }

   private void addContextListener() {
      addOnContextAvailableListener(new c_2() {
         @Override
         public void a(Context context) {
            injectActivity();
         }
      });
   }

   private void initViewModelManager() {
      // When this check fails the manager stays null, which onDestroy tolerates.
      if (!(getApplication() instanceof K2.c_2)) {
         return;
      }

      viewModelManager = o().c();
      if (viewModelManager.c()) {
         viewModelManager.d(getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public final dagger.hilt.android.internal.managers.a_2 o() {
      // Double-checked locking: creates the manager at most once even under concurrent calls.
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
   protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
      return new dagger.hilt.android.internal.managers.a_2(this);
   }

   @Override
   public final Object b() {
      return o().b();
   }

   /**
    * Injects only once; the cast of b() fails unless it implements PartDeepLinkInjector.
    */
   protected void injectActivity() {
      if (injected) return;
      injected = true;
      ((PartDeepLinkInjector) b()).injectPartDeepLinkActivity((PartDeepLinkActivity) K2.i_2.a(this));
   }

   @Override
   public B0_2.c_2 getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   @androidx.annotation.i_2
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Runs before super.onCreate so the intent is tracked before injection and layout.
      TAPushTrackHelper.onCreateIntent(this);
      super.onCreate(savedInstanceState);
      initViewModelManager();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      if (viewModelManager != null) {
         viewModelManager.a();
      }
   }

   /**
    * Both constructors must register the listener, otherwise instances built this way would never
    * be injected.
    */
   Hilt_PartDeepLinkActivity(int contentLayoutId) {
      super(contentLayoutId);
      addContextListener();
   }

   @Override
   protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // Tracks intents delivered to an existing instance, which skip onCreate.
      TAPushTrackHelper.onNewIntent(this, intent);
   }
}
