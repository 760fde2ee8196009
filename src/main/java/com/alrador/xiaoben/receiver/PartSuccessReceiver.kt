/*
 * Handles the broadcast sent after a desktop widget is added. It reads the widget id, a passed ID,
 * a TYPE, a VIP flag and a JSON widget payload from the intent. It then asks the injected view
 * model to bind them, or shows a failure toast.
 */
package com.alrador.xiaoben.receiver

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.entity.parts.PartData
import com.alrador.xiaoben.utils.JsonUtils
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.viewmodel.parts.PartViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 桌面组件添加成功的广播
 */
@AndroidEntryPoint
class PartSuccessReceiver : Hilt_PartSuccessReceiver() {

    /**
     * Hilt fills this field during super.onReceive, so it is usable only after that call.
     */
    @Inject
    lateinit var viewModel: PartViewModel

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // 组件ID
        val appWidgetId: Int = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0) ?: 0
        // 传过来的ID
        val id: Long = intent?.getLongExtra("ID", 0L) ?: 0L
        // 组件类型
        val type = intent?.getIntExtra("TYPE", -1) ?: -1
        // 是否是vip
        val hasVip = intent?.getBooleanExtra("HAS_VIP", true) ?: true
        val json = intent?.getStringExtra("APP_WIDGET_JSON")
        val data = JsonUtils.fromJson(json, PartData::class.java)

        // Missing extras default to 0 or -1, so an intent lacking the widget id, ID or TYPE takes
        // the toast branch. A null or unparsable payload still reaches bindingWidget.
        if (appWidgetId > 0 && id > 0 && type >= 0) {
            viewModel.bindingWidget(appWidgetId, id, type, data, hasVip)
        } else {
            // 小组件错误
            ToastUtils2.show(context, AppResources.string.string_app_widget_add_desktop_fail)
        }
    }
}
