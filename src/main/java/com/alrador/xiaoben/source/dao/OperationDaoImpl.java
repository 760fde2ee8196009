/*
 * Implements OperationDao against a RoomDatabase using Room's insertion adapter, delete/update
 * adapters and a shared delete statement, all built once in the constructor and reused. Each write
 * goes through CoroutinesRoom.execute inside an explicit transaction. The transaction is marked
 * successful only after the statement returns, so an exception rolls it back. findDialogToShow
 * binds its three arguments up front, then reads at most one row off a cursor and maps it into an
 * Operation.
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

import app.operation.Operation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OperationDaoImpl implements OperationDao {
  // The database that every adapter and statement is tied to, and whose transactions each method
  // opens.
  private final RoomDatabase __db;

  // Writes all eight operation columns with INSERT OR REPLACE, so inserting a row whose key exists
  // replaces that row.
  private final EntityInsertionAdapter<Operation> __insertionAdapterOfOperation;

  // Deletes by id alone; the other fields of the passed Operation are not read.
  private final EntityDeletionOrUpdateAdapter<Operation> __deletionAdapterOfOperation;

  private final EntityDeletionOrUpdateAdapter<Operation> __updateAdapterOfOperation;

  // Shared DELETE statement for deleteAll. It is acquired and released around each use so it can
  // be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OperationDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOperation = new EntityInsertionAdapter<Operation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This column order fixes bind positions 1 to 8 used in bind below.
        return "INSERT OR REPLACE INTO `operation` (`id`,`dialog_img`,`jump_type`,`jump_param`,`jump_page_params`,`dialog_cycle`,`expire`,`level`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Operation entity) {
        // id is bound without a null check. The three string columns that can be null get bindNull
        // instead of bindString.
        statement.bindString(1, entity.getId());
        if (entity.getDialogImg() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDialogImg());
        }
        statement.bindLong(3, entity.getJumpType());
        if (entity.getJumpParam() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getJumpParam());
        }
        if (entity.getJumpPageParams() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getJumpPageParams());
        }
        statement.bindLong(6, entity.getDialogCycle());
        // expire is bound as a long and read back with getLong, so its full 64-bit value survives
        // the round trip.
        statement.bindLong(7, entity.getExpire());
        statement.bindLong(8, entity.getLevel());
      }
    };
    this.__deletionAdapterOfOperation = new EntityDeletionOrUpdateAdapter<Operation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `operation` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Operation entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfOperation = new EntityDeletionOrUpdateAdapter<Operation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT aborts this statement and surfaces the error if it breaks a constraint.
        // The row is located by the id in the last placeholder.
        return "UPDATE OR ABORT `operation` SET `id` = ?,`dialog_img` = ?,`jump_type` = ?,`jump_param` = ?,`jump_page_params` = ?,`dialog_cycle` = ?,`expire` = ?,`level` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Operation entity) {
        // Positions 1 to 8 set the new values and position 9 binds id again for the WHERE clause,
        // so id is rewritten to itself.
        statement.bindString(1, entity.getId());
        if (entity.getDialogImg() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDialogImg());
        }
        statement.bindLong(3, entity.getJumpType());
        if (entity.getJumpParam() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getJumpParam());
        }
        if (entity.getJumpPageParams() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getJumpPageParams());
        }
        statement.bindLong(6, entity.getDialogCycle());
        statement.bindLong(7, entity.getExpire());
        statement.bindLong(8, entity.getLevel());
        statement.bindString(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM operation;";
        return _query;
      }
    };
  }

  // Empty because every Operation field maps straight to a string or integer column.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertOperations(final List<Operation> operations,
                                 final Continuation<? super List<Long>> $completion) {
    // The true flag dispatches the callable on Room's transaction executor. The explicit begin and
    // end below make up the actual transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in input order. All rows share one transaction, so a failure part way
          // leaves none of them written.
          final List<Long> _result = __insertionAdapterOfOperation.insertAndReturnIdsList(operations);
          // Without this mark, endTransaction would roll the inserts back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The outer finally returns the statement to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of rows removed, which is 0 for an already empty table.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateOperation(final Operation operation,
                                final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The number of rows changed, which is 0 when no row has this id.
          final int _total = __updateAdapterOfOperation.handle(operation);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOperation(final Operation operation,
                                final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The SQLite row id of the written row.
          final Long _result = __insertionAdapterOfOperation.insertAndReturnId(operation);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOperation(final Operation operation,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The number of rows removed, which is 0 when no row has this id.
          final int _total = __deletionAdapterOfOperation.handle(operation);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findDialogToShow(final long time, final long userId,
      final Continuation<? super Operation> $completion) {
    // Same SQL as the annotation. Its placeholders are numbered in order of appearance: the user
    // in the join, then time against expire, then time again in the elapsed-day test.
    final String _sql = "SELECT a.* FROM operation a LEFT JOIN operation_time b ON a.id = b.id AND b.user_id = ? WHERE a.expire > ? AND ((a.dialog_cycle >= 0 AND b.showed_time IS NULL) OR (a.dialog_cycle > 0 AND ((? - IFNULL(b.showed_time, 0)) / (24 * 60 * 60 * 1000)) >= a.dialog_cycle)) ORDER BY a.level DESC;";
    // Sized for three arguments. The statement is released back to Room once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // userId binds first because its placeholder sits in the JOIN clause, which comes before
    // WHERE.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // time is bound twice because the SQL uses it twice: once against expire and once to count
    // elapsed days.
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    // Handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a plain read, so no transaction executor is used.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Operation>() {
      @Override
      @Nullable
      public Operation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before any row is read. A missing column
          // throws rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDialogImg = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_img");
          final int _cursorIndexOfJumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "jump_type");
          final int _cursorIndexOfJumpParam = CursorUtil.getColumnIndexOrThrow(_cursor, "jump_param");
          final int _cursorIndexOfJumpPageParams = CursorUtil.getColumnIndexOrThrow(_cursor, "jump_page_params");
          final int _cursorIndexOfDialogCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_cycle");
          final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final Operation _result;
          // Only the first row is used. Since the SQL orders by level descending, that is the
          // highest-level due dialog, and an empty result yields null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpDialogImg;
            if (_cursor.isNull(_cursorIndexOfDialogImg)) {
              _tmpDialogImg = null;
            } else {
              _tmpDialogImg = _cursor.getString(_cursorIndexOfDialogImg);
            }
            final int _tmpJumpType;
            _tmpJumpType = _cursor.getInt(_cursorIndexOfJumpType);
            final String _tmpJumpParam;
            if (_cursor.isNull(_cursorIndexOfJumpParam)) {
              _tmpJumpParam = null;
            } else {
              _tmpJumpParam = _cursor.getString(_cursorIndexOfJumpParam);
            }
            final String _tmpJumpPageParams;
            if (_cursor.isNull(_cursorIndexOfJumpPageParams)) {
              _tmpJumpPageParams = null;
            } else {
              _tmpJumpPageParams = _cursor.getString(_cursorIndexOfJumpPageParams);
            }
            final int _tmpDialogCycle;
            // dialog_cycle and level are read with getInt, so values beyond 32 bits would be
            // truncated.
            _tmpDialogCycle = _cursor.getInt(_cursorIndexOfDialogCycle);
            final long _tmpExpire;
            _tmpExpire = _cursor.getLong(_cursorIndexOfExpire);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            // Arguments follow the table's column order, matching the insert binding.
            _result = new Operation(_tmpId,_tmpDialogImg,_tmpJumpType,_tmpJumpParam,_tmpJumpPageParams,_tmpDialogCycle,_tmpExpire,_tmpLevel);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both steps run even if mapping throws, so the cursor never leaks and the statement
          // goes back for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
