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

import com.alrador.xiaoben.database.converter.BillImgListConverter;
import com.alrador.xiaoben.entity.bill.Bill;
import com.alrador.xiaoben.entity.bill.BillData;
import com.alrador.xiaoben.entity.bill.BillImg;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the bill table. Every method is suspend-style, taking a Continuation and
 * returning the result through CoroutinesRoom.execute.
 */
public final class BillDaoImpl implements BillDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<Bill> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<Bill> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<Bill> updateAdapter;

    private final SharedSQLiteStatement sharedStatement;

    private final SharedSQLiteStatement deleteByBookStatement;

    private final SharedSQLiteStatement clearBillStatement;

    private final SharedSQLiteStatement clearBookStatement;

    private final SharedSQLiteStatement deleteBookBillsStatement;

    /**
     * One converter instance is shared by all reads in this DAO to turn the images JSON column
     * into a list of BillImg.
     */
    private final BillImgListConverter imageConverter = new BillImgListConverter();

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
        return CoroutinesRoom.execute(database, false, __cancellationSignal, new Callable<List<Bill>>() {
            @Override
            @NonNull
            public List<Bill> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, witsh_room_statement, false, null);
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
                        final List<BillImg> _tmpImages;
                        final String _tmp_2;
                        // A NULL images column is passed on to the converter as null rather than
                        // skipped, so the converter decides what an absent image list becomes.
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfImages);
                        }
                        _tmpImages = imageConverter.fromJson(_tmp_2);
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
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                database.beginTransaction();
                try {
                    // Returns the total number of rows updated across the list. A bill with no
                    // matching row adds 0, and an empty list gives 0.
                    final Integer _tmpResult = BillDaoImpl.this.updateAdapter.handleMultiple(bills);
                    // Marked successful only after every update has run. An exception skips this
                    // line, so endTransaction rolls everything back.
                    database.setTransactionSuccessful();
                    return _tmpResult;
                } finally {
                    // Always ends the transaction. Without the success mark above, this rolls
                    // back.
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Updates a single bill in its own transaction.
     */
    @Override
    public Object updateBill(final Bill bill, final kotlin.coroutines.Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                database.beginTransaction();
                try {
                    final Integer _total;
                    // Number of rows updated: 0 if no stored row matches the bill's key.
                    _total = BillDaoImpl.this.updateAdapter.handle(bill);
                    database.setTransactionSuccessful();
                    return _total;
                } finally {
                    database.endTransaction();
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
        return CoroutinesRoom.execute(database, false, __cancellationSignal, new Callable<List<BillData>>() {
            @Override
            @NonNull
            public List<BillData> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, witsh_room_statement, false, null);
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
                        final List<BillImg> _tmpImages;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfImages);
                        }
                        // Same image conversion as in selectUserBills, sharing the one converter
                        // instance.
                        _tmpImages = imageConverter.fromJson(_tmp_2);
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
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                // The pooled shared statement is run here with subCateId bound as its single
                // argument. Whatever SQL that statement holds decides which rows go, and the
                // return value is the number of rows it changed.
                final SupportSQLiteStatement _stmt = clearBookStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, subCateId);
                try {
                    // The transaction starts after the statement is acquired and bound, so a
                    // failure while beginning still releases the statement in the outer finally.
                    database.beginTransaction();
                    try {
                        final Integer _result = _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Must stay in the outer finally so the pooled statement is handed back even
                    // if the update or the transaction throws. Otherwise the next caller of the
                    // same shared statement cannot reuse it.
                    clearBookStatement.release(_stmt);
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
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    // Returns the row id the insert produced. Conflict handling is whatever the
                    // insertion adapter was built with.
                    final Long _result = insertionAdapter.insertAndReturnId(bill);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

}
