package app.di

import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.source.datasource.EventDataSource
import data.lock.AppLockInfo
import javax.inject.Inject

/**
 * Reads the current user's locked apps for the anti-spend setting, detail and permission screens.
 * Built by ExternalAppLockSettingRepositoryFactory.
 */
class AppLockRepository2 @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var appLockInfoDataSource: EventDataSource

    suspend fun getAppLockList(limit: Int = 10): List<AppLockInfo> =
        appLockInfoDataSource.queryEvents(limit = limit)

    suspend fun getLockedApps(): List<AppLockInfo> = appLockInfoDataSource.queryEvents()
}
