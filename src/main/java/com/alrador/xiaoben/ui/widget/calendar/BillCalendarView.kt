/*
 * Wraps the library calendar to settle which touches it keeps and which its parent may take. On a
 * press outside the weekday bar, onInterceptTouchEvent asks ancestors not to intercept, so the
 * calendar keeps the gesture. dispatchTouchEvent lifts that request once the finger moves mostly
 * vertically, which lets the parent handle vertical drags. Both hooks rely on downX and downY,
 * which dispatchTouchEvent records on each press before the event reaches the superclass.
 */
package com.alrador.xiaoben.ui.widget.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.evretec.library.calendarview.CalendarView
import com.evretec.library.calendarview.WeekBar
import kotlin.math.abs

class BillCalendarView: CalendarView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Raw screen coordinates of the last press, in pixels. The move check measures drag distance
     * from this point.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f

    /**
     * Tests the event's raw screen point against the view's on-screen box of measured size, edges
     * included. A null view or event gives false, so with no weekday bar found every press counts
     * as outside it.
     */
    private fun isTouchInsideView(view: View?, ev: MotionEvent?): Boolean {
        if (view != null && ev != null) {
            val viewLocationOnScreen: IntArray = IntArray(2)
            view.getLocationOnScreen(viewLocationOnScreen)
            val pointX = ev.rawX
            val pointY = ev.rawY
            val left = viewLocationOnScreen[0]
            val right = left + view.measuredWidth
            val top = viewLocationOnScreen[1]
            val bottom = top + view.measuredHeight
            return pointX >= left && pointX <= right && pointY >= top && pointY <= bottom
        }
        return false
    }

    /** The weekday bar the calendar holds above its month pages. */
    private fun findWeekBar(view: View): View? {
        if (view is WeekBar) return view
        // Searches depth-first in child order and returns the first match. A non-group view that
        // is not a WeekBar ends its branch with null.
        val group = view as? ViewGroup ?: return null
        return (0 until group.childCount).firstNotNullOfOrNull { findWeekBar(group.getChildAt(it)) }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when(ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX
                    downY = ev.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // Example: a drag of 25 px down and 10 px sideways passes, since 25 ≥ 20 and
                    // 25 > 10. A drag of 25 px down and 30 px sideways does not, so the disallow
                    // set on the press stays in force.
                    val disY = abs(ev.rawY - downY)
                    val disX = abs(ev.rawX - downX)
                    if (disY >= 20 && disY > disX) {
                        super.requestDisallowInterceptTouchEvent(false) // 此处控制父容器的 onInterceptTouchEvent 回调
                    }
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (!isTouchInsideView(findWeekBar(this), ev)) {
                        super.requestDisallowInterceptTouchEvent(true) // 此处控制父容器的 onInterceptTouchEvent 回调
                    }
                }
            }
            return super.onInterceptTouchEvent(ev)
        }
        return super.onInterceptTouchEvent(ev)
    }
}
