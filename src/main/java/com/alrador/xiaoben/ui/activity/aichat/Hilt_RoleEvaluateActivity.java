package com.alrador.xiaoben.ui.activity.aichat;

import P.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.alrador.xiaoben.base.BaseActivity;

/**
 * Abstract base for RoleEvaluateActivity; the constructor only registers the injection listener.
 */
public abstract class Hilt_RoleEvaluateActivity<T extends b_2> extends BaseActivity<T> implements K2.d_2 {
  private dagger.hilt.android.internal.managers.l_2 savedComponentManager;

  /**
   * Volatile so the unlocked null check in o() sees a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RoleEvaluateActivity() {
    super();
    registerInjectListener();
  }

  private void injectIfNeeded() {
    if (getApplication() instanceof K2.c_2) {
       savedComponentManager = o().c();
       if (savedComponentManager.c()) {
         savedComponentManager.d(getDefaultViewModelCreationExtras());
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
   * o() calls this only under componentManagerLock and keeps the first non-null result.
   */
  protected dagger.hilt.android.internal.managers.a_2 createComponentManager(
      ) {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  // Runs member injection only once, as soon as a context is available.
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeat call, even one made during injection, does nothing.
      injected = true;
      ( (RoleEvaluateActivityComponent) b()).inject(( (RoleEvaluateActivity) K2.i_2.a(this)));
    }
  }

  @Override
  public final  Object b(
      ) {
    return o().b();
  }

  @Override
  public  ViewModelProvider.Factory getDefaultViewModelProviderFactory()
       {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @androidx.annotation.i_2
  protected void onCreate( Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs getApplication() and the view-model creation extras, so it runs after super.onCreate,
    // not in the constructor.
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stays null unless the application is a K2.c_2.
    if (savedComponentManager != null) {
      savedComponentManager.a();
    }
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final dagger.hilt.android.internal.managers.a_2 o(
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
