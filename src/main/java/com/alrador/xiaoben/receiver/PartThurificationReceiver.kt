/*
 * Handles a widget broadcast that carries a type holder. It loads the widget's stored record
 * through the view model and updates the record's Thurification according to the type. It then
 * saves the record back and may redraw the PartMiddle widget. The two view model calls are chained
 * through callbacks. The redraw runs only inside updateAppWidget's completion, using a flag set in
 * the earlier getData callback.
 */
package com.alrador.xiaoben.receiver

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.alrador.xiaoben.entity.parts.PartData
import com.alrador.xiaoben.entity.parts.PartResult
import com.alrador.xiaoben.entity.parts.PartTypeHolder
import com.alrador.xiaoben.entity.parts.PartUser
import com.alrador.xiaoben.entity.parts.Thurification
import com.alrador.xiaoben.ui.parts.PartMiddle
import com.alrador.xiaoben.utils.JsonUtils
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.utils.updateWidgets
import com.alrador.xiaoben.viewmodel.parts.PartViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PartThurificationReceiver : Hilt_PartThurificationReceiver() {

    @Inject
    lateinit var viewModel: PartViewModel

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // 组件ID
        val appWidgetId: Int = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0) ?: 0
        // The extra defaults to 0 when absent, so such an intent is ignored before anything is
        // parsed.
        if (appWidgetId == 0) return
        // 是否是vip
        val hasVip = intent?.getBooleanExtra("HAS_VIP", false) ?: false
        // 获取颜色和透明度
        val json = intent?.getStringExtra("APP_WIDGET_JSON")
        val data = JsonUtils.fromJson(json, PartData::class.java)
        // 组件名
        val widgetName = data?.barLabel ?: ""
        // 把类型传过来
        val typeJson = intent?.getStringExtra("JSON")
        // Without a parsable type holder there is no branch to choose, so nothing is loaded or
        // saved.
        val typeHolder = JsonUtils.fromJson(typeJson, PartTypeHolder::class.java) ?: return
        // Written in the getData callback and read in the updateAppWidget callback; it alone
        // decides whether the widget is redrawn.
        var openParty = false
        viewModel.getData(appWidgetId) { result: PartResult<Any> ->
            if (result.isSuccess) {
                val thurificationJson = result.data?.thurificationJson
                val thurification = JsonUtils.fromJson(thurificationJson, Thurification::class.java)
                // A failed load or unparsable thurification JSON ends the handling silently. A
                // type other than 0 or 1 leaves the object unchanged, but it is still written back
                // below.
                if (thurification != null) {
                    // 处理 isOpenParty 状态更新
                    when (typeHolder.type) {
                        0 -> {
                            thurification.updateThurificationTime()
                            // Taken after updateThurificationTime, so the redraw follows the
                            // animation state that call leaves.
                            openParty = thurification.isShowAnimation
                            val backgroundTransparency = result.data?.backgroundTransparency
                            // The fractional transparency becomes a percent string: 0.35 gives
                            // 35.0, truncated to 35, sent as "35%". A null transparency is sent as
                            // null.
                            val analyticsParams = mapOf(
                                "action" to "使用小组件",
                                "widget" to mapOf(
                                    "name" to widgetName,
                                    "is_vip_exclusive" to hasVip,
                                    "background_color" to data?.backgroundColor,
                                    "background_transparency" to backgroundTransparency?.let { "${(it * 100).toInt()}%" }
                                )
                            )
                            trackEvent("widget_manage", analyticsParams)
                        }
                        1 -> {
                            // Clears the stored flag but still forces a redraw, so the widget
                            // shows the cleared state.
                            thurification.isOpenParty = false
                            openParty = true
                        }
                    }

                    // 更新数据库
                    result.data?.thurificationJson = JsonUtils.toJson(thurification)
                    // The re-serialized thurification was stored into result.data first, so the
                    // user built here carries the new state.
                    val user: PartUser? = result.data?.toPartUser()
                    if (user != null) {
                        viewModel.updateAppWidget(user) {
                            // 刷新 MIDDLE 小组件
                            if (openParty) {
                                // Only the widget that sent the broadcast is refreshed, not every
                                // PartMiddle instance.
                                val appWidgetIds = intArrayOf(appWidgetId)
                                context.updateWidgets(PartMiddle::class.java, appWidgetIds)
                            }
                        }
                    }
                }
            }
        }
    }
}
