/*
 * Shows the second introduction page. Its image and text depend on permissionStateCode(isVariant):
 * 1 gives the background-permission version, 2 the notification version and any other code the
 * default version. Give-up and enable both record the click, dismiss the dialog, then forward the
 * view to their own listener. isVariant is read only in initViews, so setVariant must be called
 * before the views are created.
 */
package com.alrador.xiaoben.ui.dialog.autobill

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import imageloader.ImageLoader
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogAutoBillIntroduceSecondBinding
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.getHtmlString
import com.alrador.xiaoben.utils.permissionStateCode

/**
 * 自动记账-应用介绍（第二页）
 */
class AutoBillIntroduceSecondDialog : BaseDialog<DialogAutoBillIntroduceSecondBinding>() {

    // 是否为第二种文案
    private var isVariant = false

    // 放弃点击事件
    private var giveUpClickListener: View.OnClickListener? = null

    // 开启点击事件
    private var enableClickListener: View.OnClickListener? = null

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

    override fun getCustomView(): RelativeLayout {
        return binding.rlContent
    }

    /**
     * Returns this for chaining. A null listener means give-up only records and dismisses.
     */
    fun setGiveUpClickListener(listener: View.OnClickListener?): AutoBillIntroduceSecondDialog {
        this.giveUpClickListener = listener
        return this
    }

    /**
     * Returns this for chaining. A null listener means the enable button only records and
     * dismisses.
     */
    fun setEnableClickListener(listener: View.OnClickListener?): AutoBillIntroduceSecondDialog {
        this.enableClickListener = listener
        return this
    }

    /**
     * 设置是否为变体文案
     */
    fun setVariant(isVariant: Boolean): AutoBillIntroduceSecondDialog {
        this.isVariant = isVariant
        return this
    }

    override fun initViews(savedInstanceState: Bundle?) {
        reportPageView()
        // One code picks both the image and the text, so they always match. For example, 2 loads
        // the notification image and the notification description.
        val step = permissionStateCode(isVariant)
        // 文案和图片里的申请内容
        binding.ivImg.apply {
            when (step) {
                // 后台权限
                1 -> ImageLoader.load(this, R.mipmap.ic_auto_bill_intro_second_background, placeholder = 0)
                // 通知权限
                2 -> ImageLoader.load(this, R.mipmap.ic_auto_bill_intro_second_notification, placeholder = 0)
                else -> ImageLoader.load(this, R.mipmap.ic_auto_bill_intro_second, placeholder = 0)
            }
        }
        binding.tvDesc.text = when (step) {
            1 -> getHtmlString(this, R.string.dialog_auto_bill_introduce_second_background_desc)
            2 -> getHtmlString(this, R.string.dialog_auto_bill_introduce_second_notification_desc)
            else -> getHtmlString(this, R.string.dialog_auto_bill_introduce_second_desc)
        }
        binding.tvGiveUp.setOnClickListener(
            ViewUtils.createClickListener { onGiveUpClick(it) }
        )
        binding.tvNext.setOnClickListener(
            ViewUtils.createClickListener { onEnableClick(it) }
        )
        logIntroEvent("view", "页面")
    }

    // 埋点页面名称
    override fun getPageName(): String {
        // Same page name as the first page; reportPageView and reportAction add the page field to
        // tell them apart.
        return "自动记账_介绍GIF弹窗"
    }

    /**
     * 开启点击
     */
    private fun onEnableClick(view: View) {
        reportAction("开启")
        logIntroEvent("click", "开启")
        // Dismissed before the callback, so the listener runs with this page already closing.
        dismissAllowingStateLoss()
        enableClickListener?.onClick(view)
    }

    /**
     * 放弃点击
     */
    private fun onGiveUpClick(view: View) {
        reportAction("放弃")
        logIntroEvent("click", "放弃")
        dismissAllowingStateLoss()
        giveUpClickListener?.onClick(view)
    }

    /**
     * 记录应用介绍弹窗页面埋点
     */
    private fun logIntroEvent(action: String, target: String) {
        // Same event key as the first page, distinguished only by page "第二页".
        PrefsWriter.putAll(
            context,
            "xb_autobill_gif_introduce_pop",
            mapOf(
                "action" to action,
                "target" to target,
                "page" to "第二页"
            )
        )
    }

    private fun reportPageView() {
        agentPageView(mapOf(
            "page" to "第二页"
        ))
    }

    private fun reportAction(action: String) {
        agentPageClick(action, mapOf("page" to "第二页"))
    }
}
