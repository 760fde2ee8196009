package com.evretec.library.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Month page with one selected day. Subclasses draw the scheme mark, the selection and the text
 * of a cell.
 */
public abstract class MonthView extends BaseMonthView {

    public MonthView(Context context) {
        super(context);
    }

    /** Called before the cells are drawn. */
    protected void onPreviewHook() {
    }

    /** The cell size changed to [width] x [height] px. */
    protected void onCellSizeChanged(int width, int height) {
    }

    protected abstract void drawSchemeBackground(@NonNull Canvas canvas, @NonNull Calendar calendar, int x, int y);

    /** Draws the selection; false keeps the scheme mark from being drawn over it. */
    protected abstract boolean drawSelected(@NonNull Canvas canvas, @NonNull Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void drawText(@NonNull Canvas canvas, @NonNull Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    private int lastCellWidth;

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        onPreviewHook();
        super.onDraw(canvas);
        if (cellWidth != lastCellWidth) {
            lastCellWidth = cellWidth;
            onCellSizeChanged(cellWidth, cellHeight);
        }
    }

    @Override
    protected void drawDay(@NonNull Canvas canvas, @NonNull Calendar calendar, int row, int column, int index) {
        int x = column * cellWidth + config.getCalendarPadding();
        int y = row * cellHeight;
        translateCell(x, y);
        boolean isSelected = index == selectedIndex;
        boolean hasScheme = calendar.hasScheme();
        if (hasScheme) {
            boolean drawScheme = !isSelected || drawSelected(canvas, calendar, x, y, true);
            if (drawScheme) {
                paint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : config.getDefaultSchemeColor());
                drawSchemeBackground(canvas, calendar, x, y);
            }
        } else if (isSelected) {
            drawSelected(canvas, calendar, x, y, false);
        }
        drawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    @Override
    public void onClick(View view) {
        if (!clickable) return;
        int index = getIndex();
        if (index == -1) return;
        Calendar day = days.get(index);
        if (config.getSelectMode() == 1 && !day.isCurrentMonth()) return;
        if (!CalendarUtil.isInConfigRange(day, config)) {
            if (config.calendarSelectListener != null) config.calendarSelectListener.onCalendarOutOfRange(day);
            return;
        }
        config.setSelectedCalendar(day);
        if (!day.isCurrentMonth() && isAdjacentMonthClickable(day) && dayClickListener != null) {
            dayClickListener.onDayClick(day, index);
        } else {
            selectedIndex = index;
            invalidate();
        }
        if (config.calendarSelectListener != null) config.calendarSelectListener.onCalendarSelect(day, true);
    }
}
