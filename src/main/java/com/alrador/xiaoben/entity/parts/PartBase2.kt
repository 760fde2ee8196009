/*
 * Carries one widget's settings as Gson reads them, mixing a classify entry's fields with its
 * book's fields, and splits them back into the two entities.
 */
package com.alrador.xiaoben.entity.parts

import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify

class PartBase2(
    @SerializedName("id") val id: Long,
    @SerializedName("type") var type: Int = 0,
    @SerializedName("title") var title: String = "",
    @SerializedName("bookId") var bookId: Long = 0,
    @SerializedName("parentId") var parentId: Long,
    @SerializedName("localIcon") var localIcon: String = "",
    @SerializedName("icon") var icon: String = "",
    @SerializedName("startDay") var startDay: Int = 1,
    @SerializedName("bookName") var bookName: String = "",
    @SerializedName("bookIcon") var bookIcon: String = "",
    @SerializedName("templateId") var templateId: Int = 1,
    @SerializedName("templateName") var templateName: String? = null
) {

    /**
     * Only bookId, bookName, startDay and bookIcon are taken from here; the fourth Book argument
     * is fixed at 0.
     */
    fun toBook(): Book =
        Book(bookId, bookName, startDay, 0, bookIcon)

    /**
     * localIcon, templateId and templateName are not passed on, and two Classify arguments are
     * fixed at 0 and an empty string.
     */
    fun toClassify(): Classify =
        Classify(id, type, title, bookId, parentId, 0, "", icon)
}
