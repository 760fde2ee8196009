package com.evretec.library.accessibility.auto;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Iterator;

/**
 * Runs on the main looper; built-in messages that do not return early are also passed on to the
 * callbacks.
 */
public final class ServiceManagerHandler extends Handler {
    public final ServiceManager manager;

    public ServiceManagerHandler(ServiceManager serviceManagerInstance, Looper looper) {
        super(looper);
        this.manager = serviceManagerInstance;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        AutoBillManager.logDebug("ServiceManager-handleMessage：what->" + what);
        // Notifies the listener even when the state is unchanged, then falls through to the
        // callbacks.
        if (what == ServiceManager.MSG_SYNC_STATE) {
            Bundle data = message.getData();
            if (data != null) {
                boolean traceEnabled = data.getBoolean(ServiceManager.KEY_AUTO_BILL_PAUSE);
                int fallback = AutoBillManager.getState();
                int state = data.getInt(ServiceManager.KEY_ACCESSIBILITY_STATUS, fallback);
                AutoBillManager.logDebug("ServiceManager-handleMessage：accessibilityStatus->" + state);
                AutoBillManager.setTraceEnabled(traceEnabled);
                AutoBillManager.setState(state);
                if (manager.statusListener != null) {
                    manager.statusListener.onStatusChanged(state);
                }
            }
        } else if (what == ServiceManager.MSG_OPEN_AUTO_BILL) {
            Bundle data = message.getData();
            if (data != null) {
                AutoBillManager.setCommServiceEnabled(data.getBoolean(ServiceManager.KEY_AUTO_BILL_ENABLE));
                AutoBillManager.setTraceEnabled(false);
            }
        } else if (what == ServiceManager.MSG_PAUSE) {
            Bundle data = message.getData();
            if (data != null) {
                AutoBillManager.setTraceEnabled(data.getBoolean(ServiceManager.KEY_AUTO_BILL_PAUSE));
            }
            // These branches return early, so callbacks never see them.
            return;
        } else if (what == ServiceManager.MSG_ACCESSIBILITY_STATUS || what == ServiceManager.MSG_QUERY_STATUS) {
            Bundle data = message.getData();
            if (data != null) {
                int previous = AutoBillManager.getState();
                int current = data.getInt(ServiceManager.KEY_ACCESSIBILITY_STATUS, previous);
                AutoBillManager.logDebug("ServiceManager-handleMessage：accessibilityStatus->" + current);
                AutoBillManager.setState(current);
                // The listener is told only on a real change, unlike MSG_SYNC_STATE.
                if (previous != current && manager.statusListener != null) {
                    manager.statusListener.onStatusChanged(current);
                }
            }
            return;
        } else if (what == ServiceManager.MSG_UNBIND) {
            manager.unbindService();
            return;
        } else if (what == 12009) {
            boolean loaded = AutoBillManager.loadLibrary(null, null);

            LogConfig.logEvent("autoBill", "ServiceManager-handleMessage：loadLibrary state->" + loaded);
            return;
        }
        // The first callback returning true stops the chain; a throwing callback is logged and the
        // next one tried.
        Iterator callbackIterator = this.manager.callbacks.iterator();
        while (callbackIterator.hasNext()) {
            Handler.Callback callback = (Handler.Callback) callbackIterator.next();
            if (callback != null) {
                try {
                    if (callback.handleMessage(message)) {
                        return;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    AutoBillManager.logError("ServiceManager-handleMessage：", th);
                }
            }
        }
    }
}
