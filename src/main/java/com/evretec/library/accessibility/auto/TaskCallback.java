package com.evretec.library.accessibility.auto;

/** A step of an accessibility task: prepared in onStart, run in execute. */
public abstract class TaskCallback {
    public void onStart() {
    }

    public abstract void execute();
}
