/*
 * Shows chat modes with a name and an icon. The icon's drawable resource id is taken from
 * item.order, and the selected state comes from each item's isEnabled flag. selectPosition clears
 * the previously selected item before enabling the new one. Both changes are sent with the
 * "select" payload, so convertPayloads updates only the two selectable views instead of rebinding
 * the whole row.
 */
package com.alrador.xiaoben.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import ai.model.NamedItem

/**
 * 聊天模式
 */
class ChatModeAdapter : SimpleAdapter<NamedItem>(R.layout.item_rlv_chat_mode) {

    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: NamedItem, position: Int) {
        holder.findView<View?>(R.id.v_select)?.apply {
            isSelected = item.isEnabled
        }
        holder.findView<View?>(R.id.tv_chat_mode_name)?.apply {
            isSelected = item.isEnabled
        }
        holder.setText(R.id.tv_chat_mode_name, item.name)
            .findView<AppCompatImageView>(R.id.iv_chat_mode)!!.apply {
                setImageResource(item.order)
            }
    }

    override fun convertPayloads(
        holder: BaseViewHolder,
        item: NamedItem,
        position: Int,
        payloads: List<Any?>
    ) {
        if (payloads.contains("select")) {
            holder.findView<View?>(R.id.v_select)?.apply {
                isSelected = item.isEnabled
            }
            holder.findView<View?>(R.id.tv_chat_mode_name)?.apply {
                isSelected = item.isEnabled
            }
        } else {
            super.convertPayloads(holder, item, position, payloads)
        }
    }

    /**
     * 选中指定位置
     */
    fun selectPosition(position: Int) {
        // With nothing selected yet (-1) there is no old item to clear, and picking the position
        // that is already selected returns before any notify. Example: moving from 2 to 5 disables
        // and refreshes item 2, then enables and refreshes item 5, and selectedPosition becomes 5.
        if (selectedPosition != -1) {
            if (position == selectedPosition) {
                return
            }
            getItem(selectedPosition)?.apply {
                isEnabled = false
            }
            notifyItemPayload(selectedPosition, "select")
        }
        getItem(position)?.apply {
            isEnabled = true
        }
        notifyItemPayload(position, "select")
        selectedPosition = position
    }

    fun getSelectedItem(): NamedItem? {
        return if (selectedPosition != -1) {
            getItem(selectedPosition)
        } else {
            null
        }
    }
}
