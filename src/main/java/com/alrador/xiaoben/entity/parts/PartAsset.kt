/*
 * Holds net, total and liability amounts plus a visibility flag, read by Gson under the serialized
 * names, and turns them into display strings and drawable ids. Every text getter checks isShow
 * first and returns mask when it is false, so hiding covers both the real amounts and the fixed
 * sample amounts. The property block at the end exposes each getter again as a property.
 */
package com.alrador.xiaoben.entity.parts

import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.R
import com.alrador.xiaoben.utils.formatMoney
import com.alrador.xiaoben.utils.formatMoneyPlain

class PartAsset(
    @SerializedName("netRiche") var netRiche: Double = 0.0,
    @SerializedName("totalRiche") var totalRiche: Double = 0.0,
    @SerializedName("liabilities") var liabilities: Double = 0.0,
    @SerializedName("isShow") var isShow: Boolean = true
) {
    val mask: String = "*****"

    /**
     * Always returns the smile drawable, whatever the amounts.
     */
    fun getSmileIcon(): Int = R.mipmap.ic_part_asset_preview_smile

    fun getNetRicheText(): String = if (isShow) formatMoneyPlain(netRiche) else mask

    fun getTotalRicheText(): String = if (isShow) formatMoney(totalRiche) else mask

    fun getLiabilitiesText(): String = if (isShow) formatMoney(liabilities) else mask

    // Fixed sample amounts for the preview.
    fun getNetRicheShown(): String = if (isShow) "¥ 20000.00" else mask

    fun getTotalRicheShown(): String = if (isShow) "¥ 6900.00" else mask

    fun getLiabilitiesShown(): String = if (isShow) "¥ 20000.00" else mask

    /**
     * Branches are checked in order, so each threshold only applies once the earlier ones have
     * failed. For example, -1000 gives cry, -0.5 gives unhappy, 0 and 9999 give smile, and 9999.5
     * gives sharp.
     */
    fun getAssetPreviewIcon(): Int {
        return when {
            netRiche <= -1000 -> R.mipmap.ic_part_asset_preview_cry
            netRiche < 0 -> R.mipmap.ic_part_asset_preview_unhappy
            netRiche <= 9999 -> R.mipmap.ic_part_asset_preview_smile
            else -> R.mipmap.ic_part_asset_preview_sharp
        }
    }

    fun getVisibilityIcon(): Int = if (isShow) R.mipmap.ic_home_show else R.mipmap.ic_home_hide

    // The same values under the property names the widget, its receiver and the editor read
    val isShowValue: Boolean get() = isShow
    val netRicheText: String @JvmName("netRicheTextValue") get() = getNetRicheText()
    val totalRicheText: String @JvmName("totalRicheTextValue") get() = getTotalRicheText()
    val liabilitiesText: String @JvmName("liabilitiesTextValue") get() = getLiabilitiesText()
    val netRicheShown: String @JvmName("netRicheShownValue") get() = getNetRicheShown()
    val totalRicheShown: String @JvmName("totalRicheShownValue") get() = getTotalRicheShown()
    val liabilitiesShown: String @JvmName("liabilitiesShownValue") get() = getLiabilitiesShown()
    val assetPreviewIcon: Int @JvmName("assetPreviewIconValue") get() = getAssetPreviewIcon()
    val visibilityIcon: Int @JvmName("visibilityIconValue") get() = getVisibilityIcon()
    val smileIcon: Int @JvmName("smileIconValue") get() = getSmileIcon()
}
