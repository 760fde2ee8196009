package com.alrador.xiaoben.source.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.alrador.xiaoben.entity.parts.PartBase




/**
 * List queries return parts with the highest sort first.
 */
@Dao
interface WidgetDao {

    /**
     * REPLACE overwrites a stored part with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPart(partBase: PartBase): Long

    @Query("SELECT * FROM widget_base ORDER BY sort DESC;")
    suspend fun getAllParts(): List<@JvmSuppressWildcards PartBase>

    @Query("SELECT * FROM widget_base WHERE category_id = :categoryId ORDER BY sort DESC;")
    suspend fun getPartsByCategory(categoryId: String): List<@JvmSuppressWildcards PartBase>

    /**
     * Null when no row has this widget_id; with several matches, only the first row is returned.
     */
    @Query("SELECT * FROM widget_base WHERE `widget_id` = :widgetId;")
    suspend fun getPartByWidgetId(widgetId: String): PartBase?
}
