package com.luck.picture.lib.config;

import com.luck.picture.lib.style.PictureSelectorStyle;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): the configuration of the picker in use. */
public class SelectorConfig {
    public PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

    public PictureSelectorStyle getSelectorStyle() {
        return selectorStyle;
    }
}
