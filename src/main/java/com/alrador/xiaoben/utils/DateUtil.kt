package com.alrador.xiaoben.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 日期工具类
 *
 * Two forms of a point in time are used across the app:
 * - "Millis": epoch milliseconds;
 * - "Long": the local date written as the number yyyyMMddHHmmss (bill `day`, query bounds), or
 *   shorter yyyyMMdd / yyyyMM numbers for days and months.
 * Month periods of a book start on its `startDay` (1..28): with startDay 10, the period "March"
 * runs from March 10 00:00:00 to April 9 23:59:59.999.
 */
object DateUtil {

    const val millisPerDay: Long = 86_400_000L

    private const val LONG_PATTERN = "yyyyMMddHHmmss"

    private val GMT8: TimeZone = TimeZone.getTimeZone("GMT+08:00")

    /** Shared calendar used by the statistics loops; reset before each pass. */
    private var sharedCalendar: Calendar = Calendar.getInstance()

    // ---------------------------------------------------------------- conversions

    /** Any of the forms above (14, 8 or 6 digits, or epoch millis) to epoch millis. */
    private fun anyToMillis(value: Long): Long = when (value) {
        in 10_000_000_000_000L..99_991_231_235_959L -> parse(value.toString(), LONG_PATTERN)
        in 10_000_101L..99_991_231L -> parse(value.toString(), "yyyyMMdd")
        in 100_001L..999_912L -> parse(value.toString(), "yyyyMM")
        else -> value
    }

    private fun parse(text: String, pattern: String, zone: TimeZone? = null): Long {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        if (zone != null) format.timeZone = zone
        return runCatching { format.parse(text)?.time }.getOrNull() ?: 0L
    }

    private fun calendarOf(millis: Long, zone: TimeZone? = null): Calendar {
        val calendar = if (zone != null) Calendar.getInstance(zone) else Calendar.getInstance()
        calendar.timeInMillis = anyToMillis(millis)
        return calendar
    }

    private fun Calendar.toDayStart(): Calendar = apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    private fun Calendar.toDayEnd(): Calendar = apply {
        set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59); set(Calendar.MILLISECOND, 999)
    }

    private fun dateOf(year: Int, month: Int, day: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        calendar.set(Calendar.DAY_OF_MONTH, day.coerceIn(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
        return calendar
    }

    /** Epoch millis to yyyyMMddHHmmss as a number. */
    private fun longOf(millis: Long): Long = formatMillis(millis, LONG_PATTERN).toLong()

    fun nowMillis(): Long = TimeUtil.currentTimeMillis()

    fun toDate(millis: Long): Date = Date(anyToMillis(millis))

    fun millisToDate(millis: Long): Date = toDate(millis)

    fun dateToMillis(date: Date?): Long = date?.time ?: 0L

    fun toDateMillis(value: Long): Long = anyToMillis(value)

    fun dateLongToMillis(value: Long): Long = anyToMillis(value)

    fun parseLongToMillis(value: Long): Long = anyToMillis(value)

    /** Day value of any form to epoch millis. */
    fun toDayMillis(value: Long): Long = anyToMillis(value)

    @JvmName("toDayMillisExt")
    fun Long.toDayMillis(): Long = anyToMillis(this)

    /** yyyyMMdd of the day. */
    fun toDayLong(value: Long): Long = formatMillis(value, "yyyyMMdd").toLong()

    /** yyyyMMddHHmmss of the given time. */
    fun toLong(millis: Long): Long = longOf(millis)

    fun toDateLong(millis: Long): Long = longOf(millis)

    fun normalizeDay(millis: Long): Long = longOf(millis)

    fun normalizeMillis(millis: Long): Long = longOf(millis)

    fun normalizeTime(millis: Long): Long = longOf(millis)

    /** Formats [millis] (any form) with [pattern]; 14-digit values are read as yyyyMMddHHmmss. */
    @JvmOverloads
    fun millisToLong(millis: Long, pattern: String = LONG_PATTERN): Long =
        formatMillis(millis, pattern).toLong()

    fun addCalendarField(time: Long, field: Int, amount: Int): Long =
        calendarOf(time).apply { add(field, amount) }.timeInMillis

    // ---------------------------------------------------------------- formatting and parsing

    @JvmOverloads
    fun formatMillis(millis: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(anyToMillis(millis)))

    fun format(millis: Long, pattern: String): String = formatMillis(millis, pattern)

    fun formatMillisWith(millis: Long, pattern: String): String = formatMillis(millis, pattern)

    fun formatWithPattern(value: Long, pattern: String): String = formatMillis(value, pattern)

    fun formatDate(date: Date?, pattern: String): String =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun formatDate(millis: Long, pattern: String): String = formatMillis(millis, pattern)

    /** Formats in China Standard Time, whatever the device zone. */
    fun formatMillisGmt8(millis: Long, pattern: String): String {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        format.timeZone = GMT8
        return format.format(Date(millis))
    }

    /** A yyyyMMddHHmmss day written in China Standard Time, as epoch millis. */
    fun formatMillisToLongGmt8(day: Long): Long =
        if (day in 10_000_000_000_000L..99_991_231_235_959L) parse(day.toString(), LONG_PATTERN, GMT8)
        else day

    @JvmOverloads
    fun convertFormatOfMillis(millis: Long, pattern: String = "yyyy.MM.dd"): String =
        formatMillis(millis, pattern)

    fun convertFormat(time: String, fromPattern: String, toPattern: String): String {
        val millis = parse(time, fromPattern)
        return if (millis == 0L) time else formatMillis(millis, toPattern)
    }

    /** yyyyMM, digits only. */
    fun formatYearMonth(year: Int, month: Int): String = String.format(Locale.US, "%04d%02d", year, month)

    fun formatYearMonth(millis: Long): String = formatMillis(millis, "yyyy.MM")

    fun formatMonthName(month: Int, day: Int): String = String.format(Locale.US, "%02d.%02d", month, day)

    fun getYearMonthStr(year: Int, month: Int): String = formatYearMonth(year, month)

    fun getYearMonthLong(year: Int, month: Int): Long = formatYearMonth(year, month).toLong()

    /** Parses a yyyyMMddHHmmss string (or another [pattern]). */
    @JvmOverloads
    fun parseDate(text: String?, pattern: String = LONG_PATTERN): Date? {
        if (text.isNullOrEmpty()) return null
        return runCatching { SimpleDateFormat(pattern, Locale.getDefault()).parse(text) }.getOrNull()
    }

    fun parseDateString(text: String?): Date? = parseDate(text)

    fun parseStringToMillis(text: String?, pattern: String): Long = parseDate(text, pattern)?.time ?: 0L

    // ---------------------------------------------------------------- fields of now

    fun getCalendar(startDay: Int = 1): Calendar = getPeriodCalendar(nowMillis(), startDay)

    fun getCurrentYear(): Int = calendarOf(nowMillis()).get(Calendar.YEAR)

    fun getCurrentMonth(): Int = calendarOf(nowMillis()).get(Calendar.MONTH) + 1

    fun getCurrentDayOfMonth(): Int = calendarOf(nowMillis()).get(Calendar.DAY_OF_MONTH)

    fun currentYear(): Int = getCurrentYear()

    fun currentMonth(): Int = getCurrentMonth()

    fun getYear(): Int = getCurrentYear()

    fun getMonth(): Int = getCurrentMonth()

    fun getDefaultYear(): Int = getPeriodYearOf()

    fun getDefaultMonth(): Int = getPeriodMonthOf()

    /** yyyyMM of now. */
    fun getCurrentYearMonth(): Int = getCurrentYear() * 100 + getCurrentMonth()

    /** Now as yyyyMMddHHmmss. */
    fun getDate(): Long = longOf(nowMillis())

    /** The server now that callers pass in ([ServerClock.getOffsetMillis]), as yyyyMMddHHmmss like every bill's day. */
    fun getServerDateMillis(offset: Long): Long = longOf(offset)

    fun getDayMillis(): Long = getDayStartMillis(nowMillis())

    fun getBaseMillis(millis: Long): Long = millis

    fun yearOf(millis: Long): Int = calendarOf(millis).get(Calendar.YEAR)

    fun monthOf(millis: Long): Int = calendarOf(millis).get(Calendar.MONTH) + 1

    fun getDayOfMonth(millis: Long): Int = calendarOf(millis).get(Calendar.DAY_OF_MONTH)

    /** Calendar.DAY_OF_WEEK: 1 = Sunday … 7 = Saturday. */
    fun getWeekDay(millis: Long): Int = calendarOf(millis).get(Calendar.DAY_OF_WEEK)

    fun getWeekOfYear(millis: Long): Int = calendarOf(millis).get(Calendar.WEEK_OF_YEAR)

    fun getMonthMaxDay(year: Int, month: Int): Int = dateOf(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH)

    fun getDaysOfMonth(year: Int, month: Int): Int = getMonthMaxDay(year, month)

    fun resetCalendarDefaults() {
        sharedCalendar = Calendar.getInstance()
    }

    fun resetCalendarFields() {
        sharedCalendar.clear()
    }

    // ---------------------------------------------------------------- days

    fun getDateMillis(year: Int, month: Int, day: Int): Long = dateOf(year, month, day).timeInMillis

    fun getDateLong(year: Int, month: Int, day: Int): Long = longOf(getDateMillis(year, month, day))

    fun getDayStartMillis(millis: Long): Long = calendarOf(millis).toDayStart().timeInMillis

    fun getDayEndMillis(millis: Long): Long = calendarOf(millis).toDayEnd().timeInMillis

    fun getDayStartMillis(year: Int, month: Int, day: Int): Long = dateOf(year, month, day).toDayStart().timeInMillis

    fun getDayEndMillis(year: Int, month: Int, day: Int): Long = dateOf(year, month, day).toDayEnd().timeInMillis

    fun getDayStartMillisOf(year: Int, month: Int, day: Int): Long = getDayStartMillis(year, month, day)

    fun getDayEndMillisOf(millis: Long): Long = getDayEndMillis(millis)

    fun getDayStartTimestamp(millis: Long): Long = getDayStartMillis(millis)

    fun getEndOfDay(): Long = getDayEndMillis(nowMillis())

    fun getDayStartLong(): Long = longOf(getDayStartMillis(nowMillis()))

    fun getDayEndLong(): Long = longOf(getDayEndMillis(nowMillis()))

    fun getDayStartLong(millis: Long): Long = longOf(getDayStartMillis(millis))

    fun getDayEndLong(millis: Long): Long = longOf(getDayEndMillis(millis))

    fun getDayStartLong(date: Date?): Long = getDayStartLong(date?.time ?: nowMillis())

    fun getDayStartLong(year: Int, month: Int, day: Int): Long = longOf(getDayStartMillis(year, month, day))

    fun getDayEndLong(year: Int, month: Int, day: Int): Long = longOf(getDayEndMillis(year, month, day))

    fun getDayStartLongOf(millis: Long): Long = getDayStartLong(millis)

    fun getDayEndLongOf(millis: Long): Long = getDayEndLong(millis)

    fun getDayStartMillisGmt8(millis: Long): Long = calendarOf(millis, GMT8).toDayStart().timeInMillis

    fun getDayEndMillisGmt8(millis: Long): Long = calendarOf(millis, GMT8).toDayEnd().timeInMillis

    /** Millis of a day bound as the yyyyMMddHHmmss number of that moment. */
    fun getDayBoundaryMillis(millis: Long): Long = longOf(millis)

    fun isSameDay(first: Long, second: Long): Boolean =
        formatMillis(first, "yyyyMMdd") == formatMillis(second, "yyyyMMdd")

    @JvmName("isSameDayExt")
    fun Long.isSameDay(other: Long): Boolean = isSameDay(this, other)

    fun isSameDayAsNow(date: Date?): Boolean = date != null && isSameDay(date.time, nowMillis())

    fun isTodayByYyyyMMdd(value: Long): Boolean = isSameDay(value, nowMillis())

    @JvmName("isTodayByYyyyMMddExt")
    fun Long.isTodayByYyyyMMdd(): Boolean = isTodayByYyyyMMdd(this)

    fun isSameMonth(first: Long, second: Long): Boolean =
        formatMillis(first, "yyyyMM") == formatMillis(second, "yyyyMM")

    fun isInCurrentYear(millis: Long): Boolean = yearOf(millis) == getCurrentYear()

    /** Whole days from the day of [start] to the day of [end]. */
    fun getDaysBetween(start: Long, end: Long): Int {
        val from = getDayStartMillis(start)
        val to = getDayStartMillis(end)
        // Rounding absorbs the hour lost or gained at a daylight-saving change.
        return Math.round((to - from) / millisPerDay.toDouble()).toInt()
    }

    /** Days covered by the range, both ends counted. */
    fun getDaysBetweenParsed(start: Long, end: Long): Int = getDaysBetween(start, end) + 1

    fun getDaysAgo(millis: Long): Int = getDaysBetween(millis, nowMillis())

    /** True when [end] lies more than a year after [start]: the export's "over a year" check. */
    fun isWithinOneYear(start: Long, end: Long): Boolean =
        anyToMillis(end) > calendarOf(start).apply { add(Calendar.YEAR, 1) }.timeInMillis

    /** 0 = days, 1 = months, 2 = years: the unit a chart of the range is drawn in. */
    fun getLevelBetween(start: Long, end: Long): Int {
        val days = getDaysBetween(start, end)
        return when {
            days <= 31 -> 0
            days <= 366 -> 1
            else -> 2
        }
    }

    /** [now] is between the times of day "HH:mm:ss" [start] and [end]; a range may pass midnight. */
    @JvmOverloads
    fun isTimeInRange(start: String?, end: String?, now: Long = nowMillis()): Boolean {
        if (start.isNullOrEmpty() || end.isNullOrEmpty()) return false
        val current = formatMillis(now, "HH:mm:ss")
        return if (start <= end) current in start..end else current >= start || current <= end
    }

    /** Today is within the days "yyyy-MM-dd" (or yyyyMMdd) [startDay]..[endDay]. */
    fun isInDateRange(startDay: String?, endDay: String?): Boolean {
        if (startDay.isNullOrEmpty() || endDay.isNullOrEmpty()) return false
        val today = formatMillis(nowMillis(), "yyyyMMdd")
        val digits = { s: String -> s.filter(Char::isDigit).take(8) }
        return today >= digits(startDay) && today <= digits(endDay)
    }

    // ---------------------------------------------------------------- weeks (Monday first)

    @JvmOverloads
    fun getWeekStartMillis(millis: Long = nowMillis()): Long {
        val calendar = calendarOf(if (millis == 0L) nowMillis() else millis).toDayStart()
        val offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
        calendar.add(Calendar.DAY_OF_MONTH, -offset)
        return calendar.timeInMillis
    }

    @JvmOverloads
    fun getWeekEndMillis(millis: Long = nowMillis()): Long =
        calendarOf(getWeekStartMillis(millis)).apply { add(Calendar.DAY_OF_MONTH, 6) }.toDayEnd().timeInMillis

    fun getWeekStartLong(): Long = longOf(getWeekStartMillis())

    fun getWeekEndLong(): Long = longOf(getWeekEndMillis())

    // ---------------------------------------------------------------- calendar months and years

    fun getMonthStartMillis(year: Int, month: Int): Long = dateOf(year, month, 1).toDayStart().timeInMillis

    fun getMonthEndMillis(year: Int, month: Int): Long =
        dateOf(year, month, getMonthMaxDay(year, month)).toDayEnd().timeInMillis

    fun getLastMonthStartMillis(): Long {
        val calendar = calendarOf(nowMillis()).apply { add(Calendar.MONTH, -1) }
        return getMonthStartMillis(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
    }

    fun getLastMonthEndMillis(): Long {
        val calendar = calendarOf(nowMillis()).apply { add(Calendar.MONTH, -1) }
        return getMonthEndMillis(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
    }

    @JvmOverloads
    fun getYearStartMillis(year: Int = getCurrentYear()): Long = getMonthStartMillis(year, 1)

    @JvmOverloads
    fun getYearEndMillis(year: Int = getCurrentYear()): Long = getMonthEndMillis(year, 12)

    fun getYearLastDayMillis(year: Int): Long = getYearEndMillis(year)

    fun getYearStartLong(): Long = longOf(getYearStartMillis())

    fun getYearEndLong(): Long = longOf(getYearEndMillis())

    /** Start of the month, or of the year when [month] is not positive, as yyyyMMddHHmmss. */
    fun getMonthStartOrYearLong(year: Int, month: Int): Long =
        longOf(if (month > 0) getMonthStartMillis(year, month) else getYearStartMillis(year))

    fun getMonthEndOrYearLong(year: Int, month: Int): Long =
        longOf(if (month > 0) getMonthEndMillis(year, month) else getYearEndMillis(year))

    // ---------------------------------------------------------------- book periods (start day)

    /** First moment of the period "[year]-[month]" of a book whose months start on [startDay]. */
    fun getMonthDayStartMillis(year: Int, month: Int, startDay: Int): Long =
        dateOf(year, month, startDay.coerceAtLeast(1)).toDayStart().timeInMillis

    /** Last moment of that period: the day before the next period's start day. */
    fun getMonthDayEndMillis(year: Int, month: Int, startDay: Int): Long {
        val next = dateOf(year, month, 1).apply { add(Calendar.MONTH, 1) }
        val nextStart = getMonthDayStartMillis(next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1, startDay)
        return nextStart - 1
    }

    /** Period start, or year start when [month] is not positive, as yyyyMMddHHmmss. */
    fun getDayStartOrYearLong(year: Int, month: Int, startDay: Int): Long =
        longOf(if (month > 0) getMonthDayStartMillis(year, month, startDay) else getYearStartMillis(year))

    fun getMonthDayEndLong(year: Int, month: Int, startDay: Int): Long =
        longOf(if (month > 0) getMonthDayEndMillis(year, month, startDay) else getYearEndMillis(year))

    /** Start of the day when [day] is positive, else of the month period, else of the year. */
    fun getDayStartOrMonthOrYear(year: Int, month: Int, day: Int, startDay: Int = 1): Long = when {
        day > 0 && month > 0 -> getDayStartMillis(year, month, day)
        month > 0 -> getMonthDayStartMillis(year, month, startDay)
        else -> getYearStartMillis(year)
    }

    fun getDayOrMonthOrYearEnd(year: Int, month: Int, day: Int, startDay: Int = 1): Long = when {
        day > 0 && month > 0 -> getDayEndMillis(year, month, day)
        month > 0 -> getMonthDayEndMillis(year, month, startDay)
        else -> getYearEndMillis(year)
    }

    fun getDayStartOrMonthLong(year: Int, month: Int, day: Int, startDay: Int): Long =
        longOf(getDayStartOrMonthOrYear(year, month, day, startDay))

    fun getDateOrMonthEndLong(year: Int, month: Int, day: Int, startDay: Int): Long =
        longOf(getDayOrMonthOrYearEnd(year, month, day, startDay))

    /** Calendar set to [millis] whose YEAR and MONTH name the book period holding it. */
    @JvmOverloads
    fun getPeriodCalendar(millis: Long = nowMillis(), startDay: Int = 1): Calendar {
        val calendar = calendarOf(millis)
        if (startDay > 1 && calendar.get(Calendar.DAY_OF_MONTH) < startDay) calendar.add(Calendar.MONTH, -1)
        return calendar
    }

    fun getPeriodCalendarOf(startDay: Int = 1): Calendar = getPeriodCalendar(nowMillis(), startDay)

    @JvmOverloads
    fun getPeriodYear(millis: Long, startDay: Int = 1): Int = getPeriodCalendar(millis, startDay).get(Calendar.YEAR)

    @JvmOverloads
    fun getPeriodMonth(millis: Long, startDay: Int = 1): Int =
        getPeriodCalendar(millis, startDay).get(Calendar.MONTH) + 1

    @JvmOverloads
    fun getPeriodYearOf(startDay: Int = 1): Int = getPeriodYear(nowMillis(), startDay)

    @JvmOverloads
    fun getPeriodMonthOf(startDay: Int = 1): Int = getPeriodMonth(nowMillis(), startDay)

    @JvmOverloads
    fun getPeriodStartMillis(millis: Long = nowMillis(), startDay: Int = 1): Long {
        val calendar = getPeriodCalendar(millis, startDay)
        return getMonthDayStartMillis(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, startDay)
    }

    @JvmOverloads
    fun getPeriodEndMillis(millis: Long = nowMillis(), startDay: Int = 1): Long {
        val calendar = getPeriodCalendar(millis, startDay)
        return getMonthDayEndMillis(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, startDay)
    }

    /** Start of the calendar month holding [value] (any form). */
    fun getStartOfPeriodMillis(value: Long): Long {
        val calendar = calendarOf(value)
        return getMonthStartMillis(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
    }

    @JvmOverloads
    fun getMonthEndMillisOf(millis: Long = nowMillis(), monthDay: Int = 1): Long = getPeriodEndMillis(millis, monthDay)

    @JvmOverloads
    fun getMonthEndOffset(millis: Long = nowMillis(), startDay: Int = 1): Long = getPeriodEndMillis(millis, startDay)

    fun getMonthStartLong(startDay: Int = 1): Long = longOf(getPeriodStartMillis(nowMillis(), startDay))

    fun getMonthEndLong(startDay: Int = 1): Long = longOf(getPeriodEndMillis(nowMillis(), startDay))

    /** [value] lies in the book period that holds now. */
    fun isInPeriod(value: Long, startDay: Int): Boolean {
        if (value <= 0L) return false
        val millis = anyToMillis(value)
        return millis in getPeriodStartMillis(nowMillis(), startDay)..getPeriodEndMillis(nowMillis(), startDay)
    }

    /** The period year/month is the one holding now. */
    fun isYearMonthEqual(year: Int, month: Int, startDay: Int): Boolean =
        year == getPeriodYearOf(startDay) && month == getPeriodMonthOf(startDay)

    fun isYearMatch(year: String, startDay: Int): Boolean = year == getPeriodYearOf(startDay).toString()

    /** [yearMonth] is yyyyMM of the period holding now. */
    fun isYearMonthMatch(yearMonth: String, startDay: Int): Boolean =
        yearMonth == formatYearMonth(getPeriodYearOf(startDay), getPeriodMonthOf(startDay))

    /** A budget month may be edited while it is the current period of the book's [startDay] or later. */
    fun isMonthEditable(year: Int, month: Int, startDay: Int): Boolean =
        year * 100 + month >= getPeriodYearOf(startDay) * 100 + getPeriodMonthOf(startDay)

    fun isYearEditable(year: String, startDay: Int): Boolean =
        (year.toIntOrNull() ?: 0) >= getPeriodYearOf(startDay)
}
