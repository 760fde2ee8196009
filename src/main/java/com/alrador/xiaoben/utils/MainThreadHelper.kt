/*
 * Routes runnables onto the main thread through one shared Handler, supporting delayed posts and
 * removal by runnable or token.
 */
package com.alrador.xiaoben.utils

import android.os.Handler
import android.os.Looper

/**
 * 主线程相关操作统一封装
 * 
 */
object MainThreadHelper {
    private var mainHandler = Handler(Looper.getMainLooper())

    fun post(r: Runnable) {
        mainHandler.post(r)
    }

    fun postDelayed(delayMillis: Long, r: Runnable) {
        mainHandler.postDelayed(r, delayMillis)
    }

    fun removeCallbacks(runnable: Runnable?) {
        runnable?.let { mainHandler.removeCallbacks(it) }
    }

    /**
     * A null token, the default, clears every pending callback and message.
     */
    fun removeCallbacksAndMessages(token: Any? = null) {
        mainHandler.removeCallbacksAndMessages(token)
    }
}
