/*
 * Base of PartThurificationReceiver. On each broadcast it calls the analytics push tracker, then
 * injects viewModel from the singleton component, guarded so this happens only once per receiver
 * instance.
 */
package com.alrador.xiaoben.receiver;

import dagger.hilt.internal.UnsafeCasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

@dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker
public abstract class Hilt_PartThurificationReceiver extends BroadcastReceiver {
  /**
   * Volatile, so the unlocked read in inject sees a true written by another thread, together with
   * the injected fields.
   */
  private volatile boolean injected = false;

  private final Object componentManagerLock = new Object();

  // Injects the receiver's members once; double-checked under componentManagerLock.
  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentManagerLock) {
        if (!injected) {
          ((PartThurificationReceiverComponent) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context)).injectPartThurificationReceiver((PartThurificationReceiver) UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @Override
  @androidx.annotation.CallSuper
  public void onReceive(Context context, Intent intent) {
    TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);
    // Until this runs, viewModel is null; subclasses must call super.onReceive, as @CallSuper
    // requires, before touching it.
    inject(context);
  }
}
