/*
 * Month picker that shows the twelve months of one year in a four-column grid, with the year shown
 * in tvTitle. The previous and next buttons parse that title and rebuild the grid for the adjacent
 * year. The chosen month is kept in the adapter as a (year, month) pair, which selectedYear and
 * selectedMonth expose. It starts from the YEAR and MONTH arguments, or from the current month
 * when either is missing.
 */
package com.alrador.xiaoben.ui.fragment.calendar

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import callbacks.Callback2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.evretec.library.recyclerview.decoration.GridDividerDecoration
import com.alrador.xiaoben.adapter.CalendarMonthAdapter
import com.alrador.xiaoben.base.BaseBindingFragment
import com.alrador.xiaoben.databinding.FragmentCalendarMonthBinding
import com.alrador.xiaoben.entity.other.MutableIntPair
import com.alrador.xiaoben.utils.TimeUtil
import java.util.Calendar

class CalendarMonthFragment2 : BaseBindingFragment<FragmentCalendarMonthBinding>() {

    private val adapter = CalendarMonthAdapter()
    private var callback: Callback2<MutableIntPair>? = null

    val selectedYear: Int
        get() = adapter.selectedMonth.first

    val selectedMonth: Int
        get() = adapter.selectedMonth.second

    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments read as 0, which selects the fallback below.
        val pickerYear = arguments?.getInt("YEAR", 0) ?: 0
        val pickerMonth = arguments?.getInt("MONTH", 0) ?: 0

        val today = Calendar.getInstance().apply { timeInMillis = TimeUtil.currentTimeMillis() }
        val todayYear = today.get(Calendar.YEAR)
        val todayMonth = today.get(Calendar.MONTH) + 1

        // Both values must be positive; otherwise the current year and month are preselected.
        if (pickerYear > 0 && pickerMonth > 0) {
            adapter.selectedMonth = MutableIntPair(pickerYear, pickerMonth)
            setYearMonth(pickerYear)
        } else {
            adapter.selectedMonth = MutableIntPair(todayYear, todayMonth)
            setYearMonth(todayYear)
        }

        // Passed to the adapter separately from the selection, so the current month can be known
        // even when another is chosen.
        adapter.today = MutableIntPair(todayYear, todayMonth)
        adapter.textSize = 15f

        binding.rlvCalendar.layoutManager = GridLayoutManager(context, 4)

        (binding.rlvCalendar.itemAnimator as SimpleItemAnimator?)?.apply { supportsChangeAnimations = false }
        binding.rlvCalendar.addItemDecoration(
            GridDividerDecoration(context).setHorizontalDividerHeightDp(20f),
        )
        binding.rlvCalendar.setHasFixedSize(true)
        binding.rlvCalendar.adapter = adapter
        adapter.setOnItemClickListener { view, item, position ->
            onItemClick(view, item, position)
        }

        binding.ivLast.setOnClickListener {
            onPrevClick(it)
        }
        binding.ivNext.setOnClickListener {
            onNextClick(it)
        }
    }

    private fun onItemClick(view: View, item: MutableIntPair, position: Int) {
        // Only a change refreshes cells: the new one is marked checked, the one at the old
        // selectedPosition unchecked, then the position is recorded. The callback still fires when
        // the same month is tapped again.
        if (adapter.selectedMonth != item) {
            adapter.selectedMonth = item
            adapter.notifyItemPayload(position, "checked")
            adapter.notifyItemPayload(adapter.selectedPosition, "unChecked")
            adapter.selectedPosition = position
        }
        callback?.onResult(item)
    }

    private fun onPrevClick(view: View) {
        // The title is the only record of the displayed year: "Y" leads to setYearMonth(Y - 1). A
        // non-numeric title makes the button do nothing.
        val year = binding.tvTitle.text.toString().trim().toIntOrNull()
        year?.let { setYearMonth(it - 1) }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onNextClick(view: View) {
        val year = binding.tvTitle.text.toString().trim().toIntOrNull()
        year?.let { setYearMonth(it + 1) }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Rebuilds the grid with the pairs (year, 1) through (year, 12) and puts the year in the
     * title; it uses binding, so it must run after the view exists.
     */
    fun setYearMonth(year: Int) {
        binding.tvTitle.text = "$year"
        val monthList = mutableListOf<MutableIntPair>()
        for (i in 1..12) {
            monthList.add(MutableIntPair(year, i))
        }
        adapter.setList(monthList)
        adapter.notifyDataSetChanged()
    }

    fun setCallback(callBack: Callback2<MutableIntPair>): CalendarMonthFragment2 {
        callback = callBack
        return this
    }
}
