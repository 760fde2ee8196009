// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not served here.
// Only the members the app calls; Weibo is never installed here.
package com.sina.weibo.sdk.openapi;

public interface SdkListener {
    void onInitSuccess();
    void onInitFailure(Exception e);
}
