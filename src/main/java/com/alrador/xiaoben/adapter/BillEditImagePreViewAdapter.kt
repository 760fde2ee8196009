/*
 * Shows a bill's images in a grid: a null entry renders the add-image layout and any other entry
 * loads its display URL into a preview, using a default icon while loading and on error.
 * getNonNullImages filters the null add slot back out.
 */
package com.alrador.xiaoben.adapter

import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.entity.bill.BillImg
import imageloader.ImageLoadCallback
import imageloader.loadImage

class BillEditImagePreViewAdapter : SimpleAdapter<BillImg>() {

    override fun getItemLayout(t: BillImg?, position: Int): Int {
        return if (t == null) {
            AppResources.layout.item_image_add
        } else AppResources.layout.item_image_preview
    }

    override fun convert(holder: BaseViewHolder, t: BillImg?, position: Int) {
        // A null item is the add slot, so its layout is bound as is.
        t ?: return
        val image = holder.findView<ImageView>(AppResources.id.iv_image_item) ?: return
        image.loadImage(
            t.resolveDisplayUrl(),
            AppResources.mipmap.ic_cate_default,
            AppResources.mipmap.ic_cate_default,
            callback = ImageLoadCallback(image)
        )
    }

    fun getNonNullImages(): ArrayList<BillImg> {
        val imgs: ArrayList<BillImg> = ArrayList()
        // A null data list yields an empty result.
        data?.forEach {
            if (it != null) {
                imgs.add(it)
            }
        }
        return imgs
    }
}
