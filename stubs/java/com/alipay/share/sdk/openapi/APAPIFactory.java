// Stand-in for the Alipay share SDK (com.alipay.share.sdk.openapi), not served here.
// Only the members the app calls; Alipay is never installed here, so nothing is sent.
package com.alipay.share.sdk.openapi;

import android.content.Context;
import android.content.Intent;

public final class APAPIFactory {
    private APAPIFactory() {
    }

    public static IAPApi createZFBApi(Context context, String appId, boolean checkSignature) {
        return new IAPApi() {
            public boolean isZFBAppInstalled() { return false; }
            public boolean sendReq(BaseReq req) { return false; }
            public boolean handleIntent(Intent intent, IAPAPIEventHandler handler) { return false; }
        };
    }
}
