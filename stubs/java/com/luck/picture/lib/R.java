package com.luck.picture.lib;

/**
 * Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): the library resources the app's engines use, as the platform's own (the library's
 * resources are not in this build).
 */
public final class R {
    private R() {
    }

    public static final class color {
        public static final int ps_color_grey = android.R.color.darker_gray;
        public static final int ps_color_white = android.R.color.white;
    }

    public static final class drawable {
        public static final int ps_image_placeholder = android.R.drawable.ic_menu_gallery;
    }
}
