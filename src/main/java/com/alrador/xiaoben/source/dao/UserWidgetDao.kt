package com.alrador.xiaoben.source.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.alrador.xiaoben.entity.parts.PartData
import com.alrador.xiaoben.entity.parts.PartUser
import com.alrador.xiaoben.utils.SpUtil




/**
 * Room DAO for widget_user, the user's own configured widgets joined with their widget_base
 * entries.
 */
@Dao
interface UserWidgetDao {

    /**
     * app_widget_id is fixed at 0 so PartData can be mapped from rows not tied to any placed
     * widget. Results are ordered newest id first.
     */
    @Query("SELECT 0 AS app_widget_id, a.*, b.type, b.category_id, b.has_vip FROM widget_user a JOIN widget_base b ON a.widget_base_id = b.widget_id WHERE a.user_id = :userId AND b.type = :type ORDER BY id DESC;")
    suspend fun selectByType(type: Int, userId: Long = SpUtil.getUserId()): List<@JvmSuppressWildcards PartData>
    @Insert(onConflict = 1)
    suspend fun insert(partUser: PartUser): Long
    @Delete
    suspend fun delete(partUser: PartUser): Int
    @Query("SELECT COUNT(id) FROM widget_user WHERE user_id = :userId;")
    suspend fun countByUserId(userId: Long = SpUtil.getUserId()): Int
}
