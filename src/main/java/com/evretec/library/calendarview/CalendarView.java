package com.evretec.library.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Map;

/**
 * Month calendar: a weekday bar over a pager of month pages. The month page class, week start and
 * modes come from the layout attributes month_view, week_bar_view, week_start_with (1 Sunday,
 * 2 Monday, 7 Saturday), select_mode, month_view_show_mode and week_select ("true" selects
 * whole weeks), or from the setters.
 */
public class CalendarView extends FrameLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    /** A day was selected (isClick: by a tap, not by paging), or a day outside the range tapped. */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /** The pager was swiped past the first or the last month. */
    public interface OnBoundaryListener {
        void onFirstPageReached();

        void onLastPageReached();
    }

    /** A week was selected (isClick: by a tap). */
    public interface OnWeekClickListener {
        void onWeekSelect(List<Calendar> weekCalendars, boolean isClick);

        default void onWeekSelect(List<Calendar> weekCalendars) {
            onWeekSelect(weekCalendars, true);
        }
    }

    private final CalendarConfig config;
    private final CalendarPager pager;
    private WeekBar weekBar;
    private final LinearLayout content;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46,
                context.getResources().getDisplayMetrics());
        config = new CalendarConfig(itemHeight);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            config.setMonthViewClass(classOf(attrs.getAttributeValue(APP_NS, "month_view")));
            config.setWeekStart(attrs.getAttributeIntValue(APP_NS, "week_start_with", 1));
            config.setSelectMode(attrs.getAttributeIntValue(APP_NS, "select_mode", 0));
            config.setMonthType(attrs.getAttributeIntValue(APP_NS, "month_view_show_mode", 0));
            config.setWeekSelectMode(attrs.getAttributeBooleanValue(APP_NS, "week_select", false));
            Class<?> barClass = classOf(attrs.getAttributeValue(APP_NS, "week_bar_view"));
            weekBar = newWeekBar(context, barClass);
        }
        if (weekBar == null) weekBar = new WeekBar(context);
        content.addView(weekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        weekBar.onWeekStartChange(config.getWeekStart());
        pager = new CalendarPager(context);
        content.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight * 6));
        pager.setup(config);
        pager.setCurrentItem(monthPosition(config.getCurrentYear(), config.getCurrentMonth()), false);
    }

    private static Class<?> classOf(String name) {
        if (name == null || name.isEmpty()) return null;
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static WeekBar newWeekBar(Context context, Class<?> barClass) {
        if (barClass == null || !WeekBar.class.isAssignableFrom(barClass)) return null;
        try {
            return (WeekBar) barClass.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private int monthPosition(int year, int month) {
        return 12 * (year - config.getMinYear()) + month - config.getMinMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        config.calendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        config.monthChangeListener = listener;
    }

    public void setOnWeekSelectListener(OnWeekClickListener listener) {
        config.weekSelectListener = listener;
    }

    public void setOnScrollOutRangeListener(final OnBoundaryListener listener) {
        config.edgeSwipeListener = listener == null ? null : new CalendarConfig.EdgeSwipeListener() {
            @Override
            public void onSwipePastFirst() {
                listener.onFirstPageReached();
            }

            @Override
            public void onSwipePastLast() {
                listener.onLastPageReached();
            }
        };
    }

    /** Uses [monthViewClass] (a BaseMonthView with a Context constructor) for the pages. */
    public void setMonthView(Class<?> monthViewClass) {
        config.setMonthViewClass(monthViewClass);
        pager.updateMonthData();
    }

    public void setWeekStart(int weekStart) {
        config.setWeekStart(weekStart);
        weekBar.onWeekStartChange(weekStart);
        pager.updateMonthData();
    }

    /** Month periods start on [day] (1-28). */
    public void setMonthStartDay(int day) {
        pager.selectDay(day, true);
    }

    public void setRange(int minYear, int minMonth, int maxYear, int maxMonth) {
        config.setRange(minYear, minMonth, maxYear, maxMonth);
        pager.scrollToSelectedMonth();
    }

    /** Marks days, keyed by yyyyMMdd, with the scheme text and colour of their entries. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        config.getSchemeDates().clear();
        if (schemes != null) config.getSchemeDates().putAll(schemes);
        pager.updateSchemes();
    }

    public void scrollToNext() {
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }

    public void scrollToPre() {
        pager.setCurrentItem(pager.getCurrentItem() - 1, true);
    }

    public void scrollToCurrent() {
        config.updateCurrentDate();
        pager.scrollToSelected(true);
    }

    public void scrollToCalendar(int year, int month, int day) {
        if (year <= 0 || month <= 0) return;
        pager.scrollToDate(year, month, Math.max(day, 1), true);
    }

    /** Back one month (the "earlier" button). */
    public void scrollForward() {
        scrollToPre();
    }

    /** On one month (the "later" button). */
    public void scrollBack() {
        scrollToNext();
    }

    public Calendar getSelectedCalendar() {
        return config.getSelectedCalendar();
    }

    public int getCurYear() {
        return config.getCurrentYear();
    }

    public int getCurMonth() {
        return config.getCurrentMonth();
    }

    public int getCurDay() {
        return config.getCurrentDate().getDay();
    }
}
