/*
 * Turns a book's bills within a chosen date range into chart, summary, category-ranking and
 * bill-list data for a statistics screen. Each public method launches a coroutine on the IO
 * dispatcher and publishes results through private MutableLiveData fields that are exposed as
 * read-only LiveData. Every query first turns year, month, day and monthDay into start and end
 * date longs through DateUtil, using the start fields for both ends when endYear is not positive.
 * loadData calls queryLineData, which posts the trend line and point level, then reuses the rows
 * it returns to build the summary, category ranking and filtered bill list. fetchCateData and
 * refreshLineData each recompute one of those outputs, and because every launch posts on its own,
 * results reach observers in whatever order the coroutines finish.
 */
package com.alrador.xiaoben.viewmodel.fragment.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chart.model.CategoryStatistics
import app.chart.model.DailyStatistics
import app.chart.model.PeriodFilter
import app.chart.model.PieEntry
import app.chart.model.StatisticsData
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.statistics.Ranking
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DebugLog
import com.alrador.xiaoben.utils.summarizeBills
import dagger.hilt.android.lifecycle.HiltViewModel
import repository.StatisticsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Calendar
import kotlin.math.ceil
import kotlin.math.max

/**
 * Hilt supplies the repository and dispatcher; repository overrides the base property with the
 * StatisticsRepository type, so the statistics queries below are called on it directly.
 */
@HiltViewModel
class StatisticsViewModel @Inject constructor(
    override val repository: StatisticsRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {


    /**
     * Totals, per-bucket entries and averages for the whole range; loadData posts null when the
     * range has no bills.
     */
    private val summaryData = MutableLiveData<StatisticsData?>()
    val summary: LiveData<StatisticsData?>
        get() = summaryData

    /**
     * Pie entries and ranked categories, written by both fetchCateData and loadData, so whichever
     * finishes last is what observers see; null means no data.
     */
    private val cateData = MutableLiveData<CategoryStatistics?>()

    val cateStatistics: LiveData<CategoryStatistics?>
        get() = cateData


    /**
     * One PeriodFilter per chart bucket (day, month or year) as built by queryLineData; an empty
     * list when the range has no bills.
     */
    private val lineData = MutableLiveData<List<PeriodFilter>>()
    val linStatistics: LiveData<List<PeriodFilter>>
        get() = lineData

    /**
     * Bucket level of the last line query that found bills: 0 for day buckets, 1 for month
     * buckets, otherwise the getLevelBetween result of a custom range.
     */
    private val pointCount = MutableLiveData<Int>()

    val pointType: LiveData<Int>
        get() = pointCount


    /**
     * Bills for a list view: fetchBillData posts every row of one type, while loadData posts only
     * the rows matching typeTemp, sorted by amount.
     */
    private val billData = MutableLiveData<List<BillData>>()

    val billsData: LiveData<List<BillData>>
        get() = billData

    /**
     * Size of the list countBills returns for the range; no book id is passed to that query.
     */
    private val billNum = MutableLiveData<Int>()

    val billNumber: LiveData<Int>
        get() = billNum

    /**
     * Loads the bills of one type in one book for the range. With endYear of 0 or less the end
     * comes from the start fields, so the range is the single day or month period they describe.
     * Rows typed 3 to 8 are replaced by their duplicate() result when it is non-null, the same
     * mapping queryLineData uses for the chart.
     */
    fun fetchBillData(
        book: Long, type: Int, year: Int, month: Int, day: Int, endYear: Int,
        endMonth: Int, endDay: Int, monthDay: Int
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            val start = DateUtil.getDayStartOrMonthLong(year, month, day, monthDay)

            val end = if (endYear > 0) {
                DateUtil.getDateOrMonthEndLong(endYear, endMonth, endDay, monthDay)
            } else {
                DateUtil.getDateOrMonthEndLong(year, month, day, monthDay)
            }
            val data = repository.listBillsByType(listOf(book), type, start, end)
            val list = data.map { if (it.type in 3..8) it.duplicate() ?: it else it }
            billData.postValue(list)
        }
    }

    fun fetchBillNum(
        year: Int, month: Int, day: Int, endYear: Int, endMonth: Int, endDay: Int, monthDay: Int
    ) {
        // The range is built exactly as in fetchBillData, including the fallback to the start
        // fields when endYear is not positive.
        viewModelScope.launch(dispatcherProvider.io) {
            val start = DateUtil.getDayStartOrMonthLong(year, month, day, monthDay)
            val end = if (endYear > 0) {
                DateUtil.getDateOrMonthEndLong(endYear, endMonth, endDay, monthDay)
            } else {
                DateUtil.getDateOrMonthEndLong(year, month, day, monthDay)
            }
            val bills = repository.countBills(start, end)
            billNum.postValue(bills.size)
        }
    }


    /**
     * Builds the pie and ranking for one bill type in a single pass. rank 2 groups by
     * sub-category, falling back to the parent category (cateId for types 1 and 2, interestCateId
     * for 3 to 8) when subCateId is not positive; any other rank groups by category only. Each run
     * of consecutive rows sharing a billType_id key is summed into one Ranking, so rows of one
     * category must arrive adjacent to end up in a single entry.
     */
    fun fetchCateData(
        bookId: Long, type: Int, rank: Int, year: Int, month: Int, day: Int, endYear: Int,
        endMonth: Int, endDay: Int, monthDay: Int
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            val start = DateUtil.getDayStartOrMonthLong(year, month, day, monthDay)
            val end = if (endYear > 0) {
                DateUtil.getDateOrMonthEndLong(endYear, endMonth, endDay, monthDay)
            } else {
                DateUtil.getDateOrMonthEndLong(year, month, day, monthDay)
            }
            val data = if (rank != 2) {
                repository.listBillsByCate(listOf(bookId), type, start, end)
            } else {
                repository.listBillsByCateSub(listOf(bookId), type, start, end)
            }
            // An empty result posts null rather than an empty CategoryStatistics.
            if (data.isEmpty()) {
                cateData.postValue(null)
            } else {
                // 根据分类统计出数据
                var total = 0.0
                val rankings = ArrayList<Ranking>()
                var cateStr = ""
                val pieData = ArrayList<PieEntry>()
                // Ranking of the group being summed; its money is written only when the next group
                // opens or after the loop ends.
                var ranking: Ranking? = null
                // maxMoney holds the largest finished group sum, sum the running total of the
                // current group.
                var maxMoney = 0.0
                var sum = 0.0
                for (item in data) {
                    val billType = item.type
                    if (rank == 2) {
                        val subCateId = item.subCateId
                        if (subCateId <= 0L) {
                            val cateId = when (billType) {
                                in 1..2 -> item.cateId
                                in 3..8 -> item.interestCateId
                                else -> 0L
                            }
                            if (cateId <= 0L) {
                                // Rows with neither a sub-category nor a parent category are left
                                // out of both the total and the rankings.
                                continue
                            }
                            val cateStr1 = "${billType}_$cateId"
                            // On a key change the previous group's sum is stored in its Ranking
                            // and compared with maxMoney before the counter resets. Example: rows
                            // A 10, A 5, B 8 store 15 on A when B opens, and B gets 8 after the
                            // loop.
                            if (cateStr1 != cateStr) {
                                // 切换到了下个分类，则先计算出最大金额
                                maxMoney = max(maxMoney, sum)
                                // 保存排名分类
                                ranking?.money = sum
                                // 开始下个分类的统计
                                sum = 0.0
                                cateStr = cateStr1
                                val cateName = (if (billType in 1..2) item.title else item.interestTitle) ?: ""
                                val cateIcon = (if (billType in 1..2) item.baseIcon else item.interestBaseIcon) ?: ""
                                // 创建排名数据
                                val re = Ranking(
                                    bookId, monthDay, cateId, 0L, type, rank, billType, cateName, cateIcon, 0.0
                                )
                                rankings.add(re)
                                ranking = re
                            }
                        } else {
                            // Sub-category key; the parent cateId is stored in the Ranking next to
                            // the sub-category id.
                            val cateStr1 = "${billType}_$subCateId"
                            if (cateStr1 != cateStr) {
                                // 切换到了下个分类，则先计算出最大金额
                                maxMoney = max(maxMoney, sum)
                                // 保存排名分类
                                ranking?.money = sum
                                // 开始下个分类的统计
                                sum = 0.0
                                cateStr = cateStr1
                                val cateName = item.subTitle ?: ""
                                val cateIcon = item.subBaseIcon ?: ""
                                // 创建排名数据
                                val re = Ranking(
                                    bookId, monthDay, subCateId, item.cateId, type, rank, billType,
                                    cateName, cateIcon, 0.0
                                )
                                rankings.add(re)
                                ranking = re
                            }
                        }
                        // Types 1 and 2 add money; any other type adds interest, so rows of types
                        // 3 to 8 contribute only their interest.
                        val m = if (billType in 1..2) item.money else item.interest
                        total += m
                        sum += m
                    } else {
                        val cateId = when (billType) {
                            in 1..2 -> item.cateId
                            in 3..8 -> item.interestCateId
                            else -> 0L
                        }
                        // Outside rank 2, rows whose type yields no positive category id are
                        // skipped entirely, which includes every type outside 1 to 8.
                        if (cateId > 0L) {
                            val cateStr1 = "${billType}_$cateId"
                            if (cateStr1 != cateStr) {
                                // 切换到了下个分类，则先计算出最大金额
                                maxMoney = max(maxMoney, sum)
                                // 保存排名分类
                                ranking?.money = sum
                                // 开始下个分类的统计
                                sum = 0.0
                                cateStr = cateStr1
                                val cateName = (if (billType in 1..2) item.title else item.interestTitle) ?: ""
                                val cateIcon = (if (billType in 1..2) item.baseIcon else item.interestBaseIcon) ?: ""
                                // 创建排名数据
                                val re = Ranking(
                                    bookId, monthDay, cateId, 0L, type, rank, billType, cateName, cateIcon, 0.0
                                )
                                rankings.add(re)
                                ranking = re
                            }
                            val m = if (billType in 1..2) item.money else item.interest
                            total += m
                            sum += m
                        }
                    }
                }
                // 计算出最大金额
                maxMoney = max(maxMoney, sum)
                // The last group never sees a key change, so its sum is stored here after the
                // loop.
                ranking?.money = sum
                rankings.sortByDescending { it.money }
                rankings.forEach {
                    val money = it.money
                    // ratio is the share of the total as a fraction, status a whole percent of the
                    // largest group rounded up. Example: groups of 50 and 20 give ratios of about
                    // 0.71 and 0.29 and status 100 and 40.
                    val percent = (money / total)
                    pieData.add(PieEntry(percent, it.name, money))
                    it.status = ceil((money * 100 / maxMoney)).toInt()
                    it.ratio = percent
                }

                // 保存数据
                val data = CategoryStatistics(pieList = pieData, list = rankings)
                cateData.postValue(data)
            }
        }
    }

    /**
     * Rebuilds everything for the range. queryLineData posts the line chart and returns the raw
     * rows, which are folded into totals, per-bucket entries, per-period averages, category
     * rankings and a bill list, all posted at the end. type selects expense (1) or income (2)
     * rankings, rank selects category or sub-category grouping as in fetchCateData, and typeTemp
     * selects which rows go to the bill list.
     */
    fun loadData(
        bookId: Long,
        lineType: Int,
        type: Int,
        rank: Int,
        typeTemp: Int,
        year: Int,
        month: Int,
        day: Int,
        endYear: Int,
        endMonth: Int,
        endDay: Int,
        monthDay: Int
    ) {
        DebugLog.logError(
            "statistics",
            "查询数据开始时间：" + year + "," + month + "," + day + " 结束时间" + endYear + "," + endMonth + "," + endDay
        )
        viewModelScope.launch(dispatcherProvider.io) {

            val data = queryLineData(
                bookId, lineType, year, month, day, endYear, endMonth, endDay, monthDay
            )
            val start = DateUtil.getDayStartOrMonthLong(year, month, day, monthDay)

            // No bills: the summary, ranking and bill list are cleared; queryLineData has already
            // posted an empty line list in this case.
            if (data.isEmpty()) {
                summaryData.postValue(null)
                cateData.postValue(null)
                billData.postValue(ArrayList())
                return@launch
            }
            //统计数据
            val summaryData = StatisticsData()
            // 已经过去的统计周期数，用于计算平均值
            val days = if (day > 0) {
                // Number of elapsed periods, used as the divisor for averages. For a custom range
                // the unit follows getLevelBetween (days, months or years), and periods after
                // today are not counted, so future periods do not lower the averages.
                val dayLongStart = DateUtil.getDayStartOrMonthOrYear(year, month, day)
                val dayLongEnd = DateUtil.getDayOrMonthOrYearEnd(endYear, endMonth, endDay)
                when (DateUtil.getLevelBetween(dayLongStart, dayLongEnd)) {
                    0 -> {
                        // 8.64E7 is milliseconds per day; a range from the start of one day to the
                        // end of the third spans just under three days and rounds up to 3. If the
                        // range starts after today's end the count is 0, and if it ends after
                        // today it stops at today's end.
                        val count = ceil((dayLongEnd - dayLongStart) / 8.64E7f).toInt()
                        val today = DateUtil.getEndOfDay()
                        if (dayLongStart > today) {
                            0
                        } else if (dayLongEnd > today) {
                            ceil((today - dayLongStart) / 8.64E7f).toInt()
                        } else {
                            count
                        }
                    }

                    1 -> {
                        val currentYear = DateUtil.getYear()
                        val currentMonth = DateUtil.getMonth()
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = dayLongStart
                        // The calendar starts on the first of the start month; each month up to
                        // the range end counts only if it is not after the current year and month.
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        var count = 0
                        var time = dayLongStart
                        while (time <= dayLongEnd) {
                            val y = calendar.get(Calendar.YEAR)
                            val m = calendar.get(Calendar.MONTH) + 1
                            if (currentYear > y || currentYear == y && currentMonth >= m) {
                                count++
                            }
                            calendar.add(Calendar.MONTH, 1)
                            time = calendar.timeInMillis
                        }
                        count
                    }

                    2 -> {
                        val currentYear = DateUtil.getYear()
                        // Counts years from the start year through the current year, capped at
                        // endYear; 0 when the start year is still ahead. Example: a start two
                        // years back and an end next year give 3.
                        if (currentYear >= year) {
                            if (currentYear <= endYear) currentYear - year + 1 else endYear - year + 1
                        } else {
                            0
                        }
                    }

                    else -> 0
                }
            } else if (month <= 0) {
                // Whole-year query: a past year averages over 12 months, a future year over none,
                // and the current year over the current month number from DateUtil.getMonth().
                val currentYear = DateUtil.getYear()
                val currentMonth = DateUtil.getMonth()
                if (currentYear > year) {
                    12
                } else if (currentYear != year) {
                    0
                } else {
                    currentMonth
                }
            } else {
                // Single month period by monthDay: days from s to the earlier of e and today's
                // end, rounded up; 0 when DateUtil.getMonthEndMillisOf for monthDay is before s.
                val s = DateUtil.getMonthDayStartMillis(year, month, monthDay)
                val e = DateUtil.getMonthDayEndMillis(year, month, monthDay)
                val today = DateUtil.getEndOfDay()
                if (DateUtil.getMonthEndMillisOf(monthDay = monthDay) >= s) {
                    ceil(((if (e > today) today else e) - s) / 8.64E7f).toInt()
                } else {
                    0
                }
            }
            val daily = LinkedHashMap<String, DailyStatistics>()
            val billList = ArrayList<BillData>()
            val rankings = LinkedHashMap<String, Ranking>()
            data.forEach { item ->
                // day 是以 yyyyMMdd 开头的长整型数字，按统计粒度截取年、年月或年月日
                val key: String
                val dayType: Int
                // The bucket key is a prefix of item.day: 8 digits for day buckets, 6 for month
                // buckets and 4 for year buckets. The level rules are the same ones queryLineData
                // uses, so these buckets match the chart's, and dayType records the level.
                if (day > 0) {
                    val level = DateUtil.getLevelBetween(
                        DateUtil.getDayStartOrMonthOrYear(year, month, day),
                        DateUtil.getDayOrMonthOrYearEnd(endYear, endMonth, endDay)
                    )
                    if (level == 0) {
                        key = item.day.toString().substring(0, 8)
                        dayType = 0
                    } else if (level != 1) {
                        key = item.day.toString().substring(0, 4)
                        dayType = 2
                    } else {
                        key = item.day.toString().substring(0, 6)
                        dayType = 1
                    }
                } else if (month > 0) {
                    key = item.day.toString().substring(0, 8)
                    dayType = 0
                } else {
                    key = item.day.toString().substring(0, 6)
                    dayType = 1
                }
                var dailyStatistics = daily[key]
                if (dailyStatistics == null) {
                    // The first row of a bucket creates its DailyStatistics, passing that row's
                    // day and the level as billCount.
                    dailyStatistics = DailyStatistics(item.day, billCount = dayType)
                }
                DateUtil.parseDate(key, if (month <= 0) "yyyyMM" else "yyyyMMdd")
                val billType = item.type
                when {
                    // Type 1 is expense and type 2 income, each added to both the range summary
                    // and the current bucket, with balance moving as income minus expense.
                    billType == 1 -> {
                        summaryData.expend += item.money
                        summaryData.balance -= item.money

                        dailyStatistics.expend += item.money
                        dailyStatistics.balance -= item.money

                        if (typeTemp == 1) {
                            billList.add(item)
                        }
                    }

                    billType == 2 -> {
                        summaryData.income += item.money
                        summaryData.balance += item.money

                        dailyStatistics.income += item.money
                        dailyStatistics.balance += item.money

                        if (typeTemp == 2) {
                            billList.add(item)
                        }
                    }

                    billType in 3..8 -> {
                        // Types 3 to 8 count only through duplicate(): a result typed 1000 adds as
                        // income, 1001 as expense, and a null result or any other type adds
                        // nothing to the totals, though the bucket is still stored.
                        val bill = item.duplicate()
                        if (bill != null) {
                            if (bill.type == 1000) {
                                summaryData.income += bill.money
                                summaryData.balance += bill.money

                                dailyStatistics.income += bill.money
                                dailyStatistics.balance += bill.money

                                if (typeTemp == 2) {
                                    billList.add(bill)
                                }
                            } else if (bill.type == 1001) {
                                summaryData.expend += bill.money
                                summaryData.balance -= bill.money

                                dailyStatistics.expend += bill.money
                                dailyStatistics.balance -= bill.money

                                if (typeTemp == 1) {
                                    billList.add(bill)
                                }
                            }
                        }
                    }
                }

                daily[key] = dailyStatistics

                // Expense rankings take type 1 rows and rows of types 3 to 8 with interestType 1
                // or 3; income rankings take type 2 rows and rows of types 3 to 8 with
                // interestType 2. Rows of types 3 to 8 add their interest, not their money.
                val isExpendRanking = type == 1 && (billType == 1 ||
                        billType in 3..8 && (item.interestType == 1 || item.interestType == 3))
                val isIncomeRanking = type == 2 && (billType == 2 ||
                        billType in 3..8 && item.interestType == 2)
                if (isExpendRanking || isIncomeRanking) {
                    if (rank == 2) {
                        val subCateId = item.subCateId
                        if (subCateId <= 0L) {
                            val cateId = if (billType in 1..2) item.cateId else item.interestCateId
                            if (cateId > 0L) {
                                val rankKey = "${billType}_$cateId"
                                // Unlike fetchCateData, rows are merged by key in a LinkedHashMap,
                                // so their order in data does not matter; the bill type in the key
                                // keeps the same id under different types apart.
                                val ranking = rankings[rankKey] ?: Ranking(
                                    bookId, monthDay, cateId, 0L, type, rank, billType,
                                    (if (billType in 1..2) item.title else item.interestTitle) ?: "",
                                    (if (billType in 1..2) item.baseIcon else item.interestBaseIcon) ?: "",
                                    0.0
                                )
                                ranking.money += if (billType in 1..2) item.money else item.interest
                                rankings[rankKey] = ranking
                            }
                        } else {
                            val rankKey = "${billType}_$subCateId"
                            val ranking = rankings[rankKey] ?: Ranking(
                                bookId, monthDay, subCateId, item.cateId, type, rank, billType,
                                item.subTitle ?: "", item.subBaseIcon ?: "", 0.0
                            )
                            ranking.money += if (billType in 1..2) item.money else item.interest
                            rankings[rankKey] = ranking
                        }
                    } else {
                        val cateId = if (billType in 1..2) item.cateId else item.interestCateId
                        if (cateId > 0L) {
                            val rankKey = "${billType}_$cateId"
                            val ranking = rankings[rankKey] ?: Ranking(
                                bookId, monthDay, cateId, 0L, type, rank, billType,
                                (if (billType in 1..2) item.title else item.interestTitle) ?: "",
                                (if (billType in 1..2) item.baseIcon else item.interestBaseIcon) ?: "",
                                0.0
                            )
                            ranking.money += if (billType in 1..2) item.money else item.interest
                            rankings[rankKey] = ranking
                        }
                    }
                }
            }

            // dailyList receives buckets in first-seen order, and after the averages they are
            // sorted by timeMillis, latest first.
            for (entry in daily) {
                summaryData.dailyList.add(entry.value)
            }
            // With no elapsed periods, such as a range wholly in the future, the averages keep
            // their default values instead of dividing by zero.
            if (days != 0) {
                summaryData.averageExpend = summaryData.expend / days
                summaryData.averageIncome = summaryData.income / days
                summaryData.averageBalance = summaryData.balance / days
            }
            summaryData.dailyList.sortByDescending { it.timeMillis }

            // 按月查询时用年月，否则用年份查询资金
            val isMonth = month > 0
            // Month queries look up funding by the year-month string from DateUtil read as an Int
            // with 0 as the last argument; year queries pass the year and 1.
            val fundingDate = if (isMonth) DateUtil.getYearMonthStr(year, month).toInt() else year
            val fastingData = repository.queryFunding(bookId, fundingDate, if (isMonth) 0 else 1)
            val totalResult = summarizeBills(data)

            if (fastingData != null) {
                val generalFunding = fastingData.money // 总资金
                val inFundingExpend = totalResult.maxIncome // 资金内消耗
                summaryData.generalFunding = generalFunding
                summaryData.inFundingExpend = inFundingExpend
                // BigDecimal built from each Double's string form subtracts in decimal, so 0.3
                // minus 0.1 gives 0.2 rather than 0.19999999999999998.
                summaryData.remainingOverspendingFunding =
                    BigDecimal(generalFunding.toString()).subtract(
                        BigDecimal(inFundingExpend.toString())
                    ).toDouble() // 剩余可透支（扣去刚好使用完的）
            }

            // The local summaryData shadows the field, so the LiveData is reached through the
            // qualified this.
            this@StatisticsViewModel.summaryData.postValue(summaryData)

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = DateUtil.dateLongToMillis(start)
            val count = if (month <= 0) 12 else DateUtil.getDaysOfMonth(year, month)
            for (i in 0 until count) {
                if (i != 0) {
                    calendar.add(if (month <= 0) Calendar.MONTH else Calendar.DATE, 1)
                }
            }

            // Same ratio and status math as in fetchCateData, applied to the map-merged rankings;
            // totalMoney covers only rows that made it into a ranking.
            var maxMoney = 0.0
            var totalMoney = 0.0
            val rankData = ArrayList<Ranking>()
            for (entry in rankings) {
                val ranking = entry.value
                rankData.add(ranking)
                val money = ranking.money
                totalMoney += money
                maxMoney = max(money, maxMoney)
            }
            rankData.sortByDescending { it.money }

            val pieData = ArrayList<PieEntry>()
            for (ranking in rankData) {
                val money = ranking.money
                val percent = money / totalMoney
                pieData.add(PieEntry(percent, ranking.name, money))
                ranking.status = ceil(money * 100 / maxMoney).toInt()
                ranking.ratio = percent
            }

            cateData.postValue(
                CategoryStatistics(
                    pieList = pieData, list = rankData
                )
            )

            // The bill list is ordered by amount, largest first.
            billList.sortByDescending { it.money }
            billData.postValue(billList)
        }
    }

    /**
     * 这里需要返回查询结果，方便 loadData 的 total 订单的分类统计
     */
    suspend fun queryLineData(
        bookId: Long,
        lineType: Int,
        year: Int,
        month: Int,
        day: Int,
        endYear: Int,
        endMonth: Int,
        endDay: Int,
        monthDay: Int,
    ): List<BillData> {
        // The range is built as in fetchBillData; this function suspends rather than launching, so
        // loadData can reuse the rows it returns.
        val start = DateUtil.getDayStartOrMonthLong(year, month, day, monthDay)
        val end = if (endYear > 0) {
            DateUtil.getDateOrMonthEndLong(endYear, endMonth, endDay, monthDay)
        } else {
            DateUtil.getDateOrMonthEndLong(year, month, day, monthDay)
        }

        val data = repository.listBills(listOf(bookId), start, end)
        // Rows typed 3 to 8 are replaced by duplicate() where it is non-null; bucketAmount then
        // counts types 1000 and 1001 like 2 and 1, while rows left as 3 to 8 count their interest
        // by interestType.
        val dataList = data.map {
            if (it.type in 3..8) it.duplicate() ?: it else it
        }
        // 统计数据
        if (dataList.isEmpty()) {
            lineData.postValue(ArrayList())
            return arrayListOf()
        }
        val lineData = ArrayList<PeriodFilter>()
        val lineLevel: Int

        // 按天
        if (day > 0) {
            val dayLongStart = DateUtil.getDayStartOrMonthOrYear(year, month, day)
            val dayLongEnd = DateUtil.getDayOrMonthOrYearEnd(endYear, endMonth, endDay)
            // 计算两个时间的级别
            lineLevel = DateUtil.getLevelBetween(dayLongStart, dayLongEnd)
            if (lineLevel == 0) { // 日期间
                // Day-level range: one bucket per day, stepping 86400000 ms from dayLongStart,
                // with each bucket running from that day's start to its end, matched to item.day
                // through toDateLong.
                val days = ceil((dayLongEnd - dayLongStart) / 8.64E7f).toInt()
                DateUtil.getEndOfDay()
                for (item in 0 until days) {
                    val s = item * 86400000L + dayLongStart
                    val dayStart = DateUtil.getDayStartTimestamp(s)
                    val e = DateUtil.getDayEndMillisOf(s)
                    lineData.add(
                        findData(
                            dataList, DateUtil.toDateLong(dayStart), DateUtil.toDateLong(e), dayStart, e, lineType
                        )
                    )
                }
            } else if (lineLevel == 1) { // 跨一个月或更多
                DateUtil.getYear()
                DateUtil.getMonth()

                // 使用 calendar 遍历月
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = dayLongStart
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                // The first bucket starts at the range start rather than the first of the month;
                // later ones start on the first of each month because the calendar was reset to
                // day 1.
                var start = dayLongStart
                var isLast = false
                while (start <= dayLongEnd) {
                    val end = if (isLast) dayLongEnd else DateUtil.getMonthEndMillisOf(start)
                    lineData.add(
                        findData(dataList, DateUtil.toDateLong(start), DateUtil.toDateLong(end), start, end, lineType)
                    )

                    val y = calendar.get(Calendar.YEAR)
                    val m = calendar.get(Calendar.MONTH) + 1
                    // 下一个月是结束月份时，以结束时间为终点
                    if (endYear == y && endMonth - 1 == m) {
                        isLast = true
                    }
                    calendar.add(Calendar.MONTH, 1)
                    start = calendar.timeInMillis
                }

            } else if (lineLevel == 2) { // 跨多个年
                DateUtil.getYear()

                // One bucket per year; the first starts at the chosen start day and the last ends
                // at the chosen end day.
                for (y in year..endYear) {
                    val s = if (y == year) {
                        DateUtil.getDayStartMillis(year, month, day)
                    } else {
                        DateUtil.getYearStartMillis(y)
                    }
                    val end = if (y == endYear) {
                        DateUtil.getDayEndMillis(endYear, endMonth, endDay)
                    } else {
                        DateUtil.getYearEndMillis(y)
                    }
                    lineData.add(findData(dataList, DateUtil.toDateLong(s), DateUtil.toDateLong(end), s, end, lineType))
                }
            }
        } else if (month > 0) { // 只选择了月份
            // Month period by monthDay: one bucket per day from s, each from that day's start to
            // its end, charted at day level.
            val s = DateUtil.getMonthDayStartMillis(year, month, monthDay)
            val e = DateUtil.getMonthDayEndMillis(year, month, monthDay)

            val days = ceil((e - s) / 8.64E7f).toInt()
            DateUtil.getMonthEndMillisOf(monthDay = monthDay)
            for (item in 0 until days) {
                val st = item * 86400000L + s
                lineData.add(
                    findData(dataList, DateUtil.getDayStartLong(st), DateUtil.getDayEndLong(st), st, DateUtil.getDayEndMillisOf(st), lineType)
                )
            }
            lineLevel = 0
        } else {
            DateUtil.getYear()
            DateUtil.getMonth()
            // Year only: twelve calendar-month buckets, charted at month level.
            for (item in 1..12) {
                val s = DateUtil.getMonthStartMillis(year, item)
                val e = DateUtil.getMonthEndMillis(year, item)
                lineData.add(findData(dataList, DateUtil.toDateLong(s), DateUtil.toDateLong(e), s, e, lineType))
            }
            lineLevel = 1
        }
        pointCount.postValue(lineLevel)
        this@StatisticsViewModel.lineData.postValue(lineData)
        // Returns the raw repository rows rather than dataList, so loadData applies duplicate()
        // itself and can tell the 1000 and 1001 results apart.
        return data
    }

    /**
     * Collects the rows whose day falls in from..to inclusive, with from and to as date longs
     * comparable with item.day, and pairs their summed amount with the millisecond bounds used by
     * the chart. The flag is true whenever the bucket has any row, even when the amount is 0.
     */
    private fun findData(
        data: List<BillData>, from: Long, to: Long, start: Long, end: Long, lineType: Int
    ): PeriodFilter {
        val list = data.filter {
            it.day in from..to
        }
        val money = bucketAmount(list, lineType)
        return PeriodFilter(start, end, money, list.isNotEmpty())
    }

    /**
     * Sums one bucket three ways and returns the one lineType asks for: 1 expense, 2 income,
     * anything else balance. Example: a type 1 row of 30 and a type 2 row of 100 give 30, 100 or
     * 70. Types 3 to 8 count interest: interestType 2 as income, 1 and 3 as expense, any other
     * value not at all.
     */
    private fun bucketAmount(bills: List<BillData>, lineType: Int): Double {
        var expend = 0.0
        var income = 0.0
        var balance = 0.0
        for (item in bills) {
            val money = item.money
            val t = item.type
            when {
                t == 1 || t == 1001 -> {
                    expend += money
                    balance -= money
                }
                t == 2 || t == 1000 -> {
                    income += money
                    balance += money
                }
                t in 3..8 -> {
                    val y = item.interest
                    when (item.interestType) {
                        2 -> {
                            income += y
                            balance += y
                        }

                        1, 3 -> {
                            expend += y
                            balance -= y
                        }
                    }
                }
            }
        }
        return when (lineType) {
            1 -> expend
            2 -> income
            else -> balance
        }
    }

    /**
     * Reloads only the line chart and point level; the rows queryLineData returns are discarded.
     */
    fun refreshLineData(
        bookId: Long,
        lineType: Int,
        year: Int,
        month: Int,
        day: Int,
        endYear: Int,
        endMonth: Int,
        endDay: Int,
        monthDay: Int
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            queryLineData(bookId, lineType, year, month, day, endYear, endMonth, endDay, monthDay)
        }
    }
}
