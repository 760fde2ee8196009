package com.luck.picture.lib.style;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): the picker's main colours (0: the theme sets none). */
public class SelectMainStyle {
    private int statusBarColor;
    private boolean darkStatusBarBlack;

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(int color) {
        statusBarColor = color;
    }

    public boolean isDarkStatusBarBlack() {
        return darkStatusBarBlack;
    }

    public void setDarkStatusBarBlack(boolean dark) {
        darkStatusBarBlack = dark;
    }
}
