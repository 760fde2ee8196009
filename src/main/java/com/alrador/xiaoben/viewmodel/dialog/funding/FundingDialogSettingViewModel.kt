/*
 * Backs a budget (Funding) dialog: it checks a budget amount against related budgets of the same
 * book, date and funding type, saves or deletes budgets, loads the stored budget that matches the
 * dialog, and sends analytics events. Each public method launches a coroutine and publishes its
 * outcome through a LiveData the dialog observes. A budget's level comes from its ids: cateId and
 * subCateId both 0 is the total budget, cateId > 0 with subCateId 0 is a first-level category
 * budget, and anything else is a second-level one. fundingAgent reads the state left by
 * checkFunding and addOrUpdate, the verdict in checkStatus and the pre-save budgets in
 * primeFunding and secondFunding, to choose which extra events to send and whether to label them
 * new or edited.
 */
package com.alrador.xiaoben.viewmodel.dialog.funding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.funding.Funding
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.utils.trackEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.FundingRepository

/**
 * Its coroutines run on the main dispatcher, as the LiveData below are set with setValue; the
 * database and network calls are suspend functions that leave the main thread themselves.
 */
@HiltViewModel
class FundingDialogSettingViewModel @Inject constructor(
    override val repository: FundingRepository,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * checkFunding 的校验结果：1 表示通过，2~6 表示不同的未通过情形
     */
    private val checkStatus = MutableLiveData<Int>()
    val checkStatusLiveData: LiveData<Int> = checkStatus

    /**
     * Receives the saveFunding result from addOrUpdate, whether it succeeded or failed.
     */
    private val fundingListLive = MutableLiveData<Result2<List<Funding>>>()
    val fundingListLiveData: LiveData<Result2<List<Funding>>> = fundingListLive

    /**
     * Set by getLocalFunding with whatever the repository lookup for the funding's level returns.
     */
    private val localFundingLive = MutableLiveData<Funding>()
    val localFundingLiveData: LiveData<Funding> = localFundingLive

    /**
     * The first-level category budget that existed for the saved funding's category before the
     * last addOrUpdate; fundingAgent labels category events "新建预算" when it is null and "编辑预算"
     * otherwise.
     */
    private var primeFunding: Funding? = null
    /**
     * The total budget as it was before the last addOrUpdate, used the same way for total-budget
     * events.
     */
    private var secondFunding: Funding? = null

    /**
     * Receives the result of deleteFunding.
     */
    private val resultLive = MutableLiveData<Result2<Any>>()
    val resultLiveData: LiveData<Result2<Any>> = resultLive

    /**
     * Set to null once fundingAgent has sent its events; it is a done signal and carries no data.
     */
    private val doneLive = MutableLiveData<Any?>()
    val doneLiveData: LiveData<Any?> = doneLive

    /**
     * 新增或者更新Funding
     */
    fun addOrUpdate(funding: Funding) {
        viewModelScope.launch(dispatcherProvider.main()) {
            // Both lookups run before saveFunding so they capture the state before this save;
            // after saving they would find the new record, and every save would be labelled an
            // edit.
            primeFunding =
                repository.getFunding(funding.bookId, funding.date, funding.cateId, funding.fundingType)
            secondFunding = repository.queryFunding(funding.bookId, funding.date, funding.fundingType)
            val result = repository.saveFunding(funding)
            // Only a successful result with data is cached, but every result, failures included,
            // is still posted below.
            if (result.isSuccess && result.data != null) {
                repository.cacheFundings(result.data!!)
            }
            fundingListLive.value = result
        }
    }

    /**
     * 检查
     */
    fun checkFunding(funding: Funding) {
        viewModelScope.launch(dispatcherProvider.main()) {
            // Total budget: it must cover the summed money of every budget returned by
            // listTotalFundings. For example, 300 + 500 = 800, so a total of 700 gives 2, while
            // 800 or more gives 1.
            if (funding.cateId == 0L && funding.subCateId == 0L) {
                //总预算,不能小于总分类预算之和
                val totalFundings =
                    repository.listTotalFundings(
                        funding.bookId,
                        funding.date, funding.fundingType
                    )
                var totalMoney = 0.0
                for (item in totalFundings) {
                    totalMoney += item.money
                }
                checkStatus.value = if (funding.money < totalMoney) {
                    2
                } else {
                    1
                }
                return@launch
            }
            if (funding.cateId > 0 && funding.subCateId == 0L) {
                //一级分类，先判断不小于二级分类之和，再判断各一级分类之和不超过总预算
                val fundings =
                    repository.listCateFundings(
                        funding.bookId,
                        funding.date,
                        funding.cateId,
                        funding.fundingType
                    )
                var totalMoney = 0.0
                for (item in fundings) {
                    totalMoney += item.money
                }
                // Status 3 means the first-level amount is below the sum of the budgets under this
                // category; for example, 150 + 200 = 350 rejects an amount of 300.
                if (funding.money < totalMoney) {
                    checkStatus.value = 3
                    return@launch
                }
                val primeFunding =
                    repository.queryFunding(funding.bookId, funding.date, funding.fundingType)
                // With no total budget there is nothing to compare against, so 5 is returned
                // without summing.
                if (primeFunding == null) {
                    checkStatus.value = 5
                    return@launch
                }
                val totalFundings =
                    repository.listTotalFundings(
                        funding.bookId,
                        funding.date,
                        funding.fundingType
                    )
                // The sum must reflect the budgets as they would be after this save, so this
                // category's entry takes the new amount, or a new entry is appended. Example:
                // entries 300 (this category) and 500, new amount 400, total 800: 400 + 500 = 900
                // > 800 gives 5.
                val findFunding2 = totalFundings.find {
                    it.cateId == funding.cateId
                }
                if (findFunding2 != null) {
                    findFunding2.money = funding.money
                } else {
                    totalFundings.add(Funding(money = funding.money))
                }
                var totalMoney3 = 0.0
                for (item in totalFundings) {
                    totalMoney3 += item.money
                }
                checkStatus.value = if (primeFunding.money < totalMoney3) {
                    5
                } else {
                    1
                }
                return@launch
            }
            //二级分类
            val primeFunding2 = repository.queryFunding(funding.bookId, funding.date, funding.fundingType)
            val primeFunding = repository.getFunding(
                funding.bookId,
                funding.date, funding.cateId, funding.fundingType
            )
            if (primeFunding2 == null && primeFunding == null) {
                checkStatus.value = 6
                return@launch
            } else if (primeFunding2 == null || primeFunding == null) {
                checkStatus.value = 4
                return@launch
            }
            val fundings =
                repository.listCateFundings(
                    funding.bookId,
                    funding.date, funding.cateId, funding.fundingType
                )
            // beforeMoney ends up as the change this edit makes: the new amount minus the stored
            // amount of this sub-category, or the full new amount when none is stored. For
            // example, 100 raised to 150 gives 50.
            var beforeMoney = funding.money
            var totalMoney2 = 0.0
            val findFunding2 = fundings.find {
                it.cateId == funding.cateId && it.subCateId == funding.subCateId
            }
            if (findFunding2 != null) {
                beforeMoney -= findFunding2.money
                findFunding2.money = funding.money
            } else {
                fundings.add(Funding(money = funding.money))
            }
            // totalMoney2 is the parent's sub-budgets with this one at its new amount.
            for (item in fundings) {
                totalMoney2 += item.money
            }
            val totalFundings =
                repository.listAllFundings(
                    funding.bookId,
                    funding.date, funding.fundingType
                )
            val findFunding =
                totalFundings.find { it.cateId == funding.cateId && it.subCateId == funding.subCateId }
            if (findFunding != null) {
                findFunding.money = funding.money
            } else {
                fundings.add(Funding(money = funding.money))
            }
            val totalFundings2 =
                repository.listTotalFundings(
                    funding.bookId,
                    funding.date, funding.fundingType
                )
            // The total-level sum comes from listTotalFundings as stored; adding beforeMoney in
            // the check below accounts for this edit.
            var totalMoney3 = 0.0
            for (item in totalFundings2) {
                totalMoney3 += item.money
            }
            // Example: parent 500, sub-budgets after the edit 600, total budget 1000, stored sum
            // 950, change 50. Since 500 < 600 but 1000 < 1000 is false, the result is 4. If only
            // the total check fails, the result falls through to 1.
            checkStatus.value = if (primeFunding.money < totalMoney2 && primeFunding2.money < totalMoney3 + beforeMoney) {
                6
            } else if (primeFunding.money < totalMoney2) {
                4
            } else {
                1
            }
            return@launch
        }
    }

    /**
     * 删除预算
     */
    fun deleteFunding(Funding: Funding) {
        viewModelScope.launch(dispatcherProvider.main()) {
            // The repository's delete result is posted unchanged for the dialog to react to.
            resultLive.value = repository.deleteFunding(Funding)
        }
    }

    /**
     * Called after the dialog's action. It sends the budget_manage events for that action, then
     * signals doneLiveData.
     */
    fun fundingAgent(bookId: Long, actionName: String, classify: Classify?, funding: Funding) {
        viewModelScope.launch(dispatcherProvider.main()) {

            // This is the last verdict from checkFunding. Null, 1, 2 and 3 match no branch below,
            // so only the basic event is sent.
            val status = checkStatus.value
            when {
                // Deleting sends only the basic event and skips the status-based extras.
                actionName == "删除预算" -> {
                    trackBudgetEvent(actionName, classify, funding)
                    doneLive.value = null
                    return@launch
                }
                // Status 4: the parent category budget is reread and reported with its stored
                // money.
                status == 4 -> {
                    val primeFunding = repository.getFunding(
                        bookId,
                        funding.date,
                        funding.cateId,
                        funding.fundingType
                    )
                    primeFunding?.let {
                        trackCategoryBudgetEvent(
                            if (this@FundingDialogSettingViewModel.primeFunding == null)
                                "新建预算"
                            else
                                "编辑预算", classify, it, it.money
                        )
                    }
                }
                // Status 5: the total budget is reread and reported, labelled through
                // secondFunding.
                status == 5 -> {
                    val primeFunding =
                        repository.queryFunding(bookId, funding.date, funding.fundingType)
                    primeFunding?.let {
                        trackTotalBudgetEvent(
                            if (this@FundingDialogSettingViewModel.secondFunding == null)
                                "新建预算"
                            else
                                "编辑预算", it, it.money
                        )
                    }
                }
                // Status 6 reports both the parent category budget and the total budget.
                status == 6 -> {
                    val primeFunding = repository.getFunding(
                        bookId,
                        funding.date,
                        funding.cateId,
                        funding.fundingType
                    )
                    primeFunding?.let {
                        trackCategoryBudgetEvent(
                            if (this@FundingDialogSettingViewModel.primeFunding == null)
                                "新建预算"
                            else
                                "编辑预算", classify, it, it.money
                        )
                    }

                    val primeFunding2 =
                        repository.queryFunding(bookId, funding.date, funding.fundingType)
                    primeFunding2?.let {
                        trackTotalBudgetEvent(
                            if (this@FundingDialogSettingViewModel.secondFunding == null)
                                "新建预算"
                            else
                                "编辑预算", it, it.money
                        )
                    }
                }
            }

            // Every non-delete path ends with the event for the funding itself, after any extra
            // events.
            trackBudgetEvent(actionName, classify, funding)

            doneLive.value = null
        }
    }

    /**
     * 根据条件查找到本地预算funding
     */
    fun getLocalFunding(funding: Funding) {
        viewModelScope.launch(dispatcherProvider.main()) {
            when {
                // This picks the same level lookup as checkFunding: the total budget, the
                // first-level budget, or a second-level budget found by both ids.
                funding.cateId == 0L && funding.subCateId == 0L -> {
                    localFundingLive.value =
                        repository.queryFunding(funding.bookId, funding.date, funding.fundingType)
                }
                funding.cateId > 0L && funding.subCateId == 0L -> {
                    localFundingLive.value =
                        repository.getFunding(
                            funding.bookId, funding.date, funding.cateId,
                            funding.fundingType
                        )
                }
                else -> {
                    localFundingLive.value = repository.findFunding(
                        funding.bookId,
                        funding.date,
                        funding.cateId,
                        funding.subCateId,
                        funding.fundingType
                    )
                }
            }
        }
    }

    /**
     * Builds a budget_manage event whose params hold the action and a nested budget map.
     * fundingType 0 yields monthly labels and any other value yearly ones. Only the monthly
     * branches add category names, taken from classify and empty when it is null.
     */
    private fun trackBudgetEvent(type: String, classify: Classify?, funding: Funding) {
        val budgetParams = mutableMapOf<String, Any>()

        budgetParams["amount"] = funding.money

        if (funding.fundingType == 0) {
            if (funding.cateId == 0L && funding.subCateId == 0L) {
                budgetParams["type"] =
                    "月总预算"
            } else if (funding.subCateId == 0L) {
                budgetParams["type"] =
                    "月一级分类预算"
                budgetParams["main_category"] =
                    classify?.title.orEmpty()
            } else {
                budgetParams["type"] =
                    "月二级分类预算"
                budgetParams["main_category"] =
                    classify?.parentIcon.orEmpty()
                budgetParams["sub_category"] =
                    classify?.title.orEmpty()
            }
        } else {
            if (funding.cateId == 0L && funding.subCateId == 0L) {
                budgetParams["type"] =
                    "年总预算"
            } else if (funding.subCateId == 0L) {
                budgetParams["type"] =
                    "年一级分类预算"
            } else {
                budgetParams["type"] =
                    "年二级分类预算"
            }
        }
        val params = mutableMapOf<String, Any>()
        params["action"] = type
        params["budget"] = budgetParams
        trackEvent("budget_manage", params)
    }

    /**
     * Always reports a first-level category budget. The amount is passed separately from the
     * funding, and only the monthly form adds main_category.
     */
    private fun trackCategoryBudgetEvent(
        type: String,
        classify: Classify?,
        funding: Funding,
        money: Double
    ) {
        val budgetParams = mutableMapOf<String, Any>()

        budgetParams["amount"] = money

        if (funding.fundingType == 0) {
            budgetParams["type"] =
                "月一级分类预算"
            budgetParams["main_category"] =
                classify?.parentIcon.orEmpty()
        } else {
            budgetParams["type"] =
                "年一级分类预算"
        }
        val params = mutableMapOf<String, Any>()
        params["action"] = type
        params["budget"] = budgetParams
        trackEvent("budget_manage", params)
    }

    /**
     * Reports a total budget, monthly when fundingType is 0 and yearly otherwise, with the given
     * amount.
     */
    private fun trackTotalBudgetEvent(type: String, funding: Funding, money: Double) {
        val budgetParams = mutableMapOf<String, Any>()

        budgetParams["amount"] = money

        if (funding.fundingType == 0) {
            budgetParams["type"] =
                "月总预算"
        } else {
            budgetParams["type"] =
                "年总预算"
        }
        val params = mutableMapOf<String, Any>()
        params["action"] = type
        params["budget"] = budgetParams
        trackEvent("budget_manage", params)
    }
}
