package com.alrador.xiaoben.adapter

import androidx.core.content.ContextCompat
import com.evretec.library.recyclerview.adapter.d_2
import com.evretec.library.recyclerview.viewholder.c_2
import com.alrador.xiaoben.R

class CalendarYearAdapter : d_2<Int>(R.layout.item_rlv_calendar_year) {
    /**
     * Holds a year value, not an adapter position: it is compared with the bound item.
     */
    var checkedPosition = 0
    /**
     * Also a year; years later than this one get the muted text color.
     */
    var limitPosition = 0
    /**
     * Stays -1 until a row whose year equals checkedPosition is bound.
     */
    var lastIndex = -1

    override fun H(holder: c_2, item: Int, position: Int) {
        holder.c0(R.id.tv_time, item.toString())
        // Remember the adapter position of the checked year
        if (checkedPosition == item) {
            lastIndex = position
        }
        val textColor = if (item > limitPosition) ContextCompat.getColor(
            d0(), R.color.color_aa
        ) else ContextCompat.getColor(d0(), R.color.color_2)
        holder.w(
            R.id.tv_time,
            if (checkedPosition == item) R.drawable.shape_rectangle_corner_14_fdec50 else 0
        )
            .f0(R.id.tv_time, textColor)
    }

    override fun I(
        holder: c_2,
        item: Int,
        position: Int,
        payloads: List<Any?>
    ) {
        super.I(holder, item, position, payloads)

        // If "checked" is present it wins, even when "unChecked" is also in the list.
        if (payloads.contains("checked")) {
            holder.w(R.id.tv_time, R.drawable.shape_rectangle_corner_14_fdec50)
                .f0(R.id.tv_time, ContextCompat.getColor(d0(), R.color.color_2))
        } else if (payloads.contains("unChecked")) {
            val textColor = if (item > limitPosition) ContextCompat.getColor(
                d0(), R.color.color_b5b5b8
            ) else ContextCompat.getColor(d0(), R.color.color_2)
            holder.w(R.id.tv_time, 0)
                .f0(R.id.tv_time, textColor)
        }
    }
}
