package com.alrador.xiaoben.manage

import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.ui.activity.classify.ClassifyEditActivity
import com.alrador.xiaoben.ui.activity.classify.ClassifyManageActivity
import com.alrador.xiaoben.utils.SpUtil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassifyTest {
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
}
