/*
 * Shows a bottom-anchored, full-width dialog that lists books from the view model and lets the
 * user pick one to hand back through a listener. newInstance stores the current book id and the
 * listener, and initViews uses that id to preselect a row in the adapter. onViewReady subscribes
 * the adapter to the view model's book list, and onResume asks the view model to load data for the
 * same id. Tapping a row only moves the selection; the confirm button reads the row at the
 * adapter's selected position, passes it to the listener and dismisses.
 */
package com.alrador.xiaoben.ui.dialog.book

import com.alrador.xiaoben.base.BaseBindingDialog
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import callback.BookSelectListener
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.BookChooseCopyAdapter
import com.alrador.xiaoben.databinding.DialogCopyChooseBookBinding
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.viewmodel.dialog.book.ChooseBookViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CopyChooseBookDialog : Hilt_CopyChooseBookDialog<DialogCopyChooseBookBinding>() {

    companion object {
        /**
         * The id and listener are assigned to plain fields after construction, not placed in
         * fragment arguments.
         */
        fun newInstance(bookId: Long, listener: BookSelectListener): CopyChooseBookDialog {
            return CopyChooseBookDialog().apply {
                this.bookId = bookId
                this.listener = listener
            }
        }
    }

    var bookId: Long = 0
    var listener: BookSelectListener? = null
    val viewModel: ChooseBookViewModel by viewModels()
    /**
     * Passed to the adapter as primaryIndex when the views are set up.
     */
    var mode = 1
    var adapter = BookChooseCopyAdapter()

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getWindowAnimations(): Int {
        return R.style.dialog_from_bottom_anim
    }

    override fun isCancelOnTouchOutside(): Boolean {
        return true
    }

    override fun isTouchInsideView(event: MotionEvent?): Boolean {
        return isTouchInside(binding.rlMain, event)
    }

    override fun getCustomView(): RelativeLayout {
        return binding.rlMain
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Preselection is by book id, so the highlighted row follows the id even before any
        // position is known.
        adapter.selectedBookId = bookId
        adapter.primaryIndex = mode
        adapter.editVisible = false
        adapter.startDayVisible = false
        binding.rv.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                MarginDividerDecoration().setEdgeSizes(
                    0, 0, 0, DimensionUtils.dpToPx(context, 10f)
                )
            )
            adapter = this@CopyChooseBookDialog.adapter
        }
        // The old row is redrawn before selectedPosition is overwritten; for example, with row 2
        // selected, tapping row 5 redraws rows 2 and 5 and then stores 5.
        adapter.setOnItemClickListener { view: View, book: Book, position: Int ->
            // 点击选择的记账本
            adapter.selectedBookId = book.id
            adapter.notifyItemChanged(adapter.selectedPosition)
            adapter.notifyItemChanged(position)
            adapter.selectedPosition = position
        }
        binding.tvAdd.setOnClickListener { v: View? ->
            val selectedBook: Book? =
                adapter.getItemOrNull(adapter.selectedPosition)
            // If no item is found at the selected position, the listener is skipped but the dialog
            // still closes.
            if (selectedBook != null) {
                listener?.onSelected(selectedBook)
            }
            // Logs the page view with a fixed source label before closing.
            agentPageView(mapOf("source" to getSourceName()))
            dismissAllowingStateLoss()
        }

        //关闭对话框
        binding.ivClose.setOnClickListener(
            ViewUtils.createDebouncedClickListener { v: View ->
                dismissAllowingStateLoss()
            }
        )
        agentPageView()
    }

    override fun onViewReady() {
        // Each new list emission replaces the adapter data, using the dialog as the lifecycle
        // owner.
        viewModel.getBookList().observe(this) { books ->
            adapter.setData(books)
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the book data is requested again whenever the dialog returns to
        // the foreground.
        viewModel.getBookData(bookId)
    }


    override fun getPageName(): String {
        return "账本选择弹窗"
    }

    private fun getSourceName(): String {
        return "新建账本页"
    }
}
