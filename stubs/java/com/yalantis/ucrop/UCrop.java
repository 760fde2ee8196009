package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for uCrop, the LuckSiege fork (io.github.lucksiege:ucrop, refused by the registry here). There is no crop page here: start copies the image as it is to the destination and
 * answers the fragment with RESULT_OK and the output URI, as the crop page does when the user
 * confirms.
 */
public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public void setImageEngine(UCropImageEngine engine) {
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        boolean ok = copy(activity, source, destination);
        Intent data = new Intent().putExtra(EXTRA_OUTPUT_URI, destination);
        fragment.onActivityResult(requestCode, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
    }

    private static boolean copy(Activity activity, Uri from, Uri to) {
        try (InputStream in = activity.getContentResolver().openInputStream(from);
             OutputStream out = "file".equals(to.getScheme())
                     ? new FileOutputStream(new File(to.getPath())) : activity.getContentResolver().openOutputStream(to)) {
            if (in == null || out == null) return false;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The crop page's settings (kept; the stand-in crops nothing). */
    public static class Options {
        private final android.os.Bundle bundle = new android.os.Bundle();

        public void setHideBottomControls(boolean hide) { bundle.putBoolean("hideBottomControls", hide); }

        public void setFreeStyleCropEnabled(boolean enabled) { bundle.putBoolean("freeStyleCrop", enabled); }

        public void setShowCropFrame(boolean show) { bundle.putBoolean("showCropFrame", show); }

        public void setShowCropGrid(boolean show) { bundle.putBoolean("showCropGrid", show); }

        public void setCircleDimmedLayer(boolean circle) { bundle.putBoolean("circleDimmedLayer", circle); }

        public void withAspectRatio(float x, float y) {
            bundle.putFloat("aspectRatioX", x);
            bundle.putFloat("aspectRatioY", y);
        }

        public void setCropOutputPathDir(String dir) { bundle.putString("outputDir", dir); }

        public void isCropDragSmoothToCenter(boolean smooth) { bundle.putBoolean("dragSmoothToCenter", smooth); }

        public void setSkipCropMimeType(String... types) { bundle.putStringArray("skipCropMimeType", types); }

        public void isForbidCropGifWebp(boolean forbid) { bundle.putBoolean("forbidCropGifWebp", forbid); }

        public void isForbidSkipMultipleCrop(boolean forbid) { bundle.putBoolean("forbidSkipCrop", forbid); }

        public void setMaxScaleMultiplier(float multiplier) { bundle.putFloat("maxScaleMultiplier", multiplier); }

        public void isDarkStatusBarBlack(boolean black) { bundle.putBoolean("darkStatusBarBlack", black); }

        public void setStatusBarColor(int color) { bundle.putInt("statusBarColor", color); }

        public void setToolbarColor(int color) { bundle.putInt("toolbarColor", color); }

        public void setToolbarWidgetColor(int color) { bundle.putInt("toolbarWidgetColor", color); }
    }
}
