package com.alrador.xiaoben.manage

import android.database.sqlite.SQLiteDatabase
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.R
import com.alrador.xiaoben.bills.BillsDriver
import com.alrador.xiaoben.ui.activity.classify.ClassifyEditActivity
import com.alrador.xiaoben.ui.activity.classify.ClassifyManageActivity
import com.alrador.xiaoben.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ClassifyTest {
    /** The book's top-level expense categories in the app's database, in their saved order. */
    private fun savedOrder(): List<String> {
        val path = ManageSupport.app.getDatabasePath("xiaoben.db").path
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT title FROM category WHERE type = ? AND parent_id = ? ORDER BY sort", arrayOf("1", "0")).use {
                generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
            }
        }
    }

    /** The manage screen of the signed-in user's book, once the main screen has stored its categories. */
    private fun openManage(): ClassifyManageActivity {
        ManageSupport.signIn()
        AppDriver.waitFor { savedOrder().size > 1 }
        val manage = ManageSupport.open<ClassifyManageActivity> { ClassifyManageActivity.start(it, SpUtil.getDefaultBook().id, 1) }
        AppDriver.waitFor { manage.binding.rlvCate.childCount > 1 }
        BillsDriver.pause()
        return manage
    }

    @Test
    fun mineTabsCategoryManagementListsTheCurrentBooksCategories() {
        val main = ManageSupport.signIn()
        AppDriver.waitFor { savedOrder().size > 1 }
        ManageSupport.click(main, "rl_mine")
        val menu = AppDriver.find<androidx.recyclerview.widget.RecyclerView>(main, "rlv_menu")
        val entry = main.getString(R.string.category_management)
        AppDriver.waitFor { ManageSupport.tapText(main, entry) || run { menu.scrollBy(0, 40); false } }
        val manage = AppDriver.follow(main) as ClassifyManageActivity
        AppDriver.waitFor { savedOrder().first() in ManageSupport.texts(manage) }
    }

    @Test
    fun createdExpenseCategoryIsListedForTheBook() {
        ManageSupport.signIn()
        val bookId = SpUtil.getDefaultBook().id
        val edit = ManageSupport.open<ClassifyEditActivity> { ClassifyEditActivity.start(it, 1, bookId) }
        AppDriver.waitFor { edit.binding.rlvCateIcon.adapter!!.itemCount > 0 }
        edit.binding.etCateName.setText("宠物")
        edit.binding.tvSave.performClick()
        AppDriver.waitFor { edit.isFinishing }

        val manage = ManageSupport.open<ClassifyManageActivity> { ClassifyManageActivity.start(it, bookId, 1) }
        AppDriver.waitFor { "宠物" in ManageSupport.texts(manage) }
        assertTrue("宠物" in ManageSupport.texts(manage))
    }

    @Test
    fun categoryEditedFromItsDialogIsListed() {
        val manage = openManage()
        manage.binding.rlvCate.getChildAt(0).performClick()   // the category's dialog
        BillsDriver.pause()
        ManageSupport.click(manage, "tv_edit")
        val edit = AppDriver.build(shadowOf(ManageSupport.app).nextStartedActivity) as ClassifyEditActivity
        AppDriver.waitFor { edit.binding.rlvCateIcon.adapter!!.itemCount > 0 }
        edit.binding.etCateName.setText("吃喝")
        edit.binding.tvSave.performClick()
        AppDriver.waitFor { edit.isFinishing }
        AppDriver.controllers[manage]!!.pause().resume()   // back on the manage screen
        AppDriver.waitFor { "吃喝" in ManageSupport.texts(manage) }
    }

    @Test
    fun subcategoryCreatedFromTheDialogIsListedInItAndDeletedFromIt() {
        val manage = openManage()
        val parent = savedOrder().first()
        manage.binding.rlvCate.getChildAt(0).performClick()   // the category's dialog
        BillsDriver.pause()
        ManageSupport.click(manage, "tv_create")
        val edit = AppDriver.build(shadowOf(ManageSupport.app).nextStartedActivity) as ClassifyEditActivity
        AppDriver.waitFor { edit.binding.rlvCateIcon.adapter!!.itemCount > 0 }
        edit.binding.etCateName.setText("奶茶")
        edit.binding.tvSave.performClick()
        AppDriver.waitFor { edit.isFinishing }
        AppDriver.controllers[manage]!!.pause().resume()
        BillsDriver.pause()
        manage.binding.rlvCate.getChildAt(0).performClick()
        AppDriver.waitFor { "$parent-奶茶" in ManageSupport.texts(manage) }

        ManageSupport.click(manage, "iv_delete")   // the subcategory row's delete button
        AppDriver.waitFor { AppDriver.dialogs(manage).size > 1 }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)   // the confirm button unlocks after its countdown
        ManageSupport.click(manage, "tv_left")
        AppDriver.waitFor { "$parent-奶茶" !in ManageSupport.texts(manage) }
    }

    @Test
    fun categoryWithoutSubcategoriesShowsTheEmptyHintInItsDialog() {
        val manage = openManage()
        manage.binding.rlvCate.getChildAt(0).performClick()   // the category's dialog; the book's categories have no subcategories
        BillsDriver.pause()
        val hint = manage.getString(R.string.string_second_cate_empty)
        AppDriver.waitFor { hint in ManageSupport.texts(manage) }
    }

    @Test
    fun draggedCategoryOrderIsSaved() {
        val manage = openManage()
        val list = manage.binding.rlvCate
        val (first, second) = savedOrder()
        ManageSupport.dragFirstRow(list, toX = list.getChildAt(1).right.toFloat())   // past the second category
        // The new order is stored once the stand-in has taken it.
        AppDriver.waitFor { savedOrder().take(2) == listOf(second, first) }
        assertEquals(listOf(second, first), savedOrder().take(2))
    }
}
