// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), not served by Maven Central here.
// Only the members the app calls; WeChat is never installed here, so nothing is sent.
package com.tencent.mm.opensdk.utils;

public interface ILog {
    void v(String tag, String msg);
    void d(String tag, String msg);
    void i(String tag, String msg);
    void w(String tag, String msg);
    void e(String tag, String msg);
}
