package com.alrador.xiaoben.adapter

import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.d_2
import com.evretec.library.recyclerview.viewholder.c_2
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.classify.Classify
import image.ImageLoadCallback
import image.loadImage

class ClassifyAdapter : d_2<Classify?>(R.layout.item_rlv_classify) {

    /**
     * A null item binds nothing to the row.
     */
    override fun H(holder: c_2, item: Classify?, position: Int) {
        if (item != null) {
            holder.c0(R.id.tv_title, item.titleText)
                .k0(R.id.iv_cate_more, !item.children.isNullOrEmpty())
                .let {
                    val ivIcon = it.c(R.id.iv_icon) as ImageView?
                    val url = item.baseIcon
                    // The same default icon is used as placeholder and on load error. The !!
                    // throws if the layout has no iv_icon.
                    ivIcon!!.loadImage(
                        url = url,
                        holderId = R.mipmap.ic_cate_default,
                        errorId = R.mipmap.ic_cate_default,
                        callback = ImageLoadCallback(
                            ivIcon
                        )
                    )
                }
        }
    }
}
