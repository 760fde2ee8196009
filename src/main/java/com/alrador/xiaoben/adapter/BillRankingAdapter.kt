/*
 * Binds each BillData row of a statistics ranking list: category label, description, date,
 * formatted amount and category icon. The description and the remark-image marker are hidden when
 * they are empty. A row click does three things in order: it writes the click details under a
 * preferences key, reports a UI click event, and then opens the bill detail screen for that item.
 */
package com.alrador.xiaoben.adapter

import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.ui.activity.bill.BillDetailActivity
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.formatMoney
import com.alrador.xiaoben.utils.trackUiClick
import image.ImageLoadCallback
import image.loadImage

class BillRankingAdapter : SimpleAdapter<BillData>(R.layout.item_statistics_bill_ranking) {
    override fun convert(holder: BaseViewHolder, data: BillData?, position: Int) {
        // A null row returns early, so the recycled holder keeps whatever an earlier bind put into
        // it.
        data ?: return
        holder.setText(R.id.tv_cate, data.getTitleLabel())
            .setText(R.id.tv_desc, data.desc)
            .setText(
                R.id.tv_date,
                DateUtil.formatDate(DateUtil.parseDate("${data.day}"), "yyyy.MM.dd")
            )
            .setText(
                R.id.tv_money,
                data.getShowMoney().formatMoney()
            )
            .setItemClickListener<BillData> { _, item, _ ->
                context?.run {
                    // The preferences write is skipped when the adapter has no context. The
                    // tracking call and the screen start still run.
                    PrefsWriter.putAll(
                        this,
                        "xb_statistic_page",
                        mapOf(
                            "action" to "click",
                            "target" to "明细排行_详情",
                            "page_tab" to "明细排行"
                        )
                    )
                }
                trackUiClick(
                    "统计页", "明细排行_详情", mapOf(
                        "page_tab" to "明细排行"
                    )
                )
                // item is asserted non-null, so a click that delivers a null item throws here.
                BillDetailActivity.start(context, item!!)
            }
            .setVisible(R.id.tv_desc, !data.desc.isNullOrEmpty())
            .setVisible(R.id.iv_img_remark, !data.images.isNullOrEmpty())
            .apply {
                val imageView = this.findView<ImageView>(R.id.iv_cate)!!
                // The default category image is used both as the placeholder and as the error
                // image.
                imageView.loadImage(
                    data.getSubOrBaseIcon(),
                    R.mipmap.ic_cate_default,
                    R.mipmap.ic_cate_default,
                    callback = ImageLoadCallback(imageView)
                )
            }
    }
}
