/*
 * Shows each book's monthly budget summary: the book name, the total budget and the remaining
 * amount, with the two amounts formatted through formatAbsMoney.
 */
package com.alrador.xiaoben.adapter

import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.entity.funding.MonthFundingInfo
import com.alrador.xiaoben.utils.formatAbsMoney

class FundingGuideAdapter(): SimpleAdapter<MonthFundingInfo>(AppResources.layout.item_funding_guide) {

    override fun convert(holder: BaseViewHolder, item: MonthFundingInfo, position: Int) {
        // The remaining amount's text colour shows its sign: zero or above uses color_71e089, and
        // a negative amount uses color_ff798b.
        holder.setText(AppResources.id.tv_book, item.bookName)
            .setText(
                AppResources.id.tv_total_funding, item.budgetMoney.formatAbsMoney()
            )
            .setText(
                AppResources.id.tv_money, item.remainingAmount.formatAbsMoney()
            ).setTextColorRes(AppResources.id.tv_money, if (item.remainingAmount >= 0) AppResources.color.color_71e089 else AppResources.color.color_ff798b)
    }

}
