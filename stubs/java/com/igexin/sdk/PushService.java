// Stand-in for the Getui push SDK (com.igexin.sdk), not served by Maven Central here.
// Only the members the app calls. No push server is reachable: messages reach the app only when a
// caller (a test) hands them to the service itself.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The SDK's core service; the app declares a subclass of it. */
public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
