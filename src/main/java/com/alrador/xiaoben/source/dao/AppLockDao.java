/*
 * Room DAO for app lock rows whose methods are suspend-style: each takes a Continuation and
 * delivers its result through it. It lists a user's rows up to a limit, inserts one or many rows
 * with replace on conflict, updates or deletes one row, and clears all of a user's rows.
 * DefaultImpls supplies the limit when the caller omits it.
 */
package com.alrador.xiaoben.source.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import data.lock.AppLockInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface AppLockDao {
    /**
     * There is no ORDER BY, so SQLite decides which rows fill the limit.
     */
    @Query("SELECT a.* FROM app_lock_info a WHERE a.user_id = :userId  LIMIT :limit;")
    @Nullable
    Object selectAppListByUser(long userId, int limit, @NotNull Continuation<? super List<AppLockInfo>> $completion);

    @Insert(onConflict = 1) // REPLACE
    @Nullable
    Object insertAll(@NotNull List<AppLockInfo> appLocks, @NotNull Continuation<? super List<Long>> $completion);

    @Delete
    @Nullable
    Object deleteApp(@NotNull AppLockInfo appLock, @NotNull Continuation<? super Integer> $completion);

    @Insert(onConflict = 1) // REPLACE
    @Nullable
    Object insertApp(@NotNull AppLockInfo appLock, @NotNull Continuation<? super Long> $completion);

    @Update()
    @Nullable
    Object updateApp(@NotNull AppLockInfo appLock, @NotNull Continuation<? super Integer> $completion);

    /**
     * Completes with the number of rows removed, which is 0 when the user has none.
     */
    @Query("DELETE FROM app_lock_info WHERE user_id = :userId; ")
    @Nullable
    Object deleteByUserId(long userId, @NotNull Continuation<? super Integer> $completion);

    final class DefaultImpls {
        // Uses a limit of 10 when the caller left the limit argument out (bit 2 of the mask).
        public static Object selectAppListByUser(AppLockDao appLockDao, long userId, int limit, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: selectAppListByUser");
            } else {
                // Example: mask 2 with a limit of 50 queries with 10, while mask 0 passes 50
                // through unchanged.
                return appLockDao.selectAppListByUser(userId, (mask & 2) != 0 ? 10 : limit, continuation);
            }
        }
    }
}
