/*
 * Stores and reads Riche rows in the assets table and reads bill rows that point at those assets,
 * with each operation run through Room's CoroutinesRoom.execute so the result reaches the caller
 * through a Kotlin Continuation. Writes pass true as the transaction flag and also bracket their
 * work with beginTransaction, setTransactionSuccessful and endTransaction, so an exception before
 * the success mark leaves nothing committed. Reads acquire a pooled RoomSQLiteQuery and bind its
 * arguments in the method body, before execute runs the callable. Inside the callable they open a
 * cursor, copy each row into Riche, Bill or BillData, then close the cursor and release the query
 * in a finally block. The constructor builds the insert, delete and update adapters and the shared
 * statements once, and every method reuses them for the life of the object, along with one
 * BillImgListConverter for bill images.
 */
package com.alrador.xiaoben.source.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import com.alrador.xiaoben.database.converter.BillImgListConverter;
import com.alrador.xiaoben.entity.bill.Bill;
import com.alrador.xiaoben.entity.bill.BillData;
import com.alrador.xiaoben.entity.bill.BillImg;
import com.alrador.xiaoben.entity.riches.Riche;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Each public method has the Java shape of a Kotlin suspend function: the Continuation comes last
 * and the declared Object return is whatever CoroutinesRoom.execute hands back. A caller in Kotlin
 * sees the typed result, for example List<Long> for insertAssets or a nullable Riche for
 * getAssetById.
 */
public final class AssetDaoImpl implements BillAssetsDao {
  /**
   * The one database handle behind all adapters, shared statements and queries here; each
   * beginTransaction in this class is paired with an endTransaction on this same handle inside a
   * finally block.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full Riche row with INSERT OR REPLACE, so a uniqueness conflict on insert removes the
   * conflicting row and stores the new one instead of failing the call.
   */
  private final EntityInsertionAdapter<Riche> __insertionAdapterOfRiche;

  /**
   * Deletes by the asset id alone; the other fields of the Riche passed in play no part in
   * choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<Riche> __deletionAdapterOfRiche;

  /**
   * Rewrites all seventeen columns of the row whose id equals the Riche's asset id; OR ABORT makes
   * a constraint failure throw, which skips setTransactionSuccessful in updateAsset and leaves
   * nothing committed.
   */
  private final EntityDeletionOrUpdateAdapter<Riche> __updateAdapterOfRiche;

  /**
   * Reusable compiled DELETE by asset id, used by deleteAssetById; every acquire must be matched
   * by a release so the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetsById;

  /**
   * Reusable DELETE of the user's asset rows, whatever their status, used by deleteAssetsByUser.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetsByUser;

  /**
   * Reusable status update used by updateAssetStatus; its placeholders are the new status first
   * and the asset id second, which fixes the bind order there.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Reusable DELETE on the bill table matching an asset on either side; it removes rows outright
   * and does not look at is_deleted, unlike the bill reads in this class.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBillsByAssets;

  /**
   * One converter instance shared by all bill reads; it is called once per row to turn the images
   * column text into an ArrayList of BillImg, and receives null when that column is SQL NULL.
   */
  private final BillImgListConverter __billImgListConverter = new BillImgListConverter();

  /**
   * Creates the adapters and shared statements against the given database; each createQuery only
   * returns SQL text, and Room prepares the statement from it when the adapter or statement is
   * first acquired.
   */
  public AssetDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies only the SQL and the binding; running the statement, pooling
    // it and returning row ids stay inside Room's EntityInsertionAdapter.
    this.__insertionAdapterOfRiche = new EntityInsertionAdapter<Riche>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seventeen columns and seventeen placeholders; bind below must fill positions 1 to 17 in
        // exactly this column order, so adding a column means changing the list, the placeholder
        // count and bind together.
        return "INSERT OR REPLACE INTO `assets` (`id`,`user_id`,`type_id`,`type`,`type_name`,`category_name`,`name`,`desc`,`icon`,`currency`,`is_total_assets`,`status`,`create_time`,`update_time`,`is_reminder`,`due_day`,`reminder_day`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Riche entity) {
        // Position 1 is the id, taken from getAssetId; position 4 is the column named type, filled
        // from getCategoryCode, so Riche's category code and the table's type column hold the same
        // value.
        statement.bindLong(1, entity.getAssetId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getTypeId());
        statement.bindLong(4, entity.getCategoryCode());
        statement.bindString(5, entity.getTypeName());
        statement.bindString(6, entity.getCategoryName());
        statement.bindString(7, entity.getName());
        // desc is the one text column given a null branch: a null description is bound as SQL
        // NULL, while the other strings go straight to bindString.
        if (entity.getDesc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDesc());
        }
        statement.bindString(9, entity.getIcon());
        statement.bindString(10, entity.getCurrency());
        // Booleans are stored as integers, true as 1 and false as 0; the readers in this class
        // turn any nonzero value back into true.
        final int _tmp = entity.getTotalAssets() ? 1 : 0;
        statement.bindLong(11, _tmp);
        statement.bindLong(12, entity.getStatus());
        statement.bindLong(13, entity.getCreateTime());
        statement.bindLong(14, entity.getUpdateTime());
        final int _tmp_1 = entity.getReminder() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        statement.bindLong(16, entity.getDueDay());
        // due_day and reminder_day are bound as plain integers with no range check in this class,
        // so whatever the Riche holds is what gets stored.
        statement.bindLong(17, entity.getReminderDay());
      }
    };
    this.__deletionAdapterOfRiche = new EntityDeletionOrUpdateAdapter<Riche>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Key-only match: a Riche with asset id 12 removes the row with id 12 even if every other
        // field differs from the stored copy.
        return "DELETE FROM `assets` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Riche entity) {
        statement.bindLong(1, entity.getAssetId());
      }
    };
    this.__updateAdapterOfRiche = new EntityDeletionOrUpdateAdapter<Riche>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eighteen placeholders: seventeen in SET, in the same order as the insert, plus one for
        // the WHERE clause. A Riche whose id matches no row updates nothing, and handle then
        // returns 0.
        return "UPDATE OR ABORT `assets` SET `id` = ?,`user_id` = ?,`type_id` = ?,`type` = ?,`type_name` = ?,`category_name` = ?,`name` = ?,`desc` = ?,`icon` = ?,`currency` = ?,`is_total_assets` = ?,`status` = ?,`create_time` = ?,`update_time` = ?,`is_reminder` = ?,`due_day` = ?,`reminder_day` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Riche entity) {
        statement.bindLong(1, entity.getAssetId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getTypeId());
        statement.bindLong(4, entity.getCategoryCode());
        statement.bindString(5, entity.getTypeName());
        statement.bindString(6, entity.getCategoryName());
        statement.bindString(7, entity.getName());
        if (entity.getDesc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDesc());
        }
        statement.bindString(9, entity.getIcon());
        statement.bindString(10, entity.getCurrency());
        final int _tmp = entity.getTotalAssets() ? 1 : 0;
        statement.bindLong(11, _tmp);
        statement.bindLong(12, entity.getStatus());
        statement.bindLong(13, entity.getCreateTime());
        statement.bindLong(14, entity.getUpdateTime());
        final int _tmp_1 = entity.getReminder() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        statement.bindLong(16, entity.getDueDay());
        statement.bindLong(17, entity.getReminderDay());
        // Position 18 feeds WHERE id = ?; together with position 1 it binds the same asset id
        // twice, so the SET clause leaves the id itself unchanged and the row cannot move to
        // another key.
        statement.bindLong(18, entity.getAssetId());
      }
    };
    // Each SharedSQLiteStatement below wraps one SQL string with positional placeholders; callers
    // acquire it, bind by position, execute and release it in a finally block.
    this.__preparedStmtOfDeleteAssetsById = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM assets WHERE id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAssetsByUser = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM assets WHERE user_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Placeholder 1 is the new status and placeholder 2 the asset id; swapping the two binds
        // in updateAssetStatus would write the id into status and match on the status value.
        final String _query = "UPDATE assets SET status = ? WHERE id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBillsByAssets = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Both placeholders take the same asset id, so one execution removes bills where the asset
        // is the source as well as bills where it is the destination.
        final String _query = "DELETE FROM bill WHERE from_assets_id = ? OR to_assets_id = ?;";
        return _query;
      }
    };
  }

  /**
   * Empty because the one converter this class uses is created directly in a field, so the
   * database does not have to supply any type converter instances for it.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts a batch of assets in one transaction. insertAndReturnIdsList binds and runs the insert
   * once per Riche and returns the row ids in list order, so the third id belongs to the third
   * asset. If any insert throws, endTransaction runs without the success mark and none of the
   * batch is kept; an empty list inserts nothing and yields an empty id list.
   */
  @Override
  public Object insertAssets(final List<Riche> assets,
      final Continuation<? super List<Long>> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfRiche.insertAndReturnIdsList(assets);
          // Marked successful only after the last row is written; the actual commit happens in
          // endTransaction in the finally block.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes the user's assets and returns how many rows went; their bills are not touched by this
   * statement.
   */
  @Override
  public Object deleteAssetsByUser(final long userId,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // acquire hands out the shared compiled DELETE; the outer finally releases it even when
        // the delete throws, so a later call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetsByUser.acquire();
        _stmt.bindLong(1, userId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, 0 when the user had no
            // assets; the value is boxed to Integer for the continuation.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAssetsByUser.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Reads an asset's undeleted bills within a day range, with display names and icons from related
   * tables attached to each bill as BillData.
   */
  @Override
  public Object getBillDetailsByAssetsInRange(final long assetId, final long startDay,
      final long endDay, final Continuation<? super List<BillData>> $completion) {
    // Every related table is joined with LEFT JOIN, so a bill whose book or category row is
    // missing still appears, with NULL in those aliased columns. The sub-category join needs both
    // a.sub_cate_id = d.id and a.cate_id = d.parent_id; a sub-category under another parent leaves
    // the sub fields NULL. For an asset with type_id 6 and a non-null name, the name gets
    // type_name in parentheses, so name Savings with type_name Joint shows as Savings(Joint);
    // otherwise the plain name, or NULL, is used.
    final String _sql = "SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0 AND (a.from_assets_id = ? OR a.to_assets_id = ?) AND a.day >= ? AND a.day <= ? ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;";
    // Four arguments in placeholder order: the asset id twice, for from_assets_id and
    // to_assets_id, then startDay and endDay. Both bounds are inclusive, so startDay 10 and endDay
    // 20 keep bills whose day is 10, 15 or 20 but not 21; startDay above endDay matches nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assetId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, assetId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startDay);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endDay);
    // The cancellation signal is handed to CoroutinesRoom.execute together with the callable,
    // tying it to the caller's coroutine.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // The false flag marks a read run without a transaction; the query is already fully bound
    // here, so the callable only runs it and maps rows.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      @NonNull
      public List<BillData> call() throws Exception {
        // The cursor is opened with copying turned off and is closed in the finally block together
        // with releasing the pooled query, so an exception while mapping a row still frees both.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
          // throws if a name is missing from the result, so a renamed column or alias in the SQL
          // must be renamed here too.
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
          // These names are the AS aliases from the SELECT list rather than table columns, so they
          // must match the query text exactly, including case-sensitive spellings such as bookName
          // and subBaseIcon.
          final int _cursorIndexOfBookName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfStartDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfBookIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookIcon");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBaseIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "baseIcon");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSubTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfSubBaseIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subBaseIcon");
          final int _cursorIndexOfSubIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subIcon");
          final int _cursorIndexOfFromAssetsName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromAssetsName");
          final int _cursorIndexOfToAssetsName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toAssetsName");
          final int _cursorIndexOfInterestTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestTitle");
          final int _cursorIndexOfInterestBaseIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestBaseIcon");
          final int _cursorIndexOfInterestIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestIcon");
          // Presized from the cursor's row count; an asset with no bills in range produces an
          // empty list, not null.
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpBookName;
            // The joined text values each get a null branch because the LEFT JOINs leave them NULL
            // when a bill has no matching book, category or asset.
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
            // BillData receives the joined display values through its constructor and the bill's
            // own columns through setters afterwards, so adding a joined alias changes the
            // constructor call while adding a bill column adds a setter line.
            final BillData _item = new BillData(_tmpBookName,_tmpStartDay,_tmpBookIcon,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpSubTitle,_tmpSubBaseIcon,_tmpSubIcon,_tmpFromAssetsName,_tmpToAssetsName,_tmpInterestTitle,_tmpInterestBaseIcon,_tmpInterestIcon);
            // Apart from desc and images, the bill columns are copied without a null branch.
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
            // Stored integers become booleans by comparing with 0; the WHERE clause already limits
            // rows to is_deleted = 0, so this flag comes out false for every row of this query.
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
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
            _tmpIsFunding = _cursor.getInt(_cursorIndexOfIsFunding) != 0;
            _item.setFunding(_tmpIsFunding);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            // The images column holds text that the converter turns into a list; SQL NULL is
            // passed on as a Java null, and the list returned for it depends on the converter.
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

  /**
   * Hard-deletes every bill that names the asset on either side and returns the count removed,
   * including bills already marked is_deleted.
   */
  @Override
  public Object deleteBillsByAsset(final long assetId, final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBillsByAssets.acquire();
        int _argIndex = 1;
        // The same asset id fills positions 1 and 2. For asset 7, a bill from 7 to 3 and a bill
        // from 2 to 7 both match, and with no other matches the call returns 2.
        _stmt.bindLong(_argIndex, assetId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, assetId);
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
          __preparedStmtOfDeleteBillsByAssets.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Looks up one asset by id and returns it, or null when no row has that id.
   */
  @Override
  public Object getAssetById(final long assetId, final Continuation<? super Riche> $completion) {
    final String _sql = "SELECT * FROM assets WHERE id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assetId);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Riche>() {
      @Nullable
      @Override
      public Riche call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Field and column names differ in two places: assetId reads the id column and
          // categoryCode reads the column named type, mirroring the insert binding.
          final int _cursorIndexOfAssetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfCategoryCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfIsTotalAssets = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_total_assets");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_reminder");
          final int _cursorIndexOfDueDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "due_day");
          final int _cursorIndexOfReminderDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_day");
          final Riche _result;
          // moveToFirst returning false means no row, so the result is null rather than a default
          // Riche; only the first row is read even if more were returned.
          if (_cursor.moveToFirst()) {
            final long _tmpAssetId;
            _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final int _tmpCategoryCode;
            _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
            final String _tmpTypeName;
            // type_name, category_name, name, icon and currency are read without a null branch,
            // while desc alone is checked, matching how the insert binds them.
            _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final boolean _tmpIsTotalAssets;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTotalAssets);
            _tmpIsTotalAssets = _tmp != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final boolean _tmpIsReminder;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReminder);
            _tmpIsReminder = _tmp_1 != 0;
            final int _tmpDueDay;
            _tmpDueDay = _cursor.getInt(_cursorIndexOfDueDay);
            final int _tmpReminderDay;
            _tmpReminderDay = _cursor.getInt(_cursorIndexOfReminderDay);
            // Constructor arguments follow the insert column order, id through reminder_day, which
            // is also the order bind uses; the three lists have to change together.
            _result = new Riche(_tmpAssetId,_tmpUserId,_tmpTypeId,_tmpCategoryCode,_tmpTypeName,_tmpCategoryName,_tmpName,_tmpDesc,_tmpIcon,_tmpCurrency,_tmpIsTotalAssets,_tmpStatus,_tmpCreateTime,_tmpUpdateTime,_tmpIsReminder,_tmpDueDay,_tmpReminderDay);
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
   * Returns undeleted bills whose source or destination asset is in the given id list, as plain
   * Bill objects without joined names.
   */
  @Override
  public Object getBillsByAssetIds(final List<Long> assetIds, final Continuation<? super List<Bill>> $completion) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // The SQL is built at call time because the IN lists grow with the input: one placeholder per
    // id, written twice, once for from_assets_id and once for to_assets_id. An empty list writes
    // IN() for both and binds no arguments.
    _stringBuilder.append("SELECT DISTINCT a.* FROM bill a WHERE a.is_deleted = 0 AND (a.from_assets_id IN(");
    final int _inputSize = assetIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR a.to_assets_id IN(");
    final int _inputSize_1 = assetIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // The argument count is twice the list size; for ids [4, 9] the SQL holds four placeholders
    // and argCount is 4.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The first pass binds the ids to positions 1 to n in list order; for [4, 9] that puts 4 at
    // position 1 and 9 at position 2.
    for (long _item : assetIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The second pass restarts at n + 1, so for [4, 9] it binds 4 at 3 and 9 at 4 and both IN
    // lists hold the same ids. A duplicate id adds placeholders but not rows, since IN only tests
    // membership.
    _argIndex = 1 + _inputSize;
    for (long _item_1 : assetIds) {
      _statement.bindLong(_argIndex, _item_1);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bill>>() {
      @Override
      @NonNull
      public List<Bill> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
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
          // Each row becomes a Bill built entirely through its constructor, in the bill table's
          // field order, with no joined display values.
          final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bill _item_2;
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
            // desc and images are the only columns given a null branch in this mapping; the rest
            // are read as stored.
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            final ArrayList<BillImg> _tmpImages;
            // The converter runs once per row on the images text, or on null when the column is
            // SQL NULL.
            _tmpImages = __billImgListConverter.fromJson(_tmp_2);
            _item_2 = new Bill(_tmpClientId,_tmpMoney,_tmpType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpDay,_tmpDesc,_tmpCreateTime,_tmpUpdateTime,_tmpCurrency,_tmpExchangeRateId,_tmpUserId,_tmpIsDeleted,_tmpStatus,_tmpSource,_tmpFromAssetsId,_tmpToAssetsId,_tmpInterestCateId,_tmpInterest,_tmpInterestType,_tmpInterestReckonType,_tmpIsFunding,_tmpImages);
            _result.add(_item_2);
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
   * Returns the user's undeleted bills that touch at least one asset: a bill with from_assets_id 0
   * and to_assets_id 5 is kept, one with both set to 0 is not. Rows are ordered by day descending,
   * then cate_id and client_id ascending to settle ties.
   */
  @Override
  public Object getActiveBillsByUser(final long userId, final Continuation<? super List<Bill>> $completion) {
    final String _sql = "SELECT DISTINCT a.* FROM bill a WHERE a.is_deleted = 0 AND a.user_id = ? AND (a.from_assets_id > 0 OR a.to_assets_id > 0) ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bill>>() {
      @Override
      @NonNull
      public List<Bill> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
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
          // The row mapping below is the same as in getBillsByAssetIds; a change to the Bill
          // constructor or the bill columns has to be made in both places.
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            final ArrayList<BillImg> _tmpImages;
            _tmpImages = __billImgListConverter.fromJson(_tmp_2);
            _item = new Bill(_tmpClientId,_tmpMoney,_tmpType,_tmpBookId,_tmpCateId,_tmpSubCateId,_tmpDay,_tmpDesc,_tmpCreateTime,_tmpUpdateTime,_tmpCurrency,_tmpExchangeRateId,_tmpUserId,_tmpIsDeleted,_tmpStatus,_tmpSource,_tmpFromAssetsId,_tmpToAssetsId,_tmpInterestCateId,_tmpInterest,_tmpInterestType,_tmpInterestReckonType,_tmpIsFunding,_tmpImages);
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
   * Deletes the asset row with the given id and returns the number of rows removed; the statement
   * touches only the assets table, so bills that refer to the asset stay until deleteBillsByAsset
   * is called.
   */
  @Override
  public Object deleteAssetById(final long assetId, final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetsById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, assetId);
        try {
          __db.beginTransaction();
          try {
            // The delete runs inside its own transaction on the shared statement; a throw here
            // skips the success mark and the finally blocks end the transaction, then release the
            // statement.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAssetsById.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same joins, aliases and ordering as getBillDetailsByAssetsInRange but without the day bounds,
   * so it returns every undeleted bill on either side of the asset.
   */
  @Override
  public Object getBillDetailsByAssets(final long assetsId,
      final Continuation<? super List<BillData>> $completion) {
    final String _sql = "SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0 AND (a.from_assets_id = ? OR a.to_assets_id = ?) ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assetsId);
    _argIndex = 2;
    // Only two arguments: the asset id for the from side and again for the to side.
    _statement.bindLong(_argIndex, assetsId);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      @NonNull
      public List<BillData> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfBookName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfStartDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
          final int _cursorIndexOfBookIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bookIcon");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBaseIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "baseIcon");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSubTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfSubBaseIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subBaseIcon");
          final int _cursorIndexOfSubIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subIcon");
          final int _cursorIndexOfFromAssetsName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromAssetsName");
          final int _cursorIndexOfToAssetsName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toAssetsName");
          final int _cursorIndexOfInterestTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestTitle");
          final int _cursorIndexOfInterestBaseIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestBaseIcon");
          final int _cursorIndexOfInterestIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "interestIcon");
          // From here the row mapping repeats the ranged query's mapping column for column; both
          // copies must change together if BillData or the SELECT list changes.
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
            // Joined values go in through the constructor and bill columns through the setters
            // that follow, as in the ranged variant.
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
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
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
            _tmpIsFunding = _cursor.getInt(_cursorIndexOfIsFunding) != 0;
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

  /**
   * Inserts one asset and returns its SQLite row id through the continuation.
   */
  @Override
  public Object insertAsset(final Riche asset, final Continuation<? super Long> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the row id of the newly stored row; with INSERT OR REPLACE a
          // conflict removes the old row before the insert, so none of its data is merged into the
          // new one.
          final Long _result = __insertionAdapterOfRiche.insertAndReturnId(asset);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the row matching the Riche's asset id and returns the number of rows removed.
   */
  @Override
  public Object deleteAsset(final Riche asset, final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the asset id into the key-only DELETE and returns the rows affected; a
          // Riche whose id is not stored yields 0 and the empty transaction still commits.
          final int _total = __deletionAdapterOfRiche.handle(asset);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Lists the user's assets whose status is 0.
   */
  @Override
  public Object getOpenAssetsByUser(final long userId, final Continuation<? super List<Riche>> $completion) {
    // Sorted by the type column ascending, then newest create_time first; two assets of type 1
    // created at 100 and 200 come out with the one at 200 first.
    final String _sql = "SELECT a.* FROM assets a WHERE a.status = 0 AND a.user_id = ? ORDER BY a.type ASC, a.create_time DESC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Riche>>() {
      @Override
      @NonNull
      public List<Riche> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAssetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfCategoryCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfIsTotalAssets = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_total_assets");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_reminder");
          final int _cursorIndexOfDueDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "due_day");
          final int _cursorIndexOfReminderDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_day");
          // A user with no matching assets gets an empty list.
          final List<Riche> _result = new ArrayList<Riche>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Riche _item;
            final long _tmpAssetId;
            _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final int _tmpCategoryCode;
            _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
            final String _tmpTypeName;
            _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final boolean _tmpIsTotalAssets;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTotalAssets);
            _tmpIsTotalAssets = _tmp != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final boolean _tmpIsReminder;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReminder);
            _tmpIsReminder = _tmp_1 != 0;
            final int _tmpDueDay;
            _tmpDueDay = _cursor.getInt(_cursorIndexOfDueDay);
            final int _tmpReminderDay;
            _tmpReminderDay = _cursor.getInt(_cursorIndexOfReminderDay);
            _item = new Riche(_tmpAssetId,_tmpUserId,_tmpTypeId,_tmpCategoryCode,_tmpTypeName,_tmpCategoryName,_tmpName,_tmpDesc,_tmpIcon,_tmpCurrency,_tmpIsTotalAssets,_tmpStatus,_tmpCreateTime,_tmpUpdateTime,_tmpIsReminder,_tmpDueDay,_tmpReminderDay);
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
   * Lists the user's assets whose status is 1, with the same ordering as getOpenAssetsByUser.
   */
  @Override
  public Object getClosedAssetsByUser(final long userId,
      final Continuation<? super List<Riche>> $completion) {
    // This and getOpenAssetsByUser together cover status 0 and 1 only, so an asset stored with any
    // other status appears in neither list.
    final String _sql = "SELECT a.* FROM assets a WHERE a.status = 1 AND a.user_id = ? ORDER BY a.type ASC, a.create_time DESC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Riche>>() {
      @Override
      @NonNull
      public List<Riche> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAssetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfCategoryCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfIsTotalAssets = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_total_assets");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_reminder");
          final int _cursorIndexOfDueDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "due_day");
          final int _cursorIndexOfReminderDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_day");
          final List<Riche> _result = new ArrayList<Riche>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Riche _item;
            final long _tmpAssetId;
            _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final int _tmpCategoryCode;
            _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
            final String _tmpTypeName;
            _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final boolean _tmpIsTotalAssets;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTotalAssets);
            _tmpIsTotalAssets = _tmp != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final boolean _tmpIsReminder;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReminder);
            _tmpIsReminder = _tmp_1 != 0;
            final int _tmpDueDay;
            _tmpDueDay = _cursor.getInt(_cursorIndexOfDueDay);
            final int _tmpReminderDay;
            _tmpReminderDay = _cursor.getInt(_cursorIndexOfReminderDay);
            _item = new Riche(_tmpAssetId,_tmpUserId,_tmpTypeId,_tmpCategoryCode,_tmpTypeName,_tmpCategoryName,_tmpName,_tmpDesc,_tmpIcon,_tmpCurrency,_tmpIsTotalAssets,_tmpStatus,_tmpCreateTime,_tmpUpdateTime,_tmpIsReminder,_tmpDueDay,_tmpReminderDay);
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
   * Lists the user's status 1 assets that match the given type codes or type ids, excluding one
   * asset id.
   */
  @Override
  public Object getOtherActiveAssetsByTypes(final List<Integer> typeList,
      final List<Integer> typeIdList, final long currentAssetsId, final long userId,
      final Continuation<? super List<Riche>> $completion) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // The status and user tests apply to every row, the two IN lists are alternatives joined by
    // OR, and a.id != removes the current asset; an empty list writes an empty IN() and adds no
    // arguments.
    _stringBuilder.append("SELECT a.* FROM assets a WHERE a.status = 1 AND a.user_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND (a.type IN(");
    final int _inputSize = typeList.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR a.type_id IN(");
    final int _inputSize_1 = typeIdList.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) AND a.id != ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY a.type ASC, a.create_time DESC;");
    final String _sql = _stringBuilder.toString();
    // For typeList of size 2 and typeIdList of size 3, argCount is 1 + 2 + 3 + 1 = 7: userId at 1,
    // types at 2 and 3, type ids at 4 to 6, currentAssetsId at 7.
    final int _argCount = 1 + _inputSize + _inputSize_1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    for (int _item : typeList) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Reset from the sizes so the type id group starts right after the type group; with the
    // example sizes it starts at 2 + 2 = 4.
    _argIndex = 2 + _inputSize;
    for (int _item_1 : typeIdList) {
      _statement.bindLong(_argIndex, _item_1);
      _argIndex++;
    }
    // The last placeholder, after a.id !=, takes currentAssetsId; with the example sizes that is
    // position 2 + 2 + 3 = 7.
    _argIndex = 2 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, currentAssetsId);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Riche>>() {
      @Override
      @NonNull
      public List<Riche> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAssetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfCategoryCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfIsTotalAssets = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_total_assets");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_reminder");
          final int _cursorIndexOfDueDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "due_day");
          final int _cursorIndexOfReminderDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_day");
          // An empty result, for example when both lists are empty, gives an empty list.
          final List<Riche> _result = new ArrayList<Riche>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Riche _item_2;
            final long _tmpAssetId;
            _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final int _tmpCategoryCode;
            _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
            final String _tmpTypeName;
            _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final boolean _tmpIsTotalAssets;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTotalAssets);
            _tmpIsTotalAssets = _tmp != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final boolean _tmpIsReminder;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReminder);
            _tmpIsReminder = _tmp_1 != 0;
            final int _tmpDueDay;
            _tmpDueDay = _cursor.getInt(_cursorIndexOfDueDay);
            final int _tmpReminderDay;
            _tmpReminderDay = _cursor.getInt(_cursorIndexOfReminderDay);
            _item_2 = new Riche(_tmpAssetId,_tmpUserId,_tmpTypeId,_tmpCategoryCode,_tmpTypeName,_tmpCategoryName,_tmpName,_tmpDesc,_tmpIcon,_tmpCurrency,_tmpIsTotalAssets,_tmpStatus,_tmpCreateTime,_tmpUpdateTime,_tmpIsReminder,_tmpDueDay,_tmpReminderDay);
            _result.add(_item_2);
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
   * Rewrites the stored asset whose id equals the Riche's asset id and returns the number of rows
   * changed.
   */
  @Override
  public Object updateAsset(final Riche asset, final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the count of rows whose id matched; an unknown id gives 0 and the empty
          // transaction still commits.
          final int _total = __updateAdapterOfRiche.handle(asset);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Counts the user's assets with status 1.
   */
  @Override
  public Object countActiveAssets(final long userId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM assets WHERE status = 1 AND user_id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row even when nothing matches, giving 0; the else branch covers a
          // cursor with no rows at all and also yields 0.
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
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Counts the user's assets of every status. For a user with three status 0 assets and two status
   * 1 assets, this returns 5, countInactiveAssets returns 3 and countActiveAssets returns 2.
   */
  @Override
  public Object countAssetsByUser(final long userId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM assets WHERE user_id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Counts the user's assets with status 0, the same set getOpenAssetsByUser lists.
   */
  @Override
  public Object countInactiveAssets(final long userId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM assets WHERE status = 0 AND user_id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Lists all of the user's assets with no status filter, in the same type and create_time order
   * as the filtered lists.
   */
  @Override
  public Object getAllAssetsByUser(final long userId, final Continuation<? super List<Riche>> $completion) {
    final String _sql = "SELECT a.* FROM assets a WHERE a.user_id = ? ORDER BY a.type ASC, a.create_time DESC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Riche>>() {
      @Override
      @NonNull
      public List<Riche> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAssetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfCategoryCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfIsTotalAssets = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_total_assets");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_reminder");
          final int _cursorIndexOfDueDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "due_day");
          final int _cursorIndexOfReminderDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_day");
          final List<Riche> _result = new ArrayList<Riche>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Riche _item;
            final long _tmpAssetId;
            _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final int _tmpCategoryCode;
            _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
            final String _tmpTypeName;
            _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final boolean _tmpIsTotalAssets;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTotalAssets);
            _tmpIsTotalAssets = _tmp != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final boolean _tmpIsReminder;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReminder);
            _tmpIsReminder = _tmp_1 != 0;
            final int _tmpDueDay;
            _tmpDueDay = _cursor.getInt(_cursorIndexOfDueDay);
            final int _tmpReminderDay;
            _tmpReminderDay = _cursor.getInt(_cursorIndexOfReminderDay);
            _item = new Riche(_tmpAssetId,_tmpUserId,_tmpTypeId,_tmpCategoryCode,_tmpTypeName,_tmpCategoryName,_tmpName,_tmpDesc,_tmpIcon,_tmpCurrency,_tmpIsTotalAssets,_tmpStatus,_tmpCreateTime,_tmpUpdateTime,_tmpIsReminder,_tmpDueDay,_tmpReminderDay);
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
   * Returns a map from asset id to Riche for the given ids; ids with no row are simply absent from
   * the map, and an empty input writes IN() with no arguments.
   */
  @Override
  public Object getAssetsMapByIds(final List<Long> assetIds,
      final Continuation<? super Map<Long, ? extends Riche>> $completion) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM assets WHERE id IN(");
    final int _inputSize = assetIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(");");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : assetIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map<Long, Riche>>() {
      @Override
      @NonNull
      public Map<Long, Riche> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAssetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The key and the value's asset id both come from the id column; the two lookups resolve
          // to the same position, one used for the map key and one for the row data.
          final int _cursorIndexOfAssetId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfCategoryCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfIsTotalAssets = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_total_assets");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_reminder");
          final int _cursorIndexOfDueDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "due_day");
          final int _cursorIndexOfReminderDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_day");
          // LinkedHashMap keeps entries in the order the cursor returns them; the query has no
          // ORDER BY, so that order is whatever SQLite produces.
          final Map<Long, Riche> _result = new LinkedHashMap<Long, Riche>();
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            // The key is read before the null test, so both branches below store under the same
            // key.
            _tmpKey = _cursor.getLong(_cursorIndexOfAssetId);
            // A row with every column null maps its key to null.
            if (_cursor.isNull(_cursorIndexOfAssetId_1) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfCategoryCode) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDesc) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfIsTotalAssets) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfIsReminder) && _cursor.isNull(_cursorIndexOfDueDay) && _cursor.isNull(_cursorIndexOfReminderDay)) {
              _result.put(_tmpKey, null);
            } else {
              final Riche _value;
              final long _tmpAssetId;
              _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId_1);
              final long _tmpUserId;
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              final int _tmpTypeId;
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
              final int _tmpCategoryCode;
              _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
              final String _tmpTypeName;
              _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
              final String _tmpCategoryName;
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpDesc;
              if (_cursor.isNull(_cursorIndexOfDesc)) {
                _tmpDesc = null;
              } else {
                _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
              }
              final String _tmpIcon;
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final boolean _tmpIsTotalAssets;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsTotalAssets);
              _tmpIsTotalAssets = _tmp != 0;
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              final boolean _tmpIsReminder;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsReminder);
              _tmpIsReminder = _tmp_1 != 0;
              final int _tmpDueDay;
              _tmpDueDay = _cursor.getInt(_cursorIndexOfDueDay);
              final int _tmpReminderDay;
              _tmpReminderDay = _cursor.getInt(_cursorIndexOfReminderDay);
              _value = new Riche(_tmpAssetId,_tmpUserId,_tmpTypeId,_tmpCategoryCode,_tmpTypeName,_tmpCategoryName,_tmpName,_tmpDesc,_tmpIcon,_tmpCurrency,_tmpIsTotalAssets,_tmpStatus,_tmpCreateTime,_tmpUpdateTime,_tmpIsReminder,_tmpDueDay,_tmpReminderDay);
              // When two rows share a key, the first one read stays and later ones are dropped
              // rather than overwriting it.
              if (!_result.containsKey(_tmpKey)) {
                _result.put(_tmpKey, _value);
              }
            }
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
   * Sets status on one asset id and returns the number of rows changed; the other columns,
   * update_time included, are left as they are.
   */
  @Override
  public Object updateAssetStatus(final long assetsId, final int status,
      final Continuation<? super Integer> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // Status goes to position 1 and the id to position 2, matching SET status = ? WHERE id =
        // ?. For assetsId 12 and status 1, row 12 then shows up in getClosedAssetsByUser and
        // countActiveAssets and no longer in getOpenAssetsByUser.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, assetsId);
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
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same id IN query as getAssetsMapByIds but returns a plain list in cursor order with no key
   * handling; the list order need not follow the input order, and a duplicate input id does not
   * duplicate a row.
   */
  @Override
  public Object getAssetsByIds(final List<Long> assetIds,
      final Continuation<? super List<Riche>> $completion) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM assets WHERE id IN(");
    final int _inputSize = assetIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(");");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : assetIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Riche>>() {
      @Override
      @NonNull
      public List<Riche> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAssetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfCategoryCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCurrency = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfIsTotalAssets = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_total_assets");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_reminder");
          final int _cursorIndexOfDueDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "due_day");
          final int _cursorIndexOfReminderDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_day");
          // Empty when none of the ids exist; otherwise one Riche per matching row, mapped the
          // same way as the other asset reads.
          final List<Riche> _result = new ArrayList<Riche>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Riche _item_1;
            final long _tmpAssetId;
            _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final int _tmpCategoryCode;
            _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
            final String _tmpTypeName;
            _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final boolean _tmpIsTotalAssets;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTotalAssets);
            _tmpIsTotalAssets = _tmp != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final boolean _tmpIsReminder;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsReminder);
            _tmpIsReminder = _tmp_1 != 0;
            final int _tmpDueDay;
            _tmpDueDay = _cursor.getInt(_cursorIndexOfDueDay);
            final int _tmpReminderDay;
            _tmpReminderDay = _cursor.getInt(_cursorIndexOfReminderDay);
            _item_1 = new Riche(_tmpAssetId,_tmpUserId,_tmpTypeId,_tmpCategoryCode,_tmpTypeName,_tmpCategoryName,_tmpName,_tmpDesc,_tmpIcon,_tmpCurrency,_tmpIsTotalAssets,_tmpStatus,_tmpCreateTime,_tmpUpdateTime,_tmpIsReminder,_tmpDueDay,_tmpReminderDay);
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
