/*
 * Base service that attaches a ServiceComponentManager and injects its fields on creation.
 * componentManager() builds the manager lazily under a lock, and generatedComponent() reads the
 * component from it. onCreate() runs inject() before the superclass's onCreate, so the fields are
 * set first.
 */
package com.alrador.xiaoben.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class Hilt_AppUsageMonitorService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked null test in componentManager() sees a fully built manager
   * when another thread created it.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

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

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    // The flag is set before the inject call, so any later inject() returns at once, even if the
    // first attempt threw partway.
    if (!injected) {
      injected = true;
      ((AppUsageMonitorServiceInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
