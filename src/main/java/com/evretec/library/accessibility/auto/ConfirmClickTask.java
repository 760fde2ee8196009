package com.evretec.library.accessibility.auto;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * After the battery-optimisation option was clicked: confirms the dialog that follows ("确定" or
 * "完成"), then ends the walk.
 */
public final class ConfirmClickTask implements Runnable {
    private final BatteryOptimizationRunnable runnable;

    public ConfirmClickTask(BatteryOptimizationRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        clickAndComplete(runnable.service, "确定", "完成");
    }

    /** Clicks the first node showing one of [texts], then completes the setting 400 ms later. */
    static void clickAndComplete(BaseAccessibilityService service, String... texts) {
        AccessibilityNodeInfo root = service.getRootInActiveWindow();
        if (root != null) {
            for (String text : texts) {
                java.util.List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByText(text);
                if (!nodes.isEmpty()) {
                    BaseAccessibilityService.clickItem(service, nodes.get(0));
                    break;
                }
            }
        }
        service.postDelayed(() -> BaseAccessibilityService.completeSetting(service), 400L);
    }
}
