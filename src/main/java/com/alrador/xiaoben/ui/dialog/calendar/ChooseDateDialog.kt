/*
 * A bottom-anchored dialog where the user picks a year, month and day on three wheels; tapping
 * confirm passes the chosen date, as millis from DateUtil.getDateMillis, to the callback and then
 * closes. Create it with Factory.newInstance, or set the callback through withCallback, before it
 * is shown. initViews calls initWheels, which seeds the selection, fills the wheels and attaches
 * their listeners. The selectedYear, selectedMonth and selectedDay fields are the state the
 * listeners share: a year change rebuilds the month and day lists, and a month change rebuilds the
 * day list, so the day choices always fit the current month.
 */
package com.alrador.xiaoben.ui.dialog.calendar

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.wheel.listener.WheelScrollListener
import callback.Callback2
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogChooseDateCustomBinding
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.TimeUtil
import com.alrador.xiaoben.utils.ViewUtils
import java.text.DecimalFormat
import java.util.Calendar

class ChooseDateDialog : BaseDialog<DialogChooseDateCustomBinding>() {
    /**
     * Zero means no starting date was given, and initWheels then starts from the current time.
     */
    private var initialMillis: Long = 0
    private var callback: Callback2<Long>? = null

    private val dateFormat = DecimalFormat("00")

    /**
     * The three selected fields stay 0 until initWheels runs, and any value of 0 or less is
     * replaced there by the starting date.
     */
    private var selectedYear: Int = 0
    private var selectedMonth: Int = 0 // 一月从 1 开始算
    private var selectedDay: Int = 0

    /**
     * Only the year bounds decide which years are listed. The month and day bounds just trim the
     * lists in the first and last selectable year. initWheels overwrites maxYear.
     */
    private var minYear = 2000
    private var minMonth = 1
    private var minDay = 1
    private var maxYear = 2040
    private var maxMonth = 12
    private var maxDay = 31

    override fun getWindowAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun initViews(savedInstanceState: Bundle?) {
        initWheels()


        binding.closeIcon.setOnClickListener(ViewUtils.createDebouncedClickListener {
            dismissAllowingStateLoss()
        })
        binding.confirmText.setOnClickListener(ViewUtils.createDebouncedClickListener {
            // The fields are read here rather than from the wheels; each wheel listener keeps them
            // in step.
            val date = DateUtil.getDateMillis(selectedYear, selectedMonth, selectedDay)
            callback?.onResult(date)
            dismissAllowingStateLoss()
        })
    }

    private fun initWheels() {
        val calendar = Calendar.getInstance()
        if (initialMillis == 0L) {
            calendar.timeInMillis = TimeUtil.TimeSource.currentTimeMillis()
        } else {
            calendar.timeInMillis = DateUtil.toDateMillis(initialMillis)
        }
        val initYear = calendar.get(Calendar.YEAR)
        val initMonth = calendar.get(Calendar.MONTH) + 1 // 一月从 1 开始算
        val initDay = calendar.get(Calendar.DAY_OF_MONTH)

        // 初始化默认选中当天
        if (selectedYear <= 0) {
            selectedYear = initYear
        }
        if (selectedMonth <= 0) {
            selectedMonth = initMonth
        }
        if (selectedDay <= 0) {
            selectedDay = initDay
        }

        // 最大年份为初始年份往后推 40 年
        val selectableYearPeriod = 40
        // Example: a starting year of 2024 gives maxYear 2064, so the year wheel lists 2000 to
        // 2064, 65 entries.
        maxYear = initYear + selectableYearPeriod
        // 防御异常情况下，selectedYear 超出区间情况
        clampToRange(selectedYear)

        val years = ArrayList<String>()
        val months = ArrayList<String>()
        val days = ArrayList<String>()

        // 添加年份
        for (i in minYear..maxYear) {
            years.add("${i}年")
        }
        // 设置当前年份
        binding.yearWheel.setData(years, years.indexOf("${selectedYear}年"))

        // 添加月份
        updateMonths(months, selectedYear, selectedMonth - 1)


        // 添加日期
        updateDays(days, selectedYear, selectedMonth, selectedDay - 1)

        // 滚动监听器
        val yearList = years
        binding.yearWheel.setOnWheelChangedListener(object : WheelScrollListener {
            override fun onScrollStarted(view: WheelView) {
            }

            override fun onScrolling(view: WheelView, offset: Int) {

            }

            override fun onScrollFinished(view: WheelView, state: Int) {

            }

            override fun onItemSelected(view: WheelView, position: Int) {
                if (isViewDestroyed()) {
                    return
                }
                // The year is parsed back from the label by removing the suffix; if parsing fails,
                // the starting year is used.
                selectedYear = yearList[position].replace("年", "").toIntOrNull() ?: initYear
                // Months are rebuilt before days, and the month wheel keeps its current position.
                updateMonths(months, selectedYear, binding.monthWheel.currentPosition)
                // Days are rebuilt for the new year, so February gets 28 or 29 entries.
                updateDays(days, selectedYear, selectedMonth, binding.dayWheel.currentPosition)
                onSelectionChanged()
                onDateChanged()
            }
        })
        binding.monthWheel.setOnWheelChangedListener(object : WheelScrollListener {
            override fun onScrollStarted(view: WheelView) {
            }

            override fun onScrolling(view: WheelView, offset: Int) {
            }

            override fun onScrollFinished(view: WheelView, state: Int) {
            }

            override fun onItemSelected(view: WheelView, position: Int) {
                if (isViewDestroyed()) {
                    return
                }
                // The month is parsed from the label of the month list that updateMonths rebuilt
                // last.
                selectedMonth = months[position].replace("月", "").toIntOrNull() ?: initMonth
                // Example: moving from January to a non-leap February with day 31 selected puts
                // the day index at 30. updateDays clamps it to 27, so the selected day becomes 28.
                updateDays(days, selectedYear, selectedMonth, binding.dayWheel.currentPosition)
                onSelectionChanged()
                onDateChanged()
            }
        })
        binding.dayWheel.setOnWheelChangedListener(object : WheelScrollListener {
            override fun onScrollStarted(view: WheelView) {
            }

            override fun onScrolling(view: WheelView, offset: Int) {

            }

            override fun onScrollFinished(view: WheelView, state: Int) {

            }

            override fun onItemSelected(view: WheelView, position: Int) {
                if (isViewDestroyed()) {
                    return
                }
                selectedDay = days[position].replace("日", "").toIntOrNull() ?: initDay
                onSelectionChanged()
                onDateChanged()
            }
        })
    }


    private fun updateDays(
        days: MutableList<String>,
        selectedYear: Int,
        selectedMonth: Int,
        selectedIndex: Int
    ) {
        days.clear()
        // The list starts at minDay only in the first selectable month; otherwise it starts at day
        // 1.
        val min = if (selectedYear == minYear && selectedMonth == minMonth) minDay else 1
        // The list ends at maxDay only in the last selectable month; otherwise it ends at the
        // month length from DateUtil.
        val max = if (selectedYear == maxYear && selectedMonth == maxMonth) maxDay
        else DateUtil.getMonthMaxDay(selectedYear, selectedMonth)
        for (d in min..max) {
            // The "00" pattern pads single digits, so day 5 becomes "05" before the suffix.
            days.add("${dateFormat.format(d)}日")
        }
        // The old position is clamped to the new list, which keeps it valid when the new month is
        // shorter.
        val index = selectedIndex.coerceIn(0, days.size - 1)
        binding.dayWheel.setData(days, index)
        // The selected day is read back from the clamped item, so the field matches what the wheel
        // shows.
        selectedDay = days[index].replace("日", "").toIntOrNull() ?: selectedDay
    }


    private fun updateMonths(months: MutableList<String>, currentYear: Int, selectedIndex: Int) {
        months.clear()
        val min = if (currentYear == minYear) minMonth else 1
        val max = if (currentYear == maxYear) maxMonth else 12
        for (m in min..max) {
            months.add("${dateFormat.format(m)}月")
        }
        // Unlike updateDays, this method passes the index on without clamping it.
        binding.monthWheel.setData(months, selectedIndex)
    }

    // 选中项变化后调用，当前为空实现
    private fun onSelectionChanged() {

    }

    // 当选中的日期发生改变时的回调
    private fun onDateChanged() {

    }

    /**
     * Only the given year is compared; the month and day are reset only when the year is out of
     * range.
     */
    private fun clampToRange(currentYear: Int) {
        if (currentYear > maxYear) {
            selectedYear = maxYear
            selectedMonth = maxMonth
            selectedDay = maxDay
        } else if (currentYear < minYear) {
            selectedYear = minYear
            selectedMonth = minMonth
            selectedDay = minDay
        }
    }

    override fun getCustomView(): RelativeLayout = binding.contentLayout

    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isCancelOnTouchOutside(): Boolean = true

    /**
     * This returns the same dialog so calls can be chained; passing null means confirm only closes
     * the dialog.
     */
    fun withCallback(callback: Callback2<Long>?): ChooseDateDialog {
        this.callback = callback
        return this
    }

    companion object Factory {
        /**
         * The starting millis and the callback are set straight on the new instance's fields; 0
         * asks for the current date.
         */
        fun newInstance(
            initialMillis: Long,
            callBack: Callback2<Long>,
        ): ChooseDateDialog {
            val dialog = ChooseDateDialog()
            dialog.initialMillis = initialMillis
            dialog.callback = callBack
            return dialog
        }

    }
}
