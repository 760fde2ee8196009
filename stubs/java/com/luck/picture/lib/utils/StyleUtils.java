package com.luck.picture.lib.utils;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): a style value is set when it is not 0. */
public final class StyleUtils {
    private StyleUtils() {
    }

    public static boolean checkStyleValidity(int value) {
        return value != 0;
    }
}
