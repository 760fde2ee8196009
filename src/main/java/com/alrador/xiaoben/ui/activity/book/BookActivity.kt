/*
 * Lists the user's books and switches the current book when another row is tapped. The view
 * model's bookBills result is reloaded on every onResume; it fills the adapter and marks the
 * current book through selectedBookId. Tapping a different book records its position, shows a
 * blocking dialog and calls changeBook. The selectedBook result then closes that dialog and either
 * shows a failure toast or moves the highlight and rebinds the affected rows.
 */
package com.alrador.xiaoben.ui.activity.book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.BookListAdapter
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.databinding.ActivityBookBinding
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.reportClick
import com.alrador.xiaoben.utils.reportExposure
import com.alrador.xiaoben.viewmodel.activity.book.BookViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookActivity : Hilt_BookActivity<ActivityBookBinding>() {
    private val viewModel by viewModels<BookViewModel>()

    /**
     * Adapter position of the last tapped book, -1 until a tap; it is read when the switch result
     * arrives so that row can be rebound.
     */
    private var selectedPosition: Int = -1
    private val adapter: BookListAdapter = BookListAdapter()

    companion object Launcher {
        fun start(context: Context?) {
            if (context == null) return
            val intent = Intent(context, BookActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getPageName(): String
        = "账本管理页"

    override fun initViews(bundle: Bundle?) {
        binding.titleBar.apply {
            tvTitle.text = getString(R.string.manage_book)
            ivBack.setOnClickListener(
                ViewUtils.createDebouncedClickListener { finish() }
            )
        }

        adapter.setOnItemClickListener { _, item, position ->
            reportEvent("切换至该账本")
            val currentBookId = item.id
            // Tapping the book that is already current does nothing, so no dialog is shown and no
            // request is made.
            if (adapter.selectedBookId != currentBookId) {
                this@BookActivity.selectedPosition = position
                DialogManager.showForActivity(this@BookActivity)
                viewModel.changeBook(item)
            }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BookActivity)
            addItemDecoration(
                MarginDividerDecoration(this@BookActivity)
                .setLeftRightEdgesDp(16F)
                .setDividerSizeDp(13F)
                .setTopBottomEdgesDp(0F, 16F)
            )
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            adapter = this@BookActivity.adapter
        }

        binding.tvCreate.setOnClickListener(ViewUtils.createDebouncedClickListener {
            reportEvent("新建账本")
            BookCreateActivity.start(this@BookActivity)
        })
        binding.ivOperationPosition.setOnClickListener(ViewUtils.createDebouncedClickListener {
            reportClick("账本简介卡片", "账本简介卡片")
            BookCreateActivity.start(this)
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up books added through BookCreateActivity.
        viewModel.selectAllBook()
    }

    override fun initData() {
        viewModel.bookBills.observe(this) {
            // The intro card is only shown while there is a single book
            if (it.books.size == 1) {
                reportExposure("账本简介卡片")
                binding.ivOperationPosition.visibility = View.VISIBLE
            } else {
                binding.ivOperationPosition.visibility = View.GONE
            }
            // Each new list clears the adapter's stored position and marks the book from the
            // result as current.
            adapter.selectedPosition = -1
            adapter.selectedBookId = it.book.id
            adapter.setList(it.books)
        }
        viewModel.selectedBook.observe(this) {
            DialogManager.dismissForActivity(this)
            // A null book means the switch did not succeed, so only the loading dialog is closed
            // and the old highlight stays.
            if (it == null) {
                ToastUtils2.showToast(this, getString(R.string.change_book_failed_hint))
            } else {
                adapter.selectedBookId = it.id
                // This local value shadows the activity field, which is why the next call reaches
                // the field through this@BookActivity.
                val selectedPosition = adapter.selectedPosition
                adapter.notifyItemChanged(selectedPosition)
                // Rebinding both the row the adapter holds as selected and the tapped row lets the
                // display follow the new selectedBookId without a full refresh.
                adapter.notifyItemChanged(this@BookActivity.selectedPosition)
                ToastUtils2.showToast(this, getString(R.string.change_book_toast, it.name))
            }
        }
    }
}
