/*
 * A confirm dialog anchored to the bottom and filling the window, with a title, content, an
 * optional sub-text line, two side-by-side buttons and an optional close icon. Its fields are set
 * through chained setters and read once in initViews, which first fills blank button labels with
 * the cancel and confirm strings. The left button shows positiveText and calls positiveListener,
 * and the right button shows negativeText and calls negativeListener. Each button requests
 * dismissal before calling its listener. The countdown is off by default. When enabled, the right
 * button stays unclickable while a self-reposting runnable rewrites its label every 500 ms until
 * the deadline.
 */
package com.alrador.xiaoben.ui.dialog

import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogBtnHorizontalBottomBinding
import com.alrador.xiaoben.utils.createClickListener
import kotlin.math.ceil

class BtnHorizontalBottomDialog : BaseDialog<DialogBtnHorizontalBottomBinding>() {
    private var title: String? = null
    private var content: CharSequence? = null
    private var subText: CharSequence? = null
    private var negativeText: String? = null
    private var positiveText: String? = null
    /**
     * Countdown is opt-in here, and when on, the right button stays locked for countdownSeconds.
     */
    private var countdownEnabled: Boolean = false
    private var showCloseButton: Boolean = false
    private var positiveListener: View.OnClickListener? = null
    private var negativeListener: View.OnClickListener? = null
    /**
     * Sets text alignment for both content views, not window placement, which getGravity fixes at
     * BOTTOM.
     */
    private var gravity4 :Int = Gravity.START
    private var countdownSeconds: Int = 3

    override fun isTransparent(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowAnimations(): Int {
        return AppResources.style.dialog_from_bottom_anim
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Null or empty labels fall back to the cancel and confirm strings. If context is null
        // they stay null and the button shows no text.
        if (negativeText.isNullOrEmpty()) {
            negativeText = context?.getString(AppResources.string.cancel)
        }
        if (positiveText.isNullOrEmpty()) {
            positiveText = context?.getString(AppResources.string.confirm)
        }

        binding.tvTitle.text = title
        binding.tvContent.text = content
        // Null or empty sub-text hides the line. Otherwise only the text is set and visibility
        // stays as the layout defines it.
        if (subText.isNullOrEmpty()) {
            binding.tvSubContent.visibility = View.GONE
        } else {
            binding.tvSubContent.text = subText
        }
        binding.tvContent.gravity = gravity4
        binding.tvSubContent.gravity = gravity4
        // The left button carries positiveText and the right carries negativeText, and the
        // listeners below follow the same sides.
        binding.tvLeft.text = positiveText
        binding.tvRight.text = negativeText
        binding.ivClose.visibility = if (showCloseButton) View.VISIBLE else View.GONE

        // Dismissal is requested before the listener runs, and the close icon dismisses without
        // calling either listener.
        binding.tvLeft.setOnClickListener(createClickListener { dismissAllowingStateLoss(); positiveListener?.onClick(it) })
        binding.tvRight.setOnClickListener(createClickListener { dismissAllowingStateLoss(); negativeListener?.onClick(it) })
        binding.ivClose.setOnClickListener(createClickListener { dismissAllowingStateLoss() })

        if (!countdownEnabled) {
            binding.tvRight.text = negativeText
        } else {
            // Placed after setOnClickListener, which would otherwise make the right button
            // clickable again.
            binding.tvRight.isClickable = false
            // Example: countdownSeconds 5 at uptime 20000 gives endTime 25000, with the arithmetic
            // kept in Long by 1000L.
            val endTime = SystemClock.uptimeMillis() + countdownSeconds * 1000L
            val runnable = object : Runnable {
                override fun run() {
                    // Ends the repost loop once the view is destroyed, so the binding is not
                    // touched afterwards.
                    if (isViewDestroyed()) {
                        return
                    }
                    val millis = endTime - SystemClock.uptimeMillis()
                    // At the deadline the right button is unlocked, its plain label is restored,
                    // and no further post is made.
                    if (millis <= 0) {
                        binding.tvRight.isClickable = true
                        binding.tvRight.text = negativeText
                    } else {
                        // At uptime 21300, 3700 ms remain and ceil(3.7) shows 4. At 24600 it shows
                        // 1. The 60000 modulo limits the value to under a minute.
                        val seconds = ceil((millis % 60000) / 1000.0).toInt()
                        binding.tvRight.text =
                            getString(AppResources.string.del_cfm_cfm_text, negativeText, seconds)
                        // Reposts on tvRight every 500 ms, so the shown second lags by at most
                        // half a second.
                        binding.tvRight.postDelayed(this, 500)
                    }
                }
            }
            // The first tick is queued through tvLeft, while the loop updates and reposts on
            // tvRight. Both views belong to the same window, so the tick runs on the same UI
            // thread either way.
            binding.tvLeft.post(runnable)
        }
    }

    fun setTitle(title: String?): BtnHorizontalBottomDialog {
        this.title = title
        return this
    }

    fun setContent(content: CharSequence?): BtnHorizontalBottomDialog {
        this.content = content
        return this
    }

    /**
     * The parameter is named content but fills subText, which is shown below the content.
     */
    fun setSubText(content: CharSequence?): BtnHorizontalBottomDialog {
        this.subText = content
        return this
    }

    fun setNegativeText(negativeText: String?): BtnHorizontalBottomDialog {
        this.negativeText = negativeText
        return this
    }

    fun setPositiveText(positiveText: String?): BtnHorizontalBottomDialog {
        this.positiveText = positiveText
        return this
    }

    fun setPositiveListener(listener: View.OnClickListener?): BtnHorizontalBottomDialog {
        this.positiveListener = listener
        return this
    }

    fun setNegativeListener(listener: View.OnClickListener?): BtnHorizontalBottomDialog {
        this.negativeListener = listener
        return this
    }

    fun setShowCloseButton(showCloseButton: Boolean): BtnHorizontalBottomDialog {
        this.showCloseButton = showCloseButton
        return this
    }

    override fun getCustomView(): RelativeLayout {
        return binding.rlContent
    }

    /**
     * 默认false,
     */
    fun setCountdownEnabled(countdownEnabled: Boolean): BtnHorizontalBottomDialog {
        // When left false, initViews puts negativeText straight on the right button and never
        // locks it.
        this.countdownEnabled = countdownEnabled
        return this
    }

    /**
     * Only read while counting down, and zero or less unlocks on the first tick.
     */
    fun setCountdownSeconds(countdownSeconds: Int): BtnHorizontalBottomDialog {
        this.countdownSeconds = countdownSeconds
        return this
    }

    /**
     * Takes Gravity constants such as Gravity.CENTER to align both text bodies.
     */
    fun setGravity4(gravity: Int): BtnHorizontalBottomDialog {
        this.gravity4 = gravity
        return this
    }
}
