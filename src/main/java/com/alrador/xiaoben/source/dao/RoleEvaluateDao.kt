package com.alrador.xiaoben.source.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.alrador.xiaoben.entity.aichat.RoleEvaluate


/**
 * Room DAO for role_evaluate rows. Inserts replace conflicting rows (onConflict = 1), matching the
 * INSERT OR REPLACE the implementation emits.
 */
@Dao
interface RoleEvaluateDao {
    @Insert(onConflict = 1)
    suspend fun insertAll(list: List<@JvmSuppressWildcards RoleEvaluate>): List<Long>

    @Delete
    suspend fun delete(roleEval: RoleEvaluate): Int

    @Insert(onConflict = 1)
    suspend fun insert(roleEvaluate: RoleEvaluate): Long

    @Update
    suspend fun update(role_feedback: RoleEvaluate): Int

    /**
     * Returns null when no row matches. If several rows share the user and role pair, only the
     * first one read is returned.
     */
    @Query("SELECT a.* FROM role_evaluate a WHERE a.user_id = :userId AND a.selected_role_id = :selectedRoleId;")
    suspend fun findByUserAndSelectedRole(userId: Long, selectedRoleId: Long): RoleEvaluate?
}
