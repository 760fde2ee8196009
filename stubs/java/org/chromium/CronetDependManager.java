package org.chromium;

import com.bytedance.ttnet.cronet.AbsCronetDependAdapter;

/**
 * Stand-in for the TTNet SDK's CronetDependManager (not on Maven Central): one instance that keeps the
 * adapter it is given.
 */
public final class CronetDependManager {
    private static final CronetDependManager INSTANCE = new CronetDependManager();

    private AbsCronetDependAdapter adapter;

    public static CronetDependManager inst() {
        return INSTANCE;
    }

    public void setAdapter(AbsCronetDependAdapter adapter) {
        this.adapter = adapter;
    }
}
