package com.alrador.xiaoben.source.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.alrador.xiaoben.entity.parts.PartData
import com.alrador.xiaoben.entity.parts.PartDesktop
import com.alrador.xiaoben.utils.SpUtil




/**
 * Room DAO for widget_desktop, which links a placed app widget id to a widget_user row through
 * user_widget_id.
 */
@Dao
interface DesktopDao {

    /**
     * Inner joins drop the row when the app widget has no desktop entry, or its user widget
     * belongs to another user, or the base row's type differs from the desktop row's type. Each of
     * these cases returns null.
     */
    @Query("SELECT a.app_widget_id, a.type, b.*, c.widget_id AS widget_base_id, c.has_vip, c.category_id FROM widget_desktop a JOIN widget_user b ON a.user_widget_id = b.id JOIN widget_base c ON b.widget_base_id = c.widget_id AND a.type = c.type WHERE a.app_widget_id = :appWidgetId AND b.user_id = :userId;")
    suspend fun selectByAppWidgetId(appWidgetId: Int, userId: Long = SpUtil.getUserId()): PartData?
    @Update
    suspend fun update(partDesktop: PartDesktop): Int
    @Insert(onConflict = 1)
    suspend fun insert(partDesktop: PartDesktop): Long
    @Query(value = "DELETE FROM widget_desktop WHERE app_widget_id IN(:appWidgetIds);")
    suspend fun deleteByAppWidgetIds(appWidgetIds: List<Int>): Int

    /**
     * Points rows at 0 instead of deleting them, so placed widgets remain but no longer join to a
     * user widget unless a widget_user row has id 0.
     */
    @Query(value = "UPDATE widget_desktop SET user_widget_id = 0 WHERE user_widget_id = :userWidgetId;")
    suspend fun clearUserWidgetId(userWidgetId: Long): Int
    @Query(value = "SELECT app_widget_id FROM widget_desktop WHERE user_widget_id = :userWidgetId;")
    suspend fun getAppWidgetIdsByUserWidgetId(userWidgetId: Long): List<Int>
    @Query("SELECT COUNT(a.app_widget_id) FROM widget_desktop a JOIN widget_user b ON a.user_widget_id = b.id WHERE b.user_id = :userId;")
    suspend fun countByUserId(userId: Long = SpUtil.getUserId()): Int
}
