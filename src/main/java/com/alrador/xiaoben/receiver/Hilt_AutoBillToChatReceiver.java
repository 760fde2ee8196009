package com.alrador.xiaoben.receiver;

import K2.i_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

@B2.b_2
public abstract class Hilt_AutoBillToChatReceiver extends BroadcastReceiver {
  /**
   * Volatile so that a thread reading true at the unlocked outer check also sees the finished
   * injection.
   */
  private volatile boolean injected = false;

  private final Object componentManagerLock = new Object();

  // Injects the receiver's members once; double-checked under componentManagerLock.
  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentManagerLock) {
        if (!injected) {
          ((AutoBillToChatReceiverComponent) dagger.hilt.android.internal.managers.e_2.a(context)).injectAutoBillToChatReceiver((AutoBillToChatReceiver) i_2.a(this));
          // Set only after injection returns; if injection throws, the flag stays false and the
          // next broadcast retries.
          injected = true;
        }
      }
    }
  }

  @Override
  @androidx.annotation.i_2
  public void onReceive(Context context, Intent intent) {
    TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);
    inject(context);
  }
}
