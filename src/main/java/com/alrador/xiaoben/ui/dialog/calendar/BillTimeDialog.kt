/*
 * Shows a bottom-anchored hour and minute wheel picker seeded from a Calendar. On confirm it
 * writes the wheel positions into that same Calendar as hour and minute, calls a on the listener
 * with it, and dismisses. Cancel dismisses without touching the Calendar.
 */
package com.alrador.xiaoben.ui.dialog.calendar

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import callback.Callback2
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogBillDateTimeBinding
import com.alrador.xiaoben.utils.ViewUtils
import java.util.Calendar

class BillTimeDialog : BaseDialog<DialogBillDateTimeBinding>() {

    companion object Factory {

        fun create(calendar: Calendar, listener: Callback2<Calendar>): BillTimeDialog {
            return BillTimeDialog().apply {
                this.selectedTime = calendar
                this.listener = listener
            }
        }
    }

    /**
     * Replaced by the caller's Calendar in create, so edits in onConfirmClick change the caller's
     * object.
     */
    private var selectedTime: Calendar = Calendar.getInstance()
    private var listener: Callback2<Calendar>? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // Labels are zero-padded and start at 0, so a wheel index equals its value: HOUR_OF_DAY 9
        // selects index 9, shown as 09.
        binding.wlHour.setData(
            (0..23).map { hour -> String.format("%02d", hour) },
            selectedTime.get(Calendar.HOUR_OF_DAY)
        )
        binding.wlMinute.setData(
            (0..59).map { minute -> String.format("%02d", minute) },
            selectedTime.get(Calendar.MINUTE)
        )
        binding.tvCancel.setOnClickListener(
            ViewUtils.createDebouncedClickListener(block = this@BillTimeDialog::onCancelClick))
        binding.tvConfirm.setOnClickListener(
            ViewUtils.createDebouncedClickListener(block = this@BillTimeDialog::onConfirmClick))
    }

    override fun getWindowAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun isTransparent(): Boolean = true

    override fun isCancelOnTouchOutside(): Boolean = true

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        // Relies on index equalling value, so position 14 on the hour wheel sets hour 14. Seconds
        // and the date are left as they were.
        selectedTime.set(Calendar.HOUR_OF_DAY, binding.wlHour.currentPosition)
        selectedTime.set(Calendar.MINUTE, binding.wlMinute.currentPosition)
        listener?.a(selectedTime)
        dismissAllowingStateLoss()
    }
}
