/*
 * Extends the category row with four parent fields and parcels them ahead of the inherited ones.
 * writeToParcel writes these four first and then delegates to Classify, and the parcel constructor
 * reads them back first before restoring the inherited stored fields. equals, hashCode and
 * toString look only at the four parent fields.
 */
package com.alrador.xiaoben.entity.classify

import android.os.Parcel
import android.os.Parcelable

data class ClassifyData(
    var parentTitle2: String? = null,
    var parentIconId: Long = 0,
    var parentBaseIcon: String? = null,
    var parentIcon2: String? = null,

    ) : Classify() {
    /**
     * The primary constructor receives the four leading values. The body then sets the inherited
     * fields in the order Classify writes them, turning null strings into empty ones.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    ) {
        id = parcel.readLong()
        type = parcel.readInt()
        title = parcel.readString() ?: ""
        bookId = parcel.readLong()
        parentId = parcel.readLong()
        iconId = parcel.readLong()
        baseIcon = parcel.readString() ?: ""
        icon = parcel.readString() ?: ""
        isSystem = parcel.readByte() != 0.toByte()
        userId = parcel.readLong()
        sort = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentTitle2)
        parcel.writeLong(parentIconId)
        parcel.writeString(parentBaseIcon)
        parcel.writeString(parentIcon2)
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances with equal parent fields are equal even if id, title or other inherited fields
     * differ, and an instance never equals a plain Classify.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassifyData) return false
        if (parentTitle2 != other.parentTitle2) return false
        if (parentIconId != other.parentIconId) return false
        if (parentBaseIcon != other.parentBaseIcon) return false
        if (parentIcon2 != other.parentIcon2) return false
        return true
    }

    /**
     * Combines the same four fields as equals with the usual 31 multiplier, counting null as 0, so
     * equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = parentTitle2?.hashCode() ?: 0
        result = 31 * result + parentIconId.hashCode()
        result = 31 * result + (parentBaseIcon?.hashCode() ?: 0)
        result = 31 * result + (parentIcon2?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClassifyData(parentTitle=$parentTitle2, parentIconId=$parentIconId, parentBaseIcon=$parentBaseIcon, parentIcon=$parentIcon2)"
    }

    companion object CREATOR : Parcelable.Creator<ClassifyData> {
        override fun createFromParcel(parcel: Parcel): ClassifyData {
            return ClassifyData(parcel)
        }

        override fun newArray(size: Int): Array<ClassifyData?> {
            return arrayOfNulls(size)
        }
    }
}
