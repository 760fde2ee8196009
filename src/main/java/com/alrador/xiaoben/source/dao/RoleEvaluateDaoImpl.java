/*
 * Implements RoleEvaluateDao on a RoomDatabase. The constructor builds one statement adapter each
 * for insert, delete and update, and every method hands its work to CoroutinesRoom.execute, which
 * suspends the caller until the Callable finishes and then resumes the Continuation with the
 * result. Writes open an explicit transaction and commit only after the adapter returns, so a
 * thrown exception rolls the work back. The lookup binds a pooled query, reads at most one row
 * into a RoleEvaluate, then closes the cursor and returns the query to the pool.
 */
package com.alrador.xiaoben.source.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.alrador.xiaoben.entity.aichat.RoleEvaluate;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoleEvaluateDaoImpl implements RoleEvaluateDao {
    /**
     * Every adapter and query below runs against this database, and each write opens its
     * transaction on it.
     */
    private final RoomDatabase __db;
    /**
     * Each adapter holds one SQL statement and binds a RoleEvaluate's fields into it per call;
     * insert and update bind all five columns, while delete binds only id.
     */
    private final EntityInsertionAdapter<RoleEvaluate> __insertionAdapterOfRoleEvaluate;
    private final EntityDeletionOrUpdateAdapter<RoleEvaluate> __deletionAdapterOfRoleEvaluate;
    private final EntityDeletionOrUpdateAdapter<RoleEvaluate> __updateAdapterOfRoleEvaluate;

    public RoleEvaluateDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRoleEvaluate = new EntityInsertionAdapter<RoleEvaluate>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity passed with id 0 gets a key
                // chosen by SQLite, while one passed with id 7 replaces the existing row 7 because
                // of OR REPLACE.
                return "INSERT OR REPLACE INTO `role_evaluate` (`id`,`user_id`,`selected_role_id`,`role_evaluate`,`role_feedback`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final androidx.sqlite.db.SupportSQLiteStatement statement,
                             @NonNull final RoleEvaluate entity) {
                // Parameter positions must follow the column list above: id, user_id,
                // selected_role_id, role_evaluate, role_feedback.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getUserId());
                statement.bindLong(3, entity.getSelectedRoleId());
                statement.bindLong(4, entity.getRoleEvaluate());
                statement.bindString(5, entity.getRoleFeedback());
            }
        };
        this.__deletionAdapterOfRoleEvaluate = new EntityDeletionOrUpdateAdapter<RoleEvaluate>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Deletion matches on id alone, so the passed entity's other fields are ignored.
                return "DELETE FROM `role_evaluate` WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final androidx.sqlite.db.SupportSQLiteStatement statement,
                             @NonNull final RoleEvaluate entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfRoleEvaluate = new EntityDeletionOrUpdateAdapter<RoleEvaluate>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR ABORT makes a constraint clash throw and undo this statement; when no row has
                // the entity's id, zero rows change and nothing is inserted.
                return "UPDATE OR ABORT `role_evaluate` SET `id` = ?,`user_id` = ?,`selected_role_id` = ?,`role_evaluate` = ?,`role_feedback` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final androidx.sqlite.db.SupportSQLiteStatement statement,
                             @NonNull final RoleEvaluate entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getUserId());
                statement.bindLong(3, entity.getSelectedRoleId());
                statement.bindLong(4, entity.getRoleEvaluate());
                statement.bindString(5, entity.getRoleFeedback());
                // The WHERE parameter reuses the id bound as the first SET value, so an update
                // never moves a row to another key.
                statement.bindLong(6, entity.getId());
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, since every column maps to a long, int or String.
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public Object insertAll(final List<RoleEvaluate> list,
                            final kotlin.coroutines.Continuation<? super List<Long>> $completion) {
        // true runs the Callable as a write; the explicit begin and commit below wrap the whole
        // batch, so one failing row rolls back every row inserted before it.
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            @NonNull
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // Ids come back in the same order as the input list.
                    final List<Long> _result = __insertionAdapterOfRoleEvaluate.insertAndReturnIdsList(list);
                    // Marks the work for commit; endTransaction in finally commits only if this
                    // line was reached and rolls back otherwise.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final RoleEvaluate roleEval,
                         final kotlin.coroutines.Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    // Number of rows removed, 0 when no row has that id.
                    final int _total = __deletionAdapterOfRoleEvaluate.handle(roleEval);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final RoleEvaluate roleEvaluate,
                         final kotlin.coroutines.Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // Returns the rowid of the inserted row, which for an entity passed with id 0
                    // is the key SQLite just chose.
                    final Long _result = __insertionAdapterOfRoleEvaluate.insertAndReturnId(roleEvaluate);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final RoleEvaluate role_feedback,
                         final kotlin.coroutines.Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    // Count of rows changed, 0 when no row has that id; no row is created in that
                    // case.
                    final int _total = __updateAdapterOfRoleEvaluate.handle(role_feedback);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object findByUserAndSelectedRole(final long userId, final long selectedRoleId,
                                            final kotlin.coroutines.Continuation<? super RoleEvaluate> $completion) {
        final String _sql = "SELECT a.* FROM role_evaluate a WHERE a.user_id = ? AND a.selected_role_id = ?;";
        // Takes a pooled statement sized for two arguments; it has to be released after use, which
        // the finally block below does even on error.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, userId);
        _statement.bindLong(2, selectedRoleId);
        // Lets coroutine cancellation interrupt the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false marks a plain read with no transaction, unlike the write methods.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoleEvaluate>() {
            @Override
            @NonNull
            public RoleEvaluate call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name and throw if a column is absent, so a
                    // schema lacking one of these five fails here instead of mapping wrong values.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfSelectedRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_role_id");
                    final int _cursorIndexOfRoleEvaluate = CursorUtil.getColumnIndexOrThrow(_cursor, "role_evaluate");
                    final int _cursorIndexOfRoleFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "role_feedback");
                    final RoleEvaluate _result;
                    // Only the first row is mapped; an empty cursor gives a null result.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpUserId;
                        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                        final long _tmpSelectedRoleId;
                        _tmpSelectedRoleId = _cursor.getLong(_cursorIndexOfSelectedRoleId);
                        final int _tmpRoleEvaluate;
                        _tmpRoleEvaluate = _cursor.getInt(_cursorIndexOfRoleEvaluate);
                        final String _tmpRoleFeedback;
                        _tmpRoleFeedback = _cursor.getString(_cursorIndexOfRoleFeedback);
                        _result = new RoleEvaluate(_tmpId,_tmpUserId,_tmpSelectedRoleId,_tmpRoleEvaluate,_tmpRoleFeedback);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Cursor and pooled statement are freed on every path, including when mapping
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
