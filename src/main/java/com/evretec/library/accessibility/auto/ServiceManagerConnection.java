package com.evretec.library.accessibility.auto;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;

import app.autostart.SettingsIntents;

public final class ServiceManagerConnection implements ServiceConnection {
    public final ServiceManager manager;

    public ServiceManagerConnection(ServiceManager serviceManagerInstance) {
        this.manager = serviceManagerInstance;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        AutoBillManager.logDebug("ServiceManager-onServiceConnected");
        // State is set to CONNECTED before sending, because sendMessage refuses without it and the
        // messenger.
        this.manager.serviceMessenger = new Messenger(iBinder);
        this.manager.connectionState = ServiceManager.STATE_CONNECTED;
        // Pushes every stored switch so a new service instance starts from the client's state.
        Bundle bundle = new Bundle();
        bundle.putBoolean(ServiceManager.KEY_AUTO_BILL_ENABLE, AutoBillManager.isCommServiceEnabled());
        bundle.putBoolean(ServiceManager.KEY_AUTO_BILL_PAUSE, AutoBillManager.isTraceEnabled());
        bundle.putBoolean(ServiceManager.KEY_NOTIFICATION_ENABLE, AutoBillManager.isConfirmMode());
        bundle.putBoolean(ServiceManager.KEY_AUTOMATION_ENABLE, AutoBillManager.isSettingsAllowed());
        boolean canDrawOverlays = SettingsIntents.canDrawOverlays(this.manager.appContext);
        AutoBillManager.setCacheEnabled(canDrawOverlays);
        bundle.putBoolean(ServiceManager.KEY_OVERLAYS_ENABLE, canDrawOverlays);
        this.manager.sendMessage(ServiceManager.MSG_SYNC_STATE, bundle);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        AutoBillManager.logDebug("ServiceManager-onServiceDisconnected");
        // isConnected is false afterwards, so triggers that check it can bind again.
        this.manager.connectionState = ServiceManager.STATE_UNBOUND;
        this.manager.appContext = null;
        this.manager.serviceMessenger = null;
    }
}
