/*
 * Shows a bottom dialog where the user ticks books and passes the chosen ones back through a
 * callback. newInstance stores the earlier selection and the listener on the instance. initView
 * sets up the list and buttons and asks the view model to load all books. observeData sends each
 * loaded list to onBooksLoaded, which checks the books that match the earlier selection. Clicks
 * change each book's checked flag in place, and confirm reads those flags back from the adapter's
 * data.
 */
package com.alrador.xiaoben.ui.dialog.book

import com.alrador.xiaoben.base.BaseBindingDialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import callback.Callback2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.adapter.MultipleChooseBookAdapter
import com.alrador.xiaoben.databinding.DialogMultiChooseBookBinding
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.viewmodel.dialog.book.MultipleChooseBookViewModel
import dagger.hilt.android.AndroidEntryPoint

//多选图本
@AndroidEntryPoint
class MultipleChooseBookDialog : Hilt_MultipleChooseBookDialog<DialogMultiChooseBookBinding>() {
    private val viewModel: MultipleChooseBookViewModel by viewModels()
    private val adapter = MultipleChooseBookAdapter()
    /**
     * The caller's earlier choice: when it is null or empty, onBooksLoaded checks every loaded
     * book.
     */
    private var selectedBooks: List<Book>? = null
    private var listener: Callback2<List<Book>?>? = null

    companion object {
        fun newInstance(
            selectedBooks: List<Book>?,
            listener: Callback2<List<Book>?>
        ): MultipleChooseBookDialog {
            val dialog = MultipleChooseBookDialog()
            dialog.selectedBooks = selectedBooks
            dialog.listener = listener
            return dialog
        }
    }

    override fun getWindowAnimations(): Int =
         AppResources.style.dialog_from_bottom_anim

    override fun isBackPressCancelable(): Boolean =
         true


    override fun getGravity(): Int =
         Gravity.BOTTOM

    override fun getBackgroundView(): RelativeLayout =
         binding.rlMain

    override fun getWindowWidth(): Int =
         WindowManager.LayoutParams.MATCH_PARENT

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener { view: View? ->
            onCloseClick(view)
        }

        binding.rlvBook.layoutManager = LinearLayoutManager(binding.rlvBook.context)
        val decoration = MarginDividerDecoration(binding.rlvBook.context)
            .setLeftRightEdgesDp(18f)
            .setDividerSizeDp(15f)
            .setTopBottomEdgesDp(0f, 15f)
        binding.rlvBook.addItemDecoration(decoration)
        binding.rlvBook.adapter = adapter
        adapter.setOnItemClickListener { view, book1, position ->
            onItemClick(view, book1, position)
        }
        binding.tvSelectAll.setOnClickListener(ViewUtils.createDebouncedClickListener { view: View ->
            onSelectAllClick(
                view
            )
        })
        binding.tvConfirm.setOnClickListener(ViewUtils.createDebouncedClickListener { view: View ->
            onConfirmClick(
                view
            )
        })
        // The load result comes back through the LiveData observed in observeData, not as a return
        // value.
        viewModel.selectAllBook()
    }

    override fun observeData() {
        viewModel.getBookList().observe(this) { books: List<Book> ->
            this.onBooksLoaded(
                books
            )
        }
    }

    private fun onCloseClick(view: View?) {
        dismissAllowingStateLoss()
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }


    private fun onItemClick(view: View, book: Book?, position: Int) {
        // This changes the Book held in the adapter's own list, so onConfirmClick and
        // onSelectAllClick see the change without a copy; only this row is redrawn.
        book!!.checked = !book.checked
        adapter.notifyItemChanged(position)
    }

    private fun onSelectAllClick(view: View) {
        val selectedBooks = adapter.data.filter { it.checked }
        // When every row is checked, the flags are set to the opposite of the first row's, which
        // clears them all. For example, 3 of 3 checked gives 0 of 3, while 2 of 3 checked gives 3
        // of 3. An empty list makes both sizes 0 and the loop does nothing.
        if (selectedBooks.size == adapter.dataSize) {
            val isChecked = adapter.data.firstOrNull()?.checked != true
            for (book in adapter.data) {
                book.checked = isChecked
            }
        } else {
            for (book in adapter.data) {
                book.checked = true
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun onConfirmClick(view: View) {
        var selectedBooks = ArrayList<Book>()
        for (book in adapter.data) {
            if (book.checked) {
                selectedBooks.add(book)
            }
        }
        if (selectedBooks.isEmpty()) {
            ToastUtils2.showToast(
                context,
                AppResources.string.string_select_book
            )
            return
        }
        // If every book is picked, the listener gets an empty list. That matches the input
        // onBooksLoaded reads as "check all", so reopening with it checks every book again.
        if (selectedBooks.size >= adapter.dataSize){
            selectedBooks =  ArrayList()
        }
        // With no listener, confirm just closes the dialog.
        if (listener != null) {
            listener!!.onResult(selectedBooks)
        }
        dismissAllowingStateLoss()
    }

    private fun onBooksLoaded(books: List<Book?>) {
        for (book in books) {
            // A book is only ever set to checked here, never cleared, so a book that matches no id
            // keeps the checked value it arrived with.
            if(selectedBooks == null || selectedBooks!!.isEmpty()) {
                book!!.checked = true
            }
            if(selectedBooks?.isEmpty() == false) {
                for (book1 in selectedBooks!!) {
                    // Books are matched by id, so the earlier selection works even when the loaded
                    // objects are new instances.
                    if (book!!.id == book1.id) {
                        book.checked = true
                    }
                }
            }
        }
        adapter.setList(books)
    }
}
