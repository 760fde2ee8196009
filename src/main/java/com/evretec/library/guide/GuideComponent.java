package com.evretec.library.guide;

import android.view.LayoutInflater;
import android.view.View;

/** A view shown next to the highlighted target of a guide. */
public interface GuideComponent {
    int FIT_START = 16;
    int FIT_END = 48;
    int FIT_CENTER = 32;
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    View getView(LayoutInflater inflater);

    /** Side of the target it sits on: ANCHOR_*. */
    int getAnchor();

    /** How it lines up along that side: FIT_*. */
    int getFitPosition();

    /** Offsets in dp. */
    int getXOffset();

    int getYOffset();
}
