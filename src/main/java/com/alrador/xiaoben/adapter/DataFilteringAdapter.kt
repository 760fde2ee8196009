package com.alrador.xiaoben.adapter

import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.parts.PartItem
import com.alrador.xiaoben.utils.showToast

/**
 * 选择选段数据
 */
class DataFilteringAdapter : SimpleAdapter<PartItem>(R.layout.item_data_filtering) {

    /**
     * Up to 3 parts can be checked; sort records the order they were picked in.
     */
    override fun convert(holder: BaseViewHolder, item: PartItem, position: Int) {
        holder.setText(R.id.tv_name, item.name)
            .setChecked2(R.id.cb, item.isChecked)
            .setItemClickListener { _, data, _ ->
                val isChecked = data.isChecked
                when {
                    // Unchecking is tested first, so it always works, even at the 3-part limit.
                    isChecked -> { // 取消选择
                        selectedCount--
                        // 取消选择当前部分
                        data.apply {
                            this.isChecked = false
                            sort = 0
                        }
                        // 已选中的部分排序减一
                        this.data.forEach {
                            // Each checked part's sort is lowered by one after a part is
                            // unchecked.
                            if (it.isChecked) it.sort -= 1
                        }
                    }

                    // At the limit a new part is refused with a hint, and the checkbox is left
                    // unchanged.
                    selectedCount >= 3 -> { // 不能选择超过3个部分
                        getContext().showToast(R.string.string_data_filtering_max_select_hint)
                        return@R
                    }
                    else -> {  // 选择部分
                        // 当前已经选择的部分数量
                        val selectedSize = this.data.filter { it.isChecked }.size
                        data.apply {
                            // sort is the number already checked, so picks get 0, 1 and 2 in
                            // order.
                            sort = selectedSize
                            this.isChecked = true
                        }
                        selectedCount++
                    }
                }
                // 刷新界面
                holder.setChecked2(R.id.cb, !isChecked)
            }
    }

    /**
     * Kept in step with the checked flags by the click handler above.
     */
    var selectedCount: Int = 0

    // 当前已经选中的部分
    val selectedItems: List<PartItem>
        get() = data.filter { it.isChecked }.sortedBy { it.sort }.toMutableList()
}
