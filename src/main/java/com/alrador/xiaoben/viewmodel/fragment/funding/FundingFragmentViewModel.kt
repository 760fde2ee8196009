/*
 * Builds the budget state for one book and period. getLocalFundingData runs on the IO dispatcher,
 * loads and summarizes the book's type-1 bills, fetches the budget categories, then derives
 * balance, overspend, daily average and per-category spending. Category budgets become a flat list
 * in which each sub-category item is also nested under the nearest preceding parent item, so the
 * repository's ordering matters. The finished FundingData is posted to result; with no budget
 * categories, only a placeholder with the default icon is posted.
 */
package com.alrador.xiaoben.viewmodel.fragment.funding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.summarizeBills
import dagger.hilt.android.lifecycle.HiltViewModel
import app.funding.FundingBillItem
import app.funding.FundingData
import app.funding2.FundingCateRepository
import app.coroutines.awaitSuspend
import com.alrador.xiaoben.entity.funding.FundingCate
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.ceil

/**
 * 预算 [Fragment] 的状态模型
 */
@HiltViewModel
class FundingFragmentViewModel @Inject constructor(
    override val repository: FundingCateRepository, dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Written only from the background coroutine, hence postValue rather than setValue; callers
     * observe it through result.
     */
    private val _result = MutableLiveData<FundingData>()

    val result: LiveData<FundingData> = _result

    /**
     * 获取本地预算数据
     */
    fun getLocalFundingData(book: Book, type: Int, year: Int, month: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            val billType = 1
            val bookId = book.id
            // Key for the budget lookup and the current-period check: a year-month long when type
            // is 0 (monthly), the bare year for any other type.
            val yearMonth = if (type == 0) DateUtil.getYearMonthLong(year, month) else year.toLong()
            val billStartCal = DateUtil.getDayStartOrYearLong(year, month, book.startDay)
            val billEndCal = DateUtil.getMonthDayEndLong(year, month, book.startDay)

            // 查询这段时间内的账单数据
            val bills = repository.getBillDataByIdsType(
                listOf(bookId), billType, billStartCal, billEndCal
            )
            val dataResult = summarizeBills(bills)
            val monthSpend = dataResult.maxIncome
            val yearSpend = dataResult.minExpend
            // Suspends until fetchFundingCates delivers the category budgets through the callback
            // that awaitSuspend passes in as it.
            val fundingCates: List<FundingCate> = awaitSuspend { repository.fetchFundingCates(bookId, type, yearMonth, it) }
            val isCurrentMonth = if (type == 0) {
                DateUtil.isYearMonthMatch(yearMonth.toString(), book.startDay)
            } else {
                DateUtil.isYearMatch(
                    yearMonth.toString(), book.startDay
                )
            }
            val startTime = if (isCurrentMonth) {
                if (type == 0) DateUtil.getMonthDayStartMillis(
                    year,
                    month,
                    book.startDay
                ) else DateUtil.getYearStartMillis(year)
            } else {
                if (type == 0) DateUtil.getMonthDayStartMillis(
                    year, month, book.startDay
                ) else DateUtil.getYearStartMillis(year)
            }

            // For the current period the range ends at the server-adjusted now, so the day count
            // and daily average cover only elapsed days. Past periods use the full period end. The
            // span is rounded up to whole days, so 10.2 days gives 11.
            val endTime = if (isCurrentMonth) {
                ServerClock.getOffsetMillis()
            } else {
                if (type == 0) DateUtil.getMonthDayEndMillis(
                    year, month, book.startDay
                ) else DateUtil.getYearLastDayMillis(year)
            }

            // 统计区间的天数
            val amountDay = ceil(((endTime - startTime) / (1000 * 60 * 60 * 24f))).toInt()

            // No budget is set: post a result with null funding and the non-withered default icon,
            // and skip every calculation below.
            if (fundingCates.isEmpty()) {
                val plantImageResId = TotalResult.getFundingIconDefault(
                    isWither = false, index = DateUtil.getPeriodMonthOf(book.startDay)
                )
                _result.postValue(
                    FundingData(
                        funding = null,
                        book = book,
                        year = year,
                        month = month,
                        plantImageResId = plantImageResId
                    )
                )
                return@launch
            }
            val fundingCate = fundingCates[0]    // 总预算
            val fundingMoney = fundingCate.money // 预算金额
            // Balance and overspend are each clamped at zero, so at most one is positive; a budget
            // of 1000 with spend of 1200 gives balance 0 and overspend 200.
            val lastMonthMoney = when {
                // 剩余的钱：预算金额 - 支出
                fundingMoney - monthSpend > 0.0 -> fundingMoney - monthSpend
                else -> 0.0
            }

            val overspendMoney = when {
                // 超支的钱：超出预算的钱
                fundingMoney - monthSpend < 0.0 -> abs(fundingMoney - monthSpend)
                else -> 0.0
            }

            // 日均支出：支出/统计区间的天数
            val amountMonthAvgMoney = when {
                // Avoids dividing by zero days and reports 0 when nothing was spent; spend of 300
                // over 11 days gives about 27.27.
                monthSpend > 0 && amountDay > 0 -> monthSpend / amountDay
                else -> 0.0
            }

            // 分类预算金额总和
            var countFundingMoney = 0.0

            // 当前一级分类ID
            var currentParentCateId = 0L

            // 子分类预算集合
            var subCateFundingList = ArrayList<FundingBillItem>()

            // 分类ID与支出金额的映射
            val cateIdMoneyMap = mutableMapOf<Long, Double>()

            // Each counted bill adds to its sub-category bucket when it has one, and always to its
            // cateId bucket, so a parent's spent already includes its sub-categories' bills.
            dataResult.billList.filterIsInstance<BillData>().filter {
                it.type == 1 && it.state == 0 && it.isFunding
            }.forEach {
                if (it.subCateId > 0) {
                    val map = cateIdMoneyMap[it.subCateId] ?: 0.0
                    cateIdMoneyMap[it.subCateId] = map + it.money
                }
                val map = cateIdMoneyMap[it.cateId] ?: 0.0
                cateIdMoneyMap[it.cateId] = map + it.money
            }

            val resultList = ArrayList<FundingBillItem>()
            fundingCates.forEach {
                // Entries with neither a positive cateId nor a positive subCateId are skipped, so
                // they add nothing to countFundingMoney or the list.
                if (it.cateId > 0 || it.subCateId > 0) {
                    val fundingBillItem = FundingBillItem(
                        it,
                        it.cateId,
                        it.name,
                        it.icon,
                        it.color,
                        it.subCateId,
                        it.parentName,
                        it.remark,
                        it.code,
                        it.fundingType,
                        it.money
                    )
                    //累计分类预算金额
                    countFundingMoney += it.money
                    if (it.subCateId <= 0) {//一级分类预算
                        // Only the first item in a run of the same parent ID gets a fresh children
                        // list, and the sub-category items after it are appended there until a new
                        // parent ID appears. A sub-category that comes before any parent goes into
                        // a list attached to no item.
                        if (currentParentCateId != it.cateId) {//新的一级分类ID
                            subCateFundingList = ArrayList()
                            fundingBillItem.children = subCateFundingList
                            fundingBillItem.isFirstInGroup = true
                        }

                        currentParentCateId = it.cateId

                        //设置预算实际支出金额
                        fundingBillItem.spent = if (cateIdMoneyMap.containsKey(it.cateId)) {
                            cateIdMoneyMap[it.cateId] ?: 0.0
                        } else {
                            0.0
                        }
                    } else {//子分类预算
                        //设置预算实际支出金额
                        fundingBillItem.spent = if (cateIdMoneyMap.containsKey(it.subCateId)) {
                            cateIdMoneyMap[it.subCateId] ?: 0.0
                        } else {
                            0.0
                        }

                        // Children sit both in their parent's children list and in the flat
                        // resultList.
                        subCateFundingList.add(fundingBillItem)
                    }
                    resultList.add(fundingBillItem)
                }
            }
            //日预算=月预算/月最大天数（年预算/全年天数）
            val maxDayMoneyBudget = fundingMoney / if (type == 0) DateUtil.getMonthMaxDay(year, month)
                else GregorianCalendar(year, Calendar.JANUARY, 1).getActualMaximum(Calendar.DAY_OF_YEAR)
            // The plant icon withers once spend exceeds the total budget. Its index comes from the
            // book's period month, and days is the elapsed day count.
            val plantImageResId = TotalResult.getFundingIcon(
                isWither = monthSpend > fundingMoney,
                index = DateUtil.getPeriodMonthOf(book.startDay),
                days = amountDay
            )
            // dayOverspending compares the daily average with the budget spread over the whole
            // period (365 or 366 days for a year). A budget of 3000 in a 30-day month allows 100 a
            // day, so an average of 110 is flagged even while the total is under budget.
            val data = FundingData(
                funding = fundingCate,
                book = book,
                year = year,
                month = month,
                money = fundingMoney,
                expend = monthSpend,
                balance = lastMonthMoney,
                excessAmount = overspendMoney,
                averageDay = amountMonthAvgMoney,
                notInFunding = yearSpend,
                cateFundingMoney = countFundingMoney,
                cateFundings = resultList,
                dayOverspending = amountMonthAvgMoney > maxDayMoneyBudget,
                plantImageResId = plantImageResId
            )
            _result.postValue(data)
        }
    }
}
