/*
 * Single-button message dialog anchored to the bottom, set up through chained setters before it is
 * shown. Its analytics page name is chosen from reasonType, and it records a page view when its
 * views are set up. Close and confirm both record a click label, call their own listener and then
 * dismiss, so each exit reaches the caller.
 */
package com.alrador.xiaoben.ui.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogPublicSingleMsgBinding
import com.alrador.xiaoben.utils.createDebouncedClickListener

class  SingleMessageDialog : BaseDialog<DialogPublicSingleMsgBinding>() {

    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var confirmText: CharSequence? = null
    private var confirmListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null
    /**
     * Selects the page name in getReasonMessage; 0 is the default.
     */
    private var reasonType = 0
    /**
     * Applied only to the content text; it defaults to START.
     */
    private var gravity2 = Gravity.START
    private var showCloseButton = true

    /**
     * Unlike the close icon in RemindHintDialog, closing here calls cancelListener before
     * dismissing.
     */
    private fun onCloseClick(v: View) {
        agentPageClick("关闭")
        cancelListener?.onClick(v)
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(v: View) {
        agentPageClick("确定")
        confirmListener?.onClick(v)
        dismissAllowingStateLoss()
    }

    override fun getGravity(): Int =
         Gravity.BOTTOM

    override fun isTransparent(): Boolean =
         true

    override fun getWidth(): Int =
         ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Re-evaluates reasonType on each call, so the page name follows the latest setReasonType
     * value.
     */
    override fun getPageName(): String =
         getReasonMessage()

    override fun getWindowAnimations(): Int =
         R.style.dialog_from_bottom_anim

    /**
     * Codes 0 to 4 map to fixed names; any other value, for example 5 or -1, returns an empty
     * string.
     */
    private fun getReasonMessage(): String {
        return when (reasonType) {
            0 -> "时间选择页_法律同意弹窗"
            1 -> "时间选择页_当前时间段无账单弹窗"
            2 -> "时间选择页_账单太少弹窗"
            3 -> "时间选择页_账单太多弹窗"
            4 -> "时间选择页_本月使用达到上限弹窗"
            else -> ""
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        agentPageView()
        // An empty title or confirm text is replaced by its default, just as null is.
        val t = title?.takeIf { it.isNotEmpty() } ?: getString(R.string.warm_tips)
        val ct = confirmText?.takeIf { it.isNotEmpty() } ?: getString(R.string.confrim)

        binding.tvTitle.text = t
        binding.tvContent.gravity = gravity2
        binding.tvUpperButton.text = ct
        // Lets link spans in the content text be clicked.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = content
        // When hidden, only the confirm button dismisses from inside the dialog.
        binding.ivClose.visibility = if (showCloseButton) View.VISIBLE else View.GONE

        binding.ivClose.setOnClickListener(createDebouncedClickListener { onCloseClick(it) })
        binding.tvUpperButton.setOnClickListener(createDebouncedClickListener { onConfirmClick(it) })
    }

    fun setConfirmListener(listener: View.OnClickListener?): SingleMessageDialog {
        this.confirmListener = listener
        return this
    }

    fun setCancelListener(listener: View.OnClickListener?): SingleMessageDialog {
        this.cancelListener = listener
        return this
    }

    fun setShowCloseButton(show: Boolean): SingleMessageDialog {
        this.showCloseButton = show
        return this
    }

    /**
     * Each setter only stores a field and returns this for chaining. The values are read in
     * initViews, so they must be set before the dialog's views are created.
     */
    fun setReasonType(type: Int): SingleMessageDialog {
        this.reasonType = type
        return this
    }

    fun setTitle(value: CharSequence): SingleMessageDialog {
        this.title = value
        return this
    }

    fun setContent(value: CharSequence): SingleMessageDialog {
        this.content = value
        return this
    }

    fun setConfirmText(value: CharSequence): SingleMessageDialog {
        this.confirmText = value
        return this
    }

    fun setGravity2(value: Int): SingleMessageDialog {
        this.gravity2 = value
        return this
    }
}
