/*
 * Shows a fixed-size transparent dialog offering to open VIP now or to give up. Each tap is passed
 * to a listener that the caller registers through the chainable setters, and the dialog then
 * dismisses. newInstance supplies a shown count and a maximum. initViews dismisses without setting
 * up when the maximum is not positive; otherwise it stores the shown count plus one through
 * SpUtil. A view event is reported on every resume, and each button reports its own click event
 * first.
 */
package com.alrador.xiaoben.ui.dialog.vip

import android.os.Bundle
import android.view.View
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogVipHoldBinding
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils

/**
 * VIP充值挽留弹窗。
 *
 * 提供"立即开通"和"放弃权益"两个按钮，点击后回调调用方设置的监听器。
 *
 * 使用Factory伴生对象模式创建实例。
 */
class VipHoldDialog : BaseDialog<DialogVipHoldBinding>() {

    /**
     * Only newInstance sets both counts. initViews checks maxTimes alone, and shownTimes is used
     * only to compute the stored count, so newInstance(2, 3) stores 3.
     */
    private var shownTimes = 0
    private var maxTimes = 0
    private var confirmListener: View.OnClickListener? = null
    private var giveUpListener: View.OnClickListener? = null

    private fun onGiveUpClick(v: View) {
        PrefsWriter.putAll(context, "xb_vip_charge_detain_page", mapOf("action" to "click", "target" to "放弃权益"))
        agentPageClick("放弃权益")
        // The caller's listener runs before dismissal and receives the tapped view. When no
        // listener was registered, the safe call skips it.
        giveUpListener?.onClick(v)
        dismissAllowingStateLoss()
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }


    override fun initViews(savedInstanceState: Bundle?) {
        // 最大展示次数为 0 时不展示弹窗
        if (maxTimes <= 0) {
            dismissAllowingStateLoss()
            return
        }

        agentPageView()

        binding.openNowText.setOnClickListener(ViewUtils.createClickListener { onConfirmClick(it) })
        // The give-up button uses a plain listener. onGiveUpClick itself passes the view to
        // ThinkingDataAutoTrackHelper, which the confirm path never does.
        binding.giveUpText.setOnClickListener { v: View -> onGiveUpClick(v) }

        // 累加已展示次数
        SpUtil.setVipFlashSalesNum(shownTimes + 1)
    }

    override fun getWidth(): Int {
        // The size is fixed at 300 by 445 dp, each converted to pixels through DimensionUtils.
        return DimensionUtils.dpToPx(this, 300f)
    }

    override fun getHeight(): Int {
        return DimensionUtils.dpToPx(this, 445f)
    }

    override fun isTransparent(): Boolean {
        return true
    }

    override fun getPageName(): String {
        return "会员充值挽留弹窗"
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the dialog from another screen reports
        // another view.
        PrefsWriter.putAll(context, "xb_vip_charge_detain_page", mapOf("action" to "view", "target" to "页面"))
    }

    fun setOnGiveUpListener(listener: View.OnClickListener): VipHoldDialog {
        // Returning this lets the setters chain after newInstance, as in newInstance(1,
        // 3).setOnConfirmListener(a).setOnGiveUpListener(b).
        giveUpListener = listener
        return this
    }

    fun setOnConfirmListener(listener: View.OnClickListener): VipHoldDialog {
        confirmListener = listener
        return this
    }


    private fun onConfirmClick(v: View) {
        PrefsWriter.putAll(context, "xb_vip_charge_detain_page", mapOf("action" to "click", "target" to "立即开通"))
        agentPageClick("立即开通")
        confirmListener?.onClick(v)
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * 创建VIP充值挽留弹窗实例。
         *
         * @param shownTimes 已展示次数
         * @param maxTimes 最大展示次数
         * @return VipHoldDialog实例
         */
        fun newInstance(shownTimes: Int, maxTimes: Int): VipHoldDialog {
            val dialog = VipHoldDialog()
            dialog.shownTimes = shownTimes
            dialog.maxTimes = maxTimes
            return dialog
        }
    }
}
