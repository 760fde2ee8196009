package com.evretec.library.accessibility.auto;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

import java.util.ArrayList;

import app.autostart.ProcessNameUtils;
import app.autostart.RomUtils;
import app.autostart.SettingsIntents;
import listener.StatusListener;

/**
 * Client-side singleton that binds the comm service and talks to it through Messengers; obtain it
 * with getInstance.
 */
public final class ServiceManager {
    /**
     * Connection states; ReceiveHandler keeps its own side with the same values.
     */
    public static final int STATE_UNBOUND = 4097;
    public static final int STATE_BINDING = 4098;
    public static final int STATE_CONNECTED = 4099;
    public static final int STATE_UNBINDING = 4100;
    /**
     * Message codes shared by both sides; some senders below also use raw codes outside this list.
     */
    public static final int MSG_SYNC_STATE = 10000;
    public static final int MSG_OPEN_AUTO_BILL = 10001;
    public static final int MSG_APP_LIST = 10002;
    public static final int MSG_PAUSE = 10003;
    public static final int MSG_CLOSE_AUTO_BILL = 10004;
    public static final int MSG_REFRESH = 10005;
    public static final int MSG_UNBIND = 10006;
    public static final int MSG_RESUME_BILL = 11000;
    public static final int MSG_PAUSE_BILL = 11001;
    public static final int MSG_CHECK_BILL = 11002;
    public static final int MSG_ACCESSIBILITY_STATUS = 11003;
    public static final int MSG_STOP_LOGGING = 11004;
    public static final int MSG_LOG = 11005;
    public static final int MSG_QUERY_STATUS = 11006;
    public static final String KEY_AUTO_BILL_ENABLE = "autoBillEnable";
    public static final String KEY_AUTO_APP_LIST = "autoAppList";
    public static final String KEY_AUTO_BILL_PAUSE = "autoBillPause";
    public static final String KEY_NOTIFICATION_ENABLE = "notificationEnable";
    public static final String KEY_OVERLAYS_ENABLE = "overlaysEnable";
    public static final String KEY_ACCESSIBILITY_STATUS = "accessibilityStatus";
    public static final String KEY_LOG_FILE_PATH = "logFilePath";
    public static final String KEY_LOG_MESSAGE = "logMassage";
    public static final String KEY_AUTOMATION_ENABLE = "automationEnable";
    public static final int AUTOMATION_TIMEOUT_MS = 12000;

    int connectionState = STATE_UNBOUND;
    private final Messenger clientMessenger;
    /**
     * Receives every message ServiceManagerHandler does not consume itself, in insertion order.
     */
    final ArrayList callbacks = new ArrayList();
    private final ServiceManagerConnection connection;
    Messenger serviceMessenger;
    Context appContext;
    StatusListener statusListener;
    /**
     * 0 means no check is running; 1 to 4 is the step runPermissionChecks resumes at.
     */
    private int checkStep = 0;

    public static ServiceManager getInstance() {
        return ServiceManagerHolder.serviceManager;
    }

    ServiceManager() {
        ServiceManagerHandler handler = new ServiceManagerHandler(this, Looper.getMainLooper());
        this.clientMessenger = new Messenger(handler);
        this.connection = new ServiceManagerConnection(this);
    }

    public ServiceManager addCallback(Handler.Callback callback) {
        if (callback != null) {
            this.callbacks.add(callback);
        }
        return this;
    }

    public ServiceManager removeCallback(Handler.Callback callback) {
        if (callback != null) {
            this.callbacks.remove(callback);
        }
        return this;
    }

    public void setStatusListener(StatusListener listener) {
        this.statusListener = listener;
    }

    public void clearStatusListener() {
        this.statusListener = null;
    }

    public void refreshState() {
        sendWhat(12001);
    }

    public void refresh() {
        sendWhat(MSG_REFRESH);
    }

    /**
     * 基于 int 的状态机：switch 逐步执行，返回 0=完成，1=等待，-1=未在检查中
     */
    public int runPermissionChecks(Context context) {
        // Steps fall through; a step that opens a settings page returns 1 and leaves checkStep on
        // the next step. Example: step 1 opens a page, checkStep becomes 2, and the next call
        // starts at case 2.
        if (checkStep > 0 && checkStep <= 4) {
            switch (checkStep) {
                case 1:
                    // 1. 电池优化白名单
                    if (!SettingsIntents.isIgnoringBatteryOptimizations2(context)) {
                        // Advanced before the request, so the call after returning from settings
                        // skips this step.
                        checkStep = 2;
                        if (requestAutomationPermission(context)) {
                            return 1;
                        }
                    } else {
                        checkStep = 2;
                    }
                    // fall through
                case 2:
                    // 2. 以下 ROM 跳过此步
                    String rom = RomUtils.getRomType();
                    if (!RomUtils.ORIGIN_OS.equals(rom)
                            && !RomUtils.FUNTOUCH_OS.equals(rom)
                            && !RomUtils.HYDROGEN_OS.equals(rom)
                            && !RomUtils.MIUI.equals(rom)
                            && !RomUtils.HYPER_OS.equals(rom)) {
                        checkStep = 3;
                        if (requestNotificationPermission(context)) {
                            return 1;
                        }
                    } else {
                        checkStep = 3;
                    }
                    // fall through
                case 3:
                    // If this check fails, the switch falls into case 4 and the run ends.
                    if (SettingsIntents.isBatteryOptimizationSettingsAvailable(context)) {
                        checkStep = 4;
                        if (requestAccessibilityPermission(context)) {
                            return 1;
                        }
                    }
                    // fall through
                case 4:
                default:
                    // Ending the run lets startWithTarget accept a new one.
                    checkStep = 0;
                    return 0;
            }
        }
        return -1;
    }

    public void unbindService() {
        AutoBillManager.logDebug("ServiceManager-unbindService");
        // UNBINDING exists only during this call; it always ends as UNBOUND.
        this.connectionState = STATE_UNBINDING;
        Context context = this.appContext;
        if (context != null) {
            context.unbindService(this.connection);
            this.appContext = null;
        }
        this.connectionState = STATE_UNBOUND;
        this.serviceMessenger = null;
    }

    public void setAutoAppList(String packageList) {
        AutoBillManager.setPackageList(packageList);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_AUTO_APP_LIST, packageList);
        sendMessage(MSG_APP_LIST, bundle);
    }

    public boolean sendWhat(int what) {
        return sendMessage(what, null);
    }

    public boolean sendMessage(int what, Bundle data) {
        // isConnected is also true while BINDING, but serviceMessenger is set only in
        // onServiceConnected, so nothing is sent before that.
        if (this.serviceMessenger == null || !isConnected()) {
            return false;
        }
        AutoBillManager.logDebug("ServiceManager-sendMessage：what->" + what);
        Message message = Message.obtain(null, what, null);
        message.setData(data);
        try {
            this.serviceMessenger.send(message);
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    public void openAutoBill(Context context) {
        // Flags are stored first so onServiceConnected sends them in MSG_SYNC_STATE after a fresh
        // bind.
        AutoBillManager.setCommServiceEnabled(true);
        AutoBillManager.setTraceEnabled(false);
        if (!isConnected()) {
            AutoBillManager.logDebug("ServiceManager-handleMessage：openAutoBill");
            bindService(context, AutoBillManager.getCommServiceClass());
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean(KEY_AUTO_BILL_ENABLE, true);
            sendMessage(MSG_OPEN_AUTO_BILL, bundle);
        }
    }

    /**
     * Unlike openAutoBill no bind is started; when not connected the message is dropped but the
     * flag stays stored.
     */
    public void enableAutoBill() {
        AutoBillManager.setCommServiceEnabled(true);
        AutoBillManager.setTraceEnabled(false);
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_AUTO_BILL_ENABLE, true);
        sendMessage(MSG_OPEN_AUTO_BILL, bundle);
    }

    public void disableAutoBill() {
        AutoBillManager.setCommServiceEnabled(false);
        AutoBillManager.setTraceEnabled(false);
        sendWhat(MSG_CLOSE_AUTO_BILL);
    }

    public void stopAutoBill() {
        AutoBillManager.setConfirmMode(false);
        // Either switch lets the pause reach the service.
        if (AutoBillManager.isCommServiceEnabled() || AutoBillManager.isSettingsAllowed()) {
            sendWhat(MSG_PAUSE_BILL);
        }
    }

    public void startAutoBill() {
        AutoBillManager.setConfirmMode(true);
        if (AutoBillManager.isCommServiceEnabled() || AutoBillManager.isSettingsAllowed()) {
            sendWhat(MSG_RESUME_BILL);
        }
    }

    public void checkAutoBill() {
        if (AutoBillManager.isCommServiceEnabled() && AutoBillManager.isConfirmMode()) {
            sendWhat(MSG_CHECK_BILL);
        }
    }

    public void setAutomationEnabled(boolean enabled) {
        AutoBillManager.setSettingsAllowed(enabled);
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_AUTOMATION_ENABLE, enabled);
        sendMessage(12000, bundle);
    }

    public int getConnectionState() {
        return this.connectionState;
    }

    public boolean isConnected() {
        // BINDING counts as connected so callers do not start a second bind while one is pending.
        int i = this.connectionState;
        return i == STATE_CONNECTED || i == STATE_BINDING;
    }

    public boolean requestFeatureCheck() {
        return sendWhat(15000);
    }

    public void logMessage(String message) {
        if (message != null && !message.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString(KEY_LOG_MESSAGE, message);
            sendMessage(MSG_LOG, bundle);
        }
    }

    public void clearLogs() {
        sendWhat(MSG_STOP_LOGGING);
    }

    public boolean sendAccessibilityStatus() {
        int state = AutoBillManager.getState();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ACCESSIBILITY_STATUS, state);
        return sendMessage(MSG_QUERY_STATUS, bundle);
    }

    /**
     * Returns true when the page opened, whether or not a message was sent; the message goes only
     * when settings are allowed.
     */
    public boolean requestNotificationPermission(Context context) {
        if (SettingsIntents.openAutoStartSettings(context)) {
            if (AutoBillManager.isSettingsAllowed()) {
                sendWhat(12006);
            }
            return true;
        }
        return false;
    }

    public boolean requestAccessibilityPermission(Context context) {
        if (SettingsIntents.openBatteryOptimizationSettings(context)) {
            if (AutoBillManager.isSettingsAllowed()) {
                sendWhat(12007);
            }
            return true;
        }
        return false;
    }

    public boolean requestAutomationPermission(Context context) {
        if (SettingsIntents.openIgnoreBatteryOptimizationRequest(context)) {
            if (AutoBillManager.isSettingsAllowed()) {
                sendWhat(12005);
            }
            return true;
        }
        return false;
    }

    public boolean requestBillPermission(Context context) {
        if (SettingsIntents.openNotificationSettings(context)) {
            if (AutoBillManager.isSettingsAllowed()) {
                sendWhat(12003);
            }
            return true;
        }
        return false;
    }

    public boolean requestOverlayPermission(Activity activity) {
        if (SettingsIntents.startAccessibilitySettingsForResult(activity, 9999999)) {
            if (AutoBillManager.isSettingsAllowed()) {
                // The running flag makes the next onActivityResumed request a state refresh.
                AutoBillManager.setRunning(true);
                sendWhat(12002);
            }
            return true;
        }
        return false;
    }

    public boolean checkAndRequestPermission(Activity activity) {
        boolean success;
        // Only a connected client gets the ROM-specific page; otherwise the generic overlay page
        // opens.
        if (isConnected()) {
            if (RomUtils.isHyperOs()) {
                success = SettingsIntents.openMiuiPermissionEditorForResult(activity, 9999998);
            } else if (!RomUtils.isOriginOs() && !RomUtils.isFuntouchOs()) {
                success = SettingsIntents.openOverlayPermissionSettings(activity);
            } else {
                success = SettingsIntents.openVivoPermissionDetail(activity);
            }
        } else {
            success = SettingsIntents.openOverlayPermissionSettings(activity);
        }
        if (success && AutoBillManager.isSettingsAllowed()) {
            sendWhat(12004);
        }
        return success;
    }

    public boolean start(Context context) {
        return startWithTarget(context, null);
    }

    /**
     * 开始逐步检查并打开所需的设置页面
     * @param context Context
     * @param targetPackage 通知检查所用的参数，可为 null
     * @return true：已打开某个设置页面
     */
    public boolean startWithTarget(Context context, String targetPackage) {
        // 检查正在执行中直接忽略
        if (checkStep > 0 && checkStep <= 4) {
            return false;
        }
        // If the notification page opens below, checkStep stays 1, so the next runPermissionChecks
        // call starts at step 1.
        checkStep = 1;

        if (!SettingsIntents.isNotificationChannelEnabled(context, targetPackage)) {
            if (requestBillPermission(context)) {
                return true;
            }
        }
        // True only when a step opened a page; 0 means all steps passed and checkStep is back to
        // 0.
        return runPermissionChecks(context) > 0;
    }

    /**
     * 发送广播到主进程
     */
    public void sendOpenBroadcast(Context context) {
        // 检查主进程是否在运行
        if (!ProcessNameUtils.isAppRunning(context)) {
            return;
        }
        // 发送特定广播
        Intent intent = new Intent(context, MainProcessBroadcastReceiver.class);
        intent.setAction(MainProcessBroadcastReceiver.ACTION_OPEN_AUTO_BILL_SERVICE);
        context.sendBroadcast(intent);
    }

    final void bindService(Context context, Class cls) {
        if (context == null || cls == null) {
            return;
        }
        // The application context is kept because it outlives the caller and is needed for
        // unbindService.
        this.appContext = context.getApplicationContext();
        // Set before binding so isConnected is true at once and duplicate binds are skipped.
        this.connectionState = STATE_BINDING;
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(this.appContext, cls));
        if (!TextUtils.isEmpty(null)) {
            intent.setAction(null);
        }
        // The service reads this extra in onBind and replies through it.
        intent.putExtra("messenger", this.clientMessenger);
        AutoBillManager.logDebug("ServiceManager-bindService");
        this.appContext.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
    }
}
