/*
 * Lets the user pick a start and an end date for statistics and hands the pair to an
 * OnDateSelectListener. One set of year, month and day wheels is shared by both ends, and
 * startSelected decides which end the wheels edit. Tapping a time label reloads the wheels from
 * that end's stored fields through updateYearWheel, then updateMonthWheel, then updateDayWheel;
 * each step's returned value bounds the next. Wheel listeners write back into the same fields and
 * relabel the chosen end. Bounds come from the min/max fields, and onResume switches between the
 * picker and a VIP panel depending on SpUtil.isUserActive.
 */
package com.alrador.xiaoben.ui.fragment.calendar

import android.os.Bundle
import android.view.View
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseBindingFragment
import com.alrador.xiaoben.databinding.FragmentCalendarStatisticsCustomBinding
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.showToast
import java.util.Calendar
import app.wheel.listener.WheelScrollListener

class CalendarStatisticsCustomFragment() :
    BaseBindingFragment<FragmentCalendarStatisticsCustomBinding>() {

    override fun getPageName(): String {
        return "统计页日期选择弹窗"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Today is taken from ServerClock rather than the device clock, and it supplies the
        // fallback start and end dates below.
        val today = Calendar.getInstance()
        today.timeInMillis = ServerClock.getServerTimeMillis()
        val currentYear = today.get(Calendar.YEAR)
        val currentMonth = today.get(Calendar.MONTH) + 1
        val currentDay = today.get(Calendar.DAY_OF_MONTH)

        // This overwrites any maxYear passed to setDateRange before the view was built, while
        // maxMonth and maxDay keep their set or default values.
        maxYear = currentYear + 40

        val initialStartYear = arguments?.getInt("YEAR", 0) ?: 0
        val initialStartMonth = arguments?.getInt("MONTH", 0) ?: 0
        val initialStartDay = arguments?.getInt("DAY", 0) ?: 0

        // A start date is used only when all three arguments are positive; otherwise the start
        // falls back to January 1 of the current year.
        if (initialStartYear > 0 && initialStartMonth > 0 && initialStartDay > 0) {
            startYear = initialStartYear
            startMonth = initialStartMonth
            startDay = initialStartDay
        } else {
            startYear = currentYear
            startMonth = 1
            startDay = 1
        }

        val initialEndYear = arguments?.getInt("END_YEAR", 0) ?: 0
        val initialEndMonth = arguments?.getInt("END_MONTH", 0) ?: 0
        val initialEndDay = arguments?.getInt("END_DAY", 0) ?: 0

        // The end date follows the same all-or-nothing rule and falls back to today.
        if (initialEndYear > 0 && initialEndMonth > 0 && initialEndDay > 0) {
            endYear = initialEndYear
            endMonth = initialEndMonth
            endDay = initialEndDay
        } else {
            endYear = currentYear
            endMonth = currentMonth
            endDay = currentDay
        }

        arguments?.getString("SOURCE")

        // The start end is selected first, matching startSelected's initial true, so the wheels
        // below are loaded from the start date.
        binding.tvStartTime.isSelected = true
        binding.tvStartTime.text = formatDate(startYear, startMonth, startDay)
        binding.tvEndTime.text = formatDate(endYear, endMonth, endDay)

        binding.tvStartTime.setOnClickListener(ViewUtils.createDebouncedClickListener { onStartClick(it) })
        binding.tvEndTime.setOnClickListener(ViewUtils.createDebouncedClickListener { onEndClick(it) })
        binding.tvConfrim.setOnClickListener(ViewUtils.createDebouncedClickListener { onConfirmClick(it) })

        // The chain is ordered because a year outside the range comes back as minYear, and that
        // corrected year decides which months and days the later wheels offer.
        val selectedYear = updateYearWheel(startYear)
        val selectedMonth = updateMonthWheel(selectedYear, startMonth)
        updateDayWheel(selectedYear, selectedMonth, startDay)

        binding.wlYear.onWheelChangedListener = object : WheelScrollListener {
            override fun onItemSelected(wheelView: WheelView?, position: Int) {
                // Selection callbacks can arrive after the view is gone, so they return early
                // instead of touching binding.
                if (isViewDestroyed()) return
                val yearText = wheelView?.getCurrentItem<Any>() as? String ?: return
                val year = yearText.replace("年", "").toIntOrNull() ?: return
                // Passing -1 keeps the month and day the wheels already show, and rebuilds their
                // lists for the new year's bounds.
                val month = updateMonthWheel(year, -1)
                val day = updateDayWheel(year, month, -1)
                if (startSelected) {
                    startYear = year
                    startMonth = month
                    startDay = day
                    binding.tvStartTime.text = formatDate(startYear, startMonth, startDay)
                } else {
                    endYear = year
                    endMonth = month
                    endDay = day
                    binding.tvEndTime.text = formatDate(endYear, endMonth, endDay)
                }
            }

            override fun onScrollStarted(wheelView: WheelView?) {
            }

            override fun onScrolling(wheelView: WheelView?, position: Int) {
            }

            override fun onScrollFinished(wheelView: WheelView?, position: Int) {
            }
        }
        binding.wlMonth.onWheelChangedListener = object : WheelScrollListener {
            override fun onItemSelected(wheelView: WheelView?, position: Int) {
                if (isViewDestroyed()) return
                val monthText = wheelView?.getCurrentItem<Any>() as? String ?: return
                val month = monthText.replace("月", "").toIntOrNull() ?: return
                // Only the month changed, so the year stays the one stored for the end being
                // edited, and the day wheel is rebuilt for the new month length.
                val day = updateDayWheel(if (startSelected) startYear else endYear, month, -1)
                if (startSelected) {
                    startMonth = month
                    startDay = day
                    binding.tvStartTime.text = formatDate(startYear, startMonth, startDay)
                } else {
                    endMonth = month
                    endDay = day
                    binding.tvEndTime.text = formatDate(endYear, endMonth, endDay)
                }
            }

            override fun onScrollStarted(wheelView: WheelView?) {
            }

            override fun onScrolling(wheelView: WheelView?, position: Int) {
            }

            override fun onScrollFinished(wheelView: WheelView?, position: Int) {
            }
        }
        binding.wlDay.onWheelChangedListener = object : WheelScrollListener {
            override fun onItemSelected(wheelView: WheelView?, position: Int) {
                if (isViewDestroyed()) return
                val dayText = wheelView?.getCurrentItem<Any>() as? String ?: return
                val day = dayText.replace("日", "").toIntOrNull() ?: return
                // A day change touches no other wheel; only the stored day and the label of the
                // chosen end are updated.
                if (startSelected) {
                    startDay = day
                    binding.tvStartTime.text = formatDate(startYear, startMonth, startDay)
                } else {
                    endDay = day
                    binding.tvEndTime.text = formatDate(endYear, endMonth, endDay)
                }
            }

            override fun onScrollStarted(wheelView: WheelView?) {
            }

            override fun onScrolling(wheelView: WheelView?, position: Int) {
            }

            override fun onScrollFinished(wheelView: WheelView?, position: Int) {
            }
        }
        binding.tvUpgrade.setOnClickListener(ViewUtils.createDebouncedClickListener { onVipClick(it) })
        binding.tvCancel.setOnClickListener(ViewUtils.createDebouncedClickListener { onCloseClick(it) })
    }

    /**
     * True while the wheels edit the start date, false while they edit the end date.
     */
    private var startSelected = true
    /**
     * This runs on every resume, so returning from VipActivity refreshes the layout. Active users
     * see the section selector, wheels and confirm button; other users see only the VIP prompt.
     */
    override fun onResume() {
        super.onResume()
        val active = SpUtil.isUserActive
        binding.llVip.visibility = if (active) View.GONE else View.VISIBLE
        binding.tvVipContent.visibility = if (active) View.GONE else View.VISIBLE
        binding.llSelectSection.visibility = if (active) View.VISIBLE else View.GONE
        binding.llWheel.visibility = if (active) View.VISIBLE else View.GONE
        binding.tvConfrim.visibility = if (active) View.VISIBLE else View.GONE
        binding.vWheel.visibility = if (active) View.VISIBLE else View.GONE
    }

    /**
     * Months and days are not zero-padded, so month 3, day 5 prints as "3.5" after the year.
     */
    private fun formatDate(year: Int, month: Int, day: Int) = "%d.%d.%d".format(year, month, day)

    private fun onStartClick(view: View) {
        // Tapping the end that is already selected does nothing, so the wheels are not rebuilt.
        if (startSelected) return
        startSelected = true
        binding.tvStartTime.isSelected = true
        binding.tvEndTime.isSelected = false
        // The wheels are reloaded from the start date's stored fields, in year, month, day order.
        val selectedYear = updateYearWheel(startYear)
        val selectedMonth = updateMonthWheel(selectedYear, startMonth)
        updateDayWheel(selectedYear, selectedMonth, startDay)
    }

    private fun onEndClick(view: View) {
        if (!startSelected) return
        startSelected = false
        binding.tvStartTime.isSelected = false
        binding.tvEndTime.isSelected = true
        // The wheels are reloaded from the end date's stored fields, in the same order as
        // onStartClick.
        val selectedYear = updateYearWheel(endYear)
        val selectedMonth = updateMonthWheel(selectedYear, endMonth)
        updateDayWheel(selectedYear, selectedMonth, endDay)
    }

    private fun onConfirmClick(view: View) {
        // The start is measured at the beginning of its day and the end at the end of its day. A
        // start and end on the same day therefore pass the check below.
        val startTime = DateUtil.getDayStartMillisOf(startYear, startMonth, startDay)
        val endTime = DateUtil.getDayEndMillis(endYear, endMonth, endDay)

        if (startTime > endTime) {
            context.showToast(R.string.string_end_time_cannot_start_time)
            return
        }

        // With no listener set, confirming has no effect. This method never closes the fragment
        // itself.
        listener?.onDateSelected(
            startYear,
            startMonth,
            startDay,
            endYear,
            endMonth,
            endDay,
            startTime,
            endTime
        )
    }

    private fun onVipClick(view: View) {
        agentPageClick("了解VIP权益")
        VipActivity.start(context, 118)
    }

    private fun onCloseClick(view: View) {
        // Closing is left to the listener's dismiss().
        listener?.dismiss()
    }

    /**
     * Months and days here are 1-based. They stay 0 until initView fills them.
     */
    private var startYear = 0
    private var startMonth = 0
    private var startDay = 0
    private var endYear = 0
    private var endMonth = 0
    private var endDay = 0
    private var listener: OnDateSelectListener? = null

    /**
     * Returns this so that setListener and setDateRange can be chained when the fragment is built.
     */
    fun setListener(listener: OnDateSelectListener?): CalendarStatisticsCustomFragment {
        this.listener = listener
        return this
    }

    /**
     * These are the inclusive bounds for all three wheels. The defaults are used unless
     * setDateRange accepts new ones.
     */
    private var minYear = 2000
    private var minMonth = 1
    private var minDay = 1
    private var maxYear = 2040
    private var maxMonth = 12
    private var maxDay = 31
    fun setDateRange(
        minYear: Int,
        minMonth: Int,
        minDay: Int,
        maxYear: Int,
        maxMonth: Int,
        maxDay: Int
    ): CalendarStatisticsCustomFragment {
        // Both bounds are turned into midnight timestamps on one Calendar, and only the comparison
        // of the two is used.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = ServerClock.getServerTimeMillis()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        calendar.set(Calendar.YEAR, minYear)
        calendar.set(Calendar.MONTH, minMonth - 1)
        calendar.set(Calendar.DAY_OF_MONTH, minDay)

        val minTimeMillis = calendar.timeInMillis

        calendar.set(Calendar.YEAR, maxYear)
        calendar.set(Calendar.MONTH, maxMonth - 1)
        calendar.set(Calendar.DAY_OF_MONTH, maxDay)

        val maxTimeMillis = calendar.timeInMillis

        // The new bounds are stored only when min is strictly earlier than max. Equal or reversed
        // bounds leave the previous range unchanged.
        if (minTimeMillis < maxTimeMillis) {
            this.minYear = minYear
            this.minMonth = minMonth
            this.minDay = minDay
            this.maxYear = maxYear
            this.maxMonth = maxMonth
            this.maxDay = maxDay
        }
        return this
    }

    // Falls back to the first year of the range when defaultYear is not in it
    private fun updateYearWheel(defaultYear: Int): Int {
        // The wheel lists every year from minYear through maxYear. For example, with minYear 2000
        // and defaultYear 2003, the index is 3 and 2003 is returned.
        val years = ArrayList<String>()
        var selectedIndex = 0
        var selectedYear = minYear
        for (year in minYear..maxYear) {
            years.add("${year}年")
            if (defaultYear == year) {
                selectedIndex = year - minYear
                selectedYear = year
            }
        }
        binding.wlYear.setData(years, selectedIndex)
        return selectedYear
    }

    private fun updateMonthWheel(year: Int, defaultMonth: Int): Int {
        // Months are trimmed only in the boundary years: minMonth is the first month in the lowest
        // year, and maxMonth is the last month in the highest year.
        val startMonth = if (year <= minYear) minMonth else 1
        val endMonth = if (year >= maxYear) maxMonth else 12

        val months = ArrayList<String>()
        var selectedIndex = binding.wlMonth.currentPosition
        var selectedMonth = 0

        // A positive defaultMonth is a request to place that month; a non-positive one keeps
        // whatever month the wheel shows now.
        if (defaultMonth > 0) {
            selectedMonth = startMonth
        } else {
            // The current item is read before setData replaces the list; reading it afterward
            // would give the new list's item.
            val currentItem = binding.wlMonth.getCurrentItem<Any>() as? String
            selectedMonth = currentItem?.replace("月", "")?.toIntOrNull() ?: 0
        }
        for (month in startMonth..endMonth) {
            months.add("${month}月")
            // For example, in minYear with minMonth 3, defaultMonth 5 gives the list 3月 through
            // 12月, index 2, and a return value of 5.
            if (defaultMonth == month) {
                selectedIndex = month - startMonth
                selectedMonth = month
            }
        }
        binding.wlMonth.setData(months, selectedIndex)
        return selectedMonth
    }

    private fun updateDayWheel(year: Int, month: Int, defaultDay: Int): Int {
        // The first day is raised to minDay only in the lowest year and month, and the last day is
        // capped at maxDay only in the highest ones. Other months run from 1 to
        // DateUtil.getMonthMaxDay.
        val startDay = if (year <= minYear && month <= minMonth) minDay else 1
        val endDay = if (year >= maxYear && month >= maxMonth) maxDay else DateUtil.getMonthMaxDay(year, month)

        val days = ArrayList<String>()
        var selectedIndex = binding.wlDay.currentPosition
        var selectedDay = 0
        if (defaultDay > 0) {
            selectedDay = startDay
        } else {
            val currentItem = binding.wlDay.getCurrentItem<Any>() as? String
            selectedDay = currentItem?.replace("日", "")?.toIntOrNull() ?: 0
        }

        for (day in startDay..endDay) {
            days.add("${day}日")
            if (defaultDay == day) {
                selectedIndex = day - startDay
                selectedDay = day
            }
        }
        // A remembered day can fall outside the new list. For example, if day 31 was shown and
        // getMonthMaxDay gives 30 for the new month, the day becomes 30 at index 29. A missing
        // current item (0) becomes startDay at index 0.
        if (selectedDay !in startDay..endDay) {
            selectedDay = selectedDay.coerceIn(startDay, endDay)
            selectedIndex = selectedDay - startDay
        }
        binding.wlDay.setData(days, selectedIndex)
        return selectedDay
    }

    /**
     * The host receives both the day fields and the computed millisecond bounds, and it is
     * responsible for closing the picker.
     */
    interface OnDateSelectListener {
        fun onDateSelected(
            startYear: Int,
            startMonth: Int,
            startDay: Int,
            endYear: Int,
            endMonth: Int,
            endDay: Int,
            startTimeMillis: Long,
            endTimeMillis: Long,
        )

        /**
         * Called only from the cancel button.
         */
        fun dismiss()
    }
}
