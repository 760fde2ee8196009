/*
 * Declares Room access for operation rows, each describing a dialog with an image, a jump target,
 * a repeat cycle in days, an expiry and a priority level. Writes replace or update whole rows.
 * findDialogToShow joins per-user show times from operation_time to pick the dialog that is
 * currently due.
 */
package com.alrador.xiaoben.source.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import app.operation.Operation




@Dao
interface OperationDao {

    /**
     * 插入多个运营数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOperations(operations: List<@JvmSuppressWildcards Operation>): List<Long>

    /**
     * 删除所有运营数据
     */
    @Query("DELETE FROM operation;")
    suspend fun deleteAll(): Int

    /**
     * 更新运营数据
     */
    @Update
    suspend fun updateOperation(operation: Operation): Int

    /**
     * 插入运营数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOperation(operation: Operation): Long

    /**
     * 删除运营数据
     */
    @Delete
    suspend fun deleteOperation(operation: Operation): Int

    /**
     * 查询应当展示弹窗的数据
     * 返回条件：
     * 1. 当前时间 < expire（弹窗未过期）
     * 2. dialog_cycle >= 0（-1为不需要弹框）
     *    - 为0表示仅展示一次
     *    - 为N表示每N天弹框一次
     * 3. 如果dialog_cycle>=0 && operation_time.showed_time不存在，则表示未展示（需要弹框）
     * 4. 如果dialog_cycle>0 && (当前时间 - operation_time.showed_time) / (24 * 60 * 60 * 1000) >= dialog_cycle，则表示需要弹框
     * 5. 从上述条件得出的结果中，取level最高的一条数据
     */
    @Query(
        "SELECT a.* FROM operation a " +
        "LEFT JOIN operation_time b ON a.id = b.id AND b.user_id = :userId " +
        "WHERE a.expire > :time " +
        "AND ((a.dialog_cycle >= 0 AND b.showed_time IS NULL) " +
        "OR (a.dialog_cycle > 0 AND ((:time - IFNULL(b.showed_time, 0)) / (24 * 60 * 60 * 1000)) >= a.dialog_cycle)) " +
        "ORDER BY a.level DESC;"
    )
    /**
     * Dividing the millisecond gap by 86400000 is integer division. So a dialog with dialog_cycle
     * 3 last shown 4.5 days ago gives 4 and is due, while one shown 2.9 days ago gives 2 and is
     * not. Rows come highest level first, and only the first is returned, or null if none qualify.
     */
    suspend fun findDialogToShow(time: Long, userId: Long): Operation?
}
