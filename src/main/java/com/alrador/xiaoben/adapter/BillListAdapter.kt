/*
 * Binds one list that mixes month headers, day summaries and individual bills, where month headers
 * can be expanded or collapsed. convert sorts each row by type: a YearlyBill binds its month and
 * totals and gets a click handler that calls the base adapter's collapse or expand; a BillData
 * with an empty clientId binds a date and totals, then returns; any other BillData falls through
 * to the bill-row block. getItemLayout picks the layout with the same tests, so the view ids that
 * convert sets belong to the layout that was inflated. expandGroupAll repeats the header toggle
 * across the whole list.
 */
package com.alrador.xiaoben.adapter

import android.widget.ImageView
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.YearlyBill
import com.alrador.xiaoben.ui.activity.bill.BillDetailActivity
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.formatBalance
import com.alrador.xiaoben.utils.formatMoney
import com.alrador.xiaoben.utils.getFormattedHtmlString
import com.alrador.xiaoben.utils.trackUiClick
import image.ImageTarget
import image.loadImage

/**
 * Rows are YearlyBill month headers, BillData with an empty clientId as day summaries, or other
 * BillData as bill rows. H and l0 must split them the same way.
 */
class BillListAdapter : SimpleAdapter<Any>() {
    override fun convert(holder: BaseViewHolder, item: Any?, position: Int) {
        // A null row binds nothing.
        item ?: return
        if (item is YearlyBill) {
            // The header shows only year and month, with no day.
            holder.setText(R.id.tv_date, DateUtil.formatWithPattern(item.day, "yyyy.MM"))
                .setText(
                    R.id.tv_expend_and_income,
                    getContext()!!.getString(
                        R.string.item_rlv_bill_list_balance,
                        item.income.formatBalance(),
                        item.expend.formatBalance()
                    )
                )
                .setImageResource(
                    R.id.iv_expand_and_collapse,
                    if (item.isExpanded) R.mipmap.ic_bill_list_expand else R.mipmap.ic_bill_list_collapse
                )
                .setItemClickListener<Any> { v, o, p ->
                    if (item.isExpanded) {
                        collapse(p)
                        // The arrow is swapped on this holder directly, so the header row is not
                        // rebound after collapsing.
                        holder.setImageResource(
                            R.id.iv_expand_and_collapse,
                            R.mipmap.ic_bill_list_collapse
                        )
                        // Each toggle is recorded twice: once as an event map under the page key
                        // through PrefsWriter, then through trackUiClick.
                        PrefsWriter.putAll(
                            getContext(), "xb_all_bill_page",
                            mapOf("action" to "click", "target" to "收起")
                        )
                        trackUiClick("全部账单页", "收起")
                    } else {
                        // Expanding takes the p the click listener hands in, not the position
                        // captured when the row was bound.
                        expand(p)
                        holder.setImageResource(
                            R.id.iv_expand_and_collapse,
                            R.mipmap.ic_bill_list_expand
                        )

                        PrefsWriter.putAll(
                            getContext(), "xb_all_bill_page",
                            mapOf("action" to "click", "target" to "展开")
                        )
                        trackUiClick("全部账单页", "展开")
                    }
                }
        } else if (item is BillData) {
            // An empty clientId marks a day summary, the same test getItemLayout uses to pick the
            // day-title layout.
            if (item.clientId.isEmpty()) {
                holder.setText(R.id.tv_date, DateUtil.formatWithPattern(item.day, "MM.dd EE"))
                    .setText(
                        R.id.tv_expend_and_income,
                        getFormattedHtmlString(
                            getContext(),
                            R.string.string_item_rlv_bill_balance,
                            item.income.formatMoney(),
                            item.expend.formatMoney()
                        )
                    )
                // Without this return the day summary would fall through into the BillData block
                // below and be bound as a bill row.
                return
            }
        }
        // Only BillData rows with a non-empty clientId reach this point.
        if (item is BillData) {
            // The sign of getShowMoney picks the colour: zero and positive amounts get the first
            // colour and negatives the second.
            val money = item.getShowMoney()
            val desc = item.desc
            holder.setText(R.id.tv_cate, item.getTitleLabel())
                .setText(R.id.tv_desc, desc)
                .setVisible(R.id.tv_desc, !desc.isNullOrEmpty())
                .setText(R.id.tv_money, money.formatMoney())
                .setTextColorRes(
                    R.id.tv_money,
                    if (money >= 0) R.color.color_ff6e82 else R.color.color_21
                )
            // A null or empty account description hides tv_asset, and the text falls back to "" so
            // setText never gets null.
            val currentAssets = item.describeAccount()
            val view = holder.setVisible(R.id.tv_asset, !currentAssets.isNullOrEmpty())
                .setText(R.id.tv_asset, currentAssets ?: "")
                .setOnClickListener(R.id.rl_bill) {
                    // The detail screen receives the item captured at bind time.
                    BillDetailActivity.start(getContext(), item)
                    trackUiClick("全部账单页", "账单详情")
                    ThinkingDataAutoTrackHelper.trackViewOnClick(it)
                }
                .setVisible(R.id.iv_img_remark, item.images.isNullOrEmpty().not())
                .findView<ImageView>(R.id.iv_cate)!!
            // The default category icon is passed for both fallback image slots.
            view.loadImage(
                item.getSubOrBaseIcon(),
                R.mipmap.ic_cate_default,
                R.mipmap.ic_cate_default,
                target = ImageTarget(view)
            )
            return
        }
    }

    /** Expands (or collapses) every month row now in the list. */
    fun expandGroupAll(expand: Boolean) {
        // From the end, so rows inserted or removed below a header do not shift the ones above.
        for (i in data.indices.reversed()) {
            // Only month headers are toggled, and day and bill rows are skipped.
            if (data[i] is YearlyBill) {
                if (expand) expand(i) else collapse(i)
            }
        }
    }

    /**
     * Same split as H: the empty-clientId test only applies to BillData.
     */
    override fun getItemLayout(item: Any?, viewType: Int): Int {
        // YearlyBill is tested first. Only a BillData with an empty clientId gets the day-title
        // layout, and every other item, of any type, gets the bill-row layout.
        return if (item is YearlyBill) R.layout.item_rlv_bill_month_title else if (item is BillData && item.clientId.isEmpty()) R.layout.item_rlv_bill_title else R.layout.item_rlv_bill
    }
}
