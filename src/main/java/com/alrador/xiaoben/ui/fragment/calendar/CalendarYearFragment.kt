/*
 * Shows a fixed grid of twelve years from 2018 and reports the year the user taps through
 * `callback`. The adapter holds the selection: `checkedPosition` is assigned the selected year
 * value, and `lastIndex` is the row currently highlighted. `initView` seeds the selection from the
 * YEAR argument or the server-clock year. Item taps and the two arrow buttons both move the
 * highlight by marking the new row "checked" and the previous `lastIndex` row "unChecked". Only
 * item taps invoke the callback.
 */
package com.alrador.xiaoben.ui.fragment.calendar

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import listener.Callback2
import com.evretec.library.recyclerview.decoration.GridDividerDecoration
import com.alrador.xiaoben.adapter.CalendarYearAdapter
import com.alrador.xiaoben.base.BaseBindingFragment
import com.alrador.xiaoben.databinding.FragmentCalendarYearBinding
import com.alrador.xiaoben.utils.ServerClock
import java.util.Calendar

class CalendarYearFragment : BaseBindingFragment<FragmentCalendarYearBinding>() {

    private val adapter: CalendarYearAdapter = CalendarYearAdapter()

    private var callback: Callback2<Int>? = null

    /**
     * Returns `checkedPosition`, which this fragment only ever sets to a year value, not to a list
     * index.
     */
    val selectedYear: Int
        get() = adapter.checkedPosition

    fun setCallback(callback: Callback2<Int>?): CalendarYearFragment {
        this.callback = callback
        return this
    }

    override fun initView(bundle: Bundle?) {
        val currentYear = arguments?.getInt("YEAR", 0) ?: 0
        val today = Calendar.getInstance().apply { timeInMillis = ServerClock.currentTimeMillis() }.get(Calendar.YEAR)

        val years = mutableListOf<Int>().apply {
            // Indices 0..11 plus 2018 give the years 2018 through 2029.
            repeat(12) { add(it + 2018) }
        }

        adapter.apply {
            // A YEAR argument of 0 or a missing argument means the current server-clock year is
            // selected.
            this.checkedPosition = if (currentYear == 0) today else currentYear
            this.limitPosition = today
            setNewData(years)
        }
        binding.rlvCalendar.run {
            layoutManager = GridLayoutManager(this@CalendarYearFragment.context, 4)
            (itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
            addItemDecoration(GridDividerDecoration(this@CalendarYearFragment.context).setHorizontalDividerHeightDp(20f))
            setHasFixedSize(true)
            adapter = this@CalendarYearFragment.adapter
        }
        adapter.setOnItemClickListener { _, item, position ->
            if (position != adapter.lastIndex) {
                adapter.checkedPosition = item
                adapter.notifyItemPayload(position, "checked")
                adapter.notifyItemPayload(adapter.lastIndex, "unChecked")
                adapter.lastIndex = position
            }
            callback?.onResult(item)
        }

        binding.ivLast.setOnClickListener {
            val size = years.size
            val currentIndex = adapter.lastIndex
            // Stepping back wraps around: from index 0 with 12 years it goes to 11. The range
            // check skips the update if `lastIndex` lies outside the list.
            val targetIndex = if (currentIndex == 0) size - 1 else currentIndex - 1
            if (targetIndex in 0 until size) {
                adapter.checkedPosition = years[targetIndex]
                adapter.notifyItemPayload(targetIndex, "checked")
                adapter.notifyItemPayload(currentIndex, "unChecked")
                adapter.lastIndex = targetIndex
            }
        }
        binding.ivNext.setOnClickListener {
            val size = years.size
            val currentIndex = adapter.lastIndex
            // Stepping forward wraps from the last index, 11, back to 0. Unlike an item tap, an
            // arrow move does not call `callback`.
            val targetIndex = if (currentIndex == size - 1) 0 else currentIndex + 1
            if (targetIndex in 0 until size) {
                adapter.checkedPosition = years[targetIndex]
                adapter.notifyItemPayload(targetIndex, "checked")
                adapter.notifyItemPayload(currentIndex, "unChecked")
                adapter.lastIndex = targetIndex
            }
        }
    }
}
