/*
 * Shows the user's bills for either a whole year or a single month, with balance, expense and
 * income totals on top and a grouped list below. The year and month fields hold the period, and
 * month 0 means the whole year. The arrows and the date dialog change these fields, then call
 * updateDateDisplay, which relabels the date and asks BillViewModel to load again. onResume also
 * reloads. initData observes the view model's bills and fills the header and adapter from the list
 * matching the current mode.
 */
package com.alrador.xiaoben.ui.activity.bill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import decoration.DividerDecoration
import app.popup.PopupTextStyle

import datepick.DatePickCallback

import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.BillListAdapter
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.callback.empty.NormalEmptyCallback
import com.alrador.xiaoben.databinding.ActivityBillBinding
import com.alrador.xiaoben.ui.dialog.calendar.DateSelectDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.formatMoney
import com.alrador.xiaoben.viewmodel.activity.bill.BillViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

/**
 * 全部账单页
 */
@AndroidEntryPoint
class BillActivity : Hilt_BillActivity<ActivityBillBinding>() {

    private val viewModel: BillViewModel by viewModels()

    /**
     * Month 0, the starting value, selects year mode; 1 to 12 select that month of year.
     */
    private var year = 0
    private var month = 0

    /**
     * Read once from the default book when the activity is constructed and passed unchanged to
     * every load. A later change to the book is only seen after the page is recreated.
     */
    private val startDay = SpUtil.getDefaultBook().startDay

    private val adapter = BillListAdapter()
    /**
     * Held as a field so updateDateDisplay can pass it the month of each new period.
     */
    private val dividerDecoration = DividerDecoration()

    override fun getPageName(): String {
        return "全部账单页"
    }

    override fun getAdjustView(): View = binding.rlTopBar

    override fun initViews(savedInstanceState: Bundle?) {

        // Only the year is taken from the calendar; month stays 0, so the page opens in year mode
        // and the label shows just the year.
        val calendar = DateUtil.getCalendar()
        year = calendar.get(Calendar.YEAR)

        binding.tvDate.text = DateUtil.formatDate(calendar.time, "yyyy")

        binding.ivBack.setOnClickListener(ViewUtils.createDebouncedClickListener {
            finish()
        })

        binding.tvDate.setOnClickListener(ViewUtils.createDebouncedClickListener {

            // The dialog starts at the current year and month with day 0. Its result overwrites
            // both fields before the label is updated and data reloaded.
            DateSelectDialog.create(year, month, 0, object : DatePickCallback {
                override fun onDateSelected(year: Int, month: Int, day: Int) {
                    this@BillActivity.year = year
                    this@BillActivity.month = month
                    updateDateDisplay(this@BillActivity.year, this@BillActivity.month)
                }
            }).showDialog(supportFragmentManager)

            trackPageEvent("click", "日期")
            agentPageClick("日期")
        })

        binding.ivDateLeft.setOnClickListener(ViewUtils.createDebouncedClickListener {
            // Steps back one period. Year mode drops the year by one; month 1 of year Y becomes
            // month 12 of Y-1; any other month decrements, e.g. 5 becomes 4.
            when {
                month <= 0 -> year--
                month == 1 -> {
                    month = 12
                    year--
                }
                else -> month--
            }
            updateDateDisplay(year, month)

            trackPageEvent("click", "上一周期")
            agentPageClick("上一周期")
        })

        binding.ivDateRight.setOnClickListener(ViewUtils.createDebouncedClickListener {
            // Mirrors the left arrow: month 12 of year Y becomes month 1 of Y+1, year mode moves
            // forward one year, and other months increment.
            when {
                month <= 0 -> year++
                month == 12 -> {
                    month = 1
                    year++
                }
                else -> month++
            }
            updateDateDisplay(year, month)

            trackPageEvent("click", "下一周期")
            agentPageClick("下一周期")
        })

        binding.rlvBill.apply {
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(this@BillActivity)
            addItemDecoration(dividerDecoration)
            adapter = this@BillActivity.adapter
        }
        // Groups are set to expanded before any data has arrived.
        adapter.expandGroupAll(true)

        trackPageEvent("view", "页面")
    }

    override fun onResume() {
        super.onResume()
        // Reloads the current period each time the page comes back to the foreground, so edits
        // made on other pages show up.
        viewModel.loadBillList(year, month, startDay)
    }

    override fun initData() {
        viewModel.bills.observe(this) {
            // The label is chosen from the month field at the moment the data arrives, not when
            // the load was requested.
            val currentDate = getString(
                if (month > 0)
                    R.string.string_month
                else
                    R.string.string_year
            )
            binding.tvBalance.text = getString(R.string.bill_top_balance, currentDate)
            binding.tvBalanceMoney.text = it.balance.formatMoney()
            binding.tvExpendAndIncomeMoney.text = HtmlStrings.getFormattedHtmlString(
                this, R.string.bill_top_expend_and_income,
                currentDate, it.expend.formatMoney(),
                currentDate, it.income.formatMoney()
            )
            // Month view uses billList and year view uses yearlyList. An empty list shows the
            // empty state and the adapter is fully redrawn.
            val list = if (month > 0) it.billList else it.yearlyList
            adapter.setList(list)
            if (list.isEmpty()) {
                adapter.setEmptyCallback(
                    NormalEmptyCallback::class.java,
                    PopupTextStyle(
                        title = getString(R.string.string_bill_list_empty_hint, currentDate),
                        iconRes = R.mipmap.ic_data_list_empty
                    )
                )
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Records an action/target pair under the xb_all_bill_page name through PrefsWriter; used for
     * the page view and each tracked click.
     */
    private fun trackPageEvent(action: String, target: String) {
        PrefsWriter.putAll(
            this,
            "xb_all_bill_page",
            mapOf("action" to action, "target" to target)
        )
    }

    private fun updateDateDisplay(year: Int, month: Int) {
        dividerDecoration.setMonth(month)
        // A month of 0 or less shows only the year; otherwise the formatted year and month are
        // shown.
        binding.tvDate.text = if (this.month <= 0) {
            year.toString()
        } else {
            getString(R.string.string_date_year_month, year, month)
        }
        // Every period change reloads through the view model, and the results come back through
        // the bills observer set up in initData.
        viewModel.loadBillList(this.year, this.month, startDay)
    }

    companion object {
        fun start(context: Context?) {
            context ?: return
            context.startActivity(Intent(context, BillActivity::class.java))
        }
    }

}
