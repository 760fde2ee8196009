/*
 * Wraps a caller's block in click, radio-group and list-item listeners that add sound, haptic
 * feedback and ThinkingData tracking. Some variants debounce, detect double clicks or count
 * several clicks. Each returned listener object keeps its own timing state, shared by every view
 * it is attached to. Other helpers make solid-colour and layered bitmaps, size views and text
 * after layout, and rewrite the alpha of GradientDrawable or ColorDrawable backgrounds. The
 * ViewUtils object and the trailing top-level functions forward to the same builders under other
 * names.
 */
package com.alrador.xiaoben.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.SystemClock
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RadioGroup

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import recyclerview.callback.ItemClickListener

fun createRadioGroupListener(
    block: (group: RadioGroup, checkedId: Int) -> Unit
): RadioGroup.OnCheckedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
    group.playMusic()
    // Feedback plays before the caller's block and tracking is reported after it, so an exception
    // thrown by block skips the tracking call; createClickListener below uses the same order.
    block(group, checkedId)
    ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId)
}

fun createClickListener(
    block: (View) -> Unit
): View.OnClickListener = View.OnClickListener { view ->
    view.playMusic()
    block(view)
    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
}

// 播放点击音效（若开启）并震动反馈
fun View.playMusic() {
    // Sound is gated by isSoundEffect, while startShake is always called and checks isFeedback
    // itself, so either kind of feedback can be on without the other.
    if (AccountManager.isSoundEffect) {
        SoundPoolUtil.playSound(SoundPoolUtil.getSoundId())
    }
    startShake()
}

fun View.startShake() {
    if (AccountManager.isFeedback) {
        // FLAG_IGNORE_GLOBAL_SETTING asks for the vibration regardless of the system-wide haptic
        // setting, leaving the app's isFeedback flag to decide.
        this.performHapticFeedback(
            HapticFeedbackConstants.LONG_PRESS,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
    }
}

fun Context.createColorBitmap(
    @ColorRes colorRes: Int,
    width: Int,
    height: Int
): Bitmap {
    // The resource is resolved to an ARGB int and then fills the whole bitmap, so a translucent
    // colour gives a translucent bitmap.
    val color = ContextCompat.getColor(this, colorRes)
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        Canvas(this).drawColor(color)
    }
}

fun composeBitmaps(
    dstBitmap: Bitmap,
    srcBitmap: Bitmap,
    bitmap: Bitmap? = null,
    width: Int,
    height: Int,
    paint: Paint? = null,
    matrix: Matrix,
    cornerRadius: Float = 0f
): Bitmap {
    // The output is always width × height whatever the input sizes are; layers are drawn dst, then
    // src, then the optional top bitmap, each over the earlier ones.
    val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(resultBitmap)

    // 应用圆角矩形裁剪
    if (cornerRadius > 0) {
        val path = Path().apply {
            addRoundRect(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
            )
        }
        // This save is paired with the restore at the end only when cornerRadius > 0, so both
        // checks must use the same condition.
        canvas.save()
        canvas.clipPath(path)
    }

    // 绘制底层位图
    matrix.reset()
    // Both axes use width / dstBitmap.width, so the base layer keeps its aspect ratio and matches
    // only the width: with width 200, height 100 and a 400×400 dst, the scale is 0.5, giving
    // 200×200, and the lower half falls outside the result.
    matrix.postScale(
        width.toFloat() / dstBitmap.width,
        width.toFloat() / dstBitmap.width
    )
    canvas.drawBitmap(dstBitmap, matrix, null)

    // 绘制中层位图
    matrix.reset()
    // The src layer is stretched on each axis separately to cover the output exactly, and only
    // this layer is drawn with the caller's paint.
    matrix.postScale(
        width.toFloat() / srcBitmap.width,
        height.toFloat() / srcBitmap.height
    )
    canvas.drawBitmap(srcBitmap, matrix, paint)

    // 绘制顶层位图
    bitmap?.let {
        // The caller's matrix is reset before every layer, so whatever it held is discarded, and
        // on return it holds the last layer's scale.
        matrix.reset()
        matrix.postScale(
            width.toFloat() / it.width,
            height.toFloat() / it.height
        )
        canvas.drawBitmap(it, matrix, null)
    }

    // 恢复画布状态（移除裁剪）
    if (cornerRadius > 0) {
        canvas.restore()
    }

    return resultBitmap
}

// 双击判断：间隔内再次点击执行 doubleBlock，否则延迟执行 block
fun createDoubleClickListener(
    block: (View) -> Unit,
    doubleBlock: (View) -> Unit,
    interval: Long = 300
): View.OnClickListener {
    return object : View.OnClickListener {
        private var lastClickTime = 0L
        private var pendingRunnable: Runnable? = null

        override fun onClick(v: View?) {
            // A null view has nothing to post on, so only tracking happens.
            if (v == null) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
                return
            }
            val currentTime = SystemClock.uptimeMillis()
            val timeDiff = currentTime - lastClickTime
            // Any posted single-click action is cancelled first, whichever branch follows, so
            // block and doubleBlock never both run for one pair of clicks.
            v.removeCallbacks(pendingRunnable)
            when {
                // With interval 300, a click at 1000 posts block for 1300; a second click at 1200
                // gives a diff of 200, so block is cancelled and doubleBlock runs.
                timeDiff <= interval -> {
                    pendingRunnable = null
                    // Zeroing the time makes a third quick click start a new pair instead of
                    // counting as another double.
                    lastClickTime = 0
                    doubleBlock(v)
                }
                else -> {
                    lastClickTime = currentTime
                    val runnable = Runnable { block(v) }
                    pendingRunnable = runnable
                    // block runs only if interval passes with no further click, so every single
                    // click is delayed by interval ms.
                    v.postDelayed(runnable, interval)
                }
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
        }
    }
}

/**
 * Same as createColorBitmap, but takes a colour int that is already resolved.
 */
fun createSolidBitmap(color: Int, width: Int, height: Int): Bitmap {
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        Canvas(this).drawColor(color)
    }
}

fun <T> createDebouncedItemListener(
    interval: Long = 1000L,
    playSound: Boolean = false,
    block: (view: View, item: T, position: Int) -> Unit
): ItemClickListener<T> {
    return object : ItemClickListener<T> {
        private var lastClickTime: Long = 0L

        override fun onItemClick(view: View, item: T, position: Int) {
            val currentTime = SystemClock.uptimeMillis()
            // Dropped clicks leave lastClickTime unchanged, so the window counts from the last
            // accepted click: with 1000 ms, clicks at 5000, 5600 and 6100 run, are dropped, and
            // run. This variant reports no tracking.
            if (currentTime - lastClickTime < interval) return

            lastClickTime = currentTime
            if (playSound) view.playMusic()
            block(view, item, position)
        }
    }
}

fun RecyclerView.enableFadingEdge(fadingEdgeLength: Int) {
    // Only the vertical fading edge is switched on; the horizontal setting is left as it was.
    isVerticalFadingEdgeEnabled = true
    setFadingEdgeLength(fadingEdgeLength)
}

fun RecyclerView.disableFadingEdge() {
    isVerticalFadingEdgeEnabled = false
    setFadingEdgeLength(0)
}

fun createDebouncedClickListener(
    interval: Long = 1000L,
    playSound: Boolean = false,
    block: (View) -> Unit
): View.OnClickListener {
    return object : View.OnClickListener {
        private var lastClickTime: Long = 0L

        override fun onClick(v: View) {
            val currentTime = SystemClock.uptimeMillis()
            // Unlike the item variant, tracking is reported for dropped clicks as well.
            if (currentTime - lastClickTime < interval) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
                return
            }

            lastClickTime = currentTime
            if (playSound) v.playMusic()
            block(v)
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
        }
    }
}

// 分段式多点击检测
fun createMultiClickListener(
    clickCount: Int = 3,
    interval: Long = 2000,
    block: (View) -> Unit
): View.OnClickListener {
    return object : View.OnClickListener {
        private var clicks = 0
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            if (v == null) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
                return
            }
            val currentTime = SystemClock.uptimeMillis()
            // lastClickTime is set only when a series starts, so all clickCount clicks must land
            // within interval of the first one. With 3 and 2000, clicks at 10000, 10500 and 11000
            // fire block. Clicks at 10000, 11500 and 12100 restart the count at 12100, because
            // 2100 ≥ 2000.
            if (currentTime - lastClickTime < interval) {
                clicks++
                if (clicks >= clickCount) {
                    clicks = 0
                    // Resetting both counters makes the next click begin a fresh series.
                    lastClickTime = 0L
                    block(v)
                }
            } else {
                clicks = 1
                lastClickTime = currentTime
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
        }
    }
}

fun MotionEvent.isTouchInside(view: View?): Boolean {
    if (view == null) return false
    val location = IntArray(2)
    // getLocationOnScreen gives the view's top-left in screen coordinates, matching rawX and rawY;
    // points on the edges count as inside.
    view.getLocationOnScreen(location)
    val x = location[0]
    val y = location[1]
    val width = view.width
    val height = view.height
    return this.rawX >= x && this.rawX <= (x + width) && this.rawY >= y && this.rawY <= (y + height)
}

fun AppCompatTextView.setTextAfterLayout(text: String) {
    // A root width of 0 means layout has not run yet, so sizing waits for the next global layout;
    // the listener removes itself so it runs only once.
    if ((rootView?.width ?: 0) == 0) {
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    autoSizeText(text)
                }
            }
        )
    } else {
        autoSizeText(text)
    }
}

// 二分查找能在根视图90%宽度内放下文本的最大字号（8dp~16dp）
fun AppCompatTextView.autoSizeText(text: String) {
    val screenWidth = rootView?.width ?: 0
    val textLength = paint.textSize
    val availableWidth = (screenWidth * 0.9f).toInt()
    // The bounds are 8dp and 16dp truncated to whole pixels. low is treated as fitting and high as
    // too wide, so the result is at least 8dp and never reaches 16dp.
    var low = context.dpToPxFloat( 8f).toInt()
    var high = context.dpToPxFloat( 16f).toInt()

    paint.textSize = textLength

    // At density 2, low is 16 and high is 32; the search tries 24, then 20 or 28, and so on until
    // the bounds are adjacent. Text that never fits, or a root width of 0, ends at low, which is
    // 8dp.
    while (high - low > 1) {
        val mid = (low + high) / 2
        paint.textSize = mid.toFloat()
        val measuredWidth = paint.measureText(text)
        if (measuredWidth > availableWidth) {
            high = mid
        } else {
            low = mid
        }
    }

    // The chosen size is applied in raw pixels, so it is not scaled again by the font scale.
    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, low.toFloat())
    this.text = text
}

fun setSize(view: View, width: Int, height: Int) {
    // The change is posted, so it runs after the current message, or once the view is attached if
    // it is not attached yet.
    view.post {
        // A view without layout params gets plain ViewGroup.LayoutParams; existing params are
        // edited in place and reassigned, which keeps the parent's params subclass.
        view.layoutParams = (view.layoutParams ?: ViewGroup.LayoutParams(width, height)).apply {
            this.width = width
            this.height = height
        }

        view.requestLayout()
        view.invalidate()
    }
}

fun setSizeDp(view: View, widthDp: Float, heightDp: Float) {
    val density = view.resources.displayMetrics.density
    // Pixel sizes are truncated: 10.5dp at density 3 is 31.5, which becomes 31 px.
    setSize(view, (widthDp * density).toInt(), (heightDp * density).toInt())
}

fun syncViewSize(sourceView: View, targetView: View) {
    // The size is read from targetView and written to sourceView after the current message. A
    // target still at 0 in either dimension is skipped, and sourceView must already have layout
    // params.
    sourceView.post {
        val width = targetView.width
        val height = targetView.height

        if (width > 0 && height > 0) {
            sourceView.layoutParams = sourceView.layoutParams.apply {
                this.width = width
                this.height = height
            }
        }
    }
}

fun View.applyAlphaToBackground(alpha: Int){
    val background = this.background ?: return
    // For a state list, only the drawable for the current state is changed, so other states keep
    // their old alpha; drawables other than GradientDrawable and ColorDrawable are left unchanged.
    val drawable = if(background is StateListDrawable){
        background.current
    }else background
    
    when(drawable) {
        is GradientDrawable -> applyGradientAlpha(drawable, alpha)
        
        is ColorDrawable -> applyColorDrawableAlpha(this,drawable, alpha)
    }
}

/**
 * alpha comes first, with a default of 255 (opaque), because the views are a vararg.
 */
fun applyAlphaToViews(alpha: Int = 255, vararg views: View){
    views.forEach { it.applyAlphaToBackground(alpha) }
}


// 处理GradientDrawable背景
private fun View.applyGradientAlpha(drawable: GradientDrawable, alpha: Int) {
    try {
        // 获取原始颜色并应用透明度
        val originalColor = getFillColor(drawable)
        val newColor = originalColor.withAlpha(alpha)

        // 修改背景并应用
        drawable.mutate()
        // mutate gives this drawable its own state, so other views built from the same resource
        // keep their colour.
        drawable.setColor(newColor)
        // For a state list, the child is changed in place and the view's background stays the
        // StateListDrawable.
        if (background !is StateListDrawable) background = drawable
    } catch (e: Exception) {
        // Any failure here, such as the reflected field being absent below Android 10, leaves the
        // background as it was.
        e.printStackTrace()
    }
}

// 独立的反射方法（处理API差异）
@SuppressLint("DiscouragedPrivateApi")
private fun getFillColor(drawable: GradientDrawable): Int {
    // A missing fill colour reads as 0, which withAlpha turns into black at the requested alpha.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Android 10+ 通过公共API获取
        drawable.color?.defaultColor ?: 0
    } else {
        // 低版本使用反射获取
        val field = GradientDrawable::class.java.getDeclaredField("mFillPaint").apply {
            isAccessible = true
        }
        (field.get(drawable) as? Paint)?.color ?: 0
    }
}

// 处理纯色背景
private fun applyColorDrawableAlpha(view: View, drawable: ColorDrawable, alpha: Int) {
    // 获取原始颜色
    val originalColor = drawable.color

    val newColor = originalColor.withAlpha(alpha)

    // 更新颜色并应用
    drawable.mutate()
    drawable.color = newColor
    // Same handling as the gradient case but without a try, since ColorDrawable exposes its colour
    // directly.
    if (view.background !is StateListDrawable) view.background = drawable
}

// 颜色处理扩展
@ColorInt
private fun @receiver:ColorInt Int.withAlpha(alpha: Int): Int {
    // Keeps the RGB bits and replaces the alpha byte: 0xFF3366CC with alpha 128 becomes
    // 0x803366CC. alpha is expected in 0–255, because higher bits shift out of the Int.
    return (this and 0x00FFFFFF) or (alpha shl 24)
}

fun createShakeClickListener(
    block: (View) -> Unit
): View.OnClickListener = View.OnClickListener { view ->
    view.startShake()
    // Haptic feedback only, with no sound, before block; tracking is reported after it.
    block(view)
    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
}

/** The functions above under the object name callers use, and the other names of a debounced click. */
object ViewUtils {
    fun createClickListener(block: (View) -> Unit) = com.alrador.xiaoben.utils.createClickListener(block)

    /**
     * Same listener as createClickListener, under a shorter name.
     */
    fun clickListener(block: (View) -> Unit) = com.alrador.xiaoben.utils.createClickListener(block)

    fun createDebouncedClickListener(interval: Long = 1000L, playSound: Boolean = false, block: (View) -> Unit) =
        com.alrador.xiaoben.utils.createDebouncedClickListener(interval, playSound, block)

    /**
     * Inside the object, this call resolves to the member createDebouncedClickListener above,
     * which forwards to the top-level function; the aliases that follow do the same.
     */
    fun singleClickListener(interval: Long = 1000L, playSound: Boolean = false, block: (View) -> Unit) =
        createDebouncedClickListener(interval, playSound, block)

    fun singleClick(interval: Long = 1000L, playSound: Boolean = false, block: (View) -> Unit) =
        createDebouncedClickListener(interval, playSound, block)

    fun createTimedClickListener(interval: Long = 1000L, playSound: Boolean = false, block: (View) -> Unit) =
        createDebouncedClickListener(interval, playSound, block)

    fun throttleClick(interval: Long = 1000L, playSound: Boolean = false, block: (View) -> Unit) =
        createDebouncedClickListener(interval, playSound, block)

    fun debounceClick(interval: Long = 1000L, playSound: Boolean = false, block: (View) -> Unit) =
        createDebouncedClickListener(interval, playSound, block)

    fun clickDebouncing(interval: Long = 1000L, playSound: Boolean = false, block: (View) -> Unit) =
        createDebouncedClickListener(interval, playSound, block)

    /**
     * Same debounced listener, with block as the first parameter.
     */
    fun createDebouncedViewListener(block: (View) -> Unit, interval: Long = 1000L, playSound: Boolean = false) =
        createDebouncedClickListener(interval, playSound, block)

    fun <T> createDebouncedItemListener(
        interval: Long = 1000L,
        playSound: Boolean = false,
        block: (view: View, item: T, position: Int) -> Unit
    ) = com.alrador.xiaoben.utils.createDebouncedItemListener(interval, playSound, block)

    fun <T> debounceItemClick(
        interval: Long = 1000L,
        playSound: Boolean = false,
        block: (view: View, item: T, position: Int) -> Unit
    ) = com.alrador.xiaoben.utils.createDebouncedItemListener(interval, playSound, block)

    fun createShakeClickListener(block: (View) -> Unit) = com.alrador.xiaoben.utils.createShakeClickListener(block)

    fun startShake(view: View) = view.startShake()

    fun enableFadingEdge(rv: RecyclerView, fadingLength: Int) = rv.enableFadingEdge(fadingLength)

    fun disableFadingEdge(rv: RecyclerView) = rv.disableFadingEdge()

    fun applyAlphaToViews(alpha: Int = 255, vararg views: View) =
        com.alrador.xiaoben.utils.applyAlphaToViews(alpha, *views)

    fun createSolidBitmap(color: Int, width: Int, height: Int) =
        com.alrador.xiaoben.utils.createSolidBitmap(color, width, height)

    /**
     * Forwards every argument unchanged, including the caller's matrix, which composeBitmaps
     * resets.
     */
    fun composeBitmaps(
        dstBitmap: Bitmap, srcBitmap: Bitmap, bitmap: Bitmap? = null, width: Int, height: Int,
        paint: Paint? = null, matrix: Matrix, cornerRadius: Float = 0f
    ) = com.alrador.xiaoben.utils.composeBitmaps(dstBitmap, srcBitmap, bitmap, width, height, paint, matrix, cornerRadius)
}

/** A debounced click, as [createDebouncedClickListener]. */
fun singleClickListener(interval: Long = 1000L, playSound: Boolean = false, block: (View) -> Unit) =
    createDebouncedClickListener(interval, playSound, block)

/* Other names callers import for a debounced click. */

fun debounceClickListener(interval: Long = 1000L, playSound: Boolean = false, block: (View) -> Unit) =
    createDebouncedClickListener(interval, playSound, block)

/**
 * Each of these aliases returns createDebouncedClickListener with the same defaults: 1000 ms and
 * no sound.
 */
fun debouncedClickListener(interval: Long = 1000L, playSound: Boolean = false, block: (View) -> Unit) =
    createDebouncedClickListener(interval, playSound, block)

fun singleClick(interval: Long = 1000L, playSound: Boolean = false, block: (View) -> Unit) =
    createDebouncedClickListener(interval, playSound, block)

fun throttleClick(interval: Long = 1000L, playSound: Boolean = false, block: (View) -> Unit) =
    createDebouncedClickListener(interval, playSound, block)


fun debounceClick(interval: Long = 1000L, playSound: Boolean = false, block: (View) -> Unit) =
    createDebouncedClickListener(interval, playSound, block)

/**
 * This returns a plain View.OnClickListener whose block takes only the view, not an
 * ItemClickListener.
 */
fun onDebouncedItemListener(interval: Long = 1000L, playSound: Boolean = false, block: (View) -> Unit) =
    createDebouncedClickListener(interval, playSound, block)

/** A click listener that ignores clicks within [interval] ms of the last one it passed on. */
class DebouncedOnClickListener(
    interval: Long = 1000L,
    block: (View) -> Unit,
) : View.OnClickListener by createDebouncedClickListener(interval, false, block)

/** The same guard against a quick second click, under the name the search page uses. */
class OnDoubleClickListener(
    interval: Long = 1000L,
    block: (View) -> Unit,
) : View.OnClickListener by createDebouncedClickListener(interval, false, block)
