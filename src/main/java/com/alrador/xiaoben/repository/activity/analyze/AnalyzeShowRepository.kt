/*
 * Counts uses of a feature for an active user: the count is kept as JSON inside the user setting
 * from SpUtil, then raised or restarted, saved back and sent with sendPair. For an inactive user
 * it sets useBillAnalyze to 0 locally and sends "0" instead. Both branches return sendPair's
 * Result2.
 */
package com.alrador.xiaoben.repository.activity.analyze

import com.alrador.xiaoben.entity.analyze.VipUseAnalyze
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.JsonUtils
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.TimeUtil
import javax.inject.Inject

class AnalyzeShowRepository @Inject constructor() : BaseRepository() {


    suspend fun updateUseCount(): Result2<Any> {
        return if (SpUtil.isUserActive()) {
            val setting = SpUtil.getUserNewSetting()
            var analyze: VipUseAnalyze? = setting.run {
                getVipUseAnalyze()
            }
            analyze = analyze?.let {
                // A stored record whose date passes DateUtil.isInPeriod with 1 keeps counting
                // (useCount 4 becomes 5). Otherwise it restarts at the current date with 1.
                if (DateUtil.isInPeriod(it.currentDate, 1)) {
                    it.apply {
                        this.useCount = this.useCount + 1
                    }
                } else {
                    VipUseAnalyze(TimeUtil.TimeSource.currentDate(), 1)
                }
            } ?: run {
                VipUseAnalyze(
                    TimeUtil.TimeSource.currentDate(),
                    1
                )
            }

            // The setting is saved locally before sendPair runs, so the local count changes even
            // if the send fails.
            setting.vipUseAnalyzeJsonNew = JsonUtils.toJson(analyze)
            SpUtil.setUserNewSetting(setting)
            sendPair("vipUseAnalyzeJsonNew", setting.vipUseAnalyzeJsonNew ?: "")
        } else {
            val setting = SpUtil.getUserNewSetting()
            setting.useBillAnalyze = 0
            SpUtil.setUserNewSetting(setting)
            sendPair("useBillAnalyze", "0")
        }
    }

}
