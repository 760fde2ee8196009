/*
 * Holds a book template read through Gson field names and turns it into a Book entity.
 */
package com.alrador.xiaoben.entity.parts

import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.entity.book.Book

/**
 * entity class BookTemplate
 */
class BookTemplate(
    @SerializedName("bookId") var bookId: Long = 0,
    @SerializedName("startDay") var startDay: Int = 1,
    @SerializedName("name") var name: String = "",
    @SerializedName("icon") var icon: String = "",
    @SerializedName("templateId") var templateId: Int = 1,
    @SerializedName("templateName") var templateName: String? = null,
    @SerializedName("categories") var categories: Map<Int, PartCategory>,
) {

    fun toBook(): Book {
        // Only bookId, name, startDay and icon carry over; templateId, templateName and categories
        // are not passed to Book.
        return Book(bookId, name, startDay, 0, icon)
    }
}
