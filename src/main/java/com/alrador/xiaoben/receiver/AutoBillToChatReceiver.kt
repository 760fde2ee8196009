package com.alrador.xiaoben.receiver

import android.content.Context
import android.content.Intent
import app.bill.event.BillSuccessToChat
import com.alrador.xiaoben.entity.aichat.Chat
import com.alrador.xiaoben.entity.aichat.ChatMsgType
import com.alrador.xiaoben.entity.aichat.ChatType
import com.alrador.xiaoben.repository.activity.aichat.ChatHomeRepository
import com.alrador.xiaoben.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Takes a bill saved from the auto-bill pop-up (action AUTO_BILL_TO_CHAT, extra "ID": its client
 * id) into the AI chat: an open chat screen receives it as [BillSuccessToChat] and sends it on;
 * otherwise it is stored as an auto-bill message of the user's chat.
 */
@AndroidEntryPoint
class AutoBillToChatReceiver : Hilt_AutoBillToChatReceiver() {

    @Inject
    lateinit var chatRepository: ChatHomeRepository

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != ACTION) return
        val billId = intent.getStringExtra("ID") ?: return
        val bus = EventBus.getDefault()
        if (bus.hasSubscriberForEvent(BillSuccessToChat::class.java)) {
            bus.post(BillSuccessToChat(billId, SpUtil.isAutoBillToChatNotification))
            return
        }
        val pending = goAsync()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                chatRepository.insertChat(
                    Chat.create(ChatType.MINE.type, ChatMsgType.AUTO_BILL.type, "", SpUtil.role.clientId, billId)
                )
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        const val ACTION = "com.alrador.xiaoben.AUTO_BILL_TO_CHAT"
    }
}
