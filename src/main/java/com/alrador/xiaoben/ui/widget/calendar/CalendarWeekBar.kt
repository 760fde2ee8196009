/*
 * Weekday header built from an inflated layout whose children must all be TextViews. Each time the
 * week start changes, every child is relabelled by rotating the string_week array.
 */
package com.alrador.xiaoben.ui.widget.calendar

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.evretec.library.calendarview.WeekBar
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.databinding.ViewCustomWeekBarBinding

class CalendarWeekBar: WeekBar {
    constructor(context: Context): super(context) {
        ViewCustomWeekBarBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun onWeekStartChange(weekStart: Int) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val view = getChildAt(i) as TextView
            view.text = weekLabel(i, weekStart)
        }
    }

    /**
     * weekStart 2 keeps the array order. weekStart 7 starts at entry 5 (column 0 → 5, 1 → 6, 2 →
     * 0). Any other value starts at entry 6 (column 0 → 6, 1 → 0). The array is read again on each
     * call.
     */
    private fun weekLabel(index: Int, weekStart: Int): String {
        val days = context.resources.getStringArray(AppResources.array.string_week)
        if (weekStart == 2) {
            return days[index]
        }
        if (weekStart == 7) {
            val mapped = if (index <= 1) index + 5 else index - 2
            return days[mapped]
        }
        val mapped = if (index == 0) 6 else index - 1
        return days[mapped]
    }
}
