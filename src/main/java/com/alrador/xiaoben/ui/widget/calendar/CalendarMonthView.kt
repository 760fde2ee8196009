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

    override fun drawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        return true
    }

    override fun drawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        val h = j
        // cx shifts x by half of (k - h), so an h-wide square is centered in k. With k = 120 and h
        // = 100, cx = x + 10.
        val cx = x + (k - h) / 2
        val top = y.toFloat() + l
        val day = calendar.day.toString()
        val centerX = x + k / 2f

        if(calendar.isCurrentMonth) {
            if(isSelected) {
                // The square is inset by 6dp on each side. If h is under 12dp, the bounds invert.
                selectedBackground?.setBounds(
                    cx + DimensionUtils.dpToPx(context, 6f),
                    y + DimensionUtils.dpToPx(context, 6f),
                    cx + h - DimensionUtils.dpToPx(context, 6f),
                    y + h - DimensionUtils.dpToPx(context, 6f)
                )
                selectedBackground?.draw(canvas)
                canvas.drawText(day, centerX, top, g)
            } else {
                if(calendar.isCurrentDay) {
                    // this.h is needed because the local val h (set from j) shadows the member h.
                    canvas.drawText(day, centerX, top, this.h)
                }
                else {
                    canvas.drawText(day, centerX, top, b)
                }
            }
        } else {
            canvas.drawText(day, centerX, top, c)
        }
    }
}
