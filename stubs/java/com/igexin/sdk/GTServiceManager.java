// Stand-in for the Getui push SDK's GTServiceManager (com.igexin.sdk), which is not on Maven
// Central. Only the members the app calls (KeepAliveService, KeepAliveActivity). No push core
// runs here: being woken only records that the app was woken, so nothing is started.
package com.igexin.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class GTServiceManager {
    private static final GTServiceManager INSTANCE = new GTServiceManager();

    private boolean woken;

    private GTServiceManager() {
    }

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public void onServiceCreate(Context context, Intent intent) {
        woken = true;
    }

    public void onActivityCreate(Activity activity) {
        woken = true;
    }
}
