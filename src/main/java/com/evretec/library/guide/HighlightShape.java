package com.evretec.library.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** Draws the hole over the target when the style is {@link GraphStyle#CUSTOM}. */
public interface HighlightShape {
    void draw(Context context, Canvas canvas, RectF rectF, float size, Paint paint);
}
