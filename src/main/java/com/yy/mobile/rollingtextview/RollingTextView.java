package com.yy.mobile.rollingtextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy;
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;

/**
 * Text whose changed characters roll into place: on an animated change each character that
 * differs slides out while the new one slides in, in the strategy's direction.
 */
public class RollingTextView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence oldText = "";
    private CharSequence text = "";
    private float progress = 1f;
    private long animationDuration = 750L;
    private CharOrderStrategy charStrategy = Strategy.NormalAnimation();
    private final StringBuilder charOrder = new StringBuilder();
    private ValueAnimator animator;

    public RollingTextView(Context context) {
        this(context, null);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        int color = Color.BLACK;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
            size = a.getDimension(0, size);
            color = a.getColor(1, color);
            a.recycle();
        }
        paint.setTextSize(size);
        paint.setColor(color);
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence newText) {
        setText(newText, true);
    }

    /** Shows [newText], rolling the changed characters when [animate]. */
    public void setText(CharSequence newText, boolean animate) {
        CharSequence value = newText == null ? "" : newText;
        if (animator != null) animator.cancel();
        oldText = text;
        text = value;
        requestLayout();
        if (!animate || animationDuration <= 0) {
            progress = 1f;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(animationDuration);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        progress = 0f;
        animator.start();
    }

    /** Characters the rolling may pass through, e.g. the digits. */
    public void addCharOrder(CharSequence order) {
        charOrder.append(order);
    }

    public void setCharStrategy(CharOrderStrategy strategy) {
        if (strategy != null) this.charStrategy = strategy;
    }

    public void setAnimationDuration(long duration) {
        this.animationDuration = duration;
    }

    public void setTextSize(float sizeSp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public Typeface getTypeface() {
        return paint.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = Math.max(paint.measureText(text.toString()), paint.measureText(oldText.toString()));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int w = (int) Math.ceil(width) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(metrics.descent - metrics.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float baseline = getPaddingTop() - metrics.ascent;
        float x = getPaddingLeft();
        int sign = charStrategy.getDirection() == Direction.SCROLL_UP ? -1 : 1;
        canvas.save();
        canvas.clipRect(0, getPaddingTop(), getWidth(), getPaddingTop() + lineHeight);
        for (int i = 0; i < text.length(); i++) {
            String next = String.valueOf(text.charAt(i));
            String previous = i < oldText.length() ? String.valueOf(oldText.charAt(i)) : "";
            if (progress >= 1f || next.equals(previous)) {
                canvas.drawText(next, x, baseline, paint);
            } else {
                float offset = lineHeight * progress * sign;
                if (!previous.isEmpty()) canvas.drawText(previous, x, baseline + offset, paint);
                canvas.drawText(next, x, baseline + offset - lineHeight * sign, paint);
            }
            x += paint.measureText(next);
        }
        canvas.restore();
    }
}
