package com.alrador.xiaoben.source.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.alrador.xiaoben.entity.aichat.RoleEvaluate;

import java.util.List;

/**
 * Room DAO for role_evaluate rows. Inserts replace conflicting rows (onConflict = 1), matching the
 * INSERT OR REPLACE the implementation emits.
 */
@Dao
public interface RoleEvaluateDao {
    @org.jetbrains.annotations.Nullable
    @Insert(onConflict = 1)
    Object insertAll(@org.jetbrains.annotations.NotNull List<RoleEvaluate> list, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super List<Long>> $completion);

    @org.jetbrains.annotations.Nullable
    @Delete
    Object delete(@org.jetbrains.annotations.NotNull RoleEvaluate roleEval, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super Integer> $completion);

    @org.jetbrains.annotations.Nullable
    @Insert(onConflict = 1)
    Object insert(@org.jetbrains.annotations.NotNull RoleEvaluate roleEvaluate, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super Long> $completion);

    @org.jetbrains.annotations.Nullable
    @Update
    Object update(@org.jetbrains.annotations.NotNull RoleEvaluate role_feedback, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super Integer> $completion);

    /**
     * Returns null when no row matches. If several rows share the user and role pair, only the
     * first one read is returned.
     */
    @org.jetbrains.annotations.Nullable
    @Query("SELECT a.* FROM role_evaluate a WHERE a.user_id = :userId AND a.selected_role_id = :selectedRoleId;")
    Object findByUserAndSelectedRole(long userId, long selectedRoleId, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super RoleEvaluate> $completion);
}
