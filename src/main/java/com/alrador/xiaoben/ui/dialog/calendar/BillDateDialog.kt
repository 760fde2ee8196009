package com.alrador.xiaoben.ui.dialog.calendar

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import callback.Callback2
import com.evretec.library.calendarview.CalendarView
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogBillDateBinding
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.ViewUtils
import java.util.Calendar
import java.util.Date

/**
 * Bottom sheet for picking a bill date and time. The value is kept in selectedMillis and passed to
 * the listener only on confirm.
 */
class BillDateDialog : BaseDialog<DialogBillDateBinding>() {

    companion object Factory {

        /**
         * layoutType 1 makes usesAltAutoSize return true. Any other value, including the default
         * 0, leaves it false.
         */
        fun create(
            selectedMillis: Long,
            listener: Callback2<Long>,
            layoutType: Int = 0
        ): BillDateDialog {
            return BillDateDialog().apply {
                this.selectedMillis = selectedMillis
                this.listener = listener
                this.layoutType = layoutType
            }
        }
    }

    /**
     * Zero or a negative value means no date was given. initViews replaces it with the normalized
     * server time.
     */
    private var selectedMillis: Long = 0L
    private var listener: Callback2<Long>? = null
    private var layoutType = 0

    override fun initViews(savedInstanceState: Bundle?) {
        if (selectedMillis <= 0L) {
            selectedMillis = DateUtil.normalizeTime(ServerClock.currentTimeMillis())
        }
        // Falls back to the device's current time when parseDate returns null.
        val currentDate =
            (DateUtil.parseDate(selectedMillis.toString())
                ?: Date())
        // This one Calendar is shared by the date and time listeners. Picking a day keeps the
        // chosen hour and minute, and picking a time keeps the chosen day.
        val calendar = Calendar.getInstance().apply { time = currentDate }
        binding.tvDate.text = DateUtil.formatDate(selectedMillis, "yyyy.MM")
        binding.tvTime.text = DateUtil.formatDate(selectedMillis, "HH:mm")
        binding.calendarView.apply {
            setOnMonthChangeListener { year, month ->
                this@BillDateDialog.onMonthChange(year, month)
            }
            setOnCalendarSelectListener(DateSelectListener(calendar, this@BillDateDialog))
        }
        binding.ivLast.setOnClickListener(
            ViewUtils.createDebouncedClickListener(block = this@BillDateDialog::onPreviousYearClick))
        binding.ivNext.setOnClickListener(
            ViewUtils.createDebouncedClickListener(block = this@BillDateDialog::onPreviousMonthClick))
        binding.ivToday.setOnClickListener(
            ViewUtils.createDebouncedClickListener(block = this@BillDateDialog::onNextMonthClick))
        binding.tvCancel.setOnClickListener(
            ViewUtils.createDebouncedClickListener(block = this@BillDateDialog::onCancelClick))
        binding.tvConfirm.setOnClickListener(
            ViewUtils.createDebouncedClickListener(block = this@BillDateDialog::onConfirmClick))
        binding.tvTime.setOnClickListener(
            ViewUtils.createDebouncedClickListener(block = { view: View ->
                this@BillDateDialog.onTimeClick(
                    calendar, view
                )
            }))
        syncCalendarView()
    }

    override fun getWindowAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun isTransparent(): Boolean = true

    override fun isCancelOnTouchOutside(): Boolean = true

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun usesAltAutoSize(): Boolean = layoutType == 1

    private fun onMonthChange(year: Int, month: Int) = Unit

    private fun onPreviousYearClick(view: View) {
        binding.calendarView.scrollToNext()
    }

    private fun onPreviousMonthClick(view: View) {
        binding.calendarView.scrollToPre()
    }

    private fun onNextMonthClick(view: View) {
        binding.calendarView.scrollToCurrent()
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        // Reports the normalized millis. With no listener set, the dialog only dismisses.
        listener?.a(selectedMillis)
        dismissAllowingStateLoss()
    }

    /**
     * Hands over the shared calendar itself. The time dialog writes hour and minute straight into
     * it.
     */
    private fun onTimeClick(calendar: Calendar, view: View) {
        BillTimeDialog.create(calendar, TimeSelectListener(calendar, this)).showDialog(
            childFragmentManager
        )
    }

    // Moves the calendar view to the currently selected day
    private fun syncCalendarView() {
        // Rebuilt from selectedMillis, not taken from the shared calendar, with the same fallback
        // to the current time.
        val currentDate =
            (DateUtil.parseDate(selectedMillis.toString())
                ?: Date())
        val calendar = Calendar.getInstance().apply { time = currentDate }
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March gives 2 and is passed on as 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        binding.calendarView.scrollToCalendar(year, month, day)
    }

    private class DateSelectListener(
        private val calendar: Calendar, private val dialog: BillDateDialog
    ) :
        CalendarView.OnCalendarSelectListener {

        override fun onCalendarSelect(calendarItem: com.evretec.library.calendarview.Calendar, isClick: Boolean) {
            calendar.set(Calendar.YEAR, calendarItem.year)
            // Reverse conversion: the item's 1-based month 3 becomes Calendar value 2.
            calendar.set(Calendar.MONTH, calendarItem.month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, calendarItem.day)
            // Only the date fields changed, so only tvDate is refreshed. tvTime stays correct.
            dialog.selectedMillis = DateUtil.normalizeTime(calendar.timeInMillis)
            dialog.binding.tvDate.text =
                DateUtil.formatDate(dialog.selectedMillis, "yyyy.MM")
        }

        override fun onCalendarOutOfRange(calendarItem: com.evretec.library.calendarview.Calendar) = Unit
    }

    private class TimeSelectListener(
        private val calendar: Calendar, private val dialog: BillDateDialog
    ) :
        Callback2<Calendar> {

        override fun a(selectedTime: Calendar?) {
            // A null time leaves the current selection and label untouched.
            if (selectedTime == null) {
                return
            }
            // Copies the whole instant, so the date fields also come from selectedTime, not only
            // hour and minute.
            calendar.time = selectedTime.time
            dialog.selectedMillis = DateUtil.normalizeTime(calendar.timeInMillis)
            dialog.binding.tvTime.text =
                DateUtil.formatDate(dialog.selectedMillis, "HH:mm")
        }
    }
}
