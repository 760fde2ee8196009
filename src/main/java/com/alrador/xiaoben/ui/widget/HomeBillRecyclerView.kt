/*
 * A RecyclerView that records the vertical direction of a drag in isUp while leaving scrolling to
 * the superclass.
 */
package com.alrador.xiaoben.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class HomeBillRecyclerView : RecyclerView {
    private var downY = 0f
     var isUp = false

    constructor(context: Context?) : super(context!!)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        when(e?.action){
            MotionEvent.ACTION_DOWN ->{
                downY = e.y
            }
            MotionEvent.ACTION_MOVE ->{
                // isUp becomes true once the finger is above the point where it went down; only
                // events that reach onInterceptTouchEvent update it.
                val upScroll = e.y - downY < 0
                isUp = upScroll

            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
