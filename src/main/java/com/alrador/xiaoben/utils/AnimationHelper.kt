/*
 * Runs one-off property animations on Android views: fades, shakes, moves, rotations and scale or
 * size changes, each built and started at once. The object holds no state of its own and works
 * only through the passed view's properties; only startWobbleLoop returns its AnimatorSet, so that
 * loop is the one a caller can stop later. Several methods defer their work with view.post, so
 * size and position are read when the posted runnable runs. The scale methods end by moving the
 * visual scale into LayoutParams and x/y, then resetting scale to 1: pulseScale hands off to
 * postApplyScale and then applyScale, and scaleFromPivot uses ScaleRestoreListener.
 */
package com.alrador.xiaoben.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout

object AnimationHelper {
    /**
     * Always starts from alpha 0, so a view that is already visible blinks out before it fades
     * back in.
     */
    fun fadeIn(view: View, duration: Long) {
        val objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
        objectAnimator.setDuration(duration)
        objectAnimator.start()
    }

    /**
     * The shake runs for the first half of duration and the fade for the second half. With the
     * default of 600, each part takes 300 ms; an odd duration loses 1 ms to integer division.
     */
    fun shakeAndFadeIn(view: View, duration: Long = 600) {
        val objectAnimator = ObjectAnimator.ofFloat(
            view,
            "translationX",
            0.0f,
            -10.0f,
            10.0f,
            0.0f
        )
        objectAnimator.setDuration(duration / 2)
        // Set before the animators start, so the view stays almost transparent during the whole
        // shake and not just during the fade.
        view.setAlpha(0.1f)
        val objectAnimator2 = ObjectAnimator.ofFloat(view, "alpha", 0.1f, 1.0f)
        objectAnimator2.setDuration(duration / 2)
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(*arrayOf<Animator?>(objectAnimator, objectAnimator2))
        animatorSet.start()
    }

    /**
     * Slides fromView by translation until its top-left corner lands on toView's screen position,
     * with offset added to Y only. Both screen positions are read once, at call time.
     */
    fun moveToView(fromView: View, toView: View, duration: Long = 500, offset: Float = 0.0f) {
        val toLocation = IntArray(2)
        toView.getLocationOnScreen(toLocation)
        val toX = toLocation[0].toFloat()
        val toY = toLocation[1].toFloat() + offset
        val fromLocation = IntArray(2)
        fromView.getLocationOnScreen(fromLocation)
        val fromX = fromLocation[0].toFloat()
        val fromY = fromLocation[1].toFloat()
        // Adding the screen gap to the current translation keeps the result right for a view that
        // is already shifted. For example, from at (100, 200) with translationX 20 and to at (300,
        // 250) with offset 10 give targets of 220 and 60.
        val targetTranslationX = fromView.getTranslationX() + (toX - fromX)
        val targetTranslationY = fromView.getTranslationY() + (toY - fromY)
        val objectAnimator = ObjectAnimator.ofFloat(
            fromView,
            "translationX",
            fromView.getTranslationX(),
            targetTranslationX
        )
        val objectAnimator2 = ObjectAnimator.ofFloat(
            fromView,
            "translationY",
            fromView.getTranslationY(),
            targetTranslationY
        )
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(*arrayOf<Animator?>(objectAnimator, objectAnimator2))
        // The duration set on the set applies to both child animators, so X and Y move in step.
        animatorSet.setDuration(duration)
        animatorSet.start()
    }

    /**
     * Keyframes alternate between -rotation and rotation at each tenth of duration, and both ends
     * are pinned to 0. A view with an earlier rotation therefore jumps to 0 first and always
     * finishes upright.
     */
    fun shakeRotation(view: View, rotation: Float, duration: Long) {
        val objectAnimator =
                ObjectAnimator.ofPropertyValuesHolder(
                    view, PropertyValuesHolder.ofKeyframe(
                        View.ROTATION, Keyframe.ofFloat(0.0f, 0.0f),
                        Keyframe.ofFloat(0.1f, -rotation),
                        Keyframe.ofFloat(0.2f, rotation),
                        Keyframe.ofFloat(0.3f, -rotation),
                        Keyframe.ofFloat(0.4f, rotation),
                        Keyframe.ofFloat(0.5f, -rotation),
                        Keyframe.ofFloat(0.6f, rotation),
                        Keyframe.ofFloat(0.7f, -rotation),
                        Keyframe.ofFloat(0.8f, rotation),
                        Keyframe.ofFloat(0.9f, -rotation),
                        Keyframe.ofFloat(1.0f, 0.0f)
                    )
                )
        objectAnimator.duration = duration

        objectAnimator.start()
    }

    /**
     * Uses the same keyframe pattern as shakeRotation on translationX, so the view ends with
     * translationX 0. endCallback runs from onAnimationEnd, which Android also calls after
     * onAnimationCancel, so it fires on cancel too.
     */
    fun shakeTranslationX(view: View, distance: Float, duration: Long, endCallback: () -> Unit) {
        val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_X,
                Keyframe.ofFloat(0.0f, 0.0f),
                Keyframe.ofFloat(0.1f, -distance),
                Keyframe.ofFloat(0.2f, distance),
                Keyframe.ofFloat(0.3f, -distance),
                Keyframe.ofFloat(0.4f, distance),
                Keyframe.ofFloat(0.5f, -distance),
                Keyframe.ofFloat(0.6f, distance),
                Keyframe.ofFloat(0.7f, -distance),
                Keyframe.ofFloat(0.8f, distance),
                Keyframe.ofFloat(0.9f, -distance),
                Keyframe.ofFloat(1.0f, 0.0f)
            )
        )
        objectAnimator.duration = duration

        objectAnimator.addListener(EndCallbackListener(endCallback))
        objectAnimator.start()
    }

    /**
     * Starts rotation and scale loops that never end on their own; the caller must keep the
     * returned set and cancel it to stop them. With the defaults, rotation swings from -6 to 6
     * degrees in 300 ms and back, while scale goes from 1.0 to 1.08 in 600 ms and back, so two
     * rotation cycles fit into one scale cycle.
     */
    fun startWobbleLoop(
        view: View,
        rotationDegrees: Float = 6.0f,
        rotationDuration: Long = 300,
        scaleStart: Float = 1.0f,
        scaleEnd: Float = 1.08f,
        scaleDuration: Long = 600
    ): AnimatorSet {
        // The pivot comes from the current size. A view that has not been laid out yet has width
        // and height 0, so it would rotate and scale about its top-left corner.
        view.setPivotX((view.getWidth()).toFloat() / 2.0f)
        view.setPivotY((view.getHeight()).toFloat() / 2.0f)
        val objectAnimator = ObjectAnimator.ofFloat(
            view,
            View.ROTATION,
            -rotationDegrees,
            rotationDegrees
        )
        objectAnimator.setDuration(rotationDuration)
        // -1 is ValueAnimator.INFINITE. REVERSE makes each pass run back from the end value
        // instead of jumping to the start.
        objectAnimator.setRepeatCount(-1)
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE)
        val objectAnimator2 = ObjectAnimator.ofFloat(
            view,
            View.SCALE_X,
            scaleStart,
            scaleEnd
        )
        objectAnimator2.setDuration(scaleDuration)
        objectAnimator2.setRepeatCount(-1)
        objectAnimator2.setRepeatMode(ValueAnimator.REVERSE)
        val objectAnimator3 = ObjectAnimator.ofFloat(
            view,
            View.SCALE_Y,
            scaleStart,
            scaleEnd
        )
        objectAnimator3.setDuration(scaleDuration)
        objectAnimator3.setRepeatCount(-1)
        objectAnimator3.setRepeatMode(ValueAnimator.REVERSE)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            *arrayOf<Animator?>(
                objectAnimator,
                objectAnimator2,
                objectAnimator3
            )
        )
        animatorSet.start()
        return animatorSet
    }

    /**
     * Animates rotation back to 0 from its current value. The cancel calls stop
     * ViewPropertyAnimator and legacy Animation work on the view, but not ObjectAnimators such as
     * the set from startWobbleLoop. The caller must cancel that set first, or it keeps driving
     * rotation.
     */
    fun resetRotation(view: View, duration: Long = 150) {
        view.animate().cancel()
        view.clearAnimation()
        // When rotation is already 0 there is nothing to animate, and no animator is started.
        if (view.getRotation() == 0.0f) {
            return
        }
        val objectAnimator = ObjectAnimator.ofFloat(
            view,
            View.ROTATION,
            view.getRotation(),
            0.0f
        )
        objectAnimator.setDuration(duration)
        objectAnimator.setInterpolator(DecelerateInterpolator())
        objectAnimator.start()
    }

    /**
     * Runs after a scale animation. It turns the visual scale into a real layout size, moves the
     * view so the larger box covers the same pixels as the scaled image, and then resets scale to
     * 1. The constructor order is width, scale, height.
     */
    private class ScaleRestoreListener
    internal constructor(
        private val originalWidth: Int,
        private val scale: Float,
        private val originalHeight: Int,
        private val pivotX: Float,
        private val pivotY: Float,
        private val view: View
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            val newWidth = (originalWidth * scale).toInt()
            val newHeight = (originalHeight * scale).toInt()

            // 计算因为缩放产生的偏移量
            val deltaWidth = newWidth - originalWidth
            val deltaHeight = newHeight - originalHeight

            // 根据锚点位置重新计算最终的 x, y
            val finalX = view.getX() - (deltaWidth * (pivotX / originalWidth))
            val finalY = view.getY() - (deltaHeight * (pivotY / originalHeight))

            // 应用新的尺寸
            val lp = view.getLayoutParams()
            lp.width = newWidth
            lp.height = newHeight
            view.setLayoutParams(lp)

            // 应用修正后的位置
            view.setX(finalX)
            view.setY(finalY)

            // This must come after the resize, or the view would be scaled a second time on top of
            // its new size.
            view.setScaleX(1.0f)
            view.setScaleY(1.0f)
        }
    }

    /**
     * Scales the view from scaleFrom to scaleTo about the pivot, then ScaleRestoreListener makes
     * the final size permanent. The default pivots are read from the size at call time, while
     * originalWidth and originalHeight are read later, inside the posted runnable.
     */
    fun scaleFromPivot(
        view: View, duration: Long, scaleFrom: Float, scaleTo: Float, pivotX: Float = view.getWidth()
            .toFloat() / 2.0f, pivotY: Float = view.getHeight().toFloat() / 2.0f
    ) {
        view.post(object : Runnable {
            override fun run() {
                // These are the sizes before any scale. The listener multiplies them by scaleTo
                // alone, so scaleFrom has no effect on the final size.
                val originalWidth: Int = view.getWidth()
                val originalHeight: Int = view.getHeight()

                // 设置锚点
                view.setPivotX(pivotX)
                view.setPivotY(pivotY)

                // 创建缩放动画
                val scaleXAnimator = ObjectAnimator.ofFloat(
                    view,
                    View.SCALE_X,
                    scaleFrom,
                    scaleTo
                )
                val scaleYAnimator = ObjectAnimator.ofFloat(
                    view,
                    View.SCALE_Y,
                    scaleFrom,
                    scaleTo
                )

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    *arrayOf<Animator?>(
                        scaleXAnimator,
                        scaleYAnimator
                    )
                )
                animatorSet.setDuration(duration)
                // The layout is changed only through this listener at the end; during the
                // animation the layout size stays at the original.
                animatorSet.addListener(
                    ScaleRestoreListener(originalWidth, scaleTo, originalHeight, pivotX, pivotY, view)
                )
                animatorSet.start()
            }
        })
    }

    /**
     * Animates scale about the view's center from scaleStart to scaleEnd. It then turns the end
     * scale into a layout size through postApplyScale and applyScale.
     */
    fun pulseScale(view: View, duration: Long, scaleStart: Float, scaleEnd: Float) {
        view.post(object : Runnable {
            override fun run() {
                view.setPivotX((view.getWidth()).toFloat() / 2.0f)
                view.setPivotY((view.getHeight()).toFloat() / 2.0f)

                val scaleXAnimator = ObjectAnimator.ofFloat(
                    view,
                    View.SCALE_X,
                    scaleStart,
                    scaleEnd
                )
                val scaleYAnimator = ObjectAnimator.ofFloat(
                    view,
                    View.SCALE_Y,
                    scaleStart,
                    scaleEnd
                )

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    *arrayOf<Animator?>(
                        scaleXAnimator,
                        scaleYAnimator
                    )
                )
                animatorSet.setDuration(duration)
                animatorSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // 动画结束后，调用核心处理方法
                        postApplyScale(view)
                    }
                })
                animatorSet.start()
            }
        })
    }

    /**
     * Posts applyScale to the view's message queue, so it runs after the animator's end callback
     * has returned rather than inside it.
     */
    private fun postApplyScale(view: View) {
        view.post(object : Runnable {
            override fun run() {
                applyScale(view)
            }
        })
    }

    /**
     * Multiplies the laid-out size by the scale now on the view and keeps the new box centered, so
     * it matches only a center pivot like pulseScale's. It returns without change when the parent
     * is not a View, for example a detached view with no parent.
     */
    private fun applyScale(view: View) {
        val parent = view.getParent()
        if (parent !is View) {
            return
        }

        // 获取当前视图的实际缩放比例和基础尺寸
        val currentScaleX: Float = view.getScaleX()
        val currentScaleY: Float = view.getScaleY()
        val baseWidth: Int = view.getWidth()
        val baseHeight: Int = view.getHeight()

        // 计算缩放后的新尺寸
        val newWidth = (baseWidth * currentScaleX).toInt()
        val newHeight = (baseHeight * currentScaleY).toInt()

        // 缩放后，左上角会改变。计算其偏移量。
        // 新位置 = 原位置 - 偏移量 / 2
        val xOffset = (newWidth - baseWidth) / 2.0f
        val yOffset = (newHeight - baseHeight) / 2.0f
        val newX = view.getX() - xOffset
        val newY = view.getY() - yOffset

        // 1. 应用新的尺寸到布局参数
        val params: ViewGroup.LayoutParams = view.getLayoutParams()
        params.width = newWidth
        params.height = newHeight
        view.setLayoutParams(params)

        // 2. 应用经过计算的新位置
        view.setX(newX)
        view.setY(newY)

        // 3. （关键）重置缩放到 1.0f，完成动画效果
        view.setScaleX(1.0f)
        view.setScaleY(1.0f)
    }

    /**
     * Animates LayoutParams width and height to the targets, then moves the view so its center
     * stays where it was before the change.
     */
    fun animateSize(view: View, targetWidth: Int, targetHeight: Int, duration: Long = 300) {
        view.post(object : Runnable {
            override fun run() {
                // 记录当前尺寸与“中心点”，用于动画结束后按中心对齐回放
                val beforeWidth: Int = view.getWidth()
                val beforeHeight: Int = view.getHeight()
                val beforeX: Float = view.getX()
                val beforeY: Float = view.getY()
                // Example: x of 50 and width of 100 give centerX 100; after shrinking to width 60,
                // the end listener sets x to 100 - 30 = 70.
                val centerX = beforeX + (beforeWidth / 2.0f)
                val centerY = beforeY + (beforeHeight / 2.0f)

                // 创建宽高动画：在动画过程中逐帧更新 LayoutParams 尺寸
                val wAnim =
                    ValueAnimator.ofInt(beforeWidth, targetWidth)
                val hAnim =
                    ValueAnimator.ofInt(beforeHeight, targetHeight)
                // Each animator writes only its own dimension and calls setLayoutParams, so every
                // frame requests a layout. During the animation the view grows or shrinks from its
                // laid-out top-left, not from its center.
                wAnim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        val lp: ViewGroup.LayoutParams = view.getLayoutParams()
                        lp.width = (animation.getAnimatedValue()) as Int
                        view.setLayoutParams(lp)
                    }
                })
                hAnim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        val lp: ViewGroup.LayoutParams = view.getLayoutParams()
                        lp.height = (animation.getAnimatedValue()) as Int
                        view.setLayoutParams(lp)
                    }
                })
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(*arrayOf<Animator?>(wAnim, hAnim))
                animatorSet.setDuration(duration)
                animatorSet.setInterpolator(DecelerateInterpolator())
                // 动画结束后，基于“中心点”重新计算左上角位置，保持视觉中心不变
                animatorSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Places the center using the view's laid-out size at this moment, not
                        // targetWidth and targetHeight.
                        val finalW: Int = view.getWidth()
                        val finalH: Int = view.getHeight()
                        val finalX = centerX - (finalW / 2.0f)
                        val finalY = centerY - (finalH / 2.0f)
                        view.setX(finalX)
                        view.setY(finalY)
                    }
                })
                animatorSet.start()
            }
        })
    }

    /**
     * Only onAnimationEnd acts; the other callbacks are empty.
     */
    private class EndCallbackListener(private val endCallback: () -> Unit) : Animator.AnimatorListener {
        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            endCallback.invoke()
        }

        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationStart(animator: Animator) {
        }
    }

    /**
     * Unlike fadeIn, both ends are given, so this can fade out or move between partial values. The
     * start value takes effect as soon as the animator starts.
     */
    fun fadeAlphaRange(view: View, duration: Long, alphaFrom: Float, alphaTo: Float) {
        val objectAnimator = ObjectAnimator.ofFloat(view, "alpha", alphaFrom, alphaTo)
        objectAnimator.setDuration(duration)
        objectAnimator.start()
    }

    /**
     * Rotates relative to the current rotationY through ViewPropertyAnimator, so two calls of 90
     * end at 180 more than before. resetRotation's animate().cancel() stops this animation.
     */
    fun rotateYBy(view: View, degrees: Float, duration: Long) {
        val animator: ViewPropertyAnimator = view.animate().rotationYBy(degrees)
        animator.setDuration(duration)
        animator.start()
    }

    /**
     * Moves the view until its y, measured in its parent, equals topMargin. It then rewrites
     * LayoutParams so the top position stays once the translation is cleared. It does nothing when
     * the parent is not a View.
     */
    fun slideToTop(view: View, duration: Long, topMargin: Int) {
        view.post(object : Runnable {
            override fun run() {
                val parent = view.getParent()
                if (parent !is View) {
                    return
                }

                val startY: Float = view.getY()
                val targetY = (topMargin).toFloat()
                // Example: y of 300 and topMargin of 40 give deltaY -260, which is added to any
                // translation the view already has.
                val deltaY = targetY - startY

                view.animate().translationYBy(deltaY).setDuration(duration)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .withEndAction(object : Runnable {
                        override fun run() {
                            // 更新布局参数为 top 对齐
                            val lp: ViewGroup.LayoutParams = view.getLayoutParams()
                            // RelativeLayout children lose CENTER_VERTICAL and gain
                            // ALIGN_PARENT_TOP along with the margin. FrameLayout children get
                            // only the margin, and their gravity is untouched. Any other
                            // LayoutParams type is left as it is.
                            if ((lp is RelativeLayout.LayoutParams)) {
                                val rp: RelativeLayout.LayoutParams =
                                    lp
                                rp.topMargin = topMargin
                                rp.removeRule((RelativeLayout.CENTER_VERTICAL))
                                rp.addRule((RelativeLayout.ALIGN_PARENT_TOP))
                                view.setLayoutParams(rp)
                            } else if ((lp is FrameLayout.LayoutParams)) {
                                val fp: FrameLayout.LayoutParams =
                                    lp
                                fp.topMargin = topMargin
                                view.setLayoutParams(fp)
                            }

                            // 清除动画位移
                            view.setTranslationY(startY + deltaY - topMargin)
                            // startY + deltaY equals topMargin, so the line above sets translation
                            // to about 0. This post sets it to exactly 0 after the new
                            // LayoutParams have been applied.
                            view.post(object : Runnable {
                                override fun run() {
                                    view.setTranslationY(0f)
                                }
                            })
                        }
                    })
                    .start()
            }
        })
    }
}
