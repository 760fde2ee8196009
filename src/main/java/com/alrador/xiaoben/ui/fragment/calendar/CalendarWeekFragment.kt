/*
 * Lets the user pick a whole week in a calendar view and reports it through `callback` as a
 * `CalendarSectionEntity` holding the week's start and end millis. The optional TIME argument
 * supplies the initial entity: its start date sets the title and the page scrolled to. Every
 * selection goes through `updateSelection`, which both stores the entity and notifies the
 * listener. On resume the stored start date is widened to its full week and re-sent. The title is
 * rewritten whenever the visible month changes.
 */
package com.alrador.xiaoben.ui.fragment.calendar

import android.os.Bundle
import listener.Callback2
import com.evretec.library.calendarview.Calendar
import com.evretec.library.calendarview.CalendarView
import com.alrador.xiaoben.base.BaseBindingFragment
import com.alrador.xiaoben.databinding.FragmentCalendarWeekBinding
import com.alrador.xiaoben.entity.other.CalendarSectionEntity
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.utils.getParcelableFromBundle
import com.alrador.xiaoben.utils.showToast

class CalendarWeekFragment : BaseBindingFragment<FragmentCalendarWeekBinding>() {

    private var entity: CalendarSectionEntity? = null
    private var callback: Callback2<CalendarSectionEntity>? = null

    private fun updateSelection(startMillis: Long, endMillis: Long) {
        // Stores the new entity before calling back, so `onResume` later re-reports the latest
        // pick rather than the initial argument.
        CalendarSectionEntity(startMillis, endMillis, 1).apply {
            entity = this
            callback?.onResult(this)
        }
    }

    fun setCallback(callback: Callback2<CalendarSectionEntity>?): CalendarWeekFragment {
        this.callback = callback
        return this
    }

    override fun onResume() {
        super.onResume()
        // Both bounds are derived from the same start date, so the emitted range always covers one
        // whole week. If nothing is stored, 0L is passed.
        updateSelection(DateUtil.getWeekStartMillis(entity?.startDate ?: 0L), DateUtil.getWeekEndMillis(entity?.startDate ?: 0L))
    }

    override fun initView(bundle: Bundle?) {
        entity = arguments?.getParcelableFromBundle("TIME", CalendarSectionEntity::class.java)
        // The start date's year and month are shown here and scrolled to below; 0 when no TIME
        // argument.
        showYearMonth(entity?.startDate?.let { DateUtil.yearOf(it) } ?: 0, entity?.startDate?.let { DateUtil.monthOf(it) } ?: 0)

        // Both arrows are debounced, so rapid repeated taps don't scroll the calendar several
        // pages at once.
        binding.ivLast.setOnClickListener(createDebouncedClickListener { binding.cvTime.scrollForward() })
        binding.ivNext.setOnClickListener(createDebouncedClickListener { binding.cvTime.scrollBack() })

        binding.cvTime.run {
            // Shows a toast when scrolling hits the first or last page.
            setOnScrollOutRangeListener(object : CalendarView.OnBoundaryListener {
                override fun onFirstPageReached() {
                    requireActivity().showToast("已滑动到第一页了")
                }

                override fun onLastPageReached() {
                    requireActivity().showToast("已滑动到最后一页了")
                }
            })
            // 选择周
            setOnWeekSelectListener(object : CalendarView.OnWeekClickListener {
                override fun onWeekSelect(weekCalendars: List<Calendar>, payloads: Boolean) {
                    // Only calls with `payloads` set produce a selection. The range runs from the
                    // first to the last day in the list, and an empty list gives 0L for both.
                    if (payloads) {
                        updateSelection(weekCalendars.firstOrNull()?.timeInMillis ?: 0L, weekCalendars.lastOrNull()?.timeInMillis ?: 0L)
                    }
                }
            })
            // 选择月
            setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
                override fun onMonthChange(year: Int, month: Int) {
                    showYearMonth(year, month)
                }
            })
            // Opens on the page of the stored start date, also passing its `startDay`. Each value
            // is 0 when there is no TIME argument.
            scrollToCalendar(entity?.startDate?.let { DateUtil.yearOf(it) } ?: 0, entity?.startDate?.let { DateUtil.monthOf(it) } ?: 0, entity?.startDay ?: 0)
        }
    }

    /**
     * Formats as year, a dot, then a two-digit month: month 3 becomes "03" and month 11 stays
     * "11".
     */
    private fun showYearMonth(year: Int, month: Int) {
        binding.tvTitle.text = StringBuilder()
            .append(year)
            .append('.')
            .append(month.toString().let { if (it.length == 1) "0$it" else it })
            .toString()
    }
}
