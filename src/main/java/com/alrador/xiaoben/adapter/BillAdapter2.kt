/*
 * Renders a bill list that mixes day header rows with bill rows. Rows with an empty clientId use
 * the title layout and show the date with that day's totals; all other rows use the bill layout.
 * Bill types 9 to 12 are drawn as orange adjustment entries whose sign and title depend on the
 * book type, and tapping one opens AdjustBillDetailDialog. Every other bill shows the amount from
 * getShowMoney for the configured account id, coloured by sign, and tapping it calls the external
 * listener and then opens BillDetailActivity. The setters only change fields that convert reads,
 * so rows already on screen keep their old look until they are bound again.
 */
package com.alrador.xiaoben.adapter

import android.view.View
import android.widget.ImageView
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.ui.activity.bill.BillDetailActivity
import com.alrador.xiaoben.ui.dialog.riches.AdjustBillDetailDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.formatMoney
import imageloader.ImageLoadCallback
import imageloader.loadImage

class BillAdapter2 : SimpleAdapter<BillData>() {

    /**
     * Account id passed to getShowMoney for regular bills; it stays -1 until setAccountId is
     * called.
     */
    private var accountIdValue: Long = -1
    /**
     * Book type that picks the sign flip and title for adjustment rows. The default -1 matches
     * none of the cases 1, 5 and 6, so adjustments then use getTitleLabel and the type 10/12
     * negation rule.
     */
    private var billType = -1
    /**
     * On header rows, true shows income and expense; false shows expense only.
     */
    private var isShowIncome = true
    /**
     * When false, every amount and header total is replaced by the str_hidden text.
     */
    private var isAmountVisible = true
    /**
     * Switches the header date pattern between one with the year and one without it.
     */
    private var isShowYear = false
    /**
     * Called only for regular bill rows, before BillDetailActivity is started; adjustment and
     * header rows never call it.
     */
    private var itemClickListener: View.OnClickListener? = null

    override fun convert(holder: BaseViewHolder, item: BillData, position: Int) {
        // An empty clientId marks a day header; getItemLayout uses the same test, so the bound
        // layout always matches this branch.
        if (item.clientId.isEmpty()) {
            holder
                .setText(
                    R.id.tv_date,
                    DateUtil.formatMillis(item.day, if(isShowYear) "yyyy.MM.dd EE" else "MM.dd EE")
                )
                .setText(
                    R.id.tv_expend_and_income,
                    if (isAmountVisible.not()) context!!.getString(R.string.str_hidden)
                    else if (isShowIncome)
                    HtmlStrings.getFormattedHtmlString(
                        context,
                        R.string.string_item_rlv_bill_balance,
                        item.income.formatMoney(),
                        item.expend.formatMoney()
                    )
                else
                    HtmlStrings.getFormattedHtmlString(
                        context,
                        R.string.string_item_rlv_bill_balance_no_income,
                        item.expend.formatMoney()
                    )
                )
            // Header rows stop here so that none of the bill bindings below run on them.
            return
        } else if (item.type in 9..12) {
            // With book type 1 or 5, types 9 and 11 are negated; with any other book type, 10 and
            // 12 are. For example, book type 5 with item type 11 and money 200.0 gives -200.0
            // before formatting, while book type 6 with the same item keeps 200.0.
            var money = item.money
            val itemType = item.type
            // 根据账本类型调整金额正负
            if (if (this.billType == 1 || this.billType == 5)
                    (itemType == 9 || itemType == 11) else (itemType == 10 || itemType == 12)
            ) {
                money *= -1.0
            }
            // Types 11 and 12 get a fixed 'adjusted to' label for the book type. Types 9 and 10
            // get the title plus a suffix for book types 1 and 5, or getTitleLabel for book type 6
            // and all other book types.
            val title = when(this.billType) {
                1 -> {
                    if (itemType in 11..12) context!!.getString(R.string.current_arrears_adjust_to_money)
                    else item.title + context!!.getString(R.string.string_debt)
                }
                5 -> {
                    if (itemType in 11..12) context!!.getString(R.string.remaining_payables_adjust_to_money)
                    else item.title + context!!.getString(R.string.string_should_repay)
                }
                6 -> {
                    if (itemType in 11..12) context!!.getString(R.string.remaining_receivables_adjust_to_money)
                    else item.getTitleLabel()
                }
                else -> item.getTitleLabel()
            }
            // Adjustment rows colour both the label and the amount orange whatever their sign, and
            // they hide the description. The image marker and the icon follow the same rules as
            // regular rows.
            holder
                .setText(
                    R.id.tv_cate,
                    title
                )
                .setTextColorRes(
                    R.id.tv_cate,
                    R.color.color_ffa22e
                )
                .setText(
                    R.id.tv_money,
                    if (isAmountVisible) money.formatMoney()
                    else context!!.getString(R.string.str_hidden)
                )
                .setTextColorRes(
                    R.id.tv_money,
                    R.color.color_ffa22e
                )
                .setVisible(R.id.tv_desc, false)
                .setOnClickListener(
                    R.id.rl_bill
                ) { v: View? ->
                    AdjustBillDetailDialog.start(
                        context, item, billType
                    )
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v)
                }
                .setVisible(R.id.iv_img_remark, !item.images.isNullOrEmpty())
                .findView<ImageView>(R.id.iv_cate)!!.apply {
                    loadImage(
                        item.getSubOrBaseIcon(),
                        error = R.mipmap.ic_cate_default,
                        callback = ImageLoadCallback(this)
                    )
                }
            return
        }
        // getShowMoney receives the configured account id, so the amount shown and its colour
        // depend on the value set through setAccountId.
        val money = item.getShowMoney(accountIdValue)
        // The description and asset name are hidden when null or empty, and a null asset name is
        // written as an empty string. Zero and positive amounts use color_ff6e82; negative amounts
        // use color_21.
        holder
            .setText(R.id.tv_cate, item.getTitleLabel())
            .setTextColorRes(
                R.id.tv_cate,
                R.color.color_14
            )
            .setText(R.id.tv_desc, item.desc)
            .setVisible(
                R.id.tv_desc, !(item.desc.isNullOrEmpty())
            )
            .setVisible(
                R.id.tv_asset, !(item.fromAssetsName.isNullOrEmpty())
            )
            .setText(
                R.id.tv_asset, item.fromAssetsName ?: ""
            )
            .setText(
                R.id.tv_money,
                if (isAmountVisible) money.formatMoney()
                else context!!.getString(R.string.str_hidden)
            )
            .setTextColorRes(
                R.id.tv_money,
                if (money >= 0) R.color.color_ff6e82 else R.color.color_21
            )
            .setOnClickListener(
                R.id.rl_bill
            ) { v: View? ->
                itemClickListener?.onClick(v)
                // Runs after the optional external listener, so that listener sees the click
                // before the detail screen is started.
                BillDetailActivity.start(context, item)
                ThinkingDataAutoTrackHelper.trackViewOnClick(v)
            }
            .setVisible(R.id.iv_img_remark, !item.images.isNullOrEmpty())
            .findView<ImageView>(R.id.iv_cate)!!.apply {
                loadImage(
                    item.getSubOrBaseIcon(),
                    error = R.mipmap.ic_cate_default,
                    callback = ImageLoadCallback(this)
                )
            }
    }

    /**
     * Only an empty clientId selects the header layout; adjustment types 9 to 12 share the regular
     * bill layout.
     */
    override fun getItemLayout(item: BillData, position: Int): Int {
        return if (item.clientId.isEmpty()) R.layout.item_rlv_bill_title else R.layout.item_rlv_bill
    }

    fun getAccountId(): Long = accountIdValue

    fun setAccountId(accountId: Long) {
        this.accountIdValue = accountId
    }

    fun getBillType(): Int = billType

    fun setBillType(billType: Int) {
        this.billType = billType
    }

    fun isShowIncome(): Boolean = isShowIncome

    fun setShowIncome(showIncome: Boolean) {
        isShowIncome = showIncome
    }

    fun isAmountVisible(): Boolean = isAmountVisible

    fun setAmountVisible(amountVisible: Boolean) {
        isAmountVisible = amountVisible
    }

    fun isShowYear(): Boolean = isShowYear

    fun setShowYear(showYear: Boolean) {
        isShowYear = showYear
    }

    fun getItemClickListener(): View.OnClickListener? = itemClickListener

    fun setItemClickListener(listener: View.OnClickListener?) {
        itemClickListener = listener
    }

    /**
     * Same as setItemClickListener, but it returns the adapter so the call can be chained.
     */
    fun withItemClickListener(listener: View.OnClickListener?): BillAdapter2 {
        itemClickListener = listener
        return this
    }
}
