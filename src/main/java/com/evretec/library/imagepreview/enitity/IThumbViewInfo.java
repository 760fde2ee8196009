package com.evretec.library.imagepreview.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/** One image of a preview: where to load it from and where its thumbnail sits on screen. */
public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    /** Screen bounds of the thumbnail, for the zoom-in; may be null. */
    Rect getBounds();

    /** A video to play instead of the image; null for an image. */
    default String getVideoUrl() {
        return null;
    }
}
