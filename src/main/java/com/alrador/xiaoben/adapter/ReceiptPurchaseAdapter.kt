/*
 * Binds each purchase-receipt row by writing its classify, num and money fields into three text
 * views of the one layout passed to the base adapter.
 */
package com.alrador.xiaoben.adapter

import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.entity.bill.ReceiptPurchaseItemData

class ReceiptPurchaseAdapter : SimpleAdapter<ReceiptPurchaseItemData>(
    AppResources.layout.item_rlv_receipt_purchase
) {

    override fun convert(holder: BaseViewHolder, item: ReceiptPurchaseItemData, position: Int) {
        // Each setText returns the holder, which lets the three calls chain.
        holder.setText(AppResources.id.tv_classify, item.classify)
            .setText(AppResources.id.tv_num, item.num)
            .setText(AppResources.id.tv_money, item.money)
    }

}
