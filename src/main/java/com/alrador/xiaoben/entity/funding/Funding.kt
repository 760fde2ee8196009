/*
 * Maps one funding record onto the Room table "funding", the Gson field names and an Android
 * Parcel. Room stores the constructor properties, while state and deleted are marked @Ignore and
 * travel only in the Parcel (and deleted also in JSON). The parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.alrador.xiaoben.entity.funding

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The unique index allows at most one row per combination of book, user, type, date, category and
 * subcategory, so a second insert with the same six values violates the constraint.
 */
@Entity(
    tableName = "funding",
    indices = [Index(
        value = ["book_id", "user_id", "type", "date", "cate_id", "sub_cate_id"],
        unique = true
    )]
)
open class Funding(
    @PrimaryKey
    @SerializedName(value = "id")
    var fundingId: Long = 0,
    @ColumnInfo(name = "user_id")
    @SerializedName(value = "userId")
    var userId: Long = 0,
    @ColumnInfo(name = "type")
    @SerializedName(value = "type")
    var fundingType: Int = 0,
    @ColumnInfo(name = "book_id")
    @SerializedName(value = "billBookId")
    var bookId: Long = 0,
    @ColumnInfo(name = "cate_id")
    @SerializedName(value = "userCateId")
    var cateId: Long = 0,
    @ColumnInfo(name = "sub_cate_id")
    @SerializedName(value = "secondaryUserCateId")
    var subCateId: Long = 0,
    @ColumnInfo(name = "money")
    @SerializedName(value = "money")
    var money: Double = 0.0,
    @ColumnInfo(name = "date")
    @SerializedName(value = "date")
    var `date`: Int = 0,
    @ColumnInfo(name = "create_date")
    var createDate: Long = 0,
    @ColumnInfo(name = "update_date")
    var updateDate: Long = 0,
    @ColumnInfo(name = "is_remind")
    @SerializedName(value = "isRemind")
    var remind: Boolean = true,
    @ColumnInfo(name = "remind_rate")
    @SerializedName(value = "remindRate")
    var remindRate: Double = 0.8,
) : Parcelable {

    /**
     * Room does not store this field, so after a database load it keeps its default of 1.
     */
    @Ignore
    var state = 1

    @Ignore
    @SerializedName(value = "isDeleted")
    var deleted: Boolean = false
    /**
     * Arguments follow the primary constructor's order; deleted and state are read afterwards to
     * match the last two writes, and a Boolean is true when its byte is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readDouble(),
    ) {
        deleted = parcel.readByte() != 0.toByte()
        state = parcel.readInt()
    }

    /**
     * 提醒比例，转换成百分比
     */
    val isRemind: Boolean get() = remind

    /**
     * The value is truncated, not rounded: 0.8 gives "80%" and 0.755 gives 75.5, which becomes
     * "75%".
     */
    fun formatRemindRate(): String {
        return "${(remindRate * 100).toInt()}%"
    }

    companion object {

        @JvmField
        val CREATOR = FundingCreator()
    }

    /**
     * Any field added here must also be read at the same position in the parcel constructor, or
     * every later field is read wrongly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(fundingId)
        parcel.writeLong(userId)
        parcel.writeInt(fundingType)
        parcel.writeLong(bookId)
        parcel.writeLong(cateId)
        parcel.writeLong(subCateId)
        parcel.writeDouble(money)
        parcel.writeInt(date)
        parcel.writeLong(createDate)
        parcel.writeLong(updateDate)
        parcel.writeByte(if (remind) 1 else 0)
        parcel.writeDouble(remindRate)
        parcel.writeByte(if (deleted) 1 else 0)
        parcel.writeInt(state)
    }

    override fun describeContents(): Int = 0

    class FundingCreator : Parcelable.Creator<Funding> {
        override fun createFromParcel(parcel: Parcel): Funding {
            return Funding(parcel)
        }

        override fun newArray(size: Int): Array<Funding?> {
            return arrayOfNulls(size)
        }
    }
}
