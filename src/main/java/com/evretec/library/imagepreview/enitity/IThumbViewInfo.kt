package com.evretec.library.imagepreview.enitity

import android.graphics.Rect
import android.os.Parcelable

/**
 * One image of a preview: [l] where to load it from, [O] a video to play instead (null for an
 * image), and [bounds] where its thumbnail sits on screen, for the zoom-in (may be null).
 */
interface IThumbViewInfo : Parcelable {
    var bounds: Rect?

    fun l(): String?

    fun O(): String?
}
