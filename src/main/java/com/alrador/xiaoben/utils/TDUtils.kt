package com.alrador.xiaoben.utils

import android.content.Context
import android.os.Build
import app.autostart.RomUtils
import cn.thinkingdata.analytics.TDAnalytics
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.ServerConfig
import org.json.JSONArray
import org.json.JSONObject

/**
 * 记录事件
 * @param eventName 事件名
 * @param data      每条事件中需要携带的数据，请保证 Key 名符合数字、字母和下划线的组合，且不能以数字开头和 ta_ 开头。
 *                  可以存储 String Number Bool 类型的值，Map 中 key 类型需为 String, value 为 String、Number、Bool、List<Object>，Object 为 String、Number、Bool
 */
fun trackEvent(eventName: String, data: Map<String, Any?>? = null) {
    // A null or empty map still tracks the event, with an empty property object.
    trackEventJson(eventName, toJSON(data))
}

fun setStaticSuperProperties() {
    runCatching {
        val prop = JSONObject()
        val spUtil = SpUtil
        // 设备相关
        prop.put("#device_id", spUtil.androidId)

        val user = spUtil.user
        // A user id of 0 or less is treated as logged out, and only the device id is set.
        if (user.getUserId() <= 0) {
            TDAnalytics.setSuperProperties(prop)
            return@runCatching
        }

        prop.put("user_type", if (user.isVip()) "vip" else "normal")

        val vip = user.getUserVip()
        if (vip != null) {
            prop.put(
                "vip_expiration_date", DateUtil.formatMillis(
                    vip.getExpireTimeValue(),
                    "yyyy-MM-dd HH:mm:ss"
                )
            )
        }

        // 渠道相关
        val channel = ChannelUtil.getChannel()
        prop.put("last_channel", channel)
        val reChannel = user.reChannel
        // Falls back to the install channel when no reChannel is stored.
        prop.put("last_ad_channel", reChannel ?: channel)

        // 设备相关
        val abiArray = JSONArray()
        for (abi in Build.SUPPORTED_ABIS) {
            abiArray.put(abi)
        }
        prop.put("device_abi", abiArray)
        // rom 相关
        prop.put("device_rom", RomUtils.getRomType())
        prop.put("rom_version", RomUtils.getRomVersion())
        prop.put("rom_version_code", RomUtils.getRomVersionCode().toString())

        TDAnalytics.setSuperProperties(prop)
    }
}

fun registerDynamicProperties() {
    // Any failure inside the callback returns null instead of throwing into the SDK.
    TDAnalytics.setDynamicSuperProperties {
        runCatching {
            val prop = JSONObject()
            val context = XiaoBenApplication.instance
            val isOverlay = context.isOverlayPermissionGranted()
            val state2 = context.getAutoStartState()
            val customLogic = needsCustomPermissionFlow()
            val isAccessibilityEnabled = context.isAccessibilityEnabled()
            val autoBill = context.isFeatureEnabled("auto_bill")
            // Repeats the logic of isAutoBillEnabled. Both must stay in sync or the reported state
            // will differ from the app's own check.
            val autoBillEnable = if (customLogic) {
                if (ServerConfig.getInstance().useNotificationListener()) {
                    autoBill
                } else {
                    state2 == 1
                }
            } else {
                isOverlay
            }
            val isBackgroundPermissionGranted = context.isBackgroundPermissionGranted()

            val spUtil = SpUtil

            // These Chinese strings are the reported values. Changing them changes the analytics
            // data. "运行中" needs the user toggle plus both permission checks.
            val autoBillState = if (spUtil.getAutoBill()) {
                if (autoBillEnable && isAccessibilityEnabled) {
                    "运行中"
                } else {
                    "运行异常"
                }
            } else {
                "未开启"
            }

            prop.put("charge_strategy", spUtil.getAppConfig().getChargeStrategy())
            prop.put(
                "auto_bill_state",
                autoBillState
            )
            prop.put("is_overlay_permission_granted", isOverlay)
            prop.put("has_popup_background_permission", isPopupBackgroundPermissionGranted())
            prop.put(
                "popup_background_permission_state", when (state2) {
                    1 -> {
                        "已开启"
                    }

                    2 -> {
                        "无法判断"
                    }

                    else -> {
                        "未开启"
                    }
                })
            prop.put("is_accessibility_on", isAccessibilityEnabled)
            // Reported as true only when both the stored notify flag and the "auto_bill" feature
            // are on.
            prop.put("is_status_bar_permission_granted", spUtil.isNotifyPermission() && autoBill)
            prop.put("is_notification_permission_granted", autoBill)
            prop.put("is_background_permission_granted", isBackgroundPermissionGranted)

            prop
        }.getOrNull()
    }
}

fun resetAnalytics() {
    // Properties are cleared and the user logged out before the device id is set again, so later
    // anonymous events still carry it.
    TDAnalytics.clearSuperProperties()
    TDAnalytics.logout()
    val prop = JSONObject()
    prop.put("#device_id", SpUtil.androidId)
    TDAnalytics.setSuperProperties(prop)
}

/**
 * 记录事件
 * @param eventName 事件名
 * @param json      每条事件中需要携带的数据，请保证 Key 名符合数字、字母和下划线的组合，且不能以数字开头和 ta_ 开头。
 *                  可以存储 String Number Bool 类型的值，Map 中 key 类型需为 String, value 为 String、Number、Bool、List<Object>，Object 为 String、Number、Bool
 */
fun trackEventJson(eventName: String, json: JSONObject?) {
    runCatching {
        TDAnalytics.track(eventName, json)
    }.onFailure { it.printStackTrace() }
}

/**
 * <p>
 * 这是用于给 Profile 添加一组属性进行累加操作的，保证每个 Key 唯一。
 * </p>
 * <p>
 * <code>data</code> 中的每条数据中，key 类型必须为 String 类型，对应的 value 数据类型必须是 Number 类型。
 * </p>
 *
 * @param data     每条 Profile 中需要携带的数据，请保证 Key 名符合数字、字母和下划线的组合，且不能以数字开头和 ta_ 开头
 */
fun addUserProperties(data: Map<String, Any?>? = null) {
    val json = toJSON(data)
    // Nothing is sent when the map is null or every value is null, because toJSON drops null
    // values.
    if (json.length() > 0) {
        runCatching {
            TDAnalytics.userAdd(json)
        }.onFailure { it.printStackTrace() }
    }
}

fun setUserProperties(data: Map<String, Any?>? = null) {
    val json = toJSON(data)
    if (json.length() > 0) {
        runCatching {
            TDAnalytics.userSet(json)
        }.onFailure { it.printStackTrace() }
    }
}

fun Role.trackRole(isVoiceOpen: Boolean, curVoice: Voice?) {
    // A preset role reports the name of the stored preinstalled role, not this object's name. A
    // null voice name is dropped by toJSON.
    val roleMap = if (presetCharacterId > 0) {
        mapOf(
            "name" to SpUtil.selectPreinstallRole.getRoleName(),//角色名称
            "type" to "精选角色",//角色类型（精选角色 or 自定义角色）
            "ID" to presetCharacterId,//角色ID
            "voice" to curVoice?.name,//音色
        )
    } else {
        mapOf(
            "name" to this.getNameValue(),//角色名称
            "gende" to getGenderText(),//性别
            "mine" to this.getRelationName(),//关系
            "type" to "自定义角色",//角色类型（精选角色 or 自定义角色）
            "call_me" to getNickname(),//称呼
            "setting" to this.getPersonalityValue(),//设定
            "background" to this.getChatBackgroundValue(),//背景
            "voice" to curVoice?.name,//音色
            "voiceDisplay" to isVoiceOpen
        )
    }
    setUserProperties(mapOf("role" to roleMap))

}

fun Book.trackLedger() {
    setUserProperties(mapOf("current_ledger" to mapOf(
        "name" to name,
        "base_currency" to "CNY",
        "start_date_of_month" to startDay
    )))
}

/**
 * 首次设置属性
 * 跟 userSet 不同的是，当属性之前已经存在时，通过该接口设置的属性不会生效
 * @param data
 */
fun setUserPropertiesOnce(data: Map<String, Any?>? = null) {
    val json = toJSON(data)
    if (json.length() > 0) {
        runCatching {
            TDAnalytics.userSetOnce(json)
        }.onFailure { it.printStackTrace() }
    }
}

fun trackUiClick(pageName: String?, targetName: String, extra: Map<String, Any?>? = null) {
    val data = mutableMapOf<String, Any?>(KEY_PAGE_NAME to pageName, KEY_TARGET_NAME to targetName)
    // Entries in extra are added after the fixed keys, so they override page_name and target_name.
    extra?.let { data.putAll(it) }
    trackEvent("ui_click", data)
}

fun trackUiView(pageName: String?, extra: Map<String, Any?>? = null) {
    val data = mutableMapOf<String, Any?>(KEY_PAGE_NAME to pageName)
    extra?.let { data.putAll(it) }
    trackEvent("ui_view", data)
}

/**
 * 转换 map 成 json
 * @param map 具体类型 Object 必须得为 java 中的基本类型
 */
fun toJSON(map: Map<String, Any?>? = null): JSONObject {
    val json = JSONObject()
    if (map == null) {
        return json
    }

    for ((key, value) in map) {
        // Null values are skipped rather than stored as JSON null.
        if (value == null) continue
        // A failure on one entry, such as a NaN or infinite double rejected by JSONObject, drops
        // only that entry.
        kotlin.runCatching {
            when (value) {
                is Map<*, *> -> {
                    // Nested maps are converted recursively, so null values inside them are
                    // dropped too.
                    json.put(key, toJSON(value as Map<String, Any?>))
                }

                is List<*> -> {
                    val jsonArray = JSONArray()
                    for (item in value) {
                        // Null list items are skipped. Other items, including maps, are put as
                        // they are without conversion.
                        item?.let { jsonArray.put(it) }
                    }
                    json.put(key, jsonArray)
                }

                else -> {
                    json.put(key, value)
                }
            }
        }.onFailure { it.printStackTrace() }
    }

    return json
}

private const val KEY_PAGE_NAME = "page_name"
private const val KEY_TARGET_NAME = "target_name"

/** [trackEvent] under the object name some callers use. */
object TDUtils {
    fun trackEvent(eventName: String, data: Map<String, Any?>? = null) =
        com.alrador.xiaoben.utils.trackEvent(eventName, data)
}

/* Page view and click events under the names some pages import. */

fun trackPageView(pageName: String?, props: Map<String, Any?>? = null) = trackUiView(pageName, props)

fun trackClick(pageName: String?, target: String, props: Map<String, Any?>? = null) = trackUiClick(pageName, target, props)

/** A click on [target] of this page (named after its class); [name] is sent as the element name. */
fun Context.reportClick(target: String, name: String = target) =
    trackUiClick(javaClass.simpleName, target, mapOf("name" to name))

fun Context.reportExposure(target: String) = trackUiView(javaClass.simpleName, mapOf("target" to target))

fun reportEvent(context: Context?, eventName: String, props: Map<String, Any?>) = PrefsWriter.report(context, eventName, props)

fun Context?.putAll(eventName: String, props: Map<String, Any?>) = PrefsWriter.putAll(this, eventName, props)
