/*
 * Draws a plain month cell: the day number on a common baseline, with a rounded background behind
 * it only when the day is selected. drawText does all the work, and drawSchemeBackground and
 * drawSelected draw nothing, so scheme data does not change how a cell looks. The background
 * drawable is loaded on attach, dropped on detach and skipped while null.
 */
package com.alrador.xiaoben.ui.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.evretec.library.calendarview.Calendar
import com.evretec.library.calendarview.MonthView
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.utils.DimensionUtils

class CalendarMonthView: MonthView {
    private var selectedBackground: Drawable? = null

    constructor(context: Context?) : super(context)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        selectedBackground =
            ContextCompat.getDrawable(context, AppResources.drawable.shape_rectangle_corner_8_fff66b)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        selectedBackground = null
    }

    override fun drawSchemeBackground(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
    }

    /**
     * Returns true without drawing. The selection background is drawn inside drawText.
     */
    override fun drawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        return true
    }

    override fun drawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        val h = cellHeight
        // cx shifts x by half of (cellWidth - h), so an h-wide square is centered in cellWidth. With cellWidth = 120 and h
        // = 100, cx = x + 10.
        val cx = x + (cellWidth - h) / 2
        // Baseline for every label in the cell. All paints draw at centerX, the middle of the full
        // cell width.
        val top = y.toFloat() + textBaseLine
        val day = calendar.day.toString()
        val centerX = x + cellWidth / 2f

        if(calendar.isCurrentMonth) {
            if(isSelected) {
                // Bounds are the centered h-by-h square shrunk by 6 dp per side. Example with h =
                // 100 and 6 dp = 12 px: left = cx + 12, right = cx + 88, top = y + 12, bottom = y
                // + 88.
                selectedBackground?.setBounds(
                    cx + DimensionUtils.dpToPx(context, 6f),
                    y + DimensionUtils.dpToPx(context, 6f),
                    cx + h - DimensionUtils.dpToPx(context, 6f),
                    y + h - DimensionUtils.dpToPx(context, 6f)
                )
                selectedBackground?.draw(canvas)
                canvas.drawText(day, centerX, top, selectTextPaint)
            } else {
                if(calendar.isCurrentDay) {
                    // The local val h (set from cellHeight) is the cell height, not a paint.
                    canvas.drawText(day, centerX, top, curDayTextPaint)
                }
                else {
                    canvas.drawText(day, centerX, top, curMonthTextPaint)
                }
            }
        } else {
            // Days from adjacent months get no background, even when isSelected is true.
            canvas.drawText(day, centerX, top, otherMonthTextPaint)
        }
    }
}
