package com.evretec.library.accessibility.auto;

/**
 * The battery-optimisation option was left as it is (reverse walk): closes its dialog with
 * "取消", then ends the walk.
 */
public final class ConfirmClickRetryTask implements Runnable {
    private final BatteryOptimizationRunnable runnable;

    public ConfirmClickRetryTask(BatteryOptimizationRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        ConfirmClickTask.clickAndComplete(runnable.service, "取消");
    }
}
