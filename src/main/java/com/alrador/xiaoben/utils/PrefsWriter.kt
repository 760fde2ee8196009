package com.alrador.xiaoben.utils

import android.content.Context

/**
 * Reports an analytics event (name [key], properties from the map) through [trackEvent]. Any
 * context, including null, is accepted; it is not needed to report.
 */
object PrefsWriter {
    @JvmStatic
    fun putAll(context: Context?, key: String, map: Map<String, Any?>) {
        trackEvent(key, map)
    }

    @JvmStatic
    fun putString(context: Context?, key: String, value: String) {
        trackEvent(key, mapOf("value" to value))
    }

    @JvmStatic
    fun report(context: Context?, key: String, map: Map<String, Any?>) {
        trackEvent(key, map)
    }
}

/** The same reporter under the name some dialogs use. */
typealias EventReporter = PrefsWriter
