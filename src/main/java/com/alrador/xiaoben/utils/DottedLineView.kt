/*
 * A custom view that draws one horizontal row of filled circles, centered vertically, with the row
 * as a whole centered horizontally. Color, radius and spacing are fixed once in init from
 * resources and dp conversions. onDraw works out on each draw how many dots fit in the current
 * width.
 */
package com.alrador.xiaoben.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.alrador.xiaoben.AppResources

class DottedLineView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var antiAlias: Boolean
    private var dotColor: Int
    private val dotPaint: Paint
    private var dotRadius: Float
    private var dotSpacing: Int

    init {
        dotColor = ContextCompat.getColor(context, AppResources.color.color_87)
        dotRadius = DimensionUtils.dpToPx(context, 1.0f).toFloat()
        dotSpacing = DimensionUtils.dpToPx(context, 5.0f)
        antiAlias = true
        val paint = Paint(1)
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = antiAlias
        dotPaint = paint
        // With a software layer, drawing goes through a software bitmap instead of hardware
        // acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null as Paint?)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        dotPaint.color = dotColor
        val viewWidth = width.toFloat()
        val centerY = height.toFloat() / 2.0f
        val dotDiameter = dotRadius * 2
        val step = dotSpacing + dotDiameter
        val available = (viewWidth - 0.0f) - dotDiameter
        // One dot always counts, plus one more for each full step that fits after it. For example,
        // width 100, radius 2 and spacing 10 give a step of 14, 96 available and 7 dots, placed at
        // x 8, 22, … 92.
        var dotCount: Int = 1
        if (!(available <= 0.0f)) {
            dotCount += (available / step).toInt()
        }
        if (dotCount <= 0) {
            return
        }
        // 让整排圆点水平居中
        val startOffset = (viewWidth - (((dotCount - 1).toFloat() * step) + dotDiameter)) / 2.0f
        for (index in 0 until dotCount) {
            val radius = dotRadius
            val centerX = (index.toFloat() * step) + startOffset + radius
            // A view narrower than one dot still gets dotCount 1, but its circle crosses an edge
            // and is skipped, so nothing is drawn.
            if (centerX - radius < 0.0f || centerX + radius > viewWidth) {
                continue
            }
            canvas.drawCircle(centerX, centerY, radius, dotPaint)
        }
    }
}
