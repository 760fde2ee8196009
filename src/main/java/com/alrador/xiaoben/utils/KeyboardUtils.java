/*
 * Static helpers that show, toggle, hide and query the soft keyboard through the input method
 * service and the root window insets. Showing focuses the view, asks for input with a result
 * receiver that toggles again if the keyboard stayed hidden, and also issues a forced toggle.
 * Hiding uses the window's focused view or, failing that, a view tagged keyboardTagView.
 * Visibility is read from the IME type of the root insets, and each helper returns quietly when
 * the context or service is absent.
 */
package com.alrador.xiaoben.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

public class KeyboardUtils {
    private KeyboardUtils() {
        // Throwing here blocks instances even through reflection; every member is static.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void showSoftInputWithFlags(@NonNull final View view, final int flags) {
        final Context context = view.getContext();
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // The view is made focusable and focused first, because the input method serves the
        // focused view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        //键盘仍处于隐藏状态时再切换一次
        imm.showSoftInput(view, flags, new ResultReceiver(new Handler()) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN
                        || resultCode == InputMethodManager.RESULT_HIDDEN) {
                    toggleSoftInput(context);
                }
            }
        });
        // Issued at once, independent of the result the receiver gets later.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 显示输入法
     *
     * @param view The view.
     */

    public static void showSoftInput(@NonNull final View view) {
        showSoftInputWithFlags(view, 0);
    }

    /**
     * 切换输入法
     */
    public static void toggleSoftInput(Context context) {
        if (context == null) return;

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;

        // With both flags 0 the toggle shows a hidden keyboard and hides a shown one.
        imm.toggleSoftInput(0, 0);
    }

    /**
     * 强制显示出键盘
     *
     * @param context the context
     */
    public static void forceShowSoftInput(Context context) {
        if (context == null) return;

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;

        // SHOW_FORCED shows the keyboard, and HIDE_IMPLICIT_ONLY limits the hide side of the
        // toggle to implicitly shown keyboards.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 窗口中键盘是否正在显示
     */
    public static boolean isWindowSoftInputVisible(@NonNull final Window window) {
        return isViewSoftInputVisible(window.getDecorView());
    }

    /**
     * 如果键盘被隐藏，则切换它
     */
    public static void toggleSoftInputIfHidden(@NonNull Activity activity) {
        // Checking visibility first means the toggle here can only show the keyboard, never hide
        // it.
        if (!isActivitySoftInputVisible(activity)) {
            toggleSoftInput(activity);
        }
    }

    /**
     * Activity 中键盘是否正在显示
     */
    public static boolean isActivitySoftInputVisible(@NonNull final Activity activity) {
        return isWindowSoftInputVisible(activity.getWindow());
    }

    /**
     * 键盘是否正在显示
     */
    public static boolean isViewSoftInputVisible(@NonNull final View view) {
        WindowInsetsCompat insets = androidx.core.view.ViewCompat.getRootWindowInsets(view);
        // Insets are null while the view is not attached to a window, and that case counts as not
        // visible.
        if (insets == null) return false;
        return insets.isVisible(WindowInsetsCompat.Type.ime());
    }


    /**
     * 隐藏键盘
     *
     * @param window The window.
     */
    public static void hideSoftInputInWindow(@NonNull final Window window) {
        // With nothing focused, a view tagged keyboardTagView is focused and used instead; with
        // neither, nothing is hidden.
        View view = window.getCurrentFocus();
        if (view == null) {
            View decorView = window.getDecorView();
            View focusView = decorView.findViewWithTag("keyboardTagView");
            if (focusView == null) {
                return;
            }
            focusView.requestFocus();
            view = focusView;
        }
        hideSoftInput(view);
    }

    /**
     * 隐藏键盘
     *
     * @param activity The activity.
     */
    public static void hideSoftInputInActivity(@NonNull final Activity activity) {
        hideSoftInputInWindow(activity.getWindow());
    }

    /**
     * 隐藏键盘
     *
     * @param view The view.
     */
    public static void hideSoftInput(@NonNull final View view) {
        // Focus is cleared before hiding. The window token comes from the view, so a view that is
        // not attached to a window has no token to hide from.
        view.clearFocus();
        Context context = view.getContext();
        if (context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
