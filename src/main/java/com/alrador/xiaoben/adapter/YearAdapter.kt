/*
 * Lists years as text and highlights the label at selectedPosition on full binds. "checked" and
 * "unChecked" payloads switch that highlight without rebinding. "unChecked" also recolours the
 * text: lighter for positions after currentPosition, darker otherwise. context is force-unwrapped,
 * so binding throws if it is null.
 */
package com.alrador.xiaoben.adapter

import androidx.core.content.ContextCompat
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R

/**
 * <pre>
 * 文件名：      YearAdapter
 * </pre>
 */
class YearAdapter: SimpleAdapter<String>(R.layout.item_rlv_calendar_year) {

    var selectedPosition = 0

    var currentPosition = 0

    override fun convert(holder: BaseViewHolder, item: String?, position: Int) {
        holder.setText(R.id.tv_time,"$item")
            .setBackground(R.id.tv_time,if(selectedPosition == position)
                context!!.getDrawable(R.drawable.shape_rectangle_corner_9_fff66b)
            else null)

    }

    override fun convertPayloads(
        holder: BaseViewHolder,
        item: String,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if(payloads.contains("checked")){
            holder.setBackground(R.id.tv_time,context!!.getDrawable(R.drawable.shape_rectangle_corner_9_fff66b))
        } else if(payloads.contains("unChecked")) {
            // For example, with currentPosition 3, position 4 gets color_b3 and position 3 gets
            // color_000d08.
            val textColor = if(position > currentPosition) ContextCompat.getColor(context!!,R.color.color_b3) else ContextCompat.getColor(context!!,R.color.color_000d08)
            holder.setBackground(R.id.tv_time,null)
                .setTextColor(R.id.tv_time,textColor)
        }
    }
}
