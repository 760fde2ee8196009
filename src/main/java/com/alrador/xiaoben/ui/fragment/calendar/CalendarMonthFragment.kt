/*
 * Shows the twelve months of one year in a four-column grid and reports the month the user picks
 * as a year–month pair through `callback`. The selection state lives in the adapter:
 * `selectedMonth` holds the chosen pair and `selectedPosition` holds its row. `initView` seeds
 * that state from the YEAR/MONTH arguments or the server clock. The prev/next buttons rebuild the
 * twelve cells for a neighbouring year. `onResume` re-sends the adapter's selected item once the
 * list has processed its pending work.
 */
package com.alrador.xiaoben.ui.fragment.calendar

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import listener.Callback2
import com.evretec.library.recyclerview.decoration.GridDividerDecoration
import com.alrador.xiaoben.adapter.CalendarMonthAdapter
import com.alrador.xiaoben.base.BaseBindingFragment
import com.alrador.xiaoben.databinding.FragmentCalendarAnalyseMonthBinding
import com.alrador.xiaoben.entity.other.MutableIntPair
import com.alrador.xiaoben.utils.ServerClock
import java.util.Calendar

class CalendarMonthFragment : BaseBindingFragment<FragmentCalendarAnalyseMonthBinding>() {

    private val adapter: CalendarMonthAdapter = CalendarMonthAdapter()

    private var callback: Callback2<MutableIntPair>? = null

    val selectedYear: Int
        get() = adapter.selectedMonth.first

    val selectedMonth: Int
        get() = adapter.selectedMonth.second

    fun setCallback(callBack: Callback2<MutableIntPair>): CalendarMonthFragment {
        callback = callBack
        return this
    }

    fun setYear(year: Int) {
        binding.title.text = year.toString()
        val list = mutableListOf<MutableIntPair>()
        // `Calendar.JANUARY` is 0 and `DECEMBER` is 11, so this yields months 1..12, matching the
        // 1-based month used in `initView`.
        for (month in Calendar.JANUARY + 1..Calendar.DECEMBER + 1) {
            list.add(MutableIntPair(year, month))
        }
        adapter.setData(list)
        // Every cell is replaced, so a full refresh is used rather than payload updates.
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Posting to the list defers the callback until after the list's queued layout work, so
        // the listener gets the selection once the grid is set up.
        binding.calendarList.post { adapter.getSelectedItem()?.let { callback?.onResult(it) } }
    }

    override fun initView(bundle: Bundle?) {
        val currentYear = arguments?.getInt("YEAR", 0) ?: 0
        val currentMonth = arguments?.getInt("MONTH", 0) ?: 0
        val today = Calendar.getInstance().apply { timeInMillis = ServerClock.currentTimeMillis() }
        val nowYear = today.get(Calendar.YEAR)
        val nowMonth = today.get(Calendar.MONTH) + 1// Calendar: 0-11

        // Both arguments must be positive. If YEAR is given but MONTH is 0 or missing, both fall
        // back to the current year and month.
        if (currentYear > 0 && currentMonth > 0) {
            adapter.selectedMonth = MutableIntPair(currentYear, currentMonth)
            setYear(currentYear)
        } else {
            adapter.selectedMonth = MutableIntPair(nowYear, nowMonth)
            setYear(nowYear)
        }
        // `today` always comes from the server clock, independent of which month the arguments
        // selected.
        adapter.today = MutableIntPair(nowYear, nowMonth)
        adapter.textSize = 13f
        binding.calendarList.run {
            layoutManager = GridLayoutManager(this@CalendarMonthFragment.context, 4)
            (itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
            addItemDecoration(GridDividerDecoration(this@CalendarMonthFragment.context).setHorizontalDividerHeightDp(20f))
            setHasFixedSize(true)
            adapter = this@CalendarMonthFragment.adapter
        }
        adapter.setOnItemClickListener { _, item, position ->
            if (item != adapter.selectedMonth) {
                adapter.selectedMonth = item
                adapter.notifyItemPayload(position, "checked")
                adapter.notifyItemPayload(adapter.selectedPosition, "unChecked")
                adapter.selectedPosition = position
            }
            callback?.onResult(item)
        }

        binding.last.setOnClickListener {
            // The displayed title is the only record of the shown year. If it does not parse, the
            // tap does nothing. Changing the year leaves `selectedMonth` untouched.
            runCatching { binding.title.text.toString().trim().toInt() }.getOrNull()?.let { setYear(it - 1) }
        }
        binding.next.setOnClickListener {
            runCatching { binding.title.text.toString().trim().toInt() }.getOrNull()?.let { setYear(it + 1) }
        }
    }
}
