/*
 * Binds each bill into item_multi_bill. It shows the category label, an optional description, the
 * amount from getShowMoney called without an account id, the date as yyyy-MM-dd, a marker when the
 * bill has images, and the bill's icon. rl_ai_bill is made visible on every bind.
 */
package com.alrador.xiaoben.adapter

import android.view.View
import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.formatMoney
import imageloader.ImageLoadCallback
import imageloader.loadImage

/**
 * 流水列表条目适配器
 */
class MultiBillAdapter : SimpleAdapter<BillData>(R.layout.item_multi_bill) {
    override fun convert(holder: BaseViewHolder, item: BillData, position: Int) {
        // Zero and positive balances use color_f7c63e and negative ones use color_21. Amounts are
        // always shown, with no hidden mode.
        val balance = item.getShowMoney()
        val imageView = holder
            .setVisibility(R.id.rl_ai_bill, View.VISIBLE)
            .setText(R.id.tv_cate, item.getTitleLabel())
            .setText(R.id.tv_desc, item.desc)
            .setVisible(R.id.tv_desc, !item.desc.isNullOrEmpty())
            .setText(R.id.tv_money, balance.formatMoney())
            .setTextColorRes(
                R.id.tv_money, if (balance >= 0) R.color.color_f7c63e else R.color.color_21
            )
            .setText(R.id.tv_bill_time, DateUtil.formatMillis(item.day, "yyyy-MM-dd"))
            .setVisibility(
                R.id.iv_img_remark,
                if (item.images.isNullOrEmpty()) View.GONE else View.VISIBLE
            )
            .findView<ImageView>(R.id.iv_icon_bill)
        imageView!!.loadImage(
            item.getSubOrBaseIcon(),
            R.mipmap.ic_cate_default,
            R.mipmap.ic_cate_default,
            callback = ImageLoadCallback(imageView)
        )
    }
}
