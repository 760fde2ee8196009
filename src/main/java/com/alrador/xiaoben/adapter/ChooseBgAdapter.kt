/*
 * Binds character background choices. The only per-row state shown is a marker, which is visible
 * just on the row whose position equals selectedPosition.
 */
package com.alrador.xiaoben.adapter

import android.widget.ImageView
import ai.model.CharacterResp
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R

class ChooseBgAdapter : SimpleAdapter<CharacterResp>(R.layout.item_chat_choose_bg) {

    /**
     * Starts at 0, so the first row shows the marker before any choice is made. Changing it does
     * not redraw rows; callers must notify the affected positions.
     */
    var selectedPosition: Int = 0


    override fun convert(holder: BaseViewHolder, item: CharacterResp?, position: Int) {
        if (item != null) {

            holder.setVisible(
                R.id.iv_is_vip,
                selectedPosition == position
            )
            holder.findView<ImageView>(R.id.tv_content)
        }


    }
}
