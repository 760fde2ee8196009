/*
 * Gives broadcast receivers read access to the auto-bill flags in AutoBillManager, plus two
 * actions that change them. Both actions send a Bundle through the shared ReceiveHandler held in
 * ReceiveHandlerHolder.
 */
package com.evretec.library.accessibility.auto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * auto accessibility 基础广播
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

    /**
     * 无障碍服务状态
     *
     * @return 具体状态码
     */
    protected int getAccessibilityStatus() {
        return AutoBillManager.getAccessibilityStatus();
    }

    /**
     * 是否开启自动记账
     */
    protected boolean isServiceEnabled() {
        return AutoBillManager.isCommServiceEnabled();
    }

    /**
     * 是否暂停自动记账
     */
    protected boolean isAutoBillPaused() {
        // The trace flag holds the paused state, since setAutoBillPause writes the pause value
        // into it.
        return AutoBillManager.isTraceEnabled();
    }

    /**
     * 开启和允许自动记账
     */
    protected void enableAutoBill(Context context) {
        // For requestedState 4099 or 4098, or when there is no Context, the flags are set here and
        // message 10001 carries autoBillEnable. Otherwise the work is handed to
        // MainProcessBroadcastReceiver by broadcast, and no flag changes in this process.
        ReceiveHandler tempReceiverHandler = ReceiveHandlerHolder.receiveHandler;
        int status = tempReceiverHandler.requestedState;
        if (status == 4099 || status == 4098) {
            AutoBillManager.setCommServiceEnabled(true);
            AutoBillManager.setTraceEnabled(false);
            Bundle bundle = new Bundle();
            bundle.putBoolean("autoBillEnable", true);
            tempReceiverHandler.sendMessage(10001, bundle);
            return;
        }
        if (context != null) {
            Intent intent = new Intent(context, MainProcessBroadcastReceiver.class);
            intent.setAction(MainProcessBroadcastReceiver.ACTION_OPEN_AUTO_BILL_SERVICE);
            context.sendBroadcast(intent);
        } else {
            AutoBillManager.setCommServiceEnabled(true);
            AutoBillManager.setTraceEnabled(false);
            Bundle bundle = new Bundle();
            bundle.putBoolean("autoBillEnable", true);
            tempReceiverHandler.sendMessage(10001, bundle);
        }
    }

    /**
     * 设置暂停自动记账
     *
     * @param tracePause true 暂停自动记账。
     */
    protected void setAutoBillPause(boolean tracePause) {
        // The local flag is set before 10003 is sent, so this process sees the new value at once.
        ReceiveHandler receiverHandler = ReceiveHandlerHolder.receiveHandler;
        AutoBillManager.setTraceEnabled(tracePause);
        Bundle bundle = new Bundle();
        bundle.putBoolean("autoBillPause", tracePause);
        receiverHandler.sendMessage(10003, bundle);
    }
}
