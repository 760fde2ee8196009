package com.alrador.xiaoben.source.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.O_2;
import androidx.room.C0_2;
import androidx.room.J0_2;
import androidx.room.RoomDatabase;
import androidx.room.i_2;
import androidx.room.u_2;
import androidx.room.v_2;
import androidx.room.util.a_2;
import androidx.room.util.b_2;
import androidx.room.util.f_2;

import com.alrador.xiaoben.database.converter.BillImgListConverter;
import com.alrador.xiaoben.entity.bill.Bill;
import com.alrador.xiaoben.entity.bill.BillData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

// Room-generated access to bills, reading them together with their book, category and asset details.
public final class BillDaoImpl implements BillDao {
    /**
     * Both queries share this converter to turn the stored images text into a list of strings.
     */
    private final BillImgListConverter imageConverter = new BillImgListConverter();
    private final RoomDatabase database;
    private final v_2<Bill> insertionAdapter;
    private final u_2<Bill> deletionAdapter;
    private final u_2<Bill> updateAdapter;
    private final J0_2 deleteByBookStatement;
    private final J0_2 clearBookStatement;
    private final J0_2 deleteByAssetsStatement;
    private final J0_2 deleteByBookStatement2;

    @Override
    public Object queryBills(final N.b_2 query, final Continuation<? super List<BillData>> $completion
    ) {
        final CancellationSignal _cancellationSignal = b_2.a();
        return i_2.b(database, false, _cancellationSignal, new Callable<List<BillData>>() {
            @Override
            @O_2
            public List<BillData> call() throws Exception {
                final Cursor _cursor = b_2.f(database, query, false, null);
                try {
                    final int _cursorIndexOfBookName = a_2.d(_cursor, "bookName");
                    final int _cursorIndexOfStartDay = a_2.d(_cursor, "startDay");
                    final int _cursorIndexOfBookIcon = a_2.d(_cursor, "bookIcon");
                    final int _cursorIndexOfTitle = a_2.d(_cursor, "title");
                    final int _cursorIndexOfBaseIcon = a_2.d(_cursor, "baseIcon");
                    final int _cursorIndexOfIcon = a_2.d(_cursor, "icon");
                    final int _cursorIndexOfSubTitle = a_2.d(_cursor, "subTitle");
                    final int _cursorIndexOfSubBaseIcon = a_2.d(_cursor, "subBaseIcon");
                    final int _cursorIndexOfSubIcon = a_2.d(_cursor, "subIcon");
                    final int _cursorIndexOfFromAssetsName = a_2.d(_cursor, "fromAssetsName");
                    final int _cursorIndexOfToAssetsName = a_2.d(_cursor, "toAssetsName");
                    final int _cursorIndexOfInterestTitle = a_2.d(_cursor, "interestTitle");
                    final int _cursorIndexOfInterestBaseIcon = a_2.d(_cursor, "interestBaseIcon");
                    final int _cursorIndexOfInterestIcon = a_2.d(_cursor, "interestIcon");
                    final int _cursorIndexOfClientId = a_2.d(_cursor, "client_id");
                    final int _cursorIndexOfMoney = a_2.d(_cursor, "money");
                    final int _cursorIndexOfType = a_2.d(_cursor, "type");
                    final int _cursorIndexOfBookId = a_2.d(_cursor, "book_id");
                    final int _cursorIndexOfCateId = a_2.d(_cursor, "cate_id");
                    final int _cursorIndexOfSubCateId = a_2.d(_cursor, "sub_cate_id");
                    final int _cursorIndexOfDay = a_2.d(_cursor, "day");
                    final int _cursorIndexOfDesc = a_2.d(_cursor, "desc");
                    final int _cursorIndexOfCreateTime = a_2.d(_cursor, "create_time");
                    final int _cursorIndexOfUpdateTime = a_2.d(_cursor, "update_time");
                    final int _cursorIndexOfCurrency = a_2.d(_cursor, "currency");
                    final int _cursorIndexOfExchangeRateId = a_2.d(_cursor, "exchange_rate_id");
                    final int _cursorIndexOfUserId = a_2.d(_cursor, "user_id");
                    final int _cursorIndexOfDeleted = a_2.d(_cursor, "is_deleted");
                    final int _cursorIndexOfStatus = a_2.d(_cursor, "status");
                    final int _cursorIndexOfSource = a_2.d(_cursor, "source");
                    final int _cursorIndexOfFromAssetsId = a_2.d(_cursor, "from_assets_id");
                    final int _cursorIndexOfToAssetsId = a_2.d(_cursor, "to_assets_id");
                    final int _cursorIndexOfInterestCateId = a_2.d(_cursor, "interest_cate_id");
                    final int _cursorIndexOfInterest = a_2.d(_cursor, "interest");
                    final int _cursorIndexOfInterestType = a_2.d(_cursor, "interest_type");
                    final int _cursorIndexOfInterestReckonType = a_2.d(_cursor, "interest_reckon_type");
                    final int _cursorIndexOfFunding = a_2.d(_cursor, "is_funding");
                    final int _cursorIndexOfImages = a_2.d(_cursor, "images");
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
                            final List<String> _tmpImages;
                            final String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfImages)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfImages);
                            }
                            _tmpImages = imageConverter.fromJson(_tmp_2);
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
        return i_2.c(database, true,  new Callable<Integer>() {
            @Override
            @O_2
            public Integer call() throws Exception {
                final N.j_2 _stmt = deleteByBookStatement2.b();
                int _argIndex = 1;
                _stmt.h0(_argIndex, cateId);
                try {
                    database.e();
                    try {
                        // If the statement throws, the call after it is skipped, and the inner
                        // finally still runs before the exception leaves.
                        final Integer _result = _stmt.G();
                        database.Q();
                        return _result;
                    } finally {
                        database.k();
                    }
                } finally {
                    // This runs after the inner finally whether the delete succeeded or threw.
                    // deleteByBookStatement2.h therefore always receives the _stmt taken from it
                    // above.
                    deleteByBookStatement2.h(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object selectBillsByFundingInBooks(final List<Long> bookIds, final long start,
            final long end, final boolean fundingType, final long userId,
            final Continuation<? super List<BillData>> $completion) {
        final StringBuilder _stringBuilder = f_2.d();
        // The LEFT JOINs keep a bill even when its book, category, subcategory, asset or interest
        // category row is missing. The aliased columns then come back NULL, which is why each of
        // them is null-checked when it is read. The subcategory join also requires d.parent_id to
        // equal a.cate_id. A sub_cate_id that is not a child of the bill's own category therefore
        // yields NULL subTitle, subBaseIcon and subIcon.
        _stringBuilder.append("SELECT DISTINCT a.*, b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon FROM bill a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id LEFT JOIN assets e ON e.id = a.from_assets_id LEFT JOIN assets f ON f.id = a.to_assets_id LEFT JOIN category g ON a.interest_cate_id = g.id WHERE a.is_deleted = 0 AND a.book_id IN(");
        final int _inputSize = bookIds.size();
        // The argument count and the binding loop assume exactly _inputSize placeholders between
        // these parentheses, one per book id. Those placeholders take positions 1 to _inputSize.
        f_2.a(_stringBuilder, _inputSize);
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
        final C0_2 _statement = C0_2.d(_sql, _argCount);
        int _argIndex = 1;
        for (long _item : bookIds) {
            _statement.h0(_argIndex, _item);
            _argIndex++;
        }
        // After the id loop the next free position is _inputSize + 1. Setting it explicitly keeps
        // start, end, the flags and userId aligned with their placeholders, including when bookIds
        // is empty.
        _argIndex = 1 + _inputSize;
        _statement.h0(_argIndex, start);
        _argIndex++;
        _statement.h0(_argIndex, end);
        _argIndex++;
        final int _tmp = fundingType ? 1 : 0;
        _statement.h0(_argIndex, _tmp);
        _argIndex++;
        // This is the second copy of the flag, for the interest_type branch. True gives 1 and
        // false gives 0, the same integer form in which is_funding is read back below.
        final int _tmp_1 = fundingType ? 1 : 0;
        _statement.h0(_argIndex, _tmp_1);
        _argIndex++;
        _statement.h0(_argIndex, userId);
        final CancellationSignal _cancellationSignal = b_2.a();
        return i_2.b(database, false,  _cancellationSignal, new Callable<List<BillData>>() {
            @Override
            @O_2
            public List<BillData> call() throws Exception {
                final Cursor _cursor = b_2.f(database, _statement, false, null);
                try {
                    // These indexes are used below without a -1 check, so every name listed here
                    // must be a column of the SELECT above. The bill columns come from a.* and the
                    // rest come from the aliases.
                    final int _cursorIndexOfClientId = a_2.e(_cursor, "client_id");
                    final int _cursorIndexOfMoney = a_2.e(_cursor, "money");
                    final int _cursorIndexOfType = a_2.e(_cursor, "type");
                    final int _cursorIndexOfBookId = a_2.e(_cursor, "book_id");
                    final int _cursorIndexOfCateId = a_2.e(_cursor, "cate_id");
                    final int _cursorIndexOfSubCateId = a_2.e(_cursor, "sub_cate_id");
                    final int _cursorIndexOfDay = a_2.e(_cursor, "day");
                    final int _cursorIndexOfDesc = a_2.e(_cursor, "desc");
                    final int _cursorIndexOfCreateTime = a_2.e(_cursor, "create_time");
                    final int _cursorIndexOfUpdateTime = a_2.e(_cursor, "update_time");
                    final int _cursorIndexOfCurrency = a_2.e(_cursor, "currency");
                    final int _cursorIndexOfExchangeRateId = a_2.e(_cursor, "exchange_rate_id");
                    final int _cursorIndexOfUserId = a_2.e(_cursor, "user_id");
                    final int _cursorIndexOfDeleted = a_2.e(_cursor, "is_deleted");
                    final int _cursorIndexOfStatus = a_2.e(_cursor, "status");
                    final int _cursorIndexOfSource = a_2.e(_cursor, "source");
                    final int _cursorIndexOfFromAssetsId = a_2.e(_cursor, "from_assets_id");
                    final int _cursorIndexOfToAssetsId = a_2.e(_cursor, "to_assets_id");
                    final int _cursorIndexOfInterestCateId = a_2.e(_cursor, "interest_cate_id");
                    final int _cursorIndexOfInterest = a_2.e(_cursor, "interest");
                    final int _cursorIndexOfInterestType = a_2.e(_cursor, "interest_type");
                    final int _cursorIndexOfInterestReckonType = a_2.e(_cursor, "interest_reckon_type");
                    final int _cursorIndexOfFunding = a_2.e(_cursor, "is_funding");
                    final int _cursorIndexOfImages = a_2.e(_cursor, "images");
                    final int _cursorIndexOfBookName = a_2.e(_cursor, "bookName");
                    final int _cursorIndexOfStartDay = a_2.e(_cursor, "startDay");
                    final int _cursorIndexOfBookIcon = a_2.e(_cursor, "bookIcon");
                    final int _cursorIndexOfTitle = a_2.e(_cursor, "title");
                    final int _cursorIndexOfBaseIcon = a_2.e(_cursor, "baseIcon");
                    final int _cursorIndexOfIcon = a_2.e(_cursor, "icon");
                    final int _cursorIndexOfSubTitle = a_2.e(_cursor, "subTitle");
                    final int _cursorIndexOfSubBaseIcon = a_2.e(_cursor, "subBaseIcon");
                    final int _cursorIndexOfSubIcon = a_2.e(_cursor, "subIcon");
                    final int _cursorIndexOfFromAssetsName = a_2.e(_cursor, "fromAssetsName");
                    final int _cursorIndexOfToAssetsName = a_2.e(_cursor, "toAssetsName");
                    final int _cursorIndexOfInterestTitle = a_2.e(_cursor, "interestTitle");
                    final int _cursorIndexOfInterestBaseIcon = a_2.e(_cursor, "interestBaseIcon");
                    final int _cursorIndexOfInterestIcon = a_2.e(_cursor, "interestIcon");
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
                        final List<String> _tmpImages;
                        final String _tmp_4;
                        // This is the same images handling as in queryBills. NULL goes to the
                        // converter as null, and the converter's result is stored as is.
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfImages);
                        }
                        _tmpImages = imageConverter.fromJson(_tmp_4);
                        _item_1.setImages(_tmpImages);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // The cursor is closed first and _statement.M() follows. Both run even if
                    // mapping a row throws.
                    _cursor.close();
                    _statement.M();
                }
            }
        }, $completion);
    }
}
