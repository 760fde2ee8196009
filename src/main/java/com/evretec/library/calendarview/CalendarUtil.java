/*
 * Date arithmetic for the calendar views: java.util.Calendar does the computing, and results come
 * back as the library's own Calendar, whose months run 1–12. The central unit is a page that
 * starts on a given day of a month and runs to the day before that day in the next month.
 * getWeekCount and getMonthDays pad a page with leading and trailing days so it fills whole weeks
 * for the configured first weekday, and fillCalendarInfo finishes each built cell. Other helpers
 * place dates within pages, weeks and the configured start–end range; every method is static and
 * the class has no fields.
 */
package com.evretec.library.calendarview;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

final
class CalendarUtil {

    /**
     * 将dp转换为px
     * @param context 上下文
     * @param dpValue dp
     * @return px
     */
    static int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取最近的n天
     * @param n    n天后
     * @return 日期结构
     */
    @NonNull
    public static java.util.Calendar getRecentCalendar(int n) {
        // Returns the current moment unless today's day of month is below n, with n first capped
        // at this month's length. In that case it returns the same day of month in the previous
        // month, capped to that month's length, at the current time of day. Example: on March 30
        // with n = 31, 30 < 31, so the day is capped to 28 or 29 in February.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int actualMaximum = calendar.getActualMaximum(java.util.Calendar.DATE);
        if (actualMaximum < n) {
            n = actualMaximum;
        }
        int day = calendar.get(java.util.Calendar.DATE);
        if (day < n) {
            int month = calendar.get(java.util.Calendar.MONTH);
            // Day 1 is set before the month moves so a day past the previous month's end cannot
            // roll forward; in January, month - 1 is -1, which the lenient calendar resolves to
            // December of the year before.
            calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
            calendar.set(java.util.Calendar.MONTH, month - 1);
            int max = calendar.getActualMaximum(java.util.Calendar.DATE);
            int minDay = Math.min(day, max);
            calendar.set(java.util.Calendar.DAY_OF_MONTH, minDay);
        }
        return calendar;
    }

    /**
     * 获取当天日期
     * @return 天
     */
    public static int getCurrentDay() {
        // Day of month of the current moment, in the default time zone.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(java.util.Calendar.DATE);
    }

    /**
     * 获取月份的周数
     */
    public static int getWeekCount(int year, int month, int day, int weekStart,
                                   int monthViewShowMode) {
        if (monthViewShowMode == 0) return 6;

        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(java.util.Calendar.YEAR, year);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
        calendar.set(java.util.Calendar.MONTH, month - 1);
        int max = calendar.getActualMaximum(java.util.Calendar.DATE);
        int minDay = Math.min(day, max);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, minDay);
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        int dueMonthFirstDayWeek = calendar.get(java.util.Calendar.DAY_OF_WEEK);
        int lastMonthDays;
        // lastMonthDays counts the padding cells before the start day in its row. DAY_OF_WEEK runs
        // 1 (Sunday) to 7 (Saturday); weekStart 1 is Sunday-first, 2 Monday-first, and any other
        // value keeps this Saturday-first count, where a Saturday start needs no padding and a
        // Sunday start needs one.
        if (dueMonthFirstDayWeek == java.util.Calendar.SATURDAY) {
            lastMonthDays = 0;
        } else {
            lastMonthDays = dueMonthFirstDayWeek;
        }

        if (weekStart == 1) {
            lastMonthDays = dueMonthFirstDayWeek - 1;
        } else if (weekStart == 2) {
            // In Monday-first weeks a Sunday is the last column, so six days precede it; a
            // Wednesday (4) gives 4 - 2 = 2.
            if (dueMonthFirstDayWeek == 1) {
                lastMonthDays = 6;
            } else {
                lastMonthDays = dueMonthFirstDayWeek - weekStart;
            }
        }

        //下一月第一天
        long timeDet = calendar.getTimeInMillis();
        // The page ends the day before the start day in the next month, at 23:59:59.999. month is
        // 1-based, so in the 0-based MONTH field it selects the next month; a start day of 1 gives
        // day 0, which resolves to this month's last day.
        calendar.clear();
        calendar.set(java.util.Calendar.YEAR, year);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
        calendar.set(java.util.Calendar.MONTH, month);
        int max_day = calendar.getActualMaximum(java.util.Calendar.DATE);
        int day_ = Math.min(day, max_day);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, day_ - 1);
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 23);
        calendar.set(java.util.Calendar.MINUTE, 59);
        calendar.set(java.util.Calendar.SECOND, 59);
        calendar.set(java.util.Calendar.MILLISECOND, 999);
        // The span is 1 ms short of whole days, so ceil gives the day count: February 2024 from
        // day 1 spans 29 days minus 1 ms, giving 29.
        int dueDay = (int) Math.ceil((calendar.getTimeInMillis() - timeDet) / (1000d * 3600 * 24));
        int aWeekDay = calendar.get(java.util.Calendar.DAY_OF_WEEK);
        int nextMonthDays;

        // nextMonthDays counts the cells after the page's last day up to the end of its row;
        // Saturday-first rows end on Friday, so a Friday end adds 0 and a Saturday end adds 6.
        if (aWeekDay == java.util.Calendar.SATURDAY) {
            nextMonthDays = 6;
        } else {
            nextMonthDays = 6 - aWeekDay;
        }

        if (weekStart == 1) {
            // Sunday-first rows end on Saturday (7), so a Thursday end (5) adds 2; Monday-first
            // rows end on Sunday, so Sunday adds 0 and Monday (2) adds 6.
            nextMonthDays = 7 - aWeekDay;
        } else if (weekStart == 2) {
            if (aWeekDay == 1) {
                nextMonthDays = 0;
            } else {
                nextMonthDays = 8 - aWeekDay;
            }
        }

        // Example: February 2024 from day 1, Sunday-first: a Thursday start gives 4 leading cells,
        // plus 29 page days and 2 trailing cells, and 35 / 7 = 5 rows.
        return (lastMonthDays + dueDay + nextMonthDays) / 7;
    }

    /**
     * 获取月份的高度
     */
    public static int getMonthHeight(int year, int month, int day, int cellHeight, int weekStart,
                              int monthViewShowMode) {
        // In show mode 0 this is always six rows of cellHeight.
        return getWeekCount(year, month, day, weekStart, monthViewShowMode) * cellHeight;
    }

    /**
     * 获取指定日期相邻月的日期
     *
     * @param year          当前月所在的年份
     * @param month         当前月
     * @param startDay      当前月开始时间
     * @param today         今天的日期
     * @param lastNextType  指定月类型：上个月，下个月
     * @param selectedCalendar 将此日期作为指定月的日期
     * @return 获取相邻月的日期
     */
    public static Calendar getNeighbourCalendar(int year, int month, int startDay, Calendar today,
                                                 int lastNextType, Calendar selectedCalendar) {
        // Type 2 keeps the selected day of month; type 1 uses today's day when year and month are
        // today's, otherwise the selected day; any type other than 1, 2 and -1 uses startDay. Type
        // -1 builds nothing: it returns selectedCalendar only if it falls in the page starting on
        // startDay of year/month, else null.
        int calculateYear;
        int calculateMonth;// 需要计算的月份，且依附的日期
        int calculateDay;// 依附的日期
        if (lastNextType == 2) {
            calculateDay = selectedCalendar.getDay();
        } else if (lastNextType == 1) {
            if (year == today.getYear() && month == today.getMonth()) {
                calculateDay = today.getDay();
            } else {
                calculateDay = selectedCalendar.getDay();
            }
        } else if (lastNextType == -1) {
            if (startDay <= selectedCalendar.getDay()) {
                // 不相邻，直接返回 null
                if (year != selectedCalendar.getYear() || month != selectedCalendar.getMonth()) {
                    return null;
                }
                return selectedCalendar;
            }

            int nextMonth = month + 1;
            if (nextMonth >= 13) {
                calculateYear = year + 1;
                calculateMonth = 1;
            } else {
                calculateYear = year;
                calculateMonth = nextMonth;
            }

            // 不相邻，直接返回 null
            if (calculateYear != selectedCalendar.getYear() || calculateMonth != selectedCalendar.getMonth()) {
                return null;
            }
            return selectedCalendar;
        } else {
            calculateDay = startDay;
        }

        // A day before startDay lies in the page's tail in the next calendar month. The increment
        // runs only when the first test holds; at 13 it wraps to January of year + 1, otherwise
        // the else branch takes the incremented month. Example: startDay 15, day 10, month 5 gives
        // month 6.
        if (calculateDay < startDay && ++month == 13) {
            calculateMonth = 1;
            calculateYear = year + 1;
        } else {
            calculateMonth = month;
            calculateYear = year;
        }

        // Not cleared, so other fields keep the current moment, which does not change the month
        // length; capping moves day 31 to the 30th in a 30-day month.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(java.util.Calendar.YEAR, calculateYear);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
        calendar.set(java.util.Calendar.MONTH, calculateMonth - 1);
        int max_day = calendar.getActualMaximum(java.util.Calendar.DATE);
        int day_ = Math.min(calculateDay, max_day);
        Calendar lastNextMonthCalendar = new Calendar();
        lastNextMonthCalendar.setYear(calculateYear);
        lastNextMonthCalendar.setMonth(calculateMonth);
        lastNextMonthCalendar.setDay(day_);
        lastNextMonthCalendar.setCurrentMonth(true);
        lastNextMonthCalendar.setCurrentDay(lastNextMonthCalendar.equals(today));
        // Adds the weekday, weekend and leap-year flags from the final year, month and day.
        fillCalendarInfo(lastNextMonthCalendar);
        return lastNextMonthCalendar;
    }

    /**
     * 获取日期所在周的起始日期
     */
    public static Calendar getWeekStartCalendar(Calendar calendar, int weekStart) {
        // Steps back to the first column of the date's week by the same offset rule as the month
        // grid, returning only year, month and day. Example: Wednesday 7 Feb 2024 (DAY_OF_WEEK 4),
        // Sunday-first, goes back 3 days to Sunday 4 Feb.
        java.util.Calendar instance = java.util.Calendar.getInstance();
        instance.clear();
        instance.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay(), 0, 0, 0);
        instance.set(java.util.Calendar.MILLISECOND, 0);
        int dayWeek = instance.get(java.util.Calendar.DAY_OF_WEEK);
        int lastWeekDays;
        if (dayWeek == java.util.Calendar.SATURDAY) {
            lastWeekDays = 0;
        } else {
            lastWeekDays = dayWeek;
        }
        if (weekStart == 1) {
            lastWeekDays = dayWeek - 1;
        } else if (weekStart == 2) {
            if (dayWeek == 1) {
                lastWeekDays = 6;
            } else {
                lastWeekDays = dayWeek - weekStart;
            }
        }
        // add crosses month and year boundaries, so Tuesday 2 Jan 2024, Sunday-first, gives Sunday
        // 31 Dec 2023.
        instance.add(java.util.Calendar.DATE, lastWeekDays * (-1));

        Calendar firstCalendar = new Calendar();
        firstCalendar.setYear(instance.get(java.util.Calendar.YEAR));
        firstCalendar.setMonth(instance.get(java.util.Calendar.MONTH) + 1);
        firstCalendar.setDay(instance.get(java.util.Calendar.DAY_OF_MONTH));
        return firstCalendar;
    }

    /**
     * 获得日期在星期中的位置（0-6）
     *
     * @param calendar Date
     * @return 索引值
     */
    public static int getWeekDayIndex(Calendar calendar, int weekStart) {
        // Same offset rule, returned as the 0–6 column: a Sunday is column 6 in Monday-first weeks
        // and column 1 in the Saturday-first default.
        java.util.Calendar instance = java.util.Calendar.getInstance();
        instance.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        int dayWeek = instance.get(java.util.Calendar.DAY_OF_WEEK);

        int lastWeekDays;
        if (dayWeek == java.util.Calendar.SATURDAY) {
            lastWeekDays = 0;
        } else {
            lastWeekDays = dayWeek;
        }
        if (weekStart == 1) {
            lastWeekDays = dayWeek - 1;
        } else if (weekStart == 2) {
            if (dayWeek == 1) {
                lastWeekDays = 6;
            } else {
                lastWeekDays = dayWeek - weekStart;
            }
        }
        return lastWeekDays;
    }

    /**
     * 获得日期在星期中的位置（0-6）
     *
     * @param calendar Date
     * @return 索引值 0-6
     */
    public static int getWeekDay(Calendar calendar) {
        // Independent of the configured week start: 0 is Sunday, 6 is Saturday.
        java.util.Calendar instance = java.util.Calendar.getInstance();
        instance.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        return instance.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * 判断某天是否为周末
     * @param calendar   日期
     * @return 是：周末，否：工作日
     */
    public static boolean isWeekend(Calendar calendar) {
        int week = getWeekDay(calendar);
        return week == 0 || week == 6;
    }

    /**
     * 是否闰年
     *
     * @return 闰年 true 否则 false
     */
    public static boolean isLeapYear(int mYear) {
        // Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
        return (mYear % 4 == 0 && mYear % 100 != 0) || (mYear % 400 == 0);
    }

    /**
     * 填充日期信息
     *
     * @param calendar 日期
     */
    public static void fillCalendarInfo(Calendar calendar) {
        // Sets the flags on the given object in place.
        int week = getWeekDay(calendar);
        // 设置为周末
        calendar.setWeekend(week == 0 || week == 6);
        // 星期几（0-6）
        calendar.setWeek(week);
        // 是否是闰年
        calendar.setLeapYear(isLeapYear(calendar.getYear()));
    }

    /**
     * 获得一个月的日程信息
     *
     * @param year  年份
     * @param month 月份
     * @param day   日期
     * @param config CalendarConfig
     * @return 日程信息
     */
    @NonNull
    static List<Calendar> getMonthDays(int year, int month, int day, CalendarConfig config) {
        // Builds the page's cells with the same padding as getWeekCount. Example: February 2024
        // from day 1, Sunday-first: 35 cells, Jan 28–31, then Feb 1–29 as the current month, then
        // Mar 1–2.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(java.util.Calendar.YEAR, year);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
        calendar.set(java.util.Calendar.MONTH, month - 1);
        int max = calendar.getActualMaximum(java.util.Calendar.DATE);
        int minDay = Math.min(day, max);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, minDay);
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        int dueMonthFirstDayWeek = calendar.get(java.util.Calendar.DAY_OF_WEEK);
        int lastMonthDays;
        if (dueMonthFirstDayWeek == java.util.Calendar.SATURDAY) {
            lastMonthDays = 0;
        } else {
            lastMonthDays = dueMonthFirstDayWeek;
        }
        int weekStart = config.getWeekStart();
        if (weekStart == 1) {
            lastMonthDays = dueMonthFirstDayWeek - 1;
        } else if (weekStart == 2) {
            if (dueMonthFirstDayWeek == 1) {
                lastMonthDays = 6;
            } else {
                lastMonthDays = dueMonthFirstDayWeek - weekStart;
            }
        }

        //下一月第一天
        long timeDet = calendar.getTimeInMillis();
        calendar.clear();
        calendar.set(java.util.Calendar.YEAR, year);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
        calendar.set(java.util.Calendar.MONTH, month);
        int max_day = calendar.getActualMaximum(java.util.Calendar.DATE);
        int day_ = Math.min(day, max_day);
        calendar.set(java.util.Calendar.DAY_OF_MONTH, day_ - 1);
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 23);
        calendar.set(java.util.Calendar.MINUTE, 59);
        calendar.set(java.util.Calendar.SECOND, 59);
        calendar.set(java.util.Calendar.MILLISECOND, 999);
        // Rounding turns the span, 1 ms short of whole days, into the day count, and also absorbs
        // a one-hour daylight-saving shift.
        int dueDay = (int) Math.round((calendar.getTimeInMillis() - timeDet) / (1000d * 3600 * 24));
        int aWeekDay = calendar.get(java.util.Calendar.DAY_OF_WEEK);
        int nextMonthDays;

        if (aWeekDay == java.util.Calendar.SATURDAY) {
            nextMonthDays = 6;
        } else {
            nextMonthDays = 6 - aWeekDay;
        }

        if (weekStart == 1) {
            nextMonthDays = 7 - aWeekDay;
        } else if (weekStart == 2) {
            if (aWeekDay == 1) {
                nextMonthDays = 0;
            } else {
                nextMonthDays = 8 - aWeekDay;
            }
        }

        //上一月第一天
        calendar.clear();
        // Steps back lastMonthDays + 1 days because the loop adds a day before each cell; in the
        // February 2024 example it starts at Jan 27, so the first cell is Jan 28.
        calendar.setTimeInMillis(timeDet);
        calendar.add(java.util.Calendar.DATE, -lastMonthDays - 1);
        List<Calendar> days = new ArrayList<>();
        int count = lastMonthDays + nextMonthDays + dueDay;
        // Show mode 0 always builds 42 cells, six full rows, as getWeekCount counts for it.
        if (config.getMonthType() == 0) {
            count = 42;
        }
        Calendar today = config.getToday();
        for (int i = 0; i < count; i++) {
            calendar.add(java.util.Calendar.DATE, 1);
            Calendar calendarDay = new Calendar();
            calendarDay.setYear(calendar.get(java.util.Calendar.YEAR));
            calendarDay.setMonth(calendar.get(java.util.Calendar.MONTH) + 1);
            calendarDay.setDay(calendar.get(java.util.Calendar.DAY_OF_MONTH));
            calendarDay.setCurrentWeek(config.isCurrentWeek(calendar));
            // Only the page's own cells, indices lastMonthDays to lastMonthDays + dueDay - 1, are
            // set as current month and can be set as today.
            if (i >= lastMonthDays && i < lastMonthDays + dueDay) {
                calendarDay.setCurrentMonth(true);
                if (calendarDay.equals(today)) {
                    calendarDay.setCurrentDay(true);
                }
            }
            fillCalendarInfo(calendarDay);
            days.add(calendarDay);
        }
        return days;
    }

    /**
     * 判断calendar是否在minYear, minYearMonth与maxYear, maxYearMonth之间
     */
    static boolean isCalendarInRange(Calendar calendar, int minYear, int minYearMonth,
                                     int maxYear, int maxYearMonth, int maxDay) {
        // The range runs from day maxDay of the start month at midnight to the day before day
        // maxDay in the month after the end month at 23:59:59.999. The tested date keeps the
        // current time of day, which lies inside those bounds, so both ends are inclusive.
        java.util.Calendar calendarST = java.util.Calendar.getInstance();
        calendarST.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        long timeCal = calendarST.getTimeInMillis();

        calendarST.set(minYear, minYearMonth - 1, 1);
        calendarST.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendarST.set(java.util.Calendar.MINUTE, 0);
        calendarST.set(java.util.Calendar.SECOND, 0);
        calendarST.set(java.util.Calendar.MILLISECOND, 0);
        calendarST.set(java.util.Calendar.DAY_OF_MONTH, Math.min(maxDay, calendarST.getActualMaximum(java.util.Calendar.DATE)));
        long timeST = calendarST.getTimeInMillis();

        // maxYearMonth is 1-based, so here it names the month after the end month; with maxDay 1,
        // day 0 resolves to the end month's last day, e.g. Dec 31 2023 for end month 12 of 2023.
        calendarST.set(maxYear, maxYearMonth, 1);
        calendarST.set(java.util.Calendar.DAY_OF_MONTH, Math.min(maxDay, calendarST.getActualMaximum(java.util.Calendar.DATE)) - 1);
        calendarST.set(java.util.Calendar.HOUR_OF_DAY, 23);
        calendarST.set(java.util.Calendar.MINUTE, 59);
        calendarST.set(java.util.Calendar.SECOND, 59);
        calendarST.set(java.util.Calendar.MILLISECOND, 999);
        long timePED = calendarST.getTimeInMillis();
        return timeCal >= timeST && timeCal <= timePED;
    }

    /**
     * 判断某个日历是否在起止年份/月份之间
     */
    static boolean isInConfigRange(Calendar calendar, CalendarConfig config) {
        return isCalendarInRange(calendar, config.getStartYear(), config.getStartMonth(),
                config.getEndYear(), config.getEndMonth(), config.getEndDay());
    }

    /**
     * 开始年份月份是否小于等于结束年份月份
     * @param sYear  起始年份
     * @param sMonth 起始月份
     * @param eYear  结束年份
     * @param eMonth 结束月份
     * @return true: 起始小于等于结束之前
     */
    static boolean isMonthInOrder(int sYear, int sMonth, int eYear, int eMonth) {
        // 不考虑 sDay/eDay
        return sMonth >= 1 && sMonth <= 12 && eMonth >= 1 && eMonth <= 12
                && (eYear > sYear || eYear == sYear && eMonth >= sMonth);
    }
}
