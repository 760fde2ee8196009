/*
 * Lists problem texts, each with a selection icon driven by the item's changed flag. A tap flips
 * that flag and refreshes the row with the "select" payload, so only the icon is updated.
 * getSelectedNames collects the content of every flagged item in data order.
 */
package com.alrador.xiaoben.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import text.EditableText

class ChooseProblemAdapter : SimpleAdapter<EditableText>(R.layout.item_choose_problem) {

    override fun convert(holder: BaseViewHolder, item: EditableText, position: Int) {
        holder.setText(R.id.tv_content, item.content)
            .findView<AppCompatImageView>(R.id.iv_select)?.apply {
                isSelected = item.changed
            }
        // The item-click listener is assigned again on every bind. Each tap toggles changed on the
        // tapped item.
        setOnItemClickListener { view, editableText, position ->
            editableText?.let {
                it.changed = !it.changed
            }
            // position is shifted by one for the header row
            notifyItemChanged(position + 1, "select")
        }
    }

    override fun convertPayloads(
        holder: BaseViewHolder, item: EditableText, position: Int, payloads: List<Any?>
    ) {
        if (payloads.contains("select")) {
            holder.findView<AppCompatImageView>(R.id.iv_select)?.apply {
                isSelected = item.changed
            }
        } else {
            super.convertPayloads(holder, item, position, payloads)
        }
    }

    fun getSelectedNames(): List<String> {
        val list = mutableListOf<String>()
        data.forEach {
            if (it.changed) {
                list.add(it.content)
            }
        }
        return list
    }

    override fun getItemCount(): Int {
        // Header and footer rows are counted on top of the data, so an empty list with one header
        // reports 1.
        return data.size + getHeaderLayoutCount() + getFooterLayoutCount()
    }
}
