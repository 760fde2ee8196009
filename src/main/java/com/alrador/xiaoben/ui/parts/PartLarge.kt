/*
 * Builds the RemoteViews for the large home-screen part whose widgetBaseId is
 * "large_calendar_view". It inflates an ordinary calendar layout and fills a seven-column
 * RecyclerView from a PartCalendar style. setIconFromView then places the finished view in
 * R.id.iv_content, and a click PendingIntent that opens MainActivity is attached. Any other id, or
 * a style of another type, returns null.
 */
package com.alrador.xiaoben.ui.parts

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.LayoutInflater
import android.widget.RemoteViews
import androidx.recyclerview.widget.GridLayoutManager
import com.evretec.library.recyclerview.decoration.GridDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.BillCalendarAdapter
import com.alrador.xiaoben.databinding.LayoutPartLargeCalendarViewBinding
import com.alrador.xiaoben.entity.parts.PartCalendar
import com.alrador.xiaoben.entity.parts.PartData
import com.alrador.xiaoben.ui.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PartLarge : BasePartLarge() {
    override fun createRemoteViews(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        partData: PartData,
        dressUpStyle: Any?
    ): RemoteViews? {
        when (partData.widgetBaseId) {
            "large_calendar_view" -> {
                // The style arrives untyped, so a mismatch returns null instead of drawing a
                // half-filled part.
                if (dressUpStyle !is PartCalendar) {
                    return null
                }
                val views = RemoteViews(context.packageName, R.layout.layout_part_default_large)
                // RemoteViews cannot host a RecyclerView, so the calendar is inflated here as a
                // regular view hierarchy and reaches the widget only through setIconFromView
                // below.
                val contentRemoteViews = LayoutPartLargeCalendarViewBinding.inflate(LayoutInflater.from(context))
                contentRemoteViews.bookLabel.text = dressUpStyle.nameText
                val calendarAdapter = BillCalendarAdapter()
                calendarAdapter.setList(dressUpStyle.calendars)
                // Seven columns, so the entries of calendars wrap into rows of seven, separated by
                // 4dp dividers.
                contentRemoteViews.calendarView.layoutManager = GridLayoutManager(context, 7)
                contentRemoteViews.calendarView.addItemDecoration(GridDividerDecoration(context).setDividerSizeDp(4f))
                contentRemoteViews.calendarView.adapter = calendarAdapter
                contentRemoteViews.background.alpha = partData.bgAlpha
                setIconFromView(views, appWidgetId, R.id.iv_content, contentRemoteViews.root)
                // The JSON string is passed unchanged as the payload for MainActivity, and the
                // request code comes from base 1000 together with appWidgetId.
                views.setOnClickPendingIntent(
                    R.id.iv_content,
                    context.getPendingIntent(
                        generateRequestCode(1000, appWidgetId),
                        partData,
                        MainActivity::class.java,
                        "{\"START_TYPE\": 0, \"POSITION\": 1, \"child_tag\": 0, \"is_position_add_one\": 0}"
                    )
                )
                return views
            }
        }

        return null
    }
}
