package com.evretec.library.accessibility.auto;

public final class DelayedWindowRefresh extends TaskCallback {
    public final BaseAccessibilityService service;
    public final boolean clearFirst;
    public final boolean rescanWindows;
    public final TaskCallback next;
    public final boolean active = true;

    public DelayedWindowRefresh(BaseAccessibilityService service, boolean clearFirst, boolean rescanWindows) {
        this.service = service;
        this.clearFirst = clearFirst;
        this.rescanWindows = rescanWindows;
        this.next = null;
    }


    @Override
    public final void onStart() {
        if (next != null) {
            next.onStart();
        }
    }

    @Override
    public final void execute() {
        if (!active) return;
        // Runs 400 ms later; clearFirst applies before the scan, and next runs only after the
        // scan.
        service.postDelayed(() -> {
            if (clearFirst) {
                service.clearCurrentState();
            }
            if (rescanWindows) {
                service.rescanAllWindows();
            } else {
                service.scanNodes(service.getRootInActiveWindow());
            }
            if (next != null) {
                next.execute();
            }
        }, 400L);
    }
}
