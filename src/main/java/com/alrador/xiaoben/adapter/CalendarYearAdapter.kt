/*
 * Binds year numbers into a list, highlighting the checked year and dimming years above a limit.
 * convert styles a row fully, while convertPayloads only restyles on "checked" or "unChecked"
 * payloads, so callers toggle selection by notifying changes with those strings.
 */
package com.alrador.xiaoben.adapter

import androidx.core.content.ContextCompat
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R

class CalendarYearAdapter : SimpleAdapter<Int>(R.layout.item_rlv_calendar_year) {
    /**
     * Holds a year value, not an index: both bind methods compare it with each item.
     */
    var checkedPosition = 0
    /**
     * Also a year value; items greater than it get the dimmed text colour.
     */
    var limitPosition = 0
    /**
     * Stays -1 until a full bind meets the checked year; payload binds never update it.
     */
    var lastIndex = -1

    override fun convert(holder: BaseViewHolder, item: Int, position: Int) {
        holder.setText(R.id.tv_time, item.toString())
        // Remember the adapter position of the checked year
        if (checkedPosition == item) {
            lastIndex = position
        }
        val textColor = if (item > limitPosition) ContextCompat.getColor(
            getContext(), R.color.color_aa
        ) else ContextCompat.getColor(getContext(), R.color.color_2)
        // Resource 0 clears the background, so a recycled holder loses an earlier highlight.
        holder.setBackgroundRes(
            R.id.tv_time,
            if (checkedPosition == item) R.drawable.shape_rectangle_corner_14_fdec50 else 0
        )
            .setTextColor(R.id.tv_time, textColor)
    }

    override fun convertPayloads(
        holder: BaseViewHolder,
        item: Int,
        position: Int,
        payloads: List<Any?>
    ) {
        super.convertPayloads(holder, item, position, payloads)

        // "checked" wins if both strings arrive together; with neither, only the super call runs.
        if (payloads.contains("checked")) {
            holder.setBackgroundRes(R.id.tv_time, R.drawable.shape_rectangle_corner_14_fdec50)
                .setTextColor(R.id.tv_time, ContextCompat.getColor(getContext(), R.color.color_2))
        } else if (payloads.contains("unChecked")) {
            val textColor = if (item > limitPosition) ContextCompat.getColor(
                getContext(), R.color.color_b5b5b8
            ) else ContextCompat.getColor(getContext(), R.color.color_2)
            holder.setBackgroundRes(R.id.tv_time, 0)
                .setTextColor(R.id.tv_time, textColor)
        }
    }
}
