/*
 * Shows a bottom sheet where the user picks either a repayment day (1–31, when reminderType is 0)
 * or a reminder time (1–7, for any other type), using a month-style picker fragment placed in a
 * container. create stores the type, starting index and callback on the new instance, and
 * initViews reads them to set the title, build the labels and configure the child picker. When the
 * picker reports an index, the dialog passes the type, the index and the matching label to the
 * callback, then dismisses itself.
 */
package com.alrador.xiaoben.ui.dialog.riches

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import callback.Callback2
import callback.ReminderSelectCallback
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogRichesReminderDayBinding
import com.alrador.xiaoben.ui.fragment.calendar.CalendarMonthReminderDayFragment
import com.alrador.xiaoben.utils.trackUiView

/**
 * 还款/提醒日选择对话框
 *
 * - 支持选择还款日（1-31）或提醒时间（1-7）
 * - 通过回调返回选中的日期值
 */
class ReminderDayDialog : BaseDialog<DialogRichesReminderDayBinding>() {
    /**
     * 0 gives the repayment-day list and title; any other value gives the 1–7 list and the
     * reminder-time title.
     */
    private var reminderType: Int = 0
    private var initialPosition: Int = 0
    private var callback: ReminderSelectCallback? = null

    /**
     * Closing sends nothing to the callback, so the caller gets no selection.
     */
    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun initViews(bundle: Bundle?) {
        // 根据类型设置标题
        binding.titleText.setText(if (reminderType == 0) "还款日" else "提醒时间")

        binding.closeIcon.setOnClickListener(::onCloseClicked)

        val calendarFragment = CalendarMonthReminderDayFragment()
        // Labels are plain numbers, and index i holds the text of i+1: index 4 is "5".
        val dayList = arrayListOf<String>().apply {
            if (reminderType == 0) {
                for (i in 1..31) add(i.toString())
            } else {
                for (i in 1..7) add(i.toString())
            }
        }

        calendarFragment.configure(
            callback = object : Callback2<Int> {
                override fun onResult(value: Int) {
                    val selectedPosition = value ?: 0
                    // The picker's value is used as an index into dayList, so it must be between 0
                    // and size-1. In repayment mode 30 maps to "31".
                    callback?.onReminderSelected(reminderType, selectedPosition, dayList[selectedPosition])
                    dismissAllowingStateLoss()
                }
            },
            dataArray = dayList,
            defaultPos = initialPosition,
        )

        // replace swaps out whatever is already in the container, so the dialog only ever holds
        // one picker.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, calendarFragment)
            .commit()

        // The tracking source comes from the title getter. It maps 1 to its label and any value
        // other than 0 or 1 to "其他", which differs from the header text.
        trackUiView(getPageName(), mapOf("source" to title))
    }

    override fun getWidth(): Int =
         ViewGroup.LayoutParams.MATCH_PARENT

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getWindowAnimations(): Int =
         R.style.dialog_from_bottom_anim

    override fun getGravity(): Int =
         Gravity.BOTTOM

    override fun isCancelOnTouchOutside(): Boolean =
         true

    override fun getPageName(): String =
         "信用账户还款提醒"

    private val title: String
        get() = when (reminderType) {
            0 -> "还款日"
            1 -> "提醒时间"
            else -> "其他"
        }

    companion object {
        /**
         * The settings are plain properties set on the new instance, so the dialog must be built
         * through this method. The callback has no default.
         */
        fun create(
            reminderType: Int = 0,
            initialPosition: Int = 0,
            callback: ReminderSelectCallback,
        ) = ReminderDayDialog().apply {
            this.reminderType = reminderType
            this.initialPosition = initialPosition
            this.callback = callback
        }
    }
}
