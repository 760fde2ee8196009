/*
 * Shows one account's bills for a single month period, whose boundaries depend on monthStartDay,
 * in a RecyclerView with a header, swipe-to-delete rows and pull gestures for moving between
 * months. initView reads the arguments and wires the list, scroll tracking and refresh layout.
 * onResume, the LongHolder event and a successful delete call viewModel.loadBillList, and the
 * observers in observeViewModel push the results into the adapter and the parent's
 * OnBillActionListener. The EventBus registration made in initView is undone in onDestroyView, and
 * setCallback must be called before month navigation or back-to-top updates can reach the parent.
 */
package com.alrador.xiaoben.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import recyclerview.callback.ItemBinder
import com.evretec.library.guide.GraphStyle
import com.evretec.library.guide.GuideBuilder
import com.evretec.library.guide.Guide
import com.evretec.library.recyclerview.layout.SwipeItemLayout
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.BillAdapter2
import com.alrador.xiaoben.callback.empty.HomeBillEmptyCallback
import com.alrador.xiaoben.callback.empty.NormalEmptyCallback
import com.alrador.xiaoben.databinding.FragmentHomeChildBinding
import com.alrador.xiaoben.databinding.HeaderHomeChildBinding
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.layoutmanager.ScrollLinearLayoutManager
import com.alrador.xiaoben.ui.activity.bill.BillActivity
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.trackUiView
import com.alrador.xiaoben.viewmodel.fragment.HomeChildViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.CardItemDecoration
import app.bill.event.LongHolder
import app.guide.component.NormalComponent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.popup.PopupTextStyle

@AndroidEntryPoint
class HomeChildFragment : HomeChildFragmentBase<FragmentHomeChildBinding>() {

    private val viewModel: HomeChildViewModel by viewModels()
    private val adapter =
        BillAdapter2()
    private val itemDecoration= CardItemDecoration()

    /**
     * Account whose bills are loaded; 0 until the "ID" argument or reload supplies one, and
     * onChange ignores events while it is not positive.
     */
    private var accountId = 0L
    /**
     * limitYear and limitMonth hold the current period from DateUtil, or the values passed to
     * updateHeaderTitle, and are compared with year and month for the header title and for month
     * navigation.
     */
    private var limitYear = 0
    private var limitMonth = 0
    /**
     * Year and month of the period this page shows, parsed from the "TIME" argument in initView.
     */
    private var year = 0
    private var month = 0
    private var monthStartDay = 1
    /**
     * True once the list has scrolled past the header height; onScrolled compares against it so
     * showBackToTop is sent only when the state flips, and onResume re-sends it to the parent.
     */
    private var toolbarHidden = false
    private var guideController: Guide? = null
    private var headerBinding: HeaderHomeChildBinding? = null

    private var callback: BillStatementFragment.OnBillActionListener? = null

    override fun getPageName(): String {
        return "明细"
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    override fun observeViewModel() {
        viewModel.getBillList().observe(viewLifecycleOwner) { billResult ->
            val bills = billResult.billList.filterIsInstance<BillData>()
            adapter.setList(bills)
            // hasData is true when the filtered list is empty, and the same value is later passed
            // to updateEmptyIcon.
            val hasData = bills.isEmpty()
            if (hasData) {
                val emptyButton = ServerConfig.instance.emptyButton
                // The auto-bill empty view is used only when the server config asks for the button
                // and auto billing is not already on; otherwise a plain text and icon empty view
                // is used.
                if (emptyButton?.show == true && !SpUtil.isAutoBill()) {
                    // The restore-pending flag is shared through BillStatementFragment, so the
                    // tracking event fires once until that flag is cleared, and only while this
                    // page is resumed.
                    if (!BillStatementFragment.isRestorePending() && isResumed) {
                        BillStatementFragment.setRestorePending(true)
                        trackUiView("明细页体验自动记账按钮")
                    }
                    adapter.setEmptyCallback(HomeBillEmptyCallback::class.java, emptyButton)
                } else {
                    val emptyConfig = PopupTextStyle(
                        getString(R.string.no_bills_for_this_month),
                        iconRes =  R.mipmap.ic_home_empty
                    )
                    adapter.setEmptyCallback(NormalEmptyCallback::class.java, emptyConfig)
                }
                // A full refresh is needed so the adapter shows the newly configured empty view.
                adapter.notifyDataSetChanged()
            }
            // Background pages still refresh their adapter but do not touch the parent fragments
            // or the callback.
            if (!isResumed) return@observe
            activity?.supportFragmentManager?.fragments?.forEach { fragment ->
                if (fragment is BillStatementFragment) {
                    fragment.updateEmptyIcon(hasData)
                }
            }
            // Passes the loaded result, converted for this page's year and month, to the parent so
            // it can update its calendar.
            callback?.onBillUpdated(billResult.toCalendarResult(year, month))
        }

        // Result of checkNextMonth from the load-more gesture: when it is true, the gesture ends
        // successfully and the parent is asked to switch pages. When it is false, the toast
        // depends on whether this month has any bills.
        viewModel.getHasNextMonth().observe(viewLifecycleOwner) { hasData ->
            binding.refreshLayout.finishLoadMore(hasData)
            if (hasData) {
                callback?.onPrevMonth()
                trackTab("下拉")
            } else if (adapter.getDataSize() > 0) {
                ToastUtils2.show(context, R.string.already_recently_no_bill)
            } else {
                ToastUtils2.show(context, R.string.next_month_no_bill)
            }
        }
        // Result of checkPreviousMonth from the refresh gesture, handled the same way but with
        // onNextMonth and the other pair of toasts.
        viewModel.getHasPreviousMonth().observe(viewLifecycleOwner) { hasData ->
            binding.refreshLayout.finishRefresh(hasData)
            if (hasData) {
                callback?.onNextMonth()
                trackTab("上拉")
            } else if (adapter.getDataSize() > 0) {
                ToastUtils2.show(context, R.string.already_earliest_no_bill)
            } else {
                ToastUtils2.show(context, R.string.last_month_no_bill)
            }
        }
        viewModel.deleteResult.observe(viewLifecycleOwner) { success ->
            if (success) {
                // Records the delete and its swipe origin before reloading the current month so
                // the removed row disappears.
                PrefsWriter.putAll(context, "xb_bill_delete", mapOf("delete_way" to "左滑删除"))
                viewModel.loadBillList(accountId, year, month, monthStartDay)
            } else {
                ToastUtils2.show(context, R.string.delete_bill_fail)
            }
        }
    }
    private fun trackClick(target: String) {
        PrefsWriter.putAll(
            context,
            "xb_main_page",
            mapOf("action" to "click", "target" to target)
        )
    }
    private fun trackTab(target: String) {
        // Sends a page click event tagged with the bill-flow tab.
        agentPageClick(target,mutableMapOf("page_tab" to "流水"))
    }
    fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Called by the parent when the account or the month start day changes; year and month are
     * kept and only the query inputs change.
     */
    fun reload(newAccountId: Long, startDay: Int) {
        accountId = newAccountId
        monthStartDay = startDay
        viewModel.loadBillList(accountId, year, month, monthStartDay)
    }

    fun dismissGuide() {
        guideController?.dismiss()
    }

    /**
     * Any LongHolder event triggers a reload on the main thread, but only while this page is
     * resumed and has a valid account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChange(data: LongHolder) {
        if (isResumed && accountId > 0) {
            viewModel.loadBillList(accountId, year, month, monthStartDay)
        }
    }

    /**
     * Undoes the EventBus registration from initView and drops the listener so a destroyed view
     * never reports to the parent.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        callback = null
        super.onDestroyView()
    }

    /**
     * Reloads each time the page is resumed, so data changed while another page was shown is
     * picked up.
     */
    override fun onResume() {
        super.onResume()
        callback?.showBackToTop(toolbarHidden)
        viewModel.loadBillList(accountId, year, month, monthStartDay)
    }

    /**
     * Same title rule as in initView: "this month" when the shown period equals the limit,
     * otherwise a title built from the month number.
     */
    fun updateHeaderTitle(yearLimit: Int, monthLimit: Int) {
        limitYear = yearLimit
        limitMonth = monthLimit
        if (year == yearLimit && month == monthLimit) {
            headerBinding?.tvDate?.setText(R.string.this_month_bill)
        } else {
            headerBinding?.tvDate?.text = getString(
                R.string.string_month_bill,
                getString(R.string.certain_month, month)
            )
        }
    }

    fun setCallback(callback: BillStatementFragment.OnBillActionListener?) {
        this.callback = callback
    }

    fun setSwipeEnabled(enabled: Boolean) {
        // Returns early when the visibility is unchanged, which avoids a full rebind of every row.
        if (adapter.isAmountVisible() == enabled) {
            return
        }
        adapter.setAmountVisible(enabled)
        adapter.notifyDataSetChanged()
    }

    fun showGuide() {
        // The guide needs the list, so it is skipped before the view exists.
        if (!hasBinding()) {
            return
        }
        // Posted so it runs after layout, when child views exist; the checks are repeated inside
        // because the page may have paused or lost its view by then.
        binding.recyclerView.post {
            if (!isResumed || isViewDestroyed()) {
                return@post
            }
            if (adapter.getDataSize() <= 0) {
                return@post
            }
            // Highlights the third attached child; if fewer children are laid out, no guide is
            // shown.
            val targetView = binding.recyclerView.getChildAt(2) ?: return@post
            if (SpUtil.isShowHomeBillGuide()) {
                return@post
            }
            // The flag is stored before the guide is built, so the guide appears at most once even
            // if creating it fails.
            SpUtil.setShowHomeBillGuide(true)
            guideController = GuideBuilder()
                .setTargetView(targetView)
                .setHighTargetGraphStyle(GraphStyle.ROUND_RECT)
                .setHighTargetCorner(DimensionUtils.dpToPx(this, 18f))
                .setHighTargetPaddingTop(DimensionUtils.dpToPx(this, 3f))
                .setHighTargetPaddingBottom(DimensionUtils.dpToPx(this, 3f))
                .setOverlayTarget(false)
                .setAlpha(153)
                .setAutoDismiss(true)
                .setOutsideTouchable(true)
                .setEnterAnimationId(R.anim.dialog_alpha_anim_in)
                .setExitAnimationId(R.anim.dialog_alpha_anim_out)
                .setShowCloseButton(false)
                .addComponent(
                    NormalComponent(R.mipmap.ic_guide_bill_operation, 15, 0, 16, 4)
                        .setArrowVisibility(View.GONE)
                )
                .createGuide()
            guideController?.show(activity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // The first four characters of "TIME" become the year and the next two the month. A
        // missing, short or non-numeric value falls back to the current period because runCatching
        // turns the parse error into null.
        val timeArg = arguments?.getString("TIME")
        accountId = arguments?.getLong("ID", 0L) ?: 0L
        monthStartDay = arguments?.getInt("MONTH_START_DAY", 1) ?: 1
        limitYear = DateUtil.getPeriodYearOf(monthStartDay)
        limitMonth = DateUtil.getPeriodMonthOf(monthStartDay)
        val amountVisible = arguments?.getBoolean("STATUS") ?: true
        year = timeArg?.let { runCatching { it.substring(0, 4).toInt() }.getOrNull() }
            ?: DateUtil.getPeriodYearOf(monthStartDay)
        month = timeArg?.let { runCatching { it.substring(4, 6).toInt() }.getOrNull() }
            ?: DateUtil.getPeriodMonthOf(monthStartDay)
        adapter.setAmountVisible(amountVisible)
        adapter.setShowYear(true)

        // consumedScroll is the estimated distance the list has scrolled from its top. It is
        // shared by the layout manager's all-visible listener and the scroll listener, and
        // onScrolled compares it with the 316dp headerHeight.
        binding.recyclerView.let { recyclerView ->
            var consumedScroll = 0
            val headerHeight = DimensionUtils.dpToPx(this, 316f)
            val layoutManager =
                ScrollLinearLayoutManager(recyclerView.context).apply {
                    setOnAllVisibleListener(object : ScrollLinearLayoutManager.OnAllVisibleListener {
                        override fun onAllVisible() {
                            consumedScroll = 0
                            // When every item fits on screen the list cannot scroll, so the offset
                            // is reset to zero and back-to-top is hidden.
                            this@HomeChildFragment.onScrolled(consumedScroll, headerHeight)
                        }
                    })
                }
            recyclerView.layoutManager = layoutManager
            (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
                false
            recyclerView.addItemDecoration(itemDecoration)
            // Lets each row swipe open to reveal its delete button.
            recyclerView.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(recyclerView.context))
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // These fixed heights must match the header and row layouts, because the scroll
                // offset is rebuilt from them.
                val headerItemHeight = DimensionUtils.dpToPx(recyclerView.context, 38f)
                val emptyHeight = DimensionUtils.dpToPx(recyclerView.context, 49f)
                val billHeight = DimensionUtils.dpToPx(recyclerView.context, 59f)

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // A dy of 0 comes from layout passes rather than drags, so the running sum
                    // cannot be trusted. For example, with firstVisible 3 and two non-empty rows
                    // before it, heightBefore is 38 + 59 + 59 = 156dp, and a childTop of -20px
                    // adds 20 more.
                    if (dy == 0) {
                        // Rebuild the offset from the item heights above the first visible item
                        val firstVisible = layoutManager.findFirstVisibleItemPosition()
                        val firstChild = layoutManager.findViewByPosition(firstVisible)
                        val childTop = firstChild?.top ?: 0
                        val visibleHeight = if (firstVisible > 0 && adapter.getDataSize() > 0) {
                            var heightBefore = headerItemHeight
                            // Position 0 is the header, so data items 0 to firstVisible - 2 are
                            // the rows above the first visible one. Rows with an empty clientId
                            // use the shorter empty height.
                            for (i in 0 until firstVisible - 1) {
                                heightBefore += if (adapter.getItem(i).clientId.isEmpty()) {
                                    emptyHeight
                                } else {
                                    billHeight
                                }
                            }
                            heightBefore
                        } else {
                            0
                        }
                        consumedScroll = visibleHeight - childTop
                    } else {
                        // During real scrolling the offset is simply accumulated.
                        consumedScroll += dy
                    }
                    this@HomeChildFragment.onScrolled(consumedScroll, headerHeight)
                }
            })
        }

        val headerBinding =
            HeaderHomeChildBinding.inflate(layoutInflater, binding.recyclerView, false)
        this.headerBinding = headerBinding
        if (year == limitYear && month == limitMonth) {
            headerBinding.tvDate.setText(R.string.this_month_bill)
        } else {
            headerBinding.tvDate.text = getString(
                R.string.string_month_bill,
                getString(R.string.certain_month, month)
            )
        }
        // Opens the full bill list and records both tracking events.
        headerBinding.tvAllBills.setOnClickListener {
            trackClick("全部账单")
            trackTab("全部账单")
            BillActivity.start(context)
        }

        // The header is a RecyclerView item at position 0, which the offset calculation above
        // assumes.
        adapter.addHeaderView(headerBinding.root)
        adapter.setItemBinder(
            object : ItemBinder<BillData>() {
                override fun bind(helper: BaseViewHolder, item: BillData, position: Int) {
                    // Rows with an empty clientId are not real bills and get no delete handler.
                    if (item.clientId.isEmpty()) {
                        return
                    }
                    helper.setOnClickListener(
                        R.id.tv_delete
                    ) {
                        // Swiped-open rows are closed first so none stays open behind the dialog.
                        SwipeItemLayout.closeAllItems(binding.recyclerView)
                        DeleteConfirmDialog()
                            .setTitle(getString(R.string.delete_bill))
                            .setMessage(
                                HtmlStrings.getHtmlString(
                                    this@HomeChildFragment,
                                    R.string.delete_bill_hint
                                )
                            )
                            .setCancelText(getString(R.string.cancel))
                            .setConfirmText(getString(R.string.delete))
                            .setCountdownEnabled(false)
                            .setEqualWeight(true)
                            .setConfirmStyle(
                                R.drawable.shape_circle_ff788b,
                                R.color.white
                            )
                            .setCancelStyle(
                                R.drawable.shape_circle_ed,
                                R.color.color_14
                            )
                            .setConfirmListener {
                                // Only the confirm button deletes; the outcome arrives through
                                // deleteResult in observeViewModel.
                                viewModel.deleteBill(item)
                            }
                            .showDialog(childFragmentManager)
                    }
                }
            }
        )

        binding.refreshLayout.let { refreshLayout ->
            refreshLayout.setDragRate(0.9f)
            // Load-more runs only on an explicit pull, never when the list end is reached.
            refreshLayout.setEnableAutoLoadMore(false)
            refreshLayout.setOnLoadMoreListener {
                var nextYear = year
                var nextMonth = month
                // December wraps to January of the next year.
                if (month == 12) {
                    nextYear++
                    nextMonth = 1
                } else {
                    nextMonth++
                }
                // When the following month is at or after the limit period, the view model is
                // asked whether it has bills. Otherwise the gesture finishes at once and the
                // parent switches pages directly.
                if (nextYear >= limitYear && (nextYear != limitYear || nextMonth >= limitMonth)) {
                    trackClick("下拉")
                    viewModel.checkNextMonth(accountId, nextYear, nextMonth, monthStartDay)
                } else {
                    binding.refreshLayout.finishLoadMore(true)
                    callback?.onPrevMonth()
                }
            }
            refreshLayout.setOnRefreshListener {
                var previousYear = year
                var previousMonth = month
                // January wraps to December of the previous year.
                if (month == 1) {
                    previousYear--
                    previousMonth = 12
                } else {
                    previousMonth--
                }
                // When the preceding month is still after the limit, the page switches without a
                // query. Otherwise checkPreviousMonth decides.
                if (previousYear > limitYear ||
                    (previousYear == limitYear && previousMonth > limitMonth)
                ) {
                    binding.refreshLayout.finishRefresh(true)
                    callback?.onNextMonth()
                } else {
                    trackClick("上拉")
                    viewModel.checkPreviousMonth(accountId, previousYear, previousMonth, monthStartDay)
                }
            }
        }
    }

    private fun onScrolled(consumedScroll: Int, headerHeight: Int) {
        // State changes only when the offset crosses headerHeight, so showBackToTop fires once
        // per crossing and not on every scroll step.
        if (headerHeight - consumedScroll >= 0) {
            if (!toolbarHidden) {
                return
            }
            toolbarHidden = false
            callback?.showBackToTop(false)
        } else {
            if (toolbarHidden) {
                return
            }
            toolbarHidden = true
            callback?.showBackToTop(true)
        }
    }
}
