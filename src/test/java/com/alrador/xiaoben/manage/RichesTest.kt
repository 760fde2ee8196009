package com.alrador.xiaoben.manage

import android.view.View
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.R
import com.alrador.xiaoben.ui.activity.riches.AddRichesActivity
import com.alrador.xiaoben.ui.activity.riches.RichesActivity
import com.alrador.xiaoben.ui.activity.riches.RichesEditActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RichesTest {
    @Test
    fun addedAssetIsListedWithItsBalance() {
        ManageSupport.signIn()
        val add = ManageSupport.open<AddRichesActivity> { AddRichesActivity.start(it, 0) }
        AppDriver.waitFor { add.binding.recyclerAssetType.findViewHolderForAdapterPosition(1) != null }
        add.binding.recyclerAssetType.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppDriver.waitFor { org.robolectric.Shadows.shadowOf(add).peekNextStartedActivity() != null }
        val edit = AppDriver.follow(add) as RichesEditActivity
        edit.binding.etName.setText("零钱包")
        ManageSupport.click(edit, "tv_num_eight", "tv_num_eight")
        val save = ArrayList<View>()
        edit.window.decorView.findViewsWithText(save, edit.getString(R.string.save), View.FIND_VIEWS_WITH_TEXT)
        save.first().performClick()
        AppDriver.waitFor { edit.isFinishing }

        val riches = ManageSupport.open<RichesActivity> { RichesActivity.start(it, 0) }
        // The accounts' groups start folded: a tap on the group's title shows its accounts.
        AppDriver.waitFor { ManageSupport.texts(riches).any { "资金账户" in it } }
        ManageSupport.click(riches, "rl_title")
        AppDriver.waitFor { "零钱包" in ManageSupport.texts(riches) }
        assertTrue(ManageSupport.texts(riches).any { "88" in it })
    }
}
