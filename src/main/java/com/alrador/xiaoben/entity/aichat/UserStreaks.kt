/*
 * Holds a user's consecutive-chat streak for one character and derives a tier, a level and a score
 * from its day count. calcTier sorts the count into tiers 0 to 5. calcLevel adds levels only from
 * 100 days on. calcScore adds the two together. tierToDays maps a tier back to the first day count
 * of that tier. Each method defaults to the stored streakCount but also accepts any count passed
 * in.
 */
package com.alrador.xiaoben.entity.aichat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/************************************
 * @包名 com.alrador.xiaoben.entity.aichat
 * @类名 UserStreaks
 * @描述 连续对话天数实体类
 *************************************/
@Parcelize
data class UserStreaks(
    @SerializedName("iconType")
    var iconType: Int = 1,
    @SerializedName("lastChatDate")
    var lastChatDate: Long = 0,
    @SerializedName("streakCount")
    var streakCount: Int = 0,
    @SerializedName("userCharacterId")
    val userCharacterId: Long = 0
) : Parcelable {

    /**
     * 得到对应等级
     *
     */
    fun calcLevel(streakCount: Int = this.streakCount): Int {
        return if (streakCount < 100) {
            0
        } else {
            // Counts whole ten-day steps past 91 days: 100 gives 0, 101 gives 1, 150 gives 5, and
            // the result is capped at 999.
            var level: Int = (streakCount - 91) / 10
            if (level > 999) {
                level = 999
            }
            level
        }
    }

    /**
     * 得到等级积分
     */
    fun calcScore(streakCount: Int = this.streakCount): Int {
        // Example: 150 days gives tier 5 plus level 5, a score of 10; below 100 days the level is
        // 0, so the score equals the tier.
        return calcTier(streakCount) + calcLevel(streakCount)
    }

    /**
     * 计算阶梯
     */
    fun calcTier(streakCount: Int = this.streakCount): Int {
        // A negative count matches none of the ranges and falls through to tier 5.
        return if (streakCount == 0) {
            0
        } else if (1 <= streakCount && streakCount < 4) {
            1
        } else if (4 <= streakCount && streakCount < 11) {
            2
        } else if (11 <= streakCount && streakCount < 31) {
            3
        } else if (31 <= streakCount && streakCount < 91) {
            4
        } else {
            5
        }
    }

    /**
     * 阶梯转化为需要的天数
     */
    fun tierToDays(tier: Int = this.calcTier()): Int {
        // Returns the lower bound of each calcTier range, so tier 3 gives 11 days; any tier
        // outside 0 to 5 gives 0.
        return when (tier) {
            0 -> 0
            1 -> 1
            2 -> 4
            3 -> 11
            4 -> 31
            5 -> 91
            else -> 0
        }
    }
}
