/*
 * Decides which daily streak message a chat should show, then posts it. The streak and its five
 * levels come from the cached level icon in SpUtil. run() first makes a demotion check and then a
 * once-a-day sparkle check, which can light up, upgrade or keep the streak. Two stored timestamps,
 * SpUtil.sendDemotionTime and SpUtil.sendSparkleTime, limit each check to one pass per server day.
 * A branch that acts first calls fetchChatUserInfo, may write a ChatLevelInfo JSON into the bill
 * message, refreshes the level with getChatLevel, records a "spark" event and assigns a new
 * Result2 to sparkleResult.
 */
package com.alrador.xiaoben.viewmodel.fragment.aichat

import ai.model.AiData
import ai.model.ChatLevelInfo
import ai.model.ChatReply
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.ChatLevelIcon
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.JsonUtil
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.trackEvent

/**
 * book, id and time go unchanged to updateBillMessage. aiData is only read to see whether the
 * conversation already holds a ChatData of type 0, and a null aiData or list counts as none.
 */
class SendSparkleMsgCoroutine(
    val aiData: AiData?,
    val viewModel: ChatHomeViewModel,
    val book: Book,
    val id: Long,
    val time: Long
) {
    suspend fun run() {

        val icon = SpUtil.chatLevelIcon
        val levelStreak = icon.findStreak()
        val levels = icon.getLevelsByIconType(levelStreak.iconType)
        // The indexes used below (0, size - 2 = 3 and size - 1 = 4) assume exactly five levels.
        // Any other count ends the run with no message and no stored timestamp changed.
        if (levels.size != 5) return
        val beforeLevel = levelStreak.calcScore()
        // countDown is compared with 1 and 2 below. A value above 1, together with an earlier chat
        // date, triggers the demotion path, and only a value below 2 allows an upgrade.
        val countDown = DateUtil.getDaysBetween(levelStreak.lastChatDate, ServerClock.serverTimeMillis)
        // This is the score the streak would reach with one more day. It is compared with
        // beforeLevel, today's score, to detect an upgrade.
        val afterLevel = levelStreak.calcScore(levelStreak.streakCount + 1)
        // Only a ChatData of type 0 counts as today's chat. Other list entries are ignored.
        val existChat = aiData?.list?.any { it is ChatData && it.type == 0 } ?: false
        var sendDemotionTime = SpUtil.sendDemotionTime
        // Zero means no demotion time has been stored yet. Seeding it with a time one day before
        // now lets the first call treat today as a new day, so the demotion check can run.
        if (sendDemotionTime == 0L) {
            sendDemotionTime = ServerClock.serverTimeMillis - 1000L * 60 * 60 * 24
            SpUtil.sendDemotionTime = sendDemotionTime
        }
        // The stamp is saved before any network call, so a failed fetch below does not repeat the
        // check that day. Whatever happens inside, this block returns, so the sparkle steps are
        // skipped on the same call.
        if (!DateUtil.isSameDay(ServerClock.serverTimeMillis, sendDemotionTime) && !existChat) {
            SpUtil.sendDemotionTime = ServerClock.serverTimeMillis
            // lastChatDate > 0 leaves out a streak that has never recorded a chat.
            if (countDown > 1 && levelStreak.lastChatDate > 0) {
                if (beforeLevel > 1) {
                    //降级且倒计时大于1且当前level大于1
                    //2-5用的是同一张，6-1004用的同一张
                    val upperBaseIcon = levels.getOrNull(levels.size - 1)
                    val baseIconValue: String
                    val name: String
                    // Example: beforeLevel 7 takes the icon and name of levels[4]. beforeLevel 3
                    // takes the baseIcon of levels[4] with the name of levels[3]. The message then
                    // reports chatLevel 6 or 2.
                    if (beforeLevel in 6..1004) {
                        baseIconValue = levels.getOrNull(levels.size - 1)?.icon ?: ""
                        name = levels.getOrNull(levels.size - 1)?.name ?: ""
                    } else {
                        baseIconValue = upperBaseIcon?.baseIcon ?: ""
                        name = levels.getOrNull(levels.size - 2)?.name ?: ""
                    }
                    val infoResult = viewModel.chatHomeRepository.fetchChatUserInfo()
                    // A failed fetch returns without a message and without assigning
                    // sparkleResult.
                    if (!infoResult.isSuccess) return
                    val reply = infoResult.data as? ChatReply
                    // An invalid reply still refreshes the level from the server, but it writes no
                    // message and records no event.
                    if (reply == null || !reply.isValid()) {
                        viewModel.chatHomeRepository.getChatLevel()
                        viewModel.sparkleResult.value = Result2()
                        return
                    }
                    val json = JsonUtil.toJson(ChatLevelInfo(
                        type = 2,
                        chatLevelName = name,
                        iconTypeName = levels.firstOrNull()?.iconTypeName ?: "",
                        chatLevel = beforeLevel - 1,
                        chatLevelIcon = baseIconValue
                    ))
                    // A null result from toJson is written as an empty string.
                    viewModel.updateBillMessage(book, id, json ?: "", time)
                    val result = viewModel.chatHomeRepository.getChatLevel()
                    // When the response data is not a ChatLevelIcon, the cached icon is used. The
                    // event then describes the level read after the refresh, not beforeLevel.
                    val iconResult = result.data as? ChatLevelIcon ?: SpUtil.chatLevelIcon
                    val streak = iconResult.findStreak()
                    val iconLevels = iconResult.getLevelsByIconType(streak.iconType)
                    trackEvent("spark", mapOf("action" to "降级",
                        "spark" to mapOf("type" to iconLevels.firstOrNull()?.iconTypeName,
                            "grade" to streak.calcLevel(),
                            "days" to streak.streakCount
                        )
                    ))
                    viewModel.sparkleResult.value = Result2()
                    return
                } else {
                    // At level 1 or below nothing lower is shown, so this path only refreshes the
                    // level and records the event.
                    val infoResult = viewModel.chatHomeRepository.fetchChatUserInfo()
                    if (!infoResult.isSuccess) return
                    val result = viewModel.chatHomeRepository.getChatLevel()
                    val iconResult = result.data as? ChatLevelIcon ?: SpUtil.chatLevelIcon
                    val streak = iconResult.findStreak()
                    val iconLevels = iconResult.getLevelsByIconType(streak.iconType)
                    trackEvent("spark", mapOf("action" to "降级",
                        "spark" to mapOf("type" to iconLevels.firstOrNull()?.iconTypeName,
                            "grade" to streak.calcLevel(),
                            "days" to streak.streakCount
                        )
                    ))
                    viewModel.sparkleResult.value = Result2()
                    return
                }
            }
            return
        }
        val sendSparkleTime = SpUtil.sendSparkleTime
        // Unlike the demotion stamp, sendSparkleTime is stored only after fetchChatUserInfo
        // succeeds. A failed fetch therefore lets a later call try again on the same day.
        if (!DateUtil.isSameDay(ServerClock.serverTimeMillis, sendSparkleTime)) {
            // A streak count of zero with a chat today lights level 1, using the icon and name of
            // levels[0].
            if (levelStreak.streakCount == 0 && existChat) {
                // 1. 点亮签
                val infoResult = viewModel.chatHomeRepository.fetchChatUserInfo()
                if (!infoResult.isSuccess) return
                SpUtil.sendSparkleTime = ServerClock.serverTimeMillis
                val baseIconValue = levels.firstOrNull()?.icon ?: ""
                val name = levels.firstOrNull()?.name ?: ""
                val json = JsonUtil.toJson(ChatLevelInfo(
                    type = 0,
                    chatLevelName = name,
                    iconTypeName = levels.firstOrNull()?.iconTypeName ?: "",
                    chatLevelIcon = baseIconValue,
                    chatLevel = 1
                ))
                viewModel.updateBillMessage(book, id, json ?: "", time)
                val result = viewModel.chatHomeRepository.getChatLevel()
                val iconResult = result.data as? ChatLevelIcon ?: SpUtil.chatLevelIcon
                val streak = iconResult.findStreak()
                val iconLevels = iconResult.getLevelsByIconType(streak.iconType)
                trackEvent("spark", mapOf("action" to "点亮",
                    "spark" to mapOf("type" to iconLevels.firstOrNull()?.iconTypeName,
                        "grade" to streak.calcLevel(),
                        "days" to streak.streakCount
                    )
                ))
                viewModel.sparkleResult.value = Result2()
                return
            }
            // An upgrade needs three things: the score must rise with one more day, a chat must
            // exist today, and the last chat must fall within countDown < 2.
            if (afterLevel > beforeLevel && existChat && countDown < 2) {
                // 2. 升级签
                val sparkLevel = if (afterLevel > 4) 4 else afterLevel - 1
                val infoResult = viewModel.chatHomeRepository.fetchChatUserInfo()
                if (!infoResult.isSuccess) return
                SpUtil.sendSparkleTime = ServerClock.serverTimeMillis
                val reply = infoResult.data as? ChatReply
                if (reply == null || !reply.isValid()) {
                    viewModel.chatHomeRepository.getChatLevel()
                    viewModel.sparkleResult.value = Result2()
                    return
                }
                val baseIconValue = levels.getOrNull(sparkLevel)?.icon ?: ""
                val name = levels.getOrNull(sparkLevel)?.name ?: ""
                val json = JsonUtil.toJson(ChatLevelInfo(
                    type = 1,
                    chatLevelName = name,
                    iconTypeName = levels.firstOrNull()?.iconTypeName ?: "",
                    chatLevelIcon = baseIconValue,
                    chatLevel = beforeLevel + 1
                ))
                viewModel.updateBillMessage(book, id, json ?: "", time)
                val result = viewModel.chatHomeRepository.getChatLevel()
                val iconResult = result.data as? ChatLevelIcon ?: SpUtil.chatLevelIcon
                val streak = iconResult.findStreak()
                val iconLevels = iconResult.getLevelsByIconType(streak.iconType)
                trackEvent("spark", mapOf("action" to "升级",
                    "spark" to mapOf("type" to iconLevels.firstOrNull()?.iconTypeName,
                        "grade" to streak.calcLevel(),
                        "days" to streak.streakCount
                    )
                ))
                viewModel.sparkleResult.value = Result2()
                return
            }
            // 3. 保持签
            if (existChat) {
                // Reached when a chat exists but neither a light-up nor an upgrade applies. No
                // message is written; the level is only refreshed and the event recorded. Without
                // a chat the run ends here without touching sparkleResult.
                val infoResult = viewModel.chatHomeRepository.fetchChatUserInfo()
                if (!infoResult.isSuccess) return
                SpUtil.sendSparkleTime = ServerClock.serverTimeMillis
                val result = viewModel.chatHomeRepository.getChatLevel()
                val iconResult = result.data as? ChatLevelIcon ?: SpUtil.chatLevelIcon
                val streak = iconResult.findStreak()
                val iconLevels = iconResult.getLevelsByIconType(streak.iconType)
                trackEvent("spark", mapOf("action" to "保持",
                    "spark" to mapOf("type" to iconLevels.firstOrNull()?.iconTypeName,
                        "grade" to streak.calcLevel(),
                        "days" to streak.streakCount
                    )
                ))
                viewModel.sparkleResult.value = Result2()
                return
            }
        }
    }
}
