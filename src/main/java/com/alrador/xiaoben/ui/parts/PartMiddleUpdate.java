/*
 * Captures a PartMiddle, its RemoteViews, the AppWidgetManager and the widget ids at construction.
 * It replays them later as one call to PartMiddle.startWealthAnimation through the no-argument
 * invoke method. The fields are final and public, so the captured arguments are fixed once built.
 */
package com.alrador.xiaoben.ui.parts;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

public final class PartMiddleUpdate implements w3.a_2 {
    public final PartMiddle partMiddle;
    public final RemoteViews remoteViews;
    public final AppWidgetManager appWidgetManager;
    public final int appWidgetId;
    public final int[] appWidgetIds;

    public PartMiddleUpdate(PartMiddle partMiddle, RemoteViews remoteViews, AppWidgetManager appWidgetManager, int appWidgetId, int[] appWidgetIds) {
        this.partMiddle = partMiddle;
        this.remoteViews = remoteViews;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = appWidgetId;
        this.appWidgetIds = appWidgetIds;
    }

    /**
     * Returns whatever startWealthAnimation returns. The arguments are the values captured at
     * construction, not current state.
     */
    @Override
    public final Object invoke() {
        return PartMiddle.startWealthAnimation(this.partMiddle, this.remoteViews, this.appWidgetManager, this.appWidgetId, this.appWidgetIds);
    }
}
