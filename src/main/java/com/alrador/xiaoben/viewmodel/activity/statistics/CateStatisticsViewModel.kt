/*
 * Builds category statistics and a time-series chart for one selected ranking entry over a chosen
 * date range, and exposes the results as LiveData for a statistics screen. getData is the entry
 * point: it calls getLineData, which loads the bills, posts the chart points and the chart
 * granularity, and returns those bills. getData then groups the bills by category or sub category
 * into sorted rankings with pie slices and posts them as a summary. Both functions run on the IO
 * dispatcher and publish with postValue, so observers receive results on the main thread.
 */
package com.alrador.xiaoben.viewmodel.activity.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chart.model.ClassifyStatistics
import app.chart.model.PeriodFilter
import app.chart.model.PieEntry
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.statistics.Ranking
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.SpUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.StatisticsRepository
import kotlin.math.ceil
import kotlin.math.max

@HiltViewModel
class CateStatisticsViewModel @Inject constructor(
    val statisticsRepository: StatisticsRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(statisticsRepository, dispatcherProvider) {

    /**
     * Backing fields written only from background coroutines via postValue; the public getters
     * below expose them read-only.
     */
    private val _chartPoints = MutableLiveData<List<PeriodFilter>>()
    private val _summary = MutableLiveData<ClassifyStatistics?>()
    /**
     * Granularity of the posted chart points: 0 for per-day, 1 for per-month, or the level
     * returned by DateUtil.getLevelBetween for custom ranges.
     */
    private val _dataMode = MutableLiveData<Int>()

    val summary: LiveData<ClassifyStatistics?>
        get() = _summary

    val chartPoints: LiveData<List<PeriodFilter>>
        get() = _chartPoints

    val dataMode: LiveData<Int>
        get() = _dataMode

    fun getData(
        vo: Ranking?, startYear: Int, startMonth: Int, startDay: Int,
        endYear: Int, endMonth: Int, endDay: Int
    ) {
        // Work runs on the IO dispatcher because the repository is queried, so every result is
        // published with postValue rather than setValue.
        viewModelScope.launch(dispatcherProvider.io) {
            // A null selection clears the summary so observers stop showing stale statistics.
            if (vo == null) {
                _summary.postValue(null)
                return@launch
            }

            val queryStart = DateUtil.getDayStartOrMonthLong(startYear, startMonth, startDay, vo.startDay)
            // getLineData performs the query and posts chart points as a side effect; only its
            // returned bill list is used here.
            val bills = getLineData(vo, startYear, startMonth, startDay, endYear, endMonth, endDay)

            // No bills in range means there is nothing to aggregate, so the summary is cleared.
            if (bills.isEmpty()) {
                _summary.postValue(null)
                return@launch
            }

            val detailList = ArrayList<BillData>()
            val aggregated = ClassifyStatistics()
            LinkedHashMap<String, Double>()
            val cateMap = LinkedHashMap<String, Ranking>()

            for (b in bills) {
                // Only bills whose type matches the ranking's bill type count toward totals,
                // categories and the detail list.
                if (b.type != vo.billType) continue

                // Types 1 and 2 are listed as they are; types 3 to 8 are listed through
                // duplicate(), and are left out when it returns null.
                if (b.type in 1..2) {
                    detailList.add(b)
                } else if (b.type in 3..8) {
                    b.duplicate()?.let { detailList.add(it) }
                }

                // Types 1 and 2 contribute their money, every other matching type contributes its
                // interest amount.
                val amount = if (b.type in 1..2) b.money else b.interest
                val key = b.day.toString()
                val monthKey = key.substring(0, if (startMonth <= 0) 6 else 8)
                val fmt = if (startMonth <= 0) "yyyyMM" else "yyyyMMdd"
                DateUtil.parseStringToMillis(monthKey, fmt)

                aggregated.totalMoney += amount

                if (b.subCateId <= 0) {
                    // Without a sub category the bill is grouped by its (interest) category
                    val cateId: Long = when {
                        b.type in 1..2 -> b.cateId
                        b.type in 3..8 -> b.interestCateId
                        else -> 0L
                    }
                    // Bills with neither a sub category nor a positive category id are counted in
                    // the total but in no category.
                    if (cateId > 0) {
                        // Keys combine bill type and id, for example "1_12", so the same id under
                        // different bill types stays separate.
                        val key2 = "${b.type}_$cateId"
                        val c = cateMap[key2] ?: Ranking(
                            vo.bookId, SpUtil.getDefaultBookId(), cateId, 0L,
                            vo.type, vo.categoryType, b.type,
                            if (b.type in 1..2) b.title ?: "" else b.getInterestLabel() ?: "",
                            if (b.type in 1..2) b.getSubOrBaseIcon() ?: "" else b.interestBaseIcon ?: "",
                            0.0
                        )
                        c.money += amount
                        cateMap[key2] = c
                    }
                    // Skips the sub category grouping below, so each bill lands in exactly one
                    // bucket.
                    continue
                }

                // Bills with a sub category are grouped by it, with the parent category id kept on
                // the new Ranking.
                val key2 = "${b.type}_${b.subCateId}"
                val c = cateMap[key2] ?: Ranking(
                    vo.bookId, SpUtil.getDefaultBookId(), b.subCateId, b.cateId,
                    vo.type, vo.categoryType, b.type,
                    b.subTitle ?: "",
                    b.subBaseIcon ?: "",
                    0.0
                )
                c.money += amount
                cateMap[key2] = c
            }

            // dailyMoney is the total divided by the number of listed bills, for example 300.0
            // over 4 bills gives 75.0; the guard avoids dividing by zero.
            if (detailList.isNotEmpty()) {
                aggregated.dailyMoney = aggregated.totalMoney / detailList.size
            }

            val cal = Calendar.getInstance()
            cal.setTimeInMillis(DateUtil.getStartOfPeriodMillis(queryStart))
            var maxMoney = 0.0
            var totalMoney = 0.0
            val cateList = ArrayList<Ranking>()

            // cateMap is a LinkedHashMap, so categories are collected in first-seen order before
            // sorting.
            for (entry in cateMap.entries) {
                val c = entry.value
                cateList.add(c)
                totalMoney += c.money
                maxMoney = max(c.money, maxMoney)
            }

            // Sorted descending so the largest category comes first in both the list and the pie.
            if (cateList.size > 1) {
                cateList.sortByDescending { it.money }
            }

            val pieEntries = ArrayList<PieEntry>()
            for (c in cateList) {
                // Share of the grand total; with categories of 200.0 and 50.0 the second gets 50 /
                // 250 = 0.2.
                val percent = c.money / totalMoney
                pieEntries.add(PieEntry(percent, c.name, c.money))
                // status scales each category against the largest one, rounded up to a whole
                // percent: 50.0 against a maximum of 200.0 gives 25, and the largest always gives
                // 100.
                c.status = ceil(c.money * 100 / maxMoney).toInt()
                c.ratio = percent
            }

            aggregated.cateList = cateList
            aggregated.pieList = pieEntries

            // Detail bills are ordered by money, largest first.
            if (detailList.size > 1) {
                detailList.sortByDescending { it.money }
            }
            aggregated.billList = detailList
            aggregated.billCount = detailList.size
            _summary.postValue(aggregated)
        }
    }

    /**
     * Picks the query window and repository query from the ranking, posts chart points and
     * lineMode, and returns the raw bills for getData to aggregate.
     */
    suspend fun getLineData(
        vo: Ranking?, startYear: Int, startMonth: Int, startDay: Int,
        endYear: Int, endMonth: Int, endDay: Int
    ): List<BillData> {
        // Clears the summary as well, matching getData's handling of a null selection.
        if (vo == null) {
            _summary.postValue(null)
            return ArrayList()
        }

        val queryStart = DateUtil.getDayStartOrMonthLong(startYear, startMonth, startDay, vo.startDay)
        // With a positive end year the window ends at that end date; otherwise it ends at the end
        // of the start day or month.
        val queryEnd = if (endYear > 0)
            DateUtil.getDateOrMonthEndLong(endYear, endMonth, endDay, vo.startDay)
        else
            DateUtil.getDateOrMonthEndLong(startYear, startMonth, startDay, vo.startDay)

        // A positive parentId means the ranking is a sub category, so parent and child ids are
        // both passed; categoryType 2 queries with a zero sub id, and other types use the
        // category-only query.
        val bills: List<BillData> = when {
            vo.parentId > 0 -> statisticsRepository.queryBillsByCateAndSub(
                listOf(vo.bookId), vo.parentId, vo.cateId, queryStart, queryEnd)
            vo.categoryType != 2 -> statisticsRepository.queryBillsByCate(
                listOf(vo.bookId), vo.cateId, queryStart, queryEnd)
            else -> statisticsRepository.queryBillsByCateAndSub(
                listOf(vo.bookId), vo.cateId, 0L, queryStart, queryEnd)
        }

        // An empty result posts an empty chart so the previous line is cleared.
        if (bills.isEmpty()) {
            _chartPoints.postValue(ArrayList())
            return ArrayList()
        }

        LinkedHashMap<String, Double>()

        for (bill in bills) {
            val dayKey = bill.day.toString().substring(0, if (startMonth <= 0) 6 else 8)
            DateUtil.parseStringToMillis(dayKey, if (startMonth <= 0) "yyyyMM" else "yyyyMMdd")

            val pointList = ArrayList<PeriodFilter>()
            val lineMode: Int

            // A positive startDay marks a custom range; otherwise a startMonth of zero or less
            // selects the twelve months of a year, and any other value selects a single month.
            if (startDay > 0) {
                // Custom date range
                val startDateMs = DateUtil.getDayStartOrMonthOrYear(startYear, startMonth, startDay)
                val endDateMs = DateUtil.getDayOrMonthOrYearEnd(endYear, endMonth, endDay)
                // The level picks the bucket size (0 for days, 1 for months, 2 for years) and is
                // also published as the data mode.
                val level = DateUtil.getLevelBetween(startDateMs, endDateMs)
                lineMode = level

                when (level) {
                    0 -> {
                        // Day level
                        val days = ceil((endDateMs - startDateMs) / 8.64E7f).toInt()
                        val now = DateUtil.nowMillis()
                        if (startDateMs <= now && endDateMs > now) {
                            ceil((now - startDateMs) / 8.64E7f)
                        }

                        for (i in 0 until days) {
                            // 86400000 ms = one day
                            val dayTime = startDateMs + 86400000L * i
                            val ds = DateUtil.getDayStartTimestamp(dayTime)
                            val de = DateUtil.getDayEndMillisOf(dayTime)
                            val sd = DateUtil.normalizeDay(ds)
                            val ed = DateUtil.normalizeDay(de)
                            // Bills are matched on their day field, so both bounds are converted
                            // with normalizeDay before comparing.
                            val filtered = bills.filter { it.day in sd..ed }

                            var income = 0.0; var expense = 0.0; var balance = 0.0
                            for (b in filtered) {
                                val money = b.money
                                when (b.type) {
                                    1 -> { expense += money; balance -= money }
                                    2 -> { income += money; balance += money }
                                    in 3..8 -> {
                                        // For types 3 to 8 the interest direction decides the
                                        // sign: interestType 1 or 3 counts as expense, 2 as
                                        // income, and any other value adds nothing.
                                        when (b.interestType) {
                                            1, 3 -> { expense += b.interest; balance -= b.interest }
                                            2 -> { income += b.interest; balance += b.interest }
                                        }
                                    }
                                }
                            }
                            // Ranking type 1 shows expense, 2 income, anything else the balance
                            val value = if (vo.type == 1) expense else if (vo.type == 2) income else balance
                            pointList.add(PeriodFilter(ds, de, value, filtered.isNotEmpty()))
                        }
                    }

                    1 -> {
                        // Month level
                        DateUtil.resetCalendarDefaults()
                        DateUtil.resetCalendarFields()
                        val calVar = Calendar.getInstance()
                        calVar.setTimeInMillis(startDateMs)
                        // Pinning the calendar to day 1 makes each add of one month land on the
                        // first of the next month, while the first bucket still starts at
                        // startDateMs itself.
                        calVar.set(Calendar.DAY_OF_MONTH, 1)

                        var isOnEnd = false
                        var monthStart = startDateMs
                        while (monthStart <= endDateMs) {
                            // Each bucket ends at its month end, except the last, which is clipped
                            // to the range end once isOnEnd is set.
                            val monthEnd = if (isOnEnd) endDateMs else DateUtil.getMonthEndOffset(monthStart)
                            val ds = DateUtil.normalizeDay(monthStart)
                            val de = DateUtil.normalizeDay(monthEnd)

                            val filtered = bills.filter { it.day in ds..de }
                            var income = 0.0; var expense = 0.0; var balance = 0.0
                            for (b in filtered) {
                                val money = b.money
                                when (b.type) {
                                    1 -> { expense += money; balance -= money }
                                    2 -> { income += money; balance += money }
                                    in 3..8 -> when (b.interestType) {
                                        1, 3 -> { expense += b.interest; balance -= b.interest }
                                        2 -> { income += b.interest; balance += b.interest }
                                    }
                                }
                            }
                            val value = if (vo.type == 1) expense else if (vo.type == 2) income else balance
                            pointList.add(PeriodFilter(monthStart, monthEnd, value, filtered.isNotEmpty()))

                            val year = calVar.get(Calendar.YEAR)
                            val month = calVar.get(Calendar.MONTH) + 1
                            // month is the 1-based month of the bucket just built, so this is true
                            // when the following month is the end month; for example, with
                            // endMonth 5 it triggers after April, and May's bucket ends at
                            // endDateMs.
                            if (endYear == year && endMonth - 1 == month) {
                                isOnEnd = true
                            }
                            calVar.add(Calendar.MONTH, 1)
                            monthStart = calVar.timeInMillis
                        }
                    }

                    2 -> {
                        // Year level
                        DateUtil.resetCalendarDefaults()
                        // One bucket per calendar year; the first and last years are clipped to
                        // the exact start and end dates, and the years in between span the whole
                        // year.
                        for (yr in startYear..endYear) {
                            val ys = if (yr == startYear) DateUtil.getDayStartMillisOf(startYear, startMonth, startDay) else DateUtil.getYearStartMillis(yr)
                            val ye = if (yr == endYear) DateUtil.getDayEndMillis(endYear, endMonth, endDay) else DateUtil.getYearLastDayMillis(yr)
                            val sd = DateUtil.normalizeDay(ys)
                            val ed = DateUtil.normalizeDay(ye)

                            val filtered = bills.filter { it.day in sd..ed }
                            var income = 0.0; var expense = 0.0; var balance = 0.0
                            for (b in filtered) {
                                val money = b.money
                                when (b.type) {
                                    1 -> { expense += money; balance -= money }
                                    2 -> { income += money; balance += money }
                                    in 3..8 -> when (b.interestType) {
                                        1, 3 -> { expense += b.interest; balance -= b.interest }
                                        2 -> { income += b.interest; balance += b.interest }
                                    }
                                }
                            }
                            val value = if (vo.type == 1) expense else if (vo.type == 2) income else balance
                            pointList.add(PeriodFilter(ys, ye, value, filtered.isNotEmpty()))
                        }
                    }
                }
            } else if (startMonth <= 0) {
                // All months mode
                DateUtil.resetCalendarDefaults()
                DateUtil.resetCalendarFields()
                // Twelve fixed month buckets for startYear, so months without bills still appear
                // as points with no data.
                for (mo in 1..12) {
                    val ms = DateUtil.getMonthStartMillis(startYear, mo)
                    val me = DateUtil.getMonthEndMillis(startYear, mo)
                    val sd = DateUtil.normalizeDay(ms)
                    val ed = DateUtil.normalizeDay(me)

                    val filtered = bills.filter { it.day in sd..ed }
                    var income = 0.0; var expense = 0.0; var balance = 0.0
                    for (b in filtered) {
                        val money = b.money
                        when (b.type) {
                            1 -> { expense += money; balance -= money }
                            2 -> { income += money; balance += money }
                            in 3..8 -> when (b.interestType) {
                                1, 3 -> { expense += b.interest; balance -= b.interest }
                                2 -> { income += b.interest; balance += b.interest }
                            }
                        }
                    }
                    val value = if (vo.type == 1) expense else if (vo.type == 2) income else balance
                    pointList.add(PeriodFilter(ms, me, value, filtered.isNotEmpty()))
                }
                lineMode = 1
            } else {
                // Single month mode
                val ms = DateUtil.getMonthDayStartMillis(startYear, startMonth, vo.startDay)
                var me = DateUtil.getMonthDayEndMillis(startYear, startMonth, vo.startDay)
                // One bucket per day of the period, rounding a partial day up.
                val days = ceil((me - ms) / 8.64E7f).toInt()
                val now = DateUtil.nowMillis()
                if (DateUtil.getMonthEndOffset(startDay = SpUtil.getDefaultBookId()) >= ms) {
                    if (me > now) me = now
                    ceil((me - ms) / 8.64E7f)
                }

                for (i in 0 until days) {
                    val dayTime = ms + 86400000L * i
                    val ds = DateUtil.getDayStartLongOf(dayTime)
                    val de = DateUtil.getDayEndLongOf(dayTime)
                    // Here the day bounds come from getDayStartLongOf and getDayEndLongOf and are
                    // compared with the bill day without a normalizeDay step.
                    val filtered = bills.filter { it.day in ds..de }

                    var income = 0.0; var expense = 0.0; var balance = 0.0
                    for (b in filtered) {
                        val money = b.money
                        when (b.type) {
                            1 -> { expense += money; balance -= money }
                            2 -> { income += money; balance += money }
                            in 3..8 -> when (b.interestType) {
                                1, 3 -> { expense += b.interest; balance -= b.interest }
                                2 -> { income += b.interest; balance += b.interest }
                            }
                        }
                    }
                    val value = if (vo.type == 1) expense else if (vo.type == 2) income else balance
                    // The fourth argument tells whether the bucket held any bills, so an empty
                    // bucket can be told apart from one that sums to zero.
                    pointList.add(PeriodFilter(dayTime, DateUtil.getDayEndMillisOf(dayTime), value, filtered.isNotEmpty()))
                }
                lineMode = 0
            }

            // The mode is posted before the points, so an observer of both sees the granularity
            // for the new points.
            _dataMode.postValue(lineMode)
            _chartPoints.postValue(pointList)
        }
        return bills
    }
}
