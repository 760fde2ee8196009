package com.luck.picture.lib.config;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): one or several images. */
public final class SelectModeConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private SelectModeConfig() {
    }
}
