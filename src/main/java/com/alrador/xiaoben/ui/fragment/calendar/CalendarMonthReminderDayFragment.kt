/*
 * Grid of strings in seven columns where a tap only moves the highlight and the result is sent
 * when the confirm button is pressed. configure must come before initView, which copies
 * initialPosition and dataArray into the adapter and into selectedPosition. Tapping changes both
 * the adapter's selection and the local one, and confirming reports the local value through
 * callback.
 */
package com.alrador.xiaoben.ui.fragment.calendar

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import callbacks.Callback2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.evretec.library.recyclerview.decoration.GridDividerDecoration
import com.alrador.xiaoben.adapter.YearAdapter
import com.alrador.xiaoben.base.BaseBindingFragment
import com.alrador.xiaoben.databinding.FragmentCalendarMonthReminderDayBinding

class CalendarMonthReminderDayFragment : BaseBindingFragment<FragmentCalendarMonthReminderDayBinding>() {

    var callback: Callback2<Int>? = null
    var initialPosition = 0
    /**
     * Kept equal to adapter.selectedPosition; both are set together in initView and
     * handleItemClick.
     */
    var selectedPosition = 0
    val adapter = YearAdapter()
    val dataArray: MutableList<String> = ArrayList()

    fun configure(
        callback: Callback2<Int>?,
        dataArray: MutableList<String>,
        defaultPos: Int,
    ): CalendarMonthReminderDayFragment {
        this.callback = callback
        // Appends, so configuring twice accumulates items.
        this.dataArray.addAll(dataArray)
        initialPosition = defaultPos
        return this
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter.selectedPosition = initialPosition
        selectedPosition = initialPosition
        adapter.currentPosition = -1
        adapter.setList(dataArray)
        binding.rlvData.layoutManager = GridLayoutManager(context, 7)
        (binding.rlvData.itemAnimator as SimpleItemAnimator?)?.apply {
            supportsChangeAnimations = false
        }
        binding.rlvData.addItemDecoration(
            GridDividerDecoration(context).setHorizontalDividerHeightDp(10f),
        )
        binding.rlvData.setHasFixedSize(true)
        binding.rlvData.adapter = adapter
        adapter.setOnItemClickListener { view, item, position ->
            handleItemClick(view, item, position)
        }
        binding.tvConfirm.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun handleItemClick(view: View, item: String, position: Int) {
        adapter.selectedPosition = position
        selectedPosition = position
        // A full refresh clears the old highlight and draws the new one.
        adapter.notifyDataSetChanged()
    }

    val adapterSelection: Int
        get() = adapter.selectedPosition

    private fun onConfirmClick(view: View) {
        // Without any tap this reports initialPosition.
        callback?.onResult(selectedPosition)
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }
}
