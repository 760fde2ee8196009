// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not served here.
// Only the members the app calls; Weibo is never installed here.
package com.sina.weibo.sdk.share;

import com.sina.weibo.sdk.common.UiError;

/** The callers implement it as a() = cancelled, b() = completed, c(error) = failed. */
public interface WbShareCallback {
    void a();
    void b();
    void c(UiError error);
}
