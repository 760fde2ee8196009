/*
 * Creates a new account book, either from a chosen book type or by copying an existing book.
 * initViews reads the entry source, sets up the name counter, the type list and the click
 * handlers, then asks the view model to load the types. initData observes the view model's type
 * list and creation result, which arrive in handleBookList and handleCreateResult. The selection
 * lives in adapter.selectedPosition, while copyBook and startDay stay in the activity until save
 * passes them to the view model. A blocking dialog opened on save is closed when the creation
 * result arrives.
 */
package com.alrador.xiaoben.ui.activity.book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import listener.BookSelectListener
import listener.Callback2
import app.popup.PopupTextStyle
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.R.string
import com.alrador.xiaoben.adapter.BookTypeAdapter
import com.alrador.xiaoben.callback.empty.ErrorCallback
import com.alrador.xiaoben.callback.empty.LoadingCallback
import com.alrador.xiaoben.callback.empty.NormalEmptyCallback
import com.alrador.xiaoben.databinding.ActivityBookCreateBinding
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.ui.dialog.book.CopyChooseBookDialog
import com.alrador.xiaoben.ui.dialog.book.StartDayDialog
import com.alrador.xiaoben.utils.ChineseCharLengthFilter
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.KeyboardUtils
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.throttleClick
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.activity.book.BookCreateViewModel
import dagger.hilt.android.AndroidEntryPoint
import book.BookType
import java.util.regex.Pattern

@AndroidEntryPoint
class BookCreateActivity :
    Hilt_BookCreateActivity<ActivityBookCreateBinding>() {

    companion object {
        /**
         * A null context returns without doing anything; sourceType travels as the "SOURCE_TYPE"
         * extra and is only used for the analytics labels that getSourceName produces.
         */
        fun start(context: Context?, sourceType: Int = 0) {
            context ?: return

            val intent = Intent(context, BookCreateActivity::class.java)
                .putExtra("SOURCE_TYPE", sourceType)
            context.startActivity(intent)
        }
    }

    private val viewModel: BookCreateViewModel by viewModels()
    private val adapter: BookTypeAdapter = BookTypeAdapter()

    // 记账分割时间
    private var startDay = 1

    // 要复制的账本
    private var copyBook: Book? = null

    // 从哪里进入的
    private var sourceType = 0

    override fun initViews(savedInstanceState: Bundle?) {
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        trackPageView()
        binding.titleBar.tvTitle.text = getString(string.create_book)
        binding.titleBar.ivBack.setOnClickListener(throttleClick { finishOnClick(it) })
        // The hint shows a count of 0 against the same limit of 20 that the input filter on the
        // next line is given.
        binding.tvCount.hint = getString(string.count_hint, 0, 20)
        binding.etBookName.filters =
            arrayOf<InputFilter>(ChineseCharLengthFilter(20))
        binding.etBookName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val regex = "[\\u4e00-\\u9fa5]"
                val pattern = Pattern.compile(regex)
                // 汉字按两个字符计数
                var chinese = 0
                if (!s.isNullOrEmpty()) {
                    val matcher = pattern.matcher(s.toString())
                    while (matcher.find()) {
                        chinese++
                    }
                }
                // Worked example: "ab中文" has length 4 and two matches, so count is 6 and the label
                // becomes count_hint(6, 20); empty text clears the label so the hint shows again.
                val count = (if (!s.isNullOrEmpty()) s.length + chinese else 0)
                binding.tvCount.text =
                    if (count == 0) null else getString(string.count_hint, count, 20)
            }
        })
        adapter.setOnItemClickListener(this@BookCreateActivity::onItemClick)
        adapter.setLoadingCallback(LoadingCallback::class.java)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.addItemDecoration(
            MarginDividerDecoration(binding.recyclerView.context)
                .setDividerSizeDp(15f)
                .setTopBottomEdgesDp(0f, 20f)
        )
        (binding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.adapter = adapter
        binding.tvStartDay.setOnClickListener(throttleClick { onSelectDayClick(it) })
        binding.tvAdd.setOnClickListener(throttleClick { onSaveClick(it) })

        viewModel.loadBookTypes()
    }

    override fun getPageName(): String {
        return "新建账本页"
    }

    override fun onResume() {
        super.onResume()
        // The label is refreshed on every resume, so it reflects the current membership state
        // after returning from VipActivity.
        binding.tvAdd.text = if (SpUtil.isUserActive) {
            getString(string.create_book)
        } else {
            getString(string.create_book_not_vip)
        }
    }

    override fun initData() {
        viewModel.bookTypes.observe(this, this::handleBookList)
        viewModel.createdBook.observe(this, this::handleCreateResult)
    }

    private fun finishOnClick(view: View) {
        finish()
    }

    /**
     * An item with id -1 is the copy entry; clicking it opens a picker preselected with the
     * current copy book, or the default book if none has been chosen yet.
     */
    private fun onItemClick(view: View, item: BookType?, position: Int) {
        val lastSelectPosition = adapter.selectedPosition
        if (adapter.getItem(position).id == -1) {
            CopyChooseBookDialog.newInstance(
                copyBook?.id ?: SpUtil.getDefaultBook().id,
                object : BookSelectListener {
                    override fun onBookSelected(book: Book) {
                        copyBook = book

                        // The chosen book is written into the item at index 0 and selection moves
                        // to 0, so the copy entry is expected to be the first list item.
                        adapter.getItem(0).apply {
                            name = getString(string.string_copy_book_name, book.getTemplateNameOrDefault(), book.name)
                            // For names longer than 15 characters the description is built from
                            // the template name instead of the book name.
                            if (book.name.length > 15) {
                                desc = getString(string.string_copy_book_desc_not_book, book.templateName)
                            }
                            else {
                                desc = getString(string.string_copy_book_desc, book.name)
                            }
                            icon = book.icon
                        }
                        adapter.selectedPosition = 0
                        adapter.notifyItemChanged(lastSelectPosition)
                        adapter.notifyItemChanged(position)
                    }
                })
                .showDialog(supportFragmentManager)
            // Before any copy book has been picked, the click leaves selection unchanged and the
            // dialog callback selects the entry; once one exists, selection moves immediately.
            copyBook ?: return
        }

        // Clicking the already-selected item does nothing.
        if (lastSelectPosition == position) {
            return
        }

        adapter.selectedPosition = position
        adapter.notifyItemChanged(lastSelectPosition)
        adapter.notifyItemChanged(position)
    }

    private fun onSelectDayClick(view: View) {
        KeyboardUtils.hideSoftInput(binding.etBookName)
        // The dialog starts at the current startDay, which defaults to 1; the chosen day updates
        // both the field and the label.
        StartDayDialog.newInstance(this.startDay)
            .setListener(object : Callback2<Int> {
                override fun onResult(t: Int) {
                    t?.let {
                        startDay = t
                        binding.tvStartDay.text = getString(string.format_day, t)
                    }
                }
            })
            .showDialog(supportFragmentManager)
    }
    // 保存新建账本
    private fun onSaveClick(view: View) {
        // VIP 会员逻辑，调起会员页
        if (!SpUtil.isUserActive) {
            // Users who are not active members are sent to the membership page with code 9 and
            // nothing is created.
            trackClick("升级VIP创建账本")
            VipActivity.start(this, 9)
            return
        } else {
            trackClick("创建账本")
        }

        // If the adapter has no item at the selected position, a type with id 1 and the
        // normal-book name is used.
        val bookType = adapter.getItem(adapter.selectedPosition) ?: BookType(1, getString(R.string.normal_book))
        // 账本名字
        var bookName = binding.etBookName.text?.toString()?.trim()

        // 判断创建账本的类型 复制
        DialogManager.showForActivity(this@BookCreateActivity)
        // Copying needs a picked source book; an empty name falls back to that book's name.
        if (bookType.id == -1) {
            val copyBook = this.copyBook ?: return
            if (bookName.isNullOrEmpty()) {
                bookName = copyBook.name
            }
            viewModel.copyBook(copyBook.id, bookName, startDay)
        }
        // 根据类型创建账本
        else {
            // A blank name falls back to the type's own name, or an empty string if the type has
            // none.
            if (bookName.isNullOrEmpty()) {
                bookName = bookType.name ?: ""
            }
            viewModel.createBook(bookType.id, bookName, startDay)
        }
    }

    private fun trackClick(action: String) {
        agentPageClick(
            target = action,
            data = mutableMapOf("source" to getSourceName()),
        )
    }

    private fun trackPageView() {
        agentPageView(
            data = mutableMapOf("source" to getSourceName()),
        )
    }

    private fun getSourceName(): String {
        // Unknown source codes map to an empty label.
        return when (sourceType) {
            0 -> "账本管理页"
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

    private fun handleBookList(result: Result2<*>) {
        if (result.isSuccess) {
            // Null data returns without touching the list.
            val bookTypes = result.data as List<BookType>? ?: return

            // The first non-copy type is preselected, e.g. ids [-1, 1, 2] select position 1; if
            // every entry is the copy entry, the adapter's existing selection is kept.
            val firstNormalPosition = bookTypes.indexOfFirst { bookType -> bookType.id != -1 }
            if (firstNormalPosition != -1) {
                adapter.selectedPosition = firstNormalPosition
            }

            // When the list is empty, an empty state with a hint is shown instead of the list.
            adapter.setList(bookTypes)
            if (bookTypes.isEmpty()) {
                adapter.setEmptyCallback(
                    NormalEmptyCallback::class.java,
                    PopupTextStyle(getString(string.not_bill_book_data_hint)))
            }
        } else {
            // On failure the list shows the error message with a retry action instead of the
            // types.
            adapter.setErrorCallback(
                ErrorCallback::class.java,
                PopupTextStyle(result.msg)
            ) { onRetryClick(it) }
        }
    }

    private fun onRetryClick(view: View) {
        // Retry shows the loading state again, and the new result comes back through the same
        // observer into handleBookList.
        adapter.setLoadingCallback(LoadingCallback::class.java)
        viewModel.loadBookTypes()
    }

    // 创建账本结果
    private fun handleCreateResult(result: Result2<*>) {
        // The dialog opened in onSaveClick is closed for both success and failure.
        DialogManager.dismissForActivity(this@BookCreateActivity)
        if (result.isSuccess) {
            ToastUtils2.showToast(this@BookCreateActivity, string.create_success)
            (result.data as Book?)?.let {
                trackEvent(
                    eventName = "ledger_manage",
                    data = mutableMapOf(
                        "action" to "创建账本",
                        "source" to getSourceName(),
                        "ledger" to mutableMapOf(
                            "name" to it.name,
                            "type" to it.getTemplateNameOrDefault(),
                            "is_copy" to (adapter.selectedPosition == 0),
                            "base_currency" to "CNY",
                            "start_date_of_month" to it.startDay,
                        )
                    )
                )
            }
            // The screen closes only on success; on failure it stays open with the entered values,
            // showing the error message.
            finish()
        } else {
            ToastUtils2.showToastMessage(this@BookCreateActivity, result.msg)
        }
    }
}
