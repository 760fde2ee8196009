package com.evretec.library.multi.api.entity;

import android.text.TextUtils;

import com.evretec.library.multi.api.ShareRequest;

/** A video to share, by its address (and a low-bandwidth one for WeChat). */
public class VideoShare extends ShareRequest {
    private final String videoUrl;
    private String videoLowBandUrl;

    public VideoShare(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoLowBandUrl() {
        return videoLowBandUrl;
    }

    @Override
    public boolean isSupported() {
        return !TextUtils.isEmpty(videoUrl);
    }
}
