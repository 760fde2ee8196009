/*
 * Shows a bottom-anchored search filter panel that edits a working SearchFiltrate: amount bounds
 * through an on-screen NumberKeyboard, a date range through ChooseDateDialog, books through
 * MultipleChooseBookDialog, and four bill-type toggles. The factory stores a copy of the caller's
 * filter plus a result listener, and initViews wires the controls and then calls
 * refreshFilterViews so the views show that copy. Each edit writes straight into searchFiltrate
 * and its label. Confirm checks type selection and amount order, logs an event, hands the filter
 * to the listener and dismisses. onResume chooses between the action buttons and a VIP upgrade
 * button.
 */
package com.alrador.xiaoben.ui.dialog.search

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import callback.Callback2
import callback.ValueCallback
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogSearchFiltrateBinding
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.ui.dialog.book.MultipleChooseBookDialog
import com.alrador.xiaoben.ui.dialog.calendar.ChooseDateDialog
import com.alrador.xiaoben.ui.widget.keyboard.NumberKeyboard
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DecimalInputFilter
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.utils.trackEvent
import search.SearchFiltrate

/**
 * 搜索页筛选的弹窗
 */
class SearchFiltrateDialog : BaseDialog<DialogSearchFiltrateBinding>() {
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getCustomView(): NumberKeyboard = binding.keyboard

    /**
     * Working filter that every listener reads through this property; reset replaces the whole
     * object, so nothing should hold the old instance.
     */
    private var searchFiltrate = SearchFiltrate()
    private var onSelectListener: Callback2<SearchFiltrate>? = null
    /**
     * Read and written only by clearSelections, and shared by all its callers: a clear at t=1000
     * ms makes a second one at t=1300 ms return early (300 < 500).
     */
    private var lastClickTime: Long = 0

    override fun getWindowAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun isCancelOnTouchOutside(): Boolean = true

    /**
     * Runs on every resume, so coming back from VipActivity re-checks SpUtil.isUserActive and can
     * swap the VIP button for the normal buttons.
     */
    override fun onResume() {
        super.onResume()
        binding.apply {
            if (SpUtil.isUserActive()) {
                llButton.visibility = View.VISIBLE
                tvVipButton.visibility = View.GONE
            } else {
                tvVipButton.visibility = View.VISIBLE
                llButton.visibility = View.GONE
            }
        }
    }

    override fun getPageName(): String = "搜索页"

    private fun resetKeyboard() {
        binding.keyboard.clear()
    }

    /**
     * Deselects both amount fields and hides the keyboard; with the keyboard hidden, the change
     * listener stops writing amounts. Most controls call this first.
     */
    private fun clearSelections() {
        // Repeated calls within 500 ms are ignored
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < 500) {
            return
        }
        lastClickTime = currentTime
        binding.etMinAmount.isSelected = false
        binding.etMaxAmount.isSelected = false
        binding.keyboard.visibility = View.GONE
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.etMinAmount.filters = arrayOf<InputFilter>(DecimalInputFilter())
        binding.etMaxAmount.filters = arrayOf<InputFilter>(DecimalInputFilter())
        // The picker opens on the current start day, or 0 when none is set; the chosen day is
        // stored as its start of day so the range covers the whole day.
        binding.tvStartDate.setOnClickListener(createDebouncedClickListener {
            agentPageClick("日期")
            clearSelections()
            ChooseDateDialog.newInstance(
                searchFiltrate.minDay ?: 0L,
                object : Callback2<Long> {
                    override fun onResult(t: Long) {
                        if (t != null) {
                            val date = DateUtil.getDayStartLongOf(t)
                            searchFiltrate.minDay = date
                            // Swap so that the start date is not after the end date
                            if (searchFiltrate.isDayInverted()) {
                                val createDate = searchFiltrate.maxDay ?: 0
                                searchFiltrate.minDay = DateUtil.getDayStartLongOf(createDate)
                                searchFiltrate.maxDay = DateUtil.getDayEndLongOf(date)
                                binding.tvStartDate.text = DateUtil.convertFormatOfMillis(createDate)
                                binding.tvEndDate.text = DateUtil.convertFormatOfMillis(date)
                            } else {
                                binding.tvStartDate.text = DateUtil.convertFormatOfMillis(date)
                            }
                        }
                    }
                }).showDialog(childFragmentManager)
        })

        // Mirror of the start-date handler: the picked day is stored as its end of day, and an
        // inverted range swaps in the same way with the bounds reversed.
        binding.tvEndDate.setOnClickListener(createDebouncedClickListener {
            agentPageClick("日期")
            clearSelections()
            ChooseDateDialog.newInstance(
                searchFiltrate.maxDay ?: 0L,
                object : Callback2<Long> {
                    override fun onResult(t: Long) {
                        if (t != null) {
                            val date = DateUtil.getDayEndLongOf(t)
                            searchFiltrate.maxDay = date
                            // Swap so that the end date is not before the start date
                            if (searchFiltrate.isDayInverted()) {
                                val createDate = searchFiltrate.minDay ?: 0
                                searchFiltrate.maxDay = DateUtil.getDayEndLongOf(createDate)
                                searchFiltrate.minDay = DateUtil.getDayStartLongOf(date)
                                binding.tvEndDate.text = DateUtil.convertFormatOfMillis(createDate)
                                binding.tvStartDate.text = DateUtil.convertFormatOfMillis(date)
                            } else {
                                binding.tvEndDate.text = DateUtil.convertFormatOfMillis(date)
                            }
                        }
                    }
                }).showDialog(childFragmentManager)
        })

        // The current book list seeds the multi-choice dialog; its result, which may be null,
        // replaces the list and the label is rebuilt.
        binding.vSelectBookBg.setOnClickListener(createDebouncedClickListener {
            agentPageClick("账本")
            clearSelections()
            MultipleChooseBookDialog.newInstance(searchFiltrate.books, object : Callback2<List<Book>?> {
                override fun onResult(list: List<Book>?) {
                    searchFiltrate.books = list
                    refreshBookLabel()
                }
            }).showDialog(childFragmentManager)
        })

        // The four type toggles use plain listeners, not debounced ones, so every tap flips the
        // state and the matching includeType flag.
        binding.tvIncome.setOnClickListener { v: View ->
            clearSelections()
            agentPageClick("类型")
            // Each type toggle keeps the view's selected state and its filter flag equal;
            // refreshFilterViews restores the same pairing, e.g. tvExp with isIncludeType1.
            val selected = !binding.tvIncome.isSelected
            binding.tvIncome.isSelected = selected
            searchFiltrate.includeType2 = selected
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        }

        binding.tvExp.setOnClickListener { v: View ->
            clearSelections()
            agentPageClick("类型")
            val selected = !binding.tvExp.isSelected
            binding.tvExp.isSelected = selected
            searchFiltrate.includeType1 = selected
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        }

        binding.tvTransfer.setOnClickListener { v: View ->
            clearSelections()
            agentPageClick("类型")
            val selected = !binding.tvTransfer.isSelected
            binding.tvTransfer.isSelected = selected
            searchFiltrate.includeType34 = selected
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        }

        binding.tvLoan.setOnClickListener { v: View ->
            clearSelections()
            agentPageClick("类型")
            val selected = !binding.tvLoan.isSelected
            binding.tvLoan.isSelected = selected
            searchFiltrate.includeType5678 = selected
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        }

        // Non-active users get this button instead of the action row; the request code 112 is
        // passed through unchanged.
        binding.tvVipButton.setOnClickListener(createDebouncedClickListener {
            agentPageClick("升级VIP使用高级搜索")
            clearSelections()
            VipActivity.start(requireActivity(), 112)
        })

        // Only keyWord is carried into the new SearchFiltrate, so amounts, dates, books and type
        // flags return to the constructor defaults before the keyboard and views are cleared and
        // redrawn.
        binding.tvRemake.setOnClickListener(createDebouncedClickListener {
            agentPageClick("重置")
            clearSelections()
            searchFiltrate = SearchFiltrate(searchFiltrate.keyWord)
            resetKeyboard()
            refreshFilterViews()
        })

        // Tapping toggles selection: selecting deselects the other bound, shows the keyboard and
        // loads this field's text so typing continues from it. Tapping again goes through
        // clearSelections, and if the 500 ms guard swallows that call, the keyboard stays visible
        // while neither field is selected.
        binding.etMinAmount.setOnClickListener(createDebouncedClickListener {
            binding.etMinAmount.isSelected = !binding.etMinAmount.isSelected
            if (binding.etMinAmount.isSelected) {
                agentPageClick("金额")
                binding.etMaxAmount.isSelected = false
                binding.keyboard.visibility = View.VISIBLE
                binding.keyboard.setData(binding.etMinAmount.text?.toString() ?: "")
            } else {
                clearSelections()
            }
        })

        binding.etMaxAmount.setOnClickListener(createDebouncedClickListener {
            binding.etMaxAmount.isSelected = !binding.etMaxAmount.isSelected
            if (binding.etMaxAmount.isSelected) {
                agentPageClick("金额")
                binding.etMinAmount.isSelected = false
                binding.keyboard.visibility = View.VISIBLE
                binding.keyboard.setData(binding.etMaxAmount.text?.toString() ?: "")
            } else {
                clearSelections()
            }
        })

        // On a failed check a toast is shown and the dialog stays open; the checks come before the
        // event, so rejected confirms are not logged.
        binding.tvConfirm.setOnClickListener(createDebouncedClickListener {
            agentPageClick("确定")
            clearSelections()
            if (searchFiltrate.isNoTypeSelected()) {
                requireActivity().showToast(R.string.string_select_bill_type_one_at_least)
                return@createDebouncedClickListener
            }
            if (searchFiltrate.isAmountInverted()) {
                requireActivity().showToast(
                    R.string.string_min_amount_no_greater_than_max_amount
                )
                return@createDebouncedClickListener
            }
            // Each flag reports whether that part is left at its default; for the type part,
            // "default" means all types selected.
            trackEvent(
                "confirm_filtering", mapOf(
                    "action" to "确定", "filtering" to mapOf(
                        "is_default_amount" to searchFiltrate.isAmountEmpty(),
                        "is_default_date" to searchFiltrate.isDayRangeEmpty(),
                        "is_default_ledger" to searchFiltrate.isBooksEmpty(),
                        "is_default_type" to searchFiltrate.isAllTypesSelected()
                    )
                )
            )
            // The working object itself is delivered, not a further copy, just before the dialog
            // closes.
            onSelectListener?.onSelect(searchFiltrate)
            dismissAllowingStateLoss()
        })

        // Tapping the root closes the dialog without calling the listener, so no edits are
        // delivered.
        binding.clRoot.setOnClickListener(createDebouncedClickListener {
            dismissAllowingStateLoss()
        })

        // Because clBg has its own click listener, Android consumes taps on it there, so they only
        // clear the amount selection and do not reach clRoot's dismiss.
        binding.clBg.setOnClickListener(createDebouncedClickListener {
            clearSelections()
        })

        binding.keyboard.apply {
            this.setAnimated(true)
            this.initEqualsButton()
            this.setAllowEmpty(true)
            // The confirm key only hides the keyboard; the field stays selected until
            // clearSelections runs.
            this.setConfirmClickListener { v: View ->
                binding.keyboard.visibility = View.GONE
                ThinkingDataAutoTrackHelper.trackViewOnClick(v)
            }
            // Input is routed only while the keyboard is visible, to the selected field, with the
            // minimum checked first. Typing "12.5" with the minimum selected sets both
            // etMinAmount's text and minAmount to "12.5" as a string.
            this.setOnChangeListener(object : Callback2<String?> {
                override fun onResult(str: String?) {
                    if (binding.keyboard.visibility == View.VISIBLE) {
                        if (binding.etMinAmount.isSelected) {
                            binding.etMinAmount.text = str
                            searchFiltrate.minAmount = str
                        } else if (binding.etMaxAmount.isSelected) {
                            binding.etMaxAmount.text = str
                            searchFiltrate.maxAmount = str
                        }
                    }
                }
            })
        }

        // Runs last so the filter copied in by create is shown once all controls are wired.
        refreshFilterViews()
    }

    /**
     * Pushes every filter field into the views: null amounts become empty text, and null days
     * become an empty label rather than a formatted date.
     */
    private fun refreshFilterViews() {
        binding.etMinAmount.text = searchFiltrate.minAmount ?: ""
        binding.etMaxAmount.text = searchFiltrate.maxAmount ?: ""
        binding.tvStartDate.text = if (searchFiltrate.minDay == null) "" else DateUtil.convertFormatOfMillis(
            searchFiltrate.minDay ?: 0
        )
        binding.tvEndDate.text = if (searchFiltrate.maxDay == null) "" else DateUtil.convertFormatOfMillis(
            searchFiltrate.maxDay ?: 0)
        refreshBookLabel()
        binding.tvExp.isSelected = searchFiltrate.includeType1
        binding.tvIncome.isSelected = searchFiltrate.includeType2
        binding.tvTransfer.isSelected = searchFiltrate.includeType34
        binding.tvLoan.isSelected = searchFiltrate.includeType5678
    }

    /**
     * A null or empty list shows the all-books text, one book shows its name, and more use the
     * first name plus the count; three books show the first book's name and 3.
     */
    private fun refreshBookLabel() {
        val count = searchFiltrate.books?.size ?: 0
        val label = when (count) {
            0 -> getString(R.string.select_all_books)
            1 -> searchFiltrate.books?.firstOrNull()?.name ?: ""
            else -> {
                getString(
                    R.string.search_filtrate_more_book,
                    searchFiltrate.books?.firstOrNull()?.name ?: "",
                    count
                )
            }
        }
        binding.tvSelectBook.text = label
    }

    /**
     * create is how the dialog gets its filter and listener; because it stores a copy, edits stay
     * on the copy until confirm delivers it.
     */
    companion object Factory {
        fun create(
            searchFiltrate: SearchFiltrate,
            onSelectListener: Callback2<SearchFiltrate>
        ): SearchFiltrateDialog {
            val f = SearchFiltrateDialog()
            f.searchFiltrate = searchFiltrate.copy()
            f.onSelectListener = onSelectListener
            return f
        }
    }
}
