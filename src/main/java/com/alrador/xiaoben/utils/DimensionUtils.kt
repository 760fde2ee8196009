package com.alrador.xiaoben.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.util.TypedValue
import androidx.fragment.app.Fragment

/** dp/px conversion and screen sizes; a null context gives 0 (false for [isLargeScreen]). */
object DimensionUtils {

    @JvmStatic
    fun dpToPxFloat(context: Context?, dp: Float): Float = ScreenUtils.dpToPx(context, dp)

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int = Math.round(dpToPxFloat(context, dp))

    @JvmStatic
    fun dpToPx(fragment: Fragment?, dp: Float): Int = dpToPx(fragment?.context, dp)

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = if (context == null) 0 else ScreenUtils.getStatusBarHeight(context)

    @JvmStatic
    fun getStatusBarHeight(fragment: Fragment?): Int = getStatusBarHeight(fragment?.context)

    /** Under this name callers (full-height dialogs, CourseVideoDialog) take the whole screen's height. */
    @JvmStatic
    fun getNavigationBarHeight(context: Context?): Int =
        if (context == null) 0 else ScreenUtils.getScreenHeight(context)

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0

    @JvmStatic
    fun getScreenWidth(fragment: Fragment?): Int = getScreenWidth(fragment?.context)

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = context?.resources?.displayMetrics?.heightPixels ?: 0

    @JvmStatic
    fun getScreenHeight(fragment: Fragment?): Int = getScreenHeight(fragment?.context)

    @JvmStatic
    fun getActionBarHeight(context: Context?): Int {
        if (context == null) return 0
        val value = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
        } else 0
    }

    /** Tablets and unfolded foldables: smallest width of 600dp or more. */
    @JvmStatic
    fun isLargeScreen(context: Context?): Boolean {
        val configuration: Configuration = context?.resources?.configuration ?: return false
        return configuration.smallestScreenWidthDp >= 600
    }

    /**
     * Largest text size in sp, from [maxSp] down to [minSp], at which [text] fits [width] pixels;
     * [minSp] when none does.
     */
    @JvmStatic
    fun fitTextSize(context: Context?, text: String, width: Float, maxSp: Int, minSp: Int): Float {
        val metrics = context?.resources?.displayMetrics ?: return minSp.toFloat()
        val paint = Paint()
        for (sp in maxSp downTo minSp) {
            paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics)
            if (paint.measureText(text) <= width) return sp.toFloat()
        }
        return minSp.toFloat()
    }
}

/** The same helper under its other name. */
typealias DensityUtils2 = DimensionUtils

fun dpToPx(context: Context?, dp: Float): Int = DimensionUtils.dpToPx(context, dp)

fun dpToPx(fragment: Fragment?, dp: Float): Int = DimensionUtils.dpToPx(fragment, dp)

@JvmName("dpToPxOf")
fun Fragment.dpToPx(dp: Float): Int = DimensionUtils.dpToPx(context, dp)

fun dpToPxFloat(context: Context?, dp: Float): Float = DimensionUtils.dpToPxFloat(context, dp)

@JvmName("dpToPxFloatOf")
fun Context?.dpToPxFloat(dp: Float): Float = DimensionUtils.dpToPxFloat(this, dp)

fun getStatusBarHeight(context: Context?): Int = DimensionUtils.getStatusBarHeight(context)

fun getNavigationBarHeight(context: Context?): Int = DimensionUtils.getNavigationBarHeight(context)

fun getScreenWidth(context: Context?): Int = DimensionUtils.getScreenWidth(context)

/** dp to px with the system display density. */
fun dp2px(dp: Float): Int = Math.round(dp * android.content.res.Resources.getSystem().displayMetrics.density)
