// Stand-in for the Getui push SDK (com.igexin.sdk), not served by Maven Central here.
// Only the members the app calls. No push server is reachable: messages reach the app only when a
// caller (a test) hands them to the service itself.
package com.igexin.sdk;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;

/** Started by the app's keep-alive activity and service; there is no push process to wake here. */
public final class GTServiceManager {
    private static final GTServiceManager INSTANCE = new GTServiceManager();

    private GTServiceManager() {
    }

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public void onActivityCreate(Activity activity) {
    }

    public void onServiceCreate(Service service, Intent intent) {
    }
}
