/*
 * Carries one matching result: a type code, an amount, a date, a book, a category, source and
 * target assets, interest settings, a description, two flags, a list of remarks and a matched
 * type, all as one Parcelable. writeToParcel and MatchingDataCreator.createFromParcel must handle
 * the fourteen fields in the same order and with paired write and read calls, because a Parcel is
 * read back by position only. A new field must be added at the same place in both methods, or
 * every later value is read from the wrong bytes.
 */
package com.alrador.xiaoben.entity.autobill

import android.os.Parcel
import android.os.Parcelable
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.riches.Riche
import java.util.Date
import androidx.annotation.Keep

@Keep
data class MatchingData(
    var type: Int = 0,
    var money: Double = 0.0,
    var date: Date? = null,
    var book: Book? = null,
    var category: Classify? = null,
    var fromAssets: Riche? = null,
    var toAssets: Riche? = null,
    var interestReckonType: Int = 0,
    var interest: Double = 0.0,
    var desc: String? = null,
    var isRepeat: Boolean = false,
    var isShowVip: Boolean = false,
    var remarks: List<String>? = null,
    var matchedType: Int = 0

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchingData> = MatchingDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeDouble(money)
        // The Date goes through Java serialization, so null is allowed; the creator casts the
        // result back to Date?.
        dest.writeSerializable(date)
        // writeParcelable accepts null and records the object's class name, so Book, Classify and
        // Riche must themselves be Parcelable for this to compile.
        dest.writeParcelable(book, flags)
        dest.writeParcelable(category, flags)
        dest.writeParcelable(fromAssets, flags)
        dest.writeParcelable(toAssets, flags)
        dest.writeInt(interestReckonType)
        dest.writeDouble(interest)
        dest.writeString(desc)
        // Both flags are written as 1 or 0 and read back with != 0.
        dest.writeInt(if (isRepeat) 1 else 0)
        dest.writeInt(if (isShowVip) 1 else 0)
        // A null remarks list is written as a length marker of -1, and createStringArrayList then
        // returns null, so null survives the round trip.
        dest.writeStringList(remarks)
        dest.writeInt(matchedType)
    }
    class MatchingDataCreator : Parcelable.Creator<MatchingData> {
        override fun createFromParcel(parcel: Parcel): MatchingData {
            // Arguments follow the write order exactly. Each readParcelable gets this class's
            // class loader so that the app's own classes named in the Parcel can be loaded.
            return MatchingData(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readSerializable() as Date?,
                parcel.readParcelable<Book?>(MatchingData::class.java.getClassLoader()),
                parcel.readParcelable<Classify?>(MatchingData::class.java.getClassLoader()),
                parcel.readParcelable<Riche?>(MatchingData::class.java.getClassLoader()),
                parcel.readParcelable<Riche?>(MatchingData::class.java.getClassLoader()),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readInt()
            )
        }

        /**
         * Array slots start as null, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<MatchingData?> {
            return arrayOfNulls<MatchingData>(size)
        }
    }
}
