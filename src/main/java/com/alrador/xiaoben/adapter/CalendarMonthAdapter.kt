/*
 * Shows a grid of MutableIntPair months, labelling each with its second value plus 月. Months later
 * than today are drawn in a lighter colour. The month equal to selectedMonth gets a highlight, and
 * its index is stored in selectedPosition during binding. "checked" and "unChecked" payloads
 * restyle a row without rebinding its text. onBindViewHolder clears the item background before
 * each bind.
 */
package com.alrador.xiaoben.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.other.MutableIntPair
import com.alrador.xiaoben.utils.dpToPxFloat

class CalendarMonthAdapter: SimpleAdapter<MutableIntPair>(R.layout.item_rlv_calendar_year) {

    var selectedMonth = MutableIntPair()

    var today = MutableIntPair()

    /**
     * Converted once from 15dp when the adapter is constructed and then applied to every label.
     */
    var textSize = dpToPxFloat(context,15f)

    var selectedPosition = -1;

    fun getSelectedItem(): MutableIntPair?{
        // Returns null until a row matching selectedMonth has been bound.
        return if(selectedPosition != -1) getData()[selectedPosition] else null
    }

    override fun convert(
        holder: BaseViewHolder,
        item: MutableIntPair,
        position: Int
    ) {
        if(selectedMonth.first == item.first && selectedMonth.second == item.second){
            selectedPosition = position
        }
        // Pairs are compared on first, then on second. With today (3, 5), the items (3, 6) and (4,
        // 1) get color_b3, while (3, 5) and (2, 12) get color_2.
        val bileColor = if(today.first < item.first || (today.first == item.first && today.second < item.second)) ContextCompat.getColor(context,R.color.color_b3) else ContextCompat.getColor(context,R.color.color_2)
        holder
            .setText(R.id.tv_time,"${item.second}月")
            .setTextSize(R.id.tv_time,textSize)
            .setBackgroundRes(R.id.tv_time, if(selectedMonth.first == item.first && selectedMonth.second == item.second) R.drawable.shape_rectangle_corner_14_fdec50 else 0)
            .setTextColor(R.id.tv_time,bileColor)
    }

    override fun convertPayloads(
        holder: BaseViewHolder,
        item: MutableIntPair,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if(payloads.contains("checked")){
            holder.setItemBackgroundRes(R.drawable.shape_rectangle_corner_14_fdec50)
                .setTextColor(R.id.tv_time,ContextCompat.getColor(context,R.color.color_2))
        } else if(payloads.contains("unChecked")) {
            // Uses the same rule as convert, so a deselected later month goes back to the lighter
            // colour.
            val bileColor = if(today.first < item.first || (today.first == item.first && today.second < item.second)) ContextCompat.getColor(context,R.color.color_b3) else ContextCompat.getColor(context,R.color.color_2)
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
