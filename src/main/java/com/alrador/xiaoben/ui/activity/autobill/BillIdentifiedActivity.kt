/*
 * Shows the list of identified bills for one year or one month, loaded by the view model and shown
 * through a BillAdapter2-backed RecyclerView. Until the user picks a date, every onResume resets
 * the period to the current month from ServerClock. After a pick, later resumes keep that period.
 * Each resume and each pick calls loadBill with year, month and startDay, and the LiveData
 * observer set up in initData fills the list or shows the empty state. Page views and date-picker
 * clicks are also recorded through PrefsWriter under this page's key.
 */
package com.alrador.xiaoben.ui.activity.autobill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import datepicker.DatePickCallback
import app.popup.PopupTextStyle
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.BillAdapter2
import com.alrador.xiaoben.callback.empty.NormalEmptyCallback
import com.alrador.xiaoben.databinding.ActivityBillIdentifiedBinding
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.ui.dialog.calendar.DateSelectDialog
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.viewmodel.activity.autobill.BillIdentifiedViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * 已识别账单页
 */
@AndroidEntryPoint
class BillIdentifiedActivity : Hilt_BillIdentifiedActivity<ActivityBillIdentifiedBinding>() {

    /**
     * When set from the clock, the month is 1-based (March is 3), so a month of 0 can only mean
     * the whole year.
     */
    private var selectedYear = 0
    private var selectedMonth = 0 //0表示该年

    /**
     * Once true, onResume stops overwriting selectedYear and selectedMonth with the current month,
     * so returning to the page keeps the picked period.
     */
    private var datePicked = false //是否手动选择过日期

    val viewModel: BillIdentifiedViewModel by viewModels()


    /**
     * A single adapter instance is shared by the RecyclerView set up in initViews and the observer
     * in initData.
     */
    private val adapter = BillAdapter2()

    /**
     * Day on which the default book's month starts, read once when the activity is constructed. A
     * later change of default book is not seen by this instance.
     */
    private val startDay = AccountManager.getDefaultBook().startDay

    companion object {
        fun start(context: Context?) {
            if (context == null) return
            val intent = Intent(context, BillIdentifiedActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Stores one action and target pair under this page's event key.
     */
    private fun sendTrackEvent(action: String, target: String) {
        val map = mutableMapOf<String, String>()
        map["action"] = action
        map["target"] = target
        PrefsWriter.putAll(this, "xb_autobill_translatedbill_page", map)
    }

    /**
     * Any month of 0 or below uses the year-only string. For example, 2024 and 0 gives the year
     * title, while 2024 and 3 gives the year-month title.
     */
    private fun updateYearTitle() {
        if (selectedMonth <= 0)
            binding.dateText.text = getString(R.string.date_select_year, selectedYear)
        else
            binding.dateText.text = getString(R.string.date_year_month, selectedYear, selectedMonth)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        agentPageView()

        binding.backImage.setOnClickListener {
            finish()
        }

        binding.dateText.setOnClickListener(ViewUtils.singleClick {
            agentPageClick("日期选择")
            // The dialog opens on the current selection, so the user edits the period already
            // shown.
            val dialog = DateSelectDialog.FACTORY.create(selectedYear, selectedMonth, 0, object : DatePickCallback {
                override fun onDatePicked(year: Int, month: Int, day: Int) {
                    // The flag is set before reloading so the next onResume reuses this period
                    // instead of the current month.
                    datePicked = true
                    selectedYear = year
                    selectedMonth = month
                    updateYearTitle()
                    viewModel.loadBill(selectedYear, selectedMonth, startDay)
                }
            })
            dialog.showDialog(supportFragmentManager)

            sendTrackEvent("click", "日期选择")
        })

        binding.billRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.billRecyclerView.addItemDecoration(MarginDividerDecoration(this).setTopBottomEdgesDp(10f, 20f))
        binding.billRecyclerView.adapter = adapter
        // The adapter's state view is enabled so the empty callback set in initData can be shown.
        adapter.setStateViewEnable(true)
    }

    override fun getPageName(): String {
        return "自动记账_已识别账单页"
    }

    override fun onResume() {
        super.onResume()
        // Without a manual pick, the period follows the server clock each time the page resumes.
        if (!datePicked) {
            val ca = Calendar.getInstance()
            ca.timeInMillis = ServerClock.currentTimeMillis()
            selectedYear = ca.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so January becomes 1 here.
            selectedMonth = ca.get(Calendar.MONTH) + 1
            updateYearTitle()
        }
        // Bills are reloaded on every resume, whether or not a date was picked.
        viewModel.loadBill(selectedYear, selectedMonth, startDay)
        sendTrackEvent("view", "页面")
    }

    override fun initData() {
        viewModel.getBill().observe(this) {
            // The empty placeholder is configured and the list redrawn only when setListIsEmpty
            // returns true for the received list.
            if (adapter.setListIsEmpty(it.billList as List<BillData>)) {
                adapter.setEmptyCallback(NormalEmptyCallback::class.java, PopupTextStyle(getString(R.string.no_bills_for_this_time), color = R.mipmap.ic_data_list_empty))
                adapter.notifyDataSetChanged()
            }
        }
    }
}
