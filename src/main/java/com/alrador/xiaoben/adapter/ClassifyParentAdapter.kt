/*
 * Lists parent category names and highlights the one equal to selectedParentName with dark text
 * and a visible underline; every other row gets light text and a hidden line.
 */
package com.alrador.xiaoben.adapter

import android.view.View
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R

class ClassifyParentAdapter : SimpleAdapter<String?>(R.layout.item_rlv_classify_parent) {

    /**
     * Setting this field repaints nothing on its own; the rows change only when the adapter is
     * notified and rebinds them.
     */
    var selectedParentName: String = ""

    override fun convert(holder: BaseViewHolder, item: String?, position: Int) {
        holder.setText(R.id.tv_parent_name, item)
            .setTextColorRes(
                R.id.tv_parent_name,
                if (selectedParentName == item) {
                    R.color.color_000c07
                } else {
                    R.color.color_b3
                }
            )
            .setVisibility(
                R.id.view_line,
                if (selectedParentName == item) {
                    View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the line's space in the layout.
                    View.INVISIBLE
                }
            )
    }
}
