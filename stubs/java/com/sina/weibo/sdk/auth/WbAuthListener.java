// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not served here.
// Only the members the app calls; Weibo is never installed here.
package com.sina.weibo.sdk.auth;

import com.sina.weibo.sdk.common.UiError;

public interface WbAuthListener {
    void onComplete(Oauth2AccessToken token);
    void onError(UiError error);
    void onCancel();
}
