package com.evretec.library.accessibility.auto;

import android.os.SystemClock;
import android.view.accessibility.AccessibilityNodeInfo;
import app.autostart.RomUtils;

/**
 * Answers the single dialog that asks to stop battery optimization for this app. It polls until
 * the ROM's button is found or 6 s pass.
 */
public final class IgnoreBatteryOptimizationRunnable implements Runnable {
    public final BaseAccessibilityService service;
    public final String promptText;
    public final boolean isCloseOptimizationFlag;
    public final boolean isCloseOptimizationCheckFlag;
    public final boolean isIgnoreCheckFlag;
    public final boolean isStopUsageFlag;
    public final boolean isAlwaysBackgroundFlag;
    public final boolean isIgnoreOptimizationFlag;
    public final boolean isRestrictedFlag;
    public final long deadline;
    public AccessibilityNodeInfo cachedNodeInfo;

    public IgnoreBatteryOptimizationRunnable(BaseAccessibilityService service, AccessibilityNodeInfo node) {
        this.service = service;
        this.isCloseOptimizationFlag = BaseAccessibilityService.isCloseOptimizationRom(service);
        this.isCloseOptimizationCheckFlag = RomUtils.isHarmonyOs();
        this.isIgnoreCheckFlag = RomUtils.isMagicOs();
        this.isStopUsageFlag = RomUtils.isOneUi();
        this.isAlwaysBackgroundFlag = RomUtils.isHyperOs();
        this.isIgnoreOptimizationFlag = BaseAccessibilityService.isIgnoreOptimizationRom(service);
        this.isRestrictedFlag = BaseAccessibilityService.isUnrestrictedRom(service);
        this.deadline = SystemClock.elapsedRealtime() + 6000;
        SystemClock.elapsedRealtime();
        this.promptText = BaseAccessibilityService.getAppName(service);
        this.cachedNodeInfo = node;
    }

    @Override
    public void run() {
        if (!service.isIgnoreBatteryOptimization) {
            return;
        }
        AutoBillSettings.logDebug("IgnoreBatteryOptimizationRunnable: currentNodeInfoIsNull->" + (cachedNodeInfo == null));
        final String promptText = this.promptText;
        AccessibilityNodeInfo root = cachedNodeInfo == null ? service.getRootInActiveWindow() : cachedNodeInfo;
        cachedNodeInfo = null;
        AccessibilityNodeInfo child;
        // The first true ROM check picks the title and button texts, so a device matching several
        // flags always uses the earliest branch. Reordering these branches changes which dialog
        // text is searched.
        if (isCloseOptimizationFlag) {
            child = BaseAccessibilityService.findNodeByText(service, root, "是否关闭电池优化？", "允许", 2);
        } else if (isCloseOptimizationCheckFlag) {
            child = BaseAccessibilityService.findNodeByText(service, root, "是否关闭电池优化？", "关闭", 2);
        } else if (isIgnoreOptimizationFlag) {
            child = BaseAccessibilityService.findNodeByText(service, root, "是否忽略电池优化？", "允许", 2);
        } else if (isIgnoreCheckFlag) {
            child = BaseAccessibilityService.findNodeByText(service, root, "是否忽略电池优化？", "忽略", 2);
        } else if (isStopUsageFlag) {
            child = BaseAccessibilityService.findNodeByText(service, root, "是否停止优化电池使用量？", "允许", 2);
        } else if (isAlwaysBackgroundFlag || isRestrictedFlag) {
            // These layouts show the app name with an unrestricted option, so the app name takes
            // the place of a dialog title.
            child = BaseAccessibilityService.findNodeByText(service, root, promptText, "无限制", 2);
        } else if (BaseAccessibilityService.isYesConfirmRom(service)) {
            child = BaseAccessibilityService.findNodeByText(service, root, "是否忽略电池优化？", "是", 2);
        } else {
            child = BaseAccessibilityService.findNodeByText(service, root, "要允许应用始终在后台运行吗？", "允许", 2);
        }
        // One click completes this runnable. finishTask follows at once and the method returns, so
        // no repost is scheduled.
        if (child != null) {
            BaseAccessibilityService.onIgnoreBatteryOptimizationFound(service);
            BaseAccessibilityService.clickNode(service, child);
            BaseAccessibilityService.finishTask(service);
            return;
        }

        // Unlike the other runnables, this one retries even when it was started with a node. The
        // deadline is 6 s after construction.
        if (SystemClock.elapsedRealtime() <= deadline) {
            service.postDelayed(this, 300L);
        } else {
            AutoBillSettings.logDebug("IgnoreBatteryOptimizationRunnable: loop stop");
            BaseAccessibilityService.finishTask(service);
        }
    }
}
