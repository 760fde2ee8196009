package com.luck.picture.lib.config;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): what the picker offers. */
public final class SelectMimeType {
    private SelectMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
