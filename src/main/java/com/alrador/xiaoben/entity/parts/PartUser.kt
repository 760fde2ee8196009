/*
 * Stores one user's configuration of a part as a row of the widget_user Room table, indexed by
 * user_id, and carries it across a Parcel. Display values come from widgetBaseId, which is spliced
 * into string and mipmap resource names. Alpha, color and the expand JSON are turned into a ratio,
 * a color int, a color name and a typed settings object chosen by expandType. Subclasses such as
 * PartData write their own fields before calling writeToParcel here.
 */
package com.alrador.xiaoben.entity.parts

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.reflect.TypeToken
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.utils.JsonUtil
import com.alrador.xiaoben.utils.getMipmapResId
import com.alrador.xiaoben.utils.getStringResId

@Entity(
    tableName = "widget_user",
    indices = [
        Index(value = ["user_id"])
    ]
)
open class PartUser(
    /** 数据库ID **/
    @PrimaryKey(autoGenerate = true)
    var rowId: Long = 0,
    /** 部件ID **/
    @ColumnInfo(name = "widget_base_id")
    var widgetBaseId: String = "",
    /** 特定用户id **/
    @ColumnInfo(name = "user_id", defaultValue = "0")
    var userId: Long = 0,
    /** 部件透明度 **/
    @ColumnInfo(name = "alpha", defaultValue = "255")
    var alpha: Int = 255,
    /** 部件颜色 **/
    @ColumnInfo(name = "color")
    var color: Int? = null,
    /** 拓展类型 **/
    @ColumnInfo(name = "expand_type", defaultValue = "0")
    var expandType: Int = 0,
    /** 拓展内容（JSON） **/
    @ColumnInfo(name = "expand")
    var expand: String? = null
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes, and color is always read back as a non-null Int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(rowId)
        parcel.writeString(widgetBaseId)
        parcel.writeLong(userId)
        parcel.writeInt(alpha)
        // A null color is written as 0, so the Parcel form cannot tell null from 0.
        parcel.writeInt(color ?: 0)
        parcel.writeInt(expandType)
        parcel.writeString(expand)
    }

    /** 部件基础名称 **/
    fun getBaseLabel(): String {
        val context = XiaoBenApplication.app
        if (widgetBaseId.isEmpty()) return ""
        val resId = context.getStringResId(widgetBaseId)
        return context.getString(resId)
    }

    /** 小部件预览图 **/
    fun getPreviewIconResId(): Int {
        // The resource name is built from the id, e.g. id "small_quick_chat" gives
        // ic_part_preview_small_quick_chat.
        return XiaoBenApplication.app.getMipmapResId("ic_part_preview_${widgetBaseId}")
    }

    /** 部件图标 **/
    fun getIconResId(): Int {
        return XiaoBenApplication.app.getMipmapResId("ic_part_${widgetBaseId}")
    }

    /**
     * 获取部件描述信息
     */
    fun getDescription(): String {
        val context = XiaoBenApplication.app
        if (widgetBaseId.isEmpty()) return ""
        val resId = context.getStringResId("string_${widgetBaseId}_desc")
        return context.getString(resId)
    }

    /**
     * 快捷聊天部件的标题
     */
    fun getQuickChatText(): String? {
        // Only this part id has a title; expand is parsed as PartBase2 whatever expandType holds.
        if (widgetBaseId == "small_quick_chat") {
            return JsonUtil.fromJson(expand, PartBase2::class.java)?.title
        }
        return null
    }

    /** 透明度 **/
    fun getAlphaRatio(): Float {
        // Maps 0..255 to 0..1, e.g. 255 gives 1.0 and 128 gives about 0.502.
        return alpha / 255f
    }

    val alphaRatio: Float @JvmName("alphaRatioValue") get() = getAlphaRatio()

    /** 颜色 **/
    fun resolveColor(context: Context): Int {
        // color may hold either a color resource id or a literal ARGB value. A resource id is
        // resolved through the context and anything else is returned as is, while a null color
        // yields the transparent resource color.
        color?.let { intColor ->
            return if (isColorResource(context, intColor)) {
                ContextCompat.getColor(context, intColor)
            } else {
                intColor
            }
        }
        return ContextCompat.getColor(context, R.color.transparent)
    }

    private fun isColorResource(context: Context, id: Int): Boolean {
        return try {
            // Ids that are not resources make getResourceTypeName throw, which is caught and
            // treated as a literal color.
            context.resources.getResourceTypeName(id) == "color"
        } catch (e: Exception) {
            false
        }
    }

    /** 颜色判断 **/
    fun getColorName(): String? {
        val intColor = resolveColor(XiaoBenApplication.app)
        val context = XiaoBenApplication.app
        // Branches are checked top to bottom against the resolved color, so a literal ARGB value
        // equal to one of the seven palette colors gets the same name as its resource; any other
        // color gives null.
        return when (intColor) {
            ContextCompat.getColor(context, R.color.color_ffe432) -> "黄"
            ContextCompat.getColor(context, R.color.color_ffc155) -> "橙"
            ContextCompat.getColor(context, R.color.color_FFACCB) -> "粉"
            ContextCompat.getColor(context, R.color.color_C1ACFF) -> "紫"
            ContextCompat.getColor(context, R.color.color_99DAFF) -> "蓝"
            ContextCompat.getColor(context, R.color.color_ACFFDF) -> "绿"
            ContextCompat.getColor(context, R.color.white) -> "白"
            else -> null
        }
    }

    val colorName: String? @JvmName("colorNameValue") get() = getColorName()

    fun parseExpand(): Any? {
        // expandType chooses the target type, and 5 parses a list of PartItem; values without a
        // branch return null without reading expand.
        return when (expandType) {
            1 -> JsonUtil.fromJson(expand, PartBase2::class.java)
            2 -> JsonUtil.fromJson(expand, BookTemplate::class.java)
            5 -> JsonUtil.fromJson<List<PartItem>>(expand, object : TypeToken<List<PartItem>>() {}.type)
            8 -> JsonUtil.fromJson(expand, PartChat::class.java)
            9 -> JsonUtil.fromJson(expand, Thurification::class.java)
            10 -> JsonUtil.fromJson(expand, PartCountDown::class.java)
            11 -> JsonUtil.fromJson(expand, PartAsset::class.java)
            else -> null
        }
    }


    override fun toString(): String {
        return "WidgetUser(id=$rowId, widgetBaseId='$widgetBaseId', userId=$userId, expandType=$expandType, expand=$expand)"
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartUser> {
        override fun createFromParcel(parcel: Parcel): PartUser {
            return PartUser(parcel)
        }

        override fun newArray(size: Int): Array<PartUser?> {
            return arrayOfNulls(size)
        }
    }

}
