/*
 * Shows the bookkeeping statistics screen for the current book and period: an overview panel with
 * a trend chart, a category ranking with a pie chart, a daily report and a bill ranking, all
 * stacked in one RecyclerView through a ConcatAdapter. The period lives in the year, month, day
 * and end fields. User actions change those fields and then call refreshData or a narrower
 * StatisticsViewModel fetch. The LiveData observers registered in onViewReady push the results
 * into the header bindings and the three adapters. The header and footer bindings are built in
 * initView and cleared in onDestroyView, so every use of them goes through safe calls.
 */
package com.alrador.xiaoben.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.bill.event.MonthChangedEvent
import app.decoration.ConcatLastItemDecoration
import app.popup.PopupTextStyle
import listener.BookCallback
import listener.DateRangeListener
import listener.DateSelectListener
import listener.PointSelectListener
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.BillRankingAdapter
import com.alrador.xiaoben.adapter.ClassifyRankingAdapter
import com.alrador.xiaoben.adapter.DailyReportAdapter
import com.alrador.xiaoben.callback.empty.NormalEmptyCallback
import com.alrador.xiaoben.databinding.FooterStatisticsMoreBinding
import com.alrador.xiaoben.databinding.FragmentStatisticBinding
import com.alrador.xiaoben.databinding.HeaderStatisticBillBinding
import com.alrador.xiaoben.databinding.HeaderStatisticBinding
import com.alrador.xiaoben.databinding.HeaderStatisticCateBinding
import com.alrador.xiaoben.databinding.HeaderStatisticDailyReportBinding
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.activity.analyze.AnalyzeChooseDateActivity
import com.alrador.xiaoben.ui.activity.funding.FundingManageActivity
import com.alrador.xiaoben.ui.activity.parts.PartHomeActivity
import com.alrador.xiaoben.ui.activity.statistics.ClassifyStatisticsActivity
import com.alrador.xiaoben.ui.dialog.book.ChooseBookDialog
import com.alrador.xiaoben.ui.dialog.calendar.StatisticsCalendarCustomDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DebugLog
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.formatMoney
import com.alrador.xiaoben.utils.formatMoneyRounded
import com.alrador.xiaoben.utils.formatSignedMoney
import com.alrador.xiaoben.viewmodel.fragment.statistics.StatisticsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 统计页 Fragment，展示收支总览、趋势、分类排行与明细排行。 */
@AndroidEntryPoint
class StatisticsFragment : Hilt_StatisticsFragment<FragmentStatisticBinding>() {

    /**
     * The expand flags are read again by the data observers, so a list that reloads keeps
     * whichever expanded or collapsed state the user last chose.
     */
    private var categoryExpanded = false      // 分类排行是否展开
    private var detailExpanded = false        // 明细排行是否展开
    /**
     * Once set, this flag is never cleared here, so onResume stops resetting the period to the
     * current one after any manual or event-driven period change.
     */
    private var timeChanged = false           // 是否手动切换了时间
    private var selectionType = 0             // 日期选择类型

    /**
     * A month of 0 or less means a whole-year view, and a day above 0 means a custom range. The
     * day field is only set above 0 by the range branch of the calendar dialog.
     */
    private var year = 0                      // 当前年份
    private var month = 0                     // 当前月份
    private var day = 0                       // 当前日期
    /**
     * The end fields stay 0 unless a range is picked, and every load call passes them along with
     * the start fields.
     */
    private var endYear = 0                   // 结束年（区间选择用）
    private var endMonth = 0                  // 结束月（区间选择用）
    private var endDay = 0                    // 结束日（区间选择用）

    /** 顶部统计区 */
    private var headerBinding: HeaderStatisticBinding? = null
    /** 分类排行头部 */
    private var headerCateBinding: HeaderStatisticCateBinding? = null
    /** 分类排行尾部（展开/收起） */
    private var footerCateBinding: FooterStatisticsMoreBinding? = null
    /** 每日报告头部 */
    private var dailyReportBinding: HeaderStatisticDailyReportBinding? = null
    /** 每日报告尾部 */
    private var footerDetailBinding: FooterStatisticsMoreBinding? = null
    /** 明细排行头部 */
    private var headerBillBinding: HeaderStatisticBillBinding? = null
    /** 明细排行尾部 */
    private var footerBillBinding: FooterStatisticsMoreBinding? = null

    private val viewModelDelegate by viewModels<StatisticsViewModel>()   // 统计ViewModel
    /**
     * The book is reread from SpUtil on every onResume and replaced when the book dialog returns a
     * different id. Its id and startDay are passed to every ViewModel query.
     */
    private var book = Book()                 // 当前账本
    private val categoryAdapter = ClassifyRankingAdapter()   // 分类排行适配器
    private val dailyAdapter = DailyReportAdapter()           // 每日报告适配器
    private val billAdapter = BillRankingAdapter()            // 明细排行适配器

    /**
     * These type values are sent to the ViewModel as they are. trendType is also read by
     * trendListener to pick the label and sign format.
     */
    private var trendType = 1                 // 趋势图类型：1=支出，2=收入，3=结余
    private var categoryType = 1              // 分类类型：1=支出，2=收入
    private var categoryGroup = 1             // 分类分组：1=大类，2=小类
    private var billType = 1                  // 明细类型：1=支出，2=收入
    private var headerExpanded = true         // 顶部区域是否展开

    override fun getPageName(): String
        = "统计页"

    /**
     * 趋势图选中点回调：切换选中点时更新日期文字和金额
     */
    private val trendListener = PointSelectListener { entity ->
        if (isViewDestroyed()) return@PointSelectListener
        // 更新中间日期文字（年/月/区间）
        val dateText = if (day > 0) {
            // The branch on day > 0 handles range mode. A point covering a single day shows one
            // date, while a point covering several days shows start-end in dotted form.
            val sameDay = DateUtil.isSameDay(entity.startMillis, entity.endMillis)
            if (sameDay) {
                DateUtil.formatMillis(entity.startMillis, "yyyy-MM-dd")
            } else {
                String.format(
                    "%s-%s",
                    DateUtil.formatMillis(entity.startMillis, "yyyy.MM.dd"),
                    DateUtil.formatMillis(entity.endMillis, "yyyy.MM.dd")
                )
            }
        } else if (month <= 0) {
            // In year view each trend point is treated as a month, so only year and month are
            // shown. In month view each point is a day.
            DateUtil.formatMillis(entity.startMillis, "yyyy-MM")
        } else {
            DateUtil.formatMillis(entity.startMillis, "yyyy-MM-dd")
        }
        headerBinding?.tvDate?.text = dateText
        headerBinding?.tvTrendMoney?.apply {
            val label = when (trendType) {
                1 -> getString(R.string.expend)
                2 -> getString(R.string.income)
                else -> getString(R.string.string_balance)
            }
            // Balance can be negative, so it uses the signed format. Expense and income use the
            // plain money format.
            val money = if (trendType == 3) {
                entity.amount.formatSignedMoney()
            } else {
                entity.amount.formatMoney()
            }
            text = getString(R.string.string_statistics_trend_money, label, money)
        }
    }

    /**
     * 监听时间变化事件，同步年月
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTime(event: MonthChangedEvent) {
        year = event.year
        month = event.month
        timeChanged = true
    }


    /**
     * Each observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
     * The observers only render results; the requests come from refreshData and the click
     * handlers.
     */
    override fun onViewReady() {
        super.onViewReady()
        // 统计汇总数据观察：更新顶部面板
        viewModelDelegate.summary.observe(viewLifecycleOwner) { summary ->
            if (summary == null) {
                // A null summary swaps the whole list for the empty-state layout. A later non-null
                // summary swaps them back.
                binding.rlvStatistic.visibility = View.INVISIBLE
                binding.llEmpty.visibility = View.VISIBLE
                val hint = getString(R.string.string_bill_empty_hint)
                binding.tvContent.text = hint
                return@observe
            }
            binding.llEmpty.visibility = View.INVISIBLE
            binding.rlvStatistic.visibility = View.VISIBLE
            // pointType 0, 1 and anything else select the day, month or year wording. If pointType
            // has no value yet, the day wording is used.
            val timeType = viewModelDelegate.pointType.value ?: 0
            val timeText = when (timeType) {
                0 -> getString(R.string.string_time_type_day)
                1 -> getString(R.string.string_time_type_month)
                else -> getString(R.string.string_time_type_year)
            }
            headerBinding?.let {
                it.tvExpendMoney.text = summary.expend.formatMoney()
                it.tvBalanceMoney.text = summary.balance.formatSignedMoney()
                it.tvIncomeMoney.text = summary.income.formatMoney()
                it.tvDailyExpMoney.text = summary.averageExpend.formatMoneyRounded()
                it.tvDailyIncomeMoney.text = summary.averageIncome.formatMoney()
                it.tvDailyBalanceMoney.text = summary.averageBalance.formatSignedMoney()
                // Written as a negation, so a NaN remainder also counts as overspent, along with
                // any negative value.
                val isOver = !(summary.remainingOverspendingFunding >= 0)
                val hasBudget = summary.generalFunding != 0.0
                it.tvFundingExpendMoney.text = getString(
                    R.string.string_expend_money,
                    if (hasBudget) summary.inFundingExpend.formatMoney() else "--"
                )
                // With a budget of 1000 and 250 left, the bar gets max 1000 and progress 250. The
                // toInt calls drop fractions, so 250.9 becomes 250. Without a budget the bar is
                // drawn full at 100 of 100, and an overspent budget shows 0.
                it.progressBar.max = if (hasBudget) summary.generalFunding.toInt() else 100
                it.progressBar.progress = if (!hasBudget) 100 else {
                    if (isOver) 0 else summary.remainingOverspendingFunding.toInt()
                }
                it.tvFundingMoney.text = getString(
                    if (isOver) R.string.string_over_spending_money
                    else R.string.string_remaining_funding_money,
                    summary.remainingOverspendingFunding.formatMoney()
                )
                val generalFundingText = if (hasBudget) {
                    summary.generalFunding.formatMoney()
                } else {
                    getString(R.string.string_no_set)
                }
                it.tvGeneralFunding.text = getString(
                    R.string.string_general_funding_money,
                    generalFundingText
                )
                // Averages are hidden when the summary marks the period as being in the future.
                it.averageLine.visibility = if (summary.isFuture) View.GONE else View.VISIBLE
                it.llAverage.visibility = if (summary.isFuture) View.GONE else View.VISIBLE
                it.tvAverageExp.text = getString(R.string.string_daily_exp, timeText)
                it.tvAverageIncome.text = getString(R.string.string_daily_income, timeText)
                it.tvAverageBalance.text = getString(R.string.string_daily_balance, timeText)
            }
            dailyReportBinding?.tvTitle?.text = getString(R.string.string_daily_report_title, timeText)
            // Replacing the list calls notifyDataSetChanged, so the whole daily section is
            // rebound.
            dailyAdapter.setList(summary.dailyList)
            dailyAdapter.notifyDataSetChanged()
        }

        // 折线图数据观察：更新趋势图
        viewModelDelegate.linStatistics.observe(viewLifecycleOwner) { entries ->
            val dateType = when {
                // This mirrors the branch order in trendListener. Range mode gives 2, year view
                // gives 1 and month view gives 0, so the chart and the point labels agree on what
                // a point means.
                day > 0 -> 2
                month <= 0 -> 1
                else -> 0
            }
            // The listener is passed along with the data, so selecting a point updates the date
            // and amount text through trendListener.
            headerBinding?.lineChart?.setData(entries, trendType, dateType, trendListener)
        }
        // 时间类型观察：更新"每日趋势"标题
        viewModelDelegate.pointType.observe(viewLifecycleOwner) { type ->
            val dateTypeName = when (type) {
                0 -> getString(R.string.string_time_type_day)
                1 -> getString(R.string.string_time_type_month)
                else -> getString(R.string.string_time_type_year)
            }
            headerBinding?.tvTrendTitle?.text = getString(R.string.string_daily_trend, dateTypeName)
        }
        // 分类排行数据观察：更新饼图和列表
        viewModelDelegate.cateStatistics.observe(viewLifecycleOwner) { cateData ->
            if (cateData == null) {
                // With no category data, the pie and the list are both cleared and the expand
                // footer is hidden.
                headerCateBinding?.pieChart?.setPieList(ArrayList())
                categoryAdapter.setList(null)
                footerCateBinding?.moreLayout?.visibility = View.GONE
            } else {
                headerCateBinding?.pieChart?.setPieList(cateData.pieList)
                val list = cateData.list
                // The footer appears only when there are more than three rows. With 5 rows
                // collapsed, limitList shows rows 0 to 2. The arrow is set to -90 when expanded
                // and 90 when collapsed.
                if (list.size > 3) {
                    footerCateBinding?.moreLayout?.visibility = View.VISIBLE
                    if (categoryExpanded) {
                        categoryAdapter.setList(list)
                        footerCateBinding?.text?.setText(R.string.put_away)
                        footerCateBinding?.arrowImage?.rotation = -90f
                    } else {
                        categoryAdapter.setList(limitList(list))
                        footerCateBinding?.text?.setText(R.string.look_more)
                        footerCateBinding?.arrowImage?.rotation = 90f
                    }
                } else {
                    categoryAdapter.setList(list)
                    footerCateBinding?.moreLayout?.visibility = View.GONE
                }
            }
            categoryAdapter.notifyDataSetChanged()
        }
        // 明细排行数据观察：更新排行列表
        viewModelDelegate.billsData.observe(viewLifecycleOwner) { list ->
            if (list.size > 3) {
                footerBillBinding?.moreLayout?.visibility = View.VISIBLE
                if (detailExpanded) {
                    billAdapter.setList(list)
                    footerBillBinding?.text?.setText(R.string.put_away)
                    footerBillBinding?.arrowImage?.rotation = -90f
                } else {
                    billAdapter.setList(limitList(list))
                    footerBillBinding?.text?.setText(R.string.look_more)
                    footerBillBinding?.arrowImage?.rotation = 90f
                }
            } else {
                billAdapter.setList(list)
                footerBillBinding?.moreLayout?.visibility = View.GONE
            }
            // An empty-state callback is registered on the adapter when there are no bills.
            if (list.isEmpty()) {
                val emptyText = getString(R.string.string_pie_chart_empty)
                val emptyStyle = PopupTextStyle(emptyText, color = R.mipmap.ic_data_list_empty, iconRes = R.color.white)
                billAdapter.setEmptyCallback(NormalEmptyCallback::class.java, emptyStyle)
            }
            billAdapter.notifyDataSetChanged()
        }
        // 账单数量观察：控制 AI 汇总入口显示
        viewModelDelegate.billNumber.observe(viewLifecycleOwner) { num ->
            headerBinding?.rlAnalyze?.visibility = if (num >= 10) View.VISIBLE else View.GONE
        }
    }

    // 刷新日期标题并重新加载统计数据
    fun refreshData() {
        // This is called from onResume, after a book change, from the previous and next arrows,
        // and after the calendar dialog. It updates the title first, then reloads everything for
        // the current fields. The bill count is fetched separately because it drives only the AI
        // entry.
        binding.dateTitleView.updateDisplay(year, month, day, endYear, endMonth, endDay)
        viewModelDelegate.loadData(book.id, trendType, categoryType, categoryGroup, billType, year, month, day, endYear, endMonth, endDay, book.startDay)
        viewModelDelegate.fetchBillNum(year, month, day, endYear, endMonth, endDay, book.startDay)
    }

    override fun onDestroyView() {
        // The bindings belong to the view, so they are dropped here. Observers and listeners reach
        // them only through safe calls after this point.
        headerBinding = null
        headerCateBinding = null
        footerCateBinding = null
        dailyReportBinding = null
        headerBillBinding = null
        footerBillBinding = null
        // This pairs with the register call in initView. If it were skipped, the next view
        // creation would register this fragment a second time.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Book and period are read here, on every resume, so returning from another screen reloads
        // the data.
        book = SpUtil.getDefaultBook()
        if (!timeChanged) {
            // Until the period is changed by hand, it follows the current accounting period, which
            // is worked out with the book's startDay. Calendar.MONTH counts from 0, so January
            // becomes 1.
            val calendar = DateUtil.getPeriodCalendarOf(startDay = book.startDay)
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH) + 1  // 月份从0开始，+1
        }
        binding.tvBook.text = book.name   // 显示当前账本名称
        refreshData()                             // 刷新数据
        // The page view is recorded after the reload is started.
        agentPageView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The changeTime subscription becomes active from here on.
        EventBus.getDefault().register(this)

        // 顶部栏初始化
        // 账本选择按钮
        binding.tvBook.setOnClickListener(ViewUtils.createDebouncedClickListener { view: View ->
            trackPageEvent("账本选择", "")
            // A debounced click opens the book picker with the current book id.
            ChooseBookDialog.newInstance(book.id, 0, 2)
                .setBookListener(object : BookCallback<Book> { override fun onResult(selectedBook: Book) {
                    // The name label is always updated, but data is reloaded only when the chosen
                    // id differs from the current one.
                    binding.tvBook.text = selectedBook.name
                    if (book.id != selectedBook.id) {
                        book = selectedBook
                        refreshData()
                    }
                } })
                .showDialog(childFragmentManager)
        })
        // 日期选择器：左右箭头切换 + 日历点击
        binding.dateTitleView.setListener(object : DateRangeListener {
            // Only year and month move here. Day and the end fields keep their values. In year
            // view the whole year shifts, and month 1 wraps to month 12 of the previous year.
            override fun onPrevious(startDay: Int, endDay: Int) {
                timeChanged = true
                when {
                    month <= 0 -> year--                        // 当前是年视图，减1年
                    month == 1 -> {                            // 1月减1，跳到上一年12月
                        month = 12
                        year--
                    }
                    else -> month--                            // 普通月减1
                }
                refreshData()
                trackPageEvent("上一周期", "")
            }

            // This mirrors onPrevious. Month 12 wraps to month 1 of the next year.
            override fun onNext(startDay: Int, endDay: Int) {
                timeChanged = true
                when {
                    month <= 0 -> year++                        // 当前是年视图，加1年
                    month == 12 -> {                           // 12月加1，跳到下一年1月
                        month = 1
                        year++
                    }
                    else -> month++                            // 普通月加1
                }
                refreshData()
                trackPageEvent("下一周期", "")
            }

            override fun onReset() {
                // The dialog gets the current period so it can open on it. Its callback always
                // sets timeChanged before changing any field.
                StatisticsCalendarCustomDialog.newInstance(year, month, day, endYear, endMonth, endDay, DateSelectListener { type, startYear, startMonth, startMillis, endMillis ->
                    timeChanged = true
                    // selectionType stores the dialog's type minus one.
                    selectionType = type - 1
                    // Type 3 is a range. The budget card is hidden, and both millis values are
                    // split into year, month and day, with month shifted from Calendar's 0-based
                    // count. A day above 0 then puts the trend and text code into range mode.
                    if (type == 3) {  // 区间选择：隐藏预算卡片
                        headerBinding?.clFunding?.visibility = View.GONE
                        val calendar = Calendar.getInstance()
                        calendar.setTimeInMillis(startMillis)    // 开始日期
                        year = calendar[Calendar.YEAR]
                        month = calendar[Calendar.MONTH] + 1
                        day = calendar[Calendar.DATE]
                        calendar.setTimeInMillis(endMillis)      // 结束日期
                        endYear = calendar[Calendar.YEAR]
                        endMonth = calendar[Calendar.MONTH] + 1
                        endDay = calendar[Calendar.DATE]
                    } else {  // 显示预算卡片
                        // For any other type the budget card is shown again. Day and the end
                        // fields are zeroed, which returns the screen to month view, or to year
                        // view when startMonth is 0 or less.
                        headerBinding?.clFunding?.visibility = View.VISIBLE
                        year = startYear
                        month = startMonth
                        day = 0
                        endYear = 0
                        endMonth = 0
                        endDay = 0
                    }
                    // The raw callback values and the resulting start and end values from
                    // DateUtil.getDateLong are written to the debug log before the reload.
                    DebugLog.logError("debug_tag", "选择后的时间$type, $startYear, $startMonth,$startMillis,$endMillis")
                    DebugLog.logError("debug_tag", "formatStart=" + DateUtil.getDateLong(year, month, day))
                    DebugLog.logError("debug_tag", "formatEnd=" + DateUtil.getDateLong(endYear, endMonth, endDay))
                    refreshData()
                }, 1).showDialog(childFragmentManager)
                trackPageEvent("日期选择", "")
            }
        })

        // 分类排行 Adapter 初始化
        categoryAdapter.setAnimationEnabled(true)
            .setAnimationFirstOnly(true, true)
            .setOnItemClick { _, ranking, _ ->
                ClassifyStatisticsActivity.start(context, ranking, year, month, day, endYear, endMonth, endDay)
                // Tapping a category opens its detail screen with the full current period,
                // including the range fields.
                trackPageEvent("分类排行_分类详情", "分类排行")
            }

        // 每日报告 Adapter 初始化
        dailyAdapter.setAnimationEnabled(true)
            .setAnimationFirstOnly(true, true)
        // 明细排行 Adapter 初始化
        billAdapter.setAnimationEnabled(true)
            .setAnimationFirstOnly(true, true)
            .setMaxHeight(-1, DimensionUtils.dpToPx(this, 150f))

        // All sections share this one list. The header decoration and the adapters are added in
        // initView, so this setup must run before the adapter is set at the end.
        binding.rlvStatistic.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ConcatLastItemDecoration())
        }
        // ===== 顶部 Header（收支总览 + 每日趋势折线图）=====
        headerBinding = HeaderStatisticBinding.inflate(layoutInflater, binding.rlvStatistic, false)
        // Collapsing hides only the overview content, not the chart header row. The arrow is at 90
        // when expanded and 0 when collapsed.
        headerBinding?.ivArrow?.setOnClickListener(ViewUtils.createDebouncedClickListener { view: View ->
            headerExpanded = !headerExpanded
            headerBinding?.llHeaderContent?.visibility = if (headerExpanded) View.VISIBLE else View.GONE
            headerBinding?.ivArrow?.rotation = if (headerExpanded) 90f else 0f
            trackPageEvent(if (headerExpanded) "展开" else "收起", "收支总览")
        })
        headerBinding?.rlAnalyze?.setOnClickListener {
            trackPageEvent("AI账单总结", "")
            // The analysis range is built from year and month, starting at day 1, and does not use
            // the custom-range fields.
            val startMillis = DateUtil.getDayStartOrYearLong(year, month, 1)
            val endMillis = DateUtil.getMonthDayEndLong(year, month, 1)
            AnalyzeChooseDateActivity.start(context, startTime = startMillis, endTime = endMillis)
        }
        headerBinding?.clFunding?.setOnClickListener(ViewUtils.createDebouncedClickListener { view: View ->
            trackPageEvent("预算概览", "预算概览")
            FundingManageActivity.start(context, 6, year, month)
        })
        // The chart type is stored before the line data is refreshed, so trendListener labels the
        // new points with the matching type. Only the line data is reloaded, not the other
        // sections.
        headerBinding?.rgTrend?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_expend -> { trackPageEvent("支出", "每日趋势"); trendType = 1 }
                R.id.rb_income -> { trackPageEvent("收入", "每日趋势"); trendType = 2 }
                R.id.rb_balance -> { trackPageEvent("结余", "每日趋势"); trendType = 3 }
            }
            viewModelDelegate.refreshLineData(book.id, trendType, year, month, day, endYear, endMonth, endDay, book.startDay)  // 刷新折线图
        }
        // Adding the overview panel before the category header makes it the first row of the list,
        // above the category ranking.
        categoryAdapter.addHeaderView(headerBinding!!.root)  // 将 Header 添加到分类 Adapter

        // ===== 每日报告 Header =====
        dailyReportBinding = HeaderStatisticDailyReportBinding.inflate(layoutInflater, binding.rlvStatistic, false)
        dailyAdapter.addHeaderView(dailyReportBinding!!.root)

        // ===== 每日报告 Footer =====
        footerDetailBinding = FooterStatisticsMoreBinding.inflate(layoutInflater, binding.rlvStatistic, false)
        // The daily report footer is added hidden and is never given a click handler here.
        footerDetailBinding?.moreLayout?.visibility = View.GONE
        dailyAdapter.addFooterView(footerDetailBinding!!.root)

        // ===== 分类排行 Header =====
        headerCateBinding = HeaderStatisticCateBinding.inflate(layoutInflater, binding.rlvStatistic, false)
        // Switching groups sets 1 for parent categories and 2 otherwise, then reloads only the
        // category data with the current categoryType.
        headerCateBinding?.rgCate?.setOnCheckedChangeListener { _, checkedId ->
            categoryGroup = if (checkedId == R.id.rb_cate_parent) 1 else 2
            viewModelDelegate.fetchCateData(book.id, categoryType, categoryGroup, year, month, day, endYear, endMonth, endDay, book.startDay)
            val label = if (checkedId == R.id.rb_cate_parent) "大类" else "小类"
            trackPageEvent(label, "分类排行")
        }
        // This sets 1 for expense and 2 otherwise. Both groups in this header call the same fetch,
        // so each uses the other's last value.
        headerCateBinding?.rgBill?.setOnCheckedChangeListener { _, checkedId ->
            categoryType = if (checkedId == R.id.rb_bill_exp) 1 else 2
            viewModelDelegate.fetchCateData(book.id, categoryType, categoryGroup, year, month, day, endYear, endMonth, endDay, book.startDay)
            val label = if (checkedId == R.id.rb_bill_exp) "支出" else "收入"
            trackPageEvent(label, "分类排行")
        }
        categoryAdapter.addHeaderView(headerCateBinding!!.root)
        // ===== 分类排行 Footer（查看更多/收起）=====
        footerCateBinding = FooterStatisticsMoreBinding.inflate(layoutInflater, binding.rlvStatistic, false)
        // The click applies the opposite of the current state to whatever the category LiveData
        // holds right now. The flag flips only after that, so the event name and the branch both
        // describe the state before the tap.
        footerCateBinding?.moreLayout?.setOnClickListener {
            trackPageEvent(if (categoryExpanded) "分类排行_收起" else "分类排行_展开", "分类排行")
            val expanded = categoryExpanded
            val cateData = viewModelDelegate.cateStatistics.value  // 获取分类排行数据
            if (expanded) {  // 当前已展开，收起
                footerCateBinding?.text?.setText(R.string.look_more)  // 按钮文字改为"查看更多"
                footerCateBinding?.arrowImage?.rotation = 90f
                val limited = limitList(cateData?.list)  // 只取前 3 条
                categoryAdapter.setList(limited)  // 更新 Adapter 为收起态
            } else {  // 当前未展开，展开
                footerCateBinding?.text?.setText(R.string.put_away)   // 按钮文字改为"收起"
                footerCateBinding?.arrowImage?.rotation = -90f
                categoryAdapter.setList(cateData?.list)  // 更新 Adapter 为完整列表
            }
            categoryAdapter.notifyDataSetChanged()  // 刷新列表
            categoryExpanded = !categoryExpanded  // 切换展开状态
        }
        // The footer is added after the headers, so it sits below the category rows.
        categoryAdapter.addFooterView(footerCateBinding!!.root)  // 将 Footer 添加到分类 Adapter

        // ===== 明细排行 Header =====
        headerBillBinding = HeaderStatisticBillBinding.inflate(layoutInflater, binding.rlvStatistic, false)
        // The bill type is 1 for expense and 2 otherwise. Only the bill ranking is reloaded.
        headerBillBinding?.rgBill?.setOnCheckedChangeListener { _, checkedId ->
            billType = if (checkedId == R.id.rb_bill_exp) 1 else 2
            viewModelDelegate.fetchBillData(book.id, billType, year, month, day, endYear, endMonth, endDay, book.startDay)
        }
        billAdapter.addHeaderView(headerBillBinding!!.root)

        // ===== 明细排行 Footer（查看更多/收起）=====
        footerBillBinding = FooterStatisticsMoreBinding.inflate(layoutInflater, binding.rlvStatistic, false)
        // The widget entry is always shown in the bill footer, whatever the bill count.
        footerBillBinding?.addPartText?.visibility = View.VISIBLE
        footerBillBinding?.addPartText?.setOnClickListener(ViewUtils.createDebouncedClickListener { view: View ->
            trackPageEvent("添加收支预览小组件", "明细排行")
            PartHomeActivity.start(requireActivity(), 8, 1, "middle_income_expend_balance")
        })
        // This works like the category footer, but reads billsData. The branch runs before
        // detailExpanded is flipped.
        footerBillBinding?.moreLayout?.setOnClickListener {
            trackPageEvent(if (detailExpanded) "明细排行_收起" else "明细排行_展开", "明细排行")
            if (detailExpanded) {  // 当前已展开，收起
                footerBillBinding?.text?.setText(R.string.look_more)
                footerBillBinding?.arrowImage?.rotation = 90f
                val limited = limitList(viewModelDelegate.billsData.value)
                billAdapter.setList(limited)
            } else {  // 当前未展开，展开
                footerBillBinding?.text?.setText(R.string.put_away)
                footerBillBinding?.arrowImage?.rotation = -90f
                billAdapter.setList(viewModelDelegate.billsData.value)
            }
            billAdapter.notifyDataSetChanged()
            detailExpanded = !detailExpanded
        }
        billAdapter.addFooterView(footerBillBinding!!.root)

        // Isolated view types keep each adapter's own header, footer and item types apart inside
        // the concatenated list.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .build()
        binding.rlvStatistic.adapter = ConcatAdapter(config,
            categoryAdapter,
            dailyAdapter, billAdapter
        )
        // The top padding is applied only at the end of initView, after the list is fully set up.
        applyStatusBarPadding()
    }

    // 埋点封装
    private fun trackPageEvent(eventName: String, tabName: String) {
        // Every click event is sent with the section name under page_tab. An empty name is used
        // for the top bar and the chart-level actions.
        agentPageClick(eventName, mapOf("page_tab" to tabName))
    }

    // 限制列表展示数，最多展示前 3 条
    private fun <T> limitList(data: List<T>?): List<T> {
        // A null or empty input gives a new empty list. A list of three or fewer items is returned
        // as the same instance, and only longer lists are copied, down to indices 0 to 2.
        if (data.isNullOrEmpty()) return ArrayList()
        if (data.size <= 3) return data
        val result = ArrayList<T>()
        for (i in data.indices) {
            if (i >= 3) break
            result.add(data[i])
        }
        return result
    }

    /** 返回当前年或年月的标题 */
    private fun getYearMonthTitle(): String {
        // A month of 0 or less gives the year-only title. Otherwise the title shows year and
        // month.
        return if (month <= 0) {
            getString(R.string.bill_identified_year, year)
        } else {
            getString(R.string.string_date_year_month, year, month)
        }
    }

    // 手动填充 StatusBar 高度
    private fun applyStatusBarPadding() {
        // Padding is added only when the host is MainActivity. It pushes the content down by the
        // status bar height so it starts below the status bar.
        if (activity is MainActivity) {
            val statusHeight = DimensionUtils.getStatusBarHeight(context)
            binding.root.setPadding(0, statusHeight, 0, 0)
        }
    }
}
