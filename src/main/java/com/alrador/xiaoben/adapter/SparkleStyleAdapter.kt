/*
 * Shows ChatLevels styles with an icon and a name. The selected look comes from each item's
 * isSelect flag, which is applied to the border and check views. selectPosition keeps one item
 * selected: it clears the previous item's flag, sets the new one's flag, and refreshes both with
 * the "select" payload. convertPayloads handles that payload by updating only those two views.
 */
package com.alrador.xiaoben.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.aichat.ChatLevels
import imageloader.ImageLoadCallback
import imageloader.loadUrl

class SparkleStyleAdapter: SimpleAdapter<ChatLevels>(R.layout.item_rlv_sparkle_style) {

    var selectedPosition = -1

    fun getSelectedItem(): ChatLevels?{
        return if(selectedPosition != -1) getItem(selectedPosition) else null
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ChatLevels,
        position: Int,
    ) {
        holder.findView<View>(R.id.v_border)?.isSelected = item.isSelect
        holder.findView<View>(R.id.v_select)?.isSelected = item.isSelect
        holder.setText(R.id.tv_sparkle_name,item.iconTypeName)
            .findView<AppCompatImageView>(R.id.iv_sparkle_style)
            .let {
                it.loadUrl(item.icon,callback = ImageLoadCallback(it))
            }
    }

    override fun convertPayloads(
        holder: BaseViewHolder,
        item: ChatLevels,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if(payloads.contains("select")){
            holder.findView<View>(R.id.v_border)?.isSelected = item.isSelect
            holder.findView<View>(R.id.v_select)?.isSelected = item.isSelect
        } else {
            // Any other payload falls back to the base handling.
            super.convertPayloads(holder, item, position, payloads)
        }
    }

    fun selectPosition(position: Int) {
        if(selectedPosition != -1){
            // Reselecting the current item returns before any flag is touched.
            if(position==selectedPosition) return;
            getItem(selectedPosition).isSelect = false
            refreshItem(selectedPosition,"select")
        }
        // With no previous selection (-1), only the new item is flagged and refreshed.
        getItem(position).isSelect = true
        refreshItem(position,"select")
        selectedPosition = position
    }

}
