package com.alrador.xiaoben.base

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.alrador.xiaoben.utils.BackgroundHelper

/**
 * Registers BackgroundHelper's activity callbacks as the process starts (androidx.startup runs it
 * from the manifest before any activity). BackgroundHelper knows the screens it watches, so it is
 * started from here rather than from XiaoBenApplication, which nearly every layer reads.
 */
class BackgroundInitializer : Initializer<BackgroundHelper> {
    override fun create(context: Context): BackgroundHelper {
        val helper = BackgroundHelper.getInstance()
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(helper.lifecycleCallbacks)
        return helper
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
