package com.evretec.library.recyclerview.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that slides left to reveal its menu: the children laid out with
 * layout_gravity="end" form the menu, the others the content. A row opens by a leftward drag of
 * at least half the menu's width and closes by a drag back or by {@link #close()}. Rows are
 * driven by the list's {@link OnSwipeItemTouchListener}, which also closes an open row when a
 * touch starts elsewhere.
 */
public class SwipeItemLayout extends FrameLayout {
    private boolean open;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static boolean isMenu(View child) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        return (Gravity.getAbsoluteGravity(params.gravity, child.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT;
    }

    /** Width of the menu, 0 when the row has none. */
    public int getMenuWidth() {
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && isMenu(child)) width = Math.max(width, child.getMeasuredWidth());
        }
        return width;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The menu waits just past the right edge until the content slides away.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isMenu(child)) child.offsetLeftAndRight(child.getMeasuredWidth());
        }
        setOffset(open ? getMenuWidth() : 0);
    }

    private void setOffset(int offset) {
        scrollTo(Math.max(0, Math.min(offset, getMenuWidth())), 0);
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        open = getMenuWidth() > 0;
        setOffset(getMenuWidth());
    }

    public void close() {
        open = false;
        setOffset(0);
    }

    /** Closes every open row of the list. */
    public static void closeAllItems(@NonNull RecyclerView recyclerView) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child instanceof SwipeItemLayout && ((SwipeItemLayout) child).isOpen()) {
                ((SwipeItemLayout) child).close();
            }
        }
    }

    /** Drags the rows of a list open and closed; a touch that starts off the open row closes it. */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        private SwipeItemLayout row;
        private float downX;
        private float downY;
        private int startOffset;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                    SwipeItemLayout touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    for (int i = 0; i < recyclerView.getChildCount(); i++) {
                        View other = recyclerView.getChildAt(i);
                        if (other != touched && other instanceof SwipeItemLayout && ((SwipeItemLayout) other).isOpen()) {
                            ((SwipeItemLayout) other).close();
                        }
                    }
                    row = touched;
                    downX = event.getX();
                    downY = event.getY();
                    startOffset = row != null ? row.getScrollX() : 0;
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (row == null || row.getMenuWidth() == 0) return false;
                    float dx = event.getX() - downX;
                    if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                        dragging = true;
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return dragging;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
            if (row == null) return;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    row.setOffset(startOffset - (int) (event.getX() - downX));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (row.getScrollX() * 2 >= row.getMenuWidth()) row.open();
                    else row.close();
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
