/*
 * Hosts the main screen's pager and its own bottom navigation bar, which has five tab slots (home,
 * details, auto-or-add, statistics, mine) whose GIF icons and label colours follow the visible
 * page. onViewBound builds the pager, icons and click handlers, then selects tab 0; every tab
 * change goes through showTab, which maps the tab slot to a pager page, restyles the bar, sets
 * MainActivity's pending positions and reports the click. The addMode flag is read from a
 * preference and later changed through updateAddMode. It swaps the auto tab for a manual-add
 * button and moves the later tabs down one page. EventBus events recolour the bar and save
 * reordered categories or assets, while the public methods forward calls to the chat page (page 0)
 * or the details page (page 1) only when those fragments exist.
 */
package com.alrador.xiaoben.ui.fragment.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import app.bill.event.ClassifySort
import app.bill.event.NavigationBarEvent
import app.bill.event.RichesSort
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.MainPagerAiAdapter
import com.alrador.xiaoben.databinding.FragmentAiHomeBinding
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.alrador.xiaoben.utils.AppLogger
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.NetWorkUtil
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.singleClickListener
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.viewmodel.activity.MainActivityViewModel
import com.alrador.xiaoben.viewmodel.activity.updateAssetsSortLambda
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.droidsonroids.gif.GifDrawable

@AndroidEntryPoint
class MainUnitedAiFragment:MainUnitedAiFragmentBase<FragmentAiHomeBinding>(){
    companion object {
        /**
         * Stores mod under "SOURCE_TYPE", which onViewBound reads back into sourceType.
         */
        fun newInstance(mod:Int) : MainUnitedAiFragment{
            val fragment = MainUnitedAiFragment()
            val bundle = Bundle().apply {
                putInt("SOURCE_TYPE", mod)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onViewBound; showTab and the forwarding methods read it, so calling them before
     * the view is bound throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MainPagerAiAdapter
    /**
     * Constant true, so updateHeaderHeight hides the spacer on page 0 and updateBackground always
     * reaches its pageType branch.
     */
    private val homeTransparent = true
    /**
     * One play-once GIF per tab slot, indexed by tab position 0..4 (not by pager page) and filled
     * by initTabIcons; showTab indexes it directly, so it must hold all five entries before any
     * tab is shown.
     */
    private var tabIcons = mutableListOf<GifDrawable>()
    /**
     * Gate for the network listener; nothing in this class sets it, so network changes are ignored
     * until other code sets it to true.
     */
    var ready = false
    /**
     * Scoped to this fragment through viewModels, not shared with the activity's own scope.
     */
    val viewModel: MainActivityViewModel by viewModels<MainActivityViewModel>()
    /**
     * Read once from the preference when the fragment is constructed; afterwards only
     * applyVisibility changes it, and nothing here writes it back.
     */
    private var addMode = SpUtil.isNavigationManualBookkeeping()
    private var sourceType = 0
    override fun onViewBound(savedInstanceState: Bundle?) {
        val activity = activity ?: return
        // Balanced by unregister in onDestroyView; EventBus rejects a second register of the same
        // subscriber, so the two calls must stay paired for each view.
        EventBus.getDefault().register(this)
        //开启网络状态更新
        NetWorkUtil.setListener(object : NetWorkUtil.OnChangeListener {
            override fun onChange() {
                if(!ready){
                   return
                }
                if (isViewDestroyed()) return
                // Posting to the root view runs the refresh on the UI thread; the destroyed check
                // is repeated because the view can be torn down before the runnable runs.
                binding.root.post {
                    if (isViewDestroyed()) return@post
                    AppLogger.logError("xiaoben", "NetWorkChange")
                    viewModel.refreshData()
                }
            }
        })
        // getInt returns 0 for a missing key, so sourceType stays 0 without arguments.
        arguments?.let {
            sourceType = it.getInt("SOURCE_TYPE")
        }
        adapter = MainPagerAiAdapter(activity)
        with(binding.vp) {
            // Add mode uses pages 0..3 and the other mode pages 0..4 (see the mapping at the end
            // of showTab), hence 4 against 5.
            offscreenPageLimit = if (addMode) 4 else 5
            // The pager neither saves nor restores its state, so after recreation the page comes
            // from the showTab(0) call below.
            isSaveEnabled = false
            // With swiping off, the page changes only through showTab.
            isUserInputEnabled = false // 可选，根据是否允许左右滑动
            adapter = this@MainUnitedAiFragment.adapter
        }
        // 初始化 GIF 选项
        initTabIcons()
        updateAddButtons()
        // Each tab click calls showTab without a pageName, so the switch is tracked, and then
        // reports the view click to ThinkingData; the add button opens the editor instead.
        binding.rlHome.setOnClickListener { onFirstTabClick(it) }
        binding.rlDetails.setOnClickListener { onSecondTabClick(it) }
        binding.rlAdd.setOnClickListener(singleClickListener { onAddButtonClick(it) })
        binding.rlAuto.setOnClickListener { onThirdTabClick(it) }
        binding.rlStatistics.setOnClickListener { onFourthTabClick(it) }
        binding.rlMine.setOnClickListener { onFifthTabClick(it) }
        AppLogger.logError("xiaoben", "bindView")
        // The non-empty pageName suppresses the click report for this first selection;
        // initTabIcons has already run, which showTab needs for tabIcons indexing.
        showTab(0,"首次")
    }
    /**
     * Applies a new mode in a fixed order: the flag and the pager limit first, so that the chat
     * page, the details calendar and the bottom buttons all read the new value, then the adapter.
     * The current page index is not moved.
     */
    private fun applyVisibility(containMode: Boolean) {
        if (isViewDestroyed()) return
        addMode = containMode
        binding.vp.offscreenPageLimit = if (addMode) 4 else 5
        syncChatAddMode()
        refreshDetailsPage()
        updateAddButtons()
        // 同步 adapter 的添加模式
        adapter.updateAiTab(containMode)
    }
    private fun updateHeaderHeight() {
        // The spacer is 0 dp only while page 0 is showing; every other page gets 60 dp converted
        // to pixels.
        val heightDp = if(homeTransparent && binding.vp.currentItem == 0){
            0f
        }else{
            60f
        }
        // Reassigning the params makes the view pick up the changed height on its next layout.
        val params = binding.sBottom.layoutParams
        params.height = DimensionUtils.dpToPx(this, heightDp)
        binding.sBottom.layoutParams = params
    }
    /**
     * Reports only when pageName is null or empty. page_tab comes from vp.currentItem, which
     * showTab has not changed yet, so it names the page being left.
     */
    private fun reportPageTab(tabName: String,pageName: String? = null) {
        if (pageName.isNullOrEmpty()) {
            trackUiClick(
                pageName = "一级页面底部导航",
                targetName = tabName,
                extra = mapOf("page_tab" to currentPageTitle())
            )
        }
    }

    private fun onFirstTabClick(view: View) {
        showTab(0)
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onSecondTabClick(view: View) {
        showTab(1)
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onAddButtonClick(view: View) {
        val shiDer = "手动记"
        reportPageTab(shiDer)
        val adapterCurrent = binding.vp.currentItem
        // On the details page with its calendar tab open, the add button only reloads the calendar
        // and opens no editor.
        if (binding.vp.currentItem == 1 && adapter.getFragment(1) is HomeFragment && (adapter.getFragment(1) as HomeFragment).getCurrentTabName() == "日历"){
            (adapter.getFragment(1) as HomeFragment).reloadCalendar()
            return
        }
        // The editor gets 8 when started from page 0 and 9 from any other page; for example, page
        // 2 gives 9.
        BillEditActivity.startWithData(
            context, if (adapterCurrent == 0) 8 else 9
        )
    }

    private fun onThirdTabClick(view: View) {
        showTab(2)
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onFourthTabClick(view: View) {
        showTab(3)
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onFifthTabClick(view: View) {
        showTab(4)
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }
    /**
     * Builds the GIFs in tab order, each set to a loop count of 1. showTab's tabIcons[positionTab]
     * relies on this order, so a new tab must be added here in the same position.
     */
    private fun initTabIcons() {
        // Clearing first keeps the list at five entries if this runs again.
        tabIcons.clear()
        GifDrawable(resources, R.mipmap.ic_main_home).also {
            binding.ivHome.setImageDrawable(it)
            it.loopCount = 1
            tabIcons.add(it)
        }
        GifDrawable(resources, R.mipmap.ic_main_details).also {
            binding.ivDetails.setImageDrawable(tabIcons[0])
            it.loopCount = 1
            tabIcons.add(it)
        }
        GifDrawable(resources, R.mipmap.ic_main_auto_bill).also {
            binding.ivAutoBill.setImageDrawable(it)
            it.loopCount = 1
            tabIcons.add(it)
        }
        GifDrawable(resources, R.mipmap.ic_main_statistic).also {
            binding.ivStatistics.setImageDrawable(it)
            it.loopCount = 1
            tabIcons.add(it)
        }
        GifDrawable(resources, R.mipmap.ic_main_mine).also {
            binding.ivMine.setImageDrawable(it)
            it.loopCount = 1
            tabIcons.add(it)
        }
    }
    // 获取当前 AiChatHomeFragment 的页面类型，未加载时为 null
    private fun getChatPageType(): Int? {
        val chatFragment = adapter.getFragment(0) as? AiChatHomeFragment
        return chatFragment?.getPlayMode()
    }

    /**
     * Keeps the RGB channels and forces alpha to 204 of 255 (80%); for example, 0xFF336699 becomes
     * 0xCC336699, and any alpha already in color is discarded.
     */
    private fun withAlpha(color: Int): Int {
        return Color.argb(204, Color.red(color), Color.green(color), Color.blue(color))
    }

    /**
     * Maps the pager page, not the tab slot, to a title. In add mode page 2 is statistics and page
     * 3 is mine, because the auto page is absent, and any other index falls back to mine.
     */
    private fun currentPageTitle(): String {
        return when (binding.vp.currentItem) {
            0 -> "首页"
            1 -> "明细"
            2 -> if (addMode) "统计" else "自动记"
            3 -> if (addMode) "我的" else "统计"
            4 -> "我的"
            else -> "我的"
        }
    }

    /**
     * Selects sub-page 0 of the details fragment when it is loaded, otherwise does nothing.
     */
    private fun scrollDetailsToTop(detailsIndex: Int) {
        if (isViewDestroyed()) return
        (adapter.getFragment(detailsIndex) as? HomeFragment)?.selectPageWhenBound(0)
    }

    private fun updateNavigationColors(color: Int) {
        // Runs from a runnable posted to the bar, which is why applyTextColors checks for a
        // destroyed view again.
        binding.rgBottom.post{
            applyTextColors(color)
        }
    }

    private fun applyTextColors(color: Int) {
        if (isViewDestroyed()) return
        // With chat page type 1, the home label takes the event colour as sent and the other
        // labels take it at 80% alpha. Otherwise home gets color_4d and the others the event
        // colour. All five labels are set, which replaces the highlight showTab gave the selected
        // tab.
        val isTransPageType = getChatPageType() == 1
        val defaultTextColor = if (isTransPageType) color else requireContext().getColor(R.color.color_4d)
        val defaultTextColorHome = if (isTransPageType) withAlpha(color) else color
        val alpha3DColor = defaultTextColorHome

        // 首页文字单独着色，其他 tab 文字统一颜色
        binding.tvHome.setTextColor(defaultTextColor)
        binding.tvAuto.setTextColor(alpha3DColor)
        binding.tvMine.setTextColor(alpha3DColor)
        binding.tvStatistics.setTextColor(alpha3DColor)
        binding.tvDetails.setTextColor(alpha3DColor)
    }

    private fun updateBackground() {
        // 非透明模式使用白色背景
        if(!homeTransparent) {
            binding.rgBottom.setBackgroundColor(0xFFFFFFFF.toInt())
            return
        }
        // 透明模式下，根据 pageType 切换底部导航背景。
        val pageType = getChatPageType()
        if(pageType != null) {
            if(pageType == 1) {
                // 页面类型为 1 时使用透明背景
                binding.rgBottom.setBackgroundColor(0x00000000)
            }else{
                binding.rgBottom.setBackgroundColor(0xFFFFFFFF.toInt())
            }
        }else{
            binding.rgBottom.setBackgroundColor(0xFFFFFFFF.toInt())
        }
    }
    /**
     * 把当前的添加模式同步给明细页
     */
    fun refreshDetailsPage() {
        (adapter.getFragment(1) as? HomeFragment)?.setCalendarVisible(addMode)
    }
    private fun updateAddButtons() {
        // Exactly one of the two is visible: the auto tab outside add mode, the add button in it.
        if (!addMode) {
            binding.rlAuto.visibility = View.VISIBLE
            binding.rlAdd.visibility = View.GONE
        } else {
            binding.rlAuto.visibility = View.GONE
            binding.rlAdd.visibility = View.VISIBLE
        }
    }

     fun updateAddMode(containMode: Boolean) {
         // Posted to the pager, so the mode change is applied later on the UI thread, and
         // applyVisibility drops it if the view has been destroyed by then.
         binding.vp.post {
             applyVisibility(containMode)
         }
    }

    fun reloadChatPage() {
        (adapter.getFragment(0) as? AiChatHomeFragment)?.requestNotificationPermission()
    }

    fun syncChatAddMode() {
        (adapter.getFragment(0) as? AiChatHomeFragment)?.scheduleRefresh(addMode)
    }
    fun dispatchChatTouch(event: MotionEvent?): Boolean {
        // The null result from an unloaded chat fragment fails the == true check, so the touch is
        // reported as not consumed.
        return (adapter.getFragment(0) as? AiChatHomeFragment)?.dispatchTouchToChild(event) == true
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the subscribed handlers, which use binding, stop receiving events.
        EventBus.getDefault().unregister(this)
    }

    fun handleChatIntent(intent: Intent?) {
        (adapter.getFragment(0) as? AiChatHomeFragment)?.handleIntent(intent)
    }

    fun showTab(positionTab : Int,pageName: String? = null,detailsType: Int = -1){
        // positionTab is a tab slot 0..4, turned into a pager page at the end. A non-empty
        // pageName skips tracking, and a detailsType of 0 or more picks a details sub-page.
        // current is taken before the switch to decide below whether the GIF replays.
        val current = binding.vp.currentItem
        // Resets every slot to its static image; this loops over tabIcons, so it covers all five
        // slots only after initTabIcons has run.
        for (i in tabIcons.indices) {
            when (i) {
                0 -> binding.ivHome.setImageResource(R.mipmap.ic_main_home_not)
                1 -> binding.ivDetails.setImageResource(R.mipmap.ic_main_details_not)
                2 -> binding.ivAutoBill.setImageResource(R.mipmap.ic_main_auto_bill_not)
                3 -> binding.ivStatistics.setImageResource(R.mipmap.ic_main_statistic_not)
                4 -> binding.ivMine.setImageResource(R.mipmap.ic_main_mine_not)
            }
        }
        // False only for the home tab while the chat page reports type 1; the labels then keep the
        // colours applyTextColors last set instead of the color_c5/color_4d pair.
        val colorPic = !(getChatPageType() == 1 && positionTab == 0)
        // 设置颜色
        if(colorPic){
            binding.tvHome.setTextColor(requireContext().getColor(R.color.color_c5))
            binding.tvDetails.setTextColor(requireContext().getColor(R.color.color_c5))
            binding.tvAuto.setTextColor(requireContext().getColor(R.color.color_c5))
            binding.tvStatistics.setTextColor(requireContext().getColor(R.color.color_c5))
            binding.tvMine.setTextColor(requireContext().getColor(R.color.color_c5))
        }
        when (positionTab) {
            // Unlike the other tabs, home sets no white background and no status bar style, so the
            // bar keeps whatever updateBackground last chose.
            0 -> {
                binding.ivHome.setImageDrawable(tabIcons[positionTab])
                reportPageTab("首页",pageName)
                if(colorPic){
                    binding.tvHome.setTextColor(requireContext().getColor(R.color.color_4d))
                }
                (activity as? MainActivity)?.setPendingPosition(0)
            }
            1 -> {
                binding.ivDetails.setImageDrawable(tabIcons[positionTab])
                (activity as? MainActivity)?.setPendingPosition(6)
                (activity as? MainActivity)?.setPendingSubPosition(6)
                (activity as? MainActivity)?.setFragmentAnimEnabled(false)
                (activity as? MainActivity)?.setStartType(0)
                reportPageTab("明细",pageName)
                binding.tvDetails.setTextColor(requireContext().getColor(R.color.color_4d))
                binding.rgBottom.setBackgroundColor(0xFFFFFFFF.toInt())
                setLightStatusBar(false)
                val detailsFragment = adapter.getFragment(1) as? HomeFragment
                // The default -1 leaves the details page on its current sub-page.
                if (detailsType > -1) detailsFragment?.selectPageWhenBound(detailsType)
            }
            2 -> {
                binding.ivAutoBill.setImageDrawable(tabIcons[positionTab])
                reportPageTab("自动记",pageName)
                (activity as? MainActivity)?.setPendingSubPosition(7)
                (activity as? MainActivity)?.setFragmentAnimEnabled(false)
                (activity as? MainActivity)?.setStartType(0)
                binding.tvAuto.setTextColor(requireContext().getColor(R.color.color_4d))
                binding.rgBottom.setBackgroundColor(0xFFFFFFFF.toInt())
                setLightStatusBar(false)
            }
            3 -> {
                binding.ivStatistics.setImageDrawable(tabIcons[positionTab])
                reportPageTab("统计",pageName)
                (activity as? MainActivity)?.setPendingPosition(1)
                (activity as? MainActivity)?.setPendingSubPosition(1)
                (activity as? MainActivity)?.setFragmentAnimEnabled(false)
                (activity as? MainActivity)?.setStartType(0)
                binding.tvStatistics.setTextColor(requireContext().getColor(R.color.color_4d))
                binding.tvStatistics.setTextColor(requireContext().getColor(R.color.color_4d))
                binding.rgBottom.setBackgroundColor(0xFFFFFFFF.toInt())
                setLightStatusBar(false)
            }
            4 -> {
                binding.ivMine.setImageDrawable(tabIcons[positionTab])
                reportPageTab("我的",pageName)
                binding.tvMine.setTextColor(requireContext().getColor(R.color.color_4d))

                (activity as? MainActivity)?.setPendingPosition(2)
                (activity as? MainActivity)?.setPendingSubPosition(2)
                (activity as? MainActivity)?.setFragmentAnimEnabled(false)
                (activity as? MainActivity)?.setStartType(0)
                binding.rgBottom.setBackgroundColor(0xFFFFFFFF.toInt())
                setLightStatusBar(false)

            }
        }
        // 更新 ViewPager 位置
        val targetPage = when {

           // In add mode there is no auto page, so tabs 2..4 move down one page: statistics (3)
           // shows page 2 and mine (4) page 3, while tabs 0 and 1 are unchanged.
           addMode && positionTab >= 2 -> positionTab - 1
            else -> positionTab
        }
        // Switches without animation; updateHeaderHeight comes after it so that it reads the new
        // currentItem.
        binding.vp.setCurrentItem(targetPage, false)
        updateHeaderHeight()
        // 播放 GIF
        if (targetPage != current) {
            tabIcons[positionTab].seekTo(0)
            tabIcons[positionTab].start()
            // 切换到明细以外的 tab 时刷新明细页的账单列表
            if (positionTab != 1) {
                val homeFragment = adapter.getFragment(1) as? HomeFragment
                homeFragment?.reloadBill()
            }
        }
    }
    // 接收导航栏统一颜色
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setNavigationBar(event: NavigationBarEvent) {
        // 更新底部导航文字颜色
        updateNavigationColors(event.color)
        // 更新底部导航背景
        updateBackground()
    }
    // A dragged category order (ClassifyManageActivity, ClassifyDetailDialog) is saved: server first, then the local rows.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClassifySort(event: ClassifySort) {
        // Events without a sort are dropped before any work is launched.
        val sort = event.sort ?: return
        viewModel.launch { viewModel.repository.updateCateSort(sort) }
    }
    // A dragged assets order (RichesFragment) is saved as the user's assetsSortJson setting.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRichesSort(event: RichesSort) {
        viewModel.launch { viewModel.updateAssetsSortLambda(event.sort) }
    }
    // 准备详情页但不切换
    fun prepareDetailsTab() {
        // 替换明细页 Fragment
        adapter.replaceFragment(1)
        // 延迟执行 scrollDetailsToTop
        binding.vp.postDelayed({
            // Runs 100 ms after replaceFragment, so the details fragment is looked up once that
            // call is done; scrollDetailsToTop returns if the view is destroyed by then, and the
            // visible page never changes.
            scrollDetailsToTop(1)
        }, 100) // 延迟 100ms
    }
}
