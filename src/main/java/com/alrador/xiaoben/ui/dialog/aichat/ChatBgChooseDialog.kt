/*
 * Shows a full-width, bottom-anchored sheet with two choices for the chat background. A tap on
 * tvAlbum runs the confirm listener and a tap on tvDefault runs the cancel listener; either one
 * then closes the dialog. Tapping outside closes it without calling either listener.
 */
package com.alrador.xiaoben.ui.dialog.aichat

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogChatBgChooseOptionBinding
import com.alrador.xiaoben.utils.ViewUtils

class ChatBgChooseDialog : BaseDialog<DialogChatBgChooseOptionBinding>() {

    private var onConfirmListener: View.OnClickListener? = null
    private var onCancelListener: View.OnClickListener? = null

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun isCancelOnTouchOutside(): Boolean = true

    override fun getWindowAnimations(): Int = AppResources.style.dialog_from_bottom_anim

    override fun isTransparent(): Boolean = true

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Returns the dialog so setters can be chained. The field is read only when a tap happens, so
     * a listener set any time before the tap is used.
     */
    fun setOnConfirmListener(listener: View.OnClickListener?) = apply {
        onConfirmListener = listener
    }

    fun setOnCancelListener(listener: View.OnClickListener?) = apply {
        onCancelListener = listener
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.tvAlbum.setOnClickListener(ViewUtils.createDebouncedClickListener {
            onConfirmListener?.onClick(it)
            dismissAllowingStateLoss()
        })
        binding.tvDefault.setOnClickListener(ViewUtils.createDebouncedClickListener {
            onCancelListener?.onClick(it)
            dismissAllowingStateLoss()
        })
    }
}
