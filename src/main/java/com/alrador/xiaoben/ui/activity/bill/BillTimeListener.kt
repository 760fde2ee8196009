/*
 * Applies a chosen bill time to the bill, reloads the funding status for the book at that time,
 * and shows the time in a format that depends on its date.
 */
package com.alrador.xiaoben.ui.activity.bill

import callback.Callback2
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.utils.DateUtil

/**
 * 处理账单时间的变化
 */
class BillTimeListener(private val activity: BillEditActivity) : Callback2<Long> {

    override fun onResult(value: Long) {
        value?.let {
            activity.bill.day = value
            activity.viewModel.loadIsSetFunding(activity.book.id, activity.getBillTimeMillis())
            with(DateUtil) {
                // Today shows only hours and minutes inside the today string, the current year
                // drops the year, and any other date shows the full date.
                if (isTodayByYyyyMMdd(value)) {
                    activity.binding.timeText.text =
                        activity.getString(
                            AppResources.string.today,
                            formatMillis(value, " HH:mm")
                        )
                } else if (isInCurrentYear(value)) {
                    activity.binding.timeText.text = formatMillis(value, "MM.dd HH:mm")
                } else {
                    activity.binding.timeText.text = formatMillis(value, "yyyy.MM.dd HH:mm")
                }
            }
        }
    }
}
