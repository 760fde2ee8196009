/*
 * Shows the widget list screen for one home-screen widget. initViews checks the launch intent and
 * the login state, wires up the click and tracking handlers, then embeds PartMineFragment with the
 * source type, part type and widget id. Subclasses choose the widget kind by overriding
 * getPartType. Launches with START_TYPE 0 send the incoming intent back as an OK result, and on
 * certain ROMs they close straight away while a pin-request flag is set.
 */
package com.alrador.xiaoben.ui.activity.parts

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.autostart.RomUtils
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.databinding.ActivityPartCreateBinding
import com.alrador.xiaoben.ui.activity.user.LoginActivity
import com.alrador.xiaoben.ui.dialog.CourseVideoDialog
import com.alrador.xiaoben.ui.fragment.parts.PartMineFragment
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils

abstract class BasePartCreateActivity<T : ActivityPartCreateBinding> : BaseActivity<T>() {
    /**
     * Tracking source handed to the fragment and to PartHomeActivity: 3 when START_TYPE is 1,
     * otherwise 2.
     */
    private var sourceType = 0
    private var partType = -1
    private var appWidgetId = 0

    private fun trackSource() = agentPageView(mapOf("source" to "桌面组件"))
    private fun trackClick(eventName: String) {
        agentPageClick(eventName, mapOf("source" to "桌面组件"))
    }

    fun setSpaceBarVisible(visible: Boolean) {
        binding.tvAdd.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Subclasses must return a value in 0..3. The default of -1 fails the check in initViews and
     * finishes the activity.
     */
    open fun getPartType() = -1

    override fun getPageName(): String = "我的小组件页"

    override fun initViews(savedInstanceState: Bundle?) {
        val startType = intent.getIntExtra("START_TYPE", 0)
        // Example: with no START_TYPE extra, startType is 0, so sourceType becomes 2.
        this.sourceType = if (startType == 1) 3 else 2
        this.appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        this.partType = getPartType()
        // The appWidgetId <= 0 test also covers INVALID_APPWIDGET_ID, so a launch without a widget
        // id closes at once.
        if (this.partType !in 0..3 || appWidgetId <= 0) {
            finish()
            return
        }
        trackSource()
        // A non-positive user id means nobody is logged in. The login screen opens and this screen
        // closes before any listener or fragment is set up.
        if (SpUtil.getUserId() <= 0) {
            LoginActivity.start(this)
            finish()
            return
        }
        binding.ivBack.setOnClickListener {
            finish()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvCourse.setOnClickListener(ViewUtils.singleClickListener {
            trackClick("视频教程")
            showBrandVideoDialog()
        })
        if (startType == 0) {
            // Sends back the launching intent, which carries EXTRA_APPWIDGET_ID, as the OK result.
            // This runs before the early finish below, so the caller still gets it on that path.
            setResult(Activity.RESULT_OK, intent)
            if ((RomUtils.isEmui() || RomUtils.isHarmonyOs() || RomUtils.isMagicUi() || RomUtils.isMagicOs())
                && SpUtil.isRequestPinAppWidget()) {
                // The flag is cleared first, so only this one launch is skipped and the next
                // launch shows the screen.
                SpUtil.setRequestPinAppWidget(false)
                finish()
                return
            }
        }
        binding.tvAdd.setOnClickListener(ViewUtils.singleClickListener {
            trackClick("添加小组件")
            PartHomeActivity.start(this, sourceType)
        })
        val fragment: Fragment = PartMineFragment()
        fragment.arguments = Bundle().apply {
            putInt("SOURCE_TYPE", sourceType)
            putInt("TYPE", partType)
            putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }
        supportFragmentManager.beginTransaction()
            .add(AppResources.id.fl_layout, fragment)
            .commit()
    }

    private fun showBrandVideoDialog() {
        // Example: a BRAND of "Redmi" becomes "redmi" and maps to the xiaomi video.
        val model = Build.BRAND.lowercase()
        // Brands without their own tutorial video fall back to a related one, or to huawei
        val url = String.format(
            "https://cdn.example/Video/Widget/%s.mp4", when (model) {
                "iqoo" -> "vivo"
                "realme", "oneplus" -> "oppo"
                "redmi" -> "xiaomi"
                "vivo", "oppo", "xiaomi", "huawei" -> model
                else -> "huawei"
            })
        CourseVideoDialog.create(url, 8).showDialog(supportFragmentManager)
    }

    override fun initData() = Unit

    override fun getAdjustView(): View = binding.spaceBar
}
