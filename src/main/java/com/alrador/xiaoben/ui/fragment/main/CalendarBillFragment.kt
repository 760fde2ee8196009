package com.alrador.xiaoben.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evretec.library.calendarview.Calendar
import com.evretec.library.calendarview.CalendarView
import com.alrador.xiaoben.adapter.BillAdapter2
import com.alrador.xiaoben.databinding.FragmentCalendarBillBinding
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.alrador.xiaoben.ui.activity.bill.ReceiptPurchaseActivity
import com.alrador.xiaoben.ui.activity.parts.PartHomeActivity
import com.alrador.xiaoben.ui.dialog.guide.CalendarGuideDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.trackUiView
import com.alrador.xiaoben.viewmodel.activity.bill.CalendarBillViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The calendar page of the "明细" tab: a month calendar marked with each day's expense and income,
 * the selected day's bills below it, and entries to record a bill on that day and to make a
 * receipt of it. Year, month and book are shared with the bill page through HomeFragment's
 * PageCallback.
 */
@AndroidEntryPoint
class CalendarBillFragment : CalendarBillFragmentBase<FragmentCalendarBillBinding>() {

    private val viewModel: CalendarBillViewModel by viewModels()

    private val adapter = BillAdapter2()

    private var controller: HomeFragment.PageCallback? = null

    private var book = Book()

    /** The selected day; set before the view exists by HomeFragment, then by taps and paging. */
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDay = 0

    private var collapsed = false

    companion object {
        @JvmStatic
        fun newInstance(sourceType: Int) =
            CalendarBillFragment().apply {
                arguments = Bundle().apply {
                    putInt("SOURCE_TYPE", sourceType)
                }
            }
    }

    override fun getPageName(): String = "明细"

    fun setCalendarController(controller: HomeFragment.PageCallback?) {
        this.controller = controller
    }

    fun getCalendarState(): String = if (collapsed) "收起" else "展开"

    fun trackPageView() {
        val controller = controller ?: return
        if (controller.isActive()) {
            trackUiView(getPageName(), mapOf("page_tab" to "日历"))
        }
    }

    fun setSelectedDate(year: Int, month: Int, day: Int) {
        selectedYear = year
        selectedMonth = month
        selectedDay = day
        if (hasBinding()) {
            binding.calendarView.scrollToCalendar(year, month, day)
        }
    }

    fun scrollToMonth(year: Int, month: Int) {
        if (!isAdded || isViewDestroyed()) return
        // The page is already showing that month.
        if (year == selectedYear && month == selectedMonth) return
        binding.calendarView.scrollToCalendar(year, month, 1)
    }

    fun previousMonth() {
        if (!hasBinding()) return
        binding.calendarView.scrollToPre()
    }

    fun nextMonth() {
        if (!hasBinding()) return
        binding.calendarView.scrollToNext()
    }

    fun setCollapsed(collapsed: Boolean) {
        this.collapsed = collapsed
        if (!hasBinding()) return
        binding.llCalendar.visibility = if (collapsed) View.GONE else View.VISIBLE
    }

    /**
     * Records a bill on the selected day (the edit page reads a positive time as coming from the
     * calendar).
     */
    fun openBillEditor() {
        val time = if (selectedYear > 0 && selectedMonth > 0 && selectedDay > 0) {
            DateUtil.getDayStartLong(selectedYear, selectedMonth, selectedDay)
        } else {
            0L
        }
        BillEditActivity.startWithTime(context, time)
    }

    fun showGuideIfNeeded() {
        if (!isResumed || SpUtil.isBillCalendarGuide) return
        SpUtil.isBillCalendarGuide = true
        CalendarGuideDialog.newInstance().showDialog(childFragmentManager)
    }

    /**
     * Reloads the shown month and day for [book]; a changed start day of the month also moves the
     * calendar's month periods.
     */
    fun refreshBillList(book: Book, isStartDayChanged: Boolean) {
        this.book = book
        if (!hasBinding()) return
        if (isStartDayChanged) {
            binding.calendarView.setMonthStartDay(book.startDay)
        }
        loadMonth()
        loadDay()
    }

    private fun loadMonth() {
        if (selectedYear <= 0 || selectedMonth <= 0) return
        viewModel.loadMonthBillList(book, selectedYear, selectedMonth, book.startDay)
    }

    private fun loadDay() {
        if (selectedYear <= 0 || selectedMonth <= 0 || selectedDay <= 0) return
        viewModel.loadDayBill(book, selectedYear, selectedMonth, selectedDay)
    }

    private fun trackTabClick(element: String) {
        agentPageClick(element, mapOf("page_tab" to "日历", "calender_state" to getCalendarState()))
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rlvBill.layoutManager = LinearLayoutManager(requireContext())
        binding.rlvBill.adapter = adapter
        binding.llCalendar.visibility = if (collapsed) View.GONE else View.VISIBLE
        binding.tvAddPart.visibility = if (SpUtil.isClickCalendarViewParts) View.GONE else View.VISIBLE

        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {}

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                val monthChanged = calendar.year != selectedYear || calendar.month != selectedMonth
                selectedYear = calendar.year
                selectedMonth = calendar.month
                selectedDay = calendar.day
                if (monthChanged) {
                    controller?.let {
                        it.setYear(selectedYear)
                        it.setMonth(selectedMonth)
                        it.updateTitle()
                        // Only the page on screen moves the other one.
                        if (isResumed) it.refreshPage()
                    }
                    loadMonth()
                }
                loadDay()
            }
        })

        binding.ivAddBill.setOnClickListener(ViewUtils.createDebouncedClickListener {
            trackTabClick("记一笔")
            openBillEditor()
        })
        binding.rlCreateReceipt.setOnClickListener(ViewUtils.createDebouncedClickListener {
            trackTabClick("生成小票")
            ReceiptPurchaseActivity.start(context, 2, selectedYear, selectedMonth, selectedDay)
        })
        binding.tvAddPart.setOnClickListener(ViewUtils.createDebouncedClickListener {
            trackTabClick(binding.tvAddPart.text.toString())
            SpUtil.isClickCalendarViewParts = true
            binding.tvAddPart.visibility = View.GONE
            PartHomeActivity.launch(context, 7)
        })

        viewModel.getMonthBill.observe(viewLifecycleOwner) { total ->
            binding.calendarView.setSchemeDate(total.calendarMap ?: emptyMap())
        }
        viewModel.getDayBill.observe(viewLifecycleOwner) { total ->
            adapter.setList(total.billList.filterIsInstance<BillData>())
        }

        if (selectedYear > 0 && selectedMonth > 0) {
            binding.calendarView.scrollToCalendar(selectedYear, selectedMonth, selectedDay)
        }
        controller?.let { book = it.getBook() }
    }

    override fun onResume() {
        super.onResume()
        // Bills recorded or edited on other screens show when the page comes back.
        controller?.let { book = it.getBook() }
        loadMonth()
        loadDay()
    }
}
