package com.luck.picture.lib.style;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): the picker's title bar colours. */
public class TitleBarStyle {
    private int titleTextColor;

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }
}
