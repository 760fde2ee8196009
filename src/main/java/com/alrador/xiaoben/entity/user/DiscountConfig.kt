/*
 * Holds one discount-popup configuration, read from JSON by field name and passed between Android
 * components as a Parcelable. The free-form `extend` JSON string is parsed into a map on first use
 * and cached, and the typed getters read values from that map. Once `rechargeEndTime` has passed
 * on `ServerClock`, the map is withheld, so every getter and extend-based property falls back to
 * null or its default. The companion keeps the config currently in force and persists it through
 * `SpUtil`. Equality, hashing and text output cover the constructor fields only, never the parsed
 * cache.
 */
package com.alrador.xiaoben.entity.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.alrador.xiaoben.utils.JsonUtils
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.SpUtil
import kotlinx.parcelize.Parcelize

/**
 * 优惠活动弹窗配置
 */
@Parcelize
data class DiscountConfig(
    /** 配置 ID */
    @SerializedName("id")
    val id: String? = null,
    /** 优惠类型 */
    @SerializedName("discountType")
    val discountType: String? = null,
    /** 弹窗图片 */
    @SerializedName("dialogImg")
    val dialogImg: String? = null,
    /** 展示位图片 */
    @SerializedName("placeImg")
    val placeImg: String? = null,
    /** 是否展示时间 */
    @SerializedName("showTime")
    val showTime: Boolean = false,
    /** 结束时间 */
    @SerializedName("endTime")
    val endTime: Long = 0,
    /** 倒计时截止时间戳（毫秒） */
    @SerializedName("countDownNew")
    var countDownNew: Long = 0,
    /** 会员喇叭说明文案 */
    @SerializedName("vipTrumpetDesc")
    val vipTrumpetDesc: String? = null,
    /** 个人中心主文案 */
    @SerializedName("personCenterDesc")
    val personCenterDesc: String? = null,
    /** 个人中心副文案 */
    @SerializedName("personCenterSubtitleDesc")
    val personCenterSubtitleDesc: String? = null,
    /** 扩展配置 JSON */
    @SerializedName("extend")
    val extend: String? = null,
    /** 展示位置 */
    @SerializedName("showPlace")
    val showPlace: Int = 0,
    /** 充值截止时间 */
    @SerializedName("rechargeEndTime")
    val rechargeEndTime: Long = 0,
    @SerializedName("preType")
    val preType: Int = 0,
) : Parcelable {

    /** extend 解析后的缓存 */
    private var extendMap: MutableMap<String, Any>? = null

    /**
     * JSON numbers in an untyped map may arrive as Double, so each numeric type is converted;
     * fractions are truncated, e.g. 3.7 gives 3. A String is parsed, so "12" gives 12 and "abc"
     * gives null, as does a missing key.
     */
    fun getIntValue(key: String?, map: MutableMap<String, Any>? = getExtendMap()) = when (val value = map?.get(key)) {
        is Double -> value.toInt()
        is Long -> value.toInt()
        is Float -> value.toInt()
        is Short -> value.toInt()
        is Int -> value
        is String -> value.toIntOrNull()
        else -> null
    }

    /** 充值截止后不再返回扩展配置 */
    fun getExtendMap(): MutableMap<String, Any>? {
        // This check runs before the cache is read, so an already-parsed map is also hidden once
        // recharge has ended.
        if (isRechargeEnded) return null
        // Parsing happens at most once while it succeeds; a null or empty `extend`, or a null
        // parse result, leaves the cache null and is re-checked on the next call.
        if (extendMap == null && extend?.isNotEmpty() == true) {
            // `extendMap` is declared in the class body, not the constructor, so Parcelize does
            // not write it; a copy received through a Parcel parses again on first use.
            extendMap = JsonUtils.fromJson<MutableMap<String, Any>>(
                extend,
                object : TypeToken<MutableMap<String, Any>>() {}.type
            )
        }
        return extendMap
    }

    /**
     * Returns the stored object without conversion, so its type is whatever the JSON parse
     * produced.
     */
    fun getRawValue(key: String?, map: MutableMap<String, Any>? = getExtendMap()) = map?.get(key)

    /**
     * A Double such as 1.9 truncates to 1, and a String goes through `toLongOrNull`.
     */
    fun getLongValue(key: String?, map: MutableMap<String, Any>? = getExtendMap()) = when (val value = map?.get(key)) {
        is Double -> value.toLong()
        is Long -> value
        is Float -> value.toLong()
        is Short -> value.toLong()
        is Int -> value.toLong()
        is String -> value.toLongOrNull()
        else -> null
    }

    /**
     * An unparsable String or a missing key gives null rather than 0.
     */
    fun getDoubleValue(key: String?, map: MutableMap<String, Any>? = getExtendMap()) = when (val value = map?.get(key)) {
        is Double -> value
        is Long -> value.toDouble()
        is Float -> value.toDouble()
        is Short -> value.toDouble()
        is Int -> value.toDouble()
        is String -> value.toDoubleOrNull()
        else -> null
    }

    /**
     * A Double beyond Float precision is rounded by `toFloat`.
     */
    fun getFloatValue(key: String?, map: MutableMap<String, Any>? = getExtendMap()) = when (val value = map?.get(key)) {
        is Double -> value.toFloat()
        is Long -> value.toFloat()
        is Float -> value
        is Short -> value.toFloat()
        is Int -> value.toFloat()
        is String -> value.toFloatOrNull()
        else -> null
    }

    /**
     * A whole number parsed as Double reads as "5.0", not "5". Any other non-null value, such as a
     * nested map or list, falls back to its `toString`.
     */
    fun getStringValue(key: String?, map: MutableMap<String, Any>? = getExtendMap()) = when (val value = map?.get(key)) {
        is Double -> value.toString()
        is Long -> value.toString()
        is Float -> value.toString()
        is Short -> value.toInt().toString()
        is Int -> value.toString()
        is String -> value
        else -> value?.toString()

    }

    @Suppress("unused")
    companion object {
        var enabled: Boolean = false

        @Volatile
        var defaultConfig: DiscountConfig = DiscountConfig()

        /** The config in force; callers read it as getInstance(). */
        @JvmStatic
        fun getInstance(): DiscountConfig = defaultConfig

        /** Makes [config] the one in force and stores it. */
        @JvmStatic
        fun save(config: DiscountConfig) {
            // The in-memory value is replaced before it is persisted, so readers see it even while
            // the write is in progress.
            defaultConfig = config
            SpUtil.discountConfig = config
        }
    }

    /**
     * The comparison uses `<=`, so the exact end instant counts as ended. With the default of 0,
     * any positive clock time counts as ended, which hides all extend values.
     */
    val isRechargeEnded get() = rechargeEndTime <= ServerClock.getCurrentTimeMillis()

    /**
     * With the default `countDownNew` of 0, the countdown counts as already ended.
     */
    val isCountDownEnded get() = this.countDownNew <= ServerClock.getCurrentTimeMillis()


    fun getVipStrategyKey(): String? {

        // For example, id "42" gives "vip_strategy_42"; a null or empty id gives no key.
        return if (id.isNullOrEmpty()) null else "vip_strategy_${id}"

    }

    /**
     * True only for a positive value; a missing key, a non-numeric string or an ended recharge
     * gives false.
     */
    val autoBillGifIntroduce get() = (getIntValue("autoBillGifIntroduce") ?: 0) > 0

    /**
     * 0 whenever the key is absent or extend values are hidden.
     */
    val vipDialogReadType get() = getIntValue("vipDialogReadType") ?: 0

    /**
     * Null when the key is absent or recharge has ended.
     */
    val vipDialogReadTypeImage get() = getStringValue("vipDialogReadTypeImage")

    /** 充值截止时间与倒计时截止时间中较早的一个 */
    val effectiveEndTime: Long get() = if (rechargeEndTime < countDownNew) rechargeEndTime else countDownNew

    /**
     * Compares the same fields as the constructor, in order. Two configs that differ only in
     * whether `extend` has been parsed yet are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountConfig) return false

        if (id != other.id) return false
        if (discountType != other.discountType) return false
        if (dialogImg != other.dialogImg) return false
        if (placeImg != other.placeImg) return false
        if (showTime != other.showTime) return false
        if (endTime != other.endTime) return false
        if (countDownNew != other.countDownNew) return false
        if (vipTrumpetDesc != other.vipTrumpetDesc) return false
        if (personCenterDesc != other.personCenterDesc) return false
        if (personCenterSubtitleDesc != other.personCenterSubtitleDesc) return false
        if (extend != other.extend) return false
        if (showPlace != other.showPlace) return false
        if (rechargeEndTime != other.rechargeEndTime) return false
        if (preType != other.preType) return false

        return true
    }

    /**
     * Uses 31-based accumulation with null fields counted as 0. `countDownNew` is a var, so
     * reassigning it changes the hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (discountType?.hashCode() ?: 0)
        result = 31 * result + (dialogImg?.hashCode() ?: 0)
        result = 31 * result + (placeImg?.hashCode() ?: 0)
        result = 31 * result + showTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + countDownNew.hashCode()
        result = 31 * result + (vipTrumpetDesc?.hashCode() ?: 0)
        result = 31 * result + (personCenterDesc?.hashCode() ?: 0)
        result = 31 * result + (personCenterSubtitleDesc?.hashCode() ?: 0)
        result = 31 * result + (extend?.hashCode() ?: 0)
        result = 31 * result + showPlace
        result = 31 * result + rechargeEndTime.hashCode()
        result = 31 * result + preType
        return result
    }

    /**
     * Lists constructor fields only; the parsed extend cache is never printed.
     */
    override fun toString(): String {
        return "DiscountConfig(id=$id, discountType=$discountType, dialogImg=$dialogImg, placeImg=$placeImg, showTime=$showTime, endTime=$endTime, countDownNew=$countDownNew, vipTrumpetDesc=$vipTrumpetDesc, personCenterDesc=$personCenterDesc, personCenterSubtitleDesc=$personCenterSubtitleDesc, extend=$extend, showPlace=$showPlace, rechargeEndTime=$rechargeEndTime, preType=$preType)"
    }
}
