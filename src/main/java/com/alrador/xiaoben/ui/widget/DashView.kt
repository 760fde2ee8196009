/*
 * Draws one dashed line through the centre of the view, horizontally or vertically. Gap, dash
 * length, thickness, colour and orientation are read from XML attributes once, in init, into a
 * Paint that onDraw reuses.
 */
package com.alrador.xiaoben.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.alrador.xiaoben.R

class DashView @JvmOverloads constructor(
    context: Context , attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private val defaultMode = 1
    /**
     * 0 draws a horizontal line and any other value draws a vertical one; it is set only in init.
     */
    private var orientation = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashView, 0, 0)
        var dashGap: Int
        var dashLength: Int
        var dashThickness: Int
        var lineColor: Int
        try {
            dashGap = typedArray.getDimensionPixelSize(
                R.styleable.DashView_dashGap,
                5
            )
            dashLength = typedArray.getDimensionPixelSize(
                R.styleable.DashView_dashLength,
                5
            )
            dashThickness = typedArray.getDimensionPixelSize(
                R.styleable.DashView_dashThickness,
                3
            )
            lineColor = typedArray.getColor(
                R.styleable.DashView_divider_line_color,
                Color.BLACK
            )
            orientation = typedArray.getInt(
                R.styleable.DashView_divider_orientation,
                0
            )
        } finally {
            // The finally block releases the TypedArray even if a read throws.
            typedArray.recycle()
        }
        paint.apply {
            isAntiAlias = true
            color = lineColor
            style = Paint.Style.STROKE
            strokeWidth = dashThickness.toFloat()
            // Both dimensions form one on/off interval that repeats along the stroke; with the
            // defaults of 5 and 5 px, every dash and every gap is 5 px long.
            pathEffect = DashPathEffect(
                floatArrayOf(
                    dashGap.toFloat(),
                    dashLength.toFloat()
                ), 0f
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (orientation == 0) {
            // The line sits at half the height, for example y = 50 in a 100 px tall view, and
            // spans the full width.
            val y = height * 0.5F
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
        } else {
            val x = width * 0.5F
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
        }
    }
}
