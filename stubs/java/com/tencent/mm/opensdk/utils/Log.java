// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), not served by Maven Central here.
// Only the members the app calls; WeChat is never installed here, so nothing is sent.
package com.tencent.mm.opensdk.utils;

public final class Log {
    private static ILog impl;

    private Log() {
    }

    public static void setLogImpl(ILog log) {
        impl = log;
    }
}
