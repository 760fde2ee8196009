/*
 * Binds each Bank into an item_rlv_bank row. It shows the bank's display name and loads its icon
 * path, using the default category image as both placeholder and error image.
 */
package com.alrador.xiaoben.adapter

import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.riches.Bank
import imageloader.loadImage

/**
 * 银行条目适配器
 */
class BankAdapter : SimpleAdapter<Bank>(R.layout.item_rlv_bank) {
    override fun convert(holder: BaseViewHolder, item: Bank?, position: Int) {
        // A null item binds nothing, so the row keeps whatever its views already hold.
        if (item != null) {
            holder
                .setText(R.id.tv_name, item.displayName)
            val imageView: ImageView = holder.findView(R.id.iv_icon)
            imageView.loadImage(
                item.iconPath,
                R.mipmap.ic_cate_default, R.mipmap.ic_cate_default
            )
        }
    }
}
