package com.evretec.library.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

/** Plain month view: the day numbers, a dot under days with a scheme and a ring on the selection. */
public class DefaultMonthView extends MonthView {

    public DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    protected void drawSchemeBackground(@NonNull Canvas canvas, @NonNull Calendar calendar, int x, int y) {
        float radius = cellHeight / 14f;
        canvas.drawCircle(x + cellWidth / 2f, y + cellHeight * 0.82f, radius, paint);
    }

    @Override
    protected boolean drawSelected(@NonNull Canvas canvas, @NonNull Calendar calendar, int x, int y, boolean hasScheme) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(config.getDefaultSchemeColor());
        canvas.drawCircle(x + cellWidth / 2f, y + cellHeight / 2f, Math.min(cellWidth, cellHeight) / 2f - 4, paint);
        paint.setStyle(Paint.Style.FILL);
        return true;
    }

    @Override
    protected void drawText(@NonNull Canvas canvas, @NonNull Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        textPaint.setColor(calendar.isCurrentMonth() ? (calendar.isCurrentDay() ? config.getDefaultSchemeColor() : Color.BLACK) : Color.LTGRAY);
        float baseline = y + cellHeight / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
        canvas.drawText(String.valueOf(calendar.getDay()), x + cellWidth / 2f, baseline, textPaint);
    }
}
