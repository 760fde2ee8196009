package com.evretec.library.calendarview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the calendar: the day cells of one month period, seven to a row. Subclasses draw a
 * cell in {@link #drawDay}; a tap selects the day under the finger.
 */
public abstract class BaseMonthView extends View implements View.OnClickListener, View.OnLongClickListener {

    /** A tap on a day of a neighbouring month; the pager turns to that month. */
    interface OnCalendarClickListener {
        void onDayClick(Calendar calendar, int index);
    }

    protected CalendarConfig config;
    protected List<Calendar> days = new ArrayList<>();
    protected int year;
    protected int month;
    protected int lineCount;
    protected int cellWidth;
    protected int cellHeight;
    /** Index of the selected day cell, -1 for none. */
    protected int selectedIndex = -1;
    /** First cell of the selected week (week mode), -1 for none. */
    protected int selectedWeekStart = -1;
    protected boolean clickable = true;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Day text of the shown month. */
    protected final Paint curMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Day text of the neighbouring months. */
    protected final Paint otherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Scheme mark. */
    protected final Paint schemeMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Fill of the selected cell. */
    protected final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Day text of a day with a scheme mark. */
    protected final Paint schemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Day text of the selected day. */
    protected final Paint selectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Day text of today. */
    protected final Paint curDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Baseline of the day text, measured from the cell top. */
    protected float textBaseLine;
    OnCalendarClickListener dayClickListener;
    /** Origin of the cell being drawn. */
    protected int cellX;
    protected int cellY;
    private float touchX = -1f;
    private float touchY = -1f;

    public BaseMonthView(Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        int[] colors = {0xFF333333, 0xFFCCCCCC, 0xFF333333, 0xFF333333, 0xFFFF6E6E};
        Paint[] texts = {curMonthTextPaint, otherMonthTextPaint, schemeTextPaint, selectTextPaint, curDayTextPaint};
        for (int i = 0; i < texts.length; i++) {
            texts[i].setTextAlign(Paint.Align.CENTER);
            texts[i].setTextSize(textPaint.getTextSize());
            texts[i].setColor(colors[i]);
        }
        schemeMarkPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(0x80FFA433);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    final void setup(CalendarConfig config) {
        this.config = config;
        this.cellHeight = config.getCalendarWeek();
    }

    final void setYearMonth(int year, int month) {
        this.year = year;
        this.month = month;
        refreshDays();
    }

    void setOnCalendarClickListener(OnCalendarClickListener listener) {
        this.dayClickListener = listener;
    }

    /** Marks [calendar] selected when this page shows it. */
    void setSelectedCalendar(Calendar calendar) {
        selectedIndex = calendar == null ? -1 : days.indexOf(calendar);
        findWeekStartIndex(calendar);
    }

    void updateSelectedDay(int day) {
        refreshDays();
    }

    void refreshDays() {
        if (config == null) return;
        days = CalendarUtil.getMonthDays(year, month, config.getMonthStartDay(), config);
        lineCount = (days.size() + 6) / 7;
        updateSchemes();
        setSelectedCalendar(config.getSelectedCalendar());
        requestLayout();
    }

    void updateCurrentDay() {
        if (config == null) return;
        for (Calendar day : days) day.setCurrentDay(day.equals(config.getCurrentDate()));
    }

    void updateMonthData() {
        refreshDays();
    }

    void updateRange() {
        refreshDays();
    }

    /** Copies the scheme marks set on the CalendarView onto the shown days. */
    void updateSchemes() {
        if (config == null) return;
        for (Calendar day : days) {
            Calendar mark = config.getSchemeDates().get(day.toString());
            day.setScheme(mark == null ? null : mark.getScheme());
            day.setSchemeColor(mark == null ? 0 : mark.getSchemeColor());
        }
    }

    void clearSelection() {
        selectedIndex = -1;
        selectedWeekStart = -1;
    }

    void onRecycle() {
    }

    /** Finds the first cell of the week holding [selectedCalendar]; -1 when not shown. */
    int findWeekStartIndex(Calendar selectedCalendar) {
        return -1;
    }

    /** A day outside the shown period may be tapped when it lies in the selectable range. */
    protected boolean isAdjacentMonthClickable(Calendar calendar) {
        return config != null && config.getSelectMode() == 0 && CalendarUtil.isInConfigRange(calendar, config);
    }

    protected void translateCell(int x, int y) {
        cellX = x;
        cellY = y;
    }

    protected abstract void drawDay(@NonNull Canvas canvas, @NonNull Calendar calendar, int row, int column, int index);

    /** Index of the cell under the last touch, -1 when outside the cells. */
    protected int getIndex() {
        if (cellWidth <= 0 || cellHeight <= 0 || touchX < 0 || touchY < 0) return -1;
        int column = (int) ((touchX - (config == null ? 0 : config.getCalendarPadding())) / cellWidth);
        int row = (int) (touchY / cellHeight);
        if (column < 0 || column > 6) return -1;
        int index = row * 7 + column;
        return index >= 0 && index < days.size() ? index : -1;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() == 1) {
            touchX = event.getX();
            touchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = lineCount * cellHeight;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        if (days.isEmpty() || config == null) return;
        cellWidth = (getWidth() - 2 * config.getCalendarPadding()) / 7;
        Paint.FontMetrics metrics = curMonthTextPaint.getFontMetrics();
        textBaseLine = cellHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        for (int index = 0; index < days.size(); index++) {
            drawDay(canvas, days.get(index), index / 7, index % 7, index);
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
