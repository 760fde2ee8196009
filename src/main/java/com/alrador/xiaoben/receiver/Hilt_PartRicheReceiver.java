package com.alrador.xiaoben.receiver;

import K2.i_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

@B2.b_2
public abstract class Hilt_PartRicheReceiver extends BroadcastReceiver {
  /**
   * Volatile so a thread reading true outside the lock also sees the injected fields.
   */
  private volatile boolean injected = false;

  private final Object componentManagerLock = new Object();

  // Injects the receiver's members once; double-checked under componentManagerLock.
  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentManagerLock) {
        if (!injected) {
          ((PartRicheReceiverComponent) dagger.hilt.android.internal.managers.e_2.a(context)).injectPartRicheReceiver((PartRicheReceiver) i_2.a(this));
          injected = true;
        }
      }
    }
  }

  @Override
  @androidx.annotation.i_2
  public void onReceive(Context context, Intent intent) {
    // Tracking runs on every broadcast before injection, which does work only until the first
    // successful call.
    TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);
    inject(context);
  }
}
