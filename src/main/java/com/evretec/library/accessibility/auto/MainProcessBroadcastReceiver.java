package com.evretec.library.accessibility.auto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

/**
 * Receives explicit broadcasts that the service process sends to the main process.
 */
public final class MainProcessBroadcastReceiver extends BroadcastReceiver {
    public static String ACTION_OPEN_AUTO_BILL_SERVICE =
            "com.evretec.library.accessibility.auto.OPEN_AUTO_BILL_SERVICE";
    public static String ACTION_BIND_SERVICE = "com.evretec.library.accessibility.auto.ACTION_BIND_SERVICE";
    public static String ACTION_SYNCHRONOUS_ACCESSIBILITY =
            "com.evretec.library.accessibility.auto.ACTION_SYNCHRONOUS_ACCESSIBILITY";

    @Override
    public void onReceive(Context context, Intent intent) {
        TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);
        // The tracking call runs before this check, so it is also made for a null intent.
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        AutoBillManager.logDebug("MainProcessBroadcastReceiver-onReceive: action->" + action);
        // 处理自定义广播
        if (ACTION_OPEN_AUTO_BILL_SERVICE.equals(action)) {
            ServiceManager.getInstance().openAutoBill(context);
        } else if (ACTION_BIND_SERVICE.equals(action)) {
            // 绑定服务
            ServiceManager manager = ServiceManager.getInstance();
            // Skipped while binding or connected, so repeated broadcasts do not stack binds.
            if (!manager.isConnected()) {
                manager.bindService(context, AutoBillManager.getCommServiceClass());
            }
        } else if (ACTION_SYNCHRONOUS_ACCESSIBILITY.equals(action)) {
            // Without the extra, the current state is kept.
            int state = intent.getIntExtra(
                    "accessibilityStatus", AutoBillManager.getState());
            AutoBillManager.setState(state);
        }
    }
}
