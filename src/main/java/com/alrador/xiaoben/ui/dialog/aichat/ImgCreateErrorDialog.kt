/*
 * Shows a bottom sheet saying that generating a chat background failed, with a close icon and one
 * or two buttons. createDialog fills errorType, retryable and retryListener. initViews then reads
 * retryable to pick the texts and to decide whether the left button is shown, wires the clicks and
 * logs a page view. errorType only selects the page name used for tracking.
 */
package com.alrador.xiaoben.ui.dialog.aichat

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.base.trackClick
import com.alrador.xiaoben.base.trackPageView
import com.alrador.xiaoben.databinding.DialogImgCreateErrorBinding
import com.alrador.xiaoben.utils.ViewUtils

class ImgCreateErrorDialog : BaseDialog<DialogImgCreateErrorBinding>() {

    /**
     * In getPageName, 0 selects the server-failure page name and 1 the local-failure one; any
     * other value gives an empty page name.
     */
    private var errorType: Int = 0 // 0-服务器，1-图片本地生成显示
    private var retryable: Boolean = true
    private var retryListener: View.OnClickListener? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // 关闭按钮点击事件，点击"关闭按钮"能直接关闭该弹窗
        binding.ivClose.setOnClickListener(ViewUtils.createDebouncedClickListener {
            dismissAllowingStateLoss()
        })

        // A non-retryable error leaves a single button: the left one is hidden, and the right one
        // carries the confirm text.
        if (retryable) {
            binding.tvDesc.setText(
                AppResources.string.string_create_dynamic_bg_fail_desc2)
            binding.tvRight.setText(AppResources.string.string_create_dynamic_bg_fail_retry)
        } else {
            binding.tvDesc.setText(
                AppResources.string.string_create_dynamic_bg_fail_desc1)
            binding.tvRight.setText(AppResources.string.confrim)
            binding.tvLeft.visibility = View.GONE
        }

        // 左侧按钮点击事件，点击左侧按钮能直接关闭该弹窗
        binding.tvLeft.setOnClickListener(ViewUtils.createDebouncedClickListener {
            dismissAllowingStateLoss()
        })

        // 右侧按钮点击事件（重新生成）
        // 点击后：1. 关闭当前对话框；2. 触发回调；3. 埋点
        binding.tvRight.setOnClickListener(ViewUtils.createDebouncedClickListener {
            dismissAllowingStateLoss()
            // 触发外部传入的回调
            retryListener?.onClick(it)
            // 埋点
            if (retryable) {
                // The tracked label matches the text chosen for the right button, which is retry
                // when retryable and confirm otherwise. The listener above runs in both cases.
                trackClick("再试一次")
            } else {
                trackClick("确定")
            }
        })

        // 弹窗曝光埋点
        trackPageView()
    }

    override fun getWindowAnimations(): Int = AppResources.style.dialog_from_bottom_anim

    override fun isTransparent(): Boolean = true

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getCustomView(): ConstraintLayout = binding.clContent

    override fun getPageName(): String =
         when (errorType) {
            0 -> "聊天设置页_背景图服务器生成失败弹窗"
            1 -> "聊天设置页_背景图本地生成失败弹窗"
            else -> ""
        }

    companion object {
        /**
         * The fields are set on the new instance before it is shown, so initViews sees them when
         * the views are built.
         */
        fun createDialog(
            errorType: Int = 0,
            retryable: Boolean = true,
            listener: View.OnClickListener? = null
        ): ImgCreateErrorDialog = ImgCreateErrorDialog().apply {
            this.errorType = errorType
            this.retryable = retryable
            this.retryListener = listener
        }
    }
}
