package com.luck.picture.lib.basic;

import android.content.Context;
import android.net.Uri;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): the picker's settings. forResult yields the files given to
 * PictureSelector.setPickedFiles (at most the maximum, one in single mode), compressed through the
 * compress engine when one is set, or onCancel when there are none.
 */
public final class PictureSelectionModel {
    private final Context context;
    private final boolean camera;
    private int selectionMode = SelectModeConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private CompressFileEngine compressEngine;

    PictureSelectionModel(Context context, boolean camera) {
        this.context = context;
        this.camera = camera;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) { return this; }

    public PictureSelectionModel setSandboxFileEngine(UriToFileTransformEngine engine) { return this; }

    public PictureSelectionModel setCropEngine(CropFileEngine engine) { return this; }

    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) { return this; }

    public PictureSelectionModel setSelectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean display) { return this; }

    public PictureSelectionModel setMaxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean preview) { return this; }

    public PictureSelectionModel isGif(boolean gif) { return this; }

    public PictureSelectionModel isWebp(boolean webp) { return this; }

    public PictureSelectionModel isBmp(boolean bmp) { return this; }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        compressEngine = engine;
        return this;
    }

    public PictureSelectionModel setPermissionsInterceptListener(OnPermissionsInterceptListener listener) { return this; }

    public PictureSelectionModel setAttachViewLifecycle(IBridgeViewLifecycle lifecycle) { return this; }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        if (listener == null) return;
        List<String> paths = PictureSelector.pickedFiles();
        int max = camera || selectionMode == SelectModeConfig.SINGLE ? 1 : Math.max(1, maxSelectNum);
        if (paths.isEmpty()) {
            listener.onCancel();
            return;
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String p : paths.subList(0, Math.min(max, paths.size()))) result.add(LocalMedia.generateLocalMedia(p));
        if (compressEngine == null || context == null) {
            listener.onResult(result);
            return;
        }
        ArrayList<Uri> sources = new ArrayList<>();
        Map<String, LocalMedia> bySource = new HashMap<>();
        for (LocalMedia m : result) {
            Uri uri = m.getPath().contains("://") ? Uri.parse(m.getPath()) : Uri.fromFile(new File(m.getPath()));
            sources.add(uri);
            bySource.put(uri.toString(), m);
            bySource.put(m.getPath(), m);
        }
        int[] left = {sources.size()};
        compressEngine.onStartCompress(context, sources, (src, compressed) -> {
            LocalMedia m = src == null ? null : bySource.get(src);
            if (m != null) m.setCompressPath(compressed);
            if (--left[0] == 0) listener.onResult(result);
        });
    }
}
