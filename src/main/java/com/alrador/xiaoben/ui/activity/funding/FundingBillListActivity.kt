package com.alrador.xiaoben.ui.activity.funding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.BillAdapter2
import com.alrador.xiaoben.callback.empty.EmptyCallback
import com.alrador.xiaoben.databinding.ActivityFundingListBinding
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.funding.Funding
import com.alrador.xiaoben.ui.dialog.calendar.DateSelectDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DebouncedOnClickListener
import com.alrador.xiaoben.utils.formatMoney
import com.alrador.xiaoben.utils.getParcelableFromIntent
import com.alrador.xiaoben.viewmodel.activity.funding.FundingBillViewModel
import dagger.hilt.android.AndroidEntryPoint
import picker.DatePickCallback
import app.popup.PopupTextStyle

/**
 * Shows the bills and the funding total of one book for a period held as year and month, and moves
 * that period back, forward or to a picked date, reloading both results through the view model
 * each time.
 */
@AndroidEntryPoint
class FundingBillListActivity : Hilt_FundingBillListActivity<ActivityFundingListBinding>() {

    private val viewModel: FundingBillViewModel by viewModels()
    private var book: Book? = null
    private var year = 0
    // A month <= 0 means the whole year is shown
    private var month = 0
    private val adapter = BillAdapter2()
    private var sourceType = 2
    private var bookType = 1

    /**
     * Reads the period and book from the intent extras, falling back to the current year and month
     * when an extra is absent.
     */
    override fun initView(savedInstanceState: Bundle?) {
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        val book = intent.getParcelableFromIntent("BOOK", Book::class.java)
        year =
            intent.getIntExtra("YEAR", DateUtil.getCurrentYear())
        month = intent.getIntExtra("MONTH", DateUtil.getCurrentMonth())
        // Without a book the activity finishes before any listener is attached, and the book field
        // stays null, so loadBills never requests data.
        if (book == null) {
            finish()
            return
        }
        bookType = book.templateId
        this.book =
            book
        updateDateText()
        binding.topBar.tvTitle.setText(R.string.string_funding_bill)
        binding.topBar.ivBack.setOnClickListener(DebouncedOnClickListener { handleBackClick(it) })
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        adapter.setShowIncome(false)
        binding.timeLeftImage.setOnClickListener(DebouncedOnClickListener { handlePrevClick(it) })
        binding.timeRightImage.setOnClickListener(DebouncedOnClickListener { handleNextClick(it) })
        binding.timeText.setOnClickListener(DebouncedOnClickListener { handleDateClick(it) })
        // Rows are tappable for tracking only, and an empty list shows the no-funding-bill hint
        // with its image instead of a blank screen.
        adapter.withItemClickListener { handleViewBillClick(it) }
            .setStateViewEnable(true).setEmptyCallback(
                EmptyCallback::class.java, PopupTextStyle(
                    getString(R.string.string_no_funding_bill_hint),
                    iconRes = R.mipmap.img_assets_not_data
                )
            )
        // Records the first page view with the page type derived from the starting month.
        trackPageType()
    }

    private fun handleBackClick(v: View) {
        finish()
    }

    /**
     * Steps back one unit of the current mode: in year mode (month <= 0) month stays put and only
     * the year drops, while January of 2024 becomes December of 2023.
     */
    private fun handlePrevClick(v: View) {
        if (month <= 0) {
            year -= 1
        } else if (month == 1) {
            month = 12
            year -= 1
        } else {
            month -= 1
        }
        updateDateText()
        loadBills()
    }

    /**
     * Mirror of handlePrevClick: December of 2024 becomes January of 2025, and in year mode only
     * the year increases.
     */
    private fun handleNextClick(v: View) {
        if (month <= 0) {
            year += 1
        } else if (month == 12) {
            month = 1
            year += 1
        } else {
            month += 1
        }
        updateDateText()
        loadBills()
    }

    private fun handleDateClick(v: View) {
        trackEvent("日期选择")
        // The dialog opens on the current year and month with day 0, and the picked values replace
        // both fields.
        DateSelectDialog.FACTORY.create(year, month, 0, object : DatePickCallback {
            override fun onDatePicked(year: Int, month: Int, day: Int) {
                // The old mode must be read before month is overwritten; otherwise both flags
                // would match and a switch between year and month view would never be tracked.
                val lastIsYear = this@FundingBillListActivity.month <= 0
                val thisIsYear = month <= 0

                this@FundingBillListActivity.year = year
                this@FundingBillListActivity.month = month
                if (lastIsYear != thisIsYear) trackPageType()
                updateDateText()
                loadBills()
            }
        })
            .showDialog(supportFragmentManager)
    }

    override fun getPageName(): String {
        return "预算详情页"
    }

    /**
     * Reloads on every resume, so both the bill list and the total are refreshed after returning
     * to this screen.
     */
    override fun onResume() {
        super.onResume()
        loadBills()
    }

    override fun observeViewModel() {
        viewModel.fundingBillLiveData.observe(this) { this.onSummaryChanged(it) }
        viewModel.fundingLiveDataInstance.observe(this) { this.onFundingChanged(it) }
    }

    private fun loadBills() {
        // Copies the field into a local so the null check holds for both calls; both requests use
        // the same year and month, and their results come back through the two LiveData observers.
        val book = book
        if (book != null) {
            viewModel.loadFundingBill(book, year, month)
            viewModel.loadTotalFunding(book, year, month)
        }
    }

    private fun onSummaryChanged(totalResult: TotalResult) {
        // Only BillData entries reach the adapter; any other kind of item in billList is dropped.
        adapter.setList(totalResult.billList.filterIsInstance<BillData>())
    }

    private fun onFundingChanged(funding: Funding?) {
        // The prefix follows the month field as it is when the value arrives, and the amount is
        // formatted the same way in both branches.
        val monthText = if (month <= 0) {
            getString(R.string.string_funding_to_year) +
                    " " + funding?.money.formatMoney()
        } else
            (getString(R.string.string_funding_to_month)
                    + " " + funding?.money.formatMoney())
        binding.fundingMoneyText.setText(monthText)
    }

    /**
     * For example, month 0 with year 2024 uses the year-only format, while month 3 uses the
     * year-and-month format.
     */
    private fun updateDateText() {
        binding.timeText.setText(
            if (month <= 0) {
                getString(R.string.date_select_year, year)
            } else {
                getString(R.string.string_date_year_month, year, month)
            })
    }

    /**
     * Sends the click event together with the current page type, then passes the view to the
     * ThinkingData click helper.
     */
    private fun handleViewBillClick(v: View) {
        trackEvent("查看账单")
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun trackEvent(event: String) {
        trackClick(event, mapOf("page_type" to getPageType()))
    }

    private fun trackPageType() {
        agentPageView(mapOf("page_type" to getPageType()))
    }

    /**
     * The page type that click and page-view tracking share; it changes only when the mode between
     * year and month flips.
     */
    private fun getPageType(): String {
        return if (month <= 0) "年总账单" else "月总账单"
    }

    companion object {

        /**
         * Does nothing for a null context; the extra keys must match those read in initView, and
         * casting the book to Parcelable selects the Parcelable overload of putExtra.
         */
        fun start(
            context: Context?, book: Book, year: Int, month: Int,
            sourceType: Int
        ) {
            if (context == null) return
            val intent = Intent(
                context,
                FundingBillListActivity::
                class.java
            )
            intent.putExtra("SOURCE_TYPE", sourceType)
            intent.putExtra("BOOK", book as Parcelable)
            intent.putExtra("YEAR", year)
            intent.putExtra("MONTH", month)
            context.startActivity(intent)
        }
    }
}
