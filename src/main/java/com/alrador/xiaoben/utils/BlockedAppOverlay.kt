/*
 * Shows a full-screen window over other apps with a random meme image, message and button label,
 * and reports the view and the button tap to analytics. The message pool depends on times: 0 uses
 * the overspend messages, and any other value uses the overtime ones. Tapping the button records
 * showTime, goes home and removes the window. blockedPackage names the package being covered and
 * is emptied by removeOverlay. At most one overlay view is held, because show removes any previous
 * one before adding a new one.
 */
package com.alrador.xiaoben.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.alrador.xiaoben.R
import imageloader.loadImage
import kotlin.random.Random

@SuppressLint("StaticFieldLeak")
class BlockedAppOverlay(private val context: Context) {

    private var windowManager: WindowManager?= null
    private var overlayView: View?= null

    /**
     * Wall-clock milliseconds of the last button tap, 0 until the first tap and not reset by
     * removeOverlay.
     */
    private var showTime = 0L
    /**
     * Empty whenever no overlay is held.
     */
    private var blockedPackage = ""

    fun getShowTime() = showTime
    fun getBlockedPackage() = blockedPackage

    @SuppressLint("ClickableViewAccessibility")
    fun show(
        appName: String,
        packageName: String,
        times: Int,
    ) {
        trackShow(mapOf("app_name" to appName))
        // blockedPackage is assigned after this call because removeOverlay empties it.
        removeOverlay()
        blockedPackage = packageName
        // If the cast fails windowManager is null, addView is skipped and nothing appears, yet
        // blockedPackage stays set.
        windowManager = context.getSystemService(Context.WINDOW_SERVICE)
                as? WindowManager
        overlayView = LayoutInflater.from(context)
            .inflate(R.layout.float_overlay_blocked_app, null)
        val images = mutableListOf<Int>(
            R.mipmap.anti_spend_float_meme1,
            R.mipmap.anti_spend_float_meme2,
            R.mipmap.anti_spend_float_meme3,
            R.mipmap.anti_spend_float_meme4,
            R.mipmap.anti_spend_float_meme5
        )
        // The upper bound is exclusive, so with 5 images the index is 0 to 4.
        val image = images[Random.nextInt(0, images.size)]
        val texts = mutableListOf<Int>()
        // times 0 picks one of 7 overspend messages, and any other value, negative included, picks
        // one of 5 overtime messages.
        if(times == 0) {
            texts.add(R.string.anti_spend_float_overspend_msg1)
            texts.add(R.string.anti_spend_float_overspend_msg2)
            texts.add(R.string.anti_spend_float_overspend_msg3)
            texts.add(R.string.anti_spend_float_overspend_msg4)
            texts.add(R.string.anti_spend_float_overspend_msg5)
            texts.add(R.string.anti_spend_float_overspend_msg6)
            texts.add(R.string.anti_spend_float_overspend_msg7)
        }else {
            texts.add(R.string.anti_spend_float_overtime_msg1)
            texts.add(R.string.anti_spend_float_overtime_msg2)
            texts.add(R.string.anti_spend_float_overtime_msg3)
            texts.add(R.string.anti_spend_float_overtime_msg4)
            texts.add(R.string.anti_spend_float_overtime_msg5)
        }
        val text = texts[Random.nextInt(0, texts.size)]
        val buttons = mutableListOf<Int>()
        buttons.add(R.string.anti_spend_float_button1)
        buttons.add(R.string.anti_spend_float_button2)
        buttons.add(R.string.anti_spend_float_button3)
        buttons.add(R.string.anti_spend_float_button4)
        buttons.add(R.string.anti_spend_float_button5)
        val buttonText = buttons[Random.nextInt(0, buttons.size)]
        val ivFace = overlayView?.findViewById<ImageFilterView>(R.id.iv_meme)
        val tvText = overlayView?.findViewById<AppCompatTextView>(R.id.tv_msg)
        val tvAction = overlayView?.findViewById<AppCompatTextView>(R.id.tv_button)
        ivFace?.loadImage(image)
        tvText?.setText(text)
        tvAction?.setText(buttonText)
        // The debounced listener keeps a quick double tap from running the steps twice.
        tvAction?.setOnClickListener(ViewUtils.createDebouncedClickListener { view ->
            showTime = System.currentTimeMillis()
            trackConfirm(mapOf("app_name" to appName))
            openPermissionSettings()
            removeOverlay()
        })
        val params = createLayoutParams()
        try {
            // If addView throws, overlayView stays set, so a later removeOverlay tries removeView
            // and catches that failure too.
            windowManager?.addView(overlayView, params)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismiss() {
        removeOverlay()
        // show fetches the WindowManager again, so dropping it here does not block a later show.
        windowManager = null
    }

    private fun launchHome() {
        try {
            val intent = context.packageManager
                .getLaunchIntentForPackage(context.packageName)
            // NEW_TASK lets the start work from a non-Activity context, and a null intent makes
            // startActivity throw, which is caught.
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openPermissionSettings() {
        try {
            HomeNavigator.goHome(context)
        } catch (e: Exception) {
            e.printStackTrace()
            // Falls back to opening this app's own launch screen when going home throws.
            launchHome()
        }
    }

    private fun createLayoutParams(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams().apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            format = PixelFormat.TRANSLUCENT
            gravity = Gravity.START or Gravity.TOP
            // FLAG_NOT_FOCUSABLE leaves key input with the window underneath, and the window still
            // covers the whole screen because of MATCH_PARENT.
            flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                    or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
            // Apps can only use TYPE_APPLICATION_OVERLAY from API 26 on, and older versions get
            // TYPE_TOAST.
            type = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            }else { WindowManager.LayoutParams.TYPE_TOAST; }
            applyPrivateFlags(this)
        }
    }

    private fun applyPrivateFlags(params: WindowManager.LayoutParams) {
        try {
            // The field and constant are read by reflection, and any failure is caught so the
            // params keep only their public flags.
            val privateFlagsField = params.javaClass.getDeclaredField("privateFlags")
            privateFlagsField.isAccessible = true

            val flags = privateFlagsField.getInt(params)
            val showForAllUsers = WindowManager.LayoutParams::class.java
                .getDeclaredField("SYSTEM_FLAG_SHOW_FOR_ALL_USERS")
            showForAllUsers.isAccessible = true

            privateFlagsField.setInt(params, flags or showForAllUsers.getInt(null))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        // API 27 and later also draw the wallpaper behind the window.
        if (Build.VERSION.SDK_INT >= 27) {
            params.flags = params.flags or
                    WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER
        }
    }

    fun removeOverlay() {
        // With no overlay held, only blockedPackage is cleared.
        overlayView?.let { view ->
            try {
                windowManager?.removeView(view)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            overlayView = null
        }
        blockedPackage = ""
    }

    /**
     * The view event and the click event share this name.
     */
    private fun getEventName() = "防剁手_三方锁APP页面"

    private fun trackShow(extra: Map<String, Any>?) {
        trackUiView(getEventName(), extra)
    }

    private fun trackConfirm(extra: Map<String, Any>?) {
        trackUiClick(getEventName(), "确定", extra)
    }
}
