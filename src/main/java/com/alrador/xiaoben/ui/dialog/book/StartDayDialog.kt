/*
 * Shows a bottom sheet with a 7-column grid of days 1 to 31 for choosing the day a book's month
 * starts. For active users, confirming passes the chosen day to the listener; other users are sent
 * to the VIP screen instead. Selection state is kept both in the field day and in the adapter's
 * selectedDay, and the two are updated together on each tap.
 */
package com.alrador.xiaoben.ui.dialog.book

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager

import callback.Callback2

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.StartDayAdapter
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.base.trackClick
import com.alrador.xiaoben.databinding.DialogStartDayBinding
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils

class StartDayDialog : BaseDialog<DialogStartDayBinding>() {

    companion object {
        /**
         * Defaults to day 1, which is the first grid cell.
         */
        fun newInstance(day: Int = 1) = StartDayDialog().apply {
            this.day = day
        }
    }

    /**
     * Currently chosen day, 1 to 31; this is the value delivered on confirm.
     */
    private var day: Int = 0

    private var listener: Callback2<Int>? = null

    fun setListener(listener: Callback2<Int>): StartDayDialog {
        this.listener = listener
        return this
    }

    override fun getPageName(): String = "账本月起始日选择弹窗"

    private val adapter = StartDayAdapter()

    override fun initViews(savedInstanceState: Bundle?) {
        agentPageView()
        // The confirm button's label and action both depend on the same active-user check used in
        // onConfirmClick.
        if (SpUtil.isUserActive()) {
            binding.confirmText.text = getString(R.string.confrim)
        } else {
            binding.confirmText.text = getString(R.string.vip_start_date_of_month)
        }
        binding.monthList.layoutManager = GridLayoutManager(context, 7)
        binding.monthList.adapter = adapter
        // Set before setData so the initial day is highlighted on first bind.
        adapter.selectedDay = day
        adapter.setData(createDayList())
        binding.closeIcon.setOnClickListener { onCancelClick(it) }
        adapter.setOnItemClickListener { view, item, position ->
            onDaySelected(view, item, position)
        }
        binding.confirmText.setOnClickListener(ViewUtils.createDebouncedClickListener { onConfirmClick(it) })
    }

    override fun getWindowAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun isTransparent(): Boolean = true

    override fun isCancelOnTouchOutside(): Boolean = true

    override fun getCustomView(): RelativeLayout = binding.contentLayout

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Grid position is day minus one, so moving from day 5 to day 12 refreshes cells 4 and 11 to
     * move the highlight; day must be updated last because the old cell is found from it.
     */
    private fun onDaySelected(view: View, item: Int, position: Int) {
        adapter.selectedDay = item
        adapter.notifyItemChanged(day - 1)
        adapter.notifyItemChanged(position)
        day = item
    }

    /**
     * The dialog closes in both branches, so the listener is never called for inactive users.
     */
    private fun onConfirmClick(view: View) {
        if (SpUtil.isUserActive()) {
            trackClick("确认修改")
            listener?.onResult(day)
        } else {
            trackClick("升级VIP调整月起始日")
            VipActivity.start(context, 115)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Produces 1, 2, …, 31 in order, which fills four full rows of 7 and three cells of a fifth
     * row.
     */
    private fun createDayList(): List<Int> {
        val list = mutableListOf<Int>()
        var i = 1
        while (true) {
            list.add(i)
            if (i == 31) {
                break
            }
            i++
        }
        return list
    }

}
