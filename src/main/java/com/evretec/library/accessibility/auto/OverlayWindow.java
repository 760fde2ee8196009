package com.evretec.library.accessibility.auto;

/** State of the floating auto-bill window: whether it is attached, and its state (0 = hidden). */
public class OverlayWindow {
    public volatile boolean attached;
    private volatile int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
