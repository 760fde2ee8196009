/*
 * Pages a calendar one month per page across the range from the configured minimum year and month
 * to the maximum, building each page's month view from the shared CalendarConfig. Page index and
 * month convert both ways with the arithmetic (minMonth + position - 1) / 12 + minYear and % 12 +
 * 1. Each scroll method stores the new selection in the config, sets pendingJump and then calls
 * setCurrentItem, so onPageSelected reuses that selection and stays silent while the caller fires
 * the select listeners itself. While a swipe is in progress, the pager height is blended from the
 * heights that updateHeight caches. setup must run first, since config is null until then.
 */
package com.evretec.library.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * ViewPager showing one month per page.
 */
class CalendarPager extends ViewPager {

    /**
     * Assigned only in setup and read by nearly every method, so none of them may run before
     * setup.
     */
    CalendarConfig config;

    /**
     * Months from min to max inclusive; e.g. min 2020/3 and max 2021/2 give (1) * 12 - 3 + 1 + 2 =
     * 12 pages.
     */
    private int pageCount;
    /**
     * Heights of the selected month and its two neighbours, set by updateHeight and blended in
     * onPageScrolled.
     */
    private int currentHeight;
    private int prevHeight;
    private int nextHeight;

    /** True while the adapter is being reset / page count changed. */
    private boolean refreshing;
    /** True between a programmatic scroll request and the resulting page selection. */
    private boolean pendingJump = false;
    /** Where the next/previous boundary gesture began (-1 if none). */
    private float savedDownX = -1f;

    /** Whether the swipe that reached a boundary was already reported. */
    private boolean boundaryFired = false;

    /**
     * Read once in the constructor, in pixels; horizontal travel must exceed it before a boundary
     * swipe is reported.
     */
    private final int touchSlop;
    /** Interpolates the pager height while scrolling and handles page selection. */
    private final OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // A position below the current item means the previous page is partly shown, and
            // positionOffset moves from 1 toward 0 as it comes in; e.g. prevHeight 300,
            // currentHeight 360 and offset 0.5 give 330.
            int h = position < getCurrentItem()
                    ? (int) (prevHeight * (1 - positionOffset) + currentHeight * positionOffset)
                    : (int) (currentHeight * (1 - positionOffset) + nextHeight * positionOffset);
            // Writing the height back through setLayoutParams requests a new layout, so the pager
            // resizes on every scroll frame.
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = h;
            setLayoutParams(params);
        }

        @Override
        public void onPageSelected(int position) {
            // For example, with minMonth 11 and minYear 2020, position 3 gives (11 + 3 - 1) = 13,
            // so year 2021 and month 13 % 12 + 1 = 2.
            int year = (config.getMinMonth() + position - 1) / 12 + config.getMinYear();
            int month = (config.getMinMonth() + position - 1) % 12 + 1;
            CalendarView.OnMonthChangeListener monthChangeListener = config.monthChangeListener;
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(year, month);
            }
            int day = config.getMonthStartDay();
            Calendar calendar;
            // During a refresh or a jump, the caller has already stored the wanted selection, so
            // it is reused rather than recomputed.
            if (refreshing || pendingJump) {
                calendar = config.getSelectedCalendar();
            } else {
                // On a user swipe, the selection is derived for the new month; a null result
                // leaves the config's selection unchanged, but null is still passed to the view.
                calendar = CalendarUtil.getNeighbourCalendar(year, month, day, config.getCurrentDate(),
                        config.getWeekStart(), config.getSelectedCalendar());
                if (calendar != null) {
                    config.setSelectedCalendar(calendar);
                }
            }
            // Pages are tagged with their Integer position in instantiateItem; the page may not
            // exist yet, hence the null check.
            BaseMonthView monthView = findViewWithTag(position);
            if (monthView != null) {
                monthView.setSelectedCalendar(calendar);
                monthView.invalidate();
            }
            if (!pendingJump) {
                // A programmatic jump does not fire change listeners.
                if (config.isWeekSelectMode()) {
                    // In week mode, a report happens only when the page is a WeekMonthView with a
                    // non-empty selected week.
                    if (config.weekSelectListener != null && monthView instanceof WeekMonthView) {
                        List<Calendar> weekItems = ((WeekMonthView) monthView).getSelectWeekCalendar();
                        if (weekItems != null && !weekItems.isEmpty()) {
                            config.weekSelectListener.onWeekSelect(weekItems, false);
                        }
                    }
                } else {
                    if (config.calendarSelectListener != null && calendar != null) {
                        config.calendarSelectListener.onCalendarSelect(calendar, false);
                    }
                }
            }
            // Heights are recomputed for the new month so the next swipe blends against this
            // page's neighbours.
            updateHeight(year, month, day);
            // Cleared last, so a single setCurrentItem call uses up the flag.
            pendingJump = false;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public CalendarPager(@NonNull Context context) {
        this(context, null);
    }

    public CalendarPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Adapter and listener setup, called from setup after config is assigned.
     */
    private void init() {
        pageCount = (config.getMaxYear() - config.getMinYear()) * 12 - config.getMinMonth() + 1 + config.getMaxMonth();
        // Keeps one page on each side attached, so neighbouring month views exist for swipes and
        // tag lookups.
        setOffscreenPageLimit(1);
        setAdapter(new MonthPagerAdapter());
        // Removing before adding keeps the listener from being registered twice when init runs
        // more than once.
        removeOnPageChangeListener(pageChangeListener);
        addOnPageChangeListener(pageChangeListener);
    }

    private void notifyAdapterChanged() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same count formula as init; the notify call rebuilds pages only while refreshing is true,
     * because getItemPosition then reports POSITION_NONE.
     */
    private void refreshPageCount() {
        pageCount = (config.getMaxYear() - config.getMinYear()) * 12 - config.getMinMonth() + 1 + config.getMaxMonth();
        notifyAdapterChanged();
    }

    private final class MonthPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(final View view, @NonNull final Object o) {
            // The page key returned by instantiateItem is the month view itself.
            return view.equals(o);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int year = (config.getMinMonth() + position - 1) / 12 + config.getMinYear();
            int month = (config.getMinMonth() + position - 1) % 12 + 1;
            BaseMonthView monthView;
            try {
                // The configured month view class is created through its Context constructor; any
                // failure, including a class that isn't a BaseMonthView, falls back to
                // DefaultMonthView.
                Constructor constructor = config.getMonthViewClass().getConstructor(Context.class);
                monthView = (BaseMonthView) constructor.newInstance(getContext());
            } catch (Exception e) {
                e.printStackTrace();
                monthView = new DefaultMonthView(getContext());
            }
            monthView.setup(config);
            // The tag is the page index that findViewWithTag looks up elsewhere.
            monthView.setTag(position);
            monthView.setYearMonth(year, month);
            // The index < 7 test treats the first seven cells as the first week row; pendingJump
            // makes the page change keep the current selection and skip the listeners.
            monthView.setOnCalendarClickListener((calendar, index) -> {
                // A click in the first week row pages back, otherwise forward.
                int currItem = getCurrentItem();
                pendingJump = true;
                if (index < 7) {
                    --currItem;
                } else {
                    ++currItem;
                }
                setCurrentItem(currItem);
            });
            container.addView(monthView);
            return monthView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            BaseMonthView monthView = (BaseMonthView) object;
            // Each destroyed page gets onRecycle before it is detached from the container.
            monthView.onRecycle();
            container.removeView(monthView);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // While refreshing, every page is reported as gone, so ViewPager destroys and
            // re-creates them against the new page count.
            if (refreshing) {
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }
    }

    /**
     * Month - 1 and month + 1 are passed unnormalised, so January asks for month 0 and December
     * asks for month 13.
     */
    private void updateHeight(int year, int month, int selCalendarDay) {
        int calendarWeek = config.getCalendarWeek();
        int calendarWeekday = config.getCalendarWeekday();
        int type = config.getMonthType();
        currentHeight = CalendarUtil.getMonthHeight(year, month, selCalendarDay,
                calendarWeek, calendarWeekday, type);
        prevHeight = CalendarUtil.getMonthHeight(year, month - 1, selCalendarDay,
                calendarWeek, calendarWeekday, type);
        nextHeight = CalendarUtil.getMonthHeight(year, month + 1, selCalendarDay,
                calendarWeek, calendarWeekday, type);
        // Dereferences getLayoutParams(), so the pager must already have layout params when this
        // runs, including from setup.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = currentHeight;
        setLayoutParams(params);
    }

    protected int getPageCount() {
        return pageCount;
    }

    /**
     * Clamps the day to the month, picks the page that holds it given the month start day, clamps
     * to the selectable range, stores the selection, jumps and fires the select listeners
     * directly.
     */
    void scrollToDate(int year, int month, int day, boolean anim) {
        Calendar calendar = new Calendar();
        java.util.Calendar exportCalendar = java.util.Calendar.getInstance();
        // Zero-based here; it becomes 1-based in both branches below.
        int pageMonth = month - 1;
        exportCalendar.set(year, pageMonth, 1);
        // Clamp the day the user asked for to the actual number of days in the month.
        int maxMonthDays = exportCalendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        // The start day is capped by the month length; e.g. start day 31 in February 2023 becomes
        // 28.
        int minimumDay = Math.min(config.getMonthStartDay(), maxMonthDays);
        day = Math.min(day, maxMonthDays);
        int pageYear;
        // Example: start day 15 and date 2024/3/10 leave pageMonth 2, so the page is February
        // 2024; a January date moves to December of the previous year.
        if (day < minimumDay) {
            // Days before the month start day belong to the previous month's page.
            if (pageMonth == 0) {
                pageYear = year - 1;
                pageMonth = 12;
            } else {
                pageYear = year;
            }
        } else {
            pageMonth = month;
            pageYear = year;
        }
        // The instance from getInstance keeps the current time of day, so calTime carries today's
        // clock time.
        exportCalendar.set(year, month - 1, day);
        long calTime = exportCalendar.getTimeInMillis();

        // Lower bound: the start day of the minimum month, capped to its length, at midnight.
        exportCalendar.set(config.getMinYear(), config.getMinMonth() - 1, 1);
        exportCalendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        exportCalendar.set(java.util.Calendar.MINUTE, 0);
        exportCalendar.set(java.util.Calendar.SECOND, 0);
        exportCalendar.set(java.util.Calendar.MILLISECOND, 0);
        int newMinimumDay = Math.min(minimumDay, exportCalendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        exportCalendar.set(java.util.Calendar.DAY_OF_MONTH, newMinimumDay);
        long minTime = exportCalendar.getTimeInMillis();

        // The 1-based max month used as a zero-based index selects the following month; day
        // minimumDay - 1 at 23:59:59.999 is the last instant before that period. With start day 1,
        // day 0 rolls back leniently to the max month's last day.
        exportCalendar.set(config.getMaxYear(), config.getMaxMonth(), 1);
        exportCalendar.set(java.util.Calendar.DAY_OF_MONTH,
                Math.min(minimumDay, exportCalendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) - 1);
        exportCalendar.set(java.util.Calendar.HOUR_OF_DAY, 23);
        exportCalendar.set(java.util.Calendar.MINUTE, 59);
        exportCalendar.set(java.util.Calendar.SECOND, 59);
        exportCalendar.set(java.util.Calendar.MILLISECOND, 999);
        long maxTime = exportCalendar.getTimeInMillis();

        long beforeMinTime = calTime - minTime;
        long afterMaxTime = maxTime - calTime;
        // Dates before the range snap to the minimum month, and dates after it snap to the maximum
        // month, with the day pulled inside the bound.
        if (beforeMinTime < 0) {
            // Before the first selectable date: snap to the earliest valid date.
            year = config.getMinYear();
            month = config.getMinMonth();
            day = Math.max(day, newMinimumDay);
            pageYear = year;
            pageMonth = month;
        } else if (afterMaxTime < 0) {
            // After the last selectable date.
            year = config.getMaxYear();
            month = config.getMaxMonth();
            // After the maxTime step, the calendar still holds the upper bound's day, which caps
            // the day.
            day = Math.min(day, exportCalendar.get(java.util.Calendar.DAY_OF_MONTH));
            pageYear = year;
            pageMonth = month;
        }
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setCurrentMonth(true);
        // The today flag comes from Calendar.equals against the config's current date.
        calendar.setCurrentDay(calendar.equals(config.getCurrentDate()));
        config.setSelectedCalendar(calendar);

        // Example: min 2024/1 with page 2024/2 gives position 1.
        int position = (pageYear - config.getMinYear()) * 12 + pageMonth - config.getMinMonth();
        if (getCurrentItem() != position) {
            // ViewPager calls onPageSelected only when the item changes, so the flag is set only
            // then.
            pendingJump = true;
            setCurrentItem(position, anim);
        }
        // The page is updated directly, because onPageSelected does not run when the position is
        // unchanged.
        BaseMonthView monthView = findViewWithTag(position);
        if (monthView != null) {
            monthView.setSelectedCalendar(calendar);
            monthView.invalidate();
        }
        // Listeners fire here once, since the jump's onPageSelected skips them.
        if (config.isWeekSelectMode()) {
            if (config.weekSelectListener != null && monthView instanceof WeekMonthView) {
                List<Calendar> weekItems = ((WeekMonthView) monthView).getSelectWeekCalendar();
                if (weekItems != null && !weekItems.isEmpty()) {
                    config.weekSelectListener.onWeekSelect(weekItems, false);
                }
            }
        } else {
            if (config.calendarSelectListener != null) {
                config.calendarSelectListener.onCalendarSelect(calendar, false);
            }
        }
    }

    /**
     * Jumps to a year and month and selects a day there, clamped to the selectable range.
     */
    void scrollToYearMonth(int year, int month, boolean anim) {
        // Today's day of month decides whether the reference date falls into the following month.
        java.util.Calendar exportCalendar = java.util.Calendar.getInstance();
        // Cleared and reset to now, so the reference keeps today's clock time.
        exportCalendar.clear();
        exportCalendar.setTimeInMillis(System.currentTimeMillis());
        int currentDay = exportCalendar.get(java.util.Calendar.DAY_OF_MONTH);
        int day = config.getMonthStartDay();
        int calYear = year;
        int calMonth = month;
        // Example: start day 15, today the 10th, month 12: the reference moves to January of the
        // next year.
        if (currentDay < day) {
            calMonth = month + 1;
            if (calMonth == 13) {
                calYear = year + 1;
                calMonth = 1;
            }
        }
        exportCalendar.set(java.util.Calendar.YEAR, calYear);
        // Day 1 is set before the month, so a high current day cannot roll the date into the
        // following month.
        exportCalendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
        exportCalendar.set(java.util.Calendar.MONTH, calMonth - 1);
        // Today's day is capped to the target month's length; e.g. the 31st becomes 30 in April.
        currentDay = Math.min(currentDay,
                exportCalendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        exportCalendar.set(java.util.Calendar.DAY_OF_MONTH, currentDay);
        long calTime = exportCalendar.getTimeInMillis();

        // Lower bound
        exportCalendar.set(config.getMinYear(), config.getMinMonth() - 1, 1);
        exportCalendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        exportCalendar.set(java.util.Calendar.MINUTE, 0);
        exportCalendar.set(java.util.Calendar.SECOND, 0);
        exportCalendar.set(java.util.Calendar.MILLISECOND, 0);
        exportCalendar.set(java.util.Calendar.DAY_OF_MONTH,
                Math.min(day, exportCalendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)));
        long minTime = exportCalendar.getTimeInMillis();

        // Upper bound
        exportCalendar.set(config.getMaxYear(), config.getMaxMonth(), 1);
        exportCalendar.set(java.util.Calendar.DAY_OF_MONTH,
                Math.min(day, exportCalendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) - 1);
        exportCalendar.set(java.util.Calendar.HOUR_OF_DAY, 23);
        exportCalendar.set(java.util.Calendar.MINUTE, 59);
        exportCalendar.set(java.util.Calendar.SECOND, 59);
        exportCalendar.set(java.util.Calendar.MILLISECOND, 999);
        long maxTime = exportCalendar.getTimeInMillis();

        long beforeMinTime = calTime - minTime;
        long afterMaxTime = maxTime - calTime;
        // Only the year and month snap to the range; day stays the start day.
        if (beforeMinTime < 0) {
            // Before the first selectable date: snap to the earliest valid month.
            year = config.getMinYear();
            month = config.getMinMonth();
        } else if (afterMaxTime < 0) {
            // After the last selectable date.
            year = config.getMaxYear();
            month = config.getMaxMonth();
        }
        Calendar calendar = CalendarUtil.getNeighbourCalendar(year, month, day,
                config.getCurrentDate(), config.getWeekStart(), config.getSelectedCalendar());
        if (calendar != null) {
            config.setSelectedCalendar(calendar);
        }

        // Unlike scrollToDate, no start-day shift is applied; the page is the requested month.
        int position = (year - config.getMinYear()) * 12 + month - config.getMinMonth();
        if (getCurrentItem() != position) {
            // Going through pendingJump keeps the change listeners silent.
            pendingJump = true;
            setCurrentItem(position, anim);
        }
        BaseMonthView monthView = findViewWithTag(position);
        if (monthView != null) {
            monthView.setSelectedCalendar(calendar);
            monthView.invalidate();
        }
        if (config.isWeekSelectMode()) {
            if (config.weekSelectListener != null && monthView instanceof WeekMonthView) {
                List<Calendar> weekItems = ((WeekMonthView) monthView).getSelectWeekCalendar();
                if (weekItems != null && !weekItems.isEmpty()) {
                    config.weekSelectListener.onWeekSelect(weekItems, false);
                }
            }
        } else {
            // Unlike scrollToDate, the neighbour result can be null, so it is checked before the
            // listener fires.
            if (config.calendarSelectListener != null && calendar != null) {
                config.calendarSelectListener.onCalendarSelect(calendar, false);
            }
        }
    }

    /**
     * Scrolls to the current date.
     */
    void scrollToSelected(boolean anim) {
        // Going through scrollToDate applies the start-day page shift and the range clamp to
        // today.
        Calendar calendar = config.getCurrentDate();
        scrollToDate(calendar.getYear(), calendar.getMonth(), calendar.getDay(), anim);
    }

    /**
     * Applies a new month start day.
     *
     * @param day           new month start day
     * @param updateAdapter true to keep the current page index
     * @return whether the adapter was reset
     */
    boolean selectDay(int day, boolean updateAdapter) {
        // The old start day is read before the setter replaces it; a false result from the setter
        // ends the call with no changes.
        int minimumDay = config.getMonthStartDay();
        if (!config.setMonthStartDay(day)) {
            return false;
        }
        int position;
        int currPage = getCurrentItem();
        int currDay = CalendarUtil.getCurrentDay();
        int offset = 0;
        // Today's period moves one page when today falls between the old and new start days; e.g.
        // old 20, new 5, today 12 gives offset 1.
        if (minimumDay > currDay && day <= currDay) {
            offset = 1;
        } else if (minimumDay <= currDay && day > currDay) {
            offset = -1;
        }
        position = updateAdapter ? currPage : currPage + offset;
        int year = (config.getMinMonth() + position - 1) / 12 + config.getMinYear();
        int month = (config.getMinMonth() + position - 1) % 12 + 1;
        Calendar calendar = CalendarUtil.getNeighbourCalendar(year, month, day,
                config.getCurrentDate(), config.getWeekStart(), config.getSelectedCalendar());
        if (calendar != null) {
            config.setSelectedCalendar(calendar);
        }
        boolean needResetAdapter;
        // A new adapter rebuilds every page for the shifted range before the silent jump.
        if (offset != 0) {
            setAdapter(new MonthPagerAdapter());
            pendingJump = true;
            setCurrentItem(position);
            needResetAdapter = true;
        } else {
            // Otherwise the attached pages take the new day in place.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof BaseMonthView) {
                    BaseMonthView view = (BaseMonthView) child;
                    view.updateSelectedDay(day);
                    view.invalidate();
                }
            }
            needResetAdapter = false;
        }
        updateHeight(year, month, day);
        // Fired directly, since no page selection may occur.
        if (config.calendarSelectListener != null && calendar != null) {
            config.calendarSelectListener.onCalendarSelect(calendar, false);
        }
        return needResetAdapter;
    }

    void setup(CalendarConfig config) {
        this.config = config;
        // Heights are computed from the config before init attaches the adapter.
        updateHeight(config.getCurrentYear(), this.config.getCurrentMonth(), this.config.getMonthStartDay());
        init();
    }

    final void invalidateChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.invalidate();
        }
    }

    void refreshMonthViews() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BaseMonthView) {
                BaseMonthView view = (BaseMonthView) child;
                view.refreshDays();
                view.invalidate();
            }
        }
    }

    void refreshCurrentLayout() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BaseMonthView) {
                BaseMonthView view = (BaseMonthView) child;
                view.updateRange();
                view.invalidate();
            }
        }
        int position = getCurrentItem();
        int year = (config.getMinMonth() + position - 1) / 12 + config.getMinYear();
        // Same page-to-month mapping as elsewhere, with the operands swapped.
        int month = (position + config.getMinMonth() - 1) % 12 + 1;
        updateHeight(year, month, config.getMonthStartDay());
    }

    final void resetCurrentLayout() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BaseMonthView) {
                BaseMonthView view = (BaseMonthView) child;
                // Clears the selection on each attached page, then restores the height for the
                // current month.
                view.clearSelection();
                view.invalidate();
            }
        }
        int position = getCurrentItem();
        int year = (config.getMinMonth() + position - 1) / 12 + config.getMinYear();
        int month = (position + config.getMinMonth() - 1) % 12 + 1;
        updateHeight(year, month, config.getMonthStartDay());
    }

    void scrollToSelectedMonth() {
        // Held true only while pages rebuild, so getItemPosition returns POSITION_NONE and any
        // onPageSelected that runs reuses the stored selection.
        refreshing = true;
        refreshPageCount();
        refreshing = false;
        // A hidden pager gets the new count but no page updates or jump.
        if (getVisibility() != VISIBLE) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BaseMonthView) {
                BaseMonthView view = (BaseMonthView) child;
                view.updateCurrentDay();
                view.invalidate();
            }
        }
        Calendar calendar = config.getSelectedCalendar();
        int year = calendar.getYear();
        int month = calendar.getMonth();
        int currentDay = calendar.getDay();
        int minimumDay = config.getMonthStartDay();
        // A day before the start day sits on the previous month's page; e.g. start day 10 and
        // 2024/1/5 map to 2023/12.
        if (currentDay < minimumDay) {
            month = month - 1;
            if (month == 0) {
                year = year - 1;
                month = 12;
            }
        }
        int position = (year - config.getMinYear()) * 12 + month - config.getMinMonth();
        if (getCurrentItem() != position) {
            // programmatic jump: keep change listeners silent
            pendingJump = true;
            setCurrentItem(position, false);
        }
        if (config.calendarSelectListener != null) {
            config.calendarSelectListener.onCalendarSelect(calendar, false);
        }
    }

    void updateMonthData() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BaseMonthView) {
                BaseMonthView view = (BaseMonthView) child;
                view.updateMonthData();
                view.invalidate();
            }
        }
    }

    final void updateSchemes() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BaseMonthView) {
                BaseMonthView view = (BaseMonthView) child;
                view.updateSchemes();
                view.invalidate();
            }
        }
    }

    /**
     * Reports swipes past the first or last page to the edge swipe listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A null event or a multi-touch event goes straight to ViewPager, skipping boundary
        // tracking.
        if (ev == null){
            return super.onTouchEvent(ev);
        }else {
            // An exception from getPointerCount is printed, and boundary tracking goes on.
            try {
                if (ev.getPointerCount() > 1){
                    return super.onTouchEvent(ev);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                // The start is taken on the first MOVE rather than on DOWN, so travel is measured
                // from there.
                if (savedDownX == -1) {
                    savedDownX = ev.getRawX();
                    boundaryFired = false;
                } else if (!boundaryFired) {
                    float moveDistance = ev.getRawX() - savedDownX;
                    // Negative travel means the finger moved left, toward later months;
                    // canScrollHorizontally(1) is false only on the last page.
                    if (moveDistance < -touchSlop) {
                        if (!canScrollHorizontally(1)) {
                            boundaryFired = true;
                            if (config.edgeSwipeListener != null) {
                                config.edgeSwipeListener.onSwipePastLast();
                            }
                        }
                    } else if (moveDistance > touchSlop) {
                        if (!canScrollHorizontally(-1)) {
                            boundaryFired = true;
                            if (config.edgeSwipeListener != null) {
                                config.edgeSwipeListener.onSwipePastFirst();
                            }
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Reports on UP only when no MOVE event already did, using the same thresholds.
                if (!boundaryFired && savedDownX != -1) {
                    float moveDistance = ev.getRawX() - savedDownX;
                    if (moveDistance < -touchSlop) {
                        if (!canScrollHorizontally(1)) {
                            if (config.edgeSwipeListener != null) {
                                config.edgeSwipeListener.onSwipePastLast();
                            }
                        }
                    } else if (moveDistance > touchSlop) {
                        if (!canScrollHorizontally(-1)) {
                            if (config.edgeSwipeListener != null) {
                                config.edgeSwipeListener.onSwipePastFirst();
                            }
                        }
                    }
                }
                // Reset so the next gesture starts fresh.
                savedDownX = -1;
                boundaryFired = false;
                break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
