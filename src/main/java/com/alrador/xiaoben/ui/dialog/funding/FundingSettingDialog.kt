/*
 * Shows a bottom input sheet for entering a funding target number. The keyboard opens
 * automatically after a short delay. The confirm button and the keyboard's Done/Search action both
 * go through submitInput. submitInput accepts only text that parses as an Int below 100. It then
 * passes the raw text to the listener given to newInstance and dismisses. Any rejected input shows
 * a toast and leaves the sheet open.
 */
package com.alrador.xiaoben.ui.dialog.funding

import android.os.Bundle
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogFundingSettingBinding
import com.alrador.xiaoben.utils.KeyboardUtils
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils

/**
 * @Description: 生财目标设置弹框
 */
class FundingSettingDialog : BaseDialog<DialogFundingSettingBinding>() {

    companion object {
        /**
         * The listener is stored on the instance rather than in arguments; if it is null, a valid
         * entry simply dismisses.
         */
        fun newInstance(listener: ((String) -> Unit)?): FundingSettingDialog {
            val dialog = FundingSettingDialog()
            dialog.confirmListener = listener
            return dialog
        }
    }

    /**
     * 设置成功回调
     */
    private var confirmListener: ((String) -> Unit)? = null


    override fun initViews(savedInstanceState: Bundle?) {
        binding.tvConfirm.setOnClickListener(ViewUtils.createDebouncedClickListener { submitInput() })

        // 输入框输入以后点击确认
        binding.etContent.setOnEditorActionListener { textView, actionId, keyEvent ->
            var isConfirm = false
            // Only Search and Done submit and return true to consume the action; other actions
            // return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                submitInput()
                isConfirm = true
            }
            return@setOnEditorActionListener isConfirm
        }

        binding.ivClose.setOnClickListener(ViewUtils.createDebouncedClickListener { dismissAllowingStateLoss() })

        // 取消
        binding.tvCancel.setOnClickListener(ViewUtils.createDebouncedClickListener { dismissAllowingStateLoss() })

        // 显示软键盘
        binding.etContent.postDelayed({
            // The 200 ms delay can outlast the view, so the binding is touched only while the view
            // still exists.
            if (!isViewDestroyed()) {
                KeyboardUtils.showSoftInput(binding.etContent)
            }
        }, 200)
    }

    /**
     * 设置生财目标
     */
    private fun submitInput() {
        // Checks run in order: blank, then non-integer, then too large; the first failure toasts
        // and returns.
        val target = binding.etContent.text.toString()
        if (target.isBlank()) {
            ToastUtils2.show(context, context?.getString(R.string.string_funding_setting_hint_into))
            return
        }
        var targetInt = 0
        try {
            // Decimals such as "12.5", letters, or numbers beyond Int range throw here and get the
            // input-error toast. Negative values such as "-5" parse and pass.
            targetInt = target.toInt()
        } catch (e: Exception) {
            ToastUtils2.show(context, context?.getString(R.string.string_funding_input_error))
            return
        }
        // 99 is the largest accepted value and 100 is rejected; there is no lower bound.
        if (targetInt >= 100) {
            ToastUtils2.show(context, context?.getString(R.string.string_funding_setting_hint_max))
            return
        }
        // The original string is passed, not targetInt, so "007" reaches the listener unchanged.
        confirmListener?.invoke(target)
        dismissAllowingStateLoss()
    }

    override fun getCustomView(): RelativeLayout {
        return binding.rlContent
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isTransparent(): Boolean {
        return true
    }

    override fun getWidth(): Int {
        return -1
    }

    override fun getHeight(): Int {
        return -1
    }


    override fun getWindowAnimations(): Int {
        return R.style.dialog_from_bottom_anim
    }


}
