/*
 * Runs Room queries for the widget_base table as the WidgetDao implementation: one insert and
 * three reads that differ only in filter and in how many rows they return. Each call wraps its
 * work in a Callable handed to CoroutinesRoom.execute, which resumes the Continuation with the
 * result. The insert passes true and commits its own transaction. Each read acquires a pooled
 * query, binds any argument, passes false with a cancellation signal, maps rows to PartBase from
 * the same five columns, and releases the query in a finally block. The insert adapter is created
 * once in the constructor and shared by every insert on this instance.
 */
package com.alrador.xiaoben.source.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alrador.xiaoben.entity.parts.PartBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class PartBaseDaoImpl implements WidgetDao {
    private final RoomDatabase database;

    /**
     * Holds the compiled INSERT OR REPLACE for widget_base, which is reused across inserts.
     */
    private final EntityInsertionAdapter<PartBase> insertAdapter;

    public PartBaseDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PartBase>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // With OR REPLACE, a clash on a unique key replaces the old row instead of failing
                // the insert.
                return "INSERT OR REPLACE INTO `widget_base` (`widget_id`,`type`,`category_id`,`has_vip`,`sort`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final PartBase entity) {
                // Bind order must follow the column list above. Changing that list also means
                // changing the mapping in all three readers below.
                statement.bindString(1, entity.getWidgetId());
                statement.bindLong(2, entity.getType());
                statement.bindString(3, entity.getCategoryId());
                // The boolean is stored as 1 or 0. The readers treat any non-zero value as true.
                final int _tmp = entity.getHasVip()?1:0;
                statement.bindLong(4, _tmp);
                statement.bindLong(5, entity.getSort());
            }
        };
    }

    /**
     * None of the columns need a type converter, so Room gets an empty list.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertPart(final PartBase partBase,
            final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    // Returns the row id SQLite gives the written row.
                    final Long _result = insertAdapter.insertAndReturnId(partBase);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAllParts(final Continuation<? super List<PartBase>> $completion) {
        // There are no placeholders, so the count is 0. Rows come back highest sort first: sorts
        // 1, 9, 5 return as 9, 5, 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_base ORDER BY sort DESC;", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<PartBase>>() {
            @Override
            @NonNull
            public List<PartBase> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are found by name, so SELECT * works whatever their order in the
                    // table. A renamed column, however, makes getColumnIndexOrThrow throw.
                    final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfHasVip = CursorUtil.getColumnIndexOrThrow(_cursor, "has_vip");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    // An empty table yields an empty list, not null.
                    final List<PartBase> _result = new ArrayList<PartBase>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PartBase _item;
                        final String _tmpWidgetId;
                        _tmpWidgetId = _cursor.getString(_cursorIndexOfWidgetId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpCategoryId;
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        final boolean _tmpHasVip;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHasVip);
                        _tmpHasVip = _tmp != 0;
                        final int _tmpSort;
                        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                        // The PartBase constructor order is widget id, type, category id, VIP
                        // flag, sort. The same mapping is repeated in both other readers and must
                        // change with them.
                        _item = new PartBase(_tmpWidgetId,_tmpType,_tmpCategoryId,_tmpHasVip,_tmpSort);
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
    public Object getPartsByCategory(final String categoryId, final Continuation<? super List<PartBase>> $completion) {
        // Same mapping as getAllParts, limited to one category and still sorted by sort
        // descending.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_base WHERE category_id = ? ORDER BY sort DESC;", 1);
        int _argIndex = 1;
        // categoryId fills the only placeholder.
        _statement.bindString(_argIndex, categoryId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<PartBase>>() {
            @Override
            @NonNull
            public List<PartBase> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfHasVip = CursorUtil.getColumnIndexOrThrow(_cursor, "has_vip");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final List<PartBase> _result = new ArrayList<PartBase>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PartBase _item;
                        final String _tmpWidgetId;
                        _tmpWidgetId = _cursor.getString(_cursorIndexOfWidgetId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpCategoryId;
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        final boolean _tmpHasVip;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHasVip);
                        _tmpHasVip = _tmp != 0;
                        final int _tmpSort;
                        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                        _item = new PartBase(_tmpWidgetId,_tmpType,_tmpCategoryId,_tmpHasVip,_tmpSort);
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
    public Object getPartByWidgetId(final String widgetId, final Continuation<? super PartBase> $completion) {
        // The widget id is bound as text, and only the first matching row is mapped.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_base WHERE `widget_id` = ?;", 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, widgetId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<PartBase>() {
            @Override
            @Nullable
            public PartBase call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfHasVip = CursorUtil.getColumnIndexOrThrow(_cursor, "has_vip");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final PartBase _result;
                    // An unknown widget_id gives null, so callers must handle a missing part.
                    if (_cursor.moveToFirst()) {
                        final String _tmpWidgetId;
                        _tmpWidgetId = _cursor.getString(_cursorIndexOfWidgetId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpCategoryId;
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        final boolean _tmpHasVip;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHasVip);
                        _tmpHasVip = _tmp != 0;
                        final int _tmpSort;
                        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                        _result = new PartBase(_tmpWidgetId,_tmpType,_tmpCategoryId,_tmpHasVip,_tmpSort);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The query goes back to Room's pool here, even when mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
