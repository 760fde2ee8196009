package com.luck.picture.lib.utils;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): copies a picked file into the app's own files. */
public final class SandboxTransformUtils {
    private SandboxTransformUtils() {
    }

    /** The copy's path, or null when the source can't be read. */
    public static String copyPathToSandbox(Context context, String url, String mineType) {
        if (context == null || url == null) return null;
        File dir = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), "Sandbox");
        dir.mkdirs();
        String ext = mineType != null && mineType.contains("/") ? "." + mineType.substring(mineType.indexOf('/') + 1) : ".jpg";
        File out = new File(dir, DateUtils.getCreateFileName("IMG_") + ext);
        Uri uri = url.startsWith("content://") || url.startsWith("file://") ? Uri.parse(url) : Uri.fromFile(new File(url));
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream o = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) o.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
