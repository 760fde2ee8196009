/*
 * Serves as the shared home-screen widget provider for the part widgets. It turns update
 * broadcasts into one data request per widget id through the injected PartViewModel, then draws
 * each widget from that result. Control runs from onReceive to onUpdate, then through the
 * viewModel.getData callback into updateWidgetFromResult, and ends in
 * AppWidgetManager.updateAppWidget. The view comes from the subclass's createRemoteViews, or from
 * a default layout picked by whether the subclass is PartLarge, PartMiddle or PartSmall. The
 * public helpers build launch, deep-link and broadcast PendingIntents, fit text sizes and set
 * icons for subclasses.
 */
package com.alrador.xiaoben.base

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import android.widget.RemoteViews
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.entity.parts.PartData
import com.alrador.xiaoben.entity.parts.PartResult
import com.alrador.xiaoben.ui.activity.SplashActivity
import com.alrador.xiaoben.ui.activity.parts.PartDeepLinkActivity
import com.alrador.xiaoben.ui.activity.parts.PartLargeActivity
import com.alrador.xiaoben.ui.activity.parts.PartMiddleActivity
import com.alrador.xiaoben.ui.activity.parts.PartSmallActivity
import com.alrador.xiaoben.ui.parts.PartLarge
import com.alrador.xiaoben.ui.parts.PartMiddle
import com.alrador.xiaoben.ui.parts.PartSmall
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.ImageUtils
import com.alrador.xiaoben.utils.JsonUtil
import com.alrador.xiaoben.viewmodel.parts.PartViewModel
import javax.inject.Inject

// The stdlib has isNullOrEmpty for object arrays only
private fun IntArray?.isNullOrEmpty() = this == null || isEmpty()

abstract class BasePartsAppWidget : AppWidgetProvider() {

    // Declared lateinit, so it must be injected before onUpdate or onDeleted runs, or reading it
    // throws UninitializedPropertyAccessException.
    @Inject
    lateinit var viewModel: PartViewModel

    // Subclasses build the real widget view from the loaded PartData, with the result's value
    // passed as any. Returning null or throwing makes the caller fall back to the default layout.
    abstract fun createRemoteViews(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        data : PartData,
        any: Any?
    ) : RemoteViews?


    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if( context == null) return

        // Handles only update broadcasts. When the ids extra is missing or empty, it updates every
        // id bound to this concrete subclass (javaClass), and does nothing if there are none.
        if( intent?.getAction() == "android.appwidget.action.APPWIDGET_UPDATE" ){
            var appWidgetManager: AppWidgetManager? = AppWidgetManager.getInstance(context)
            if( appWidgetManager == null ) return

            val widgetIds = intent?.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)
            if( widgetIds == null || widgetIds.isEmpty() ){
                val widgetIds = appWidgetManager?.getAppWidgetIds(ComponentName(context, javaClass))
                if( widgetIds == null || widgetIds.isEmpty() )return
                onUpdate(context, appWidgetManager, widgetIds)
            } else {
                onUpdate(context, appWidgetManager, widgetIds)
            }
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
    }

    final override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        if( context == null ) return
        // Read once per batch, so every widget id in this call is judged against the same account
        // state.
        val hasActive = AccountManager.isUserActive()
        appWidgetIds?.let {
            val widgetIds = it
            val widget = this
            widgetIds.forEach {
                // Each id gets its own data request. The result is rendered in the callback, so
                // the view is drawn only once getData delivers a PartResult.
                widget.viewModel.getData(it) { partResult ->
                    updateWidgetFromResult(
                        hasActive,
                        appWidgetManager,
                        it,
                        widget,
                        context,
                        partResult
                    )
                }
            }
        }

    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // Only a non-null, non-empty id array is passed on to the view model.
        if( appWidgetIds != null && appWidgetIds.isNotEmpty() ){
            viewModel.updateWidgets(appWidgetIds)
        }
    }

    private fun updateWidgetFromResult(
        hasActive: Boolean,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        widget: BasePartsAppWidget,
        context: Context,
        partResult: PartResult<Any>
    ){
        // A failed result, a null data, or a VIP part without an active user all fall through to
        // the default view below. So does a createRemoteViews call that throws or returns null.
        if (!partResult.isSuccess) {
            // no data, use default one
        } else {
            val widgetData = partResult.data
            if (widgetData == null ) {
                // no data, use default one
            }else if ( !widgetData.hasVip || (widgetData.hasVip && hasActive) ) {
                // normal work for widget
                val remoteViews = runCatching {
                    widget.createRemoteViews(
                        context,
                        appWidgetManager,
                        appWidgetId,
                        widgetData,
                        partResult.value
                    )
                }.getOrNull()
                if (remoteViews != null) {
                    appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                    // Returning here skips the default view, so a widget is updated at most once
                    // per result.
                    return
                }

            } else {
                // no active, use default one
            }
        }
        // default one for invalid widget
        var layoutId: Int = 0
        var coverId: Int = 0
        var clazzName : String? = null
        // The concrete subclass picks the size class, and each size has its own default layout,
        // preview image and activity name to reopen.
        if (widget is PartLarge) {
            layoutId = AppResources.layout.layout_part_default_large
            coverId = AppResources.mipmap.ic_part_preview_large
            clazzName = PartLargeActivity::class.java.name
        } else if (widget is PartMiddle) {
            layoutId = AppResources.layout.layout_part_default_middle
            coverId = AppResources.mipmap.ic_part_preview_middle
            clazzName = PartMiddleActivity::class.java.name
        } else if (widget is PartSmall) {
            layoutId = AppResources.layout.layout_part_default_small
            coverId = AppResources.mipmap.ic_part_preview_small
            clazzName = PartSmallActivity::class.java.name
        }
        val remoteViews = RemoteViews(context.packageName, layoutId)
        remoteViews.setImageViewResource(
            AppResources.id.iv_content,
            coverId
        )
        val intent : Intent = Intent(context, SplashActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("IS_MAIN", true)
        intent.putExtra("STATUS", "2")
        intent.putExtra("CLAZZ", clazzName)
        // Tapping the default view opens the splash screen, which gets this widget's id and a
        // START_TYPE of 1 as JSON. For id 42 this reads {"appWidgetId": 42, "START_TYPE": 1}.
        intent.putExtra("JSON", "{\"appWidgetId\": ${appWidgetId}, \"START_TYPE\": 1}")
        // The request code holds the widget id, so each widget's default tap target stays a
        // separate PendingIntent and is not overwritten by another widget's.
        val pendingIntent = widget.createActivityPendingIntent(
            context,
            widget.generateRequestCode( 9999, appWidgetId),
            intent
        )
        remoteViews.setOnClickPendingIntent(AppResources.id.iv_content, pendingIntent)
        appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
    }

    // Packs a position and a widget id into one negative request code. For example, (9999, 42)
    // gives -99990000 - 42 = -99990042, and (1, 5) gives -10005. Two codes stay distinct only
    // while widgetId is below 10000.
    fun generateRequestCode(position: Int, widgetId: Int) : Int {
        return - position * 10000 - widgetId
    }

    // Builds a tap target that opens the splash screen carrying the part data. The extras are
    // built by getLaunchIntent.
    fun getPendingIntent(
        context: Context?,
        requestCode: Int,
        widgetData : PartData,
        clazz: Class<*>? = null,
        json : String? = null,
        isMain : Boolean = true
    ): PendingIntent {
        val intent = getLaunchIntent(context, widgetData, clazz, json, isMain)
        return createActivityPendingIntent(context, requestCode, intent = intent )
    }

    // Opens PartDeepLinkActivity directly rather than the splash screen. It attaches the whole
    // PartData as APP_WIDGET_JSON, plus JSON only when that is non-empty.
    fun getDeepLinkPendingIntent(
        context: Context?,
        requestCode: Int,
        widgetData : PartData,
        json : String? = null
    ): PendingIntent {
        val intent : Intent = Intent(context, PartDeepLinkActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if( !json.isNullOrEmpty() ){
            intent.putExtra("JSON", json)
        }
        intent.putExtra("APP_WIDGET_JSON", JsonUtil.toJson(widgetData))
        return createActivityPendingIntent(context, requestCode, intent = intent )
    }

    // Builds a broadcast PendingIntent instead of an activity one, for taps handled by a receiver.
    fun getReceiverPendingIntent(
        context: Context?,
        requestCode: Int,
        widgetData : PartData,
        clazz: Class<*>? = null,
        json : String? = null
    ): PendingIntent {
        val intent : Intent = getReceiverIntent(context, widgetData, clazz, json)
        return createBroadcastPendingIntent(context, requestCode, intent = intent )
    }

    // CLAZZ is added only when a class is given, and JSON only when it is non-empty. IS_MAIN,
    // STATUS, HAS_VIP and the serialized part data are always set.
    private fun getLaunchIntent(context: Context?, data : PartData, clazz: Class<*>? = null, json : String? = null, isMain : Boolean = true) : Intent {
        val intent : Intent = Intent(context, SplashActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        clazz?.name?.let {
            intent.putExtra("CLAZZ", it)
        }
        if( !json.isNullOrEmpty() ){
            intent.putExtra("JSON", json)
        }
        intent.putExtra("IS_MAIN", isMain)
        intent.putExtra("STATUS", "2")
        intent.putExtra("HAS_VIP", data.hasVip)
        intent.putExtra("APP_WIDGET_JSON", JsonUtil.toJson(data))
        return intent
    }

    private fun getReceiverIntent(context: Context?, data : PartData, clazz: Class<*>? = null, json : String? = null) : Intent {
        // With no class given, the intent has no target component. CLAZZ here names this widget
        // subclass, not the given class.
        val intent : Intent = clazz?.let { Intent(context, it) } ?: Intent()
        intent.putExtra("appWidgetId", data.appWidgetId)
        intent.putExtra("HAS_VIP", data.hasVip)
        intent.putExtra("CLAZZ", this.javaClass.name)
        if( !json.isNullOrEmpty() ){
            intent.putExtra("JSON", json)
        }
        intent.putExtra("APP_WIDGET_JSON", JsonUtil.toJson(data))
        return intent
    }

    private fun createActivityPendingIntent(
        context: Context?,
        requestCode: Int,
        intent: Intent
    ): PendingIntent {
        // From Android 12 (S) on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // is added there. FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent that
        // already exists with the same request code.
        val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT) or 1
        )
        return pendingIntent
    }

    private fun createBroadcastPendingIntent(
        context: Context?,
        requestCode: Int,
        intent: Intent
    ): PendingIntent {
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        return pendingIntent
    }

    // Steps the sp size down from start to end until the text fits into width; returns end if nothing fits.
    fun calculateFittingTextSize(text: CharSequence, width: Int, start: Int, end: Int, context: Context?): Float {
        // With no context, the start size is returned unmeasured. If end is greater than start,
        // the loop never runs and end is returned.
        if( context == null )return start.toFloat()
        val paint = TextPaint()
        val density = context.getResources().displayMetrics.scaledDensity
        var validTextSpSize: Int = end

        var textSp: Int = start
        if (end <= start) {
            while (true) {
                paint.setTextSize(textSp * density)
                val maxWidthPx: Float = paint.measureText(text, 0, text.length)
                // Both sides are scaled by scaledDensity, so width is compared as if it were given
                // in sp. For start 16 and end 12, it tries 16, 15, 14, 13 and 12 in turn and stops
                // at the first that fits.
                if (maxWidthPx <= width * density) {
                    validTextSpSize = textSp
                    break
                }
                if (textSp == end) {
                    break
                }
                --textSp
            }
        }
        return validTextSpSize.toFloat()
    }

    // The same helpers in the receiver form the widgets call them in
    @JvmName("calculateFittingTextSizeOf")
    fun CharSequence.calculateFittingTextSize(width: Int, start: Int, end: Int, context: Context?) =
        calculateFittingTextSize(this, width, start, end, context)

    // Each extension compiles to the same JVM signature as the member it forwards to, with the
    // receiver as the first parameter. So a distinct JvmName is needed to avoid a clash.
    @JvmName("setIconFromViewOf")
    fun RemoteViews.setIconFromView(widgetId: Int, viewId: Int, view: View) = setIconFromView(this, widgetId, viewId, view)

    @JvmName("setIconFromUriOf")
    fun RemoteViews.setIconFromUri(viewId: Int, imageUri: String?) = setIconFromUri(this, viewId, imageUri)

    fun setIconFromView(remoteViews: RemoteViews?, widgetId: Int, viewId: Int, view: View){
        if( remoteViews == null) return
        // The view is measured first, then rendered into an Icon at that size, and the Icon is set
        // on the given image view.
        val size = ImageUtils.measureView(view)
        val icon = ImageUtils.viewToIcon(view, size)
        remoteViews.setImageViewIcon(viewId, icon)
    }

    fun setIconFromBitmap(remoteViews: RemoteViews?, context: Context?, widgetId: Int, viewId: Int, bitmap: Bitmap?){
        if( remoteViews == null) return
        // The Icon comes from ImageUtils.toIcon, and this call passes the bitmap to it even when
        // the bitmap is null.
        val icon = ImageUtils.toIcon(bitmap)
        remoteViews.setImageViewIcon(viewId, icon )
    }

    fun setIconFromUri(remoteViews: RemoteViews?, viewId: Int, imageUri : String?){
        if( remoteViews == null )  return
        // A null or empty URI clears the image by setting a null URI, instead of leaving an old
        // icon in place.
        if( !imageUri.isNullOrEmpty() ) {
            val icon = ImageUtils.fileToIcon(imageUri)
            remoteViews.setImageViewIcon(
                viewId,
                icon
            )
        } else {
            remoteViews.setImageViewUri(viewId, null)
        }
    }

}
