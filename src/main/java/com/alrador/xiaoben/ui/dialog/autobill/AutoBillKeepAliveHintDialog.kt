/*
 * Bottom-sheet reminder about keeping automatic bookkeeping alive. initViews reads the
 * celerity-activation state from XiaoBenApplication once. That value sets the right button's text
 * and the label recorded when it is clicked. The left button only records and dismisses; the right
 * button records, dismisses, then calls the confirm listener.
 */
package com.alrador.xiaoben.ui.dialog.autobill

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.databinding.DialogAutoBillKeepAliveHintBinding
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.ViewUtils
import imageloader.ImageLoader

/**
 * 自动记账-保活提醒弹窗
 */
class AutoBillKeepAliveHintDialog : BaseDialog<DialogAutoBillKeepAliveHintBinding>() {

    // 确定点击事件
    private var confirmClickListener: View.OnClickListener? = null

    /**
     * Returns this for chaining. With a null listener, the right button only records and
     * dismisses.
     */
    fun setConfirmClickListener(listener: View.OnClickListener?): AutoBillKeepAliveHintDialog {
        this.confirmClickListener = listener
        return this
    }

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

    override fun initViews(savedInstanceState: Bundle?) {
        agentPageView()
        // Read once. If the state changes while the dialog is open, the button text and click
        // labels keep the old value.
        val celerityEnabled = XiaoBenApplication.isCelerityActivated()
        ImageLoader.load(binding.ivTitle, R.mipmap.ic_auto_bill_keep_alive)
        if (celerityEnabled) {
            // When not activated, the right button keeps the text from the layout.
            binding.tvRight.text = getString(R.string.string_celerity_activation)
        }
        binding.tvLeft.setOnClickListener(
            ViewUtils.createClickListener { onIgnoreClick() }
        )
        binding.tvRight.setOnClickListener(
            ViewUtils.createClickListener { onActionClick(celerityEnabled, it) }
        )
        logKeepAliveEvent("view", "页面")
    }

    // 埋点页面名称
    override fun getPageName(): String {
        return "自动记账_保活提醒弹窗"
    }

    /**
     * 记录保活提醒弹窗页面埋点
     */
    private fun logKeepAliveEvent(action: String, target: String) {
        // Every record uses one event key, with only action and target, and no source or page
        // field.
        PrefsWriter.putAll(
            context,
            "xb_autobill_keepalive_pop",
            mapOf(
                "action" to action,
                "target" to target
            )
        )
    }

    /**
     * 忽略点击
     */
    private fun onIgnoreClick() {
        agentPageClick("忽略")
        // agentPageClick records "忽略" while the PrefsWriter target is "关闭", so the two records use
        // different words for the same click.
        logKeepAliveEvent("click", "关闭")
        dismissAllowingStateLoss()
    }

    /**
     * 快速开启/去设置点击
     */
    private fun onActionClick(celerityEnabled: Boolean, view: View) {
        agentPageClick(if (celerityEnabled) "快速开启" else "去设置")
        logKeepAliveEvent("click", if (celerityEnabled) "快速开启" else "去设置")
        dismissAllowingStateLoss()
        // Called after dismissal whichever label was shown. The listener must decide between quick
        // activation and settings itself.
        confirmClickListener?.onClick(view)
    }
}
