package com.alrador.xiaoben.ui.fragment.main

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.SignIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** A bill card in the chat is deleted through its button and the confirm dialog. */
@RunWith(RobolectricTestRunner::class)
class ChatBillCardTest {
    @Test
    fun billCardDeleteRemovesBill() {
        val main = SignIn.toMain(AppDriver.startServer())
        AppDriver.find<EditText>(main, "et_input_msg").setText("午饭 25元")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))   // past the send button's double-tap guard
        AppDriver.find<TextView>(main, "tv_send").performClick()
        // The card is on screen, saved, and nothing (such as a loading dialog) covers it
        AppDriver.waitFor { shownCards(main).isNotEmpty() && savedBills() == 1 && AppDriver.dialogs(main).isEmpty() }

        shownCards(main).single().performClick()
        AppDriver.waitFor { AppDriver.dialogs(main).isNotEmpty() }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))   // the dialog's confirm button is debounced too
        AppDriver.find<TextView>(main, "tv_left").performClick()
        AppDriver.waitFor { shownCards(main).isEmpty() }
        assertEquals(0, savedBills())
    }

    /** The delete buttons of the bill cards on screen. */
    private fun shownCards(activity: Activity): List<View> {
        val id = activity.resources.getIdentifier("tv_delete", "id", activity.packageName)
        val found = mutableListOf<View>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view.id == id) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    private fun savedBills(): Int {
        val db = SQLiteDatabase.openDatabase(
            RuntimeEnvironment.getApplication().getDatabasePath("xiaoben.db").path, null, SQLiteDatabase.OPEN_READONLY
        )
        return db.use { it.rawQuery("SELECT COUNT(*) FROM bill WHERE money = 25.0 AND is_deleted = 0", null).use { c -> c.moveToFirst(); c.getInt(0) } }
    }
}
