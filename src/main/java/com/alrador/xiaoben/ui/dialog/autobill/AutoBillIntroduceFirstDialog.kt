/*
 * Shows the first automatic-bookkeeping introduction page as a bottom sheet. initViews loads the
 * intro image, fills the HTML description and records the page view through both agentPageView and
 * PrefsWriter. The next button records the click, dismisses the dialog, then forwards the same
 * view to the listener from setNextClickListener. Every record is tagged with page "第一页".
 */
package com.alrador.xiaoben.ui.dialog.autobill

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import imageloader.ImageLoader
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogAutoBillIntroduceFirstBinding
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.getHtmlString

/**
 * 自动记账-应用介绍（第一页）
 */
class AutoBillIntroduceFirstDialog : BaseDialog<DialogAutoBillIntroduceFirstBinding>() {

    // 下一步点击事件
    private var nextClickListener: View.OnClickListener? = null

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
     * Returns this for chaining. With a null listener, next only records and dismisses.
     */
    fun setNextClickListener(listener: View.OnClickListener?): AutoBillIntroduceFirstDialog {
        this.nextClickListener = listener
        return this
    }

    /**
     * Tapping outside does not close it; the next button is the only close action this class
     * wires.
     */
    override fun isCancelOnTouchOutside(): Boolean {
        return false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        reportPageView()
        val imageView = binding.ivImg
        // Deferred with post so the load runs on a later pass of the main thread, after the view
        // is in the layout.
        imageView.post {
            loadIntroImage(imageView)
        }
        binding.tvDesc.text = getHtmlString(this, R.string.dialog_auto_bill_introduce_first_desc)
        binding.tvNext.setOnClickListener(
            ViewUtils.createClickListener { onNextClick(it) }
        )
        logIntroEvent("view", "页面")
    }

    override fun getPageName(): String {
        return "自动记账_介绍GIF弹窗"
    }

    /**
     * 下一步点击
     */
    private fun onNextClick(view: View) {
        reportAction("下一步")
        logIntroEvent("click", "下一步")
        // Dismissed before the listener runs, so the listener can open the second page without
        // this one still showing.
        dismissAllowingStateLoss()
        nextClickListener?.onClick(view)
    }

    /**
     * 记录应用介绍弹窗页面埋点
     */
    private fun logIntroEvent(action: String, target: String) {
        // Uses the same event key as the second page; only the page field separates the two.
        PrefsWriter.putAll(
            context,
            "xb_autobill_gif_introduce_pop",
            mapOf(
                "action" to action,
                "target" to target,
                "page" to "第一页"
            )
        )
    }

    private fun reportPageView() {
        agentPageView(mapOf(
            "page" to "第一页"
        ))
    }

    private fun reportAction(action: String) {
        agentPageClick(action, mapOf("page" to "第一页"))
    }

    private fun loadIntroImage(imageView: AppCompatImageView) {
        ImageLoader.load(imageView, R.mipmap.ic_auto_bill_intro_first, placeholder = 0)
    }
}
