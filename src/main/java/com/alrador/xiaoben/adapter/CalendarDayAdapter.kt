/*
 * Shows day numbers as two-digit labels, highlights the one equal to selectedDay, and stores that
 * row's index in selectedPosition while binding. Full binds go through bindDay. Partial updates
 * carrying a "checked" or "unChecked" payload go through bindDayPayloads, which restyles the row
 * without rebinding its text. onBindViewHolder clears the item view's background before each bind.
 */
package com.alrador.xiaoben.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R

class CalendarDayAdapter: SimpleAdapter<Int>(R.layout.item_rlv_calendar_day) {

    var selectedPosition = -1;

    var selectedDay = 0

    fun getSelectedItem(): Int?{
        // Returns null until a row matching selectedDay has been bound.
        return if(selectedPosition != -1) getData()[selectedPosition] else null
    }

    override fun convert(
        holder: BaseViewHolder,
        item: Int,
        position: Int
    ) {
        bindDay(holder, item, position)
    }

    override fun convertPayloads(
        holder: BaseViewHolder,
        item: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        bindDayPayloads(holder, item, position, payloads)
    }

    protected open fun bindDay(holder: BaseViewHolder, day: Int, position: Int) {

        if(day == selectedDay){
            // This is set only as a side effect of binding and is never reset here. After
            // selectedDay changes, it still holds the last bound match until the new day's row is
            // bound.
            selectedPosition = position
        }

        val bileColor = ContextCompat.getColor(context,R.color.color_2)

        holder
            .setText(R.id.tv_time,"${if(day > 9) "$day" else "0$day"}")
            .setBackgroundRes(R.id.tv_time, if(day == selectedDay) R.drawable.shape_rectangle_corner_14_fdec50 else 0)
            .setTextColor(R.id.tv_time,bileColor)
    }

    protected open fun bindDayPayloads(holder: BaseViewHolder, day: Int, position: Int, payloads: MutableList<Any>){
        if(payloads.contains("checked")){
            holder.setItemBackgroundRes(R.drawable.shape_rectangle_corner_14_fdec50)
                .setTextColor(R.id.tv_time,ContextCompat.getColor(context,R.color.color_2))
        } else if(payloads.contains("unChecked")) {
            val bileColor = ContextCompat.getColor(context,R.color.color_2)
            holder.setBackground(R.id.tv_time,null)
                .setTextColor(R.id.tv_time,bileColor)
        }
    }


    //避免被复用时，item背景颜色保留
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.itemView.background = null
        super.onBindViewHolder(holder, position, payloads)
    }
}
