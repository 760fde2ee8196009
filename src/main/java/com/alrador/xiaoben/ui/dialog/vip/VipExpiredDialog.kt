/*
 * Shows a transparent VIP-expiry dialog with a renew-later button and a discounted-renew button,
 * and reports a view event once it is set up. Renew later reports a click and dismisses at once.
 * Discounted renew opens VipActivity with code 3 and leaves the dialog open, and a flag makes the
 * next onResume close it.
 */
package com.alrador.xiaoben.ui.dialog.vip

import android.os.Bundle
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogVipExpiredBinding
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.ViewUtils

/**
 * VIP过期提醒弹窗。
 *
 * 提供"下次再说"和"特惠续费"两个按钮，引导用户续费。
 */
class VipExpiredDialog : BaseDialog<DialogVipExpiredBinding>() {

    /** 是否已点击"特惠续费"跳转过，用于返回时自动关闭弹窗。 */
    private var upgradeClicked = false

    /**
     * 上报过期弹窗埋点事件。
     *
     * @param action 行为：view（页面展示）/ click（点击）
     * @param target 操作目标值
     */
    private fun trackAction(action: String, target: String) {
        // Each event is written under the key xb_vip_over_pop as an action/target map.
        PrefsWriter.putAll(context, "xb_vip_over_pop", mapOf("action" to action, "target" to target))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        agentPageView()

        // 下次再说按钮
        binding.cancelText.setOnClickListener(ViewUtils.createClickListener { onRenewLaterClick() })
        // VIP特惠续费按钮
        binding.vipButton.setOnClickListener(ViewUtils.createClickListener { onDiscountRenewClick() })

        trackAction("view", "页面")
    }

    private fun onRenewLaterClick() {
        trackAction("click", "下次再说")
        agentPageClick("下次再说")
        dismissAllowingStateLoss()
    }

    private fun onDiscountRenewClick() {
        // The flag is set before the launch so that onResume, on return from VipActivity, finds it
        // true.
        upgradeClicked = true
        VipActivity.start(context, 3)
        trackAction("click", "特惠续费")
        agentPageClick("特惠续费")
    }

    private fun dismissSelf() {
        dismissAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        if (upgradeClicked) {
            // Posting to the root view defers the dismissal until after the current onResume call
            // has returned.
            binding.root.post { dismissSelf() }
        }
    }

    override fun isTransparent(): Boolean {
        return true
    }

    override fun getPageName(): String {
        return "会员过期弹窗"
    }
}
