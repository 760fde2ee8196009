/*
 * Holds one category record as Gson reads it, using the JSON names in the annotations, and turns
 * it into the app's Classify model through toClassify. Every field is mutable and has a default
 * except sort, so sort must always be passed when this class is built directly.
 */
package app.classify

import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.entity.classify.Classify

data class ClassifyResp(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("userId")
    var userId: Long = 0,
    @SerializedName("parentId")
    var parentId: Long = 0,
    @SerializedName("billBookId")
    var billBookId: Long = 0,
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("cateIconId")
    var cateIconId: Long = 0,
    @SerializedName("baseIcon")
    var baseIcon: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("isSystem")
    var isSystem: Boolean = false,
    @SerializedName("sort")
    var sort: Int,
) {
    /**
     * Each value is copied across, but billBookId becomes bookId and cateIconId becomes iconId,
     * and a null title, baseIcon or icon becomes an empty string.
     */
    fun toClassify(): Classify {
        return Classify(
            id = this.id,
            type = this.type,
            title = this.title.orEmpty(),
            bookId = this.billBookId,
            parentId = this.parentId,
            iconId = this.cateIconId,
            baseIcon = this.baseIcon.orEmpty(),
            icon = this.icon.orEmpty(),
            isSystem = this.isSystem,
            userId = this.userId,
            sort = this.sort
        )
    }
}
