/*
 * A month grid where selection covers seven consecutive cells. selectedWeekStart holds the index
 * in days of the selected week's first cell, or -1; findWeekStartIndex derives it from a date,
 * while onClick and onLongClick derive it from the tapped cell's weekday column. drawDay reads it
 * per cell to choose between selection, scheme background or both, then always draws text. Clicks
 * store the tapped date in config and pass the week's seven days to the week listeners.
 */
package com.evretec.library.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public abstract class WeekMonthView extends BaseMonthView {

    public WeekMonthView(Context context) {
        super(context);
    }

    protected abstract void drawSchemeBackground(@NonNull Canvas canvas,
                                        @NonNull Calendar calendar,
                                        int x, int y);

    /**
     * weekIndex is the cell's 0–6 position in the selected week; for a scheme cell, returning true
     * also lets drawDay draw the scheme background.
     */
    protected abstract boolean drawSelected(@NonNull Canvas canvas,
                                            @NonNull Calendar calendar,
                                            int x, int y,
                                            boolean hasScheme,
                                            int weekIndex
    );

    protected abstract void drawText(@NonNull Canvas canvas,
                                     @NonNull Calendar calendar,
                                     int x,
                                     int y,
                                     boolean hasScheme,
                                     boolean isSelected,
                                     int weekIndex);

    @Override
    protected void drawDay(@NonNull Canvas canvas,
                           @NonNull Calendar calendar,
                           int row,
                           int column,
                           int index) {
        // Example: row 2, column 3 has origin 3 * cellWidth + padding, 2 * cellHeight.
        int cx = column * cellWidth + config.getCalendarPadding();
        int cy = row * cellHeight;
        translateCell(cx, cy);

        // A cell counts as selected only when all seven cells from selectedWeekStart exist in days
        // and the cell lies among them.
        boolean isInWeekRange = selectedWeekStart >= 0
                && selectedWeekStart + 6 < days.size()
                && index >= selectedWeekStart
                && index < (selectedWeekStart + 7);

        int weekIndex = isInWeekRange ? index - selectedWeekStart : -1;
        boolean hasScheme = calendar.hasScheme();

        if (hasScheme) {
            boolean drewSelection = false;
            if (isInWeekRange) {
                drewSelection = drawSelected(canvas, calendar, cx, cy, true, weekIndex);
            }

            // 选中绘制返回 true 或不在选中周内时，绘制日程标记
            if (drewSelection || !isInWeekRange) {
                // A scheme colour of 0 counts as unset and falls back to the configured default.
                paint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : config.getDefaultSchemeColor());
                drawSchemeBackground(canvas, calendar, cx, cy);
            }
        } else if (isInWeekRange) {
            drawSelected(canvas, calendar, cx, cy, false, weekIndex);
        }
        drawText(canvas, calendar, cx, cy, hasScheme, isInWeekRange, weekIndex);
    }

    /**
     * 获取选中周的日期
     *
     * @return 若为空，未选中
     */
    final List<Calendar> getSelectWeekCalendar() {
        // Relies on six cells following selectedWeekStart; this class only ever stores such a
        // start, or -1.
        if (selectedWeekStart >= 0) {
            List<Calendar> weeks = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                weeks.add(days.get(selectedWeekStart + i));
            }
            return weeks;
        }
        return null;
    }

    @Override
    int findWeekStartIndex(Calendar selectedCalendar) {
        // Cleared first so a null date or no match leaves no week selected.
        this.selectedWeekStart = -1;
        if (selectedCalendar == null) {
            return -1;
        }
        int dayCount = days.size();

        // 目标周起始日历
        Calendar weekStart = CalendarUtil.getWeekStartCalendar(selectedCalendar, config.getWeekStart());

        // Takes the first cell equal to the week's first day that still has six cells after it;
        // Monday-first, Sunday 11 Feb 2024 looks for Monday 5 Feb.
        for (int i = 0; i < dayCount; i++) {
            Calendar cal = days.get(i);

            // 防止越界并比较日期
            if (cal.equals(weekStart) && i + 6 < dayCount) {
                this.selectedWeekStart = i;
                break;
            }
        }

        return selectedWeekStart;
    }

    @Override
    public void onClick(View view) {
        if (!clickable) {
            return;
        }

        int index = getIndex();
        if (index == -1) {
            return;
        }

        Calendar clickedDay = days.get(index);
        boolean isCurrMonth = clickedDay.isCurrentMonth();

        // 仅允许选择当前月时，非当前月的日期不处理
        if (config.getSelectMode() == 1 && !isCurrMonth) {
            return;
        }

        config.setSelectedCalendar(clickedDay);

        // 计算周期的开始位置的索引
        int startIndex = index - CalendarUtil.getWeekDayIndex(clickedDay, config.getWeekStart());
        // Example: index 17 in column 3 gives 14. If seven cells from there do not fit, the
        // previous start is kept.
        int newWeekStart = startIndex >= 0 && startIndex + 6 < days.size() ? startIndex : selectedWeekStart;

        if (!isCurrMonth && isAdjacentMonthClickable(clickedDay)) {
            // 点击了非当前月的日期，重置选中起始位置并通知
            selectedWeekStart = -1;
            if (dayClickListener != null) {
                dayClickListener.onDayClick(clickedDay, index);
            }
        } else {
            selectedWeekStart = newWeekStart;
            invalidate();
        }

        // Fires even after the selection was cleared above, possibly with the previous start.
        if (newWeekStart >= 0  && config.weekClickListener != null) {
            List<Calendar> weeks = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                weeks.add(days.get(newWeekStart + i));
            }
            config.weekClickListener.onWeekClick(weeks, clickable);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (config.weekSelectListener == null) {
            return false;
        }
        if (!clickable) {
            return false;
        }

        int index = getIndex();
        if (index == -1) {
            return false;
        }

        Calendar clickedDay = days.get(index);
        boolean isCurrMonth = clickedDay.isCurrentMonth();

        // 仅允许选择当前月时，非当前月的日期不处理
        if (config.getSelectMode() == 1 && !isCurrMonth) {
            return false;
        }

        config.setSelectedCalendar(clickedDay);

        // 计算周期的开始位置的索引
        int startIndex = index - CalendarUtil.getWeekDayIndex(clickedDay, config.getWeekStart());
        int newWeekStart = startIndex >= 0 && startIndex + 6 < days.size() ? startIndex : selectedWeekStart;

        if (!isCurrMonth && isAdjacentMonthClickable(clickedDay)) {
            // 点击了非当前月的日期，重置选中起始位置并通知
            selectedWeekStart = -1;
            if (dayClickListener != null){
                dayClickListener.onDayClick(clickedDay, index);
            }
        } else {
            selectedWeekStart = newWeekStart;
            invalidate();
        }

        // Returning true below consumes the long press even when no week is reported.
        if (newWeekStart >= 0) {
            List<Calendar> weeks = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                weeks.add(days.get(newWeekStart + i));
            }
            if (config.weekClickListener != null) {
                config.weekClickListener.onWeekClick(weeks, clickable);
            }
            if (config.weekSelectListener != null) {
                config.weekSelectListener.onWeekSelect(weeks);
            }
        }
        return true;
    }
}
