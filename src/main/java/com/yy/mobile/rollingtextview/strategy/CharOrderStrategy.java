package com.yy.mobile.rollingtextview.strategy;

/** How a RollingTextView moves from an old character to a new one. */
public interface CharOrderStrategy {
    Direction getDirection();
}
