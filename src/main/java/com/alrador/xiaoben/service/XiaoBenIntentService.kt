/*
 * Push SDK callback service, injected by Hilt, that records the client id and handles pass-through
 * messages. A non-empty client id is cached in AccountManager and is bound to the server through
 * ActivityService only once the user id is positive. Transmitted payloads are parsed as UTF-8 JSON
 * into AppInfo. A landing config of type 1 is read as a milk tea gift and, only on a cold launch,
 * is either queued for ActiveHintActivity as a pending notification when a password is needed or
 * opened directly. The other callbacks do nothing.
 */
package com.alrador.xiaoben.service

import android.content.Context
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp
import com.alrador.xiaoben.entity.other.AppInfo
import com.alrador.xiaoben.ui.activity.active.ActiveHintActivity
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.BackgroundHelper
import com.alrador.xiaoben.utils.JsonUtils
import com.alrador.xiaoben.viewmodel.service.ActivityService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class XiaoBenIntentService : Hilt_XiaoBenIntentService() {

    /**
     * 个推推送业务能力
     */
    @Inject
    lateinit var viewModel: ActivityService

    override fun onReceiveClientId(context: Context?, clientId: String?) {
        if (clientId == null || clientId.isEmpty()) {
            return;
        }

        // 保存一份
        AccountManager.gtCid = clientId;

        // 仅登录后才更新
        if (AccountManager.userId <= 0L) {
            return;
        }

        // 刷新接口
        viewModel.bindClientId(clientId);
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {

    }

    /**
     * 透传消息
     */
    override fun onReceiveMessageData(context: Context?, message: GTTransmitMessage?) {
        if (message == null) {
            return;
        }

        val data = String(message.payload, Charsets.UTF_8)
        // Any parse step that yields null ends handling silently, so a malformed payload is
        // dropped.
        val pushInfo: AppInfo = JsonUtils.fromJson(data, AppInfo::class.java) ?: return;

        // 落地页配置
        val landConfig = pushInfo.getLandConfig() ?: return;

        // 奶茶礼品
        if (landConfig.type == 1) {
            val milkTeaGift: MilkTeaGiftResp =
                JsonUtils.fromJson(landConfig.jsonString, MilkTeaGiftResp::class.java)
                    ?: return;

            if (BackgroundHelper.isColdLaunch) {
                if (BackgroundHelper.isNeedPassword) {
                    // The pending entry is a hand-built JSON string: SOURCE_TYPE 2 and a DATA map
                    // keyed by the gift class name. Its value is the gift's expireTime, id, status
                    // and updateTime, serialized again as an escaped JSON string, with id quoted
                    // and the other fields inserted raw.
                    BackgroundHelper.setPendingNotification(
                        ActiveHintActivity::class.java.name,
                        "{\"SOURCE_TYPE\":2,\"DATA\":{\"com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp\":\"{\\\"expireTime\\\":${milkTeaGift.expireTime},\\\"id\\\":\\\"${milkTeaGift.id}\\\",\\\"status\\\":${milkTeaGift.status},\\\"updateTime\\\":${milkTeaGift.updateTime}}\"}}"
                    );
                } else {
                    ActiveHintActivity.start(
                        this,
                        2,
                        milkTeaGift,
                        null
                    );
                }
            }
        }
    }

    override fun onNotificationMessageArrived(
        context: Context?,
        message: GTNotificationMessage?
    ) {
    }

    override fun onNotificationMessageClicked(
        context: Context?,
        message: GTNotificationMessage?
    ) {
    }

    override fun onReceiveCommandResult(
        context: Context?,
        message: GTCmdMessage?
    ) {
    }
}
