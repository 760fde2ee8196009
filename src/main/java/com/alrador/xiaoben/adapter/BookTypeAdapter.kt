/*
 * Binds BookType cards in one layout, outlining the card at selectedPosition and giving the other
 * cards a white background. The image is loaded from item.icon when it is non-null, and from a
 * bundled resource otherwise. Both cases use the same default image as placeholder and error
 * image.
 */
package com.alrador.xiaoben.adapter

import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import book.BookType
import imageloader.ImageLoadCallback
import imageloader.loadResource
import imageloader.loadUrl

class BookTypeAdapter: SimpleAdapter<BookType>(R.layout.item_book_type) {

    /**
     * Holds an index, not an id, and starts at 0, so the first card is outlined until this is
     * changed.
     */
    var selectedPosition = 0

    override fun convert(
        holder: BaseViewHolder,
        item: BookType,
        position: Int
    ) {
        holder.setText(R.id.tv_name,item.name)
            .setText(R.id.tv_desc,item.desc)
            .setBackgroundRes(R.id.view_bg,if (position != selectedPosition)R.drawable.shape_rectangle_corner_19_white else R.drawable.shape_rectangle_stroke_2_corner_19_fdec50)
            .findView<ImageView>(R.id.iv_book)
            .let {
                if (item.icon == null){
                    it.loadResource(R.mipmap.ic_book_copy, R.mipmap.ic_cate_default,R.mipmap.ic_cate_default,ImageLoadCallback(it))
                } else {
                    it.loadUrl(item.icon,R.mipmap.ic_cate_default,R.mipmap.ic_cate_default,callback = ImageLoadCallback(it))
                }
            }
    }

}
