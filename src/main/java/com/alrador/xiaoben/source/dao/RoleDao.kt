package com.alrador.xiaoben.source.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

import com.alrador.xiaoben.entity.aichat.Role




@Dao
interface RoleDao {
    /**
     * 1 is the value of OnConflictStrategy.REPLACE. insertRoles and insertRole share one INSERT OR
     * REPLACE statement.
     */
    @Insert(onConflict = 1)
    suspend fun insertRoles(list: List<@JvmSuppressWildcards Role>): List<Long>

    @Delete

    suspend fun deleteRole(role: Role): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRole(role: Role): Long

    @Update

    suspend fun updateRole(role: Role): Int
}
