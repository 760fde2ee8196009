/*
 * Writes error and info entries through the xlog Log class, but only while AutoBillManager reports
 * logging as ready. After each written entry, a time gate checks whether to act: at most once per
 * 20 seconds of elapsed realtime, it logs two snapshot lines of app, device and permission state
 * and then flushes the log appender. The gate's timestamp is static state shared by every call
 * through the singleton INSTANCE.
 */
package com.alrador.xiaoben.utils;

import android.os.Build;
import android.os.SystemClock;

import com.evretec.library.accessibility.auto.AutoBillManager;
import com.evretec.library.accessibility.auto.ServiceManager;
import com.tencent.mars.xlog.Log;
import com.alrador.xiaoben.base.XiaoBenApplication;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.autostart.RomUtils;

public final class AppLogger {
   @NotNull
   public static final AppLogger INSTANCE = new AppLogger();
   /**
    * Minimum gap between snapshots; with lastFlushTime starting at 0, the first entry logged once
    * the device has been up 20000 ms or more triggers one.
    */
   private static long flushIntervalMs = 20000L;
   private static long lastFlushTime = 0L;

   private AppLogger() {
   }

   /**
    * Builds two lines under the tag appLog. The first holds the app, channel, auto-bill SDK and SO
    * versions, ROM and device build data. The second holds the user id, the auto-bill and
    * accessibility flags, the service connection and the permission states.
    */
   private final void logAppInfo() {
      XiaoBenApplication application = XiaoBenApplication.Companion.getInstance();
      StringBuilder infoBuilder = new StringBuilder();
      infoBuilder.append("Runnable：appVersion->2.4.1，networkState->");
      infoBuilder.append(NetworkUtils.getNetworkType(application));
      infoBuilder.append("，channel->");
      infoBuilder.append(ChannelUtil.INSTANCE.getChannel());
      infoBuilder.append("，autoBillSdkVersionCode->");
      infoBuilder.append(AutoBillManager.getSdkVersionCode());
      infoBuilder.append("，autoBillSdkVersion->");
      infoBuilder.append(AutoBillManager.getSdkVersionName());
      infoBuilder.append("，autoBillSOVersionCode->");
      infoBuilder.append(AutoBillManager.getSoVersionCode());
      infoBuilder.append("，autoBillSOVersion->");
      infoBuilder.append(AutoBillManager.getSoVersionName());
      infoBuilder.append("，os->");
      infoBuilder.append(RomUtils.getRomType());
      infoBuilder.append("，osVersionCode->");
      infoBuilder.append(RomUtils.getRomVersionCode());
      infoBuilder.append("，osVersion->");
      infoBuilder.append(RomUtils.getRomVersion());
      infoBuilder.append("，manufacturer->");
      infoBuilder.append(Build.MANUFACTURER);
      infoBuilder.append("，brand->");
      infoBuilder.append(Build.BRAND);
      infoBuilder.append("，version->");
      infoBuilder.append(Build.VERSION.RELEASE);
      infoBuilder.append("，model->");
      infoBuilder.append(Build.MODEL);
      infoBuilder.append("，sdkInt->");
      infoBuilder.append(Build.VERSION.SDK_INT);
      // Goes through logError, which calls flushIfDue again; that nested call returns at once
      // because lastFlushTime was already set.
      logError("appLog", infoBuilder.toString());
      SpUtil accountManager = SpUtil.INSTANCE;
      StringBuilder stateBuilder = new StringBuilder();
      stateBuilder.append("Runnable：userId->");
      stateBuilder.append(accountManager.getUserId());
      stateBuilder.append("，autoBillEnable->");
      stateBuilder.append(accountManager.isAutoBill());
      stateBuilder.append("，accessibilityStatus->");
      stateBuilder.append(AutoBillManager.getAccessibilityStatus());
      stateBuilder.append("，isAccessibilityEnabled->");
      stateBuilder.append(AutoBillManager.isReady());
      stateBuilder.append("，isBindRunning->");
      stateBuilder.append(ServiceManager.getInstance().isConnected());
      stateBuilder.append("，isIgnoreBatteryOptimization->");
      stateBuilder.append(SystemSettingsUtilKt.isBackgroundPermissionGranted(application));
      stateBuilder.append("，isFloatPermissionEnabled->");
      stateBuilder.append(SystemSettingsUtilKt.isOverlayPermissionGranted(application));
      stateBuilder.append("，hasPopupBackgroundPermission->");
      stateBuilder.append(SystemSettingsUtilKt.isPopupBackgroundPermissionGranted());
      stateBuilder.append("，popupBackgroundState->");
      stateBuilder.append(SystemSettingsUtilKt.getAutoStartState(application));
      stateBuilder.append("，colorOs15Float->");
      stateBuilder.append(accountManager.isColorOs15Float());
      logError("appLog", stateBuilder.toString());
   }

   // At most once per flushIntervalMs: log the app/device state and flush the log buffer
   private final void flushIfDue() {
      long now = SystemClock.elapsedRealtime();
      if (now - lastFlushTime >= flushIntervalMs) {
         // Setting the timestamp before logAppInfo keeps its nested logError calls from
         // re-entering the snapshot; e.g. a flush at 50000 ms blocks further snapshots until 70000
         // ms.
         lastFlushTime = now;
         logAppInfo();
         Log.appenderFlush();
      }

   }

   public final void initLogger() {
      AutoBillManager.flushLogBuffer();
   }

   public final boolean isLoggerEnabled() {
      return AutoBillManager.isLogReady();
   }

   /**
    * Static, unlike the other log methods, so it reaches the gate through INSTANCE; when logging
    * is not ready the entry is dropped and no flush check runs.
    */
   public static void logError(@Nullable String tag, @Nullable String msg) {
      if (INSTANCE.isLoggerEnabled()) {
         Log.e(tag, msg);
         INSTANCE.flushIfDue();
      }
   }

   public final void logErrorWithThrowable(@Nullable String tag, @Nullable String msg, @Nullable Throwable throwable) {
      if (this.isLoggerEnabled()) {
         Log.e(tag, msg, throwable);
         this.flushIfDue();
      }
   }

   /**
    * Info entries pass through the same gate, so any kind of entry can trigger the snapshot.
    */
   public final void logInfo(@Nullable String tag, @Nullable String msg) {
      if (this.isLoggerEnabled()) {
         Log.i(tag, msg);
         this.flushIfDue();
      }
   }
}
