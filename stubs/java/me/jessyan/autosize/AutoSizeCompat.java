// Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan.autosize), which is not on Maven
// Central. Only the members the app calls: they rescale the given Resources as AutoSize does, to
// the app's design size (375dp wide).
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    /** Design width of the app's layouts, in dp. */
    public static final float DESIGN_WIDTH_IN_DP = 375f;

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSize.autoConvertDensity(resources, DESIGN_WIDTH_IN_DP, true);
    }

    public static void autoConvertDensityBaseOnWidth(Resources resources, float designWidthInDp) {
        AutoSize.autoConvertDensity(resources, designWidthInDp, true);
    }

    public static void autoConvertDensityBaseOnHeight(Resources resources, float designHeightInDp) {
        AutoSize.autoConvertDensity(resources, designHeightInDp, false);
    }
}
