/*
 * Wraps a ProgressBar with an ImageView thumb positioned by translationX. The value can be set by
 * tapping or dragging the bar, or by dragging the thumb. Each of these paths converts pixels to
 * progress over the same track width, bar width minus thumb width, and reports the new value to
 * the callback given in configure. During a drag the parent is asked not to intercept touches, so
 * an enclosing scroller does not take the gesture.
 */
package com.alrador.xiaoben.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.alrador.xiaoben.R

class DraggableProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val progressBar: ProgressBar
    private val thumb: ImageView
    /**
     * This is a copy of the bar's maximum, used for every conversion between pixels and progress;
     * configure sets it together with progressBar.max.
     */
    private var max = 100
    private var listener: ((Int) -> Unit)? = null

    init {

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_draggable_progress_bar, this, true)
        progressBar = findViewById(R.id.progressBar)!!
        thumb = findViewById(R.id.iv_thumb)!!
        // Runs after layout, when the bar and thumb widths are known; before layout both widths
        // are 0.
        post {
            updateThumbPosition(progressBar.progress)
        }
        initThumbTouch()
        progressBar.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                parent.requestDisallowInterceptTouchEvent(true)
                // The thumb is centred on the finger. With a 300 px bar and a 20 px thumb, the
                // track is 280; a touch at x = 150 gives 140 / 280 = 0.5, which is progress 50
                // when max is 100.
                val trackWidth = progressBar.width - thumb.width
                val x = (event.x - thumb.width / 2f).coerceIn(0f, trackWidth.toFloat())
                val percent = x / trackWidth.toFloat()

                val newProgress = (percent * max).toInt()
                progressBar.progress = newProgress

                updateThumbPosition(newProgress)
                listener?.invoke(newProgress)
                true
            } else {
                parent.requestDisallowInterceptTouchEvent(false)
                false
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initThumbTouch() {
        thumb.setOnTouchListener(object : OnTouchListener {
            var downX = 0f

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val trackWidth = progressBar.width - thumb.width

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        parent.requestDisallowInterceptTouchEvent(true)
                        downX = event.rawX
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        parent.requestDisallowInterceptTouchEvent(true)
                        // Movement is measured from the previous event because downX is reset
                        // after each move, so the thumb follows the finger step by step and stays
                        // clamped to the track.
                        val dx = event.rawX - downX
                        val newTranslationX = (thumb.translationX + dx).coerceIn(0f, trackWidth.toFloat())
                        thumb.translationX = newTranslationX

                        val progressPercent = newTranslationX / trackWidth
                        val progress = (progressPercent * max).toInt()
                        progressBar.progress = progress

                        listener?.invoke(progress)

                        downX = event.rawX
                        return true
                    }
                }
                parent.requestDisallowInterceptTouchEvent(false)
                return false
            }
        })
    }

    var progress: Int
        get() {
            return progressBar.progress
        }
        set(value) {
            progressBar.progress = value.coerceIn(0, max)
            updateThumbPosition(progressBar.progress)
        }

    /**
     * max is set before progress so that the setter clamps against the new maximum. The callback
     * is not called for this initial value.
     */
    fun configure(progress: Int = 0, max: Int = 100, callback: (Int) -> Unit) {
        this.max = max
        progressBar.max = max
        this.progress = progress
        listener = callback
    }

    private fun updateThumbPosition(progress: Int) {
        val trackWidth = progressBar.width - thumb.width
        val percent = progress.toFloat() / max
        thumb.translationX = percent * trackWidth
        // Centres the thumb vertically on the middle of the bar.
        thumb.translationY = progressBar.y + progressBar.height / 2f - thumb.height / 2f
    }

}
