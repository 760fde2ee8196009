/*
 * Request body for creating a category, written by Gson under the annotated JSON names; a field
 * left unset sends its default: empty title, zero ids, type 1 and sort 9999.
 */
package app.classify

import com.google.gson.annotations.SerializedName

data class CreateClassifyReq(
    /**
     * 标题
     */
    @SerializedName("title")
    val title: String = "",

    /**
     * 父分类ID
     */
    @SerializedName("parentId")
    val parentId: Long = 0L,

    /**
     * 分类图标ID
     */
    @SerializedName("cateIconId")
    val cateIconId: Long = 0L,

    /**
     * 账本ID
     */
    @SerializedName("billBookId")
    val billBookId: Long = 0L,

    /**
     * 分类类型
     */
    @SerializedName("type")
    val type: Int = 1,

    @SerializedName("sort")
    val sort: Int = 9999,
)
