/*
 * Single-choice list of CharacterBase options, tracked by both a row index and a role id. Clicking
 * a different role sends "unselect" to the old row and "select" to the new one, then updates both
 * fields. A full bind re-derives the index from selectedRoleId. The VIP badge shows for options
 * that need VIP while SpUtil.isUserActive is false, and a "vip" payload refreshes only that badge.
 */
package com.alrador.xiaoben.adapter

import ai.model.CharacterBase
import android.view.View
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.utils.SpUtil

class ChooseRoleOptionAdapter: SimpleAdapter<CharacterBase>(R.layout.item_choose_role_option) {

    private var selectedPosition: Int = -1;

    private var selectedRoleId: Long = -1L

    override fun convert(
        holder: BaseViewHolder,
        item: CharacterBase,
        position: Int,
    ) {
        // Only positive ids are matched, so the default -1 selects no row.
        if(selectedRoleId > 0L && selectedRoleId == item.id) selectedPosition = position
        holder.setText(R.id.tv_content,item.personality)
            .setVisibility(R.id.iv_is_vip,if(item.needVip && !SpUtil.isUserActive) View.VISIBLE else View.INVISIBLE)
            .setTextColorRes(R.id.tv_content,if(selectedPosition==position)R.color.color_14 else R.color.color_b5b5b8)
            .setBackgroundRes(R.id.tv_content,if(selectedPosition==position)R.drawable.shape_rectangle_corner_19_fff66b else R.drawable.shape_rectangle_corner_19_f7)
            .setItemClickListener<CharacterBase>({ v, chatTopic, pos ->
                if (chatTopic.id == selectedRoleId) {
                    // Clicking the role that is already selected changes nothing.
                    return@setItemClickListener
                }
                // The old row is refreshed before the fields change, because selectedPosition
                // still holds the previous index at this point.
                refreshItem(selectedPosition,"unselect")
                refreshItem(pos, "select")
                selectedPosition = pos
                selectedRoleId = chatTopic.id
            }
            )
    }

    override fun convertPayloads(
        holder: BaseViewHolder,
        item: CharacterBase,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        super.convertPayloads(holder, item, position, payloads)
        if(payloads.contains("unselect")){
            holder
                .setTextColorRes(R.id.tv_cate,R.color.color_2)
                .setTextColorRes(R.id.tv_content,R.color.color_b5b5b8)
                .setBackgroundRes(R.id.tv_content,R.drawable.shape_rectangle_corner_19_f7)
        } else if(payloads.contains("select")){
            holder
                .setTextColorRes(R.id.tv_cate,R.color.white)
                .setTextColorRes(R.id.tv_content,R.color.color_14)
                .setBackgroundRes(R.id.tv_content,R.drawable.shape_rectangle_corner_19_fff66b)
        } else if(payloads.contains("vip")){
            holder.setVisibility(R.id.iv_is_vip,if(item.needVip && !SpUtil.isUserActive) View.VISIBLE else View.INVISIBLE)
        }
    }

    /**
     * Clears the old highlight and resets the index. The row matching roleId takes the index when
     * it is next fully bound.
     */
    fun setSelectedRoleId(roleId: Long) {
        selectedRoleId = roleId
        if(selectedPosition >= 0){
            refreshItem(selectedPosition, "unselect")
        }
        selectedPosition = -1
    }

    fun getSelectedRole(): CharacterBase?{
        // Without an index, this looks the role up by id and returns null when no item has that
        // id.
        return if(selectedPosition > -1) getItem(selectedPosition) else data.firstOrNull{it.id == selectedRoleId}
    }

}
