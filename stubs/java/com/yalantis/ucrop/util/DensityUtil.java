package com.yalantis.ucrop.util;

import android.content.Context;

/** Stand-in for uCrop, the LuckSiege fork (io.github.lucksiege:ucrop, refused by the registry here): dp to pixels. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
