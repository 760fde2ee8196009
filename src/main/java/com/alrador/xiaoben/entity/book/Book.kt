/*
 * Defines the Room row for the book table and lets it pass between Android components as a
 * Parcelable. The parcel constructor and writeToParcel must handle the same nine fields in the
 * same order, and the companion CREATOR rebuilds instances through that constructor. toSummary
 * turns a row into a BookTemplate whose category map starts empty for callers to fill.
 */
package com.alrador.xiaoben.entity.book

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.alrador.xiaoben.entity.parts.BookTemplate
import java.util.LinkedHashMap

@Entity(tableName = "book")
data class Book(
    @PrimaryKey
    var id: Long = 0,

    @ColumnInfo(name = "name")
    var name: String = "",

    @ColumnInfo(name = "start_day", defaultValue = "1")
    var startDay: Int = 1,

    @ColumnInfo(name = "iconId")
    var iconId: Int = 0,

    @ColumnInfo(name = "icon")
    var icon: String = "",

    @ColumnInfo(name = "user_id")
    var userId: Long = 0,

    @ColumnInfo(name = "create_time")
    var createTime: Long = 0,

    @ColumnInfo(name = "template_id", defaultValue = "1")
    var templateId: Int = 1,

    @ColumnInfo(name = "template_name")
    var templateName: String? = null,
) : Parcelable {

    /**
     * UI-only selection flag. Room ignores it and the parcel does not carry it. Because it sits
     * outside the primary constructor, data-class equals, hashCode and copy skip it, so a
     * parcelled copy always starts false.
     */
    @Ignore
    var checked: Boolean = false

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null name or icon becomes
     * an empty string, while templateName stays nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * Only null falls back to the default label; an empty name is returned as is.
     */
    fun getTemplateNameOrDefault(): String =
        templateName ?: "默认账本"

    /**
     * iconId, userId, createTime and checked are not carried into the summary.
     */
    fun toSummary(): BookTemplate = BookTemplate(
        bookId = id,
        startDay = startDay,
        name = name,
        icon = icon,
        templateId = templateId,
        templateName = templateName,
        categories = LinkedHashMap(),
    )

    override fun toString(): String {
        return "Book(id=$id, name='$name', startDay=$startDay, iconId=$iconId, icon='$icon', userId=$userId, createTime=$createTime, templateId=$templateId, templateName=$templateName)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(startDay)
        parcel.writeInt(iconId)
        parcel.writeString(icon)
        parcel.writeLong(userId)
        parcel.writeLong(createTime)
        parcel.writeInt(templateId)
        parcel.writeString(templateName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Book> {
        override fun createFromParcel(parcel: Parcel): Book {
            return Book(parcel)
        }

        override fun newArray(size: Int): Array<Book?> {
            return arrayOfNulls(size)
        }
    }
}
