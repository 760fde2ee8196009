/*
 * A bottom-anchored, full-size transparent dialog that shows a title, link-enabled content and two
 * buttons, configured through chained setters that each return the dialog. The setters only store
 * values in fields, and initViews reads those fields to fill the binding. Either button runs its
 * optional listener, dismisses the dialog, then reports the click to ThinkingData. With countdown
 * enabled, the lower button is unclickable and shows a remaining-seconds label until the deadline
 * passes, then shows its plain text.
 */
package com.alrador.xiaoben.ui.dialog.analyze

import android.os.Bundle
import android.os.SystemClock
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogAnalyzeBottomInquireBinding

import kotlin.math.ceil

class AnalyzeInquireDialog : BaseDialog<DialogAnalyzeBottomInquireBinding>() {

    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var firstButtonText: CharSequence? = null
    private var secondButtonText: CharSequence? = null
    private var firstButtonListener: View.OnClickListener? = null
    private var secondButtonListener: View.OnClickListener? = null
    private var isEnableCountdown: Boolean = false
    private var draggable = false

    /**
     * Read only when countdown is enabled; a value of zero or less lets the first tick make the
     * button clickable at once.
     */
    private var countdownSeconds = 3

    fun setTitle(title: CharSequence): AnalyzeInquireDialog {
        this.title = title
        return this
    }

    fun setContent(content: CharSequence): AnalyzeInquireDialog {
        this.content = content
        return this
    }

    fun setFirstButtonText(text: CharSequence): AnalyzeInquireDialog {
        this.firstButtonText = text
        return this
    }

    fun setSecondButtonText(text: CharSequence): AnalyzeInquireDialog {
        this.secondButtonText = text
        return this
    }

    fun setFirstButtonListener(listener: View.OnClickListener?): AnalyzeInquireDialog {
        this.firstButtonListener = listener
        return this
    }

    fun setSecondButtonListener(listener: View.OnClickListener?): AnalyzeInquireDialog {
        this.secondButtonListener = listener
        return this
    }

    fun setCountdownEnabled(enable: Boolean): AnalyzeInquireDialog {
        this.isEnableCountdown = enable
        return this
    }

    fun setCountdownSeconds(seconds: Int): AnalyzeInquireDialog {
        this.countdownSeconds = seconds
        return this
    }

    fun setDraggable(draggable: Boolean): AnalyzeInquireDialog {
        this.draggable = draggable
        return this
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.tvTitle.text = title
        binding.tvUpperButton.text = firstButtonText
        // Lets clickable spans inside the content text respond to taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = content
        binding.tvUpperButton.setOnClickListener {
            firstButtonListener?.onClick(it)
            // Dismisses even if the host state is already saved, so a late click does not throw.
            dismissAllowingStateLoss()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvLowerButton.setOnClickListener {
            secondButtonListener?.onClick(it)
            dismissAllowingStateLoss()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
        if (isEnableCountdown) {
            // Must follow the setOnClickListener call above, because setting a listener makes a
            // view clickable again.
            binding.tvLowerButton.isClickable = false
            // Uptime-based deadline, for example now + 3 × 1000 ms for the default three seconds.
            val endTime = SystemClock.uptimeMillis() + countdownSeconds * 1000L
            // Ticks every 500 ms, showing the remaining seconds until the button becomes clickable
            binding.tvLowerButton.post(object : Runnable {
                override fun run() {
                    // Ends the tick loop once the view is gone so the binding is not touched
                    // afterwards.
                    if (isViewDestroyed()) return
                    val millisUntilFinished = endTime - SystemClock.uptimeMillis()
                    if (millisUntilFinished <= 0) {
                        binding.tvLowerButton.isClickable = true
                        binding.tvLowerButton.text = secondButtonText
                    } else {
                        // Rounds up so the label never shows zero while time remains, for example
                        // 2300 ms left gives ceil(2.3) = 3.
                        val second = ceil(millisUntilFinished % 60000 / 1000.0).toInt()
                        binding.tvLowerButton.text = getString(
                            AppResources.string.del_cfm_cfm_text,
                            secondButtonText,
                            second
                        )
                        // Re-posts this same runnable; the half-second step keeps the label within
                        // 500 ms of each whole-second change.
                        binding.tvLowerButton.postDelayed(this, 500)
                    }
                }
            })
        } else {
            binding.tvLowerButton.text = secondButtonText
        }
    }

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity() = Gravity.BOTTOM

    override fun isTransparent() = true

    override fun getWindowAnimations() = AppResources.style.dialog_from_bottom_anim

    /**
     * Gives the base dialog the content container as its custom view.
     */
    override fun getCustomView() = binding.llContent

    /**
     * Cancelability follows the draggable flag, which defaults to false.
     */
    override fun isCancelable() = draggable
}
