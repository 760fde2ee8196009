/*
 * Full-width hint dialog anchored to the bottom, set up by chained setters before it is shown.
 * initViews reads those fields once to fill the views. Title and confirm text fall back to
 * defaults, and the description line appears only when it has text, sending its taps to
 * actionListener. Confirm runs its listener and then dismisses, while close only dismisses.
 */
package com.alrador.xiaoben.ui.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogRemindHintBinding
import com.alrador.xiaoben.utils.createDebouncedClickListener

class RemindHintDialog : BaseDialog<DialogRemindHintBinding>() {

    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var confirmText: CharSequence? = null
    private var confirmListener: View.OnClickListener? = null
    private var description: CharSequence? = null
    private var actionListener: View.OnClickListener? = null
    /**
     * When false, the close icon is GONE, and only the confirm button can close the dialog from
     * inside.
     */
    private var showCloseButton = true
    /**
     * Applied only to the content text; it defaults to centered horizontally.
     */
    private var gravity3 = Gravity.CENTER_HORIZONTAL

    private fun onActionClick(v: View) {
        actionListener?.onClick(v)
    }

    /**
     * Closing notifies no listener, unlike confirm.
     */
    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(v: View) {
        // The listener runs first, and the dialog is dismissed after it whatever the listener
        // does.
        confirmListener?.onClick(v)
        dismissAllowingStateLoss()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // takeIf turns an empty title into the default as well, so both "" and null show
        // warm_tips. The confirm text follows the same rule.
        val ct = title?.takeIf { it.isNotEmpty() } ?: getString(R.string.warm_tips)
        val cft = confirmText?.takeIf { it.isNotEmpty() } ?: getString(R.string.confrim)

        binding.titleText.text = ct
        binding.upperButtonText.text = cft
        // Lets clickable spans in a Spanned content text react to taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.contentText.text = content
        binding.contentText.gravity = gravity3
        binding.closeIcon.visibility = if (showCloseButton) View.VISIBLE else View.GONE

        binding.bottomDescText.apply {
            // Visibility is set first and then read back: a null or empty description stays GONE
            // and gets no click listener.
            visibility = if (!description.isNullOrEmpty()) View.VISIBLE else View.GONE

            if (visibility == View.VISIBLE) {
                text = description
                setOnClickListener(createDebouncedClickListener { onActionClick(it) })
            }
        }

        // Debounced wrappers keep rapid repeated taps from firing the handlers several times.
        binding.closeIcon.setOnClickListener(createDebouncedClickListener { onCloseClick(it) })
        binding.upperButtonText.setOnClickListener(createDebouncedClickListener { onConfirmClick(it) })
    }

    override fun isTransparent(): Boolean =
         true

    override fun getWidth(): Int =
         ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int =
         Gravity.BOTTOM

    override fun getWindowAnimations(): Int =
         R.style.dialog_from_bottom_anim

    /**
     * Each setter only stores a field and returns this for chaining. initViews reads the fields
     * once, so setters take effect only when called before the views are built.
     */
    fun setTitle(value: CharSequence): RemindHintDialog {
        this.title = value
        return this
    }

    fun setContent(value: CharSequence): RemindHintDialog {
        this.content = value
        return this
    }

    fun setConfirmText(value: CharSequence): RemindHintDialog {
        this.confirmText = value
        return this
    }

    fun setConfirmListener(listener: View.OnClickListener?): RemindHintDialog {
        this.confirmListener = listener
        return this
    }

    fun setDescription(value: CharSequence): RemindHintDialog {
        this.description = value
        return this
    }

    fun setActionListener(listener: View.OnClickListener?): RemindHintDialog {
        this.actionListener = listener
        return this
    }

    fun setShowCloseButton(show: Boolean): RemindHintDialog {
        this.showCloseButton = show
        return this
    }

    fun setGravity3(value: Int): RemindHintDialog {
        this.gravity3 = value
        return this
    }
}
