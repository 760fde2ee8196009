/*
 * Base of AutoBillToChatReceiver. Each broadcast is reported to the analytics push tracker, then
 * the receiver's fields are filled from the singleton component, at most once per instance.
 */
package com.alrador.xiaoben.receiver;

import dagger.hilt.internal.UnsafeCasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

@dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker
public abstract class Hilt_AutoBillToChatReceiver extends BroadcastReceiver {
  /**
   * Volatile, so a thread that reads true outside the lock also sees the field writes the
   * injection made.
   */
  private volatile boolean injected = false;

  private final Object componentManagerLock = new Object();

  // Injects the receiver's members once; double-checked under componentManagerLock.
  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentManagerLock) {
        if (!injected) {
          ((AutoBillToChatReceiverComponent) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context)).injectAutoBillToChatReceiver((AutoBillToChatReceiver) UnsafeCasts.unsafeCast(this));
          // Set only after the injection call returns; if that call throws, the flag stays false
          // and the next onReceive tries again.
          injected = true;
        }
      }
    }
  }

  @Override
  @androidx.annotation.CallSuper
  public void onReceive(Context context, Intent intent) {
    TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);
    inject(context);
  }
}
