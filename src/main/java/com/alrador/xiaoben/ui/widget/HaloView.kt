/*
 * Draws an animated halo of fading concentric discs that grow outward from the centre. A repeating
 * animator moves a shared phase from 0 to 1 and redraws on each frame. Each layer shifts that
 * phase by layerOffset, so the layers pulse one after another. start and stop control the
 * animation, and the public fields are read on every draw.
 */
package com.alrador.xiaoben.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.graphics.ColorUtils

class HaloView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    var strokeWidth = 0f
    var haloColor: Int = 0xFFFFFFFF.toInt()

    /**
     * This is the fraction of the radius filled with solid colour before it fades to transparent
     * at the edge. Values are clamped to 0.15..0.8, and setting one triggers a redraw.
     */
    var haloThickness: Float = 0.2f // 光环粗细比例 (0.15~0.8f)
        set(value) {
            field = value.coerceIn(0.15f, 0.8f)
            invalidate()
        }

    var minRadiusRatio = 0.65f
    var maxRadiusRatio = 1.35f
    var layerCount = 3
    var layerOffset = 0.28f

    private var phase = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val animator: ValueAnimator =
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1800
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                phase = it.animatedValue as Float
                invalidate()
            }
        }

    fun start() {
        // The guard keeps a second call from restarting a cycle that is already running.
        if (!animator.isStarted)
            animator.start()
    }

    fun stop() {
        animator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width / 2f
        val cy = height / 2f
        val baseRadius = minOf(width, height) / 2f

        for (i in 0 until layerCount) {
            // Each layer lags by layerOffset and wraps into 0..1. For example, phase 0.1 on layer
            // 1 gives p = 0.82, so radius = base × (0.65 + 0.7 × 0.82) ≈ 1.22 × base and alpha =
            // (1 − 0.82) × 160 = 28.
            var p = phase - i * layerOffset
            if (p < 0f) p += 1f

            val radius =
                baseRadius * (minRadiusRatio + (maxRadiusRatio - minRadiusRatio) * p)

            val alpha = ((1f - p) * 160).toInt().coerceIn(0, 255)

            // 径向渐变环
            paint.shader = RadialGradient(
                cx,
                cy,
                radius,
                intArrayOf(
                    ColorUtils.setAlphaComponent(haloColor, alpha),
                    Color.TRANSPARENT
                ),
                floatArrayOf(
                    haloThickness,   // ← 控制“环带位置”
                    1f
                ),
                Shader.TileMode.CLAMP
            )

            paint.style = Paint.Style.FILL
            canvas.drawCircle(cx, cy, radius, paint)

            // 可选：描边轮廓
            if(strokeWidth > 0f) {
                paint.shader = null
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = strokeWidth
                paint.color = ColorUtils.setAlphaComponent(haloColor, alpha)
                canvas.drawCircle(cx, cy, radius * 0.72f, paint)
            }
        }
    }
}
