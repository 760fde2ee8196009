/*
 * Base of PartSuccessReceiver. Every broadcast is first logged with the analytics push tracker,
 * then the receiver's viewModel is set from the singleton component, once per instance.
 */
package com.alrador.xiaoben.receiver;

import dagger.hilt.internal.UnsafeCasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

@dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker
public abstract class Hilt_PartSuccessReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object componentManagerLock = new Object();

  // Injects the receiver's members once; double-checked under componentManagerLock.
  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentManagerLock) {
        if (!injected) {
          ((PartSuccessReceiverComponent) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context)).injectPartSuccessReceiver((PartSuccessReceiver) UnsafeCasts.unsafeCast(this));
          // Written only after injection succeeds, so a throw from the component lookup leaves it
          // false and a later broadcast retries.
          injected = true;
        }
      }
    }
  }

  @Override
  @androidx.annotation.CallSuper
  public void onReceive(Context context, Intent intent) {
    // Tracking comes first, so a broadcast is still reported even if the component lookup in
    // inject then throws.
    TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);
    inject(context);
  }
}
