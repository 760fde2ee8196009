// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSize), which is not on Maven Central.
// Only the members the app calls. It does the library's job: it rescales the display metrics so
// that the screen is the given number of dp wide (or high).
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        if (activity == null) return;
        autoConvertDensity(activity.getResources(), sizeInDp, isBaseOnWidth);
        autoConvertDensity(activity.getApplication() != null ? activity.getApplication().getResources() : null,
                sizeInDp, isBaseOnWidth);
    }

    static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0) return;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int pixels = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        if (pixels <= 0) return;
        float fontScale = metrics.density > 0 ? metrics.scaledDensity / metrics.density : 1f;
        float density = pixels / sizeInDp;
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
