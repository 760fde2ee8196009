package com.alrador.xiaoben.ui.activity.gallery;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.c_2;
import androidx.lifecycle.B0_2;

import com.evretec.library.imagepreview.GPreviewActivity;

/**
 * Injects BillDetailsBrowsingActivity once its context is available, and holds a view-model
 * manager from onCreate until onDestroy.
 */
public abstract class Hilt_BillDetailsBrowsingActivity extends GPreviewActivity implements K2.d_2 {
   private dagger.hilt.android.internal.managers.l_2 viewModelManager;

   private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
   /**
    * Lock for the first creation in o(); the volatile field lets later readers skip it.
    */
   private final Object componentLock = new Object();
   /**
    * Stops injectActivity from injecting twice if the context callback fires again.
    */
   private boolean injected = false;

   Hilt_BillDetailsBrowsingActivity() {
      // Registered in the constructor so the listener is in place before onCreate dispatches
      // context availability.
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
      // Without this application type the manager stays null, so onDestroy must check for null.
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
      // Double-checked locking: the second check stops a racing thread from replacing a manager
      // another thread just created.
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

   /** Called once the context is available so the activity can be injected. */
   protected void injectActivity() {
      if (injected) return;
      injected = true;
      ((BillDetailsBrowsingInjector) b()).injectBillDetailsBrowsingActivity((BillDetailsBrowsingActivity) K2.i_2.a(this));
   }

   @Override
   public final Object b() {
      return o().b();
   }

   @Override
   public B0_2.c_2 getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   @androidx.annotation.i_2
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate, which dispatches the context callbacks, so injection has
      // already happened.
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
