package com.alrador.xiaoben.utils

import android.app.Application
import com.alrador.xiaoben.entity.user.User
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's settings live in SpUtil's store; some of them are kept per signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpUtilTest {

    @Test
    fun settingPersists() {
        assertTrue(SpUtil.isFeedback)
        SpUtil.isFeedback = false
        assertFalse(SpUtil.isFeedback)
        assertFalse(AccountManager.isFeedback)
    }

    @Test
    fun perUserSettingFollowsTheSignedInUser() {
        SpUtil.user = User(userId = 1)
        SpUtil.ocrIntroShown = true
        SpUtil.user = User(userId = 2)
        assertFalse(SpUtil.ocrIntroShown)
        SpUtil.user = User(userId = 1)
        assertTrue(SpUtil.ocrIntroShown)
    }
}
