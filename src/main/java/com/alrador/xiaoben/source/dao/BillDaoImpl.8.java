package com.alrador.xiaoben.source.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.alrador.xiaoben.database.converter.BillImgListConverter;
import com.alrador.xiaoben.entity.bill.Bill;
import com.alrador.xiaoben.entity.bill.BillData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import sqlite.SqlQuery;

/**
 * Room DAO implementation for bills. Each query method builds and binds its statement, hands a
 * Callable to CoroutinesRoom.execute, and completes the given continuation with the mapped result.
 */
public final class BillDaoImpl implements BillDao {
    private final RoomDatabase __db;

    private final androidx.room.EntityInsertionAdapter<Bill> __insertionAdapterOfBill;

    private final androidx.room.EntityDeletionOrUpdateAdapter<Bill> __deletionAdapterOfBill;

    private final androidx.room.EntityDeletionOrUpdateAdapter<Bill> __updateAdapterOfBill;

    private final SharedSQLiteStatement __preparedStmtOfBill;

    /**
     * One converter instance is shared by the query methods. It turns the text of the images
     * column into a list of strings through fromJson.
     */
    private final BillImgListConverter __billImgListConverter = new BillImgListConverter();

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
                        final List<String> _tmpImages;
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
    public Object queryBillData(final SqlQuery query,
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
                            final List<String> _tmpImages;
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
}
