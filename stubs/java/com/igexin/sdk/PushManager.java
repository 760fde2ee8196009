// Stand-in for the Getui push SDK's PushManager (com.igexin.sdk), which is not on Maven Central.
// Only the members the app calls. No push service is reached: initialize only records that the
// app asked for push, so no client id and no message ever arrive.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private boolean initialized;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        initialized = true;
    }
}
