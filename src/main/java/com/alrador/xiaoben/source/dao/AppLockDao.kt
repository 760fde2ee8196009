package com.alrador.xiaoben.source.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update


import data.lock.AppLockInfo



@Dao
interface AppLockDao {
    /**
     * There is no ORDER BY, so which rows fill the limit is not fixed. A negative limit means no
     * limit in SQLite.
     */
    @Query("SELECT a.* FROM app_lock_info a WHERE a.user_id = :userId  LIMIT :limit;")
    suspend fun getAppLocksByUser(userId: Long, limit: Int = 10): List<@JvmSuppressWildcards AppLockInfo>

    @Insert(onConflict = 1) // REPLACE
    suspend fun insertAll(appLocks: List<@JvmSuppressWildcards AppLockInfo>): List<Long>

    /**
     * Matches the row by primary key and returns the number deleted, 0 if absent.
     */
    @Delete
    suspend fun deleteApp(appLock: AppLockInfo): Int

    @Insert(onConflict = 1) // REPLACE
    suspend fun insertApp(appLock: AppLockInfo): Long

    /**
     * Matches by primary key and returns the number of rows updated. An absent row gives 0 and
     * nothing is inserted.
     */
    @Update()
    suspend fun updateApp(appLock: AppLockInfo): Int

    /**
     * Deletes all of the user's rows and returns how many were removed.
     */
    @Query("DELETE FROM app_lock_info WHERE user_id = :userId; ")
    suspend fun deleteByUserId(userId: Long): Int
}
