/*
 * Lists remark choices, where a null item stands for no remark. The entry matching remark is shown
 * in the highlight colour with the check icon.
 */
package com.alrador.xiaoben.adapter

import androidx.core.content.ContextCompat
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R

/**
 * 智能记账备注adapter
 */
class AutoBillRemarkAdapter : SimpleAdapter<String?>(R.layout.item_auto_bill_remark) {

    var remark: String? = null

    override fun bindItem(holder: BaseViewHolder, item: String?, position: Int) {
        // remark 与 item 均为空时勾选，否则二者相同时勾选
        val isSelected = if (remark.isNullOrEmpty() && item.isNullOrEmpty()) {
            true
        } else {
            item == remark
        }

        // A null item shows the no_remarks text. context!! requires the adapter to be attached.
        holder.setText(R.id.tv_content, item ?: context!!.getString(R.string.no_remarks))
            .setTextColor(R.id.tv_content, ContextCompat.getColor(context!!, if (isSelected) R.color.color_f7c63e else R.color.color_000c07))
            .setVisible(R.id.iv_select, isSelected)
    }

}
