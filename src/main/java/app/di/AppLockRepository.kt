package app.di

import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.source.datasource.EventDataSource
import data.lock.AppLockInfo
import javax.inject.Inject

/**
 * The anti-spend app list (ExternalAppListViewModel): the current user's locked apps, replaced as a
 * whole when the list is saved. Built by ExternalAppListRepositoryFactory.
 */
class AppLockRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var appLockInfoDataSource: EventDataSource

    suspend fun getAppLockList(limit: Int = 10): List<AppLockInfo> =
        appLockInfoDataSource.queryEvents(limit = limit)

    suspend fun clearAppLocks(): Int = appLockInfoDataSource.deleteBefore()

    suspend fun saveAppLocks(list: MutableList<AppLockInfo>): List<Long> =
        appLockInfoDataSource.insertEvents(list)
}
