/*
 * Base of PartRicheReceiver. It reports each broadcast to the analytics push tracker and, on the
 * first broadcast an instance gets, fills its viewModel from the singleton component.
 */
package com.alrador.xiaoben.receiver;

import dagger.hilt.internal.UnsafeCasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

@dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker
public abstract class Hilt_PartRicheReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object componentManagerLock = new Object();

  // Injects the receiver's members once; double-checked under componentManagerLock.
  protected void inject(Context context) {
    // Skips the lock once injected is true; the second check inside the lock stops two threads
    // from both injecting.
    if (!injected) {
      synchronized (componentManagerLock) {
        if (!injected) {
          ((PartRicheReceiverComponent) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context)).injectPartRicheReceiver((PartRicheReceiver) UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @Override
  @androidx.annotation.CallSuper
  public void onReceive(Context context, Intent intent) {
    TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);
    // Subclasses must call super.onReceive, as @CallSuper requires, before reading viewModel,
    // which stays null until this call.
    inject(context);
  }
}
