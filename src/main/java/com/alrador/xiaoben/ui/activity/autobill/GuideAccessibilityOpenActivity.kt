/*
 * Shows a guide page for the accessibility setting and records where it was opened from. The
 * caller passes a numeric SOURCE_TYPE extra, which getSourceName turns into a label. That label is
 * attached to the page-view report, the button-click report and the PrefsWriter events. The button
 * only records the click and closes the page.
 */
package com.alrador.xiaoben.ui.activity.autobill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.databinding.ActivityGuideAccessibilityOpenBinding
import com.alrador.xiaoben.utils.PrefsWriter

class GuideAccessibilityOpenActivity : BaseActivity<ActivityGuideAccessibilityOpenBinding>() {

    /**
     * Falls back to 0, which is the 自动记账首页按钮 source, when the extra is missing.
     */
    private var sourceType: Int = 0

    private fun reportClick(target: String) {
        agentPageClick(
            target, mapOf(
                "source" to getSourceName()
            )

        )
    }

    private fun reportView() {
        agentPageView(
            mapOf(
                "source" to getSourceName()
            )
        )
    }

    /**
     * 打开来源名称
     */
    private fun getSourceName(): String {
        // Codes 0–3 and 100–102 have labels. Any other code gives an empty source name.
        return when (sourceType) {
            0 -> "自动记账首页按钮"
            1 -> "介绍视频-首次"
            2 -> "介绍视频-右上"
            3 -> "介绍Gif"
            100 -> "首页"
            101 -> "通知栏"
            102 -> "识别场景更新"
            else -> ""
        }
    }

    /**
     * Unlike the other guide pages, these events also carry the source label.
     */
    private fun trackEvent(action: String, target: String) {
        val map = mutableMapOf<String, String>()
        map["action"] = action
        map["target"] = target
        map["source"] = getSourceName()
        PrefsWriter.putAll(this, "xb_autobill_obstacle_setting_pop", map)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The source is read first because reportView and trackEvent both use getSourceName.
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        reportView()

        binding.goText.setOnClickListener {
            reportClick("去开启")

            trackEvent("click", "去开启")
            finish()
        }

        trackEvent("view", "页面")
    }

    override fun getPageName(): String {
        return "自动记账_无障碍设置页"
    }

    override fun initData() {
    }

    companion object {
        fun start(context: Context?, sourceType: Int) {
            if (context == null) return
            val intent = Intent(context, GuideAccessibilityOpenActivity::class.java)
            // This key must match the one read in initViews, or the page falls back to source 0.
            intent.putExtra("SOURCE_TYPE", sourceType)
            context.startActivity(intent)
        }
    }

}
