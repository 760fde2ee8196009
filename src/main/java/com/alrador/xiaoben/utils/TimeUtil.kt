/*
 * Gives a clock that follows the server once it has been told the server's time, and the device
 * wall clock before that. syncServerTime stores, in the single lazily created instance, the
 * difference between the server time and elapsedRealtime. Later reads add that offset to
 * elapsedRealtime, so changes to the device wall clock after syncing do not move the result. Both
 * methods are synchronized on the companion. The other names return getServerTimeMillis, or the
 * TimeSource object whose members all do the same.
 */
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

                return if (!synced) System.currentTimeMillis()
                else {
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
            // Example: a server time of 1,000,000 at elapsedRealtime 400 gives an offset of
            // 999,600; when elapsedRealtime reaches 1,400 the clock reads 1,001,000.
            offsetMillis = serverTime - SystemClock.elapsedRealtime()
            synced = true
            serverTime
        }

        /** Server-corrected now, in epoch millis; every name below answers the same clock. */
        @JvmStatic
        fun currentTimeMillis(): Long = getServerTimeMillis()

        @JvmStatic
        fun now(): Long = getServerTimeMillis()

        val now: Long
            @JvmName("nowValue") get() = getServerTimeMillis()

        @JvmStatic
        fun currentTime(): Long = getServerTimeMillis()

        @JvmStatic
        fun currentDate(): Long = getServerTimeMillis()

        @JvmStatic
        fun getOffsetMillis(): Long = getServerTimeMillis()

        @JvmStatic
        fun getTimeSource(): TimeSource = TimeSource
    }

    /** The clock handed to callers that take a time source. */
    object TimeSource {
        @JvmStatic
        fun now(): Long = getServerTimeMillis()

        @JvmStatic
        fun getNow(): Long = getServerTimeMillis()

        @JvmStatic
        fun currentTimeMillis(): Long = getServerTimeMillis()

        fun currentMillis(): Long = getServerTimeMillis()

        @JvmStatic
        fun currentDate(): Long = getServerTimeMillis()

        val offsetMillis: Long get() = getServerTimeMillis()

        val nowTimeStamp: Long get() = getServerTimeMillis()
    }

    // 偏移量
    private var offsetMillis = 0L

    private var synced = false
}
