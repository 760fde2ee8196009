package app.repository.factory

import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.source.datasource.BillDataSource
import com.alrador.xiaoben.source.datasource.EventDataSource
import data.lock.AppLockInfo
import javax.inject.Inject

/**
 * Data of AppUsageMonitorService (anti-spend): the current user's spending in a time span and the
 * apps the user limits. Built by AppUsageMonitorRepositoryFactory.
 */
class AppUsageRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var appLockInfoDataSource: EventDataSource

    @Inject
    lateinit var billDataSource: BillDataSource

    suspend fun getBillsBetween(start: Long, end: Long): List<BillData> =
        billDataSource.fetchBillDataBetween(start, end)

    suspend fun getLimitAppList(): List<AppLockInfo> = appLockInfoDataSource.queryEvents()
}
