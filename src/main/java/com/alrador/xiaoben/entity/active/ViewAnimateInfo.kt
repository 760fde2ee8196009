/*
 * Carries a view's four edge coordinates through a Parcel, so a rectangle recorded in one
 * component can be rebuilt in another.
 */
package com.alrador.xiaoben.entity.active

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ViewAnimateInfo : Parcelable {
    val left: Int
    val top: Int
    val right: Int
    val bottom: Int

    constructor(left: Int, top: Int, right: Int, bottom: Int) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes left, top, right, bottom in that order, and createFromParcel reads four ints in the
     * same order, so both sides must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(left)
        dest.writeInt(top)
        dest.writeInt(right)
        dest.writeInt(bottom)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ViewAnimateInfo?> = object : Parcelable.Creator<ViewAnimateInfo?> {
            override fun createFromParcel(`in`: Parcel): ViewAnimateInfo {
                return ViewAnimateInfo(`in`.readInt(), `in`.readInt(), `in`.readInt(), `in`.readInt())
            }

            override fun newArray(size: Int): Array<ViewAnimateInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
