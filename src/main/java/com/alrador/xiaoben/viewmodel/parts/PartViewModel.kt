/*
 * Builds the data that home-screen widgets show, and manages the saved records that bind widget
 * ids to widget types. getData looks up the record for a widget id and picks a builder by its
 * widgetBaseId: item totals for day, week, month and year, funding figures, a six-week bill
 * calendar, or the assets summary. It then hands a PartResult to the callback on the main
 * dispatcher. bindingWidget saves a new binding, then shows a toast and posts a RefreshEvent, and
 * updateWidgets deletes the records of removed ids. Repository work runs in GlobalScope coroutines
 * on the io dispatcher.
 */
package com.alrador.xiaoben.viewmodel.parts

import app.bill.event.RefreshEvent
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.parts.BillCalendar
import com.alrador.xiaoben.entity.parts.PartAsset
import com.alrador.xiaoben.entity.parts.PartBook
import com.alrador.xiaoben.entity.parts.PartCalendar
import com.alrador.xiaoben.entity.parts.PartData
import com.alrador.xiaoben.entity.parts.PartDesktop
import com.alrador.xiaoben.entity.parts.PartFunding
import com.alrador.xiaoben.entity.parts.PartItem
import com.alrador.xiaoben.entity.parts.PartResult
import com.alrador.xiaoben.entity.parts.PartUser
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.summarizeBills
import com.alrador.xiaoben.utils.trackEvent
import java.util.Calendar
import kotlin.math.ceil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import repository.PartRepository

class PartViewModel(
    val repository: PartRepository,
    val dispatcherProvider: DispatcherProvider
) {

    /**
     * Builds a 42-cell, six-week calendar for the book's period in the given year and month. Bills
     * are loaded once for the whole period and grouped by characters 4 to 8 of their day value,
     * the MMdd part. Each cell then looks up its own MMdd key. The returned totals sum every
     * matching bill, while each cell holds only its own day; cells with no bills keep
     * BillCalendar's defaults.
     */
    private suspend fun getCalendarData(
        book: Book,
        year: Int,
        month: Int
    ): PartCalendar {
        val startMonthLong = DateUtil.getMonthDayStartMillis(year, month, book.startDay)
        val endMonthLong = DateUtil.getMonthDayEndMillis(year, month, book.startDay)
        val startMonthLongString = DateUtil.millisToLong(startMonthLong, "yyyyMMddHHmmss")
        val endMonthLongString = DateUtil.millisToLong(endMonthLong, "yyyyMMddHHmmss")
        val billList = repository.getBillDataByIdsRange(
            listOf(book.id),
            startMonthLongString,
            endMonthLongString
        )
        val billGroup = billList.groupBy {
            it.day.toString().substring(4, 8)
        }
        val billCalendarList = ArrayList<BillCalendar>()
        var totalIncome = 0.0
        var totalExpend = 0.0
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startMonthLong
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the loop adds a day before
        // reading each cell, so the first cell is the Sunday on or before the period start.
        // Example: a Wednesday start (4) steps back to Saturday, and the first add lands on
        // Sunday.
        calendar.add(Calendar.DAY_OF_MONTH, -calendar.get(Calendar.DAY_OF_WEEK))
        for (i in 0 until 42) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val billCalendar = BillCalendar()
            val dayYear = calendar.get(Calendar.YEAR)
            val dayMonth = calendar.get(Calendar.MONTH) + 1
            val dayDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            // Same MMdd form as the group keys, e.g. March 5 gives 0305, so the lookup matches on
            // month and day only.
            val dayOfMonth =
                String.format("%02d%02d", dayMonth, dayDayOfMonth)
            val billList = billGroup[dayOfMonth]
            if (!billList.isNullOrEmpty()) {
                var dayIncome = 0.0
                var dayExpend = 0.0
                billList.forEach {
                    // For bill types 1 and 2 the sign of money decides the side. Income skips
                    // cateId 12, and expense counts only state 0. Subtracting a negative money
                    // keeps expense totals positive.
                    if (it.type in 1 until 3) {
                        val money = it.getShowMoney(0.toLong())
                        if (money >= 0) {
                            if (it.cateId!= 12L) {
                                totalIncome += money
                                dayIncome += money
                            }
                        } else {
                            if (it.state == 0) {
                                totalExpend -= money
                                dayExpend -= money
                            }
                        }
                    } else if (it.type in 3 until 9) {
                        when (it.interestType) {
                            1, 3 -> {
                                val payment = it.interest
                                totalExpend += payment
                                dayExpend += payment
                            }

                            2 -> {
                                val borrow = it.interest
                                totalIncome += borrow
                                dayIncome += borrow
                            }
                        }
                    }
                }
                billCalendar.expend = dayExpend
                billCalendar.income = dayIncome
            }
            billCalendar.year = dayYear
            billCalendar.month = dayMonth
            billCalendar.day = dayDayOfMonth
            val long = calendar.timeInMillis
            billCalendar.isToday = DateUtil.isSameDay(ServerClock.now(), long)
            // Each cell keeps the time of day of startMonthLong, so this marks cells inside the
            // book's period, which can cross a calendar month when startDay is not 1.
            billCalendar.isCurrMonth = long in startMonthLong..endMonthLong
            billCalendarList.add(billCalendar)
        }
        return PartCalendar(
            book.name,
            year,
            month,
            totalIncome,
            totalExpend,
            billCalendarList
        )
    }

    /**
     * fundingType 7 covers the book's period for the given year and month; any other value covers
     * the current calendar year and ignores year and month. Both branches derive the same figures.
     * remaining and overAmount split monthProfit by sign, so at most one of them is non-zero, and
     * percentage is maxIncome as a share of the funding money. With no funding record, every
     * amount is 0.0.
     */
    private suspend fun getFundingData(
        book: Book,
        fundingType: Int,
        year: Int,
        month: Int
    ): PartFunding {
        val bookId = book.id
        if (fundingType == 7) {
            val startMonthLong = DateUtil.getMonthDayStartMillis(year, month, book.startDay)
            val endMonthLong = DateUtil.getMonthDayEndMillis(year, month, book.startDay)
            val timeStr = DateUtil.formatMillis(startMonthLong, "MM.dd") + "-" +
                    DateUtil.formatMillis(endMonthLong, "MM.dd")
            val filterData = repository.getFundingTotalByDay(
                bookId,
                book.startDay, year, month
            )
            val monthFunding = filterData.monthFunding
            if (monthFunding==null){
                return PartFunding(
                    0,
                    timeStr, 0.0, 0.0, 0.0,
                    0.0, 0.0, year, month,
                    TotalResult.getFundingIcon(false, book.startDay, 1)
                )
            }
            val disposableAmount = filterData.monthProfit
            // Example: monthProfit -150.0 gives remaining 0.0 and overAmount 150.0; monthProfit
            // 200.0 gives 200.0 and 0.0.
            val remaining = if (disposableAmount < 0.0) 0.0 else disposableAmount
            val overAmount = if (disposableAmount < 0.0) -disposableAmount else 0.0
            val availableAmount0 = filterData.totalResult2.maxIncome
            var percentage = 0.0
            // The guard leaves percentage at 0.0 when the money is zero or negative. The value is
            // cut to two decimals: maxIncome 1234.5 over money 5000.0 is 0.2469, times 10000 is
            // 2469, and divided by 100.0 is 24.69.
            if (monthFunding.money > 0.0) {
                percentage = ((availableAmount0 / monthFunding.money * 10000).toInt()) / 100.0
            }
            val yearMonthLong = DateUtil.getYearMonthLong(year, month).toString()
            // Days elapsed in the period: up to now for the current period, else the whole period
            var currDays = if (DateUtil.isYearMonthMatch(yearMonthLong, book.startDay)) {
                // 8.64E7 is the number of milliseconds in a day; the Float quotient is rounded up,
                // so 2.1 elapsed days counts as 3.
                ceil(
                    (ServerClock.now() - startMonthLong) / 8.64E7F
                ).toInt()
            } else {
                ceil((endMonthLong - startMonthLong) / 8.64E7F).toInt()
            }
            var flag = TotalResult.getFundingIcon(
                overAmount > 0,
                DateUtil.getPeriodMonthOf(book.startDay),
                currDays
            )
            return PartFunding(
                0,
                timeStr, monthFunding.money, remaining, availableAmount0,
                overAmount, percentage, year, month, flag
            )
        } else {
            // The calendar is built with startDay 1, so this is the plain calendar year whatever
            // the book's startDay.
            val currentYear = DateUtil.getCalendar(startDay = 1).get(Calendar.YEAR)
            val timeStr = currentYear.toString()
            val filterData = repository.getFundingTotalByYear(bookId, currentYear)
            val monthFunding = filterData.monthFunding
            // Year results carry type 1 and month -1, where the period branch carries type 0 and
            // the real month.
            if (monthFunding==null){
                return PartFunding(
                    1,
                    timeStr, 0.0, 0.0, 0.0,
                    0.0, 0.0, currentYear, -1
                )
            }
            val disposableAmount = filterData.monthProfit
            val remaining = if (disposableAmount < 0.0) 0.0 else disposableAmount
            val overAmount = if (disposableAmount < 0.0) -disposableAmount else 0.0
            val availableAmount0 = filterData.totalResult2.maxIncome
            var percentage = 0.0
            if (monthFunding.money > 0.0) {
                try {
                    percentage = ((availableAmount0 / monthFunding.money * 10000).toInt()) / 100.0
                } catch (e: Exception) {
                    TODO("Not yet implemented")
                }
            }
            return PartFunding(
                1,
                timeStr, monthFunding.money, remaining, availableAmount0,
                overAmount, percentage, currentYear, -1
            )
        }
    }

    // Group 0: day, 1: week, 2: month, 3: year
    private suspend fun periodTotal(book: Book, group: Int): TotalResult {
        // Any group other than 0, 1 or 2 falls through to the year range. Only the month range
        // follows the book's startDay.
        val (start, end) = when (group) {
            0 -> DateUtil.getDayStartLong() to DateUtil.getDayEndLong()
            1 -> DateUtil.getWeekStartLong() to DateUtil.getWeekEndLong()
            2 -> DateUtil.getMonthStartLong(startDay = book.startDay) to
                DateUtil.getMonthEndLong(startDay = book.startDay)
            else -> DateUtil.getYearStartLong() to DateUtil.getYearEndLong()
        }
        // All of the book's bills in the range are reduced by summarizeBills; incomeExpendBalance
        // caches one result per group.
        return summarizeBills(repository.getBillDataByIdsRange(listOf(book.id), start, end))
    }

    /**
     * slot is the position inside a group of three: 0 gives expense, 1 gives income, and anything
     * else gives balance.
     */
    private fun amountOf(total: TotalResult, slot: Int): Double = when (slot) {
        0 -> total.expend
        1 -> total.income
        else -> total.balance
    }

    /**
     * Fills each PartItem's amount and reports whether the book has a bill today. It returns null
     * when extendData is not a MutableList, and its elements are cast to PartItem without a check.
     */
    private suspend fun incomeExpendBalance(book: Book, desktop: com.alrador.xiaoben.entity.parts.PartData): PartBook? {
        val extendData = desktop.extendData
        if (extendData !is MutableList<*>) return null
        val items = extendData as MutableList<PartItem>
        // Types 0..11 form four groups of three; each group's total is loaded at most once
        val totals = arrayOfNulls<TotalResult>(4)
        items.forEach { item ->
            val type = item.type
            // Example: type 7 is group 7 / 3 = 2, the month total, and slot 7 % 3 = 1, so the item
            // gets the month's income. Types outside 0 to 11 keep their amount.
            if (type in 0..11) {
                val group = type / 3
                val total = totals[group] ?: periodTotal(book, group).also { totals[group] = it }
                item.amount = amountOf(total, type % 3)
            }
        }
        // Today's bounds are formatted as yyyyMMddHHmmss numbers for the range query; a null
        // format result becomes 0 for that bound.
        val dayStart = DateUtil.formatMillis(
            DateUtil.getDayStartMillis(System.currentTimeMillis()),
            "yyyyMMddHHmmss"
        )?.toLong()
        val dayEnd = DateUtil.formatMillis(
            DateUtil.getDayEndMillis(System.currentTimeMillis()),
            "yyyyMMddHHmmss"
        )?.toLong()
        val todayBills = repository.getBillDataByIdsRange(
            listOf(book.id),
            dayStart ?: 0L,
            dayEnd ?: 0L
        )
        return PartBook(book.name, items, todayBills.isNotEmpty())
    }

    /**
     * Copies the net, positive and negative totals into the desktop's own PartAsset and returns
     * that same object. Any other extendData gives null, although the summary is still loaded.
     */
    private suspend fun richePreview(desktop: com.alrador.xiaoben.entity.parts.PartData): PartAsset? {
        val richeData = repository.selectNormalFormatAssetsAll()
        val ext = desktop.extendData
        if (ext is PartAsset) {
            ext.netRiche = richeData.net
            ext.totalRiche = richeData.positive
            ext.liabilities = richeData.negative
            return ext
        }
        return null
    }

    fun bindingWidget(
        appWidgetId: Int,
        userWidgetId: Long,
        type: Int,
        part: PartData?,
        isVip: Boolean
    ) {
        GlobalScope.launch(dispatcherProvider.io) {
            val result = repository.saveDesktop(
                PartDesktop(appWidgetId, userWidgetId, type)
            )
            // Only a save result above 0 counts as success, and only then is the tracking event
            // sent.
            val actionRes = if (result > 0) {
                val userWidget: PartUser? = part
                // Example: alphaRatio 0.35 becomes "35%"; a null part or ratio sends null.
                val alpha = userWidget?.alphaRatio?.let { "${(it * 100).toInt()}%" }
                trackEvent(
                    "widget_manage",
                    mapOf(
                        "action" to "成功添加小组件",
                        "widget" to mapOf(
                            "way" to "快捷添加",
                            "name" to part?.barLabel,
                            "is_vip_exclusive" to isVip,
                            "background_color" to userWidget?.colorName,
                            "background_transparency" to alpha
                        )
                    )
                )
                R.string.string_app_widget_add_desktop_success
            } else {
                R.string.string_app_widget_add_desktop_fail
            }
            withContext(dispatcherProvider.main) {
                bindingWidgetAction(actionRes)
            }
        }
    }

    /**
     * A null or empty id array deletes nothing, and any error during deletion is swallowed inside
     * DeleteDesktopAction.
     */
    fun updateWidgets(appWidgetIds: IntArray?) {
        GlobalScope.launch(dispatcherProvider.io) {
            deleteDesktopAction(appWidgetIds, this@PartViewModel)
        }
    }

    /**
     * The callback runs on the main dispatcher. It gets code 330 when no record is bound to the id
     * and code 500 when any step throws. Otherwise it gets a result whose data is the record and
     * whose value depends on widgetBaseId.
     */
    fun getData(appWidgetId: Int, callback: (PartResult<Any>) -> Unit) {
        GlobalScope.launch(dispatcherProvider.io) {
            try {
                val book = SpUtil.getDefaultBook()
                val calendar = DateUtil.getCalendar(startDay = book.startDay)
                val year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH is 0-based, hence + 1; year and month come from a calendar built
                // with the book's startDay.
                val month = calendar.get(Calendar.MONTH) + 1
                val desktop = repository.getPartData(appWidgetId)
                val partResult = PartResult<Any>()
                if (desktop == null) {
                    partResult.code = 330
                    partResult.msg = "该小组件未绑定数据"
                    withContext(dispatcherProvider.main) {
                        callback(partResult)
                    }
                    return@launch
                }
                partResult.data = desktop
                // An unlisted widgetBaseId, or a builder that returns null, leaves value unset
                // while data still holds the record.
                when (desktop.widgetBaseId) {
                    "middle_income_expend_balance" ->
                        incomeExpendBalance(book, desktop)?.let { partResult.value = it }

                    "middle_funding" ->
                        partResult.value = getFundingData(book, desktop.fundingType, year, month)

                    "large_calendar_view" ->
                        partResult.value = getCalendarData(book, year, month)

                    "middle_riche_preview" ->
                        richePreview(desktop)?.let { partResult.value = it }

                    "small_quick_chat", "middle_electronic_incense_burning",
                    "small_count_down", "middle_quick_bookkeeping" ->
                        partResult.value = desktop.extendData
                }
                withContext(dispatcherProvider.main) {
                    callback(partResult)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val errorResult = PartResult<Any>()
                errorResult.code = 500
                errorResult.msg = "小组件数据处理异常"
                withContext(dispatcherProvider.main) {
                    callback(errorResult)
                }
            }
        }
    }

    fun updateAppWidget(widgetUser: PartUser, callback: () -> Unit) {
        GlobalScope.launch(dispatcherProvider.io) {
            repository.updateWidgetUser(widgetUser)
            // The callback runs on the io dispatcher right after the update, not on the main
            // thread.
            callback()
        }
    }

    // The save result's message is shown, then screens are asked to refresh
    private fun bindingWidgetAction(messageResId: Int) = BindingWidgetAction(messageResId).run()

    private suspend fun deleteDesktopAction(ids: IntArray?, viewModel: PartViewModel) =
        viewModel.DeleteDesktopAction(ids).run()


    /**
     * run passes the stored result to the stored callback; the Three and Four classes below do the
     * same.
     */
    class GetDataStepTwoAction(
        private val callback: (PartResult<Any>) -> Unit,
        private val result: PartResult<Any>
    ) {

        fun run() {
            callback(result)
        }
    }

    class GetDataStepThreeAction(
        private val callback: (PartResult<Any>) -> Unit,
        private val result: PartResult<Any>
    ) {

        fun run() {
            callback(result)
        }
    }

    class GetDataStepFourAction(
        private val callback: (PartResult<Any>) -> Unit,
        private val result: PartResult<Any>
    ) {
        fun run() {
            callback(result)
        }
    }

    // Deletes the desktops with the given ids; any failure is swallowed.
    inner class DeleteDesktopAction(
        private val ids: IntArray?
    ) {
        /**
         * The ids are copied into a list, so a null or empty array skips the repository call.
         * runCatching discards any exception, so callers cannot tell whether the deletion
         * happened.
         */
        suspend fun run() {
            runCatching {
                val idList = ArrayList<Int>()
                ids?.forEach { idList.add(it) }
                if (idList.isNotEmpty()) {
                    repository.deleteDesktops(idList)
                }
            }
        }
    }

    class BindingWidgetAction(private val messageResId: Int) {
        fun run() {
            // The toast uses the application context; the RefreshEvent then goes to the default
            // EventBus for any subscriber.
            ToastUtils2.showToast(XiaoBenApplication.getContext(), messageResId)
            EventBus.getDefault().post(RefreshEvent())
        }
    }
}
