/*
 * Backs an automatic bookkeeping screen: payment data captured from another app is turned into a
 * prefilled MatchingData, and a confirmed Bill is saved with a status code. Each public method
 * launches its own coroutine on the IO dispatcher and reports only by posting to a private
 * MutableLiveData, which is exposed read-only through a matching LiveData getter. handlePageData
 * is the main path: keyword rules pick a book and category, the asset list picks the source and
 * target accounts, and recent bills are checked for a duplicate. The lists of assets, books and
 * categories and the funding flag are loaded separately to fill the screen's pickers.
 */
package com.alrador.xiaoben.viewmodel.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.receiver.PaymentData
import app.repository.factory.AutoBillRepository
import com.evretec.library.accessibility.auto.AutoBillManager
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.autobill.MatchingData
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.bill.ResultBill
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.MutexHolder
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.TimeUtil
import selection.RichesSelection
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import java.util.Date
import kotlin.math.abs

/**
 * Every repository call goes through billRepository, the same object passed to BaseViewModel as
 * its repository.
 */
class AutoBillViewModel(private val billRepository: AutoBillRepository, dispatcherProvider: DispatcherProvider) : BaseViewModel(repository = billRepository, dispatcherProvider = dispatcherProvider) {


    /**
     * Posted only by handlePageData, and only when the payment type is 1 to 4, no step threw, and
     * the AutoBillManager cooldown has passed.
     */
    private val _matchingData: MutableLiveData<MatchingData> = MutableLiveData()

    /**
     * saveBill posts 300 when the insert fails, 202 or 201 for inactive users at the guide or
     * limit thresholds, and 200 otherwise.
     */
    private val _saveResult: MutableLiveData<Result2<ResultBill>> = MutableLiveData()

    private val _categories: MutableLiveData<List<Classify>> = MutableLiveData()
    private val _books: MutableLiveData<List<Book>> = MutableLiveData()
    private val _assets: MutableLiveData<RichesSelection> = MutableLiveData()

    /**
     * True when queryFunding returns a record for the book and month asked for in getIsSetFunding.
     */
    private val _isSetFunding: MutableLiveData<Boolean> = MutableLiveData()

    val assets: LiveData<RichesSelection>
        get() = _assets

    val saveResult: LiveData<Result2<ResultBill>>
        get() = _saveResult

    val books: LiveData<List<Book>>
        get() = _books

    val categories: LiveData<List<Classify>>
        get() = _categories

    val matchingData: LiveData<MatchingData>
        get() = _matchingData

    val isSetFunding: LiveData<Boolean>
        get() = _isSetFunding

    /**
     * 获取资产列表
     *
     * @param type 类型
     * @param exclude 不能排除的资产
     */
    fun getAssets(type: Int, hasAll: Boolean, exclude: List<Int>?) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // A null exclude becomes an empty list, so the repository never receives null.
            val assets = billRepository.getAssetList(exclude = exclude ?: arrayListOf())
            // Riche(0L) is put at index 0 only when hasAll is set and the list is non-empty, so an
            // empty list is posted as it is. The add also relies on getAssetList returning a
            // mutable list.
            if (hasAll) {
                if (!assets.isNullOrEmpty()) {
                    assets.add(0, Riche(0L))
                }
            }
            _assets.postValue(RichesSelection(type, assets))
        }
    }

    fun getBooks(userId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            _books.postValue(billRepository.getBooks(userId))
        }
    }

    fun getCategories(type: Int, bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            _categories.postValue(billRepository.listClassifies(type, bookId))
        }
    }

    fun getIsSetFunding(bookId: Long, day: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // The elvis return binds only to the day > 0 branch: if the formatted yyyyMM text is
            // null or does not parse as an Int, the coroutine ends and no flag is posted. A day of
            // zero or less uses the current year and month.
            val ym = if (day > 0) DateUtil.formatMillis(day, "yyyyMM")?.toIntOrNull()
                    ?: return@launch
            else DateUtil.formatYearMonth(DateUtil.currentYear(), DateUtil.currentMonth()).toInt()
            val fundingInfo = billRepository.queryFunding(bookId, ym, 0)
            _isSetFunding.postValue(fundingInfo != null)
        }
    }

    fun handlePageData(chatAppId: Int, data: PaymentData?) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // The shared mutex makes concurrent page captures run one at a time, so their matching
            // and cooldown checks do not interleave.
            MutexHolder.INSTANCE.tertiaryMutex.withLock {
                try {
                    val type = data?.type ?: 0
                    // Only types 1 to 4 get past this point. A null data or any other type returns
                    // from the coroutine without posting anything.
                    if (data == null || type < 1 || type > 4) return@launch
                    val doubleMoney = data.money
                    // A time of 0 becomes a null date, and the duplicate check further down then
                    // centres its window on the current time.
                    val time = data.time.takeIf { it != 0L }?.let { Date(it) }
                    val serverCharge = data.serviceCharge
                    val payMethod = data.payMethod
                    val receiptAccount = data.receiptAccount
                    // Money and service charge are stored as absolute values, so a negative amount
                    // from the source matches rules and bills by magnitude.
                    val matchingData = MatchingData(
                        type = type,
                        money = abs(doubleMoney),
                        date = time,
                        interestReckonType = data.interestReckonType,
                        interest = abs(serverCharge),
                        desc = data.desc,
                        remarks = data.labels
                    )

                    // Ends as 0 when no rule matched, 1 for a system rule and 2 for a user rule.
                    // The first rule in repository order whose keyword occurs in the merchant text
                    // wins.
                    var matchedType = 0
                    val rules = billRepository.getRulesByType(type)
                    val content = data.merchant
                    Break@ for (rule in rules) {
                        val keyWords = rule.keyWord
                        // A comma list is tried one piece at a time and empty pieces are skipped,
                        // so the keyword "a,,b" tests only "a" and "b". For a merchant "xbx", the
                        // key "b" matches.
                        if (keyWords.contains(",")) {
                            val split = keyWords.split(",")
                            for (key in split) {
                                if (key.isNotEmpty() && (content?.contains(key) == true)) {
                                    AutoBillManager.logDebug("key->$key，$rule")
                                    // A system rule uses the default book and looks up a category
                                    // by cateName inside that book. A null cateName is searched as
                                    // "". A user rule keeps its own book and category, and either
                                    // one is set only when toBook or toClassify returns a value.
                                    if (rule.isSystem) {
                                        val defaultBook = SpUtil.getDefaultBook()
                                        matchingData.book = defaultBook
                                        matchingData.category = billRepository.findClassifyByName(rule.cateName
                                                ?: "", defaultBook.id)
                                        matchedType = 1
                                    } else {
                                        rule.toBook()?.let { matchingData.book = it }
                                        rule.toClassify()?.let { matchingData.category = it }
                                        matchedType = 2
                                    }
                                    break@Break
                                }
                            }
                        } else {
                            if (keyWords.isNotEmpty() && (content?.contains(keyWords) == true)) {
                                if (rule.isSystem) {
                                    val defaultBook = SpUtil.getDefaultBook()
                                    matchingData.book = defaultBook
                                    matchingData.category = billRepository.findClassifyByName(rule.cateName
                                            ?: "", defaultBook.id)
                                    matchedType = 1
                                } else {
                                    rule.toBook()?.let { matchingData.book = it }
                                    rule.toClassify()?.let { matchingData.category = it }
                                    matchedType = 2
                                }
                                break@Break
                            }
                        }
                    }
                    matchingData.matchedType = matchedType

                    var matchedAssets: Riche? = null
                    var fromAssets: Riche? = null
                    var toAssets: Riche? = null
                    val assets = billRepository.selectNormalAssetsAll().list
                    // Income (type 2) is matched on the receipt account. Every other type is
                    // matched on the pay method.
                    val payMethodForMatch = when (type) {
                        2 -> receiptAccount
                        else -> payMethod
                    }
                    val isCreditCard = payMethodForMatch?.contains("信用卡") == true

                    if (assets != null) {
                        var foundPayMethod = false
                        var foundReceipt = false
                        for (asset in assets) {
                            try {
                                val typeId = asset.typeId
                                // 按来源应用预选资产
                                if (matchedAssets == null && typeId == 3 && chatAppId in 101..200) {
                                    matchedAssets = asset
                                } else if (matchedAssets == null && typeId == 4 && chatAppId in 201..300) {
                                    matchedAssets = asset
                                }

                                if (type in 1..2) {
                                    if (matchesAssetType(typeId, asset.name, payMethodForMatch)) {
                                        matchedAssets = asset
                                        // Without a credit card mention, the first asset that
                                        // matches ends the scan. With one, scanning goes on until
                                        // a typeId 9 asset matches, and otherwise the last match
                                        // found is kept.
                                        if (!isCreditCard || typeId == 9) break
                                    }
                                } else if (type in 3..4) {
                                    // For transfers, the source and the target each lock once they
                                    // are found under the same credit card rule, and the loop ends
                                    // only when both are locked.
                                    if (!foundPayMethod && matchesAssetType(typeId, asset.name, payMethod)) {
                                        fromAssets = asset
                                        if (!isCreditCard || typeId == 9) foundPayMethod = true
                                    }
                                    if (!foundReceipt && matchesAssetType(typeId, asset.name, receiptAccount)) {
                                        toAssets = asset
                                        if (!isCreditCard || typeId == 9) foundReceipt = true
                                    }

                                    if (foundPayMethod && foundReceipt) break
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // 余额类账户未匹配到资产时，使用按来源应用预选的资产
                    if (type in 3..4) {
                        if (matchedAssets != null) {
                            if (fromAssets == null) {
                                if (payMethod?.contains("余额宝") == true || payMethod?.contains("余利宝") == true
                                        || payMethod?.contains("小荷包") == true || payMethod?.contains("余额") == true
                                        || payMethod?.contains("花呗") == true || payMethod?.contains("零钱通") == true
                                        || payMethod?.contains("零钱") == true) {
                                    fromAssets = matchedAssets
                                }
                            }
                            if (toAssets == null) {
                                if (receiptAccount?.contains("余额宝") == true || receiptAccount?.contains("余利宝") == true
                                        || receiptAccount?.contains("小荷包") == true || receiptAccount?.contains("余额") == true
                                        || receiptAccount?.contains("花呗") == true || receiptAccount?.contains("零钱通") == true
                                        || receiptAccount?.contains("零钱") == true) {
                                    toAssets = matchedAssets
                                }
                            }
                        }
                    }
                    when (type) {
                        1 -> {
                            matchingData.fromAssets = matchedAssets
                        }
                        2 -> {
                            matchingData.toAssets = matchedAssets
                        }
                        else -> {
                            // The source still falls back to matchedAssets without a keyword
                            // check. The target stays null when nothing matched.
                            matchingData.fromAssets = fromAssets ?: matchedAssets
                            matchingData.toAssets = toAssets
                        }
                    }
                    val compareTime = time?.time ?: TimeUtil.now()
                    if (compareTime > 0) {
                        // The window is two minutes on each side: for a time T, bills between T −
                        // 120000 and T + 120000 milliseconds, after normalizeMillis, with the same
                        // type and absolute amount count as a repeat.
                        val minWindowMillis = 60_000L * 2
                        val bills = billRepository.getBillData(type, abs(doubleMoney),
                                DateUtil.normalizeMillis(compareTime - minWindowMillis),
                                DateUtil.normalizeMillis(compareTime + minWindowMillis))
                        if (bills != null) {
                            matchingData.isRepeat = true
                            // A repeat fills in only a book and category that the rules left
                            // empty. Values set by a rule are kept.
                            if (matchingData.book == null) {
                                matchingData.book = bills.toBook()
                            }
                            if (matchingData.category == null) {
                                matchingData.category = bills.toClassify()
                            }
                        }

                    }
                    // While the cooldown runs, return@withLock leaves without recording the data
                    // or posting anything.
                    if (!AutoBillManager.isCooldownOver()) {
                        AutoBillManager.logDebug("handlePageDataEnd：canEnable->false")
                        return@withLock
                    }
                    AutoBillManager.recordPageData(data)
                    AutoBillManager.logInfo("handlePageData: matchingData->${matchingData}")
                    // The VIP prompt is set only for inactive users whose saved bill count has
                    // reached the server's autoBillLimit.
                    if (!SpUtil.isUserActive() && billRepository.countBills() >= ServerConfig.getInstance().autoBillLimit) {
                        matchingData.isShowVip = true
                    }
                    _matchingData.postValue(matchingData)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    AutoBillManager.logDebug("handlePageData：Throwable->${e.message}")
                }
            }
        }
    }

    fun saveBill(bill: Bill) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // A new client id and fixed status and source values are set before the insert, so
            // every saved bill gets its own id.
            bill.updateTime = TimeUtil.now()
            bill.clientId = Bill.newClientId()
            bill.status = 0
            bill.source = 1
            val saved = billRepository.insertBill(bill, false)
            if (saved <= 0) {
                _saveResult.postValue(Result2(300))
                return@launch
            }
            // The has-auto-bill flag is set only after an insert that returned a positive value.
            SpUtil.setHasAutoBill(true)
            val resultBill = ResultBill(bill.desc, bill.money, DateUtil.isTodayByYyyyMMdd(bill.day), bill.clientId)
            if (!SpUtil.isUserActive()) {
                val billCount = billRepository.countBills()
                // The checks run in this order, so a first bill with the guide not yet shown
                // returns 202 even when autoBillLimit is 1. Active users always get 200.
                if (billCount == 1 && !SpUtil.getUserSetting().autoBillVipGuideShowed) {
                    _saveResult.postValue(Result2(202, data = resultBill))
                    return@launch
                } else if (billCount >= ServerConfig.getInstance().autoBillLimit) {
                    _saveResult.postValue(Result2(201, data = resultBill))
                    return@launch
                }
            }
            _saveResult.postValue(Result2(200, data = resultBill))
        }

    }

    fun submitData(
        autoVipGuide: Boolean
    ) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // False does nothing. The local setting changes only after the server reports success,
            // so after a failed send the guide still counts as not shown.
            if (!autoVipGuide) return@launch
            val response = billRepository.sendPair("autoBillVipGuideShowed", "true")
            if (response.isSuccess) {
                val userSetting = SpUtil.getUserSetting()
                userSetting.autoBillVipGuideShowed = true
                SpUtil.setUserSetting(userSetting)
            }
        }

    }

}
