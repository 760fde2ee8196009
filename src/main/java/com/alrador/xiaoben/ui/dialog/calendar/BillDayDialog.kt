/*
 * Shows a bottom sheet with a seven-column grid of days 1 to 31 for choosing a day of the month.
 * CalendarDayAdapter keeps the checked day and its position, and onDayChecked moves that check
 * with payload updates. Confirm reports the adapter's selection, falling back to the day the
 * dialog was opened with.
 */
package com.alrador.xiaoben.ui.dialog.calendar

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import callback.DatePickCallback
import com.evretec.library.recyclerview.decoration.GridDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.CalendarDayAdapter
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogCalendarDayBinding
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.ViewUtils

class BillDayDialog : BaseDialog<DialogCalendarDayBinding>() {

    companion object Factory {

        fun create(selectedDay: Int, callBack: DatePickCallback): BillDayDialog {
            return BillDayDialog().apply {
                this.selectedDay = selectedDay
                this.callBack = callBack
            }
        }
    }

    /**
     * Values outside 1..31, including the default 0, are replaced in initViews by today's day of
     * month.
     */
    private var selectedDay: Int = 0
    private var callBack: DatePickCallback? = null
    private val adapter = CalendarDayAdapter()

    override fun initViews(savedInstanceState: Bundle?) {
        if (selectedDay !in 1..31) {
            selectedDay = DateUtil.getCurrentDayOfMonth()
        }
        binding.rlDate.apply {
            // Seven columns over 31 items give four full rows and a last row of three.
            layoutManager = GridLayoutManager(context, 7)
            (itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
            addItemDecoration(
                GridDividerDecoration(context)
                    .setHorizontalDividerHeightDp(11f)
            )
            setHasFixedSize(true)
        }
        adapter.selectedDay = selectedDay
        // Item values equal position plus one, e.g. day 12 sits at position 11.
        adapter.setList((1..31).toList())
        binding.rlDate.adapter = adapter
        binding.ivClose.setOnClickListener(
            ViewUtils.createDebouncedClickListener(block = this@BillDayDialog::onCancelClick))
        binding.tvConfirm.setOnClickListener(
            ViewUtils.createDebouncedClickListener(block = this@BillDayDialog::onConfirmClick))
        adapter.setOnItemClickListener(this@BillDayDialog::onDayChecked)
    }

    override fun getWindowAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun isCancelOnTouchOutside(): Boolean = true

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        // Passes 0 for the first two arguments and only the day. If the adapter has no selected
        // item, the initial selectedDay is used.
        callBack?.onDateSelected(0, 0, adapter.getSelectedItem() ?: selectedDay)
        dismissAllowingStateLoss()
    }

    // Moves the checked state from the previously selected position to the tapped one
    private fun onDayChecked(view: View, day: Int?, position: Int) {
        val selectedCurrentDay = adapter.selectedDay
        // Tapping the already checked day does nothing, and a null day stores 0. Example: with day
        // 5 checked at position 4, tapping day 12 at position 11 sets selectedDay to 12, checks
        // position 11, unchecks 4 and sets selectedPosition to 11.
        if (day == null || selectedCurrentDay != day) {
            adapter.selectedDay = day ?: 0
            adapter.notifyItemPayload(position, "checked")
            // Must run before selectedPosition is overwritten, or the previously checked cell
            // would not be cleared.
            adapter.notifyItemPayload(adapter.selectedPosition, "unChecked")
            adapter.selectedPosition = position
        }
    }
}
