package com.alrador.xiaoben.ui.parts

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.R
import com.alrador.xiaoben.SignIn
import com.alrador.xiaoben.entity.parts.PartBase
import com.alrador.xiaoben.ui.activity.parts.PartEditActivity
import com.alrador.xiaoben.ui.activity.parts.PartHomeActivity
import com.alrador.xiaoben.ui.activity.parts.PartMineActivity
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The widget store lists templates by category; a free template is added, listed and deleted in "my widgets". */
@RunWith(RobolectricTestRunner::class)
class PartStoreTest {
    @Test
    fun storeListsTemplatesAndMyWidgetsListsTheSavedOne() {
        val store = openStore()
        // The "all" tab: each category's header, then its templates, laid out on screen
        val templates = AppDriver.find<RecyclerView>(store, "rv")
        val rows = rows(templates)
        assertEquals(listOf("app_widget_category_income_expend_balance", "app_widget_category_quick_bookkeeping",
            "app_widget_riche_preview", "app_widget_funding", "app_widget_entertainment_function", "app_widget_fast_payment"),
            rows.filter { it.type == -1 }.map { it.categoryId })

        // A VIP-only template stays locked for a free user: its save button leads to the VIP page
        var edit = open(store, templates, rows.indexOfFirst { it.widgetId == "middle_income_expend_balance" })
        AppDriver.find<View>(edit, "tv_save").performClick()
        assertTrue(AppDriver.follow(edit) is VipActivity)

        // The free fast-payment template is saved to my widgets
        edit = open(store, templates, rows.indexOfFirst { it.widgetId == "middle_fast_payment" })
        AppDriver.find<View>(edit, "tv_save").performClick()
        AppDriver.waitFor { edit.isFinishing }

        AppDriver.find<View>(store, "tv_non_vip_mine").performClick()
        val mine = AppDriver.follow(store) as PartMineActivity
        AppDriver.find<ViewPager2>(mine, "vp").currentItem = 1   // the middle-size page
        AppDriver.waitFor { names(mine) == listOf(store.getString(R.string.middle_fast_payment) + store.getString(R.string.string_bar_middle)) }

        // Deleting it, once the confirm button's countdown has run, empties the list
        AppDriver.waitFor { tapVisible(mine, "iv_del") }
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        AppDriver.find<View>(mine, "tv_left").performClick()
        AppDriver.waitFor { names(mine).isEmpty() }
    }

    @Test
    fun quickBookkeepingSlotTakesTheChosenCategory() {
        val store = openStore()
        val templates = AppDriver.find<RecyclerView>(store, "rv")
        val edit = open(store, templates, rows(templates).indexOfFirst { it.widgetId == "middle_quick_bookkeeping" })
        AppDriver.find<View>(edit, "ll_first").performClick()   // the category picker, the book's first category selected
        AppDriver.waitFor { AppDriver.dialogs(edit).isNotEmpty() && AppDriver.find<RecyclerView>(edit, "cate").childCount > 0 }
        AppDriver.find<View>(edit, "tv_confirm").performClick()
        AppDriver.waitFor { AppDriver.find<TextView>(edit, "tv_first").text.isNotEmpty() }
    }

    // Signs in and opens the widget store from the mine tab's menu, scrolled down to 桌面小组件
    private fun openStore(): PartHomeActivity {
        val main = SignIn.toMain(AppDriver.startServer())
        AppDriver.find<View>(main, "rl_mine").performClick()
        AppDriver.waitFor {
            tap(main, main.getString(R.string.string_desktop_components)) || AppDriver.find<RecyclerView>(main, "rlv_menu").run { scrollBy(0, 40); false }
        }
        return AppDriver.follow(main) as PartHomeActivity
    }

    // The store's rows, once laid out
    @Suppress("UNCHECKED_CAST")
    private fun rows(templates: RecyclerView): List<PartBase> {
        AppDriver.waitFor { templates.childCount > 0 }
        return (templates.adapter as com.alrador.xiaoben.adapter.PartAdapter).data as List<PartBase>
    }

    // Scrolls the store's list to position and taps it; the edit page it opens
    private fun open(store: Activity, list: RecyclerView, position: Int): Activity {
        repeat(200) {
            if (list.findViewHolderForAdapterPosition(position) != null) return@repeat
            list.scrollBy(0, if (list.getChildAdapterPosition(list.getChildAt(0)) > position) -60 else 60)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        check(list.findViewHolderForAdapterPosition(position) != null) {
            "$position: h=${list.height} shown=${list.isShown} children=${(0 until list.childCount).map { list.getChildAdapterPosition(list.getChildAt(it)) to list.getChildAt(it).height }}"
        }
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return AppDriver.follow(store) as PartEditActivity
    }

    // The widget names shown on my widgets' current page
    private fun names(mine: Activity): List<String> {
        val pager = AppDriver.find<ViewPager2>(mine, "vp")
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView ?: return listOf("?")
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v.id == R.id.tv_name && v.isShown) texts += (v as TextView).text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(page)
        return texts
    }

    // Taps the shown view with id idName on my widgets' current page
    private fun tapVisible(mine: Activity, idName: String): Boolean {
        val pager = AppDriver.find<ViewPager2>(mine, "vp")
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView ?: return false
        val view = page.findViewById<View>(mine.resources.getIdentifier(idName, "id", mine.packageName))
        if (view == null || !view.isShown) return false
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        return view.performClick()
    }

    // Taps the shown text, or the nearest parent that takes clicks
    private fun tap(activity: Activity, text: String): Boolean {
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == text && v.isShown) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var view = find(activity.window.decorView) ?: return false
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        return view.performClick()
    }
}
