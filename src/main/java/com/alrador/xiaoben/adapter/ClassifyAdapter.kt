/*
 * Binds one category row per Classify item: the title, a "more" arrow shown only when the item has
 * children, and an icon loaded from baseIcon, with the default category image used as both
 * placeholder and error image.
 */
package com.alrador.xiaoben.adapter

import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.classify.Classify
import image.ImageLoadCallback
import image.loadImage

class ClassifyAdapter : SimpleAdapter<Classify?>(R.layout.item_rlv_classify) {

    override fun convert(holder: BaseViewHolder, item: Classify?, position: Int) {
        // A null item leaves every view in the row as it was last bound.
        if (item != null) {
            holder.setText(R.id.tv_title, item.title)
                .setVisible(R.id.iv_cate_more, !item.children.isNullOrEmpty())
                .let {
                    val ivIcon = it.findView(R.id.iv_icon) as ImageView?
                    val url = item.baseIcon
                    // The view is cast to a nullable ImageView and then forced with !!, so the
                    // layout must contain iv_icon or binding throws.
                    ivIcon!!.loadImage(
                        data = url,
                        placeholder = R.mipmap.ic_cate_default,
                        error = R.mipmap.ic_cate_default,
                        callback = ImageLoadCallback(
                            ivIcon
                        )
                    )
                }
        }
    }
}
