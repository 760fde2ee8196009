package com.yy.mobile.rollingtextview.strategy;

/** The ready-made roll strategies. */
public final class Strategy {
    private Strategy() {
    }

    /** Every changed character rolls the same way. */
    public static CharOrderStrategy SameDirectionAnimation(final Direction direction) {
        return () -> direction;
    }

    public static CharOrderStrategy NormalAnimation() {
        return () -> Direction.SCROLL_DOWN;
    }
}
