/*
 * Room entity for table widget_base, keyed by widgetId, indexed on type and category_id, and also
 * Parcelable. Its helpers resolve the stored ids into display values through the application
 * context: string resources named by categoryId or widgetId, mipmap resources named from widgetId,
 * and a bar-size suffix chosen by type. toPartData copies the shared fields into a new PartData.
 */
package com.alrador.xiaoben.entity.parts

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.utils.getMipmapResId
import com.alrador.xiaoben.utils.getStringResId
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = "widget_base",
    indices = [
        Index(
            value = arrayOf(
                "type"
            )
        ),
        Index(
            value = arrayOf(
                "category_id"
            )
        )
    ]
)
data class PartBase(
    @ColumnInfo(name = "widget_id")
    @PrimaryKey
    val widgetId: String = "",

    @ColumnInfo(name = "type", defaultValue = "0")
    val type: Int = 0,

    @ColumnInfo(name = "category_id", defaultValue = "")
    val categoryId: String = "",

    @ColumnInfo(name = "has_vip", defaultValue = "0")
    val hasVip: Boolean = false,

    @ColumnInfo(name = "sort", defaultValue = "0")
    val sort: Int = 0
) : Parcelable {
    // Sort is not carried over, and widgetId goes into widgetBaseId.
    fun toPartData() = PartData().apply {
        this.widgetBaseId = this@PartBase.widgetId
        this.type = this@PartBase.type
        this.categoryId = this@PartBase.categoryId
        this.hasVip = this@PartBase.hasVip
    }

    // Looks up a string resource whose name equals categoryId; a resource id of 0 is treated as
    // absent and gives null.
    fun getCategoryLabel(): String? {
        val context = XiaoBenApplication.getAppContext()
        val id = context.getStringResId(this.categoryId)
        return if (id == 0) null else context.getString(id)
    }

    override fun toString(): String =
        "WidgetBase(widgetId='$widgetId', type=$type, categoryId='$categoryId', hasVip=$hasVip, sort=$sort)"

    // Resource name is ic_part_ followed by widgetId, so widgetId clock gives ic_part_clock; the
    // looked-up id is returned as is.
    fun getIconResId(): Int = XiaoBenApplication.getAppContext().getMipmapResId("ic_part_${this.widgetId}")

    fun getWidgetName(): String? {
        val context = XiaoBenApplication.getAppContext()
        val id = context.getStringResId(this.widgetId)
        return if (id == 0) null else context.getString(id)
    }

    fun getBarSizeLabel(): String {

        val context = XiaoBenApplication.getAppContext()
        // type 1 small, 2 middle, 3 large; anything else falls back to small
        val size = context.getString(
            when (type) {
                1 -> R.string.string_bar_small
                2 -> R.string.string_bar_middle
                3 -> R.string.string_bar_large
                else -> R.string.string_bar_small
            }
        )
        // Widget name and size label are joined with no separator, e.g. a widget named Clock with
        // type 2 gives Clock followed by the middle label.
        return this.getWidgetName() + size
    }

    fun getPreviewIconResId(): Int {
        val context = XiaoBenApplication.getAppContext()
        val id = context.getMipmapResId("ic_part_preview_${this.widgetId}")
        return id
    }
}
