package com.evretec.library.accessibility.auto;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import download.LibraryDownloadCallback;

/**
 * State and settings of auto-bill shared by the app and the accessibility side: whether auto-bill
 * and the comm service are on, the accessibility state, confirm mode, tracing, the watched apps,
 * the recognition library, and the auto-bill log.
 */
public final class AutoBillManager {
    private static final String TAG = "autoBill";
    /** Pages recognised within this window after a bill are not published again. */
    private static final long COOLDOWN_MILLIS = 3000L;
    private static final String SDK_VERSION_NAME = "1.0.0";
    private static final int SDK_VERSION_CODE = 1;

    private static volatile int state;
    private static volatile boolean settingsAllowed;
    private static volatile boolean commServiceEnabled;
    private static volatile boolean confirmMode;
    private static volatile boolean traceEnabled;
    private static volatile boolean running;
    private static volatile boolean cacheEnabled;
    private static volatile boolean writeLogEnabled = true;
    private static volatile String packageList = "";
    private static volatile long lastEventTime;
    private static volatile Object lastPageData;
    private static volatile String soVersionName = "";
    private static volatile int soVersionCode;
    private static volatile boolean libraryLoaded;
    /** The one instance: what the activity tracker reads to bind the comm service. */
    static final AutoBillManager INSTANCE = new AutoBillManager();

    /** Started activities; the first start binds the comm service. */
    final java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger();
    /** Set by {@link #register}. */
    boolean registered;
    Class<?> commServiceClass;
    private static final StringBuilder logBuffer = new StringBuilder();

    private AutoBillManager() {
    }

    /** Accessibility state: 0 off, 1 on, other values pending (see ServiceManager). */
    public static int getState() { return state; }
    public static void setState(int value) { state = value; }
    public static int getAccessibilityStatus() { return state; }
    public static int getServiceStatus() { return state; }
    public static boolean isReady() { return state == 1; }

    public static boolean isSettingsAllowed() { return settingsAllowed; }
    public static void setSettingsAllowed(boolean allowed) { settingsAllowed = allowed; }
    public static boolean isCommServiceEnabled() { return commServiceEnabled; }
    public static void setCommServiceEnabled(boolean enabled) { commServiceEnabled = enabled; }
    public static boolean isConfirmMode() { return confirmMode; }
    public static void setConfirmMode(boolean confirm) { confirmMode = confirm; }
    public static boolean isTraceEnabled() { return traceEnabled; }
    public static void setTraceEnabled(boolean enabled) { traceEnabled = enabled; }
    public static boolean isRunning() { return running; }
    public static void setRunning(boolean value) { running = value; }
    public static void setCacheEnabled(boolean enabled) { cacheEnabled = enabled; }
    public static boolean isCacheEnabled() { return cacheEnabled; }

    /** JSON list of the apps whose pages are recognised. */
    public static void setPackageList(String json) { packageList = json == null ? "" : json; }
    public static String getPackageList() { return packageList; }

    public static Class<?> getCommServiceClass() { return INSTANCE.commServiceClass; }

    /** Binds [serviceClass], the app's comm service, whenever the app comes to the foreground. */
    public static void register(android.app.Application application, Class<?> serviceClass) {
        if (serviceClass != null) INSTANCE.commServiceClass = serviceClass;
        if (!INSTANCE.registered) {
            INSTANCE.registered = true;
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(INSTANCE));
        }
    }

    /** Forgets the page recognised last, so the same page is recognised again. */
    public static void resetPageCache() { lastPageData = null; }

    public static void recordPageData(Object data) {
        lastPageData = data;
        recordEventTime();
    }

    public static void recordEventTime() { lastEventTime = SystemClock.elapsedRealtime(); }

    public static boolean isCooldownOver() {
        return lastEventTime == 0L || SystemClock.elapsedRealtime() - lastEventTime >= COOLDOWN_MILLIS;
    }

    /** Sends [what] with [data] to the auto-bill comm service. */
    public static boolean sendEvent(int what, Bundle data) {
        return ServiceManager.getInstance().sendMessage(what, data);
    }

    public static void stopAccessibilityService() {
        state = 0;
        running = false;
    }

    public static void close() {
        commServiceEnabled = false;
        running = false;
        resetPageCache();
    }

    // ------------------------------------------------------------------ recognition library

    public static String getSdkVersionName() { return SDK_VERSION_NAME; }
    public static int getSdkVersionCode() { return SDK_VERSION_CODE; }
    public static String getSoVersionName() { return soVersionName; }
    public static int getSoVersionCode() { return soVersionCode; }

    /** Loads the recognition library from [path], or the bundled one when null; false on failure. */
    public static boolean loadLibrary(Context context, String path) {
        try {
            if (path != null) System.load(path);
            else System.loadLibrary("autoAccessibility");
            libraryLoaded = true;
        } catch (Throwable e) {
            logError("loadLibrary", e);
            libraryLoaded = false;
        }
        return libraryLoaded;
    }

    public static boolean isLibraryLoaded() { return libraryLoaded; }

    /** Downloads library [name] [version] from [url] into the app's files, on a worker thread. */
    public static void downloadLibrary(final Context context, final String name, final String version,
                                       final String url, final LibraryDownloadCallback callback) {
        new Thread(() -> {
            int total = 0;
            try {
                File dir = new File(context.getFilesDir(), "libso");
                if (!dir.exists() && !dir.mkdirs()) throw new IllegalStateException("no dir " + dir);
                File target = new File(dir, "lib" + name + ".so");
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        total += read;
                    }
                } finally {
                    connection.disconnect();
                }
                soVersionName = version == null ? "" : version;
                if (callback != null) {
                    callback.onSuccess();
                    callback.onFinish(total);
                }
            } catch (Exception e) {
                logError("downloadLibrary", e);
                if (callback != null) callback.onFail(total, String.valueOf(e.getMessage()));
            }
        }, "autoBill-download").start();
    }

    // ------------------------------------------------------------------ log

    public static boolean isLogReady() { return true; }
    public static boolean isWriteLogEnabled() { return writeLogEnabled; }
    public static void setWriteLogEnabled(boolean enabled) { writeLogEnabled = enabled; }

    public static void log(String message) { logInfo(message); }

    public static void logDebug(String message) {
        if (traceEnabled) Log.d(TAG, String.valueOf(message));
        append("D", message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, String.valueOf(message));
        append("I", message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, String.valueOf(message), error);
        append("E", message + (error == null ? "" : " " + error));
    }

    private static void append(String level, String message) {
        if (!writeLogEnabled) return;
        synchronized (logBuffer) {
            if (logBuffer.length() > 64 * 1024) logBuffer.setLength(0);
            logBuffer.append(level).append(' ').append(message).append('\n');
        }
    }

    /** Hands the buffered log lines to the log and empties the buffer. */
    public static String flushLogBuffer() {
        synchronized (logBuffer) {
            String text = logBuffer.toString();
            logBuffer.setLength(0);
            return text;
        }
    }
}
