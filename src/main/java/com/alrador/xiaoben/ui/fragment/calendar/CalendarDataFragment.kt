/*
 * Shows a list of strings in a four-column grid through YearAdapter and reports the tapped
 * position through callback. configure has to run before the view is built, because initView
 * copies initialPosition and dataArray into the adapter. selectedPosition reads the adapter's
 * value back.
 */
package com.alrador.xiaoben.ui.fragment.calendar

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import callbacks.Callback2
import com.evretec.library.recyclerview.decoration.GridDividerDecoration
import com.alrador.xiaoben.adapter.YearAdapter
import com.alrador.xiaoben.base.BaseBindingFragment
import com.alrador.xiaoben.databinding.FragmentCalendarDataBinding

class CalendarDataFragment : BaseBindingFragment<FragmentCalendarDataBinding>() {

    var callback: Callback2<Int>? = null
    var initialPosition = 0
    val adapter = YearAdapter()
    val dataArray: MutableList<String> = ArrayList()

    val selectedPosition: Int
        get() = adapter.selectedPosition

    fun configure(
        callback: Callback2<Int>?,
        dataArray: MutableList<String>,
        defaultPos: Int,
    ): CalendarDataFragment {
        this.callback = callback
        // Appends rather than replaces, so configuring twice accumulates items.
        this.dataArray.addAll(dataArray)
        initialPosition = defaultPos
        return this
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter.selectedPosition = initialPosition
        adapter.currentPosition = -1
        adapter.setList(dataArray)
        binding.rlvData.layoutManager = GridLayoutManager(context, 4)
        (binding.rlvData.itemAnimator as SimpleItemAnimator?)?.apply { supportsChangeAnimations = false }
        binding.rlvData.addItemDecoration(
            GridDividerDecoration(context).setHorizontalDividerHeightDp(20f),
        )
        binding.rlvData.setHasFixedSize(true)
        binding.rlvData.adapter = adapter
        adapter.setOnItemClickListener { view, item, position ->
            handleItemClick(view, item, position)
        }
    }

    private fun handleItemClick(view: View, item: String, position: Int) {
        // Only reports the position; this fragment does not move adapter.selectedPosition itself.
        callback?.onResult(position)
    }
}
