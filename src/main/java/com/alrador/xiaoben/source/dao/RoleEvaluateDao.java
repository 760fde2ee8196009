/*
 * Room DAO for role_evaluate rows in suspend form: each method takes a Kotlin Continuation and
 * returns Object, so Kotlin callers use them as suspend functions. Inserts replace any row whose
 * key clashes.
 */
package com.alrador.xiaoben.source.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.alrador.xiaoben.entity.aichat.RoleEvaluate;

import java.util.List;

@Dao
public interface RoleEvaluateDao {
    @T3.l_2
    @Insert(onConflict = 1)
    Object insertAll(@T3.k_2 List<RoleEvaluate> list, @T3.k_2 kotlin.coroutines.Continuation<? super List<Long>> $completion);

    @T3.l_2
    @Delete
    Object delete(@T3.k_2 RoleEvaluate roleEval, @T3.k_2 kotlin.coroutines.Continuation<? super Integer> $completion);

    @T3.l_2
    @Insert(onConflict = 1)
    Object insert(@T3.k_2 RoleEvaluate roleEvaluate, @T3.k_2 kotlin.coroutines.Continuation<? super Long> $completion);

    @T3.l_2
    @Update
    Object update(@T3.k_2 RoleEvaluate role_feedback, @T3.k_2 kotlin.coroutines.Continuation<? super Integer> $completion);

    /**
     * Yields null when no row matches the user and role pair; with several matches, only the first
     * row read is returned.
     */
    @T3.l_2
    @Query("SELECT a.* FROM role_evaluate a WHERE a.user_id = :userId AND a.selected_role_id = :selectedRoleId;")
    Object findByUserAndSelectedRole(long userId, long selectedRoleId, @T3.k_2 kotlin.coroutines.Continuation<? super RoleEvaluate> $completion);
}
