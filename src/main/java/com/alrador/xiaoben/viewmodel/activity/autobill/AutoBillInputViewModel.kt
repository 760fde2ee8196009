/*
 * Backs the screen where a bill is entered automatically. It reports whether the bill limit is
 * reached, loads categories and remark choices, checks whether a funding entry exists for a
 * category and month, saves a bill and maps the outcome to a status code, and records that the
 * guide has been shown. Each method runs in a coroutine on the IO dispatcher and posts its result
 * to a LiveData that the screen observes. So results arrive asynchronously, with no set order
 * across calls. Active users skip the count checks in both checkAutoBillStatus and saveBill.
 */
package com.alrador.xiaoben.viewmodel.activity.autobill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.factory.AutoBillRepository
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.bill.ResultBill
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.TimeUtil
import com.alrador.xiaoben.viewmodel.BaseBillSynchroViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AutoBillInputViewModel @Inject constructor(
    override val repository: AutoBillRepository,
    dispatcherProvider: DispatcherProvider,
) : BaseBillSynchroViewModel(repository, dispatcherProvider) {

    private val _limitReached = MutableLiveData<Boolean>()
    val limitReached: LiveData<Boolean> get() = _limitReached

    private val _saveResult = MutableLiveData<Result2<ResultBill>>()
    val saveResult: LiveData<Result2<ResultBill>> get() = _saveResult

    private val _categories = MutableLiveData<List<Classify>>()
    val categories: LiveData<List<Classify>> get() = _categories

    private val _remarkList = MutableLiveData<List<String?>>()
    val remarkList: LiveData<List<String?>> get() = _remarkList

    private val _fundingSet = MutableLiveData<Boolean>()
    val fundingSet: LiveData<Boolean> get() = _fundingSet

    /**
     * Active users always get false. Otherwise the limit is reached when the stored bill count is
     * at or above the server limit, so a count of 30 with a limit of 30 gives true.
     */
    fun checkAutoBillStatus() {
        viewModelScope.launch(dispatcherProvider.io) {
            if (SpUtil.isUserActive()) {
                _limitReached.postValue(false)
                return@launch
            }
            val count = repository.countBills()
            val limit = ServerConfig.instance.getLimit()
            _limitReached.postValue(count >= limit)
        }
    }

    fun loadCategories(classifyType: Int, bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io) {
            val list = repository.listClassifies(classifyType, bookId)
            _categories.postValue(list)
        }
    }

    /**
     * A positive dateMillis is formatted as yyyyMM, so a date in March 2024 gives 202403. Zero or
     * a negative value uses the current year and month. If formatting or parsing fails, nothing is
     * posted.
     */
    fun checkIsSetFunding(categoryId: Long, dateMillis: Long) {
        viewModelScope.launch(dispatcherProvider.io) {
            var month: Int
            if (dateMillis > 0) {
                val str = DateUtil.formatMillis(dateMillis, "yyyyMM") ?: return@launch
                month = str.toIntOrNull() ?: return@launch
            } else {
                month =
                    DateUtil.formatYearMonth(DateUtil.currentYear(), DateUtil.currentMonth())
                        .toInt()
            }
            val funding =
                repository.queryFunding(categoryId, month, 0)
            _fundingSet.postValue(funding != null)
        }
    }

    /**
     * The null is appended to the caller's own list, so that list is changed. A null input becomes
     * a new list holding only null.
     */
    fun getRemarkList(list: MutableList<String?>?) {
        viewModelScope.launch(dispatcherProvider.io) {
            val list1 = list ?: ArrayList<String?>()
            // One null entry stands for "no remarks" in the list.
            if (!list1.contains(null)) {
                list1.add(null)
            }
            _remarkList.postValue(list1)
        }
    }

    fun saveBill(bill: Bill) {
        viewModelScope.launch(dispatcherProvider.io) {
            // These four fields overwrite whatever the caller set, so every saved bill gets a
            // fresh client id, status 0 and source 1.
            bill.updateTime = TimeUtil.TimeSource.now();
            bill.clientId = Bill.newClientId();
            bill.status = 0;
            bill.source = 1;
            val result = repository.insertBill(bill, false)
            // An insert result of zero or below posts code 300 with no data.
            if (result <= 0) {
                _saveResult.postValue(Result2(300))
            } else {
                SpUtil.setHasAutoBill(true)
                val resultBill = ResultBill(bill.desc, bill.money, DateUtil.isTodayByYyyyMMdd(bill.day), bill.clientId)
                if (SpUtil.isUserActive()) {
                    _saveResult.postValue(Result2(200, data = resultBill))
                } else {
                    val count = this@AutoBillInputViewModel.repository.countBills()
                    // Code 202 is checked first: this is the only bill and the guide has not been
                    // shown. Then 201 applies at or above the limit, and 200 otherwise. With a
                    // count of 1, the guide unseen and a limit of 1, the result is 202, not 201.
                    if (count == 1 && !SpUtil.getUserSetting().autoBillVipGuideShowed) {
                        _saveResult.postValue(Result2(202, data = resultBill))
                    } else if (count >= ServerConfig.instance.getLimit()) {
                        _saveResult.postValue(Result2(201, data = resultBill))
                    } else {
                        _saveResult.postValue(Result2(200, data = resultBill))
                    }
                }
            }
        }
    }

    /**
     * Nothing is sent unless read is true. The flag is stored in local user settings only after
     * the send succeeds, and once stored it stops saveBill from returning 202.
     */
    fun submitData(read: Boolean) {
        viewModelScope.launch(dispatcherProvider.io) {
            if (!read) {
                return@launch
            }
            val response = repository.sendPair("autoBillVipGuideShowed", "true")
            if (response.isSuccess) {
                val setting = SpUtil.getUserSetting()
                setting.autoBillVipGuideShowed = true
                SpUtil.setUserSetting(setting)
            }
        }
    }

}
