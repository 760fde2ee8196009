package com.alrador.xiaoben.source.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import data.lock.AppLockInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room-shaped implementation of AppLockDao (the form Room 2.6.1 generates for it; kept as source
 * like the other *DaoImpl classes).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppLockDaoImpl implements AppLockDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppLockInfo> __insertionAdapterOfAppLockInfo;

  private final EntityDeletionOrUpdateAdapter<AppLockInfo> __deletionAdapterOfAppLockInfo;

  private final EntityDeletionOrUpdateAdapter<AppLockInfo> __updateAdapterOfAppLockInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public AppLockDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppLockInfo = new EntityInsertionAdapter<AppLockInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `app_lock_info` (`id`,`user_id`,`package_name`,`app_name`,`icon`,`create_time`,`update_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AppLockInfo entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        if (entity.getPackageName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPackageName());
        }
        if (entity.getAppName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAppName());
        }
        if (entity.getIconPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIconPath());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCreateTime());
        }
        if (entity.getUpdateTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUpdateTime());
        }
      }
    };
    this.__deletionAdapterOfAppLockInfo = new EntityDeletionOrUpdateAdapter<AppLockInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `app_lock_info` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AppLockInfo entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAppLockInfo = new EntityDeletionOrUpdateAdapter<AppLockInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `app_lock_info` SET `id` = ?,`user_id` = ?,`package_name` = ?,`app_name` = ?,`icon` = ?,`create_time` = ?,`update_time` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AppLockInfo entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        if (entity.getPackageName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPackageName());
        }
        if (entity.getAppName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAppName());
        }
        if (entity.getIconPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIconPath());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCreateTime());
        }
        if (entity.getUpdateTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUpdateTime());
        }
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM app_lock_info WHERE user_id = ?; ";
        return _query;
      }
    };
  }

  @Override
  public Object getAppLocksByUser(final long userId, final int limit, final Continuation<? super List<AppLockInfo>> $completion) {
    final String _sql = "SELECT a.* FROM app_lock_info a WHERE a.user_id = ?  LIMIT ?;";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AppLockInfo>>() {
      @Override
      @NonNull
      public List<AppLockInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final List<AppLockInfo> _result = new ArrayList<AppLockInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppLockInfo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIcon);
            }
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            _item = new AppLockInfo();
            _item.setId(_tmpId);
            _item.setUserId(_tmpUserId);
            _item.setPackageName(_tmpPackageName);
            _item.setAppName(_tmpAppName);
            _item.setIconPath(_tmpIconPath);
            _item.setCreateTime(_tmpCreateTime);
            _item.setUpdateTime(_tmpUpdateTime);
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
  public Object insertAll(final List<AppLockInfo> appLocks, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfAppLockInfo.insertAndReturnIdsList(appLocks);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteApp(final AppLockInfo appLock, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfAppLockInfo.handle(appLock);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertApp(final AppLockInfo appLock, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfAppLockInfo.insertAndReturnId(appLock);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateApp(final AppLockInfo appLock, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfAppLockInfo.handle(appLock);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByUserId(final long userId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByUserId.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
