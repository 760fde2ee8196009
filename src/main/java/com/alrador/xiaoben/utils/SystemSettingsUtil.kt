/*
 * Checks, and opens, the system permission pages that auto bill depends on, mostly by delegating
 * to SettingsIntents, RomUtils and ServiceManager. Which permission a check uses depends on
 * needsCustomPermissionFlow and the server's notification-listener flag. Outside the custom flow
 * the overlay permission decides. Inside it, either the auto_bill notification channel or the
 * auto-start state decides. The request helpers open a settings page and return whether that
 * succeeded; on success they post a guide activity 300 ms later, unless the ROM is Flyme at or
 * above a fixed version code.
 */
package com.alrador.xiaoben.utils

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.provider.Settings
import androidx.core.net.toUri
import app.autostart.RomUtils
import app.autostart.SettingsIntents
import com.google.android.accessibility.selecttospeak.SelectToSpeakService
import com.evretec.library.accessibility.auto.AutoBillManager
import com.evretec.library.accessibility.auto.ServiceManager
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.ui.activity.autobill.GuideAccessibilityOpenActivity
import com.alrador.xiaoben.ui.activity.autobill.GuideBackgroundInterfaceOpenActivity
import com.alrador.xiaoben.ui.activity.autobill.GuideOverlaysOpenActivity

fun Context?.hasUsageStatsPermission(): Boolean {
    if (this == null) {
        return false
    }
    try {
        // A missing AppOps service or any exception reads as not granted.
        val appOpsManager = (this.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager)
            ?: return false

        val mode = appOpsManager.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            this.packageName
        )
        // Only MODE_ALLOWED counts; MODE_DEFAULT, MODE_IGNORED and every other mode give false.
        return mode == AppOpsManager.MODE_ALLOWED
    } catch (e: Exception) {
        return false
    }
}

/**
 * 手机权限检查
 */
fun Context?.isAccessibilityEnabled(): Boolean = when (AutoBillManager.getServiceStatus()) {
    // Status 3 defers to the system accessibility setting for SelectToSpeakService, 1 counts as
    // on, and any other status as off.
    3 -> SettingsIntents.isAccessibilityServiceEnabled(
        this,
        SelectToSpeakService::class.java,
    )

    1 -> true
    else -> false
}

fun Context?.isAutoBillEnabled(customLogic: Boolean = needsCustomPermissionFlow()): Boolean {
    // The branches match permissionStateCode. In the custom flow with the listener (code 2) the
    // auto_bill channel is checked. In the custom flow without it (code 1) auto-start state must
    // be 1. In the default flow (code 0) the overlay permission is checked.
    return if (customLogic) {
        // 自定义权限流程
        if (ServerConfig.getInstance().useNotificationListener()) {
            isFeatureEnabled("auto_bill")
        } else {
            getAutoStartState() == 1
        }
    } else {
        // 默认权限流程
        isOverlayPermissionGranted()
    }
}

/**
 * 是否授予应用悬浮窗权限
 */
fun Context?.isOverlayPermissionGranted() = SettingsIntents.canDrawOverlays(this)

fun isTargetRom() = RomUtils.isHarmonyOs()

fun Context?.isBackgroundPermissionGranted() = SettingsIntents.isIgnoringBatteryOptimizations2(this)

fun Context?.isFeatureEnabled(tag: String? = null) = SettingsIntents.isNotificationChannelEnabled(this, tag)

/**
 * Needs both a HyperOS or MIUI ROM and the server flag. As a default argument it is re-evaluated
 * on every call that omits the parameter.
 */
fun needsCustomPermissionFlow(): Boolean =
    (RomUtils.isHyperOs() || RomUtils.isMiui()) && ServerConfig.getInstance().isCustomPermissionFlowEnabled()

fun permissionStateCode(isEnabled: Boolean = needsCustomPermissionFlow()) = if (isEnabled) {
    if (ServerConfig.getInstance().useNotificationListener()) 2 else 1
} else {
    0
}

fun Context?.getAutoStartState() = SettingsIntents.getAutoStartState(this)

/**
 * 请求无障碍权限
 */
fun Activity?.requestAccessibilityPermission(hasUsageAccess: Int): Boolean {
    //返回是否跳转成功
    val suc = ServiceManager.getInstance().requestOverlayPermission(this)
    if (suc) {
        // On Flyme at or above this version code the guide is skipped; the returned value is
        // unaffected.
        val hasFallenBack = RomUtils.isFlyme()
            && RomUtils.getRomVersionCode() >= 11_0200_000_000L

        if (!hasFallenBack) {
            // The guide starts 300 ms later and receives hasUsageAccess unchanged.
            MainThreadHelper.postDelayed(300) {

                GuideAccessibilityOpenActivity.start(this, hasUsageAccess)
            }
        }
    }
    return suc
}

fun isNotificationAccessGranted(context: Context?) = SettingsIntents.openAppDetailsSettings(context)

fun Context?.isBackgroundPopupGranted(
    customLogic: Boolean = needsCustomPermissionFlow(),
): Boolean {
    // Returns the result of a helper chosen by the same branches as isAutoBillEnabled. The
    // non-listener branches open a settings page and may post a guide activity.
    return if (customLogic) {
        if (ServerConfig.getInstance().useNotificationListener()) {
            isPopupBackgroundGranted(this)
        } else {
            requestBackgroundPermission()
        }
    } else {
        requestOverlayPermission()
    }
}

fun Activity?.checkAndRequestAccessibility() =
    ServiceManager.getInstance().checkAndRequestPermission(this)

fun Context?.openOverlaySettings() = SettingsIntents.openAutoStartSettings(this)

fun isPermissionOk(context: Context?) = SettingsIntents.openBatteryOptimizationSettings(context)

fun Context?.openPermissionPage() = SettingsIntents.openPowerUsageSettings(this)

/**
 * 请求悬浮窗权限
 */
fun Context?.requestOverlayPermission(hasUsageAccess: Int = 0): Boolean {
    //返回是否跳转成功
    val suc = SettingsIntents.openOverlayPermissionSettings(this)
    if (suc) {
        val hasFallenBack = RomUtils.isFlyme()
            && RomUtils.getRomVersionCode() >= 11_0200_000_000L

        if (!hasFallenBack) {
            MainThreadHelper.postDelayed(300) {

                GuideOverlaysOpenActivity.start(this, hasUsageAccess)
            }
        }
    }
    return suc
}

fun isSpecialPermissionGranted(context: Context?) =
    SettingsIntents.openIgnoreBatteryOptimizationRequest(context)

fun isPopupBackgroundGranted(context: Context?) =
    SettingsIntents.openNotificationSettings(context)

/**
 * 请求弹出到后台权限
 */
fun Context?.requestBackgroundPermission(): Boolean {
    //返回是否跳转成功
    val suc = SettingsIntents.openPermissionDetail(this)
    if (suc) {
        val hasFallenBack = RomUtils.isFlyme()
            && RomUtils.getRomVersionCode() >= 11_0200_000_000L

        if (!hasFallenBack) {
            MainThreadHelper.postDelayed(300) {
                GuideBackgroundInterfaceOpenActivity.start(this)
            }
        }
    }
    return suc
}

/**
 * 打开使用版权限
 */
fun Context?.openUsageAccessSettings() {
    if (this == null) {
        return
    }
    try {
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).apply {
            // this@openUsageAccessSettings is needed because inside apply, this is the Intent. The
            // URI points the page at this app's package.
            setData(("package:${this@openUsageAccessSettings.packageName}").toUri())
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    } catch (e: Exception) {
        // 若包名 URI 不被接受，退化为仅打开使用情况访问列表
        val fallback = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The fallback start is outside any try, so an exception here reaches the caller.
        startActivity(fallback)
    }
}

fun isSpecialPermissionActive(context: Context?) =
    SettingsIntents.isBatteryOptimizationSettingsAvailable(context)

fun Context?.isAutoStartGranted() =
    SettingsIntents.isPowerUsageSettingsAvailable(this)

fun isPopupBackgroundPermissionGranted() =
    SettingsIntents.canCheckBackgroundStart()
