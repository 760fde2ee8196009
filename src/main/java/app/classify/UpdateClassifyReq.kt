/*
 * Update request that names a category by id with its new title, icon id and sort; an unset field
 * sends empty or zero.
 */
package app.classify

import com.google.gson.annotations.SerializedName

data class UpdateClassifyReq(
    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("title")
    val title: String = "",

    @SerializedName("cateIconId")
    val cateIconId: Long = 0L,

    @SerializedName("sort")
    val sort: Int = 0,
)
