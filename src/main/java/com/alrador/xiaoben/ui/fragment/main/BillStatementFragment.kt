/*
 * Shows a pager of month pages with a summary card above it for balance, expense, income and
 * remaining funding. Each child page reports its month total through OnBillActionListener. The
 * fragment keeps that total, passes its year and month to the HomeFragment.PageCallback, and
 * redraws the card. When the book changes, the adapter gets a new anchor and start day, every
 * HomeChildFragment reloads, and the pager jumps to the book's current period unless a page change
 * was already requested. The amount-visible flag is shared by the card, the adapter and the
 * children. The page callback should be set before initView, or the first page falls back to
 * position 0.
 */
package com.alrador.xiaoben.ui.fragment.main

import android.os.Bundle
import android.view.View
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.MonthPagerAdapter
import com.alrador.xiaoben.databinding.FragmentBillStatementBinding
import com.alrador.xiaoben.entity.bill.DateTotalResult
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.activity.bill.ReceiptPurchaseActivity
import com.alrador.xiaoben.ui.activity.funding.FundingManageActivity
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.formatAbsMoney
import com.alrador.xiaoben.utils.formatRoundedMoney
import com.alrador.xiaoben.utils.trackUiView
import dagger.hilt.android.AndroidEntryPoint
import app.bill.event.MonthChangedEvent
import image.loadImage
import image.loadImageWithOptions
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class BillStatementFragment : AiAssistantFragmentBase<FragmentBillStatementBinding>() {

    private lateinit var adapter: MonthPagerAdapter
    /**
     * Set to true by every page change this fragment requests, and nothing here sets it back.
     * While it is true, applyBook leaves the pager position and the callback's title alone.
     */
    private var scrolling = false
    /**
     * Together with currentMonth this is the book's current period. updateSummary labels a total
     * as "this month" only when both values match.
     */
    private var currentYear = 0
    private var currentMonth = 0
    private var listener: HomeFragment.PageCallback? = null
    /**
     * Read from preferences once, when the fragment is constructed. After that it changes only
     * through the hide button, which also writes it back.
     */
    private var amountVisible = SpUtil.isShowHomeBillSummary()
    /**
     * The last total reported by a child page. Until one arrives, the hide button does nothing. It
     * is cleared when the view is destroyed.
     */
    private var currentBill: DateTotalResult? = null

    interface OnBillActionListener {
        fun onBillUpdated(total: DateTotalResult)
        fun onPrevMonth()
        fun onNextMonth()
        fun showBackToTop(show: Boolean)
    }

    companion object {
        /**
         * Kept in the companion, so the flag is shared by every instance in the process. It is
         * only stored and read here.
         */
        private var sRestorePending = false

        @JvmStatic
        fun setRestorePending(pending: Boolean) {
            sRestorePending = pending
        }

        @JvmStatic
        fun isRestorePending(): Boolean = sRestorePending

        @JvmStatic
        fun newInstance(sourceType: Int) =
            BillStatementFragment().apply {
                arguments = Bundle().apply {
                    putInt("SOURCE_TYPE", sourceType)
                }
            }
    }

    override fun getPageName(): String = "明细"

    fun trackPageView() {
        // Records a view only when a callback is set and it reports itself active.
        val listener = listener ?: return
        if (listener.isActive()) {
            trackUiView(getPageName(), mapOf("page_tab" to "流水"))
        }
    }

    fun reloadChildFragments() {
        // Only dismisses each child's guide, and only while the fragment is resumed.
        if (!isResumed) return
        childFragmentManager.fragments.forEach { f ->
            if (f is HomeChildFragment) {
                f.dismissGuide()
            }
        }
    }

    override fun onDestroyView() {
        currentBill = null
        // Binding may already be gone here, hence the check before detaching the adapter.
        if (hasBinding()) {
            binding.pager.adapter = null
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        trackPageView()
    }

    fun nextPage() {
        // Only the lower bound is checked on this path. The move is animated only while the
        // fragment is resumed.
        val pos = binding.pager.currentItem + 1
        binding.pager.setCurrentItem(pos, isResumed)
        scrolling = true
    }

    fun previousPage() {
        val pos = binding.pager.currentItem - 1
        if (pos < 0) return
        binding.pager.setCurrentItem(pos, isResumed)
        scrolling = true
    }

    fun onBookChanged(book: Book) {
        if (!hasBinding()) return
        // Checks both the binding and the fragment's attachment, since this may be called while
        // the view is being torn down.
        if (!isAdded || isViewDestroyed()) return
        applyBook(book)
    }

    private fun applyBook(book: Book) {
        val bookId = book.id
        // The adapter is updated before the children reload, so pages it creates later use the new
        // book and start day.
        adapter.anchorId = bookId
        adapter.monthStartDay = book.startDay
        val year = DateUtil.getPeriodYearOf(book.startDay)
        val month = DateUtil.getPeriodMonthOf(book.startDay)
        currentYear = year
        currentMonth = month

        childFragmentManager.fragments.forEach { f ->
            if (f is HomeChildFragment) {
                f.updateHeaderTitle(year, month)
                f.reload(bookId, book.startDay)
            }
        }

        if (!scrolling) {
            val position = getPagePosition(year, month)
            if (position < 0) return
            binding.pager.setCurrentItem(position, false)
            listener?.setMonth(month)
            listener?.setYear(year)
            listener?.updateTitle()
        }
    }

    // Page index of the given month, counted from the middle of the pager range.
    private fun getPagePosition(year: Int?, month: Int?): Int {
        if (year != null && month != null) {
            // Later months get lower indexes. With baseYear 2024 and baseMonth 6, March 2024 gives
            // 6 + 0 - 3 + 1073741823 = 1073741826, and June 2023 gives 6 + 12 - 6 + 1073741823 =
            // 1073741835. A null year or month returns 0.
            return adapter.baseMonth + (adapter.baseYear - year) * 12 - month + Int.MAX_VALUE / 2
        }
        return 0
    }

    /**
     * statusChanged is the amount-visible flag. When it is false, all four amounts are replaced
     * with the hidden string.
     */
    private fun updateSummary(statusChanged: Boolean, total: DateTotalResult) {
        val month = total.month
        val str: String
        if (total.year == currentYear && month == currentMonth) {
            str = this.getString(R.string.this_month)
        } else {
            str = getString(R.string.certain_month, month)
        }
        // A remainder of exactly zero counts as remaining funding, not overspending.
        val remaining = total.remainder >= 0.0
        binding.balance.text = getString(R.string.home_top_balance, str)
        binding.expend.text = getString(R.string.home_top_expend, str)
        binding.income.text = getString(R.string.home_top_income, str)
        binding.funding.text = getString(if (remaining) R.string.string_remaining_funding else R.string.string_over_spending)
        if (statusChanged) {
            binding.hide.setImageResource(R.mipmap.ic_home_show)
            // Balance, expense and income show absolute values. Funding uses formatRoundedMoney
            // instead.
            binding.balanceMoney.text = total.balance.formatAbsMoney()
            binding.expendMoney.text = total.expend.formatAbsMoney()
            binding.incomeMoney.text = total.income.formatAbsMoney()
            binding.fundingMoney.text = total.remainder.formatRoundedMoney()
        } else {
            binding.hide.setImageResource(R.mipmap.ic_home_hide)
            val hidden = getString(R.string.str_hidden)
            binding.balanceMoney.text = hidden
            binding.expendMoney.text = hidden
            binding.incomeMoney.text = hidden
            binding.fundingMoney.text = hidden
        }
    }

    /**
     * Swaps the image between the empty-list picture and the normal one.
     */
    fun updateEmptyIcon(isEmpty: Boolean) {
        if (isEmpty) {
            val iP = binding.ip
            iP.loadImage(R.mipmap.ic_home_bill_list_empty)
        } else {
            val iP2 = binding.ip
            iP2.loadImageWithOptions(R.mipmap.img_bill_compute_ip)
        }
    }

    fun setListener(listener: HomeFragment.PageCallback?) {
        this.listener = listener
    }

    /**
     * Changes only the reference period used for the "this month" labels. It does not move the
     * pager.
     */
    fun setCurrentYearMonth(y: Int, m: Int) {
        currentYear = y
        currentMonth = m
    }

    fun scrollToMonth(year: Int, month: Int) {
        // A position below zero means the month is far enough ahead to fall off the start of the
        // range, so the call is ignored.
        if (!isAdded || isViewDestroyed()) return
        val position = getPagePosition(year, month)
        if (position < 0) return
        binding.pager.setCurrentItem(position, false)
        scrolling = true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter gets its status and child listener before it is attached to the pager.
        adapter = MonthPagerAdapter(this)
        adapter.status = amountVisible
        adapter.setChildListener(object : OnBillActionListener {
            override fun onBillUpdated(total: DateTotalResult) {
                // The total is stored even when the fragment is not resumed. The callback is
                // updated only while it is resumed, but the summary card is always shown and
                // redrawn.
                currentBill = total
                if (isResumed) {
                    listener?.let {
                        it.setYear(total.year)
                        it.setMonth(total.month)
                        it.updateTitle()
                        it.refreshPage()
                    }
                }
                binding.billSummary.visibility = View.VISIBLE
                updateSummary(amountVisible, total)
            }

            override fun onPrevMonth() {
                val pos = binding.pager.currentItem - 1
                if (pos < 0) return
                // Unlike previousPage and nextPage, these use the pager's default animated move.
                binding.pager.setCurrentItem(pos)
                scrolling = true
            }

            override fun onNextMonth() {
                val pos = binding.pager.currentItem + 1
                binding.pager.setCurrentItem(pos)
                scrolling = true
            }

            override fun showBackToTop(show: Boolean) {
                binding.backToTop.visibility = if (show) View.VISIBLE else View.GONE
            }
        })
        binding.pager.offscreenPageLimit = 1
        binding.pager.isSaveEnabled = false
        // The user cannot swipe the pager, so the month changes only through the calls in this
        // fragment. isSaveEnabled is false, so the pager does not save its own view state.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = adapter
        val fragmentPagerItem =
            getPagePosition(listener?.getYear(), listener?.getMonth())
        binding.pager.setCurrentItem(fragmentPagerItem, false)
        binding.billSummary.setOnClickListener(ViewUtils.createDebouncedClickListener {
            val hostActivity = activity
            if (hostActivity is MainActivity) {
                val pager = listener ?: return@createDebouncedClickListener
                // The month event is posted before the tab switch.
                EventBus.getDefault().post(MonthChangedEvent(pager.getYear(), pager.getMonth()))
                hostActivity.switchTab(2)
                trackTabClick("卡片")
            }
        })
        binding.backToTop.setOnClickListener(ViewUtils.createDebouncedClickListener {
            trackTabClick("回到顶部")
            // Only the first resumed child is scrolled, then the loop exits.
            childFragmentManager.fragments.forEach { f ->
                if (f is HomeChildFragment && f.isResumed()) {
                    f.scrollToTop()
                    return@createDebouncedClickListener
                }
            }
        })
        binding.hide.setOnClickListener { v: View ->
            val total = currentBill ?: return@setOnClickListener
            // One toggle updates the adapter, the stored preference, the summary card and each
            // child's swipe setting, so all of them stay in step.
            amountVisible = !amountVisible
            trackTabClick(if (amountVisible) "展示" else "隐藏")
            adapter.status = amountVisible
            SpUtil.setShowHomeBillSummary(amountVisible)
            updateSummary(amountVisible, total)
            childFragmentManager.fragments.forEach { f ->
                if (f is HomeChildFragment) {
                    f.setSwipeEnabled(amountVisible)
                }
            }
        }
        binding.fundingView.setOnClickListener(ViewUtils.createDebouncedClickListener {
            trackTabClick(binding.funding.text.toString())
            val pager = listener ?: return@createDebouncedClickListener
            // Opens funding management with the fixed argument 5 and the callback's year and
            // month.
            FundingManageActivity.start(context, 5, pager.getYear(), pager.getMonth())
        })
        binding.createReceipt.setOnClickListener(ViewUtils.createDebouncedClickListener {
            trackTabClick("生成小票")
            ReceiptPurchaseActivity.start(context, 1)
        })
    }

    private fun trackTabClick(element: String) {
        // Every click event carries the same page_tab property as the page view.
        val props = LinkedHashMap<String, Any>()
        props["page_tab"] = "流水"
        agentPageClick(element, props)
    }

    fun refreshChildrenDeferred() {
        if (!hasBinding()) return
        // Deferred to the pager's message queue. isResumed is checked again when the code runs,
        // because the state may have changed since it was posted.
        binding.pager.post {
            if (!isResumed) return@post
            childFragmentManager.fragments.forEach { f ->
                if (f is HomeChildFragment) {
                    f.showGuide()
                }
            }
        }
    }
}
