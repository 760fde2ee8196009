/*
 * Builds a bottom-anchored confirm/cancel dialog whose confirm button can be locked behind a
 * visible countdown. Callers set text, styles, listeners and countdown options through chained
 * setters, and initViews reads all of them once, so they must be set before the view is created.
 * Each button press dismisses the dialog before the caller's listener runs. With the countdown on,
 * a runnable posted on the confirm button re-posts itself every half second, rewriting the label,
 * until the deadline passes or the view is destroyed.
 */
package com.alrador.xiaoben.ui.dialog

import android.os.Bundle
import android.os.SystemClock
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogDeleteConfirmBinding
import com.alrador.xiaoben.utils.ViewUtils
import kotlin.math.ceil

class DeleteConfirmDialog : BaseDialog<DialogDeleteConfirmBinding>() {

    private var title: String? = null
    private var message: CharSequence? = null

    /**
     * Null or empty labels are replaced in initViews by the cancel and confirm string resources;
     * if the fragment has no context at that moment they stay null.
     */
    private var cancelText: String? = null
    private var confirmText: String? = null

    private var confirmListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null

    private var equalWeight: Boolean = false

    /**
     * Resource ids: backgrounds go to setBackgroundResource and text colors to
     * ContextCompat.getColor, so they must name drawable and color resources; null keeps the
     * layout's own look.
     */
    private var confirmBackground: Int? = null
    private var cancelBackground: Int? = null

    private var confirmTextColor: Int? = null
    private var cancelTextColor: Int? = null

    private var showCloseButton: Boolean = false

    private var contentGravity: Int = Gravity.START

    /**
     * On by default, so unless disabled the confirm button is locked for countdownSeconds, 3
     * unless changed.
     */
    private var countdownEnabled: Boolean = true
    private var countdownSeconds: Int = 3
    override fun initViews(savedInstanceState: Bundle?) {
        if (cancelText.isNullOrEmpty()) {
            cancelText = context?.getString(R.string.cancel)
        }
        if (confirmText.isNullOrEmpty()) {
            confirmText = context?.getString(R.string.confirm)
        }
        with(binding) {
            contentText.movementMethod = LinkMovementMethod.getInstance()
            titleText.text = title
            contentText.text = message
            contentText.gravity = contentGravity
            // The confirm label goes on leftText and the cancel label on rightText; the click
            // listeners below keep the same pairing.
            leftText.text = confirmText
            rightText.text = cancelText
            closeImage.visibility = if (showCloseButton) View.VISIBLE else View.GONE
            closeImage.setOnClickListener(::onCloseClicked)

            val layoutParams = leftText.layoutParams as LinearLayout.LayoutParams
            val layoutParams2 = rightText.layoutParams as LinearLayout.LayoutParams
            if (equalWeight) {
                layoutParams.weight = 1f
                layoutParams2.weight = 1f
            } else {
                // Unequal mode splits the row's spare width 93:236, about 28% to confirm and 72%
                // to cancel.
                layoutParams.weight = 93f
                layoutParams2.weight = 236f
            }
            leftText.layoutParams = layoutParams
            rightText.layoutParams = layoutParams2
            confirmBackground?.let { res ->
                leftText.setBackgroundResource(res)
            }
            cancelBackground?.let { res ->
                rightText.setBackgroundResource(res)
            }
            confirmTextColor?.let { res ->
                leftText.setTextColor(ContextCompat.getColor(requireContext(), res))
            }
            cancelTextColor?.let { res ->
                rightText.setTextColor(ContextCompat.getColor(requireContext(), res))
            }
            // These listeners are set before isClickable is turned off below, because setting a
            // click listener on a View makes it clickable again.
            leftText.setOnClickListener(ViewUtils.createDebouncedClickListener { view -> onConfirmClicked(view) })
            rightText.setOnClickListener(ViewUtils.createDebouncedClickListener { view -> onCancelClicked(view) })
            // Without a countdown the button is usable at once; the grey background is applied
            // only when no custom confirm background was given.
            if (!countdownEnabled) {
                if (confirmBackground == null) {
                    leftText.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_circle_f4)
                }
                leftText.text = confirmText
                return
            }
            // The confirm button stays disabled until the countdown has run out
            leftText.isClickable = false
            // Despite its name this is the unlock deadline: with the default 3 seconds it lies
            // 3000 ms of uptime after the first post.
            val startTimeMillis = SystemClock.uptimeMillis() + countdownSeconds * 1000L
            val runnable = object : Runnable {

                override fun run() {
                    // Ends the loop once the view is gone, so no further posts touch a destroyed
                    // binding.
                    if (this@DeleteConfirmDialog.isViewDestroyed()) {
                        return
                    }
                    val diffTime = startTimeMillis - SystemClock.uptimeMillis()
                    if (diffTime <= 0) {
                        // The unlocked state always uses white text and the pink background,
                        // replacing any custom confirm style.
                        leftText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        leftText.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_circle_ff788b)
                        leftText.isClickable = true
                        leftText.text = confirmText
                        return
                    }
                    if (confirmBackground == null) {
                        leftText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_2))
                    }
                    // Rounds up so the label never shows 0 while still locked: 2400 ms left gives
                    // ceil(2.4) = 3, 1900 ms gives 2.
                    val second = ceil(diffTime % 60_000.0 / 1000L).toInt()
                    leftText.text = getString(R.string.del_cfm_cfm_text, confirmText, second)
                    // Polling every 500 ms keeps the shown second at most half a second late.
                    leftText.postDelayed(this, 500L)
                }
            }
            leftText.post(runnable)
        }
    }

    /**
     * Dismisses before calling the listener, so a listener that opens another dialog does so after
     * this one is closing.
     */
    private fun onConfirmClicked(v: View) {
        dismissAllowingStateLoss()
        confirmListener?.onClick(v)
    }

    private fun onCancelClicked(v: View) {
        dismissAllowingStateLoss()
        cancelListener?.onClick(v)
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun getWindowAnimations(): Int {
        return R.style.dialog_from_bottom_anim
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isTransparent(): Boolean {
        return true
    }

    /**
     * Setters only store values, which initViews reads once, so calls made after the dialog's
     * views exist have no visible effect.
     */
    fun setConfirmStyle(
        background: Int? = null,
        textColor: Int? = null
    ): DeleteConfirmDialog {
        confirmBackground = background
        confirmTextColor = textColor
        return this
    }

    fun setCancelStyle(
        background: Int? = null,
        textColor: Int? = null
    ): DeleteConfirmDialog {
        cancelBackground = background
        cancelTextColor = textColor
        return this
    }

    fun setTitle(title: String?): DeleteConfirmDialog {
        this.title = title
        return this
    }

    fun setMessage(message: CharSequence?): DeleteConfirmDialog {
        this.message = message
        return this
    }

    fun setCancelText(cancelText: String?): DeleteConfirmDialog {
        this.cancelText = cancelText
        return this
    }

    fun setConfirmText(confirmText: String?): DeleteConfirmDialog {
        this.confirmText = confirmText
        return this
    }

    fun setConfirmListener(confirmListener: View.OnClickListener?): DeleteConfirmDialog {
        this.confirmListener = confirmListener
        return this
    }

    fun setCancelListener(cancelListener: View.OnClickListener?): DeleteConfirmDialog {
        this.cancelListener = cancelListener
        return this
    }

    fun setEqualWeight(equalWeight: Boolean): DeleteConfirmDialog {
        this.equalWeight = equalWeight
        return this
    }

    fun setShowCloseButton(showCloseButton: Boolean): DeleteConfirmDialog {
        this.showCloseButton = showCloseButton
        return this
    }

    fun setContentGravity(contentGravity: Int): DeleteConfirmDialog {
        this.contentGravity = contentGravity
        return this
    }

    fun setCountdownEnabled(countdownEnabled: Boolean): DeleteConfirmDialog {
        this.countdownEnabled = countdownEnabled
        return this
    }

    fun setCountdownSeconds(countdownSeconds: Int): DeleteConfirmDialog {
        this.countdownSeconds = countdownSeconds
        return this
    }
}
