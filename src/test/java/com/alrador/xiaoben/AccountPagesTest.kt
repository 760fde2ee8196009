package com.alrador.xiaoben

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alrador.xiaoben.service.XiaoBenIntentService
import com.alrador.xiaoben.ui.activity.active.ActiveHintActivity
import com.alrador.xiaoben.ui.activity.active.ActiveUploadActivity
import com.alrador.xiaoben.ui.dialog.active.ActiveArriveDialog
import com.alrador.xiaoben.ui.dialog.active.ActiveWaitDialog
import com.alrador.xiaoben.viewmodel.activity.active.ActiveHintViewModel
import com.google.gson.Gson
import com.igexin.sdk.message.GTTransmitMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Jobs 16-19, the account pages that did not run: the milk-tea campaign loads and uploads through the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {
    @Test
    fun campaignLoadsGiftAndUploadClaimsIt() {
        val server = AppDriver.startServer()
        SignIn.toMain(server, "13800138000")
        val app = RuntimeEnvironment.getApplication()
        val giftId = server.javaClass.getMethod("giveGift", String::class.java).invoke(server, "13800138000") as String
        // The Getui pass-through names the gift; the page fetches it from the server (SOURCE_TYPE 2).
        fun push(): android.app.Activity {
            val land = "{\"type\":1,\"jsonString\":${Gson().toJson("{\"id\":\"$giftId\"}")}}"
            Robolectric.buildService(XiaoBenIntentService::class.java).create().get()
                .onReceiveMessageData(app, GTTransmitMessage("{\"LandJson\":${Gson().toJson(land)}}".toByteArray()))
            return AppDriver.build(shadowOf(app).nextStartedActivity)
        }
        val hint = push() as ActiveHintActivity
        AppDriver.waitFor { AppDriver.dialogs(hint).any { it is ActiveArriveDialog } }

        AppDriver.find<View>(hint, "tv_right").performClick()   // 我想喝
        val upload = AppDriver.follow(hint) as ActiveUploadActivity
        // The gallery picker is the system's; the screenshot it returns goes to the page's upload call.
        val shot = File(app.cacheDir, "bill.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        ViewModelProvider(upload)[ActiveHintViewModel::class.java].upOrder(shot.path)
        AppDriver.waitFor { AppDriver.dialogs(upload).any { it is ActiveWaitDialog } }

        // The server now holds the gift as waiting for review: the page loads it so.
        val again = push()
        AppDriver.waitFor { AppDriver.dialogs(again).any { it is ActiveWaitDialog } }
        assertTrue(!again.isFinishing)
    }
}
