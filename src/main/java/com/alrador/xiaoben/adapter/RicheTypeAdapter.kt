/*
 * Renders a mixed list of RicheType entries. An id of 0 selects a title layout that shows only
 * categoryName, and any other id selects a row layout with a name and an icon. getItemLayout and
 * convert use the same id check, so each row is bound against the layout that holds its views.
 */
package com.alrador.xiaoben.adapter

import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.riches.RicheType
import image.ImageLoadCallback
import image.load

class RicheTypeAdapter : SimpleAdapter<RicheType>() {

    override fun convert(holder: BaseViewHolder, item: RicheType, position: Int) {
        // An id of 0 marks a category title row, which shows only the label.
        if (item.id == 0) {
            holder.setText(R.id.tv_label, item.categoryName)
        } else {
            holder.setText(R.id.tv_name, item.name)
                .findView<ImageView>(R.id.iv_icon)!!.apply {
                    this.load(
                        item.icon,
                        R.mipmap.ic_cate_default,
                        R.mipmap.ic_cate_default,
                        callback = ImageLoadCallback(this)
                    )
                }

        }
    }

    override fun getItemLayout(item: RicheType, position: Int): Int {
        return if (item.id == 0) R.layout.item_rlv_riches_type_title else R.layout.item_rlv_riches_type
    }
}
