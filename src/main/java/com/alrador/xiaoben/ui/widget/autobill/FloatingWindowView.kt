/*
 * Root view of the auto-bill float window; it consumes the back key and turns quick taps outside
 * its panels into visibility toggles. dispatchTouchEvent claims a down outside a visible left
 * panel or remark layout and hides them if the gesture ends as a tap. onTouchEvent claims a down
 * outside the base panel and, on a tap, swaps the base panel with the overlay. Both share downX,
 * downY, downTime and isDragging.
 */
package com.alrador.xiaoben.ui.widget.autobill

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.alrador.xiaoben.R
import kotlin.math.abs

/**
 * 自动记账悬浮窗根视图：处理返回键，以及在面板外轻点时切换各面板的显隐。
 */
class FloatingWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Movement above this pixel distance on either axis disqualifies a gesture as a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var downTime = 0L
    /**
     * Set when a down is claimed; while true, every later event of that gesture is consumed.
     */
    private var isDragging = false

    private var panelBase: RelativeLayout? = null
    private var panelOverlay: LinearLayout? = null
    private var panelLeft: RelativeLayout? = null
    private var remarkLayout: RelativeLayout? = null

    /**
     * Hit test in screen coordinates with inclusive bounds. A null or non-visible view, or a null
     * event, counts as outside, so a hidden panel never blocks tap tracking.
     */
    private fun isInsideView(view: View?, event: MotionEvent?): Boolean {
        if (view == null || event == null || view.visibility != View.VISIBLE) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val rawX = event.rawX
        val rawY = event.rawY
        return rawX >= location[0] && rawX <= location[0] + view.width &&
            rawY >= location[1] && rawY <= location[1] + view.height
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        val keyCode = event?.keyCode ?: return super.dispatchKeyEvent(event)
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event)
        // Back shows a hidden base panel with the black background and hides the overlay. Back is
        // consumed in every case, because super is not called.
        if (panelBase != null && panelBase!!.visibility != View.VISIBLE) {
            panelBase!!.visibility = View.VISIBLE
            setBackgroundColor(ContextCompat.getColor(context, R.color.black))
            panelOverlay?.visibility = View.INVISIBLE
        }
        return true
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        when (event.action and MotionEvent.ACTION_MASK) {
            // A second finger's down is returned as unhandled without being dispatched to
            // children.
            MotionEvent.ACTION_POINTER_DOWN -> return false
            MotionEvent.ACTION_DOWN -> {
                // The left panel is checked before the remark layout. Either one being visible,
                // with the touch outside it, claims the gesture before children see it.
                if (panelLeft != null && panelLeft!!.visibility == View.VISIBLE
                    && !isInsideView(panelLeft, event)
                ) {
                    isDragging = true
                    downX = event.rawX
                    downY = event.rawY
                    downTime = SystemClock.uptimeMillis()
                    return true
                } else if (remarkLayout != null && remarkLayout!!.visibility == View.VISIBLE
                    && !isInsideView(remarkLayout, event)
                ) {
                    isDragging = true
                    downX = event.rawX
                    downY = event.rawY
                    downTime = SystemClock.uptimeMillis()
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    isDragging = false
                    val moveX = abs(event.rawX - downX)
                    val moveY = abs(event.rawY - downY)
                    // A tap means the finger stayed within touchSlop on both axes and lifted
                    // within 500 ms. For example, 3 px of movement after 200 ms passes, but a 600
                    // ms press does not.
                    if (moveX <= touchSlop && moveY <= touchSlop
                        && (SystemClock.uptimeMillis() - downTime) <= 500L
                    ) {
                        if (panelLeft != null && panelLeft!!.visibility == View.VISIBLE) {
                            panelLeft!!.visibility = View.INVISIBLE
                        }
                        if (remarkLayout != null && remarkLayout!!.visibility == View.VISIBLE) {
                            remarkLayout!!.visibility = View.INVISIBLE
                        }
                    }
                    // The up or cancel is consumed even when it was not a tap, so children never
                    // get an up for a down they did not receive.
                    return true
                }
            }
            else -> if (isDragging) return true
        }
        // Gestures not claimed above are dispatched normally and may still reach onTouchEvent.
        return super.dispatchTouchEvent(event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        remarkLayout = findViewById(R.id.rl_remark)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the panel references on detach means this view no longer holds the detached
        // views.
        panelBase = null
        panelOverlay = null
        panelLeft = null
        remarkLayout = null
    }

    /**
     * Receives downs that no child consumed. A down outside the base panel starts tap tracking, as
     * does any down while the base panel is hidden or null.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_POINTER_DOWN -> return false
            MotionEvent.ACTION_DOWN -> {
                if (!isInsideView(panelBase, event)) {
                    isDragging = true
                    downX = event.rawX
                    downY = event.rawY
                    downTime = SystemClock.uptimeMillis()
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    isDragging = false
                    val moveX = abs(event.rawX - downX)
                    val moveY = abs(event.rawY - downY)
                    if (moveX <= touchSlop && moveY <= touchSlop
                        && (SystemClock.uptimeMillis() - downTime) <= 500L
                    ) {
                        // A visible base panel is hidden, with a transparent background and the
                        // overlay shown. Otherwise the base panel, the black background and the
                        // hidden overlay are restored.
                        if (panelBase != null && panelBase!!.visibility == View.VISIBLE) {
                            panelBase!!.visibility = View.INVISIBLE
                            setBackgroundColor(0)
                            panelOverlay?.visibility = View.VISIBLE
                        } else {
                            panelBase?.visibility = View.VISIBLE
                            setBackgroundColor(ContextCompat.getColor(context, R.color.black))
                            panelOverlay?.visibility = View.INVISIBLE
                        }
                    }
                    return true
                }
            }
            else -> if (isDragging) return true
        }
        return super.onTouchEvent(event)
    }
}
