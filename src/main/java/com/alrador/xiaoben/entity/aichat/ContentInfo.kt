/*
 * Holds a message's text and optional emoticon and parcels them by hand, with writeToParcel and
 * ContentInfoCreator sharing one field order.
 */
package com.alrador.xiaoben.entity.aichat

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 *
 * @property content String?  消息内容
 */
@Keep
data class ContentInfo(
    var content: String? = null,
    var emoticon: EmoticonInfo? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ContentInfo(content=$content, emoticon=$emoticon)"
    }

    /**
     * content is written as a nullable string, then the emoticon behind an int flag: 0 for none,
     * or 1 followed by the emoticon's own data.
     */
    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeString(content)
        if (emoticon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            emoticon?.writeToParcel(dest, i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentInfo> = ContentInfoCreator()
    }

    class ContentInfoCreator : Parcelable.Creator<ContentInfo> {

        override fun createFromParcel(parcel: Parcel): ContentInfo {

            // Reads content first, then the flag; only a non-zero flag decodes an EmoticonInfo.
            return ContentInfo(
                parcel.readString(), if (parcel.readInt() == 0) null else parcelableCreator<EmoticonInfo>().createFromParcel(
                    parcel
                ) as EmoticonInfo
            )
        }

        override fun newArray(i: Int): Array<ContentInfo?> {
            return arrayOfNulls(i)
        }
    }
}
