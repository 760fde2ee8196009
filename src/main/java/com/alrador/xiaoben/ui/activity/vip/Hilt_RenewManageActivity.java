package com.alrador.xiaoben.ui.activity.vip;

import K2.c_2;

import P.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.alrador.xiaoben.base.BaseActivity;

import K2.i_2;

/**
 * Base for RenewManageActivity. It builds its component manager on first use and injects members
 * once, as soon as a context is available.
 */
public abstract class Hilt_RenewManageActivity<T extends b_2> extends BaseActivity<T> implements K2.d_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private dagger.hilt.android.internal.managers.l_2 retainedLifecycle;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Registering in the constructor means injection runs before any subclass onCreate code reads
   * injected members.
   */
  Hilt_RenewManageActivity() {
    registerContextListener();
  }

  private void initRetainedLifecycle() {
    // The retained lifecycle is set up only when the application implements c_2. Otherwise the
    // field stays null.
    if (getApplication() instanceof c_2) {
      retainedLifecycle = o().c();
      if (retainedLifecycle.c()) {
        retainedLifecycle.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    }
    );
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object b() {
    return o().b();
  }

  @Override
  public final dagger.hilt.android.internal.managers.a_2 o() {
    // The volatile field lets later calls skip the lock. The second check inside the lock keeps
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNeeded() {
    // The flag turns repeat calls into no-ops, so injection runs at most once per instance.
    if (!injected) {
      injected = true;
      ((RenewManageActivityComponent) b()).inject(i_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @androidx.annotation.i_2
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initRetainedLifecycle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The field is null when the application is not a c_2, so it is checked before use.
    if (retainedLifecycle != null) {
      retainedLifecycle.a();
    }
  }
}
