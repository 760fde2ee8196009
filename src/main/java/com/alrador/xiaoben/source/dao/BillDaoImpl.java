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
import com.alrador.xiaoben.entity.bill.BillImg;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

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

  // ---- joined from BillDaoImpl.2.java ----

    /**
     * Lists live bills in the given books that belong to userId, have cate_id equal to cateId, and
     * have day in [startDay, endDay] inclusive. A row passes the funding test if it is type 1 or
     * has interest_type 1 or 3, and in either case its is_funding matches isFunding. An empty
     * bookIds gives IN(), which SQLite accepts and which matches no row, so the result is then an
     * empty list.
     */
    @Override
    public Object selectBillsByCateAndFunding(final List<Long> bookIds,
                                              final long cateId, final long startDay,
                                              final long endDay, final boolean isFunding,
                                              final long userId,
                                              final Continuation<? super List<BillData>> $completion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // DISTINCT applies to the whole selected row, including the joined names and icons, so it
        // only folds rows that are identical in every column.
        _stringBuilder.append("SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, ");
        _stringBuilder.append("c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, ");
        _stringBuilder.append("d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, ");
        // An asset with type_id 6 gets its type name in brackets, so name "A" with type_name "B"
        // reads "A(B)". Every other asset shows its plain name, and a missing name stays NULL.
        _stringBuilder.append("CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, ");
        _stringBuilder.append("CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, ");
        _stringBuilder.append("g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon ");
        _stringBuilder.append("FROM bill a ");
        // All joins are LEFT JOINs, so a bill is still returned when its book, category, sub
        // category or asset rows are absent. Those columns then hold NULL, which is why the
        // reading loop checks each of them for NULL.
        _stringBuilder.append("LEFT JOIN book b ON b.id = a.book_id ");
        _stringBuilder.append("LEFT JOIN category c ON a.cate_id = c.id ");
        // The sub category matches only when its parent_id equals the bill's cate_id. A
        // sub_cate_id that points at a child of another category therefore gives NULL subTitle and
        // icons rather than a mismatched pair.
        _stringBuilder.append("LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id ");
        _stringBuilder.append("LEFT JOIN assets e ON e.id = a.from_assets_id ");
        _stringBuilder.append("LEFT JOIN assets f ON f.id = a.to_assets_id ");
        _stringBuilder.append("LEFT JOIN category g ON a.interest_cate_id = g.id ");
        // is_deleted = 0 drops soft-deleted rows, so every returned item has deleted set to false.
        _stringBuilder.append("WHERE a.is_deleted = 0 AND a.book_id IN(");
        final int _inputSize = bookIds.size();
        // One comma-separated placeholder per book id. These take bind indexes 1 to
        // bookIds.size().
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append(" AND a.day >= ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND a.day <= ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND a.cate_id = ");
        _stringBuilder.append("?");
        // Each branch of the OR has its own placeholder for the funding flag, so isFunding is
        // bound twice below.
        _stringBuilder.append(" AND ((a.type = 1 AND a.is_funding = ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (a.interest_type in (1, 3) AND a.is_funding = ");
        _stringBuilder.append("?");
        _stringBuilder.append("))");
        _stringBuilder.append(" AND a.user_id = ");
        _stringBuilder.append("?");
        // Newest day first. cate_id and then client_id break ties, so rows of the same day come
        // back in the same order on every call.
        _stringBuilder.append(" ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;");
        final String _sql = _stringBuilder.toString();
        // Book ids plus six scalar arguments. With three book ids, the ids take indexes 1 to 3,
        // then startDay 4, endDay 5, cateId 6, isFunding 7 and 8, and userId 9, giving a count of
        // 9. Any change to the placeholders in the SQL must change this count and the binding
        // order below together.
        final int _argCount = _inputSize + 6;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (long _item : bookIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Scalar parameters start right after the last book id, whatever value the loop left in
        // _argIndex.
        _argIndex = 1 + _inputSize;
        _statement.bindLong(_argIndex, startDay);
        _argIndex = _argIndex + 1;
        _statement.bindLong(_argIndex, endDay);
        _argIndex = _argIndex + 1;
        _statement.bindLong(_argIndex, cateId);
        _argIndex = _argIndex + 1;
        // Booleans are bound as 1 or 0 so they compare with the integer is_funding column.
        _statement.bindLong(_argIndex, isFunding ? 1 : 0);
        _argIndex = _argIndex + 1;
        _statement.bindLong(_argIndex, isFunding ? 1 : 0);
        _argIndex = _argIndex + 1;
        _statement.bindLong(_argIndex, userId);
        // The signal lets cancelling the calling coroutine also cancel the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Runs the read off the caller's thread and outside a transaction. The list returned by
        // the Callable is the value the suspended call resumes with.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,new Callable<List<BillData>>() {
            @Override
            @NonNull
            public List<BillData> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db,_statement,false,null);
                try {
                    // Column positions are looked up once, before the loop. Each lookup throws if
                    // the name is absent from the result, so every alias in the SELECT list must
                    // match these strings exactly.
                    final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor,"client_id");
                    final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor,"money");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor,"type");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor,"book_id");
                    final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor,"cate_id");
                    final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndexOrThrow(_cursor,"sub_cate_id");
                    final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor,"day");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor,"desc");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor,"create_time");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor,"update_time");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor,"currency");
                    final int _cursorIndexOfExchangeRateId = CursorUtil.getColumnIndexOrThrow(_cursor,"exchange_rate_id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor,"user_id");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor,"is_deleted");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor,"status");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor,"source");
                    final int _cursorIndexOfFromAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor,"from_assets_id");
                    final int _cursorIndexOfToAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor,"to_assets_id");
                    final int _cursorIndexOfInterestCateId = CursorUtil.getColumnIndexOrThrow(_cursor,"interest_cate_id");
                    final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor,"interest");
                    final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor,"interest_type");
                    final int _cursorIndexOfInterestReckonType = CursorUtil.getColumnIndexOrThrow(_cursor,"interest_reckon_type");
                    final int _cursorIndexOfIsFunding = CursorUtil.getColumnIndexOrThrow(_cursor,"is_funding");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor,"images");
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
                    // Sized by the row count so the list does not have to grow while it is filled.
                    final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BillData _item_1;
                        final String _tmpBookName;
                        if (_cursor.isNull(_cursorIndexOfBookName)) {
                            _tmpBookName = null;
                        } else {
                            _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
                        }
                        // startDay is read with getInt. When the book join found no row the column
                        // is NULL, and the Android cursor returns 0 for it.
                        final int _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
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
                        // The constructor takes only the joined display fields. The bill's own
                        // columns are copied in through the setters that follow.
                        _item_1 = new BillData(_tmpBookName, _tmpStartDay, _tmpBookIcon, _tmpTitle, _tmpBaseIcon, _tmpIcon, _tmpSubTitle, _tmpSubBaseIcon, _tmpSubIcon, _tmpFromAssetsName, _tmpToAssetsName, _tmpInterestTitle, _tmpInterestBaseIcon, _tmpInterestIcon);

                        final String _tmpClientId;
                        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                        _item_1.setClientId(_tmpClientId);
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
                        final String _tmpCurrency;
                        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        _item_1.setCurrency(_tmpCurrency);
                        _item_1.setExchangeRateId(_cursor.getLong(_cursorIndexOfExchangeRateId));
                        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        // Any nonzero value counts as true, matching how SQLite stores booleans as
                        // integers.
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
                        final String _tmpImages;
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmpImages = null;
                        } else {
                            _tmpImages = _cursor.getString(_cursorIndexOfImages);
                        }
                        _item_1.setImages(__billImgListConverter.fromJson(_tmpImages));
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

    /**
     * Lists live bills in the given books with day in [startDay, endDay] inclusive that are type 1
     * or 2, or have interest_type 1, 2 or 3. Unlike selectBillsByCateAndFunding, it does not
     * filter by category, funding flag or user. An empty bookIds gives IN(), which matches
     * nothing, so the result is an empty list.
     */
    @Override
    public Object selectBillsByTypeInRange(final List<Long> bookIds, final long startDay,
                                           final long endDay,
                                           final Continuation<? super List<BillData>> $completion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, ");
        _stringBuilder.append("c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, ");
        _stringBuilder.append("d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, ");
        _stringBuilder.append("CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, ");
        _stringBuilder.append("CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, ");
        _stringBuilder.append("g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon ");
        _stringBuilder.append("FROM bill a ");
        _stringBuilder.append("LEFT JOIN book b ON b.id = a.book_id ");
        _stringBuilder.append("LEFT JOIN category c ON a.cate_id = c.id ");
        _stringBuilder.append("LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id ");
        _stringBuilder.append("LEFT JOIN assets e ON e.id = a.from_assets_id ");
        _stringBuilder.append("LEFT JOIN assets f ON f.id = a.to_assets_id ");
        _stringBuilder.append("LEFT JOIN category g ON a.interest_cate_id = g.id ");
        // Uses the same joins and display columns as selectBillsByCateAndFunding. A missing book,
        // category or asset leaves NULLs, which the loop below checks for.
        _stringBuilder.append("WHERE a.is_deleted = 0");
        // The parentheses are required. Without them, AND binds tighter than OR, so the OR would
        // split the chain and let rows past the deletion, book or day tests.
        _stringBuilder.append(" AND (a.type IN(1, 2) OR a.interest_type IN(1, 2, 3))");
        _stringBuilder.append(" AND a.book_id IN(");
        final int _inputSize = bookIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append(" AND a.day >= ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND a.day <= ");
        _stringBuilder.append("?");
        // create_time DESC puts the latest entry of a day first. cate_id and client_id then fix
        // the order of any remaining ties.
        _stringBuilder.append(" ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;");
        final String _sql = _stringBuilder.toString();
        // Book ids plus startDay and endDay. With two book ids, the ids sit at 1 and 2, startDay
        // at 3 and endDay at 4, giving a count of 4.
        final int _argCount = _inputSize + 2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (long _item : bookIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        _statement.bindLong(_argIndex, startDay);
        _argIndex = _argIndex + 1;
        _statement.bindLong(_argIndex, endDay);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,new Callable<List<BillData>>() {
            @Override
            @NonNull
            public List<BillData> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db,_statement,false,null);
                try {
                    // Column lookups happen once and throw on a missing name, so the aliases in
                    // the SELECT list must match these strings.
                    final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor,"client_id");
                    final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor,"money");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor,"type");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor,"book_id");
                    final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor,"cate_id");
                    final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndexOrThrow(_cursor,"sub_cate_id");
                    final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor,"day");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor,"desc");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor,"create_time");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor,"update_time");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor,"currency");
                    final int _cursorIndexOfExchangeRateId = CursorUtil.getColumnIndexOrThrow(_cursor,"exchange_rate_id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor,"user_id");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor,"is_deleted");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor,"status");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor,"source");
                    final int _cursorIndexOfFromAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor,"from_assets_id");
                    final int _cursorIndexOfToAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor,"to_assets_id");
                    final int _cursorIndexOfInterestCateId = CursorUtil.getColumnIndexOrThrow(_cursor,"interest_cate_id");
                    final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor,"interest");
                    final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor,"interest_type");
                    final int _cursorIndexOfInterestReckonType = CursorUtil.getColumnIndexOrThrow(_cursor,"interest_reckon_type");
                    final int _cursorIndexOfIsFunding = CursorUtil.getColumnIndexOrThrow(_cursor,"is_funding");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor,"images");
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
                    final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BillData _item_1;
                        final String _tmpBookName;
                        if (_cursor.isNull(_cursorIndexOfBookName)) {
                            _tmpBookName = null;
                        } else {
                            _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
                        }
                        final int _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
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
                        // Joined fields go through the constructor, and the bill's own columns go
                        // through the setters below.
                        _item_1 = new BillData(_tmpBookName, _tmpStartDay, _tmpBookIcon, _tmpTitle, _tmpBaseIcon, _tmpIcon, _tmpSubTitle, _tmpSubBaseIcon, _tmpSubIcon, _tmpFromAssetsName, _tmpToAssetsName, _tmpInterestTitle, _tmpInterestBaseIcon, _tmpInterestIcon);

                        final String _tmpClientId;
                        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                        _item_1.setClientId(_tmpClientId);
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
                        final String _tmpCurrency;
                        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        _item_1.setCurrency(_tmpCurrency);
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
                        final String _tmpImages;
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmpImages = null;
                        } else {
                            _tmpImages = _cursor.getString(_cursorIndexOfImages);
                        }
                        _item_1.setImages(__billImgListConverter.fromJson(_tmpImages));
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

  // ---- joined from BillDaoImpl.3.java ----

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
            _item.setImages(__billImgListConverter.fromJson(_tmpImages));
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
            _result.setImages(__billImgListConverter.fromJson(_tmpImages));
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

  // ---- joined from BillDaoImpl.4.java ----

    @Override
    public Object queryBills(final androidx.sqlite.db.SupportSQLiteQuery query, final Continuation<? super List<BillData>> $completion
    ) {
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
            @Override
            @NonNull
            public List<BillData> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, query, false, null);
                try {
                    final int _cursorIndexOfBookName = CursorUtil.getColumnIndex(_cursor, "bookName");
                    final int _cursorIndexOfStartDay = CursorUtil.getColumnIndex(_cursor, "startDay");
                    final int _cursorIndexOfBookIcon = CursorUtil.getColumnIndex(_cursor, "bookIcon");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
                    final int _cursorIndexOfBaseIcon = CursorUtil.getColumnIndex(_cursor, "baseIcon");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
                    final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndex(_cursor, "subTitle");
                    final int _cursorIndexOfSubBaseIcon = CursorUtil.getColumnIndex(_cursor, "subBaseIcon");
                    final int _cursorIndexOfSubIcon = CursorUtil.getColumnIndex(_cursor, "subIcon");
                    final int _cursorIndexOfFromAssetsName = CursorUtil.getColumnIndex(_cursor, "fromAssetsName");
                    final int _cursorIndexOfToAssetsName = CursorUtil.getColumnIndex(_cursor, "toAssetsName");
                    final int _cursorIndexOfInterestTitle = CursorUtil.getColumnIndex(_cursor, "interestTitle");
                    final int _cursorIndexOfInterestBaseIcon = CursorUtil.getColumnIndex(_cursor, "interestBaseIcon");
                    final int _cursorIndexOfInterestIcon = CursorUtil.getColumnIndex(_cursor, "interestIcon");
                    final int _cursorIndexOfClientId = CursorUtil.getColumnIndex(_cursor, "client_id");
                    final int _cursorIndexOfMoney = CursorUtil.getColumnIndex(_cursor, "money");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndex(_cursor, "book_id");
                    final int _cursorIndexOfCateId = CursorUtil.getColumnIndex(_cursor, "cate_id");
                    final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndex(_cursor, "sub_cate_id");
                    final int _cursorIndexOfDay = CursorUtil.getColumnIndex(_cursor, "day");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "create_time");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "update_time");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "currency");
                    final int _cursorIndexOfExchangeRateId = CursorUtil.getColumnIndex(_cursor, "exchange_rate_id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "is_deleted");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
                    final int _cursorIndexOfFromAssetsId = CursorUtil.getColumnIndex(_cursor, "from_assets_id");
                    final int _cursorIndexOfToAssetsId = CursorUtil.getColumnIndex(_cursor, "to_assets_id");
                    final int _cursorIndexOfInterestCateId = CursorUtil.getColumnIndex(_cursor, "interest_cate_id");
                    final int _cursorIndexOfInterest = CursorUtil.getColumnIndex(_cursor, "interest");
                    final int _cursorIndexOfInterestType = CursorUtil.getColumnIndex(_cursor, "interest_type");
                    final int _cursorIndexOfInterestReckonType = CursorUtil.getColumnIndex(_cursor, "interest_reckon_type");
                    final int _cursorIndexOfFunding = CursorUtil.getColumnIndex(_cursor, "is_funding");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndex(_cursor, "images");
                    // The list is presized to the row count. An empty cursor gives an empty list,
                    // not null.
                    final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpBookName;
                        // An index of -1 is treated as the column being absent from the caller's
                        // query. Such a string field becomes null, exactly as a NULL value would.
                        if (_cursorIndexOfBookName == -1 || _cursor.isNull(_cursorIndexOfBookName)) {
                            _tmpBookName = null;
                        } else {
                            _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
                        }
                        final int _tmpStartDay;
                        // A missing startDay column gives 0. A present one is read without a NULL
                        // check.
                        if (_cursorIndexOfStartDay == -1) {
                            _tmpStartDay = 0;
                        } else {
                            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
                        }
                        final String _tmpBookIcon;
                        if (_cursorIndexOfBookIcon == -1 || _cursor.isNull(_cursorIndexOfBookIcon)) {
                            _tmpBookIcon = null;
                        } else {
                            _tmpBookIcon = _cursor.getString(_cursorIndexOfBookIcon);
                        }
                        final String _tmpTitle;
                        if (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpBaseIcon;
                        if (_cursorIndexOfBaseIcon == -1 || _cursor.isNull(_cursorIndexOfBaseIcon)) {
                            _tmpBaseIcon = null;
                        } else {
                            _tmpBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon);
                        }
                        final String _tmpIcon;
                        if (_cursorIndexOfIcon == -1 || _cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpSubTitle;
                        if (_cursorIndexOfSubTitle == -1 || _cursor.isNull(_cursorIndexOfSubTitle)) {
                            _tmpSubTitle = null;
                        } else {
                            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
                        }
                        final String _tmpSubBaseIcon;
                        if (_cursorIndexOfSubBaseIcon == -1 || _cursor.isNull(_cursorIndexOfSubBaseIcon)) {
                            _tmpSubBaseIcon = null;
                        } else {
                            _tmpSubBaseIcon = _cursor.getString(_cursorIndexOfSubBaseIcon);
                        }
                        final String _tmpSubIcon;
                        if (_cursorIndexOfSubIcon == -1 || _cursor.isNull(_cursorIndexOfSubIcon)) {
                            _tmpSubIcon = null;
                        } else {
                            _tmpSubIcon = _cursor.getString(_cursorIndexOfSubIcon);
                        }
                        final String _tmpFromAssetsName;
                        if (_cursorIndexOfFromAssetsName == -1 || _cursor.isNull(_cursorIndexOfFromAssetsName)) {
                            _tmpFromAssetsName = null;
                        } else {
                            _tmpFromAssetsName = _cursor.getString(_cursorIndexOfFromAssetsName);
                        }
                        final String _tmpToAssetsName;
                        if (_cursorIndexOfToAssetsName == -1 || _cursor.isNull(_cursorIndexOfToAssetsName)) {
                            _tmpToAssetsName = null;
                        } else {
                            _tmpToAssetsName = _cursor.getString(_cursorIndexOfToAssetsName);
                        }
                        final String _tmpInterestTitle;
                        if (_cursorIndexOfInterestTitle == -1 || _cursor.isNull(_cursorIndexOfInterestTitle)) {
                            _tmpInterestTitle = null;
                        } else {
                            _tmpInterestTitle = _cursor.getString(_cursorIndexOfInterestTitle);
                        }
                        final String _tmpInterestBaseIcon;
                        if (_cursorIndexOfInterestBaseIcon == -1 || _cursor.isNull(_cursorIndexOfInterestBaseIcon)) {
                            _tmpInterestBaseIcon = null;
                        } else {
                            _tmpInterestBaseIcon = _cursor.getString(_cursorIndexOfInterestBaseIcon);
                        }
                        final String _tmpInterestIcon;
                        if (_cursorIndexOfInterestIcon == -1 || _cursor.isNull(_cursorIndexOfInterestIcon)) {
                            _tmpInterestIcon = null;
                        } else {
                            _tmpInterestIcon = _cursor.getString(_cursorIndexOfInterestIcon);
                        }
                        final BillData _item = new BillData(_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpSubTitle,_tmpSubBaseIcon,_tmpSubIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestTitle,_tmpInterestBaseIcon,_tmpInterestIcon);
                        // A column absent from the query skips its setter, leaving whatever value
                        // the BillData constructor gave that field.
                        if (_cursorIndexOfClientId != -1) {
                            final String _tmpClientId;
                            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                            _item.setClientId(_tmpClientId);
                        }
                        if (_cursorIndexOfMoney != -1) {
                            final double _tmpMoney;
                            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
                            _item.setMoney(_tmpMoney);
                        }
                        if (_cursorIndexOfType != -1) {
                            final int _tmpType;
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                            _item.setType(_tmpType);
                        }
                        if (_cursorIndexOfBookId != -1) {
                            final long _tmpBookId;
                            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
                            _item.setBookId(_tmpBookId);
                        }
                        if (_cursorIndexOfCateId != -1) {
                            final long _tmpCateId;
                            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
                            _item.setCateId(_tmpCateId);
                        }
                        if (_cursorIndexOfSubCateId != -1) {
                            final long _tmpSubCateId;
                            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
                            _item.setSubCateId(_tmpSubCateId);
                        }
                        if (_cursorIndexOfDay != -1) {
                            final long _tmpDay;
                            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
                            _item.setDay(_tmpDay);
                        }
                        if (_cursorIndexOfDesc != -1) {
                            final String _tmpDesc;
                            if (_cursor.isNull(_cursorIndexOfDesc)) {
                                _tmpDesc = null;
                            } else {
                                _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                            }
                            _item.setDesc(_tmpDesc);
                        }
                        if (_cursorIndexOfCreateTime != -1) {
                            final long _tmpCreateTime;
                            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                            _item.setCreateTime(_tmpCreateTime);
                        }
                        if (_cursorIndexOfUpdateTime != -1) {
                            final long _tmpUpdateTime;
                            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                            _item.setUpdateTime(_tmpUpdateTime);
                        }
                        if (_cursorIndexOfCurrency != -1) {
                            final String _tmpCurrency;
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                            _item.setCurrency(_tmpCurrency);
                        }
                        if (_cursorIndexOfExchangeRateId != -1) {
                            final long _tmpExchangeRateId;
                            _tmpExchangeRateId = _cursor.getLong(_cursorIndexOfExchangeRateId);
                            _item.setExchangeRateId(_tmpExchangeRateId);
                        }
                        if (_cursorIndexOfUserId != -1) {
                            final long _tmpUserId;
                            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                            _item.setUserId(_tmpUserId);
                        }
                        // is_deleted is stored as an integer. 0 reads as false, and any other
                        // value, such as 1, reads as true.
                        if (_cursorIndexOfDeleted != -1) {
                            final boolean _tmpDeleted;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                            _tmpDeleted = _tmp != 0;
                            _item.setDeleted(_tmpDeleted);
                        }
                        if (_cursorIndexOfStatus != -1) {
                            final int _tmpStatus;
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            _item.setStatus(_tmpStatus);
                        }
                        if (_cursorIndexOfSource != -1) {
                            final int _tmpSource;
                            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
                            _item.setSource(_tmpSource);
                        }
                        if (_cursorIndexOfFromAssetsId != -1) {
                            final long _tmpFromAssetsId;
                            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
                            _item.setFromAssetsId(_tmpFromAssetsId);
                        }
                        if (_cursorIndexOfToAssetsId != -1) {
                            final long _tmpToAssetsId;
                            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
                            _item.setToAssetsId(_tmpToAssetsId);
                        }
                        if (_cursorIndexOfInterestCateId != -1) {
                            final long _tmpInterestCateId;
                            _tmpInterestCateId = _cursor.getLong(_cursorIndexOfInterestCateId);
                            _item.setInterestCateId(_tmpInterestCateId);
                        }
                        if (_cursorIndexOfInterest != -1) {
                            final double _tmpInterest;
                            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
                            _item.setInterest(_tmpInterest);
                        }
                        if (_cursorIndexOfInterestType != -1) {
                            final int _tmpInterestType;
                            _tmpInterestType = _cursor.getInt(_cursorIndexOfInterestType);
                            _item.setInterestType(_tmpInterestType);
                        }
                        if (_cursorIndexOfInterestReckonType != -1) {
                            final int _tmpInterestReckonType;
                            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
                            _item.setInterestReckonType(_tmpInterestReckonType);
                        }
                        // is_funding uses the same integer form: 0 is false and anything else is
                        // true.
                        if (_cursorIndexOfFunding != -1) {
                            final boolean _tmpFunding;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFunding);
                            _tmpFunding = _tmp_1 != 0;
                            _item.setFunding(_tmpFunding);
                        }
                        // A NULL images value reaches the converter as null. Otherwise the stored
                        // text is passed to the converter unchanged.
                        if (_cursorIndexOfImages != -1) {
                            final ArrayList<BillImg> _tmpImages;
                            final String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfImages)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfImages);
                            }
                            _tmpImages = __billImgListConverter.fromJson(_tmp_2);
                            _item.setImages(_tmpImages);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a getter or the images
                    // converter throws partway through.
                    _cursor.close();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteBillsByCate(final long cateId,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true,  new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClear_1.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, cateId);
                try {
                    __db.beginTransaction();
                    try {
                        // If the statement throws, the call after it is skipped, and the inner
                        // finally still runs before the exception leaves.
                        final Integer _result = _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // This runs after the inner finally whether the delete succeeded or threw.
                    // __preparedStmtOfClear_1.h therefore always receives the _stmt taken from it
                    // above.
                    __preparedStmtOfClear_1.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object selectBillsByFundingInBooks(final List<Long> bookIds, final long start,
            final long end, final boolean fundingType, final long userId,
            final Continuation<? super List<BillData>> $completion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The LEFT JOINs keep a bill even when its book, category, subcategory, asset or interest
        // category row is missing. The aliased columns then come back NULL, which is why each of
        // them is null-checked when it is read. The subcategory join also requires d.parent_id to
        // equal a.cate_id. A sub_cate_id that is not a child of the bill's own category therefore
        // yields NULL subTitle, subBaseIcon and subIcon.
        _stringBuilder.append("SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0 AND a.book_id IN(");
        final int _inputSize = bookIds.size();
        // The argument count and the binding loop assume exactly _inputSize placeholders between
        // these parentheses, one per book id. Those placeholders take positions 1 to _inputSize.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // Both day bounds are inclusive, so a bill whose day equals start or end is returned.
        _stringBuilder.append(" AND a.day >= ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND a.day <= ");
        _stringBuilder.append("?");
        // The funding placeholder appears twice. One copy is for bills of type 1 and one is for
        // bills whose interest_type is 1 or 3, so fundingType has to be bound at two positions. A
        // bill matches if either branch matches.
        _stringBuilder.append(" AND ((a.type = 1 AND a.is_funding = ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (a.interest_type in (1, 3) AND a.is_funding = ");
        _stringBuilder.append("?");
        _stringBuilder.append("))");
        _stringBuilder.append(" AND a.user_id = ");
        _stringBuilder.append("?");
        // Bills are ordered newest day first. Within a day, cate_id and then client_id give a
        // repeatable order.
        _stringBuilder.append(" ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;");
        final String _sql = _stringBuilder.toString();
        // There is one position per book id, plus start, end, the funding flag twice and userId.
        // With 3 book ids that is 1 + 3 + 1 + 1 + 1 + 1 = 8, and the last position, 8, holds
        // userId.
        final int _argCount = 1 + _inputSize + 1 + 1 + 1 + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (long _item : bookIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // After the id loop the next free position is _inputSize + 1. Setting it explicitly keeps
        // start, end, the flags and userId aligned with their placeholders, including when bookIds
        // is empty.
        _argIndex = 1 + _inputSize;
        _statement.bindLong(_argIndex, start);
        _argIndex++;
        _statement.bindLong(_argIndex, end);
        _argIndex++;
        final int _tmp = fundingType ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex++;
        // This is the second copy of the flag, for the interest_type branch. True gives 1 and
        // false gives 0, the same integer form in which is_funding is read back below.
        final int _tmp_1 = fundingType ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex++;
        _statement.bindLong(_argIndex, userId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false,  _cancellationSignal, new Callable<List<BillData>>() {
            @Override
            @NonNull
            public List<BillData> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // These indexes are used below without a -1 check, so every name listed here
                    // must be a column of the SELECT above. The bill columns come from a.* and the
                    // rest come from the aliases.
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
                    // The list is presized to the row count, so no matching bills gives an empty
                    // list.
                    final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpBookName;
                        // Book columns can be NULL here because of the LEFT JOIN on book, so each
                        // one is checked before it is read.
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
                        // desc is the only bill column here that is null-checked. The other bill
                        // columns are read directly.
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
                        final boolean _tmpDeleted;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp_2 != 0;
                        _item_1.setDeleted(_tmpDeleted);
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
                        final boolean _tmpFunding;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfFunding);
                        _tmpFunding = _tmp_3 != 0;
                        _item_1.setFunding(_tmpFunding);
                        final ArrayList<BillImg> _tmpImages;
                        final String _tmp_4;
                        // This is the same images handling as in queryBills. NULL goes to the
                        // converter as null, and the converter's result is stored as is.
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfImages);
                        }
                        _tmpImages = __billImgListConverter.fromJson(_tmp_4);
                        _item_1.setImages(_tmpImages);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // The cursor is closed first and _statement.M() follows. Both run even if
                    // mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

  // ---- joined from BillDaoImpl.5.java ----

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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      @NonNull
      public List<BillData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once, before the loop. Each name must match a column of
          // bill or an alias in the SELECT, e.g. "bookName" matches "b.name AS bookName", so
          // renaming an alias in the SQL means changing it here too.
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
            _item_1.setImages(__billImgListConverter.fromJson(_tmpImages));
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
            _item_1.setImages(__billImgListConverter.fromJson(_tmpImages));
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

  // ---- joined from BillDaoImpl.6.java ----

  // Bills of the given books whose type matches or whose interest type is in the list, within a day range.
  @Override
  public Object selectBillsByTypeOrInterest(final List<Long> bookIds, final int type,
      final List<Integer> interestTypes, final long start, final long end, final long userId,
      final Continuation<? super List<BillData>> $completion) {
    // Adds a book filter on top of the type, interest type, day and user filters. The SQL is built
    // at call time because the two IN lists have a variable number of placeholders.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, ");
    _stringBuilder.append("d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, ");
    // For an asset row whose type_id is 6 and whose name is set, the label becomes name followed
    // by type_name in parentheses. For example, name "A" with type_name "B" gives "A(B)". If
    // type_name is NULL, the concatenation yields NULL for the whole label. Any other asset gives
    // its plain name, or NULL when no asset matches.
    _stringBuilder.append("CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' ||");
    _stringBuilder.append(" e.type_name|| ')' ELSE e.name END AS fromAssetsName, ");
    _stringBuilder.append("CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' ||");
    _stringBuilder.append(" f.type_name|| ')' ELSE f.name END AS toAssetsName, ");
    _stringBuilder.append("g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon");
    _stringBuilder.append(" FROM bill a ");
    // All joins are LEFT joins, so a bill is kept even when its book, categories or assets are
    // missing. The joined columns then come back NULL.
    _stringBuilder.append("LEFT JOIN book b ON b.id = a.book_id ");
    _stringBuilder.append("LEFT JOIN category c ON a.cate_id = c.id ");
    // The sub category only joins when it belongs to the bill's main category. A sub_cate_id under
    // another parent leaves the sub title and icons NULL.
    _stringBuilder.append("LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id ");
    _stringBuilder.append("LEFT JOIN assets e ON e.id = a.from_assets_id ");
    _stringBuilder.append("LEFT JOIN assets f ON f.id = a.to_assets_id ");
    _stringBuilder.append("LEFT JOIN category g ON a.interest_cate_id = g.id ");
    // Only rows with is_deleted = 0 are returned. The type test and the interest type test are
    // ORed inside one pair of parentheses, so the book, day and user filters apply to both.
    _stringBuilder.append("WHERE a.is_deleted = 0 AND (a.type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR a.interest_type IN(");
    final int _inputSize = interestTypes.size();
    // An empty interestTypes list writes "IN()", which SQLite accepts as matching nothing. Bills
    // then match on a.type alone.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) ");
    _stringBuilder.append("AND a.book_id IN(");
    final int _inputSize_1 = bookIds.size();
    // An empty bookIds list gives "a.book_id IN()", which matches no bill, so the result is an
    // empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ");
    // The day range is inclusive at both ends. A start greater than end matches nothing.
    _stringBuilder.append("AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("AND a.day <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("AND a.user_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    // The newest day comes first. Bills on the same day are ordered by main category, then by
    // client_id, so rows with equal day and category keep a fixed order between calls.
    _stringBuilder.append("ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;");
    // This count must equal the number of "?" written above, in the same order: type, the interest
    // types, the book ids, start, end, user id. Adding or moving a placeholder in the SQL means
    // changing this sum and every index computed from it.
    final int _argCount = 1 + _inputSize + _inputSize_1 + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    for (Integer _item : interestTypes) {
      // Each element is unboxed to long before binding. A null element in interestTypes throws
      // NullPointerException before any query runs.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The book ids start right after the last interest type. With 2 interest types, the first book
    // id goes to slot 4. This holds even if the loop above bound nothing.
    _argIndex = 2 + _inputSize;
    for (Long _item_1 : bookIds) {
      // The book ids are unboxed the same way. A null id throws NullPointerException here.
      _statement.bindLong(_argIndex, _item_1);
      _argIndex++;
    }
    // The fixed slots after the lists move with both list sizes. With 2 interest types and 3 book
    // ids the slots are: type 1, interest types 2–3, book ids 4–6, start 7, end 8, user id 9. That
    // gives the 9 counted in _argCount.
    _argIndex = 1 + _inputSize + _inputSize_1 + 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 1 + _inputSize + _inputSize_1 + 1 + 1;
    _statement.bindLong(_argIndex, end);
    _argIndex = 1 + _inputSize + _inputSize_1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the query off the caller's thread without a transaction (false) and resumes the
    // suspended caller with the list. The cancellation signal is created per call.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      @NonNull
      public List<BillData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Bill columns come from a.*. The rest are looked up by the aliases in the SELECT, and a
          // renamed alias makes this lookup throw IllegalArgumentException before any row is read.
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
          // The list is sized from the cursor's row count, so no regrowth happens while rows are
          // added.
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpBookName;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final int _tmpStartDay;
            // Unlike the text columns, startDay has no null check. A bill whose book row is
            // missing still gets an int here from the NULL column.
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
            // The joined display fields go through the BillData constructor. The bill's own
            // columns are filled in afterwards through setters.
            BillData _item_2 = new BillData(_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpSubTitle,_tmpSubBaseIcon,_tmpSubIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestTitle,_tmpInterestBaseIcon,_tmpInterestIcon);
            final String _tmpClientId;
            // client_id and currency are read without a null check, unlike desc and images.
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item_2.setClientId(_tmpClientId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            _item_2.setMoney(_tmpMoney);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_2.setType(_tmpType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item_2.setBookId(_tmpBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            _item_2.setCateId(_tmpCateId);
            final long _tmpSubCateId;
            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
            _item_2.setSubCateId(_tmpSubCateId);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            _item_2.setDay(_tmpDay);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item_2.setDesc(_tmpDesc);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item_2.setCreateTime(_tmpCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item_2.setUpdateTime(_tmpUpdateTime);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            _item_2.setCurrency(_tmpCurrency);
            final long _tmpExchangeRateId;
            _tmpExchangeRateId = _cursor.getLong(_cursorIndexOfExchangeRateId);
            _item_2.setExchangeRateId(_tmpExchangeRateId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item_2.setUserId(_tmpUserId);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // The WHERE clause keeps only is_deleted = 0, so this is always false for rows of this
            // query.
            _tmpIsDeleted = _tmp != 0;
            _item_2.setDeleted(_tmpIsDeleted);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_2.setStatus(_tmpStatus);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _item_2.setSource(_tmpSource);
            final long _tmpFromAssetsId;
            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
            _item_2.setFromAssetsId(_tmpFromAssetsId);
            final long _tmpToAssetsId;
            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
            _item_2.setToAssetsId(_tmpToAssetsId);
            final long _tmpInterestCateId;
            _tmpInterestCateId = _cursor.getLong(_cursorIndexOfInterestCateId);
            _item_2.setInterestCateId(_tmpInterestCateId);
            final double _tmpInterest;
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            _item_2.setInterest(_tmpInterest);
            final int _tmpInterestType;
            _tmpInterestType = _cursor.getInt(_cursorIndexOfInterestType);
            _item_2.setInterestType(_tmpInterestType);
            final int _tmpInterestReckonType;
            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
            _item_2.setInterestReckonType(_tmpInterestReckonType);
            final boolean _tmpIsFunding;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFunding);
            // Any nonzero stored value counts as funding.
            _tmpIsFunding = _tmp_1 != 0;
            _item_2.setFunding(_tmpIsFunding);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            final ArrayList<BillImg> _tmpImages;
            // When the images column is NULL, the converter receives null.
            _tmpImages = __billImgListConverter.fromJson(_tmp_2);
            _item_2.setImages(_tmpImages);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          // The cursor and the pooled statement are both released in finally, so they are freed
          // whether mapping succeeds or throws. The statement must not be bound or run again after
          // release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Bills of any book whose type matches or whose interest type is in the list, within a day range.
  @Override
  public Object selectByTimeAndType(final int type, final List<Integer> interestTypes, final long start,
      final long end, final long userId, final Continuation<? super List<BillData>> $completion) {
    // Same select, joins, filters and ordering as selectBillsByTypeOrInterest, but without the
    // book_id filter. Bills from every book of the user are returned.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, ");
    _stringBuilder.append("d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, ");
    _stringBuilder.append("CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' ||");
    _stringBuilder.append(" e.type_name|| ')' ELSE e.name END AS fromAssetsName, ");
    _stringBuilder.append("CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' ||");
    _stringBuilder.append(" f.type_name|| ')' ELSE f.name END AS toAssetsName, ");
    _stringBuilder.append("g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon");
    _stringBuilder.append(" FROM bill a ");
    _stringBuilder.append("LEFT JOIN book b ON b.id = a.book_id ");
    _stringBuilder.append("LEFT JOIN category c ON a.cate_id = c.id ");
    _stringBuilder.append("LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id ");
    _stringBuilder.append("LEFT JOIN assets e ON e.id = a.from_assets_id ");
    _stringBuilder.append("LEFT JOIN assets f ON f.id = a.to_assets_id ");
    _stringBuilder.append("LEFT JOIN category g ON a.interest_cate_id = g.id ");
    _stringBuilder.append("WHERE a.is_deleted = 0 AND (a.type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR a.interest_type IN(");
    final int _inputSize = interestTypes.size();
    // An empty interestTypes list gives "IN()", so only a.type can match.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) ");
    _stringBuilder.append(" ");
    _stringBuilder.append("AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("AND a.day <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("AND a.user_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;");
    // This must match the "?" count of the SQL above: one for type, one per interest type, and
    // three for start, end and user id.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    for (Integer _item : interestTypes) {
      // A null element in interestTypes throws NullPointerException on unboxing.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Without the book list, the slots are type 1, interest types 2..n+1, then start, end and user
    // id. With 2 interest types: start 4, end 5, user id 6, and an argument count of 6.
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 1 + _inputSize + 1 + 1;
    _statement.bindLong(_argIndex, end);
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    _statement.bindLong(_argIndex, userId);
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
          // Sized from the row count of the cursor before any row is added.
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpBookName;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final int _tmpStartDay;
            // startDay is read without a null check, even though the book join may find no row.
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
            BillData _item_1 = new BillData(_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpSubTitle,_tmpSubBaseIcon,_tmpSubIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestTitle,_tmpInterestBaseIcon,_tmpInterestIcon);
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Always false here, since the WHERE clause keeps only is_deleted = 0.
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
            _tmpIsFunding = _tmp_1 != 0;
            _item_1.setFunding(_tmpIsFunding);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            final ArrayList<BillImg> _tmpImages;
            // A NULL images column reaches the converter as null.
            _tmpImages = __billImgListConverter.fromJson(_tmp_2);
            _item_1.setImages(_tmpImages);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Releasing both in finally frees the cursor and returns the statement even when mapping
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // ---- joined from BillDaoImpl.7.java ----

  /**
   * Returns the bills of one book whose day lies in [start, end], both ends inclusive, newest
   * first, as a suspend call that yields a List<BillData>.
   */
  @Override
  public Object selectBillsByBookInRange(final long bookId, final long start, final long end,
      final Continuation<? super List<BillData>> continuation) {
    // LEFT JOINs keep a bill whose book, category or asset row is missing; the joined columns are
    // then NULL. The sub-category join also requires d.parent_id to equal the bill's cate_id, so a
    // sub_cate_id pointing under another category yields NULL sub fields. Assets with type_id 6
    // get their type name appended, e.g. name "Card" and type_name "Bank" give "Card(Bank)".
    // Within one day, create_time and then cate_id and client_id break ties, so equal rows come
    // back in a stable order.
    final String _sql = "SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0 AND (a.type IN(1, 2) OR a.interest_type in(1,2,3)) AND a.book_id = ? AND a.day >= ? AND a.day <= ? ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;";
    // The three '?' are bound by 1-based index in SQL order: bookId, start, end.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, start);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, end);
    // Cancelling the calling coroutine signals this object, which lets Room abort the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the query outside a transaction; the Callable runs on Room's query executor, not
    // the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      @NonNull
      public List<BillData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
          // These names must match the SELECT list: bill columns come from a.*, the rest from the
          // AS aliases. A renamed column or alias makes getColumnIndexOrThrow throw
          // IllegalArgumentException before any row is read.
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
          // getCount gives the row total up front, so the list is created at its final size.
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BillData _item;
            final String _tmpBookName;
            // bookName and the other joined text fields are NULL when the LEFT JOIN found no
            // match, so they are checked and passed on as null.
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final int _tmpStartDay;
            // No null check here: with no matching book, Android's getInt on a NULL column returns
            // 0, so startDay becomes 0.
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
            // Joined fields go through the constructor; bill columns are set afterwards through
            // setters.
            _item = new BillData(_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpSubTitle,_tmpSubBaseIcon,_tmpSubIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestTitle,_tmpInterestBaseIcon,_tmpInterestIcon);
            final String _tmpClientId;
            // client_id and currency are read without an isNull check; a NULL value comes back
            // from getString as null.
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
            // SQLite has no boolean type, so the flag is stored as an integer and any nonzero
            // value counts as true. The WHERE clause keeps only is_deleted = 0, so this is false
            // for every row here.
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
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
            // Same integer-to-boolean rule as is_deleted: nonzero means funding.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFunding);
            _tmpIsFunding = _tmp_1 != 0;
            _item.setFunding(_tmpIsFunding);
            final String _tmp_2;
            // A NULL images column is still passed to the converter, as null, and whatever it
            // returns is set.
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
          // Releasing returns the query object to Room's shared pool; it must not be bound or run
          // again after this.
          _stmt.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns bills from any of bookIds in the inclusive day range [start, end] whose type equals
   * type or whose interest_type is in interestTypes. Rows with cate_id 12 are left out. The result
   * is grouped by category and sub-category, newest first within each group.
   */
  @Override
  public Object selectBillsByBookIdsAndType(final List<Long> bookIds, final int type,
      final List<Integer> interestTypes, final long start, final long end,
      final Continuation<? super List<BillData>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same joins and derived names as selectBillsByBookInRange. The type test here is one bound
    // value, not a fixed list, and it is ORed with the interest_type list.
    _stringBuilder.append("SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0 AND a.cate_id != 12 AND (a.type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR a.interest_type IN(");
    final int _inputSize = interestTypes.size();
    // Writes one '?' per list element, comma-separated. An empty interestTypes gives "IN()", which
    // SQLite treats as false, so only the a.type test can match.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) AND a.book_id IN(");
    final int _inputSize_1 = bookIds.size();
    // An empty bookIds gives "IN()" as well, which matches nothing, so the query returns an empty
    // list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    // Sorting by cate_id, then sub_cate_id, keeps each category's bills together. Within a group
    // the order is day and create_time descending, with client_id as the last tie-breaker.
    _stringBuilder.append(" ORDER BY a.cate_id ASC, a.sub_cate_id ASC, a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // One '?' each for type, start and end, plus one per list element. With 2 interest types and 3
    // book ids that is 3 + 2 + 3 = 8.
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding follows placeholder order in the SQL. For the 2/3 example: type at 1, interest types
    // at 2–3, book ids at 4–6, start at 7, end at 8.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 2;
    // Unboxing each element throws NullPointerException if a list holds null.
    for (int _item : interestTypes) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Resets the index to the first book-id slot, so it no longer depends on where the loop above
    // stopped.
    _argIndex = 2 + _inputSize;
    for (long _item_1 : bookIds) {
      _stmt.bindLong(_argIndex, _item_1);
      _argIndex++;
    }
    // start follows the last book id, at 2 + both list sizes; end is one slot after it, the final
    // index, equal to _argCount.
    _argIndex = 2 + _inputSize + _inputSize_1;
    _stmt.bindLong(_argIndex, start);
    _argIndex = 3 + _inputSize + _inputSize_1;
    _stmt.bindLong(_argIndex, end);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      @NonNull
      public List<BillData> call() throws Exception {
        // Same cursor handling as selectBillsByBookInRange. Column lookups throw if an alias no
        // longer matches the SELECT list.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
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
          // Sized from getCount, so the list is created at its final size.
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BillData _item_2;
            final String _tmpBookName;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final int _tmpStartDay;
            // A bill without a matching book gets startDay 0, since getInt on NULL returns 0.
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
            // Joined fields go through the constructor and bill columns through the setters that
            // follow.
            _item_2 = new BillData(_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpSubTitle,_tmpSubBaseIcon,_tmpSubIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestTitle,_tmpInterestBaseIcon,_tmpInterestIcon);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item_2.setClientId(_tmpClientId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            _item_2.setMoney(_tmpMoney);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_2.setType(_tmpType);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item_2.setBookId(_tmpBookId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            _item_2.setCateId(_tmpCateId);
            final long _tmpSubCateId;
            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
            _item_2.setSubCateId(_tmpSubCateId);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            _item_2.setDay(_tmpDay);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item_2.setDesc(_tmpDesc);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item_2.setCreateTime(_tmpCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item_2.setUpdateTime(_tmpUpdateTime);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            _item_2.setCurrency(_tmpCurrency);
            final long _tmpExchangeRateId;
            _tmpExchangeRateId = _cursor.getLong(_cursorIndexOfExchangeRateId);
            _item_2.setExchangeRateId(_tmpExchangeRateId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item_2.setUserId(_tmpUserId);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Nonzero means deleted, but the WHERE clause keeps only is_deleted = 0, so this is
            // always false here.
            _tmpIsDeleted = _tmp_1 != 0;
            _item_2.setDeleted(_tmpIsDeleted);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_2.setStatus(_tmpStatus);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _item_2.setSource(_tmpSource);
            final long _tmpFromAssetsId;
            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
            _item_2.setFromAssetsId(_tmpFromAssetsId);
            final long _tmpToAssetsId;
            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
            _item_2.setToAssetsId(_tmpToAssetsId);
            final long _tmpInterestCateId;
            _tmpInterestCateId = _cursor.getLong(_cursorIndexOfInterestCateId);
            _item_2.setInterestCateId(_tmpInterestCateId);
            final double _tmpInterest;
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            _item_2.setInterest(_tmpInterest);
            final int _tmpInterestType;
            _tmpInterestType = _cursor.getInt(_cursorIndexOfInterestType);
            _item_2.setInterestType(_tmpInterestType);
            final int _tmpInterestReckonType;
            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
            _item_2.setInterestReckonType(_tmpInterestReckonType);
            final boolean _tmpIsFunding;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFunding);
            _tmpIsFunding = _tmp_2 != 0;
            _item_2.setFunding(_tmpIsFunding);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfImages);
            }
            // A NULL images column reaches the converter as null.
            _item_2.setImages(__billImgListConverter.fromJson(_tmp_3));
            _result.add(_item_2);
          }
          return _result;
        } finally {
          _cursor.close();
          _stmt.release();
        }
      }
    }, continuation);
  }

  // ---- joined from BillDaoImpl.8.java ----

    // Bills of the given books and types within a day range; interest bills are ordered by interest, others by money.
    @Override
    public Object selectBillsSortedByAmount(final List<Long> bookIds,
            final List<Integer> type, final List<Integer> interestTypes,
            final long start, final long end,
            final Continuation<? super List<BillData>> $completion) {
        // The SQL is assembled on every call because the number of placeholders in each IN list
        // depends on the sizes of the lists passed in.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        // The LEFT JOINs keep a bill even when its book, category, sub-category, assets or
        // interest category row is missing. The joined columns are then NULL and are mapped to
        // null strings below. A sub-category joins only when its parent_id equals the bill's
        // cate_id, so a sub-category under another parent yields null subTitle, subBaseIcon and
        // subIcon. For an asset with type_id 6, the name gets its type name appended in
        // parentheses: name 'X' with type_name 'Y' gives 'X(Y)'. If that type_name is NULL, the ||
        // concatenation is NULL, so the whole asset name comes back null. DISTINCT collapses rows
        // that come out identical when a join matches more than one row.
        _stringBuilder.append("SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0 AND a.cate_id != 12 AND (a.type IN(");
        final int _inputSize = type.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // A bill matches if its type is in the first list or its interest_type is in the second.
        // An empty list produces SQLite's empty IN (), which matches nothing. So when both lists
        // are empty, no bill is returned at all.
        _stringBuilder.append(") OR a.interest_type IN(");
        final int _inputSize_1 = interestTypes.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        // An empty bookIds list likewise produces an empty IN (), and then no bill matches
        // regardless of the other filters.
        _stringBuilder.append(")) AND a.book_id IN(");
        final int _inputSize_2 = bookIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
        _stringBuilder.append(") AND a.day >= ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND a.day <= ");
        _stringBuilder.append("?");
        // Bills whose interest_type is in the list sort by their interest amount, and all other
        // bills sort by money, all descending. If interestTypes is empty, the CASE never takes the
        // THEN branch, so every row sorts by money. day, create_time, cate_id and client_id break
        // ties, so bills with equal amounts keep a fixed relative order.
        _stringBuilder.append(" ORDER BY CASE WHEN a.interest_type IN(");
        final int _inputSize_3 = interestTypes.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
        _stringBuilder.append(") THEN a.interest ELSE a.money END DESC, a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;");
        final String _sql = _stringBuilder.toString();
        // Every ? in the SQL needs exactly one bound value, in the order the placeholders appear
        // in the text. That order is the type list, the interest types, the book ids, start and
        // end, and then the interest types a second time for the ORDER BY. With 2 types, 1
        // interest type and 3 books this is 2 + 2 + 1 + 3 + 1 = 9 arguments. If a placeholder is
        // added to or moved in the text, this count and all the binding offsets below must change
        // together.
        final int _argCount = _inputSize + 2 + _inputSize_1 + _inputSize_2 + _inputSize_3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Each Integer or Long is unboxed when it is bound. A null element in any of the three
        // lists therefore throws NullPointerException before the query is ever run.
        for (Integer _item : type) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Each list starts at an offset computed from the sizes of the lists before it, not from
        // the previous loop's counter. These offsets must follow the order in which the IN lists
        // appear in the SQL text. With the example sizes above, the interest types take argument
        // 3.
        _argIndex = 1 + _inputSize;
        for (Integer _item_1 : interestTypes) {
            _statement.bindLong(_argIndex, _item_1);
            _argIndex++;
        }
        _argIndex = 1 + _inputSize + _inputSize_1;
        for (Long _item_2 : bookIds) {
            _statement.bindLong(_argIndex, _item_2);
            _argIndex++;
        }
        // start and end take the two single slots right after the book ids, which are arguments 7
        // and 8 with the example sizes. Both bounds are inclusive, so a bill whose day equals
        // start or end is returned.
        _argIndex = 1 + _inputSize + _inputSize_1 + _inputSize_2;
        _statement.bindLong(_argIndex, start);
        _argIndex = 1 + _inputSize + _inputSize_1 + _inputSize_2 + 1;
        _statement.bindLong(_argIndex, end);
        _argIndex = 1 + _inputSize + _inputSize_1 + _inputSize_2 + 1 + 1;
        // The interest types are bound a second time because the ORDER BY repeats the IN list.
        // With the example sizes above this is argument 9, and its length always equals
        // _inputSize_1 because both come from the same list.
        for (Integer _item_3 : interestTypes) {
            _statement.bindLong(_argIndex, _item_3);
            _argIndex++;
        }
        // All binding above has already happened on the calling thread; only the query and the
        // mapping run inside execute. The false argument means no transaction is opened. The
        // cancellation signal lets a cancelled coroutine abort the running query.
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
            @Override
            @NonNull
            public List<BillData> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow fails with IllegalArgumentException when a column is
                    // absent. Every alias in the SELECT above (bookName, startDay, subTitle and
                    // the rest) must match these names exactly. Renaming one on only one side
                    // breaks this query at run time, not at compile time.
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
                    // The list is presized to the cursor's row count, so it does not grow while
                    // rows are copied.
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
                        // The joined display fields can only be supplied through the constructor.
                        // The bill's own columns are applied afterwards through setters.
                        final BillData _item_4 = new BillData( _tmpBookName,  _tmpStartDay, _tmpBookIcon, _tmpTitle, _tmpBaseIcon, _tmpIcon, _tmpSubTitle, _tmpSubBaseIcon, _tmpSubIcon, _tmpFromAssetsName, _tmpToAssetsName, _tmpInterestTitle, _tmpInterestBaseIcon, _tmpInterestIcon);
                        final String _tmpClientId;
                        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                        _item_4.setClientId(_tmpClientId);
                        final double _tmpMoney;
                        _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
                        _item_4.setMoney(_tmpMoney);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item_4.setType(_tmpType);
                        final long _tmpBookId;
                        _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
                        _item_4.setBookId(_tmpBookId);
                        final long _tmpCateId;
                        _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
                        _item_4.setCateId(_tmpCateId);
                        final long _tmpSubCateId;
                        _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
                        _item_4.setSubCateId(_tmpSubCateId);
                        final long _tmpDay;
                        _tmpDay = _cursor.getLong(_cursorIndexOfDay);
                        _item_4.setDay(_tmpDay);
                        final String _tmpDesc;
                        if (_cursor.isNull(_cursorIndexOfDesc)) {
                            _tmpDesc = null;
                        } else {
                            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                        }
                        _item_4.setDesc(_tmpDesc);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _item_4.setCreateTime(_tmpCreateTime);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item_4.setUpdateTime(_tmpUpdateTime);
                        final String _tmpCurrency;
                        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        _item_4.setCurrency(_tmpCurrency);
                        final long _tmpExchangeRateId;
                        _tmpExchangeRateId = _cursor.getLong(_cursorIndexOfExchangeRateId);
                        _item_4.setExchangeRateId(_tmpExchangeRateId);
                        final long _tmpUserId;
                        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                        _item_4.setUserId(_tmpUserId);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        // The WHERE clause keeps only rows with is_deleted = 0, so every bill
                        // returned by this method has deleted set to false.
                        _tmpIsDeleted = _tmp != 0;
                        _item_4.setDeleted(_tmpIsDeleted);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _item_4.setStatus(_tmpStatus);
                        final int _tmpSource;
                        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
                        _item_4.setSource(_tmpSource);
                        final long _tmpFromAssetsId;
                        _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
                        _item_4.setFromAssetsId(_tmpFromAssetsId);
                        final long _tmpToAssetsId;
                        _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
                        _item_4.setToAssetsId(_tmpToAssetsId);
                        final long _tmpInterestCateId;
                        _tmpInterestCateId = _cursor.getLong(_cursorIndexOfInterestCateId);
                        _item_4.setInterestCateId(_tmpInterestCateId);
                        final double _tmpInterest;
                        _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
                        _item_4.setInterest(_tmpInterest);
                        final int _tmpInterestType;
                        _tmpInterestType = _cursor.getInt(_cursorIndexOfInterestType);
                        _item_4.setInterestType(_tmpInterestType);
                        final int _tmpInterestReckonType;
                        _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
                        _item_4.setInterestReckonType(_tmpInterestReckonType);
                        final boolean _tmpIsFunding;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFunding);
                        _tmpIsFunding = _tmp_1 != 0;
                        _item_4.setFunding(_tmpIsFunding);
                        final ArrayList<BillImg> _tmpImages;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfImages);
                        }
                        // The images column may be NULL. In that case the converter receives null
                        // instead of text, and the resulting list is whatever fromJson returns for
                        // it.
                        _tmpImages = __billImgListConverter.fromJson(_tmp_2);
                        _item_4.setImages(_tmpImages);
                        _result.add(_item_4);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled RoomSQLiteQuery is released even if
                    // mapping a row throws. After release, _statement must not be used again,
                    // which is why each call to this method acquires its own.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Columns missing from the raw query are left at their defaults.
    @Override
    public Object queryBillData(final SupportSQLiteQuery query,
            final kotlin.coroutines.Continuation<? super List<BillData>> $completion) {
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
            @Override
            @NonNull
            public List<BillData> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, query, false, null);
                try {
                    // getColumnIndex returns -1 for an absent column instead of throwing. The raw
                    // query may therefore select any subset of these columns, and every read below
                    // checks for -1 before touching the cursor.
                    final int _cursorIndexOfBookName = CursorUtil.getColumnIndex(_cursor, "bookName");
                    final int _cursorIndexOfStartDay = CursorUtil.getColumnIndex(_cursor, "startDay");
                    final int _cursorIndexOfBookIcon = CursorUtil.getColumnIndex(_cursor, "bookIcon");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
                    final int _cursorIndexOfBaseIcon = CursorUtil.getColumnIndex(_cursor, "baseIcon");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
                    final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndex(_cursor, "subTitle");
                    final int _cursorIndexOfSubBaseIcon = CursorUtil.getColumnIndex(_cursor, "subBaseIcon");
                    final int _cursorIndexOfSubIcon = CursorUtil.getColumnIndex(_cursor, "subIcon");
                    final int _cursorIndexOfFromAssetsName = CursorUtil.getColumnIndex(_cursor, "fromAssetsName");
                    final int _cursorIndexOfToAssetsName = CursorUtil.getColumnIndex(_cursor, "toAssetsName");
                    final int _cursorIndexOfInterestTitle = CursorUtil.getColumnIndex(_cursor, "interestTitle");
                    final int _cursorIndexOfInterestBaseIcon = CursorUtil.getColumnIndex(_cursor, "interestBaseIcon");
                    final int _cursorIndexOfInterestIcon = CursorUtil.getColumnIndex(_cursor, "interestIcon");
                    final int _cursorIndexOfClientId = CursorUtil.getColumnIndex(_cursor, "client_id");
                    final int _cursorIndexOfMoney = CursorUtil.getColumnIndex(_cursor, "money");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndex(_cursor, "book_id");
                    final int _cursorIndexOfCateId = CursorUtil.getColumnIndex(_cursor, "cate_id");
                    final int _cursorIndexOfSubCateId = CursorUtil.getColumnIndex(_cursor, "sub_cate_id");
                    final int _cursorIndexOfDay = CursorUtil.getColumnIndex(_cursor, "day");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "create_time");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "update_time");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "currency");
                    final int _cursorIndexOfExchangeRateId = CursorUtil.getColumnIndex(_cursor, "exchange_rate_id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "is_deleted");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
                    final int _cursorIndexOfFromAssetsId = CursorUtil.getColumnIndex(_cursor, "from_assets_id");
                    final int _cursorIndexOfToAssetsId = CursorUtil.getColumnIndex(_cursor, "to_assets_id");
                    final int _cursorIndexOfInterestCateId = CursorUtil.getColumnIndex(_cursor, "interest_cate_id");
                    final int _cursorIndexOfInterest = CursorUtil.getColumnIndex(_cursor, "interest");
                    final int _cursorIndexOfInterestType = CursorUtil.getColumnIndex(_cursor, "interest_type");
                    final int _cursorIndexOfInterestReckonType = CursorUtil.getColumnIndex(_cursor, "interest_reckon_type");
                    final int _cursorIndexOfIsFunding = CursorUtil.getColumnIndex(_cursor, "is_funding");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndex(_cursor, "images");
                    final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpBookName;
                        if (_cursorIndexOfBookName == -1 || _cursor.isNull(_cursorIndexOfBookName)) {
                            _tmpBookName = null;
                        } else {
                            _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
                        }
                        final int _tmpStartDay;
                        // A constructor field whose column is absent gets an explicit fallback: 0
                        // for startDay and null for the string fields. For strings this is the
                        // same result as a column that is present but NULL.
                        if (_cursorIndexOfStartDay == -1) {
                            _tmpStartDay = 0;
                        } else {
                            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
                        }
                        final String _tmpBookIcon;
                        if (_cursorIndexOfBookIcon == -1 || _cursor.isNull(_cursorIndexOfBookIcon)) {
                            _tmpBookIcon = null;
                        } else {
                            _tmpBookIcon = _cursor.getString(_cursorIndexOfBookIcon);
                        }
                        final String _tmpTitle;
                        if (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpBaseIcon;
                        if (_cursorIndexOfBaseIcon == -1 || _cursor.isNull(_cursorIndexOfBaseIcon)) {
                            _tmpBaseIcon = null;
                        } else {
                            _tmpBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon);
                        }
                        final String _tmpIcon;
                        if (_cursorIndexOfIcon == -1 || _cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpSubTitle;
                        if (_cursorIndexOfSubTitle == -1 || _cursor.isNull(_cursorIndexOfSubTitle)) {
                            _tmpSubTitle = null;
                        } else {
                            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
                        }
                        final String _tmpSubBaseIcon;
                        if (_cursorIndexOfSubBaseIcon == -1 || _cursor.isNull(_cursorIndexOfSubBaseIcon)) {
                            _tmpSubBaseIcon = null;
                        } else {
                            _tmpSubBaseIcon = _cursor.getString(_cursorIndexOfSubBaseIcon);
                        }
                        final String _tmpSubIcon;
                        if (_cursorIndexOfSubIcon == -1 || _cursor.isNull(_cursorIndexOfSubIcon)) {
                            _tmpSubIcon = null;
                        } else {
                            _tmpSubIcon = _cursor.getString(_cursorIndexOfSubIcon);
                        }
                        final String _tmpFromAssetsName;
                        if (_cursorIndexOfFromAssetsName == -1 || _cursor.isNull(_cursorIndexOfFromAssetsName)) {
                            _tmpFromAssetsName = null;
                        } else {
                            _tmpFromAssetsName = _cursor.getString(_cursorIndexOfFromAssetsName);
                        }
                        final String _tmpToAssetsName;
                        if (_cursorIndexOfToAssetsName == -1 || _cursor.isNull(_cursorIndexOfToAssetsName)) {
                            _tmpToAssetsName = null;
                        } else {
                            _tmpToAssetsName = _cursor.getString(_cursorIndexOfToAssetsName);
                        }
                        final String _tmpInterestTitle;
                        if (_cursorIndexOfInterestTitle == -1 || _cursor.isNull(_cursorIndexOfInterestTitle)) {
                            _tmpInterestTitle = null;
                        } else {
                            _tmpInterestTitle = _cursor.getString(_cursorIndexOfInterestTitle);
                        }
                        final String _tmpInterestBaseIcon;
                        if (_cursorIndexOfInterestBaseIcon == -1 || _cursor.isNull(_cursorIndexOfInterestBaseIcon)) {
                            _tmpInterestBaseIcon = null;
                        } else {
                            _tmpInterestBaseIcon = _cursor.getString(_cursorIndexOfInterestBaseIcon);
                        }
                        final String _tmpInterestIcon;
                        if (_cursorIndexOfInterestIcon == -1 || _cursor.isNull(_cursorIndexOfInterestIcon)) {
                            _tmpInterestIcon = null;
                        } else {
                            _tmpInterestIcon = _cursor.getString(_cursorIndexOfInterestIcon);
                        }
                        final BillData _item_2 = new BillData( _tmpBookName,  _tmpStartDay, _tmpBookIcon, _tmpTitle, _tmpBaseIcon, _tmpIcon, _tmpSubTitle, _tmpSubBaseIcon, _tmpSubIcon, _tmpFromAssetsName, _tmpToAssetsName, _tmpInterestTitle, _tmpInterestBaseIcon, _tmpInterestIcon);
                        // From here on, each setter runs only when its column was selected.
                        // Selecting a column changes the bill's value, while leaving it out keeps
                        // what BillData already holds.
                        if (_cursorIndexOfClientId != -1) {
                            final String _tmpClientId;
                            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                            _item_2.setClientId(_tmpClientId);
                        }
                        if (_cursorIndexOfMoney != -1) {
                            final double _tmpMoney;
                            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
                            _item_2.setMoney(_tmpMoney);
                        }
                        if (_cursorIndexOfType != -1) {
                            final int _tmpType;
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                            _item_2.setType(_tmpType);
                        }
                        if (_cursorIndexOfBookId != -1) {
                            final long _tmpBookId;
                            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
                            _item_2.setBookId(_tmpBookId);
                        }
                        if (_cursorIndexOfCateId != -1) {
                            final long _tmpCateId;
                            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
                            _item_2.setCateId(_tmpCateId);
                        }
                        if (_cursorIndexOfSubCateId != -1) {
                            final long _tmpSubCateId;
                            _tmpSubCateId = _cursor.getLong(_cursorIndexOfSubCateId);
                            _item_2.setSubCateId(_tmpSubCateId);
                        }
                        if (_cursorIndexOfDay != -1) {
                            final long _tmpDay;
                            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
                            _item_2.setDay(_tmpDay);
                        }
                        if (_cursorIndexOfDesc != -1) {
                            final String _tmpDesc;
                            if (_cursor.isNull(_cursorIndexOfDesc)) {
                                _tmpDesc = null;
                            } else {
                                _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                            }
                            _item_2.setDesc(_tmpDesc);
                        }
                        if (_cursorIndexOfCreateTime != -1) {
                            final long _tmpCreateTime;
                            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                            _item_2.setCreateTime(_tmpCreateTime);
                        }
                        if (_cursorIndexOfUpdateTime != -1) {
                            final long _tmpUpdateTime;
                            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                            _item_2.setUpdateTime(_tmpUpdateTime);
                        }
                        if (_cursorIndexOfCurrency != -1) {
                            final String _tmpCurrency;
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                            _item_2.setCurrency(_tmpCurrency);
                        }
                        if (_cursorIndexOfExchangeRateId != -1) {
                            final long _tmpExchangeRateId;
                            _tmpExchangeRateId = _cursor.getLong(_cursorIndexOfExchangeRateId);
                            _item_2.setExchangeRateId(_tmpExchangeRateId);
                        }
                        if (_cursorIndexOfUserId != -1) {
                            final long _tmpUserId;
                            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                            _item_2.setUserId(_tmpUserId);
                        }
                        // This query has no is_deleted filter of its own. Whether deleted bills
                        // appear depends entirely on the caller's SQL, and the flag is set only
                        // when is_deleted is among the selected columns.
                        if (_cursorIndexOfIsDeleted != -1) {
                            final boolean _tmpIsDeleted;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                            _tmpIsDeleted = _tmp != 0;
                            _item_2.setDeleted(_tmpIsDeleted);
                        }
                        if (_cursorIndexOfStatus != -1) {
                            final int _tmpStatus;
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            _item_2.setStatus(_tmpStatus);
                        }
                        if (_cursorIndexOfSource != -1) {
                            final int _tmpSource;
                            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
                            _item_2.setSource(_tmpSource);
                        }
                        if (_cursorIndexOfFromAssetsId != -1) {
                            final long _tmpFromAssetsId;
                            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
                            _item_2.setFromAssetsId(_tmpFromAssetsId);
                        }
                        if (_cursorIndexOfToAssetsId != -1) {
                            final long _tmpToAssetsId;
                            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
                            _item_2.setToAssetsId(_tmpToAssetsId);
                        }
                        if (_cursorIndexOfInterestCateId != -1) {
                            final long _tmpInterestCateId;
                            _tmpInterestCateId = _cursor.getLong(_cursorIndexOfInterestCateId);
                            _item_2.setInterestCateId(_tmpInterestCateId);
                        }
                        if (_cursorIndexOfInterest != -1) {
                            final double _tmpInterest;
                            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
                            _item_2.setInterest(_tmpInterest);
                        }
                        if (_cursorIndexOfInterestType != -1) {
                            final int _tmpInterestType;
                            _tmpInterestType = _cursor.getInt(_cursorIndexOfInterestType);
                            _item_2.setInterestType(_tmpInterestType);
                        }
                        if (_cursorIndexOfInterestReckonType != -1) {
                            final int _tmpInterestReckonType;
                            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
                            _item_2.setInterestReckonType(_tmpInterestReckonType);
                        }
                        if (_cursorIndexOfIsFunding != -1) {
                            final boolean _tmpIsFunding;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFunding);
                            _tmpIsFunding = _tmp_1 != 0;
                            _item_2.setFunding(_tmpIsFunding);
                        }
                        // If images is selected but NULL for a row, the converter is still called,
                        // with null.
                        if (_cursorIndexOfImages != -1) {
                            final ArrayList<BillImg> _tmpImages;
                            final String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfImages)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfImages);
                            }
                            _tmpImages = __billImgListConverter.fromJson(_tmp_2);
                            _item_2.setImages(_tmpImages);
                        }
                        _result.add(_item_2);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query object comes from the caller and
                    // is not a pooled RoomSQLiteQuery acquired by this method, so there is nothing
                    // to release.
                    _cursor.close();
                }
            }
        }, $completion);
    }

    /**
     * The result is the number of the given user's non-deleted bills that have images text, and is
     * 0 when there are none.
     */
    @Override
    public Object getBillImageCount(final long userId,
            final Continuation<? super Integer> $completion) {
        // COUNT() with no argument counts rows the same way as COUNT(*). For a NULL images value,
        // images != '' evaluates to NULL rather than true, so such rows are not counted. Only
        // bills with non-empty images text count, whatever that text holds.
        final String _sql = "SELECT COUNT() FROM bill WHERE is_deleted = 0 AND user_id = ? AND images != '';";
        // The single placeholder is bound to userId, so the count covers only that user's
        // non-deleted bills.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // An aggregate without GROUP BY always yields exactly one row, so the 0
                    // fallback applies only if the cursor comes back empty.
                    if (_cursor.moveToFirst()) {
                        final int _tmp;
                        _tmp = _cursor.getInt(0);
                        _result = _tmp;
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement goes back to Room's pool after this single run, whether the
                    // read succeeded or threw.
                    _statement.release();
                }
            }
        }, $completion);
    }

  // ---- joined from BillDaoImpl.9.java ----

  @Override
  public Object selectSourceBills(final long from, final long to, final long userId,
      final Continuation<? super List<BillData>> p4) {
    // The LEFT JOINs keep a bill even when its book, category, sub-category or asset row is
    // missing; the joined columns then come back NULL and map to null strings. The sub-category
    // joins only when its parent_id equals the bill's cate_id, so a sub-category filed under
    // another parent gives null subTitle and icons. For an asset with type_id 6 the name gets its
    // type_name in brackets: name A with type_name B becomes A(B). A NULL name stays NULL. Both
    // day bounds are inclusive. The last two sort keys fix the order of bills that share day and
    // create_time.
    final String _sql = "SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0 AND a.source = 1 AND a.user_id = ? AND a.day >= ? AND a.day <= ? ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders bind in SQL order, not in parameter order. userId fills the first ?, and from
    // and to fill the day bounds, so reordering the WHERE clause means rebinding here.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, from);
    _argIndex = 3;
    _statement.bindLong(_argIndex, to);
    // Cancelling the calling coroutine triggers this signal, which aborts a query still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction. The list is delivered through the
    // continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      @NonNull
      public List<BillData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent. Renaming a bill column, or any alias in
          // the SQL above, must be matched by the names read here.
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
          // Sized to the row count up front. No matching rows gives an empty list, not null.
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // The joined display fields go through the constructor, in its argument order. The
            // bill's own columns are set afterwards through setters.
            final com.alrador.xiaoben.entity.bill.BillData _item_1 = new com.alrador.xiaoben.entity.bill.BillData(_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpSubTitle,_tmpSubBaseIcon,_tmpSubIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestTitle,_tmpInterestBaseIcon,_tmpInterestIcon);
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
            // The flag is stored as an integer; any non-zero value reads as true.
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
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfImages);
            }
            // The images column holds JSON text for the converter. A NULL column passes null
            // through to it.
            _item_1.setImages(__billImgListConverter.fromJson(_tmp_3));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p4);
  }

  @Override
  public Object insertBills(final List<Bill> bills, final Continuation<? super List<Long>> p2) {
    // true sends the call through Room's write path. The explicit transaction makes the batch
    // all-or-nothing: if any row fails, the rows inserted before it are rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in the same order as the input list.
          final List<Long> _result = __insertionAdapterOfBill.insertAndReturnIdsList(bills);
          // Only a transaction marked successful commits at endTransaction. An exception skips
          // this line, so the transaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p2);
  }

  @Override
  public Object deleteBillsByBook(final long bookId, final Continuation<? super Integer> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The shared statement is compiled once and reused across calls. Each acquire must be
        // paired with the release in the outer finally, which also runs when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookBills.acquire();
        int _argIndex = 1;
        // The book id fills the statement's single placeholder.
        _stmt.bindLong(_argIndex, bookId);
        try {
          __db.beginTransaction();
          try {
            // The count of rows removed. It is 0 when the book has no matching bills.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBookBills.release(_stmt);
        }
      }
    }, p2);
  }

  @Override
  public Object selectBillsByAssets(final long asset, final long from, final long to,
      final Continuation<? super List<BillData>> p5) {
    // Same columns, joins, type_id 6 naming and ordering as selectSourceBills. This query keeps
    // bills whose from or to asset matches, with no user or source filter.
    final String _sql = "SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0 AND (a.from_assets_id = ? OR a.to_assets_id = ?) AND a.day >= ? AND a.day <= ? ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The asset id fills both the from_assets_id and the to_assets_id placeholder, so a bill
    // appears whether money leaves or enters the asset. A bill with the asset on both sides still
    // appears once. The day bounds follow as the third and fourth arguments.
    _statement.bindLong(_argIndex, asset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, asset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, from);
    _argIndex = 4;
    _statement.bindLong(_argIndex, to);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      @NonNull
      public List<BillData> call() throws Exception {
        // The mapping below matches selectSourceBills column for column. A change to one method's
        // column handling has to be made in both.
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
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            final com.alrador.xiaoben.entity.bill.BillData _item_1 = new com.alrador.xiaoben.entity.bill.BillData(_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpSubTitle,_tmpSubBaseIcon,_tmpSubIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestTitle,_tmpInterestBaseIcon,_tmpInterestIcon);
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
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfImages);
            }
            _item_1.setImages(__billImgListConverter.fromJson(_tmp_3));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Same cleanup rule as above: the cursor closes and the query returns to its pool even
          // when mapping fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, p5);
  }

  @Override
  public Object deleteBillsByAsset(final long assetId, final Continuation<? super Integer> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired outside the try. Binding happens before the inner transaction
        // begins.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetBills.acquire();
        int _argIndex = 1;
        // The same asset id is bound to both placeholders of the shared statement.
        _stmt.bindLong(_argIndex, assetId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, assetId);
        try {
          __db.beginTransaction();
          try {
            // Returns how many rows the statement removed, with 0 when nothing matched.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The statement goes back to the shared slot here, even when the delete throws.
          __preparedStmtOfDeleteAssetBills.release(_stmt);
        }
      }
    }, p2);
  }

  @Override
  public Object deleteBills(final List<Bill> bills, final Continuation<? super Integer> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // One transaction covers the whole list, so either every matching bill is deleted or none
        // is.
        __db.beginTransaction();
        try {
          // Rows match by the entity's primary key. The result is the total removed, and bills not
          // present in the table add nothing to it.
          final Integer _tmpResult = __deletionAdapterOfBill.handleMultiple(bills);
          __db.setTransactionSuccessful();
          return _tmpResult;
        } finally {
          __db.endTransaction();
        }
      }
    }, p2);
  }

  // ---- joined from BillDaoImpl.10.java ----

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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bill>>() {
      @Override
      @NonNull
      public List<Bill> call() throws Exception {
        // The cursor is read to the end inside call(), and only the built list leaves this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
            _tmpImages = __billImgListConverter.fromJson(_tmp_2);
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bill>>() {
      @Override
      @NonNull
      public List<Bill> call() throws Exception {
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
            _tmpImages = __billImgListConverter.fromJson(_tmp_2);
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bill>>() {
      @Override
      @NonNull
      public List<Bill> call() throws Exception {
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
            _tmpImages = __billImgListConverter.fromJson(_tmp_2);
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

  // ---- joined from BillDaoImpl.11.java ----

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
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrInsert.acquire();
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
          __preparedStmtOfUpdateOrInsert.release(_stmt);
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
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBook.acquire();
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
          __preparedStmtOfDeleteByBook.release(_stmt);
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
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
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

  // ---- joined from BillDaoImpl.12.java ----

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

  // ---- joined from BillDaoImpl.13.java ----


    /**
     * Maps the rows of a caller-supplied query to BillData. The query may return any subset of the
     * columns below. A column that is missing leaves its field unset instead of failing, so one
     * mapper serves many column layouts.
     */
    @Override
    public Object queryBillsRaw(final androidx.sqlite.db.SupportSQLiteQuery sql,
            final kotlin.coroutines.Continuation<? super List<BillData>> $completion) {
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
            @Override
            @NonNull
            public List<BillData> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, sql, false, null);
                try {
                    // An index of -1 means the column is not in this result set. Every read below
                    // is guarded by that check.
                    final int _cursorIndexOfBillName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "bookName");
                    final int _cursorIndexOfStartDay = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "startDay");
                    final int _cursorIndexOfBillIcon = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "bookIcon");
                    final int _cursorIndexOfCateName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "title");
                    final int _cursorIndexOfCateBaseIcon = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "baseIcon");
                    final int _cursorIndexOfCateIcon = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "icon");
                    final int _cursorIndexOfSubCateName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "subTitle");
                    final int _cursorIndexOfSubCateBaseIcon = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "subBaseIcon");
                    final int _cursorIndexOfSubCateIcon = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "subIcon");
                    final int _cursorIndexOfFromAssetsName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "fromAssetsName");
                    final int _cursorIndexOfToAssetsName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "toAssetsName");
                    final int _cursorIndexOfInterestTitle = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "interestTitle");
                    final int _cursorIndexOfInterestBaseIcon = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "interestBaseIcon");
                    final int _cursorIndexOfInterestIcon = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "interestIcon");
                    final int _cursorIndexOfClientId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "client_id");
                    final int _cursorIndexOfMoney = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "money");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "type");
                    final int _cursorIndexOfBookId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "book_id");
                    final int _cursorIndexOfCateId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "cate_id");
                    final int _cursorIndexOfSubCateId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "sub_cate_id");
                    final int _cursorIndexOfDay = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "day");
                    final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "desc");
                    final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "create_time");
                    final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "update_time");
                    final int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "currency");
                    final int _cursorIndexOfExchangeRateId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "exchange_rate_id");
                    final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "user_id");
                    final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "is_deleted");
                    final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "status");
                    final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "source");
                    final int _cursorIndexOfFromAssetsId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "from_assets_id");
                    final int _cursorIndexOfToAssetsId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "to_assets_id");
                    final int _cursorIndexOfInterestCateId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "interest_cate_id");
                    final int _cursorIndexOfInterest = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "interest");
                    final int _cursorIndexOfInterestType = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "interest_type");
                    final int _cursorIndexOfInterestReckonType = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "interest_reckon_type");
                    final int _cursorIndexOfIsFunding = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "is_funding");
                    final int _cursorIndexOfImages = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "images");
                    // The capacity is only a size hint. Rows are still appended one by one while
                    // the cursor advances.
                    final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _tmpBillName;
                        // A text field stays null both when its column is missing and when the row
                        // holds SQL NULL. This happens, for example, when a LEFT JOIN found no
                        // book or category.
                        if (_cursorIndexOfBillName == -1 || _cursor.isNull(_cursorIndexOfBillName)) {
                            _tmpBillName = null;
                        } else {
                            _tmpBillName = _cursor.getString(_cursorIndexOfBillName);
                        }
                        final int _tmpStartDay;
                        // startDay falls back to 0 only when the column is missing. There is no
                        // SQL NULL check here, unlike the text fields around it.
                        if (_cursorIndexOfStartDay == -1) {
                            _tmpStartDay = 0;
                        } else {
                            _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
                        }
                        final String _tmpBillIcon;
                        if (_cursorIndexOfBillIcon == -1 || _cursor.isNull(_cursorIndexOfBillIcon)) {
                            _tmpBillIcon = null;
                        } else {
                            _tmpBillIcon = _cursor.getString(_cursorIndexOfBillIcon);
                        }
                        final String _tmpCateName;
                        if (_cursorIndexOfCateName == -1 || _cursor.isNull(_cursorIndexOfCateName)) {
                            _tmpCateName = null;
                        } else {
                            _tmpCateName = _cursor.getString(_cursorIndexOfCateName);
                        }
                        final String _tmpCateBaseIcon;
                        if (_cursorIndexOfCateBaseIcon == -1 || _cursor.isNull(_cursorIndexOfCateBaseIcon)) {
                            _tmpCateBaseIcon = null;
                        } else {
                            _tmpCateBaseIcon = _cursor.getString(_cursorIndexOfCateBaseIcon);
                        }
                        final String _tmpCateIcon;
                        if (_cursorIndexOfCateIcon == -1 || _cursor.isNull(_cursorIndexOfCateIcon)) {
                            _tmpCateIcon = null;
                        } else {
                            _tmpCateIcon = _cursor.getString(_cursorIndexOfCateIcon);
                        }
                        final String _tmpSubCateName;
                        if (_cursorIndexOfSubCateName == -1 || _cursor.isNull(_cursorIndexOfSubCateName)) {
                            _tmpSubCateName = null;
                        } else {
                            _tmpSubCateName = _cursor.getString(_cursorIndexOfSubCateName);
                        }
                        final String _tmpSubCateBaseIcon;
                        if (_cursorIndexOfSubCateBaseIcon == -1 || _cursor.isNull(_cursorIndexOfSubCateBaseIcon)) {
                            _tmpSubCateBaseIcon = null;
                        } else {
                            _tmpSubCateBaseIcon = _cursor.getString(_cursorIndexOfSubCateBaseIcon);
                        }
                        final String _tmpSubCateIcon;
                        if (_cursorIndexOfSubCateIcon == -1 || _cursor.isNull(_cursorIndexOfSubCateIcon)) {
                            _tmpSubCateIcon = null;
                        } else {
                            _tmpSubCateIcon = _cursor.getString(_cursorIndexOfSubCateIcon);
                        }
                        final String _tmpFromAssetsName;
                        if (_cursorIndexOfFromAssetsName == -1 || _cursor.isNull(_cursorIndexOfFromAssetsName)) {
                            _tmpFromAssetsName = null;
                        } else {
                            _tmpFromAssetsName = _cursor.getString(_cursorIndexOfFromAssetsName);
                        }
                        final String _tmpToAssetsName;
                        if (_cursorIndexOfToAssetsName == -1 || _cursor.isNull(_cursorIndexOfToAssetsName)) {
                            _tmpToAssetsName = null;
                        } else {
                            _tmpToAssetsName = _cursor.getString(_cursorIndexOfToAssetsName);
                        }
                        final String _tmpInterestTitle;
                        if (_cursorIndexOfInterestTitle == -1 || _cursor.isNull(_cursorIndexOfInterestTitle)) {
                            _tmpInterestTitle = null;
                        } else {
                            _tmpInterestTitle = _cursor.getString(_cursorIndexOfInterestTitle);
                        }
                        final String _tmpInterestBaseIcon;
                        if (_cursorIndexOfInterestBaseIcon == -1 || _cursor.isNull(_cursorIndexOfInterestBaseIcon)) {
                            _tmpInterestBaseIcon = null;
                        } else {
                            _tmpInterestBaseIcon = _cursor.getString(_cursorIndexOfInterestBaseIcon);
                        }
                        final String _tmpInterestIcon;
                        if (_cursorIndexOfInterestIcon == -1 || _cursor.isNull(_cursorIndexOfInterestIcon)) {
                            _tmpInterestIcon = null;
                        } else {
                            _tmpInterestIcon = _cursor.getString(_cursorIndexOfInterestIcon);
                        }
                        // The constructor takes only the joined display fields. The bill's own
                        // columns are applied through the setters afterwards.
                        final BillData _item = new BillData(_tmpBillName,_tmpStartDay,_tmpBillIcon,_tmpCateName,_tmpCateBaseIcon,_tmpCateIcon,_tmpSubCateName,_tmpSubCateBaseIcon,_tmpSubCateIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestTitle,_tmpInterestBaseIcon,_tmpInterestIcon);
                        // Each setter runs only when its column is present. Otherwise the field
                        // keeps whatever value the BillData constructor gave it.
                        if(_cursorIndexOfClientId != -1) {
                            _item.setClientId(_cursor.getString(_cursorIndexOfClientId));
                        }
                        if(_cursorIndexOfMoney != -1) {
                            _item.setMoney(_cursor.getDouble(_cursorIndexOfMoney));
                        }
                        if(_cursorIndexOfType != -1) {
                            _item.setType(_cursor.getInt(_cursorIndexOfType));
                        }
                        if(_cursorIndexOfBookId != -1) {
                            _item.setBookId(_cursor.getLong(_cursorIndexOfBookId));
                        }
                        if(_cursorIndexOfCateId != -1) {
                            _item.setCateId(_cursor.getLong(_cursorIndexOfCateId));
                        }
                        if(_cursorIndexOfSubCateId != -1) {
                            _item.setSubCateId(_cursor.getLong(_cursorIndexOfSubCateId));
                        }
                        if(_cursorIndexOfDay != -1) {
                            _item.setDay(_cursor.getLong(_cursorIndexOfDay));
                        }
                        if(_cursorIndexOfDesc != -1) {
                            // desc is the only setter-based text field that maps SQL NULL to null
                            // explicitly. clientId and currency are read without that check.
                            _item.setDesc(_cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc));
                        }
                        if(_cursorIndexOfCreateTime != -1) {
                            _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                        }
                        if(_cursorIndexOfUpdateTime != -1) {
                            _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                        }
                        if(_cursorIndexOfCurrency != -1) {
                            _item.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
                        }
                        if(_cursorIndexOfExchangeRateId != -1) {
                            _item.setExchangeRateId(_cursor.getLong(_cursorIndexOfExchangeRateId));
                        }
                        if(_cursorIndexOfUserId != -1) {
                            _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        }
                        if(_cursorIndexOfIsDeleted != -1) {
                            // Booleans are stored as integers. Any nonzero value reads as true, so
                            // 0 is false and both 1 and 2 are true.
                            _item.setDeleted(_cursor.getInt(_cursorIndexOfIsDeleted) != 0);
                        }
                        if(_cursorIndexOfStatus != -1) {
                            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        }
                        if(_cursorIndexOfSource != -1) {
                            _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                        }
                        if(_cursorIndexOfFromAssetsId != -1) {
                            _item.setFromAssetsId(_cursor.getLong(_cursorIndexOfFromAssetsId));
                        }
                        if(_cursorIndexOfToAssetsId != -1) {
                            _item.setToAssetsId(_cursor.getLong(_cursorIndexOfToAssetsId));
                        }
                        if(_cursorIndexOfInterestCateId != -1) {
                            _item.setInterestCateId(_cursor.getLong(_cursorIndexOfInterestCateId));
                        }
                        if(_cursorIndexOfInterest != -1) {
                            _item.setInterest(_cursor.getDouble(_cursorIndexOfInterest));
                        }
                        if(_cursorIndexOfInterestType != -1) {
                            _item.setInterestType(_cursor.getInt(_cursorIndexOfInterestType));
                        }
                        if(_cursorIndexOfInterestReckonType != -1) {
                            _item.setInterestReckonType(_cursor.getInt(_cursorIndexOfInterestReckonType));
                        }
                        if(_cursorIndexOfIsFunding != -1) {
                            _item.setFunding(_cursor.getInt(_cursorIndexOfIsFunding) != 0);
                        }
                        // A NULL images column is passed to the converter as null. The converter
                        // decides what list, if any, that becomes.
                        if(_cursorIndexOfImages != -1) {
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfImages)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfImages);
                            }
                            _item.setImages(__billImgListConverter.fromJson(_tmp));
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every exit, including when a getter or setter throws
                    // partway through the rows.
                    _cursor.close();
                }
            }
        }, $completion);
    }

    /**
     * Deletes the bills matching clientId for one user and returns the count the statement
     * reports. Binding order is clientId in slot 1, then userId in slot 2.
     */
    @Override
    public Object deleteBillsByClient(final String clientId, final long userId,
            final kotlin.coroutines.Continuation<? super Integer> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                // The statement comes from __preparedStmtOfDeleteByClient and is bound fresh on each
                // call. No values carry over from earlier calls.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByClient.acquire();
                int _argIndex = 1;
                _stmt.bindString(_argIndex, clientId);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, userId);
                // The outer finally pairs every b() on __preparedStmtOfDeleteByClient with an h() on the
                // same statement. This holds even if execution throws. The inner finally runs k()
                // whether or not G() succeeded. Q() is reached only when G() returns.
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
                    __preparedStmtOfDeleteByClient.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Returns live bills in the given books and day range whose type equals type or whose
     * interest_type is in interestTypes. Each bill is joined with its book, category,
     * sub-category, both assets and interest category for display.
     */
    @Override
    public Object selectBillsByTypeOrderedByInterest(final List<Long> bookIds, final int type,
            final List<Integer> interestTypes, final long startDay, final long endDay,
            final kotlin.coroutines.Continuation<? super List<BillData>> $completion) {
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        // a.* brings every bill column. The joined columns are renamed so they don't clash with
        // bill columns of the same name, such as icon or title.
        _stringBuilder.append("SELECT DISTINCT a.*, b.");
        _stringBuilder.append("name AS bookName");
        _stringBuilder.append(", b.");
        _stringBuilder.append("start_day AS startDay");
        _stringBuilder.append(", b.");
        _stringBuilder.append("icon AS bookIcon");
        _stringBuilder.append(", c.");
        _stringBuilder.append("title AS title");
        _stringBuilder.append(", c.");
        _stringBuilder.append("base_icon AS baseIcon");
        _stringBuilder.append(", c.");
        _stringBuilder.append("icon AS icon");
        _stringBuilder.append(", d.");
        _stringBuilder.append("title AS subTitle");
        _stringBuilder.append(", d.");
        _stringBuilder.append("base_icon AS subBaseIcon");
        _stringBuilder.append(", d.");
        _stringBuilder.append("icon AS subIcon");
        _stringBuilder.append(", ");
        // When the source asset has type_id 6 and a name, its name gets type_name appended in
        // parentheses. For example, name "Card" with type_name "Visa" becomes "Card(Visa)". Other
        // assets keep the plain name. In SQLite, a NULL type_name makes the whole concatenation
        // NULL.
        _stringBuilder.append("CASE WHEN e.");
        _stringBuilder.append("type_id");
        _stringBuilder.append(" = 6 AND e.");
        _stringBuilder.append("name IS NOT NULL THEN e.");
        _stringBuilder.append("name || '(' || e.");
        _stringBuilder.append("type_name");
        _stringBuilder.append("|| ')' ELSE e.");
        _stringBuilder.append("name");
        _stringBuilder.append(" END AS fromAssetsName");
        _stringBuilder.append(", ");
        _stringBuilder.append("CASE WHEN f.");
        _stringBuilder.append("type_id");
        _stringBuilder.append(" = 6 AND f.");
        _stringBuilder.append("name IS NOT NULL THEN f.");
        _stringBuilder.append("name || '(' || f.");
        _stringBuilder.append("type_name");
        _stringBuilder.append("|| ')' ELSE f.");
        _stringBuilder.append("name");
        _stringBuilder.append(" END AS toAssetsName");
        _stringBuilder.append(", g.");
        _stringBuilder.append("title AS interestTitle");
        _stringBuilder.append(", g.");
        _stringBuilder.append("base_icon AS interestBaseIcon");
        _stringBuilder.append(", g.");
        _stringBuilder.append("icon AS interestIcon");
        // Every join is a LEFT JOIN, so a bill with a missing book, category or asset is still
        // returned. The joined fields for that bill are NULL.
        _stringBuilder.append(" FROM bill a LEFT JOIN book b ON b.id = a.");
        _stringBuilder.append("book_id");
        _stringBuilder.append(" LEFT JOIN category c ON a.");
        _stringBuilder.append("cate_id");
        _stringBuilder.append(" = ");
        _stringBuilder.append("c.id");
        // The sub-category matches only if its parent_id equals the bill's cate_id. A sub_cate_id
        // from another parent yields NULL sub fields, not a mismatched title.
        _stringBuilder.append(" LEFT JOIN category d ON a.");
        _stringBuilder.append("sub_cate_id");
        _stringBuilder.append(" = ");
        _stringBuilder.append("d.id");
        _stringBuilder.append(" ");
        _stringBuilder.append("AND a.");
        _stringBuilder.append("cate_id");
        _stringBuilder.append(" = ");
        _stringBuilder.append("d.parent_id");
        _stringBuilder.append(" ");
        _stringBuilder.append("LEFT JOIN assets e ON e.id = a.");
        _stringBuilder.append("from_assets_id");
        _stringBuilder.append(" LEFT JOIN assets f ON f.id = a.");
        _stringBuilder.append("to_assets_id");
        _stringBuilder.append(" ");
        _stringBuilder.append("LEFT JOIN category g ON a.");
        _stringBuilder.append("interest_cate_id");
        _stringBuilder.append(" = ");
        _stringBuilder.append("g.id");
        _stringBuilder.append(" ");
        // Rows with is_deleted other than 0 are excluded, and so is cate_id 12, before the type
        // test is applied.
        _stringBuilder.append("WHERE a.");
        _stringBuilder.append("is_deleted");
        _stringBuilder.append(" ");
        _stringBuilder.append("= 0");
        _stringBuilder.append(" AND a.");
        _stringBuilder.append("cate_id");
        _stringBuilder.append(" != 12 AND (a.");
        _stringBuilder.append("type");
        _stringBuilder.append(" = ");
        _stringBuilder.append("?");
        // The type test and the interest_type list are ORed inside parentheses. Without them, the
        // OR would escape the book and day filters. An empty interestTypes binds no slots, so only
        // the type test can select rows.
        _stringBuilder.append(" OR a.");
        _stringBuilder.append("interest_type");
        _stringBuilder.append(" IN(");
        final int _inputSize = interestTypes.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append(") AND a.");
        _stringBuilder.append("book_id");
        _stringBuilder.append(" IN(");
        final int _inputSize_1 = bookIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(")");
        // Both ends of the day range are inclusive. startDay equal to endDay selects a single day.
        _stringBuilder.append(" AND a.");
        _stringBuilder.append("day");
        _stringBuilder.append(" >= ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND a.");
        _stringBuilder.append("day");
        _stringBuilder.append(" <= ");
        _stringBuilder.append("?");
        _stringBuilder.append(" ");
        // Rows whose interest_type is in the list sort by interest, and all others by money. Both
        // sort in one descending sequence, so the two amounts compete directly for position.
        _stringBuilder.append("ORDER BY CASE WHEN a.");
        _stringBuilder.append("interest_type");
        _stringBuilder.append(" IN(");
        final int _inputSize_2 = interestTypes.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
        _stringBuilder.append(")");
        _stringBuilder.append(" THEN a.");
        _stringBuilder.append("interest");
        _stringBuilder.append(" ELSE a.");
        _stringBuilder.append("money");
        // The later keys break ties in a fixed order: newer day, then newer create_time, then
        // lower cate_id, then client_id. Equal amounts therefore always come back in the same
        // order.
        _stringBuilder.append(" END DESC, a.");
        _stringBuilder.append("day");
        _stringBuilder.append(" DESC, a.");
        _stringBuilder.append("create_time");
        _stringBuilder.append(" DESC, a.");
        _stringBuilder.append("cate_id");
        _stringBuilder.append(" ASC, a.");
        _stringBuilder.append("client_id");
        _stringBuilder.append(" ASC;");
        final String _sql = _stringBuilder.toString();
        // placeholders in order: type, interest types, book ids, start day, end day, interest types again
        int _argCount = 3 + _inputSize + _inputSize_1 + _inputSize_2;
        // Worked example: with 2 interest types and 3 book ids, _argCount is 3 + 2 + 3 + 2 = 10.
        // The slots are type at 1, interest types at 2–3, book ids at 4–6, startDay at 7, endDay
        // at 8, and interest types again at 9–10.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        _argIndex = 2;
        for(Integer _item : interestTypes) {
            _statement.bindLong(_argIndex, _item.longValue());
            _argIndex++;
        }
        // Each start index counts every slot before it. Any placeholder added to the SQL ahead of
        // these must shift all later indices and _argCount.
        _argIndex = 2 + _inputSize;
        for(Long _item_1 : bookIds) {
            _statement.bindLong(_argIndex, _item_1.longValue());
            _argIndex++;
        }
        _argIndex = 2 + _inputSize + _inputSize_1;
        _statement.bindLong(_argIndex, startDay);
        _argIndex = 3+ _inputSize + _inputSize_1;
        _statement.bindLong(_argIndex, endDay);
        // This is 2 + interest types + 2 (the two day slots) + book ids. With the numbers above,
        // it gives 2 + 2 + 2 + 3 = 9, just after endDay at 8.
        _argIndex = 2 + _inputSize + 2 + _inputSize_1;
        for(Integer _item_2 : interestTypes) {
            _statement.bindLong(_argIndex, _item_2.longValue());
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        // The statement is built and bound before this Callable runs and is captured by it. So
        // each call of this method gets its own statement, used for exactly one query.
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
            @Override
            @NonNull
            public List<BillData> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // The SQL above fixes the column set, so these lookups are not checked for -1
                    // and every column is read unconditionally.
                    final int _cursorIndexOfClientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
                    final int _cursorIndexOfMoney = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "money");
                    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfBookId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                    final int _cursorIndexOfCateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
                    final int _cursorIndexOfSubCateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sub_cate_id");
                    final int _cursorIndexOfDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "day");
                    final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                    final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
                    final int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfExchangeRateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_rate_id");
                    final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
                    final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfFromAssetsId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_id");
                    final int _cursorIndexOfToAssetsId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_id");
                    final int _cursorIndexOfInterestCateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_cate_id");
                    final int _cursorIndexOfInterest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
                    final int _cursorIndexOfInterestType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
                    final int _cursorIndexOfInterestReckonType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interest_reckon_type");
                    final int _cursorIndexOfIsFunding = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_funding");
                    final int _cursorIndexOfImages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                    final int _cursorIndexOfBillName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
                    final int _cursorIndexOfStartDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
                    final int _cursorIndexOfBillIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookIcon");
                    final int _cursorIndexOfCateName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfCateBaseIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "baseIcon");
                    final int _cursorIndexOfCateIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfSubCateName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
                    final int _cursorIndexOfSubCateBaseIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subBaseIcon");
                    final int _cursorIndexOfSubCateIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subIcon");
                    final int _cursorIndexOfFromAssetsName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromAssetsName");
                    final int _cursorIndexOfToAssetsName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toAssetsName");
                    final int _cursorIndexOfInterestTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestTitle");
                    final int _cursorIndexOfInterestBaseIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestBaseIcon");
                    final int _cursorIndexOfInterestIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestIcon");
                    final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _tmpBillName;
                        if (_cursor.isNull(_cursorIndexOfBillName)) {
                            _tmpBillName = null;
                        } else {
                            _tmpBillName = _cursor.getString(_cursorIndexOfBillName);
                        }
                        final int _tmpStartDay;
                        // Unlike the raw mapper, startDay is read with no missing-column or NULL
                        // check. A bill with no matching book still goes through getInt here.
                        _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
                        final String _tmpBillIcon;
                        if (_cursor.isNull(_cursorIndexOfBillIcon)) {
                            _tmpBillIcon = null;
                        } else {
                            _tmpBillIcon = _cursor.getString(_cursorIndexOfBillIcon);
                        }
                        final String _tmpCateName;
                        if (_cursor.isNull(_cursorIndexOfCateName)) {
                            _tmpCateName = null;
                        } else {
                            _tmpCateName = _cursor.getString(_cursorIndexOfCateName);
                        }
                        final String _tmpCateBaseIcon;
                        if (_cursor.isNull(_cursorIndexOfCateBaseIcon)) {
                            _tmpCateBaseIcon = null;
                        } else {
                            _tmpCateBaseIcon = _cursor.getString(_cursorIndexOfCateBaseIcon);
                        }
                        final String _tmpCateIcon;
                        if (_cursor.isNull(_cursorIndexOfCateIcon)) {
                            _tmpCateIcon = null;
                        } else {
                            _tmpCateIcon = _cursor.getString(_cursorIndexOfCateIcon);
                        }
                        final String _tmpSubCateName;
                        if (_cursor.isNull(_cursorIndexOfSubCateName)) {
                            _tmpSubCateName = null;
                        } else {
                            _tmpSubCateName = _cursor.getString(_cursorIndexOfSubCateName);
                        }
                        final String _tmpSubCateBaseIcon;
                        if (_cursor.isNull(_cursorIndexOfSubCateBaseIcon)) {
                            _tmpSubCateBaseIcon = null;
                        } else {
                            _tmpSubCateBaseIcon = _cursor.getString(_cursorIndexOfSubCateBaseIcon);
                        }
                        final String _tmpSubCateIcon;
                        if (_cursor.isNull(_cursorIndexOfSubCateIcon)) {
                            _tmpSubCateIcon = null;
                        } else {
                            _tmpSubCateIcon = _cursor.getString(_cursorIndexOfSubCateIcon);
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
                        final BillData _item_3 = new BillData(_tmpBillName,_tmpStartDay,_tmpBillIcon,_tmpCateName,_tmpCateBaseIcon,_tmpCateIcon,_tmpSubCateName,_tmpSubCateBaseIcon,_tmpSubCateIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestTitle,_tmpInterestBaseIcon,_tmpInterestIcon);
                        // Every bill column is set on each row, since a.* guarantees all of them
                        // are present.
                        _item_3.setClientId(_cursor.getString(_cursorIndexOfClientId));
                        _item_3.setMoney(_cursor.getDouble(_cursorIndexOfMoney));
                        _item_3.setType(_cursor.getInt(_cursorIndexOfType));
                        _item_3.setBookId(_cursor.getLong(_cursorIndexOfBookId));
                        _item_3.setCateId(_cursor.getLong(_cursorIndexOfCateId));
                        _item_3.setSubCateId(_cursor.getLong(_cursorIndexOfSubCateId));
                        _item_3.setDay(_cursor.getLong(_cursorIndexOfDay));
                        _item_3.setDesc(_cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc));
                        _item_3.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                        _item_3.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                        _item_3.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
                        _item_3.setExchangeRateId(_cursor.getLong(_cursorIndexOfExchangeRateId));
                        _item_3.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        _item_3.setDeleted(_cursor.getInt(_cursorIndexOfIsDeleted) != 0);
                        _item_3.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        _item_3.setSource(_cursor.getInt(_cursorIndexOfSource));
                        _item_3.setFromAssetsId(_cursor.getLong(_cursorIndexOfFromAssetsId));
                        _item_3.setToAssetsId(_cursor.getLong(_cursorIndexOfToAssetsId));
                        _item_3.setInterestCateId(_cursor.getLong(_cursorIndexOfInterestCateId));
                        _item_3.setInterest(_cursor.getDouble(_cursorIndexOfInterest));
                        _item_3.setInterestType(_cursor.getInt(_cursorIndexOfInterestType));
                        _item_3.setInterestReckonType(_cursor.getInt(_cursorIndexOfInterestReckonType));
                        _item_3.setFunding(_cursor.getInt(_cursorIndexOfIsFunding) != 0);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfImages);
                        }
                        _item_3.setImages(__billImgListConverter.fromJson(_tmp));
                        _result.add(_item_3);
                    }
                    return _result;
                } finally {
                    // The cursor is closed first, then M() runs on the statement. Both happen even
                    // when mapping fails, and the statement is not used again afterwards.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Runs __preparedStmtOfClearBill for one client and user and returns the count the statement reports.
     * interestType is passed as long even though the query above binds interest types from Integer
     * values.
     */
    @Override
    public Object clearInterest(final String clientId, final long userId, final long interestType,
            final kotlin.coroutines.Continuation<? super Integer> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                // The binding order follows the placeholders in the statement, not the parameter
                // order: interestType is slot 1, clientId is slot 2, and userId is slot 3.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClearBill.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, interestType);
                _argIndex = 2;
                _stmt.bindString(_argIndex, clientId);
                _argIndex = 3;
                _stmt.bindLong(_argIndex, userId);
                // The same pairing as in deleteBillsByClient applies. Each b() on
                // __preparedStmtOfClearBill is matched by h() in the outer finally, and k() runs after
                // execution, whether it succeeded or threw.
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
                    __preparedStmtOfClearBill.release(_stmt);
                }
            }
        }, $completion);
    }

  // ---- joined from BillDaoImpl.14.java ----

    /**
     * Loads the bills of one user, excluding status 1, as full Bill objects.
     */
    @Override
    public Object selectUserBills(final long userId,
            final kotlin.coroutines.Continuation<? super List<Bill>> $completion) {
        // Rows whose status is 1 are left out. SQL comparison with NULL is never true, so rows
        // with a NULL status are dropped as well. is_deleted is not filtered here.
        final String sql = "SELECT * FROM bill WHERE user_id = ? AND status != 1 ORDER BY day DESC, cate_id ASC, client_id ASC;";
        final RoomSQLiteQuery witsh_room_statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        witsh_room_statement.bindLong(_argIndex, userId);
        // Read queries get a cancellation signal, so cancelling the calling coroutine can abort a
        // running SELECT. The write methods below pass none.
        final CancellationSignal __cancellationSignal = DBUtil.createCancellationSignal();
        // false means the read runs without wrapping it in a transaction.
        return CoroutinesRoom.execute(__db, false, __cancellationSignal, new Callable<List<Bill>>() {
            @Override
            @NonNull
            public List<Bill> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, witsh_room_statement, false, null);
                try {
                    // Each column is resolved by name once, before the loop. A renamed or dropped
                    // column throws here, on the first query, rather than yielding wrong values.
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
                    // Sized from the row count so the list does not grow while rows are added.
                    // Zero matching rows gives an empty list, never null.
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
                        // desc is nullable in the table, so it is null-checked. client_id and
                        // currency are read directly.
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
                        // Any non-zero value reads as true; only 0 is false.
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
                        // A NULL images column is passed on to the converter as null rather than
                        // skipped, so the converter decides what an absent image list becomes.
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfImages);
                        }
                        _tmpImages = __billImgListConverter.fromJson(_tmp_2);
                        _item = new Bill(_tmpClientId,_tmpMoney,_tmpType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpDay,_tmpDesc,_tmpCreateTime,_tmpUpdateTime,_tmpCurrency,_tmpExchangeRateId,_tmpUserId,_tmpIsDeleted,_tmpStatus,_tmpSource,_tmpFromAssetsId,_tmpToAssetsId,_tmpInterestCateId,_tmpInterest,_tmpInterestType,_tmpInterestReckonType,_tmpIsFunding,_tmpImages);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The pooled query is released only after the cursor is closed, and in finally
                    // so it still happens if row mapping throws.
                    witsh_room_statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Updates all given bills in one transaction and returns the total row count changed.
     */
    @Override
    public Object updateBills(final List<Bill> bills,
            final kotlin.coroutines.Continuation<? super Integer> $completion) {
        // true wraps the work for write access, and the explicit begin/end below make the batch
        // all-or-nothing. If one row fails, none of the updates in the list are kept.
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    // Returns the total number of rows updated across the list. A bill with no
                    // matching row adds 0, and an empty list gives 0.
                    final Integer _tmpResult = BillDaoImpl.this.__updateAdapterOfBill.handleMultiple(bills);
                    // Marked successful only after every update has run. An exception skips this
                    // line, so endTransaction rolls everything back.
                    __db.setTransactionSuccessful();
                    return _tmpResult;
                } finally {
                    // Always ends the transaction. Without the success mark above, this rolls
                    // back.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Updates a single bill in its own transaction.
     */
    @Override
    public Object updateBill(final Bill bill, final kotlin.coroutines.Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    final Integer _total;
                    // Number of rows updated: 0 if no stored row matches the bill's key.
                    _total = BillDaoImpl.this.__updateAdapterOfBill.handle(bill);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Loads bills of types 1 and 2 in a day range for one user, together with book, category,
     * asset and interest-category display fields.
     */
    @Override
    public Object selectAnalyzeByTime(final long start, final long end, final long userId,
            final boolean isDeleted,
            final kotlin.coroutines.Continuation<? super List<BillData>> $completion) {
        // Day filter is half-open: a.day >= start AND a.day < end. With start 100 and end 200, a
        // bill on day 100 is included and one on day 200 is not. When start >= end the result is
        // always empty.
        final String _sql = "SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0 AND a.type IN(1, 2) AND a.day >= ? AND a.day < ? AND a.user_id = ? AND a.is_deleted=? ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;";
        // Four placeholders, bound in order: start, end, userId, isDeleted.
        final RoomSQLiteQuery witsh_room_statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        witsh_room_statement.bindLong(_argIndex, start);
        _argIndex = 2;
        witsh_room_statement.bindLong(_argIndex, end);
        _argIndex = 3;
        witsh_room_statement.bindLong(_argIndex, userId);
        _argIndex = 4;
        final int _tmp;
        // SQLite has no boolean type, so the flag is bound as 1 or 0 to match the integer
        // is_deleted column.
        _tmp = isDeleted ? 1 : 0;
        witsh_room_statement.bindLong(_argIndex, _tmp);
        final CancellationSignal __cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, __cancellationSignal, new Callable<List<BillData>>() {
            @Override
            @NonNull
            public List<BillData> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, witsh_room_statement, false, null);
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
                    // Aliased columns from the SELECT must be looked up by their alias, for
                    // example bookName rather than b.name.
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
                    // An empty result gives an empty list, never null.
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
                        // startDay is read with getInt without a null check, unlike the string
                        // columns. A bill with no matching book therefore does not produce null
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
                        // BillData takes the joined display fields through its constructor. The
                        // bill's own columns are then copied in with setters below, so each bill
                        // column must have a matching setter.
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
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        // Any non-zero integer maps to true: 1 or 2 both become true, and only 0
                        // becomes false.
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
                        final ArrayList<BillImg> _tmpImages;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfImages);
                        }
                        // Same image conversion as in selectUserBills, sharing the one converter
                        // instance.
                        _tmpImages = __billImgListConverter.fromJson(_tmp_2);
                        _item.setImages(_tmpImages);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    witsh_room_statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Runs the pooled shared statement with the sub-category id inside a write transaction and
     * returns the affected row count.
     */
    @Override
    public Object deleteBillsBySubCate(final long subCateId,
            final kotlin.coroutines.Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                // The pooled shared statement is run here with subCateId bound as its single
                // argument. Whatever SQL that statement holds decides which rows go, and the
                // return value is the number of rows it changed.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, subCateId);
                try {
                    // The transaction starts after the statement is acquired and bound, so a
                    // failure while beginning still releases the statement in the outer finally.
                    __db.beginTransaction();
                    try {
                        final Integer _result = _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // Must stay in the outer finally so the pooled statement is handed back even
                    // if the update or the transaction throws. Otherwise the next caller of the
                    // same shared statement cannot reuse it.
                    __preparedStmtOfClear.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Inserts one bill in its own transaction and returns the new row id.
     */
    @Override
    public Object insertBill(final Bill bill,
            final kotlin.coroutines.Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // Returns the row id the insert produced. Conflict handling is whatever the
                    // insertion adapter was built with.
                    final Long _result = __insertionAdapterOfBill.insertAndReturnId(bill);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
