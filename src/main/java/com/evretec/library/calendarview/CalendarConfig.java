package com.evretec.library.calendarview;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings and state shared by a CalendarView, its pager and its month views: the month range,
 * the first day of the week and of a month period, the selection and the listeners.
 */
public final class CalendarConfig {
    private int minYear = 1971;
    private int minMonth = 1;
    private int maxYear = 2055;
    private int maxMonth = 12;
    /** Selectable range; days outside it report onCalendarOutOfRange. */
    private int startYear = 1971;
    private int startMonth = 1;
    private int endYear = 2055;
    private int endMonth = 12;
    private int endDay = 31;
    /** First day of a month period (1-28). */
    private int monthStartDay = 1;
    /** 1 = Sunday first, 2 = Monday first, 7 = Saturday first. */
    private int weekStart = 1;
    /** 0 = any day, 1 = days of the shown period only. */
    private int selectMode = 0;
    /** 0 = always six rows, else as many rows as the period needs. */
    private int monthType = 0;
    private boolean weekSelectMode = false;
    /** Height of one row of days, in px. */
    private int calendarItemHeight;
    private int calendarPadding = 0;
    private int defaultSchemeColor = 0xFFFF6E6E;
    private final Calendar currentDate = new Calendar();
    private Calendar selectedCalendar;
    private Class<?> monthViewClass = DefaultMonthView.class;
    private final Map<String, Calendar> schemeDates = new HashMap<>();

    CalendarView.OnCalendarSelectListener calendarSelectListener;
    CalendarView.OnMonthChangeListener monthChangeListener;
    CalendarView.OnWeekClickListener weekSelectListener;
    WeekClickListener weekClickListener;
    EdgeSwipeListener edgeSwipeListener;

    /** A week was tapped; [clickable] tells whether its month view takes taps. */
    interface WeekClickListener {
        void onWeekClick(java.util.List<Calendar> week, boolean clickable);
    }

    /** A swipe went past the first or last month of the range. */
    interface EdgeSwipeListener {
        void onSwipePastFirst();

        void onSwipePastLast();
    }

    CalendarConfig(int calendarItemHeight) {
        this.calendarItemHeight = calendarItemHeight;
        updateCurrentDate();
        selectedCalendar = copy(currentDate);
    }

    void updateCurrentDate() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        currentDate.setYear(now.get(java.util.Calendar.YEAR));
        currentDate.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        currentDate.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        currentDate.setCurrentDay(true);
        CalendarUtil.fillCalendarInfo(currentDate);
    }

    static Calendar copy(Calendar source) {
        Calendar calendar = new Calendar();
        calendar.setYear(source.getYear());
        calendar.setMonth(source.getMonth());
        calendar.setDay(source.getDay());
        CalendarUtil.fillCalendarInfo(calendar);
        return calendar;
    }

    public int getMinYear() { return minYear; }
    public int getMinMonth() { return minMonth; }
    public int getMaxYear() { return maxYear; }
    public int getMaxMonth() { return maxMonth; }
    public int getStartYear() { return startYear; }
    public int getStartMonth() { return startMonth; }
    public int getEndYear() { return endYear; }
    public int getEndMonth() { return endMonth; }
    public int getEndDay() { return endDay; }
    public int getMonthStartDay() { return monthStartDay; }
    public int getWeekStart() { return weekStart; }
    public int getSelectMode() { return selectMode; }
    public int getMonthType() { return monthType; }
    public boolean isWeekSelectMode() { return weekSelectMode; }
    /** Row height in px (the pager's name for it). */
    public int getCalendarWeek() { return calendarItemHeight; }
    /** First day of the week (the pager's name for it). */
    public int getCalendarWeekday() { return weekStart; }
    public int getCalendarPadding() { return calendarPadding; }
    public int getDefaultSchemeColor() { return defaultSchemeColor; }
    public Calendar getCurrentDate() { return currentDate; }
    public Calendar getToday() { return currentDate; }
    public int getCurrentYear() { return currentDate.getYear(); }
    public int getCurrentMonth() { return currentDate.getMonth(); }
    public Calendar getSelectedCalendar() { return selectedCalendar; }
    public void setSelectedCalendar(Calendar calendar) { this.selectedCalendar = calendar; }
    public Class<?> getMonthViewClass() { return monthViewClass; }
    public Map<String, Calendar> getSchemeDates() { return schemeDates; }

    void setMonthViewClass(Class<?> monthViewClass) {
        if (monthViewClass != null) this.monthViewClass = monthViewClass;
    }

    void setRange(int minYear, int minMonth, int maxYear, int maxMonth) {
        this.minYear = minYear;
        this.minMonth = minMonth;
        this.maxYear = maxYear;
        this.maxMonth = maxMonth;
        this.startYear = minYear;
        this.startMonth = minMonth;
        this.endYear = maxYear;
        this.endMonth = maxMonth;
        java.util.Calendar last = java.util.Calendar.getInstance();
        last.clear();
        last.set(maxYear, maxMonth - 1, 1);
        this.endDay = last.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    void setWeekStart(int weekStart) { this.weekStart = weekStart; }
    void setSelectMode(int selectMode) { this.selectMode = selectMode; }
    void setMonthType(int monthType) { this.monthType = monthType; }
    void setWeekSelectMode(boolean weekSelectMode) { this.weekSelectMode = weekSelectMode; }
    void setCalendarItemHeight(int height) { this.calendarItemHeight = height; }
    void setCalendarPadding(int padding) { this.calendarPadding = padding; }
    void setDefaultSchemeColor(int color) { this.defaultSchemeColor = color; }

    /** Changes the first day of a month period; false when [day] is invalid or unchanged. */
    boolean setMonthStartDay(int day) {
        if (day < 1 || day > 28 || day == monthStartDay) return false;
        monthStartDay = day;
        return true;
    }

    /** The day lies in the week of today, weeks starting on [weekStart]. */
    boolean isCurrentWeek(java.util.Calendar day) {
        Calendar cell = new Calendar();
        cell.setYear(day.get(java.util.Calendar.YEAR));
        cell.setMonth(day.get(java.util.Calendar.MONTH) + 1);
        cell.setDay(day.get(java.util.Calendar.DAY_OF_MONTH));
        return CalendarUtil.getWeekStartCalendar(cell, weekStart)
                .equals(CalendarUtil.getWeekStartCalendar(currentDate, weekStart));
    }
}
