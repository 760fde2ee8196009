package com.alrador.xiaoben.ui.activity.parts

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.google.android.material.tabs.TabLayout
import com.alrador.xiaoben.databinding.ActivityPartHomeBinding
import com.alrador.xiaoben.databinding.ItemTabPartBinding
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.ui.dialog.CourseVideoDialog
import com.alrador.xiaoben.ui.fragment.parts.PartHomeFragment
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.getStringResId
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class PartHomeActivity : Hilt_PartHomeActivity<ActivityPartHomeBinding>() {

    private var sourceType = 0

    /**
     * Order must match getTabName and the page index; index 0 is the "all" tab, titled by
     * getTabTitle rather than by a resource name.
     */
    private val tabNames = listOf(
        "",
        "app_widget_category_income_expend_balance",
        "app_widget_category_quick_bookkeeping",
        "app_widget_riche_preview",
        "app_widget_funding",
        "app_widget_entertainment_function",
        "app_widget_fast_payment"
    )

    override fun getPageName(): String
        = "小组件商店页"

    override fun initViews(savedInstanceState: Bundle?) {
        // Stored in a field before the adapter is set because createFragment reads it, as do the
        // analytics "source" names.
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        val position = intent.getIntExtra("POSITION", 0)
        val id = intent.getStringExtra("ID") ?: ""

        binding.ivBack.setOnClickListener(ViewUtils.createDebouncedClickListener { view ->
            handleBack(this, view)
        })

        binding.tvCourse.setOnClickListener(ViewUtils.createDebouncedClickListener { view ->
            openVideoTutorial(this, view)
        })

        val tvVipMine = binding.tvVipMine
        val openMyWidgets = ViewUtils.createDebouncedClickListener { view ->
            openMyWidgets(this, view)
        }
        tvVipMine.setOnClickListener(openMyWidgets)
        binding.tvNonVipMine.setOnClickListener(openMyWidgets)

        binding.tvUnlockAll.setOnClickListener(ViewUtils.createDebouncedClickListener { view ->
            openUnlockAll(this, view)
        })

        // Tab and pager stay in step both ways: a tab tap moves the pager, and a page swipe
        // selects the tab.
        binding.tabType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
                ThinkingDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Item count comes from tabNames, so each position has a key in the list and a title in
        // getTabName.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabNames.size

            override fun createFragment(position: Int): Fragment {
                return PartHomeFragment.newInstance(sourceType, tabNames[position], id)
            }
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabType.selectTab(binding.tabType.getTabAt(position))
            }
        })

        // Tabs are added after the adapter so their count equals the page count.
        initTabs()

        // Posted so the tabs and adapter are in place before the jump. The page view is tracked
        // after it, so "page_tab" names the chosen tab.
        binding.tabType.post {
            selectInitialTab(position, this)
        }
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // Checked on every resume so the buttons update after returning from VipActivity.
        if (AccountManager.isUserActive()) {
            binding.tvUnlockAll.visibility = View.GONE
            binding.tvNonVipMine.visibility = View.GONE
            binding.tvVipMine.visibility = View.VISIBLE
        } else {
            binding.tvUnlockAll.visibility = View.VISIBLE
            binding.tvNonVipMine.visibility = View.VISIBLE
            binding.tvVipMine.visibility = View.GONE
        }
    }

    fun trackClick(target: String) {
        val props = mapOf(
            "source" to getSourceName(),
            "page_tab" to getTabName()
        )
        agentPageClick(target, props)
    }

    private fun initTabs() {
        tabNames.forEachIndexed { index, _ ->
            val tab = binding.tabType.newTab()
            tab.customView = createTabView(index)
            binding.tabType.addTab(tab)
        }
    }

    private fun trackPageView() {
        val props = mapOf(
            "source" to getSourceName(),
            "page_tab" to getTabName()
        )
        agentPageView(props)
    }

    private fun getSourceName(): String {
        return when (sourceType) {
            0 -> "个人中心"
            1 -> "运营弹窗"
            5 -> "自动记账_保活推荐"
            6 -> "资产列表页"
            7 -> "日历视图页"
            8 -> "统计页"
            9 -> "记账页"
            10 -> "首页功能区"
            else -> "其他"
        }
    }

    /**
     * Indices must follow the order of tabNames; any other position reports an empty name.
     */
    private fun getTabName(): String {
        return when (binding.viewPager.currentItem) {
            0 -> "全部"
            1 -> "收支预览"
            2 -> "快捷记账"
            3 -> "资产信息"
            4 -> "预算信息"
            5 -> "娱乐功能"
            6 -> "快捷支付"
            else -> ""
        }
    }

    private fun createTabView(index: Int): View {
        val itemTabBinding = ItemTabPartBinding.inflate(layoutInflater, null, false)
        itemTabBinding.tvTabName.text = getTabTitle(index)
        // Only the first tab gets a 16dp start margin.
        if (index == 0) {
            val layoutParams = itemTabBinding.tvTabName.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(DimensionUtils.dpToPx(this, 16f), 0, 0, 0)
            itemTabBinding.tvTabName.layoutParams = layoutParams
        }
        return itemTabBinding.root
    }

    private fun getTabTitle(index: Int): String {
        val str = tabNames[index]
        if (str.isEmpty()) {
            return "全部"
        }
        val stringResId = getStringResId(this, str)
        // A key with no string resource yields an empty title.
        return if (stringResId == 0) {
            ""
        } else {
            getString(stringResId)
        }
    }

    private fun showVideoDialog() {
        val str = Build.BRAND
        val lowerCase = str.lowercase(Locale.ROOT)
        // Map sub-brands to the brand whose tutorial video is used; unknown brands fall back to huawei
        val str2 = if (lowerCase == "iqoo") {
            "vivo"
        } else if (lowerCase == "oneplus" || lowerCase == "realme") {
            "oppo"
        } else {
            if (lowerCase == "redmi") {
                "xiaomi"
            } else if (lowerCase == "vivo" || lowerCase == "oppo" || lowerCase == "xiaomi" || lowerCase == "huawei") {
                lowerCase
            } else {
                "huawei"
            }
        }
        val str3 = "https://cdn.example/Video/Widget/%s.mp4"
        // %s is replaced by the mapped brand, giving one video file per brand.
        val format = String.format(str3, str2)
        CourseVideoDialog.newInstance(format, 8).showDialog(supportFragmentManager)
    }

    companion object {
        private fun handleBack(partHomeActivity: PartHomeActivity, view: View) {
            partHomeActivity.finish()
        }

        private fun openVideoTutorial(partHomeActivity: PartHomeActivity, view: View) {
            partHomeActivity.trackClick("视频教程")
            partHomeActivity.showVideoDialog()
        }

        private fun openMyWidgets(partHomeActivity: PartHomeActivity, view: View) {
            partHomeActivity.trackClick("我的小组件")
            val i = partHomeActivity.sourceType
            // Source types 2 and 3 close this page instead of opening PartMineActivity; other
            // types pass through.
            if (2 <= i && i < 4) {
                partHomeActivity.finish()
            } else {
                PartMineActivity.launch(partHomeActivity, i)
            }
        }

        private fun openUnlockAll(partHomeActivity: PartHomeActivity, view: View) {
            partHomeActivity.trackClick("解锁全部小组件")
            VipActivity.launch(partHomeActivity, 110)
        }

        private fun selectInitialTab(position: Int, partHomeActivity: PartHomeActivity) {
            // Position 0 is already the pager's default, and out-of-range values keep it.
            if (position > 0 && position < partHomeActivity.tabNames.size) {
                partHomeActivity.binding.viewPager.currentItem = position
            }
            partHomeActivity.trackPageView()
        }

        fun launch(context: Context?, sourceType: Int, position: Int = 0, id: String = "") {
            // A null context is ignored, and no page is opened.
            if (context == null) {
                return
            }
            val intent = Intent(context, PartHomeActivity::class.java)
            intent.putExtra("SOURCE_TYPE", sourceType)
            intent.putExtra("POSITION", position)
            intent.putExtra("ID", id)
            context.startActivity(intent)
        }
    }
}
