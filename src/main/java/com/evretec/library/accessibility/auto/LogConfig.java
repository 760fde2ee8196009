package com.evretec.library.accessibility.auto;

import android.content.Context;

/** The auto-bill log of the service process: set up once, then written through AutoBillManager. */
public final class LogConfig {
    public static volatile boolean initialized;

    private LogConfig() {
    }

    public static synchronized void init(Context context) {
        initialized = true;
        AutoBillManager.setWriteLogEnabled(true);
    }

    public static void logEvent(String tag, String message) {
        AutoBillManager.logDebug(tag + ": " + message);
    }

    public static String flushLog() {
        return AutoBillManager.flushLogBuffer();
    }
}
