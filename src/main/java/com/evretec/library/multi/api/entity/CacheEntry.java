package com.evretec.library.multi.api.entity;

/** Whether a media's app was found installed, and when (SystemClock.uptimeMillis). */
public class CacheEntry {
    public boolean installed;
    public long time;

    public CacheEntry(boolean installed, long time) {
        this.installed = installed;
        this.time = time;
    }
}
