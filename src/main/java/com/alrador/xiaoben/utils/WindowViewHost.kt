/*
 * Holds a WindowManager taken from the context's "window" service and adds, updates and removes
 * one window view through it. state moves from 0 to 1 when addViewWithListener starts adding, from
 * 1 to 2 when the view attaches, and back to 0 on detach, while shown tracks whether the view is
 * attached. An attach listener registered just before addView updates both fields.
 */
package com.alrador.xiaoben.utils

import android.content.Context
import android.view.View
import android.view.View.OnAttachStateChangeListener
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import com.alrador.xiaoben.ui.widget.CustomBaseDialog

class WindowViewHost(context: Context?) {
  var windowManager: WindowManager? = null
    private set

  init {
    if (context != null) {
      // A null context leaves windowManager null, which turns every later add, update and remove
      // into a no-op.
      this.windowManager = context.getSystemService("window") as WindowManager?
    }
  }

  fun removeViewSafely(view: View?): Boolean {
    try {
      if (this.windowManager != null && view != null && view.isAttachedToWindow) {
        if (view is ViewGroup) {
          // Children are visited from last to first, so a child removed during the loop does not
          // shift the indices still to visit.
          for (i in view.childCount - 1 downTo 0) {
            val childAt = view.getChildAt(i)
            if (childAt is CustomBaseDialog) {
              childAt.dismissInternal(false)
            }
          }
        }
        this.windowManager?.removeViewImmediate(view)
        // Returns true only when the view was attached and removal did not throw; otherwise it
        // returns false.
        return true
      }
    } catch (th: Throwable) {
      th.printStackTrace()
    }
    return false
  }


  // 0: not added, 1: adding, 2: attached to window
  var state: Int = 0

  var shown: Boolean = false

  fun updateView(view: View?, layoutParams: LayoutParams) {
    windowManager?.updateViewLayout(view, layoutParams)
  }

  fun reset() {
    this.state = 0
    this.shown = false
    // windowManager is assigned only in init, so after reset this instance can no longer add,
    // update or remove views.
    this.windowManager = null
  }

  fun addViewWithListener(
    view: View?,
    layoutParams: LayoutParams,
    onAttachStateChangeListener: OnAttachStateChangeListener?
  ) {
    // Only state 0 proceeds; a call made while adding (state 1) or attached (state 2) is ignored.
    if (this.state <= 0) {
      if (view == null) {
        this.state = 0
        this.shown = false
        return
      }
      if (this.windowManager == null) {
        this.state = 0
        this.shown = false
        return
      }
      try {
        view.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
          override fun onViewAttachedToWindow(view: View) {
            state = 2
            shown = true
            onAttachStateChangeListener?.onViewAttachedToWindow(view)
          }

          override fun onViewDetachedFromWindow(view: View) {
            state = 0
            try {
              // The listener removes itself here, so a later add registers a fresh one instead of
              // stacking duplicates.
              view.removeOnAttachStateChangeListener(this)
            } catch (th: Throwable) {
              th.printStackTrace()
            }
            shown = false
            onAttachStateChangeListener?.onViewDetachedFromWindow(view)
          }
        })
        // state is set to 1 before addView, so a second call made during adding returns early.
        state = 1
        windowManager?.addView(view, layoutParams)
      } catch (th2: Throwable) {
        th2.printStackTrace()
        this.state = 0
        this.shown = false
      }
    }
  }
}
