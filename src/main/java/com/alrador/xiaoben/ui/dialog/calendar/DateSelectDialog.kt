/*
 * Shows a bottom picker for either a year and month or a whole year, with a month page and a year
 * page in a ViewPager2 that cannot be swiped. The mode field keeps the radio group and the pager
 * in step: checking a button moves the pager, and a page change re-checks the buttons. The
 * fragments' confirm callbacks only log and dismiss. The chosen values are read back from the
 * fragments in the dismiss listener and passed to the DatePickCallback.
 */
package com.alrador.xiaoben.ui.dialog.calendar

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import callback.Callback2
import callback.DatePickCallback
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogCalendarYearMonthBinding
import com.alrador.xiaoben.entity.other.MutableIntPair
import com.alrador.xiaoben.ui.fragment.calendar.CalendarMonthFragment2
import com.alrador.xiaoben.ui.fragment.calendar.CalendarYearFragment

/**
 * 日期选择（介绍：包含两个模块，一个按月，一个按年，二者可以转换显示）
 */
class DateSelectDialog : BaseDialog<DialogCalendarYearMonthBinding>() {
    /**
     * Also the pager index: 0 is the month page and 1 the year page. onDialogDismissed uses it to
     * decide which fragment's selection to report.
     */
    private var mode = 0 // 模式 按月0 按年1
    private var year = 0 // 初始年份
    private var month = 0 // 初始月份
    /**
     * With 0 both pages exist and the radio group is shown. With 1 or 2 the pager has a single
     * page at position 0 and the group is hidden.
     */
    private var pageType = 0 // 页面类型 默认 0, 只有月 1，只有年 2
    private var callBack: DatePickCallback? = null // 回调

    companion object FACTORY {
        /**
         *  year:年份  month:月份  pageType:页面类型  callBack:回调
         */
        fun create(year: Int, month: Int, pageType: Int = 0, callBack: DatePickCallback): DateSelectDialog {
            return DateSelectDialog().apply {
                this.year = year
                this.month = month
                // Month mode is used only when both values are positive. For example, year 5 with
                // month 3 gives 0, while month 0 or year 0 gives year mode 1.
                this.mode = if (month > 0 && year > 0) 0 else 1
                this.pageType = pageType
                this.callBack = callBack
            }
        }
    }


    override fun initViews(savedInstanceState: Bundle?) {
        // 按月Fragment
        val bundle = Bundle().apply { putInt("YEAR", year); putInt("MONTH", month) }
        // The MutableIntPair result is ignored. The selection is read from selectedYear and
        // selectedMonth in onDialogDismissed.
        val monthFragment = CalendarMonthFragment2().apply {
            setCallback(object : Callback2<MutableIntPair> {
                override fun onResult(result: MutableIntPair) {
                    agentPageClick("按月_确认")
                    dismissAllowingStateLoss()
                }
            })
            setArguments(bundle)
        }
        // 按年的Fragment
        val yearFragment = CalendarYearFragment().apply {
            setCallback(object : Callback2<Int> {
                override fun onResult(result: Int) {
                    agentPageClick("按年_确认")
                    dismissAllowingStateLoss()
                }
            })
            setArguments(bundle)
        }
        // ViewPager
        binding.vpCalendar.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Position 0 is the month page unless pageType is 2, in which case the year
                // fragment fills the only page.
                return if (position == 0) {
                    if (pageType == 2) {
                        yearFragment
                    } else {
                        monthFragment
                    }
                } else {
                    yearFragment
                }
            }

            override fun getItemCount(): Int {
                return if (pageType == 0) 2 else 1
            }
        }
        // Swiping is off, so pages change only through the radio group or currentItem.
        binding.vpCalendar.isUserInputEnabled = false
        binding.vpCalendar.registerOnPageChangeCallback(pageChangeListener)
        // These checks run before the group listener is attached below, so the initial setup does
        // not call onModeChecked or its tracking.
        binding.rbMonth.isChecked = mode == 0
        binding.rbYear.isChecked = mode == 1
        binding.vpCalendar.currentItem = mode

        binding.rgTitle.visibility = if (pageType == 0) View.VISIBLE else View.GONE
        // 模式选择
        binding.rgTitle.setOnCheckedChangeListener { group, checkedId ->
            onModeChecked(group, checkedId)
        }
        // The fragments are captured so the dismiss handler can read their current selections.
        setOnDismissListener { onDialogDismissed(monthFragment, yearFragment, it) }

        agentPageView()
    }

    /**
     * ViewPager监听
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Keeping mode equal to the shown page means onDialogDismissed reports the page the
            // user was on.
            mode = position
            binding.rbMonth.isChecked = mode == 0
            binding.rbYear.isChecked = mode == 1
        }
    }

    override fun onDestroyView() {
        // hasBinding skips the unregister when there is no binding to reach the pager through.
        if (hasBinding()) {
            binding.vpCalendar.unregisterOnPageChangeCallback(pageChangeListener)
        }
        super.onDestroyView()
    }

    /**
     * 模式选择
     */
    private fun onModeChecked(group: RadioGroup, checkedId: Int) {
        // Any checked id other than rb_month is treated as year mode.
        if (checkedId == R.id.rb_month) {
            mode = 0
            binding.vpCalendar.currentItem = mode
            agentPageClick("按月")
        } else {
            mode = 1
            binding.vpCalendar.currentItem = mode
            agentPageClick("按年")
        }
        ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }

    private fun onDialogDismissed(monthFragment: CalendarMonthFragment2, yearFragment: CalendarYearFragment, di: DialogInterface) {
        // Reports the month page's year and month in month mode when month pages exist. Otherwise
        // it reports the year page's year with -1 as the month. The last argument is 0 in both
        // cases.
        if (mode == 0 && pageType != 2) callBack?.onDateSelected(monthFragment.selectedYear, monthFragment.selectedMonth, 0)
        else callBack?.onDateSelected(yearFragment.selectedYear, -1, 0)
    }

    override fun getPageName(): String {
        return "日期选择弹窗"
    }

    override fun getWindowAnimations(): Int {
        return R.style.dialog_from_bottom_anim
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isCancelOnTouchOutside(): Boolean {
        return true
    }
}
