/*
 * Base for share requests: holds a title, description, url and optional MediaItem image, set
 * through chainable setters that return this. getImageBytes turns the image into JPEG bytes at
 * most 300 pixels wide, using the first present source among live bitmap, resource id and path
 * (remote URL or local file), and otherwise returns the item's raw bytes. recycle releases the
 * image and then clears fields via reset; subclasses can override reset and isSupported.
 */
package com.evretec.library.multi.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.evretec.library.multi.api.entity.MediaItem;

import java.net.URL;

/**
 * 分享消息内容
 */
public abstract class ShareRequest {
    private String description;
    private String url;
    private String title;
    private MediaItem image;

    /**
     * Calls image.recycle, then reset, which also calls image.reset and drops the image; url is
     * not among the fields reset clears, so it survives recycle.
     */
    public void recycle() {
        if (null != image) {
            image.recycle();
        }
        reset();
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public byte[] getImageBytes(final Context context) {
        if (null == image) {
            return null;
        }
        final String path = this.image.getPath();
        Bitmap bitmap = this.image.getBitmap();
        // When no bitmap, resource id or path is present, these raw bytes are returned as given,
        // neither scaled nor re-encoded.
        byte[] imageBytes = this.image.getBytes();
        final int resId = this.image.getResourceId();
        try {
            // A caller-supplied bitmap is scaled but not recycled; bitmaps decoded below are
            // recycled after encoding.
            if (null != bitmap && !bitmap.isRecycled()) {
                bitmap = ShareImageUtils.limitWidth(bitmap);
                imageBytes = ShareImageUtils.toJpegBytes(bitmap);
            } else if (resId != 0) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                imageBytes = ShareImageUtils.toJpegBytes(ShareImageUtils.limitWidth(bitmap));
                if (null != bitmap && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } else if (!TextUtils.isEmpty(path)) {
                // A path that parses as a URL is downloaded; anything else is decoded as a local
                // file.
                final URL url = ShareImageUtils.toUrl(path);
                if (null != url) {
                    bitmap = ShareImageUtils.downloadBitmap(url);
                    // A failed download gives a null bitmap, and limitWidth and toJpegBytes pass
                    // null through, so the result is null.
                    imageBytes = ShareImageUtils.toJpegBytes(ShareImageUtils.limitWidth(bitmap));
                    if (null != bitmap && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                } else {
                    bitmap = BitmapFactory.decodeFile(path);
                    imageBytes = ShareImageUtils.toJpegBytes(ShareImageUtils.limitWidth(bitmap));
                    if (null != bitmap && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
        } catch (Throwable t) {
            // If a step throws, imageBytes holds whatever was last assigned, possibly the item's
            // raw bytes.
            t.printStackTrace();
        }
        // 图片内容
        return imageBytes;
    }

    public MediaItem getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Defaults to false; subclasses override it to declare a request type usable.
     */
    public boolean isSupported() {
        return false;
    }

    /**
     * Clears title, description and image, calling image.reset before dropping it; url is left
     * set.
     */
    protected void reset() {
        title = null;
        description = null;
        if (null != image) {
            image.reset();
        }
        image = null;
    }

    public ShareRequest setDescription(String description) {
        this.description = description;
        return this;
    }

    public ShareRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public ShareRequest setImage(MediaItem image) {
        this.image = image;
        return this;
    }

    public ShareRequest setTitle(String title) {
        this.title = title;
        return this;
    }
}
