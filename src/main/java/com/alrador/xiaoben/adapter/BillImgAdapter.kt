/*
 * Shows bill images in a list where a null entry stands for the add slot. getItemLayout gives null
 * the add layout, and convert binds nothing for it. Other entries load resolveDisplayUrl into
 * iv_image_item, using the default category image as both placeholder and error image.
 */
package com.alrador.xiaoben.adapter

import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.bill.BillImg
import imageloader.ImageLoadCallback
import imageloader.loadImage

class BillImgAdapter : SimpleAdapter<BillImg>() {
    override fun convert(holder: BaseViewHolder, img: BillImg?, position: Int) {
        if (img == null) return
        val imageView: ImageView? = holder.findView(R.id.iv_image_item)
        if (imageView == null) return
        imageView.loadImage(
            img.resolveDisplayUrl(),
            R.mipmap.ic_cate_default,
            R.mipmap.ic_cate_default,
            callback = ImageLoadCallback(imageView)
        )
    }

    override fun getItemLayout(item: BillImg?, position: Int): Int {
        return if (item == null) R.layout.item_bill_detail_img_add else R.layout.item_bill_detail_img
    }
}
