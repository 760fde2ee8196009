/*
 * Lists widget previews grouped under section titles. Negative types use item_part_title and show
 * only the category label. All other types use item_part, with a preview image sized by type and a
 * name built from the size label and an optional VIP tag.
 */
package com.alrador.xiaoben.adapter

import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.parts.PartBase
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.HtmlStrings

class PartAdapter : SimpleAdapter<PartBase>() {
    override fun convert(holder: BaseViewHolder, item: PartBase, position: Int) {
        val type = item.type
        if (type < 0) {
            holder.setText(R.id.tv_title, item.getCategoryLabel())
            return
        }

        val iv = holder.findView<ImageView>(R.id.iv_widget)
        val ivLp = iv.layoutParams
        // Type 0 is 74dp square and type 1 is 158dp square. Type 2 is full width (-1,
        // MATCH_PARENT) by 158dp, type 3 is full width by 350dp, and any larger type is full width
        // by wrap content (-2).
        ivLp.width = when (type) {
            0 -> DimensionUtils.dpToPx(context, 74f)
            1 -> DimensionUtils.dpToPx(context, 158f)
            else -> -1
        }
        ivLp.height = when (type) {
            0 -> DimensionUtils.dpToPx(context, 74f)
            in 1..2 -> DimensionUtils.dpToPx(context, 158f)
            3 -> DimensionUtils.dpToPx(context, 350f)
            else -> -2
        }
        iv.layoutParams = ivLp
        // Without hasVip, the label is an empty string, so the formatted name gets an empty second
        // argument.
        val vipLabel = if (item.hasVip) context!!.getString(R.string.string_bracket_vip) else ""
        holder
            .setImageResource(R.id.iv_widget, item.getPreviewIconResId())
            .setText(
                R.id.tv_name,
                HtmlStrings.getFormattedHtmlString(
                    context,
                    R.string.app_widget_name_size,
                    item.getBarSizeLabel(),
                    vipLabel
                )
            )
    }

    override fun getItemLayout(item: PartBase, position: Int): Int {
        return if (item.type < 0) R.layout.item_part_title else R.layout.item_part
    }
}
