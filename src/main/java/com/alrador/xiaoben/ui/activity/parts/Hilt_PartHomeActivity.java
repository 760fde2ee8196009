package com.alrador.xiaoben.ui.activity.parts;

import K2.c_2;

import P.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.B0_2;

import com.alrador.xiaoben.base.BaseActivity;

/**
 * Injects PartHomeActivity on context availability and holds a view-model manager from onCreate
 * until onDestroy.
 */
public abstract class Hilt_PartHomeActivity<T extends b_2> extends BaseActivity<T> implements K2.d_2 {
   private dagger.hilt.android.internal.managers.l_2 viewModelManager;

   private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
   private final Object componentLock = new Object();
   /**
    * Ensures injectActivity injects only once per instance.
    */
   private boolean injected = false;

   Hilt_PartHomeActivity() {
      addContextListener();
   }

   private void addContextListener() {
      addOnContextAvailableListener(new androidx.activity.contextaware.c_2() {
         @Override
         public void a(Context context) {
            injectActivity();
         }
      });
   }

   private void initViewModelManager() {
      // When this check fails the manager stays null, so onDestroy must check for null.
      if (!(getApplication() instanceof c_2)) {
         return;
      }

      viewModelManager = o().c();
      if (viewModelManager.c()) {
         viewModelManager.d(getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public final dagger.hilt.android.internal.managers.a_2 o() {
      // Double-checked locking over the volatile field: the manager is created at most once.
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
    * The cast of b() fails unless it implements PartHomeInjector.
    */
   protected void injectActivity() {
      if (injected) return;
      injected = true;
      ((PartHomeInjector) b()).injectPartHomeActivity((PartHomeActivity) K2.i_2.a(this));
   }

   @Override
   public B0_2.c_2 getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   @androidx.annotation.i_2
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate, which dispatches the context callbacks, so injection is done.
      initViewModelManager();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      if (viewModelManager != null) {
         viewModelManager.a();
      }
   }
}
