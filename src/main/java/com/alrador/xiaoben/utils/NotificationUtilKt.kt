/*
 * Posts a custom-layout notification for auto-bookkeeping AI chat with notification id 1001.
 * Tapping it opens SplashActivity with extras that name MainActivity and a JSON start payload.
 * When SpUtil.role.avtar is set, the avatar is loaded asynchronously and cropped to a circle. The
 * notification is then posted a second time under the same id so the icon appears.
 */
package com.alrador.xiaoben.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.alrador.xiaoben.R
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.activity.SplashActivity
import imageloader.loadImage

fun Context.showAutoBillNotification(
    title: String, content: String, cancelable: Boolean = true,
) {
    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // The channel is created on every call on Android O and later, and the builder below uses the
    // same channel id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // 创建通知渠道
        val channelId = "notify_auto_bill_to_chat"
        val channelName = "自动记账ai聊天"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(channelId, channelName, importance)
        manager.createNotificationChannel(channel)
    }

    val small = RemoteViews(packageName, R.layout.layout_notification_auto_bill_to_chat)
    small.setTextViewText(R.id.tv_title, title)
    small.setTextViewText(R.id.tv_message, content)

    // The extras tell SplashActivity to go on to MainActivity, with START_TYPE 103 and POSITION 0
    // serialized as JSON.
    val intent = Intent(this, SplashActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.putExtra("IS_MAIN", true)
    intent.putExtra("STATUS", "5")
    intent.putExtra("CLAZZ", MainActivity::class.java.name)
    val map = mutableMapOf<String, Any?>()
    map["START_TYPE"] = 103
    map["POSITION"] = 0
    intent.putExtra("JSON", toJson(map))

    // Fixed request code 1001 with FLAG_UPDATE_CURRENT, so each call replaces the extras of the
    // previous PendingIntent; on S and later FLAG_IMMUTABLE is added.
    val pendingIntent = PendingIntent.getActivity(
        this,
        1001,
        intent,
        Intent.FILL_IN_ACTION or
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
    )

    val binder = NotificationCompat.Builder(this, "notify_auto_bill_to_chat")
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(title)
        .setContentText(content)
        .setContent(small)
        .setAutoCancel(cancelable)
        .setContentIntent(pendingIntent)

    // With an avatar URL the notification first goes out without an icon at the end of this
    // function, and the listener reposts it under id 1001 once a BitmapDrawable loads.
    val loadUrl = SpUtil.role.avtar
    if (!loadUrl.isNullOrEmpty()) {
        loadImage(this, loadUrl, listener = object : ImageRequest.Listener {
            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                val drawable = result.drawable
                if (drawable is BitmapDrawable) {
                    // 将Drawable转换为Bitmap
                    val bp = drawable.bitmap
                    // A mutable ARGB_8888 copy is cropped to a 45dp circle, then the copy is
                    // recycled; the loader's own bitmap is left alone.
                    val bitmapArgb888 = bp.copy(Bitmap.Config.ARGB_8888, true)
                    val imageWidth = dpToPx(this@showAutoBillNotification, 45f)
                    val circleBitmap =
                        toCircleBitmap(bitmapArgb888, imageWidth)
                    bitmapArgb888.recycle()
                    small.setImageViewBitmap(R.id.iv_icon, circleBitmap)
                    manager.notify(1001, binder.build())
                }
            }
        })
    } else {
        // Without an avatar the launcher icon is rounded with half its width and set before the
        // single notify below.
        val bp = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val circleBitmap = toRoundedBitmap(bp, bp.width / 2f)
        small.setImageViewBitmap(R.id.iv_icon, circleBitmap)
    }
    // This is always the first post; a later avatar load updates the same notification because it
    // uses the same id.
    manager.notify(1001, binder.build())
}
