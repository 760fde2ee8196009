package com.alrador.xiaoben

import android.content.Intent
import com.alrador.xiaoben.service.XiaoBenIntentService
import com.alrador.xiaoben.ui.activity.SplashActivity
import com.alrador.xiaoben.ui.activity.active.ActiveHintActivity
import com.igexin.sdk.message.GTTransmitMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A pass-through push opens the milk-tea page; a clicked push notification opens the page
 * it names through SplashActivity (STATUS 5), as the Getui SDK would start it.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val gift = "{\"id\":\"g1\",\"status\":0,\"expireTime\":4102444800000,\"updateTime\":1700000000000}"

    @Test
    fun pushOpensTheNamedPage() {
        val server = AppDriver.startServer()
        val main = SignIn.toMain(server)
        val app = RuntimeEnvironment.getApplication()

        val service = Robolectric.buildService(XiaoBenIntentService::class.java).create().get()
        val land = "{\"type\":1,\"jsonString\":${com.google.gson.Gson().toJson(gift)}}"
        val payload = "{\"Title\":\"t\",\"LandJson\":${com.google.gson.Gson().toJson(land)}}"
        service.onReceiveMessageData(app, GTTransmitMessage(payload.toByteArray()))
        assertEquals(ActiveHintActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val tap = Intent(app, SplashActivity::class.java)
            .putExtra("STATUS", "5")
            .putExtra("CLAZZ", ActiveHintActivity::class.java.name)
            .putExtra("JSON", "{\"SOURCE_TYPE\":2}")
        val opened = AppDriver.follow(AppDriver.build(tap))
        assertEquals(ActiveHintActivity::class.java, opened.javaClass)
        main.finish()
    }
}
