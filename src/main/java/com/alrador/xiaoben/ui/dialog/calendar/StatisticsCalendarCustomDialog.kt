/*
 * Shows a bottom-sheet date picker for the statistics page, with up to three ViewPager2 pages
 * (month, year and a custom start–end range) switched by a radio row instead of swiping.
 * newInstance() fills the start and end fields and the listener. initViews() then picks the
 * opening tab, builds each page with those values as arguments, and wires every page's confirm
 * callback to close the dialog and report through DateSelectListener only when the pick differs
 * from the opening values. onPageSelected keeps the radio row and pager height in step with the
 * page. Clearing callBack after a report stops onDismiss from delivering the same pick again.
 */
package com.alrador.xiaoben.ui.dialog.calendar

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import callback.Callback2
import callback.DateSelectListener
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogCalendarYearMonthCustomBinding
import com.alrador.xiaoben.entity.other.MutableIntPair
import com.alrador.xiaoben.ui.fragment.calendar.CalendarMonthFragment2
import com.alrador.xiaoben.ui.fragment.calendar.CalendarStatisticsCustomFragment
import com.alrador.xiaoben.ui.fragment.calendar.CalendarStatisticsCustomFragment.OnDateSelectListener
import com.alrador.xiaoben.ui.fragment.calendar.CalendarYearFragment
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.DensityUtils2
import com.alrador.xiaoben.utils.onDebouncedItemListener
import com.alrador.xiaoben.utils.trackUiView

class StatisticsCalendarCustomDialog : BaseDialog<DialogCalendarYearMonthCustomBinding>() {

    /**
     * These fields are set only by newInstance(), not stored in arguments. A dialog recreated by the
     * system starts with them all at 0.
     */
    private var initYear: Int = 0
    private var initMonth: Int = 0
    private var initDay: Int = 0
    private var endYear: Int = 0
    private var endMonth: Int = 0
    private var endDay: Int = 0

    private var style: Int = 0
    /**
     * Chooses the page set: 1 or 2 give a single page, 3 gives month and year, and any other
     * value, including the 0 default, gives all three.
     */
    private var type: Int = 0

    override fun getGravity() = Gravity.BOTTOM

    override fun isCancelOnTouchOutside() = true

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowAnimations() = R.style.dialog_from_bottom_anim

    override fun getPageName() = "统计页日期选择弹窗"

    /**
     * Tab index: 0 month, 1 year, 2 custom; onDismiss reports an unconfirmed year only while this
     * is 1.
     */
    private var selectedTab = 0

    //回调
    private var callBack: DateSelectListener? = null
    //是否已通过按年页确定按钮完成选择
    private var isCustomConfirmed = false

    /**
     * Runs on every page change, whether from the radio row or from setCurrentItem in initViews.
     */
    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updatePagerHeight(position)
                // Position 0 under type 2 maps to tab 2; any other position is used as the tab
                // index.
                selectedTab = when {
                    position == 0 && type == 2 -> 2
                    else -> position
                }
                // Checking the radio button fires onTypeChecked, but the pager is already on this
                // page there, so it neither moves again nor logs a second click.
                when (selectedTab) {
                    0 -> binding.rbMonth.isChecked = true
                    1 -> binding.rbYear.isChecked = true
                    2 -> binding.rbCustom.isChecked = true
                }
            }
        }

    override fun initViews(savedInstanceState: Bundle?) {
        // A year of 0 or less means newInstance() never ran, for example after recreation. There is no
        // start date to show, so the dialog closes.
        if (initYear <= 0) {
            dismissAllowingStateLoss()
            return
        }
        // Example with type 0: initMonth 5 and initDay 12 open the custom tab (2), initMonth 5
        // with initDay 0 opens the month tab (0), and initMonth 0 opens the year tab (1).
        selectedTab = if (type == 1) {
            0
        } else if (type == 2) {
            1
        } else if (type == 3) {
            when {
                initMonth > 0 -> 0
                else -> 1
            }
        } else {
            when {
                initMonth > 0 -> when {
                    initDay > 0 -> 2
                    else -> 0
                }
                else -> 1
            }
        }
        trackUiView(getPageName())
        binding.vpCalendar.apply {
            // With at most three pages, a limit of 2 keeps every page alive, so switching tabs
            // does not recreate a fragment or lose an unconfirmed pick.
            offscreenPageLimit = 2
            // Pager state is not saved, in line with the fields above, which are not saved either.
            isSaveEnabled = false
            // Swiping is off, so pages change only through the radio row or setCurrentItem.
            isUserInputEnabled = false
            registerOnPageChangeCallback(onPageChangeCallback)
            adapter = object : FragmentStateAdapter(this@StatisticsCalendarCustomDialog) {
                // Page count follows type: 1 or 2 give one page, 3 gives two, and any other value
                // gives three.
                override fun getItemCount() = when (type) {
                    in 1..2 -> 1
                    3 -> 2
                    else -> 3
                }

                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> {
                            // With type 2 the single page is the year picker; otherwise position 0
                            // is the month picker.
                            if (type == 2) {
                                CalendarYearFragment().setCallback(object : Callback2<Int> {
                                    override fun onResult(integer: Int) {
                                        if (integer != null) {
                                            agentPageClick("按年_确认")
                                            //按年页确定按钮
                                            isCustomConfirmed = true
                                            dismissAllowingStateLoss()
                                            // The year is reported when it changed, or when the
                                            // dialog opened on a month (initMonth > 0), so moving
                                            // from a month view to the same year's view still
                                            // counts as a new selection.
                                            if (integer != initYear || initMonth > 0) {
                                                //根据日历页面返回值处理
                                                callBack?.onDateSelected(2, integer, -1, 0, 0)
                                            }
                                            // Clearing the listener makes this the only report,
                                            // even if onDismiss runs afterwards.
                                            callBack = null
                                        }
                                    }
                                }).apply {
                                    arguments = Bundle().apply {
                                        putInt("YEAR", initYear)
                                    }
                                }
                            } else {
                                CalendarMonthFragment2().setCallback(object : Callback2<MutableIntPair> {
                                    override fun onResult(c: MutableIntPair) {
                                        if (c != null) {
                                            dismissAllowingStateLoss()
                                            agentPageClick("按月_确认")
                                            val year = c.first
                                            val month = c.second
                                            // Example: opened on month 5 with initDay 0,
                                            // confirming month 5 of the same year reports nothing;
                                            // with initDay 8 it reports, because the range view
                                            // becomes a month view.
                                            if (year != initYear || month != initMonth || initDay > 0) {
                                                //根据日历页面返回值处理
                                                callBack?.onDateSelected(1, year, month, 0, 0)
                                            }
                                            callBack = null
                                        }
                                    }
                                }).apply {
                                    arguments = Bundle().apply {
                                        putInt("YEAR", initYear)
                                        putInt("MONTH", initMonth)
                                    }
                                }
                            }
                        }
                        1 -> {
                            // Same handling as the type-2 year page at position 0: set the
                            // confirmed flag, close, report only on change, then drop the
                            // listener.
                            CalendarYearFragment().setCallback(object : Callback2<Int> {
                                override fun onResult(integer: Int) {
                                    if (integer != null) {
                                        //按年页确定按钮
                                        isCustomConfirmed = true
                                        agentPageClick("按年_确认")
                                        dismissAllowingStateLoss()
                                        if (integer != initYear || initMonth > 0) {
                                            //根据日历页面返回值处理
                                            callBack?.onDateSelected(2, integer, -1, 0, 0)
                                        }
                                        callBack = null
                                    }
                                }
                            }).apply {
                                arguments = Bundle().apply {
                                    putInt("YEAR", initYear)
                                }
                            }
                        }
                        else -> {
                            // The custom page receives all six start and end parts and returns
                            // epoch times for the chosen range.
                            CalendarStatisticsCustomFragment().setListener(object : OnDateSelectListener {
                                override fun onDateSelected(
                                    pickYear: Int,
                                    pickMonth: Int,
                                    pickDay: Int,
                                    pickEndYear: Int,
                                    pickEndMonth: Int,
                                    pickEndDay: Int,
                                    startTime: Long,
                                    endTime: Long
                                ) {
                                    agentPageClick("自定义_确认")
                                    dismissAllowingStateLoss()
                                    // Any difference in the six day parts counts as a change; only
                                    // the two times are passed on, with year and month sent as -1.
                                    if (initYear != pickYear || initMonth != pickMonth || initDay != pickDay || endYear != pickEndYear || endMonth != pickEndMonth || endDay != pickEndDay) {
                                        //根据日历页面返回值处理
                                        callBack?.onDateSelected(3, -1, -1, startTime, endTime)
                                    }
                                    callBack = null
                                }

                                // Lets the custom page close the dialog without reporting
                                // anything.
                                override fun dismiss() {
                                    dismissAllowingStateLoss()
                                }
                            }).apply {
                                arguments = Bundle().apply {
                                    putInt("YEAR", initYear)
                                    putInt("MONTH", initMonth)
                                    putInt("DAY", initDay)
                                    putInt("END_YEAR", endYear)
                                    putInt("END_MONTH", endMonth)
                                    putInt("END_DAY", endDay)
                                }
                            }
                        }
                    }
                }

            }
        }
        // The buttons are checked before the change listener is attached, so this initial state
        // does not trigger onTypeChecked or log a click.
        binding.apply {
            rbMonth.isChecked = selectedTab == 0
            rbYear.isChecked = selectedTab == 1
            rbCustom.isChecked = selectedTab == 2

            // A single-page pager only has item 0, so types 1 and 2 always open there.
            vpCalendar.setCurrentItem(
                if (type in 1..2) 0 else selectedTab,
                false
            )

            // A single page leaves nothing to switch to, so the whole radio row is hidden.
            rgTitle.isGone = type in 1..2

            // Only type 0 builds the third page, so every other type hides the custom button.
            rbCustom.isGone = type != 0

            ivClose.setOnClickListener(onDebouncedItemListener { onCloseClick(it) })

            rgTitle.setOnCheckedChangeListener { group, checkedId -> onTypeChecked(group, checkedId) }
        }

    }

    /**
     * Maps each radio button to its page and moves and logs a click only when the pager is
     * elsewhere; the tracking call runs on every change.
     */
    private fun onTypeChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rb_month -> {
                if (binding.vpCalendar.currentItem != 0) {
                    binding.vpCalendar.setCurrentItem(0, false)
                    agentPageClick("按月")
                }
            }
            R.id.rb_year -> {
                if (binding.vpCalendar.currentItem != 1) {
                    binding.vpCalendar.setCurrentItem(1, false)
                    agentPageClick("按年")
                }
            }
            else -> {
                if (binding.vpCalendar.currentItem != 2) {
                    binding.vpCalendar.setCurrentItem(2, false)
                    agentPageClick("自定义")
                }
            }
        }
        ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Resets the height on resume as well, because the height otherwise changes only when a page
     * is selected.
     */
    override fun onResume() {
        super.onResume()
        updatePagerHeight(binding.vpCalendar.currentItem)
    }

    /**
     * Gives the pager an explicit height for each page, converted from dp to pixels: 261 for month
     * and year, and 310 or 180 for custom depending on AccountManager.isUserActive().
     */
    private fun updatePagerHeight(position: Int) {
        binding.vpCalendar.apply {
            //日历页面高度
            val bottomHeight = when (position) {
                0 -> {//月
                    DensityUtils2.dpToPx(this@StatisticsCalendarCustomDialog.context, 261f)
                }
                1 -> {//年
                    DensityUtils2.dpToPx(this@StatisticsCalendarCustomDialog.context, 261f)
                }
                else -> {
                    if (AccountManager.isUserActive()) DensityUtils2.dpToPx(this@StatisticsCalendarCustomDialog.context, 310f)
                    else DensityUtils2.dpToPx(this@StatisticsCalendarCustomDialog.context, 180f)
                }
            }
            updateLayoutParams<ViewGroup.LayoutParams> {
                height = bottomHeight
            }
        }
    }

    /**
     * Unregistering the callback and dropping the adapter before the view goes keeps
     * onPageSelected from touching a destroyed binding and lets the page fragments be released.
     */
    override fun onDestroyView() {
        if (hasBinding()) {
            binding.vpCalendar.unregisterOnPageChangeCallback(onPageChangeCallback)
            binding.vpCalendar.adapter = null
        }
        super.onDestroyView()
    }

    /**
     * Handles closing by the close button, an outside touch or back while the year tab is shown
     * and unconfirmed: the year the page currently highlights is reported under the same change
     * rule as a confirm.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (hasBinding() && selectedTab == 1 && !isCustomConfirmed && callBack != null) {
            // The child fragments include the pages created by the adapter; the first
            // CalendarYearFragment found ends the search.
            with(childFragmentManager.fragments) {
                forEach { fragment ->
                    if (fragment is CalendarYearFragment) {
                        val year = fragment.selectedYear
                        if (year != initYear || initMonth > 0) {
                            //根据日历页面返回值处理
                            callBack?.onDateSelected(2, year, -1, 0, 0)
                        }
                        callBack = null
                        return
                    }
                }
            }
        }
    }

    companion object {
        /**
         * open_month 0 marks a year selection and day 0 a month selection when initViews picks the
         * opening tab; style defaults to 0.
         */
        fun newInstance(
            open_year: Int, open_month: Int, day: Int, end_year: Int, end_month: Int, end_day: Int,
            callBack: DateSelectListener, style: Int = 0
        ): StatisticsCalendarCustomDialog {
            return StatisticsCalendarCustomDialog().apply {
                initYear = open_year
                initMonth = open_month
                initDay = day
                endYear = end_year
                endMonth = end_month
                endDay = end_day
                this.style = style
                this.callBack = callBack
            }
        }
    }
}
