/*
 * Binds one bill row with its category title, an optional description, the amount formatted and
 * coloured by its sign, the day as year-month-day, a marker when the bill has images, and the
 * category icon.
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
import image.ImageTarget
import image.loadImage

class BillAdapter : SimpleAdapter<BillData>(R.layout.item_ai_image_multi_bill) {

    override fun bindItem(holder: BaseViewHolder, item: BillData, position: Int) {
        val money = item.getShowMoney()
        val imgV = holder.setVisibility(R.id.rl_ai_bill, View.VISIBLE).setText(R.id.tv_cate, item.getTitleLabel())
            .setText(R.id.tv_desc, item.desc).setVisible(R.id.tv_desc, !item.desc.isNullOrEmpty())
            .setText(R.id.tv_money, money.formatMoney())
            .setTextColorRes(R.id.tv_money, if (money >= 0) R.color.color_f7c63e else R.color.color_21)
            .setText(R.id.tv_bill_time, DateUtil.formatMillis(item.day, "yyyy-MM-dd"))
            .setVisibility(R.id.iv_img_remark, if (item.images.isNullOrEmpty()) View.GONE else View.VISIBLE)
            .findView<ImageView>(R.id.iv_icon_bill)
        // The default category icon is used both as the placeholder and on error. !! requires the
        // layout to contain iv_icon_bill.
        imgV!!.loadImage(
            item.getSubOrBaseIcon(),
            R.mipmap.ic_cate_default,
            R.mipmap.ic_cate_default,
            target = ImageTarget(imgV)
        )
    }
}
