package com.alrador.xiaoben.ui.activity.parts

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.ActivityPartMineBinding
import com.alrador.xiaoben.databinding.ItemTabPartMineBinding
import com.alrador.xiaoben.ui.dialog.CourseVideoDialog
import com.alrador.xiaoben.ui.fragment.parts.PartMineFragment
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class PartMineActivity : Hilt_PartMineActivity<ActivityPartMineBinding>() {

    private var currentPage = 0
    private var sourceType = 0

    /**
     * A click is tracked only when the page really changes. currentPage is seeded from "POSITION"
     * before this is registered, so the starting page is not reported.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (currentPage != position) {
                val title = when (position) {
                    0 -> "小号"
                    1 -> "中号"
                    2 -> "大号"
                    else -> ""
                }
                trackClick(title)
            }
            currentPage = position
        }
    }

    override fun getPageName(): String
        = "我的小组件页"

    /**
     * The view returned here is binding.spaceBar.
     */
    override fun getAdjustView(): View {
        return binding.spaceBar
    }

    override fun initViews(savedInstanceState: Bundle?) {
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        val intExtra = intent.getIntExtra("POSITION", 0)
        // Set before setCurrentItem so that jump matches currentPage and is not tracked as a tab
        // click.
        currentPage = intExtra

        trackPageView()

        binding.ivBack.setOnClickListener { view ->
            handleBack(this, view)
        }

        binding.tvCourse.setOnClickListener(ViewUtils.createDebouncedClickListener { view ->
            openVideoTutorial(this, view)
        })

        val stringArray = resources.getStringArray(R.array.app_widget_type_array)

        val viewPager = binding.viewPager
        viewPager.offscreenPageLimit = 1
        viewPager.registerOnPageChangeCallback(pageChangeListener)
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = stringArray.size

            override fun createFragment(position: Int): Fragment {
                val fragment = PartMineFragment()
                fragment.arguments = Bundle().apply {
                    putInt("SOURCE_TYPE", sourceType)
                    // TYPE is one-based, so page 0 gets TYPE 1.
                    putInt("TYPE", position + 1)
                }
                return fragment
            }
        }

        // Jumps without animation. A position of 0, the default, leaves the first page.
        viewPager.setCurrentItem(intExtra, false)

        // Attached after the adapter is set; TabLayoutMediator throws if the ViewPager2 has no
        // adapter.
        TabLayoutMediator(binding.tabLayoutType, viewPager) { tab, position ->
            configureTab(this, stringArray, tab, position)
        }.attach()

        val layoutParams = binding.rlTitle.layoutParams
        (layoutParams as RelativeLayout.LayoutParams).topMargin = DimensionUtils.getStatusBarHeight(this)
        binding.rlTitle.layoutParams = layoutParams
    }

    override fun initData() {}

    override fun onDestroy() {
        // Guarded because initViews may not have run. The callback is removed and the adapter
        // cleared so neither outlives the activity.
        if (isBindingInitialized()) {
            val viewPager = binding.viewPager
            viewPager.unregisterOnPageChangeCallback(pageChangeListener)
            viewPager.adapter = null
        }
        super.onDestroy()
    }

    private fun trackClick(target: String) {
        val props = mapOf("source" to "小组件商店页")
        agentPageClick(target, props)
    }

    private fun trackPageView() {
        val props = mapOf("source" to "小组件商店页")
        agentPageView(props)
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
        val format = String.format(str3, str2)
        CourseVideoDialog.newInstance(format, 7).showDialog(supportFragmentManager)
    }

    companion object {
        private fun handleBack(partMineActivity: PartMineActivity, view: View) {
            partMineActivity.finish()
            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
        }

        private fun openVideoTutorial(partMineActivity: PartMineActivity, view: View) {
            partMineActivity.trackClick("视频教程")
            partMineActivity.showVideoDialog()
        }

        private fun configureTab(partMineActivity: PartMineActivity, strArr: Array<String>, tab: TabLayout.Tab, i: Int) {
            val itemTabPartMineBinding = ItemTabPartMineBinding.inflate(partMineActivity.layoutInflater, null, false)
            // strArr is the same array that sizes the adapter, so every tab position has a name.
            itemTabPartMineBinding.tvName.text = strArr[i]
            tab.customView = itemTabPartMineBinding.root
        }

        fun launch(context: Context?, sourceType: Int = 0) {
            if (context == null) {
                return
            }
            val intent = Intent(context, PartMineActivity::class.java)
            intent.putExtra("SOURCE_TYPE", sourceType)
            context.startActivity(intent)
        }
    }
}
