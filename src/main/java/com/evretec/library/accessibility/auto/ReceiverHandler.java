/*
 * Dispatches messages arriving on the given Looper by their what code. Most codes update
 * AutoBillManager flags, several reply through receiverHandler.sendMessage with the same code, and
 * the log codes find or flush xlog files. Codes 10002, 11004, 11005, 11006, 12000, 12002, 15000
 * and 12009 return after handling. 10001, 10004, 10000, 11000, 11001 and unknown codes go on to
 * the registered callbacks.
 */
package com.evretec.library.accessibility.auto;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.mars.xlog.Log;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 处理收到的消息
 */
public final class ReceiverHandler extends Handler {

    public final ReceiveHandler receiverHandler;

    /**
     * Keeps the provider-side handler used for every reply and for the callback list.
     */
    public ReceiverHandler(ReceiveHandler providerReceiver, Looper looper) {
        super(looper);
        receiverHandler = providerReceiver;
    }

    @Override
    public final void handleMessage(Message msg) {
        int what = msg.what;
        AutoBillManager.logDebug("ReceiveHandler-handleMessage：what->" + what);
        // Message.getData returns an empty Bundle when none was set, so a missing key reads as
        // false here and in the other branches.
        if (what == 10001) {
            Bundle data = msg.getData();
            if (data != null) {
                boolean isEnable = data.getBoolean("autoBillEnable");
                AutoBillManager.setCommServiceEnabled(isEnable);
                AutoBillManager.setTraceEnabled(false);
            }
        } else if (what == 10002) {
            Bundle data = msg.getData();
            if (data != null) {
                String appPackagesListJson = data.getString("autoAppList");
                AutoBillManager.setPackageList(appPackagesListJson);
            }
            return;
        } else if (what == 10004) {
            AutoBillManager.setCommServiceEnabled(false);
            // Disabling the service also sends 10006 with no data when settings are not allowed.
            if (!AutoBillManager.isSettingsAllowed()) {
                receiverHandler.sendMessage(10006, null);
            }
        } else if (what == 10000) {
            // Applies all five flags from the snapshot, then replies 10000 with the resulting
            // paused flag and accessibility status.
            Bundle data = msg.getData();
            if (data != null) {
                boolean isEnable = data.getBoolean("autoBillEnable");
                boolean isPaused = data.getBoolean("autoBillPause");
                boolean isConfirm = data.getBoolean("notificationEnable");
                boolean isAllowed = data.getBoolean("automationEnable");
                boolean isCache = data.getBoolean("overlaysEnable");
                AutoBillManager.setCommServiceEnabled(isEnable);
                AutoBillManager.setTraceEnabled(isPaused);
                AutoBillManager.setConfirmMode(isConfirm);
                AutoBillManager.setSettingsAllowed(isAllowed);
                AutoBillManager.setCacheEnabled(isCache);
            }
            Bundle replyBundle = new Bundle();
            replyBundle.putBoolean("autoBillPause", AutoBillManager.isTraceEnabled());
            replyBundle.putInt("accessibilityStatus", AutoBillManager.getAccessibilityStatus());
            receiverHandler.sendMessage(10000, replyBundle);
        } else if (what == 11000) {
            // 11000 and 11001 turn confirm mode on and off, then also reach the callbacks.
            AutoBillManager.setConfirmMode(true);
        } else if (what == 11001) {
            AutoBillManager.setConfirmMode(false);
        } else if (what == 11004) {
            String logsFilePath = null;
            Bundle replyBundle = new Bundle();
            // Replies 11004 with the path of today's log, logDir/logTag_yyyyMMdd.xlog dated in the
            // default locale and time zone. Failing that, it uses the most recently modified .xlog
            // file in logDir. The path stays null when logging is off, no file is found, or the
            // lookup throws.
            if (CacheCleaner.logEnabled) {
                String logDir = CacheCleaner.logDir;
                if (logDir != null && !logDir.isEmpty()) {
                    try {
                        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                        File logFile = new File(CacheCleaner.logDir, new StringBuilder().append(CacheCleaner.logTag).append("_").append(dateFormat.format(new Date())).append(".xlog").toString());
                        if (logFile.exists()) {
                            logsFilePath = logFile.getAbsolutePath();
                        } else {
                            File dir = new File(CacheCleaner.logDir);
                            File[] files = dir.listFiles();
                            if (files != null && files.length > 0) {
                                // Starting at 0 lets any file with a positive modification time
                                // win, so files reporting 0 are never chosen.
                                long date = 0;
                                String filePath = null;
                                for (File file : files) {
                                    if (file.getName().endsWith(".xlog")) {
                                        long lastModified = file.lastModified();
                                        if (lastModified > date) {
                                            date = lastModified;
                                            filePath = file.getAbsolutePath();
                                        }
                                    }
                                }
                                logsFilePath = filePath;
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
            replyBundle.putString("logFilePath", logsFilePath);
            receiverHandler.sendMessage(11004, replyBundle);
            return;
        } else if (what == 11005) {
            String logMassage = "Bundle is Null";
            Bundle data = msg.getData();
            if (data != null) {
                logMassage = data.getString("logMassage");
                if (logMassage == null || logMassage.isEmpty()) {
                    logMassage = "message is Null";
                }
            }
            // Logs the text under logMassage, or a placeholder when the Bundle or the text is
            // missing.
            AutoBillManager.logDebug(logMassage);
            return;
        } else if (what == 11006) {
            int statusNow = AutoBillManager.getAccessibilityStatus();
            Bundle data = msg.getData();
            if (data != null) {
                // Replies only when the status differs from the sender's value; a missing value
                // counts as 0.
                int statusOld = data.getInt("accessibilityStatus", 0);
                if (statusOld == statusNow) return;
            }
            Bundle replyBundle = new Bundle();
            replyBundle.putInt("accessibilityStatus", statusNow);
            receiverHandler.sendMessage(11006, replyBundle);
            return;
        } else if (what == 12000) {
            Bundle data = msg.getData();
            if (data != null) {
                boolean isAllowed = data.getBoolean("automationEnable");
                AutoBillManager.setSettingsAllowed(isAllowed);
            }
            return;
        } else if (what == 12002) {
            // Ignored unless settings are allowed; otherwise it marks the manager running and
            // saves "1" through DatabaseHelper.saveGoToAccessibility.
            if (!AutoBillManager.isSettingsAllowed()) {
                return;
            }
            AutoBillManager.setRunning(true);
            DatabaseHelper.saveGoToAccessibility("1");
            return;
        } else if (what == 15000) {
            // Holding the CacheCleaner.class lock keeps the synchronous flush from overlapping
            // other code that locks that class. It flushes only when logging is enabled and xlog
            // is open.
            synchronized (CacheCleaner.class) {
                if (CacheCleaner.logEnabled && CacheCleaner.xlogOpened) {
                    try {
                        Log.appenderFlushSync(true);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
            return;
        } else if (what == 12009) {
            // Loads the library with null arguments and logs whatever it returns.
            Object tempRes = AutoBillManager.loadLibrary(null, null);
            CacheCleaner.logEvent("autoBill", "ReceiveHandler-handleMessage：loadLibrary state->" + tempRes);
            return;
        }
        //其余消息交给回调处理
        ArrayList<Handler.Callback> tempCallbacks = receiverHandler.callbacks;
        for (Handler.Callback callback : tempCallbacks) {
            if (callback != null) {
                try {
                    if (callback.handleMessage(msg)) {
                        break;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    AutoBillManager.logError("ReceiveHandler-handleMessage：", e);
                }
            }
        }
    }
}
