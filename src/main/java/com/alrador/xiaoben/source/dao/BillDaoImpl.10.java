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
import androidx.room.util.StringUtil;

import com.alrador.xiaoben.database.converter.BillImgListConverter;
import com.alrador.xiaoben.entity.bill.Bill;
import com.alrador.xiaoben.entity.bill.BillImg;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

// Bill queries: by asset ids, by user with assets, and by bills in a book whose
// status is not 3, mapping each database row to a Bill.
public final class BillDaoImpl implements BillDao {
  /**
   * One converter instance serves all three queries and every row they map.
   */
  private final BillImgListConverter imageConverter = new BillImgListConverter();

  private final RoomDatabase database;

  private final EntityInsertionAdapter<Bill> insertionAdapterOfBill;

  private final EntityDeletionOrUpdateAdapter<Bill> deletionAdapterOfBill;

  private final EntityDeletionOrUpdateAdapter<Bill> updateAdapterOfBill;

  private final SharedSQLiteStatement firstSharedStatement;

  private final SharedSQLiteStatement secondSharedStatement;

  private final SharedSQLiteStatement thirdSharedStatement;

  @Override
  public Object selectBillsByAssetIds(final List<Long> assetsIds,
      final Continuation<? super List<Bill>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT a.* FROM ");
    _stringBuilder.append("bill");
    _stringBuilder.append(" a WHERE a.is_deleted = 0 AND (a.from_assets_id IN(");
    final int _inputSize = assetsIds.size();
    // The placeholder count must equal the list size exactly, because the bind loops below write
    // one value per id in list order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR a.to_assets_id IN(");
    final int _inputSize_1 = assetsIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The newest day comes first, then the newest creation time within a day. After that, cate_id
    // and then client_id break the remaining ties.
    _stringBuilder.append(")) ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // Every id is bound twice, once for each IN list, so the count is twice the list size. That
    // total must stay within SQLite's limit on host parameters. An empty list gives zero arguments
    // and "IN()" on both sides, which SQLite treats as false, so no rows come back.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : assetsIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The to_assets_id list reuses the same ids, so its placeholders start right after the first
    // list. With ids [7, 9] the SQL ends in "from_assets_id IN(?,?) OR a.to_assets_id IN(?,?)",
    // and the binds are 1=7, 2=9, 3=7, 4=9.
    _argIndex = 1 + _inputSize;
    for (long _item_1 : assetsIds) {
      _statement.bindLong(_argIndex, _item_1);
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means no transaction is opened around this read. The cancellation signal lets
    // a cancelled coroutine abort the query while it runs.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Bill>>() {
      @Override
      @NonNull
      public List<Bill> call() throws Exception {
        // The cursor is read to the end inside call(), and only the built list leaves this method.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indices are looked up once, by name rather than by position, so the row loop does not
          // depend on the column order in bill. A missing column throws before any row is read.
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_cate_id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfExchangeRateId = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_rate_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfFromAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_id");
          final int _cursorIndexOfToAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_id");
          final int _cursorIndexOfInterestCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_cate_id");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
          final int _cursorIndexOfInterestReckonType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_reckon_type");
          final int _cursorIndexOfIsFunding = CursorUtil.getColumnIndexOrThrow(_cursor, "is_funding");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          // getCount() sizes the list up front. When no rows match, the result is an empty list,
          // never null.
          final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bill _item;
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            final long _tmpSubCateId;
            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            final String _tmpDesc;
            // desc may be NULL and then stays null in Bill. The other text columns are read with
            // getString directly, and numeric columns read a NULL as 0.
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final long _tmpExchangeRateId;
            _tmpExchangeRateId = _cursor.getLong(_cursorIndexOfExchangeRateId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any nonzero stored value becomes true, not only 1.
            _tmpIsDeleted = _tmp != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            final long _tmpFromAssetsId;
            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
            final long _tmpToAssetsId;
            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
            final long _tmpInterestCateId;
            _tmpInterestCateId = _cursor.getLong(_cursorIndexOfInterestCateId);
            final double _tmpInterest;
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            final int _tmpInterestType;
            _tmpInterestType = _cursor.getInt(_cursorIndexOfInterestType);
            final int _tmpInterestReckonType;
            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
            final boolean _tmpIsFunding;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFunding);
            // As with is_deleted, any nonzero value means true.
            _tmpIsFunding = _tmp_1 != 0;
            final ArrayList<BillImg> _tmpImages;
            final String _tmp_2;
            // images may be NULL; fromJson receives that null unchanged.
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = imageConverter.fromJson(_tmp_2);
            // Arguments are positional, and many neighbours share a type (long ids and times; ints
            // for type, status and source). A swap against Bill's constructor order would still
            // compile and would put values in the wrong fields.
            _item = new Bill(_tmpClientId,_tmpMoney,_tmpType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpDay,_tmpDesc,_tmpCreateTime,_tmpUpdateTime,_tmpCurrency,_tmpExchangeRateId,_tmpUserId,_tmpIsDeleted,_tmpStatus,_tmpSource,_tmpFromAssetsId,_tmpToAssetsId,_tmpInterestCateId,_tmpInterest,_tmpInterestType,_tmpInterestReckonType,_tmpIsFunding,_tmpImages);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This runs even if a column lookup, a read or the image conversion throws. The
          // statement is released back to Room's shared pool here, so nothing may use it
          // afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object selectBillsWithAssets(final long userId, final Continuation<? super List<Bill>> continuation) {
    // A bill is kept only if at least one of from_assets_id or to_assets_id is positive, so an id
    // of zero or below counts as no asset.
    final String _sql = "SELECT DISTINCT a.* FROM bill a WHERE a.is_deleted = 0 AND a.user_id = ? AND (a.from_assets_id > 0 OR a.to_assets_id > 0) ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions are 1-based; userId fills the single "?".
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This is the same non-transactional, cancellable read as the asset-id query.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Bill>>() {
      @Override
      @NonNull
      public List<Bill> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_cate_id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfExchangeRateId = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_rate_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfFromAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_id");
          final int _cursorIndexOfToAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_id");
          final int _cursorIndexOfInterestCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_cate_id");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
          final int _cursorIndexOfInterestReckonType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_reckon_type");
          final int _cursorIndexOfIsFunding = CursorUtil.getColumnIndexOrThrow(_cursor, "is_funding");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bill _item;
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            final long _tmpSubCateId;
            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final long _tmpExchangeRateId;
            _tmpExchangeRateId = _cursor.getLong(_cursorIndexOfExchangeRateId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            final long _tmpFromAssetsId;
            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
            final long _tmpToAssetsId;
            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
            final long _tmpInterestCateId;
            _tmpInterestCateId = _cursor.getLong(_cursorIndexOfInterestCateId);
            final double _tmpInterest;
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            final int _tmpInterestType;
            _tmpInterestType = _cursor.getInt(_cursorIndexOfInterestType);
            final int _tmpInterestReckonType;
            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
            final boolean _tmpIsFunding;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFunding);
            _tmpIsFunding = _tmp_1 != 0;
            final ArrayList<BillImg> _tmpImages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = imageConverter.fromJson(_tmp_2);
            // Positional arguments must follow Bill's constructor order. Same-typed neighbours
            // would compile even if swapped.
            _item = new Bill(_tmpClientId,_tmpMoney,_tmpType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpDay,_tmpDesc,_tmpCreateTime,_tmpUpdateTime,_tmpCurrency,_tmpExchangeRateId,_tmpUserId,_tmpIsDeleted,_tmpStatus,_tmpSource,_tmpFromAssetsId,_tmpToAssetsId,_tmpInterestCateId,_tmpInterest,_tmpInterestType,_tmpInterestReckonType,_tmpIsFunding,_tmpImages);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when mapping fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object selectActiveBillsInBook(final long bookId, final Continuation<? super List<Bill>> continuation) {
    // Only status and book_id are filtered here; is_deleted is not checked, and there is no ORDER
    // BY, so row order is not fixed. A row whose status is NULL is left out as well, since NULL !=
    // 3 does not evaluate to true.
    final String _sql = "SELECT a.* FROM bill a WHERE a.status != 3 AND a.book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions are 1-based; bookId fills the single "?".
    _statement.bindLong(_argIndex, bookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This is the same non-transactional, cancellable read as the other two queries.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Bill>>() {
      @Override
      @NonNull
      public List<Bill> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_cate_id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfExchangeRateId = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_rate_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfFromAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_id");
          final int _cursorIndexOfToAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_id");
          final int _cursorIndexOfInterestCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_cate_id");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
          final int _cursorIndexOfInterestReckonType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_reckon_type");
          final int _cursorIndexOfIsFunding = CursorUtil.getColumnIndexOrThrow(_cursor, "is_funding");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bill _item;
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            final long _tmpSubCateId;
            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final long _tmpExchangeRateId;
            _tmpExchangeRateId = _cursor.getLong(_cursorIndexOfExchangeRateId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            final long _tmpFromAssetsId;
            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
            final long _tmpToAssetsId;
            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
            final long _tmpInterestCateId;
            _tmpInterestCateId = _cursor.getLong(_cursorIndexOfInterestCateId);
            final double _tmpInterest;
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            final int _tmpInterestType;
            _tmpInterestType = _cursor.getInt(_cursorIndexOfInterestType);
            final int _tmpInterestReckonType;
            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
            final boolean _tmpIsFunding;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFunding);
            _tmpIsFunding = _tmp_1 != 0;
            final ArrayList<BillImg> _tmpImages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = imageConverter.fromJson(_tmp_2);
            // Positional arguments must follow Bill's constructor order. Same-typed neighbours
            // would compile even if swapped.
            _item = new Bill(_tmpClientId,_tmpMoney,_tmpType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpDay,_tmpDesc,_tmpCreateTime,_tmpUpdateTime,_tmpCurrency,_tmpExchangeRateId,_tmpUserId,_tmpIsDeleted,_tmpStatus,_tmpSource,_tmpFromAssetsId,_tmpToAssetsId,_tmpInterestCateId,_tmpInterest,_tmpInterestType,_tmpInterestReckonType,_tmpIsFunding,_tmpImages);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when mapping fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
