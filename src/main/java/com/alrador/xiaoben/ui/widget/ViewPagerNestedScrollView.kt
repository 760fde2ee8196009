/*
 * Lets horizontal drags pass through to children such as a pager while still scrolling vertically.
 * On each down it resets its totals, and on each move it adds the absolute x and y steps, so it
 * measures path length rather than net displacement. It stops intercepting whenever the horizontal
 * total is ahead.
 */
package com.alrador.xiaoben.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class ViewPagerNestedScrollView : NestedScrollView {
    private var x = 0f
    private var y = 0f
    private var touchTotlaX = 0f
    private var touchTotlaY = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Resets the totals for each new gesture so earlier gestures do not bias the
                // direction check.
                touchTotlaX = 0f
                touchTotlaY = 0f
                x = ev.x
                y = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                val newX = ev.x
                val newY = ev.y
                val dx: Float = abs(newX - x)
                val dy: Float = abs(newY - y)
                touchTotlaX += dx
                touchTotlaY += dy
                x = newX
                y = newY
                // 横向累计滑动更多时不拦截，交给子视图处理
                if (touchTotlaX > touchTotlaY) {
                    return false
                }
            }
        }
        // For down events, and for moves where vertical travel has at least matched horizontal,
        // the parent's usual vertical interception decides.
        return super.onInterceptTouchEvent(ev)
    }
}
