/*
 * Keeps per-user app settings, several of them stored as raw JSON strings. The getters parse these
 * strings into their own types on each call and keep no cached result. @Parcelize generates the
 * Parcel code from the primary-constructor properties, so all eleven, roleIndex included, travel
 * through a Parcel. Several Int fields use -1 as an "unknown yet" marker, as their own comments
 * say. The hand-written equals, hashCode and toString cover ten fields and leave out roleIndex, so
 * two settings that differ only in roleIndex compare equal.
 */
package com.alrador.xiaoben.entity.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.alrador.xiaoben.entity.aichat.CreateUseVoice
import com.alrador.xiaoben.entity.analyze.VipUseAnalyze
import com.alrador.xiaoben.entity.other.InterceptData
import com.alrador.xiaoben.utils.JsonUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserSetting(
    /**
     * 设置当前的账本
     */
    @SerializedName("currBillBookId")
    var currBillBookId: Long = 0,

    /**
     * 日历视图结束时间
     */
    @SerializedName("calendarEndTime")
    var calendarEndTime: Long = 0,

    /**
     * 自动记账的vip入口是否已经显示
     */
    @SerializedName("autoBillVipGuideShowed")
    var autoBillVipGuideShowed: Boolean = false,

    /**
     * 用户资产排序
     */
    @SerializedName("assetsSortJson")
    var assetsSortJson: String? = null,

    /**
     * 启动拦截数据 json，解析为 InterceptData
     */
    @SerializedName("interceptStartActivity")
    var interceptStartActivity: String? = null,

    /**
     * ai总共对话条数
     */
    @SerializedName("aiChatMsgCount")
    var aiChatMsgCount: Int = -1,

    /**
     * -1 还没处理 0 没有使用过分析功能 1 使用过 AI分析记账功能
     */
    @SerializedName("useBillAnalyze")
    var useBillAnalyze: Int = -1,

    /**
     * 免费使用的Ai画图次数 -1 为刷新使用数据 0 免费已经使用完
     */
    @SerializedName("aiImageNum")
    var aiImageNum: Int = -1,

    /**
     * 会员试用分析 json
     */
    @SerializedName("vipUseAnalyzeJsonNew")
    var vipUseAnalyzeJsonNew: String? = null,

    /**
     * 字段解析 CreateUseVoice
     */
    @SerializedName("createUseVoiceJson")
    var createUseVoiceJson: String? = null,

    /**
     * 创建角色时选中的角色序号，-1 为未选
     */
    @SerializedName("roleIndex")
    var roleIndex: Int = -1,

    ) : Parcelable {

    /**
     * Gson needs the TypeToken to keep the List<Long> element type at runtime. The result is a
     * nullable list, so callers must handle null.
     */
    fun getAssetsSortList() =
        JsonUtils.fromJsonType(assetsSortJson, object : TypeToken<List<Long>>() {}.type) as List<Long>?

    fun getCreateUseVoice() = JsonUtils.fromJson(createUseVoiceJson, CreateUseVoice::class.java)

    /**
     * Parses a fresh InterceptData on every call, so edits to the returned object do not change
     * interceptStartActivity unless the string is written back.
     */
    fun getInterceptData() =
        JsonUtils.fromJson(interceptStartActivity, InterceptData::class.java)

    fun getVipUseAnalyze() = JsonUtils.fromJson(vipUseAnalyzeJsonNew, VipUseAnalyze::class.java)

    /**
     * Compares the same ten fields that hashCode mixes, so equal settings always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserSetting) return false

        if (currBillBookId != other.currBillBookId) return false
        if (calendarEndTime != other.calendarEndTime) return false
        if (autoBillVipGuideShowed != other.autoBillVipGuideShowed) return false
        if (assetsSortJson != other.assetsSortJson) return false
        if (interceptStartActivity != other.interceptStartActivity) return false
        if (aiChatMsgCount != other.aiChatMsgCount) return false
        if (useBillAnalyze != other.useBillAnalyze) return false
        if (aiImageNum != other.aiImageNum) return false
        if (vipUseAnalyzeJsonNew != other.vipUseAnalyzeJsonNew) return false
        if (createUseVoiceJson != other.createUseVoiceJson) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currBillBookId.hashCode()
        result = 31 * result + calendarEndTime.hashCode()
        result = 31 * result + autoBillVipGuideShowed.hashCode()
        result = 31 * result + (assetsSortJson?.hashCode() ?: 0)
        result = 31 * result + (interceptStartActivity?.hashCode() ?: 0)
        // Int fields are added as their own values, so a -1 marker adds -1 at its step.
        result = 31 * result + aiChatMsgCount
        result = 31 * result + useBillAnalyze
        result = 31 * result + aiImageNum
        result = 31 * result + (vipUseAnalyzeJsonNew?.hashCode() ?: 0)
        result = 31 * result + (createUseVoiceJson?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserSetting(currBillBookId=$currBillBookId, calendarEndTime=$calendarEndTime, autoBillVipGuideShowed=$autoBillVipGuideShowed, assetsSortJson=$assetsSortJson, interceptStartActivity=$interceptStartActivity, aiChatMsgCount=$aiChatMsgCount, useBillAnalyze=$useBillAnalyze, aiImageNum=$aiImageNum, vipUseAnalyzeJsonNew=$vipUseAnalyzeJsonNew, createUseVoiceJson=$createUseVoiceJson)"
    }
}
