package com.alrador.xiaoben.manage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.RichesAdapter
import com.alrador.xiaoben.ui.activity.riches.AddRichesActivity
import com.alrador.xiaoben.ui.activity.riches.RichesActivity
import com.alrador.xiaoben.ui.activity.riches.RichesDetailActivity
import com.alrador.xiaoben.ui.activity.riches.RichesDisableActivity
import com.alrador.xiaoben.ui.activity.riches.RichesEditActivity
import com.alrador.xiaoben.ui.dialog.riches.ModifyAssetsBalanceDialog
import com.alrador.xiaoben.utils.SpUtil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RichesTest {
    @Test
    fun addedAssetIsListedWithItsBalance() {
        ManageSupport.signIn()
        addCash("零钱包")
        val riches = ManageSupport.open<RichesActivity> { RichesActivity.start(it, 0) }
        unfold(riches)
        assertTrue(ManageSupport.texts(riches).any { "88" in it })
    }

    @Test
    fun adjustedBalanceShowsAndDisabledAssetIsHidden() {
        ManageSupport.signIn()
        addCash("零钱包")
        val detail = openDetail()

        ManageSupport.click(detail, "tv_edit_money")
        AppDriver.waitFor { AppDriver.dialogs(detail).isNotEmpty() }
        ManageSupport.click(detail, "tv_num_five", "tv_num_zero", "tv_complete")
        AppDriver.waitFor { detail.binding.tvBalanceMoney.text.toString() == "50.00" }

        detail.binding.topBar.ivRight.performClick()
        AppDriver.waitFor { AppDriver.dialogs(detail).isNotEmpty() }
        ManageSupport.click(detail, "tv_stop")
        AppDriver.waitFor { AppDriver.dialogs(detail).any { it !is com.alrador.xiaoben.ui.dialog.riches.RichesDetailMenuDialog } }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)   // the confirm button unlocks after its countdown
        ManageSupport.click(detail, "tv_left")
        AppDriver.waitFor { detail.binding.tvDisable.isShown }

        val hidden = ManageSupport.open<RichesDisableActivity> { RichesDisableActivity.start(it) }
        unfold(hidden)
    }

    @Test
    fun draggedAccountOrderIsSaved() {
        ManageSupport.signIn()
        addCash("零钱包")
        addCash("存钱罐")
        val riches = ManageSupport.open<RichesActivity> { RichesActivity.start(it, 0) }
        unfold(riches)
        val list = AppDriver.find<RecyclerView>(riches, "rv_children")
        AppDriver.waitFor { list.childCount > 1 }
        val (first, second) = (list.adapter as RichesAdapter).data.map { it.assetId }
        ManageSupport.dragFirstRow(list, toY = list.getChildAt(1).bottom.toFloat())   // below the second account
        // Leaving the list sends the new order; it is kept once the stand-in has taken it.
        AppDriver.controllers[riches]!!.pause().stop()
        AppDriver.waitFor { SpUtil.getUserSetting().assetsSortJson == "[$second,$first]" }
    }

    /** Adds a cash account holding 88 through the add and edit screens. */
    private fun addCash(name: String) {
        val add = ManageSupport.open<AddRichesActivity> { AddRichesActivity.start(it, 0) }
        AppDriver.waitFor { add.binding.recyclerAssetType.findViewHolderForAdapterPosition(1) != null }
        add.binding.recyclerAssetType.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppDriver.waitFor { org.robolectric.Shadows.shadowOf(add).peekNextStartedActivity() != null }
        val edit = AppDriver.follow(add) as RichesEditActivity
        edit.binding.etName.setText(name)
        ManageSupport.click(edit, "tv_num_eight", "tv_num_eight")
        val save = ArrayList<View>()
        edit.window.decorView.findViewsWithText(save, edit.getString(R.string.save), View.FIND_VIEWS_WITH_TEXT)
        save.first().performClick()
        AppDriver.waitFor { edit.isFinishing }
    }

    /** Opens the cash account's detail from the accounts list, showing its 88. */
    private fun openDetail(): RichesDetailActivity {
        val riches = ManageSupport.open<RichesActivity> { RichesActivity.start(it, 0) }
        unfold(riches)
        val row = ArrayList<View>()
        riches.window.decorView.findViewsWithText(row, "零钱包", View.FIND_VIEWS_WITH_TEXT)
        var item = row.first()
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
        val detail = AppDriver.follow(riches) as RichesDetailActivity
        AppDriver.waitFor { detail.binding.tvBalanceMoney.text.toString() == "88.00" }
        return detail
    }

    /** The accounts' groups start folded: a tap on the group's title shows its accounts. */
    private fun unfold(list: android.app.Activity) {
        AppDriver.waitFor { ManageSupport.texts(list).any { "资金账户" in it } }
        ManageSupport.click(list, "rl_title")
        AppDriver.waitFor { "零钱包" in ManageSupport.texts(list) }
    }

    @Test
    fun balanceDialogOpenWhenScreenTurnsLeavesNoDialogThatDropsTheAmount() {
        ManageSupport.signIn()
        addCash("零钱包")
        val detail = openDetail()
        ManageSupport.click(detail, "tv_edit_money")
        AppDriver.waitFor { AppDriver.dialogs(detail).any { it is ModifyAssetsBalanceDialog } }

        // The phone turns: the screen and its dialogs are made again.
        val turned = AppDriver.controllers.getValue(detail).recreate().get()   // the same controller, closed with this test's app
        ShadowLooper.idleMainLooper()
        assertTrue(AppDriver.dialogs(turned).none { it is ModifyAssetsBalanceDialog })
    }
}
