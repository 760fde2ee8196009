package com.alrador.xiaoben.ui.fragment.main

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.SignIn
import com.alrador.xiaoben.adapter.ChooseVoiceAdapter
import com.alrador.xiaoben.adapter.SparkleStyleAdapter
import com.alrador.xiaoben.entity.aichat.ChatLevelIcon
import com.alrador.xiaoben.entity.aichat.ChatLevels
import com.alrador.xiaoben.entity.aichat.UserStreaks
import com.alrador.xiaoben.ui.dialog.aichat.ChooseRoleOptionDialog
import com.alrador.xiaoben.ui.dialog.sparkle.ChooseSparkleDialog
import com.alrador.xiaoben.ui.dialog.vip.VipGuideDialog
import com.alrador.xiaoben.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Base64

/**
 * The AI role chosen from a preset, a chat setting kept across reopening its screen, and a
 * business code of the server (VIP needed) shown as the code says.
 */
@RunWith(RobolectricTestRunner::class)
class AiRoleSettingsTest {
    private fun rows(activity: Activity, id: String): RecyclerView {
        val list = AppDriver.find<RecyclerView>(activity, id)
        AppDriver.waitFor { list.childCount > 0 }
        return list
    }

    /** Signs phone in from the launcher; its account has no role, so the app rests on the role screen. */
    private fun toRoleScreen(server: Any, phone: String): Activity {
        val login = AppDriver.start(AppDriver.launcherIntent())
        AppDriver.find<TextView>(login, "tv_upper_button").performClick()
        AppDriver.find<EditText>(login, "et_phone").setText(phone)
        AppDriver.find<TextView>(login, "tv_verification_code").performClick()
        AppDriver.waitFor { AppDriver.smsCode(server, phone) != null }
        AppDriver.find<EditText>(login, "et_verification_code").setText(AppDriver.smsCode(server, phone))
        AppDriver.find<TextView>(login, "tv_login").performClick()
        AppDriver.waitFor { shadowOf(login).peekNextStartedActivity() != null }
        return AppDriver.follow(login)
    }

    @Test
    fun roleFromPresetIsSavedAndChatOpens() {
        val server = AppDriver.startServer()
        // No role on the account: after login the app asks for one; its role screen offers the presets.
        val create = toRoleScreen(server, "13800138021")
        AppDriver.find<View>(create, "cl_role_list").performClick()
        val presets = AppDriver.follow(create)
        assertEquals("CreateRolePresetActivity", presets.javaClass.simpleName)

        // The second preset (阿账, id 2 on the stand-in); its card opens the role dialog.
        rows(presets, "rv").getChildAt(1).performClick()
        AppDriver.waitFor { AppDriver.dialogs(presets).isNotEmpty() }
        AppDriver.find<View>(presets, "tv_jump").performClick()
        AppDriver.waitFor { shadowOf(presets).peekNextStartedActivity() != null || shadowOf(presets.application).peekNextStartedActivity() != null }
        val main = AppDriver.follow(presets)

        assertEquals("MainActivity", main.javaClass.simpleName)
        assertEquals(2L, SpUtil.getRole().presetCharacterId)
        assertTrue(SpUtil.getRole().id > 0)
    }

    @Test
    fun roleChosenOnRoleScreenIsSavedAndMainOpens() {
        val server = AppDriver.startServer()
        val create = toRoleScreen(server, "13800138024")
        assertEquals("CreateRoleActivity", create.javaClass.simpleName)
        // A free user picks the relationship, what the role calls him and its personality from the server's options.
        for (chooser in listOf("txt_choose_relationship", "txt_choose_nickname", "txt_choose_character")) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))   // past the choosers' guard against double taps
            AppDriver.find<View>(create, chooser).performClick()
            AppDriver.waitFor { AppDriver.dialogs(create).any { it is ChooseRoleOptionDialog } }
            rows(create, "rv_role").getChildAt(0).performClick()
            AppDriver.find<View>(create, "tv_confirm").performClick()
            AppDriver.waitFor { AppDriver.dialogs(create).none { it is ChooseRoleOptionDialog } }
        }
        assertTrue(AppDriver.find<View>(create, "tv_enter").isEnabled)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        AppDriver.find<View>(create, "tv_enter").performClick()
        AppDriver.waitFor { shadowOf(create).peekNextStartedActivity() != null || shadowOf(create.application).peekNextStartedActivity() != null }

        assertEquals("MainActivity", AppDriver.follow(create).javaClass.simpleName)
        assertEquals("朋友", SpUtil.getRole().relationName)
        assertTrue(SpUtil.getRole().id > 0)
    }

    @Test
    fun chosenVoiceStaysChosenWhenSettingsReopen() {
        val server = AppDriver.startServer()
        val main = SignIn.toMain(server, "13800138022")

        fun openVoicePage(): Activity {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))   // past the button's guard against double taps
            AppDriver.find<View>(main, "iv_setting").performClick()
            val settings = AppDriver.follow(main)
            assertEquals("ChatSettingActivity", settings.javaClass.simpleName)
            AppDriver.find<RadioButton>(settings, "rg_chat_voice").performClick()
            return settings
        }

        // The role of the account is custom, so its voice can be chosen. With none chosen yet the
        // page takes the first of the list of the role's gender (a man's: the men's voice); the
        // user picks the women's voice.
        val settings = openVoicePage()
        val voices = rows(settings, "rv_voice").adapter as ChooseVoiceAdapter
        AppDriver.waitFor { voices.selectedPosition == 0 }
        assertEquals("zh_male_1", SpUtil.getRole().voiceType)
        AppDriver.find<RadioButton>(settings, "rb_voice_woman").performClick()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        AppDriver.waitFor { AppDriver.visibleTexts(settings).contains("温柔女声") }
        rows(settings, "rv_voice").getChildAt(0).performClick()
        AppDriver.waitFor { SpUtil.getRole().voiceType == "zh_female_1" }
        settings.finish()

        val again = openVoicePage()
        val list = rows(again, "rv_voice")
        assertTrue(AppDriver.find<RadioButton>(again, "rb_voice_woman").isChecked)
        assertTrue(AppDriver.visibleTexts(again).contains("温柔女声"))
        assertEquals(0, (list.adapter as ChooseVoiceAdapter).selectedPosition)
    }

    /** Sends text to the stand-in's chat (Character/ChatV2) as userId, as the user's other phone would. */
    private fun chatOnServer(server: Any, userId: Long, text: String) {
        val base = server.javaClass.getMethod("baseUrl").invoke(server) as String
        val connection = URL("$base/api/Character/ChatV2").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("cp", Base64.getEncoder().encodeToString("{\"userId\":$userId}".toByteArray()))
        connection.outputStream.use { it.write("{\"messages\":[{\"role\":\"user\",\"content\":\"$text\"}]}".toByteArray()) }
        connection.inputStream.close()
    }

    @Test
    fun vipNeededCodeFromServerOpensVipGuideAndSavesNoBill() {
        val server = AppDriver.startServer()
        val main = SignIn.toMain(server, "13800138023")
        // The account, not a member, has used its free chats on the server.
        repeat(10) { chatOnServer(server, SpUtil.user.userId, "早饭 5元") }

        AppDriver.find<EditText>(main, "et_input_msg").setText("午饭 25元")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        AppDriver.find<TextView>(main, "tv_send").performClick()
        AppDriver.waitFor { AppDriver.dialogs(main).any { it is VipGuideDialog } }

        val db = SQLiteDatabase.openDatabase(
            RuntimeEnvironment.getApplication().getDatabasePath("xiaoben.db").path, null, SQLiteDatabase.OPEN_READONLY
        )
        val saved = db.rawQuery("SELECT COUNT(*) FROM bill WHERE is_deleted = 0", null).use { it.moveToFirst(); it.getInt(0) }
        db.close()
        assertEquals(0, saved)
    }

    @Test
    fun sparkleStyleDialogPreselectsTheStyleInUse() {
        val server = AppDriver.startServer()
        val main = SignIn.toMain(server, "13800138025")
        // Two sparkle styles with one level each; the role's streak wears the second.
        fun style(type: Int, name: String) = ChatLevels("", "", type, 1, 6, 0, "初识", false, name)
        SpUtil.chatLevelIcon = ChatLevelIcon(listOf(style(1, "默认"), style(2, "炫彩")), listOf(UserStreaks(iconType = 2, userCharacterId = SpUtil.getRole().id)))

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))   // past the button's guard against double taps
        AppDriver.find<View>(main, "iv_setting").performClick()
        val settings = AppDriver.follow(main)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        AppDriver.find<View>(settings, "tv_sparkle_style").performClick()
        AppDriver.waitFor { AppDriver.dialogs(settings).any { it is ChooseSparkleDialog } }
        val styles = rows(settings, "rv_sparkle").adapter as SparkleStyleAdapter
        assertEquals(2, styles.getSelectedItem()?.iconType)
    }
}
