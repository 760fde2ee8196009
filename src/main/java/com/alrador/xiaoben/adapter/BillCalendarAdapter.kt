/*
 * Binds one calendar day cell: the day label, a background, and income and expense texts sized by
 * fitTextSize. Days outside the current month are greyed, lose their background and hide both
 * amount texts, and binding stops there. Current-month days choose their background from whether
 * the day is today or has any amounts.
 */
package com.alrador.xiaoben.adapter

import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.parts.BillCalendar
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DimensionUtils

/**
 * 日历条目适配器
 */
class BillCalendarAdapter : SimpleAdapter<BillCalendar>(R.layout.item_part_calendar) {
    override fun convert(holder: BaseViewHolder, item: BillCalendar, position: Int) {
        val month: Int = item.month
        val day: Int = item.day
        holder.setText(R.id.tv_day, DateUtil.formatMonthName(month, day))
        if (!item.isCurrMonth) {
            holder.setTextColorRes(R.id.tv_day, R.color.color_c)
                .setBackground(R.id.rl_item, null)
                .setVisible(R.id.tv_income, false)
                .setVisible(R.id.tv_expend, false)
            return
        }
        // Shows the amount views and resets the day colour again, because a reused cell may last
        // have held an out-of-month day that hid them.
        holder.setTextColorRes(R.id.tv_day, R.color.color_2)
            .setVisible(R.id.tv_income, true)
            .setVisible(R.id.tv_expend, true)

        // 设置数据
        val expend: Double = item.expend
        val income: Double = item.income

        // 设置背景
        if (item.isToday) {
            holder.setBackgroundRes(R.id.rl_item, R.drawable.shape_rectangle_corner_9_fff66b)
                .setTextColorRes(R.id.tv_income, R.color.color_52)
                .setTextColorRes(R.id.tv_expend, R.color.color_52)
        } else {
            if (expend == 0.0 && income == 0.0) {
                holder.setBackgroundRes(R.id.rl_item, R.drawable.shape_rectangle_corner_9_f5)
                    .setTextColorRes(R.id.tv_income, R.color.color_98)
                    .setTextColorRes(R.id.tv_expend, R.color.color_98)
            } else {
                holder.setBackgroundRes(R.id.rl_item, R.drawable.shape_rectangle_corner_9_ffffddd)
                    .setTextColorRes(R.id.tv_income, R.color.color_98)
                    .setTextColorRes(R.id.tv_expend, R.color.color_98)
            }
        }

        // A zero total leaves an empty string, so that line shows nothing. Otherwise the sign goes
        // before a two-decimal value in the default locale; for example, expend 12.5 gives
        // "-12.50" and income 300 gives "+300.00".
        var expendStr = ""
        var incomeStr = ""
        if (expend != 0.0) {
            expendStr = String.format("-%.2f", expend)
        }
        if (income != 0.0) {
            incomeStr = String.format("+%.2f", income)
        }

        // 设置文字大小和内容
        holder
            .setTextSize(
                R.id.tv_income,
                DimensionUtils.fitTextSize(context, incomeStr, DimensionUtils.dpToPxFloat(context, 40F), 7, 4)
            )
            .setTextSize(
                R.id.tv_expend,
                DimensionUtils.fitTextSize(context, expendStr, DimensionUtils.dpToPxFloat(context, 40F), 7, 4)
            )
            .setText(R.id.tv_income, incomeStr)
            .setText(R.id.tv_expend, expendStr)
    }
}
