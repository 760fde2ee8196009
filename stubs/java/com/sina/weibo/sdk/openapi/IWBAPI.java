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

public interface IWBAPI {
    void registerApp(Context context, AuthInfo authInfo, SdkListener listener);
    void setLoggerEnable(boolean enable);
    boolean isWBAppInstalled();
    void authorize(Activity activity, WbAuthListener listener);
    boolean isAuthorizeResult(int requestCode, int resultCode, Intent data);
    void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data);
    boolean isShareResult(int requestCode, int resultCode, Intent data);
    void doResultIntent(Intent data, WbShareCallback callback);
    void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly);
}
