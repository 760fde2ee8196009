/*
 * Shows a list of books over the given ViewGroup so the user can pick one, and tags every tracked
 * event with a fixed source value. Callers build it with create, which stores the selection and
 * list before bindContent reads them, and can chain the listener setters. bindContent sets up the
 * list: a row click dismisses the dialog and hands the book to BookSelectListener, while "add"
 * relaunches the app's launch intent aimed at BookCreateActivity. An orientation listener is
 * registered on attach and removed on detach, and it shares the orientation field with bindContent
 * to size the list for landscape or portrait.
 */
package com.alrador.xiaoben.ui.widget.autobill

import android.content.Intent
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import callback.BookSelectListener
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.BookListAdapter
import com.alrador.xiaoben.databinding.DialogChooseBookBinding
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.ui.activity.book.BookCreateActivity
import com.alrador.xiaoben.ui.widget.CustomBaseDialog
import com.alrador.xiaoben.utils.ConfigurationUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.utils.trackUiView

class AutoChooseBookDialog(viewGroup: ViewGroup) : CustomBaseDialog(viewGroup) {
    /**
     * Passed to the adapter as selectedBookId so that book is marked; 0 when the caller gives
     * none.
     */
    private var selectedId: Long = 0
    /**
     * May be null; passed unchanged to the adapter's setData.
     */
    private var books: List<Book>? = null
    private var bookSelectListener: BookSelectListener? = null
    private var extraClickListener: View.OnClickListener? = null
    private var layoutMode: Int = 0

    private lateinit var binding: DialogChooseBookBinding

    private val dialogName: String get() = "账本选择弹窗"
    private val sourceType: String get() = "自动记账浮窗"
    /**
     * Records a click under this dialog's name with the fixed source; used by the book row and the
     * "new book" action.
     */
    private fun trackEvent(eventName: String) {
        trackUiClick(dialogName, eventName, mapOf("source" to sourceType))
    }

    private val bookAdapter: BookListAdapter = BookListAdapter()

    companion object {
        // apply sets the fields on the new instance before it is returned, so they are in place
        // before bindContent runs.
        fun create(
            viewGroup: ViewGroup,
            selectedId: Long = 0L,
            books: List<Book>? = null,
            layoutMode: Int = 0,
        ): AutoChooseBookDialog = AutoChooseBookDialog(viewGroup).apply {
            this.selectedId = selectedId
            this.books = books
            this.layoutMode = layoutMode
        }
    }

    /**
     * Returns this so calls can chain, e.g.
     * create(vg).setExtraClickListener(a).setBookSelectListener(b).
     */
    fun setExtraClickListener(listener: View.OnClickListener?): AutoChooseBookDialog {
        extraClickListener = listener
        return this
    }

    fun setBookSelectListener(listener: BookSelectListener?): AutoChooseBookDialog {
        bookSelectListener = listener
        return this
    }

    /**
     * Last orientation seen; bindContent overwrites it from the real configuration, so this
     * portrait default only holds before the first bind.
     */
    private var orientation: Int = Configuration.ORIENTATION_PORTRAIT

    private var orientationListener = object : ConfigurationUtil.OnOrientationChangeListener {
        override fun onOrientationChanged(newOrientation: Int) {
            // A repeated notification for the same orientation, e.g. portrait twice, changes
            // nothing.
            if (newOrientation == orientation) return
            this@AutoChooseBookDialog.orientation = newOrientation
            // The stored orientation is updated even when hidden, but views are resized only while
            // the dialog is showing.
            if(!isShowing()) return
            // The list is capped lower in landscape (180) than in portrait (505).
            if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) binding.recyclerView.setMaxHeight(180f)
            else binding.recyclerView.setMaxHeight(505f)
        }
    }

    override fun createContentView(layoutInflater: LayoutInflater, container: ViewGroup): View {
        // attachToRoot is false, so the view is not added to container here; the root is returned
        // to the caller instead.
        binding = DialogChooseBookBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with removeListener in onDetached so the shared utility stops calling into this
        // dialog after it leaves the window.
        ConfigurationUtil.addListener(orientationListener)
    }

    override fun bindContent(holder: ViewHolder) {
        orientation = context.resources.configuration.orientation

        trackUiView(dialogName, mapOf("source" to sourceType))

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) binding.recyclerView.setMaxHeight(180f)
        else binding.recyclerView.setMaxHeight(505f)

        // 更新标题
        binding.titleText.text = context?.getString(R.string.string_choose_book)

        // 配置账本列表
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // 18dp on the left and right, 15dp between rows, no top edge and 30dp below the last row.
        binding.recyclerView.addItemDecoration(
            MarginDividerDecoration(binding.recyclerView.context)
                .setLeftRightEdgesDp(18f)
                .setDividerSizeDp(15f)
                .setTopBottomEdgesDp(0f, 30f)
        )
        // The cast throws if the list uses another animator; turning off change animations stops
        // rows from cross-fading when they are rebound.
        val animator = binding.recyclerView.itemAnimator as DefaultItemAnimator
        animator.setSupportsChangeAnimations(false)
        
        // 设置账本列表
        bookAdapter.editVisible = false
        bookAdapter.selectedBookId = selectedId
        bookAdapter.primaryIndex = 1
        bookAdapter.editVisible = false
        bookAdapter.setData(books)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = bookAdapter
        // Dismisses first, then reports the book; book!! throws if the adapter passes a null item.
        bookAdapter.setOnItemClickListener { _, book, _->
            trackEvent("账本")
            dismissInternal(false)
            bookSelectListener?.onBookSelected(book!!)
        }

        // The manage entry is hidden in this dialog.
        binding.bookManagerText.visibility = View.GONE

        // 设置新建账本点击事件
        binding.addText.setOnClickListener(ViewUtils.createDebouncedClickListener { v->
            val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            // If the package has no launch intent, nothing is started or tracked, but the dialog
            // is still dismissed and the extra listener still runs.
            launchIntent?.let { intent ->
                trackEvent("新建账本")
                // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the launch activity,
                // clearing the activities above it.
                intent.flags = intent.flags or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Status, main flag, target class name and a JSON source payload travel as extras;
                // the receiving activity decides how to read them.
                intent.putExtra("STATUS", "6")
                intent.putExtra("IS_MAIN", true)
                intent.putExtra("CLAZZ", BookCreateActivity::class.java.name)
                intent.putExtra("JSON", "{\"SOURCE_TYPE\": 6}")
                context.startActivity(intent)
            }
            dismissInternal(false)
            extraClickListener?.onClick(v)
        })

        // 设置关闭点击事件
        binding.closeIcon.setOnClickListener {
            // Closing only dismisses; no event is tracked.
            dismissInternal(false)
        }
    }

    override fun onDetached() {
        super.onDetached()
        ConfigurationUtil.removeListener(orientationListener)
    }
}
