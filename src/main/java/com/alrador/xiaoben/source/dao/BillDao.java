package com.alrador.xiaoben.source.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.alrador.xiaoben.entity.bill.Bill;
import com.alrador.xiaoben.entity.bill.BillData;
import com.alrador.xiaoben.utils.SpUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Every method takes a Continuation and returns Object, which is how a Kotlin suspend function
 * appears from Java. The real result arrives through the continuation.
 */
@Dao
public interface BillDao {
    /**
     * This projection is shared by the BillData queries. LEFT JOINs keep a bill whose book,
     * category or asset row is gone; the joined columns are then null. The sub category joins only
     * when its parent_id equals the bill's cate_id, so a sub category filed under another category
     * yields null subTitle, subBaseIcon and subIcon. For assets with type_id 6 the name carries
     * the type in brackets: name "A" with type_name "B" gives "A(B)". A null name stays null. Rows
     * pass when type is 1 or 2, or interest_type is 1, 2 or 3. Both day bounds are inclusive. The
     * order ends on client_id, so rows with equal day, create_time and cate_id still come out in a
     * fixed order.
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 " +
            "AND (a.type IN(1, 2) OR a.interest_type in(1,2,3)) " +
            "AND a.book_id = :bookId " +
            "AND a.day >= :start " +
            "AND a.day <= :end " +
            "ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectBillsByTimeInRange(long bookId, long start, long end,
                                    @NotNull Continuation<? super List<BillData>> continuation);

    /**
     * IFNULL only turns a null day in a matching row into 0. With no matching row, the query
     * returns no row at all. A descending sort in SQLite puts nulls last, so a null day is
     * returned only when every matching day is null. An empty bookIds list matches no row.
     */
    @Query("SELECT IFNULL(a.day, 0) FROM bill a " +
            "WHERE a.is_deleted = 0 " +
            "AND a.book_id IN(:bookIds) " +
            "ORDER BY a.day DESC LIMIT 1;")
    @Nullable
    Object selectLatestBillDay(@NotNull List<Long> bookIds, @NotNull Continuation<? super Long> continuation);

    /**
     * An ascending sort in SQLite puts nulls before all values. One matching row with a null day
     * therefore makes this return 0 instead of the earliest real day.
     */
    @Query("SELECT IFNULL(a.day, 0) FROM bill a " +
            "WHERE a.is_deleted = 0 " +
            "AND a.book_id IN(:bookIds) " +
            "ORDER BY a.day ASC LIMIT 1;")
    @Nullable
    Object selectEarliestBillDay(@NotNull List<Long> bookIds, @NotNull Continuation<? super Long> continuation);

    /**
     * The interest fields go back to zero. A status of 1 becomes 2, and any other status is kept.
     * The row is matched by client_id and user_id only, so soft-deleted rows change too. The
     * result is the number of rows changed, 0 for an unknown id.
     */
    @Query("UPDATE bill SET " +
            "interest_cate_id = 0, " +
            "interest = 0.0, " +
            "interest_type = 0, " +
            "interest_reckon_type = 0, " +
            "status = CASE WHEN status = 1 THEN 2 ELSE status END, " +
            "update_time = :time " +
            "WHERE client_id = :clientId AND user_id = :userId;")
    @Nullable
    Object clearInterest(@NotNull String clientId, long userId, long time, @NotNull Continuation<? super Integer> continuation);

    /**
     * This read filters on status, not is_deleted: rows soft-deleted by deleteBillData drop out
     * because their status is 3. The result holds plain Bill rows without joined names.
     */
    @Query("SELECT a.* FROM bill a " +
            "WHERE a.status != 3 AND a.book_id = :bookId")
    @Nullable
    Object selectActiveBillsInBook(long bookId, @NotNull Continuation<? super List<Bill>> continuation);

    /**
     * Returns at most three bills with the largest money. images != '' drops both empty and null
     * images, since a comparison with null is never true. Only type is tested, not interest_type.
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 " +
            "AND a.type = :type " +
            "AND a.book_id = :bookId " +
            "AND a.day >= :start " +
            "AND a.day <= :end " +
            "AND a.images != '' " +
            "ORDER BY a.money DESC LIMIT 3;")
    @Nullable
    Object selectTopImageBills(long bookId, int type, long start, long end, @NotNull Continuation<? super List<BillData>> continuation);

    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 AND " +
            "(a.type IN(1, 2) OR a.interest_type IN(1, 2, 3)) AND " +
            "a.book_id IN(:bookIds) AND " +
            "a.day >= :start AND " +
            "a.day <= :end " +
            "ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectBillsByTimeInRangeType(@NotNull List<Long> bookIds, long start, long end,
                                        @NotNull Continuation<? super List<BillData>> continuation);

    /**
     * Both branches require the same is_funding. The filter therefore reads as (type 1 or
     * interest_type 1 or 3) and is_funding equal to isFunding, bound as 1 or 0. create_time is not
     * in the order, so bills on the same day sort by cate_id and then client_id.
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 " +
            "AND a.book_id IN(:bookIds) " +
            "AND a.day >= :start " +
            "AND a.day <= :end " +
            "AND a.cate_id = :cateId " +
            "AND ((a.type = 1 AND a.is_funding = :isFunding) OR (a.interest_type in (1, 3) AND a.is_funding = :isFunding)) " +
            "AND a.user_id = :userId " +
            "ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectBillsByCateAndFunding(@NotNull List<Long> bookIds, long start,
                                       long end, long cateId, boolean isFunding, long userId,
                                       @NotNull Continuation<? super List<BillData>> continuation);

    /**
     * Unlike the other ranges, end is exclusive here: a row whose day equals end is left out.
     * There is no book filter, so every book of the user counts.
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 " +
            "AND a.type IN(1, 2) " +
            "AND a.day >= :start " +
            "AND a.day < :end " +
            "AND a.user_id = :userId " +
            "AND a.is_deleted=:isDeleted " +
            "ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectAnalyzeByTime(long start, long end, long userId, boolean isDeleted,
                               @NotNull Continuation<? super List<BillData>> continuation);

    /**
     * Category 12 is left out. An empty interestTypes list matches nothing, which leaves only the
     * type test. Sorting by cate_id first keeps each category's bills together.
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 " +
            "AND a.cate_id != 12 " +
            "AND (a.type = :type OR a.interest_type IN(:interestTypes)) " +
            "AND a.book_id IN(:bookIds) " +
            "AND a.day >= :start " +
            "AND a.day <= :end " +
            "ORDER BY a.cate_id ASC, a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectBillsByBooksAndType(@NotNull List<Long> bookIds, int type, @NotNull List<Integer> interestTypes,
                                     long start, long end,
                                     @NotNull Continuation<? super List<BillData>> continuation);

    /**
     * Kotlin callers may leave out userId; DefaultImpls then supplies it.
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 " +
            "AND (a.type = :type OR a.interest_type IN(:interestTypes)) " +
            "AND a.book_id IN(:bookIds) " +
            "AND a.day >= :start " +
            "AND a.day <= :end " +
            "AND a.user_id = :userId " +
            "ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectByTimeAndType(@NotNull List<Long> bookIds, int type, @NotNull List<Integer> interestTypes,
                               long start, long end, long userId,
                               @NotNull Continuation<? super List<BillData>> continuation);

    /**
     * Sorting by cate_id and then sub_cate_id keeps each sub category together inside its
     * category.
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 " +
            "AND a.cate_id != 12 " +
            "AND (a.type = :type OR a.interest_type IN(:interestTypes)) " +
            "AND a.book_id IN(:bookIds) " +
            "AND a.day >= :start " +
            "AND a.day <= :end " +
            "ORDER BY a.cate_id ASC, a.sub_cate_id ASC, a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectBillsByBooksAndTypeOrderBySubCate(@NotNull List<Long> bookIds, int type, @NotNull List<Integer> interestTypes,
                                                   long start, long end,
                                                   @NotNull Continuation<? super List<BillData>> continuation);

    /**
     * Each row sorts by interest when its interest_type is in interestTypes, and by money
     * otherwise. For example, a row with money 100 and interest 5 whose interest_type is listed
     * sorts as 5, below a plain bill of 6.
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 " +
            "AND a.cate_id != 12 " +
            "AND (a.type = :type OR a.interest_type IN(:interestTypes)) " +
            "AND a.book_id IN(:bookIds) " +
            "AND a.day >= :start " +
            "AND a.day <= :end " +
            "ORDER BY CASE WHEN a.interest_type IN(:interestTypes) THEN a.interest ELSE a.money END DESC, a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectBillsByBooksAndTypeOrderByAmount(@NotNull List<Long> bookIds, int type, @NotNull List<Integer> interestTypes,
                                                  long start, long end,
                                                  @NotNull Continuation<? super List<BillData>> continuation);

    /**
     * This matches selectBillsByBooksAndTypeOrderByAmount except that type is a list. An empty
     * type list leaves only the rows matched by interestTypes.
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 " +
            "AND a.cate_id != 12 " +
            "AND (a.type IN(:type) OR a.interest_type IN(:interestTypes)) " +
            "AND a.book_id IN(:bookIds) " +
            "AND a.day >= :start " +
            "AND a.day <= :end " +
            "ORDER BY CASE WHEN a.interest_type IN(:interestTypes) THEN a.interest ELSE a.money END DESC, a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectBillsByBooksAndTypesOrderByAmount(@NotNull List<Long> bookIds, @NotNull List<Integer> type,
                                                   @NotNull List<Integer> interestTypes, long start, long end,
                                                   @NotNull Continuation<? super List<BillData>> continuation);

    /**
     * The asset is matched on either side of the bill. No user or type filter applies, and both
     * day bounds are inclusive.
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 " +
            "AND (a.from_assets_id = :assetsId OR a.to_assets_id = :assetsId) " +
            "AND a.day >= :start AND a.day <= :end " +
            "ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectAssetsBills(long assetsId, long start, long end,
                             @NotNull Continuation<? super List<BillData>> continuation);

    /**
     * A bill counts when either asset id is above zero, so 0 means no asset link on that side.
     */
    @Query("SELECT DISTINCT a.* FROM bill a " +
            "WHERE a.is_deleted = 0 AND a.user_id = :userId " +
            "AND (a.from_assets_id > 0 OR a.to_assets_id > 0) " +
            "ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectBillsContainAssets(long userId, @NotNull Continuation<? super List<Bill>> continuation);

    /**
     * There is no user or date filter. One list serves both sides of the bill.
     */
    @Query("SELECT DISTINCT a.* FROM bill a " +
            "WHERE a.is_deleted = 0 " +
            "AND (a.from_assets_id IN(:assetsIds) OR a.to_assets_id IN(:assetsIds)) " +
            "ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectBillsByAssets(@NotNull List<Long> assetsIds, @NotNull Continuation<? super List<Bill>> continuation);

    /**
     * This is the same match as selectAssetsBills but without a day range, so all days are
     * returned.
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 " +
            "AND (a.from_assets_id = :assetsId OR a.to_assets_id = :assetsId) " +
            "ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectBillsByAssetId(long assetsId, @NotNull Continuation<? super List<BillData>> continuation);

    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 " +
            "AND a.book_id IN(:bookIds) " +
            "AND a.day >= :start " +
            "AND a.day <= :end " +
            "AND ((a.type = 1 AND a.is_funding = :isFunding) OR (a.interest_type in (1, 3) AND a.is_funding = :isFunding)) " +
            "AND a.user_id = :userId " +
            "ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectBillsByBooksAndFunding(@NotNull List<Long> bookIds, long start, long end,
                                        boolean isFunding, long userId,
                                        @NotNull Continuation<? super List<BillData>> continuation);

    /**
     * cateId matches either the bill's category or its interest category. No type or user filter
     * applies.
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 " +
            "AND a.book_id IN(:bookIds) " +
            "AND a.day >= :start " +
            "AND a.day <= :end " +
            "AND (a.cate_id = :cateId OR a.interest_cate_id = :cateId) " +
            "ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectBillDataByCateOrInterest(@NotNull List<Long> bookIds, long start, long end,
                                          long cateId,
                                          @NotNull Continuation<? super List<BillData>> continuation);

    /**
     * sub_cate_id must also match the bill's own sub category, even when the category match came
     * through interest_cate_id.
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 " +
            "AND a.book_id IN(:bookIds) " +
            "AND a.day >= :start " +
            "AND a.day <= :end " +
            "AND (a.cate_id = :cateId OR a.interest_cate_id = :cateId) " +
            "AND a.sub_cate_id = :subCateId " +
            "ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectBillDataByCateOrInterestAndSubCate(@NotNull List<Long> bookIds, long start, long end,
                                                    long cateId, long subCateId,
                                                    @NotNull Continuation<? super List<BillData>> continuation);

    /**
     * An empty clientIds list returns an empty list. Rows of other users with the same client id
     * are left out.
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 AND " +
            "a.client_id IN(:clientIds) " +
            "AND a.user_id = :userId " +
            "ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectBillsByClientIds(@NotNull List<String> clientIds, long userId,
                                  @NotNull Continuation<? super List<BillData>> continuation);

    /**
     * If several rows share the client id for one user, LIMIT 1 picks the one with the latest day.
     * With no match, Room yields null.
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 AND " +
            "a.client_id = :clientId " +
            "AND a.user_id = :userId " +
            "ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC LIMIT 1;")
    @Nullable
    Object selectBillDataByClientId(@NotNull String clientId, long userId,
                                    @NotNull Continuation<? super BillData> continuation);

    /**
     * Both cateId and subCateId must match, on top of the funding filter used by
     * selectBillsByCateAndFunding.
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 " +
            "AND a.book_id IN(:bookIds) " +
            "AND a.day >= :start " +
            "AND a.day <= :end " +
            "AND a.cate_id = :cateId " +
            "AND a.sub_cate_id = :subCateId " +
            "AND ((a.type = 1 AND a.is_funding = :isFunding) OR (a.interest_type in (1, 3) AND a.is_funding = :isFunding)) " +
            "AND a.user_id = :userId " +
            "ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectBillsByCateAndSubCate(@NotNull List<Long> bookIds, long start, long end,
                                       long cateId, long subCateId, boolean isFunding,
                                       long userId, @NotNull Continuation<? super List<BillData>> continuation);

    /**
     * This uses the same filter as the book-scoped selectByTimeAndType, but across every book of
     * the user.
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 " +
            "AND (a.type = :type OR a.interest_type IN(:interestTypes))  " +
            "AND a.day >= :start " +
            "AND a.day <= :end " +
            "AND a.user_id = :userId " +
            "ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectByTimeAndType(int type, @NotNull List<Integer> interestTypes, long start, long end, long userId,
                               @NotNull Continuation<? super List<BillData>> continuation);

    /**
     * onConflict 1 is OnConflictStrategy.REPLACE. A bill whose primary key already exists is
     * deleted and inserted again from this object, so every column takes the new object's value.
     * The result is the row id of the inserted row.
     */
    @Insert(onConflict = 1)
    @Nullable
    Object insertBill(@NotNull Bill bill, @NotNull Continuation<? super Long> continuation);

    /**
     * The same REPLACE rule applies to each element, and the returned ids follow the order of the
     * list.
     */
    @Insert(onConflict = 1)
    @Nullable
    Object insertBills(@NotNull List<Bill> bills, @NotNull Continuation<? super List<Long>> continuation);

    /**
     * Deletes by the primary key of the given Bill, and returns the number of rows removed, 0 if
     * none.
     */
    @Delete(entity = Bill.class)
    @Nullable
    Object removeBill(@NotNull Bill bill, @NotNull Continuation<? super Integer> continuation);

    @Delete
    @Nullable
    Object removeBills(@NotNull List<Bill> list, @NotNull Continuation<? super Integer> continuation);

    /**
     * Updates by primary key, writing every column from the object, and returns the number of rows
     * changed.
     */
    @Update
    @Nullable
    Object updateBill(@NotNull Bill bill, @NotNull Continuation<? super Integer> continuation);

    @Update
    @Nullable
    Object updateBills(@NotNull List<Bill> bills, @NotNull Continuation<? super Integer> continuation);

    /**
     * status keeps 0 or 4 as it is and takes :status otherwise, so this update never moves a row
     * out of those two values. desc is quoted with backticks because DESC is an SQL keyword.
     * Asset, interest, images and is_funding columns are left as they are; updateBillDetail writes
     * those too.
     */
    @Query("UPDATE bill SET " +
            "money = :money, " +
            "type = :type, " +
            "book_id = :bookId, " +
            "sub_cate_id = :subCateId, " +
            "cate_id = :cateId, " +
            "day = :day, " +
            "`desc` = :desc, " +
            "update_time = :time, " +
            "status = CASE WHEN status IN(0, 4) THEN status ELSE :status END " +
            "WHERE client_id = :clientId AND user_id = :userId;")
    @Nullable
    Object updateBillData(@NotNull String clientId, long userId, double money, int type,
                          long bookId, long subCateId, long cateId, long day, @Nullable String desc,
                          int status, long time, @NotNull Continuation<? super Integer> continuation);

    /**
     * The status rule is the same as in updateBillData. Every asset and interest column is
     * overwritten, so a caller that only edits money must still pass the current values. isFunding
     * is an int here, while the queries bind it as a boolean that Room stores as 1 or 0, so pass 1
     * or 0.
     */
    @Query("UPDATE bill SET " +
            "money = :money, " +
            "type = :type, " +
            "book_id = :bookId, " +
            "sub_cate_id = :subCateId, " +
            "cate_id = :cateId, " +
            "day = :day, " +
            "`desc` = :desc, " +
            "update_time = :time, " +
            "status = CASE WHEN status IN(0, 4) THEN status ELSE :status END, " +
            "to_assets_id = :toAssetsId, " +
            "from_assets_id = :fromAssetsId, " +
            "interest_cate_id = :interestCateId, " +
            "interest = :interest, " +
            "interest_type = :interestType, " +
            "interest_reckon_type = :interestReckonType, " +
            "images = :images,  " +
            "is_funding = :isFunding " +
            "WHERE client_id = :clientId AND user_id = :userId;")
    @Nullable
    Object updateBillDetail(@NotNull String clientId, long userId, double money, int type,
                            long bookId, long subCateId, long cateId, long day, @Nullable String desc,
                            int status, long time, long toAssetsId, long fromAssetsId, double interest,
                            int interestType, int interestReckonType, int isFunding, long interestCateId,
                            @NotNull String images, @NotNull Continuation<? super Integer> continuation);

    /**
     * Hard delete of every row in the book, including soft-deleted ones, with no user filter.
     */
    @Query("DELETE FROM bill WHERE book_id = :bookId;")
    @Nullable
    Object deleteBillByBookId(long bookId, @NotNull Continuation<? super Integer> continuation);

    /**
     * Hard delete of rows on either side of the asset, so a transfer between this asset and
     * another is removed as well.
     */
    @Query("DELETE FROM bill WHERE from_assets_id = :assetId OR to_assets_id = :assetId;")
    @Nullable
    Object deleteBillByAssetId(long assetId, @NotNull Continuation<? super Integer> continuation);

    /**
     * Hard delete of one bill, scoped to the user so that equal client ids of other users stay.
     */
    @Query("DELETE FROM bill WHERE client_id = :clientId AND user_id = :userId;")
    @Nullable
    Object deleteBillByClientId(@NotNull String clientId, long userId,
                                @NotNull Continuation<? super Integer> continuation);

    /**
     * Hard delete by cate_id only; rows that match only through interest_cate_id are kept.
     */
    @Query("DELETE FROM bill WHERE cate_id = :cateId")
    @Nullable
    Object deleteBillByCateId(long cateId, @NotNull Continuation<? super Integer> continuation);

    /**
     * Hard delete by sub category, whatever the parent cate_id.
     */
    @Query("DELETE FROM bill WHERE sub_cate_id = :subCateId")
    @Nullable
    Object deleteBillBySubCateId(long subCateId, @NotNull Continuation<? super Integer> continuation);

    /**
     * Soft delete: the row stays, and is_deleted = 1 and status = 3 are set together. Most reads
     * filter on is_deleted = 0, while selectActiveBillsInBook and selectBillMonths filter on
     * status != 3. Both columns must keep changing together for those reads to agree.
     */
    @Query("UPDATE bill SET is_deleted = 1, status = 3, update_time = :time " +
            "WHERE client_id = :clientId AND user_id = :userId;")
    @Nullable
    Object deleteBillData(@NotNull String clientId, long userId, long time,
                          @NotNull Continuation<? super Integer> continuation);

    /**
     * Returns only rows with source equal to 1, for one user, within an inclusive day range.
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 AND " +
            "a.source = 1 AND " +
            "a.user_id = :userId AND " +
            "a.day >= :start AND a.day <= :end " +
            "ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;")
    @Nullable
    Object selectSourceBills(long userId, long start, long end,
                             @NotNull Continuation<? super List<BillData>> continuation);

    /**
     * Null images are not counted, since a comparison with null is never true.
     */
    @Query("SELECT COUNT() FROM bill WHERE is_deleted = 0 AND user_id = :userId AND images != '';")
    @Nullable
    Object getBillImageCount(long userId, @NotNull Continuation<? super Integer> continuation);

    /**
     * Counts the same rows selectSourceBills returns, but without a day range.
     */
    @Query("SELECT COUNT() FROM bill WHERE source = 1 AND is_deleted = 0 AND user_id = :userId")
    @Nullable
    Object countSourceBills(long userId, @NotNull Continuation<? super Integer> continuation);

    /**
     * SQLite counts substr positions from 1, and a start of 0 returns one character fewer, so this
     * keeps the first six characters of day as text: a day of 12345678 groups under "123456". Only
     * rows with status other than 3 and type 1 or 2 count, whatever is_deleted holds. Keys come
     * newest first.
     */
    @Query("SELECT substr(a.day, 0, 7) AS dayStr " +
            "FROM bill a WHERE a.status != 3 AND a.type IN(1, 2) AND a.book_id IN(:bookIds) " +
            "GROUP BY dayStr ORDER BY dayStr DESC;")
    @Nullable
    Object selectBillMonths(@NotNull List<Long> bookIds,
                            @NotNull Continuation<? super List<String>> continuation);

    /**
     * The only status filter is status != 1 and there is no is_deleted test, so soft-deleted rows
     * with status 3 are included.
     */
    @Query("SELECT * FROM bill " +
            "WHERE user_id = :userId AND status != 1 " +
            "ORDER BY day DESC, cate_id ASC, client_id ASC;")
    @Nullable
    Object selectBillsByUserId(long userId, @NotNull Continuation<? super List<Bill>> continuation);

    /**
     * The raw query must select columns whose names match BillData fields, as the fixed queries do
     * with their aliases. Room cannot check a raw query at build time.
     */
    @RawQuery
    @Nullable
    Object queryBillsData(@NotNull SupportSQLiteQuery sqlQuery, @NotNull Continuation<? super List<BillData>> continuation);

    @RawQuery
    @Nullable
    Object queryBills(@NotNull SupportSQLiteQuery sqlQuery, @NotNull Continuation<? super List<BillData>> continuation);

    @RawQuery
    @Nullable
    Object queryBillDataList(@NotNull SupportSQLiteQuery sqlQuery, @NotNull Continuation<? super List<BillData>> continuation);

    /**
     * money is compared with =, so it must equal the stored double exactly: 0.1 + 0.2 does not
     * match a stored 0.3. Only the latest match is returned.
     */
    @Query("SELECT DISTINCT a.*, " +
            "b.name AS bookName, b.start_day AS startDay, b.icon AS bookIcon, " +
            "c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, " +
            "d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon, " +
            "CASE WHEN e.type_id = 6 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS fromAssetsName, " +
            "CASE WHEN f.type_id = 6 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS toAssetsName, " +
            "g.title AS interestTitle, g.base_icon AS interestBaseIcon, g.icon AS interestIcon " +
            "FROM bill a " +
            "LEFT JOIN book b ON b.id = a.book_id " +
            "LEFT JOIN category c ON a.cate_id = c.id " +
            "LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id " +
            "LEFT JOIN assets e ON e.id = a.from_assets_id " +
            "LEFT JOIN assets f ON f.id = a.to_assets_id " +
            "LEFT JOIN category g ON a.interest_cate_id = g.id " +
            "WHERE a.is_deleted = 0 AND a.user_id = :userId" +
            " AND a.type = :type AND a.day >= :start AND a.day <= :end AND a.money = :money" +
            " ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC LIMIT 1;")
    @Nullable
    Object selectBillByTypeAndMoney(int type, double money, long start, long end, long userId,
                                    @NotNull Continuation<? super BillData> continuation);

    // Bridges for calls that leave out arguments; a missing user id means the current user.
    public static final class DefaultImpls {
        public static Object selectByTimeAndType$default(BillDao dao, List bookIds, int type, List interestTypes, long start,
                                                         long end, long userId, Continuation continuation, int mask, Object marker) {
            // A non-null marker means the call came through super with default arguments, which
            // these bridges refuse.
            if (marker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: selectByTimeAndType");
            }
            // Kotlin sets bit n of mask when the n-th argument after the dao is left out. userId
            // is at index 5 here, so its bit is 32. If a parameter is added or moved in the
            // interface method, these masks must move with it.
            long uid = (mask & 32) != 0 ? SpUtil.INSTANCE.getUserId() : userId;
            return dao.selectByTimeAndType(bookIds, type, interestTypes, start, end, uid, continuation);
        }

        public static Object selectByTimeAndType$default(BillDao dao, int type, List interestTypes, long start,
                                                         long end, long userId, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: selectByTimeAndType");
            }
            // In this overload userId is at index 4, so its bit is 16.
            long uid = (mask & 16) != 0 ? SpUtil.INSTANCE.getUserId() : userId;
            return dao.selectByTimeAndType(type, interestTypes, start, end, uid, continuation);
        }

        public static Object selectAnalyzeByTime$default(BillDao dao, long start, long end, long userId,
                                                         boolean isDeleted, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: selectAnalyzeByTime");
            }
            // userId is at index 2 (bit 4) and isDeleted is at index 3 (bit 8).
            long uid = (mask & 4) != 0 ? SpUtil.INSTANCE.getUserId() : userId;
            // A left-out isDeleted becomes false, which Room binds as 0.
            boolean deleted = (mask & 8) != 0 ? false : isDeleted;
            return dao.selectAnalyzeByTime(start, end, uid, deleted, continuation);
        }

        public static Object getBillImageCount$default(BillDao dao, long userId, Continuation continuation, int mask,
                                                       Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getBillImageCount");
            }
            // userId is the only argument, at index 0, so its bit is 1.
            long uid = (mask & 1) != 0 ? SpUtil.INSTANCE.getUserId() : userId;
            return dao.getBillImageCount(uid, continuation);
        }
    }
}
