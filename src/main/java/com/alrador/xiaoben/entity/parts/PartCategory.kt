/*
 * Holds a category read through Gson field names and converts it into a Classify; the
 * Classify.toPartCategory extension goes the other way.
 */
package com.alrador.xiaoben.entity.parts

import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.entity.classify.Classify

/**
 * 类别
 */
class PartCategory(
    @SerializedName("id") val id: Long,
    @SerializedName("type") var type: Int = 0,
    @SerializedName("title") var title: String = "",
    @SerializedName("bookId") var bookId: Long = 0,
    @SerializedName("parentId") var parentId: Long,
    @SerializedName("localIcon") var localIcon: String = "",
    @SerializedName("icon") var icon: String = ""
) {

    fun toClassify(): Classify {
        // Two Classify arguments are fixed at 0L and an empty string, and localIcon is not passed,
        // so a round trip through toPartCategory resets localIcon to its default.
        return Classify(
            id,
            type,
            title,
            bookId,
            parentId,
            0L,
            "",
            icon
        )
    }
}

/** The category as a widget category, the reverse of [PartCategory.toClassify]. */
fun Classify.toPartCategory(): PartCategory =
    PartCategory(id, type, title, bookId, parentId, icon = icon)
