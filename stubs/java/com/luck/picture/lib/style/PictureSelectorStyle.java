package com.luck.picture.lib.style;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): the picker's UI style. */
public class PictureSelectorStyle {
    private SelectMainStyle selectMainStyle = new SelectMainStyle();
    private TitleBarStyle titleBarStyle = new TitleBarStyle();

    public SelectMainStyle getSelectMainStyle() {
        return selectMainStyle;
    }

    public void setSelectMainStyle(SelectMainStyle style) {
        selectMainStyle = style;
    }

    public TitleBarStyle getTitleBarStyle() {
        return titleBarStyle;
    }

    public void setTitleBarStyle(TitleBarStyle style) {
        titleBarStyle = style;
    }
}
