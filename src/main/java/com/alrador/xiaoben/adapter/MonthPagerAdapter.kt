/*
 * Pages HomeChildFragment instances across months in a ViewPager2 with a nearly unbounded page
 * count, where each page maps to a month ID in yyyyMM form counted from the current month.
 * getItemId works out the ID for each position and caches it, createFragment reads that cache to
 * pass the month to the new fragment, and containsItem checks the cache so saved fragments can be
 * matched. The anchor id, month start day, status and listener set on the adapter are handed to
 * every fragment created afterwards.
 */
package com.alrador.xiaoben.adapter

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alrador.xiaoben.ui.fragment.main.HomeChildFragment
import com.alrador.xiaoben.ui.fragment.main.BillStatementFragment.OnBillActionListener as HomeChildListener
import com.alrador.xiaoben.utils.DateUtil

class MonthPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Passed as "ID" to every page created after it is set; pages that already exist keep the
     * value they received.
     */
    var anchorId: Long = 0

    val baseYear = DateUtil.getCurrentYear()      // 记录基准年份 （默认是当年）
    val baseMonth = DateUtil.getCurrentMonth()     // 记录基准月份 (默认是当月）
    var monthStartDay: Int = 1                  // 对应项目中的：记月日
    var status: Boolean = true

    private var childListener: HomeChildListener? = null

    override fun getItemCount(): Int {
        // Int.MAX_VALUE pages make the month list look endless in both directions.
        return Int.MAX_VALUE    // 永久页数看上去，且允许前后滑动
    }

    // 缓存 position → 月份 ID
    private var cachedMonthIds = SparseArray<Long>()

    override fun createFragment(position: Int): Fragment {
        val fragment = HomeChildFragment()
        fragment.setCallback(childListener)
        val args = Bundle()

        // "TIME" is added only after getItemId has cached this position; otherwise the fragment
        // receives no month.
        val monthId = cachedMonthIds[position]
        if (monthId != null) {
            args.putString("TIME", monthId.toString())
        }
        args.putLong("ID", anchorId)
        args.putInt("MONTH_START_DAY", monthStartDay)
        args.putBoolean("STATUS", status)
        fragment.arguments = args
        return fragment
    }

    override fun getItemId(position: Int): Long {
        val monthId = monthIdAt(position)
        // 缓存结果
        cachedMonthIds.put(position, monthId)
        return monthId
    }

    /**
     * An ID counts as present only if one of the cached positions produced it.
     */
    override fun containsItem(itemId: Long): Boolean {
        for (i in 0 until cachedMonthIds.size()) {
            if (cachedMonthIds.valueAt(i) == itemId) return true
        }
        return false
    }

    /**
     * 计算给定 position 对应的月份 ID，格式为 yyyyMM。
     * 以基准月作为中心，根据偏移计算。
     */
    private fun monthIdAt(position: Int): Long {
        // 如果已经缓存，直接返回
        cachedMonthIds[position]?.let { return it }

        // 计算偏移量，基于基准月份
        val offset = Int.MAX_VALUE / 2 - position
        val totalMonths = offset

        // 计算实际年份和月份
        val year = baseYear + (totalMonths / 12)
        val month = baseMonth + (totalMonths % 12)

        // 调整溢出的月份。避免出现13月或者0月
        val adjustedYear = if (month <= 0) year - 1 else if (month > 12) year + 1 else year
        val adjustedMonth = when {
            month <= 0 -> month + 12
            month > 12 -> month - 12
            else -> month
        }

        // 返回格式化的月份 ID
        return String.format("%d%02d", adjustedYear, adjustedMonth).toLong()
    }

    fun setChildListener(childListener: HomeChildListener?) {
        this.childListener = childListener
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
        // Detaching the adapter clears the cached IDs and drops the listener, so new fragments
        // created later get no callback until setChildListener is called again.
        cachedMonthIds.clear()
        childListener = null
    }


}
