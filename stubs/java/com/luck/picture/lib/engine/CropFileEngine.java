package com.luck.picture.lib.engine;

import android.net.Uri;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): crops a picked image. */
public interface CropFileEngine {
    void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode);
}
