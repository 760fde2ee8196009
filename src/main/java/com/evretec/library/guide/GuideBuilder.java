package com.evretec.library.guide;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Builds a {@link Guide}: a dimmed overlay with a hole over a target view and components beside it. */
public class GuideBuilder {
    final Config config = new Config();
    final List<GuideComponent> components = new ArrayList<>();
    Guide.OnVisibilityChangedListener visibilityListener;

    static final class Config {
        View targetView;
        int targetViewId = View.NO_ID;
        GraphStyle graphStyle = GraphStyle.ROUND_RECT;
        HighlightShape highlightShape;
        int corner;
        int padding;
        int paddingLeft, paddingTop, paddingRight, paddingBottom;
        int alpha = 153;
        boolean overlayTarget;
        boolean outsideTouchable;
        boolean autoDismiss = true;
        boolean showCloseButton;
        long showDelay;
        int enterAnimationId = -1;
        int exitAnimationId = -1;
        int fullingColorId = android.R.color.black;
    }

    public GuideBuilder setTargetView(View view) { config.targetView = view; return this; }
    public GuideBuilder setTargetViewId(int id) { config.targetViewId = id; return this; }
    public GuideBuilder setHighTargetGraphStyle(GraphStyle style) { config.graphStyle = style; return this; }
    public GuideBuilder setHighlightShape(HighlightShape shape) { config.highlightShape = shape; return this; }
    /** Corner radius of the hole, px. */
    public GuideBuilder setHighTargetCorner(int corner) { config.corner = corner; return this; }
    public GuideBuilder setHighTargetPadding(int padding) { config.padding = padding; return this; }
    public GuideBuilder setHighTargetPaddingLeft(int padding) { config.paddingLeft = padding; return this; }
    public GuideBuilder setHighTargetPaddingTop(int padding) { config.paddingTop = padding; return this; }
    public GuideBuilder setHighTargetPaddingRight(int padding) { config.paddingRight = padding; return this; }
    public GuideBuilder setHighTargetPaddingBottom(int padding) { config.paddingBottom = padding; return this; }
    /** Overlay opacity, 0-255. */
    public GuideBuilder setAlpha(int alpha) { config.alpha = Math.max(0, Math.min(255, alpha)); return this; }
    /** True lets touches reach the target through the hole. */
    public GuideBuilder setOverlayTarget(boolean overlayTarget) { config.overlayTarget = overlayTarget; return this; }
    public GuideBuilder setOutsideTouchable(boolean touchable) { config.outsideTouchable = touchable; return this; }
    /** True dismisses the guide on any tap. */
    public GuideBuilder setAutoDismiss(boolean autoDismiss) { config.autoDismiss = autoDismiss; return this; }
    public GuideBuilder setShowCloseButton(boolean show) { config.showCloseButton = show; return this; }
    public GuideBuilder setShowDelay(long delayMillis) { config.showDelay = delayMillis; return this; }
    public GuideBuilder setEnterAnimationId(int id) { config.enterAnimationId = id; return this; }
    public GuideBuilder setExitAnimationId(int id) { config.exitAnimationId = id; return this; }
    public GuideBuilder setFullingColorId(int id) { config.fullingColorId = id; return this; }
    public GuideBuilder addComponent(GuideComponent component) { components.add(component); return this; }
    public GuideBuilder setOnVisibilityChangedListener(Guide.OnVisibilityChangedListener listener) { visibilityListener = listener; return this; }

    public Guide createGuide() {
        return new Guide(this);
    }
}
