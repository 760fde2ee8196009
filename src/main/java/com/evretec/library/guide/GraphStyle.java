package com.evretec.library.guide;

/** Shape of the hole cut over the target. */
public enum GraphStyle {
    RECTANGLE, ROUND_RECT, CIRCLE, CUSTOM
}
