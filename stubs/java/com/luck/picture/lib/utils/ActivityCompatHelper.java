package com.luck.picture.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): whether a context can still show anything. */
public final class ActivityCompatHelper {
    private ActivityCompatHelper() {
    }

    public static boolean assertValidRequest(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (c instanceof Activity) {
            Activity a = (Activity) c;
            return !a.isFinishing() && !a.isDestroyed();
        }
        return context != null;
    }
}
