// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not served here.
// Only the members the app calls; Weibo is never installed here.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    public AuthInfo(Context context, String appKey, String appSecret, String redirectUrl) {
    }
}
