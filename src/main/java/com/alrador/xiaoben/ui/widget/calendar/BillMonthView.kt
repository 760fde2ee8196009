/*
 * Draws each day cell of a monthly bill calendar, with all painting done in drawText while
 * drawSchemeBackground and drawSelected draw nothing. For days of the shown month it fills a
 * background chosen by state (selected, today, with scheme, plain) and writes the day label. When
 * the day has a scheme, it also prints an expense line and an income line parsed from that scheme,
 * each sized by fitTextSize to fit the cell. The backgrounds are loaded in onAttachedToWindow, and
 * until then the safe calls simply skip them.
 */
package com.alrador.xiaoben.ui.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.core.content.ContextCompat
import com.evretec.library.calendarview.Calendar
import com.evretec.library.calendarview.MonthView
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.utils.DimensionUtils

class BillMonthView: MonthView {
    /**
     * Rounded backgrounds, one per cell state. Each is null until onAttachedToWindow assigns it.
     */
    private var normalBackground: Drawable? = null
    private var schemeBackground: Drawable? = null
    private var selectedBackground: Drawable? = null
    private var todayBackground: Drawable? = null

    constructor(context: Context?) : super(context)

    override fun onCellSizeChanged(w: Int, h: Int) {}

    override fun onPreviewHook() {
        schemeMarkPaint.style = Paint.Style.STROKE
    }

    // 获取基线位置，实现文字人工垂直居中
    private val baseLine: Float
        get() {
            val metrics = curMonthTextPaint.fontMetrics
            return (metrics.bottom - metrics.top) / 2 - metrics.descent
        }

    override fun drawSchemeBackground(canvas: Canvas, calendar: com.evretec.library.calendarview.Calendar, x: Int, y: Int) {

    }

    /**
     * Draws nothing. The selected background and label are painted in drawText, which receives
     * isSelected.
     */
    override fun drawSelected(canvas: Canvas, calendar: com.evretec.library.calendarview.Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        return false
    }

    override fun drawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        // p is a 2 dp inset on every side. Example with p = 4 px and cellWidth 100: left = x + 4,
        // width = 92, and centerX = x + 46 + 4 = x + 50, the middle of the full cell.
        val p = DimensionUtils.dpToPx(context, 2f)
        val left = x + p
        val top = y + p
        val width = cellWidth - (p * 2)
        val height = cellHeight - (p * 2)

        // Baseline of the day label, 18 dp below the inset top. The amount lines sit 30 dp and 40
        // dp below that same top.
        val circleCy: Float = top + DimensionUtils.dpToPx(context, 18f).toFloat()
        val centerX: Float = x + width / 2 + p.toFloat()
        val dayStr: String = formatMonthLabel(calendar.month, calendar.day)
        if (calendar.isCurrentMonth) {
            if (hasScheme) {
                if (isSelected) {
                    selectedBackground?.setBounds(left, top, left + width, height + top)
                    selectedBackground?.draw(canvas)

                    canvas.drawText(dayStr, centerX, circleCy, selectTextPaint)
                    // schemeTextPaint is shared by every cell, so its color is set here, before
                    // the amount lines below reuse it.
                    schemeTextPaint.color = Color.parseColor("#B5B5B5")
                } else {
                    if(calendar.isCurrentDay) {
                        todayBackground?.setBounds(left, top, left + width, height + top)
                        todayBackground?.draw(canvas)
                    }
                    else {
                        schemeBackground?.setBounds(left, top, left + width, height + top)
                        schemeBackground?.draw(canvas)
                    }

                    // The unselected label is drawn with schemeTextPaint at 11 dp in a dark color.
                    // The color is then switched to grey for the amounts that follow.
                    schemeTextPaint.color = Color.parseColor("#222222")
                    schemeTextPaint.textSize = DimensionUtils.dpToPxFloat(context, 11f)
                    canvas.drawText(dayStr, centerX, circleCy, schemeTextPaint)

                    schemeTextPaint.color = Color.parseColor("#B5B5B5")
                }

                val outcomeSchemes = calendar.scheme.split("*")

                val out = outcomeSchemes[0]
                // Only positive amounts are printed. Zero or a negative value leaves its line
                // empty.
                if (out.toDouble() > 0) {
                    val outStr = "-${String.format("%.2f", out.toDouble())}"
                    // Tries sizes 8 down to 3 against the inset width. The returned number is then
                    // converted with dpToPxFloat.
                    val pair = fitTextSize(outStr, width, 8, 3)
                    schemeTextPaint.textSize = DimensionUtils.dpToPxFloat(context, pair)
                    canvas.drawText(outStr, centerX, top.toFloat() + DimensionUtils.dpToPx(context, 30f), schemeTextPaint)
                }

                val inc = outcomeSchemes[1]
                if (inc.toDouble() > 0) {
                    val incStr = "+${String.format("%.2f", inc.toDouble())}"
                    val pair = fitTextSize(incStr, width, 8, 3)
                    schemeTextPaint.textSize = DimensionUtils.dpToPxFloat(context, pair)
                    canvas.drawText(incStr, centerX, top.toFloat() + DimensionUtils.dpToPx(context, 40f), schemeTextPaint)
                }
            } else {
                if (isSelected) {
                    selectedBackground?.setBounds(left, top, left + width, height + top)
                    selectedBackground?.draw(canvas)

                    canvas.drawText(dayStr, centerX, circleCy, selectTextPaint)
                } else {
                    if(calendar.isCurrentDay) {
                        todayBackground?.setBounds(left, top, left + width, height + top)
                        todayBackground?.draw(canvas)
                    }
                    else {
                        normalBackground?.setBounds(left, top, left + width, height + top)
                        normalBackground?.draw(canvas)
                    }
                    canvas.drawText(dayStr, centerX, circleCy, curMonthTextPaint)
                }
            }
        } else {
            // Days outside the shown month get only a label, with no background and no amounts
            // even if they carry a scheme.
            canvas.drawText(dayStr, centerX, circleCy, otherMonthTextPaint)
        }

    }

    /**
     * Day 1 shows the month's Chinese name, and other days are two-digit, so day 5 becomes "05". A
     * month outside 1..12 on day 1 falls back to "01".
     */
    private fun formatMonthLabel(month: Int, day: Int): String {
        if (day == 1) {
            return when (month) {
                1 -> "一月"
                2 -> "二月"
                3 -> "三月"
                4 -> "四月"
                5 -> "五月"
                6 -> "六月"
                7 -> "七月"
                8 -> "八月"
                9 -> "九月"
                10 -> "十月"
                11 -> "十一月"
                12 -> "十二月"
                else -> String.format("%02d", day)
            }
        }
        return String.format("%02d", day)
    }

    /**
     * Steps from maxSize down to minSize, measuring the text with a fresh TextPaint sized s times
     * scaledDensity, and returns the first s whose width fits cellWidth. If none fits it returns
     * minSize. If minSize exceeds maxSize, the loop is skipped and maxSize is returned. Example:
     * text too wide at 8 and 7 but fitting at 6 gives 6f.
     */
    private fun fitTextSize(text: String, cellWidth: Int, maxSize: Int, minSize: Int): Float {
        val textPaint = TextPaint()
        var size = maxSize
        if(minSize <= maxSize) {
            for (s in maxSize downTo minSize) {
                textPaint.textSize = s * resources.displayMetrics.scaledDensity
                if (textPaint.measureText(text) <= cellWidth) {
                    size = s
                    break
                } else if (s == minSize) {
                    size = minSize
                    break
                }
            }
        }
        return size.toFloat()
    }

    /**
     * Reloads all four backgrounds on each attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        normalBackground =
            ContextCompat.getDrawable(context, AppResources.drawable.shape_rectangle_corner_4_f9)
        schemeBackground =
            ContextCompat.getDrawable(context, AppResources.drawable.shape_rectangle_corner_4_fffddd)
        selectedBackground =
            ContextCompat.getDrawable(context, AppResources.drawable.shape_rectangle_corner_4_fff66b)
        todayBackground =
            ContextCompat.getDrawable(
                context,
                AppResources.drawable.shape_rectangle_calendar_today_bg
            )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        normalBackground = null
        schemeBackground = null
        selectedBackground = null
    }
}
