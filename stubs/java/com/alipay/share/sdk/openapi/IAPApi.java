// Stand-in for the Alipay share SDK (com.alipay.share.sdk.openapi), not served here.
// Only the members the app calls; Alipay is never installed here, so nothing is sent.
package com.alipay.share.sdk.openapi;

import android.content.Intent;

public interface IAPApi {
    boolean isZFBAppInstalled();
    boolean sendReq(BaseReq req);
    boolean handleIntent(Intent intent, IAPAPIEventHandler handler);
}
