// Stand-in for the ThinkingData SDK's push-click helper (cn.thinkingdata.analytics.aop.push), which
// is not on Maven Central. Only the members the app calls; nothing is recorded.
package cn.thinkingdata.analytics.aop.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class TAPushTrackHelper {
    private TAPushTrackHelper() {
    }

    public static void onCreateIntent(Activity activity) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void trackBroadcastReceiverNotification(Object receiver, Context context, Intent intent) {
    }
}
