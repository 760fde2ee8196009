// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog.Log), whose native appender is not on
// Maven Central and cannot load on the JVM. Only the members the app calls; lines go to
// android.util.Log, and there is no log file to flush.
package com.tencent.mars.xlog;

public class Log {
    private Log() {
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        android.util.Log.e(tag, msg, throwable);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void appenderFlush() {
    }

    public static void appenderFlushSync(boolean isSync) {
    }
}
