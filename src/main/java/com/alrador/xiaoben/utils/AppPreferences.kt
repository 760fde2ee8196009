package com.alrador.xiaoben.utils

/** Small app-wide values kept in the same store as [SpUtil]. */
object AppPreferences {

    private const val KEY_LAST_BILL_TIME = "lastBillTime"

    /** Time (ms) of the user's last bill made in the AI chat. */
    @JvmStatic
    fun saveLastBillTime(time: Long) = SpUtil.putValue(KEY_LAST_BILL_TIME, time)
}
