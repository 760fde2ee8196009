/*
 * Fetches data from the remote API and mirrors it into local data sources or shared preferences.
 * Most sync methods follow one pattern: they call the server and return a failed result untouched.
 * Otherwise they clear the local store, insert the fresh list, and hand back the original result.
 * User settings also drive the activity-interception hook, and category order is pushed to the
 * server before being saved locally. The remaining methods pass straight through to a single data
 * source.
 */
package com.alrador.xiaoben.repository.activity

import app.operation.Operation
import app.operation.OperationTime
import com.alrador.xiaoben.entity.aichat.ChatLevelIcon
import com.alrador.xiaoben.entity.bill.BillPage
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.funding.Funding
import com.alrador.xiaoben.entity.funding.FundingHomeBean
import com.alrador.xiaoben.entity.other.InterceptData
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.entity.user.UserSetting
import com.alrador.xiaoben.repository.BaseBookRepository
import com.alrador.xiaoben.source.datasource.ClassifyDataSource
import com.alrador.xiaoben.source.datasource.ItemDataSource
import com.alrador.xiaoben.source.datasource.ItemLinkDataSource
import com.alrador.xiaoben.source.datasource.RuleDataSource
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.HookInstrumentation
import com.alrador.xiaoben.utils.SpUtil
import javax.inject.Inject
import com.alrador.xiaoben.entity.rule.Rule
import rule.RuleResp
import book.BookSearchResult

class MainRepository @Inject constructor() : BaseBookRepository() {

    /**
     * The four sources below are field-injected lateinit properties, so touching one before
     * injection has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var ruleDataSource: RuleDataSource

    @Inject
    lateinit var cateDataSource: ClassifyDataSource

    @Inject
    lateinit var operationDataSource: ItemDataSource

    @Inject
    lateinit var operationTimeDataSource: ItemLinkDataSource

    /**
     * On success the local rule table is replaced wholesale: deleteAll runs even when data is null
     * or empty, so an empty server list leaves no stored rules. On failure the stored rules stay
     * as they were.
     */
    suspend fun getMatchingRulesList(): Result2<List<RuleResp>> {
        val result = dataApiSource.getMatchingRulesList()
        if (!result.isSuccess) {
            return result
        }
        val ruleList = ArrayList<Rule>()
        val enableIds = ArrayList<Long>()
        result.data?.forEach {
            ruleList.add(it.toRule())
            enableIds.add(it.id)
        }
        ruleDataSource.deleteAll()
        if (ruleList.isNotEmpty()) {
            ruleDataSource.insertRules(ruleList)
        }
        return result
    }

    /**
     * Same replace-all sync as the rules: a successful null or empty list clears stored
     * operations, which is what getLatestOperation later reads from.
     */
    suspend fun getOperationDialog(): Result2<List<Operation>> {
        val result = dataApiSource.getOperationDialog()
        if (!result.isSuccess) {
            return result
        }
        val release = result.data
        operationDataSource.deleteAll()
        if (!release.isNullOrEmpty()) {
            operationDataSource.insertAll(release)
        }
        return result
    }

    /**
     * Falls back to the preference copy when the call fails or returns no body. Otherwise the
     * server copy becomes the stored setting after two local values are carried over.
     */
    suspend fun getUserSetting(): UserSetting? {
        val result = dataApiSource.getUserSetting()
        if (!result.isSuccess) {
            return SpUtil.userSetting
        }
        val origin = SpUtil.userSetting
        val userSetting = result.data
        if (userSetting == null) {
            return origin
        }

        // Keep the locally stored calendar end time when the server sends none
        if (userSetting.calendarEndTime <= 0L) {
            userSetting.calendarEndTime = origin.calendarEndTime
        }
        // Runs before the stored setting is replaced on the next line, while origin still holds
        // the previous object.
        SpUtil.aiImageNum = origin.aiImageNum
        SpUtil.userSetting = userSetting

        // With intercept data, its whitelist links are registered and interception follows its
        // isIntercept flag. Without it, an empty InterceptData is stored and interception is
        // switched off, so an earlier config does not stay active.
        userSetting.getInterceptData()?.let {
            SpUtil.interceptStartActivity = it
            HookInstrumentation.addUserSchemeLink(it.getWhitelistList())
            HookInstrumentation.setInterceptUserStartActivity(it.isIntercept)
        } ?: run {
            SpUtil.interceptStartActivity = InterceptData()
            HookInstrumentation.setInterceptUserStartActivity(false)
        }
        return userSetting
    }

    suspend fun getAppConfig(): Result2<BookSearchResult> = dataApiSource.getAppConfig()

    suspend fun getLatestOperation(): Operation? =
        operationDataSource.findRange()

    /**
     * Logs a view of operation id for the current user and today's date, returning the Long
     * produced by the insert.
     */
    suspend fun addOperationTimeRecord(id: String): Long =
        operationTimeDataSource.insert(OperationTime(id, SpUtil.getUserId(), DateUtil.getDate()))

    /**
     * Copies each asset's nested reminder fields onto the asset itself before storing. For
     * example, a reminder with dueDay 15 sets the asset's dueDay to 15, while assets with no
     * reminder keep their own values. The user's stored assets are cleared first, even when the
     * new list is empty.
     */
    suspend fun getAssets(): Result2<List<Riche>> {
        val result = dataApiSource.getAssets()
        if (!result.isSuccess) return result

        val data = result.data
        assetsDataSource.deleteAllByUser()
        if (!data.isNullOrEmpty()) {
            data.forEach {
                it.assetReminder?.let { reminder ->
                    it.isReminder = reminder.isReminder
                    it.dueDay = reminder.dueDay
                    it.reminderDay = reminder.reminderDay
                }
            }
            assetsDataSource.insertRiches(data)
        }
        return result
    }

    suspend fun getBillList(userId: Long, size: Int): Result2<BillPage?> =
        dataApiSource.getBillList(userId, size)

    suspend fun getTodayCount(): Int = chatDataSource.countChats()

    /**
     * Returns the same count as getNewMessageCount, from the same data source call.
     */
    suspend fun getTodayVisitCount(): Int = chatDataSource.getNewMessageCount()

    /**
     * Caches the level icon only when the call succeeds with data; the result is returned either
     * way.
     */
    suspend fun getChatLevel(): Result2<ChatLevelIcon> {
        val result = dataApiSource.getChatLevels()
        if (result.isSuccess) {
            result.data?.let { SpUtil.chatLevelIcon = it }
        }
        return result
    }

    suspend fun getNewMessageCount(): Int = chatDataSource.getNewMessageCount()

    suspend fun getFundingHome(userId: Long): Result2<FundingHomeBean> =
        dataApiSource.getFunding(userId)

    suspend fun getFundingIds(funding: List<Funding>): List<Long> =
        fundingDataSource.insertFundingList(funding)

    suspend fun countByIds(ids: List<Long>): Int = fundingDataSource.deleteFundingList(ids)

    /**
     * Assigns sort from list position, so [A, B, C] gets sorts 0, 1, 2 and ids are sent in that
     * order. Sort fields change before the request, so on failure the passed objects keep their
     * new values but nothing is saved locally.
     */
    suspend fun updateCateSort(listData: List<Classify>) {
        val ids = ArrayList<Long>()
        listData.forEachIndexed { index, item ->
            ids.add(item.id)
            item.sort = index
        }

        val result = dataApiSource.updateCateSort(ids)
        if (!result.isSuccess) return
        cateDataSource.insertClassifies(listData)
    }

    suspend fun getBook(id: Long): Book? = bookDataSource.getBook(id = id)
}
