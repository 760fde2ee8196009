package com.luck.picture.lib.utils;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): a short toast. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, String text) {
        if (context == null || text == null) return;
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
