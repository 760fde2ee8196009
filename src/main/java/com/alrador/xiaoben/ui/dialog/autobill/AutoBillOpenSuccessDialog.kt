/*
 * Bottom sheet shown once automatic bookkeeping is on. It uses the same two-button logic as the
 * keep-alive reminder: the celerity state, read once, sets the right button's text and recorded
 * label. The left button only dismisses; the right one dismisses, then calls actionClickListener.
 * The step from newInstance picks the source label sent with the page view, every click and every
 * PrefsWriter record.
 */
package com.alrador.xiaoben.ui.dialog.autobill

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.databinding.DialogAutoBillOpenSuccessBinding
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.ViewUtils
import imageloader.ImageLoader

/**
 * 自动记账-开启成功弹窗
 */
class AutoBillOpenSuccessDialog : BaseDialog<DialogAutoBillOpenSuccessBinding>() {

    override fun isTransparent(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWindowAnimations(): Int {
        return R.style.dialog_from_bottom_anim
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    // 来源，用于埋点
    private var step: Int = 0

    // 快速开启/去设置点击事件
    private var actionClickListener: View.OnClickListener? = null

    companion object {

        /**
         * Use this rather than the constructor, or step stays 0 and every record reports the
         * home-page button as its source.
         */
        fun newInstance(step: Int): AutoBillOpenSuccessDialog {
            val dialog = AutoBillOpenSuccessDialog()
            dialog.step = step
            return dialog
        }
    }

    /**
     * Returns this for chaining. With a null listener, the right button only records and
     * dismisses.
     */
    fun setActionClickListener(listener: View.OnClickListener?): AutoBillOpenSuccessDialog {
        this.actionClickListener = listener
        return this
    }

    override fun initViews(savedInstanceState: Bundle?) {
        reportPageView()
        // Read once, so both the button text and the recorded click label reflect the state at
        // creation.
        val celerityEnabled = XiaoBenApplication.isCelerityActivated()
        ImageLoader.load(binding.ivTitle, R.mipmap.ic_auto_bill_keep_alive)
        if (celerityEnabled) {
            binding.tvRight.text = getString(R.string.string_celerity_activation)
        }
        binding.tvLeft.setOnClickListener(
            ViewUtils.createClickListener { onIgnoreClick() }
        )
        binding.tvRight.setOnClickListener(
            ViewUtils.createClickListener { onActionClick(celerityEnabled, it) }
        )
        logSuccessEvent("view", "页面")

        ImageLoader.load(binding.ivTitle, R.mipmap.ic_bill_eat)
    }

    // 埋点页面名称
    override fun getPageName(): String {
        return "自动记账_开启成功弹窗"
    }

    /**
     * 忽略点击
     */
    private fun onIgnoreClick() {
        reportAction("忽略")
        // agentPageClick gets "忽略" while the PrefsWriter target is "关闭".
        logSuccessEvent("click", "关闭")
        dismissAllowingStateLoss()
    }

    /**
     * 快速开启/去设置点击
     */
    private fun onActionClick(celerityEnabled: Boolean, view: View) {
        reportAction(if (celerityEnabled) "快速开启" else "去设置")
        logSuccessEvent("click", if (celerityEnabled) "快速开启" else "去设置")
        dismissAllowingStateLoss()
        // Runs after dismissal, with the clicked view passed on unchanged.
        actionClickListener?.onClick(view)
    }

    /**
     * 记录开启成功弹窗页面埋点
     */
    private fun logSuccessEvent(action: String, target: String) {
        // The source label is added here and in reportPageView and reportAction, so the agent and
        // PrefsWriter records agree on where the user came from.
        PrefsWriter.putAll(
            context,
            "xb_autobill_open_success_pop",
            mapOf(
                "action" to action,
                "target" to target,
                "source" to getSourceLabel()
            )
        )
    }

    private fun reportPageView() {
        agentPageView(mapOf(
            "source" to getSourceLabel()
        ))
    }

    private fun reportAction(action: String) {
        agentPageClick(action, mapOf("source" to getSourceLabel()))
    }

    /**
     * Step 3, for example, gives "介绍Gif". The table matches the one in
     * AccessibilityOpenFailDialog, so both dialogs report the same label for the same entry point.
     */
    private fun getSourceLabel(): String = when (step) {
        0 -> "自动记账首页按钮"
        1 -> "介绍视频-首次"
        2 -> "介绍视频-右上"
        3 -> "介绍Gif"
        else -> ""
    }
}
