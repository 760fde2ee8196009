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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alrador.xiaoben.database.converter.BillImgListConverter;
import com.alrador.xiaoben.entity.bill.Bill;
import com.alrador.xiaoben.entity.bill.BillData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * This class implements BillDao over a RoomDatabase. Reads join each bill with its book,
 * categories and assets into BillData. Writes reuse shared prepared statements, each run in its
 * own transaction.
 */
public final class BillDaoImpl implements BillDao {
  private final RoomDatabase __db;

  /**
   * A single converter instance is shared by every read in this DAO to turn the images column into
   * the bill's image list.
   */
  private final BillImgListConverter __billImgListConverter = new BillImgListConverter();

  private final EntityInsertionAdapter<Bill> __insertionAdapterOfBill;

  private final EntityDeletionOrUpdateAdapter<Bill> __deletionAdapterOfBill;

  private final EntityDeletionOrUpdateAdapter<Bill> __updateAdapterOfBill;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBillFields;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBillDetails;

  private final SharedSQLiteStatement __preparedStmtOfMarkBillDeleted;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBook;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByClient;

  private final SharedSQLiteStatement __preparedStmtOfClearBill;

  private final SharedSQLiteStatement __preparedStmtOfClearBook;

  @Override
  public Object selectBillDataByAssets(final long assetsId,
      final Continuation<? super List<BillData>> $completion) {
    // The LEFT JOINs keep a bill even when its book, categories or assets have no matching row;
    // the joined columns then come back null. The sub category joins only when its parent_id
    // equals the bill's cate_id, so a mismatched sub category gives null sub columns too. For
    // assets with type_id 6, type_name is appended in parentheses: name "A" with type_name "B"
    // gives "A(B)". If type_name is null, SQLite's || makes the whole name null. Rows with nonzero
    // is_deleted never appear. The order is newest day first, then newest create_time, with
    // cate_id and client_id breaking ties so repeated calls list rows the same way.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0 AND (a.from_assets_id = ? OR a.to_assets_id = ?) ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;", 2);
    // assetsId fills both placeholders, so a bill matches on either its from or its to asset. A
    // bill whose two asset ids are both assetsId still comes back as one row, since the OR tests a
    // single row.
    _statement.bindLong(1, assetsId);
    _statement.bindLong(2, assetsId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is needed for this read. The cancellation signal lets a cancelled
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      @NonNull
      public List<BillData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name. Renaming an alias in the SQL without renaming it here
          // makes getColumnIndexOrThrow throw IllegalArgumentException when the query runs.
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
          // The list is presized to the row count, so no growth happens while rows are added.
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpBookName;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final int _tmpStartDay;
            // startDay is read without a null check. When the bill has no matching book, the
            // column is null and getInt yields 0.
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
            // The joined display fields go through the constructor; the bill's own columns are set
            // afterwards through setters.
            final BillData _item = new BillData(_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpSubTitle,_tmpSubBaseIcon,_tmpSubIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestTitle,_tmpInterestBaseIcon,_tmpInterestIcon);
            _item.setClientId(_cursor.getString(_cursorIndexOfClientId));
            _item.setMoney(_cursor.getDouble(_cursorIndexOfMoney));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setBookId(_cursor.getLong(_cursorIndexOfBookId));
            _item.setCateId(_cursor.getLong(_cursorIndexOfCateId));
            _item.setSubCateId(_cursor.getLong(_cursorIndexOfSubCateId));
            _item.setDay(_cursor.getLong(_cursorIndexOfDay));
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmpDesc);
            _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
            _item.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
            _item.setExchangeRateId(_cursor.getLong(_cursorIndexOfExchangeRateId));
            _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any nonzero stored value reads as true, not only 1.
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.setSource(_cursor.getInt(_cursorIndexOfSource));
            _item.setFromAssetsId(_cursor.getLong(_cursorIndexOfFromAssetsId));
            _item.setToAssetsId(_cursor.getLong(_cursorIndexOfToAssetsId));
            _item.setInterestCateId(_cursor.getLong(_cursorIndexOfInterestCateId));
            _item.setInterest(_cursor.getDouble(_cursorIndexOfInterest));
            _item.setInterestType(_cursor.getInt(_cursorIndexOfInterestType));
            _item.setInterestReckonType(_cursor.getInt(_cursorIndexOfInterestReckonType));
            final boolean _tmpIsFunding;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFunding);
            _tmpIsFunding = _tmp_1 != 0;
            _item.setFunding(_tmpIsFunding);
            final String _tmpJson;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpJson = null;
            } else {
              _tmpJson = _cursor.getString(_cursorIndexOfImages);
            }
            // The stored text is passed to the converter as-is, including null when the column is
            // empty.
            _item.setImages(__billImgListConverter.fromJson(_tmpJson));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released. Each call acquires its own query
          // object, and it is not used again once this callable finishes.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }


  /**
   * This updates the core fields of one bill and returns the number of rows changed.
   */
  @Override
  public Object updateBillFields(final String clientId, final long userId, final double money,
      final int type, final long bookId, final long cateId, final long subCateId, final long day,
      final String desc, final int source, final long interestCateId,
      final Continuation<? super Integer> $completion) {
    // true asks CoroutinesRoom to run the callable in a transaction context, matching the write it
    // performs.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBillFields.acquire();
        // Positions follow the placeholder order of the prepared statement, not the parameter
        // list. subCateId is bound at 4 before cateId at 5, and clientId and userId come last at
        // 10 and 11. Reordering either side alone puts values into the wrong columns.
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, money);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, bookId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, subCateId);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, cateId);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, day);
        _argIndex = 7;
        if (desc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, desc);
        }
        _argIndex = 8;
        _stmt.bindLong(_argIndex, interestCateId);
        _argIndex = 9;
        _stmt.bindLong(_argIndex, source);
        _argIndex = 10;
        // clientId has no null branch, unlike desc, so a null here never becomes SQL NULL.
        _stmt.bindString(_argIndex, clientId);
        _argIndex = 11;
        _stmt.bindLong(_argIndex, userId);
        try {
          // Each write runs in its own transaction. setTransactionSuccessful is reached only if
          // executeUpdateDelete returns, so an exception lets endTransaction roll the change back.
          __db.beginTransaction();
          try {
            // This is the number of rows changed; 0 means nothing was updated.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The outer finally returns the shared statement even when the update throws, so the
          // next call can reuse it instead of compiling a new one.
          __preparedStmtOfUpdateBillFields.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * This writes updateTime for the bill identified by clientId and userId and returns the number
   * of rows changed.
   */
  @Override
  public Object markBillDeleted(final String clientId, final long userId, final long updateTime,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkBillDeleted.acquire();
        int _argIndex = 1;
        // updateTime takes position 1, ahead of clientId and userId at 2 and 3. The binding order
        // must match the statement's placeholders.
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 2;
        _stmt.bindString(_argIndex, clientId);
        _argIndex = 3;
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
          __preparedStmtOfMarkBillDeleted.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * This updates the wider set of bill fields, including assets, interest, funding and images, and
   * returns the number of rows changed.
   */
  @Override
  public Object updateBillDetails(final String clientId, final long userId, final double money,
      final int type, final long bookId, final long cateId, final long subCateId, final long day,
      final String desc, final int source, final long exchangeRateId, final long fromAssetsId,
      final long toAssetsId, final double interest, final int interestType,
      final int interestReckonType, final int isFunding, final long interestCateId,
      final String images, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBillDetails.acquire();
        // Positions 1 to 9 follow the same order as updateBillFields. After that come
        // exchangeRateId, the asset ids, the interest fields and images, then isFunding at 17,
        // with clientId and userId last at 18 and 19.
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, money);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, bookId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, subCateId);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, cateId);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, day);
        _argIndex = 7;
        if (desc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, desc);
        }
        _argIndex = 8;
        _stmt.bindLong(_argIndex, interestCateId);
        _argIndex = 9;
        _stmt.bindLong(_argIndex, source);
        _argIndex = 10;
        _stmt.bindLong(_argIndex, exchangeRateId);
        _argIndex = 11;
        _stmt.bindLong(_argIndex, fromAssetsId);
        _argIndex = 12;
        _stmt.bindLong(_argIndex, toAssetsId);
        _argIndex = 13;
        _stmt.bindDouble(_argIndex, interest);
        _argIndex = 14;
        _stmt.bindLong(_argIndex, interestType);
        _argIndex = 15;
        _stmt.bindLong(_argIndex, interestReckonType);
        _argIndex = 16;
        // images has no null branch, unlike desc, so callers must pass a string. It is the same
        // text the read queries later hand to the converter's fromJson.
        _stmt.bindString(_argIndex, images);
        _argIndex = 17;
        // isFunding is bound as a plain integer. The read side treats any nonzero value as true,
        // not just 1.
        _stmt.bindLong(_argIndex, isFunding);
        _argIndex = 18;
        _stmt.bindString(_argIndex, clientId);
        _argIndex = 19;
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
          __preparedStmtOfUpdateBillDetails.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object selectBillsByCateOrInterest(final List<Long> bookIds, final long cateId,
      final long start, final long end, final Continuation<? super List<BillData>> $completion) {
    // The SQL is built on each call because the number of IN placeholders depends on how many book
    // ids are passed.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This is the same select list, joins and is_deleted filter as selectBillDataByAssets. The
    // difference is the filter: it picks bills from the given books whose cate_id or
    // interest_cate_id equals cateId.
    _stringBuilder.append("SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0 AND a.book_id IN(");
    // bookIds must not be null. An empty list produces "IN()" with no placeholders, which SQLite
    // treats as matching no value, so the result is an empty list.
    final int _inputSize = bookIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Both bounds on a.day are inclusive, so a bill on exactly start or exactly end is returned.
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND (a.cate_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR a.interest_cate_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // The query has one placeholder per book id plus four more: start, end and cateId twice. So 1
    // + n + 3 equals n + 4, and three book ids give 7.
    final int _argCount = 1 + _inputSize + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each Long is unboxed here, so a null element throws NullPointerException before any query
    // runs.
    for (long _item : bookIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The fixed arguments follow the book ids. With three ids, start binds at 4, end at 5 and
    // cateId at 6 and 7. Moving the IN list in the SQL means changing these offsets too.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, start);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, end);
    // cateId is bound twice: once for a.cate_id and once for a.interest_cate_id
    _argIndex = 1 + _inputSize + 2;
    _statement.bindLong(_argIndex, cateId);
    _argIndex = 1 + _inputSize + 3;
    _statement.bindLong(_argIndex, cateId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // As in selectBillDataByAssets, this is a non-transactional read that can be cancelled through
    // the signal.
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
          // The row mapping is identical to selectBillDataByAssets, so a column added to one query
          // must be read in both.
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            final BillData _item_1 = new BillData(_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpSubTitle,_tmpSubBaseIcon,_tmpSubIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestTitle,_tmpInterestBaseIcon,_tmpInterestIcon);
            _item_1.setClientId(_cursor.getString(_cursorIndexOfClientId));
            _item_1.setMoney(_cursor.getDouble(_cursorIndexOfMoney));
            _item_1.setType(_cursor.getInt(_cursorIndexOfType));
            _item_1.setBookId(_cursor.getLong(_cursorIndexOfBookId));
            _item_1.setCateId(_cursor.getLong(_cursorIndexOfCateId));
            _item_1.setSubCateId(_cursor.getLong(_cursorIndexOfSubCateId));
            _item_1.setDay(_cursor.getLong(_cursorIndexOfDay));
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item_1.setDesc(_tmpDesc);
            _item_1.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            _item_1.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
            _item_1.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
            _item_1.setExchangeRateId(_cursor.getLong(_cursorIndexOfExchangeRateId));
            _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item_1.setDeleted(_tmpIsDeleted);
            _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item_1.setSource(_cursor.getInt(_cursorIndexOfSource));
            _item_1.setFromAssetsId(_cursor.getLong(_cursorIndexOfFromAssetsId));
            _item_1.setToAssetsId(_cursor.getLong(_cursorIndexOfToAssetsId));
            _item_1.setInterestCateId(_cursor.getLong(_cursorIndexOfInterestCateId));
            _item_1.setInterest(_cursor.getDouble(_cursorIndexOfInterest));
            _item_1.setInterestType(_cursor.getInt(_cursorIndexOfInterestType));
            _item_1.setInterestReckonType(_cursor.getInt(_cursorIndexOfInterestReckonType));
            final boolean _tmpIsFunding;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFunding);
            _tmpIsFunding = _tmp_1 != 0;
            _item_1.setFunding(_tmpIsFunding);
            final String _tmpJson;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpJson = null;
            } else {
              _tmpJson = _cursor.getString(_cursorIndexOfImages);
            }
            // The images text goes to the same converter instance used by the other read.
            _item_1.setImages(__billImgListConverter.fromJson(_tmpJson));
            _result.add(_item_1);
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
