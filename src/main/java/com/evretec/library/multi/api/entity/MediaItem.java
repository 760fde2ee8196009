package com.evretec.library.multi.api.entity;

import android.graphics.Bitmap;

/** One picture to share: a bitmap, raw bytes, a drawable resource, or a path or web address. */
public class MediaItem {
    private Bitmap bitmap;
    private byte[] bytes;
    private int resourceId;
    private String path;

    public MediaItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public MediaItem(byte[] bytes) {
        this.bytes = bytes;
    }

    public MediaItem(int resourceId) {
        this.resourceId = resourceId;
    }

    public MediaItem(String path) {
        this.path = path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getPath() {
        return path;
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        reset();
    }

    public void reset() {
        bitmap = null;
        bytes = null;
        resourceId = 0;
        path = null;
    }
}
