/*
 * Wraps android.util.Log with an on/off switch and splits long messages into pieces before
 * logging. Every method checks enabled first, and enabled is the constant false, so none of them
 * writes anything while that value stays as it is. The info, error and debug methods share the
 * same chunking loop, while logErrorWithThrowable passes its message and throwable to Log.e in one
 * call.
 */
package com.alrador.xiaoben.utils

import android.util.Log

object DebugLog {
    @JvmStatic
    fun logInfo(tag: String?, msg: String? = null) {
        if (enabled) {
            val length = msg?.length ?: 0
            var i = 0
            // 分段打印，防止日志被截断
            while (i < length) {
                val remaining = length - i
                val maxChunk = 3000
                val end = minOf(remaining, maxChunk) + i
                val chunk = if (msg != null) msg.substring(i, end) else ""
                Log.i(tag, chunk)
                i = end
            }
        }
    }

    @JvmStatic
    fun logError(tag: String?, msg: String? = null) {
        if (enabled) {
            val length = msg?.length ?: 0
            var i = 0
            // 分段打印，防止日志被截断
            while (i < length) {
                val remaining = length - i
                val maxChunk = 3000
                val end = minOf(remaining, maxChunk) + i
                val chunk = if (msg != null) msg.substring(i, end) else ""
                Log.e(tag, chunk)
                i = end
            }
        }
    }

    @JvmStatic
    fun logErrorWithThrowable(tag: String?, msg: String? = null, th: Throwable?) {
        if (enabled) {
            // A null msg becomes an empty string, so the throwable is still logged.
            Log.e(tag, msg ?: "", th)
        }
    }

    @JvmStatic
    fun logDebug(tag: String?, msg: String? = null) {
        if (enabled) {
            val length = msg?.length ?: 0
            var i = 0
            // 分段打印，防止日志被截断
            while (i < length) {
                val remaining = length - i
                val maxChunk = 3000
                val end = minOf(remaining, maxChunk) + i
                val chunk = if (msg != null) msg.substring(i, end) else ""
                Log.d(tag, chunk)
                i = end
            }
        }
    }

    @JvmStatic
    val enabled: Boolean = false
}
