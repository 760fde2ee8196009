/*
 * Receives a download's start, its integer progress, and then the resulting file or an error
 * message.
 */
package com.alrador.xiaoben.callback;

import org.jetbrains.annotations.NotNull;

import java.io.File;

public interface DownloadCallback {

    void onStart();

    void onProgress(int progress);

    void onSuccess(@NotNull File path);

    void onError(@NotNull String message);
}
