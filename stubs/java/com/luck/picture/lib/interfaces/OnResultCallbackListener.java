package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): the picker's result. */
public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
