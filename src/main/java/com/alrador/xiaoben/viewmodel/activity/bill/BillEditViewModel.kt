/*
 * Backs the bill edit screen. Each load method starts a coroutine on the injected IO dispatcher,
 * asks the repository for one value and posts it to a private MutableLiveData, which the screen
 * observes through a read-only LiveData. saveBill uploads images and then either updates an
 * existing bill (non-empty clientId) or inserts a new one. It posts a Result2 holding either a
 * BillSaveResult or code 300 with a message. A successful result first passes through
 * getFundingResult, which compares totals against month and year budgets and category balances to
 * attach a dialog or a toast, and chat screens learn of saved bills through EventBus events.
 */
package com.alrador.xiaoben.viewmodel.activity.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.bill.BillImg
import com.alrador.xiaoben.entity.bill.BillSaveFundingDialogInfo
import com.alrador.xiaoben.entity.bill.BillSaveFundingToastInfo
import com.alrador.xiaoben.entity.bill.BillSaveResult
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DateUtil.isSameDay
import com.alrador.xiaoben.utils.DateUtil.isTodayByYyyyMMdd
import com.alrador.xiaoben.utils.DateUtil.toDayMillis
import com.alrador.xiaoben.utils.TimeUtil
import app.bill.event.BillSuccessToChat
import app.bill.event.BillUpdateToChat
import app.repository.SecondaryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class BillEditViewModel @Inject constructor(
    override val repository: SecondaryRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val _categories = MutableLiveData<List<Classify>>()
    val categories: LiveData<List<Classify>> = _categories

    private val _saveResult = MutableLiveData<Result2<BillSaveResult>>()
    val saveResult: LiveData<Result2<BillSaveResult>> = _saveResult

    private val _roleInfo = MutableLiveData<Result2<Role>>()
    val roleInfo: LiveData<Result2<Role>> = _roleInfo

    private val _assets = MutableLiveData<Riche>()
    val assets: LiveData<Riche> = _assets
    private val _assetsList = MutableLiveData<List<Riche>>()
    val assetsList: LiveData<List<Riche>> = _assetsList
    private val _assetsCount = MutableLiveData<Int>()
    val assetsNum: LiveData<Int> = _assetsCount
    private val _imageCount = MutableLiveData<Int>()
    val billImageCount: LiveData<Int> = _imageCount

    private val _loanCategories = MutableLiveData<List<Classify>>()
    val loanCate: LiveData<List<Classify>> = _loanCategories

    /**
     * Holds whether a funding record exists for the queried book and year-month; only
     * loadIsSetFunding writes it.
     */
    private val _isSetFunding = MutableLiveData<Boolean>()
    val isSetFunding: LiveData<Boolean> = _isSetFunding

    fun loadAssets(id: Long) {
        viewModelScope.launch(dispatcherProvider.io) {
            _assets.postValue(repository.getRicheById(id))
        }
    }

    fun loadTransferAssets(assetsOutId: Long, assetsInId: Long) {
        viewModelScope.launch(dispatcherProvider.io) {
            _assetsList.postValue(repository.selectAssetsByIds(listOf(assetsOutId, assetsInId)))
        }
    }

    fun loadAssetsNum() {
        viewModelScope.launch(dispatcherProvider.io) {
            _assetsCount.postValue(repository.countAssets())
        }
    }

    fun loadBillImageCount() {
        viewModelScope.launch(dispatcherProvider.io) {
            _imageCount.postValue(repository.countAllBills())
        }
    }

    fun loadCategories(type: Int, bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io) {
            _categories.postValue(repository.listClassifies(type, bookId))
        }
    }

    fun loadIsSetFunding(bookId: Long, day: Long) {
        viewModelScope.launch(dispatcherProvider.io) {

            // A positive day is turned into a yyyyMM integer; zero or negative falls back to the
            // current year and month.
            val yearMonth = if (day > 0) {
                // If formatting or parsing yields null, the coroutine ends without posting, so
                // observers keep their previous value.
                DateUtil.formatMillis(day, "yyyyMM")?.toIntOrNull() ?: return@launch
            } else {
                val yyyy = DateUtil.getCurrentYear()
                val mm = DateUtil.getCurrentMonth()
                DateUtil.formatYearMonth(yyyy, mm).toInt()
            }
            val funding = repository.queryFunding(bookId, yearMonth, 0)
            // Only the existence of the record matters; its contents are not exposed.
            _isSetFunding.postValue(funding != null)
        }
    }

    fun loadLoanCate() {
        viewModelScope.launch(dispatcherProvider.io) {
            _loanCategories.postValue(repository.listAllClassifies())
        }
    }

    fun loadUserCharacterInfo() {
        viewModelScope.launch(dispatcherProvider.io) {
            _roleInfo.postValue(repository.getUserCharacterInfo())
        }
    }

    /**
     * Runs entirely on Dispatchers.IO rather than the injected dispatcher, and mutates the passed
     * bill in place (updateTime, images, status, clientId) before persisting it.
     */
    fun saveBill(
        bill: Bill, isOffLine: Boolean,
        currentBook: Book,
        currentCategory: Classify?,
        currentCategoryParent: String?,
        currentImgList: ArrayList<BillImg>,
        coalEvent: Int = 0,
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            // Upload happens before filtering, so images that receive a remoteUrl during upload
            // are the ones kept below.
            val isUploadImg = repository.uploadBillImages(currentImgList)
            // The previous updateTime is captured before being overwritten because the edit branch
            // compares it against toAssetsId.
            val uniqueStr = bill.updateTime
            bill.updateTime = TimeUtil.now()
            
            // 只保存有远程URL的图片
            val finalImages = currentImgList.filter { it.remoteUrl.isNullOrEmpty() == false }
            // An empty list is stored as null rather than an empty list.
            bill.images = if (finalImages.isEmpty()) null else ArrayList(finalImages)
            // A non-empty clientId means the bill already exists, so this branch updates instead
            // of inserting.
            if (bill.clientId.isNotEmpty()) {
                bill.status = 2
                var isModifyData: MutableMap<String, String>? = null
                // Only for sources 2 to 4, the stored bill is reloaded and each of category, type,
                // amount and time is mapped to one of two marker strings, depending on whether
                // that field differs from the edited bill; the map stays null otherwise or if no
                // stored bill is found.
                if (bill.source in 2..4 && bill.toAssetsId == uniqueStr) {
                    val oldBill = repository.getBillDataByClientId(bill.clientId)
                    oldBill?.let {
                        isModifyData = mutableMapOf<String, String>().apply {
                            put(
                                "category",
                                if (it.cateId != bill.cateId || it.subCateId != bill.subCateId) "已修改" else "未修改"
                            )
                            put("type", if (it.type == bill.type) "未修改" else "已修改")
                            put("amount", if (it.money == bill.money) "未修改" else "已修改")
                            put("time", if (it.day.isSameDay(bill.day)) "未修改" else "已修改")
                        }
                    }
                }
                // A row count of zero or less is treated as failure and reported with code 300; no
                // funding check or chat event follows.
                val update = repository.updateBill(bill)
                if (update <= 0) {
                    val message = XiaoBenApplication.instance.getString(R.string.modify_bill_failed)
                    _saveResult.postValue(Result2(300, message))
                    return@launch
                }
                val isCurrentDayInsert = bill.day.isTodayByYyyyMMdd()
                val billSaveResult = BillSaveResult(
                    true,
                    isOffLine,
                    isCurrentDayInsert,
                    bill.source,
                    category = currentCategory,
                    chatBillQuality = isModifyData,
                    parentTitle = currentCategoryParent,
                    isUploadImg = isUploadImg
                )
                // The funding check may enrich billSaveResult with a dialog or toast before it is
                // posted.
                _saveResult.postValue(Result2(getFundingResult(billSaveResult, bill, currentBook, currentCategory)))
                // Only bills of type 1 or 2 notify the chat side of the update.
                if (bill.type in 1..2) {
                    EventBus.getDefault().post(BillUpdateToChat(bill.clientId))
                }
            } else {
                // New bills get a fresh client id; that id is what later identifies the bill in
                // the chat event.
                bill.clientId = Bill.newClientId()
                bill.status = 0
                if (bill.source != 0) {
                    bill.source = bill.source
                } else {
                    bill.source = 0
                }
                // A positive insert result counts as success; anything else posts code 300 with
                // the failure hint.
                val insertResult = repository.insertBill(bill)
                if (insertResult > 0) {
                    val isCurrentDayInsert = bill.day.isTodayByYyyyMMdd()
                    // billSource is always reported as 0 here, regardless of the bill's own
                    // source.
                    val billSaveResult = BillSaveResult(
                        isEdit = false,
                        isRecollect = isOffLine,
                        isCurrentDay = isCurrentDayInsert,
                        billSource = 0,
                        category = currentCategory,
                        parentTitle = currentCategoryParent,
                        isUploadImg = isUploadImg
                    )
                    _saveResult.postValue(
                        Result2(
                            getFundingResult(
                                billSaveResult,
                                bill,
                                currentBook,
                                currentCategory
                            )
                        )
                    )
                    // The chat event fires only for the listed coalEvent values and bill types 1
                    // or 2; its flag is true just for coalEvent 11.
                    if (coalEvent in listOf(2, 8, 10, 11)) {
                        if (bill.type in 1..2) {
                            EventBus.getDefault().post(
                                BillSuccessToChat(
                                    bill.clientId,
                                    coalEvent == 11
                                )
                            )
                        }
                    }
                } else {
                    val message = XiaoBenApplication.instance.getString(
                        R.string.bill_fail_hint
                    )
                    _saveResult.postValue(Result2(300, message))
                }
            }
        }
    }

    /**
     * Returns billSaveResult unchanged unless the bill qualifies for funding checks. Otherwise it
     * sets status 2 plus a fundingDialog when the month or year total has just crossed a
     * threshold, or status 1 plus a fundingToast for book or category budget state. Every ratio
     * divides the book's maxIncome total by the budget money.
     */
    private suspend fun getFundingResult(
        billSaveResult: BillSaveResult,
        bill: Bill,
        currentBook: Book,
        currentCategory: Classify?
    ): BillSaveResult {
        // Qualifies when type is 1 or interestType is 1 or 3, and the bill has isFunding set.
        if ((bill.type == 1 || bill.interestType == 1 || bill.interestType == 3) && bill.isFunding) {
            // The period is derived from the bill day and the book's startDay, so year and month
            // are those of the budget period rather than the raw calendar date.
            val calendar = DateUtil.getPeriodCalendar(bill.day.toDayMillis(), currentBook.startDay)
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, hence the plus one.
            val month = calendar.get(Calendar.MONTH) + 1
            val summary =
                repository.getFundingTotalByDay(currentBook.id, currentBook.startDay, year, month)
            var monthType = 0
            var yearType = 0
            var monthBalance = 0.0
            var yearBalance = 0.0
            val monthFunding = summary.monthFunding
            // Worked example: budget 1000, remindRate 0.8, total 850, bill 100 gives ratio 0.85
            // inside [0.8, 1], and the prior ratio 750/1000 = 0.75 is below 0.8, so monthType
            // becomes 1.
            if (monthFunding != null && monthFunding.money > 0) {
                val totalAmount = summary.totalResult2.maxIncome
                if (totalAmount / monthFunding.money >= monthFunding.remindRate
                    && totalAmount / monthFunding.money <= 1
                ) {
                    // Fires only when this bill moved the ratio across remindRate; a total exactly
                    // equal to the budget gives neither type.
                    if (monthFunding.remind && totalAmount != monthFunding.money
                        && (totalAmount - bill.money) / monthFunding.money < monthFunding.remindRate
                    ) {
                        monthType = 1
                        monthBalance = summary.monthProfit
                    }
                } else if (totalAmount / monthFunding.money > 1
                    && (totalAmount - bill.money) / monthFunding.money <= 1
                ) {
                    // Example: budget 1000, total 1050, bill 100 gives ratio 1.05, and the prior
                    // ratio 0.95 is at most 1, so this bill caused the overrun and monthType
                    // becomes 2.
                    monthType = 2
                    monthBalance = summary.monthProfit
                }
            }
            // The same crossing test is repeated against the yearly totals, whose result reuses
            // the monthFunding and monthProfit fields.
            val computeYearResult = repository.getFundingTotalByYear(currentBook.id, year)
            val computeMonthFunding = computeYearResult.monthFunding
            if (computeMonthFunding != null && computeMonthFunding.money > 0) {
                //是否设置了预算
                val totalAmount = computeYearResult.totalResult2.maxIncome
                if (totalAmount / computeMonthFunding.money >= computeMonthFunding.remindRate
                    && totalAmount / computeMonthFunding.money <= 1
                ) {
                    if (computeMonthFunding.remind && totalAmount != computeMonthFunding.money
                        && (totalAmount - bill.money) / computeMonthFunding.money < computeMonthFunding.remindRate
                    ) {
                        yearType = 1
                        yearBalance = computeYearResult.monthProfit
                    }
                } else if (totalAmount / computeMonthFunding.money > 1
                    && (totalAmount - bill.money) / computeMonthFunding.money <= 1
                ) {
                    yearType = 2
                    yearBalance = computeYearResult.monthProfit
                }
            }
            // A dialog for either period takes priority and ends the check, so no category toast
            // is built.
            if (monthType > 0 || yearType > 0) {
                billSaveResult.status = 2
                billSaveResult.fundingDialog =
                    BillSaveFundingDialogInfo(monthType, monthBalance, yearType, yearBalance)
                return billSaveResult
            } else if (currentCategory == null) {
                return billSaveResult
            } else {
                val monthFunding = summary.monthFunding
                if (monthFunding != null) {
                    val fundingInfo = BillSaveFundingToastInfo()
                    if (monthFunding.money > 0) { //是否设置了预算
                        val totalAmount = summary.totalResult2.maxIncome
                        // Unlike the dialog test, this does not require the bill to have caused
                        // the crossing; it only reports the current state. A ratio of exactly 1
                        // yields no type.
                        if (totalAmount / monthFunding.money >= monthFunding.remindRate
                            && totalAmount / monthFunding.money < 1
                        ) {
                            if (monthFunding.remind) {
                                fundingInfo.monthType = 1
                                fundingInfo.monthBalance = summary.monthProfit
                            }
                        } else if (totalAmount / monthFunding.money > 1) {
                            fundingInfo.monthType = 2
                            fundingInfo.monthBalance = summary.monthProfit
                        }
                    }
                    //分类维度的收支
                    val classifyResult = repository.getFundingTotalByCateMonth(
                        currentBook.id,
                        currentBook.startDay,
                        if (currentCategory.parentId > 0) currentCategory.parentId else currentCategory.id,
                        year,
                        month,
                    )
                    // The category query uses the parent id when the chosen category is a
                    // subcategory, so budgets are checked at the top-level category.
                    val computeClassifyFunding = classifyResult.totalResult
                    // With no positive category budget, only a pending book-level toast is
                    // attached, with status 1.
                    if (computeClassifyFunding == null || computeClassifyFunding.money <= 0) {
                        if (fundingInfo.monthType > 0) { //没有分类的预算但有账本预算，仍可提醒账本预算
                            billSaveResult.status = 1
                            billSaveResult.fundingToast = fundingInfo
                        }
                        return billSaveResult
                    }

                    // For subcategories, a positive subcategory budget sets the toast title to
                    // "parent-child" and cateType 2 when its balance is negative, else 1.
                    if (currentCategory.parentId > 0) {
                        //子分类维度的收支
                        val computeBudgetResult = repository.getFundingTotalBySubCateMonth(
                            currentBook.id,
                            currentBook.startDay,
                            currentCategory.parentId,
                            currentCategory.id,
                            year,
                            month,
                        )
                        // Read here as the subcategory's budget; its balance comes from
                        // weekProfit.
                        val weekFunding = computeBudgetResult.weekFunding
                        if (weekFunding != null && weekFunding.money > 0) { //是否设置了预算
                            fundingInfo.cateBalance = computeBudgetResult.weekProfit
                            fundingInfo.cateTitle =
                                billSaveResult.parentTitle + "-" + currentCategory.title
                            fundingInfo.cateType = if (fundingInfo.cateBalance < 0) 2 else 1
                        }
                    }

                    // This balance, taken from dayProfit, is that of the parent-level category.
                    val cateBalance = classifyResult.dayProfit
                    // A zero balance returns without attaching the toast, dropping any month or
                    // subcategory info gathered above.
                    if (cateBalance == 0.0) {
                        return billSaveResult
                    } else if (cateBalance < 0) {
                        // A negative parent-level balance overrides any subcategory info, with
                        // cateType 2 and the parent title when present.
                        fundingInfo.cateBalance = cateBalance
                        fundingInfo.cateType = 2
                        fundingInfo.cateTitle =
                            billSaveResult.parentTitle ?: currentCategory.title
                    } else if (fundingInfo.cateType == 0) {
                        // A positive balance fills the category fields only when the subcategory
                        // step set nothing.
                        fundingInfo.cateBalance = cateBalance
                        fundingInfo.cateType = 1
                        fundingInfo.cateTitle =
                            billSaveResult.parentTitle ?: currentCategory.title
                    }
                    // Reaching here means some category info was set, so the toast is always
                    // attached with status 1.
                    billSaveResult.status = 1
                    billSaveResult.fundingToast = fundingInfo
                }
            }
        }
        // Non-qualifying bills, and paths where monthFunding is null, return the result untouched.
        return billSaveResult
    }

}
