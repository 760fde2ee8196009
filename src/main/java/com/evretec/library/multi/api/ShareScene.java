package com.evretec.library.multi.api;

/**
 * 三方分享场景
 */
public enum ShareScene {
    /**
     * 聊天界面
     */
    FRIEND,
    /**
     * 朋友圈
     */
    CIRCLE,
    /**
     * 收藏
     */
    FAVORITE
}
