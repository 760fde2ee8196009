/*
 * Shows the budget page for one book and one period (a month, or a whole year), with a total, a
 * progress ring and a list of per-category budgets. initView reads the period and book from the
 * arguments and wires the clicks. Each load goes through viewModel.getLocalFundingData(book, type,
 * year, month), called on resume, from updateBook and refresh, and from dialog change listeners.
 * The observer set in onViewReady renders each result and drives the host activity. Several casts
 * to FundingManageActivity are non-safe, so a different host activity throws ClassCastException.
 */
package com.alrador.xiaoben.ui.fragment.funding

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import recyclerview.callback.ItemBinder
import com.evretec.library.guide.GraphStyle
import com.evretec.library.guide.GuideBuilder
import com.evretec.library.guide.Guide
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.FundingAdapter
import com.alrador.xiaoben.callback.empty.FundingEmptyCallback
import com.alrador.xiaoben.databinding.FragmentFundingPageBinding
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.ui.activity.funding.FundingBillListActivity
import com.alrador.xiaoben.ui.activity.funding.FundingClassifyDetailsActivity
import com.alrador.xiaoben.ui.activity.funding.FundingManageActivity
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.ui.dialog.funding.FundingClassifyChooseDialog
import com.alrador.xiaoben.ui.dialog.funding.FundingEditDialog
import com.alrador.xiaoben.ui.dialog.funding.FundingFirstSettingDialog
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.formatAmount
import com.alrador.xiaoben.utils.getParcelableCompat
import com.alrador.xiaoben.utils.throttleClick
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.viewmodel.fragment.funding.FundingFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import decoration.FundingItemDecoration
import app.funding.FundingBillItem
import app.funding.FundingData
import app.guide.component.NormalComponent

@AndroidEntryPoint
class FundingFragment : FundingFragmentBase<FragmentFundingPageBinding>() {

    /**
     * 打开来源
     */
    private var sourceType = 0

    /**
     * Defaults to -1 only when there is no arguments bundle; setDate treats any value of 0 or less
     * as a whole-year period.
     */
    private var month = 0

    private var year = 0

    //编辑预算状态
    private var editable = false

    /**
     * 0 means a monthly budget (isMonthly is derived from it); passed unchanged to the view model
     * and dialogs.
     */
    private var type = 0

    /**
     * Non-null while a guide exists; it is cleared in onDismiss and blocks showGuide from building
     * a second one.
     */
    private var guide: Guide? = null

    /**
     * Set by edit-dialog listeners so the next delivered result runs applyBudgetState once.
     */
    private var needsRefresh = false

    private val viewModel by viewModels<FundingFragmentViewModel>()

    private var book: Book = Book()
    /**
     * 从首页结算弹窗进入时只自动弹出一次编辑弹窗
     */
    private var pendingEdit = true

    private val adapter = FundingAdapter()

    private val itemDecoration = FundingItemDecoration()

    // 是否使用月预算
    private var isMonthly = true

    /**
     * 创建预算分类
     */
    private fun onCreateClassifyClick(view: View) {
        // This is the empty-state action: users without an active account get no response here,
        // while the add button routes them to the VIP page.
        if (editable && AccountManager.isUserActive()) {
            showCreateClassifyDialog()
        }
    }

    private fun showCreateClassifyDialog() {
        // Inactive users are sent to the VIP screen instead, with entry code 12.
        if (!AccountManager.isUserActive()) {
            reportEvent("升级VIP创建分类预算")
            VipActivity.start(context, 12)
            return
        }
        reportEvent("新建分类预算")
        FundingClassifyChooseDialog.newInstance(type, year, month, book)
            .setChangeListener {
                // Reloads with the current period so the new category shows in the list.
                viewModel.getLocalFundingData(book, type, year, month)
            }
            .showDialog(childFragmentManager)
    }

    private fun applyBudgetState(ret: FundingData?) {
        // Only for an editable monthly budget: shows the first-setting dialog when the flag allows
        // it and the total is positive, then clears the first-setting flag.
        if (type == 0 && editable) {
            if (AccountManager.isShowHomeBillGuide() && ret != null && ret.money > 0) {
                FundingFirstSettingDialog.newInstance(ret.plantImageResId).showDialog(childFragmentManager)
                AccountManager.setShowFundingFirstSetting(false)
            }
        }
    }

    private fun showGuide() {
        // A true flag means the guide was already shown, so it appears at most once.
        if (AccountManager.isShowFundingManageGuide()) {
            return
        }
        // The posted runnable can run after the fragment pauses; this check skips that case.
        if (!isResumed) {
            return
        }
        if (guide != null) {
            return
        }
        // Highlights editImage with a circle and appears after a 750 ms delay; it closes on any
        // outside touch.
        guide = GuideBuilder()
            .setTargetView(binding.editImage)
            .setHighTargetGraphStyle(GraphStyle.CIRCLE)
            .setOverlayTarget(false)
            .setAlpha(0x7F)
            .setAutoDismiss(true)
            .setOutsideTouchable(true)
            .setShowDelay(750L)
            .setEnterAnimationId(R.anim.dialog_alpha_anim_in)
            .setExitAnimationId(R.anim.dialog_alpha_anim_out)
            .setShowCloseButton(false)
            .addComponent(
                NormalComponent(R.mipmap.ic_funding_guide, 30, -50, 32, 4)
                    .setMargin(8)
            )
            .setOnVisibilityChangedListener(object : Guide.OnVisibilityChangedListener {
                override fun onShown() {
                    // The flag is set on show rather than on dismiss, so a guide dismissed at once
                    // is still never repeated.
                    AccountManager.showFundingManageGuide = true
                }

                override fun onDismiss() {
                    guide = null
                }
            })
            .createGuide()
        guide?.show(activity)
    }

    private fun showTotalBudgetEdit() {
        reportEvent("总预算")
        // With an existing total budget, edits it (mode 2); otherwise creates one for the period
        // (mode 1) and sets needsRefresh, so the first-setting check runs after the reload.
        if (editable) {
            val ret = viewModel.result.value
            if (ret != null) {
                val data = viewModel.result.value
                if (data?.funding != null) {
                    FundingEditDialog
                        .newEditInstance(book, data.funding, null, 2)
                        .setOnChangeListener {
                            viewModel.getLocalFundingData(book, type, year, month)
                        }
                        .showDialog(activity?.supportFragmentManager)
                    return
                }
            }
            FundingEditDialog.newPeriodInstance(type, year, month, book, null, 1).setOnChangeListener {
                needsRefresh =true
                viewModel.getLocalFundingData(book, type, year, month)
            }.showDialog(activity?.supportFragmentManager)
        }
    }

    private fun reportEvent(name: String) {
        // Every click event carries the monthly or yearly tab and the readable source name.
        val typeName = if (isMonthly) "月预算" else "年预算"
        trackUiClick(
            getPageName(),
            name,
            mapOf(
                "page_tab" to typeName,
                "source" to getSourceName()
            )
        )
    }
    /**
     * Replaces the book and reloads, but leaves the date text as it was.
     */
    fun updateBook(book: Book) {
        this.book = book
        viewModel.getLocalFundingData(this.book, type, year, month)
    }

    fun refresh() {
        viewModel.getLocalFundingData(book, type, year, month)
    }

    /**
     * Updates state and text only, with no reload, and it touches binding, so it needs a created
     * view. For example, month 0 shows the year-only string and month 3 shows year and month.
     */
    fun setDate(book: Book, year: Int, month: Int) {
        this.book = book
        this.year = year
        this.month = month
        binding.dateText.text =
            if (this.month <= 0) getString(R.string.date_select_year, this.year)
            else getString(R.string.string_date_year_month, this.year, this.month)
    }

    override fun onViewReady() {
        super.onViewReady()
        viewModel.result.observe(viewLifecycleOwner) { result ->
            // 当前周期是否允许编辑预算
            editable = if (isMonthly) DateUtil.isMonthEditable(year, month, book.startDay)
            else DateUtil.isYearEditable(year.toString(), book.startDay)
            // When setListIsEmpty returns true, the empty-state view is installed with the
            // create-category action.
            if (adapter.setListIsEmpty(result?.cateFundings)) {
                adapter.setStateCallback(FundingEmptyCallback::class.java, null) { view -> onCreateClassifyClick(view) }
                adapter.notifyDataSetChanged()
            }
            if (!AccountManager.isShowFundingManageGuide()) {
                // Posted to run later on the UI thread; showGuide then rechecks the flag and
                // isResumed.
                binding.moneyText.post { showGuide() }
            }
            // A null result stops here, after the empty state and guide are handled, and the other
            // views keep their old values.
            if (result == null) {
                return@observe
            }
            (activity as FundingManageActivity).getSettingView().isVisible = editable
            binding.editImage.isVisible = editable
            binding.createFundingText.isVisible = editable
            // When overspent, the excess amount is shown; otherwise the remaining balance.
            binding.balanceText.text = if (result.expend > result.money)
                getString(R.string.string_overspending) + " " + result.excessAmount.formatAmount()
            else
                getString(R.string.string_remaining) + " " + result.balance.formatAmount()
            binding.moneyText.text = result.money.formatAmount()
            binding.expendText.text = getString(R.string.string_exp) + " " + result.expend.formatAmount()
            val total = result.money
            if (total > 0.0) {
                // 剩余比例，保留两位小数
                val percent = (result.balance / total * 10000).toInt() / 100.0
                binding.circularText.text = if (result.expend > result.money) getString(R.string.string_overspent)
                else getString(R.string.string_funding_progress_int, percent.toInt())
                binding.circularView.setProgress(percent)
                // Low or negative remaining (10% or less) turns the text pink.
                if (percent <= 10.0) {
                    binding.circularText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ff94a8))
                } else {
                    binding.circularText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_81daff))
                }
            } else {
                // A zero or negative total shows an empty ring and the "no budget" text.
                binding.circularView.setProgress(0f)
                binding.circularText.setText(R.string.string_funding_progress_null)
                binding.circularText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_81daff))
            }
            // The watering animation updates only for an editable monthly budget, using the
            // no-budget state or the daily-overspend flag. Otherwise it is not touched.
            if (result.funding == null && type == 0 && editable) {
                (activity as? FundingManageActivity)?.updateWateringAnimation(false, true)
            } else if (result.money != 0.0 && type == 0 && editable) {
                (activity as? FundingManageActivity)?.updateWateringAnimation(result.dayOverspending, false)
            }
            if (editable && isMonthly) {
                (activity as FundingManageActivity).setSettingIcon(result.plantImageResId)
            }
            // pendingEdit is cleared before the funding check, so the automatic edit is tried once
            // per fragment, even when no budget exists yet.
            if (isMonthly && sourceType == 1 && pendingEdit) {
                pendingEdit = false
                val funding = result.funding
                if (funding != null) {
                    FundingEditDialog.newEditInstance(book, funding, null, 3).setOnChangeListener {
                        needsRefresh = true
                        viewModel.getLocalFundingData(book, type, year, month)
                    }.showDialog(parentFragmentManager)
                }
            }
            // Consumes the flag set by an edit dialog after its reload arrives.
            if (needsRefresh) {
                needsRefresh = false
                applyBudgetState(viewModel.result.value)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasBinding()) {
            // A missing context returns from onResume entirely, which also skips the reload below.
            val context = context ?: return
            if (AccountManager.isUserActive()) {
                binding.createFundingText.text = getString(R.string.string_funding_new_classify)
                binding.createFundingText.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.createFundingText.setBackgroundResource(R.drawable.shape_circle_71d486)
            } else {
                binding.createFundingText.text = getString(R.string.string_funding_vip_desc)
                binding.createFundingText.setTextColor(ContextCompat.getColor(context, R.color.color_14))
                binding.createFundingText.setBackgroundResource(R.drawable.shape_circle_fff66b)
            }
        }
        // Reloads on every resume, so changes made in other screens appear.
        viewModel.getLocalFundingData(book, type, year, month)
    }

    /**
     * Null until a result with a funding has arrived.
     */
    fun getFunding() = viewModel.result.value?.funding

    fun getMonth() = month

    fun getYearMonth() = year to month

    private fun onAddButtonClick(view: View) {
        showCreateClassifyDialog()
    }

    private fun onTotalBudgetClick(view: View) {
        showTotalBudgetEdit()
    }

    private fun onViewBillClick(view: View) {
        reportEvent("查看账单")
        // The bill list receives 2 for the monthly view and 3 for the yearly one.
        FundingBillListActivity.start(context, book, year, month, if (isMonthly) 2 else 3)
    }

    private fun onViewBillButtonClick(view: View) {
        reportEvent("查看账单")
        FundingBillListActivity.start(context, book, year, month, if (isMonthly) 2 else 3)
    }

    /**
     * The three time controls delegate period changes to the host activity, when it is a
     * FundingManageActivity.
     */
    private fun onManageFirstClick(view: View) {
        (activity as? FundingManageActivity)?.previousMonth()
    }

    private fun onManageSecondClick(view: View) {
        (activity as? FundingManageActivity)?.showDatePicker()
    }

    private fun onManageThirdClick(view: View) {
        (activity as? FundingManageActivity)?.nextMonth()
    }

    /**
     * Values 0, 2 and any unmapped value fall back to the personal-center label.
     */
    private fun getSourceName(): String = when(sourceType) {
        1 -> "首页预算结算弹窗"
        3, 4 -> "桌面小组件"
        5 -> "明细页"
        6 -> "统计页"
        7 -> "设置预算_聊天页"
        8 -> "设置预算_记账页"
        9 -> "设置预算_自动记账弹窗"
        else -> "个人中心页"
    }

    override fun getPageName(): String {
        return "预算管理列表页"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The type, month and year are taken once here; the later loads and the recomputed
        // editable flag use these fields.
        sourceType = arguments?.getInt("SOURCE_TYPE") ?: 0
        type = arguments?.getInt("TYPE") ?: 0
        month = arguments?.getInt("MONTH") ?: -1
        year = arguments?.getInt("YEAR") ?: 0
        book = arguments?.getParcelableCompat("BOOK", Book::class.java) ?: AccountManager.getDefaultBook()
        // Fixed for the fragment's life: only type 0 is monthly.
        isMonthly = type == 0


        // Unlike the other clicks, the add button is not throttled.
        binding.createFundingText.setOnClickListener(::onAddButtonClick)
        binding.moneyLayout.setOnClickListener(throttleClick { onTotalBudgetClick(it) })

        binding.billCountLayout.setOnClickListener(throttleClick { onViewBillClick(it) })

        binding.timeLeftBgView.setOnClickListener(throttleClick { onManageFirstClick(it) })
        binding.timeBgView.setOnClickListener(throttleClick { onManageSecondClick(it) })
        binding.timeRightBgView.setOnClickListener(throttleClick { onManageThirdClick(it) })

        binding.fundingRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(itemDecoration)
            clipToPadding = false
            // The state view is enabled before the adapter is attached, so the empty-state
            // callback can be shown.
            this@FundingFragment.adapter.setStateViewEnable(true)
            adapter = this@FundingFragment.adapter
        }
        adapter.setItemBinder(object : ItemBinder<FundingBillItem>() {
            override fun bind(holder: BaseViewHolder, item: FundingBillItem?, position: Int) {
                // The whole row opens category details; a null item ignores the click.
                holder.setOnClickListener(R.id.cl_root) {
                    if (item == null) {
                        return@setOnClickListener
                    }
                    reportEvent("分类预算详情")
                    FundingClassifyDetailsActivity.start(
                        context,
                        item.toClassify(),
                        book,
                        year,
                        month,
                        type
                    )
                }
            }

        })
        // Shows the initial period text only; the first data load comes from onResume.
        setDate(book, year, month)
    }

}
