// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not served here.
// Only the members the app calls; Weibo is never installed here.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.share.WbShareCallback;

public final class WBAPIFactory {
    private WBAPIFactory() {
    }

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            public void registerApp(Context c, AuthInfo authInfo, SdkListener listener) { listener.onInitSuccess(); }
            public void setLoggerEnable(boolean enable) { }
            public boolean isWBAppInstalled() { return false; }
            public void authorize(Activity activity, WbAuthListener listener) { listener.onCancel(); }
            public boolean isAuthorizeResult(int requestCode, int resultCode, Intent data) { return false; }
            public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) { }
            public boolean isShareResult(int requestCode, int resultCode, Intent data) { return false; }
            public void doResultIntent(Intent data, WbShareCallback callback) { }
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) { }
        };
    }
}
