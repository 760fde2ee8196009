package com.alrador.xiaoben.adapter

import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.book.Book
import image.ImageTarget
import image.loadImage

class ChooseBookAdapter : SimpleAdapter<Book>(R.layout.item_choose_book) {

    /**
     * The default 0L highlights only a book whose id is 0.
     */
    var selectedBookId: Long = 0L

    override fun convert(holder: BaseViewHolder, item: Book, position: Int) {
        // selectedBookId is read only here, so a new selection shows only after rows rebind.
        val isSelected = item.id == selectedBookId
        val view = holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_start_day,
                getContext().getString(R.string.format_start_day_of_month, item.startDay))
            .setBackgroundRes(
                R.id.view_bg,
                if (isSelected) R.drawable.shape_rectangle_stroke_2_corner_19_fdec50
                else R.drawable.shape_rectangle_corner_19_white
            ).findView<ImageView>(R.id.iv_book)!!
        view.loadImage(item.icon, R.mipmap.ic_cate_default, R.mipmap.ic_cate_default, target = ImageTarget(view))
    }
}
