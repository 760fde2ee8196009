// Stand-in for the UnionPay SDK (com.unionpay / com.out), not served here.
// Only the members the app calls; no wallet is installed here, so no payment or sign-in starts.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import org.json.JSONObject;

public final class UPPayAssistEx {
    private UPPayAssistEx() {
    }

    public static boolean checkWalletInstalled(Context context, String mode, String seType) {
        return false;
    }

    /** No wallet answers here; -1 is "not started". */
    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        return -1;
    }
}
