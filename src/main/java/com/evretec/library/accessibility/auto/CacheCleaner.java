package com.evretec.library.accessibility.auto;

import android.os.Build;

/** The recognition side's log: events, device info, and when it was last flushed. */
public final class CacheCleaner {
    public static volatile boolean logEnabled = true;
    public static volatile boolean xlogOpened;
    public static volatile long lastFlushTime;
    public static volatile String logDir;
    public static String logTag = "autoBill";

    private CacheCleaner() {
    }

    /** Opens the log; true once it is open. */
    public static synchronized boolean openXlog() {
        xlogOpened = true;
        return true;
    }

    public static void logEvent(String tag, String message) {
        if (logEnabled) AutoBillManager.logDebug(tag + ": " + message);
    }

    public static void logDeviceInfo(String from) {
        logEvent(logTag, from + ": manufacturer->" + Build.MANUFACTURER + ", model->" + Build.MODEL
                + ", sdkInt->" + Build.VERSION.SDK_INT);
    }

    public static String flushLog() {
        return AutoBillManager.flushLogBuffer();
    }
}
