/*
 * Accessibility service for automatic bookkeeping that plugs into a shared base service through
 * overrides. It supplies the receiver and actions to register, and builds the broadcast intent
 * only while the auto_bill feature is on. When auto bill is enabled it saves the server and
 * discount configs, and when automation stops it clears its notification. Message 91000 also saves
 * the server config before the base class handles it.
 */
package com.alrador.xiaoben.service

import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.os.Message
import com.evretec.library.accessibility.auto.BaseCommService
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.user.DiscountConfig
import com.alrador.xiaoben.receiver.AutoBillBroadcastReceiver
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.isFeatureEnabled
import app.network.RequestSignInterceptor
import app.receiver.ReceiverRegistration

/**
 * 记账无障碍服务
 */
class AutoBillService : BaseCommService() {

    override fun stopAutomation() {
        // A failure while clearing the notification is only printed, so stopping never throws.
        try {
            // 清除通知
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
            if (manager != null) {
                manager.cancel(1000)
            }
        } catch (err: Throwable) {
            err.printStackTrace()
        }
    }

    /**
     * 记账广播接收器及其过滤器
     */
    override fun createTarget(): ReceiverRegistration {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.alrador.xiaoben.AUTO_BILL_CHANGE")
        intentFilter.addAction("com.alrador.xiaoben.AUTO_Bill_OPNEN")
        // The receiver listens for both actions, while createBroadcastIntent sends only the change
        // action, addressed explicitly to the receiver class.
        return ReceiverRegistration(AutoBillBroadcastReceiver(), intentFilter)
    }

    /**
     * 记账功能开启时，返回发给记账广播的intent
     */
    override fun createBroadcastIntent(): Intent? {
        if (!isFeatureEnabled("auto_bill")) {
            return null;
        }

        val intent = Intent(this, AutoBillBroadcastReceiver::class.java)
        intent.setAction("com.alrador.xiaoben.AUTO_BILL_CHANGE")
        return intent;
    }

    /**
     * 处理自定义的消息
     */
    override fun handleCustomMessage(msg: Message): Boolean {
        when (msg.what) {
            91000 -> {
                // 保存服务器配置
                ServerConfig.save(AccountManager.serverConfig);
            }
        }
        // Every message, custom or not, still goes to the base handler, whose result is returned.
        return super.handleCustomMessage(msg);
    }

    /**
     * 开启时保存服务器及折扣配置，并请求刷新
     */
    override fun updateAutoBill(isEnabled: Boolean) {
        if (isEnabled) {
            // 保存服务器配置
            ServerConfig.save(AccountManager.serverConfig);
            // 保存折扣配置
            DiscountConfig.save(AccountManager.discountConfig);
        }
        // The refresh flag is set whether the feature is turned on or off.
        RequestSignInterceptor.requestRefresh = true;
    }

}
