/*
 * Loads one account's bill totals for a year, month or day and reports whether earlier or later
 * bills exist. Each public check posts its result to its own LiveData from a coroutine on the IO
 * dispatcher. The three loaders share no state, so they may run in any order.
 */
package com.alrador.xiaoben.viewmodel.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.awaitSuspend
import app.repo.wiring.IdBatchRepository
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.summarizeBillDetails
import com.alrador.xiaoben.viewmodel.BaseBillViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HomeChildViewModel @Inject constructor(

    override val repository: IdBatchRepository,
    dispatcherProvider: DispatcherProvider,
) : BaseBillViewModel(repository, dispatcherProvider) {


    /**
     * Written only through postValue from background coroutines; the UI reads it through
     * getBillList.
     */
    private val billList: MutableLiveData<TotalResult> =
        MutableLiveData<TotalResult>()

    private val hasNextMonth = MutableLiveData<Boolean>()
    private val hasPreviousMonth = MutableLiveData<Boolean>()

    fun loadBillList(id: Long, year: Int, month: Int, day: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            // 需要查询的天数范围
            val dayStart = DateUtil.getDayStartOrYearLong(year, month, day)
            val dayEnd = DateUtil.getMonthDayEndLong(year, month, day)

            val totalResult = summarizeBillDetails(
                repository.getBillDataByIdsRange(
                    listOf(id), dayStart, dayEnd
                )
            )

            // 检查一下，该账户在这个时间段是否有资金记录，如果有的话，计算当前时间段，可花费的金额
            val flag: Int
            // A month of zero or below means a whole-year period, and flag and currentTime both
            // follow that choice; for example, month 0 gives flag 1 and currentTime equal to year.
            flag = if (month > 0) {
                0
            } else {
                1
            }


            val currentTime: Int = if (month > 0) {
                DateUtil.formatYearMonth(year, month).toInt()
            } else {
                year
            }

            // 查询当前时间段的资金记录
            val flagId = repository.queryFunding(id, currentTime, flag)
            if (flagId != null) {
                // Building BigDecimals from the doubles' strings keeps the subtraction free of
                // binary rounding; for example, money 5000.0 minus maxIncome 1200.5 gives 3799.5.
                // With no funding record, maxExpend keeps the value from summarizeBillDetails.
                totalResult.maxExpend = BigDecimal(flagId.money.toString()).subtract(
                    BigDecimal(
                        totalResult.maxIncome.toString()
                    )
                ).toDouble()
            }

            // postValue is required because this coroutine runs off the main thread.
            billList.postValue(totalResult)
        }
    }

    fun getBillList(): LiveData<TotalResult> = billList

    /**
     * 查询本月是否有下个月的账单
     */
    fun getHasNextMonth(): LiveData<Boolean> {
        return hasNextMonth
    }

    /**
     * 查询本月是否有下个月的账单
     */
    fun checkNextMonth(id: Long, year: Int, month: Int, day: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            // awaitSuspend suspends until queryLastId hands its id to the callback.
            val maxId = awaitSuspend<Long> { repository.queryLastId(
                listOf(id), it
            ) }
            // A non-positive id counts as no bills, so it posts false instead of being compared
            // with a date.
            if (maxId <= 0) {
                hasNextMonth.postValue(false)
                return@launch
            }
            hasNextMonth.postValue(maxId >= DateUtil.getDayStartOrYearLong(year, month, day))
        }
    }


    fun getHasPreviousMonth(): LiveData<Boolean> {
        return hasPreviousMonth
    }

    /**
     * 查询本月是否有上个月的账单
     */
    fun checkPreviousMonth(id: Long, year: Int, month: Int, day: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            val minId = awaitSuspend<Long> { repository.queryFirstId(
                listOf(id), it
            ) }
            if (minId <= 0) {
                hasPreviousMonth.postValue(false)
                return@launch
            }
            // The end bound of the current year and month, using the caller's day argument.
            val curMonthEnd = DateUtil.getMonthDayEndLong(
                DateUtil.getCurrentYear(),
                DateUtil.getCurrentMonth(),
                day
            )
            val selectMonthEnd = DateUtil.getMonthDayEndLong(
                year,
                month,
                day
            )

            // When the selected period is the current one, an earlier period is always reported,
            // whatever minId is.
            if (selectMonthEnd == curMonthEnd) {
                hasPreviousMonth.postValue(true)
                return@launch
            }

            // Otherwise it is true only when the first id is at or before the end of the selected
            // period.
            hasPreviousMonth.postValue(minId <= DateUtil.getMonthDayEndLong(
                year, month, day
            ))

        }
    }



}
