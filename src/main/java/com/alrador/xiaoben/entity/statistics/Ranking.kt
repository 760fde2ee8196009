/*
 * Holds one category's money total within a book for statistics ranking and passes it through a
 * Parcel. The ten primary-constructor properties are written first and the body fields status and
 * ratio last. The Parcel constructor reads them back in that same sequence.
 */
package com.alrador.xiaoben.entity.statistics

import android.os.Parcel
import android.os.Parcelable

data class Ranking(
    val bookId: Long,
    var startDay: Int = 1,
    val cateId: Long,
    val parentId: Long,
    val type: Int,
    val categoryType: Int,
    val billType: Int,
    val name: String,
    val icon: String,
    var money: Double
) : Parcelable {
    /**
     * Status and ratio sit outside the primary constructor, so the data-class equals, hashCode,
     * copy and toString ignore them.
     */
    var status: Int = 0
    var ratio: Double = 0.0

    /**
     * A null name or icon read from the parcel becomes an empty string, because those properties
     * are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readDouble()
    ) {
        // Runs after the primary-constructor reads, matching the last two writes in writeToParcel;
        // reordering either side would shift every later value.
        status = parcel.readInt()
        ratio = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(bookId)
            writeInt(startDay)
            writeLong(cateId)
            writeLong(parentId)
            writeInt(type)
            writeInt(categoryType)
            writeInt(billType)
            writeString(name)
            writeString(icon)
            writeDouble(money)
            writeInt(status)
            writeDouble(ratio)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ranking> {
        override fun createFromParcel(parcel: Parcel): Ranking {
            return Ranking(parcel)
        }

        override fun newArray(size: Int): Array<Ranking?> {
            return arrayOfNulls(size)
        }
    }

}
