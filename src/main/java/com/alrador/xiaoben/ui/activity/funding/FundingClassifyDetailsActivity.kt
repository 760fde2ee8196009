/*
 * Shows one category's budget for a chosen month or year, including the budgeted amount, what has
 * been spent, what is left, and the bills in the list, and lets the user change the period, edit
 * the budget or delete it. The book, category and starting period come from the intent built by
 * start. The period lives in the year and month fields, and a month of zero or less means year
 * mode. Every period change calls loadClassifyFunding. The budget observer then requests the
 * period's bills, and the bill observer works out spending and surplus from the budget it stored.
 */
package com.alrador.xiaoben.ui.activity.funding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import listener.DatePickCallback
import listener.OnChangeListener
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.BillAdapter2
import com.alrador.xiaoben.callback.empty.EmptyCallback
import com.alrador.xiaoben.databinding.ActivityFundingCategoryDetailsBinding
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.funding.Funding
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.ui.dialog.calendar.DateSelectDialog
import com.alrador.xiaoben.ui.dialog.funding.FundingEditDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.formatAbsMoney
import com.alrador.xiaoben.utils.formatDecimal
import com.alrador.xiaoben.utils.formatRoundedMoney
import com.alrador.xiaoben.utils.getParcelableFromIntent
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.activity.funding.FundingClassifyDetailsViewModel
import app.popup.PopupTextStyle
import image.loadImage
import java.math.BigDecimal

@AndroidEntryPoint
class FundingClassifyDetailsActivity : Hilt_FundingClassifyDetailsActivity<ActivityFundingCategoryDetailsBinding>() {
    /**
     * The period being shown: month runs 1 to 12 in month mode, and a month of zero or less
     * switches every label, arrow step and edit check to whole-year mode.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var classify: Classify? = null
    private var book: Book? = null
    private var sourceType: Int = 0

    private var funding: Funding? = null

    /**
     * Set only by the edit dialog's change callback and cleared on the next budget emission, so a
     * null budget closes the page only right after an edit.
     */
    private var dataChanged = false //数据是否发生改变


    /**
     * True only when a budget exists for the period shown and that period passes DateUtil's check
     * against the book's startDay; both the edit entry points and the delete button depend on it.
     */
    private var editable: Boolean = false

    private val viewModel: FundingClassifyDetailsViewModel by viewModels()

    private val adapter = BillAdapter2()


    /**
     * Sends a budget_manage event labelled by scope: fundingType 0 gets month labels and anything
     * else gets year labels; a cateId and subCateId of both 0 mean the total budget, and a
     * subCateId of 0 alone means a first-level category budget. It does nothing while funding or
     * classify is null.
     */
    private fun trackBudgetAction(action: String) {
        val currentFunding = funding ?: return
        val currentClassify = classify ?: return
        val properties = mutableMapOf<String, Any>("amount" to currentFunding.money)
        when (currentFunding.fundingType) {
            0 -> {
                when {
                    currentFunding.cateId == 0L && currentFunding.subCateId == 0L -> {
                        properties["type"] = "月总预算"
                    }
                    currentFunding.subCateId == 0L -> {
                        properties["type"] = "月一级分类预算"
                        properties["main_category"] = currentClassify.title
                    }
                    else -> {
                        properties["type"] = "月二级分类预算"
                        properties["main_category"] = currentClassify.parentIcon ?: ""
                        properties["sub_category"] = currentClassify.title
                    }
                }
            }
            else -> {
                when {
                    currentFunding.cateId == 0L && currentFunding.subCateId == 0L -> {
                        properties["type"] = "年总预算"
                    }
                    currentFunding.subCateId == 0L -> {
                        properties["type"] = "年一级分类预算"
                    }
                    else -> {
                        properties["type"] = "年二级分类预算"
                    }
                }
            }
        }
        trackEvent("budget_manage", mutableMapOf("action" to action, "budget" to properties))
    }

    private fun trackPageView() {
        agentPageView(mutableMapOf("page_type" to getPageType()))
    }

    private fun trackClickEvent(elementContent: String) {
        trackClick(elementContent, mutableMapOf("page_type" to getPageType()))
    }

    private fun getPageType(): String {
        return if (month <= 0) "年分类预算" else "月分类预算"
    }

    private fun updateDateLabel() {
        binding.topSection.time.text = if (month <= 0) {
            getString(R.string.date_select_year, year)
        } else {
            getString(
                R.string.string_date_year_month,
                year,
                month,
            )
        }
    }

    /**
     * Opens the edit dialog only for an editable period with book, budget and category all loaded;
     * after any change it marks dataChanged and reloads, which lets the budget observer close the
     * page if the budget was removed.
     */
    private fun openEditDialog() {
        if (!editable) {
            return
        }
        val currentFunding = funding ?: return
        val currentBook = book ?: return
        val currentClassify = classify ?: return
        FundingEditDialog.newEditInstance(
            currentBook,
            currentFunding,
            currentClassify,
            5,
        ).setOnChangeListener(object : OnChangeListener {
            override fun onChange() {
                dataChanged = true
                viewModel.loadClassifyFunding(
                    currentBook,
                    year,
                    month,
                    currentClassify,
                )
            }
        }).showDialog(supportFragmentManager)
    }

    /**
     * Reads the book and category handed over by start and closes at once if either is missing;
     * year and month fall back to DateUtil defaults when the extras are absent.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val cate = intent.getParcelableFromIntent("CATE", Classify::class.java)
        val book = intent.getParcelableFromIntent("BOOK", Book::class.java)
        if (book == null || cate == null) {
            finish()
            return
        }
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        year = intent.getIntExtra("YEAR", DateUtil.getDefaultYear())
        month = intent.getIntExtra("MONTH", DateUtil.getDefaultMonth())
        updateDateLabel()
        this.book = book

        this.classify = cate


        binding.titleBar.ivBack.setOnClickListener(ViewUtils.createDebouncedClickListener { view: View? ->
            finish()
        }) //返回
        binding.titleBar.tvTitle.setText(R.string.string_category_funding) //标题
        binding.titleBar.ivRight.setImageResource(R.mipmap.ic_funding_delete)
        binding.titleBar.ivRight.setBackgroundResource(R.drawable.shape_circle_white)
        // Delete asks for confirmation first; on confirm it shows the activity's progress dialog
        // and asks the view model to delete, and the result observer dismisses that dialog and
        // reacts to the result.
        binding.titleBar.ivRight.setOnClickListener(ViewUtils.createDebouncedClickListener { v: View? ->
            trackClickEvent("删除预算")
            DeleteConfirmDialog()
                .setTitle(getString(R.string.string_delete_funding))
                .setMessage(HtmlStrings.getHtmlString(this, R.string.string_dialog_funding_delete_hint))
                .setConfirmText(getString(R.string.delete))
                .setCancelText(getString(R.string.chat_setting_think))
                .setShowCloseButton(true)
                .setConfirmListener {
                    val currentFunding = funding ?: return@setConfirmListener
                    DialogManager.showForActivity(this)
                    viewModel.deleteFunding(currentFunding)
                }
                .showDialog(supportFragmentManager)
        })

        binding.topSection.categoryIcon.loadImage(cate.baseIcon)
        binding.topSection.categoryName.setText(cate.title)

        binding.recyclerView.setLayoutManager(LinearLayoutManager(binding.recyclerView.getContext()))
        binding.recyclerView.setAdapter(adapter)
        // Hides income in the bill rows, since this page only lists spending against a budget.
        adapter.setShowIncome(false)

        binding.topSection.editValue.setOnClickListener(ViewUtils.createDebouncedClickListener { view: View? ->
            trackClickEvent("编辑预算")
            openEditDialog()


        })

        binding.topSection.fundingMoneyValue.setOnClickListener(ViewUtils.createDebouncedClickListener { v: View? ->
            trackClickEvent("编辑预算")
            openEditDialog()
        })

        binding.topSection.time.setOnClickListener(ViewUtils.createDebouncedClickListener { view: View? ->
            //选择日期
            trackClickEvent("日期选择")
            // Page views are sent again only when the pick switches between month mode and year
            // mode; a new month within month mode, or a new year within year mode, only reloads.
            DateSelectDialog.FACTORY.create(year, month, 0, object : DatePickCallback {
                override fun onDateSelected(year: Int, month: Int, day: Int) {
                    val previousMonthMode = this@FundingClassifyDetailsActivity.month > 0
                    val currentMonthMode = month > 0
                    this@FundingClassifyDetailsActivity.year = year
                    this@FundingClassifyDetailsActivity.month = month
                    if (previousMonthMode != currentMonthMode) {
                        trackPageView()
                    }
                    updateDateLabel()
                    viewModel.loadClassifyFunding(book, this@FundingClassifyDetailsActivity.year, this@FundingClassifyDetailsActivity.month, cate)
                }
            }).showDialog(supportFragmentManager)
        })

        // Steps back one period: in year mode one year, and in month mode January wraps to
        // December of the previous year, so 2024/1 becomes 2023/12.
        binding.topSection.timeLeftBg.setOnClickListener(ViewUtils.createDebouncedClickListener { view: View? ->
            if (month <= 0) {
                year -= 1
            } else if (month == 1) {
                month = 12
                year -= 1
            } else {
                month -= 1
            }
            updateDateLabel()
            viewModel.loadClassifyFunding(book, year, month, cate)
        })
        // Steps forward one period, the mirror of the back arrow: 2024/12 becomes 2025/1, and year
        // mode adds one to the year.
        binding.topSection.timeRightBg.setOnClickListener(ViewUtils.createDebouncedClickListener { view: View? ->
            if (month <= 0) {
                year += 1
            } else if (month == 12) {
                month = 1
                year += 1
            } else {
                month += 1
            }
            updateDateLabel()
            viewModel.loadClassifyFunding(book, year, month, cate)
        })
        // Turns on the adapter's state view so an empty bill list shows the empty hint and icon
        // configured below.
        val emptyAdapter = adapter.withItemClickListener { view: View? ->
            trackClickEvent("查看账单")
            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
        }.setStateViewEnable(true)
        val popupTextStyle = PopupTextStyle(
            getString(R.string.funding_category_details_list_empty_hint),
            iconRes = R.mipmap.img_assets_not_data
        )
        emptyAdapter.setEmptyCallback(EmptyCallback::class.java, popupTextStyle)
        trackPageView()
    }

    override fun getPageName(): String
        = "预算详情页"

    override fun getSpaceBar(): View {
        return binding.spaceBar
    }

    /**
     * Reloads on every resume so the page picks up changes made elsewhere; before initView has set
     * book and classify it does nothing.
     */
    override fun onResume() {
        super.onResume()
        val currentBook = book ?: return
        val currentClassify = classify ?: return
        viewModel.loadClassifyFunding(
            currentBook,
            year,
            month,
            currentClassify,
        )
    }

    /**
     * Wires the three results together: each budget emission triggers a bill load, the bill result
     * is drawn against the stored budget, and the generic result closes the page after a delete.
     */
    override fun observeViewModel() {
        //监听本月分类预算
        viewModel.fundingLiveDataInstance.observe(this) { mFunding: Funding? ->
            if (funding != null && mFunding == null && dataChanged) {
                finish()
                return@observe
            }
            dataChanged = false
            viewModel.loadClassifyFundingBill(book ?: Book(), year, month, classify ?: Classify())


            // With no budget the amount shows as zero and editing stays off, because editable
            // requires a non-null budget.
            val value = if (mFunding == null) 0.0 else mFunding.money
            funding = mFunding

            //是否可以编辑（看不见，编辑按钮就不显示）
            editable = if (month <= 0) {
                mFunding != null && DateUtil.isYearMatch(year.toString(), book?.startDay ?: 1)
            } else {
                mFunding != null && DateUtil.isYearMonthEqual(year, month, book?.startDay ?: 1)
            }

            //右上角，删除
            if (editable) {
                binding.titleBar.ivRight.visibility = View.VISIBLE
                //预算金额栏编辑按钮显示
                binding.topSection.editValue.visibility = View.VISIBLE
            } else {
                //右上角，删除
                binding.titleBar.ivRight.visibility = View.GONE
                //预算金额栏编辑按钮隐藏
                binding.topSection.editValue.visibility = View.GONE
            }

            binding.topSection.fundingMoneyValue.text = formatRoundedMoney(value)
        }


        //支出
        viewModel.fundingBillLiveData.observe(this) { billGroup: TotalResult? ->
            val totalPayment = billGroup?.maxIncome ?: 0.0
            // Both amounts go through their decimal string into BigDecimal so the subtraction is
            // exact: a budget of 500.0 and spending of 120.5 leave exactly 379.5.
            val fundingMoney = funding?.money ?: 0.0
            val b1 = BigDecimal(fundingMoney.toString())
            val b2 = BigDecimal(totalPayment.toString())
            val surplus = b1.subtract(b2)
            binding.topSection.howManyPieces.text = HtmlStrings.getFormattedHtmlString(
                this, R.string.funding_how_many_pieces,
                billGroup?.billCount ?: 0
            )

            binding.topSection.expend.text = HtmlStrings.getFormattedHtmlString(
                this, R.string.funding_category_details_expend,
                billGroup!!.maxIncome.formatAbsMoney()
            )

            // The remaining amount is shown only when a budget exists and the surplus is above
            // zero; overspending or no budget shows a formatted zero instead.
            binding.topSection.surplus.text = HtmlStrings.getFormattedHtmlString(
                this, R.string.funding_category_details_surplus,
                if (funding != null && surplus.compareTo(BigDecimal("0.0")) > 0) formatDecimal(surplus) else 0.0.formatAbsMoney()
            )

            // The bar's scale is the budget and its fill is the surplus, both cut down to whole
            // units, so a budget of 500.0 with 379.5 left gives max 500 and progress 379.
            binding.topSection.progressBar.max = fundingMoney.toInt()
            binding.topSection.progressBar.progress = surplus.toInt()
            // Only BillData entries go into the adapter; when the list is empty the rounded white
            // card background is removed so only the empty state remains.
            val list = billGroup.billList.filterIsInstance<BillData>()
            if (list.isEmpty()) {
                binding.recyclerView.setBackgroundResource(0)
            } else {
                binding.recyclerView.setBackgroundResource(R.drawable.shape_rectangle_corner_15_white)
            }
            adapter.setList(list)
        }

        //删除预算结果
        viewModel.genericLiveDataInstance.observe(this) { result: Result2<Any>? ->
            DialogManager.dismissForActivity(this)
            if (result!!.isSuccess) {
                trackBudgetAction("删除预算")
                finish()
            } else {
                showToast(result.msg)
            }
        }
    }

    companion object {
        /**
         * Builds the intent whose extra keys initView reads; a null context starts nothing, and a
         * month of zero or less opens the page in year mode.
         */
        fun start(context: Context?, classify: Classify, book: Book, year: Int, month: Int, sourceType: Int) {
            if (context == null) {
                return
            }
            val intent = Intent(context, FundingClassifyDetailsActivity::class.java)
            intent.putExtra("SOURCE_TYPE", sourceType)
            intent.putExtra("BOOK", book) //账本
            intent.putExtra("CATE", classify) //分类
            intent.putExtra("YEAR", year)
            intent.putExtra("MONTH", month)
            context.startActivity(intent)
        }
    }
}
