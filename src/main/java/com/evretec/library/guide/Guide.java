package com.evretec.library.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

/** A guide overlay built by {@link GuideBuilder}; shown over an activity's content. */
public class Guide {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    private final GuideBuilder builder;
    private MaskView mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(final Activity activity) {
        if (activity == null || mask != null) return;
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        Runnable showIt = () -> {
            if (activity.isFinishing() || mask != null) return;
            GuideBuilder.Config c = builder.config;
            if (c.targetView == null && c.targetViewId != View.NO_ID) c.targetView = activity.findViewById(c.targetViewId);
            mask = new MaskView(activity);
            root.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (builder.config.enterAnimationId != -1) {
                mask.startAnimation(AnimationUtils.loadAnimation(activity, builder.config.enterAnimationId));
            }
            if (builder.visibilityListener != null) builder.visibilityListener.onShown();
        };
        if (builder.config.showDelay > 0) root.postDelayed(showIt, builder.config.showDelay);
        else root.post(showIt);
    }

    public boolean isShowing() {
        return mask != null;
    }

    public void dismiss() {
        final MaskView view = mask;
        if (view == null) return;
        mask = null;
        Runnable remove = () -> {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            if (builder.visibilityListener != null) builder.visibilityListener.onDismiss();
        };
        if (builder.config.exitAnimationId != -1) {
            Animation exit = AnimationUtils.loadAnimation(view.getContext(), builder.config.exitAnimationId);
            exit.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) { }
                @Override public void onAnimationEnd(Animation animation) { remove.run(); }
                @Override public void onAnimationRepeat(Animation animation) { }
            });
            view.startAnimation(exit);
        } else {
            remove.run();
        }
    }

    /** The dimmed layer with the hole, and the components placed around the target. */
    private final class MaskView extends FrameLayout {
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF target = new RectF();

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            fill.setColor(Color.argb(builder.config.alpha, 0, 0, 0));
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            measureTarget();
            LayoutInflater inflater = LayoutInflater.from(context);
            for (GuideComponent component : builder.components) {
                View view = component.getView(inflater);
                addView(view, placement(component, view));
            }
        }

        private void measureTarget() {
            View view = builder.config.targetView;
            if (view == null) return;
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            GuideBuilder.Config c = builder.config;
            target.set(at[0] - c.padding - c.paddingLeft, at[1] - c.padding - c.paddingTop,
                    at[0] + view.getWidth() + c.padding + c.paddingRight,
                    at[1] + view.getHeight() + c.padding + c.paddingBottom);
        }

        private LayoutParams placement(GuideComponent component, View view) {
            float density = getResources().getDisplayMetrics().density;
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            float x;
            float y;
            switch (component.getAnchor()) {
                case GuideComponent.ANCHOR_LEFT: x = target.left - w; y = target.top; break;
                case GuideComponent.ANCHOR_RIGHT: x = target.right; y = target.top; break;
                case GuideComponent.ANCHOR_TOP: x = target.left; y = target.top - h; break;
                case GuideComponent.ANCHOR_OVER: x = target.left; y = target.top; break;
                default: x = target.left; y = target.bottom; break;
            }
            int anchor = component.getAnchor();
            if (anchor == GuideComponent.ANCHOR_TOP || anchor == GuideComponent.ANCHOR_BOTTOM || anchor == GuideComponent.ANCHOR_OVER) {
                if (component.getFitPosition() == GuideComponent.FIT_END) x = target.right - w;
                else if (component.getFitPosition() == GuideComponent.FIT_CENTER) x = target.centerX() - w / 2f;
            }
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = Math.round(x + component.getXOffset() * density);
            params.topMargin = Math.round(y + component.getYOffset() * density);
            return params;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawRect(0, 0, getWidth(), getHeight(), fill);
            if (builder.config.targetView == null) return;
            GuideBuilder.Config c = builder.config;
            switch (c.graphStyle) {
                case CIRCLE:
                    canvas.drawCircle(target.centerX(), target.centerY(), Math.max(target.width(), target.height()) / 2f, clear);
                    break;
                case CUSTOM:
                    if (c.highlightShape != null) c.highlightShape.draw(getContext(), canvas, target, c.corner, clear);
                    break;
                case RECTANGLE:
                    canvas.drawRect(target, clear);
                    break;
                default:
                    canvas.drawRoundRect(target, c.corner, c.corner, clear);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                boolean inTarget = target.contains(event.getRawX(), event.getRawY());
                if (builder.config.overlayTarget && inTarget && builder.config.targetView != null) {
                    builder.config.targetView.performClick();
                }
                if (builder.config.autoDismiss || builder.config.outsideTouchable) dismiss();
            }
            return event.getAction() == MotionEvent.ACTION_DOWN || !builder.config.outsideTouchable;
        }
    }
}
