/*
 * Describes a milk tea gift that Gson parses and that can be passed as a Parcelable. It answers
 * two time checks against TimeUtil.currentTime(): whether the gift is still before its expiry
 * time, and whether its last update is still recent enough.
 */
package com.alrador.xiaoben.entity.aichat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.TimeUtil
import java.util.Calendar
import kotlinx.parcelize.Parcelize

@Parcelize
class MilkTeaGiftResp(
    /**
     * 该礼物的id
     */
    @SerializedName("id") var id: String = "",
    @SerializedName("milkTeaImg") var milkTeaImage: String? = null,
    @SerializedName("expireTime") var expireTime: Long = 0,
    @SerializedName("updateTime") var updateTime: Long = 0,
    @SerializedName("status") var status: Int = 0,
): Parcelable {

    /**
     * 检查奶茶是否过期 true 没有过期
     */
    fun isNotExpired(): Boolean {
        // Zero is the default when the key is absent, and it counts as expired rather than as
        // never expiring.
        if (expireTime == 0L) {
            return false
        }
        return expireTime > TimeUtil.currentTime()
    }

    /***
     * 检测上次刷新时间加上一小时后是否仍晚于当前时间
     */
    fun isUpdateValid(): Boolean {
        if (updateTime <= 0) {
            return false
        }
        val time = DateUtil.addCalendarField(updateTime, Calendar.HOUR_OF_DAY, 1)
        return time > TimeUtil.currentTime()
    }
}
