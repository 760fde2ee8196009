package com.alrador.xiaoben.adapter

import com.evretec.library.recyclerview.adapter.d_2
import com.evretec.library.recyclerview.viewholder.c_2
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.entity.funding.MonthFundingInfo
import com.alrador.xiaoben.utils.formatAbsMoney

class FundingGuideAdapter(): d_2<MonthFundingInfo>(AppResources.layout.item_funding_guide) {

    override fun H(holder: c_2, item: MonthFundingInfo, position: Int) {
        // The remaining amount's colour is color_71e089 when it is zero or more and color_ff798b
        // when it is negative.
        holder.c0(AppResources.id.tv_book, item.bookName)
            .c0(
                AppResources.id.tv_total_funding, item.budgetMoney.formatAbsMoney()
            )
            .c0(
                AppResources.id.tv_money, item.remainingAmount.formatAbsMoney()
            ).d0(AppResources.id.tv_money, if (item.remainingAmount >= 0) AppResources.color.color_71e089 else AppResources.color.color_ff798b)
    }

}
