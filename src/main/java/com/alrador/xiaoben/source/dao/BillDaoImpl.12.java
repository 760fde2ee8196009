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

import com.alrador.xiaoben.database.converter.BillImgListConverter;
import com.alrador.xiaoben.entity.bill.Bill;
import com.alrador.xiaoben.entity.bill.BillData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of the bill data access methods.
 */
public final class BillDaoImpl implements BillDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves both queries, turning the stored images JSON into the bill's
   * image list.
   */
  private final BillImgListConverter __billImgListConverter = new BillImgListConverter();

  private final EntityInsertionAdapter<Bill> __insertionAdapterOfBill;

  private final EntityDeletionOrUpdateAdapter<Bill> __deletionAdapterOfBill;

  private final EntityDeletionOrUpdateAdapter<Bill> __updateAdapterOfBill;

  private final SharedSQLiteStatement __firstPreparedStmt;

  private final SharedSQLiteStatement __secondPreparedStmt;

  private final SharedSQLiteStatement __thirdPreparedStmt;

  private final SharedSQLiteStatement __fourthPreparedStmt;

  @Override
  public Object removeBill(final Bill bill, final Continuation<? super Integer> $completion) {
    // Passing true runs the Callable on Room's transaction executor instead of the calling thread,
    // and the caller suspends until it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached. If handle throws, the delete is rolled back and the exception propagates to the
        // caller.
        __db.beginTransaction();
        try {
          int _total = 0;
          // The adapter deletes by the entity's primary key and returns the number of rows
          // removed, so 0 means no stored row matched this bill.
          _total +=__deletionAdapterOfBill.handle(bill);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectBillByAmount(final int type, final double money, final long start,
      final long end, final long userId, final Continuation<? super BillData> $completion) {
    // LEFT JOINs keep a bill even when its book, category, sub category, assets or interest
    // category row is missing; those joined columns then come back NULL. The sub category joins
    // only when its parent_id equals the bill's cate_id, so a sub_cate_id under another parent
    // gives NULL sub fields. For assets with type_id 6 and a non-null name, the type is appended
    // in parentheses: name "Wallet" with type_name "Savings" gives "Wallet(Savings)". In SQLite a
    // NULL type_name makes that whole concatenation NULL. The money test is exact equality with
    // the stored value, and the day range includes both start and end. LIMIT 1 keeps only the
    // first row by day, then create_time, with cate_id and client_id breaking remaining ties in a
    // fixed order.
    final String _sql = "SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0 AND a.user_id = ? AND a.type = ? AND a.day >= ? AND a.day <= ? AND a.money = ? ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC LIMIT 1;";
    // 5 is the number of ? placeholders in _sql. acquire takes a statement from Room's shared
    // pool, and release() below returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Binding follows the placeholder order in the SQL (user_id, type, start, end, money), not the
    // order of the method parameters. Reordering the WHERE clause means moving these binds with
    // it.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    _argIndex = 3;
    _statement.bindLong(_argIndex, start);
    _argIndex = 4;
    _statement.bindLong(_argIndex, end);
    _argIndex = 5;
    _statement.bindDouble(_argIndex, money);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs this as a plain read outside a transaction on Room's query executor, suspending
    // the caller until the Callable returns.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BillData>() {
      @Override
      @Nullable
      public BillData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, and the lookup throws when a name is absent. Every
          // alias in the SQL (bookName, startDay, title, icon and the rest) must therefore match
          // these strings exactly.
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
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfFromAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_id");
          final int _cursorIndexOfToAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_id");
          final int _cursorIndexOfInterestCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_cate_id");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
          final int _cursorIndexOfInterestReckonType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_reckon_type");
          final int _cursorIndexOfFunding = CursorUtil.getColumnIndexOrThrow(_cursor, "is_funding");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfBookIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "bookIcon");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBaseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIcon");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfSubBaseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "subBaseIcon");
          final int _cursorIndexOfSubIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "subIcon");
          final int _cursorIndexOfFromAssetsName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAssetsName");
          final int _cursorIndexOfToAssetsName = CursorUtil.getColumnIndexOrThrow(_cursor, "toAssetsName");
          final int _cursorIndexOfInterestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "interestTitle");
          final int _cursorIndexOfInterestBaseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "interestBaseIcon");
          final int _cursorIndexOfInterestIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "interestIcon");
          final BillData _result;
          // When no row matches, the result stays null, which is why this method is nullable while
          // the list query is not.
          if (_cursor.moveToFirst()) {
            final String _tmpBookName;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final int _tmpStartDay;
            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
            final String _tmpBookIcon;
            if (_cursor.isNull(_cursorIndexOfBookIcon)) {
              _tmpBookIcon = null;
            } else {
              _tmpBookIcon = _cursor.getString(_cursorIndexOfBookIcon);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBaseIcon;
            if (_cursor.isNull(_cursorIndexOfBaseIcon)) {
              _tmpBaseIcon = null;
            } else {
              _tmpBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpSubBaseIcon;
            if (_cursor.isNull(_cursorIndexOfSubBaseIcon)) {
              _tmpSubBaseIcon = null;
            } else {
              _tmpSubBaseIcon = _cursor.getString(_cursorIndexOfSubBaseIcon);
            }
            final String _tmpSubIcon;
            if (_cursor.isNull(_cursorIndexOfSubIcon)) {
              _tmpSubIcon = null;
            } else {
              _tmpSubIcon = _cursor.getString(_cursorIndexOfSubIcon);
            }
            final String _tmpFromAssetsName;
            if (_cursor.isNull(_cursorIndexOfFromAssetsName)) {
              _tmpFromAssetsName = null;
            } else {
              _tmpFromAssetsName = _cursor.getString(_cursorIndexOfFromAssetsName);
            }
            final String _tmpToAssetsName;
            if (_cursor.isNull(_cursorIndexOfToAssetsName)) {
              _tmpToAssetsName = null;
            } else {
              _tmpToAssetsName = _cursor.getString(_cursorIndexOfToAssetsName);
            }
            final String _tmpInterestTitle;
            if (_cursor.isNull(_cursorIndexOfInterestTitle)) {
              _tmpInterestTitle = null;
            } else {
              _tmpInterestTitle = _cursor.getString(_cursorIndexOfInterestTitle);
            }
            final String _tmpInterestBaseIcon;
            if (_cursor.isNull(_cursorIndexOfInterestBaseIcon)) {
              _tmpInterestBaseIcon = null;
            } else {
              _tmpInterestBaseIcon = _cursor.getString(_cursorIndexOfInterestBaseIcon);
            }
            final String _tmpInterestIcon;
            if (_cursor.isNull(_cursorIndexOfInterestIcon)) {
              _tmpInterestIcon = null;
            } else {
              _tmpInterestIcon = _cursor.getString(_cursorIndexOfInterestIcon);
            }
            // Joined display fields go through the constructor; the bill's own columns are applied
            // by setters afterwards, so the object is complete only after the last setter below.
            _result = new BillData(_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpSubTitle,_tmpSubBaseIcon,_tmpSubIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestTitle,_tmpInterestBaseIcon,_tmpInterestIcon);
            final String _tmpClientId;
            // client_id, currency and the numeric columns are read without a null check, unlike
            // desc, images and the joined names, which may be NULL.
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _result.setClientId(_tmpClientId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            _result.setMoney(_tmpMoney);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _result.setBookId(_tmpBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            _result.setCateId(_tmpCateId);
            final long _tmpSubCateId;
            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
            _result.setSubCateId(_tmpSubCateId);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            _result.setDay(_tmpDay);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _result.setDesc(_tmpDesc);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _result.setCreateTime(_tmpCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _result.setUpdateTime(_tmpUpdateTime);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            _result.setCurrency(_tmpCurrency);
            final long _tmpExchangeRateId;
            _tmpExchangeRateId = _cursor.getLong(_cursorIndexOfExchangeRateId);
            _result.setExchangeRateId(_tmpExchangeRateId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final boolean _tmpDeleted;
            // Boolean columns are stored as integers, and any nonzero value reads as true. The
            // WHERE clause admits only is_deleted = 0, so this is always false here.
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
            _result.setDeleted(_tmpDeleted);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _result.setSource(_tmpSource);
            final long _tmpFromAssetsId;
            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
            _result.setFromAssetsId(_tmpFromAssetsId);
            final long _tmpToAssetsId;
            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
            _result.setToAssetsId(_tmpToAssetsId);
            final long _tmpInterestCateId;
            _tmpInterestCateId = _cursor.getLong(_cursorIndexOfInterestCateId);
            _result.setInterestCateId(_tmpInterestCateId);
            final double _tmpInterest;
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            _result.setInterest(_tmpInterest);
            final int _tmpInterestType;
            _tmpInterestType = _cursor.getInt(_cursorIndexOfInterestType);
            _result.setInterestType(_tmpInterestType);
            final int _tmpInterestReckonType;
            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
            _result.setInterestReckonType(_tmpInterestReckonType);
            final boolean _tmpIsFunding;
            _tmpIsFunding = _cursor.getInt(_cursorIndexOfFunding) != 0;
            _result.setFunding(_tmpIsFunding);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            // The images column holds JSON text. A NULL column is passed to the converter as null,
            // and whatever the converter returns becomes the bill's image list.
            _result.setImages(__billImgListConverter.fromJson(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when reading throws. The
          // statement must not be used after release, because the pool may hand it to another
          // query.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectBillsByCateAndSubCate(final List<Long> bookIds, final long cateId,
      final long subCateId, final long start, final long end,
      final Continuation<? super List<BillData>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same columns, joins and NULL handling as the single-bill query. The IN list is completed
    // below with one placeholder per book id.
    _stringBuilder.append("SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0 AND a.book_id IN(");
    // bookIds must not be null, because size() is read before any query is built. An empty list
    // produces "IN()", which SQLite treats as an empty set, so no rows match and an empty list is
    // returned.
    final int _inputSize = bookIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    // The parentheses keep the two category tests together so that every other condition applies
    // to both. Without them AND binds tighter than OR, and the query splits into two cases. One
    // case is the book, date and deleted filters with cate_id, without sub_cate_id. The other is
    // interest_cate_id with sub_cate_id alone, ignoring book, date and is_deleted.
    _stringBuilder.append(" AND (a.cate_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR a.interest_cate_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND a.sub_cate_id = ");
    _stringBuilder.append("?");
    // There is no LIMIT here, so every matching bill is returned, newest day first, then newest
    // create_time.
    _stringBuilder.append(" ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // Five fixed placeholders plus one per book id. This count must equal the number of ? in the
    // built SQL. Each id uses one host parameter, so a very long list counts against SQLite's
    // limit on bound variables.
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : bookIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Positions after the book ids are computed from _inputSize rather than taken from the loop
    // counter, so they stay correct for any list length, including zero.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, start);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, end);
    _argIndex = 1 + _inputSize + 1 + 1;
    // cateId is bound twice, once for a.cate_id and once for a.interest_cate_id, so a bill is
    // returned whether the category is its main or its interest category. With three book ids, the
    // ids take positions 1 to 3, start 4, end 5, cateId 6 and 7, and subCateId 8.
    _statement.bindLong(_argIndex, cateId);
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    _statement.bindLong(_argIndex, cateId);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, subCateId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      @NonNull
      public List<BillData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfFromAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_id");
          final int _cursorIndexOfToAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_id");
          final int _cursorIndexOfInterestCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_cate_id");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
          final int _cursorIndexOfInterestReckonType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_reckon_type");
          final int _cursorIndexOfFunding = CursorUtil.getColumnIndexOrThrow(_cursor, "is_funding");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfBookIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "bookIcon");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBaseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIcon");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfSubBaseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "subBaseIcon");
          final int _cursorIndexOfSubIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "subIcon");
          final int _cursorIndexOfFromAssetsName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAssetsName");
          final int _cursorIndexOfToAssetsName = CursorUtil.getColumnIndexOrThrow(_cursor, "toAssetsName");
          final int _cursorIndexOfInterestTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "interestTitle");
          final int _cursorIndexOfInterestBaseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "interestBaseIcon");
          final int _cursorIndexOfInterestIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "interestIcon");
          // The list is sized to the row count up front. With no matching rows an empty list is
          // returned, never null.
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BillData _item;
            final String _tmpBookName;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final int _tmpStartDay;
            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
            final String _tmpBookIcon;
            if (_cursor.isNull(_cursorIndexOfBookIcon)) {
              _tmpBookIcon = null;
            } else {
              _tmpBookIcon = _cursor.getString(_cursorIndexOfBookIcon);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBaseIcon;
            if (_cursor.isNull(_cursorIndexOfBaseIcon)) {
              _tmpBaseIcon = null;
            } else {
              _tmpBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpSubBaseIcon;
            if (_cursor.isNull(_cursorIndexOfSubBaseIcon)) {
              _tmpSubBaseIcon = null;
            } else {
              _tmpSubBaseIcon = _cursor.getString(_cursorIndexOfSubBaseIcon);
            }
            final String _tmpSubIcon;
            if (_cursor.isNull(_cursorIndexOfSubIcon)) {
              _tmpSubIcon = null;
            } else {
              _tmpSubIcon = _cursor.getString(_cursorIndexOfSubIcon);
            }
            final String _tmpFromAssetsName;
            if (_cursor.isNull(_cursorIndexOfFromAssetsName)) {
              _tmpFromAssetsName = null;
            } else {
              _tmpFromAssetsName = _cursor.getString(_cursorIndexOfFromAssetsName);
            }
            final String _tmpToAssetsName;
            if (_cursor.isNull(_cursorIndexOfToAssetsName)) {
              _tmpToAssetsName = null;
            } else {
              _tmpToAssetsName = _cursor.getString(_cursorIndexOfToAssetsName);
            }
            final String _tmpInterestTitle;
            if (_cursor.isNull(_cursorIndexOfInterestTitle)) {
              _tmpInterestTitle = null;
            } else {
              _tmpInterestTitle = _cursor.getString(_cursorIndexOfInterestTitle);
            }
            final String _tmpInterestBaseIcon;
            if (_cursor.isNull(_cursorIndexOfInterestBaseIcon)) {
              _tmpInterestBaseIcon = null;
            } else {
              _tmpInterestBaseIcon = _cursor.getString(_cursorIndexOfInterestBaseIcon);
            }
            final String _tmpInterestIcon;
            if (_cursor.isNull(_cursorIndexOfInterestIcon)) {
              _tmpInterestIcon = null;
            } else {
              _tmpInterestIcon = _cursor.getString(_cursorIndexOfInterestIcon);
            }
            _item = new BillData(_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpSubTitle,_tmpSubBaseIcon,_tmpSubIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestTitle,_tmpInterestBaseIcon,_tmpInterestIcon);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item.setClientId(_tmpClientId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            _item.setMoney(_tmpMoney);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item.setBookId(_tmpBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            _item.setCateId(_tmpCateId);
            final long _tmpSubCateId;
            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
            _item.setSubCateId(_tmpSubCateId);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            _item.setDay(_tmpDay);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmpDesc);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            _item.setCurrency(_tmpCurrency);
            final long _tmpExchangeRateId;
            _tmpExchangeRateId = _cursor.getLong(_cursorIndexOfExchangeRateId);
            _item.setExchangeRateId(_tmpExchangeRateId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final boolean _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted) != 0;
            _item.setDeleted(_tmpDeleted);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _item.setSource(_tmpSource);
            final long _tmpFromAssetsId;
            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
            _item.setFromAssetsId(_tmpFromAssetsId);
            final long _tmpToAssetsId;
            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
            _item.setToAssetsId(_tmpToAssetsId);
            final long _tmpInterestCateId;
            _tmpInterestCateId = _cursor.getLong(_cursorIndexOfInterestCateId);
            _item.setInterestCateId(_tmpInterestCateId);
            final double _tmpInterest;
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            _item.setInterest(_tmpInterest);
            final int _tmpInterestType;
            _tmpInterestType = _cursor.getInt(_cursorIndexOfInterestType);
            _item.setInterestType(_tmpInterestType);
            final int _tmpInterestReckonType;
            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
            _item.setInterestReckonType(_tmpInterestReckonType);
            final boolean _tmpIsFunding;
            _tmpIsFunding = _cursor.getInt(_cursorIndexOfFunding) != 0;
            _item.setFunding(_tmpIsFunding);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            _item.setImages(__billImgListConverter.fromJson(_tmp));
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

}
