/*
 * Edits one ledger passed in through the launching Intent. The page shows the ledger's name with a
 * weighted length counter and its bill totals, and lets the user pick a billing start day, save a
 * new name or delete the ledger. initViews reads the book, wires the views and asks the view model
 * for the ledger's bills, while initData observes the three LiveData results. Save and delete both
 * open a blocking dialog through DialogManager before calling the view model, and the matching
 * result observer dismisses it, shows a toast and finishes on success. currentBook holds the book
 * being edited and is read when logging a deletion.
 */
package com.alrador.xiaoben.ui.activity.book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import callback.Callback2
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.databinding.ActivityBookEditBinding
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.ui.dialog.RemindHintDialog
import com.alrador.xiaoben.ui.dialog.book.StartDayDialog
import com.alrador.xiaoben.utils.ChineseCharLengthFilter
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.KeyboardUtils
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.utils.formatMoney
import com.alrador.xiaoben.utils.getParcelableFromIntent
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.activity.book.BookEditViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class BookEditActivity : Hilt_BookEditActivity<ActivityBookEditBinding>() {

    companion object {
        /**
         * Does nothing when context is null. Book defaults to null, and a null book makes the page
         * finish straight away in initViews, so callers must pass one.
         */
        fun start(context: Context?, book: Book? = null) {
            if (context == null) return
            val starter = Intent(context, BookEditActivity::class.java)
                .putExtra("BOOK", book)
            context.startActivity(starter)
        }
    }

    //当前编辑的账本
    private var currentBook: Book? = null

    private val viewModel: BookEditViewModel by viewModels()

    override fun initViews(savedInstanceState: Bundle?) {
        //获取当前账本
        val book = intent.getParcelableFromIntent("BOOK", Book::class.java)
        // With no book there is nothing to edit, so the activity closes before any view is wired
        // or any data is requested.
        if (book == null) {
            finish()
            return
        }
        currentBook = book
        showLoading()
        //修改标题
        binding.apply {
            titleBar.tvTitle.text = book.name
            //返回键
            titleBar.ivBack.setOnClickListener(createDebouncedClickListener { onBackClick() })
            //字数统计
            tvCount.hint = getString(R.string.count_hint, 0, 20)
            //使用 Filter 限制最大长度
            etBookName.filters = arrayOf(ChineseCharLengthFilter(20))
            //账本名称输入框
            etBookName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    //汉字按两个字符计算
                    var chineseCount = 0
                    if (!s.isNullOrEmpty()) {
                        val matcher = Pattern.compile("[\\u4e00-\\u9fa5]").matcher(s.toString())
                        while (matcher.find()) {
                            chineseCount++
                        }
                    }
                    val length = if (s.isNullOrEmpty()) 0 else s.length + chineseCount

                    if (length == 0) {
                        tvCount.text = null
                    } else {
                        tvCount.text = getString(R.string.count_hint, length, 20)
                    }
                }
            })
            // Set after the watcher is attached, so the counter already reflects the existing name
            // when the page opens.
            etBookName.setText(book.name)
            //账期起始日
            tvStartDay.text = getString(R.string.format_day, book.startDay)
            //起始日期
            tvStartDay.setOnClickListener(createDebouncedClickListener { onDateClick(book) })
            //删除
            tvDelete.setOnClickListener(createDebouncedClickListener { onDeleteClick(book) })
            //保存
            tvSave.setOnClickListener(createDebouncedClickListener { onSaveClick(book) })
        }
        // The result arrives through the bills LiveData and is drawn by onBillsLoaded.
        viewModel.selectBillByBookId(book.id)
    }

    override fun getPageName(): String = "账本编辑页"

    override fun initData() {
        // All three observers use this activity as lifecycle owner, so results are only delivered
        // while the page is active.
        viewModel.bookResult.observe(this, ::onUpdateResult)
        viewModel.deleteResult.observe(this, ::onDeleteResult)
        viewModel.bills.observe(this, ::onBillsLoaded)
    }

    //返回
    private fun onBackClick() {
        finish()
    }

    //选择起始日期
    private fun onDateClick(book: Book) {
        // Hides the keyboard first so it does not stay over the day picker.
        KeyboardUtils.hideSoftInput(binding.etBookName)
        StartDayDialog.newInstance(book.startDay)
            .setListener(object : Callback2<Int> {
                override fun onResult(value: Int) {
                    if (value != null) {
                        // Changes only the in-memory book. The new day is saved only if the user
                        // later presses save, because onSaveClick passes book.startDay to
                        // updateBook.
                        book.startDay = value
                        binding.tvStartDay.text = getString(R.string.format_day, value)
                    }
                }
            })
            .showDialog(supportFragmentManager)
    }

    //删除
    private fun onDeleteClick(book: Book) {
        trackClick("删除")
        // The ledger currently stored as the default cannot be deleted. A hint dialog is shown
        // instead, and no confirmation dialog appears.
        if (book.id == SpUtil.getDefaultBook().id) {
            RemindHintDialog().setContent(getString(R.string.book_is_currently_in_use))
                .showDialog(supportFragmentManager)
            return
        }
        DeleteConfirmDialog()
            .setTitle(getString(R.string.delete_book))
            .setMessage(HtmlStrings.getHtmlString(this, R.string.delete_book_hint))
            .setCancelText(getString(R.string.cancel))
            .setConfirmText(getString(R.string.delete))
            .setEqualWeight(true)
            .setCancelStyle(R.drawable.shape_circle_ed, R.color.color_14)
            .setConfirmListener { onDeleteBook(book) }
            .showDialog(supportFragmentManager)
    }

    //确认删除账本
    private fun onDeleteBook(book: Book) {
        // The blocking dialog stays up until onDeleteResult dismisses it.
        DialogManager.showForActivity(this)
        viewModel.deleteBook(book)
    }

    //保存
    private fun onSaveClick(book: Book) {
        trackClick("保存")
        //合法检查,不允许为空
        val bookName = binding.etBookName.text?.toString()?.trim()
        if (bookName.isNullOrEmpty()) {
            ToastUtils2.showToast(this, R.string.please_input_book_name)
            return
        }
        //保存
        DialogManager.showForActivity(this)
        // Sends the trimmed name together with the start day, which the day picker may have
        // changed on this same book object.
        viewModel.updateBook(book, bookName, book.startDay)
    }

    //保存结果
    private fun onUpdateResult(result: Result2<Book>) {
        // Dismissed on both outcomes. On failure the page stays open and shows the view model's
        // message, so the user can try again.
        DialogManager.dismissForActivity(this)
        if (result.isSuccess) {
            ToastUtils2.showToast(this, R.string.update_success)
            val resultBook = result.data
            if (resultBook != null) {
                //更新修改后的账本
                currentBook = resultBook
                binding.titleBar.tvTitle.text = resultBook.name

            }
            finish()
        } else {
            ToastUtils2.showToast(this, result.msg)
        }
    }

    //删除结果
    private fun onDeleteResult(result: Result2<Any>) {
        DialogManager.dismissForActivity(this)
        if (result.isSuccess) {
            // The local copy of the field is read for the event payload. Its name and template are
            // null if no book is held.
            val currentBook = currentBook
            trackEvent(
                "ledger_manage",
                mapOf(
                    "action" to "删除账本",
                    "ledger" to mapOf(
                        "name" to currentBook?.name,
                        "type" to currentBook?.getTemplateNameOrDefault()
                    )
                )
            )
            ToastUtils2.showToast(this, R.string.delete_success)
            finish()
        } else {
            ToastUtils2.showToast(this, result.msg)
        }
    }

    //账本流水加载结果
    private fun onBillsLoaded(bill: TotalResult) {
        // The bill count is shown as a plain number, while balance, expense and income go through
        // formatMoney.
        binding.tvBillCount.text = "${bill.billCount}"
        binding.tvBalance.text = bill.balance.formatMoney()
        binding.tvExpend.text = bill.expend.formatMoney()
        binding.tvIncome.text = bill.income.formatMoney()
    }

}
