/*
 * A reminder dialog anchored to the bottom and filling the window, with a title, content that can
 * hold links, two text buttons and an optional close icon. Callers set it up with chained setters
 * before showing it. initViews reads those fields once, so a setter called after the views exist
 * does not change the screen. Either button runs its own listener and then dismisses the dialog,
 * allowing state loss. By default the lower button is locked behind a countdown: a runnable
 * reposts itself on that button every 500 ms and rewrites its label until the deadline passes,
 * then restores the plain text and clickability.
 */
package com.alrador.xiaoben.ui.dialog

import android.os.Bundle
import android.os.SystemClock
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogBottomRemindBinding
import kotlin.math.ceil

class BottomRemindDialog : BaseDialog<DialogBottomRemindBinding>() {
    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var positiveText: CharSequence? = null
    private var secondaryText: CharSequence? = null
    private var positiveListener: View.OnClickListener? = null
    private var secondaryListener: View.OnClickListener? = null
    /**
     * Reported through isDialogCancelable, and false unless setCancelable2(true) is called.
     */
    private var cancelable2: Boolean = false
    private var showCloseButton: Boolean = false
    /**
     * With these defaults the lower button is locked for 3 seconds, and setCountdownEnabled(false)
     * skips the lock entirely.
     */
    private var countdownEnabled: Boolean = true
    private var countdownSeconds: Int = 3

    override fun isTransparent(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isDialogCancelable(): Boolean {
        return cancelable2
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
        binding.tvTitle.text = title
        binding.tvUpperButton.text = positiveText
        // Makes clickable spans inside content, such as links, respond to taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = content
        // Each button runs its optional listener before dismissal, and a null listener just
        // dismisses.
        binding.tvUpperButton.setOnClickListener {
            positiveListener?.onClick(it)
            dismissAllowingStateLoss()
        }
        binding.tvLowerButton.setOnClickListener {
            secondaryListener?.onClick(it)
            dismissAllowingStateLoss()
        }
        // The close icon only dismisses and calls neither listener.
        if (showCloseButton) {
            binding.ivClose.visibility = View.VISIBLE
            binding.ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
        } else {
            binding.ivClose.visibility = View.GONE
        }
        if (!countdownEnabled) {
            binding.tvLowerButton.text = secondaryText
        } else {
            // Must come after setOnClickListener above, because setting a listener makes a view
            // clickable again and would undo this lock.
            binding.tvLowerButton.isClickable = false
            // Sets the deadline on the uptime clock, and the 1000L keeps the product in Long.
            // Example: 3 seconds started at uptime 10000 gives endTime 13000.
            val endTime = SystemClock.uptimeMillis() + countdownSeconds * 1000L
            val runnable = object : Runnable {
                override fun run() {
                    // The runnable keeps reposting itself, so it stops here once the view is gone
                    // instead of touching a destroyed binding.
                    if (isViewDestroyed()) {
                        return
                    }
                    val millis = endTime - SystemClock.uptimeMillis()
                    // At or past the deadline the button is unlocked and shows plain
                    // secondaryText, and nothing is posted again, which ends the loop.
                    if (millis <= 0) {
                        binding.tvLowerButton.isClickable = true
                        binding.tvLowerButton.text = secondaryText
                    } else {
                        // Rounds the remaining time up to whole seconds. With endTime 13000,
                        // uptime 10400 leaves 2600 ms and shows 3, and uptime 11200 leaves 1800 ms
                        // and shows 2. The modulo keeps only the part below one minute.
                        val seconds = ceil((millis % 60000) / 1000.0).toInt()
                        binding.tvLowerButton.text =
                            getString(AppResources.string.del_cfm_cfm_text, secondaryText, seconds)
                        // Polling every 500 ms keeps the shown second at most half a second
                        // behind.
                        binding.tvLowerButton.postDelayed(this, 500)
                    }
                }
            }
            // Queues the first tick on the button's message queue rather than running it inside
            // initViews.
            binding.tvLowerButton.post(runnable)
        }
    }

    fun setTitle(title: CharSequence): BottomRemindDialog {
        this.title = title
        return this
    }

    fun setContent(content: CharSequence): BottomRemindDialog {
        this.content = content
        return this
    }

    fun setPositiveText(positiveText: CharSequence): BottomRemindDialog {
        this.positiveText = positiveText
        return this
    }


    fun setSecondaryText(secondaryText: CharSequence): BottomRemindDialog {
        this.secondaryText = secondaryText
        return this
    }

    fun setPositiveListener(listener: View.OnClickListener?): BottomRemindDialog {
        this.positiveListener = listener
        return this
    }

    fun setSecondaryListener(listener: View.OnClickListener?): BottomRemindDialog {
        this.secondaryListener = listener
        return this
    }

    fun setCancelable2(cancelable: Boolean): BottomRemindDialog {
        this.cancelable2 = cancelable
        return this
    }

    fun setShowCloseButton(showCloseButton: Boolean): BottomRemindDialog {
        this.showCloseButton = showCloseButton
        return this
    }

    override fun getCustomView(): LinearLayout {
        return binding.llContent
    }

    /**
     * 默认是true,
     */
    fun setCountdownEnabled(countdownEnabled: Boolean): BottomRemindDialog {
        // When false, initViews shows secondaryText at once and the lower button stays clickable.
        this.countdownEnabled = countdownEnabled
        return this
    }

    /**
     * Only read while the countdown is enabled, and zero or a negative value unlocks the button on
     * the first tick.
     */
    fun setCountdownSeconds(countdownSeconds: Int): BottomRemindDialog {
        this.countdownSeconds = countdownSeconds
        return this
    }
}
