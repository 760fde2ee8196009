/*
 * TextView that counts down to an end time. startCountDown turns the end time into a duration
 * measured against the wall clock. The Ticker runnable then redraws hh:mm:ss (or mm:ss) text every
 * 500 ms, using SystemClock.elapsedRealtime, until the duration runs out; at that point it calls
 * the finish listener or hides the view. Detaching from the window stops the ticking, and with
 * autoStart, attaching restarts it from the stored target time. The setters only store values that
 * the next tick reads.
 */
package com.alrador.xiaoben.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.alrador.xiaoben.utils.TimeUtil

class CountDownTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var totalMillis: Long = 0//共计多少毫秒
    private var targetTime: Long = 0//到达的时间
    private var startElapsed: Long = 0//开机到计时开始经过了多久
    private var showHours = true
    private var finishListener: OnFinishListener? = null
    private var prefixText: CharSequence? = null
    private var suffixText: CharSequence? = null
    private var attached = false
    private var detached = false
    private var autoStart = false
    private val ticker: Ticker = Ticker()

    interface OnFinishListener {
        fun onFinish()
    }


    private inner class Ticker : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // Removing itself first keeps a single pending tick, even when startCountDown posts
            // again while one is queued.
            removeCallbacks(this)
            //View 已经和window 解除绑定，不需要刷新了
            if (attached && detached) {
                return
            }
            // Elapsed time uses the monotonic clock, so changing the device clock mid-countdown
            // does not shift it. A past endTime makes totalMillis negative, so the countdown
            // finishes on the first tick.
            val elapsed = SystemClock.elapsedRealtime() - startElapsed
            if (elapsed >= totalMillis) {
                if (finishListener != null) {
                    finishListener!!.onFinish()
                } else {
                    visibility = GONE
                }
                //完成了需要停止
            } else {
                var remaining = totalMillis - elapsed
                var hour = (remaining / (60 * 60 * 1000)).toInt()
                remaining %= (60 * 60 * 1000)
                var minute = (remaining / (60 * 1000)).toInt()
                remaining %= (60 * 1000)
                // Seconds round up: 3,599,500 ms left gives 0 h 59 min 60 s, which carries to 1 h
                // 0 min and shows as 01:00:00.
                var second = Math.ceil(remaining.toDouble() / 1000).toInt()
                if (second == 60) {
                    minute++
                    second = 0
                }
                if (minute == 60) {
                    hour++
                    minute = 0
                }
                val sb = SpannableStringBuilder()
                //显示前缀
                if (!prefixText.isNullOrEmpty()) {
                    sb.append(prefixText)
                }
                val countDownText = if (!showHours && hour == 0) {
                    String.format("%02d:%02d", minute, second)
                } else {
                    String.format("%02d:%02d:%02d", hour, minute, second)
                }
                sb.append(countDownText)

                //显示后缀
                if (!suffixText.isNullOrEmpty()) {
                    sb.append(suffixText)
                }
                text = sb
                // The tick reposts only while time remains; the finished branch posts nothing,
                // which ends the loop.
                postDelayed(this, 500)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        detached = false
        // Only the target time is kept, so reattaching recomputes the remaining time from now
        // instead of resuming an old duration.
        if (autoStart) {
            detached = false
            attached = true
            startCountDown(targetTime)
        }
    }

    override fun onDetachedFromWindow() {
        detached = true
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }

    fun cancel() {
        // Zeroing totalMillis also means any tick that still runs sees the countdown as finished.
        totalMillis = 0
        removeCallbacks(ticker)
    }

    fun startCountDown(endTime: Long): CountDownTextView {
        targetTime = endTime
        startElapsed = SystemClock.elapsedRealtime()
        totalMillis = endTime - TimeUtil.TimeSource.now()
        post(ticker)
        return this
    }

    fun setOnFinishListener(finishListener: OnFinishListener?): CountDownTextView {
        this.finishListener = finishListener
        return this
    }

    fun setPrefixText(prefixText: CharSequence?): CountDownTextView {
        this.prefixText = prefixText
        return this
    }


    //是否自动启动
    fun setAutoStart(autoStart: Boolean): CountDownTextView {
        this.autoStart = autoStart
        return this
    }

    fun setShowHours(showHours: Boolean): CountDownTextView {
        this.showHours = showHours
        return this
    }

    fun setSuffixText(suffixText: CharSequence?): CountDownTextView {
        this.suffixText = suffixText
        return this
    }
}
