package com.evretec.library.accessibility.auto;

import android.os.SystemClock;
import android.view.accessibility.AccessibilityNodeInfo;
import app.autostart.RomUtils;

/**
 * Sets the app's notification switch on, or off when service.isReverse is true, by locating the
 * switch for the current ROM's layout. It polls until the switch is found or 6 s pass.
 */
public final class NotificationRunnable implements Runnable {
    public final BaseAccessibilityService service;
    public final String appName;
    public final boolean isNotificationOffFlag;
    public final boolean isNotificationSwitchFlag;
    public final boolean isAppNotificationFlag;
    public final boolean isNotificationBlockedFlag;
    public final boolean isNotificationCircleFlag;
    public final boolean isDisplayNotificationFlag;
    public final boolean isAllowCirclePointFlag;
    public final boolean isAllBlockedFlag;
    public final boolean isAllowNotificationFlag;
    public final boolean hasFoundInfo;
    public final long loopDeadline;
    public AccessibilityNodeInfo cachedNodeInfo;

    public NotificationRunnable(BaseAccessibilityService service, AccessibilityNodeInfo node) {
        this.service = service;
        this.isNotificationOffFlag = RomUtils.isHarmonyOs();
        this.isNotificationSwitchFlag = RomUtils.isMagicOs();
        this.isAppNotificationFlag = RomUtils.isEmui();
        this.isNotificationBlockedFlag = RomUtils.isMagicUi();
        this.isNotificationCircleFlag = RomUtils.isHydrogenOs();
        this.isDisplayNotificationFlag = BaseAccessibilityService.isIgnoreOptimizationRom(service);
        // Only MIUI below this rom version code uses the notification-dot switch match.
        this.isAllowCirclePointFlag = RomUtils.isMiui() && RomUtils.getRomVersionCode() < 100_000_000_000L;
        this.isAllBlockedFlag = BaseAccessibilityService.isYesConfirmRom(service);
        this.isAllowNotificationFlag = BaseAccessibilityService.isAllowNotificationRom(service);
        this.loopDeadline = SystemClock.elapsedRealtime() + 6000;
        this.appName = BaseAccessibilityService.getAppName(service);
        this.cachedNodeInfo = node;
        // This is final, so retry behaviour is fixed at construction. The runnable polls only when
        // created without a node; created from a node, it makes exactly one attempt.
        this.hasFoundInfo = node == null;
    }

    @Override
    public void run() {
        if (!service.isNotification) {
            return;
        }
        AutoBillSettings.logDebug("NotificationRunnable: currentNodeInfoIsNull->" + (cachedNodeInfo == null) + ", isNotification->" + service.isNotification);
        final String appName = this.appName;
        AccessibilityNodeInfo root = cachedNodeInfo == null ? service.getRootInActiveWindow() : cachedNodeInfo;
        cachedNodeInfo = null;
        AccessibilityNodeInfo child;
        // The first true flag decides the search, so a device matching several flags always uses
        // the earliest branch.
        if (isNotificationOffFlag || isNotificationBlockedFlag) {
            child = BaseAccessibilityService.findNotificationSwitch(service, root, appName);
        } else if (isDisplayNotificationFlag) {
            child = BaseAccessibilityService.findSwitch(service, root, appName, "显示通知");
        } else if (isNotificationSwitchFlag) {
            child = BaseAccessibilityService.findSwitchInList(service, root, appName, "显示通知");
        } else if (isAppNotificationFlag) {
            child = BaseAccessibilityService.findNodeByViewId(service, root, "应用通知", "com.android.settings:id/switch_bar");
        } else if (isNotificationCircleFlag) {
            child = BaseAccessibilityService.findSwitch(service, root, appName, "显示通知");
        } else if (isAllBlockedFlag) {
            child = BaseAccessibilityService.findNodeByText(service, root, "应用通知", "全部阻止", 1);
        } else if (isAllowCirclePointFlag) {
            child = BaseAccessibilityService.findSwitch(service, root, "通知", "允许使用通知圆点");
        } else if (isAllowNotificationFlag) {
            child = BaseAccessibilityService.findSwitchInList(service, root, appName, "允许通知");
        } else {
            child = BaseAccessibilityService.findSwitch(service, root, appName, "允许通知");
        }
        if (child != null) {
            BaseAccessibilityService.onNotificationFound(service);
            // The three setters differ per layout. On the "全部阻止" control, checked means blocked,
            // so it receives isReverse directly; every other switch receives its inverse.
            if (isAppNotificationFlag || isNotificationOffFlag) {
                BaseAccessibilityService.setSwitchChecked(service, child, !service.isReverse);
            } else if (isAllBlockedFlag) {
                BaseAccessibilityService.setSwitchChecked(service, child, service.isReverse);
            } else {
                BaseAccessibilityService.setNodeChecked(service, child, !service.isReverse);
            }
            // On a match, control passes to the service's next step instead of finishing the task.
            service.nextStep();
            return;
        }
        if (hasFoundInfo) {
            // Retries every 300 ms until loopDeadline, 6 s after construction, then ends the task.
            if (SystemClock.elapsedRealtime() <= loopDeadline) {
                service.postDelayed(this, 300L);
            } else {
                AutoBillSettings.logDebug("NotificationRunnable: loop stop");
                BaseAccessibilityService.finishTask(service);
            }
        }
    }
}
