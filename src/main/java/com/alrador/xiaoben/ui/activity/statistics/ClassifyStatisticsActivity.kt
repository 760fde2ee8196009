/*
 * Shows statistics for one category over a chosen period: a header with total, daily amount, bill
 * count and trend line chart, then a category ranking with a pie chart, then a bill list. The
 * period lives in six date fields: day > 0 means a custom day range, month <= 0 means a whole
 * year, otherwise a single month. Any change to the period goes through reloadData, which updates
 * the date title view and asks the view model for data. The view model's LiveData then feeds
 * bindTrendChart, bindTrendTitle and bindStatistics, registered in initData. The two list adapters
 * are chained in one ConcatAdapter, each with its own header and a "more" footer that toggles
 * between the first three rows and the full list.
 */
package com.alrador.xiaoben.ui.activity.statistics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.BillRankingAdapter
import com.alrador.xiaoben.adapter.ClassifyRankingAdapter
import com.alrador.xiaoben.callback.empty.NormalEmptyCallback
import com.alrador.xiaoben.databinding.ActivityClassifyStatisticsBinding
import com.alrador.xiaoben.databinding.FooterStatisticsMoreBinding
import com.alrador.xiaoben.databinding.HeaderCateStatisticBillBinding
import com.alrador.xiaoben.databinding.HeaderCateStatisticRankingBinding
import com.alrador.xiaoben.databinding.HeaderCateStatisticsBinding
import com.alrador.xiaoben.entity.statistics.Ranking
import com.alrador.xiaoben.ui.dialog.calendar.StatisticsCalendarCustomDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DebugLog
import com.alrador.xiaoben.utils.formatAbsMoney
import com.alrador.xiaoben.utils.getParcelableFromIntent
import com.alrador.xiaoben.viewmodel.activity.statistics.CateStatisticsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.ConcatLastItemDecoration
import image.loadImage
import listener.DateRangeListener
import listener.DateSelectListener
import listener.PointSelectListener
import app.chart.model.ClassifyStatistics
import app.chart.model.PeriodFilter
import app.popup.PopupTextStyle
import java.util.Calendar

/**
 * 分类统计页：切换日期范围后展示总额、饼图、趋势图排行
 */
@AndroidEntryPoint
class ClassifyStatisticsActivity : Hilt_ClassifyStatisticsActivity<ActivityClassifyStatisticsBinding>() {

    /**
     * Category passed in through the "ENTITY" extra; it is set in initViews before any reload, and
     * reloadData, bindTrendChart and pickerListener all read it.
     */
    private lateinit var ranking: Ranking
    /**
     * Start of the period; day and the end fields stay 0 unless a custom range was picked in the
     * calendar dialog, and month is 0 or less in year mode.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    private var endYear = 0
    private var endMonth = 0
    private var endDay = 0   // 结束日

    /**
     * View bindings inflated in initViews and attached to the adapters as headers and footers, so
     * they are null until then, which is why most access uses safe calls.
     */
    private var headerStatistics: HeaderCateStatisticsBinding? = null
    private var rankingHeader: HeaderCateStatisticRankingBinding? = null
    private var rankingFooter: FooterStatisticsMoreBinding? = null
    private var billHeader: HeaderCateStatisticBillBinding? = null
    private var billFooter: FooterStatisticsMoreBinding? = null

    /**
     * Expanded state of each list, kept across reloads so that bindStatistics redraws a list in
     * the same expanded or collapsed form.
     */
    private var rankingExpanded = false
    private var billExpanded = false

    private val viewModel: CateStatisticsViewModel by viewModels()
    private val rankingAdapter = ClassifyRankingAdapter()
    private val billAdapter = BillRankingAdapter()

    /**
     * Called when a point on the trend chart is picked; it rewrites the header date text and the
     * trend amount for that point's period.
     */
    private val pickerListener = object : PointSelectListener {
        override fun onPointSelected(entity: PeriodFilter) {
            // Skips view updates once the activity is finishing.
            if (isFinishing) return
            // 更新日期标题
            headerStatistics?.tvDate?.text = if (day > 0) {
                // In range mode a one-day point shows a single yyyy-MM-dd date, and a longer point
                // shows start and end as yyyy.MM.dd joined by a hyphen.
                if (DateUtil.isSameDay(entity.startMillis, entity.endMillis)) {
                    DateUtil.formatMillis(entity.startMillis, "yyyy-MM-dd")
                } else {
                    String.format("%s-%s",
                        DateUtil.formatMillis(entity.startMillis, "yyyy.MM.dd"),
                        DateUtil.formatMillis(entity.endMillis, "yyyy.MM.dd"))
                }
            } else if (month > 0) {
                DateUtil.formatMillis(entity.startMillis)
            } else {
                // Month is 0 or less here, which is year mode, so the point is labelled with its
                // year and month.
                DateUtil.formatMillis(entity.startMillis, "yyyy-MM")
            }
            // 更新趋势汇总金额
            headerStatistics?.tvTrendMoney?.text = getString(
                R.string.string_statistics_trend_money,
                if (ranking.type == 1) {
                    getString(R.string.expend)
                } else {
                    getString(R.string.income)
                },
                entity.amount.formatAbsMoney()
            )
        }

    }

    /**
     * 返回按钮点击
     */
    private fun onBackClick(view: View?) {
        // Closes the page first, then reports the click to the analytics tracker.
        finish()
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 收支排行更多按钮点击：展开或收起收支排行列表
     */
    private fun onRankingMoreClick(view: View?) {
        // The footer flips text and arrow direction: 90 degrees with "look more" when collapsed,
        // -90 with "put away" when expanded.
        if (rankingExpanded) {
            // 收起列表
            rankingFooter?.text?.setText(R.string.look_more)
            rankingFooter?.arrowImage?.setRotation(90f)
            // Rows come from the view model's latest summary; if none has arrived yet, the list is
            // set from null.
            val summary = viewModel.summary.value
            rankingAdapter.setList(limitToThree(summary?.cateList))
        } else {
            // 展开列表
            rankingFooter?.text?.setText(R.string.put_away)
            rankingFooter?.arrowImage?.setRotation(-90f)
            val summary = viewModel.summary.value
            rankingAdapter.setList(summary?.cateList)
        }
        rankingAdapter.notifyDataSetChanged()
        // The flag is flipped only after the list is redrawn, so the branch above reads the state
        // before this click.
        rankingExpanded = !rankingExpanded
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 账单明细更多按钮点击：展开或收起账单明细列表
     */
    private fun onBillMoreClick(view: View?) {
        // Same toggle as the ranking list, applied to the bill list and its footer.
        if (billExpanded) {
            // 收起列表
            billFooter?.text?.setText(R.string.look_more)
            billFooter?.arrowImage?.setRotation(90f)
            val summary = viewModel.summary.value
            billAdapter.setList(limitToThree(summary?.billList))
        } else {
            // 展开列表
            billFooter?.text?.setText(R.string.put_away)
            billFooter?.arrowImage?.setRotation(-90f)
            val summary = viewModel.summary.value
            billAdapter.setList(summary?.billList)
        }
        billAdapter.notifyDataSetChanged()
        billExpanded = !billExpanded
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 仅取前三项
     */
    private fun <T> limitToThree(list: List<T>?): List<T> {
        // Null or empty input gives a new empty list, so callers never receive null.
        if (list.isNullOrEmpty()) return arrayListOf()
        if (list.size <= 3) {
            // Lists of three or fewer rows are returned as they are, without copying.
            return list
        }
        // Longer lists are copied row by row up to index 2, so a list of 10 gives a new list
        // holding rows 0, 1 and 2.
        val data = mutableListOf<T>()
        for (i in list.indices) {
            if (i >= 3) {
                break
            }
            data.add(list.get(i))
        }
        return data
    }

    /**
     * 日期标题
     */
    private fun formatDateTitle(): String {
        // Year mode (month <= 0) formats only the year; otherwise both year and month are
        // formatted.
        return if (month <= 0) {
            getString(
                R.string.bill_identified_year,
                year
            )
        } else {
            getString(
                R.string.string_date_year_month,
                year,
                month
            )
        }
    }

    /**
     * 绑定折线图
     */
    private fun bindTrendChart(list: List<PeriodFilter>?) {
        // The third argument picks the chart mode from the period fields: 2 for a custom day
        // range, 1 for year mode, 0 for month mode.
        headerStatistics?.lineChart?.setData(list, ranking.type, if (day > 0) 2 else if (month <= 0) 1 else 0, pickerListener)
    }

    /**
     * 绑定折线图标题
     */
    private fun bindTrendTitle(periodDb: Int?) {
        // Maps the view model's data mode to a title word: 0 picks the day string, 1 the month
        // string, and null or any other value the year string.
        val dateTitle = when (periodDb) {
            0 -> getString(R.string.string_time_type_day)
            1 -> getString(R.string.string_time_type_month)
            else -> getString(R.string.string_time_type_year)
        }
        headerStatistics?.tvTrendTitle?.text = getString(
            R.string.string_daily_trend, dateTitle,
        )
    }

    /**
     * 绑定统计数据
     */
    private fun bindStatistics(summary: ClassifyStatistics?) {
        // No summary means no data for the period: the list is hidden with INVISIBLE and the empty
        // layout with its hint is shown instead.
        if (summary == null) {
            binding.rlvCateStatistics.visibility = View.INVISIBLE
            binding.llEmpty.visibility = View.VISIBLE
            binding.tvContent.text = getString(R.string.string_bill_empty_hint)
            return
        }
        binding.llEmpty.visibility = View.INVISIBLE
        binding.rlvCateStatistics.visibility = View.VISIBLE
        headerStatistics?.tvMoney?.text = summary.totalMoney.formatAbsMoney()
        headerStatistics?.tvDailyMoney?.text = summary.dailyMoney.formatAbsMoney()
        headerStatistics?.tvCount?.text = summary.billCount.toString()
        rankingHeader?.pieChart?.setPieList(summary.pieList)
        // With one category or none there is nothing to rank, so the rows are cleared, the pie
        // chart header is taken off and the footer is hidden.
        if (summary.cateList.size <= 1) {
            rankingAdapter.setList(null)
            // The statistics header is always the adapter's first header, so a count above 1 means
            // the pie chart header is still attached.
            if (rankingAdapter.getHeaderLayoutCount() > 1) {
                rankingAdapter.removeHeaderView(rankingHeader?.root)
            }
            rankingFooter?.moreLayout?.visibility = View.GONE
        } else {
            // A count of exactly 1 means only the statistics header is present, so the pie chart
            // header is added once and never twice on repeated binds.
            if (rankingAdapter.getHeaderLayoutCount() == 1) {
                rankingAdapter.addHeaderView(rankingHeader!!.root)
            }
            val rankings: List<Ranking> = summary.cateList
            // The "more" footer appears only for more than three rows; for example five categories
            // show three rows collapsed and all five expanded, depending on rankingExpanded.
            if (rankings.size > 3) {
                rankingFooter?.moreLayout?.visibility = View.VISIBLE
                if (rankingExpanded) {
                    rankingAdapter.setList(rankings)
                    rankingFooter?.text?.setText(R.string.put_away)
                    rankingFooter?.arrowImage?.setRotation(-90f)
                } else {
                    rankingAdapter.setList(limitToThree(rankings))
                    rankingFooter?.text?.setText(R.string.look_more)
                    rankingFooter?.arrowImage?.setRotation(90f)
                }
            } else {
                rankingAdapter.setList(rankings)
                rankingFooter?.moreLayout?.visibility = View.GONE
            }
        }
        rankingAdapter.notifyDataSetChanged()
        val bills = summary.billList
        // The bill list follows the same three-row rule, but it has no header to add or remove.
        if (bills.size > 3) {
            billFooter?.moreLayout?.visibility = View.VISIBLE
            if (billExpanded) {
                billAdapter.setList(bills)
                billFooter?.text?.setText(R.string.put_away)
                billFooter?.arrowImage?.setRotation(-90f)
            } else {
                billAdapter.setList(limitToThree(bills))
                billFooter?.text?.setText(R.string.look_more)
                billFooter?.arrowImage?.setRotation(90f)
            }
        } else {
            billAdapter.setList(bills)
            billFooter?.moreLayout?.visibility = View.GONE
        }
        // Sets the placeholder this adapter uses when the bill list is empty.
        billAdapter.setEmptyCallback(
            NormalEmptyCallback::class.java, PopupTextStyle(
                getString(R.string.string_pie_chart_empty),
                color = R.mipmap.ic_data_list_empty,
            )
        )
        billAdapter.notifyDataSetChanged()
    }

    /**
     * 重新加载数据
     */
    fun reloadData() {
        // Both calls take the current period fields, so callers change the fields first and then
        // call this; results come back through the observers in initData.
        binding.dateTitleView.updateDisplay(year, month, day, endYear, endMonth, endDay)
        viewModel.getData(ranking, year, month, day, endYear, endMonth, endDay)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The category is required; without it the page closes at once and nothing else is set up.
        val ranking = intent.getParcelableFromIntent(
            "ENTITY",
            Ranking::class.java
        )
        if (ranking == null) {
            finish()
            return
        }
        this.ranking = ranking
        // Defaults for when year or month extras are missing come from a calendar built with the
        // category's start day; Calendar months start at 0, hence the +1.
        val now = DateUtil.getPeriodCalendar(startDay = ranking.startDay)
        year = intent.getIntExtra("YEAR", now.get(Calendar.YEAR))
        month = intent.getIntExtra("MONTH", now.get(Calendar.MONTH) + 1)
        // Missing day and end extras default to 0, which selects month mode.
        day = intent.getIntExtra("DAY", 0)
        endYear = intent.getIntExtra("END_YEAR", 0)
        endMonth = intent.getIntExtra("END_MONTH", 0)
        endDay = intent.getIntExtra("END_DAY", 0)
        binding.topBar.ivBack.setOnClickListener { v -> onBackClick(v) }
        binding.topBar.tvTitle.text = getString(R.string.class_statistics)
        binding.tvCateName.text = ranking.name
        binding.ivCateIcon.loadImage(ranking.icon, R.mipmap.ic_cate_default, R.mipmap.ic_cate_default)
        binding.dateTitleView.setListener(object : DateRangeListener {
            // The year and month parameters are ignored; the step is taken from the activity's own
            // fields, and day and the end fields are left as they are.
            override fun onPrevious(year: Int, month: Int) {
                if (this@ClassifyStatisticsActivity.month <= 0) {
                    this@ClassifyStatisticsActivity.year--
                } else {
                    // Stepping back from January wraps to December of the year before, so month 1
                    // of year Y becomes month 12 of year Y - 1.
                    if (this@ClassifyStatisticsActivity.month == 1) {
                        this@ClassifyStatisticsActivity.month = 12
                        this@ClassifyStatisticsActivity.year--
                    } else {
                        this@ClassifyStatisticsActivity.month--
                    }
                }
                reloadData()
            }

            override fun onNext(year: Int, month: Int) {
                if (this@ClassifyStatisticsActivity.month <= 0) {
                    this@ClassifyStatisticsActivity.year++
                } else {
                    // Stepping forward from December wraps to January of the next year.
                    if (this@ClassifyStatisticsActivity.month == 12) {
                        this@ClassifyStatisticsActivity.month = 1
                        this@ClassifyStatisticsActivity.year++
                    } else {
                        this@ClassifyStatisticsActivity.month++
                    }
                }

                reloadData()
            }

            override fun onReset() {
                // Opens the calendar dialog preset with the current period; the chosen period is
                // written back to the fields in onDateSelected.
                StatisticsCalendarCustomDialog.newInstance(
                    this@ClassifyStatisticsActivity.year,
                    this@ClassifyStatisticsActivity.month,
                    this@ClassifyStatisticsActivity.day,
                    this@ClassifyStatisticsActivity.endYear,
                    this@ClassifyStatisticsActivity.endMonth,
                    this@ClassifyStatisticsActivity.endDay,
                    object : DateSelectListener {
                        override fun onDateSelected(type: Int, year: Int, month:Int, start: Long, end: Long) {
                            // Type 3 is a custom range: the start and end millis are split into
                            // year, month (made 1-based) and day fields, so day > 0 switches to
                            // range mode.
                            if (type == 3) {
                                val cal = Calendar.getInstance()
                                cal.setTimeInMillis(start)
                                this@ClassifyStatisticsActivity.year = cal.get(Calendar.YEAR)
                                this@ClassifyStatisticsActivity.month = cal.get(Calendar.MONTH) + 1
                                this@ClassifyStatisticsActivity.day = cal.get(Calendar.DAY_OF_MONTH)
                                cal.setTimeInMillis(end)
                                this@ClassifyStatisticsActivity.endYear = cal.get(Calendar.YEAR)
                                this@ClassifyStatisticsActivity.endMonth = cal.get(Calendar.MONTH) + 1
                                this@ClassifyStatisticsActivity.endDay = cal.get(Calendar.DAY_OF_MONTH)
                            } else {
                                // Any other type keeps the dialog's year and month and clears day
                                // and the end fields, which returns the page to month or year
                                // mode.
                                this@ClassifyStatisticsActivity.year = year
                                this@ClassifyStatisticsActivity.month = month
                                this@ClassifyStatisticsActivity.day = 0
                                this@ClassifyStatisticsActivity.endYear = 0
                                this@ClassifyStatisticsActivity.endMonth = 0
                                this@ClassifyStatisticsActivity.endDay = 0
                            }
                            // Debug logging of the raw selection and of the period rebuilt from
                            // the fields.
                            DebugLog.logError("debugger", "选择后的时间" + type + ", " + year + "," + month + "," + start + "," + end)
                            DebugLog.logError("debugger", "formatStart=" + DateUtil.getDateLong(this@ClassifyStatisticsActivity.year, this@ClassifyStatisticsActivity.month, this@ClassifyStatisticsActivity.day))
                            DebugLog.logError("debugger", "formatEnd=" + DateUtil.getDateLong(this@ClassifyStatisticsActivity.endYear, this@ClassifyStatisticsActivity.endMonth, this@ClassifyStatisticsActivity.endDay))
                            reloadData()
                        }

                    }, 1).showDialog(supportFragmentManager)
            }
        })

        // Both adapters enable item animation; the two calls differ only in the second argument to
        // setAnimationFirstOnly.
        rankingAdapter.setAnimationEnabled(true).setAnimationFirstOnly(true, false)
        billAdapter.setAnimationEnabled(true).setAnimationFirstOnly(true, true)
        binding.rlvCateStatistics.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ConcatLastItemDecoration())

            // The statistics header is added to the ranking adapter here, while the pie chart
            // header is only inflated; bindStatistics decides whether to attach it.
            headerStatistics = HeaderCateStatisticsBinding.inflate(layoutInflater, binding.rlvCateStatistics, false)
            rankingAdapter.addHeaderView(headerStatistics!!.root)
            rankingHeader = HeaderCateStatisticRankingBinding.inflate(layoutInflater, binding.rlvCateStatistics, false)
            rankingFooter = FooterStatisticsMoreBinding.inflate(layoutInflater, binding.rlvCateStatistics, false)
            rankingFooter?.moreLayout?.setOnClickListener { v -> onRankingMoreClick(v) }
            rankingAdapter.addFooterView(rankingFooter!!.root)

            billHeader = HeaderCateStatisticBillBinding.inflate(layoutInflater, binding.rlvCateStatistics, false)
            billAdapter.addHeaderView(billHeader!!.root)
            billFooter = FooterStatisticsMoreBinding.inflate(layoutInflater, binding.rlvCateStatistics, false)
            billFooter?.moreLayout?.setOnClickListener { v -> onBillMoreClick(v) }
            billAdapter.addFooterView(billFooter!!.root)

            // Isolated view types keep the two adapters' header, footer and row view types apart
            // inside the one RecyclerView.
            val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build()
            adapter = ConcatAdapter(config, rankingAdapter, billAdapter)
        }
    }

    /**
     * Data is reloaded on every resume, so the page also refreshes after returning from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        reloadData()
    }

    /**
     * These observers tie the view model's results to the three bind methods; reloadData only
     * triggers loading and never draws anything itself.
     */
    override fun initData() {
        // 实时绑定
        viewModel.chartPoints.observe(this) { points -> bindTrendChart(points) }
        viewModel.dataMode.observe(this) { mode -> bindTrendTitle(mode) }
        viewModel.summary.observe(this) { summary -> bindStatistics(summary) }
    }

    companion object {
         /**
          * The extra keys here must match those read in initViews; a null context returns without
          * doing anything, and a null entity makes the opened page finish at once.
          */
         fun start(
            context: Context?, entity: Ranking?,
            year: Int, month: Int, day: Int,
            endYear: Int, endMonth: Int, endDay: Int
        ) {
            if (context == null) return
            val intent = Intent(context, ClassifyStatisticsActivity::class.java)
            intent.putExtra("ENTITY", entity)
            intent.putExtra("YEAR", year)
            intent.putExtra("MONTH", month)
            intent.putExtra("DAY", day)
            intent.putExtra("END_YEAR", endYear)
            intent.putExtra("END_MONTH", endMonth)
            intent.putExtra("END_DAY", endDay)
            context.startActivity(intent)
        }
    }
}
