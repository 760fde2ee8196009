/*
 * Stores a keyword rule as a row of the Room table rule, tied to a user, a book and a category,
 * and lets it pass between Android components as a Parcel. The class is open so that RuleData can
 * extend it and reuse writeToParcel for these fields.
 */
package com.alrador.xiaoben.entity.rule

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "rule")
open class Rule(
    @PrimaryKey
    var id: Long = 0,
    @ColumnInfo(name = "key_word", defaultValue = "")
    var keyWord: String = "",
    @ColumnInfo(name = "user_id")
    var userId: Long = 0,
    @ColumnInfo(name = "type")
    var type: Int = 0,
    @ColumnInfo(name = "book_id")
    var bookId: Long = 0,
    @ColumnInfo(name = "cate_id")
    var cateId: Long = 0,
    @ColumnInfo(name = "cate_name")
    var cateName: String? = null,
    @ColumnInfo(name = "is_system")
    var isSystem: Boolean = false
): Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; a null keyword becomes an
     * empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(keyWord)
        parcel.writeLong(userId)
        parcel.writeInt(type)
        parcel.writeLong(bookId)
        parcel.writeLong(cateId)
        parcel.writeString(cateName)
        // The boolean goes out as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        parcel.writeByte(if (isSystem) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR name when it rebuilds a Rule from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Rule> {
        override fun createFromParcel(parcel: Parcel): Rule {
            return Rule(parcel)
        }

        override fun newArray(size: Int): Array<Rule?> {
            return arrayOfNulls(size)
        }
    }
}
