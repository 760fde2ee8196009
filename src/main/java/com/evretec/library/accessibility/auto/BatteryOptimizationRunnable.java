package com.evretec.library.accessibility.auto;

import android.os.SystemClock;
import android.view.accessibility.AccessibilityNodeInfo;
import app.autostart.RomUtils;

/**
 * Walks the battery-optimization settings as a state machine driven by four service flags. Each
 * run handles the first set flag, in the order isBatteryOptimization,
 * isBatteryOptimizationListTypeDialog, isBatteryOptimizationAllApp, isBatteryOptimizationPage. On
 * a match it advances the flags and reposts itself. ROM flags are read once here, so every step of
 * one pass uses the same layout.
 */
public final class BatteryOptimizationRunnable implements Runnable {
    public final BaseAccessibilityService service;
    public final String appName;
    public final boolean isOptimizationAllowedFlag;
    public final boolean isIgnoreOptimizationFlag;
    public final boolean isSettingsSpinnerFlag;
    public final boolean isNewStylePageFlag;
    public final boolean isAndroidPageFlag;
    public final boolean isHighPowerFlag;
    public final boolean isBackgroundHighPowerFlag;
    public final boolean isAutoSkipFlag;
    public final boolean isLegacyVersionFlag;
    public final boolean isVersionPageFlag;
    public final boolean isRestrictedFlag;
    public final long loopDeadline;
    public final long scrollDeadline;
    public AccessibilityNodeInfo cachedNodeInfo;
    public boolean hasFoundInfo;

    public BatteryOptimizationRunnable(BaseAccessibilityService service, AccessibilityNodeInfo node) {
        this.service = service;
        this.isOptimizationAllowedFlag = RomUtils.isHarmonyOs();
        this.isIgnoreOptimizationFlag = RomUtils.isEmui();
        this.isSettingsSpinnerFlag = RomUtils.isMagicOs();
        this.isRestrictedFlag = RomUtils.isMagicUi();
        this.isNewStylePageFlag = RomUtils.isHyperOs();
        this.isHighPowerFlag = RomUtils.isColorOs();
        this.isBackgroundHighPowerFlag = RomUtils.isOriginOs();
        this.isAutoSkipFlag = RomUtils.isHydrogenOs();
        // Set only on EMUI below this rom version code. It routes the final page to the same "不允许"
        // match as the HarmonyOS and Magic layouts.
        this.isLegacyVersionFlag = RomUtils.isEmui() && RomUtils.getRomVersionCode() < 90_000_000_000L;
        BaseAccessibilityService.isIgnoreOptimizationRom(service);
        this.isVersionPageFlag = BaseAccessibilityService.isYesConfirmRom(service);
        this.isAndroidPageFlag = BaseAccessibilityService.isUnrestrictedRom(service);
        // Both windows run on the monotonic elapsed-realtime clock from construction. There are 6
        // s for the idle retry loop and 30 s for scrolling the all-apps list, and changing the
        // wall clock does not move either of them.
        this.loopDeadline = SystemClock.elapsedRealtime() + 6000;
        this.scrollDeadline = SystemClock.elapsedRealtime() + 30000;
        this.appName = BaseAccessibilityService.getAppName(service);
        this.cachedNodeInfo = node;
        // The idle retry at the end starts out enabled only when no starting node was given. It is
        // also enabled once any step matches, so a runnable started from a non-matching node makes
        // a single pass.
        this.hasFoundInfo = node == null;
    }

    @Override
    public void run() {
        // With no step flag set there is nothing to drive, so a repost after the flags are cleared
        // ends the chain here.
        if (!service.isBatteryOptimization && !service.isBatteryOptimizationListTypeDialog && !service.isBatteryOptimizationAllApp && !service.isBatteryOptimizationPage) {
            return;
        }
        AutoBillSettings.logDebug("BatteryOptimizationRunnable: currentNodeInfoIsNull->" + (cachedNodeInfo == null) + ", isBatteryOptimization->" + service.isBatteryOptimization + ", isBatteryOptimizationListTypeDialog->" + service.isBatteryOptimizationListTypeDialog + ", isBatteryOptimizationAllApp->" + service.isBatteryOptimizationAllApp + ", isBatteryOptimizationPage->" + service.isBatteryOptimizationPage);

        // The supplied node is used for the first pass only. Clearing it makes every later pass
        // read the live active window, which changes after each click.
        AccessibilityNodeInfo root = cachedNodeInfo == null ? service.getRootInActiveWindow() : cachedNodeInfo;
        cachedNodeInfo = null;
        final String appName = this.appName;
        if (service.isBatteryOptimization) {
            AccessibilityNodeInfo item;
            if (isAndroidPageFlag || isNewStylePageFlag) {
                item = BaseAccessibilityService.findNodeByText(service, root, "应用智能省电", appName, 2);
            } else if (isSettingsSpinnerFlag) {
                item = BaseAccessibilityService.findNodeByViewId(service, root, "电池优化", "com.android.settings:id/filter_spinner");
            } else {
                if (isOptimizationAllowedFlag || isRestrictedFlag) {
                    item = BaseAccessibilityService.findNodeByText(service, root, "电池优化", "不允许", 2);
                } else if (isIgnoreOptimizationFlag) {
                    item = BaseAccessibilityService.findNodeByText(service, root, "忽略电池优化", "允许", 2);
                } else if (isHighPowerFlag || isBackgroundHighPowerFlag || isAutoSkipFlag) {
                    BaseAccessibilityService.onBatteryOptimizationFound(service);
                    service.isBatteryOptimizationAllApp = true;
                    service.post(this);
                    return;
                } else {
                    item = BaseAccessibilityService.findNodeByText(service, root, "电池优化", "未优化", 2);
                }
            }
            if (item != null) {
                BaseAccessibilityService.onBatteryOptimizationFound(service);
                // The flag advances before the click, so the run reposted after 700 ms looks for
                // the dialog rather than this entry again.
                service.isBatteryOptimizationListTypeDialog = true;
                BaseAccessibilityService.clickItem(service, item);
                hasFoundInfo = true;
                service.postDelayed(this, 700L);
                return;
            }
        } else if (service.isBatteryOptimizationListTypeDialog) {
            AccessibilityNodeInfo item;
            if (isAndroidPageFlag || isNewStylePageFlag) {
                item = BaseAccessibilityService.findNodeByText(service, root, "活跃应用设置", "省电策略", 2);
            } else if (isOptimizationAllowedFlag || isSettingsSpinnerFlag || isRestrictedFlag) {
                item = BaseAccessibilityService.findNodeByText(service, root, "不允许", "所有应用", 2);
            } else if (isIgnoreOptimizationFlag) {
                item = BaseAccessibilityService.findNodeByText(service, root, "允许", "所有应用", 2);
            } else {
                item = BaseAccessibilityService.findNodeByText(service, root, "未优化", "所有应用", 2);
            }
            if (item != null) {
                service.isBatteryOptimizationListTypeDialog = false;
                // With isAndroidPageFlag or isNewStylePageFlag the dialog option leads directly to
                // the per-app page, so the list step is skipped.
                if (isAndroidPageFlag || isNewStylePageFlag) {
                    service.isBatteryOptimizationPage = true;
                } else {
                    service.isBatteryOptimizationAllApp = true;
                }
                BaseAccessibilityService.clickNode(service, item);
                hasFoundInfo = true;
                service.postDelayed(this, 700L);
                return;
            }
        } else if (service.isBatteryOptimizationAllApp) {
            AccessibilityNodeInfo item;
            if (isHighPowerFlag) {
                item = BaseAccessibilityService.findListItem(service, root, "电池优化", appName, 2);
            } else if (isBackgroundHighPowerFlag) {
                item = BaseAccessibilityService.findListItem(service, root, "后台耗电管理", appName, 2);
            } else if (isSettingsSpinnerFlag) {
                item = BaseAccessibilityService.findListItemByTitle(service, root, "所有应用", appName);
            } else {
                item = BaseAccessibilityService.findListItem(service, root, "所有应用", appName, 2);
            }
            if (item != null) {
                service.isBatteryOptimizationAllApp = false;
                service.isBatteryOptimizationPage = true;
                BaseAccessibilityService.clickItem(service, item);
                hasFoundInfo = true;
                // Pages under isBackgroundHighPowerFlag get 700 ms to load before the next read;
                // the others are read again after 200 ms.
                if (isBackgroundHighPowerFlag) {
                    service.postDelayed(this, 700L);
                } else {
                    service.postDelayed(this, 200L);
                }
                return;
            } else if (service.scrollNode != null && service.isScrollEnabled) {
                if (BaseAccessibilityService.scrollDown(service, service.scrollNode)) {
                    AutoBillSettings.logDebug("BatteryOptimizationRunnable: scrollDown isBatteryOptimizationAllApp");
                    if (SystemClock.elapsedRealtime() <= scrollDeadline) {
                        service.postDelayed(this, 200L);
                    }
                } else {
                    AutoBillSettings.logDebug("BatteryOptimizationRunnable: scrollDown stop");
                    BaseAccessibilityService.finishTask(service);
                    service.goBack(root);
                }
                return;
            }
        } else if (service.isBatteryOptimizationPage) {
            AccessibilityNodeInfo item;
            if (isAndroidPageFlag || isNewStylePageFlag) {
                item = BaseAccessibilityService.findNodeByText(service, root, appName, "无限制", 2);
            } else if (isOptimizationAllowedFlag || isSettingsSpinnerFlag || isRestrictedFlag || isLegacyVersionFlag) {
                item = BaseAccessibilityService.findNodeByText(service, root, appName, "不允许", 2);
            } else if (isIgnoreOptimizationFlag) {
                item = BaseAccessibilityService.findNodeByText(service, root, appName, "允许", 2);
            } else if (isBackgroundHighPowerFlag) {
                item = BaseAccessibilityService.findNodeByText(service, root, appName, "允许后台高耗电", 2);
            } else {
                item = BaseAccessibilityService.findNodeByText(service, root, appName, "不优化", 2);
            }
            if (item != null) {
                service.isBatteryOptimizationPage = false;
                // service.isReverse decides whether the option is clicked. When it is false, the
                // item is clicked and the closing steps run. When it is true, nothing is clicked
                // and only the closing steps run.
                final boolean scrollResult = service.isReverse;
                BaseAccessibilityService.finishTask(service);
                if (!scrollResult) {
                    BaseAccessibilityService.clickNode(service, item);
                    // Closing differs per layout. isAutoSkipFlag gets one back press, then
                    // completeSetting 400 ms later. The background-power and unrestricted-style
                    // pages get two back presses 400 ms apart. All others get a confirmation task.
                    if (isAutoSkipFlag) {
                        service.postDelayed(() -> {
                            if (service.goBack(service.getRootInActiveWindow())) {
                                service.postDelayed(() -> BaseAccessibilityService.completeSetting(service), 400L);
                            }
                        }, 200L);
                    } else if (!isBackgroundHighPowerFlag && !isAndroidPageFlag && !isNewStylePageFlag) {
                        service.postDelayed(new ConfirmClickTask(this), 200L);
                    } else {
                        service.postDelayed(() -> {
                            if (service.goBack(service.getRootInActiveWindow()))
                                service.postDelayed(() -> service.goBack(service.getRootInActiveWindow()), 400L);
                        }, 200L);
                    }
                } else {
                    if (isAutoSkipFlag) {
                        service.postDelayed(() -> {
                            if (service.goBack(service.getRootInActiveWindow())) {
                                service.postDelayed(() -> BaseAccessibilityService.completeSetting(service), 400L);
                            }
                        }, 200L);
                    } else if (!isBackgroundHighPowerFlag && !isAndroidPageFlag && !isNewStylePageFlag) {
                        service.postDelayed(new ConfirmClickRetryTask(this), 200L);
                    } else {
                        service.postDelayed(() -> {
                            if (service.goBack(service.getRootInActiveWindow())) {
                                service.postDelayed(() ->
                                        service.goBack(service.getRootInActiveWindow()), 400L);
                            }
                        }, 200L);
                    }
                }
                return;
            }
        }

        // Reached only when the active step matched nothing. It retries every 300 ms until
        // loopDeadline, then ends the task. If hasFoundInfo is false, the runnable simply stops.
        if (hasFoundInfo) {
            if (SystemClock.elapsedRealtime() <= loopDeadline) {
                service.postDelayed(this, 300L);
            } else {
                AutoBillSettings.logDebug("BatteryOptimizationRunnable: loop stop");
                BaseAccessibilityService.finishTask(service);
            }
        }
    }
}
