// Stand-in for the QQ Connect SDK (com.tencent.tauth / com.tencent.connect), not served here.
// Only the members the app calls; QQ is never installed here, so no session starts and nothing is shared.
package com.tencent.connect.auth;

public class QQToken {
    public final String appId;
    public String accessToken;
    public String openId;
    public long expiresAt;

    public QQToken(String appId) {
        this.appId = appId;
    }
}
