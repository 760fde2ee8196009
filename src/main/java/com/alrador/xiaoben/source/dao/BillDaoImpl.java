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

import com.alrador.xiaoben.database.converter.BillImgListConverter;
import com.alrador.xiaoben.entity.bill.Bill;
import com.alrador.xiaoben.entity.bill.BillData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Maps the bill table to BillDao. Every bind index must line up with the position of its "?" in
 * the SQL it is paired with.
 */
@SuppressWarnings("unchecked")
public final class BillDaoImpl implements BillDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bill> __insertionAdapterOfBill;

  /**
   * One converter instance serves all reads and writes of the images column.
   */
  private final BillImgListConverter __billImgListConverter = new BillImgListConverter();

  private final EntityDeletionOrUpdateAdapter<Bill> __deletionAdapterOfBill;

  private final EntityDeletionOrUpdateAdapter<Bill> __updateAdapterOfBill;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrInsert;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBook;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByClient;

  private final SharedSQLiteStatement __preparedStmtOfClearBill;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfClear_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookBills;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetBills;

  public BillDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBill = new EntityInsertionAdapter<Bill>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a conflict the whole existing row is replaced, not merged. Every one of the 24
        // columns is therefore written again from the entity.
        return "INSERT OR REPLACE INTO `bill` (`client_id`,`money`,`type`,`book_id`,`cate_id`,`sub_cate_id`,`day`,`desc`,`create_time`,`update_time`,`currency`,`exchange_rate_id`,`user_id`,`is_deleted`,`status`,`source`,`from_assets_id`,`to_assets_id`,`interest_cate_id`,`interest`,`interest_type`,`interest_reckon_type`,`is_funding`,`images`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Bill entity) {
        // Bound without a null check, so clientId must be non-null; binding a null string throws.
        // The same holds for currency.
        statement.bindString(1, entity.getClientId());
        statement.bindDouble(2, entity.getMoney());
        statement.bindLong(3, entity.getType());
        statement.bindLong(4, entity.getBookId());
        statement.bindLong(5, entity.getCateId());
        statement.bindLong(6, entity.getSubCateId());
        statement.bindLong(7, entity.getDay());
        if (entity.getDesc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDesc());
        }
        statement.bindLong(9, entity.getCreateTime());
        statement.bindLong(10, entity.getUpdateTime());
        statement.bindString(11, entity.getCurrency());
        statement.bindLong(12, entity.getExchangeRateId());
        statement.bindLong(13, entity.getUserId());
        // Booleans are stored as 1 or 0 and read back as true for any nonzero value.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(14, _tmp);
        statement.bindLong(15, entity.getStatus());
        statement.bindLong(16, entity.getSource());
        statement.bindLong(17, entity.getFromAssetsId());
        statement.bindLong(18, entity.getToAssetsId());
        statement.bindLong(19, entity.getInterestCateId());
        statement.bindDouble(20, entity.getInterest());
        statement.bindLong(21, entity.getInterestType());
        statement.bindLong(22, entity.getInterestReckonType());
        final int _tmp_1 = entity.isFunding() ? 1 : 0;
        statement.bindLong(23, _tmp_1);
        // Images are stored as JSON text. If the converter returns null, the column stores SQL
        // NULL, and reading it back passes null to fromJson.
        final String _tmp_2 = __billImgListConverter.toJson(entity.getImages());
        if (_tmp_2 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfBill = new EntityDeletionOrUpdateAdapter<Bill>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are identified by the pair user_id and client_id; the update adapter below matches
        // on the same pair.
        return "DELETE FROM `bill` WHERE `user_id` = ? AND `client_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Bill entity) {
        statement.bindLong(1, entity.getUserId());
        statement.bindString(2, entity.getClientId());
      }
    };
    this.__updateAdapterOfBill = new EntityDeletionOrUpdateAdapter<Bill>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Values 1..24 set the columns in the same order as the insert. Values 25 and 26 select
        // the row, so user_id and client_id are also rewritten with the same values. ABORT makes a
        // constraint conflict fail the statement.
        return "UPDATE OR ABORT `bill` SET `client_id` = ?,`money` = ?,`type` = ?,`book_id` = ?,`cate_id` = ?,`sub_cate_id` = ?,`day` = ?,`desc` = ?,`create_time` = ?,`update_time` = ?,`currency` = ?,`exchange_rate_id` = ?,`user_id` = ?,`is_deleted` = ?,`status` = ?,`source` = ?,`from_assets_id` = ?,`to_assets_id` = ?,`interest_cate_id` = ?,`interest` = ?,`interest_type` = ?,`interest_reckon_type` = ?,`is_funding` = ?,`images` = ? WHERE `user_id` = ? AND `client_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Bill entity) {
        statement.bindString(1, entity.getClientId());
        statement.bindDouble(2, entity.getMoney());
        statement.bindLong(3, entity.getType());
        statement.bindLong(4, entity.getBookId());
        statement.bindLong(5, entity.getCateId());
        statement.bindLong(6, entity.getSubCateId());
        statement.bindLong(7, entity.getDay());
        if (entity.getDesc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDesc());
        }
        statement.bindLong(9, entity.getCreateTime());
        statement.bindLong(10, entity.getUpdateTime());
        statement.bindString(11, entity.getCurrency());
        statement.bindLong(12, entity.getExchangeRateId());
        statement.bindLong(13, entity.getUserId());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(14, _tmp);
        statement.bindLong(15, entity.getStatus());
        statement.bindLong(16, entity.getSource());
        statement.bindLong(17, entity.getFromAssetsId());
        statement.bindLong(18, entity.getToAssetsId());
        statement.bindLong(19, entity.getInterestCateId());
        statement.bindDouble(20, entity.getInterest());
        statement.bindLong(21, entity.getInterestType());
        statement.bindLong(22, entity.getInterestReckonType());
        final int _tmp_1 = entity.isFunding() ? 1 : 0;
        statement.bindLong(23, _tmp_1);
        final String _tmp_2 = __billImgListConverter.toJson(entity.getImages());
        if (_tmp_2 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_2);
        }
        statement.bindLong(25, entity.getUserId());
        statement.bindString(26, entity.getClientId());
      }
    };
    this.__preparedStmtOfUpdateOrInsert = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row whose status is 0 or 4 keeps that status; any other status takes the bound value.
        // Bind order is money, type, book_id, sub_cate_id, cate_id, day, desc, update_time,
        // status, then client_id and user_id, so sub_cate_id comes before cate_id here.
        final String _query = "UPDATE bill SET money = ?, type = ?, book_id = ?, sub_cate_id = ?, cate_id = ?, day = ?, `desc` = ?, update_time = ?, status = CASE WHEN status IN(0, 4) THEN status ELSE ? END WHERE client_id = ? AND user_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Uses the same first nine values as the statement above, then to_assets_id before
        // from_assets_id, then the four interest columns, images and is_funding. client_id and
        // user_id come last, at 18 and 19. This is an UPDATE, so no row is removed or added.
        final String _query = "UPDATE bill SET money = ?, type = ?, book_id = ?, sub_cate_id = ?, cate_id = ?, day = ?, `desc` = ?, update_time = ?, status = CASE WHEN status IN(0, 4) THEN status ELSE ? END, to_assets_id = ?, from_assets_id = ?, interest_cate_id = ?, interest = ?, interest_type = ?, interest_reckon_type = ?, images = ?,  is_funding = ? WHERE client_id = ? AND user_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBook = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Marks the row as deleted and sets status to 3 but keeps it in the table. Row-level
        // deletes elsewhere go through the DELETE statements.
        final String _query = "UPDATE bill SET is_deleted = 1, status = 3, update_time = ? WHERE client_id = ? AND user_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByClient = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bill WHERE client_id = ? AND user_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfClearBill = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Zeroes every interest field and moves status 1 to 2; every other status is left
        // unchanged.
        final String _query = "UPDATE bill SET interest_cate_id = 0, interest = 0.0, interest_type = 0, interest_reckon_type = 0, status = CASE WHEN status = 1 THEN 2 ELSE status END, update_time = ? WHERE client_id = ? AND user_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes rows for every user, because only sub_cate_id is matched.
        final String _query = "DELETE FROM bill WHERE sub_cate_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes rows for every user, because only cate_id is matched.
        final String _query = "DELETE FROM bill WHERE cate_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookBills = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bill WHERE book_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAssetBills = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The same asset id must be bound at both 1 and 2, so that rows on either side of a
        // transfer are removed.
        final String _query = "DELETE FROM bill WHERE from_assets_id = ? OR to_assets_id = ?;";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the images converter is created here directly rather than supplied by the
    // database.
    return Collections.emptyList();
  }

  @Override
  public Object selectEarliestBillDay(final List<Long> bookIds, final Continuation<? super Long> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // IFNULL turns a NULL day into 0. When no undeleted bill exists in the given books, including
    // when bookIds is empty, no row comes back and the result is null.
    _stringBuilder.append("SELECT IFNULL(a.day, 0) FROM bill a WHERE a.is_deleted = 0 AND a.book_id IN(");
    final int _inputSize = bookIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY a.day ASC LIMIT 1;");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The query comes from a pool and must be released exactly once. The finally block inside the
    // callable does that after the cursor is read, so the statement is not touched after the call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : bookIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction, and the cancellation signal lets a cancelled coroutine stop the
    // query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        // Column indexes are looked up by name and throw if a name is missing. The select list
        // must therefore keep the bill column names and the aliases read below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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
  public Object countSourceBills(final long userId, final Continuation<? super Integer> $completion) {
    // COUNT() with no argument counts rows the same way as COUNT(*).
    final String _sql = "SELECT COUNT() FROM bill WHERE source = 1 AND is_deleted = 0 AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            // An aggregate always returns one row; this branch only keeps the result at 0 if none
            // comes back.
            _result = 0;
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
  public Object selectBillsByTypeInBooks(final List<Long> bookIds, final int type,
      final List<Integer> interestTypes, final long start, final long end,
      final Continuation<? super List<BillData>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // An asset whose type_id is 6 and whose name is not null is shown as name(type_name); for
    // example, name "A" with type_name "B" gives "A(B)". The sub category joins only when its
    // parent_id equals the bill's cate_id. Rows with cate_id 12 are always left out.
    _stringBuilder.append("SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0 AND a.cate_id != 12 AND (a.type = ");
    _stringBuilder.append("?");
    // An empty interestTypes list produces "IN()", which SQLite treats as false. In that case only
    // the type match selects rows.
    _stringBuilder.append(" OR a.interest_type IN(");
    final int _inputSize = interestTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) AND a.book_id IN(");
    final int _inputSize_1 = bookIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY a.cate_id ASC, a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize + _inputSize_1 + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    for (int _item : interestTypes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Book ids begin right after the interest types, so this offset must stay in step with the
    // order of the placeholders in the SQL text.
    _argIndex = 2 + _inputSize;
    for (long _item_1 : bookIds) {
      _statement.bindLong(_argIndex, _item_1);
      _argIndex++;
    }
    // start and end follow both lists. With 2 interest types and 3 book ids, the layout is type=1,
    // interest types=2..3, book ids=4..6, start=7, end=8, so _argCount is 1+2+3+2=8.
    _argIndex = 2 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, end);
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
          // Sized from the row count so the list does not grow while rows are added.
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
            // Read without a null check, unlike the text columns. When no book matches the join,
            // the value is whatever the cursor returns for NULL.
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
            // The joined display fields go through the constructor; the bill columns are set
            // afterwards through setters.
            _item = new BillData(_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpSubTitle,_tmpSubBaseIcon,_tmpSubIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestTitle,_tmpInterestBaseIcon,_tmpInterestIcon);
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            _item.setImages(__billImgListConverter.fromJson(_tmp_2));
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
  public Object selectBillMonths(final List<Long> bookIds, final Continuation<? super List<String>> $completion) {
    // Only status 3 is excluded here, not is_deleted; only types 1 and 2 are counted.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // substr with a start of 0 returns one character fewer than the length, so this yields the
    // first 6 characters of day as text. For example, 12345678 becomes "123456". Grouping then
    // leaves one row per distinct prefix, sorted as strings in descending order.
    _stringBuilder.append("SELECT substr(a.day, 0, 7) AS dayStr FROM bill a WHERE a.status != 3 AND a.type IN(1, 2) AND a.book_id IN(");
    final int _inputSize = bookIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY dayStr ORDER BY dayStr DESC;");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : bookIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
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
