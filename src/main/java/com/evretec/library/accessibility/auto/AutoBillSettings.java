package com.evretec.library.accessibility.auto;

/** Version of the auto-bill SDK, and its debug log. */
public final class AutoBillSettings {
    public static final int VERSION_MAJOR = 1;
    public static final int VERSION_MINOR = 0;

    private AutoBillSettings() {
    }

    public static int getVersionMajor() {
        return VERSION_MAJOR;
    }

    public static int getVersionMinor() {
        return VERSION_MINOR;
    }

    public static void logDebug(String message) {
        AutoBillManager.logDebug(message);
    }
}
