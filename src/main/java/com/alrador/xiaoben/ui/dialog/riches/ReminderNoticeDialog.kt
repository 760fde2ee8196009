/*
 * Shows a bottom sheet for choosing how many days ahead a scheduled bookkeeping reminder fires,
 * from seven labels "1天" to "7天". It places one CalendarDataFragment inside a ViewPager2 that
 * cannot be swiped. The fragment is configured with the labels, the starting index from create and
 * a PageSelectionForwarder. When the fragment reports a value, the forwarder gives it to the
 * stored callback, dismisses the dialog and clears the callback.
 */
package com.alrador.xiaoben.ui.dialog.riches

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import callback.Callback2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogRichesReminderNoticeBinding
import com.alrador.xiaoben.ui.fragment.calendar.CalendarDataFragment

/**
 * 定时记账提醒时间设置对话框
 *
 * - 选择提醒天数（1-7天）
 */
class ReminderNoticeDialog : BaseDialog<DialogRichesReminderNoticeBinding>() {
    private var initialPosition: Int = 0

    private var callback: Callback2<Int>? = null

    /**
     * Closing this way never calls the callback.
     */
    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun initViews(bundle: Bundle?) {
        val viewPager = binding.calendarPager

        viewPager.offscreenPageLimit = 2
        // With state saving off, the pager does not restore its own position, so the page is
        // rebuilt from initialPosition each time.
        viewPager.isSaveEnabled = false
        // Swiping is turned off, and the adapter only ever offers page 0.
        viewPager.isUserInputEnabled = false

        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 1

            override fun createFragment(position: Int): Fragment {
                // 生成天数选项：1天 - 7天
                val dayList = arrayListOf<String>().apply {
                    // Index 0 is "1天" and index 6 is "7天".
                    for (i in 1..7) add("${i}天")
                }
                return CalendarDataFragment().configure(
                    PageSelectionForwarder(this@ReminderNoticeDialog),
                    dayList,
                    initialPosition
                )
            }
        }

        viewPager.adapter = pagerAdapter
        viewPager.setCurrentItem(0, false)

        binding.closeIcon.setOnClickListener(::onCloseClicked)
    }

    override fun getWindowAnimations(): Int =
         R.style.dialog_from_bottom_anim

    override fun getGravity(): Int =
         Gravity.BOTTOM

    override fun getWidth(): Int =
         ViewGroup.LayoutParams.MATCH_PARENT

    override fun isCancelOnTouchOutside(): Boolean =
         true

    override fun getPageName(): String =
         "新建定时记账提醒时间"

    /**
     * 页面选择转发器
     *
     * - 将选择事件转发给父Dialog
     * - 选择后自动关闭Dialog并清理引用
     */
    private class PageSelectionForwarder(
        private val dialog: ReminderNoticeDialog
    ) : Callback2<Int> {
        /**
         * Clearing the callback after dismissing means any later result from the same fragment
         * reaches no one.
         */
        override fun onResult(value: Int) {
            value?.let { selectedValue ->
                dialog.callback?.onSelected(selectedValue)
                dialog.dismissAllowingStateLoss()
                dialog.callback = null
            }
        }
    }

    companion object {
        /**
         * The default 5, read as an index into the seven labels, is "6天".
         */
        fun create(initialPosition: Int = 5, callback: Callback2<Int>) = ReminderNoticeDialog().apply {
            this.callback = callback
            this.initialPosition = initialPosition
        }
    }
}
