/*
 * Shows a short text message in a system overlay window pinned to the top centre of the screen,
 * which hides itself after 2500 ms. Callers normally go through the companion, which creates one
 * shared instance on first use. `show` keeps the inflated binding, the window host, the `showing`
 * flag and the `shownAt` time as shared state. The delayed hide, the detach listener and `dismiss`
 * each reset that state. While a toast is up, further `show` calls only swap its text, and they
 * schedule another hide once it has been visible for 3000 ms.
 */
package com.alrador.xiaoben.ui.widget.autobill

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.alrador.xiaoben.databinding.LayoutToastCustomBinding
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.WindowViewHost

class FloatToastWindow {

    private var binding: LayoutToastCustomBinding? = null
    private var windowHelper: WindowViewHost? = null
    private var showing = false
    /**
     * Uptime in milliseconds when the root view was added; 0 means no toast is currently counted
     * as shown.
     */
    private var shownAt: Long = 0

    /**
     * Removes the toast root from the window host, returning false without any call when there is
     * no binding or no host; otherwise returns whatever the host reports.
     */
    private fun checkRootAttached(): Boolean {
        val root = binding?.root ?: return false
        val helper = windowHelper ?: return false
        return helper.removeViewSafely(root)
    }

    /**
     * Full teardown: after this the next `show` builds a new host and inflates a fresh binding.
     */
    fun dismiss() {
        checkRootAttached()
        windowHelper?.reset()
        showing = false
        shownAt = 0
        binding = null
        windowHelper = null
    }

    /**
     * A null context does nothing; otherwise either the visible toast is updated or a new overlay
     * is added.
     */
    fun show(context: Context?, text: CharSequence?) {
        if (context == null) return
        try {
            if (windowHelper == null) {
                windowHelper = WindowViewHost(context)
            }
            // Reuses the visible window instead of adding a second overlay.
            if (showing) {
                binding?.content?.text = text
                // Only schedule another hide once the toast has been visible for a while
                if (SystemClock.uptimeMillis() - shownAt < 3000) {
                    return
                }
                binding?.root?.postDelayed({
                    checkRootAttached()
                    showing = false
                }, 2500) ?: run {
                    showing = false
                }
                return
            }
            // Set before the view is added so calls made meanwhile take the update branch.
            showing = true
            // The binding survives between shows until detach or `dismiss` clears it.
            if (binding == null) {
                binding = LayoutToastCustomBinding.inflate(LayoutInflater.from(context), null, false)
                binding?.content?.textSize = 14F
            }
            binding?.content?.text = text
            // Not focusable and not touchable, so input goes to whatever is underneath; both
            // overlay types require the draw-over-other-apps permission.
            val params = WindowManager.LayoutParams().apply {
                format = PixelFormat.RGBA_8888
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                alpha = 1F
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                x = 0
                y = 0
                width = DimensionUtils.getActionBarHeight(context) - DimensionUtils.dpToPx(context, 40F)
                height = WindowManager.LayoutParams.WRAP_CONTENT
                type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                }
            }
            val root = binding?.root
            if (root != null) {
                shownAt = SystemClock.uptimeMillis()
                windowHelper?.addViewWithListener(root, params, object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) = Unit

                    // Clearing the binding here means a view removed by any route is re-inflated
                    // on the next show.
                    override fun onViewDetachedFromWindow(v: View) {
                        showing = false
                        shownAt = 0
                        binding = null
                    }
                })
                root.postDelayed({
                    checkRootAttached()
                    showing = false
                }, 2500)
            } else {
                showing = false
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            showing = false
        }
    }

    companion object FloatToastCompanion {

        /**
         * Shared toast; only the companion's `show` creates it.
         */
        private var instance: FloatToastWindow? = null

        /**
         * Drops the instance so the next `show` starts from a new object.
         */
        fun dismiss() {
            instance?.dismiss()
            instance = null
        }

        /**
         * Synchronized so concurrent callers cannot create two instances.
         */
        @Synchronized
        fun show(context: Context?, text: CharSequence?) {
            if (instance == null) {
                instance = FloatToastWindow()
            }
            instance?.show(context, text)
        }
    }
}
