/*
 * Uses the same lazy component manager and one-time injection as the app-usage base, but extends
 * GTIntentService and casts to XiaoBenIntentServiceInjector. onCreate() injects before calling the
 * superclass, so fields are ready before GTIntentService's own startup runs.
 */
package com.alrador.xiaoben.service;

import androidx.annotation.CallSuper;

import com.igexin.sdk.GTIntentService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class Hilt_XiaoBenIntentService extends GTIntentService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so a second inject() returns at once even if the first one failed
   * partway.
   */
  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * May be overridden to supply a different manager. componentManager() calls it at most once per
   * service object.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((XiaoBenIntentServiceInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
