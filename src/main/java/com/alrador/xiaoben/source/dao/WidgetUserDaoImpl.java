/*
 * Implements UserWidgetDao over the widget_user table. Writes go through two adapters built once
 * in the constructor and run inside transactions. Reads acquire a pooled RoomSQLiteQuery, bind
 * arguments, and run the query outside a transaction with a cancellation signal. The cursor is
 * closed and the statement released in finally, so a failed read still frees both. selectByType
 * joins each widget_user row to its widget_base row and builds PartData from the combined columns.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alrador.xiaoben.entity.parts.PartData;
import com.alrador.xiaoben.entity.parts.PartUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetUserDaoImpl implements UserWidgetDao {
  private final RoomDatabase database;

  // Used only by insert.
  private final EntityInsertionAdapter<PartUser> __insertionAdapterOfPartUser;

  private final EntityDeletionOrUpdateAdapter<PartUser> __deletionAdapterOfPartUser;

  public WidgetUserDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfPartUser = new EntityInsertionAdapter<PartUser>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a rowId of 0 into NULL, so SQLite chooses the id. A PartUser with
        // rowId 0 gets a new id back from insert, while a rowId such as 5 is written as given, and
        // OR REPLACE removes any row it conflicts with.
        return "INSERT OR REPLACE INTO `widget_user` (`id`,`widget_base_id`,`user_id`,`alpha`,`color`,`expand_type`,`expand`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PartUser entity) {
        // Bind order follows the column list: id, widget_base_id, user_id, alpha, color,
        // expand_type, expand. widget_base_id is bound with no null check.
        statement.bindLong(1, entity.getRowId());
        statement.bindString(2, entity.getWidgetBaseId());
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getAlpha());
        // color is a nullable Integer, stored as SQL NULL when absent; the same holds for expand
        // at index 7.
        if (entity.getColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getColor());
        }
        statement.bindLong(6, entity.getExpandType());
        if (entity.getExpand() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getExpand());
        }
      }
    };
    this.__deletionAdapterOfPartUser = new EntityDeletionOrUpdateAdapter<PartUser>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes by id alone, so only getRowId() of the passed PartUser matters.
        return "DELETE FROM `widget_user` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PartUser entity) {
        statement.bindLong(1, entity.getRowId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> requiredConverters() {
    // Returns no converters, since every column maps to a number or a string.
    return Collections.emptyList();
  }

  @Override
  public Object countByUserId(final long userId, final Continuation<? super Integer> continuation) {
    // COUNT(id) counts only rows whose id is not NULL.
    final String _sql = "SELECT COUNT(id) FROM widget_user WHERE user_id = ?;";
    // Takes a statement with one argument slot from Room's pool; it must be released exactly once,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The signal lets cancelling the calling coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read without opening a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // A COUNT query yields one row; the else branch returns 0 if the cursor has none.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // Runs even when reading throws, so the cursor and the pooled statement are always given
          // back.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final PartUser partUser, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The delete runs in a transaction that commits only if handle returns normally, and it
        // returns the number of rows removed.
        database.beginTransaction();
        try {
          final int _result = __deletionAdapterOfPartUser.handle(partUser);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final PartUser partUser, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Returns the row's id; when rowId was 0, this is the id SQLite assigned through nullif.
          final Long _result = __insertionAdapterOfPartUser.insertAndReturnId(partUser);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object selectByType(final int type, final long userId,
      final Continuation<? super List<PartData>> continuation) {
    // app_widget_id is the constant 0 for every row. The inner JOIN drops widget_user rows whose
    // widget_base_id has no matching widget_id in widget_base. Results come highest id first.
    final String _sql = "SELECT 0 AS app_widget_id, a.*, b.type, b.category_id, b.has_vip FROM widget_user a JOIN widget_base b ON a.widget_base_id = b.widget_id WHERE a.user_id = ? AND b.type = ? ORDER BY id DESC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are bound as user_id first, then type, which is the reverse of the parameter
    // order; swapping them would filter each column by the other's value.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<PartData>>() {
      @Override
      @NonNull
      public List<PartData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Each lookup throws if the query does not return that column, so a renamed column fails
          // at read time instead of yielding wrong data.
          final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_widget_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWidgetBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_base_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfExpandType = CursorUtil.getColumnIndexOrThrow(_cursor, "expand_type");
          final int _cursorIndexOfExpandData = CursorUtil.getColumnIndexOrThrow(_cursor, "expand");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfHasVip = CursorUtil.getColumnIndexOrThrow(_cursor, "has_vip");
          // Sized from the row count, since every row becomes one PartData.
          final List<PartData> _result = new ArrayList<PartData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PartData _item;
            final int _tmpAppWidgetId;
            _tmpAppWidgetId = _cursor.getInt(_cursorIndexOfAppWidgetId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final boolean _tmpHasVip;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasVip);
            // Any nonzero has_vip counts as true: 0 gives false, while 1 or 2 give true.
            _tmpHasVip = _tmp != 0;
            // The constructor takes type, category id, VIP flag and app widget id; the widget_user
            // columns are filled through setters afterwards.
            _item = new PartData(_tmpType, _tmpCategoryId, _tmpHasVip, _tmpAppWidgetId);
            final long _tmpRowId;
            // The id column is stored as the item's rowId, the same value delete and insert use.
            _tmpRowId = _cursor.getLong(_cursorIndexOfId);
            _item.setRowId(_tmpRowId);
            final String _tmpWidgetBaseId_1;
            _tmpWidgetBaseId_1 = _cursor.getString(_cursorIndexOfWidgetBaseId);
            _item.setWidgetBaseId(_tmpWidgetBaseId_1);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final int _tmpAlpha;
            _tmpAlpha = _cursor.getInt(_cursorIndexOfAlpha);
            _item.setAlpha(_tmpAlpha);
            final Integer _tmpColor;
            // A NULL color stays null instead of becoming the 0 that getInt would return.
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final int _tmpExpandType;
            _tmpExpandType = _cursor.getInt(_cursorIndexOfExpandType);
            _item.setExpandType(_tmpExpandType);
            final String _tmpExpandData;
            // A NULL expand is kept as null.
            if (_cursor.isNull(_cursorIndexOfExpandData)) {
              _tmpExpandData = null;
            } else {
              _tmpExpandData = _cursor.getString(_cursorIndexOfExpandData);
            }
            _item.setExpand(_tmpExpandData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool even when a column lookup
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
