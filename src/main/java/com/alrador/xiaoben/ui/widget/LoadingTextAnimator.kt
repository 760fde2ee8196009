/*
 * Animates a TextView on the main thread by repeatedly re-posting a runnable that appends a
 * growing run of dots to fixed text. start, stop and finish toggle the running flag and remove
 * pending ticks.
 */
package com.alrador.xiaoben.ui.widget

import android.os.Handler
import android.os.Looper
import android.widget.TextView

/**
 * 用于实现识别中+动态点动画的帮助类。
 *
 * @param textView   要显示动画的TextView
 * @param baseText   基础文字，例如 "识别中" （不需包含点）
 * @param maxDots    最大点数，如3个点，切换一次显示一个点再显示两个点再显示三个点再回到一个点
 * @param intervalMillis 动画刷新间隔
 */
class LoadingTextAnimator(
    private val textView: TextView,
    private val baseText: String = "识别中",
    private val maxDots: Int = 3,
    private val intervalMillis: Long = 500L
) {
    private val handler = Handler(Looper.getMainLooper())
    private var dotCount = 0
    private var running = false

    private val ticker = object : Runnable {
        override fun run() {
            // Drops a tick that was already queued when stop or finish ran.
            if (!running) return
            // Cycles 1..maxDots. With maxDots 3 it goes 0→1, 1→2, 2→3, then 3→1.
            dotCount = (dotCount % maxDots) + 1
            val dots = ".".repeat(dotCount)
            textView.text = "$baseText$dots"
            handler.postDelayed(this, intervalMillis)
        }
    }

    fun start() {
        // Prevents a second chain of posted ticks from running at double speed.
        if (running) return
        running = true
        dotCount = 0
        handler.post(ticker)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(ticker)
    }

    fun finish(doneText: String = "识别完成！") {
        running = false
        handler.removeCallbacks(ticker)
        textView.text = doneText
    }
}
