/*
 * Parcelable image entry for the image preview library, holding the image url, an optional
 * thumbnail url and the on-screen bounds.
 */
package com.alrador.xiaoben.entity.other

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import com.evretec.library.imagepreview.enitity.IThumbViewInfo
import com.alrador.xiaoben.utils.readParcelableItem

class ImgViewInfo() : IThumbViewInfo {

    override var bounds: Rect? = null

    /**
     * 图片的路径
     */
    var url: String? = null

    /**
     * Returns url, while O returns null regardless of any field.
     */
    override fun l(): String? {
        return url
    }

    override fun O(): String? {
        return null
    }

    var thumbUrl: String? = null

    /**
     * Reads url, bounds and thumbUrl in the order writeToParcel writes them. The two must stay
     * aligned, or fields are read from the wrong offsets.
     */
    constructor(parcel: Parcel) : this() {
        url = parcel.readString()
        bounds = parcel.readParcelableItem(Rect::class.java)
        thumbUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeParcelable(bounds, flags)
        parcel.writeString(thumbUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImgViewInfo> {
        override fun createFromParcel(parcel: Parcel): ImgViewInfo {
            return ImgViewInfo(parcel)
        }

        override fun newArray(size: Int): Array<ImgViewInfo?> {
            return arrayOfNulls(size)
        }
    }
}
