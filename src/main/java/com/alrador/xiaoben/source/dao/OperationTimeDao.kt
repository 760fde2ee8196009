package com.alrador.xiaoben.source.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

import app.operation.OperationTime




/**
 * Holds when a user last saw each operation; findDialogToShow reads showed_time from it. Inserts
 * replace on a key conflict, so writing a new showed_time restarts the day count.
 */
@Dao
interface OperationTimeDao {

    /**
     * 插入多个用户弹窗历史数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOperationTimes(operationTimes: List<@JvmSuppressWildcards OperationTime>): List<Long>

    /**
     * 更新用户弹窗历史数据
     */
    @Update
    suspend fun updateOperationTime(operationTime: OperationTime): Int

    /**
     * 插入用户弹窗历史数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOperationTime(operationTime: OperationTime): Long

    /**
     * 删除用户弹窗历史数据
     */
    @Delete
    suspend fun deleteOperationTime(operationTime: OperationTime): Int
}
