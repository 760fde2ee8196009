/*
 * Keeps the last known screen orientation and fans out changes: onConfigurationChanged forwards to
 * dispatchOrientation, which notifies every registered listener only when the new value differs
 * from the stored one.
 */
package com.alrador.xiaoben.utils

import android.content.res.Configuration

object ConfigurationUtil {
    /**
     * Starts as portrait, so a first portrait configuration notifies no one.
     */
    private var orientation = Configuration.ORIENTATION_PORTRAIT
    private var listeners = mutableListOf<OnOrientationChangeListener>()

    private fun dispatchOrientation(value: Int) {
        if (value == orientation) {
            return
        }

        orientation = value
        for (item in listeners) {
            item.onOrientationChanged(orientation)
        }
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        dispatchOrientation(newConfig.orientation)
    }

    fun addListener(listener: OnOrientationChangeListener?) {
        listener?.let { listeners.add(it) }
    }

    fun removeListener(listener: OnOrientationChangeListener?) {
        // A null argument clears all listeners rather than removing one.
        listener?.let { listeners.remove(it) } ?: run { listeners.clear() }
    }

    interface OnOrientationChangeListener {
        fun onOrientationChanged(orientation: Int)
    }
}
