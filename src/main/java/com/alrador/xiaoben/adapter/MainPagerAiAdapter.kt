package com.alrador.xiaoben.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alrador.xiaoben.ui.fragment.main.AiChatHomeFragment
import com.alrador.xiaoben.ui.fragment.main.AutoBillFragment
import com.alrador.xiaoben.ui.fragment.main.HomeFragment
import com.alrador.xiaoben.ui.fragment.main.MineFragment
import com.alrador.xiaoben.ui.fragment.main.StatisticsFragment
import com.alrador.xiaoben.utils.SpUtil

/**
 * Pages carry stable Long ids, so ViewPager2 can keep or drop fragments by id when tabs are
 * inserted or removed.
 */
class MainPagerAiAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    
    /**
     * Keyed by item id, not position, so an insert or removal that shifts positions still returns
     * the right page.
     */
    private val fragments = mutableMapOf<Long, Fragment>()

    private fun createAiChatHome(): androidx.fragment.app.Fragment = AiChatHomeFragment()
    private fun createHomeFragment(): androidx.fragment.app.Fragment = HomeFragment()
    private fun createAutoBillFragment(): androidx.fragment.app.Fragment = AutoBillFragment.newInstance(0)
    private fun createStatisticsFragment(): androidx.fragment.app.Fragment = StatisticsFragment()
    private fun createMineFragment(): androidx.fragment.app.Fragment = MineFragment()
    private fun createDefaultAutoBillFragment(): androidx.fragment.app.Fragment = AutoBillFragment.newInstance(0)
    
    // 使用 Pair<ID, Fragment创建函数> 来动态管理 Fragment
    private val pageCreators = buildList<Pair<Long, () -> androidx.fragment.app.Fragment>> {
        add(1L to ::createAiChatHome)
        add(2L to ::createHomeFragment)
        // The auto-bill tab (id 3) is added only when manual bookkeeping is off. The setting is
        // read once, when the adapter is built.
        if (!SpUtil.isNavigationManualBookkeeping()) {
            add(3L to ::createAutoBillFragment)
        }
        add(4L to ::createStatisticsFragment)
        add(5L to ::createMineFragment)
    }.toMutableList()

    override fun getItemCount(): Int = pageCreators.size

    override fun getItemId(position: Int): Long {
        return pageCreators[position].first
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageCreators.any { it.first == itemId }
    }

    override fun createFragment(position: Int): androidx.fragment.app.Fragment {
        val itemId = pageCreators[position].first
        // A new fragment is built each time; the latest instance is cached for getFragment.
        return pageCreators[position].second().also {
            fragments[itemId] = it
        }
    }

    /**
     * 在指定位置插入新的 Fragment
     * @param itemId Fragment 的唯一ID
     * @param creator Fragment 创建函数
     * @param position 插入位置
     */
    fun insertFragment(itemId: Long, creator: () -> androidx.fragment.app.Fragment, position: Int) {
        // position must be within 0..itemCount, and itemId must not already be in use.
        pageCreators.add(position, itemId to creator)
        notifyItemInserted(position)
    }

    /**
     * 获取指定位置已缓存的 Fragment 实例
     * @param position 页面位置
     * @return 已缓存的 Fragment 实例，如果未创建则返回 null
     */
    fun getFragment(position: Int): Fragment? {
        val itemId = pageCreators[position].first
        return fragments[itemId]
    }

    /**
     * 删除指定位置的 Fragment
     * @param position 要删除的位置
     */
    fun removeFragment(position: Int) {
        val itemId = pageCreators[position].first
        pageCreators.removeAt(position)
        // Dropping the cached instance means a later insert with the same id builds a new
        // fragment.
        fragments.remove(itemId)
        notifyItemRemoved(position)
    }

    /**
     * 替换指定位置的 Fragment
     * @param position 要替换的位置
     */
    fun replaceFragment(position: Int) {
        val itemId = pageCreators[position].first
        // The new id is one more than the largest id in use. For example, ids 1, 2, 4, 5 give 6. The
        // changed id makes ViewPager2 discard the old fragment and call createFragment again.
        val newItemId = pageCreators.maxOf { it.first } + 1

        val creator = pageCreators[position].second
        pageCreators[position] = newItemId to creator

        fragments.remove(itemId)
        notifyItemChanged(position)
    }

    // 更新AI Tab状态
    fun updateAiTab(isAiAuto: Boolean) {
        if (isAiAuto) {
            // 删除AI自动记账Tab（索引2）
            removeFragment(2)
        } else {
            // 恢复AI自动记账Tab
            insertFragment(3L, ::createDefaultAutoBillFragment, 2)
        }
    }
}
