package com.alrador.xiaoben.adapter

import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.d_2
import com.evretec.library.recyclerview.viewholder.c_2
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.book.Book
import x2.b_2
import x2.e

class ChooseBookAdapter : d_2<Book>(R.layout.item_choose_book) {

    /**
     * The default 0L highlights only a book whose id is 0.
     */
    var selectedBookId: Long = 0L

    override fun H(holder: c_2, item: Book, position: Int) {
        // selectedBookId is read only here, so a new selection shows only after rows rebind.
        val isSelected = item.id == selectedBookId
        val view = holder.c0(R.id.tv_name, item.name)
            .c0(R.id.tv_start_day,
                d0().getString(R.string.format_start_day_of_month, item.startDay))
            .w(
                R.id.view_bg,
                if (isSelected) R.drawable.shape_rectangle_stroke_2_corner_19_fdec50
                else R.drawable.shape_rectangle_corner_19_white
            ).c<ImageView>(R.id.iv_book)!!
        view.e(item.icon, R.mipmap.ic_cate_default, R.mipmap.ic_cate_default, target = b_2(view))
    }
}
