// Stand-in for the UnionPay SDK (com.unionpay / com.out), not served here.
// Only the members the app calls; no wallet is installed here, so no payment or sign-in starts.
package com.out;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;

public final class UPAuthStart {
    private UPAuthStart() {
    }

    public static boolean LaunchUPActivity(Activity activity, String appId, String scope) {
        return false;
    }

    public static boolean nonSecertSigning(Activity activity, String appId, String scope, String signKey) {
        return false;
    }

    public static HashMap UPAuthActivityResult(Intent data) {
        return new HashMap();
    }
}
