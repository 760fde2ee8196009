/*
 * Carries out each DesktopDao query against a RoomDatabase by wrapping the work in a Callable that
 * CoroutinesRoom.execute runs, resuming the given Continuation with its result. Reads acquire a
 * pooled RoomSQLiteQuery before the callable and bind its arguments. They pass false with a
 * cancellation signal, map the cursor, and release the query in a finally block. Writes pass true
 * and open an explicit transaction inside the callable, marking it successful only after the
 * statement returns, so a throw ends it uncommitted at endTransaction. The two entity adapters and
 * the shared reset statement are built once in the constructor and reused by every call on this
 * instance.
 */
package com.alrador.xiaoben.source.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alrador.xiaoben.entity.parts.PartData;
import com.alrador.xiaoben.entity.parts.PartDesktop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class DesktopDaoImpl implements DesktopDao {
    private final RoomDatabase database;

    /**
     * Builds and binds the INSERT OR REPLACE used by insert. As a shared statement it is compiled
     * once and reused across calls.
     */
    private final EntityInsertionAdapter<PartDesktop> insertAdapter;

    /**
     * Binds the update used by update. Its handle method returns how many rows changed.
     */
    private final EntityDeletionOrUpdateAdapter<PartDesktop> updateAdapter;

    /**
     * Pooled compiled statement for clearUserWidgetId, whose SQL never changes. Each acquire must
     * be paired with a release.
     */
    private final SharedSQLiteStatement clearUserWidgetStatement;

    public DesktopDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PartDesktop>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `widget_desktop` (`app_widget_id`,`user_widget_id`,`type`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final PartDesktop entity) {
                // Bind order must match the column list in createQuery: app_widget_id,
                // user_widget_id, type.
                statement.bindLong(1, entity.getAppWidgetId());
                statement.bindLong(2, entity.getUserWidgetId());
                statement.bindLong(3, entity.getType());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<PartDesktop>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // Room matches rows on the primary key, which the WHERE shows is app_widget_id. OR
                // ABORT makes a constraint clash fail this statement.
                return "UPDATE OR ABORT `widget_desktop` SET `app_widget_id` = ?,`user_widget_id` = ?,`type` = ? WHERE `app_widget_id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final PartDesktop entity) {
                statement.bindLong(1, entity.getAppWidgetId());
                statement.bindLong(2, entity.getUserWidgetId());
                statement.bindLong(3, entity.getType());
                // The fourth placeholder is the WHERE key, bound to the same id as the first, so
                // an update never moves a record to another app widget id. If no row has that id,
                // nothing changes and handle returns 0.
                statement.bindLong(4, entity.getAppWidgetId());
            }
        };
        this.clearUserWidgetStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String query = "UPDATE widget_desktop SET user_widget_id = 0 WHERE user_widget_id = ?;";
                return query;
            }
        };
    }

    /**
     * Room asks for the type converters this DAO needs. Every bound column here is a plain long,
     * so the list is empty.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object countByUserId(final long userId, final Continuation<? super Integer> $completion) {
        // The second argument to acquire is the placeholder count, here one for userId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(a.app_widget_id) FROM widget_desktop a JOIN widget_user b ON a.user_widget_id = b.id WHERE b.user_id = ?;", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // Lets Room cancel the running SQLite query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT without GROUP BY always yields one row, so the else branch is only a
                    // guard. A user with no linked desktop rows gets 0 from COUNT itself.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        final int _tmpValue;
                        _tmpValue = _cursor.getInt(0);
                        _tmp = _tmpValue;
                        _result = _tmp;
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before release returns the query to Room's pool. After
                    // release the query object must not be used again.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAppWidgetIdsByUserWidgetId(final long userWidgetId,
            final Continuation<? super List<Integer>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT app_widget_id FROM widget_desktop WHERE user_widget_id = ?;", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userWidgetId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Integer>>() {
            @Override
            @NonNull
            public List<Integer> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Sizing by getCount avoids regrowth. No matching rows give an empty list,
                    // never null.
                    final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Integer _item;
                        final int _tmp;
                        _tmp = _cursor.getInt(0);
                        _item = _tmp;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object clearUserWidgetId(final long userWidgetId, final Continuation<? super Integer> $completion) {
        // No pooled query is acquired up front; the shared statement is taken inside the callable
        // instead.
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                // The outer finally releases the shared statement even when the update throws, so
                // the next call can reuse it.
                final SupportSQLiteStatement _stmt = clearUserWidgetStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, userWidgetId);
                try {
                    database.beginTransaction();
                    try {
                        // Gives the number of rows whose link was reset, or 0 when none pointed at
                        // userWidgetId.
                        final Integer _result = _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    clearUserWidgetStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object selectByAppWidgetId(final int appWidgetId, final long userId,
            final Continuation<? super PartData> $completion) {
        // Two placeholders, bound below in order: appWidgetId, then userId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT a.app_widget_id, a.type, b.*, c.widget_id AS widget_base_id, c.has_vip, c.category_id FROM widget_desktop a JOIN widget_user b ON a.user_widget_id = b.id JOIN widget_base c ON b.widget_base_id = c.widget_id AND a.type = c.type WHERE a.app_widget_id = ? AND b.user_id = ?;", 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, appWidgetId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<PartData>() {
            @Nullable
            @Override
            public PartData call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indices are looked up by column name, so renaming an alias such as
                    // widget_base_id in the SQL makes getColumnIndexOrThrow fail here. The name id
                    // comes from b.* and is the widget_user row id.
                    final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_widget_id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // b.* also carries a widget_base_id column, but the join requires it to equal
                    // c.widget_id. Whichever of the two is found therefore holds the same value.
                    final int _cursorIndexOfWidgetBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_base_id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfExpandType = CursorUtil.getColumnIndexOrThrow(_cursor, "expand_type");
                    final int _cursorIndexOfExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
                    final int _cursorIndexOfHasVip = CursorUtil.getColumnIndexOrThrow(_cursor, "has_vip");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final PartData _result;
                    // Only the first row is read. With no match the result is null, for example
                    // when the user id differs or the record's link was reset to 0.
                    if (_cursor.moveToFirst()) {
                        final int _tmpAppWidgetId;
                        _tmpAppWidgetId = _cursor.getInt(_cursorIndexOfAppWidgetId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final boolean _tmpHasVip;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHasVip);
                        // has_vip is stored as an integer, and any non-zero value reads as true.
                        _tmpHasVip = _tmp != 0;
                        final String _tmpCategoryId;
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        // The constructor takes type, category id, VIP flag and app widget id. The
                        // remaining columns are filled afterwards through setters.
                        _result = new PartData(_tmpType,_tmpCategoryId,_tmpHasVip,_tmpAppWidgetId);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        // The widget_user id becomes the row id of the result.
                        _result.setRowId(_tmpId);
                        final String _tmpWidgetBaseId;
                        _tmpWidgetBaseId = _cursor.getString(_cursorIndexOfWidgetBaseId);
                        _result.setWidgetBaseId(_tmpWidgetBaseId);
                        final long _tmpUserId;
                        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                        _result.setUserId(_tmpUserId);
                        final int _tmpAlpha;
                        _tmpAlpha = _cursor.getInt(_cursorIndexOfAlpha);
                        _result.setAlpha(_tmpAlpha);
                        final Integer _tmpColor;
                        // color and expand are the only columns checked for NULL, so a NULL in
                        // either reaches PartData as null.
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                        }
                        _result.setColor(_tmpColor);
                        final int _tmpExpandType;
                        _tmpExpandType = _cursor.getInt(_cursorIndexOfExpandType);
                        _result.setExpandType(_tmpExpandType);
                        final String _tmpExpand;
                        if (_cursor.isNull(_cursorIndexOfExpand)) {
                            _tmpExpand = null;
                        } else {
                            _tmpExpand = _cursor.getString(_cursorIndexOfExpand);
                        }
                        _result.setExpand(_tmpExpand);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final PartDesktop desktop, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                // One statement runs inside the transaction, and it commits only if handle returns
                // without throwing.
                database.beginTransaction();
                try {
                    final Integer _result = updateAdapter.handle(desktop);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final PartDesktop desktop, final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    // insertAndReturnId returns the SQLite row id of the row written, whether new
                    // or replacing.
                    final Long _result = insertAdapter.insertAndReturnId(desktop);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByAppWidgetIds(final List<Integer> appWidgetIds,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                // The SQL is built per call because the placeholder count follows the list size.
                // For example, ids [3, 7] give IN(?,?) and bind 3, then 7.
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM widget_desktop WHERE app_widget_id IN(");
                final int _inputSize = appWidgetIds.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(");");
                final String _sql = _stringBuilder.toString();
                // It is compiled fresh rather than taken from a shared statement, since its text
                // changes with the list length.
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                // Placeholders are numbered from 1 in list order, and each Integer is unboxed for
                // bindLong.
                for (final Integer _item : appWidgetIds) {
                    _stmt.bindLong(_argIndex, _item);
                    _argIndex++;
                }
                database.beginTransaction();
                try {
                    // Returns how many desktop rows were deleted. Ids with no row add nothing to
                    // the count.
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }
}
