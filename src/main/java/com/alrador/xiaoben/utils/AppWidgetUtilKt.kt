/*
 * Helpers for home-screen widgets on this app's three widget sizes. The two MIUI checks call a
 * method on the MIUI personal assistant content provider and read a boolean from the returned
 * Bundle. requestPinWidget asks the launcher to pin the provider class that matches PartData.type.
 * It attaches a PendingIntent broadcast to PartSuccessReceiver that carries the widget's id, type
 * and JSON. On MIUI or HyperOS it first calls isMiuiWidgetSupported to decide whether to use the
 * detail-page bundle. updateAllWidgets sends an update broadcast to each provider class on an IO
 * coroutine.
 */
package com.alrador.xiaoben.utils

import android.app.AppOpsManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.autostart.RomUtils
import com.alrador.xiaoben.entity.parts.PartData
import com.alrador.xiaoben.receiver.PartSuccessReceiver
import com.alrador.xiaoben.ui.parts.PartLarge
import com.alrador.xiaoben.ui.parts.PartMiddle
import com.alrador.xiaoben.ui.parts.PartSmall
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun Context?.isMiuiDetailPageSupported(): Boolean {
    // Returns false on a null context, a null Bundle or any Throwable from the provider call.
    this ?: return false
    val uri = Uri.parse("content://com.miui.personalassistant.widget.external")
    return try {
        contentResolver.call(
            uri, "isMiuiWidgetDetailPageSupported", null, null
        )
            ?.getBoolean("isMiuiWidgetDetailPageSupported") ?: false
    } catch (e: Throwable) {
        e.printStackTrace()
        false
    }
}

fun Context?.isMiuiWidgetSupported(): Boolean {
    this ?: return false
    val uri = Uri.parse("content://com.miui.personalassistant.widget.external")
    return try {
        contentResolver.call(uri, "isMiuiWidgetSupported", null, null)
            ?.getBoolean("isMiuiWidgetSupported") ?: false
    } catch (e: Throwable) {
        e.printStackTrace()
        false
    }
}

fun Context?.requestPinWidget(widgetData: PartData): Boolean {
    // Vivo devices and systems below Android O never get a pin request.
    if (android.os.Build.BRAND.lowercase(Locale.getDefault()) == "vivo") {
        return false
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
    this ?: return false
    return try {
        val applicationContext = applicationContext ?: return false
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        if (!appWidgetManager.isRequestPinAppWidgetSupported) return false

        // addType is true only on MIUI or HyperOS when the provider reports support and the app op
        // check passes; if the op is not allowed the whole call returns false; on other systems it
        // is null, which selects the plain request below.
        val addType: Any? = if ((RomUtils.isMiui() || RomUtils.isHyperOs()) && isMiuiWidgetSupported()) {
            val opsManager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // 10017 为 MIUI 添加桌面小部件的权限
            if (AppOpsManager::class.java
                    .getDeclaredMethod(
                        "checkOpNoThrow",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                    )
                    .invoke(
                        opsManager, 10017,
                        applicationInfo.uid, packageName,
                    ) != AppOpsManager.MODE_ALLOWED
            ) return false
            true
        } else {
            null
        }
        val broadcast = Intent(applicationContext, PartSuccessReceiver::class.java)
        // 传递参数
        broadcast.putExtra("ID", widgetData.rowId)
        broadcast.putExtra("TYPE", widgetData.type)
        broadcast.putExtra("APP_WIDGET_JSON", JsonUtil.toJson(widgetData))
        // The request code comes from the current time formatted with the pattern ddHHmmss, so
        // each pin request gets its own PendingIntent; FLAG_MUTABLE is used on S and later,
        // FLAG_UPDATE_CURRENT below that.
        val pendingIntent = PendingIntent
            .getBroadcast(
                applicationContext,
                DateUtil.millisToLong(TimeUtil.now, "ddHHmmss").toInt(),
                broadcast,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT,
            )
        // Type 1, 2 and 3 map to the small, middle and large providers; any other type returns
        // false without a request.
        val widgetSize = when (widgetData.type) {
            1 -> PartSmall::class.java
            2 -> PartMiddle::class.java
            3 -> PartLarge::class.java
            else -> null
        }
        widgetSize ?: return false
        // The true branch passes addType and widgetName in the options bundle, where widgetName is
        // the package name and provider class name joined by a slash.
        when (addType) {
            true -> {
                val bundle = Bundle()
                bundle.putString(
                    "addType",
                    "appWidgetDetail")
                bundle.putString(
                    "widgetName",
                    "$packageName/${widgetSize.name}")
                appWidgetManager.requestPinAppWidget(
                    ComponentName(applicationContext, widgetSize),
                    bundle, pendingIntent,
                )
            }

            else -> {
                val name = ComponentName(applicationContext, widgetSize)
                val special =
                        RomUtils.isEmui() || RomUtils.isHarmonyOs() || RomUtils.isMagicUi() || RomUtils.isMagicOs()
                // On EMUI, HarmonyOS, MagicUI or MagicOS the SpUtil flag is set before the request
                // and set back to false if requestPinAppWidget returns false.
                if (special) {
                    SpUtil.requestPinAppWidget = true
                }
                appWidgetManager.requestPinAppWidget(name, null, pendingIntent)
                    .also {
                        if (it.not() && special) SpUtil.requestPinAppWidget = false
                    }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * Sends an explicit ACTION_APPWIDGET_UPDATE broadcast to widgetClass, and puts ids into
 * EXTRA_APPWIDGET_IDS as given.
 */
fun Context?.updateWidgets(widgetClass: Class<*>, ids: IntArray? = null) {
    this ?: return
    // 更新小部件的界面
    val intent = Intent(this, widgetClass)
    intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
    sendBroadcast(intent)
}

fun Context?.updateAllWidgets() {
    this ?: return
    // Launched on GlobalScope, so the broadcasts are not tied to any lifecycle; one try wraps all
    // three calls, so an exception stops the remaining updates.
    GlobalScope.launch(Dispatchers.IO) {
        try {
            updateWidgets(PartLarge::class.java)
            updateWidgets(PartMiddle::class.java)
            updateWidgets(PartSmall::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
