/*
 * Shows two wheels for hour and minute, preset from a calendar, and on confirm writes the wheel
 * positions back into that calendar and passes it to the callback. create keeps the caller's
 * Calendar reference itself, so confirming changes the caller's object in place. Only hour and
 * minute are written, so date, seconds and milliseconds stay as they were. Cancel dismisses
 * without touching the calendar.
 */
package com.alrador.xiaoben.ui.widget.autobill

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.Callback2
import com.alrador.xiaoben.databinding.DialogBillDateTimeBinding
import com.alrador.xiaoben.ui.widget.CustomBaseDialog
import com.alrador.xiaoben.utils.createDebouncedClickListener
import java.util.Calendar

class AutoBillTimeDialog(viewGroup: ViewGroup) :
    CustomBaseDialog(viewGroup) {
    companion object{
        fun create(viewGroup: ViewGroup, calendar: Calendar, listener: Callback2<Calendar>) : AutoBillTimeDialog{
            val dialog = AutoBillTimeDialog(viewGroup)
            dialog.calendar = calendar
            dialog.listener = listener
            return dialog
        }
    }

    private lateinit var binding: DialogBillDateTimeBinding
    private var calendar: Calendar = Calendar.getInstance()
    private var listener: Callback2<Calendar>? = null
    override fun createContentView(
        layoutInflater: LayoutInflater,
        container: ViewGroup
    ): View? {
        binding = DialogBillDateTimeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun bindContent(holder: CustomBaseDialog.ViewHolder) {
        // The wheel items equal their indices (0 to 23 and 0 to 59), which lets onConfirmClick use
        // a selected position directly as the value.
        val listHours = ArrayList<Int>()
        for (i in 0..23) {
            listHours.add(i)
        }

        val listMinutes = ArrayList<Int>()
        for (i in 0..59) {
            listMinutes.add(i)
        }

        // Starts each wheel at the calendar's current hour and minute; for example, 14:05 selects
        // hour position 14 and minute position 5.
        binding.wlHour.setData(listHours, calendar.get(Calendar.HOUR_OF_DAY))
        binding.wlMinute.setData(listMinutes, calendar.get(Calendar.MINUTE))

        // 设置监听器
        binding.tvCancel.setOnClickListener(createDebouncedClickListener { v: View -> onCancelClick(v) })
        binding.tvConfirm.setOnClickListener(createDebouncedClickListener { v: View ->
            onConfirmClick(
                v
            )
        })
    }

    override val cancelableOnTouchOutside: Boolean
        get() {
            return false
        }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // HOUR_OF_DAY is the 24-hour field, so position 14 sets 2 pm; the minute wheel works the
        // same way.
        calendar[Calendar.HOUR_OF_DAY] = binding.wlHour.getCurrentPosition()
        calendar[Calendar.MINUTE] = binding.wlMinute.getCurrentPosition()
        listener?.onResult(calendar)
        dismiss()
    }
}
