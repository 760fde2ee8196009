/*
 * Builds the RemoteViews for small home-screen parts, branching on widgetBaseId.
 * "small_count_down" renders a PartCountDown into an inflated view, which setIconFromView places
 * in R.id.iv_content, and opens MainActivity on tap. "small_quick_chat" fills a RemoteViews layout
 * directly from a PartChat and opens ChatHomeActivity. Unknown ids, and styles of the wrong type,
 * return null.
 */
package com.alrador.xiaoben.ui.parts

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.RemoteViews
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.LayoutPartSmallCountDownIconBinding
import com.alrador.xiaoben.entity.parts.PartChat
import com.alrador.xiaoben.entity.parts.PartCountDown
import com.alrador.xiaoben.entity.parts.PartData
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.activity.aichat.ChatHomeActivity
import com.alrador.xiaoben.utils.toJson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PartSmall : BasePartSmall() {
    override fun createRemoteViews(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        partData: PartData,
        dressUpStyle: Any?
    ): RemoteViews? {
        when (partData.widgetBaseId) {
            "small_count_down" -> {
                if (dressUpStyle !is PartCountDown) {
                    return null
                }
                val views = RemoteViews(context.packageName, R.layout.layout_part_default_small)
                val contentRemoteViews = LayoutPartSmallCountDownIconBinding.inflate(LayoutInflater.from(context))
                // Background alpha and tint come from partData, so the same count-down layout
                // follows each part's own opacity and color.
                contentRemoteViews.ivBg.alpha = partData.bgAlpha
                contentRemoteViews.ivBg.backgroundTintList = ColorStateList.valueOf(partData.resolveColor(context))

                contentRemoteViews.ivCountDown.setImageResource(dressUpStyle.countDownIcon)
                contentRemoteViews.tvCountDownDesc.run {
                    // The text is read once per call, so it changes only when createRemoteViews
                    // runs again.
                    text = dressUpStyle.getCountDownText(context)
                }

                setIconFromView(views, appWidgetId, R.id.iv_content, contentRemoteViews.root)
                // Base 1001 for the request code, unlike the 1000 used by the quick-chat branch
                // below.
                val intent = context.getPendingIntent(
                    generateRequestCode(1001, appWidgetId),
                    partData,
                    MainActivity::class.java,
                    "{\"START_TYPE\": 0, \"POSITION\": 0}"
                )
                views.setOnClickPendingIntent(
                    R.id.iv_content,
                    intent
                )
                return views
            }

            "small_quick_chat" -> {
                if (dressUpStyle !is PartChat) {
                    return null
                }
                // This is a plain RemoteViews layout, so its views are set through RemoteViews
                // calls instead of being inflated.
                val views = RemoteViews(context.packageName, R.layout.layout_widget_small_quick_chat)
                // A null or empty localIcon falls back to the bundled preview mipmap; otherwise
                // setIconFromUri loads the icon from that string.
                if (dressUpStyle.localIcon.isNullOrEmpty()) {
                    views.setImageViewResource(R.id.iv_icon, R.mipmap.ic_part_preview_small_quick_chat)
                } else {
                    setIconFromUri(views, R.id.iv_icon, dressUpStyle.localIcon)
                }
                // The click target is R.id.ll_content, and the payload is toJson of a single-entry
                // map.
                views.setOnClickPendingIntent(
                    R.id.ll_content, context.getPendingIntent(
                        generateRequestCode(1000, appWidgetId),
                        partData,
                        ChatHomeActivity::class.java,
                        toJson(mapOf("SOURCE_TYPE" to 102))
                    )
                )
                return views
            }
        }

        return null
    }
}
