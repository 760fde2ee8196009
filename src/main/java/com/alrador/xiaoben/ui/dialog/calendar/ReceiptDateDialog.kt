/*
 * A bottom-anchored dialog for choosing a receipt date range with linked year, month and day
 * wheels. newInstance copies the caller's section and fills in missing dates, and the dialog opens
 * on the start date. Tapping the start or end label reloads the wheels from that date. Each wheel
 * selection rebuilds the wheels that depend on it, writes the date into the copy for whichever
 * label is selected, and refreshes both labels. Confirm checks order and span before handing the
 * copy to the callback.
 */
package com.alrador.xiaoben.ui.dialog.calendar

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import callback.Callback2
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogChooseDateReceiptBinding
import com.alrador.xiaoben.entity.other.CalendarSectionEntity
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.utils.showToast
import java.text.DecimalFormat
import java.util.Calendar

class ReceiptDateDialog : BaseDialog<DialogChooseDateReceiptBinding>() {

    override fun getPageName(): String = "生成小票时间选择弹窗"

    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getWindowAnimations(): Int = R.style.dialog_from_bottom_anim
    override fun isCancelOnTouchOutside(): Boolean = true

    /**
     * Working copy made in newInstance. Wheel changes write into it directly, so the caller's
     * entity is left alone and only this copy is passed back on confirm.
     */
    private var section: CalendarSectionEntity? = null
    private var callback: Callback2<CalendarSectionEntity>? = null
    /**
     * Current wheel values, with the month 1-based. Zero means unset, and setupWheels replaces any
     * value of zero or less with today's field.
     */
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDay = 0
    private val twoDigitFormat = DecimalFormat("00")
    /**
     * Bounds on what the wheels offer. The min fields keep their initial values in the code shown.
     * maxYear is reset to the current year plus 40 on every setupWheels call, so 2040 only holds
     * until the first call.
     */
    private var minYear = 2000
    private var minMonth = 1
    private var minDay = 1
    private var maxYear = 2040
    private var maxMonth = 12
    private var maxDay = 31

    /**
     * selectStartTime runs before updateLabels, so the start label is selected and the wheels are
     * built before the labels get their first text.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        agentPageView()
        selectStartTime()
        updateLabels()
        binding.startTimeText.setOnClickListener(createDebouncedClickListener {
            trackClick("开始时间")
            selectStartTime()
        })
        binding.endTimeText.setOnClickListener(createDebouncedClickListener {
            trackClick("结束时间")
            selectEndTime()
        })
        binding.confirmText.setOnClickListener(createDebouncedClickListener {
            trackClick("确定")
            // Confirm does nothing when no section was set.
            val entity = section ?: return@createDebouncedClickListener
            val startDate = entity.startDate
            val endDate = entity.endDate
            // Dates on the same calendar day pass even if the start timestamp is later in that
            // day, so only a truly later start day is refused.
            if (!DateUtil.isSameDay(startDate, endDate) && startDate > endDate) {
                context?.showToast(R.string.string_start_time_cannot_be_later_than_end_time)
                return@createDebouncedClickListener
            }
            // Any range for which getDaysBetween returns 31 or more is refused, and the callback
            // is not called.
            if (DateUtil.getDaysBetween(startDate, endDate) >= 31) {
                context?.showToast(R.string.string_cannot_greater_than_31)
                return@createDebouncedClickListener
            }
            callback?.onResult(entity)
            dismissAllowingStateLoss()
        })
        binding.closeIcon.setOnClickListener(createDebouncedClickListener {
            dismissAllowingStateLoss()
        })
    }

    private fun setupWheels() {
        // Today comes from ServerClock, not the device clock. Calendar.MONTH is 0-based, hence the
        // +1 below.
        val currentCalendar = Calendar.getInstance().apply { timeInMillis = ServerClock.currentMillis() }
        val currentYear = currentCalendar.get(Calendar.YEAR)
        val currentMonth = currentCalendar.get(Calendar.MONTH) + 1
        val currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH)
        if (selectedYear <= 0) selectedYear = currentYear
        if (selectedMonth <= 0) selectedMonth = currentMonth
        if (selectedDay <= 0) selectedDay = currentDay
        maxYear = currentYear + 40
        // Changes the selection only when the year falls outside the bounds, and then moves it to
        // that bound's full date. For example, 1999 becomes 2000-01-01 with the default minimums.
        clampDate(selectedYear)
        val yearList = mutableListOf<String>()
        val monthList = mutableListOf<String>()
        val dayList = mutableListOf<String>()

        for (year in minYear..maxYear) {
            yearList += "${year}年"
        }
        // The selected index is found by matching the formatted label, so the label text here must
        // match the text built in the loop above.
        binding.yearWheel.setData(yearList, yearList.indexOf("${selectedYear}年"))
        // Months are built before days because the valid day range depends on both year and month.
        populateMonths(monthList, selectedYear)
        populateDays(dayList, selectedYear, selectedMonth)

        binding.yearWheel.setOnWheelChangedListener(
            object : OnWheelChangedListener {
                override fun onWheelSelected(
                    wheelView: WheelView?,
                    position: Int
                ) {
                    if (isViewDestroyed()) return
                    // Reads the year back by stripping the suffix from the label, falling back to
                    // the current year if parsing fails.
                    selectedYear = yearList[position].replace("年", "").toIntOrNull() ?: currentYear
                    // Changing the year rebuilds days as well as months, because February's length
                    // depends on the year. For example, the 29th of February 2024 becomes the 28th
                    // after scrolling to 2023.
                    populateMonths(monthList, selectedYear)
                    populateDays(dayList, selectedYear, selectedMonth)
                    saveSelection()
                    updateLabels()
                }

                override fun onWheelScrolled(wheelView: WheelView?, offset: Int) {
                }

                override fun onWheelLoopFinished(wheelView: WheelView?) {
                }

                override fun onWheelScrollStateChanged(wheelView: WheelView?, state: Int) {
                }
            }
        )
        binding.monthWheel.setOnWheelChangedListener(
            object : OnWheelChangedListener {
                override fun onWheelSelected(
                    wheelView: WheelView?,
                    position: Int
                ) {
                    if (isViewDestroyed()) return
                    // A month change rebuilds only the day wheel, where populateDays clamps
                    // selectedDay to the new month's length.
                    selectedMonth = monthList[position].replace("月", "").toIntOrNull() ?: currentMonth
                    populateDays(dayList, selectedYear, selectedMonth)
                    saveSelection()
                    updateLabels()
                }

                override fun onWheelScrolled(wheelView: WheelView?, offset: Int) {
                }

                override fun onWheelLoopFinished(wheelView: WheelView?) {
                }

                override fun onWheelScrollStateChanged(wheelView: WheelView?, state: Int) {
                }
            }
        )
        binding.dayWheel.setOnWheelChangedListener(
            object : OnWheelChangedListener {
                override fun onWheelSelected(
                    wheelView: WheelView?,
                    position: Int
                ) {
                    if (isViewDestroyed()) return
                    // A day change affects no other wheel, so it only stores the date and
                    // refreshes the labels.
                    selectedDay = dayList[position].replace("日", "").toIntOrNull() ?: currentDay
                    saveSelection()
                    updateLabels()
                }

                override fun onWheelScrolled(wheelView: WheelView?, offset: Int) {
                }

                override fun onWheelLoopFinished(wheelView: WheelView?) {
                }

                override fun onWheelScrollStateChanged(wheelView: WheelView?, state: Int) {
                }
            }
        )
    }

    /**
     * Selecting the end label makes saveSelection write into endDate until the start label is
     * tapped again.
     */
    private fun selectEndTime() {
        binding.startTimeText.isSelected = false
        binding.endTimeText.isSelected = true
        // The section's end date gives the year, month and day.
        selectedYear = section?.endDate?.let { DateUtil.yearOf(it) } ?: 0
        selectedMonth = section?.endDate?.let { DateUtil.monthOf(it) } ?: 0
        // The day comes from the section's endDay property, not from endDate through DateUtil.
        // With no section, all three values are 0 and default to today.
        selectedDay = section?.endDay ?: 0
        setupWheels()
    }

    private fun selectStartTime() {
        binding.startTimeText.isSelected = true
        binding.endTimeText.isSelected = false
        selectedYear = section?.startDate?.let { DateUtil.yearOf(it) } ?: 0
        selectedMonth = section?.startDate?.let { DateUtil.monthOf(it) } ?: 0
        selectedDay = section?.startDay ?: 0
        setupWheels()
    }

    /**
     * Fills target with the valid days and clamps selectedDay into that range before choosing the
     * wheel index. For example, year 2023 and month 2 give 01日 to 28日, and a selected 31 becomes
     * 28.
     */
    private fun populateDays(
        target: MutableList<String>,
        year: Int,
        month: Int
    ) {
        target.clear()
        // The range is narrowed only in the boundary year and month. Otherwise it runs from 1 to
        // the month's length as given by DateUtil.
        val startDay = if (year == minYear && month == minMonth) minDay else 1
        val endDay =
            if (year == maxYear && month == maxMonth) maxDay else DateUtil.getMonthMaxDay(year, month)
        selectedDay = selectedDay.coerceIn(startDay, endDay)
        for (day in startDay..endDay) {
            target += "${twoDigitFormat.format(day)}日"
        }
        binding.dayWheel.setData(target, target.indexOf("${twoDigitFormat.format(selectedDay)}日"))
    }

    private fun populateMonths(
        target: MutableList<String>,
        year: Int
    ) {
        target.clear()
        // Months are narrowed only in the min or max year. Unlike populateDays, this does not
        // change selectedMonth.
        val startMonth = if (year == minYear) minMonth else 1
        val endMonth = if (year == maxYear) maxMonth else 12
        for (month in startMonth..endMonth) {
            target += "${twoDigitFormat.format(month)}月"
        }
        binding.monthWheel.setData(target, target.indexOf("${twoDigitFormat.format(selectedMonth)}月"))
    }

    /**
     * The highlighted label decides which end of the range is overwritten. The date is rebuilt
     * from year, month and day through DateUtil.getDateMillis.
     */
    private fun saveSelection() {
        if (binding.startTimeText.isSelected) {
            section?.startDate = DateUtil.getDateMillis(selectedYear, selectedMonth, selectedDay)
        } else {
            section?.endDate = DateUtil.getDateMillis(selectedYear, selectedMonth, selectedDay)
        }
    }

    /**
     * The label text comes from the section's string properties, so it reflects whatever
     * saveSelection last wrote.
     */
    private fun updateLabels() {
        binding.startTimeText.text = section?.startDateString
        binding.endTimeText.text = section?.endDateString
    }

    private fun clampDate(year: Int) {
        if (year > maxYear) {
            selectedYear = maxYear
            selectedMonth = maxMonth
            selectedDay = maxDay
        } else if (year < minYear) {
            selectedYear = minYear
            selectedMonth = minMonth
            selectedDay = minDay
        }
    }

    companion object {
        /**
         * Copies the section so that wheel edits do not touch the caller's object before confirm.
         * A missing start date becomes the current server time, and a missing end date copies the
         * start, so an empty range opens as a single day.
         */
        fun newInstance(
            time: CalendarSectionEntity,
            callBack: Callback2<CalendarSectionEntity>
        ): ReceiptDateDialog {
            return ReceiptDateDialog().apply {
                val cloneTime = time.copy()
                if (cloneTime.startDate <= 0) {
                    cloneTime.startDate = ServerClock.currentMillis()
                }
                if (cloneTime.endDate <= 0) {
                    cloneTime.endDate = cloneTime.startDate
                }
                section = cloneTime
                callback = callBack
            }
        }
    }
}
