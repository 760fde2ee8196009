package com.evretec.library.accessibility.auto;

import android.accessibilityservice.AccessibilityService;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.autostart.RomUtils;
import app.receiver.PaymentData;

/**
 * The accessibility side of auto-bill. Pages of the watched apps are typed by the page rules
 * ({@link AccessibilityNative#getPageType}); on a payment page the texts of the window are read
 * into a {@link PaymentData} and handed to {@link #onPaymentData}. It also walks the settings
 * pages (battery optimisation, notifications) for the runnables of this package, with the node
 * helpers they call.
 */
public abstract class BaseAccessibilityService extends AccessibilityService {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Type of the page in front, as the page rules gave it (0: none). */
    protected int currentPageType;
    protected CharSequence currentPackage;
    /** The page in front was read into a bill already; the next page is read again. */
    private boolean pageRead;

    // Steps of the settings walk, driven by BatteryOptimizationRunnable and the others.
    public boolean isBatteryOptimization;
    public boolean isBatteryOptimizationListTypeDialog;
    public boolean isBatteryOptimizationAllApp;
    public boolean isBatteryOptimizationPage;
    public boolean isIgnoreBatteryOptimization;
    public boolean isNotification;
    /** Walk the settings to turn the option off again instead of on. */
    public boolean isReverse;
    public boolean isScrollEnabled = true;
    public AccessibilityNodeInfo scrollNode;

    /** A payment page of [packageName] was read into [data]; [pageType] is the page's type. */
    protected abstract void onPaymentData(String packageName, int pageType, PaymentData data);

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        AutoBillManager.setState(1);
        AutoBillManager.logInfo("AccessibilityService: onServiceConnected");
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        AutoBillManager.setState(0);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event == null || event.getPackageName() == null) return;
        String packageName = event.getPackageName().toString();
        int eventType = event.getEventType();
        if (eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            currentPackage = packageName;
            pageRead = false;
            if (!isWatched(packageName)) {
                currentPageType = 0;
                return;
            }
            currentPageType = AccessibilityNative.getPageType(currentPageType, 0, packageName, event.getClassName());
            AutoBillManager.logDebug("AccessibilityService: page " + event.getClassName() + " type->" + currentPageType);
            if (currentPageType > 0) scanNodes(getRootInActiveWindow());
        } else if (eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
            if (currentPageType > 0 && packageName.equals(String.valueOf(currentPackage))) {
                scanNodes(getRootInActiveWindow());
            }
        }
    }

    /** Auto-bill is on and [packageName] is among the chosen apps (",a,b," form). */
    protected boolean isWatched(String packageName) {
        if (!AutoBillManager.isCommServiceEnabled()) return false;
        String list = AutoBillManager.getPackageList();
        return list == null || list.isEmpty() || list.contains("," + packageName + ",");
    }

    /** Reads the texts under [root] and, when they make a bill, hands it on. */
    public void scanNodes(AccessibilityNodeInfo root) {
        if (root == null || currentPageType <= 0 || pageRead) return;
        List<byte[]> texts = new ArrayList<>();
        int len = collectTexts(root, texts, 0);
        if (texts.isEmpty()) return;
        PaymentData data = AccessibilityNative.convertData(currentPageType, texts, len);
        if (data != null && data.isValidType()) {
            AutoBillManager.logDebug("AccessibilityService: " + data);
            pageRead = true;
            onPaymentData(String.valueOf(currentPackage), currentPageType, data);
        }
    }

    private static int collectTexts(AccessibilityNodeInfo node, List<byte[]> out, int len) {
        CharSequence text = node.getText();
        if (text == null || text.length() == 0) text = node.getContentDescription();
        if (text != null && text.length() > 0) {
            byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
            out.add(bytes);
            len += bytes.length;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            if (child != null) len = collectTexts(child, out, len);
        }
        return len;
    }

    public void rescanAllWindows() {
        List<AccessibilityWindowInfo> windows = getWindows();
        if (windows == null) return;
        for (AccessibilityWindowInfo window : windows) {
            scanNodes(window.getRoot());
        }
    }

    public void clearCurrentState() {
        currentPageType = 0;
        pageRead = false;
        AccessibilityNative.releaseMap();
        AutoBillManager.resetPageCache();
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public boolean goBack(AccessibilityNodeInfo root) {
        return performGlobalAction(GLOBAL_ACTION_BACK);
    }

    /** After the notification switch, the battery-optimisation steps follow. */
    public void nextStep() {
        isNotification = false;
        isBatteryOptimization = true;
        postDelayed(() -> goBack(getRootInActiveWindow()), 400L);
    }

    // ------------------------------------------------------------------ settings-walk helpers

    public static boolean isIgnoreOptimizationRom(BaseAccessibilityService service) {
        return RomUtils.isEmui() || RomUtils.isHarmonyOs();
    }

    public static boolean isYesConfirmRom(BaseAccessibilityService service) {
        return RomUtils.isMiui() || RomUtils.isHyperOs();
    }

    public static boolean isUnrestrictedRom(BaseAccessibilityService service) {
        return RomUtils.isStockAndroid() || RomUtils.isGoogle() || RomUtils.isOneUi();
    }

    public static boolean isCloseOptimizationRom(BaseAccessibilityService service) {
        return RomUtils.isColorOs();
    }

    public static boolean isAllowNotificationRom(BaseAccessibilityService service) {
        return RomUtils.isColorOs() || RomUtils.isOriginOs();
    }

    public static String getAppName(BaseAccessibilityService service) {
        ApplicationInfo info = service.getApplicationInfo();
        return String.valueOf(service.getPackageManager().getApplicationLabel(info));
    }

    /** On a page showing [title], the node showing [text], or its clickable parent within [levels]. */
    public static AccessibilityNodeInfo findNodeByText(BaseAccessibilityService service, AccessibilityNodeInfo root,
                                                       String title, String text, int levels) {
        if (root == null || title == null || text == null) return null;
        if (root.findAccessibilityNodeInfosByText(title).isEmpty()) return null;
        for (AccessibilityNodeInfo node : root.findAccessibilityNodeInfosByText(text)) {
            if (node.getText() != null && text.contentEquals(node.getText())) return clickableParent(node, levels);
        }
        return null;
    }

    public static AccessibilityNodeInfo findNodeByViewId(BaseAccessibilityService service, AccessibilityNodeInfo root,
                                                         String title, String viewId) {
        if (root == null || root.findAccessibilityNodeInfosByText(title).isEmpty()) return null;
        List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByViewId(viewId);
        return nodes.isEmpty() ? null : nodes.get(0);
    }

    /** In a list on a page showing [title], the row showing [item]; the list is kept for scrolling. */
    public static AccessibilityNodeInfo findListItem(BaseAccessibilityService service, AccessibilityNodeInfo root,
                                                     String title, String item, int levels) {
        if (root == null || root.findAccessibilityNodeInfosByText(title).isEmpty()) return null;
        service.scrollNode = findScrollable(root);
        for (AccessibilityNodeInfo node : root.findAccessibilityNodeInfosByText(item)) {
            if (node.getText() != null && item.contentEquals(node.getText())) return clickableParent(node, levels);
        }
        return null;
    }

    public static AccessibilityNodeInfo findListItemByTitle(BaseAccessibilityService service, AccessibilityNodeInfo root,
                                                            String title, String item) {
        return findListItem(service, root, title, item, 3);
    }

    /** On a page showing [title], the switch in the row showing [label]. */
    public static AccessibilityNodeInfo findSwitch(BaseAccessibilityService service, AccessibilityNodeInfo root,
                                                   String title, String label) {
        if (root == null || root.findAccessibilityNodeInfosByText(title).isEmpty()) return null;
        for (AccessibilityNodeInfo node : root.findAccessibilityNodeInfosByText(label)) {
            AccessibilityNodeInfo row = node.getParent();
            AccessibilityNodeInfo found = row == null ? null : findCheckable(row);
            if (found != null) return found;
        }
        return null;
    }

    public static AccessibilityNodeInfo findSwitchInList(BaseAccessibilityService service, AccessibilityNodeInfo root,
                                                         String title, String label) {
        service.scrollNode = root == null ? null : findScrollable(root);
        return findSwitch(service, root, title, label);
    }

    public static AccessibilityNodeInfo findNotificationSwitch(BaseAccessibilityService service, AccessibilityNodeInfo root,
                                                               String appName) {
        AccessibilityNodeInfo found = findSwitch(service, root, appName, "允许通知");
        return found != null ? found : findSwitch(service, root, appName, "通知");
    }

    public static boolean clickNode(BaseAccessibilityService service, AccessibilityNodeInfo node) {
        return node != null && node.performAction(AccessibilityNodeInfo.ACTION_CLICK);
    }

    public static boolean clickItem(BaseAccessibilityService service, AccessibilityNodeInfo node) {
        return clickNode(service, clickableParent(node, 3));
    }

    public static void setSwitchChecked(BaseAccessibilityService service, AccessibilityNodeInfo node, boolean checked) {
        if (node != null && node.isChecked() != checked) clickNode(service, node);
    }

    public static void setNodeChecked(BaseAccessibilityService service, AccessibilityNodeInfo node, boolean checked) {
        if (node != null && node.isChecked() != checked) clickItem(service, node);
    }

    public static boolean scrollDown(BaseAccessibilityService service, AccessibilityNodeInfo node) {
        return node != null && node.performAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
    }

    /** Ends the settings walk. */
    public static void finishTask(BaseAccessibilityService service) {
        service.isBatteryOptimization = false;
        service.isBatteryOptimizationListTypeDialog = false;
        service.isBatteryOptimizationAllApp = false;
        service.isBatteryOptimizationPage = false;
        service.isIgnoreBatteryOptimization = false;
        service.isNotification = false;
        service.scrollNode = null;
        AutoBillManager.setRunning(false);
    }

    /** The walk is done: back to the app. */
    public static void completeSetting(BaseAccessibilityService service) {
        finishTask(service);
        service.performGlobalAction(GLOBAL_ACTION_BACK);
    }

    public static void onBatteryOptimizationFound(BaseAccessibilityService service) {
        AutoBillManager.logDebug("AccessibilityService: battery optimisation found");
    }

    public static void onIgnoreBatteryOptimizationFound(BaseAccessibilityService service) {
        AutoBillManager.logDebug("AccessibilityService: ignore battery optimisation found");
    }

    public static void onNotificationFound(BaseAccessibilityService service) {
        AutoBillManager.logDebug("AccessibilityService: notification switch found");
    }

    private static AccessibilityNodeInfo clickableParent(AccessibilityNodeInfo node, int levels) {
        AccessibilityNodeInfo current = node;
        for (int i = 0; current != null && i <= levels; i++) {
            if (current.isClickable()) return current;
            current = current.getParent();
        }
        return node;
    }

    private static AccessibilityNodeInfo findCheckable(AccessibilityNodeInfo node) {
        if (node.isCheckable()) return node;
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            AccessibilityNodeInfo found = child == null ? null : findCheckable(child);
            if (found != null) return found;
        }
        return null;
    }

    private static AccessibilityNodeInfo findScrollable(AccessibilityNodeInfo node) {
        if (node.isScrollable()) return node;
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            AccessibilityNodeInfo found = child == null ? null : findScrollable(child);
            if (found != null) return found;
        }
        return null;
    }
}
