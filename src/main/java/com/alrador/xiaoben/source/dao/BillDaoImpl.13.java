package com.alrador.xiaoben.source.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.O_2;
import androidx.room.C0_2;
import androidx.room.J0_2;
import androidx.room.RoomDatabase;

import com.alrador.xiaoben.database.converter.BillImgListConverter;
import com.alrador.xiaoben.entity.bill.Bill;
import com.alrador.xiaoben.entity.bill.BillData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of {@link BillDao}.
 */
public final class BillDaoImpl implements BillDao {
    private final RoomDatabase __db;

    private final androidx.room.v_2<Bill> insertionAdapter;

    private final androidx.room.u_2<Bill> deletionAdapter;

    private final androidx.room.u_2<Bill> updateAdapter;

    private final BillImgListConverter imageConverter = new BillImgListConverter();

    private final J0_2 sharedStatement;

    private final J0_2 deleteByBookStatement;

    private final J0_2 deleteByClientStatement;

    private final J0_2 clearBillStatement;

    private final J0_2 clearBookStatement;


    /**
     * Maps the rows of a caller-supplied query to BillData. The query may return any subset of the
     * columns below. A column that is missing leaves its field unset instead of failing, so one
     * mapper serves many column layouts.
     */
    @Override
    public Object queryBillsRaw(final N.b_2 sql,
            final kotlin.coroutines.Continuation<? super List<BillData>> $completion) {
        final CancellationSignal _cancellationSignal = androidx.room.util.b_2.a();
        return androidx.room.i_2.b(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
            @Override
            @O_2
            public List<BillData> call() throws Exception {
                final Cursor _cursor = androidx.room.util.b_2.f(__db, sql, false, null);
                try {
                    // An index of -1 means the column is not in this result set. Every read below
                    // is guarded by that check.
                    final int _cursorIndexOfBillName = androidx.room.util.a_2.d(_cursor, "bookName");
                    final int _cursorIndexOfStartDay = androidx.room.util.a_2.d(_cursor, "startDay");
                    final int _cursorIndexOfBillIcon = androidx.room.util.a_2.d(_cursor, "bookIcon");
                    final int _cursorIndexOfCateName = androidx.room.util.a_2.d(_cursor, "title");
                    final int _cursorIndexOfCateBaseIcon = androidx.room.util.a_2.d(_cursor, "baseIcon");
                    final int _cursorIndexOfCateIcon = androidx.room.util.a_2.d(_cursor, "icon");
                    final int _cursorIndexOfSubCateName = androidx.room.util.a_2.d(_cursor, "subTitle");
                    final int _cursorIndexOfSubCateBaseIcon = androidx.room.util.a_2.d(_cursor, "subBaseIcon");
                    final int _cursorIndexOfSubCateIcon = androidx.room.util.a_2.d(_cursor, "subIcon");
                    final int _cursorIndexOfFromAssetsName = androidx.room.util.a_2.d(_cursor, "fromAssetsName");
                    final int _cursorIndexOfToAssetsName = androidx.room.util.a_2.d(_cursor, "toAssetsName");
                    final int _cursorIndexOfInterestTitle = androidx.room.util.a_2.d(_cursor, "interestTitle");
                    final int _cursorIndexOfInterestBaseIcon = androidx.room.util.a_2.d(_cursor, "interestBaseIcon");
                    final int _cursorIndexOfInterestIcon = androidx.room.util.a_2.d(_cursor, "interestIcon");
                    final int _cursorIndexOfClientId = androidx.room.util.a_2.d(_cursor, "client_id");
                    final int _cursorIndexOfMoney = androidx.room.util.a_2.d(_cursor, "money");
                    final int _cursorIndexOfType = androidx.room.util.a_2.d(_cursor, "type");
                    final int _cursorIndexOfBookId = androidx.room.util.a_2.d(_cursor, "book_id");
                    final int _cursorIndexOfCateId = androidx.room.util.a_2.d(_cursor, "cate_id");
                    final int _cursorIndexOfSubCateId = androidx.room.util.a_2.d(_cursor, "sub_cate_id");
                    final int _cursorIndexOfDay = androidx.room.util.a_2.d(_cursor, "day");
                    final int _cursorIndexOfDesc = androidx.room.util.a_2.d(_cursor, "desc");
                    final int _cursorIndexOfCreateTime = androidx.room.util.a_2.d(_cursor, "create_time");
                    final int _cursorIndexOfUpdateTime = androidx.room.util.a_2.d(_cursor, "update_time");
                    final int _cursorIndexOfCurrency = androidx.room.util.a_2.d(_cursor, "currency");
                    final int _cursorIndexOfExchangeRateId = androidx.room.util.a_2.d(_cursor, "exchange_rate_id");
                    final int _cursorIndexOfUserId = androidx.room.util.a_2.d(_cursor, "user_id");
                    final int _cursorIndexOfIsDeleted = androidx.room.util.a_2.d(_cursor, "is_deleted");
                    final int _cursorIndexOfStatus = androidx.room.util.a_2.d(_cursor, "status");
                    final int _cursorIndexOfSource = androidx.room.util.a_2.d(_cursor, "source");
                    final int _cursorIndexOfFromAssetsId = androidx.room.util.a_2.d(_cursor, "from_assets_id");
                    final int _cursorIndexOfToAssetsId = androidx.room.util.a_2.d(_cursor, "to_assets_id");
                    final int _cursorIndexOfInterestCateId = androidx.room.util.a_2.d(_cursor, "interest_cate_id");
                    final int _cursorIndexOfInterest = androidx.room.util.a_2.d(_cursor, "interest");
                    final int _cursorIndexOfInterestType = androidx.room.util.a_2.d(_cursor, "interest_type");
                    final int _cursorIndexOfInterestReckonType = androidx.room.util.a_2.d(_cursor, "interest_reckon_type");
                    final int _cursorIndexOfIsFunding = androidx.room.util.a_2.d(_cursor, "is_funding");
                    final int _cursorIndexOfImages = androidx.room.util.a_2.d(_cursor, "images");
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
                            _item.setImages(imageConverter.toImageList(_tmp));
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
        return androidx.room.i_2.c(__db, true, new Callable<Integer>() {
            @Override
            @O_2
            public Integer call() throws Exception {
                // The statement comes from deleteByClientStatement and is bound fresh on each
                // call. No values carry over from earlier calls.
                final N.j_2 _stmt = deleteByClientStatement.b();
                int _argIndex = 1;
                _stmt.y(_argIndex, clientId);
                _argIndex = 2;
                _stmt.h0(_argIndex, userId);
                // The outer finally pairs every b() on deleteByClientStatement with an h() on the
                // same statement. This holds even if execution throws. The inner finally runs k()
                // whether or not G() succeeded. Q() is reached only when G() returns.
                try {
                    __db.e();
                    try {
                        final Integer _result = _stmt.G();
                        __db.Q();
                        return _result;
                    } finally {
                        __db.k();
                    }
                } finally {
                    deleteByClientStatement.h(_stmt);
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
        final StringBuilder _stringBuilder = androidx.room.util.f_2.d();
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
        androidx.room.util.f_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append(") AND a.");
        _stringBuilder.append("book_id");
        _stringBuilder.append(" IN(");
        final int _inputSize_1 = bookIds.size();
        androidx.room.util.f_2.a(_stringBuilder, _inputSize_1);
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
        androidx.room.util.f_2.a(_stringBuilder, _inputSize_2);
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
        final C0_2 _statement = C0_2.d(_sql, _argCount);
        int _argIndex = 1;
        _statement.h0(_argIndex, type);
        _argIndex = 2;
        for(Integer _item : interestTypes) {
            _statement.h0(_argIndex, _item.longValue());
            _argIndex++;
        }
        // Each start index counts every slot before it. Any placeholder added to the SQL ahead of
        // these must shift all later indices and _argCount.
        _argIndex = 2 + _inputSize;
        for(Long _item_1 : bookIds) {
            _statement.h0(_argIndex, _item_1.longValue());
            _argIndex++;
        }
        _argIndex = 2 + _inputSize + _inputSize_1;
        _statement.h0(_argIndex, startDay);
        _argIndex = 3+ _inputSize + _inputSize_1;
        _statement.h0(_argIndex, endDay);
        // This is 2 + interest types + 2 (the two day slots) + book ids. With the numbers above,
        // it gives 2 + 2 + 2 + 3 = 9, just after endDay at 8.
        _argIndex = 2 + _inputSize + 2 + _inputSize_1;
        for(Integer _item_2 : interestTypes) {
            _statement.h0(_argIndex, _item_2.longValue());
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = androidx.room.util.b_2.a();
        // The statement is built and bound before this Callable runs and is captured by it. So
        // each call of this method gets its own statement, used for exactly one query.
        return androidx.room.i_2.b(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
            @Override
            @O_2
            public List<BillData> call() throws Exception {
                final Cursor _cursor = androidx.room.util.b_2.f(__db, _statement, false, null);
                try {
                    // The SQL above fixes the column set, so these lookups are not checked for -1
                    // and every column is read unconditionally.
                    final int _cursorIndexOfClientId = androidx.room.util.a_2.e(_cursor, "client_id");
                    final int _cursorIndexOfMoney = androidx.room.util.a_2.e(_cursor, "money");
                    final int _cursorIndexOfType = androidx.room.util.a_2.e(_cursor, "type");
                    final int _cursorIndexOfBookId = androidx.room.util.a_2.e(_cursor, "book_id");
                    final int _cursorIndexOfCateId = androidx.room.util.a_2.e(_cursor, "cate_id");
                    final int _cursorIndexOfSubCateId = androidx.room.util.a_2.e(_cursor, "sub_cate_id");
                    final int _cursorIndexOfDay = androidx.room.util.a_2.e(_cursor, "day");
                    final int _cursorIndexOfDesc = androidx.room.util.a_2.e(_cursor, "desc");
                    final int _cursorIndexOfCreateTime = androidx.room.util.a_2.e(_cursor, "create_time");
                    final int _cursorIndexOfUpdateTime = androidx.room.util.a_2.e(_cursor, "update_time");
                    final int _cursorIndexOfCurrency = androidx.room.util.a_2.e(_cursor, "currency");
                    final int _cursorIndexOfExchangeRateId = androidx.room.util.a_2.e(_cursor, "exchange_rate_id");
                    final int _cursorIndexOfUserId = androidx.room.util.a_2.e(_cursor, "user_id");
                    final int _cursorIndexOfIsDeleted = androidx.room.util.a_2.e(_cursor, "is_deleted");
                    final int _cursorIndexOfStatus = androidx.room.util.a_2.e(_cursor, "status");
                    final int _cursorIndexOfSource = androidx.room.util.a_2.e(_cursor, "source");
                    final int _cursorIndexOfFromAssetsId = androidx.room.util.a_2.e(_cursor, "from_assets_id");
                    final int _cursorIndexOfToAssetsId = androidx.room.util.a_2.e(_cursor, "to_assets_id");
                    final int _cursorIndexOfInterestCateId = androidx.room.util.a_2.e(_cursor, "interest_cate_id");
                    final int _cursorIndexOfInterest = androidx.room.util.a_2.e(_cursor, "interest");
                    final int _cursorIndexOfInterestType = androidx.room.util.a_2.e(_cursor, "interest_type");
                    final int _cursorIndexOfInterestReckonType = androidx.room.util.a_2.e(_cursor, "interest_reckon_type");
                    final int _cursorIndexOfIsFunding = androidx.room.util.a_2.e(_cursor, "is_funding");
                    final int _cursorIndexOfImages = androidx.room.util.a_2.e(_cursor, "images");
                    final int _cursorIndexOfBillName = androidx.room.util.a_2.e(_cursor, "bookName");
                    final int _cursorIndexOfStartDay = androidx.room.util.a_2.e(_cursor, "startDay");
                    final int _cursorIndexOfBillIcon = androidx.room.util.a_2.e(_cursor, "bookIcon");
                    final int _cursorIndexOfCateName = androidx.room.util.a_2.e(_cursor, "title");
                    final int _cursorIndexOfCateBaseIcon = androidx.room.util.a_2.e(_cursor, "baseIcon");
                    final int _cursorIndexOfCateIcon = androidx.room.util.a_2.e(_cursor, "icon");
                    final int _cursorIndexOfSubCateName = androidx.room.util.a_2.e(_cursor, "subTitle");
                    final int _cursorIndexOfSubCateBaseIcon = androidx.room.util.a_2.e(_cursor, "subBaseIcon");
                    final int _cursorIndexOfSubCateIcon = androidx.room.util.a_2.e(_cursor, "subIcon");
                    final int _cursorIndexOfFromAssetsName = androidx.room.util.a_2.e(_cursor, "fromAssetsName");
                    final int _cursorIndexOfToAssetsName = androidx.room.util.a_2.e(_cursor, "toAssetsName");
                    final int _cursorIndexOfInterestTitle = androidx.room.util.a_2.e(_cursor, "interestTitle");
                    final int _cursorIndexOfInterestBaseIcon = androidx.room.util.a_2.e(_cursor, "interestBaseIcon");
                    final int _cursorIndexOfInterestIcon = androidx.room.util.a_2.e(_cursor, "interestIcon");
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
                        _item_3.setImages(imageConverter.toImageList(_tmp));
                        _result.add(_item_3);
                    }
                    return _result;
                } finally {
                    // The cursor is closed first, then M() runs on the statement. Both happen even
                    // when mapping fails, and the statement is not used again afterwards.
                    _cursor.close();
                    _statement.M();
                }
            }
        }, $completion);
    }

    /**
     * Runs clearBillStatement for one client and user and returns the count the statement reports.
     * interestType is passed as long even though the query above binds interest types from Integer
     * values.
     */
    @Override
    public Object clearInterest(final String clientId, final long userId, final long interestType,
            final kotlin.coroutines.Continuation<? super Integer> $completion) {
        return androidx.room.i_2.c(__db, true, new Callable<Integer>() {
            @Override
            @O_2
            public Integer call() throws Exception {
                // The binding order follows the placeholders in the statement, not the parameter
                // order: interestType is slot 1, clientId is slot 2, and userId is slot 3.
                final N.j_2 _stmt = clearBillStatement.b();
                int _argIndex = 1;
                _stmt.h0(_argIndex, interestType);
                _argIndex = 2;
                _stmt.y(_argIndex, clientId);
                _argIndex = 3;
                _stmt.h0(_argIndex, userId);
                // The same pairing as in deleteBillsByClient applies. Each b() on
                // clearBillStatement is matched by h() in the outer finally, and k() runs after
                // execution, whether it succeeded or threw.
                try {
                    __db.e();
                    try {
                        final Integer _result = _stmt.G();
                        __db.Q();
                        return _result;
                    } finally {
                        __db.k();
                    }
                } finally {
                    clearBillStatement.h(_stmt);
                }
            }
        }, $completion);
    }

}
