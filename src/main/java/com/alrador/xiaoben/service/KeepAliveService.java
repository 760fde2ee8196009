/*
 * Forwards both bind and start requests, with their intents, to GTServiceManager.onServiceCreate.
 */
package com.alrador.xiaoben.service;

import org.jetbrains.annotations.Nullable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.GTServiceManager;

public final class KeepAliveService extends Service {
  @Nullable
  @Override
  public IBinder onBind(@Nullable Intent intent) {
    GTServiceManager.getInstance().onServiceCreate(this, intent);
    return null;
  }

  @Override
  public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
    GTServiceManager.getInstance().onServiceCreate(this, intent);
    // START_NOT_STICKY: Android does not recreate the service after killing it unless a new start
    // request arrives.
    return START_NOT_STICKY;
  }
}
