/*
 * Shows a row of background choices. The last entry is drawn as a bordered circle with an orange
 * check, and every other entry as its own icon with a white check. getSelectedColor turns the
 * selected entry's resIcon into a color, and falls back to the first entry when nothing is
 * selected.
 */
package com.alrador.xiaoben.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.entity.parts.ResData

class CustomBgAdapter : SimpleAdapter<ResData>() {

    /**
     * -1 means nothing is chosen; setting it does not rebind rows, so callers must refresh the
     * views themselves.
     */
    var selectedPosition = -1

    override fun getItemLayout(obj: ResData?, position: Int): Int {
        return AppResources.layout.item_rlv_my_custom_bg
    }

    override fun convert(holder: BaseViewHolder, item: ResData, position: Int) {

        // Only the final position gets the fixed bordered circle; its own resIcon is not shown.
        if (position == getData().size - 1) {
            holder.setImageResource(AppResources.id.iv_image, AppResources.drawable.circle_border_ffa83b_2)
                .setVisible(AppResources.id.iv_select, position == selectedPosition)
                .findView<ImageView>(AppResources.id.iv_select)
                .setColorFilter(ContextCompat.getColor(context!!, AppResources.color.color_ffa83b), android.graphics.PorterDuff.Mode.SRC_IN)
        } else {
            holder.setImageResource(AppResources.id.iv_image, item.resIcon)
                .setVisible(AppResources.id.iv_select, position == selectedPosition)
                .findView<ImageView>(AppResources.id.iv_select)
                .setColorFilter(ContextCompat.getColor(context!!, AppResources.color.white), android.graphics.PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * For example, with selectedPosition -1 the color comes from getData()[0], and with 2 it comes
     * from the third entry.
     */
    fun getSelectedColor() = if (selectedPosition == -1) {
        ResData.resolveColor(context!!, getData()[0].resIcon)
    } else {
        ResData.resolveColor(context!!, getData()[selectedPosition].resIcon)
    }
}
