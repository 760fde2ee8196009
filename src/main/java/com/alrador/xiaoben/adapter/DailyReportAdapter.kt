/*
 * Binds one row of period statistics: a date label, expenditure, income and balance, with all
 * three money values passed through formatMoney.
 */
package com.alrador.xiaoben.adapter

import app.chart.model.DailyStatistics
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.formatMoney

class DailyReportAdapter : SimpleAdapter<DailyStatistics>(R.layout.item_statistic_daily_report) {

    override fun convert(holder: BaseViewHolder, statistics: DailyStatistics?, position: Int) {
        // A null entry skips binding, so the recycled row keeps its previous text.
        statistics
            ?.run {
                holder
                    .setText(R.id.tv_daily_date, DateUtil.formatMillisWith(timeMillis, when (billCount) {
                            0 -> "MM.dd"
                            1 -> "yyyy.MM"
                            else -> "yyyy"
                        }))
                    .setText(R.id.tv_daily_exp, expend.formatMoney())
                    .setText(R.id.tv_daily_income, income.formatMoney())
                    .setText(R.id.tv_daily_balance, balance.formatMoney())
            }
    }
}
