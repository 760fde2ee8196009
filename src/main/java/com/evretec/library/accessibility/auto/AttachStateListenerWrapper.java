package com.evretec.library.accessibility.auto;

import android.view.View;

/**
 * 视图附着状态的监听器。
 *
 * <p>此类在窗口附着/分离状态变化时更新 {@link OverlayWindow} 的状态，
 * 随后继续调用外部注入的监听器。</p>
 */
public final class AttachStateListenerWrapper implements View.OnAttachStateChangeListener {
    public final OverlayWindow overlay;
    /** 外部注入的监听器，可能为 {@code null} */
    public final View.OnAttachStateChangeListener delegate;

    /**
     * 创建一个代理监听器。
     *
     * @param overlay  悬浮窗口管理实例
     * @param listener 外部注入的附着状态监听器，可能为 {@code null}
     */
    public AttachStateListenerWrapper(OverlayWindow overlay,
                                      View.OnAttachStateChangeListener listener) {
        this.overlay = overlay;
        this.delegate = listener;
    }

    /**
     * 视图附着到窗口后的回调。
     *
     * @param v 已附着的视图
     */
    @Override
    public void onViewAttachedToWindow(@androidx.annotation.NonNull View v) {
        AutoBillManager.logInfo("showToWindow：onViewAttachedToWindow");
        // Overlay state is set before the delegate runs, so the delegate sees it attached.
        overlay.attached = true;
        if (delegate != null) {
            delegate.onViewAttachedToWindow(v);
        }
    }

    /**
     * 视图从窗口分离后的回调。
     *
     * <p>分离时移除此监听器，将状态置为 0 并记录事件时间。</p>
     *
     * @param v 已分离的视图
     */
    @Override
    public void onViewDetachedFromWindow(@androidx.annotation.NonNull View v) {
        try {
            // Removed on detach, so a later reattach of the same view is not reported here; a
            // failure is only logged.
            v.removeOnAttachStateChangeListener(this);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        AutoBillManager.logInfo("showToWindow：onViewDetachedFromWindow");
        overlay.attached = false;
        // The delegate runs last, after the overlay is reset and the event time recorded.
        overlay.setState(0);
        AutoBillManager.recordEventTime();
        if (delegate != null) {
            delegate.onViewDetachedFromWindow(v);
        }
    }
}
