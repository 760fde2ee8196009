/*
 * Works out how many days remain until the next occurrence of a day of the month and how many days
 * have passed since the last one, then picks an icon and HTML text from those two counts.
 * computeCountDown cuts today to midnight, builds the next and previous target dates through
 * buildDate, and measures both gaps with daysBetween. Each public getter recomputes the counts, so
 * results follow the clock at the time of the call.
 */
package com.alrador.xiaoben.entity.parts

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.R
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.TimeUtil
import java.util.Calendar

class PartCountDown(
    @SerializedName("title") var title: String = "发薪",
    @SerializedName("day") var day: Int = 1
) {

    // Days until the next occurrence of the day and days since the previous one.
    private fun computeCountDown(): Pair<Int, Int> {
        val today = Calendar.getInstance()
        // Today comes from TimeUtil.TimeSource.offsetMillis rather than the calendar's own current
        // time. It is cut to midnight so that both gaps count whole days.
        today.timeInMillis = TimeUtil.TimeSource.offsetMillis
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)

        val next = findNextDate(today)
        val prev = findPrevDate(today)

        val nextCd = daysBetween(today, next)
        val prevCd = daysBetween(prev, today)

        return Pair(nextCd, prevCd)
    }

    private fun daysBetween(start: Calendar, end: Calendar): Int {
        // Adding the zone and DST offsets measures the gap in local wall-clock time. Without them,
        // a night that loses an hour would leave 29 days 23 hours, and the integer division would
        // truncate that to 29 instead of 30.
        val startMillis = start.timeInMillis + start.get(Calendar.ZONE_OFFSET) + start.get(Calendar.DST_OFFSET)
        val endMillis = end.timeInMillis + end.get(Calendar.ZONE_OFFSET) + end.get(Calendar.DST_OFFSET)
        return ((endMillis - startMillis) / (1000 * 60 * 60 * 24)).toInt()
    }

    /**
     * When today is already past this month's target, the target moves to next month. Month 12
     * (one past December) wraps to 0 and adds a year, so day 5 seen on Dec 20 gives Jan 5 of the
     * next year. If today equals the target, after() is false and the count is 0.
     */
    private fun findNextDate(calendar: Calendar): Calendar {
        var next = buildDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH))
        if (calendar.after(next)) {
            val month = calendar.get(Calendar.MONTH) + 1
            val carryOver = if (month > Calendar.DECEMBER) 1 else 0
            val realMonth = month % 12
            next = buildDate(calendar.get(Calendar.YEAR) + carryOver, realMonth)
        }
        return next
    }

    // The day is clamped to the last day of shorter months.
    private fun buildDate(year: Int, month: Int): Calendar {
        // Setting day 1 first keeps the month from rolling over, for example when today is the
        // 31st and the target month is February. Then getActualMaximum reads the real length of
        // the target month, so day 31 in a 28-day February becomes the 28th.
        val next = Calendar.getInstance()
        next.timeInMillis = TimeUtil.TimeSource.offsetMillis
        next.set(year, month, 1)
        val maxDay = next.getActualMaximum(Calendar.DAY_OF_MONTH)
        val realDay = if (day > maxDay) maxDay else day
        next.set(year, month, realDay, 0, 0, 0)
        next.set(Calendar.MILLISECOND, 0)
        return next
    }

    /**
     * Mirrors findNextDate. When today falls before this month's target, it steps back a month,
     * and month -1 wraps to 11 in the previous year. If today equals the target, prev is today and
     * the passed count is 0.
     */
    private fun findPrevDate(calendar: Calendar): Calendar {
        var prev = buildDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH))
        if (calendar.before(prev)) {
            val month = calendar.get(Calendar.MONTH) - 1
            val carryOver = if (month < Calendar.JANUARY) -1 else 0
            val realMonth = if (month < 0) 11 else month
            prev = buildDate(calendar.get(Calendar.YEAR) + carryOver, realMonth)
        }
        return prev
    }

    fun getDayLabel(): String {
        // Appends a fixed suffix to the day number.
        return day.toString() + "号"
    }

    /**
     * Day 10 seen on the 12th gives a next count of about 28 to 30 days and a prev count of 2, so
     * the "1" icon is chosen.
     */
    fun getCountDownIcon(): Int {
        val (next, prev) = computeCountDown()
        return when {
            next == 0 -> R.mipmap.ic_subassembly_count_down_0
            next in 1..5 -> R.mipmap.ic_subassembly_count_down_5
            next in 6..15 -> R.mipmap.ic_subassembly_count_down_15
            prev in 1..3 -> R.mipmap.ic_subassembly_count_down_1
            else -> R.mipmap.ic_subassembly_count_down_31
        }
    }

    // The icon under the property name the widget and the editor read
    val countDownIcon: Int @JvmName("countDownIconValue") get() = getCountDownIcon()

    /**
     * The text splits the remaining days only at 15, while the icon splits them at 5 and 15. Past
     * 15 days with no recent occurrence, it falls back to the remaining-days template with the
     * next count.
     */
    fun getCountDownText(context: Context): CharSequence {
        val (next, prev) = computeCountDown()
        return when {
            next == 0 -> {
                HtmlStrings.getFormattedHtmlString(context, R.string.subassembly_count_down_time_out, title)
            }
            next in 1..15 -> {
                HtmlStrings.getFormattedHtmlString(context, R.string.subassembly_count_down_time, title, next)
            }
            prev in 1..3 -> {
                HtmlStrings.getFormattedHtmlString(context, R.string.subassembly_count_down_time_after, title, prev)
            }
            else -> {
                HtmlStrings.getFormattedHtmlString(context, R.string.subassembly_count_down_time, title, next)
            }
        }
    }
}
