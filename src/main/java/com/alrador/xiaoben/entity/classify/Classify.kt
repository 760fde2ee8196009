/*
 * Defines the Room row for the category table, linked into a tree through parentId and able to
 * cross component boundaries as a Parcelable. Room fills the constructor fields, while callers set
 * children, parentIcon and parentTitle, which Room ignores. parentIcon and parentTitle still
 * travel in the parcel, after the stored fields. The class is open so ClassifyData can extend it
 * and place its own parcel fields first. toBrief and toDetail copy the core fields into lighter
 * part objects.
 */
package com.alrador.xiaoben.entity.classify

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.alrador.xiaoben.entity.parts.PartBase2
import com.alrador.xiaoben.entity.parts.PartCategory

/**
 * Indexes cover parent, type, user and sort lookups; book_id has none.
 */
@Entity(
    tableName = "category",
    indices = [
        Index(value = ["parent_id"]),
        Index(value = ["type"]),
        Index(value = ["user_id"]),
        Index(value = ["sort"]),
    ]
)
open class Classify(
    @PrimaryKey
    var id: Long = 0,

    @ColumnInfo(name = "type")
    var type: Int = 0,

    @ColumnInfo(name = "title")
    var title: String = "",

    @ColumnInfo(name = "book_id")
    var bookId: Long = 0,

    @ColumnInfo(name = "parent_id")
    var parentId: Long = 0,

    @ColumnInfo(name = "icon_id")
    var iconId: Long = 0,

    /**系统图标*/
    @ColumnInfo(name = "base_icon")
    var baseIcon: String = "",

    /**自定义图标*/
    @ColumnInfo(name = "icon")
    var icon: String = "",

    @ColumnInfo(name = "is_system")
    var isSystem: Boolean = false,

    @ColumnInfo(name = "user_id")
    var userId: Long = 0,

    @ColumnInfo(name = "sort")
    var sort: Int = 0,
) : Parcelable {

    //查不出来该字段
    @Ignore
    var children: List<Classify>? = null

    @Ignore
    var parentIcon: String? = null

    /**
     * Starts as the title passed to the constructor and does not follow later changes to title.
     */
    @Ignore
    var parentTitle: String? = title

    /**
     * Reads the stored fields in writeToParcel's order, then parentIcon and parentTitle, which
     * writeToParcel appends last. isSystem is decoded from a byte, and any non-zero value means
     * true.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        type = parcel.readInt(),
        title = parcel.readString() ?: "",
        bookId = parcel.readLong(),
        parentId = parcel.readLong(),
        iconId = parcel.readLong(),
        baseIcon = parcel.readString() ?: "",
        icon = parcel.readString() ?: "",
        isSystem = parcel.readByte() != 0.toByte(),
        userId = parcel.readLong(),
        sort = parcel.readInt(),
    ) {
        parentIcon = parcel.readString()
        parentTitle = parcel.readString().toString()
    }

    /**
     * Returns 支出 only when type is 1; every other value, including the default 0, yields 收入.
     */
    fun getTypeName(): String = if (type == 1) "支出" else "收入"

    fun getDisplayTitle(): String? = title

    /**
     * The sixth argument is always an empty string, and icon, iconId, isSystem, userId and sort
     * are not passed.
     */
    fun toBrief(): PartCategory =
        PartCategory(id, type, title, bookId, parentId, "", baseIcon)

    /**
     * Takes the same seven values as toBrief, in the same order, but builds a PartBase2.
     */
    fun toDetail(): PartBase2 =
        PartBase2(id, type, title, bookId, parentId, "", baseIcon)

    override fun toString(): String {
        return "Category(id=$id, type=$type, title='$title', bookId=$bookId, parentId=$parentId, iconId=$iconId, baseIcon='$baseIcon', icon='$icon', isSystem=$isSystem, userId=$userId, sort=$sort, categoryChildren=$children)"
    }

    /**
     * Compares every stored field plus children, whose list equality calls this method again for
     * each child pair. parentIcon and parentTitle take no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Classify) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (bookId != other.bookId) return false
        if (parentId != other.parentId) return false
        if (iconId != other.iconId) return false
        if (baseIcon != other.baseIcon) return false
        if (icon != other.icon) return false
        if (isSystem != other.isSystem) return false
        if (userId != other.userId) return false
        if (sort != other.sort) return false
        if (children != other.children) return false
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeLong(bookId)
        parcel.writeLong(parentId)
        parcel.writeLong(iconId)
        parcel.writeString(baseIcon)
        parcel.writeString(icon)
        // Written as 1 or 0 so the parcel constructor can restore it with a non-zero test.
        parcel.writeByte(if (isSystem) 1 else 0)
        parcel.writeLong(userId)
        parcel.writeInt(sort)
        parcel.writeString(parentIcon)
        parcel.writeString(parentTitle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Classify> {
        override fun createFromParcel(parcel: Parcel): Classify {
            return Classify(parcel)
        }

        override fun newArray(size: Int): Array<Classify?> {
            return arrayOfNulls(size)
        }
    }
}
