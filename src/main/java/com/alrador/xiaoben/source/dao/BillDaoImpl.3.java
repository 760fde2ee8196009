package com.alrador.xiaoben.source.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.J0_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.u_2;
import androidx.room.v_2;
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
 * Room DAO for bill rows. Each query below runs on the database's query executor through a
 * coroutine and can be cancelled through its CancellationSignal.
 */
public final class BillDaoImpl implements BillDao {
  private final RoomDatabase __db;

  private final v_2<Bill> __insertionAdapterOfSquashBill_1;

  private final u_2<Bill> __deletionAdapterOfClientIdBill;

  private final J0_2 __preparedStmtOfDeleteReServerId;

  private final u_2<Bill> __updateAdapterOfClientIdBill;

  private final BillImgListConverter __imageConverter = new BillImgListConverter();

  @Override
  public Object selectTopImageBills(final long bookId, final int type, final long start,
      final long end, final Continuation<? super List<BillData>> $completion) {
    // LEFT JOINs keep a bill even when its book, category or asset row is missing; the joined
    // columns then come back NULL. The sub-category joins only when it also belongs to cate_id, so
    // a mismatched sub_cate_id gives a NULL subTitle. Assets with type_id 6 get their type name
    // appended, e.g. "Card" with type_name "Debit" becomes "Card(Debit)". `images != ''` drops
    // empty strings and also NULL images, since a comparison with NULL is never true. The day
    // range is inclusive at both ends, and the result holds at most the three largest amounts.
    final String _sql = "SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0 AND a.type = ? AND a.book_id = ? AND a.day >= ? AND a.day <= ? AND a.images != '' ORDER BY a.money DESC LIMIT 3;";
    // The argument count must equal the number of `?` placeholders in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Binding follows placeholder order, not parameter order: type is placeholder 1 and bookId is
    // placeholder 2.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, start);
    _argIndex = 4;
    _statement.bindLong(_argIndex, end);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument is false, so the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      @NonNull
      public List<BillData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every lookup throws if the column is absent. Renaming a column or an AS alias in the
          // SQL without changing these strings fails on the first call.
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
          // The capacity is taken from the row count, which LIMIT 3 caps at three.
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpBookName;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final int _tmpStartDay;
            // No null check here. When no book row joined, getInt on the NULL column yields 0.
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
            // The constructor receives only the joined display columns. The bill's own columns are
            // applied afterwards through setters.
            final BillData _item = new BillData(_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpSubTitle,_tmpSubBaseIcon,_tmpSubIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestTitle,_tmpInterestBaseIcon,_tmpInterestIcon);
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
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any non-zero stored value counts as true.
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFunding);
            _tmpIsFunding = _tmp_1 != 0;
            _item.setFunding(_tmpIsFunding);
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            // The raw images text, possibly null, goes through the converter before it is stored
            // on the item.
            _item.setImages(__imageConverter.fromJson(_tmpImages));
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

  /**
   * Returns the newest day among undeleted bills in the given books, or null when none match.
   */
  @Override
  public Object selectLatestBillDay(final List<Long> bookIds,
      final Continuation<? super Long> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // IFNULL turns a NULL day into 0. ORDER BY DESC places NULLs last, so a 0 from a NULL day is
    // returned only when every matching day is NULL.
    _stringBuilder.append("SELECT IFNULL(a.day, 0) FROM bill a WHERE a.is_deleted = 0 AND a.book_id IN(");
    final int _inputSize = bookIds.size();
    // Adds one comma-separated placeholder per id. For example, ids [3, 7] give "IN(?,?)". An
    // empty list gives "IN()", which SQLite accepts as matching nothing, so the call then returns
    // null.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY a.day DESC LIMIT 1;");
    final String _sql = _stringBuilder.toString();
    // This must stay equal to the number of placeholders added above, because each id binds
    // exactly one.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding is 1-based and follows list order. Unboxing each element to long throws
    // NullPointerException if the list holds a null.
    for (long _item : bookIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // With no matching row the result is null rather than 0.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // IFNULL keeps this column from being NULL, so a null result here comes only from the
            // empty-cursor branch.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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

  /**
   * Looks up one undeleted bill by client id for one user, with the same joined display fields as
   * selectTopImageBills. Returns null when nothing matches.
   */
  @Override
  public Object selectBillByClientId(final String clientId, final long userId,
      final Continuation<? super BillData> $completion) {
    // Joins and asset-name formatting are the same as in selectTopImageBills. The ORDER BY chain
    // of day, create_time, cate_id and client_id makes LIMIT 1 pick a stable row if several
    // undeleted rows share this client_id and user_id.
    final String _sql = "SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0 AND a.client_id = ? AND a.user_id = ? ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC LIMIT 1;";
    // Two placeholders: client_id, then user_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BillData>() {
      @Override
      @Nullable
      public BillData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These strings must match the columns of bill and the aliases in the SQL above, or the
          // lookup throws.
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
          // Only the first row is read. An empty cursor yields null.
          if (_cursor.moveToFirst()) {
            final String _tmpBookName;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final int _tmpStartDay;
            // Same as the list query: a missing book row yields 0 here, not null.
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
            // Joined fields go through the constructor and the bill columns are set afterwards, in
            // the same way as selectTopImageBills.
            _result = new BillData(_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpSubTitle,_tmpSubBaseIcon,_tmpSubIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestTitle,_tmpInterestBaseIcon,_tmpInterestIcon);
            final String _tmpClientId;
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
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any non-zero value means deleted. The WHERE clause already limits results to rows
            // stored as 0, so this is always false here.
            _tmpIsDeleted = _tmp != 0;
            _result.setDeleted(_tmpIsDeleted);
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFunding);
            _tmpIsFunding = _tmp_1 != 0;
            _result.setFunding(_tmpIsFunding);
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            // The images text is converted exactly as in the list query, null included.
            _result.setImages(__imageConverter.fromJson(_tmpImages));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup runs even when the lookup or mapping throws, so the statement always goes back
          // to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
