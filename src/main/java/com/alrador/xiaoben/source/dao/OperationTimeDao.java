/*
 * Declares Room writes for operation_time rows, each pairing an operation id and a user id with a
 * showed_time. OperationDao's dialog query reads these rows to decide whether a dialog is due
 * again. Each method takes a Continuation as its last parameter, so Kotlin callers use it as a
 * suspend function.
 */
package com.alrador.xiaoben.source.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import app.operation.OperationTime;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both inserts use REPLACE, so recording a show for an existing key overwrites the stored row
 * instead of failing.
 */
@Dao
public interface OperationTimeDao {

    /**
     * 插入多个用户弹窗历史数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object  insertOperationTimes(@NotNull List<OperationTime> operationTimes, @NotNull Continuation<? super List<Long>> $completion);

    /**
     * 更新用户弹窗历史数据
     */
    @Update
    @Nullable
    Object  updateOperationTime(@NotNull OperationTime operationTime, @NotNull Continuation<? super Integer> $completion);

    /**
     * 插入用户弹窗历史数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object  insertOperationTime(@NotNull OperationTime operationTime, @NotNull Continuation<? super Long> $completion);

    /**
     * 删除用户弹窗历史数据
     */
    @Delete
    @Nullable
    Object  deleteOperationTime(@NotNull OperationTime operationTime, @NotNull Continuation<? super Integer> $completion);
}
