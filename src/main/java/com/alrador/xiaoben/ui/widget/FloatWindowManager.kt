/*
 * Shows one overlay view on top of other apps through a lazily created shared instance that the
 * companion methods drive. show inflates the layout once, places it near the top-left with fixed
 * offsets and hands it to a WindowViewHost together with a detach listener. While binding is
 * non-null, further show calls do nothing; when the view detaches, the listener clears binding so
 * the next show inflates a fresh layout. hide only removes the view and keeps the host, while
 * destroy also resets the host and drops the shared instance, so the next show builds everything
 * again.
 */
package com.alrador.xiaoben.ui.widget

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.alrador.xiaoben.databinding.LayoutOppoFloatBinding
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.WindowViewHost

/**
 * 浮窗管理
 */
class FloatWindowManager {
    companion object {
        private var instance: FloatWindowManager? = null
        @Synchronized fun show(context: Context?) {
            if (instance == null) {
                instance = FloatWindowManager()
            }
            // Passes the application context so the long-lived shared instance never keeps the
            // caller's own context.
            instance?.show(context?.applicationContext)
        }

        /**
         * False both before the first show and after destroy, when no instance exists.
         */
        fun isShowing() = instance?.isShowing() ?: false

        fun hide() {
            instance?.removeView()
        }
        fun destroy() {
            instance?.dismiss()
            instance = null
        }
    }

    private var floatHelper: WindowViewHost? = null
    private var binding: LayoutOppoFloatBinding? = null

    /**
     * Returns the host's result only when both a view and a host exist, and false in every other
     * case.
     */
    fun removeView(): Boolean {
        binding?.root?.let { view  ->
            floatHelper?.let { host ->
                return host.removeViewSafely(view)
            }
        }
        return false
    }

    /**
     * Removes the view before resetting the host, then drops both references so a later show
     * starts from scratch.
     */
    fun dismiss() {
        removeView()
        floatHelper?.reset()
        binding = null
        floatHelper = null
    }

    fun isShowing(): Boolean {
        return floatHelper?.shown ?: false
    }

    /**
     * With START|TOP gravity, x and y are pixel offsets from the top-left corner. NOT_FOCUSABLE
     * with NOT_TOUCH_MODAL lets key input and touches outside the view reach the windows below.
     */
    private fun createLayoutParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        params.format = PixelFormat.TRANSLUCENT
        // 不获取焦点，区域外的触摸事件交给下层窗口
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        params.alpha = 1.0f
        params.gravity = Gravity.START or Gravity.TOP
        params.windowAnimations = 0
        params.x = 0
        params.y = 0
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Android O and later require the application-overlay type for windows drawn over other
        // apps, so older versions fall back to the system-alert type.
        params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        return params
    }

    fun show(context: Context?) {
        context ?: return
        // A non-null binding means the view is still attached, so a repeated show does not add a
        // second copy.
        if (binding != null)
            return

        val ctx = context

        if(floatHelper == null) {
            floatHelper = WindowViewHost(ctx)
        }

        if(binding == null) {
            val inflater = LayoutInflater.from(ctx)
            val binding = LayoutOppoFloatBinding.inflate(inflater, null, false)
            this.binding = binding

            val layoutParams = createLayoutParams()
            val screenHeight = DimensionUtils.getScreenHeight(ctx)
            val width = DimensionUtils.getScreenWidth(ctx)
            layoutParams.x = screenHeight
            // For example, a 1080-pixel-wide screen gives y = 216.
            layoutParams.y = (width / 5f).toInt()

            floatHelper?.addViewWithListener(binding.root, layoutParams, object: View.OnAttachStateChangeListener{
                override fun onViewDetachedFromWindow(v: View) {
                    // Clearing binding here lets a later show inflate and add the view again after
                    // hide.
                    this@FloatWindowManager.binding = null
                }

                override fun onViewAttachedToWindow(v: View) {
                }
            })

        }
    }
}
