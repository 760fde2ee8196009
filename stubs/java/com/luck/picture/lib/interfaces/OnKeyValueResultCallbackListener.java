package com.luck.picture.lib.interfaces;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): one source and what it became (null when it failed). */
public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
