/*
 * Binds books in a multi-select list: the name, the icon and the selected state. Both the
 * view_selected overlay and the checkbox take the selected state from item.checked on every bind,
 * and nothing here changes item.checked. The row background is reset to the same white rounded
 * shape each time.
 */
package com.alrador.xiaoben.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.book.Book
import imageloader.ImageLoadCallback
import imageloader.loadImage

/**
 * 多个选择账本列表适配器
 */
class MultipleChooseBookAdapter :
    SimpleAdapter<Book>(R.layout.item_multiple_choose_book) {
    override fun convert(holder: BaseViewHolder, item: Book?, position: Int) {
        // A null book leaves the row unbound.
        if (item == null) {
            return
        }
        //账本名称
        holder.setText(R.id.tv_name, item.name)
            .setVisibility(
                R.id.view_selected,
                if (item.checked) View.VISIBLE else View.GONE
            )
            .setBackgroundRes(
                R.id.view_bg,
                R.drawable.shape_rectangle_corner_19_white
            )
        //账本图标
        val iconView = holder.findView<ImageView>(R.id.iv_book)
        //选择状态
        val checkBox = holder.findView<CheckBox>(R.id.cb_choose)
        // The checkbox is made visible and synced on every bind. It and the view_selected overlay
        // both follow item.checked, so they always agree.
        checkBox.visibility = View.VISIBLE
        checkBox.setChecked(item.checked)
        // Loads the book icon with the default category image as placeholder and error image; the
        // icon view is forced non-null.
        iconView!!.loadImage(
            item.icon,
            R.mipmap.ic_cate_default,
            R.mipmap.ic_cate_default,
            callback = ImageLoadCallback(iconView)
        )
    }
}
