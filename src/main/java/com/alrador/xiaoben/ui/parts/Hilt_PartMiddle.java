/*
 * Gives PartMiddle its Hilt injection, once per instance, at the start of onReceive and before the
 * base widget logic runs.
 */
package com.alrador.xiaoben.ui.parts;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.alrador.xiaoben.base.BasePartsAppWidget;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PartMiddle extends BasePartsAppWidget {

  private volatile boolean injected = false;

  private final Object lock = new Object();

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (lock) {
        // This recheck under the lock keeps injection to one run even when two threads pass the
        // unlocked check together. The volatile write below then publishes the flag to both
        // threads.
        if (!injected) {
          ((PartMiddleInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPart(UnsafeCasts.<PartMiddle>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
