/*
 * Shows a guide page for the background pop-up setting. It records a page view and a PrefsWriter
 * "view" event when set up. Its only button records a click and closes the page without opening
 * anything else.
 */
package com.alrador.xiaoben.ui.activity.autobill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.databinding.ActivityGuideBackgroundInterfaceOpenBinding
import com.alrador.xiaoben.utils.PrefsWriter

/**
 * 后台弹出设置页
 */
class GuideBackgroundInterfaceOpenActivity : BaseActivity<ActivityGuideBackgroundInterfaceOpenBinding>() {

    /**
     * Events for this page go under their own key and, unlike the accessibility guide, include no
     * source.
     */
    private fun trackEvent(action: String, target: String) {
        val map = mutableMapOf<String, String>()
        map["action"] = action
        map["target"] = target
        PrefsWriter.putAll(this, "xb_autobill_background_setting_pop", map)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        agentPageView()

        binding.goText.setOnClickListener {
            agentPageClick("去开启")
            trackEvent("click", "去开启")
            // The page only closes here, returning to whichever screen started it.
            finish()
        }

        trackEvent("view", "页面")
    }

    override fun getPageName(): String {
        return "自动记账_后台弹出界面设置页"
    }

    override fun initData() {
    }

    companion object {
        fun start(context: Context?) {
            // A null context is ignored, so no activity is launched.
            if (context == null) return
            val intent = Intent(context, GuideBackgroundInterfaceOpenActivity::class.java)

            context.startActivity(intent)
        }
    }
}
