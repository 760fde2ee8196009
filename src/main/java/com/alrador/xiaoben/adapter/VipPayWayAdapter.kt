/*
 * Lists payment methods with a checkbox, at most one checked. Tapping a row stores its position in
 * selectedPosition and redraws the whole list, and getSelectedPayWay returns the item at that
 * position.
 */
package com.alrador.xiaoben.adapter

import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.vip.PayWay

/**
 * 会员支付方式列表适配器
 */
class VipPayWayAdapter : SimpleAdapter<PayWay>(R.layout.item_rlv_vip_pay_way) {

    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: PayWay, position: Int) {
        // Runs the page's item binder (default selection) before this row is drawn.
        super.convert(holder, item, position)
        holder.setChecked2(R.id.cb_way, selectedPosition == position)
        // 0：支付宝，1：微信支付
        when (item.appPayMethod) {
            // appPayMethod 0 and 1 get named labels; any other value leaves the name empty.
            0 -> holder.setTextRes(R.id.tv_name, R.string.vip_pay_way_alipay)
            1 -> holder.setTextRes(R.id.tv_name, R.string.vip_pay_way_wxpay)
            else -> holder.setText(R.id.tv_name, null)
        }
        holder.itemView.setOnClickListener {
            // Tapping the row that is already selected returns early, so no full redraw happens.
            if (selectedPosition == position) return@setOnClickListener
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    /**
     * 获取当前选中的支付方式
     */
    fun getSelectedPayWay(): PayWay? = runCatching<PayWay?> {
        // Any exception thrown by getItem is turned into a null result.
        getItem(selectedPosition)
    }.getOrNull()
}
