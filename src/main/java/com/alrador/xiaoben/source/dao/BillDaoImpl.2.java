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

/**
 * Room-backed implementation of BillDao. Each query method returns Object because it suspends
 * through the given Continuation and completes with the mapped list. The SQL text is built on
 * every call because the number of book ids varies.
 */
public final class BillDaoImpl implements BillDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<Bill> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<Bill> deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<Bill> updateAdapter;

    private final SharedSQLiteStatement sharedStatement;

    /**
     * One converter instance is shared by every row of every query. It turns the text in the
     * images column back into the list set on each BillData.
     */
    private final BillImgListConverter imageConverter = new BillImgListConverter();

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
        return CoroutinesRoom.execute(database, false, _cancellationSignal,new Callable<List<BillData>>() {
            @Override
            @NonNull
            public List<BillData> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database,_statement,false,null);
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
                        _item_1.setImages(imageConverter.fromJson(_tmpImages));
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
        return CoroutinesRoom.execute(database, false, _cancellationSignal,new Callable<List<BillData>>() {
            @Override
            @NonNull
            public List<BillData> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database,_statement,false,null);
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
                        _item_1.setImages(imageConverter.fromJson(_tmpImages));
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
