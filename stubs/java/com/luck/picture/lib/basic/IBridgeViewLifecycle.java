package com.luck.picture.lib.basic;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): the picker pages' lifecycle, reported to the app. */
public interface IBridgeViewLifecycle {
    void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState);

    void onDestroy(Fragment fragment);
}
