/*
 * A vertical layout whose first child (contentView) slides up by translationY to collapse down to
 * a ceiling height, with a scroll view found by id moved in lockstep so it fills the space the
 * content frees. onInterceptTouchEvent decides whether a drag belongs to the layout or its
 * children, and onTouchEvent moves both views by each step of finger travel. On release,
 * onTouchEvent either flings a distance derived from velocity or snaps fully open or closed,
 * depending on gestureMode. isAnimating is shared by the animators and the touch handlers, and
 * contentHeight is cached from measure and size changes. The expanded flag is saved in a Bundle
 * and replayed after restore by posting a zero-length animation.
 */
package com.evretec.library.calendarview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CalendarLayout extends LinearLayout {

    /**
     * gestureMode values: NONE flings by velocity on release, COLLAPSE snaps to an end on release,
     * and FIXED turns off all touch handling and sizes the scroll view below the full content
     * height.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_COLLAPSE = 1;
    private static final int MODE_FIXED = 2;
    /**
     * ACTIVE_POINTER is the id assigned when the tracked pointer is lost mid-drag; INVALID_POINTER
     * marks it as lost.
     */
    private static final int ACTIVE_POINTER = 1;
    private static final int INVALID_POINTER = -1;

    /**
     * scrollView is resolved by scrollViewId and contentView is child 0, both in onFinishInflate;
     * most methods do nothing or return false while either is null.
     */
    ViewGroup scrollView;
    ViewGroup contentView;
    CalendarView calendarView;
    /**
     * Set true inside each animator's update listener, so it turns true on the first frame, and
     * false in onAnimationEnd; while true, new animations are refused and onInterceptTouchEvent
     * takes every event.
     */
    private boolean isAnimating = false;

    /**
     * Extra regions where a horizontal swipe stays with the child, like calendarView; cleared when
     * the layout is detached.
     */
    private final List<View> touchableViews = new ArrayList<>();
    private int activePointerId;
    private float lastY;
    private float initialY;
    private float lastX;

    private final int calendarViewId;
    private final int scrollViewId;
    private final int gestureMode;
    /**
     * Height of content left visible when fully collapsed; the collapse range is contentHeight
     * minus this.
     */
    private int ceilingHeight;
    private final VelocityTracker velocityTracker;
    private final int maxFlingVelocity;
    /**
     * Cached contentView height; it stays 0 until onMeasure sees a positive height or the post
     * from onSizeChanged runs.
     */
    private int contentHeight;
    private boolean horizontalScrollEnable;
    private boolean touchInChild;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarLayout);
        calendarViewId = typedArray.getResourceId(R.styleable.CalendarLayout_calendarViewId, 0);
        scrollViewId = typedArray.getResourceId(R.styleable.CalendarLayout_scrollViewId, 0);
        gestureMode = typedArray.getInt(R.styleable.CalendarLayout_gestureMode, MODE_NONE);
        ceilingHeight = typedArray.getDimensionPixelSize(R.styleable.CalendarLayout_ceilingHeight, 0);
        horizontalScrollEnable = typedArray.getBoolean(R.styleable.CalendarLayout_horizontalScrollEnable, false);
        typedArray.recycle();

        velocityTracker = VelocityTracker.obtain();
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
    }

    /**
     * contentView高度与ceilingHeight的差值,不小于0
     *
     * @return 可滚动距离
     */
    private int getContentViewTranslateY() {
        // Worked example: contentHeight 600 and ceilingHeight 120 give 480, so fully collapsed
        // means translationY -480; a ceiling taller than the content gives 0 and nothing can move.
        return Math.max(contentHeight - ceilingHeight, 0);
    }

    private int findActivePointerIndex(MotionEvent event, int pointerId) {
        // Returns -1 when the pointer is no longer in the event and records that by setting
        // activePointerId to INVALID_POINTER.
        final int pointerIndex = event.findPointerIndex(pointerId);
        if (pointerIndex == -1)
            activePointerId = INVALID_POINTER;
        return pointerIndex;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While animating or in FIXED mode, events pass through untouched.
        if (isAnimating) {
            return super.dispatchTouchEvent(ev);
        }

        if (gestureMode == MODE_FIXED) {
            return super.dispatchTouchEvent(ev);
        }

        if (contentView != null && contentView.getVisibility() != GONE && scrollView != null && scrollView.getVisibility() == VISIBLE) {
            int action = ev.getAction();
            float y = ev.getY();

            // lastY here is the value last stored by the intercept or touch handlers. Every event
            // except a downward move with the scroll view at its top is dispatched normally; in
            // that one case the disallow-intercept request a child may have made is cleared first,
            // so onInterceptTouchEvent can pull the content back open.
            boolean intercept = !(action == MotionEvent.ACTION_MOVE && y - lastY > 0 && isScrolledToTop());
            if (intercept) {
                return super.dispatchTouchEvent(ev);
            }
            //向下滑动且已滚动到顶部时,允许拦截事件
            requestDisallowInterceptTouchEvent(false);
            return super.dispatchTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * add touchable view by yourself
     *
     * @param view touchable view
     * @return true if succeed otherwise false
     */
    public boolean addTouchableView(View view) {
        // ArrayList.add always returns true, and the same view can be added twice.
        return touchableViews.add(view);
    }

    /**
     * expand calendarLayout with a animation
     *
     * @return true if succeed otherwise false
     * @see #animateExpand(int)
     */
    public boolean expand() {
        // Default duration is 240 ms.
        return animateExpand(240);
    }

    /**
     * expand calendarLayout now
     */
    private void expandNow() {
        animateExpand(0);
    }

    /**
     * @param duration animation duration
     * @return true if succeed otherwise false
     */
    public boolean animateExpand(int duration) {
        // Refused while another animation runs or before inflation has set contentView.
        if (isAnimating || contentView == null)
            return false;

        // Collapse can leave the content INVISIBLE when it is pushed fully off, so it is shown
        // before sliding back in.
        if (contentView.getVisibility() != VISIBLE) {
            contentView.setVisibility(VISIBLE);
        }

        // Animates from the current offset to 0; the update listener copies each frame's value
        // onto scrollView so both views stay aligned.
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, "translationY", contentView.getTranslationY(), 0);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                contentView.setTranslationY(value);
                scrollView.setTranslationY(value);
                isAnimating = true;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;

                // In FIXED mode, relayout lets onMeasure recompute the scroll view height.
                if (gestureMode == MODE_FIXED) {
                    requestLayout();
                }

                contentView.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
        return true;
    }

    /**
     * collapse calendarLayout with a animation
     *
     * @return true if succeed otherwise false
     * @see #animateCollapse(int)
     */
    public boolean collapse() {
        return animateCollapse(240);
    }

    /**
     * @param duration animation duration
     * @return true if succeed otherwise false
     */
    public boolean animateCollapse(int duration) {
        // In FIXED mode a layout is requested even when the guard below then refuses the
        // animation.
        if (gestureMode == MODE_FIXED) {
            requestLayout();
        }

        if (isAnimating || contentView == null)
            return false;

        // Captured once at the start; with the 600/120 example the target is -480.
        final int collapsedOffset = getContentViewTranslateY();
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, "translationY", contentView.getTranslationY(), -collapsedOffset);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                contentView.setTranslationY(value);
                scrollView.setTranslationY(value);
                isAnimating = true;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
                // The two are equal only when ceilingHeight is 0 or less, that is, when the
                // content is pushed fully off. Only then is it hidden, and isExpanded reads
                // visibility, so only then does it report collapsed.
                if (collapsedOffset == contentHeight) {
                    contentView.setVisibility(View.INVISIBLE);
                }
            }
        });
        animator.start();
        return true;
    }

    /**
     * collapse calendarLayout without any animation
     */
    private void collapseNow() {
        animateCollapse(0);
    }

    private void updateContentHeight() {
        // Reads the real height; onSizeChanged posts this call so it runs after layout has given
        // the view a size.
        contentHeight = contentView.getHeight();
        if (gestureMode == MODE_FIXED) {
            requestLayout();
        }
    }

    private void syncTranslationY() {
        if (contentView == null || scrollView == null)
            return;
        // During drags scrollView is the source of truth and contentView copies its offset.
        contentView.setTranslationY(scrollView.getTranslationY());
    }

    /**
     * Compares raw screen coordinates against the view's on-screen rectangle with inclusive edges.
     * For example, a view at (0,300) that is 400 wide and 200 high matches raw y from 300 to 500.
     */
    private boolean isTouchInView(View view, MotionEvent event) {
        if (view == null || event == null)
            return false;

        boolean result = false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX(), y = event.getRawY();
        int left = location[0], right = left + view.getWidth();
        int top = location[1], bottom = top + view.getHeight();
        if (x >= left && x <= right && y >= top && y <= bottom) {
            result = true;
        }
        return result;
    }

    /**
     * @return true if content view is expanded otherwise false
     */
    public final boolean isExpanded() {
        return contentView.getVisibility() == VISIBLE;
    }

    //是否滚动到顶部,子类可以重写此方法来自定义
    protected boolean isScrolledToTop() {
        // Checks run in order, so a scroll view implementing ScrollableChild decides for itself
        // even if it is also a RecyclerView.
        if (scrollView instanceof ScrollableChild) {
            return ((ScrollableChild) scrollView).isAtTop();
        } else if (scrollView instanceof RecyclerView) {
            // A RecyclerView is at the top when its vertical scroll offset is 0.
            return ((RecyclerView) scrollView).computeVerticalScrollOffset() == 0;
        } else if (scrollView instanceof AbsListView) {
            // An AbsListView is at the top when it has no children, or when position 0 is the
            // first visible item and its top edge sits at 0.
            if (((AbsListView) scrollView).getFirstVisiblePosition() == 0) {
                View childAt = ((AbsListView) scrollView).getChildAt(0);
                return childAt == null || childAt.getTop() == 0;
            } else {
                return false;
            }
        }
        // Fallback for any other ViewGroup, such as a plain ScrollView, based on its own scrollY.
        return scrollView.getScrollY() == 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        touchableViews.clear();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Nothing is wired when the layout has no children.
        if (getChildCount() <= 0) {
            return;
        }

        // The first child must be a ViewGroup or this cast throws; findViewById returns null when
        // an id does not match, leaving that reference unset.
        contentView = (ViewGroup) getChildAt(0);
        scrollView = findViewById(scrollViewId);
        calendarView = findViewById(calendarViewId);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taking every event during an animation keeps children from reacting to the slide.
        if (isAnimating)
            return true;

        if (gestureMode == MODE_FIXED) {
            return false;
        }

        // Without both views, or while either is hidden, interception falls back to LinearLayout.
        if (contentView == null || contentView.getVisibility() == GONE || scrollView == null || scrollView.getVisibility() != VISIBLE) {
            return super.onInterceptTouchEvent(ev);
        }

        int action = ev.getAction();
        float y = ev.getY();
        float x = ev.getX();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Stores the down position; lastY is also the reference that dispatchTouchEvent
                // and onTouchEvent measure moves from.
                activePointerId = ev.getPointerId(ev.getActionIndex());
                lastY = initialY = y;
                lastX = x;
                // touchInChild is refreshed only on a down with horizontal scrolling disabled, and
                // the horizontal branch below reads it only in that same case.
                if (!horizontalScrollEnable) {
                    //水平滑动不做处理,让子View自己处理
                    //记录触摸位置是否在calendarView或touchableViews中
                    touchInChild = isTouchInView(calendarView, ev);
                    if (!touchInChild) {
                        for (View view : touchableViews) {
                            if (isTouchInView(view, ev)) {
                                touchInChild = true;
                                break;
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = y - lastY;
                float dx = x - lastX;

                int contentViewTranslateY = getContentViewTranslateY();
                float translationY = scrollView.getTranslationY();
                // An upward drag when already fully collapsed stays with the child, so the list
                // can scroll.
                if (dy < 0 && translationY == -contentViewTranslateY) {
                    return false;
                }
                boolean isAtTop = isScrolledToTop();
                // A downward drag while the list is scrolled away from its top also stays with the
                // child, so the list scrolls back first.
                if (dy > 0 && y >= 0 && !isAtTop) {
                    return false;
                }

                // A mostly vertical move inside the range [-range, 0] is taken. lastY is advanced
                // so onTouchEvent's first dy starts from here.
                if (Math.abs(dy) > Math.abs(dx)) {
                    if ((dy > 0 && translationY <= 0) || (dy < 0 && translationY >=
                            -contentViewTranslateY)) {
                        lastY = y;
                        return true;
                    }
                } else {
                    //水平滑动不做处理,让子View自己处理
                    if (!horizontalScrollEnable && !touchInChild && isAtTop) {
                        return true;
                    }
                }
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (scrollView == null || contentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int contentViewHeight = contentView.getHeight();

        // When the content height changes, the cache is updated and the current offset is pulled
        // back inside the new range.
        if (contentViewHeight > 0 && contentViewHeight != contentHeight) {
            int preHeight = this.contentHeight;
            this.contentHeight = contentViewHeight;
            clampTranslationY(preHeight);
        }

        // Both branches force an EXACTLY height: the content height when it is taller than the
        // given size, otherwise the given size.
        if (contentViewHeight >= heightSize && contentViewHeight > 0) {
            heightSize = contentViewHeight;
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.EXACTLY);
        } else if (contentViewHeight < heightSize && contentViewHeight > 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.EXACTLY);
        }

        int scrollHeight;
        // Worked example: height 800 with ceiling 120 gives a scroll view 680 high; placed below
        // 600 of content and moved up by 480, it spans 120 to 800. In FIXED mode it gets 800 minus
        // 600, which is 200.
        if (contentView.getVisibility() != GONE)
            scrollHeight = heightSize - (gestureMode == MODE_FIXED ? contentHeight : ceilingHeight);
        else
            scrollHeight = heightSize;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Measures the scroll view again with the computed height, after LinearLayout has measured
        // it with the parent's spec.
        scrollView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(scrollHeight, View.MeasureSpec.EXACTLY));
        scrollView.layout(scrollView.getLeft(), scrollView.getTop(), scrollView.getRight(), scrollView.getBottom());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureMode == MODE_FIXED) {
            return false;
        }

        if (scrollView == null || contentView == null || contentView.getVisibility() == GONE) {
            return false;
        }

        int action = event.getAction();
        float y = event.getY();

        // Every event, including the down, feeds the tracker used for the release velocity.
        velocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = event.getPointerId(event.getActionIndex());
                lastY = initialY = y;
                // Returning true on down keeps the rest of the gesture coming here.
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                //处理手指移动时的逻辑
                findActivePointerIndex(event, activePointerId);
                // When the tracked pointer is gone, lastY is reset so this step's dy is 0, and the
                // id becomes ACTIVE_POINTER.
                if (activePointerId == -1) {
                    //invalid pointer
                    lastY = y;
                    activePointerId = ACTIVE_POINTER;
                }

                float dy = y - lastY;

                int contentViewTranslateY = getContentViewTranslateY();
                float translationY = scrollView.getTranslationY();

                if (dy < 0 && translationY == -contentViewTranslateY) {
                    //向上滑动且scrollView已滑到顶部,将event作为按下事件重新分发
                    lastY = y;
                    event.setAction(MotionEvent.ACTION_DOWN);
                    dispatchTouchEvent(event);
                    // The content is hidden only when the range equals the full content height,
                    // meaning it sits fully off the top.
                    if (translationY == -contentHeight) {
                        contentView.setVisibility(INVISIBLE);
                    }
                    return true;
                }

                // Any other drag makes the content visible again in case an earlier collapse hid
                // it.
                contentView.setVisibility(VISIBLE);

                // Worked example: translation -30 and dy 50 would give +20, so both views are
                // pinned at 0.
                if (dy > 0 && translationY + dy >= 0) {
                    //向下滑动,且正在滑动的scrollView到顶部了,让scrollView滑动到顶并将contentView同步
                    scrollView.setTranslationY(0);
                    syncTranslationY();
                    lastY = y;
                    return super.onTouchEvent(event);
                }

                // Worked example: with range 480, translation -470 and dy -20 would give -490, so
                // both views are pinned at -480.
                if (dy < 0 && translationY + dy <= -contentViewTranslateY) {
                    //向上滑动,且正在滑动的scrollView到顶部了,让scrollView滑动到低并将contentView同步
                    scrollView.setTranslationY(-contentViewTranslateY);
                    syncTranslationY();
                    lastY = y;
                    return super.onTouchEvent(event);
                }

                // Inside the range, both views follow the finger: -200 plus dy -15 becomes -215.
                scrollView.setTranslationY(translationY + dy);
                syncTranslationY();
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP: {
                // Resyncs lastY from the tracked pointer if it is still present, so the next move
                // does not jump.
                int pointerIndex = findActivePointerIndex(event, activePointerId);
                if (activePointerId != INVALID_POINTER) {
                    lastY = event.getY(pointerIndex);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                //其他手指按下
                activePointerId = event.getPointerId(event.getActionIndex());
                if (activePointerId == 0) {
                    lastY = event.getY(activePointerId);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                //处理手指抬起时的逻辑
                VelocityTracker velocityTracker = this.velocityTracker;
                // Velocity in pixels per second, capped at the system's maximum fling velocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float yVelocity = velocityTracker.getYVelocity();
                // In NONE mode, speeds under 10 px/s do nothing; otherwise a tenth of the speed is
                // the fling distance, so -2000 px/s calls flingCollapse(200).
                if (gestureMode == MODE_NONE) {
                    //松开手指,开启惯性滚动.
                    float absVelocity = Math.abs(yVelocity);
                    if (absVelocity >= 10) {
                        if (yVelocity < 0)
                            flingCollapse((int) (absVelocity / 10));
                        else
                            flingExpand((int) (absVelocity / 10));
                    }
                } else if (gestureMode == MODE_COLLAPSE) {
                    // In COLLAPSE mode, a release at a middle position snaps by direction when
                    // faster than 800 px/s, and otherwise by net travel since the down; at
                    // translation 0 it calls expand().
                    if (scrollView.getTranslationY() != 0 && scrollView.getTranslationY() != getContentViewTranslateY()) {
                        //触发手势滑动展开或者关闭
                        if (Math.abs(yVelocity) >= 800) {
                            if (yVelocity < 0)
                                collapse();
                            else
                                expand();
                        } else {
                            if (event.getY() - initialY > 0) {
                                expand();
                            } else {
                                collapse();
                            }
                        }
                    } else {
                        expand();
                    }
                }
            }
            break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public boolean removeTouchableView(View view) {
        return touchableViews.remove(view);
    }

    public boolean flingExpand(int velocity) {
        if (isAnimating || contentView == null) {
            return false;
        }

        float translationY = contentView.getTranslationY();
        // Fully collapsed content may be INVISIBLE, so it is shown before moving down.
        if (translationY == -getContentViewTranslateY()) {
            if (contentView.getVisibility() != VISIBLE) {
                contentView.setVisibility(VISIBLE);
            }
        }


        // Moves toward 0 by at most velocity and never past 0: from -480, velocity 200 gives -280
        // and velocity 600 gives 0.
        final float target = translationY + Math.min(Math.abs(translationY), velocity);
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, "translationY", translationY, target);
        // Duration equals velocity clamped to 100-300 ms: 50 gives 100, 200 gives 200 and 500
        // gives 300.
        animator.setDuration(velocity < 300 ? (velocity > 100 ? velocity : 100) : 300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                contentView.setTranslationY(value);
                scrollView.setTranslationY(value);
                isAnimating = true;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;

            }
        });
        animator.start();
        return true;
    }

    public boolean flingCollapse(int velocity) {
        if (isAnimating || contentView == null) {
            return false;
        }

        final float translationY = contentView.getTranslationY();
        // Remaining distance is range minus the current offset's size: with range 480 and
        // translation -100, velocity 200 gives -300 and velocity 900 gives -480.
        final float target = translationY - Math.min(getContentViewTranslateY() - Math.abs(translationY), velocity);
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, "translationY", translationY, target);
        animator.setDuration(velocity < 300 ? (velocity > 100 ? velocity : 100) : 300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                contentView.setTranslationY(value);
                scrollView.setTranslationY(value);
                isAnimating = true;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimating = false;
                // Hides the content only when the target lands exactly on -contentHeight, which
                // needs a ceiling of 0.
                if ((int) target == -contentHeight) {
                    contentView.setVisibility(INVISIBLE);
                }
            }
        });
        animator.start();
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Until a height is cached, reading it is posted so it runs after this layout pass.
        if (contentView != null && contentHeight == 0) {
            contentView.post(this::updateContentHeight);
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The state must be the Bundle built by onSaveInstanceState. The saved position is
        // replayed through post with a zero duration, so it runs after layout, once contentView
        // has its size.
        Bundle bundle = (Bundle) state;
        Parcelable superState = bundle.getParcelable("super");
        if (bundle.getBoolean("isExpand")) {
            post(this::expandNow);
        } else {
            post(this::collapseNow);
        }
        super.onRestoreInstanceState(superState);
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("super", super.onSaveInstanceState());
        // Stores contentView visibility as the expanded flag, so collapsed with a nonzero ceiling
        // is saved as expanded.
        bundle.putBoolean("isExpand", isExpanded());
        return bundle;
    }

    /**
     * @param height ceiling height
     */
    public void setCeilingHeight(int height) {
        // Relayout makes onMeasure resize the scroll view below the new ceiling.
        ceilingHeight = height;
        requestLayout();
    }

    /**
     * enable horizontal scroll or not
     *
     * @param horizontalScrollEnable enable or not
     */
    public void setHorizontalScrollEnable(boolean horizontalScrollEnable) {
        // Read by onInterceptTouchEvent on the following down and move events.
        this.horizontalScrollEnable = horizontalScrollEnable;
    }

    private void clampTranslationY(int preHeight) {
        int contentViewTranslateY = getContentViewTranslateY();
        // Worked example: content shrinking from 600 to 300 with a ceiling of 120 gives a range of
        // 180; an offset of -480 is outside it, so both views move to -180.
        if (contentViewTranslateY - preHeight < 0 && contentView.getTranslationY() < -contentViewTranslateY) {
            contentView.setTranslationY(-contentViewTranslateY);
            scrollView.setTranslationY(-contentViewTranslateY);
        }
    }

    /**
     * Implemented by a custom scroll view so isScrolledToTop asks it directly instead of guessing
     * from its type.
     */
    public interface ScrollableChild {
        boolean isAtTop();
    }

}
