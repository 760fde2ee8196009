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
import com.alrador.xiaoben.entity.bill.BillData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

// Room implementation of BillDao; the queries below read bills together with their book,
// category and asset details and map each row to a BillData.
public final class BillDaoImpl implements BillDao {
  private final RoomDatabase database;

  /**
   * Shared by both queries to turn the images text column into the value BillData.setImages takes.
   */
  private final BillImgListConverter imageConverter = new BillImgListConverter();

  private final EntityInsertionAdapter<Bill> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Bill> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<Bill> updateAdapter;

  private final SharedSQLiteStatement sharedStatement;

  /**
   * Loads the user's non-deleted bills whose client_id is in the list, joined with their book,
   * categories, interest category and both assets. Newest day comes first.
   */
  @Override
  public Object selectBillsByClientIds(final List<String> clientIds, final long userId,
      final Continuation<? super List<BillData>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The LEFT JOINs keep a bill even when its book, category or asset row is missing, and the
    // joined columns then come back NULL. The sub-category join also requires d.parent_id to equal
    // a.cate_id, so a sub-category filed under a different parent yields NULL sub fields. For
    // assets with type_id 6, the name gets the type name appended, e.g. name "X" and type_name "Y"
    // give "X(Y)". A NULL name stays NULL through the ELSE branch.
    _stringBuilder.append("SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0 AND a.client_id IN(");
    final int _inputSize = clientIds.size();
    // Adds one comma-separated "?" per id. An empty list leaves "IN()", which SQLite accepts and
    // which matches no row, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.user_id = ");
    _stringBuilder.append("?");
    // cate_id and client_id break ties among bills with the same day and create_time, so the order
    // is stable between calls.
    _stringBuilder.append(" ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // One slot per client id plus one for userId. With 3 client ids userId binds at index 4.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order to match the placeholders. A duplicate id only repeats a
    // placeholder and never duplicates a row, because IN matches each row once.
    for (String _item : clientIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // userId takes the slot after the last client id, since bind indexes start at 1.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, userId);
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can also cancel
    // the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument is false, so the read runs without a transaction of its own.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      @NonNull
      public List<BillData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up once, before the loop. Each name must match a column of
          // bill or an alias in the SELECT, e.g. "bookName" matches "b.name AS bookName", so
          // renaming an alias in the SQL means changing it here too.
          final int _cursorIndexOfClientId = CursorUtil.e(_cursor, "client_id");
          final int _cursorIndexOfMoney = CursorUtil.e(_cursor, "money");
          final int _cursorIndexOfType = CursorUtil.e(_cursor, "type");
          final int _cursorIndexOfBookId = CursorUtil.e(_cursor, "book_id");
          final int _cursorIndexOfCateId = CursorUtil.e(_cursor, "cate_id");
          final int _cursorIndexOfSubCateId = CursorUtil.e(_cursor, "sub_cate_id");
          final int _cursorIndexOfDay = CursorUtil.e(_cursor, "day");
          final int _cursorIndexOfDesc = CursorUtil.e(_cursor, "desc");
          final int _cursorIndexOfCreateTime = CursorUtil.e(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.e(_cursor, "update_time");
          final int _cursorIndexOfCurrency = CursorUtil.e(_cursor, "currency");
          final int _cursorIndexOfExchangeRateId = CursorUtil.e(_cursor, "exchange_rate_id");
          final int _cursorIndexOfUserId = CursorUtil.e(_cursor, "user_id");
          final int _cursorIndexOfIsDeleted = CursorUtil.e(_cursor, "is_deleted");
          final int _cursorIndexOfStatus = CursorUtil.e(_cursor, "status");
          final int _cursorIndexOfSource = CursorUtil.e(_cursor, "source");
          final int _cursorIndexOfFromAssetsId = CursorUtil.e(_cursor, "from_assets_id");
          final int _cursorIndexOfToAssetsId = CursorUtil.e(_cursor, "to_assets_id");
          final int _cursorIndexOfInterestCateId = CursorUtil.e(_cursor, "interest_cate_id");
          final int _cursorIndexOfInterest = CursorUtil.e(_cursor, "interest");
          final int _cursorIndexOfInterestType = CursorUtil.e(_cursor, "interest_type");
          final int _cursorIndexOfInterestReckonType = CursorUtil.e(_cursor, "interest_reckon_type");
          final int _cursorIndexOfIsFunding = CursorUtil.e(_cursor, "is_funding");
          final int _cursorIndexOfImages = CursorUtil.e(_cursor, "images");
          final int _cursorIndexOfBookName = CursorUtil.e(_cursor, "bookName");
          final int _cursorIndexOfStartDay = CursorUtil.e(_cursor, "startDay");
          final int _cursorIndexOfBookIcon = CursorUtil.e(_cursor, "bookIcon");
          final int _cursorIndexOfTitle = CursorUtil.e(_cursor, "title");
          final int _cursorIndexOfBaseIcon = CursorUtil.e(_cursor, "baseIcon");
          final int _cursorIndexOfIcon = CursorUtil.e(_cursor, "icon");
          final int _cursorIndexOfSubTitle = CursorUtil.e(_cursor, "subTitle");
          final int _cursorIndexOfSubBaseIcon = CursorUtil.e(_cursor, "subBaseIcon");
          final int _cursorIndexOfSubIcon = CursorUtil.e(_cursor, "subIcon");
          final int _cursorIndexOfFromAssetsName = CursorUtil.e(_cursor, "fromAssetsName");
          final int _cursorIndexOfToAssetsName = CursorUtil.e(_cursor, "toAssetsName");
          final int _cursorIndexOfInterestTitle = CursorUtil.e(_cursor, "interestTitle");
          final int _cursorIndexOfInterestBaseIcon = CursorUtil.e(_cursor, "interestBaseIcon");
          final int _cursorIndexOfInterestIcon = CursorUtil.e(_cursor, "interestIcon");
          // Presized to the row count, so the list never grows while rows are added.
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BillData _item_1;
            final String _tmpBookName;
            // Joined text columns are NULL whenever the LEFT JOIN found no match, so each one is
            // checked before reading.
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final int _tmpStartDay;
            // startDay has no null check, so a bill whose book is missing reads a NULL here, which
            // an Android SQLite cursor returns as 0.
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
            // The constructor takes only the joined display fields, in the order the SELECT names
            // them. Columns of the bill table are set afterwards through setters.
            _item_1 = new BillData(_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpSubTitle,_tmpSubBaseIcon,_tmpSubIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestTitle,_tmpInterestBaseIcon,_tmpInterestIcon);
            final String _tmpClientId;
            // client_id is read without a null check, so a NULL here comes through as whatever
            // getString returns for NULL.
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item_1.setClientId(_tmpClientId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            _item_1.setMoney(_tmpMoney);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item_1.setBookId(_tmpBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            _item_1.setCateId(_tmpCateId);
            final long _tmpSubCateId;
            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
            _item_1.setSubCateId(_tmpSubCateId);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            _item_1.setDay(_tmpDay);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item_1.setDesc(_tmpDesc);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item_1.setCreateTime(_tmpCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item_1.setUpdateTime(_tmpUpdateTime);
            final String _tmpCurrency;
            // currency is read without a null check, unlike desc and images.
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            _item_1.setCurrency(_tmpCurrency);
            final long _tmpExchangeRateId;
            _tmpExchangeRateId = _cursor.getLong(_cursorIndexOfExchangeRateId);
            _item_1.setExchangeRateId(_tmpExchangeRateId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item_1.setUserId(_tmpUserId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any nonzero value counts as deleted. The WHERE clause keeps only is_deleted = 0, so
            // this is false for every row returned.
            _tmpIsDeleted = _tmp != 0;
            _item_1.setDeleted(_tmpIsDeleted);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _item_1.setSource(_tmpSource);
            final long _tmpFromAssetsId;
            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
            _item_1.setFromAssetsId(_tmpFromAssetsId);
            final long _tmpToAssetsId;
            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
            _item_1.setToAssetsId(_tmpToAssetsId);
            final long _tmpInterestCateId;
            _tmpInterestCateId = _cursor.getLong(_cursorIndexOfInterestCateId);
            _item_1.setInterestCateId(_tmpInterestCateId);
            final double _tmpInterest;
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            _item_1.setInterest(_tmpInterest);
            final int _tmpInterestType;
            _tmpInterestType = _cursor.getInt(_cursorIndexOfInterestType);
            _item_1.setInterestType(_tmpInterestType);
            final int _tmpInterestReckonType;
            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
            _item_1.setInterestReckonType(_tmpInterestReckonType);
            final boolean _tmpIsFunding;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFunding);
            // Any nonzero stored value maps to true.
            _tmpIsFunding = _tmp_1 != 0;
            _item_1.setFunding(_tmpIsFunding);
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            // The images column holds text for the converter. A NULL column is passed to fromJson
            // as null.
            _item_1.setImages(imageConverter.fromJson(_tmpImages));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.M();
        }
      }
    }, $completion);
  }

  /**
   * Loads bills from any of the given books whose day falls within start..end and whose category
   * and sub-category match exactly. Each bill must also match the funding flag and belong to
   * userId. Rows are mapped the same way as in selectBillsByClientIds.
   */
  @Override
  public Object selectBillsBySubCate(final List<Long> bookIds, final long cateId, final long subCateId,
      final long start, final long end, final boolean isFunding, final long userId,
      final Continuation<? super List<BillData>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0 AND a.book_id IN(");
    final int _inputSize = bookIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Both ends of the day range are inclusive.
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.cate_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.sub_cate_id = ");
    _stringBuilder.append("?");
    // is_funding is tested in both OR branches, so the same flag is bound twice. A row passes when
    // either type is 1 or interest_type is 1 or 3, and in both cases is_funding must equal the
    // flag.
    _stringBuilder.append(" AND ((a.type = 1 AND a.is_funding = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") OR (a.interest_type in (1, 3) AND a.is_funding = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")) AND a.user_id = ");
    _stringBuilder.append("?");
    // Unlike the client id query, create_time takes no part in the ordering here.
    _stringBuilder.append(" ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // Seven scalars follow the book id list: start, end, cateId, subCateId, isFunding twice, and
    // userId. With 2 book ids there are 9 arguments, and start binds at 3, end at 4, cateId at 5,
    // subCateId at 6, the flag at 7 and 8, and userId at 9.
    final int _argCount = _inputSize + 7;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : bookIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, start);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, end);
    _argIndex = 1 + _inputSize + 1 + 1;
    _statement.bindLong(_argIndex, cateId);
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    _statement.bindLong(_argIndex, subCateId);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1;
    // is_funding is stored as an integer, so the boolean is bound as 1 or 0.
    final int _tmp = isFunding ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1;
    final int _tmp_1 = isFunding ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      @NonNull
      public List<BillData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.e(_cursor, "client_id");
          final int _cursorIndexOfMoney = CursorUtil.e(_cursor, "money");
          final int _cursorIndexOfType = CursorUtil.e(_cursor, "type");
          final int _cursorIndexOfBookId = CursorUtil.e(_cursor, "book_id");
          final int _cursorIndexOfCateId = CursorUtil.e(_cursor, "cate_id");
          final int _cursorIndexOfSubCateId = CursorUtil.e(_cursor, "sub_cate_id");
          final int _cursorIndexOfDay = CursorUtil.e(_cursor, "day");
          final int _cursorIndexOfDesc = CursorUtil.e(_cursor, "desc");
          final int _cursorIndexOfCreateTime = CursorUtil.e(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.e(_cursor, "update_time");
          final int _cursorIndexOfCurrency = CursorUtil.e(_cursor, "currency");
          final int _cursorIndexOfExchangeRateId = CursorUtil.e(_cursor, "exchange_rate_id");
          final int _cursorIndexOfUserId = CursorUtil.e(_cursor, "user_id");
          final int _cursorIndexOfIsDeleted = CursorUtil.e(_cursor, "is_deleted");
          final int _cursorIndexOfStatus = CursorUtil.e(_cursor, "status");
          final int _cursorIndexOfSource = CursorUtil.e(_cursor, "source");
          final int _cursorIndexOfFromAssetsId = CursorUtil.e(_cursor, "from_assets_id");
          final int _cursorIndexOfToAssetsId = CursorUtil.e(_cursor, "to_assets_id");
          final int _cursorIndexOfInterestCateId = CursorUtil.e(_cursor, "interest_cate_id");
          final int _cursorIndexOfInterest = CursorUtil.e(_cursor, "interest");
          final int _cursorIndexOfInterestType = CursorUtil.e(_cursor, "interest_type");
          final int _cursorIndexOfInterestReckonType = CursorUtil.e(_cursor, "interest_reckon_type");
          final int _cursorIndexOfIsFunding = CursorUtil.e(_cursor, "is_funding");
          final int _cursorIndexOfImages = CursorUtil.e(_cursor, "images");
          final int _cursorIndexOfBookName = CursorUtil.e(_cursor, "bookName");
          final int _cursorIndexOfStartDay = CursorUtil.e(_cursor, "startDay");
          final int _cursorIndexOfBookIcon = CursorUtil.e(_cursor, "bookIcon");
          final int _cursorIndexOfTitle = CursorUtil.e(_cursor, "title");
          final int _cursorIndexOfBaseIcon = CursorUtil.e(_cursor, "baseIcon");
          final int _cursorIndexOfIcon = CursorUtil.e(_cursor, "icon");
          final int _cursorIndexOfSubTitle = CursorUtil.e(_cursor, "subTitle");
          final int _cursorIndexOfSubBaseIcon = CursorUtil.e(_cursor, "subBaseIcon");
          final int _cursorIndexOfSubIcon = CursorUtil.e(_cursor, "subIcon");
          final int _cursorIndexOfFromAssetsName = CursorUtil.e(_cursor, "fromAssetsName");
          final int _cursorIndexOfToAssetsName = CursorUtil.e(_cursor, "toAssetsName");
          final int _cursorIndexOfInterestTitle = CursorUtil.e(_cursor, "interestTitle");
          final int _cursorIndexOfInterestBaseIcon = CursorUtil.e(_cursor, "interestBaseIcon");
          final int _cursorIndexOfInterestIcon = CursorUtil.e(_cursor, "interestIcon");
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BillData _item_1;
            final String _tmpBookName;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final int _tmpStartDay;
            // Read without a null check, as in the client id query, so a missing book gives 0
            // here.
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
            // Argument order must follow the BillData constructor, which puts the book, category,
            // sub-category, asset and interest names in that order.
            _item_1 = new BillData(_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpSubTitle,_tmpSubBaseIcon,_tmpSubIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestTitle,_tmpInterestBaseIcon,_tmpInterestIcon);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item_1.setClientId(_tmpClientId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            _item_1.setMoney(_tmpMoney);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item_1.setBookId(_tmpBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            _item_1.setCateId(_tmpCateId);
            final long _tmpSubCateId;
            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
            _item_1.setSubCateId(_tmpSubCateId);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            _item_1.setDay(_tmpDay);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item_1.setDesc(_tmpDesc);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item_1.setCreateTime(_tmpCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item_1.setUpdateTime(_tmpUpdateTime);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            _item_1.setCurrency(_tmpCurrency);
            final long _tmpExchangeRateId;
            _tmpExchangeRateId = _cursor.getLong(_cursorIndexOfExchangeRateId);
            _item_1.setExchangeRateId(_tmpExchangeRateId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item_1.setUserId(_tmpUserId);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _item_1.setDeleted(_tmpIsDeleted);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _item_1.setSource(_tmpSource);
            final long _tmpFromAssetsId;
            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
            _item_1.setFromAssetsId(_tmpFromAssetsId);
            final long _tmpToAssetsId;
            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
            _item_1.setToAssetsId(_tmpToAssetsId);
            final long _tmpInterestCateId;
            _tmpInterestCateId = _cursor.getLong(_cursorIndexOfInterestCateId);
            _item_1.setInterestCateId(_tmpInterestCateId);
            final double _tmpInterest;
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            _item_1.setInterest(_tmpInterest);
            final int _tmpInterestType;
            _tmpInterestType = _cursor.getInt(_cursorIndexOfInterestType);
            _item_1.setInterestType(_tmpInterestType);
            final int _tmpInterestReckonType;
            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
            _item_1.setInterestReckonType(_tmpInterestReckonType);
            final boolean _tmpIsFunding;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFunding);
            _tmpIsFunding = _tmp_2 != 0;
            _item_1.setFunding(_tmpIsFunding);
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            // Same conversion as the client id query; a NULL images column reaches fromJson as
            // null.
            _item_1.setImages(imageConverter.fromJson(_tmpImages));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.M();
        }
      }
    }, $completion);
  }

}
