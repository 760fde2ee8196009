/*
 * A MediaController whose own visible flag backs isShowing and that hides itself 3000 ms after the
 * last show or touch release: show and touch-down cancel a pending hide, show and touch-up post a
 * new one, and detaching from the window cancels it.
 */
package com.alrador.xiaoben.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.MediaController

class TouchMediaController : MediaController {
    private var visible = false
    private val hideTime: Long = 3000
    private val hideRunnable = Runnable {
        hide()
    }

    constructor(context: Context?) : this(context, true)

    constructor(context: Context?, useFastForward: Boolean) : super(context, useFastForward)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun show() {
        super.show()

        // 显示并取消延迟隐藏任务
        showAndHideDelayed()

        // 移除之前的延迟任务
        removeCallbacks(hideRunnable)

        // 重置3秒隐藏倒计时
        postDelayed(hideRunnable, hideTime)
    }

    override fun hide() {
        super.hide()
        visible = false
        // The view itself also goes GONE, and the flag drops so isShowing reports false.
        setVisibility(View.GONE)
    }

    private fun showAndHideDelayed() {
        setVisibility(View.VISIBLE)
        visible = true

        // 移除之前的延迟任务
        removeCallbacks(hideRunnable)
    }


    // 消费所有触摸事件
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                showAndHideDelayed()
            }

            MotionEvent.ACTION_UP -> {
                // The down event already removed any pending hide, so a tap leaves one hide
                // scheduled 3000 ms after release.
                postDelayed(hideRunnable, hideTime)
            }

            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture hides at once rather than waiting.
                hide()
            }
        }
        return true
    }

    override fun isShowing(): Boolean {
        return visible
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(hideRunnable)
        super.onDetachedFromWindow()
    }
}
