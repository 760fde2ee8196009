package com.alrador.xiaoben.adapter

import android.view.View
import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.ui.activity.book.BookEditActivity
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.trackUiClick
import image.ImageLoadCallback
import image.load

/**
 * @Description:账本选择适配器，抄写功能
 */
class BookChooseCopyAdapter : SimpleAdapter<Book>(R.layout.item_rlv_book_choose_copy) {
    var startDayVisible: Boolean = true
    var editVisible: Boolean = true
    var primaryIndex: Int = 0
    var selectedBookId: Long = 0
    /**
     * Starts at 0 and is never updated in this class.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: Book, position: Int) {
        // Selection compares book ids, so the highlight follows the book whatever its position.
        val isSelected = item.id == selectedBookId
        holder.setText(R.id.tv_name, item.name)
            .setText(
                R.id.tv_start_day,
                getContext().getString(R.string.format_start_day_of_month, item.startDay)
            )
            .setBackgroundRes(
                R.id.view_selected,
                if (isSelected) R.drawable.shape_rectangle_stroke_2_corner_19_fdec50 else R.drawable.shape_rectangle_corner_19_white
            )
            .setOnClickListener(
                R.id.tv_edit,
                ViewUtils.createDebouncedClickListener { view -> onEditClick(item, view) })
            .setVisibility(R.id.tv_edit, if (editVisible) View.VISIBLE else View.GONE)
            .setVisible(R.id.tv_start_day, startDayVisible)
            .findView<ImageView>(R.id.iv_book)!!.apply {
                // The default category icon is shown both while loading and when loading fails.
                this.load(
                    item.icon,
                    R.mipmap.ic_cate_default,
                    R.mipmap.ic_cate_default,
                    callback = ImageLoadCallback(this)
                )
            }
    }

    /**
     * Logs the edit click, then opens the editor for this book.
     */
    private fun onEditClick(item: Book, view: View) {
        trackUiClick("账本管理页", "编辑账本")
        BookEditActivity.start(getContext(), item)
    }


}
