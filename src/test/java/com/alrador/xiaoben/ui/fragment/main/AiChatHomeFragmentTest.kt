package com.alrador.xiaoben.ui.fragment.main

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.AppDriver
import androidx.fragment.app.FragmentActivity
import com.alrador.xiaoben.R
import com.alrador.xiaoben.SignIn
import com.alrador.xiaoben.adapter.ChatHomeAdapter
import com.alrador.xiaoben.bills.BillsDriver
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.ChatMsgType
import com.alrador.xiaoben.utils.AccountManager
import com.evretec.library.imagepreview.GPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration
import java.util.UUID

/**
 * From the app's start, a message typed in the chat tab becomes a saved bill, in a
 * category, on the server, and a bill card; the greeting of a later chat day carries today's
 * figures, its voice plays, and it comes once that day.
 */
@RunWith(RobolectricTestRunner::class)
class AiChatHomeFragmentTest {
    @Test
    fun typedMessageBecomesSavedBillAndBillCard() {
        val main = BillsDriver.signIn()

        // The chat tab is the first one; the message names one expense.
        AppDriver.find<EditText>(main, "et_input_msg").setText("午饭 25元")
        // A phone has been up for a while: Robolectric's clock starts near 0, inside the send
        // button's one-second guard against double taps.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        AppDriver.find<TextView>(main, "tv_send").performClick()
        // Saved once, in one of the book's categories, and shown as a card
        AppDriver.waitFor { savedInACategory(25.0) == 1 && AppDriver.visibleTexts(main).any { it.contains("25") && it != "午饭 25元" } }
        assertTrue(AppDriver.visibleTexts(main).any { it.contains("午饭") })
        // and the server holds it, as the bills the app uploads
        assertNotNull(BillsDriver.serverBill("午饭"))

        // The user closes the app; opened again on another day than the chat began, the role
        // greets with today's figures from the bills recorded
        AppDriver.controllers.getValue(main).pause().stop().destroy()
        AccountManager.firstMsgTime = System.currentTimeMillis() - 86_400_000
        val again = AppDriver.start(AppDriver.launcherIntent())
        AppDriver.waitFor { AppDriver.visibleTexts(again).any { "今天支出25.00元" in it } }

        // The user plays the greeting's voice: its speech is made and plays (Robolectric's player
        // is told the clip lasts a second, as a device's decoder would find)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val list = AppDriver.find<RecyclerView>(again, "rlv_chat")
        val greeting = (list.adapter as ChatHomeAdapter).data.filterIsInstance<ChatData>().first { "今天支出25.00元" in it.message.orEmpty() }
        list.findViewHolderForAdapterPosition((list.adapter as ChatHomeAdapter).data.indexOf(greeting))!!
            .itemView.findViewById<View>(R.id.rl_tts)!!.performClick()
        AppDriver.waitFor { greeting.ttsInfo?.audioPlayStatus == 1 }
        assertTrue(File(greeting.ttsInfo!!.audioFilePath).length() > 0)

        // Opened once more that day, the chat shows that one greeting and no other
        AppDriver.controllers.getValue(again).pause().stop().destroy()
        val third = AppDriver.start(AppDriver.launcherIntent())
        AppDriver.waitFor { AppDriver.visibleTexts(third).any { "今天支出25.00元" in it } }
        val chats = (AppDriver.find<RecyclerView>(third, "rlv_chat").adapter as ChatHomeAdapter).data.filterIsInstance<ChatData>()
        assertEquals(1, chats.count { "今天支出25.00元" in it.message.orEmpty() })
    }

    /** The saved bills of money that lie in one of their book's categories. */
    private fun savedInACategory(money: Double): Int = BillsDriver.query(
        "SELECT COUNT(*) FROM bill b JOIN category c ON c.id = b.cate_id AND c.book_id = b.book_id WHERE b.money = ? AND b.is_deleted = 0", money.toString()
    ).toInt()

    @Test
    fun chatSettingsOpenAfterTheChatViewIsRebuilt() {
        val main = SignIn.toMain(AppDriver.startServer()) as FragmentActivity
        val manager = main.supportFragmentManager
        val chat = manager.fragments.filterIsInstance<AiChatHomeFragment>().first()
        // The chat page's view goes and comes back while the page itself stays
        manager.beginTransaction().detach(chat).commitNow()
        manager.beginTransaction().attach(chat).commitNow()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        chat.requireView().findViewById<View>(R.id.iv_setting)!!.performClick()
        assertEquals("ChatSettingActivity", AppDriver.follow(main).javaClass.simpleName)
    }

    @Test
    fun secondImageTapOpensThePreviewAgain() {
        val first = SignIn.toMain(AppDriver.startServer())
        // An image the user sent on an earlier visit
        addChat(0, 3, "", System.currentTimeMillis() - 60_000, expand = "https://cdn.example/receipt.png")
        val main = reopen(first)
        val list = AppDriver.find<RecyclerView>(main, "rlv_chat")
        val adapter = list.adapter as ChatHomeAdapter
        AppDriver.waitFor { adapter.data.any { it is ChatData && it.msgType == 3 } }
        val image = adapter.data.first { it is ChatData && it.msgType == 3 } as ChatData

        // The user taps the image, closes the preview and taps it again: each tap opens it
        while (shadowOf(main).nextStartedActivity != null) Unit
        repeat(2) {
            adapter.listener!!.onEmotionImageClick(image, list, adapter.data.indexOf(image))
            ShadowLooper.idleMainLooper()
            assertEquals(GPreviewActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun noWaitingItemIsLeftAfterTheReplies() {
        val main = BillsDriver.signIn()
        // Two messages, each answered (its bill saved and shown as a card) before the next
        for ((text, money) in listOf("午饭 25元" to 25.0, "晚饭 30元" to 30.0)) {
            AppDriver.find<EditText>(main, "et_input_msg").setText(text)
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            AppDriver.find<TextView>(main, "tv_send").performClick()
            AppDriver.waitFor { savedInACategory(money) == 1 && AppDriver.visibleTexts(main).any { money.toInt().toString() in it && it != text } }
        }
        val data = (AppDriver.find<RecyclerView>(main, "rlv_chat").adapter as ChatHomeAdapter).data
        assertEquals(0, data.count { it is ChatData && it.msgType == ChatMsgType.AI_THINK.type })
    }

    @Test
    fun scrollingUpTwiceShowsTwoOlderPages() {
        val first = SignIn.toMain(AppDriver.startServer())
        // 45 messages of earlier days beside the role's first one: the page shows 20, each scroll
        // to the oldest message adds the next 20 older ones
        val start = System.currentTimeMillis() - 10 * 86_400_000L
        for (i in 0 until 45) addChat(1, 0, "旧消息 $i", start + i * 60_000L)
        val list = AppDriver.find<RecyclerView>(reopen(first), "rlv_chat")
        val adapter = list.adapter as ChatHomeAdapter
        fun shown() = adapter.data.filterIsInstance<ChatData>()
        AppDriver.waitFor { shown().size == 20 }
        list.scrollBy(0, -100_000)
        AppDriver.waitFor { shown().size == 40 }
        list.scrollBy(0, -100_000)
        AppDriver.waitFor { shown().size == 46 }
        assertEquals(46, shown().map { it.chatId }.distinct().size)
        assertTrue(shown().any { it.message == "旧消息 0" })
    }

    @Test
    fun immersiveModeShowsItsDefaultBackground() {
        val main = SignIn.toMain(AppDriver.startServer())
        // The role has no background of its own; the user tries immersive mode from its tip
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        AppDriver.find<View>(main, "rl_recomment_immersion").performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, AppDriver.find<View>(main, "tv_background_ai").visibility)
    }

    @Test
    fun voiceMessageStopsWhenTheAppCloses() {
        val first = SignIn.toMain(AppDriver.startServer())
        // A role message whose voice was made on an earlier visit (its speech file is on the phone)
        val voice = File(first.cacheDir, "tts_earlier.wav").apply { writeBytes(ByteArray(4096)) }
        addChat(1, 0, "昨天花了50元", System.currentTimeMillis(), expand = "{\"audioFilePath\":\"${voice.path}\",\"audioSeconds\":1,\"audioStatus\":1}")
        val main = reopen(first)
        val list = AppDriver.find<RecyclerView>(main, "rlv_chat")
        val adapter = list.adapter as ChatHomeAdapter
        AppDriver.waitFor { BillsDriver.findShown(list) { it is TextView && it.text == "昨天花了50元" } != null }
        val message = adapter.data.first { it is ChatData && it.message == "昨天花了50元" } as ChatData

        // The user plays it (a clip a second long, as a device's decoder would find)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        list.findViewHolderForAdapterPosition(adapter.data.indexOf(message))!!.itemView.findViewById<View>(R.id.rl_tts)!!.performClick()
        AppDriver.waitFor { message.ttsInfo?.audioPlayStatus == 1 }

        // and closes the app while it plays: the voice stops
        AppDriver.controllers.getValue(main).pause().stop().destroy()
        assertEquals(0, message.ttsInfo?.audioPlayStatus)
    }

    /** Stores a chat message of the signed-in user in the app's database, as one kept from an earlier visit. */
    private fun addChat(type: Int, msgType: Int, message: String, createTime: Long, expand: String? = null) {
        val path = RuntimeEnvironment.getApplication().getDatabasePath("xiaoben.db").path
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            db.execSQL(
                "INSERT INTO chat (chat_id, user_id, type, msg_type, role_client_id, message, create_time, expand, read_status, status) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 1, 1)",
                arrayOf<Any?>(UUID.randomUUID().toString(), AccountManager.userId, type, msgType, AccountManager.getRole().clientId, message, createTime, expand)
            )
        }
    }

    /** The user closes the app and opens it again (the chat shows its newest page); the main screen. */
    private fun reopen(main: Activity): Activity {
        AppDriver.controllers.getValue(main).pause().stop().destroy()
        return AppDriver.start(AppDriver.launcherIntent())
    }

    @Test
    fun mainTabsComeBackAfterTheirViewIsRebuilt() {
        val main = SignIn.toMain(AppDriver.startServer()) as FragmentActivity
        val manager = main.supportFragmentManager
        val tabs = manager.findFragmentById(R.id.fragment_main)!!
        manager.beginTransaction().detach(tabs).commitNow()
        manager.beginTransaction().attach(tabs).commitNow()
        assertTrue(tabs.requireView().findViewById<View>(R.id.rl_home)!!.isShown)
    }
}
