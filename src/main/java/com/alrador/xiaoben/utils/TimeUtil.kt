package com.alrador.xiaoben.utils

import android.os.SystemClock

/**
 * 时间工具类
 * @apiNote 1.提供 获取本地（服务器）时间 的功能。
 *
 * 2.记录（服务器）时间偏移量
 */
class TimeUtil {
    companion object {

        private val instanceHolder by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) {
            TimeUtil()
        }

        private val instance: TimeUtil
            get() {
                return instanceHolder
            }



        // 服务器时间 = elapsedRealtime + offset
        @Synchronized

        /**
         * 获取服务器 或 本地的时间戳（毫秒）
         */
        fun getServerTimeMillis(): Long {
            instance.run {

                // Until syncServerTime has been called, this falls back to the device wall clock.
                return if (!synced) System.currentTimeMillis()
                else {
                    // elapsedRealtime is monotonic, so after a sync the result does not follow
                    // later changes the user makes to the device clock.
                    SystemClock.elapsedRealtime() + offsetMillis
                }
            }
        }

        /**
         * 将服务器时间定义为设备的时间
         * @param serverTime 服务器时间
         */
        @Synchronized
        fun syncServerTime(serverTime: Long): Long = instance.run {
            // For example, server time 1_000_000 at elapsedRealtime 400 gives an offset of
            // 999_600.
            offsetMillis = serverTime - SystemClock.elapsedRealtime()
            synced = true
            serverTime
        }

    }

    // 偏移量
    private var offsetMillis = 0L

    private var synced = false
}
