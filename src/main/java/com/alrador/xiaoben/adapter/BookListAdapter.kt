package com.alrador.xiaoben.adapter

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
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
 * 账本列表适配器
 */
class BookListAdapter : SimpleAdapter<Book>(R.layout.item_book) {
    var startDayVisible: Boolean = true
    var editVisible: Boolean = true
    var primaryIndex: Int = 0
    var selectedBookId: Long = 0
    /**
     * Written only when a selected row is bound and never cleared here, so it keeps the last
     * selected position seen.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    override fun convert(holder: BaseViewHolder, item: Book, position: Int) {
        // Selection compares book ids, not positions, so the highlight follows the book wherever
        // it sits.
        val isSelected = item.id == selectedBookId
        holder.findView<AppCompatTextView>(R.id.tv_name)!!.apply {
            text = item.name
            applyTextStyle(this)
        }
        holder.setText(
            R.id.tv_start_day,
            getContext().getString(R.string.format_start_day_of_month, item.startDay)
        )
            .setBackgroundRes(
                R.id.view_bg,
                if (isSelected) R.drawable.shape_rectangle_stroke_2_corner_19_fdec50 else R.drawable.shape_rectangle_corner_19_white
            )
            .setVisible(R.id.tv_tag, isSelected)
            .setOnClickListener(R.id.tv_edit, ViewUtils.createDebouncedClickListener { view -> onEditClick(item, view) })
            .setVisibility(R.id.tv_edit, if (editVisible) View.VISIBLE else View.GONE)
            .setVisible(R.id.tv_tag, if (isSelected && primaryIndex == 0) true else false)
            .setVisible(R.id.tv_start_day, startDayVisible)
            .findView<ImageView>(R.id.iv_book)!!.apply {
                this.load(
                    item.icon,
                    R.mipmap.ic_cate_default,
                    R.mipmap.ic_cate_default,
                    callback = ImageLoadCallback(this)
                )
            }
        if (isSelected) {
            selectedPosition = position
        }
    }

    private fun applyTextStyle(textView: AppCompatTextView) {
        // Autosize is reset to none (0), then set to uniform (1), before the range is applied.
        // Names shrink from 14sp down to 8sp in 1sp steps to fit.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 0)
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 1)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            textView, 8, 14, 1, TypedValue.COMPLEX_UNIT_SP
        )
    }

    /**
     * Logs the edit click, then opens the editor for this book.
     */
    private fun onEditClick(item: Book, view: View) {
        trackUiClick("账本管理页", "编辑账本")
        BookEditActivity.start(getContext(), item)
    }
}
