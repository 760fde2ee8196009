/*
 * Draws a row of pageCount shapes, circles for STYLE_CIRCLE and rounded rectangles for STYLE_RECT,
 * with the one at currentPosition in selectedColor and the rest in unselectedColor. Sizes come
 * from XML attributes in the constructor, or from setters that take dp and store pixels. The
 * setters only store values, which take effect on the next measure or draw. onMeasure sizes the
 * view to exactly the row, and setupWithViewPager keeps the count and highlight in step with a
 * ViewPager2.
 */
package com.alrador.xiaoben.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alrador.xiaoben.R;

public class Indicator extends View {
    public static final int STYLE_CIRCLE = 1;
    public static final int STYLE_RECT = 2;
    private float circularRadius;
    private int currentPosition = 0;
    /**
     * Used until setupWithViewPager reads the adapter's item count.
     */
    private int pageCount = 3;
    private Style paintStyle = Style.FILL;
    private int selectedColor;
    private float spacing;
    /**
     * STYLE_CIRCLE or STYLE_RECT; any other value gives no content size and draws nothing.
     */
    private int style;
    private float reactWidth;
    private float reactHeight;
    private float reactRadius;
    /**
     * In pixels; this default is not scaled by density, unlike a value passed to setStrokeWidth.
     */
    private float strokeWidth = 3.0f;
    private int unselectedColor;

    public Indicator(Context context) {
        this(context, (AttributeSet) null);
    }

    public void setStyle(int style2) {
        this.style = style2;
    }

    /**
     * FILL_AND_STROKE becomes FILL, so measuring and drawing only ever see FILL or STROKE.
     */
    public void setPaintStyle(int style2, Style paintStyle2) {
        if (paintStyle2 == Style.FILL_AND_STROKE) {
            paintStyle2 = Style.FILL;
        }
        this.style = style2;
        this.paintStyle = paintStyle2;
    }

    private int dpToPx(int dp) {
        // Rounds to the nearest pixel: 6 dp at density 2.75 is 16.5, which becomes 17.
        return Math.round(getContext().getResources().getDisplayMetrics().density * ((float) dp));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The result of super is overwritten below; the parent's measure specs are ignored.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float contentWidth = 0.0f;
        float contentHeight = 0.0f;
        switch (this.style) {
            case STYLE_CIRCLE:
                // Example: radius 6 px, 3 pages and spacing 12 px give 6*2*3 + 2*12 = 60 px wide
                // and 12 px high. The float is truncated to int.
                contentWidth = (this.circularRadius * 2.0f * ((float) this.pageCount)) + (((float) (this.pageCount - 1)) * this.spacing);
                contentHeight = this.circularRadius * 2.0f;
                break;
            case STYLE_RECT:
                contentWidth = (((float) this.pageCount) * this.reactWidth) + (((float) (this.pageCount - 1)) * this.spacing);
                contentHeight = this.reactHeight;
                break;
        }
        // A stroke is centred on each shape's edge, so room is added: one stroke width across and
        // two down.
        if (this.paintStyle == Style.STROKE) {
            contentWidth += this.strokeWidth;
            contentHeight += 2.0f * this.strokeWidth;
        }
        setMeasuredDimension((int) contentWidth, (int) contentHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (this.style) {
            case STYLE_CIRCLE:
                drawCircles(canvas);
                return;
            case STYLE_RECT:
                drawRects(canvas);
                return;
            default:
                return;
        }
    }

    private void drawCircles(Canvas canvas) {
        // Here left and top hold the circle's centre. Centre x is i * (2r + spacing) + r; with r 6
        // and spacing 12, circle 2 is centred at 54 and ends at 60, the measured width.
        float top = this.circularRadius + 0.0f;
        for (int i = 0; i < this.pageCount; i++) {
            float left = (((float) i) * this.circularRadius * 2.0f) + (((float) i) * this.spacing) + this.circularRadius + 0.0f;
            // With STROKE, each centre moves right by half a stroke and down by one stroke, so the
            // outer half of the stroke is not cut off at the left and top.
            if (this.paintStyle == Style.STROKE) {
                left += this.strokeWidth / 2.0f;
                top = this.circularRadius + this.strokeWidth + 0.0f;
            }
            canvas.drawCircle(left, top, this.circularRadius, i == this.currentPosition ? createPaint(this.paintStyle, this.selectedColor) : createPaint(this.paintStyle, this.unselectedColor));
        }
    }

    private void drawRects(Canvas canvas) {
        int i = 0;
        while (i < this.pageCount) {
            RectF rectF = new RectF();
            rectF.top = 0.0f;
            rectF.bottom = this.reactHeight;
            // Rectangle i starts at i * (width + spacing) and is one width wide; with width 12 and
            // spacing 12, rectangle 1 spans 24 to 36.
            rectF.left = (((float) i) * this.reactWidth) + (((float) i) * this.spacing);
            rectF.right = (((float) (i + 1)) * this.reactWidth) + (((float) i) * this.spacing);
            // Only the top and left move in by the stroke width, so each stroked rectangle is that
            // much smaller.
            if (this.paintStyle == Style.STROKE) {
                rectF.top = 0.0f + this.strokeWidth;
                rectF.left += this.strokeWidth;
            }
            if (this.style == STYLE_RECT) {
                canvas.drawRoundRect(rectF, this.reactRadius, this.reactRadius, i == this.currentPosition ? createPaint(this.paintStyle, this.selectedColor) : createPaint(this.paintStyle, this.unselectedColor));
            } else {
                canvas.drawRect(rectF, i == this.currentPosition ? createPaint(this.paintStyle, this.selectedColor) : createPaint(this.paintStyle, this.unselectedColor));
            }
            i++;
        }
    }

    @NonNull
    private Paint createPaint(Style paintStyle2, @ColorInt int indicatorColor) {
        // A new Paint is made for every shape on every draw; STROKE paints take the current
        // strokeWidth.
        Paint paint = new Paint();
        paint.setColor(indicatorColor);
        paint.setAntiAlias(true);
        paint.setStyle(paintStyle2);
        if (paintStyle2 == Style.STROKE) {
            paint.setStrokeWidth(this.strokeWidth);
        }
        return paint;
    }

    public void setupWithViewPager(@NonNull ViewPager2 viewPager2) {
        // The adapter must already be set for the count and position to be read. With a null
        // adapter both keep their old values and visibility is left alone.
        final RecyclerView.Adapter adapter = viewPager2.getAdapter();
        if (adapter != null) {
            this.pageCount = adapter.getItemCount();
            this.currentPosition = viewPager2.getCurrentItem();
            // One page or none hides the indicator with GONE, so it takes no layout space.
            setVisibility(this.pageCount <= 1 ? GONE : VISIBLE);
        }
        // Only the position follows later changes. The item count is read once above, so adding or
        // removing pages afterwards does not change the number of shapes.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (adapter != null) {
                    // Reads the pager's current item rather than the callback argument. If the
                    // adapter was null at setup, this update is skipped and the view only redraws.
                    Indicator.this.currentPosition = viewPager2.getCurrentItem();
                }
                Indicator.this.postInvalidate();
            }
        });
    }

    /**
     * Takes color resource ids and resolves them now, whereas the XML attributes give color values
     * directly.
     */
    public void setColors(@ColorRes int selectedColor2, @ColorRes int unselectedColor2) {
        this.selectedColor = ContextCompat.getColor(getContext(), selectedColor2);
        this.unselectedColor = ContextCompat.getColor(getContext(), unselectedColor2);
    }

    public void setSpace(int space) {
        this.spacing = (float) dpToPx(space);
    }

    /**
     * Leaves reactRadius unchanged; setRoundSize sets all three.
     */
    public void setSize(int width, int height) {
        this.reactWidth = (float) dpToPx(width);
        this.reactHeight = (float) dpToPx(height);
    }

    public void setRoundSize(int width, int height, int radius) {
        this.reactWidth = (float) dpToPx(width);
        this.reactHeight = (float) dpToPx(height);
        this.reactRadius = (float) dpToPx(radius);
    }

    public void setCircularRadius(int circularRadius2) {
        this.circularRadius = (float) dpToPx(circularRadius2);
    }

    public void setStrokeWidth(int strokeWidth2) {
        this.strokeWidth = (float) dpToPx(strokeWidth2);
    }

    public Indicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Indicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Indicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Missing attributes default to circle style, black selected, white unselected, 6 dp
        // spacing, width and height, 2 dp corner radius and 3 dp circle radius.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Indicator);
        try {
            this.style = typedArray.getInteger(R.styleable.Indicator_indicatorStyle, STYLE_CIRCLE);
            this.selectedColor = typedArray.getColor(R.styleable.Indicator_selectedColor, Color.BLACK);
            this.unselectedColor = typedArray.getColor(R.styleable.Indicator_unselectedColor, Color.WHITE);
            this.spacing = typedArray.getDimension(R.styleable.Indicator_space, (float) dpToPx(6));
            this.reactWidth = typedArray.getDimension(R.styleable.Indicator_reactWidth, (float) dpToPx(6));
            this.reactHeight = typedArray.getDimension(R.styleable.Indicator_reactHeight, (float) dpToPx(6));
            this.reactRadius = typedArray.getDimension(R.styleable.Indicator_reactRadius, (float) dpToPx(2));
            this.circularRadius = typedArray.getDimension(R.styleable.Indicator_circularRadius, (float) dpToPx(3));
        } finally {
            // Because recycle sits in finally, the array is released even when a read throws.
            typedArray.recycle();
        }
    }
}
