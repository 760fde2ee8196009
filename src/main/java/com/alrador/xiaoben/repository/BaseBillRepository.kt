/*
 * Wraps the bill, chat and asset data sources, adds change notifications to bill writes, and
 * builds budget-aware funding summaries. A write goes to billDataSource; only a positive count or
 * a non-empty id list leads to a PushBillEvent posted on the default EventBus and a call to
 * AppUsageMonitorService.requestBill(). Each summary method follows the same path: DateUtil turns
 * a year or month into start and end times, one of three query helpers fetches BillData,
 * summarizeBills totals it, and FundingSummary2 receives budgets from queryFunding, getFunding and
 * findFunding inherited from BaseFundingRepository. handlerBill merges server records into the
 * local store.
 */
package com.alrador.xiaoben.repository

import app.bill.event.PushBillEvent
import app.funding.FundingSummary2
import com.alrador.xiaoben.entity.aichat.ChatMsgType
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.BillRecord
import com.alrador.xiaoben.entity.bill.BillRequest
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.service.AppUsageMonitorService
import com.alrador.xiaoben.source.datasource.BillDataSource
import com.alrador.xiaoben.source.datasource.ChatDataSource
import com.alrador.xiaoben.source.datasource.RichesDataSource
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.summarizeBills
import com.alrador.xiaoben.utils.summarizeRiches
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@Suppress("unused")
abstract class BaseBillRepository : BaseFundingRepository() {

    /**
     * Used by nearly every method here; as a lateinit property it throws
     * UninitializedPropertyAccessException if read before injection.
     */
    @Inject
    lateinit var billDataSource: BillDataSource

    @Inject
    lateinit var chatDataSource: ChatDataSource  // 会话聊天源

    @Inject
    lateinit var assetsDataSource: RichesDataSource  // 资产数据源


    /**
     * 根据账单ID列表获取账单数据
     */
    suspend fun getBillDataByIdStrings(billIdList: List<String>): List<BillData> {
        return billDataSource.fetchBillDataByIdStrings(billIdList)
    }


    /**
     * 查询所有账单数据
     */
    suspend fun getAllBills(): List<Bill> {
        return billDataSource.fetchAllBills()
    }


    /**
     * 修改账单数据
     */
    suspend fun updateBill(bill: Bill): Int {
        // The returned count decides the side effects, so a save that touches no row broadcasts
        // nothing.
        val res = billDataSource.saveBill(bill)
        if (res > 0) {
            // 发布事件
            EventBus.getDefault().post(PushBillEvent())
            AppUsageMonitorService.requestBill()
        }
        return res
    }


    /**
     * 保存账单数据
     */
    suspend fun saveBills(bills: List<Bill>): Int {
        // Unlike updateBill, this batch path posts no event and does not call requestBill.
        return billDataSource.updateBills(bills)
    }


    /**
     * 提交账单， 上传服务器
     */
    suspend fun uploadBills(bills: List<BillRequest>): Result2<Any> {
        // dataApiSource comes from the base class, and its Result2 is returned unchanged.
        return dataApiSource.uploadBills(bills)
    }


    /**
     * 删除账单
     * type 为 1000 或 1001 时按账本方式删除，其他按默认方式删除
     */
    suspend fun deleteBill(bill: Bill, type: Int): Int {
        // Only types 1000 and 1001 use the book-specific delete; for example type 1000 calls
        // deleteBillByKeyForBook and type 5 calls deleteBillByKey. Both are keyed by clientId plus
        // userId.
        val res = if (type == 1000 || type == 1001) {
            billDataSource.deleteBillByKeyForBook(bill.clientId, bill.userId)
        } else {
            // 默认
            billDataSource.deleteBillByKey(bill.clientId, bill.userId)
        }
        // A zero or negative count returns at once, leaving the chat untouched and posting no
        // event.
        if (res <= 0) return res

        // 删除会话消息
        val chat = chatDataSource.getChat(bill.clientId)
        // With no chat for this clientId, msgType is null and the cleanup is skipped, but the
        // event below is still posted.
        val msgType = chat?.msgType
        chat?.let {
            when(msgType) {
                // 当 msgType == BILL ，直接删除聊天
                ChatMsgType.BILL.type -> {
                    chatDataSource.deleteChatData(chat.chatId)
                }

                // 当 msgType == MULTI_BILL，判断是否有多条记录；
                // 有记录，取第一条的 clientId 作为 relevanceId 重新存入数据库
                // 只剩一条，更改为 msgType = BILL; expand = null
                ChatMsgType.MULTI_BILL.type -> {
                    // expandList holds the bill ids grouped in the chat, and the lookup runs after
                    // the delete above. Example: if three ids give two bills, relevanceId moves to
                    // the first and the chat stays MULTI_BILL; if they give one bill, the chat
                    // becomes BILL with expand cleared.
                    val expand = chat.expandList
                    // 没有多条, 直接删除聊天数据
                    if (expand.isEmpty()) {
                        chatDataSource.deleteChatData(chat.chatId)
                    } else {
                        // 有多条，查询
                        val list = billDataSource.fetchBillDataByIdStrings(expand)
                        // 账单为空，直接删除
                        if (list.isEmpty()) {
                            chatDataSource.deleteChatData(chat.chatId)
                        } else {
                            // relevanceId is pointed at a bill that the lookup still returns.
                            chat.relevanceId = list[0].clientId // 获取第一条的ClientId
                            if (list.size <= 1) {
                                chat.msgType = ChatMsgType.BILL.type
                                chat.expand = null
                            }
                            chatDataSource.updateChat(chat)
                        }
                    }
                }
                else -> {}
            }
        }
        // 发布事件
        EventBus.getDefault().post(PushBillEvent())
        // Runs for every positive delete, whether or not a chat existed or was changed.
        AppUsageMonitorService.requestBill()
        return res
    }

    /**
     * 保存账单数据
     */
    suspend fun deleteBills(bills: List<Bill>): Int {
        // Hands the list to billDataSource.insertBills and returns its count; handlerBill sends
        // server records flagged isDeleted through here.
        return billDataSource.insertBills(bills)
    }


    /**
     * 根据账单ClientId删除数据
     */
    suspend fun deleteBillByClientId(clientId: String, userId: Long): Int {
        // Always uses the default delete and, unlike deleteBill, leaves chat messages alone.
        val res = billDataSource.deleteBillByKey(clientId, userId)
        if (res > 0) {
            // 发布事件
            EventBus.getDefault().post(PushBillEvent())
            AppUsageMonitorService.requestBill()
        }
        return res
    }


    /**
     * Deletes the bills with these client ids on the server (the sync of locally deleted bills).
     */
    @Suppress("unused")
    suspend fun getBillResultsByIds(ids: List<String>): Result2<Any> {
        return dataApiSource.deleteBill(ids)
    }

    /**
     * 统计账单数量
     */
    suspend fun countBills(): Int {
        // Counts through countBillsByUserId, while countAllBills below uses a separate data source
        // query.
        return billDataSource.countBillsByUserId()
    }


    /**
     * 查询某天某一种类型的总收入/支出
     *
     * @Param year、month：当前月份
     * @Param type key
     */
    suspend fun getFundingTotalByDay(
        billBookId: Long,
        type: Int,
        year: Int,
        month: Int,
    ): FundingSummary2 {
        // The range depends on type, since it is passed to both DateUtil calls. The budget key is
        // the formatted year-month parsed with toInt, so a non-numeric string throws
        // NumberFormatException.
        val start = DateUtil.getDayStartOrYearLong(year, month, type)
        val end = DateUtil.getMonthDayEndLong(year, month, type)
        val yearMonth = DateUtil.formatYearMonth(year, month).toInt()
        val period = 0  // 月周期
        return getFundingTotalByType(billBookId, start, end, yearMonth, period)
    }


    /**
     * 查询本月某个类别下所有账单金额总和
     */
    suspend fun getFundingTotalByCateMonth(
        billBookId: Long,
        type: Int,
        cateId: Long,
        year: Int,
        month :Int
    ): FundingSummary2 {
        val monthStart = DateUtil.getDayStartOrYearLong(year, month, type)
        val monthEnd = DateUtil.getMonthDayEndLong(year, month, type)
        // The true flag is forwarded as isRegular.
        val billData = queryBillsWithin(listOf(billBookId), cateId, monthStart, monthEnd, true)
        val summary = summarizeBills(billData)
        val fundingSummary = FundingSummary2(summary)
        // The same key and period 0 are used for both budget lookups. The slot names don't follow
        // the period: here monthFunding holds the overall budget and dayFunding holds the category
        // budget.
        val monthKey = DateUtil.formatYearMonth(year, month).toInt()
        // 查询月预算
        fundingSummary.monthFunding = queryFunding(billBookId, monthKey, 0)
        // 查询小类预算
        fundingSummary.dayFunding = getFunding(billBookId, monthKey, cateId, 0)
        return fundingSummary
    }

    /**
     * 查询本月子类别下所有账单金额总和
     */
    suspend fun getFundingTotalBySubCateMonth(
        billBookId: Long,
        type: Int,
        parentCateId: Long,
        subCateId: Long,
        year: Int,
        month :Int
    ): FundingSummary2 {
        val monthStart = DateUtil.getDayStartOrYearLong(year, month, type)
        val monthEnd = DateUtil.getMonthDayEndLong(year, month, type)
        // parentCateId is used for the category budget and subCateId for the subcategory budget,
        // which goes into weekFunding.
        val billData = queryBillsByParams(listOf(billBookId), parentCateId, subCateId, monthStart, monthEnd, true)
        val summary = summarizeBills(billData)
        val fundingSummary = FundingSummary2(summary)
        val monthKey = DateUtil.formatYearMonth(year, month).toInt()
        // 查询月预算
        fundingSummary.monthFunding = queryFunding(billBookId, monthKey, 0)
        // 查询小类预算
        fundingSummary.dayFunding = getFunding(billBookId, monthKey, parentCateId, 0)
        // 查询子类预算
        fundingSummary.weekFunding = findFunding(billBookId, monthKey, parentCateId, subCateId, 0)
        return fundingSummary
    }

    /**
     * 查询某年某一种类型的总收入/支出
     *
     * @Param billBookId: 账本id
     * @Param year：当前年份 如：2023
     */
    suspend fun getFundingTotalByYear(
        billBookId: Long,
        year: Int,
    ): FundingSummary2 {
        // Covers January's start through December's end. The budget key is the plain year, for
        // example 2023, with period 1, not a formatted year-month.
        val start = DateUtil.getMonthStartOrYearLong(year, 1)
        val end = DateUtil.getMonthEndOrYearLong(year, 12)
        val period = 1  // 年周期
        return getFundingTotalByType(billBookId, start, end, year, period)
    }


    /**
     * 查询某年某个类别下总金额
     *
     * @Param billBookId: 账本id
     * @Param year：当前年份 如：2023
     */
    suspend fun getFundingTotalByCateYear(
        billBookId: Long,
        cateId: Long,
        year: Int,
    ): FundingSummary2 {
        val start = DateUtil.getMonthStartOrYearLong(year, 1)
        val end = DateUtil.getMonthEndOrYearLong(year, 12)
        // Same shape as the monthly category summary, but with period 1 and the year as the budget
        // key.
        val billData = queryBillsWithin(listOf(billBookId), cateId, start, end, true)
        val summary = summarizeBills(billData)
        val fundingSummary = FundingSummary2(summary)
        // 查询年预算
        fundingSummary.monthFunding = queryFunding(billBookId, year, 1)
        // 查询小类预算
        fundingSummary.dayFunding = getFunding(billBookId, year, cateId, 1)
        return fundingSummary
    }


    /**
     * 查询某天某一种类型的总收入
     */
    suspend fun getFundingTotalByType(
        billBookId: Long,
        start: Long,
        end: Long,
        yearMonth: Int,
        period: Int,
    ): FundingSummary2 {
        // Shared by getFundingTotalByDay (period 0) and getFundingTotalByYear (period 1). Only
        // monthFunding is filled, so the other slots keep whatever FundingSummary2(summary) sets.
        val billData = queryBillsByTime(listOf(billBookId), start, end, true)
        val summary = summarizeBills(billData)
        val fundingSummary = FundingSummary2(summary)
        // 查询预算
        fundingSummary.monthFunding = queryFunding(billBookId, yearMonth, period)
        return fundingSummary
    }

    /**
     * 查询某年某个子类别下总金额
     *
     * @Param billBookId: 账本id
     * @Param year：当前年份 如：2023
     */
    suspend fun getFundingTotalBySubCateYear(
        billBookId: Long,
        cateId: Long,
        subCateId: Long,
        year: Int,
    ): FundingSummary2 {
        val start = DateUtil.getMonthStartOrYearLong(year, 1)
        val end = DateUtil.getMonthEndOrYearLong(year, 12)
        // Yearly twin of getFundingTotalBySubCateMonth, filling the same three budget slots with
        // period 1.
        val billData = queryBillsByParams(listOf(billBookId), cateId, subCateId, start, end, true)
        val summary = summarizeBills(billData)
        val fundingSummary = FundingSummary2(summary)
        // 查询年预算
        fundingSummary.monthFunding = queryFunding(billBookId, year, 1)
        // 查询小类预算
        fundingSummary.dayFunding = getFunding(billBookId, year, cateId, 1)
        // 查询子类预算
        fundingSummary.weekFunding = findFunding(billBookId, year, cateId, subCateId, 1)
        return fundingSummary
    }


    /**
     * 根据子类ID查询账单数据
     */
    suspend fun queryBillsByParams(
        bookIds: List<Long>,
        cateId: Long,
        subCateId: Long,
        startTime: Long,
        endTime: Long,
        isRegular: Boolean
    ): List<BillData> {
        // Filters by book ids, category, subcategory and time range, and forwards isRegular
        // untouched.
        return billDataSource.fetchBillDataByIdsAndFlag(
            bookIds, cateId, subCateId, startTime, endTime, isRegular)
    }


    /**
     * 根据小类ID查询账单数据
     */
    suspend fun queryBillsWithin(
        bookId: List<Long>,
        cateId: Long,
        startTime: Long,
        endTime: Long,
        isRegular: Boolean
    ): List<BillData> {
        // Same as queryBillsByParams without the subcategory filter.
        return billDataSource.fetchBillDataByIdsAndFlagRange(
            bookId, cateId, startTime, endTime, isRegular)
    }


    /**
     * 获取某天或某年的账单数据
     */
    suspend fun queryBillsByTime(
        bookId: List<Long>,
        startTime: Long,
        endTime: Long,
        isRegular: Boolean
    ): List<BillData> {
        // Filters by book ids and time only; this is the query used for the whole-book totals.
        return billDataSource.fetchBillDataByIdsAndFlagInRange(bookId, startTime, endTime, isRegular)
    }


    /**
     * 统计所有历史数据
     */
    suspend fun countAllBills(): Int {
        return billDataSource.countAllBills()
    }


    /**
     * 处理新增账单数据
     */
    suspend fun handlerBill(ls: List<BillRecord>?): Boolean {
        // 本地所有历史账单
        val localBills = getAllBills()
        // Server records are sorted into an insert bucket and a delete bucket in one pass; a null
        // list leaves both empty and the method returns true.
        val insertBills = arrayListOf<Bill>()
        val deleteBills = arrayListOf<Bill>()

        // 传入数据处理
        ls?.forEach {
            // The isDeleted flag on the converted Bill alone decides which bucket the record goes
            // into.
            val serverBill = it.toBill()
            if (!serverBill.isDeleted) {

                // 本地是否有该账单
                val local = localBills.find { b ->
                    serverBill.clientId == b.clientId && serverBill.userId == b.userId
                }

                // 本地无，直接插入; 或者 本地有，更新后数据更大，直接插入/更新
                if (local == null || local.status == 1 || local.updateTime < serverBill.updateTime) {
                    // A server bill is kept if there is no local match on clientId and userId, if
                    // the local status is 1, or if the server updateTime is newer. Example: local
                    // 300 and server 200 is skipped unless status is 1; equal times are also
                    // skipped.
                    insertBills.add(serverBill)
                }
            } else deleteBills.add(serverBill)
        }

        // 处理已删除的账单
        if (deleteBills.isNotEmpty()) {
            // The delete result is ignored; the Boolean returned reports only the insert step.
            deleteBills(deleteBills)
        }

        // 执行插入数据库数据
        return if (insertBills.isNotEmpty()) {
            // With the default isNotifySubmit of false, no PushBillEvent is posted, but
            // requestBill still runs when ids come back; success means at least one id returned.
            val insets = insertBills(insertBills)
            insets.size > 0
        } else true
    }


    /**
     * 插入更新后的账单数据
     * @param isNotifySubmit 是否需要提交数据
     */
    suspend fun insertBill(bill: Bill, isNotifySubmit: Boolean = true): Long {
        // A positive id always triggers requestBill; the event is posted only when isNotifySubmit
        // is true, which is the default here.
        val id = billDataSource.insertBillAndGetId(bill)
        if (id > 0) {

            if (isNotifySubmit) EventBus.getDefault().post(PushBillEvent())
            AppUsageMonitorService.requestBill()
        }
        return id
    }

    /**
     * 批量插入更新后的账单数据
     * @param isNotifySubmit 是否需要提交数据
     */
    suspend fun insertBills(bills: List<Bill>, isNotifySubmit: Boolean = false): List<Long> {
        // Same rule as insertBill, except isNotifySubmit defaults to false, so batch inserts post
        // no event unless asked.
        val ls = billDataSource.insertBillsAndGetIds(bills)
        if (ls.isNotEmpty()) {
            if (isNotifySubmit) EventBus.getDefault().post(PushBillEvent())
            AppUsageMonitorService.requestBill()
        }
        return ls
    }


    /**
     * 根据时间段查询账单数据
     */
    suspend fun getBillDataRange(startTime: Long, endTime: Long): List<BillData> {
        return billDataSource.fetchBillDataBetween(startTime, endTime)
    }

    /**
     * 根据id选择资产
     */
    suspend fun getRicheById(id: Long): Riche? {
        return assetsDataSource.selectById(id)
    }

    /**
     * 根据类型查询资产类型
     */
    suspend fun selectAssetsByType(
        ls: List<Int>,
        excludes: List<Int> = arrayListOf(),
        bookId: Long = 0L
    ): List<Any> {

        // Assets are filtered by the included types, the excluded types and bookId, which defaults
        // to 0L. Their assetIds are then used as the ids for the bill lookup below.
        val riches = assetsDataSource.selectByType(ls, excludes, bookId)
        val ids = riches.map { it.assetId }

        // 查询资产相关账单
        val bills = getBillsByIds(ids)

        // 统计账单
        val list = summarizeRiches(billsList = bills, richsList = riches)
        // summarizeRiches may return a null list, and that case becomes an empty list.
        return list.list ?: emptyList()
    }

    /**
     * 根据id查询账单数据
     */
    suspend fun getBillsByIds(ids: List<Long>): List<Bill> {
        return billDataSource.fetchBillsByIds(ids)
    }


    /**
     * 根据 ClientId 查询 BillData 数据
     */
    suspend fun getBillDataByClientId(clientId: String): BillData? {
        // Returns null when no BillData matches the clientId.
        return billDataSource.fetchBillDataByClientId(clientId)
    }

    /**
     * 根据id查询账单数据时间
     */
    suspend fun getBillDataByIdsRange(ids: List<Long>, startTime: Long, endTime: Long): List<BillData> {
        return billDataSource.fetchBillDataByIdsInRange(ids, startTime, endTime)
    }


    /**
     * 根据id、类型查询账单
     */
    suspend fun getBillDataByIdsType(
        ids: List<Long>,
        type: Int,
        start: Long,
        end: Long
    ): List<BillData> {
        return billDataSource.fetchBillDataByIdsAndType(ids, type, start, end)
    }


    /**
     * 根据账本、时间
     */
    suspend fun getBillDataByBookRange(startTime: Long, endTime: Long, bookId: Long): List<BillData> {
        // This method takes (startTime, endTime, bookId) but passes them as (bookId, startTime,
        // endTime), so keep the order when changing either signature.
        return billDataSource.findBillDataInRange(bookId, startTime, endTime)
    }
}
