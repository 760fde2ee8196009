package com.alrador.xiaoben.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

import app.autostart.RomUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

/**
 * <p>Class to provide useful screen related methods.</p>
 */
public final class ScreenUtils {

    /**
     * These values must match what getWindowingMode reads by reflection.
     */
    private static final int WINDOWING_MODE_UNDEFINED = 0;
    private static final int WINDOWING_MODE_SPLIT_SCREEN_PRIMARY = 3;
    private static final int WINDOWING_MODE_SPLIT_SCREEN_SECONDARY = 4;

    /**
     * realMetrics is filled by updateDisplayMetrics. appMetrics starts as a copy of it and may
     * later be replaced once by syncDisplayMetrics.
     */
    private static final DisplayMetrics realMetrics = new DisplayMetrics();

    private static final DisplayMetrics appMetrics = new DisplayMetrics();
    /**
     * Once set, syncDisplayMetrics does nothing for the rest of the process.
     */
    private static boolean metricsSynced = false;
    private static boolean inPictureInPicture = false;
    /**
     * The reference is weak so a recorded picture-in-picture activity can still be collected after
     * it is destroyed.
     */
    private static WeakReference<Activity> pipActivity;

    // Split screen and freeform mode state
    private static boolean multiWindow;
    private static boolean freeform;
    /**
     * Makes checkMultiWindowChange report a change only once until this flag is reset.
     */
    private static boolean windowChangeNotified;
    /**
     * Set when freeform is detected from bounds on ColorOS, so a later check can leave
     * multi-window once the window returns to full height.
     */
    private static boolean wasFreeform;

    /**
     * Finishes the recorded picture-in-picture activity unless it is target. Does nothing when not
     * in picture-in-picture, or when no activity is recorded or it was already collected.
     */
    public static void finishOtherPip(Activity target) {
        if (!inPictureInPicture || pipActivity == null) {
            return;
        }
        Activity activity = pipActivity.get();
        if (activity != null) {
            if (target == activity) {
                return;
            }
            activity.finish();
        }
    }

    /**
     * Calculates a dimension in pixels corresponding to the given
     * {@code dp} value. This {@code dp} value is interpreted as
     * density-independent pixel size (as per the Android dp unit), and
     * will be converted to its pixel equivalent depending on the density of
     * the screen.
     *
     * @param context the Context is used to get display metrics
     * @param dp      the density-independent pixel size (as per the Android
     *                dp unit)
     * @return The calculated pixel equivalent of the given {@code dp} value
     */
    public static float dpToPx(Context context, float dp) {
        if (context == null) {
            return 0.0F;
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Clears the record only if it still points at target, so a newer activity stays recorded. The
     * flag is reset when the record is cleared or when nothing is recorded.
     */
    public static void clearPipActivity(@NonNull Activity target) {
        if (pipActivity == null) {
            inPictureInPicture = false;
            return;
        }
        Activity activity = pipActivity.get();
        if (activity == target) {
            pipActivity.clear();
            pipActivity = null;
            inPictureInPicture = false;
        }
    }

    /**
     * <p>Returns the height of the status bar.</p>
     *
     * @param context the context used to get status bar height
     * @return The height of the status bar if successful, 0 otherwise
     */
    public static int getStatusBarHeight(Context context) {
        return ScreenInsetHelper.getInstance().getStatusBarHeight(context);
    }

    /**
     * <p>Returns the real screen height.</p>
     *
     * @param context the context to get the window service
     * @return The screen height as measured counting all the area
     */
    public static int getScreenHeight(Context context) {
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (mWindowManager == null) {
            return 0;
        }
        // From API 30 this uses maximum window metrics. Older releases use getRealSize, which
        // counts the whole display.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            return mWindowManager.getMaximumWindowMetrics().getBounds().height();
        } else {
            Point outPoint = new Point();
            mWindowManager.getDefaultDisplay().getRealSize(outPoint);
            return outPoint.y;
        }
    }

    /**
     * <p>Returns the real screen width.</p>
     *
     * @param context the context to get the window service
     * @return The screen width as measured counting all the area
     */
    public static int getScreenWidth(Context context) {
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (mWindowManager == null) {
            return 0;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            return mWindowManager.getMaximumWindowMetrics().getBounds().width();
        } else {
            Point outPoint = new Point();
            mWindowManager.getDefaultDisplay().getRealSize(outPoint);
            return outPoint.x;
        }
    }

    /**
     * <p>Returns the height of the navigation bar.</p>
     *
     * @param context the context used to get navigation bar height
     * @return The height of the navigation bar if successful, 0 otherwise
     */
    public static int getNavigationBarHeight(Context context) {
        return ScreenInsetHelper.getInstance().getNavigationBarHeight(context);
    }

    /**
     * <p>Returns the application's window height.</p>
     *
     * @param context the context to retrieve window metrics
     * @return The application's window height
     */
    public static int getWindowHeight(Context context) {
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (mWindowManager == null) {
            return 0;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = mWindowManager.getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            WindowInsets windowInsets = windowMetrics.getWindowInsets();
            int navigationHeight = WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
                    .getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            return bounds.height() - navigationHeight;
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            DisplayMetrics dm = new DisplayMetrics();
            mWindowManager.getDefaultDisplay().getMetrics(dm);
            ScreenInsetHelper screenInsetHelper = ScreenInsetHelper.getInstance();
            if (screenInsetHelper.hasNotch()) {
                return dm.heightPixels + screenInsetHelper.getPortraitNotchHeight(context.getResources());
            } else {
                return dm.heightPixels;
            }
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            mWindowManager.getDefaultDisplay().getMetrics(dm);
            return dm.heightPixels;
        }
    }

    /**
     * <p>Returns the application's window width.</p>
     *
     * @param context the context to retrieve window metrics
     * @return The application's window width
     */
    public static int getWindowWidth(Context context) {
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (mWindowManager == null) {
            return 0;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = mWindowManager.getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            WindowInsets windowInsets = windowMetrics.getWindowInsets();
            int navigationWidth = WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
                    .getInsets(WindowInsetsCompat.Type.navigationBars()).right;
            return bounds.width() - navigationWidth;
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            DisplayMetrics dm = new DisplayMetrics();
            mWindowManager.getDefaultDisplay().getMetrics(dm);
            ScreenInsetHelper screenInsetHelper = ScreenInsetHelper.getInstance();
            if (screenInsetHelper.hasNotch()) {
                return dm.widthPixels + screenInsetHelper.getLandscapeNotchHeight(context.getResources());
            } else {
                return dm.widthPixels;
            }
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            mWindowManager.getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels;
        }
    }

    /**
     * Reads a non-public field and method by reflection. Any failure, including either being
     * absent, yields WINDOWING_MODE_UNDEFINED.
     */
    private static int getWindowingMode(@NonNull Configuration newConfig) {
        // WINDOWING_MODE_UNDEFINED = 0
        // WINDOWING_MODE_FULLSCREEN = 1
        // WINDOWING_MODE_PINNED = 2
        // WINDOWING_MODE_SPLIT_SCREEN_PRIMARY = 3
        // WINDOWING_MODE_SPLIT_SCREEN_SECONDARY = 4
        // WINDOWING_MODE_FREEFORM = 5
        try {
            Object windowConfiguration = newConfig.getClass().getField("windowConfiguration").get(newConfig);
            Method getWindowingMode = windowConfiguration.getClass().getMethod("getWindowingMode");
            getWindowingMode.setAccessible(true);
            //noinspection ConstantConditions
            return (int) getWindowingMode.invoke(windowConfiguration);
        } catch (Exception e) {
            e.printStackTrace();
            return WINDOWING_MODE_UNDEFINED;
        }
    }

    /**
     * Overwrites both realMetrics and appMetrics with the default display metrics.
     * restoreDisplayMetrics relies on this having run first.
     */
    public static void updateDisplayMetrics(Context context) {
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(realMetrics);
        appMetrics.setTo(realMetrics);
    }


    public static boolean isMultiWindow() {
        return multiWindow;
    }

    public static boolean isInPictureInPicture() {
        return inPictureInPicture;
    }

    public static boolean isSplitScreen() {
        return multiWindow && !freeform;
    }

    public static boolean isFreeformWindow() {
        return multiWindow && freeform;
    }

    /**
     * Returns true only on the first call after a multi-window or freeform state is entered. Later
     * calls return false until windowChangeNotified is reset.
     */
    public static boolean checkMultiWindowChange(Context activity, Configuration newConfig) {
        boolean changed = false;

        if (multiWindow) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowManager windowManager = activity.getSystemService(WindowManager.class);
                Rect currentBounds = windowManager.getCurrentWindowMetrics().getBounds();
                Rect maxBounds = windowManager.getMaximumWindowMetrics().getBounds();

                // full width but reduced height
                boolean freeform = currentBounds.width() == maxBounds.width() && currentBounds.height() < maxBounds.height();

                // Leaving the bounds-detected freeform state happens only here, once the height
                // returns to full.
                if (wasFreeform) {
                    if (!freeform) {
                        // freeform -> normal fullscreen mode, stop detecting
                        wasFreeform = false;
                        multiWindow = false;
                        ScreenUtils.freeform = false;
                        windowChangeNotified = false;
                        return false;
                    }
                } else {
                    // it could be freeform or split screen mode
                    ScreenUtils.freeform = freeform;
                }

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int windowingMode = getWindowingMode(newConfig);
                if (windowingMode == WINDOWING_MODE_UNDEFINED ||
                        windowingMode == WINDOWING_MODE_SPLIT_SCREEN_PRIMARY ||
                        windowingMode == WINDOWING_MODE_SPLIT_SCREEN_SECONDARY) {
                    freeform = false;
                } else {
                    freeform = true;
                }

            } else {
                freeform = false;
            }

        } else {
            // detect a window with full width but reduced height on supported ROMs
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !isInPictureInPicture() && RomUtils.isColorOs()) {
                WindowManager windowManager = activity.getSystemService(WindowManager.class);
                Rect currentBounds = windowManager.getCurrentWindowMetrics().getBounds();
                Rect maxBounds = windowManager.getMaximumWindowMetrics().getBounds();

                boolean freeform = currentBounds.width() == maxBounds.width() && currentBounds.height() < maxBounds.height();
                if (freeform) {
                    wasFreeform = true;
                    multiWindow = true;
                    // Because freeform stays false, isSplitScreen reports true for this state.
                    ScreenUtils.freeform = false;

                    if (!windowChangeNotified) {
                        windowChangeNotified = true;
                        return true;
                    }
                    return false;
                }
            }
            // Resetting here lets the next entry into multi-window be reported again.
            windowChangeNotified = false;
            return false;
        }

        if (!windowChangeNotified) {
            windowChangeNotified = true;
            changed = true;
        }

        return changed;
    }

    /**
     * Ignored entirely while in picture-in-picture. Entering multi-window clears both freeform
     * flags, and windowChangeNotified is reset only on a real transition.
     */
    public static void onMultiWindowChanged(boolean isInMultiWindowMode) {
        boolean changed = isInMultiWindowMode != multiWindow;

        if (isInMultiWindowMode) {
            // ignore while in picture-in-picture mode
            if (isInPictureInPicture()) {
                return;
            }
            multiWindow = true;
            freeform = false;
            wasFreeform = false;

            if (changed) {
                windowChangeNotified = false;
            }

        } else {
            // normal window mode
            multiWindow = false;
            freeform = false;
            wasFreeform = false;
        }
    }

    /**
     * Only the latest picture-in-picture activity is recorded. A previous record is dropped
     * without finishing that activity.
     */
    public static void onPictureInPictureChanged(@NonNull Activity activity, boolean isInPictureInPictureMode) {
        if (isInPictureInPictureMode) {
            // enter
            inPictureInPicture = true;

            if (pipActivity != null) {
                pipActivity.clear();
                pipActivity = null;
            }
            // only record the latest PiP activity
            pipActivity = new WeakReference<>(activity);

        } else {
            // leave or didn't enter
            clearPipActivity(activity);
        }
    }

    public static float pxToDp(Context context, int px) {
        if (context == null) {
            return 0.0F;
        }
        // Plain division by density, so 300 px at density 2.0 gives 150 dp. A null context returns
        // 0.
        return (px / context.getResources().getDisplayMetrics().density);
    }

    /**
     * Converts a pixel value to the equivalent {@code sp} value using the
     * scaled density of the screen.
     *
     * @param context the Context is used to get display metrics
     * @param px      the pixel value
     * @return The scale-independent pixel equivalent of the given {@code px} value
     */
    public static float pxToSp(Context context, int px) {
        if (context == null) {
            return 0.0F;
        }
        return (px / context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Copies the first resources metrics that differ from appMetrics and never syncs again.
     */
    public static void syncDisplayMetrics(Resources resources) {
        if (metricsSynced) {
            return;
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (!displayMetrics.equals(appMetrics)) {
            metricsSynced = true;
            appMetrics.setTo(displayMetrics);
        }
    }

    /**
     * Calculates a dimension in pixels corresponding to the given
     * {@code sp} value. This {@code sp} value is interpreted as
     * scale-independent pixel size (as per the Android sp unit), and
     * will be converted to its pixel equivalent depending on the density of
     * the screen.
     *
     * @param context the Context is used to get display metrics
     * @param sp      the scale-independent pixel size (as per the Android
     *                sp unit)
     * @return The calculated pixel equivalent of the given {@code sp} value
     */
    public static float spToPx(Context context, float sp) {
        if (context == null) {
            return 0.0F;
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Overwrites the given resources' metrics in place with realMetrics and always returns true.
     * Before updateDisplayMetrics runs, realMetrics is a default-constructed DisplayMetrics.
     */
    public static boolean restoreDisplayMetrics(Resources resources) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics != null) {
            if (!displayMetrics.equals(realMetrics)) {
                displayMetrics.setTo(realMetrics);
            }
        }
        return true;
    }

    /**
     * Acts only in picture-in-picture, where it writes appMetrics into the resources and returns
     * TRUE. Otherwise it returns FALSE and changes nothing; it never returns null.
     */
    public static Boolean restoreOnPip(Resources resources) {
        if (inPictureInPicture && resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null) {
                if (!displayMetrics.equals(appMetrics)) {
                    displayMetrics.setTo(appMetrics);
                }
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
