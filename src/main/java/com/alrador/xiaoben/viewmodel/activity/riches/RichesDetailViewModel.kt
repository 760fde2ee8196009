/*
 * Backs the screen for one asset. Each public method launches a coroutine on the injected IO
 * dispatcher, calls the riches repository and posts the outcome to one of five LiveData streams
 * that the screen observes. getAssetsDetail posts both the asset and its bill summary for the
 * month. getAssetsBill refreshes only the summary for the chosen month. Status toggles and balance
 * adjustments each report on their own result stream, and an analytics event is recorded only when
 * the repository reports success. No method waits on another, so launches that overlap post in
 * whatever order they finish.
 */
package com.alrador.xiaoben.viewmodel.activity.riches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.repository.activity.riches.RichesDetailRepository
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.summarizeBills
import com.alrador.xiaoben.utils.trackEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RichesDetailViewModel @Inject constructor(
    repository: RichesDetailRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Keeps the constructor argument typed as RichesDetailRepository so the methods below can call
     * its riches queries.
     */
    val richesRepository = repository

    private val _assetsLiveData = MutableLiveData<Riche>()
    private val _billLiveData = MutableLiveData<TotalResult>()
    /**
     * Carries the results of updateAssets: code 200 on success, 201 with a message when the server
     * time is unusable, and 202 when the repository returns null.
     */
    private val _operationLiveData = MutableLiveData<Result2<Any?>>()
    /**
     * Carries the results of stopAssets: a failure carries code 201 and success carries only the
     * hint message.
     */
    private val _toggleLiveData = MutableLiveData<Result2<Boolean>>()
    /**
     * Only deleteAssets writes here, with the boolean returned by the repository delete.
     */
    private val _loadingLiveData = MutableLiveData<Boolean>()

    val assetsLiveData: LiveData<Riche>
        get() = _assetsLiveData

    val billLiveData: LiveData<TotalResult>
        get() = _billLiveData

    val operationLiveData: LiveData<Result2<Any?>>
        get() = _operationLiveData

    val toggleLiveData: LiveData<Result2<Boolean>>
        get() = _toggleLiveData

    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    fun deleteAssets(assets: Riche) {
        viewModelScope.launch(dispatcherProvider.io) {
            val success = richesRepository.delete(assets)
            _loadingLiveData.postValue(success)
        }
    }

    /**
     * Turns the year and month into start and end times with DateUtil, loads this account's bills
     * in that range and posts their summary. The asset itself is not reloaded.
     */
    fun getAssetsBill(accountId: Long, year: Int, month: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            val monthStart = DateUtil.getMonthStartOrYearLong(year, month)
            val monthEnd = DateUtil.getMonthEndOrYearLong(year, month)

            val billListResult = richesRepository.selectBillsBetween(accountId, monthStart, monthEnd)

            val totalResult = summarizeBills(billListResult, accountId)

            _billLiveData.postValue(totalResult)
        }
    }

    /**
     * Loads the asset and all of its bills, then summarises them with the month's start and end
     * passed as the range to show.
     */
    fun getAssetsDetail(id: Long, year: Int, month: Int) {
        viewModelScope.launch(dispatcherProvider.io) {

            val riche = richesRepository.getRicheById(id)
            val billList = richesRepository.selectBills(id)

            val monthStart = DateUtil.getMonthStartOrYearLong(year, month)
            val monthEnd = DateUtil.getMonthEndOrYearLong(year, month)

            val assetsSummary = summarizeBills(
                billList,
                id,
                showDayStart = monthStart,
                showDayEnd = monthEnd
            )

            // When the asset exists, its money is set to the summary's yearExpend before posting.
            // A null asset is still posted, so observers must cope with null.
            riche?.run {
                setMoney(assetsSummary.yearExpend)
            }

            _assetsLiveData.postValue(riche)
            _billLiveData.postValue(assetsSummary)
        }
    }

    /**
     * An updateStatus of 1 means enable. Any other value is treated as disable, both for the
     * analytics action and for the hint text.
     */
    fun stopAssets(assets: Riche, updateStatus: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            richesRepository
            val success = richesRepository.updateStatus(assets.assetId, updateStatus)
            val message = if (success) {
                // The event is recorded only after a successful update, with the asset's name,
                // category and totalAssets flag.
                trackEvent(
                    eventName = "asset_manage",
                    data = mutableMapOf(
                        Pair("action", if (updateStatus == 1) "启用资产" else "停用资产"),
                        Pair("asset", mutableMapOf(
                            Pair("name", assets.name),
                            Pair("category", assets.categoryName),
                            Pair("is_total_asset", assets.totalAssets),
                        ))
                    )
                )

                if (updateStatus == 1) {
                    XiaoBenApplication.getInstance().getString(R.string.string_assets_enable_success_hint)
                } else {
                    XiaoBenApplication.getInstance().getString(R.string.string_assets_disable_success_hint)
                }
            } else {
                if (updateStatus == 1) {
                    XiaoBenApplication.getInstance().getString(R.string.string_assets_enable_failed_hint)
                } else {
                    XiaoBenApplication.getInstance().getString(R.string.string_assets_disable_failed_hint)
                }
            }

            // On success the Result2 carries only the message and keeps its default code. On
            // failure the code is 201.
            _toggleLiveData.postValue(
                if (success) {
                    Result2<Boolean>(msg = message)
                } else {
                    Result2<Boolean>(code = 201, msg = message)
                }
            )
        }
    }

    fun updateAssets(assets: Riche) {
        viewModelScope.launch(dispatcherProvider.io) {
            //调账前先更新时间
            val updateDate = DateUtil.getServerDateMillis(offset = ServerClock.getOffsetMillis())
            // A timestamp of zero or less means the server-corrected time could not be produced.
            // The update is abandoned and code 201 is posted with the conversion error message, so
            // no bad date is written.
            if (updateDate <= 0) {
                val message = XiaoBenApplication.getInstance().getString(R.string.time_format_conversion_error)
                _operationLiveData.postValue(Result2<Any?>(code = 201, msg = message))
                return@launch
            }

            // Passes the asset's own fields with the flag true, rawMoney, the fresh timestamp and
            // a new client id from Bill.newClientId.
            val updatedAssets = richesRepository.updateAssets(
                assets.assetId, assets.typeId, assets.name,
                assets.icon, assets.desc, assets.currency,
                assets.totalAssets, true,
                assets.rawMoney, updateDate, Bill.newClientId(),
                assets.isReminder, assets.dueDay, assets.reminderDay
            )

            if (updatedAssets != null) {
                trackEvent(
                    eventName = "asset_manage",
                    data = mutableMapOf(
                        Pair("action", "调整资产余额"),
                        Pair("asset", mutableMapOf<String, Any?>(
                            Pair("name", assets.name),
                            Pair("category", assets.categoryName),
                            Pair("is_total_asset", assets.totalAssets)
                        ).apply {
                            // For category code 1 the event also records the reminder flag. When
                            // reminders are on, it also records the due day with a 号 suffix and
                            // the reminder day.
                            if (updatedAssets.categoryCode == 1) {
                                this["repayment_remind"] = updatedAssets.isReminder
                                if (updatedAssets.isReminder) {
                                    this["repayment_date"] = "${updatedAssets.dueDay}号"
                                    this["remind_time"] = "${updatedAssets.reminderDay}"
                                }
                            }
                        })
                    )
                )

                _operationLiveData.postValue(Result2<Any?>(code = 200))
            } else {
                // A null result from the repository is reported as code 202 with no message.
                _operationLiveData.postValue(Result2(code = 202))
            }

        }
    }

}
