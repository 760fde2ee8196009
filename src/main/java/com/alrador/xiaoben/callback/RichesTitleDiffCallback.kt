/*
 * DiffCallback for AssetsTitle rows that matches items by level. It treats contents as equal only
 * when amount, type, title and, while expanded, the child riches list all match.
 */
package com.alrador.xiaoben.callback

import com.evretec.library.recyclerview.diff.DiffCallback
import com.alrador.xiaoben.entity.riches.AssetsTitle

class RichesTitleDiffCallback(list: List<AssetsTitle>?) : DiffCallback<AssetsTitle>(list) {

    override fun areContentsTheSame(oldItem: AssetsTitle?, newItem: AssetsTitle?): Boolean {
        if (oldItem?.amount != newItem?.amount) return false
        if (oldItem?.type != newItem?.type) return false
        if (oldItem?.title != newItem?.title) return false
        // The new item takes over the old item's expansion state, which is true when the old item
        // is null, so a refresh keeps a group open or closed.
        var oldExpanded = oldItem?.isExpanded ?: true
        if (newItem?.isExpanded != oldExpanded && null != newItem) {
            newItem.isExpanded = oldExpanded
        }
        if (oldExpanded) {
            val oldDataList = oldItem?.riches
            var oldSize = oldDataList?.size ?: 0
            // Children are compared only while expanded, and both lists must have the same length.
            if (oldSize != (newItem?.riches?.size ?: 0)) return false
            newItem?.riches?.forEachIndexed { index, bpInfo ->
                if (oldSize <= index || oldDataList?.get(index)?.equals(bpInfo) != true) return false
            }
        }
        return true
    }

    override fun areItemsTheSame(oldItem: AssetsTitle?, newItem: AssetsTitle?): Boolean {
        // Two null items also count as the same item.
        return oldItem?.level == newItem?.level
    }
}
