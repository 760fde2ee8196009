/*
 * Draws the cells of a week-style calendar row, where a selection is painted as a bar whose first
 * and last cells have rounded outer corners. The constructor sizes the scheme circle and corner
 * radius in dp, prepares two private paints and derives the scheme text baseline from them.
 * drawSchemeBackground then puts a filled circle with that text near each scheme day's top-right
 * corner. drawText picks a text paint from selection, scheme, today and month membership.
 */
package com.alrador.xiaoben.ui.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.evretec.library.calendarview.Calendar
import com.evretec.library.calendarview.WeekMonthView
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.utils.DimensionUtils
import kotlin.properties.Delegates

class CalendarWeekView: WeekMonthView {
    /**
     * Runs after the property initializers, so schemePaint and circlePaint already exist when
     * configured here. circleRadius and cornerRadius, declared without initializers, get their
     * only values here.
     */
    constructor(context: Context): super(context) {
        circleRadius = DimensionUtils.dpToPx(context, 7f)
        cornerRadius = DimensionUtils.dpToPx(context, 14f)
        schemePaint.textSize = DimensionUtils.dpToPx(context, 8f).toFloat()
        schemePaint.color = ContextCompat.getColor(context, AppResources.color.transparent)
        schemePaint.isAntiAlias = true
        schemePaint.isFakeBoldText = true
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        circlePaint.textAlign = Paint.Align.CENTER
        circlePaint.color = ContextCompat.getColor(context, AppResources.color.color_2)
        circlePaint.isFakeBoldText = true
        val metrics = circlePaint.fontMetrics
        // Offset from the cell top for the scheme text: circle radius plus half the circlePaint
        // text height, minus its descent, plus 1 dp, all taken from circlePaint's metrics at this
        // point.
        mSchemeBaseLine = circleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2f + DimensionUtils.dpToPx(context, 1f)
    }

    private val schemePaint = Paint()
    private val circlePaint = Paint()
    private val circleRadius: Int
    /**
     * With the notNull delegate, reading this before the constructor assigns it throws
     * IllegalStateException.
     */
    private var mSchemeBaseLine: Float by Delegates.notNull<Float>()
    private val cornerRadius: Int

    override fun drawSchemeBackground(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        circlePaint.color = calendar.schemeColor
        // The circle's centre sits r/2 left of the cell's right edge and r below its top. Example
        // with r = 14 px: centre (x + cellWidth − 7, y + 14), so the circle reaches 7 px past the
        // right edge.
        canvas.drawCircle((x + cellWidth - circleRadius / 2).toFloat(), (y + circleRadius).toFloat(), circleRadius.toFloat(), circlePaint)
        // The x position starts half the text width left of the circle centre, which centres the
        // scheme text on it horizontally.
        canvas.drawText(calendar.scheme, x + cellWidth - circleRadius / 2 - schemePaint.measureText(calendar.scheme) / 2, y + mSchemeBaseLine, schemePaint)
    }

    override fun drawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, index: Int): Boolean {
        // index picks the shape: 0 rounds the left corners, 6 the right ones, and any other index
        // fills the whole cell, so adjacent selected cells join without gaps.
        selectedPaint.style = Paint.Style.FILL
        when(index) {
            0 -> {
                // The outline runs from the top-right corner along the top, rounds the top-left
                // corner with a quarter arc of cornerRadius, goes down the left side, rounds the
                // bottom-left corner and returns along the bottom. The right side stays square to
                // meet the next cell.
                val path = Path()
                path.moveTo(x + cellWidth.toFloat(), y.toFloat())
                path.lineTo(x + cornerRadius.toFloat(), y.toFloat())
                path.arcTo(RectF(x.toFloat(), y.toFloat(), x + 2 * cornerRadius.toFloat(), y + 2 * cornerRadius.toFloat()), 180f, 90f)
                path.lineTo(x.toFloat(), y + cornerRadius.toFloat())
                path.lineTo(x.toFloat(), y + cellHeight - cornerRadius.toFloat())
                path.arcTo(RectF(x.toFloat(), y + cellHeight - 2 * cornerRadius.toFloat(), x + 2 * cornerRadius.toFloat(), y + cellHeight.toFloat()), 180f, -90f)
                path.lineTo(x + cornerRadius.toFloat(), y + cellHeight.toFloat())
                path.lineTo(x + cellWidth.toFloat(), y + cellHeight.toFloat())
                path.close()
                canvas.drawPath(path, selectedPaint)
            }
            6 -> {
                // Mirror of index 0: a square left side, with quarter arcs at the top-right and
                // bottom-right corners.
                val path = Path()
                path.moveTo(x.toFloat(), y.toFloat())
                path.lineTo(x + cellWidth - cornerRadius.toFloat(), y.toFloat())
                path.arcTo(RectF(x + cellWidth - 2 * cornerRadius.toFloat(), y.toFloat(), x + cellWidth.toFloat(), y + 2 * cornerRadius.toFloat()), 0f, -90f)
                path.lineTo(x + cellWidth.toFloat(), y + cornerRadius.toFloat())
                path.lineTo(x + cellWidth.toFloat(), y + cellHeight - cornerRadius.toFloat())
                path.arcTo(RectF(x + cellWidth - 2 * cornerRadius.toFloat(), y + cellHeight - 2 * cornerRadius.toFloat(), x + cellWidth.toFloat(), y + cellHeight.toFloat()), 0f, 90f)
                path.lineTo(x + cellWidth - cornerRadius.toFloat(), y + cellHeight.toFloat())
                path.lineTo(x.toFloat(), y + cellHeight.toFloat())
                path.close()
                canvas.drawPath(path, selectedPaint)
            }
            else -> canvas.drawRect(x.toFloat(), y.toFloat(), x + cellWidth.toFloat(), y + cellHeight.toFloat(), selectedPaint)
        }
        return true
    }

    override fun drawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean, index: Int) {
        // Integer division: with cellWidth 101, cx = x + 50.
        val cx = x + cellWidth / 2
        if (isSelected) {
            canvas.drawText(calendar.day.toString(), cx.toFloat(), y + textBaseLine.toFloat(), selectTextPaint)
            return
        }

        // With a scheme, today's paint wins, then the scheme paint for days of the shown month,
        // and other-month days use their own paint.
        if (hasScheme) {
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                y + textBaseLine.toFloat(),
                if (calendar.isCurrentDay) curDayTextPaint else if (calendar.isCurrentMonth) schemeTextPaint else otherMonthTextPaint
            )
        } else {
            // Without a scheme, every day of the current week in the shown month uses
            // curDayTextPaint, not just today.
            if (calendar.isCurrentMonth) {
                canvas.drawText(
                    calendar.day.toString(),
                    cx.toFloat(),
                    y + textBaseLine.toFloat(),
                    if (calendar.isCurrentWeek) curDayTextPaint else curMonthTextPaint
                )
            } else {
                canvas.drawText(calendar.day.toString(), cx.toFloat(), y + textBaseLine.toFloat(), otherMonthTextPaint)
            }
        }
    }
}
