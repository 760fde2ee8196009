/*
 * Runs a bill search screen. The typed keyword and the filter dialog's choices are merged into one
 * SearchFiltrate held in filterState, and that object is passed to SearchBillViewModel.searchBill.
 * The text watcher, the filter callback and onResume each start a search. The observer set up in
 * initData handles every result: it fills the statistics line and the BillAdapter2 list, and swaps
 * the empty-state hint. The filter badge tvFiltrateNum also serves as state, because the text
 * watcher reads its visibility to tell whether any filter is active.
 */
package com.alrador.xiaoben.ui.activity.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import callback.Callback2
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.BillAdapter2
import com.alrador.xiaoben.callback.empty.EmptyCallback
import com.alrador.xiaoben.databinding.ActivitySearchBinding
import com.alrador.xiaoben.databinding.FooterRlvBillBinding
import com.alrador.xiaoben.ui.dialog.search.SearchFiltrateDialog
import com.alrador.xiaoben.utils.KeyboardUtils
import com.alrador.xiaoben.utils.OnDoubleClickListener
import com.alrador.xiaoben.utils.dpToPx
import com.alrador.xiaoben.utils.formatAbsMoney
import com.alrador.xiaoben.utils.getFormattedHtmlString
import com.alrador.xiaoben.viewmodel.activity.search.SearchBillViewModel
import app.popup.PopupTextStyle
import search.BillStatistics
import search.SearchFiltrate
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

/**
 * 搜索账单类 Activity
 */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding>() {

    private val viewModel by viewModels<SearchBillViewModel>()
    /**
     * Shared search criteria: the text watcher writes keyWord into it, FilterCallback replaces the
     * whole object, and onResume resends it unchanged.
     */
    private var filterState: SearchFiltrate = SearchFiltrate()

    private val adapter: BillAdapter2 = BillAdapter2()

    override fun initViews(savedInstanceState: Bundle?) {
        setupTitleBar()

        binding.backIcon.setOnClickListener(
            OnDoubleClickListener { finish() }
        )
        binding.filterButton.setOnClickListener(
            OnDoubleClickListener { onFilterClick() }
        )
        binding.resultList.layoutManager = LinearLayoutManager(this)

        binding.etSearch.requestFocus()
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val p: Pattern = Pattern.compile("[\\u4e00-\\u9fa5]")
                var result = 0
                if (s != null && s.isNotEmpty()) {
                    val m = p.matcher(s.toString())
                    while (m.find()) {
                        result++
                    }
                }
                if (s != null && s.isNotEmpty()) {
                    result += s.length
                }
                // The keyword is stored before the search so the same filterState carries both the
                // text and any filter choices from the dialog.
                filterState.keyWord = s.toString()
                // 只有当SearchEditText变化时才在这里搜索
                viewModel.searchBill(
                    filterState, s != null && s.isNotEmpty()
                            || binding.tvFiltrateNum.visibility != View.GONE
                )
            }
        })
        // 清空搜索内容
        binding.closeBackground.setOnClickListener(
            OnDoubleClickListener { onClearClick() }
        )

        // 数据列表
        binding.resultList.apply {
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // 竖向间距
            addItemDecoration(
                MarginDividerDecoration(context)
                    .setTopBottomEdgesDp(10f, 0f)
            )
            // The footer placeholder and setShowFooterWithEmpty keep a footer row even when the
            // list is empty. The first empty callback sets the hint shown before any search result
            // arrives.
            this@SearchActivity.adapter.setShowYear(true)
            this.adapter = this@SearchActivity.adapter
            this@SearchActivity.adapter.addFooterView(getPlaceholderView())
            this@SearchActivity.adapter.setShowFooterWithEmpty(true)
            this@SearchActivity.adapter.setEmptyCallback(
                    EmptyCallback::class.java,
                    PopupTextStyle(
                        getString(R.string.string_search_empty_hint),
                        iconRes = R.mipmap.ic_search_empty_hint,
                        width = -dpToPx(this@SearchActivity, 100f),
                    )
                )
        }
    }

    override fun getPageName(): String {
        return "搜索页"
    }

    /** The page draws under a light status bar, so its icons are drawn dark. */
    private fun setupTitleBar() {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    private fun setTitleText(text: String) {
        title = text
    }

    /**
     * A search is re-run here only if the list already holds bills, so a screen that has not yet
     * shown results is not searched again. The flag is always true on this path.
     */
    override fun onResume() {
        super.onResume()
        if (adapter.dataSize > 0) {
            viewModel.searchBill(filterState, true)
        }
    }

    private fun getPlaceholderView(): View {
        // The list is passed as parent with attachToRoot false, so the footer gets the list's
        // layout params without being added to it twice.
        val headerBinding = FooterRlvBillBinding.inflate(
            layoutInflater,
            binding.resultList, false
        )
        return headerBinding.root
    }

    override fun initData() {
        // The statistics line is hidden only when both billCount and dayCount are 0. A result with
        // 3 bills over 2 days shows the line with both counts and the absolute expense and income
        // totals.
        viewModel.getSearchResult().observe(this) { stats: BillStatistics ->
            if (stats.billCount == 0 && stats.dayCount == 0) binding.statisticsText.visibility =
                View.GONE
            else {
                binding.statisticsText.visibility = View.VISIBLE
                binding.statisticsText.text = getFormattedHtmlString(
                    this,
                    R.string.string_search_statistics,
                    stats.dayCount,
                    formatAbsMoney(stats.totalExpense),
                    stats.billCount,
                    formatAbsMoney(stats.totalIncome),
                )
            }
            // When the result is empty, the pre-search hint set in initViews is replaced by the
            // no-result text and the empty state is shown.
            adapter.setList(stats.bills)
            // An empty result replaces the pre-search hint with the no-result text and icon.
            // Nothing shown here switches it back, so later empty results keep this text.
            if (stats.bills.isEmpty()) {
                adapter.setEmptyCallback(
                    EmptyCallback::class.java,
                    PopupTextStyle(
                        getString(R.string.string_search_empty),
                        iconRes = R.mipmap.ic_search_empty,
                        width = -dpToPx(this, 100f),
                    )
                )
                // Called only on the empty path, so the empty view is rebuilt with the new
                // callback after setList.
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun onFilterClick() {
        // 弹出一个对话框将 filter 对象传递进去进行筛选
        setTitleText("筛选")
        // The dialog receives the current filterState, so it opens with the earlier choices. Its
        // answer comes back through FilterCallback.
        SearchFiltrateDialog
            .create(filterState, FilterCallback(this))
            .showDialog(supportFragmentManager)
    }

    private inner class FilterCallback(private val activity: SearchActivity) :
        Callback2<SearchFiltrate> {
        override fun onResult(data: SearchFiltrate) {
            activity.filterState = data
            // The number of unselected groups drives the badge: 0 hides it, and 2 shows "2". That
            // visibility is later read by the text watcher.
            val count = data.countUnselectedGroups()
            if (count == 0) activity.binding.tvFiltrateNum.visibility = View.GONE
            else {
                activity.binding.tvFiltrateNum.visibility = View.VISIBLE
                activity.binding.tvFiltrateNum.text = count.toString()
            }
            // After a filter change the search always runs with the flag true, even when the
            // keyword is empty. The keyboard is then hidden so the results are visible.
            activity.viewModel.searchBill(activity.filterState, true)
            KeyboardUtils.hideSoftInput(activity.binding.etSearch)
        }
    }

    private fun onClearClick() {
        // Clearing the text fires afterTextChanged, which re-runs the search with an empty
        // keyword.
        binding.etSearch.text = null //虽说是null,但效果和""一样//清空editText
    }

    companion object {
        fun start(context: Context?) {
            // A null context makes start return without launching anything.
            context ?: return
            val intent = Intent(context, SearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
