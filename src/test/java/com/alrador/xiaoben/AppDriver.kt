package com.alrador.xiaoben

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/**
 * Drives the app under Robolectric the way a device does: the launcher intent, then every
 * activity the current one starts, until the app rests on a screen.
 */
object AppDriver {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    /**
     * Starts the server stand-in (stubs/server) on a free port and points the app at it through
     * the xiaoben.server setting. Reached by name: stubs/server is a test source root of its own.
     * A test calls it first, before it touches the app's store: it ends the earlier test's app.
     */
    fun startServer(): Any {
        endEarlierApp()
        val server = Class.forName("stubserver.StubServer").getMethod("start", Int::class.javaPrimitiveType).invoke(null, 0)!!
        System.setProperty("xiaoben.server", server.javaClass.getMethod("baseUrl").invoke(server) as String)
        lastServer = server
        return server
    }

    private var lastServer: Any? = null

    /**
     * Ends the earlier test's app, as a new process would. It outlives its test: its coroutines go on
     * on the threads all tests share (Dispatchers.IO, the main looper), its stand-in answered until
     * now, and since this test's XiaoBenApplication.onCreate, MMKV.defaultMMKV(), which SpUtil asks on
     * every read and write, is this test's store; its code can't be told apart there (the same classes,
     * threads and statics). So a late login or user-info answer wrote its signed-in user here (ids start
     * at 10001 on every stand-in) and this test's splash skipped the login. Its activities are closed
     * (which cancels their coroutines and drops their observers), its stand-in stops, what it posted
     * runs, and then the store, which onCreate only reads, is emptied as on a fresh install.
     */
    private fun endEarlierApp() {
        // The removal of an old activity's window, which went with that test's looper, may throw
        controllers.keys.filter { it.application !== app }.forEach { runCatching { controllers.remove(it)!!.close() } }
        lastServer?.let { it.javaClass.getMethod("stop").invoke(it) }
        ShadowLooper.idleMainLooper()
        app.getSharedPreferences("mmkv_default", android.content.Context.MODE_PRIVATE).edit().clear().commit()   // the MMKV stand-in's store
    }

    /** The SMS code the stand-in issued for phone. */
    fun smsCode(server: Any, phone: String): String? =
        server.javaClass.getMethod("smsCode", String::class.java).invoke(server, phone) as String?

    /** POSTs body to the stand-in's /api/path, as userId when given; returns its answer. */
    fun post(server: Any, path: String, body: String, userId: Long? = null): JsonObject {
        val base = server.javaClass.getMethod("baseUrl").invoke(server) as String
        val connection = URL("$base/api/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        if (userId != null) {
            connection.setRequestProperty("cp", Base64.getEncoder().encodeToString("{\"userId\":$userId}".toByteArray()))
        }
        connection.outputStream.use { it.write(body.toByteArray()) }
        val reply = JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
        check(reply.get("status").asInt == 200) { "$path: $reply" }
        return reply
    }

    /** Signs phone in on the stand-in (Account/SendValidCode, Account/LoginByPhone); its userId. */
    private fun login(server: Any, phone: String): Long {
        post(server, "Account/SendValidCode", "{\"phone\":\"$phone\"}")
        val user = post(server, "Account/LoginByPhone", "{\"phone\":\"$phone\",\"code\":\"${smsCode(server, phone)}\"}")
        return user.getAsJsonObject("data").get("userId").asLong
    }

    /**
     * Gives the account of phone an AI role on the stand-in through the API the app uses: the phone
     * signs in and saves a role as that user (Character/AddOrUpdateUserCharacter), which
     * Character/GetUserCharacter then answers.
     */
    fun giveRole(server: Any, phone: String) {
        post(server, "Character/AddOrUpdateUserCharacter", "{\"name\":\"小本\",\"gender\":1}", login(server, phone))
    }

    /** Makes phone's account a member: it orders the month plan (Order/CreateOrder) and the test marks the order paid. */
    fun payPlan(server: Any, phone: String) {
        val order = post(server, "Order/CreateOrder", "{\"productId\":\"vip_month\"}", login(server, phone))
        server.javaClass.getMethod("markPaid", String::class.java).invoke(server, order.getAsJsonObject("data").get("orderId").asString)
    }

    /** The view with the given id name in the activity's window or one of its dialogs. */
    fun <V : View> find(activity: Activity, idName: String): V {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        val roots = listOf(activity.window.decorView) + dialogs(activity).mapNotNull { it.dialog?.window?.decorView }
        @Suppress("UNCHECKED_CAST")
        return roots.reversed().firstNotNullOfOrNull { it.findViewById<View>(id) } as V? ?: error("no view $idName")
    }

    /** Runs the main looper until done() holds, as background work (network, database) finishes. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            if (System.currentTimeMillis() >= end) {
                // What the app was doing: every thread's stack, the main looper's next task and the last toast
                Thread.getAllStackTraces().forEach { (t, st) -> System.err.println("waitFor: ${t.name} ${t.state}\n  " + st.take(12).joinToString("\n  ")) }
                System.err.println("waitFor: now ${android.os.SystemClock.uptimeMillis()} ms, next main task at ${shadowOf(android.os.Looper.getMainLooper()).nextScheduledTaskTime}, last toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
                error("timed out")
            }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** The intent a tap on the app icon sends. */
    fun launcherIntent(): Intent =
        app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity")

    /**
     * Starts intent and follows the activities it leads to; returns the one the app rests on.
     * The device gets an Android id first, as a phone has one (Robolectric's settings start empty).
     */
    fun start(intent: Intent): Activity {
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MINUTES)   // and has been up a while: the clock starts near 0, where the first debounced click would be dropped
        return follow(build(intent))
    }

    /** The controllers of the activities built, to move one through its lifecycle. */
    val controllers = mutableMapOf<Activity, org.robolectric.android.controller.ActivityController<Activity>>()

    /** Builds and resumes the activity intent names. */
    fun build(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { controllers[it.get()] = it }.get()
    }

    /** Builds each activity that current starts, until one starts nothing. */
    fun follow(current: Activity): Activity {
        var activity = current
        while (true) {
            ShadowLooper.idleMainLooper()
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity ?: return activity
            activity = build(next)
        }
    }

    /** The dialogs shown over activity, top last. */
    fun dialogs(activity: Activity): List<DialogFragment> {
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments ?: return emptyList()
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(fragments).filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }
    }

    /** The texts a user sees: the activity's window, then each dialog's window. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        dialogs(activity).forEach { d -> d.dialog?.window?.decorView?.let { walk(it) } }
        return texts
    }

    /** Draws the activity's window and its dialogs into a PNG file. */
    fun snapshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialogs(activity).forEach { d -> d.dialog?.window?.decorView?.draw(canvas) }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
