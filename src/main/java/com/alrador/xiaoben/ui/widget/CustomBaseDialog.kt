/*
 * Shows an abstract overlay dialog: a full-size, dimmed FrameLayout that adds itself to a given
 * ViewGroup, inflates content supplied by a subclass, and animates that content in and out. show()
 * and dismiss() go through showInternal and dismissInternal, which drive an integer state field
 * together with an animating flag. The companion's animation builders are posted to the view's
 * message queue, where they advance the state and fire the subclass hooks and the
 * DialogEventListener and DialogDismissListener callbacks. A touch-down outside the content
 * dismisses the dialog when cancelableOnTouchOutside is true, and every touch is consumed so views
 * underneath never see it. The nested ViewHolder caches lookups by id and offers chainable setters
 * for use from bindContent.
 */
package com.alrador.xiaoben.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.core.graphics.ColorUtils
import listener.DialogDismissListener
import listener.DialogEventListener
import com.alrador.xiaoben.interpolator.ElasticInterpolator
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.utils.trackUiView
import java.lang.ref.WeakReference

/**
 * The primary constructor is private, so instances come only through the ViewGroup constructor,
 * which sets parentView; showInternal does nothing while parentView is null.
 */
abstract class CustomBaseDialog private constructor(context: Context) : FrameLayout(context) {
    private var contentView: View? = null
    // 0: hidden, 1: showing, 2: shown, 3: dismissing
    private var state = 0
    /**
     * True while a show or hide animation is in progress; it blocks a second animation from
     * starting and is cleared in the animators' end listeners or when dismissInternal tears down
     * immediately.
     */
    private var animating = false
    /**
     * Kept so that an immediate dismiss can cancel a show animation that is still running.
     */
    private var showAnimatorSet: AnimatorSet? = null
    private var eventListener: DialogEventListener? = null
    private var dismissListener: DialogDismissListener? = null
    private var layoutInflater: LayoutInflater? = null
    /**
     * Ratio used to blend black over transparent for the scrim colour; the setAlpha override
     * writes to this field instead of the view alpha.
     */
    private var backgroundAlpha: Float = 0.4f
    private var parentView: ViewGroup? = null

    /**
     * Read on each touch-down in onInterceptTouchEvent; subclasses override it to disable
     * dismissing on an outside tap.
     */
    open val cancelableOnTouchOutside: Boolean = true

    constructor(viewGroup: ViewGroup) : this(viewGroup.context) {
        parentView = viewGroup
    }

    /**
     * Called only while contentView is null, so normally once per instance, with this dialog as
     * the parent for the inflation. Returning null is allowed: there is then no content, and the
     * animations fall back to fading the whole dialog.
     */
    protected abstract fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View?

    protected abstract fun bindContent(viewHolder: ViewHolder)

    /**
     * The dialog fills its parent, so its background dims everything behind the content.
     */
    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Returns the dialog so calls can be chained; it is cleared again in onDetachedFromWindow.
     */
    fun setDismissListener(listener: DialogDismissListener): CustomBaseDialog {
        dismissListener = listener
        return this
    }

    fun setEventListener(listener: DialogEventListener): CustomBaseDialog {
        eventListener = listener
        return this
    }

    fun show() {
        showInternal(true)
    }

    /**
     * Returns at once when there is no parent or the state is above 0, so calling it twice, or
     * while dismissing, has no effect. Otherwise it attaches the dialog, builds the content on
     * first use, binds it, and then either animates or jumps straight to the shown state.
     */
    fun showInternal(animate: Boolean) {
        val container = parentView ?: return
        if (state > 0) {
            return
        }
        state = 1
        // With the default ratio of 0.4, blendARGB(0, BLACK, 0.4) interpolates alpha from 0 to
        // 255, which gives 102, with RGB kept at 0; the result is 0x66000000.
        setBackgroundColor(ColorUtils.blendARGB(0, Color.BLACK, backgroundAlpha))
        try {
            // The dialog is detached first because ViewGroup.addView throws when the child already
            // has a parent.
            container.removeView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        container.addView(this)
        var currentContent = contentView
        // The content is created only once and reused on later shows, while bindContent below runs
        // on every show.
        if (currentContent == null) {
            removeAllViews()
            currentContent = createContentView(getLayoutInflater(), this)
            contentView = currentContent
            if (currentContent != null) {
                addView(currentContent)
            }
        }
        if (currentContent != null) {
            // When animating, the content stays GONE until the enter animator starts and makes it
            // VISIBLE.
            currentContent.visibility = if (animate) GONE else VISIBLE
            bindContent(ViewHolder(currentContent))
        }
        if (animate) {
            postShowAnimation(contentView)
        } else {
            // Without animation the state goes straight to 2, and none of the show hooks or
            // listener callbacks fire.
            state = 2
        }
    }

    /**
     * Creates the inflater lazily from the view's context and caches it; onDetachedFromWindow
     * clears the cache.
     */
    fun getLayoutInflater(): LayoutInflater {
        var li = layoutInflater
        if (li == null) {
            li = LayoutInflater.from(getContext())
            layoutInflater = li
        }
        return li!!
    }

    open fun onShowStart(dialog: CustomBaseDialog) {}
    open fun onShowEnd(dialog: CustomBaseDialog) {}
    open fun onHideEnd(dialog: CustomBaseDialog) {}
    open fun onDismissStart() {}
    open fun onDismissEnd() {}

    fun dismiss() {
        dismissInternal(true)
    }

    /**
     * Does nothing when the state is 0. When the dialog is still showing (1) or already dismissing
     * (3), or when animate is false, it cancels the show set and removes the content and the
     * dialog synchronously. Only a shown dialog (2) with animate true, and no animation running,
     * goes through the posted hide animation.
     */
    fun dismissInternal(animate: Boolean) {
        val previousState = state
        if (previousState in 1..3) {
            state = 3
            if (previousState == 1 || previousState == 3 || !animate) {
                showAnimatorSet?.cancel()
                showAnimatorSet = null
                animating = false
                try {
                    val currentContent = contentView
                    if (currentContent != null) {
                        removeView(currentContent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // The state returns to 0 only if removing the dialog from the parent succeeds;
                    // after an exception it stays at 3.
                    parentView?.removeView(this)
                    state = 0
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            } else if (!animating) {
                postHideAnimation(contentView)
            }
        }
    }

    /**
     * Drops the parent, the inflater and both listeners, so a detached dialog cannot be shown
     * again. The dismiss listener gets onDetached before it is cleared.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        parentView = null
        layoutInflater = null
        onDetached()
        dismissListener?.onDetached()
        dismissListener = null
        eventListener = null
    }

    open fun onDetached() {}

    /**
     * A touch-down outside the content, with cancelableOnTouchOutside true, dismisses the dialog
     * and is intercepted so the children never receive the gesture. Other events follow the
     * default handling, and a null event is not intercepted.
     */
    override fun onInterceptTouchEvent(motionEvent: MotionEvent?): Boolean {
        if (motionEvent != null) {
            if (motionEvent.action == MotionEvent.ACTION_DOWN && cancelableOnTouchOutside && !isTouchInside(motionEvent)) {
                dismiss()
                return true
            }
            return super.onInterceptTouchEvent(motionEvent)
        }
        return false
    }

    /**
     * Consumes every touch that reaches the dialog, so views under the overlay get none.
     */
    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        return true
    }

    override fun onVisibilityChanged(view: View, i: Int) {
        super.onVisibilityChanged(view, i)
    }

    /**
     * The work is deferred to the next pass of the message loop; startShowAnimation checks
     * animating and state again because a dismiss may happen in between.
     */
    private fun postShowAnimation(view: View?) {
        if (!animating && state <= 1) {
            post { startShowAnimation(this, view) }
        }
    }

    /**
     * Returns unless the state is 3 and no animation is running. With no content view it fades the
     * whole dialog out over 100 ms and detaches it at the end; with content it posts
     * startHideAnimation.
     */
    private fun postHideAnimation(view: View?) {
        if (animating || state != 3) {
            return
        }
        if (view == null) {
            animating = true
            val animator = ObjectAnimator.ofFloat(this as View, "alpha", 1f, 0f).setDuration(100L)
            animator.interpolator = LinearInterpolator()
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    onDismissStart()
                    dismissListener?.onDismissStart()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    animating = false
                    try {
                        onDismissEnd()
                        dismissListener?.onDismissEnd()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        parentView?.removeView(this@CustomBaseDialog)
                        state = 0
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
            })
            animator.start()
            return
        }
        post { startHideAnimation(this, view) }
    }

    /**
     * When true, createEnterAnimator uses ElasticInterpolator(0.9f) in place of a linear
     * interpolator.
     */
    open fun shouldUseDecelerate(): Boolean {
        return false
    }

    open fun createEnterAnimator(view: View): Animator {
        // The start offset is half the sum of the dialog and content heights. For example, a
        // dialog 1920 px tall with content 600 px tall starts the content (1920 + 600) / 2 = 1260
        // px below its resting position and slides it to 0 over 200 ms.
        val animator = ObjectAnimator.ofFloat(view, "translationY", ((height + view.height).toFloat() / 2f), 0f).setDuration(200L)
        if (shouldUseDecelerate()) {
            animator.interpolator = ElasticInterpolator(0.9f)
        } else {
            animator.interpolator = LinearInterpolator()
        }
        return animator
    }

    /**
     * May return null in a subclass; startHideAnimation then plays only the fade, and the
     * onDismissStart callbacks attached to the exit animator do not fire.
     */
    open fun createExitAnimator(view: View): Animator? {
        val animator = ObjectAnimator.ofFloat(view, "translationY", 0f, ((height + view.height).toFloat() / 2f)).setDuration(200L)
        animator.interpolator = LinearInterpolator()
        return animator
    }

    companion object {
        /**
         * Checks animating and state again because this runs from a posted runnable. With no
         * content it plays a single 100 ms fade: state 2 and the show-start hooks fire at its
         * start, and all the end hooks fire at its end. With content it plays the fade first and
         * then the enter animator.
         */
        private fun startShowAnimation(dialog: CustomBaseDialog, view: View?) {
            if (dialog.animating || dialog.state > 1) {
                return
            }
            dialog.animating = true
            if (view == null) {
                val alphaAnimator = ObjectAnimator.ofFloat(dialog, "alpha", 0f, 1f).setDuration(100L)
                alphaAnimator.interpolator = LinearInterpolator()
                alphaAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        dialog.state = 2
                        dialog.onShowStart(dialog)
                        dialog.eventListener?.onShowStart(dialog)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        dialog.animating = false
                        dialog.onShowEnd(dialog)
                        dialog.eventListener?.onShowEnd(dialog)
                        dialog.onHideEnd(dialog)
                        dialog.eventListener?.onHideEnd(dialog)
                    }
                })
                alphaAnimator.start()
                return
            }
            val alphaAnimator2 = ObjectAnimator.ofFloat(dialog, "alpha", 0f, 1f).setDuration(100L)
            alphaAnimator2.interpolator = LinearInterpolator()
            alphaAnimator2.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    dialog.onShowStart(dialog)
                    dialog.eventListener?.onShowStart(dialog)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    dialog.onShowEnd(dialog)
                    dialog.eventListener?.onShowEnd(dialog)
                }
            })
            val enterAnimator = dialog.createEnterAnimator(view)
            enterAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // The state becomes shown, and the content appears, only when the slide
                    // begins, that is after the 100 ms fade.
                    dialog.state = 2
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    dialog.animating = false
                    dialog.onHideEnd(dialog)
                    dialog.eventListener?.onHideEnd(dialog)
                }
            })
            dialog.showAnimatorSet = AnimatorSet().apply {
                // after() makes the enter animator wait for the fade to end, so the default show
                // lasts 100 + 200 = 300 ms.
                play(enterAnimator).after(alphaAnimator2)
                start()
            }
        }

        /**
         * Plays the exit slide and then a 100 ms fade. All teardown happens in the fade's end
         * listener: dismiss hooks, removal of the content, removal of the dialog, and a reset of
         * the state to 0. Each step is wrapped separately, so a failure in one does not skip the
         * others.
         */
        private fun startHideAnimation(dialog: CustomBaseDialog, view: View) {
            if (dialog.animating || dialog.state != 3) {
                return
            }
            dialog.animating = true
            val alphaAnimator = ObjectAnimator.ofFloat(dialog, "alpha", 1f, 0f).setDuration(100L)
            alphaAnimator.interpolator = LinearInterpolator()
            alphaAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    dialog.animating = false
                    try {
                        dialog.onDismissEnd()
                        dialog.dismissListener?.onDismissEnd()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        dialog.removeView(view)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                    try {
                        dialog.parentView?.removeView(dialog)
                        dialog.state = 0
                    } catch (e3: Exception) {
                        e3.printStackTrace()
                    }
                }
            })
            val exitAnimator = dialog.createExitAnimator(view)
            exitAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    dialog.onDismissStart()
                    dialog.dismissListener?.onDismissStart()
                }
            })
            AnimatorSet().apply {
                val play = play(alphaAnimator)
                if (exitAnimator != null) {
                    // The fade is placed after the exit animator; when there is no exit animator,
                    // the set holds only the fade.
                    play.after(exitAnimator)
                }
                start()
            }
        }
    }

    /**
     * Used by onInterceptTouchEvent to decide whether a touch-down counts as outside; subclasses
     * can override it to widen the hit area.
     */
    open fun isTouchInside(motionEvent: MotionEvent?): Boolean {
        return isTouchInsideView(contentView, motionEvent)
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds, with the edges included.
     * For a view at (100, 200) of size 300×400, rawX from 100 to 400 and rawY from 200 to 600
     * count as inside. A missing or not-VISIBLE view counts as outside, so every touch-down
     * dismisses a cancelable dialog.
     */
    protected fun isTouchInsideView(view: View?, motionEvent: MotionEvent?): Boolean {
        if (view == null || motionEvent == null || view.visibility != VISIBLE) {
            return false
        }
        val iArr = IntArray(2)
        view.getLocationOnScreen(iArr)
        val x = motionEvent.rawX
        val y = motionEvent.rawY
        val i = iArr[0]
        val width = view.width + i
        val i2 = iArr[1]
        val height = view.height + i2
        return x >= i.toFloat() && x <= width.toFloat() && y >= i2.toFloat() && y <= height.toFloat()
    }

    // The alpha value is kept as the dim ratio of the background color.
    override fun setAlpha(alpha: Float) {
        backgroundAlpha = alpha
    }

    /**
     * Also true while the dialog is dismissing (state 3), not just once it is fully shown.
     */
    fun isShowing(): Boolean {
        return state in 1..3
    }

    fun getView(): View? {
        return contentView
    }

    /**
     * Defaults to the simple name of the runtime class, so each subclass reports its own name to
     * the tracking calls below.
     */
    open val pageName: String?
        get() = this::class.java.simpleName

    /**
     * Forwards a click event under pageName, with an optional attribute map.
     */
    fun agentPageClick(target: String, map: Map<String, Any>? = null) {
        trackUiClick(pageName, target, map)
    }

    fun agentPageView(map: Map<String, Any>? = null) {
        trackUiView(pageName, map)
    }

    /**
     * Wraps the content view for bindContent. One holder is created on each show, so its cache
     * lasts only for that binding.
     */
    class ViewHolder(val itemView: View) {
        /**
         * Weak references keep the cache from holding views alive; an entry that has been cleared
         * falls back to findViewById.
         */
        private val viewCache = SparseArray<WeakReference<View?>>()

        /**
         * Only views that are found are cached, so a missing id is searched again on every call.
         * The cast to T is unchecked, so a wrong view type throws ClassCastException where the
         * caller uses the result.
         */
        fun <T : View?> findView(@IdRes i: Int): T? {
            var view: View? = null
            val view2 = viewCache.get(i)?.get()
            if (view2 == null) {
                view = itemView.findViewById(i)
                if (view != null) {
                    viewCache.put(i, WeakReference(view))
                }
                if (view == null) {
                    return null
                }
                return view as T
            }
            return view2 as T
        }

        // 图片相关
        fun setImageRes(@IdRes i: Int, @DrawableRes i2: Int): ViewHolder {
            findView<ImageView>(i)?.setImageResource(i2)
            return this
        }

        fun setImageDrawable(@IdRes i: Int, drawable: Drawable?): ViewHolder {
            findView<ImageView>(i)?.setImageDrawable(drawable)
            return this
        }

        fun setImageIcon(@IdRes i: Int, icon: Icon?): ViewHolder {
            findView<ImageView>(i)?.setImageIcon(icon)
            return this
        }

        fun setImageBitmap(@IdRes i: Int, bitmap: Bitmap?): ViewHolder {
            findView<ImageView>(i)?.setImageBitmap(bitmap)
            return this
        }

        fun setScaleType(@IdRes i: Int, scaleType: ImageView.ScaleType?): ViewHolder {
            findView<ImageView>(i)?.scaleType = scaleType
            return this
        }

        fun setImageAlpha(@IdRes i: Int, i2: Int): ViewHolder {
            findView<ImageView>(i)?.imageAlpha = i2
            return this
        }

        // 背景相关
        fun setBackgroundRes(@IdRes i: Int, @DrawableRes i2: Int): ViewHolder {
            findView<View>(i)?.setBackgroundResource(i2)
            return this
        }

        fun setBackgroundColor2(@IdRes i: Int, @ColorInt i2: Int): ViewHolder {
            findView<View>(i)?.setBackgroundColor(i2)
            return this
        }

        fun setBackground(@IdRes i: Int, drawable: Drawable?): ViewHolder {
            findView<View>(i)?.setBackground(drawable)
            return this
        }

        // 文本相关
        fun setText(@IdRes i: Int, charSequence: CharSequence?): ViewHolder {
            findView<TextView>(i)?.setText(charSequence)
            return this
        }

        fun setTextRes(@IdRes i: Int, @StringRes i2: Int): ViewHolder {
            findView<TextView>(i)?.setText(i2)
            return this
        }

        fun setTextColor(@IdRes i: Int, @ColorInt i2: Int): ViewHolder {
            findView<TextView>(i)?.setTextColor(i2)
            return this
        }

        fun setTextSize(@IdRes i: Int, f: Float): ViewHolder {
            // The size is interpreted in sp, so it scales with the user's font setting.
            findView<TextView>(i)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, f)
            return this
        }

        /**
         * Uses Kotlin toString formatting, so for example 1.5f gives "1.5" and the double 1e7
         * gives "1.0E7".
         */
        fun setTextFromLong(@IdRes i: Int, j: Long): ViewHolder {
            return setText(i, j.toString())
        }

        fun setTextFromFloat(@IdRes i: Int, f: Float): ViewHolder {
            return setText(i, f.toString())
        }

        fun setTextFromDouble(@IdRes i: Int, d: Double): ViewHolder {
            return setText(i, d.toString())
        }

        fun setHint(@IdRes i: Int, charSequence: CharSequence?): ViewHolder {
            findView<TextView>(i)?.hint = charSequence
            return this
        }

        fun setHintRes(@IdRes i: Int, @StringRes i2: Int): ViewHolder {
            findView<TextView>(i)?.setHint(i2)
            return this
        }

        fun setHintColor(@IdRes i: Int, @ColorInt i2: Int): ViewHolder {
            findView<TextView>(i)?.setHintTextColor(i2)
            return this
        }

        fun setHintFromLong(@IdRes i: Int, j: Long): ViewHolder {
            return setHint(i, j.toString())
        }

        fun setHintFromFloat(@IdRes i: Int, f: Float): ViewHolder {
            return setHint(i, f.toString())
        }

        fun setHintFromDouble(@IdRes i: Int, d: Double): ViewHolder {
            return setHint(i, d.toString())
        }

        // 事件相关
        fun setOnClick(@IdRes i: Int, onClickListener: View.OnClickListener): ViewHolder {
            findView<View>(i)?.setOnClickListener(onClickListener)
            return this
        }

        fun setOnLongClick(@IdRes i: Int, onLongClickListener: View.OnLongClickListener?): ViewHolder {
            findView<View>(i)?.setOnLongClickListener(onLongClickListener)
            return this
        }

        // 可见性相关
        fun setVisibility(@IdRes i: Int, i2: Int): ViewHolder {
            findView<View>(i)?.visibility = i2
            return this
        }

        /**
         * Reports GONE when no view has that id, the same as a view that is hidden.
         */
        fun getVisibility(@IdRes id: Int): Int {
            val view = findView<View>(id)
            return if (view != null) view.visibility else View.GONE
        }

        // 尺寸相关
        fun setAlpha2(@IdRes i: Int, i2: Int): ViewHolder {
            findView<View>(i)?.alpha = i2.toFloat()
            return this
        }

        fun setPadding(@IdRes i: Int, @Px i2: Int, @Px i3: Int, @Px i4: Int, @Px i5: Int): ViewHolder {
            findView<View>(i)?.setPadding(i2, i3, i4, i5)
            return this
        }

        /**
         * Applies the same pixel padding to all four sides.
         */
        fun setPaddingAll(@IdRes i: Int, @Px i2: Int): ViewHolder {
            return setPadding(i, i2, i2, i2, i2)
        }

        /**
         * Multiplies by the display density; with a density of 3.0, 16 dp gives 48 px.
         */
        fun dpToPx(dp: Float): Float {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, itemView.resources?.displayMetrics)
        }

        /**
         * Each converted value is truncated by toInt, so 10.5 px becomes 10.
         */
        fun setPaddingDp(@IdRes i: Int, i2: Float, i3: Float, i4: Float, i5: Float): ViewHolder {
            return setPadding(i, dpToPx(i2).toInt(), dpToPx(i3).toInt(), dpToPx(i4).toInt(), dpToPx(i5).toInt())
        }
    }
}
