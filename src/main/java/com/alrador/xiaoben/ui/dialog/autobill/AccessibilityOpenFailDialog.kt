/*
 * Shows a full-screen bottom sheet after accessibility could not be turned on for automatic
 * bookkeeping. It offers a tutorial video, a go-to-settings button and a give-up button. The
 * settings button arms a flag, but only when the permission request reports success. onResume then
 * uses that flag once: it checks accessibility and either dismisses and calls the listener, or
 * shows a toast. The step given to newInstance goes into the permission request and also picks the
 * source label attached to every PrefsWriter record.
 */
package com.alrador.xiaoben.ui.dialog.autobill

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import callback.OnChangeListener
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogAccessibilityOpenFailBinding
import com.alrador.xiaoben.ui.dialog.CourseVideoDialog
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.isAccessibilityEnabled
import com.alrador.xiaoben.utils.requestAccessibilityPermission
import com.alrador.xiaoben.utils.trackEvent

/**
 * 自动记账-无障碍开启失败弹窗
 */
class AccessibilityOpenFailDialog : BaseDialog<DialogAccessibilityOpenFailBinding>() {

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

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getCustomView(): LinearLayout {
        return binding.llMain
    }

    /**
     * Entry-point code, set only through newInstance. getSourceLabel maps 0 to 3 to labels and
     * gives an empty label for any other value. It is also passed to
     * requestAccessibilityPermission.
     */
    private var step = 0

    // 无障碍是否开启
    private var accessibilityEnabled = false

    // 是否需要在onResume检测无障碍状态（跳转设置后触发）
    private var pendingOpenCheck = false

    // 监听器
    private var onChangeListener: OnChangeListener? = null

    companion object {
        /**
         * Use this rather than the constructor, otherwise step stays 0 and every record reports
         * the home-page button as its source.
         */
        fun newInstance(step: Int): AccessibilityOpenFailDialog {
            val dialog = AccessibilityOpenFailDialog()
            dialog.step = step
            return dialog
        }
    }

    /**
     * Returns this so it can chain after newInstance. The listener is called only from onResume,
     * once accessibility is found on, after the dialog is dismissed.
     */
    fun setOnChangeListener(onChangeListener: OnChangeListener?): AccessibilityOpenFailDialog {
        this.onChangeListener = onChangeListener
        return this
    }

    override fun initViews(savedInstanceState: Bundle?) {
        agentPageView()
        binding.llPlay.setOnClickListener(
            ViewUtils.createClickListener { onTutorialClick() }
        )
        binding.tvGo.setOnClickListener(
            ViewUtils.createClickListener { onOpenClick() }
        )

        binding.tvGiveUp.setOnClickListener(
            ViewUtils.createClickListener { onGiveUpClick() }
        )
        logObstacleEvent("view", "页面")
    }

    // 埋点页面名称
    override fun getPageName(): String {
        return "自动记账_无障碍开启失败"
    }

    /**
     * 跳转到系统设置开启辅助功能后，
     * 用户返回App时检测权限状态，若已开启则回调通知成功，未开启则提示用户
     */
    override fun onResume() {
        super.onResume()
        // Only a resume that follows a successful settings request runs the check. An ordinary
        // resume, such as coming back from the tutorial video, does nothing.
        if (pendingOpenCheck) {
            // Cleared before checking, so a later resume without a new click does not show the
            // toast again.
            pendingOpenCheck = false
            val enabled = context.isAccessibilityEnabled()
            if (enabled) {
                accessibilityEnabled = true
                // Dismissed before notifying, so the listener runs while this dialog is already
                // closing.
                dismissAllowingStateLoss()
                onChangeListener?.onChange()
            } else {
                ToastUtils2.show(context, R.string.accessibility_not_open)
            }
        }
    }

    /**
     * 跳转无障碍权限页面
     */
    private fun onOpenClick() {
        agentPageClick("去开启")
        logAutoBillOpen("开启无障碍_发起")
        logObstacleEvent("click", "去开启")
        // When the request returns false the flag stays unset, and returning to the app checks
        // nothing.
        val opened = activity.requestAccessibilityPermission(step)
        if (opened) {
            pendingOpenCheck = true
        }
    }

    /**
     * 放弃开启
     */
    private fun onGiveUpClick() {
        agentPageClick("放弃")
        logObstacleEvent("click", "放弃")
        dismissAllowingStateLoss()
    }

    /**
     * 打开开启引导视频
     */
    private fun showGuideVideo() {
        // Lowercased first, so "Redmi" becomes "redmi" and maps to the xiaomi video. Any brand not
        // listed falls back to the huawei video.
        val brand = Build.BRAND.lowercase()
        val brandName = when (brand) {
            "huawei" -> "huawei"
            "vivo", "iqoo" -> "vivo"
            "oppo", "realme", "oneplus" -> "oppo"
            "xiaomi", "redmi" -> "xiaomi"
            else -> "huawei"
        }
        val videoUrl = String.format(
            "https://cdn.example/Video/NewAutoBill/openwza-%s_pick_smaller.mp4",
            brandName
        )
        // Shown through childFragmentManager, so the video dialog is nested inside this one.
        CourseVideoDialog.create(videoUrl, 2).showDialog(childFragmentManager)
    }

    /**
     * 观看开启视频点击
     */
    private fun onTutorialClick() {
        agentPageClick("视频教程")
        logObstacleEvent("click", "视频教程")
        showGuideVideo()
    }

    /**
     * 记录无障碍开启失败弹窗埋点
     */
    private fun logObstacleEvent(action: String, target: String) {
        // Every record carries the source label derived from step, so the same click from
        // different entry points can be told apart.
        PrefsWriter.putAll(
            context,
            "xb_autobill_obstacle_fail_pop",
            mapOf(
                "action" to action,
                "target" to target,
                "source" to getSourceLabel()
            )
        )
    }

    // 记录开启自动记账事件
    private fun logAutoBillOpen(actionName: String, isGift: Boolean? = null) {
        // isGift stays null unless a caller passes it; the open click passes only the action name.
        trackEvent("autobill_open", mapOf(
            "action" to actionName,
            "is_gift" to isGift
        ))
    }

    private fun getSourceLabel(): String = when (step) {
        0 -> "自动记账首页按钮"
        1 -> "介绍视频-首次"
        2 -> "介绍视频-右上"
        3 -> "介绍Gif"
        else -> ""
    }
}
