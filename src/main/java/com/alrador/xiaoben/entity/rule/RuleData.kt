/*
 * Extends Rule with a book name and a category title, icon and parent id, so that a rule can be
 * shown with its book and category and turned into Book and Classify objects.
 */
package com.alrador.xiaoben.entity.rule

import android.os.Parcel
import android.os.Parcelable
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify

/**
 * As a data class, its equals, hashCode and copy use only the four fields declared here; copy
 * gives the inherited Rule fields their defaults.
 */
data class RuleData(
    var bookName: String? = null,
    var parentCateId: Long = 0,
    var cateTitle: String? = null,
    var cateIcon: String? = null
) : Rule() {
    /**
     * Reads this class's four fields first, then the Rule fields in Rule's order, matching
     * writeToParcel below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    ) {
        id = parcel.readLong()
        keyWord = parcel.readString() ?: ""
        userId = parcel.readLong()
        type = parcel.readInt()
        bookId = parcel.readLong()
        cateId = parcel.readLong()
        cateName = parcel.readString()
        isSystem = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookName)
        parcel.writeLong(parentCateId)
        parcel.writeString(cateTitle)
        parcel.writeString(cateIcon)
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RuleData> {
        override fun createFromParcel(parcel: Parcel): RuleData {
            return RuleData(parcel)
        }

        override fun newArray(size: Int): Array<RuleData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns null when bookId is 0 or below; bookId 5 with no name gives a Book with an empty
     * name.
     */
    fun toBook(): Book? {
        return if (bookId <= 0) null else Book(
            bookId,
            bookName ?: ""
        )
    }

    /**
     * Returns null when cateId is 0 or below; a missing title or icon becomes an empty string.
     */
    fun toClassify(): Classify? {
        return if (cateId <= 0) null else Classify(
            cateId,
            type,
            cateTitle ?: "",
            bookId,
            parentCateId,
            0,
            cateIcon ?: ""
        )
    }


}
