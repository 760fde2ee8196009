/*
 * Backs a calendar bill screen by loading one day's bill summary, building a month's per-day
 * calendar markers with totals, and saving a calendar end time setting. Each action launches a
 * coroutine on the io dispatcher, queries the repository for the given book, and posts the result
 * into a private MutableLiveData that the UI reads through a read-only LiveData property. The
 * month builder groups records by consecutive runs of the same day, so it relies on the repository
 * returning them in date order.
 */
package com.alrador.xiaoben.viewmodel.activity.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evretec.library.calendarview.Calendar
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.summarizeBillDetails
import com.alrador.xiaoben.viewmodel.BaseBillViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.repository.CategoryRepository

@HiltViewModel
class CalendarBillViewModel @Inject constructor(
    override val repository: CategoryRepository,
    dispatcherProvider: DispatcherProvider
) : BaseBillViewModel(repository, dispatcherProvider) {
    /**
     * Written only from background coroutines through postValue, since setValue may only be called
     * on the main thread.
     */
    private val monthBill = MutableLiveData<TotalResult>()
    private val dayBill = MutableLiveData<TotalResult>()

    val getMonthBill: LiveData<TotalResult>
        get() = monthBill

    val getDayBill: LiveData<TotalResult>
        get() = dayBill

    /**
     * 获取当天账单
     */
    fun loadDayBill(book: Book, calendarYear: Int, calendarMonth: Int, calendarDay: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            // Covers just the single book and the span from the chosen day's start to its end,
            // summarized by summarizeBillDetails.
            dayBill.postValue(summarizeBillDetails(repository.getBillDataByIdsRange(listOf(book.id),
                DateUtil.getDayStartLong(calendarYear, calendarMonth, calendarDay),
                DateUtil.getDayEndLong(calendarYear, calendarMonth, calendarDay))))
        }
    }

    /**
     * 获取日历月流水及统计图
     */
    fun loadMonthBillList(book: Book, calendarYear: Int, calendarMonth: Int, queryDay: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            val startTime =
                DateUtil.getDayStartOrYearLong(calendarYear, calendarMonth, queryDay)
            val endTime =
                DateUtil.getMonthDayEndLong(calendarYear, calendarMonth, queryDay)
            // LinkedHashMap keeps markers in the order their days first appear in the query
            // result.
            val calendarMap: MutableMap<String, Calendar> = LinkedHashMap()
            var curDay = ""
            var dayExpend = 0.0
            var dayIncome = 0.0
            var expend = 0.0
            var income = 0.0
            // Marker for the day currently being summed; a new instance is created at each day
            // change, so markers already stored in the map are not changed.
            var astGester =
                Calendar()
            repository.getBillDataByIdsRange(listOf(book.id), startTime, endTime).forEachIndexed { i, billData ->
                val dayString: String = kotlin.runCatching {
                    billData.day.toString().substring(0, 8)
                }.getOrNull() ?: ""
                // The first record only opens the first group, because there is no earlier day to
                // store yet.
                if (i == 0) {
                    curDay = dayString
                    astGester.year = kotlin.runCatching {
                        curDay.substring(0, 4).toInt()
                    }.getOrNull() ?: 0
                    astGester.month = kotlin.runCatching {
                        curDay.substring(4, 6).toInt()
                    }.getOrNull() ?: 0
                    astGester.day = kotlin.runCatching {
                        curDay.substring(6, 8).toInt()
                    }.getOrNull() ?: 0
                } else {
                    // When the day changes, the finished day is stored with scheme
                    // "expend*income", for example "12.5*0.0". Days whose day part failed to parse
                    // (day 0) are not stored, but their amounts still count toward the month
                    // totals.
                    if (!curDay.equals(dayString)) {
                        astGester.scheme = "$dayExpend*$dayIncome"
                        if (astGester.day > 0)
                            calendarMap[astGester.toString()] = astGester
                        curDay = dayString
                        astGester = Calendar()
                        astGester.year = kotlin.runCatching {
                            curDay.substring(0, 4).toInt()
                        }.getOrNull() ?: 0
                        astGester.month = kotlin.runCatching {
                            curDay.substring(4, 6).toInt()
                        }.getOrNull() ?: 0
                        astGester.day = kotlin.runCatching {
                            curDay.substring(6, 8).toInt()
                        }.getOrNull() ?: 0

                        // Resetting here keeps each day's sums separate while the month totals
                        // keep growing.
                        dayExpend = 0.0
                        dayIncome = 0.0
                    }
                }
                // Type 2 adds money to income and type 1 adds it to expense. For types 3 to 8 only
                // a positive interest counts: interestType 1 or 3 goes to expense and 2 goes to
                // income. The money of those types and all other types is ignored.
                if (billData.billType == 2) {
                    income += billData.money
                    dayIncome += billData.money
                } else if (billData.billType == 1) {
                    expend += billData.money
                    dayExpend += billData.money
                } else if (billData.billType >= 3 && billData.billType < 9) {
                    if (billData.interest>0) {
                        when {
                            billData.interestType == 1 -> {
                                expend += billData.interest
                                dayExpend += billData.interest
                            }
                            billData.interestType == 2 -> {
                                income += billData.interest
                                dayIncome += billData.interest

                            }
                            billData.interestType == 3 -> {
                                expend += billData.interest
                                dayExpend += billData.interest
                            }
                        }
                    }
                }
            }
            //最后一条单独添加，否则在循环中计算，总有个bug计算不到最后一天的数据
            astGester.scheme = "$dayExpend*$dayIncome"
            // Stores the last open day, which the loop never closes. With no records, day stays 0,
            // so the map stays empty and all totals are 0.0.
            if (astGester.day > 0)
                calendarMap[astGester.toString()] = astGester
            // For example, income 100.0 and expend 30.0 give a balance of 70.0.
            monthBill.postValue(
                TotalResult(
                    balance = income - expend,
                    expend = expend,
                    income = income,
                    calendarMap = calendarMap
                )
            )
        }
    }

    /**
     * 提交日历总统计结束日期
     */
    fun submitCalendarEndTime(calendarEndTime: Long) {
        viewModelScope.launch(dispatcherProvider.io) {
            // The local user setting is updated only after the remote send succeeds; a failure
            // leaves the setting unchanged and is not reported to the UI.
            val Result = repository.sendPair("calendarEndTime", calendarEndTime.toString())
            if (Result.isSuccess) {
                val userSetting = AccountManager.getUserSetting()
                userSetting.calendarEndTime = calendarEndTime
                AccountManager.setUserSetting(userSetting)
            }
        }
    }
}
