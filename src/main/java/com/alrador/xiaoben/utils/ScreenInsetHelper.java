/*
 * Singleton that detects a display notch once and caches its height, and that reads status bar and
 * navigation bar heights from system dimension resources. detectNotch runs checkNotch only on its
 * first call. From API 28 the check reads the DisplayCutout of the decor view's root insets. On
 * API 26 and 27 it dispatches on the lowercased Build.BRAND to one of four vendor probes, which
 * use reflection, a system feature or a system property. Each probe writes notchHeight as a side
 * effect, and the two orientation getters return that height only when a notch was detected and
 * the current orientation matches. The fields are plain, unsynchronized instance state shared by
 * every caller.
 */
package com.alrador.xiaoben.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 屏幕区域帮助类(获取刘海屏高度,状态栏,底部导航栏高度)
 */
public final class ScreenInsetHelper {
    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and class
     * initialization runs only once.
     */
    private static final class SingletonHolder {
        private static final ScreenInsetHelper INSTANCE = new ScreenInsetHelper();
    }

    public static ScreenInsetHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Notch height in pixels, written by whichever probe ran; it stays 0 if none found a size.
     */
    private int notchHeight;
    /**
     * Result of the single detection run; false until detectNotch has run and found a notch.
     */
    private boolean notchDetected;
    /**
     * Set before detection runs, so even a failed check is never repeated.
     */
    private boolean notchChecked;
    /**
     * Cached status bar height in pixels; 0 means not cached yet.
     */
    private int statusBarHeightCache;

    private int getOrientation(Resources resources) {
        return resources.getConfiguration().orientation;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean hasHuaweiNotch(Window window) {
        try {
            ClassLoader classLoader = window.getContext().getClassLoader();
            Class<?> notchSize = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            //是否有刘海
            Method hasNotchInScreen = notchSize.getMethod("hasNotchInScreen");
            // hasNotchInScreen is invoked with the class object as receiver; reflection ignores
            // the receiver for static methods.
            boolean notchScreen = (boolean) hasNotchInScreen.invoke(notchSize);
            if (notchScreen) {
                try {
                    //获取刘海屏的高度
                    Method getNotchSize = notchSize.getMethod("getNotchSize");
                    int[] size = (int[]) getNotchSize.invoke(notchSize);
                    if (size != null) {
                        // The second element of the returned array is taken as the height; a null
                        // array leaves notchHeight unchanged.
                        notchHeight = size[1];
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            return notchScreen;
        } catch (Throwable throwable) {
            // Any reflection failure, such as the class not existing on the device, ends up here
            // and yields false.
            throwable.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是否有刘海屏
     *
     * @return true(存在)/false
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean checkNotch(Activity activity) {
        if (activity == null) return false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                View decorView = activity.getWindow().getDecorView();
                // Root insets are null before the decor view is attached; the resulting exception
                // is caught below and gives false.
                WindowInsets windowInsets = decorView.getRootWindowInsets();
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout == null) {
                    return false;
                }
                // In landscape the cutout sits on a side, so the larger of the left and right
                // insets is used. In portrait the larger of top and bottom is used, e.g. top 80
                // and bottom 0 give 80.
                if (getOrientation(activity.getResources()) == Configuration.ORIENTATION_LANDSCAPE) {
                    notchHeight = Math.max(displayCutout.getSafeInsetLeft(), displayCutout.getSafeInsetRight());
                } else {
                    notchHeight = Math.max(displayCutout.getSafeInsetTop(), displayCutout.getSafeInsetBottom());
                }
                return true;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Locale.ROOT keeps the lowercasing independent of the user's locale, so the brand
                // comparisons match on every device.
                String brand = Build.BRAND.toLowerCase(Locale.ROOT);
                if ("huawei".equals(brand)) {
                    return hasHuaweiNotch(activity.getWindow());
                } else if ("xiaomi".equals(brand)) {
                    return hasXiaomiNotch(activity.getWindow());
                } else if ("oppo".equals(brand)) {
                    return hasOppoNotch(activity.getWindow());
                } else if ("vivo".equals(brand)) {
                    return hasVivoNotch(activity.getWindow());
                } else {
                    // Any other brand below API 28 is treated as having no notch.
                    return false;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean hasOppoNotch(Window window) {
        try {
            Context context = window.getContext();
            PackageManager packageManager = context.getPackageManager();
            boolean notchScreen = packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
            if (notchScreen) {
                // No height is queried here; the status bar height stands in for the notch height.
                notchHeight = getStatusBarHeight(context);
            }
            return notchScreen;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean hasXiaomiNotch(Window window) {
        try {
            Context context = window.getContext();
            ClassLoader classLoader = context.getClassLoader();
            Class<?> notchSize = classLoader.loadClass("android.os.SystemProperties");
            Method method = notchSize.getMethod("getInt", String.class, int.class);
            // Reads an integer system property with a default of 0, and only the value 1 counts as
            // a notch.
            int notch = (int) method.invoke(notchSize, "ro.miui.notch", 0);
            boolean notchScreen = notch == 1;
            if (notchScreen) {
                int dimensionPixelSizeResId = context.getResources().getIdentifier("notch_height", "dimen", "android");
                // getIdentifier returns 0 when the dimension does not exist, leaving notchHeight
                // unchanged while still reporting a notch.
                if (dimensionPixelSizeResId > 0) {
                    notchHeight = context.getResources().getDimensionPixelSize(dimensionPixelSizeResId);
                }
            }
            return notchScreen;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }

    public int getNavigationBarHeight(Context context) {
        int result = 0;
        if (context == null) return result;
        try {
            Resources systemResource = Resources.getSystem();
            final int identifier = systemResource.getIdentifier("navigation_bar_height", "dimen", "android");
            if (identifier > 0) {
                Resources appResource = context.getResources();
                // systemPixSize is read through the app's resources and appPixSize through the
                // system resources, both with the same system identifier.
                int systemPixSize = appResource.getDimensionPixelSize(identifier);
                int appPixSize = Resources.getSystem().getDimensionPixelSize(identifier);
                if (appPixSize >= systemPixSize) {
                    result = appPixSize;
                } else {
                    float density = appResource.getDisplayMetrics().density;
                    float ratio = systemResource.getDisplayMetrics().density;
                    float value = systemPixSize * ratio / density;
                    result = (int) (value >= 0.0f ? value + 0.5f : value - 0.5f);//四舍五入
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return result;
    }

    public int getStatusBarHeight(Context context) {
        // A positive cached value is returned at once. A null context also returns the cache,
        // which is 0 if nothing has been stored yet.
        if (context == null || statusBarHeightCache > 0) return statusBarHeightCache;
        int result = 0;
        try {
            Resources systemResource = Resources.getSystem();
            final int identifier = systemResource.getIdentifier("status_bar_height", "dimen", "android");
            if (identifier > 0) {
                Resources appResource = context.getResources();
                int systemPixSize = appResource.getDimensionPixelSize(identifier);
                int appPixSize = Resources.getSystem().getDimensionPixelSize(identifier);
                // Only this branch and the negative rounding branch store the cache. The positive
                // rescaled value on the next path is returned without storing it, so a later call
                // computes it again.
                if (appPixSize >= systemPixSize) {
                    result = appPixSize;
                    statusBarHeightCache = result;
                    return result;
                } else {
                    float density = appResource.getDisplayMetrics().density;
                    float ratio = systemResource.getDisplayMetrics().density;
                    float value = systemPixSize * ratio / density;
                    if (value >= 0.0f) {
                        return (int) (value + 0.5f);
                    }
                    result = (int) (value - 0.5f);
                    statusBarHeightCache = result;
                    return result;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return result;
    }

    public int getPortraitNotchHeight(Resources resources) {
        // Returns 0 unless a notch was detected and the orientation is not landscape; an undefined
        // orientation counts as portrait here.
        if (!notchDetected) return 0;
        int orientation = getOrientation(resources);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) return 0;
        return notchHeight;
    }

    public int getLandscapeNotchHeight(Resources resources) {
        if (!notchDetected) return 0;
        int orientation = getOrientation(resources);
        // The mirror of the portrait getter: the same cached height, but only while in landscape.
        if (orientation != Configuration.ORIENTATION_LANDSCAPE) return 0;
        return notchHeight;
    }

    public boolean isLandscape(Resources resources) {
        int orientation = getOrientation(resources);
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasVivoNotch(Window window) {
        try {
            Context context = window.getContext();
            ClassLoader classLoader = context.getClassLoader();
            Class<?> notchSize = classLoader.loadClass("android.util.FtFeature");
            Method method = notchSize.getMethod("isFeatureSupport", int.class);
            //查询是否支持刘海屏特性(特性编号32)
            boolean notchScreen = (boolean) method.invoke(notchSize, 32);
            // No size is queried here; the status bar height stands in for the notch height.
            if (notchScreen) notchHeight = getStatusBarHeight(context);
            return notchScreen;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }

    public boolean detectNotch(Activity activity) {
        // Later calls return the first result even for a different activity. The first call should
        // therefore come after the window is attached, or false is recorded for good; below API 26
        // the result stays false.
        if (notchChecked) return notchDetected;
        notchChecked = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notchDetected = checkNotch(activity);
        }
        return notchDetected;
    }

    /**
     * Reports only the cached result and returns false until detectNotch has run.
     */
    public boolean hasNotch() {
        return notchDetected;
    }
}
