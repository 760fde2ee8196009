/*
 * Declares Room access for widget_base rows mapped to PartBase: one replacing insert and three
 * reads. Both list reads order by sort descending, so the largest sort value comes first. Each
 * method takes a Continuation last, so Kotlin callers use it as a suspend function.
 */
package com.alrador.xiaoben.source.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alrador.xiaoben.entity.parts.PartBase;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface WidgetDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertPart(@NotNull PartBase partBase, @NotNull Continuation<? super Long> $completion);

    @Query("SELECT * FROM widget_base ORDER BY sort DESC;")
    @Nullable
    Object getAllParts(@NotNull Continuation<? super List<PartBase>> $completion);

    @Query("SELECT * FROM widget_base WHERE category_id = :categoryId ORDER BY sort DESC;")
    @Nullable
    Object getPartsByCategory(@NotNull String categoryId, @NotNull Continuation<? super List<PartBase>> $completion);

    /**
     * Maps the first matching row to a single PartBase, or null when no row has this widget_id.
     */
    @Query("SELECT * FROM widget_base WHERE `widget_id` = :widgetId;")
    @Nullable
    Object getPartByWidgetId(@NotNull String widgetId, @NotNull Continuation<? super PartBase> $completion);
}
