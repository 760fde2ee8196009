/*
 * Lets the user pick a day on a calendar view and returns the chosen moment as epoch milliseconds.
 * create stores the starting millis and the listener, createContentView inflates the binding, and
 * bindContent then seeds the shared Calendar from that millis (or from now if it is zero or less),
 * fills the month and time labels, wires the buttons and scrolls the calendar to the chosen day.
 * Picking a day changes only year, month and day of the shared Calendar, so its time of day is
 * kept. Confirm hands selectedMillis to the listener and dismisses.
 */
package com.alrador.xiaoben.ui.widget.autobill

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.DatePickListener
import com.evretec.library.calendarview.CalendarView
import com.alrador.xiaoben.databinding.DialogBillDateBinding
import com.alrador.xiaoben.ui.widget.CustomBaseDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.createDebouncedClickListener
import java.util.Calendar

class AutoBillDateDialog(viewGroup: ViewGroup) :
    CustomBaseDialog(viewGroup) {

    companion object{
        /**
         * Sets the fields before the dialog is shown so bindContent can read them; a millisecond
         * of 0 or less makes bindContent use the current time instead.
         */
        fun create(viewGroup: ViewGroup, millisecond: Long, listener: DatePickListener): AutoBillDateDialog{
            val dialog = AutoBillDateDialog(viewGroup)
            dialog.selectedMillis = millisecond
            dialog.listener = listener
            return dialog
        }
    }

    /**记录选中的日期时间戳*/
    private var selectedMillis: Long = 0

    private var listener: DatePickListener? = null
    private val calendar = Calendar.getInstance()
    /**
     * Returns the same Calendar object the dialog mutates, not a copy, so the select listener
     * writes through it and any holder of it sees each date change.
     */
    val instance: Calendar
        get() = calendar

    private lateinit var binding: DialogBillDateBinding

    override fun createContentView(
        layoutInflater: LayoutInflater,
        container: ViewGroup
    ): View? {
        binding = DialogBillDateBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Copies the given calendar's instant, both date and time, into the shared Calendar rather
     * than keeping the caller's object. It writes to binding, so it must only run after
     * createContentView, or the lateinit access throws.
     */
    fun setCalendar(calendar: Calendar) {
        this.calendar.time = calendar.time
        selectedMillis = this.calendar.getTimeInMillis()
        binding.tvTime.text = DateUtil.formatMillis(selectedMillis, "HH:mm")
    }

    override fun bindContent(holder: CustomBaseDialog.ViewHolder) {
        // 默认选中当前时间
        if (selectedMillis <= 0) {
            selectedMillis = System.currentTimeMillis()
        }
        // Seeds the shared Calendar from selectedMillis; the select listener later edits only its
        // date fields, so the time of day comes from this seed.
        calendar.timeInMillis = selectedMillis
        binding.tvDate.text = DateUtil.formatMillis(selectedMillis, "yyyy.MM")
        binding.tvTime.text = DateUtil.formatMillis(selectedMillis, "HH:mm")

        // 设置日历监听
        binding.calendarView.setOnMonthChangeListener { year: Int, month: Int ->
            onMonthChanged(
                year,
                month
            )
        }
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: com.evretec.library.calendarview.Calendar, isClick: Boolean) {
                instance[Calendar.YEAR] = calendar.year
                // The calendar view counts months from 1 and java.util.Calendar from 0, so tapping
                // a day in March (month 3) stores 2.
                instance[Calendar.MONTH] = calendar.month - 1
                instance[Calendar.DAY_OF_MONTH] = calendar.day
                // 更新文本
                selectedMillis = instance.timeInMillis
                // The date label shows only year and month, so picking another day in the same
                // month leaves its text unchanged.
                binding.tvDate.text = DateUtil.formatMillis(selectedMillis, "yyyy.MM")
            }

            override fun onCalendarOutOfRange(calendar: com.evretec.library.calendarview.Calendar) {

            }
        })

        // 设置点击监听
        binding.ivLast.setOnClickListener(createDebouncedClickListener { v: View ->
            onResetClick(
                v
            )
        })
        // Together with the previous arrow above, these go by what they call: the previous arrow
        // scrolls the view back through onResetClick, the next arrow scrolls forward through
        // onTodayClick, and the today icon returns to the current month through onClearClick.
        binding.ivNext.setOnClickListener(createDebouncedClickListener { v: View ->
            onTodayClick(
                v
            )
        })
        binding.ivToday.setOnClickListener(createDebouncedClickListener { v: View ->
            onClearClick(
                v
            )
        })
        binding.tvCancel.setOnClickListener(createDebouncedClickListener { v: View -> onCancelClick(v) })
        binding.tvConfirm.setOnClickListener(createDebouncedClickListener { v: View ->
            onConfirmClick(
                v
            )
        })
        // Tapping the time label changes nothing here; it only hands the shared Calendar object
        // itself to the listener's onPick.
        binding.tvTime.setOnClickListener(createDebouncedClickListener { v: View ->
            onPickDateClick(
                v
            )
        })

        // 刷新日历选中状态
        refreshCalendarSelection()
    }

    override val cancelableOnTouchOutside: Boolean
        get() {
            return false
        }

    /**
     * 处理月份变化回调
     * @param year 当前年份
     * @param month 当前月份
     */
    private fun onMonthChanged(year: Int, month: Int) {
        // 可以在此处理月份变化后的逻辑
    }

    /**
     * 将日历定位到选中的日期
     */
    private fun refreshCalendarSelection() {
        // Reads the fields from a separate Calendar so the shared one is left untouched.
        val cal = Calendar.getInstance()
        cal.timeInMillis = selectedMillis

        val year = cal.get(Calendar.YEAR)
        // For example, a selectedMillis in March gives MONTH 2, and adding 1 scrolls the view to
        // month 3.
        val month = cal.get(Calendar.MONTH) + 1 // CalendarView 的月份从 1 开始
        val day = cal.get(Calendar.DAY_OF_MONTH)

        binding.calendarView.scrollToCalendar(year, month, day)
    }

    private fun onResetClick(view: View) {
        binding.calendarView.scrollToPre()
    }

    private fun onTodayClick(view: View) {
        binding.calendarView.scrollToNext()
    }

    private fun onClearClick(view: View) {
        binding.calendarView.scrollToCurrent()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Reports selectedMillis, which holds the picked day plus the time from the start value or
        // from setCalendar; cancelling reports nothing, and outside taps do not close the dialog.
        listener?.onConfirm(selectedMillis)
        dismiss()
    }

    private fun onPickDateClick(view: View) {
        listener?.onPick(calendar)
    }
}
