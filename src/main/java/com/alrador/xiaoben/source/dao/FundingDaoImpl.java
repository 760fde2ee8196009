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
import com.alrador.xiaoben.entity.funding.Funding;
import com.alrador.xiaoben.entity.funding.FundingCate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room-shaped implementation of FundingDao (the form Room 2.6.1 generates for it; kept as source
 * like the other *DaoImpl classes).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FundingDaoImpl implements FundingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Funding> __insertionAdapterOfFunding;

  private final EntityDeletionOrUpdateAdapter<Funding> __deletionAdapterOfFunding;

  private final EntityDeletionOrUpdateAdapter<Funding> __updateAdapterOfFunding;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBookDateTypeUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBookDateTypeCateUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCateId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySubCate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBookId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRemind;

  public FundingDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFunding = new EntityInsertionAdapter<Funding>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `funding` (`id`,`user_id`,`type`,`book_id`,`cate_id`,`sub_cate_id`,`money`,`date`,`create_date`,`update_date`,`is_remind`,`remind_rate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Funding entity) {
        statement.bindLong(1, entity.getFundingId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getFundingType());
        statement.bindLong(4, entity.getBookId());
        statement.bindLong(5, entity.getCateId());
        statement.bindLong(6, entity.getSubCateId());
        statement.bindDouble(7, entity.getMoney());
        statement.bindLong(8, entity.getDate());
        statement.bindLong(9, entity.getCreateDate());
        statement.bindLong(10, entity.getUpdateDate());
        statement.bindLong(11, entity.getRemind() ? 1 : 0);
        statement.bindDouble(12, entity.getRemindRate());
      }
    };
    this.__deletionAdapterOfFunding = new EntityDeletionOrUpdateAdapter<Funding>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `funding` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Funding entity) {
        statement.bindLong(1, entity.getFundingId());
      }
    };
    this.__updateAdapterOfFunding = new EntityDeletionOrUpdateAdapter<Funding>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `funding` SET `id` = ?,`user_id` = ?,`type` = ?,`book_id` = ?,`cate_id` = ?,`sub_cate_id` = ?,`money` = ?,`date` = ?,`create_date` = ?,`update_date` = ?,`is_remind` = ?,`remind_rate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Funding entity) {
        statement.bindLong(1, entity.getFundingId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getFundingType());
        statement.bindLong(4, entity.getBookId());
        statement.bindLong(5, entity.getCateId());
        statement.bindLong(6, entity.getSubCateId());
        statement.bindDouble(7, entity.getMoney());
        statement.bindLong(8, entity.getDate());
        statement.bindLong(9, entity.getCreateDate());
        statement.bindLong(10, entity.getUpdateDate());
        statement.bindLong(11, entity.getRemind() ? 1 : 0);
        statement.bindDouble(12, entity.getRemindRate());
        statement.bindLong(13, entity.getFundingId());
      }
    };
    this.__preparedStmtOfDeleteByBookDateTypeUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM funding WHERE book_id = ? AND date = ? AND type = ? AND user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBookDateTypeCateUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM funding WHERE book_id = ? AND date = ? AND type = ? AND cate_id = ? AND user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCateId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM funding WHERE cate_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySubCate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM funding WHERE sub_cate_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBookId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM funding WHERE book_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemind = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE funding SET remind_rate = ?, is_remind = ? WHERE id = ?;";
        return _query;
      }
    };
  }

  @Override
  public Object insertFundings(final List<Funding> entity, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfFunding.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertFunding(final Funding entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfFunding.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteFunding(final Funding funding, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfFunding.handle(funding);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateFunding(final Funding funding, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfFunding.handle(funding);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findCategoryFundings(final long bookId, final int date, final int type, final long userId, final Continuation<? super List<Funding>> $completion) {
    final String _sql = "SELECT * FROM funding WHERE book_id =? AND date =? AND type =? AND cate_id > 0 AND sub_cate_id = 0 AND user_id =?";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex++;
    _statement.bindLong(_argIndex, date);
    _argIndex++;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Funding>>() {
      @Override
      @NonNull
      public List<Funding> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_cate_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfIsRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind");
          final int _cursorIndexOfRemindRate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_rate");
          final List<Funding> _result = new ArrayList<Funding>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Funding _item;
            final long _tmpFundingId;
            _tmpFundingId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpFundingType;
            _tmpFundingType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            final long _tmpSubCateId;
            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final int _tmpDate;
            _tmpDate = _cursor.getInt(_cursorIndexOfDate);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final boolean _tmpRemind;
            final int _tmpRemind_int;
            _tmpRemind_int = _cursor.getInt(_cursorIndexOfIsRemind);
            _tmpRemind = _tmpRemind_int != 0;
            final double _tmpRemindRate;
            _tmpRemindRate = _cursor.getDouble(_cursorIndexOfRemindRate);
            _item = new Funding(_tmpFundingId,_tmpUserId,_tmpFundingType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpMoney,_tmpDate,_tmpCreateDate,_tmpUpdateDate,_tmpRemind,_tmpRemindRate);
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
  public Object findSubCategoryFundings(final long bookId, final int date, final int type, final long userId, final Continuation<? super List<Funding>> $completion) {
    final String _sql = "SELECT * FROM funding WHERE book_id =? AND date =? AND type =? AND sub_cate_id > 0 AND user_id =?";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex++;
    _statement.bindLong(_argIndex, date);
    _argIndex++;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Funding>>() {
      @Override
      @NonNull
      public List<Funding> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_cate_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfIsRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind");
          final int _cursorIndexOfRemindRate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_rate");
          final List<Funding> _result = new ArrayList<Funding>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Funding _item;
            final long _tmpFundingId;
            _tmpFundingId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpFundingType;
            _tmpFundingType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            final long _tmpSubCateId;
            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final int _tmpDate;
            _tmpDate = _cursor.getInt(_cursorIndexOfDate);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final boolean _tmpRemind;
            final int _tmpRemind_int;
            _tmpRemind_int = _cursor.getInt(_cursorIndexOfIsRemind);
            _tmpRemind = _tmpRemind_int != 0;
            final double _tmpRemindRate;
            _tmpRemindRate = _cursor.getDouble(_cursorIndexOfRemindRate);
            _item = new Funding(_tmpFundingId,_tmpUserId,_tmpFundingType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpMoney,_tmpDate,_tmpCreateDate,_tmpUpdateDate,_tmpRemind,_tmpRemindRate);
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
  public Object findSubCategoryFundingsByCate(final long bookId, final int date, final long cateId, final int type, final long userId, final Continuation<? super List<Funding>> $completion) {
    final String _sql = "SELECT * FROM funding WHERE book_id =? AND date =? AND type =? AND cate_id =? AND sub_cate_id>0 AND user_id =?";
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex++;
    _statement.bindLong(_argIndex, date);
    _argIndex++;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    _statement.bindLong(_argIndex, cateId);
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Funding>>() {
      @Override
      @NonNull
      public List<Funding> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_cate_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfIsRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind");
          final int _cursorIndexOfRemindRate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_rate");
          final List<Funding> _result = new ArrayList<Funding>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Funding _item;
            final long _tmpFundingId;
            _tmpFundingId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpFundingType;
            _tmpFundingType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            final long _tmpSubCateId;
            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final int _tmpDate;
            _tmpDate = _cursor.getInt(_cursorIndexOfDate);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final boolean _tmpRemind;
            final int _tmpRemind_int;
            _tmpRemind_int = _cursor.getInt(_cursorIndexOfIsRemind);
            _tmpRemind = _tmpRemind_int != 0;
            final double _tmpRemindRate;
            _tmpRemindRate = _cursor.getDouble(_cursorIndexOfRemindRate);
            _item = new Funding(_tmpFundingId,_tmpUserId,_tmpFundingType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpMoney,_tmpDate,_tmpCreateDate,_tmpUpdateDate,_tmpRemind,_tmpRemindRate);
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
  public Object findById(final long id, final Continuation<? super Funding> $completion) {
    final String _sql = "SELECT * FROM funding WHERE id = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Funding>() {
      @Override
      @Nullable
      public Funding call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_cate_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfIsRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind");
          final int _cursorIndexOfRemindRate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_rate");
          final Funding _result;
          if (_cursor.moveToFirst()) {
            final long _tmpFundingId;
            _tmpFundingId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpFundingType;
            _tmpFundingType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            final long _tmpSubCateId;
            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final int _tmpDate;
            _tmpDate = _cursor.getInt(_cursorIndexOfDate);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final boolean _tmpRemind;
            final int _tmpRemind_int;
            _tmpRemind_int = _cursor.getInt(_cursorIndexOfIsRemind);
            _tmpRemind = _tmpRemind_int != 0;
            final double _tmpRemindRate;
            _tmpRemindRate = _cursor.getDouble(_cursorIndexOfRemindRate);
            _result = new Funding(_tmpFundingId,_tmpUserId,_tmpFundingType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpMoney,_tmpDate,_tmpCreateDate,_tmpUpdateDate,_tmpRemind,_tmpRemindRate);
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
  public Object findCategoryTotals(final long bookId, final int type, final long time, final long userId, final Continuation<? super List<FundingCate>> $completion) {
    final String _sql = "SELECT a.* ,c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon FROM funding a LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id WHERE a.book_id = ? AND a.date = ? AND a.type = ? AND a.user_id =? AND a.money > 0 order by a.cate_id ASC,a.sub_cate_id ASC;";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex++;
    _statement.bindLong(_argIndex, time);
    _argIndex++;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FundingCate>>() {
      @Override
      @NonNull
      public List<FundingCate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_cate_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfIsRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind");
          final int _cursorIndexOfRemindRate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_rate");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIcon");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfParentName = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "subBaseIcon");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subIcon");
          final List<FundingCate> _result = new ArrayList<FundingCate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FundingCate _item;
            final long _tmpFundingId;
            _tmpFundingId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpFundingType;
            _tmpFundingType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            final long _tmpSubCateId;
            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final int _tmpDate;
            _tmpDate = _cursor.getInt(_cursorIndexOfDate);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final boolean _tmpRemind;
            final int _tmpRemind_int;
            _tmpRemind_int = _cursor.getInt(_cursorIndexOfIsRemind);
            _tmpRemind = _tmpRemind_int != 0;
            final double _tmpRemindRate;
            _tmpRemindRate = _cursor.getDouble(_cursorIndexOfRemindRate);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpParentName;
            if (_cursor.isNull(_cursorIndexOfParentName)) {
              _tmpParentName = null;
            } else {
              _tmpParentName = _cursor.getString(_cursorIndexOfParentName);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item = new FundingCate(_tmpName,_tmpIcon,_tmpColor,_tmpParentName,_tmpRemark,_tmpCode);
            _item.setFundingId(_tmpFundingId);
            _item.setUserId(_tmpUserId);
            _item.setFundingType(_tmpFundingType);
            _item.setBookId(_tmpBookId);
            _item.setCateId(_tmpCateId);
            _item.setSubCateId(_tmpSubCateId);
            _item.setMoney(_tmpMoney);
            _item.setDate(_tmpDate);
            _item.setCreateDate(_tmpCreateDate);
            _item.setUpdateDate(_tmpUpdateDate);
            _item.setRemind(_tmpRemind);
            _item.setRemindRate(_tmpRemindRate);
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
  public Object findFirstBySubCategory(final long bookId, final int date, final long cateId, final long subCateId, final int type, final long userId, final Continuation<? super Funding> $completion) {
    final String _sql = "SELECT * FROM funding WHERE book_id = ? AND date=? AND cate_id = ? AND sub_cate_id = ? AND type =? AND user_id =? LIMIT 1";
    final int _argCount = 6;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex++;
    _statement.bindLong(_argIndex, date);
    _argIndex++;
    _statement.bindLong(_argIndex, cateId);
    _argIndex++;
    _statement.bindLong(_argIndex, subCateId);
    _argIndex++;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Funding>() {
      @Override
      @Nullable
      public Funding call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_cate_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfIsRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind");
          final int _cursorIndexOfRemindRate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_rate");
          final Funding _result;
          if (_cursor.moveToFirst()) {
            final long _tmpFundingId;
            _tmpFundingId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpFundingType;
            _tmpFundingType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            final long _tmpSubCateId;
            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final int _tmpDate;
            _tmpDate = _cursor.getInt(_cursorIndexOfDate);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final boolean _tmpRemind;
            final int _tmpRemind_int;
            _tmpRemind_int = _cursor.getInt(_cursorIndexOfIsRemind);
            _tmpRemind = _tmpRemind_int != 0;
            final double _tmpRemindRate;
            _tmpRemindRate = _cursor.getDouble(_cursorIndexOfRemindRate);
            _result = new Funding(_tmpFundingId,_tmpUserId,_tmpFundingType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpMoney,_tmpDate,_tmpCreateDate,_tmpUpdateDate,_tmpRemind,_tmpRemindRate);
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
  public Object findFirstByCategory(final long bookId, final int date, final long cateId, final int type, final long userId, final Continuation<? super Funding> $completion) {
    final String _sql = "SELECT * FROM funding WHERE book_id = ? AND date=? AND cate_id =? AND sub_cate_id = 0 AND type =? AND user_id =? LIMIT 1";
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex++;
    _statement.bindLong(_argIndex, date);
    _argIndex++;
    _statement.bindLong(_argIndex, cateId);
    _argIndex++;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Funding>() {
      @Override
      @Nullable
      public Funding call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_cate_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfIsRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind");
          final int _cursorIndexOfRemindRate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_rate");
          final Funding _result;
          if (_cursor.moveToFirst()) {
            final long _tmpFundingId;
            _tmpFundingId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpFundingType;
            _tmpFundingType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            final long _tmpSubCateId;
            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final int _tmpDate;
            _tmpDate = _cursor.getInt(_cursorIndexOfDate);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final boolean _tmpRemind;
            final int _tmpRemind_int;
            _tmpRemind_int = _cursor.getInt(_cursorIndexOfIsRemind);
            _tmpRemind = _tmpRemind_int != 0;
            final double _tmpRemindRate;
            _tmpRemindRate = _cursor.getDouble(_cursorIndexOfRemindRate);
            _result = new Funding(_tmpFundingId,_tmpUserId,_tmpFundingType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpMoney,_tmpDate,_tmpCreateDate,_tmpUpdateDate,_tmpRemind,_tmpRemindRate);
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
  public Object findFirstUncategorized(final long bookId, final int date, final int type, final long userId, final Continuation<? super Funding> $completion) {
    final String _sql = "SELECT * FROM funding WHERE book_id =? AND date =? AND type =? AND cate_id=0 AND sub_cate_id=0 AND user_id =? LIMIT 1";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex++;
    _statement.bindLong(_argIndex, date);
    _argIndex++;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Funding>() {
      @Override
      @Nullable
      public Funding call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_cate_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfIsRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind");
          final int _cursorIndexOfRemindRate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_rate");
          final Funding _result;
          if (_cursor.moveToFirst()) {
            final long _tmpFundingId;
            _tmpFundingId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpFundingType;
            _tmpFundingType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            final long _tmpSubCateId;
            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final int _tmpDate;
            _tmpDate = _cursor.getInt(_cursorIndexOfDate);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final boolean _tmpRemind;
            final int _tmpRemind_int;
            _tmpRemind_int = _cursor.getInt(_cursorIndexOfIsRemind);
            _tmpRemind = _tmpRemind_int != 0;
            final double _tmpRemindRate;
            _tmpRemindRate = _cursor.getDouble(_cursorIndexOfRemindRate);
            _result = new Funding(_tmpFundingId,_tmpUserId,_tmpFundingType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpMoney,_tmpDate,_tmpCreateDate,_tmpUpdateDate,_tmpRemind,_tmpRemindRate);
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
  public Object findTopLevelByDate(final int date, final int type, final long userId, final Continuation<? super List<Funding>> $completion) {
    final String _sql = "SELECT * FROM funding WHERE  date =? AND type =? AND cate_id=0 AND sub_cate_id=0 AND user_id =?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex++;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Funding>>() {
      @Override
      @NonNull
      public List<Funding> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_cate_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfIsRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind");
          final int _cursorIndexOfRemindRate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_rate");
          final List<Funding> _result = new ArrayList<Funding>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Funding _item;
            final long _tmpFundingId;
            _tmpFundingId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpFundingType;
            _tmpFundingType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            final long _tmpSubCateId;
            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final int _tmpDate;
            _tmpDate = _cursor.getInt(_cursorIndexOfDate);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final boolean _tmpRemind;
            final int _tmpRemind_int;
            _tmpRemind_int = _cursor.getInt(_cursorIndexOfIsRemind);
            _tmpRemind = _tmpRemind_int != 0;
            final double _tmpRemindRate;
            _tmpRemindRate = _cursor.getDouble(_cursorIndexOfRemindRate);
            _item = new Funding(_tmpFundingId,_tmpUserId,_tmpFundingType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpMoney,_tmpDate,_tmpCreateDate,_tmpUpdateDate,_tmpRemind,_tmpRemindRate);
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
  public Object findCategorizedByDate(final long bookId, final int date, final int type, final long userId, final Continuation<? super List<Funding>> $completion) {
    final String _sql = "SELECT * FROM funding WHERE book_id = ? AND date=? AND (cate_id > 0 OR sub_cate_id > 0) AND type =? AND user_id =?";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex++;
    _statement.bindLong(_argIndex, date);
    _argIndex++;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Funding>>() {
      @Override
      @NonNull
      public List<Funding> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_cate_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfIsRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind");
          final int _cursorIndexOfRemindRate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_rate");
          final List<Funding> _result = new ArrayList<Funding>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Funding _item;
            final long _tmpFundingId;
            _tmpFundingId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpFundingType;
            _tmpFundingType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            final long _tmpSubCateId;
            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final int _tmpDate;
            _tmpDate = _cursor.getInt(_cursorIndexOfDate);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final boolean _tmpRemind;
            final int _tmpRemind_int;
            _tmpRemind_int = _cursor.getInt(_cursorIndexOfIsRemind);
            _tmpRemind = _tmpRemind_int != 0;
            final double _tmpRemindRate;
            _tmpRemindRate = _cursor.getDouble(_cursorIndexOfRemindRate);
            _item = new Funding(_tmpFundingId,_tmpUserId,_tmpFundingType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpMoney,_tmpDate,_tmpCreateDate,_tmpUpdateDate,_tmpRemind,_tmpRemindRate);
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
  public Object deleteByBookDateTypeUser(final long bookId, final int date, final int type, final long userId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookDateTypeUser.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, date);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 4;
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
          __preparedStmtOfDeleteByBookDateTypeUser.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByBookDateTypeCateUser(final long bookId, final int date, final int type, final long cateId, final long userId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookDateTypeCateUser.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, date);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, cateId);
        _argIndex = 5;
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
          __preparedStmtOfDeleteByBookDateTypeCateUser.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByCateId(final long cateId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCateId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cateId);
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
          __preparedStmtOfDeleteByCateId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBySubCate(final long subCateId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySubCate.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, subCateId);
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
          __preparedStmtOfDeleteBySubCate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByBookId(final long bookId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookId);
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
          __preparedStmtOfDeleteByBookId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateRemind(final long id, final double remindRate, final boolean isRemind, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemind.acquire();
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, remindRate);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, isRemind ? 1 : 0);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateRemind.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByIds(final List<Long> ids, final Continuation<? super Integer> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM funding WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (long _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
