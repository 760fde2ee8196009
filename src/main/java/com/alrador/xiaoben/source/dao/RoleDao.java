/*
 * Declares the role table's write operations as Java methods taking a trailing Continuation and
 * returning Object, which Kotlin callers see as suspend functions; RoleDaoImpl supplies the
 * bodies.
 */
package com.alrador.xiaoben.source.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.alrador.xiaoben.entity.aichat.Role;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@Dao
public interface RoleDao {
    /**
     * The value 1 gets the same INSERT OR REPLACE statement as insertRole, because RoleDaoImpl
     * serves both from one insertion adapter.
     */
    @Insert(onConflict = 1)
    Object insertRoles(@NotNull List<Role> list, @NotNull Continuation<? super List<Long>> continuation);

    @Delete
    Object deleteRole(Role role, Continuation<? super Integer> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertRole(Role role, Continuation<? super Long> continuation);

    @Update
    Object updateRole(Role role, Continuation<? super Integer> continuation);
}
