/*
 * Shows a full-height bottom dialog for choosing a date range by month, by week or with a custom
 * start and end, each on its own page of a ViewPager2 that cannot be swiped. A single
 * CalendarSectionEntity, time, is the shared state. Its type field is both the selected mode and
 * the pager index, and each fragment's callback rewrites its dates or replaces it. Radio buttons
 * move the pager, and a page change re-checks the buttons and resizes the pager. The confirm
 * button checks the range order before dismissing and handing time to the caller.
 */
package com.alrador.xiaoben.ui.dialog.calendar

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import callback.Callback2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogCalendarMonthWeekCustomBinding
import com.alrador.xiaoben.entity.other.CalendarSectionEntity
import com.alrador.xiaoben.entity.other.MutableIntPair
import com.alrador.xiaoben.ui.fragment.calendar.CalendarCustomFragment
import com.alrador.xiaoben.ui.fragment.calendar.CalendarMonthFragment
import com.alrador.xiaoben.ui.fragment.calendar.CalendarWeekFragment
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DensityUtils2
import com.alrador.xiaoben.utils.TimeUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.utils.trackUiView

/**
 * 时间选择（介绍：包含三个模块，一个按月，一个按周，一个自定义）
 */
class TimeSelectDialog : BaseDialog<DialogCalendarMonthWeekCustomBinding>() {

    /**
     * This lateinit field must be set through newInstance before initViews reads it. Its type is 0
     * for month, 1 for week and 2 for custom.
     */
    private lateinit var time: CalendarSectionEntity // 时间
    private var callBack: Callback2<CalendarSectionEntity>? = null // 回调


    companion object FACTORY {
        fun newInstance(time: CalendarSectionEntity, callBack: Callback2<CalendarSectionEntity>): TimeSelectDialog {
            return TimeSelectDialog().apply {
                // If either bound is 0, both are set to the current server time, giving a range of
                // one instant. The passed object itself is changed.
                if (time.startDate == 0L || time.endDate == 0L) {
                    time.startDate = TimeUtil.getServerTimeMillis()
                    time.endDate = TimeUtil.getServerTimeMillis()
                }
                this.time = time
                this.callBack = callBack
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // 按月的Fragment
        val bundle = Bundle().apply { putInt("YEAR", DateUtil.yearOf(time.startDate)); putInt("MONTH", DateUtil.monthOf(time.startDate)) }
        // The month page opens on the year and month of startDate.
        val monthFragment = CalendarMonthFragment().apply {
            setCallback(object : Callback2<MutableIntPair> {
                override fun onResult(result: MutableIntPair) {
                    // The (year, month) pair becomes that month's start and end millis as DateUtil
                    // computes them, and type 0 marks month mode.
                    result?.let {
                        // 完成选择后结果
                        time.startDate = DateUtil.getMonthStartMillis(it.first, it.second)
                        time.endDate = DateUtil.getMonthEndMillis(it.first, it.second)
                        time.type = 0
                    }
                }
            })
            setArguments(bundle)
        }
        // 按周的Fragment
        val bundle1 = Bundle().apply { putParcelable("TIME", time) }
        // The week page gets time under the TIME key. Its result replaces time outright, and type
        // is then forced to 1.
        val weekFragment = CalendarWeekFragment().apply {
            setCallback(object : Callback2<CalendarSectionEntity> {
                override fun onResult(result: CalendarSectionEntity) {
                    result?.let {
                        // 完成选择后结果
                        time = it
                        time.type = 1
                    }
                }
            })
            setArguments(bundle1)
        }
        // 自定义的Fragment
        val bundle2 = Bundle().apply { putParcelable("TIME", time) }
        // The custom page works like the week page, with type forced to 2.
        val customFragment = CalendarCustomFragment().apply {
            setCallback(object : Callback2<CalendarSectionEntity> {
                override fun onResult(result: CalendarSectionEntity) {
                    result?.let {
                        // 完成选择后结果
                        time = it
                        time.type = 2
                    }
                }
            })
            setArguments(bundle2)
        }
        // ViewPager（type：0 按月，1 按周，2 自定义）
        binding.vpCalendar.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Page positions match the type values: 0 is month, 1 is week, and any other
                // position is custom.
                return when (position) {
                    0 -> monthFragment
                    1 -> weekFragment
                    else -> customFragment
                }
            }

            override fun getItemCount(): Int {
                return 3
            }
        }
        binding.vpCalendar.isUserInputEnabled = false
        binding.vpCalendar.registerOnPageChangeCallback(pageChangeListener)
        // The buttons and the page start from time.type. The group listener is attached
        // afterwards, so this setup does not call onModeChecked.
        binding.rbMonth.isChecked = time.type == 0
        binding.rbWeek.isChecked = time.type == 1
        binding.rbCustom.isChecked = time.type == 2
        binding.vpCalendar.currentItem = time.type

        // 点击关闭
        binding.ivClose.setOnClickListener(ViewUtils.createClickListener { onCancelClick(it) })
        // 点击完成
        binding.tvConfirm.setOnClickListener(ViewUtils.createClickListener { onConfirmClick(it) })
        // 模式选择
        binding.rgTitle.setOnCheckedChangeListener { group, checkedId ->
            onModeChecked(group, checkedId)
        }

        trackUiView(getPageName())
    }

    /**
     * 根据页面来设置不同的高度
     */
    private fun setPageHeight(position: Int) {
        // The heights are 271 dp for month, 400 dp for week and 214 dp for custom. Only
        // onPageSelected calls this method, so the height follows the page the pager reports as
        // selected.
        val height = when (position) {
            0 -> DensityUtils2.dpToPx(context, 271f)
            1 -> DensityUtils2.dpToPx(context, 400f)
            else -> DensityUtils2.dpToPx(context, 214f)
        }
        // Reassigning layoutParams, rather than only changing the height field, makes the view
        // request a new layout with the new height.
        binding.vpCalendar.layoutParams = binding.vpCalendar.layoutParams.apply { this.height = height }
    }

    /**
     * ViewPager监听
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Keeping type equal to the page means confirm reports the mode shown on screen.
            time.type = position
            setPageHeight(position)
            binding.rbMonth.isChecked = time.type == 0
            binding.rbWeek.isChecked = time.type == 1
            binding.rbCustom.isChecked = time.type == 2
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
     * 点击了关闭
     */
    private fun onCancelClick(v: View) {
        trackUiClick(getPageName(), "关闭")
        // Closing dismisses without calling callBack.
        dismissAllowingStateLoss()
    }

    /**
     * 点击了确定
     */
    private fun onConfirmClick(v: View) {
        trackUiClick(getPageName(), "确定")
        // A start equal to the end is allowed. Only a start later than the end is rejected, with a
        // toast, and the dialog stays open.
        if (time.startDate > time.endDate) {
            ToastUtils2.showToast(requireActivity(), R.string.string_start_time_cannot_be_later_than_end_time)
            return
        }
        // The dialog is dismissed first, and then the caller receives time.
        dismissAllowingStateLoss()
        callBack?.onResult(time)
    }

    /**
     * 模式选择
     */
    private fun onModeChecked(group: RadioGroup, checkedId: Int) {
        // Ids other than the three buttons leave type and the page unchanged, but they are still
        // passed to the tracker.
        if (checkedId == R.id.rb_month) {
            time.type = 0
            binding.vpCalendar.currentItem = time.type
        } else if (checkedId == R.id.rb_week) {
            time.type = 1
            binding.vpCalendar.currentItem = time.type
        } else if (checkedId == R.id.rb_custom) {
            time.type = 2
            binding.vpCalendar.currentItem = time.type
        }
        ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }


    override fun getPageName(): String {
        return "时间选择页_弹窗"
    }

    override fun getWindowAnimations(): Int {
        return R.style.dialog_from_bottom_anim
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isCancelOnTouchOutside(): Boolean {
        return true
    }

    override fun getCustomView(): RelativeLayout {
        return binding.rlContent
    }

}
