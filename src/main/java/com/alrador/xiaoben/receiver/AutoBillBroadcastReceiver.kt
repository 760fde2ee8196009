/*
 * Keeps one ongoing auto-bill status notification in step with three broadcast actions.
 * AUTO_BILL_CHANGE rebuilds the state from three checks: the permission check,
 * getAccessibilityStatus and isServiceEnabled. It fills a RemoteViews layout with title, hint,
 * colour and click target, then posts it. AUTO_BILL_CLICK toggles the pause flag while running;
 * otherwise it clears pause and rebuilds the same closed or opened view. AUTO_Bill_OPNEN turns
 * auto-bill on when accessibility and permission are both on, or else starts SplashActivity. Every
 * post uses channel "auto_bill" and id 1000, so each one replaces the previous notification.
 */
package com.alrador.xiaoben.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.autostart.RomUtils
import com.evretec.library.accessibility.auto.BaseBroadcastReceiver
import com.alrador.xiaoben.R
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.activity.SplashActivity
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.isAutoBillEnabled
import com.alrador.xiaoben.utils.isTargetRom
import com.alrador.xiaoben.utils.permissionStateCode

class AutoBillBroadcastReceiver : BaseBroadcastReceiver() {

    /**
     * Checked in order, and the first match wins. Example: MagicOs on API 35 gets the _15 layout.
     * OriginOs or ColorOs on API 35 fails the first test and gets _12 only when isTargetRom() is
     * false. All older APIs get the base layout.
     */
    private fun getLayoutId(): Int {
        return if (((RomUtils.isMagicOs() && Build.VERSION.SDK_INT >= 35) || 
                  ((RomUtils.isOriginOs() || RomUtils.isColorOs()) && Build.VERSION.SDK_INT >= 36))) {
            R.layout.layout_notification_auto_bill_15;
        } else if (!isTargetRom() && (Build.VERSION.SDK_INT >= 31)) {
            R.layout.layout_notification_auto_bill_12;
        } else {
            R.layout.layout_notification_auto_bill;
        }
    }

    /**
     * Shared by every action that posts. Callers pass the title they wrote into the layout as
     * text.
     */
    private fun showNotification(context: Context, remoteViews: RemoteViews, text: String? = null) {
        val builder = NotificationCompat.Builder(context, "auto_bill")
            .setChannelId("auto_bill")
            .setSmallIcon(R.mipmap.ic_logo_notify)
            .setDefaults(4)
            .setPriority(2)
            .setAutoCancel(false)
            .setContent(remoteViews)

        val title = context.getString(R.string.auto_bill)
        // A content title is set only when text contains the auto_bill string. That string is then
        // removed from the content text. Example: title "Auto bill" with text "Auto bill opened"
        // gives content text " opened", keeping the leading space.
        if (text != null && text.isNotEmpty() && text.contains(title)) {
            builder.setContentTitle(title).setContentText(text.replace(title, ""))
        }
        // The same RemoteViews serves as both the collapsed and the expanded view, so both sizes
        // show one layout.
        builder.setCustomBigContentView(remoteViews)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ a notification only shows once its channel exists. Creating a channel
            // with an existing id is allowed, so repeating this on every post works.
            val channel = NotificationChannel(
                "auto_bill",
                context.getString(R.string.auto_bill),
                NotificationManager.IMPORTANCE_LOW
            )
            // 配置通知渠道的属性
            channel.description = context.getString(R.string.notification_auto_bill_desc)
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            channel.enableLights(false)
            channel.lightColor = Color.RED
            // 设置通知出现时的震动（如果 android 设备支持的话）
            channel.enableVibration(false)
            // 自定义震动
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400)
            //最后在notificationmanager中创建该通知渠道 //
            notificationManager?.createNotificationChannel(channel)
        }

        val notification = builder.build()
        // Assignment replaces whatever flags build() set with FLAG_ONGOING_EVENT alone, which
        // keeps the notification ongoing.
        notification.flags = Notification.FLAG_ONGOING_EVENT
        // A fixed id means each call updates the single status notification rather than adding
        // another.
        notificationManager?.notify(1000, notification)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Nothing can be built without a context. A null intent gives a null action, which matches
        // no branch below and does nothing.
        if (context == null) return

        val action = intent?.action

        when (action) {
            "com.alrador.xiaoben.AUTO_BILL_CHANGE" -> {

                // On API 31+ a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
                // added there. FLAG_UPDATE_CURRENT makes a PendingIntent with the same request
                // code take the newest extras.
                val flags = PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    0
                }

                val remoteViews = RemoteViews(
                    context.packageName,
                    getLayoutId()
                )

                // A status of 0 is treated throughout as accessibility being off. The permission
                // side comes from isAutoBillEnabled.
                val status: Int = getAccessibilityStatus()
                val isAutoBillStatus: Boolean = context.isAutoBillEnabled()

                var closeStatus = false;
                var state = 0
                // Branches are tried in order. Both missing gives the combined hint, only
                // permission missing gives the permission hint, and only accessibility missing
                // gives the accessibility hint. With both present, isServiceEnabled decides
                // between running and not-yet-opened.
                when {
                    !isAutoBillStatus && status == 0 -> {
                        // 未开启权限和无障碍
                        val permissionState = permissionStateCode()
                        // permissionStateCode 0, 1 or 2 selects which missing permission the hint
                        // names; any other code leaves state at 0.
                        val stateResId = when (permissionState) {
                            0 -> R.string.please_open_float_window_accessibility
                            1 -> R.string.please_open_background_window_accessibility
                            2 -> R.string.please_open_notification_window_accessibility
                            else -> 0
                        }
                        state = stateResId

                        closeStatus = true;
                        // All three SplashActivity paths use request code 101 and the same extras.
                        // Because of FLAG_UPDATE_CURRENT, they share one PendingIntent.
                        val intent = Intent(context, SplashActivity::class.java).apply {
                            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            putExtra("IS_MAIN", true);
                            putExtra("JSON", "{\"POSITION\": 1,\"SOURCE_TYPE\": 2}");
                            putExtra("STATUS", "5");
                            putExtra("CLAZZ", MainActivity::class.java.name)
                        }
                        val pendingIntent = PendingIntent.getActivity(context, 101, intent, flags)
                        remoteViews.setOnClickPendingIntent(R.id.rl_notify_layout, pendingIntent)
                    }

                    // Reached only when accessibility is on but the permission check fails.
                    !isAutoBillStatus -> {
                        // 未开启权限
                        val permissionState = permissionStateCode()
                        val stateResId = when (permissionState) {
                            0 -> R.string.please_open_float_window
                            1 -> R.string.please_open_background_window
                            2 -> R.string.please_open_notification_window
                            else -> 0
                        }
                        state = stateResId

                        closeStatus = true;
                        val intent = Intent(context, SplashActivity::class.java).apply {
                            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            putExtra("IS_MAIN", true);
                            putExtra("JSON", "{\"POSITION\": 1,\"SOURCE_TYPE\": 2}");
                            putExtra("STATUS", "5");
                            putExtra("CLAZZ", MainActivity::class.java.name)
                        }
                        val pendingIntent = PendingIntent.getActivity(context, 101, intent, flags)
                        remoteViews.setOnClickPendingIntent(R.id.rl_notify_layout, pendingIntent)
                    }

                    // Reached only when the permission check passes but accessibility is off.
                    status == 0 -> {
                        // 未开启无障碍
                        state = R.string.please_open_accessibility
                        closeStatus = true;
                        val intent = Intent(context, SplashActivity::class.java).apply {
                            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            putExtra("IS_MAIN", true);
                            putExtra("JSON", "{\"POSITION\": 1,\"SOURCE_TYPE\": 2}");
                            putExtra("STATUS", "5");
                            putExtra("CLAZZ", MainActivity::class.java.name)
                        }
                        val pendingIntent = PendingIntent.getActivity(context, 101, intent, flags)
                        remoteViews.setOnClickPendingIntent(R.id.rl_notify_layout, pendingIntent)
                    }

                    else -> {
                        // Running: a tap sends AUTO_BILL_CLICK with request code 100, which
                        // pauses. Not running: a tap sends AUTO_Bill_OPNEN with request code 104,
                        // which tries to turn auto-bill on.
                        if (isServiceEnabled()) {
                            state = R.string.click_pause
                            val clickIntent =
                                Intent(context, AutoBillBroadcastReceiver::class.java)
                            clickIntent.action = "com.alrador.xiaoben.AUTO_BILL_CLICK"
                            val notifyClickIntent =
                                PendingIntent.getBroadcast(context, 100, clickIntent, flags)
                            remoteViews.setOnClickPendingIntent(R.id.rl_notify_layout, notifyClickIntent)
                        } else {
                            // 未开启自动记账
                            state = R.string.please_open_auto_bill
                            closeStatus = true;
                            val clickIntent = Intent(context, AutoBillBroadcastReceiver::class.java)
                            clickIntent.action = "com.alrador.xiaoben.AUTO_Bill_OPNEN"
                            val intent = PendingIntent.getBroadcast(context, 104, clickIntent, flags)
                            remoteViews.setOnClickPendingIntent(R.id.rl_notify_layout, intent)
                        }
                    }
                }

                // Every branch that set closeStatus points the tap at a fix-up screen or the open
                // action. The closed look is a black hint with tv_open shown. The opened look
                // colours the hint color_f7c94a and hides tv_open.
                if (closeStatus) {
                    // The same title string goes to showNotification, which uses it for the
                    // content-title check.
                    var text = context.getString(R.string.auto_bill_closed)
                    remoteViews.setTextViewText(R.id.tv_title, text)
                    remoteViews.setTextViewText(R.id.tv_sub_title, context.getString(state))
                    remoteViews.setTextColor(R.id.tv_sub_title, Color.BLACK);
                    remoteViews.setViewVisibility(R.id.tv_open, View.VISIBLE);
                    //通知
                    showNotification(context, remoteViews, text);
                } else {
                    var text = context.getString(R.string.auto_bill_opened)
                    remoteViews.setTextViewText(R.id.tv_title, text)
                    remoteViews.setTextViewText(R.id.tv_sub_title, context.getString(state))
                    // 设置显示的颜色
                    remoteViews.setTextColor(
                        R.id.tv_sub_title, ContextCompat.getColor(
                            context, R.color.color_f7c94a
                        )
                    )
                    remoteViews.setViewVisibility(R.id.tv_open, View.GONE);
                    //通知
                    showNotification(context, remoteViews, text);
                }
            }

            "com.alrador.xiaoben.AUTO_BILL_CLICK" -> {
                // Recomputed here because each action runs in its own onReceive call.
                val flags = PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    0
                }
                val remoteViews = RemoteViews(
                    context.packageName,
                    getLayoutId()
                )
                val status: Int = getAccessibilityStatus()
                // isPaused and isStarted are read before any pause change, so the branches below
                // see the state from the moment of the tap.
                val isPaused =  isAutoBillPaused()
                val isStarted = isServiceEnabled();
                
                var text: String
                // Pauses only when the service is started, accessibility is on and it is not
                // already paused. Any other case, including a tap while paused, goes to the else
                // branch. Example: paused with everything else on goes to the else branch, clears
                // pause and ends in the opened view with click_pause.
                if (isStarted && status != 0 && !isPaused) {
                    // 点击置为暂停
                    setAutoBillPause(true)
                    text = context.getString(R.string.auto_bill_paused)
                    remoteViews.setTextViewText(R.id.tv_title, text)
                    remoteViews.setTextViewText(R.id.tv_sub_title, context.getString(R.string.click_open))
                    // 设置显示的颜色
                    remoteViews.setTextColor(
                        R.id.tv_sub_title, ContextCompat.getColor(
                            context, R.color.color_f7c94a
                        )
                    )
                    remoteViews.setViewVisibility(R.id.tv_open, View.GONE);
                    // 点击恢复
                    val clickIntent = Intent(context, AutoBillBroadcastReceiver::class.java)
                    clickIntent.action = "com.alrador.xiaoben.AUTO_BILL_CLICK"
                    val notifyClickIntent = PendingIntent.getBroadcast(context, 100, clickIntent, flags)
                    // The tap target stays AUTO_BILL_CLICK with code 100, so the next tap arrives
                    // while paused and resumes through the else branch.
                    remoteViews.setOnClickPendingIntent(R.id.rl_notify_layout, notifyClickIntent)
                } else {
                    // Pause is cleared before the checks, so it ends false even when the result is
                    // a closed view.
                    setAutoBillPause(false)
                    // 点击置为恢复
                    var state = 0;
                    var close = false;
                    
                    val isAutoBillStatus: Boolean = context.isAutoBillEnabled()
                    // Same decision order and click targets as the change action, with close in
                    // place of closeStatus.
                    when {
                        !isAutoBillStatus && status == 0 -> {
                            // 未开启权限和无障碍
                            val permissionState = permissionStateCode()
                            val stateResId = when (permissionState) {
                                0 -> R.string.please_open_float_window_accessibility
                                1 -> R.string.please_open_background_window_accessibility
                                2 -> R.string.please_open_notification_window_accessibility
                                else -> 0
                            }
                            state = stateResId

                            close = true;
                            val intent = Intent(context, SplashActivity::class.java).apply {
                                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                putExtra("IS_MAIN", true);
                                putExtra("JSON", "{\"POSITION\": 1,\"SOURCE_TYPE\": 2}");
                                putExtra("STATUS", "5");
                                putExtra("CLAZZ", MainActivity::class.java.name)
                            }
                            val pendingIntent = PendingIntent.getActivity(context, 101, intent, flags)
                            remoteViews.setOnClickPendingIntent(R.id.rl_notify_layout, pendingIntent)

                        }

                        !isAutoBillStatus -> {
                            // 未开启权限
                            val permissionState = permissionStateCode()
                            val stateResId = when (permissionState) {
                                0 -> R.string.please_open_float_window
                                1 -> R.string.please_open_background_window
                                2 -> R.string.please_open_notification_window
                                else -> 0
                            }
                            state = stateResId

                            close = true;
                            val intent = Intent(context, SplashActivity::class.java).apply {
                                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                putExtra("IS_MAIN", true);
                                putExtra("JSON", "{\"POSITION\": 1,\"SOURCE_TYPE\": 2}");
                                putExtra("STATUS", "5");
                                putExtra("CLAZZ", MainActivity::class.java.name)
                            }
                            val pendingIntent = PendingIntent.getActivity(context, 101, intent, flags)
                            remoteViews.setOnClickPendingIntent(R.id.rl_notify_layout, pendingIntent)
                        }

                        status == 0 -> {
                            // 未开启无障碍
                            state = R.string.please_open_accessibility
                            close = true;
                            val intent = Intent(context, SplashActivity::class.java).apply {
                                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                putExtra("IS_MAIN", true);
                                putExtra("JSON", "{\"POSITION\": 1,\"SOURCE_TYPE\": 2}");
                                putExtra("STATUS", "5");
                                putExtra("CLAZZ", MainActivity::class.java.name)
                            }
                            val pendingIntent = PendingIntent.getActivity(context, 101, intent, flags)
                            remoteViews.setOnClickPendingIntent(R.id.rl_notify_layout, pendingIntent)
                        }
                        
                        else -> {
                            // Uses the isStarted value read before the tap changed anything.
                            if (isStarted) {
                                state = R.string.click_pause
                                val clickIntent = Intent(context, AutoBillBroadcastReceiver::class.java)
                                clickIntent.action = "com.alrador.xiaoben.AUTO_BILL_CLICK"
                                val notifyClickIntent = PendingIntent.getBroadcast(context, 100, clickIntent, flags)
                                remoteViews.setOnClickPendingIntent(R.id.rl_notify_layout, notifyClickIntent)
                            } else {
                                // 未开启自动记账
                                state = R.string.please_open_auto_bill
                                close = true;
                                val clickIntent = Intent(context, AutoBillBroadcastReceiver::class.java)
                                clickIntent.action = "com.alrador.xiaoben.AUTO_Bill_OPNEN"
                                val intent = PendingIntent.getBroadcast(context, 104, clickIntent, flags)
                                remoteViews.setOnClickPendingIntent(R.id.rl_notify_layout, intent)

                            }
                        }
                    }
                    
                    // Sets text on both paths, so text is always assigned before the shared post
                    // below.
                    if (close) {
                        // 已关闭状态 - 显示提示文本让用户点击
                        text = context.getString(R.string.auto_bill_closed)
                        remoteViews.setTextViewText(R.id.tv_title, text)
                        remoteViews.setTextViewText(R.id.tv_sub_title, context.getString(state))
                        remoteViews.setTextColor(R.id.tv_sub_title, Color.BLACK);
                        remoteViews.setViewVisibility(R.id.tv_open, View.VISIBLE);
                    } else {
                        // 已开启状态 - 显示状态文本
                        text = context.getString(R.string.auto_bill_opened)
                        remoteViews.setTextViewText(R.id.tv_title, text)
                        remoteViews.setTextViewText(R.id.tv_sub_title, context.getString(state))
                        // 设置显示的颜色
                        remoteViews.setTextColor(
                            R.id.tv_sub_title, ContextCompat.getColor(
                                context, R.color.color_f7c94a
                            )
                        )
                        remoteViews.setViewVisibility(R.id.tv_open, View.GONE);
                    }
                }

                //通知
                showNotification(context, remoteViews, text);
            }

            "com.alrador.xiaoben.AUTO_Bill_OPNEN" -> {
                // Accessibility counts as on for any non-zero status.
                val statusNotify: Boolean = getAccessibilityStatus() != 0
                val isOpen = context.isAutoBillEnabled();
                var text: String

                // Both must hold. If either fails, no notification is posted here and the user is
                // sent to the app instead.
                if (statusNotify && isOpen)  {
                    // 开启自动记账
                    SpUtil.isAutoBill = true;
                    SpUtil.autoBillOpened = true;
                    enableAutoBill(context);

                    val flags = PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_IMMUTABLE
                    } else {
                        0
                    }

                    val remoteViews = RemoteViews(
                        context.packageName,
                        getLayoutId()
                    )

                    // 点击暂停
                    val clickIntent = Intent(context, AutoBillBroadcastReceiver::class.java)
                    clickIntent.action = "com.alrador.xiaoben.AUTO_BILL_CLICK"
                    // Request code 100 with AUTO_BILL_CLICK matches the running-state target in
                    // the other actions, so the next tap pauses.
                    val pendingIntent = PendingIntent.getBroadcast(context, 100, clickIntent, flags)
                    remoteViews.setOnClickPendingIntent(R.id.rl_notify_layout, pendingIntent)


                    text = context.getString(R.string.auto_bill_opened)
                    remoteViews.setTextViewText(R.id.tv_title, text)
                    remoteViews.setTextViewText(R.id.tv_sub_title,
                        context.getString(R.string.click_pause))
                    // 设置显示的颜色
                    remoteViews.setTextColor(
                        R.id.tv_sub_title, ContextCompat.getColor(
                            context, R.color.color_f7c94a
                        )
                    )
                    remoteViews.setViewVisibility(R.id.tv_open, View.GONE);
                    //通知
                    showNotification(context, remoteViews, text);
                } else {
                    // The context is not an activity here, so the launch needs
                    // FLAG_ACTIVITY_NEW_TASK. These extras carry no JSON entry, unlike the
                    // notification's SplashActivity intents.
                    val intent = Intent(context, SplashActivity::class.java).apply {
                        setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra("IS_MAIN", true);
                        putExtra("STATUS", "5");
                        putExtra("CLAZZ", MainActivity::class.java.name)
                    }
                    context.startActivity(intent)
                }
            }
        }
    }
}
