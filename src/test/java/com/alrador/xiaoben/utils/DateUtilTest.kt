package com.alrador.xiaoben.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** Bills are queried by these ranges: days as yyyyMMddHHmmss numbers, periods by a book's start day. */
@RunWith(RobolectricTestRunner::class)
class DateUtilTest {

    private fun millis(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0) =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, minute) }.timeInMillis

    @Test
    fun monthRangeCoversTheWholeMonth() {
        assertEquals(20240201000000L, DateUtil.getMonthStartOrYearLong(2024, 2))
        assertEquals(20240229235959L, DateUtil.getMonthEndOrYearLong(2024, 2))
        assertEquals(20230228235959L, DateUtil.getMonthEndOrYearLong(2023, 2))
        // Month 0 stands for the whole year.
        assertEquals(20240101000000L, DateUtil.getMonthStartOrYearLong(2024, 0))
        assertEquals(20241231235959L, DateUtil.getMonthEndOrYearLong(2024, 0))
    }

    @Test
    fun bookPeriodRunsFromItsStartDayToTheDayBeforeIt() {
        assertEquals(20240310000000L, DateUtil.getDayStartOrYearLong(2024, 3, 10))
        assertEquals(20240409235959L, DateUtil.getMonthDayEndLong(2024, 3, 10))
        // December's period ends in January of the next year.
        assertEquals(20250109235959L, DateUtil.getMonthDayEndLong(2024, 12, 10))
        // A day before the start day belongs to the previous month's period.
        assertEquals(2, DateUtil.getPeriodMonth(millis(2024, 3, 5), 10))
        assertEquals(3, DateUtil.getPeriodMonth(millis(2024, 3, 10), 10))
        assertEquals(2023, DateUtil.getPeriodYear(millis(2024, 1, 5), 10))
    }

    @Test
    fun dayMonthOrYearFollowsTheFieldsGiven() {
        assertEquals(20240315000000L, DateUtil.getDayStartOrMonthLong(2024, 3, 15, 1))
        assertEquals(20240315235959L, DateUtil.getDateOrMonthEndLong(2024, 3, 15, 1))
        assertEquals(20240301000000L, DateUtil.getDayStartOrMonthLong(2024, 3, 0, 1))
        assertEquals(20240331235959L, DateUtil.getDateOrMonthEndLong(2024, 3, 0, 1))
        assertEquals(20241231235959L, DateUtil.getDateOrMonthEndLong(2024, 0, 0, 1))
    }

    @Test
    fun weekRunsMondayToSunday() {
        // 2024-03-13 is a Wednesday.
        assertEquals(millis(2024, 3, 11), DateUtil.getWeekStartMillis(millis(2024, 3, 13, 15, 30)))
        val end = Calendar.getInstance().apply { timeInMillis = DateUtil.getWeekEndMillis(millis(2024, 3, 13)) }
        assertEquals(17, end.get(Calendar.DAY_OF_MONTH))
        assertEquals(23, end.get(Calendar.HOUR_OF_DAY))
        // A Sunday belongs to the week that began the Monday before.
        assertEquals(millis(2024, 3, 11), DateUtil.getWeekStartMillis(millis(2024, 3, 17)))
    }

    @Test
    fun yearRangeAndLevels() {
        assertEquals(millis(2023, 1, 1), DateUtil.getYearStartMillis(2023))
        assertEquals(millis(2024, 1, 1) - 1, DateUtil.getYearEndMillis(2023))
        assertEquals(0, DateUtil.getLevelBetween(millis(2024, 3, 1), millis(2024, 3, 31)))
        assertEquals(1, DateUtil.getLevelBetween(millis(2024, 1, 1), millis(2024, 12, 31)))
        assertEquals(2, DateUtil.getLevelBetween(millis(2022, 1, 1), millis(2024, 12, 31)))
    }

    @Test
    fun dayNumbersAndMillisConvertBothWays() {
        val time = millis(2024, 3, 15, 9, 5)
        assertEquals(20240315090500L, DateUtil.toLong(time))
        assertEquals(time, DateUtil.toDateMillis(20240315090500L))
        assertEquals("2024.03.15 09:05", DateUtil.formatMillis(20240315090500L, "yyyy.MM.dd HH:mm"))
        assertTrue(DateUtil.isSameDay(20240315000000L, time))
        assertFalse(DateUtil.isSameDay(20240316000000L, time))
        assertEquals(3, DateUtil.getDaysBetween(millis(2024, 2, 27), millis(2024, 3, 1, 23)))
    }
}
