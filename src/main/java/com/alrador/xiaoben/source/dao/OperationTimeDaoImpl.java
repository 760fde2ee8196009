/*
 * Implements OperationTimeDao against a RoomDatabase with one insertion adapter and two
 * delete/update adapters, all built once in the constructor and reused. Each method runs on Room's
 * transaction executor through CoroutinesRoom.execute. It wraps its write in beginTransaction,
 * setTransactionSuccessful and endTransaction, so an error thrown mid-write rolls it back. The
 * showed_time stored here is what OperationDao's dialog query subtracts from the current time to
 * count elapsed days.
 */
package com.alrador.xiaoben.source.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.operation.OperationTime;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OperationTimeDaoImpl implements OperationTimeDao {
  private final RoomDatabase __db;

  // Writes id, user_id and showed_time with INSERT OR REPLACE.
  private final EntityInsertionAdapter<OperationTime> __insertionAdapterOfOperationTime;

  private final EntityDeletionOrUpdateAdapter<OperationTime> __deletionAdapterOfOperationTime;

  private final EntityDeletionOrUpdateAdapter<OperationTime> __updateAdapterOfOperationTime;

  public OperationTimeDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOperationTime = new EntityInsertionAdapter<OperationTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `operation_time` (`id`,`user_id`,`showed_time`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OperationTime entity) {
        // id is bound with bindString and no null check, so each OperationTime must carry a
        // non-null id. showed_time is stored as a 64-bit integer.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getShowedTime());
      }
    };
    // Deletes by id alone; the other fields of the passed OperationTime are not read.
    this.__deletionAdapterOfOperationTime = new EntityDeletionOrUpdateAdapter<OperationTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `operation_time` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OperationTime entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfOperationTime = new EntityDeletionOrUpdateAdapter<OperationTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `operation_time` SET `id` = ?,`user_id` = ?,`showed_time` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OperationTime entity) {
        // id is bound twice: position 1 as the new value and position 4 for the WHERE clause.
        // user_id and showed_time are overwritten.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getShowedTime());
        statement.bindString(4, entity.getId());
      }
    };
  }

  // Empty because each column is a plain string or integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertOperationTimes(final List<OperationTime> operationTimes,
                                     final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in input order, and the whole list is written in one transaction.
          final List<Long> _result = __insertionAdapterOfOperationTime.insertAndReturnIdsList(operationTimes);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateOperationTime(final OperationTime operationTime,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns 0 when no row has this id. Nothing is inserted in that case.
          final int _total = __updateAdapterOfOperationTime.handle(operationTime);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOperationTime(final OperationTime operationTime,
                                    final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The SQLite row id of the written row.
          final Long _result = __insertionAdapterOfOperationTime.insertAndReturnId(operationTime);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOperationTime(final OperationTime operationTime,
                                    final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The number of rows removed, which is 0 when no row has this id.
          final int _total = __deletionAdapterOfOperationTime.handle(operationTime);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
