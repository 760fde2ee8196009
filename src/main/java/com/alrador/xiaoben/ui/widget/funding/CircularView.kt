/*
 * Draws a ring-shaped progress indicator: a full circle in the background color, overlaid by an
 * arc that starts at the top and runs counterclockwise over the fraction progress / maxProgress of
 * the circle. The CircularProgressBar styleable attributes set the radius, stroke width, colors
 * and starting progress when the view is built. The setters only store new values and call
 * invalidate, and onDraw recomputes the arc from them. One stroked Paint serves both drawing
 * passes, and its color is reset before each pass. The view measures itself as a square whose side
 * comes from the width spec alone.
 */
package com.alrador.xiaoben.ui.widget.funding

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.alrador.xiaoben.R

class CircularView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Used only when the width spec is AT_MOST, where the side becomes twice this value; when the
     * attribute is absent it defaults to 80 pixels, giving a 160-pixel square.
     */
    private var radius: Int = 0
    private var strokeWidth: Float = 0f
    private var backgroundColor: Int = 0
    private var progressColor: Int = 0
    private var maxProgress: Float = 0f
    private var progress: Float = 0f
    private val paint: Paint = Paint()
    private var animating: Boolean = false
    private var startAngle: Float = 0f
    /**
     * Replaces progressColor while progress is above 0 and at most 10. The threshold is in raw
     * progress units, not a fraction of maxProgress, so with maxProgress 1000 a progress of 10
     * (1%) still uses this color.
     */
    private var lowProgressColor: Int = ContextCompat.getColor(context, R.color.color_ff94a8)

    /**
     * The arc length in degrees. drawProgress recomputes it from progress on every draw, except
     * once startAnimation has run, when updateAnimatedSweep supplies it instead.
     */
    private var sweepAngle: Float = 0f
    private var fullSweep: Float = 360f

    private val animDuration: Long = 1000

    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, com.alrador.xiaoben.R.styleable.CircularProgressBar)

        radius = typedArray.getDimensionPixelSize(
            com.alrador.xiaoben.R.styleable.CircularProgressBar_radius,
            80
        )
        strokeWidth = typedArray.getDimensionPixelSize(
            com.alrador.xiaoben.R.styleable.CircularProgressBar_strokeWidth,
            8
        ).toFloat()

        backgroundColor = typedArray.getColor(
            com.alrador.xiaoben.R.styleable.CircularProgressBar_progressbarBackgroundColor,
            ContextCompat.getColor(context, R.color.color_f2)
        )
        progressColor = typedArray.getColor(
            com.alrador.xiaoben.R.styleable.CircularProgressBar_progressbarColor,
            ContextCompat.getColor(context, R.color.color_81daff)
        )
        maxProgress = typedArray.getInt(com.alrador.xiaoben.R.styleable.CircularProgressBar_maxProgress, 100)
            .toFloat()
        progress = typedArray.getInt(com.alrador.xiaoben.R.styleable.CircularProgressBar_progress, 0)
            .toFloat()

        // Every attribute has been copied into a field above, because the TypedArray must not be
        // read after recycle.
        typedArray.recycle()

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Both sides come from the width, so the bounds are square no matter the height. Since a
        // stroke is centered on its path, an inset of strokeWidth leaves half a stroke of margin.
        // For example, width 160 and stroke 8 give the rect 8..152.
        val cx: Int = width / 2
        val rectF = RectF()
        rectF.left = strokeWidth
        rectF.top = strokeWidth
        rectF.right = (cx * 2).toFloat() - strokeWidth
        rectF.bottom = (cx * 2).toFloat() - strokeWidth

        // draw background/full circle
        drawBackground(canvas, rectF)

        // draw progress
        drawProgress(canvas, rectF)
    }

    private fun drawProgress(canvas: Canvas?, rectF: RectF) {
        if (progress <= 10 && progress > 0) {
            paint.color = lowProgressColor
        } else if (progress == 0f) {
            paint.color = backgroundColor
        } else {
            paint.color = progressColor
        }

        if (!animating) {
            // For example, progress 25 of 100 gives a 90-degree sweep. Progress above maxProgress
            // is capped at a full circle.
            sweepAngle = if (progress > maxProgress) {
                360f
            } else {
                (progress / maxProgress) * 360f
            }
        }

        // The arc starts at 270 degrees (12 o'clock), and the negative sweep draws it
        // counterclockwise. At progress 0 the sweep is zero and the color is the background color.
        canvas?.drawArc(rectF, 270f, -sweepAngle, false, paint)

    }

    private fun drawBackground(canvas: Canvas?, rectF: RectF) {
        // The shared paint's color is set here and overwritten in drawProgress, so the background
        // must be drawn first.
        paint.color = backgroundColor
        canvas?.drawArc(rectF, startAngle, fullSweep, false, paint)
    }

    /**
     * This sets animating and never clears it, so afterwards drawProgress stops deriving the sweep
     * from progress. The animator moves sweepAngle from startAngle to endAngle over animDuration
     * milliseconds and redraws on each frame.
     */
    private fun startAnimation(startAngle: Float, endAngle: Float) {
        animating = true
        val valueAnimator = ValueAnimator.ofFloat(startAngle, endAngle)
        valueAnimator.duration = animDuration
        valueAnimator.setTarget(sweepAngle)
        valueAnimator.addUpdateListener { obj: ValueAnimator -> updateAnimatedSweep(obj) }
        valueAnimator.start()
    }

    private fun updateAnimatedSweep(valueAnimator: ValueAnimator) {
        sweepAngle = valueAnimator.animatedValue as Float
        invalidate()
    }

    /**
     * Progress is stored unclamped; only the drawn sweep is capped at maxProgress.
     */
    fun setProgress(progress: Double) {
        this.progress = progress.toFloat()
        invalidate()
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    /**
     * lowProgressColor is left unchanged, so progress from just above 0 up to 10 still draws in
     * that color.
     */
    fun setColors(progressColor: Int, backgroundColor: Int) {
        this.progressColor = progressColor
        this.backgroundColor = backgroundColor
        invalidate()
    }

    override fun onMeasure(pWidthMeasureSpec: Int, pHeightMeasureSpec: Int) {
        super.onMeasure(pWidthMeasureSpec, pHeightMeasureSpec)
        val widthMode: Int = MeasureSpec.getMode(pWidthMeasureSpec)
        var size: Int
        when (widthMode) {
            // The height spec is ignored and both measured sides get this size. UNSPECIFIED falls
            // to the else branch and gives 0.
            MeasureSpec.AT_MOST -> size = radius * 2
            MeasureSpec.EXACTLY -> size = MeasureSpec.getSize(pWidthMeasureSpec)
            else -> size = 0
        }

        setMeasuredDimension(size, size)
    }
}
