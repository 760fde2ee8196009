package com.luck.picture.lib.interfaces;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): the answer to a permission request. */
public interface OnRequestPermissionListener {
    void onCall(String[] permissionArray, boolean isResult);
}
