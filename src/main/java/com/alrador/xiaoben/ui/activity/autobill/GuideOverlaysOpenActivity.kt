/*
 * Shows a guide page for the overlay permission, used for two features selected by SOURCE_TYPE.
 * The extra is read in initViews, and getPageName uses it to choose between two page names. The
 * button records a click and a PrefsWriter event, then closes the page. Both events use the same
 * key whichever feature opened the page.
 */
package com.alrador.xiaoben.ui.activity.autobill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.databinding.ActivityGuideOverlaysOpenBinding
import com.alrador.xiaoben.utils.PrefsWriter

/**
 * 悬浮窗权限设置页 自动记账的悬浮按钮、防剪手悬浮按钮
 */
class GuideOverlaysOpenActivity : BaseActivity<ActivityGuideOverlaysOpenBinding>() {
    //0 悬浮按钮
    //1 防剪手悬浮按钮
    var sourceType = 0 //来源

    private fun trackEvent(action: String, target: String) {
        val map = mutableMapOf<String, String>()
        map["action"] = action
        map["target"] = target
        PrefsWriter.putAll(this, "xb_autobill_float_setting_pop", map)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra gives 0, which selects the 自动记账 page name.
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0);

        agentPageView()

        binding.goText.setOnClickListener {
            agentPageClick("去开启")
            trackEvent("click", "去开启")
            finish()
        }
        trackEvent("view", "页面")
    }

    override fun getPageName(): String {
        // Only 0 selects the 自动记账 name. Any other value, such as 1 or 5, gives the 防剪手 name.
        if (sourceType == 0)
            return "自动记账_悬浮设置页"
        else
            return "防剪手_悬浮设置页"
    }

    override fun initData() {
    }

    companion object {
        /**
         * @param sourceType 0 自动记账悬浮设置，其他为防剪手悬浮设置
         */
        fun start(context: Context?, sourceType: Int = 0) {
            if (context == null) return
            val intent = Intent(context, GuideOverlaysOpenActivity::class.java)
            // The key matches the one read in initViews. The default of 0 reaches the page
            // explicitly.
            intent.putExtra("SOURCE_TYPE", sourceType)
            context.startActivity(intent)
        }
    }
}
