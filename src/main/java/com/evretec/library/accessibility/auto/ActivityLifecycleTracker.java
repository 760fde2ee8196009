package com.evretec.library.accessibility.auto;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts started activities to bind the service when the app comes to the foreground.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final AutoBillManager autoConfig;

    public ActivityLifecycleTracker(AutoBillManager autoBillManagerInstance) {
        this.autoConfig = autoBillManagerInstance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.autoConfig.counter.incrementAndGet();
        // Only the change from 0 to 1 started activities triggers a bind.
        if (this.autoConfig.counter.get() == 1) {
            if (this.autoConfig.registered && this.autoConfig.commServiceClass != null) {
                ServiceManager manager = ServiceManager.getInstance();
                if (!manager.isConnected() && AutoBillManager.isCommServiceEnabled()) {
                    AutoBillManager.logDebug("ServiceManager-handleMessage：onActivityStarted");
                    manager.bindService(activity, this.autoConfig.commServiceClass);
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ServiceManager manager = ServiceManager.getInstance();
        // Set by requestOverlayPermission; the first resume afterwards requests a state refresh
        // once.
        if (AutoBillManager.isRunning()) {
            AutoBillManager.setRunning(false);
            manager.refreshState();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // No-op for paused callback.
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Balances the increment in onActivityStarted.
        this.autoConfig.counter.decrementAndGet();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // No-op for save instance state callback.
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // No-op for destroyed callback.
    }
}
