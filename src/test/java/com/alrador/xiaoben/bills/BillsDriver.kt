package com.alrador.xiaoben.bills

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.ui.widget.recyclerview.ClassifyRecyclerView
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.SpUtil
import com.google.gson.JsonObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Steps the bill tests share: sign in from the launcher as StartTest does, record a bill on the
 * edit page's keypad, open a page by the intent its launcher builds.
 */
object BillsDriver {
    /** The server stand-in that signIn started. */
    lateinit var server: Any

    /** Signs a new user in from the launcher; prepare runs on the stand-in (server, phone) first. Returns the main screen. */
    fun signIn(prepare: (Any, String) -> Unit = { _, _ -> }): Activity {
        server = AppDriver.startServer()
        val phone = "13800138001"
        // A phone whose account has an AI role: without one, login goes on to the role choice.
        AppDriver.giveRole(server, phone)
        prepare(server, phone)
        val login = AppDriver.start(AppDriver.launcherIntent())
        AppDriver.find<TextView>(login, "tv_upper_button").performClick()
        AppDriver.find<EditText>(login, "et_phone").setText(phone)
        AppDriver.find<TextView>(login, "tv_verification_code").performClick()
        AppDriver.waitFor { AppDriver.smsCode(server, phone) != null }
        AppDriver.find<EditText>(login, "et_verification_code").setText(AppDriver.smsCode(server, phone))
        AppDriver.find<TextView>(login, "tv_login").performClick()
        AppDriver.waitFor { shadowOf(login).peekNextStartedActivity() != null }
        return AppDriver.follow(login).also {
            // The main screen loads the user's books and their categories from the server.
            AppDriver.waitFor { SpUtil.getDefaultBook().id > 0 && expenseCategories() > 0 }
        }
    }

    fun expenseCategories(): Int = query("SELECT COUNT(*) FROM category WHERE type = ?", "1").toInt()

    /** The first column of the first row sql finds in the app's database; 0 when there is none. */
    fun query(sql: String, vararg args: String): Long {
        val path = RuntimeEnvironment.getApplication().getDatabasePath("xiaoben.db").path
        if (!java.io.File(path).exists()) return 0
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, args).use { if (it.moveToFirst()) it.getLong(0) else 0 }
        }
    }

    /**
     * The main screen comes back, as when a page opened over it closes: it pushes the bills changed
     * on the phone to the server. Returns once no bill is left to push.
     */
    fun backTo(main: Activity) {
        AppDriver.controllers.getValue(main).pause().resume()
        AppDriver.waitFor { query("SELECT COUNT(*) FROM bill WHERE status IN (0, 2, 3, 4)") == 0L }
    }

    /** The bill with remark desc that the server stand-in holds for the signed-in user (Bill/Get), or null; a deleted one has isDeleted. */
    fun serverBill(desc: String): JsonObject? =
        AppDriver.post(server, "Bill/Get", "{\"updateTime\":0,\"pageSize\":100}", AccountManager.userId)
            .getAsJsonObject("data").getAsJsonArray("items").map { it.asJsonObject }
            .find { it.get("desc").toString() == "\"$desc\"" }

    /** On an open BillEditActivity: taps the date, goes back a month in the date picker and confirms. */
    fun pickLastMonth(edit: Activity) {
        AppDriver.find<View>(edit, "ll_time").performClick()
        AppDriver.waitFor { AppDriver.dialogs(edit).isNotEmpty() }
        pause()
        AppDriver.find<View>(edit, "iv_last").performClick()
        pause()
        AppDriver.find<View>(edit, "tv_confirm").performClick()
        AppDriver.waitFor { AppDriver.dialogs(edit).isEmpty() }
    }

    /** The activity that launch starts from `from`, resumed, after a person's pause. */
    fun open(from: Activity, launch: (Activity) -> Unit): Activity {
        launch(from)
        val next: Intent = shadowOf(from).nextStartedActivity ?: error("nothing started")
        return AppDriver.build(next).also { pause() }
    }

    /** A person's pause between taps: the app ignores a second tap on a button within a second. */
    fun pause() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /** The first shown view under root that matches. */
    fun findShown(root: View, match: (View) -> Boolean): View? {
        if (!root.isShown) return null
        if (match(root)) return root
        val group = root as? ViewGroup ?: return null
        return (0 until group.childCount).firstNotNullOfOrNull { findShown(group.getChildAt(it), match) }
    }

    /**
     * Picks the first category of the shown page, types the digits (and '+') on the keypad of an open
     * BillEditActivity and a remark, and confirms.
     */
    fun record(edit: Activity, digits: String, remark: String = "") {
        // The page's own grid: the pager lays out all four pages side by side (each is shown), and
        // after a tab tap it scrolls to the chosen one over the next frames
        pause()
        val grid = findShown(edit.window.decorView) { it is ClassifyRecyclerView && it.getGlobalVisibleRect(android.graphics.Rect()) } as ViewGroup
        AppDriver.waitFor { grid.childCount > 1 }   // a category besides the last item, "category management"
        pause()
        grid.getChildAt(0).performClick()
        val names = mapOf('0' to "zero", '1' to "one", '2' to "two", '3' to "three", '4' to "four",
            '5' to "five", '6' to "six", '7' to "seven", '8' to "eight", '9' to "nine")
        digits.forEach { AppDriver.find<TextView>(edit, if (it == '+') "tv_add" else "tv_num_" + names.getValue(it)).performClick() }
        if (remark.isNotEmpty()) AppDriver.find<EditText>(edit, "et_desc").setText(remark)
        pause()
        AppDriver.find<TextView>(edit, "tv_complete").performClick()
        AppDriver.waitFor { edit.isFinishing }
    }

    /** The shown list row (a RecyclerView's child) under root whose texts hold text. */
    fun row(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root.parent is androidx.recyclerview.widget.RecyclerView && findShown(root) { it is TextView && text in it.text } != null) return root
        val group = root as? ViewGroup ?: return null
        return (0 until group.childCount).firstNotNullOfOrNull { row(group.getChildAt(it), text) }
    }

    /** Fails where two shown views of a bill row overlap: they lie side by side or one under another. */
    fun assertApart(row: View) {
        val boxes = listOf("iv_cate", "tv_cate", "iv_img_remark", "tv_desc", "tv_asset", "tv_money").mapNotNull { name ->
            val view = row.findViewById<View>(row.resources.getIdentifier(name, "id", row.context.packageName))?.takeIf { it.isShown } ?: return@mapNotNull null
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            name to android.graphics.Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        }
        for ((i, a) in boxes.withIndex()) for (b in boxes.drop(i + 1)) {
            check(!android.graphics.Rect.intersects(a.second, b.second)) { "${a.first} ${a.second} overlaps ${b.first} ${b.second}" }
        }
    }
}
