/*
 * Extends PartUser with a part's size type, category, VIP flag and widget id, and adds Parcel
 * support that writes its own fields in front of the inherited ones. Labels join PartUser's base
 * label with a size suffix, and a set of aliases exposes the same fields under other names.
 * Equality and hashing look only at the four constructor fields, so two instances that differ only
 * in PartUser fields compare equal.
 */
package com.alrador.xiaoben.entity.parts

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication

/**
 * 每个部件各个尺寸的配置
 */
data class PartData(
    @SerializedName("type")
    @ColumnInfo(name = "type")
    var type: Int = 1,
    @SerializedName("categoryId")
    @ColumnInfo(name = "category_id")
    var categoryId: String = "",
    @SerializedName("hasVip")
    @ColumnInfo(name = "has_vip")
    var hasVip: Boolean = false,
    @SerializedName("appWidgetId")
    @ColumnInfo(name = "app_widget_id")
    val appWidgetId: Int = 0
) : PartUser() {

    /**
     * Reads the four own fields, then the PartUser fields in the order PartUser.writeToParcel
     * writes them; color is read as a plain Int, so a null color written as 0 comes back as 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    ) {
        rowId = parcel.readLong()
        widgetBaseId = parcel.readString() ?: ""
        userId = parcel.readLong()
        alpha = parcel.readInt()
        color = parcel.readInt()
        expandType = parcel.readInt()
        expand = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(categoryId)
        parcel.writeByte(if (hasVip) 1 else 0)
        parcel.writeInt(appWidgetId)
        // Must come after the own fields to match the read order of the Parcel constructor.
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartData> {
        override fun createFromParcel(parcel: Parcel): PartData {
            return PartData(parcel)
        }

        override fun newArray(size: Int): Array<PartData?> {
            return arrayOfNulls(size)
        }
    }
    /** 拷贝全部字段（含 PartUser 字段） **/
    fun copyAll(): PartData {
        // The inherited fields are copied by hand because the data-class copy only carries the
        // four constructor properties.
        return PartData(type, categoryId, hasVip, appWidgetId).apply {
            rowId = this@PartData.rowId
            widgetBaseId = this@PartData.widgetBaseId
            userId = this@PartData.userId
            alpha = this@PartData.alpha
            color = this@PartData.color
            expandType = this@PartData.expandType
            expand = this@PartData.expand
        }
    }

    fun getBarLabel(): String {
        val context = XiaoBenApplication.app
        val appendLabel = context.getString(
            when (type) {
                1 -> R.string.string_bar_small
                2 -> R.string.string_bar_middle
                3 -> R.string.string_bar_large
                else -> R.string.string_bar_small
            }
        )
        return getBaseLabel() + appendLabel
    }

    // The names the widgets, receivers and trackers read these values under
    val barLabel: String @JvmName("barLabelValue") get() = getBarLabel()
    val isVip: Boolean get() = hasVip
    val partType: Int get() = type
    val bgAlpha: Float get() = getAlphaRatio()
    fun getWidgetAppId(): Int = appWidgetId
    /**
     * This property and thurificationJson both read and write the same expand field.
     */
    var assetJson: String? get() = expand; set(value) { expand = value }
    var thurificationJson: String? get() = expand; set(value) { expand = value }
    val backgroundColor: String? get() = colorName
    val backgroundTransparency: Float get() = alphaRatio
    val extendData: Any? get() = parseExpand()
    val fundingType: Int get() = expandType

    /**
     * Keeps only the inherited fields; type, categoryId, hasVip and appWidgetId are dropped.
     */
    fun toPartUser(): PartUser {
        return PartUser(
            rowId = rowId,
            widgetBaseId = widgetBaseId,
            userId = userId,
            alpha = alpha,
            color = color,
            expandType = expandType,
            expand = expand
        )
    }

    override fun toString(): String {
        return "WidgetData(type=$type, categoryId='$categoryId', hasVip=$hasVip, appWidgetId=$appWidgetId)," + super.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartData) return false

        if (type != other.type) return false
        if (categoryId != other.categoryId) return false
        if (hasVip != other.hasVip) return false
        if (appWidgetId != other.appWidgetId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + hasVip.hashCode()
        result = 31 * result + appWidgetId
        return result
    }

}
