package com.shuyu.gsyvideoplayer;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager (not on Maven Central in the version the app
 * uses). The stand-in players decode nothing, so there is nothing to release.
 */
public final class GSYVideoManager {
    private GSYVideoManager() {
    }

    public static void releaseAllVideos() {
    }
}
