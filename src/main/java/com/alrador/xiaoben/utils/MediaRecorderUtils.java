package com.alrador.xiaoben.utils;

import android.content.Context;
import android.media.MediaRecorder;

/**
 * Utility class for creating MediaRecorder instances.
 */
public final class MediaRecorderUtils {

    /**
     * Creates a MediaRecorder instance with context.
     * 使用 Context 创建 MediaRecorder
     *
     * @param context the context to use for creating MediaRecorder
     * @return the created MediaRecorder instance
     */
    public static MediaRecorder createMediaRecorder(Context context) {
        // The MediaRecorder constructor that takes a Context exists only from API 31, so older
        // devices need another way to create one.
        return new MediaRecorder(context);
    }
}
