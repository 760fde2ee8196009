package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here). There is no gallery or camera here: the picker yields the files last given to
 * {@link #setPickedFiles} (a test's own call), or is cancelled when there are none.
 */
public final class PictureSelector {
    private static final List<String> picked = new ArrayList<>();
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    /** The files the next pick (gallery or camera) yields; null or empty: the user cancels. */
    public static void setPickedFiles(List<String> paths) {
        picked.clear();
        if (paths != null) picked.addAll(paths);
    }

    static List<String> pickedFiles() {
        return new ArrayList<>(picked);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment == null ? null : fragment.getContext());
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(context, false);
    }

    public PictureSelectionModel openCamera(int selectMimeType) {
        return new PictureSelectionModel(context, true);
    }
}
