package com.alrador.xiaoben.utils

/** Server-corrected time, read from [TimeUtil] (device clock until the server time is synced). */
typealias TimeSource = TimeUtil.TimeSource

object ServerClock {
    @JvmStatic
    fun now(): Long = TimeUtil.getServerTimeMillis()

    @JvmStatic
    fun currentTimeMillis(): Long = TimeUtil.getServerTimeMillis()

    @JvmStatic
    fun getCurrentTimeMillis(): Long = TimeUtil.getServerTimeMillis()

    @JvmStatic
    fun currentMillis(): Long = TimeUtil.getServerTimeMillis()

    @JvmStatic
    fun currentTime(): Long = TimeUtil.getServerTimeMillis()

    @JvmStatic
    fun getServerTimeMillis(): Long = TimeUtil.getServerTimeMillis()

    @JvmStatic
    fun getOffsetMillis(): Long = TimeUtil.getServerTimeMillis()

    val serverTimeMillis: Long @JvmName("serverTimeMillisValue") get() = TimeUtil.getServerTimeMillis()

    val offsetMillis: Long @JvmName("offsetMillisValue") get() = TimeUtil.getServerTimeMillis()

    val time: Long get() = TimeUtil.getServerTimeMillis()
}
