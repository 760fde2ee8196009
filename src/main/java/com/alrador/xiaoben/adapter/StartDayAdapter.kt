/*
 * Lists day numbers as plain labels. The whole row gets a rounded highlight when its day equals
 * selectedDay, which starts at 1, and every other row gets background resource 0.
 */
package com.alrador.xiaoben.adapter

import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R

/**
 * <pre>
 * 文件名：      StartDayAdapter
 * </pre>
 */
class StartDayAdapter: SimpleAdapter<Int>(R.layout.item_rlv_start_day) {

    var selectedDay = 1

    override fun convert(holder: BaseViewHolder, item: Int, position: Int) {
        bindDay(holder, item, position)
    }

    protected open fun bindDay(holder: BaseViewHolder, day: Int, position: Int) {
        holder.setText(R.id.tv_day,"$day")
            .setItemBackgroundRes(if(day == selectedDay) R.drawable.shape_rectangle_corner_8_fff66b else 0)
    }
}
