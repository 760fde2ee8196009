/*
 * Supplies four fixed pages to ViewPager2 with stable ids. refreshItem changes one page's id so
 * the pager drops that fragment and builds a new one. fragmentCache remembers the latest fragment
 * created for each position for getFragmentAt.
 */
package com.alrador.xiaoben.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alrador.xiaoben.ui.fragment.main.AutoBillFragment
import com.alrador.xiaoben.ui.fragment.main.HomeFragment
import com.alrador.xiaoben.ui.fragment.main.MineFragment
import com.alrador.xiaoben.ui.fragment.main.StatisticsFragment

class MainPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    
    // 预先定义所有页面的ID
    private val itemIds = mutableListOf(1L, 2L, 3L, 4L)
    /**
     * An entry is overwritten each time a position is recreated. Entries are never removed here.
     */
    private val fragmentCache = mutableMapOf<Int, Fragment>()

    override fun getItemCount(): Int = 4

    override fun getItemId(position: Int): Long = itemIds[position]

    /**
     * This must agree with getItemId: an id no longer in itemIds tells FragmentStateAdapter to
     * discard the fragment that used it.
     */
    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> HomeFragment()
            1 -> AutoBillFragment.newInstance(0)
            2 -> StatisticsFragment()
            3 -> MineFragment()
            else -> return HomeFragment()
        }
        fragmentCache[position] = fragment
        return fragment
    }

    /**
     * 获取指定位置已缓存的 Fragment 实例
     * @param position 页面位置
     * @return 已缓存的 Fragment 实例，如果未创建则返回 null
     */
    fun getFragmentAt(position: Int): Fragment? {
        return fragmentCache[position]
    }

    fun refreshItem(position: Int) {
        // The old id stops matching containsItem, so the pager removes the old fragment and calls
        // createFragment again, which also updates fragmentCache.
        itemIds[position] = System.currentTimeMillis() // 改变ID以触发刷新
        notifyDataSetChanged()
    }
}
