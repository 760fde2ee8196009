/*
 * Wraps AppLockDao in suspend methods, each forwarding to one DAO call for AppLockInfo records.
 * The DAO is field-injected, so calling any method before injection throws.
 */
package com.alrador.xiaoben.source.datasource

import com.alrador.xiaoben.source.dao.AppLockDao
import com.alrador.xiaoben.utils.SpUtil
import javax.inject.Inject
import data.lock.AppLockInfo

class EventDataSource @Inject constructor() {

    @Inject
    lateinit var dao: AppLockDao


    /**
     * The default reads SpUtil.getUserId() at each call and passes it to deleteByUserId.
     */
    suspend fun deleteBefore(before: Long = SpUtil.getUserId()) = dao.deleteByUserId(before)

    suspend fun deleteEvent(event: AppLockInfo) = dao.deleteApp(event)

    suspend fun insertEvent(event: AppLockInfo) = dao.insertApp(event)

    suspend fun insertEvents(events: List<AppLockInfo>) = dao.insertAll(events)

    /**
     * With no arguments, returns what getAppLocksByUser gives for the SpUtil user current at call
     * time and a limit of 10.
     */
    suspend fun queryEvents(userId: Long = SpUtil.getUserId(), limit: Int = 10) =
        dao.getAppLocksByUser(userId, limit)

    suspend fun updateEvent(event: AppLockInfo) = dao.updateApp(event)
}
