package com.alrador.xiaoben.ui.dialog.parts

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import callback.Callback2
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.DataFilteringAdapter
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogDataFilteringBinding
import com.alrador.xiaoben.entity.parts.PartItem
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.showToastRes

/**
 * 数据筛选
 */
class DataFilteringDialog : BaseDialog<DialogDataFilteringBinding>() {

    private var resultCallback: Callback2<List<PartItem>>? = null

    private val adapter = DataFilteringAdapter()

    private val selectedIds = ArrayList<Int>()
    private var selectList: List<PartItem> = ArrayList()
    companion object {
        // The ids are added in the same order as selectList, so a position in selectedIds is also
        // the matching position in selectList.
        fun newInstance(selectList: List<PartItem>): DataFilteringDialog {
            val dialog = DataFilteringDialog()
            dialog.selectList = selectList
            selectList.forEach {
                dialog.selectedIds.add(it.type)
            }
            return dialog
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {

        binding.backImage.setOnClickListener(ViewUtils.createDebouncedClickListener {
            dismissAllowingStateLoss()
        })

        // Seeds the adapter's count with how many entries were passed in as already selected.
        adapter.selectedCount = selectedIds.size
        adapter.setList(loadFilterTypes())

        binding.dataList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(MarginDividerDecoration(context).setDividerSizeDp(10f))
            adapter = this@DataFilteringDialog.adapter
        }

        binding.confirmText.setOnClickListener(ViewUtils.createDebouncedClickListener {
            val selectItems = adapter.selectedItems
            // At least three entries must be chosen. With fewer, a hint is shown and the dialog
            // stays open without calling back.
            if (selectItems.size < 3) {
                context.showToastRes(R.string.string_data_filtering_min_select_hint)
                return@createDebouncedClickListener
            }
            resultCallback?.onResult(selectItems)
            dismissAllowingStateLoss()
        })
    }

    /**
     * Each array position becomes the item's type id. An item starts selected when its position is
     * among the ids passed in.
     */
    private fun loadFilterTypes(): List<PartItem> {
        val indices = resources.getStringArray(R.array.data_filtering_type_array)
        return indices.mapIndexed { index, name ->
            PartItem(index, name, selectedIds.contains(index)).apply {
                // Relies on the matching order. If selectList repeats a type, indexOf finds the
                // first one, so that entry's sort is used.
                if (selectedIds.indexOf(index) != -1) {
                    sort = selectList[selectedIds.indexOf(index)].sort
                }
            }
        }
    }

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity() = Gravity.BOTTOM

    override fun getWindowAnimations() = R.style.dialog_from_bottom_anim

    override fun isTransparent() = true

    fun setCallback(callback: Callback2<List<PartItem>>?): DataFilteringDialog {
        this.resultCallback = callback
        return this
    }

}
