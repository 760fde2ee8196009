/*
 * Shows a full-screen summary of last month's budget, built from a FundingDialog passed in through
 * newInstance. initViews sorts the data into one of three states in status, and that state then
 * drives the rest. bindContent picks the texts and icons, onActionClick picks where the button
 * leads, and every tracking event carries the state's label. Content is bound before the click
 * listeners are set, and both the button and close paths end in dismissAllowingStateLoss.
 */
package com.alrador.xiaoben.ui.dialog.funding

import com.alrador.xiaoben.base.BaseBindingDialog2
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.FundingGuideAdapter
import com.alrador.xiaoben.databinding.DialogFundingGuideBinding
import com.alrador.xiaoben.ui.activity.funding.FundingManageActivity
import com.alrador.xiaoben.ui.activity.funding.FundingMyAchievementActivity
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.formatMoney
import com.alrador.xiaoben.utils.trackClick
import com.alrador.xiaoben.utils.trackPageView
import dagger.hilt.android.AndroidEntryPoint
import image.load
import app.funding.FundingDialog

@AndroidEntryPoint
class FundingGuideDialog : BaseBindingDialog2<DialogFundingGuideBinding>() {

    /**
     * Held only in this field, not in fragment arguments, so an instance made without newInstance
     * or re-created by the system reaches initViews with null and dismisses itself.
     */
    private var data: FundingDialog? = null
    private var status = 0 // 0 未设置，1 未超支，2 已超支
    private val adapter = FundingGuideAdapter()

    override fun getWindowAnimations() = R.style.dialog_from_bottom_anim

    override fun isCancelOnTouchOutside() = true

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    // -------------------------------------------------------------------------------------
    // 埋点
    // -------------------------------------------------------------------------------------

    override val trackName: String get() = "首页预算总结弹窗"

    /**
     * Zero while data is null, so tracking still sends a count.
     */
    private fun getSettlementCount() = data?.lastMonthBudgetInfo?.size ?: 0

    private fun getSettlementType(): String = when (status) {
        1 -> "未超支"
        2 -> "已超支"
        else -> "未设置"
    }

    /**
     * Click events carry the same two properties as the page view, read at the moment of the
     * click.
     */
    private fun trackClick(element: String) {
        trackClick(getPageName(), element, mapOf("Settlement_number" to getSettlementCount(), "Settlement_type" to getSettlementType()))
    }

    private fun trackShow() {
        trackPageView(getPageName(), mapOf("Settlement_number" to getSettlementCount(), "Settlement_type" to getSettlementType()))
    }

    // -------------------------------------------------------------------------------------

    private fun onKeyBack(di: DialogInterface?, i: Int, event: KeyEvent?) = if (i == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
        // Only the back key's release is consumed. Returning true keeps the dialog's own back
        // handling from cancelling it, so back is tracked as 关闭 just like the close icon. The key
        // press returns false below.
        close()
        true
    } else {
        false
    }

    /**
     * States 0 and 2 both open FundingManageActivity with 1. State 1 opens the achievement page
     * for the specimen's month, which may be null. The dialog dismisses after any of them.
     */
    private fun onActionClick(data: FundingDialog, view: View) {
        when (status) {
            0 -> {
                trackClick("去设置")
                FundingManageActivity.start(context, 1)
            }
            1 -> {
                trackClick("去查看")
                FundingMyAchievementActivity.start(context, 1, data.userSpecimen?.month)
            }
            2 -> {
                trackClick("去修改")
                FundingManageActivity.start(context, 1)
            }
        }
        dismissAllowingStateLoss()
    }

    private fun onCloseClick(v: View) = close()

    private fun close() {
        trackClick("关闭")
        dismissAllowingStateLoss()
    }

    /**
     * Status 0 has no branch here, so in that state no content, button text or list is bound.
     * Example: three budget entries with status 2 give the overspend texts, the sad parrot and the
     * list.
     */
    private fun bindContent() {
        val data = this.data ?: return
        // 多于一条预算时展示列表
        val showList = data.lastMonthBudgetInfo.size > 1

        // lastMonth fills the overspend sentence and is also passed to getFundingIcon, together
        // with whether the month was overspent.
        val content = data.lastMonth
        when (status) {
            1 -> { // 未超支
                val title = R.string.string_check_out
                val line1 = getString(R.string.funding_guide_get_specimen_line1)
                val line2 = HtmlStrings.getFormattedHtmlString(this, R.string.funding_guide_get_specimen_line2, data.userSpecimen?.displayName ?: "")
                val treeIcon = data.getFundingIcon(false, content)
                val parrotIcon = R.mipmap.ic_funding_guide_parrot_joyful
                bindStatusView(title, line1, line2, treeIcon, parrotIcon, showList)
            }
            2 -> { // 已超支
                val title = R.string.string_modification
                val line1 = HtmlStrings.getFormattedHtmlString(this, R.string.funding_guide_overspend_line1, content, data.lastMonthTotal.formatMoney())
                val line2 = getString(R.string.funding_guide_overspend_line2)
                val treeIcon = data.getFundingIcon(true, content)
                val parrotIcon = R.mipmap.ic_funding_guide_parrot_sad
                bindStatusView(title, line1, line2, treeIcon, parrotIcon, showList)
            }
        }
    }

    /**
     * Reveals the linking lines and the list include, then hands the whole budget list to the
     * adapter. Rows are separated by 40dp dashed dividers with 20dp vertical edges.
     */
    private fun bindList() {
        binding.vLinkLineLeft.visibility = View.VISIBLE
        binding.vLinkLineRight.visibility = View.VISIBLE
        val listBinding = binding.includeFundingGuideList
        listBinding.root.visibility = View.VISIBLE
        listBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FundingGuideDialog.adapter
            addItemDecoration(MarginDividerDecoration(context).setDividerSizeDp(40f).setDividerDrawableRes(R.drawable.shape_line_dash_eb).setVerticalEdgesDp(20f))
        }
        adapter.setListIsEmpty(data?.lastMonthBudgetInfo)
    }

    /**
     * Hides ivNoFunding and fills the content include, and is reached only for states 1 and 2.
     */
    private fun bindStatusView(title: Int, line1: CharSequence?, line2: CharSequence?, treeIcon: Int, parrotIcon: Int, showList: Boolean = false) {
        binding.apply {
            ivNoFunding.visibility = View.GONE
            tvButton.setText(title)
            includeFundingGuideContent.let { binding ->
                binding.root.visibility = View.VISIBLE
                binding.line1.text = line1
                binding.line2.text = line2
                binding.tree.load(treeIcon)
                binding.parrot.load(parrotIcon)
            }
            if (showList) {
                bindList()
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {

        val data = this.data
        if (data == null) {
            dismissAllowingStateLoss()
            return
        }

        // region 单独处理返回键
        dialog?.setOnKeyListener(this::onKeyBack)
        // endregion

        SpUtil.setFundingLastDialogTime(System.currentTimeMillis())
        // Any type other than 0 means no budget is set. Otherwise, remaining amounts [-5.0, 12.0]
        // give 1 because one entry is non-negative, and [-5.0, -1.0] give 2. An empty list also
        // gives 2, since any is false on it.
        status = if (data.showFundingDialogType == 0) {
            // 任一条目剩余金额不为负即未超支
            val isSaved = data.lastMonthBudgetInfo.any { it.remainingAmount >= 0.0 }
            if (isSaved) {
                1
            } else {
                2
            }
        } else {
            0
        }

        // Sent after status is computed, so the page view reports the right type.
        trackShow()

        bindContent()

        binding.apply {
            // region 点击事件
            tvButton.setOnClickListener(ViewUtils.createDebouncedClickListener { onActionClick(data, it) })
            ivClose.setOnClickListener(ViewUtils.createDebouncedClickListener { v -> onCloseClick(v) })
            // endregion
        }
    }

    companion object {

        /**
         * The only place data is assigned; a null argument yields a dialog that closes itself in
         * initViews.
         */
        fun newInstance(data: FundingDialog?) = FundingGuideDialog().also {
            it.data = data
        }

    }
}
