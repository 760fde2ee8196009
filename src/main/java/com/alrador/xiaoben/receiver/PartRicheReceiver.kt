/*
 * Handles a widget broadcast by flipping an asset's show flag and redrawing that widget. It reads
 * the widget id from the intent and asks the injected PartViewModel for that widget's data. It
 * then parses the asset JSON, inverts the flag and writes the JSON back. The result is saved
 * through updateAppWidget. Only after that save's callback is the PartMiddle widget with the same
 * id redrawn. Failure, missing data or JSON that does not parse all end with no update.
 */
package com.alrador.xiaoben.receiver

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.alrador.xiaoben.entity.parts.PartAsset
import com.alrador.xiaoben.entity.parts.PartResult
import com.alrador.xiaoben.ui.parts.PartMiddle
import com.alrador.xiaoben.utils.JsonUtil
import com.alrador.xiaoben.utils.updateWidgets
import com.alrador.xiaoben.viewmodel.parts.PartViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PartRicheReceiver : Hilt_PartRicheReceiver() {

    @Inject
    internal lateinit var viewModel : PartViewModel

    override fun onReceive(context: Context?, intent: Intent?) {
        // For a Hilt receiver, injection happens in the generated base's onReceive, so this call
        // must run before viewModel is used.
        super.onReceive(context, intent)

        // A missing extra gives INVALID_APPWIDGET_ID and a null intent gives 0, and either id is
        // passed on unchanged.
        val appWidgetId = intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID) ?: 0

        viewModel.getData(appWidgetId) { result: PartResult<Any> ->
            // 更改资产内容
            if (result.isSuccess) {
                val data = result.data;
                val asset = JsonUtil.fromJson(data?.assetJson, PartAsset::class.java);
                if (asset != null) {

                    // The new isShow is the negation of isShowValue, not of isShow. It must be set
                    // before the asset is re-serialised on the next line.
                    asset.isShow = !asset.isShowValue;
                    data?.assetJson = JsonUtil.toJson(asset)

                    val partUser = data?.toPartUser();
                    if (partUser != null) {
                        // The redraw waits for this callback, so the widget reads the saved value.
                        viewModel.updateAppWidget(partUser) {
                            openPartMiddle(context, appWidgetId);
                        }
                    }
                }
            }
        }
    }

    private fun openPartMiddle(context: Context?, appWidgetId: Int) {
        val ids = intArrayOf(appWidgetId);
        // Passing just this id refreshes only the tapped widget instance.
        context.updateWidgets(PartMiddle::class.java, ids)
    }
}
