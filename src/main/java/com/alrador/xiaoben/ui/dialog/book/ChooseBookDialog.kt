/*
 * Shows a bottom sheet listing the user's books so one can be picked, and reports the pick through
 * a BookCallback. On each resume the view model reloads all books into the adapter. Tapping a book
 * either returns it straight to the listener or, for a different book outside mode 1, asks the
 * view model to switch books under a loading dialog and finishes in onChangeBookResult. Tap events
 * and page views are tracked with a source label taken from sourceType.
 */
package com.alrador.xiaoben.ui.dialog.book

import com.alrador.xiaoben.base.BaseBookDialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import callback.BookCallback

import model.BookWithBills

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ChooseBookAdapter
import com.alrador.xiaoben.databinding.DialogChooseBookBinding
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.ui.activity.book.BookActivity
import com.alrador.xiaoben.ui.activity.book.BookCreateActivity
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.viewmodel.dialog.book.ChooseBookViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * 选择账本弹窗
 */
@AndroidEntryPoint
class ChooseBookDialog : Hilt_ChooseBookDialog<DialogChooseBookBinding>() {

    companion object {
        /**
         * The values are set straight on the new instance's fields, so callers must use this
         * factory (or set nothing) before showing the dialog.
         */
        fun newInstance(bookId: Long, mode: Int, sourceType: Int) = ChooseBookDialog().apply {
            this.bookId = bookId
            this.mode = mode
            this.sourceType = sourceType
        }
    }

    /**
     * Preselected book id for the first render, before the loaded data arrives.
     */
    private var bookId: Long = 0
    /**
     * 1 means a pick is only returned to the caller; any other value switches the current book
     * through the view model, and 0 also lets the loaded current book override the preselection.
     */
    private var mode: Int = 0
    private var sourceType: Int = 0
    private var bookListener: BookCallback<Book>? = null

    fun setBookListener(listener: BookCallback<Book>?): ChooseBookDialog {
        this.bookListener = listener
        return this
    }

    private val viewModel by viewModels<ChooseBookViewModel>()
    private val bookAdapter = ChooseBookAdapter()

    /**
     * True for sourceTypes 6, 12 and 13, e.g. sourceType 12 gives 12 in 12..13; initViews then
     * hides the book manager entry.
     */
    override fun getUsesAltAutoSize() =
        sourceType == 6 || sourceType in 12..13

    override fun getCustomView(): RelativeLayout = binding.mainLayout

    override fun getUmengPageName(): String = "账本选择弹窗"

    /**
     * Both observers are bound to the dialog's lifecycle: one fills the list and the other handles
     * the result of changeBook.
     */
    override fun onViewReady() {
        viewModel.getSelectAll().observe(this) { onBooksLoaded(it) }
        viewModel.getSelectedBook().observe(this) { onChangeBookResult(it) }
    }

    /**
     * In mode 0 the highlight follows the book the loaded data marks as current, replacing the
     * bookId passed in.
     */
    private fun onBooksLoaded(d: BookWithBills) {
        if (mode == 0) {
            bookAdapter.selectedBookId = d.book.id
        }
        bookAdapter.setData(d.books)
    }

    /**
     * The loading dialog opened in onBookItemClick is dismissed first in both outcomes; on a null
     * result only a failure toast shows and this dialog stays open.
     */
    private fun onChangeBookResult(book: Book?) {
        DialogManager.dismissForFragment(this)
        if (book == null) {
            ToastUtils2.show(context, getString(R.string.change_book_failed_hint))
        } else {
            ToastUtils2.show(context, getString(R.string.change_book_toast, book.name))
            bookListener?.onResult(book)
            dismissAllowingStateLoss()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The list is capped at 180 in landscape and 505 otherwise; onOrientationChanged applies
        // the same values later.
        if (getOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            binding.recyclerView.setMaxHeight(180F)
        } else {
            binding.recyclerView.setMaxHeight(505F)
        }
        if (getUsesAltAutoSize()) {
            binding.bookManagerText.visibility = View.GONE
        }
        // Set before the adapter is attached so the first bind already highlights the preselected
        // book.
        bookAdapter.selectedBookId = bookId
        bookAdapter.setOnItemClickListener { view, book, _ -> onBookItemClick(view, book) }
        // Taps on the dimmed area outside the content close the dialog.
        binding.root.setOnClickListener(ViewUtils.createDebouncedClickListener { onRootClick(it) })
        // 拦截内容区域的点击，避免触发根布局的关闭
        binding.mainLayout.setOnClickListener { trackOnClick(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.addItemDecoration(MarginDividerDecoration(binding.recyclerView.context)
            .setLeftRightEdgesDp(18F)
            .setDividerSizeDp(15F)
            .setTopBottomEdgesDp(0F, 30F))
        (binding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.adapter = bookAdapter
        binding.closeIcon.setOnClickListener(ViewUtils.createDebouncedClickListener { onCloseClick(it) })
        binding.bookManagerText.setOnClickListener(ViewUtils.createDebouncedClickListener { onBookManageClick(it) })
        binding.addText.setOnClickListener(ViewUtils.createDebouncedClickListener { onNewBookClick(it) })
        trackPageView()
    }


    override fun getWindowAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun isCancelOnTouchOutside(): Boolean = true

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Picking the already selected book just returns it; a different book is returned directly in
     * mode 1, otherwise it is switched asynchronously and the result arrives in
     * onChangeBookResult.
     */
    private fun onBookItemClick(view: View, book: Book) {
        trackEvent("切换至账本")
        val newBookId = book.id
        if (bookAdapter.selectedBookId != newBookId) {
            if (mode == 1) {
                bookListener?.onResult(book)
                dismissAllowingStateLoss()
            } else {
                DialogManager.showForFragment(this)
                viewModel.changeBook(book)
            }
        } else {
            bookListener?.onResult(book)
            dismissAllowingStateLoss()
        }
    }

    private fun onRootClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun trackOnClick(view: View) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onBookManageClick(view: View) {
        trackEvent("账本管理")
        BookActivity.start(context)
    }

    private fun onNewBookClick(view: View) {
        trackEvent("新建账本")
        BookCreateActivity.start(context, sourceType)
    }

    override fun onOrientationChanged(orientation: Int) {
        super.onOrientationChanged(orientation)
        // Skips the height update while the dialog is hidden; initViews sets it again the next
        // time the views are built.
        if (!isVisible) {
            return
        }
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.recyclerView.setMaxHeight(180F)
        } else {
            binding.recyclerView.setMaxHeight(505F)
        }
    }

    /**
     * Reloading on every resume picks up books added or edited in the screens opened from this
     * dialog.
     */
    override fun onResume() {
        super.onResume()
        viewModel.selectAllBook()
    }

    private fun trackEvent(eventId: String) {
        agentPageClick(eventId, mapOf("source" to getSourceName()))
    }

    private fun trackPageView() {
        agentPageView(mapOf("source" to getSourceName()))
    }

    /**
     * Maps sourceType to the analytics label; unknown values, e.g. 7, give an empty string.
     */
    private fun getSourceName(): String {
        return when (sourceType) {
            1 -> "明细"
            2 -> "统计页"
            3 -> "手动记账页"
            4 -> "首页"
            5 -> "日历视图"
            6 -> "自动记账"
            11 -> "小组件"
            12 -> "截屏记账"
            13 -> "自动记账（通知）"
            14 -> "预算管理列表页"
            else -> ""
        }
    }

}
