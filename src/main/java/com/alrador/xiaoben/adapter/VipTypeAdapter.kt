/*
 * Builds the VIP plan list from VipConfig items, using a larger row layout for the default plan.
 * convert fills a row completely: name, description, the price chosen by the discount rules, a
 * struck-through original price when base and pay differ, a coupon flag, and checked or unchecked
 * colors. convertPayloads redraws the same views only for the "changeChecked" payload, so a
 * selection change can repaint rows without a full bind. selectedPosition is the shared selection
 * read by both binds and by getSelectedItem.
 */
package com.alrador.xiaoben.adapter

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.user.DiscountConfig
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.SpanTextBuilder
import com.alrador.xiaoben.utils.formatMoney
import com.alrador.xiaoben.utils.formatPrice
import com.yy.mobile.rollingtextview.RollingTextView
import vip.VipConfig

class VipTypeAdapter : SimpleAdapter<VipConfig>() {

    /**
     * −1 matches no position, so every row draws unchecked. After changing this value, the rows
     * must be notified (for example with "changeChecked") before they repaint.
     */
    var selectedPosition: Int = -1

    /**
     * Read once when the adapter is created; a later change in SpUtil is not seen by an existing
     * adapter.
     */
    var isVip = SpUtil.isShowVipReadAnimation()

    /**
     * Read once from the DiscountConfig instance at creation, and consulted only by convert.
     */
    val discountMode = DiscountConfig.getInstance().vipDialogReadType

    override fun getItemLayout(item: VipConfig, position: Int): Int {
        // Both layouts go through the same binding code, so each must contain every view ID bound
        // below.
        return if (item.isDefault) {
            R.layout.item_vip_type_large
        } else {
            R.layout.item_vip_type
        }
    }

    override fun convert(holder: BaseViewHolder, item: VipConfig, position: Int) {
        // Runs the page's item binder (default selection) before this row is drawn.
        super.convert(holder, item, position)
        val isChecked = selectedPosition == position
        val background = if (isChecked) R.drawable.shape_vip_right else R.drawable.shape_vip_right_normal
        val name = item.name
        val desc = item.desc
        val originalPriceStr: String = item.baseMoney.formatMoney()
        // With discountMode 1, 2 or 3, the price is payMoney only for the default plan when isVip
        // is true, and baseMoney otherwise; any other mode always shows payMoney. Example with
        // baseMoney 30, payMoney 18 and isVip true: in mode 1 the default plan shows 18 and the
        // other plans show 30; in mode 0 every plan shows 18.
        val totalPrice: SpannableStringBuilder? = SpanTextBuilder.create(getContext(), "")
            .textSize(14)
            .append(
                if (listOf(1, 2, 3).contains(discountMode)) {
                    (if (isVip && item.isDefault) item.payMoney else item.baseMoney).formatPrice("")
                } else {
                    item.payMoney.formatPrice("")
                }
            )
            .build()
        // The original price is compared against payMoney, not against the price chosen above.
        val showOriginalPrice = if (item.baseMoney == item.payMoney) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        val showCouponFlag = if (item.isCouponShown) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        holder.setText(R.id.tv_prefix, SpanTextBuilder.create(getContext(), "¥")
            .textSize(14)
            .build())
        val tvPrice = holder.findView(R.id.tv_price) as RollingTextView
        tvPrice.setText(totalPrice!!, false)
        holder.setBackgroundRes(R.id.rl_layout, background)
            .setText(R.id.tv_name, name)
            .setText(R.id.tv_desc, desc)
            .setVisibility(R.id.tv_original_price, showOriginalPrice)
            .setText(R.id.tv_original_price, originalPriceStr)
            .setVisibility(R.id.tv_coupon_flag, showCouponFlag)
            .let {
                it.setTextColorRes(R.id.tv_name, if (isChecked) R.color.color_14 else R.color.color_4d)
                    .setTextColorRes(R.id.tv_coupon_flag, if (isChecked) R.color.color_ffa22e else R.color.color_4d)
                    .setBackgroundRes(R.id.tv_coupon_flag, if (isChecked) R.drawable.shape_rectangle_corner_3_14_ffefba else 0)
                    .let {
                        // 原价加删除线
                        val tvOriginalPrices = it.findView<TextView>(R.id.tv_original_price) as TextView
                        tvOriginalPrices.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    }
            }
    }

    /**
     * 获取当前选中的vip
     */
    fun getSelectedItem(): VipConfig? = runCatching {
        // Any exception thrown by getItem is turned into a null result.
        getItem(selectedPosition)
    }.getOrNull()

    /**
     * If the payload list lacks "changeChecked", nothing is redrawn and the row keeps its earlier
     * content.
     */
    override fun convertPayloads(holder: BaseViewHolder, item: VipConfig, position: Int, payloads: List<Any?>) {
        if (payloads.contains("changeChecked")) {
            val isChecked = selectedPosition == position
            val background = if (isChecked) R.drawable.shape_vip_right else R.drawable.shape_vip_right_normal
            val name = item.name
            val desc = item.desc
            val originalPriceStr: String = item.baseMoney.formatMoney()
            // discountMode is not consulted here. The price is payMoney for the default plan when
            // isVip is true, and baseMoney otherwise, so with base 30 and pay 18 a non-default
            // plan shows 30 in every mode.
            val totalPrice: SpannableStringBuilder? = SpanTextBuilder.create(getContext(), "")
                .textSize(14)
                .append(
                    (if (isVip && item.isDefault) item.payMoney
                    else item.baseMoney).formatPrice("")
                )
                .build()
            val showOriginalPrice = if (item.baseMoney == item.payMoney) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            val showCouponFlag = if (item.isCouponShown) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            holder.setText(R.id.tv_prefix, SpanTextBuilder.create(getContext(), "¥")
                .textSize(14)
                .build())
            val tvPrice = holder.findView(R.id.tv_price) as RollingTextView
            tvPrice.setText(totalPrice!!, false)
            holder.setBackgroundRes(R.id.rl_layout, background)
                .setText(R.id.tv_name, name)
                .setText(R.id.tv_desc, desc)
                .setVisibility(R.id.tv_original_price, showOriginalPrice)
                .setText(R.id.tv_original_price, originalPriceStr)
                .setVisibility(R.id.tv_coupon_flag, showCouponFlag)
                .let {
                    it.setTextColorRes(R.id.tv_name, if (isChecked) R.color.color_14 else R.color.color_4d)
                        .setTextColorRes(R.id.tv_coupon_flag, if (isChecked) R.color.color_ffa22e else R.color.color_4d)
                        .setBackgroundRes(R.id.tv_coupon_flag, if (isChecked) R.drawable.shape_rectangle_corner_3_14_ffefba else 0)
                        .let {
                            // 原价加删除线
                            val tvOriginalPrices = it.findView<TextView>(R.id.tv_original_price) as TextView
                            tvOriginalPrices.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        }
                }
        }
    }
}
