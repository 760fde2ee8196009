package com.alrador.xiaoben.callback

import com.evretec.library.recyclerview.diff.b_2
import com.alrador.xiaoben.entity.riches.AssetsTitle

class RichesTitleDiffCallback(list: MutableList<AssetsTitle>?) : b_2<AssetsTitle>(list) {

    /**
     * Besides comparing, this copies the old expanded state onto the new item. A null old item
     * counts as expanded.
     */
    override fun f(oldItem: AssetsTitle?, newItem: AssetsTitle?): Boolean {
        if (oldItem?.getTotal() != newItem?.getTotal()) return false
        if (oldItem?.getType() != newItem?.getType()) return false
        if (oldItem?.getSubtitle() != newItem?.getSubtitle()) return false
        var oldExpanded = oldItem?.isExpanded ?: true
        if (newItem?.isExpanded != oldExpanded && null != newItem) {
            newItem.isExpanded = oldExpanded
        }
        if (oldExpanded) {
            val oldDataList = oldItem?.getItems()
            var oldSize = oldDataList?.size ?: 0
            // Children are compared only while expanded, and only up to the new list's length, so
            // a shorter matching prefix counts as equal.
            newItem?.getItems()?.forEachIndexed { index, bpInfo ->
                if (oldSize <= index || oldDataList?.get(index)?.equals(bpInfo) != true) return false
            }
        }
        return true
    }

    override fun g(oldItem: AssetsTitle?, newItem: AssetsTitle?): Boolean {
        return oldItem?.getItemType() == newItem?.getItemType()
    }
}
