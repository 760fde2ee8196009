package com.luck.picture.lib.interfaces;

import androidx.fragment.app.Fragment;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): the app's own permission requests. */
public interface OnPermissionsInterceptListener {
    void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call);

    boolean hasPermissions(Fragment fragment, String[] permissionArray);
}
