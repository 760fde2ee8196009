package com.alrador.xiaoben.ui.activity.autobill;

import K2.c_2;

import P.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.B0_2;

import com.alrador.xiaoben.base.BaseActivity;

public abstract class Hilt_AutoBillSettingActivity<T extends b_2> extends BaseActivity<T>
    implements K2.d_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentLock = new Object();

  private dagger.hilt.android.internal.managers.l_2 creationManager;

  private boolean injected = false;

  /**
   * Registering here makes inject() run as soon as a context is available, ahead of subclass
   * onCreate code.
   */
  Hilt_AutoBillSettingActivity() {
    super();
    this.registerContextListener();
  }

  private void injectIfNeeded() {
    // creationManager stays null unless the application implements c_2, which is why onDestroy
    // checks it.
    if (this.getApplication() instanceof c_2) {
      creationManager = o().c();
      if (creationManager.c()) {
        creationManager.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.c_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  /**
   * Creates the component manager for this activity.
   */
  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  protected void inject() {
    // The flag is set before the call, so repeated or re-entrant calls never inject twice.
    if (!injected) {
      injected = true;
      ((AutoBillSettingInjector) b()).inject(
          (AutoBillSettingActivity) K2.i_2.a(this));
    }
  }

  @Override
  public final Object b() {
    return o().b();
  }

  @Override
  public B0_2.c_2 getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  @androidx.annotation.i_2
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application check in injectIfNeeded failed or onCreate never reached it.
    if (creationManager != null) {
      creationManager.a();
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.a_2 o() {
    // Double-checked locking: the volatile field and the lock together yield at most one manager
    // per activity.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
