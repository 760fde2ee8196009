/*
 * Carries a signal's label and level between Android components as a Parcelable, with CREATOR
 * routing unparcelling to the private constructor, which must read fields in the same order
 * writeToParcel writes them: string, then int.
 */
package com.alrador.xiaoben.entity.signal

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 *
 * 记录信号的名称和状态
 *
 */
@Keep
class SignalEntity  (
    var label: String? = null,
    val level: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SignalEntity> {
        override fun createFromParcel(parcel: Parcel): SignalEntity {
            return SignalEntity(parcel)
        }

        override fun newArray(size: Int): Array<SignalEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(label)
            writeInt(level)
        }
    }

    /**
     * A null label is written as a null string and reads back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()
    )
}
