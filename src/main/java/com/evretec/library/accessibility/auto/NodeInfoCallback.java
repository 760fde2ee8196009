package com.evretec.library.accessibility.auto;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * 节点回调
 */
public interface NodeInfoCallback {
    /**
     * @param nodeInfo 节点
     */
    void onNodeFound(AccessibilityNodeInfo nodeInfo);
}
