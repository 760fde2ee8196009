package com.evretec.library.accessibility.auto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import app.autostart.ProcessNameUtils;

/**
 * Service-side state: the Messenger returned from onBind, the client's Messenger and the local
 * broadcast receiver.
 */
public final class ReceiveHandler {

    public int connectionState = ServiceManager.STATE_UNBOUND;
    public int requestedState = ServiceManager.STATE_UNBOUND;
    public final ArrayList callbacks = new ArrayList();
    public final ReceiverHandler handler = new ReceiverHandler(this, Looper.getMainLooper());
    public final Messenger messenger = new Messenger(this.handler);
    public Messenger remoteMessenger;
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver registeredReceiver;

    public ReceiveHandler() {
    }

    /**
     * Keeps the receiver while a client messenger is attached and state is nonzero; otherwise
     * unregisters and clears both fields. Returns this so the caller can lock on it.
     */
    public final synchronized ReceiveHandler unregisterReceiverIfIdle() {
        if (this.remoteMessenger != null && AutoBillManager.getState() != 0) {
            return this;
        }
        LocalBroadcastManager manager = this.broadcastManager;
        if (manager != null && this.registeredReceiver != null) {
            AutoBillManager.logDebug("ReceiveHandler-unregisterReceiver");
            // An unregister failure is only logged; both fields are cleared regardless.
            try {
                manager.unregisterReceiver(this.registeredReceiver);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        this.broadcastManager = null;
        this.registeredReceiver = null;
        return this;
    }

    public final void sendAccessibilityStatus(Context context, int currentStatus) {
        AutoBillManager.logDebug("ReceiveHandler: sendAccessibilityStatus->" + currentStatus);
        AutoBillManager.setState(currentStatus);
        Bundle bundle = new Bundle();
        bundle.putInt("accessibilityStatus", currentStatus);
        // Prefers the Messenger; the broadcast to the main process is used only when no client is
        // attached or the send fails.
        boolean messageSent = sendMessage(ServiceManager.MSG_ACCESSIBILITY_STATUS, bundle);
        if (messageSent) {
            return;
        }
        boolean isAppRunning = ProcessNameUtils.isAppRunning(context);
        AutoBillManager.logDebug("ReceiveHandler-Receiver: sendAccessibilityStatus->" + currentStatus + ", isRunningMainProcess->" + isAppRunning);
        if (isAppRunning) {
            Intent intent = new Intent(context, MainProcessBroadcastReceiver.class);
            intent.setAction(MainProcessBroadcastReceiver.ACTION_SYNCHRONOUS_ACCESSIBILITY);
            intent.putExtra("accessibilityStatus", currentStatus);
            context.sendBroadcast(intent);
        }
    }

    public final synchronized void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        try {
            // Only the first registration counts; later calls are ignored until
            // unregisterReceiverIfIdle clears it.
            if (this.registeredReceiver != null) {
                return;
            }
            AutoBillManager.logDebug("ReceiveHandler-registerReceiver：".concat(context.getClass().getName()));
            this.broadcastManager = LocalBroadcastManager.getInstance(context);
            this.registeredReceiver = receiver;
            this.broadcastManager.registerReceiver(this.registeredReceiver, filter);
        } catch (Throwable th) {
            // Both fields are reset on failure so a later call can retry.
            th.printStackTrace();
            this.broadcastManager = null;
            this.registeredReceiver = null;
        }
    }

    public final boolean sendMessage(int what, Bundle data) {
        // False when no client is bound; callers use this to choose a fallback.
        if (this.remoteMessenger == null) {
            return false;
        }
        AutoBillManager.logDebug("ReceiveHandler-sendMessage：what->" + what);
        Message message = Message.obtain(null, what, null);
        message.setData(data);
        try {
            this.remoteMessenger.send(message);
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    public final void sendBroadcastDelayed(Intent intent) {
        LocalBroadcastManager manager = this.broadcastManager;
        if (manager != null) {
            // The manager is checked again when the task runs, since it may be cleared during the
            // 1000 ms delay.
            this.handler.postDelayed(() -> {
                if (ReceiveHandler.this.broadcastManager != null) {
                    AutoBillManager.logDebug("ReceiveHandler-sendBroadcast postDelayed");
                    ReceiveHandler.this.broadcastManager.sendBroadcast(intent);
                }
            }, 1000);
        }
    }


}
