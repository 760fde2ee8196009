/*
 * Lets the user choose the start date and the end date of a CalendarSectionEntity on three wheels
 * for year, month and day. Tapping the start or end label marks that label as selected, loads that
 * end's date into selectedYear, selectedMonth and selectedDay, and rebuilds the wheels through
 * setupWheels. Each wheel pick updates those shared fields and rebuilds the wheels that depend on
 * it. commitSelection then writes the date into startDate or endDate, chosen by which label is
 * selected, and passes the entity to callback. The labels are refreshed afterwards.
 */
package com.alrador.xiaoben.ui.fragment.calendar

import android.os.Bundle
import callbacks.Callback2
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.alrador.xiaoben.base.BaseBindingFragment
import com.alrador.xiaoben.databinding.FragmentCalendarCustomBinding
import com.alrador.xiaoben.entity.other.CalendarSectionEntity
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.TimeUtil
import com.alrador.xiaoben.utils.getParcelableFromBundle
import com.alrador.xiaoben.utils.singleClick
import java.text.DecimalFormat
import java.util.Calendar
import app.wheel.listener.WheelScrollListener

class CalendarCustomFragment : BaseBindingFragment<FragmentCalendarCustomBinding>() {

    private var callback: Callback2<CalendarSectionEntity>? = null

    /**
     * Returns this so the call can be chained when the fragment is created; a null callback means
     * no results are reported.
     */
    fun setCallback(callback: Callback2<CalendarSectionEntity>?): CalendarCustomFragment {
        this.callback = callback
        return this
    }

    /**
     * Month is 1-based and day is the day of the month; 0 means unset, and setupWheels replaces it
     * with today's value.
     */
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDay = 0

    /**
     * Mutated in place by commitSelection, and the same instance is handed to callback each time.
     */
    private var selectedEntity: CalendarSectionEntity? = null

    override fun onResume() {
        super.onResume()
        // Re-sends the current entity on every resume, so the listener gets it even if no wheel
        // has moved.
        selectedEntity?.let { callback?.onResult(it) }
    }

    /**
     * Year and month come from startDate, but the day comes from the entity's startDay field; any
     * missing part becomes 0 and is filled with today's value.
     */
    private fun selectStartTab() {
        // This flag must be set before any wheel pick, because commitSelection reads it to decide
        // which end to overwrite.
        binding.tvStartTime.isSelected = true
        binding.tvEndTime.isSelected = false
        selectedYear = selectedEntity?.startDate?.let { DateUtil.yearOf(it) } ?: 0
        selectedMonth = selectedEntity?.startDate?.let { DateUtil.monthOf(it) } ?: 0
        selectedDay = selectedEntity?.startDay ?: 0
        setupWheels()
    }

    /**
     * Mirror of selectStartTab for the end date, using endDate and endDay.
     */
    private fun selectEndTab() {
        binding.tvStartTime.isSelected = false
        binding.tvEndTime.isSelected = true
        selectedYear = selectedEntity?.endDate?.let { DateUtil.yearOf(it) } ?: 0
        selectedMonth = selectedEntity?.endDate?.let { DateUtil.monthOf(it) } ?: 0
        selectedDay = selectedEntity?.endDay ?: 0
        setupWheels()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reads the entity from the "TIME" argument. Without it selectedEntity stays null: the
        // wheels still work, but commitSelection writes nothing and callback is not called.
        selectedEntity = arguments?.let {
            it.getParcelableFromBundle("TIME", CalendarSectionEntity::class.java)
        }
        // The start tab is selected first, so the first wheel pick edits the start date.
        selectStartTab()
        updateLabels()
        binding.tvStartTime.setOnClickListener(singleClick {
            selectStartTab()
        })
        binding.tvEndTime.setOnClickListener(singleClick {
            selectEndTab()
        })
    }

    private fun updateLabels() {
        binding.tvStartTime.text = selectedEntity?.startDateString
        binding.tvEndTime.text = selectedEntity?.endDateString
    }

    /**
     * Pads to two digits, so 3 becomes "03" and the label reads "03月".
     */
    private val formatter = DecimalFormat("00")
    /**
     * Together the min and max fields bound the pickable range, from the first day of minYear to
     * maxMonth/maxDay of maxYear; maxYear is reset in setupWheels.
     */
    private var minYear = 2000
    private var minMonth = 1
    private var minDay = 1
    private var maxYear = 2040
    private var maxMonth = 12
    private var maxDay = 31

    private fun setupWheels() {

        val today = Calendar.getInstance().apply { timeInMillis = TimeUtil.currentTimeMillis() }
        val todayYear = today.get(Calendar.YEAR)
        val todayMonth = today.get(Calendar.MONTH) + 1
        val todayDay = today.get(Calendar.DAY_OF_MONTH)

        if (selectedYear <= 0) selectedYear = todayYear
        if (selectedMonth <= 0) selectedMonth = todayMonth
        if (selectedDay <= 0) selectedDay = todayDay

        // The range ends 40 years after the current year, recomputed on every call.
        maxYear = todayYear + 40
        // After clamping, selectedYear lies in minYear..maxYear, so the indexOf below finds its
        // label.
        clampToRange(selectedYear)

        val yearList = ArrayList<String>()
        val monthList = ArrayList<String>()
        val dayList = ArrayList<String>()

        for (y in minYear..maxYear) {
            yearList.add("$y" + "年")
        }
        // The index is the offset from minYear, e.g. 2005 gives index 5.
        binding.wlYear.setData(
            yearList,
            yearList.indexOf("$selectedYear" + "年"),
        )

        // With minMonth 1 and maxMonth 12 every year lists all twelve months, so index
        // selectedMonth - 1 points at that month.
        fillMonths(monthList, selectedYear, selectedMonth - 1)

        fillDays(dayList, selectedYear, selectedMonth, selectedDay - 1)

        // Listeners are registered again on each tab switch; the lists they capture are cleared
        // and refilled in place, so a position always indexes the labels currently shown.
        binding.wlYear.setOnWheelChangedListener(object : WheelScrollListener {
            override fun onScrollStarted(view: WheelView?) {
            }

            override fun onScrolling(view: WheelView?, position: Int) {
            }

            override fun onScrollFinished(view: WheelView?, position: Int) {
            }

            override fun onItemSelected(view: WheelView?, position: Int) {
                // Wheel events can arrive after the view is gone, when binding must not be
                // touched.
                if (isViewDestroyed()) return
                // Strips the suffix to get the number back, e.g. "2005年" gives 2005; an unparsable
                // label falls back to today's year.
                val selectedYearValue = yearList[position].replace("年", "").toIntOrNull() ?: todayYear
                selectedYear = selectedYearValue
                // Keeps the month wheel at its current slot; selectedMonth itself is unchanged.
                fillMonths(monthList, selectedYear, binding.wlMonth.currentPosition)
                // Caps the day at the new month's length, so a day that no longer exists does not
                // point past the end of the rebuilt day list.
                selectedDay = selectedDay.coerceAtMost(getMaxDayForYearMonth(selectedYear, selectedMonth))
                fillDays(dayList, selectedYear, selectedMonth, selectedDay - 1)
                // Commit comes before updateLabels so the entity holds the new date when the
                // labels are read from it.
                commitSelection()
                updateLabels()
            }

        })

        binding.wlMonth.setOnWheelChangedListener(object : WheelScrollListener {
            override fun onScrollStarted(view: WheelView?) {
            }

            override fun onScrolling(view: WheelView?, position: Int) {
            }

            override fun onScrollFinished(view: WheelView?, position: Int) {
            }

            override fun onItemSelected(view: WheelView?, position: Int) {
                if (isViewDestroyed()) return
                // "03月" becomes 3.
                selectedMonth =
                    monthList[position].replace("月", "").toIntOrNull() ?: todayMonth
                selectedDay = selectedDay.coerceAtMost(getMaxDayForYearMonth(selectedYear, selectedMonth))
                fillDays(dayList, selectedYear, selectedMonth, selectedDay - 1)
                commitSelection()
                updateLabels()
            }

        })

        binding.wlDay.setOnWheelChangedListener(object : WheelScrollListener {
            override fun onScrollStarted(view: WheelView?) {
            }

            override fun onScrolling(view: WheelView?, position: Int) {
            }

            override fun onScrollFinished(view: WheelView?, position: Int) {
            }

            override fun onItemSelected(view: WheelView?, position: Int) {
                if (isViewDestroyed()) return
                selectedDay =
                    dayList[position].replace("日", "").toIntOrNull() ?: todayDay
                commitSelection()
                updateLabels()
            }

        })
    }

    /**
     * The parameter shadows the field, hence this. for writes. Only the year is compared; when it
     * falls outside the range, month and day are reset to that end's bound.
     */
    private fun clampToRange(selectedYear: Int) {
        if (selectedYear > maxYear) {
            this.selectedYear = maxYear
            this.selectedMonth = maxMonth
            this.selectedDay = maxDay
        } else if (selectedYear < minYear) {
            this.selectedYear = minYear
            this.selectedMonth = minMonth
            this.selectedDay = minDay
        }
    }

    private fun fillMonths(
        monthList: MutableList<String>,
        selectedYear: Int,
        selectedIndex: Int
    ) {
        monthList.clear()
        // The first and last years may start or end partway through the year.
        val start = if (selectedYear == minYear) minMonth else 1
        val end = if (selectedYear == maxYear) maxMonth else 12
        for (m in start..end) {
            monthList.add("${formatter.format(m)}月")
        }
        binding.wlMonth.setData(monthList, selectedIndex)
    }

    /**
     * Lists days from 1 (or minDay in minYear's first month) up to getMaxDayForYearMonth, so a
     * 30-day month gives "01日".."30日".
     */
    private fun fillDays(
        dayList: MutableList<String>,
        selectedYear: Int,
        selectedMonth: Int,
        selectedIndex: Int
    ) {
        dayList.clear()
        val start = if (selectedYear == minYear && selectedMonth == minMonth) minDay else 1
        val end = getMaxDayForYearMonth(selectedYear, selectedMonth)
        for (d in start..end) {
            dayList.add("${formatter.format(d)}日")
        }
        binding.wlDay.setData(dayList, selectedIndex)
    }

    private fun commitSelection() {
        // The selected label decides which end is written; month is passed 1-based.
        if (binding.tvStartTime.isSelected) {
            selectedEntity?.apply {
                startDate = DateUtil.getDateMillis(selectedYear, selectedMonth, selectedDay)
            }
        } else {
            selectedEntity?.apply {
                endDate = DateUtil.getDateMillis(selectedYear, selectedMonth, selectedDay)
            }
        }
        selectedEntity?.let { callback?.onResult(it) }
    }

    private fun getMaxDayForYearMonth(year: Int, month: Int): Int {
        // In the final month of the range the last day is capped at maxDay; otherwise the month's
        // real length from DateUtil is used.
        if (year == maxYear && month == maxMonth) return maxDay
        return DateUtil.getMonthMaxDay(year, month)
    }
}
