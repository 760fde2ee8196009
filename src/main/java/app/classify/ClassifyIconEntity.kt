package app.classify

import com.google.gson.annotations.SerializedName

/**
 * 分类父标题图标信息
 */
data class ClassifyIconEntity(
    @SerializedName("typeName")
    val parentTitle: String? = null,
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("baseIcon")
    val baseIcon: String = "",
    @SerializedName("isTitle")
    val isTitle: Boolean = false
)
