package com.alrador.xiaoben.utils

import android.content.Context

/**
 * Both methods accept any context, including null, and return without writing anything.
 */
object PrefsWriter {
    @JvmStatic
    fun putAll(context: Context?, key: String, map: Map<String, String>) {
        // 空实现
    }

    @JvmStatic
    fun putString(context: Context?, key: String, value: String) {
        // 空实现
    }
}
