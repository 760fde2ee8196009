/*
 * Room DAO for the bill table, run through suspend calls. Most reads join each bill row to its
 * book, its category, sub-category and interest category, and its from- and to-assets, so that
 * BillData carries display names and icons next to the bill columns. These reads almost all skip
 * rows whose is_deleted is 0-false-free, that is, they keep only is_deleted = 0, and differ in
 * their filters on book, day range, type, interest type, category, asset, user and funding flag.
 * Writes go three ways: whole-entity insert, update and delete by Room's key matching; column
 * updates keyed by client_id plus user_id; and bulk hard deletes by book, asset or category.
 * markBillDeleted is the soft path: it keeps the row but sets is_deleted and status so that later
 * reads drop it.
 */
package com.alrador.xiaoben.source.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.utils.SpUtil




/**
 * Every method is a suspend function; from Java (BillDaoImpl) each takes a Continuation and
 * returns Object, and the real result arrives through the continuation.
 */
@Dao
interface BillDao {
    /**
     * The select list and joins below recur in most reads of this DAO. Every join is a LEFT JOIN,
     * so a bill whose book, category or asset row is missing still comes back, with the joined
     * columns null. The sub-category join also needs d.parent_id to equal a.cate_id, so a
     * sub_cate_id under another parent leaves subTitle null. An asset name becomes
     * "name(type_name)" only when its type_id is 6 and name is non-null, e.g. name Card and
     * type_name Visa give "Card(Visa)". A null type_name turns the whole concatenation into NULL
     * in SQLite.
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
    /**
     * start and end are both inclusive on day. A row qualifies when its type is 1 or 2 or its
     * interest_type is 1, 2 or 3. Newest day comes first, and create_time, cate_id and client_id
     * break ties so that equal days keep a fixed order.
     */
    suspend fun selectBillsByBookInRange(bookId: Long, start: Long, end: Long): List<@JvmSuppressWildcards BillData>

    /**
     * SQLite puts NULL days first in ascending order, so IFNULL maps a NULL day to 0 instead of
     * returning NULL from a matching row.
     */
    @Query("SELECT IFNULL(a.day, 0) FROM bill a " +
            "WHERE a.is_deleted = 0 " +
            "AND a.book_id IN(:bookIds) " +
            "ORDER BY a.day DESC LIMIT 1;")
    /**
     * Returns null only when no undeleted row matches, for example when bookIds is empty and Room
     * expands it to an empty IN list. Otherwise it returns the largest day.
     */
    suspend fun selectLatestBillDay(bookIds: List<Long>): Long?

    @Query("SELECT IFNULL(a.day, 0) FROM bill a " +
            "WHERE a.is_deleted = 0 " +
            "AND a.book_id IN(:bookIds) " +
            "ORDER BY a.day ASC LIMIT 1;")
    /**
     * Mirror of selectLatestBillDay with ascending order. Because NULL sorts first, any matching
     * row with a NULL day makes this return 0.
     */
    suspend fun selectEarliestBillDay(bookIds: List<Long>): Long?

    @Query("UPDATE bill SET " +
            "interest_cate_id = 0, " +
            "interest = 0.0, " +
            "interest_type = 0, " +
            "interest_reckon_type = 0, " +
            "status = CASE WHEN status = 1 THEN 2 ELSE status END, " +
            "update_time = :time " +
            "WHERE client_id = :clientId AND user_id = :userId;")
    /**
     * Zeroes the interest category, amount, type and reckon type of one bill. Status 1 is moved to
     * 2 and every other status stays. The result is the number of rows changed, so 0 tells the
     * caller that no bill has this client_id for this user.
     */
    suspend fun clearInterest(clientId: String, userId: Long, time: Long): Int

    /**
     * This read filters on status, not is_deleted: rows soft-deleted by markBillDeleted drop out
     * because their status is 3. The result holds plain Bill rows without joined names.
     */
    @Query("SELECT a.* FROM bill a " +
            "WHERE a.status != 3 AND a.book_id = :bookId")
    suspend fun selectActiveBillsInBook(bookId: Long): List<@JvmSuppressWildcards Bill>

    /**
     * Reads the three largest bills by money of one type in one book and day range that have
     * images. images != '' is NULL for a NULL images column, so those rows drop out too. Rows with
     * equal money come back in no fixed order.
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
    /**
     * Returns fewer than three rows when fewer match, and an empty list when none do.
     */
    suspend fun selectTopImageBills(bookId: Long, type: Int, start: Long, end: Long): List<@JvmSuppressWildcards BillData>

    /**
     * Same filter and order as selectBillsByBookInRange, but across every book in bookIds. No type
     * is taken as a parameter: the type and interest_type sets are fixed in the SQL.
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
            "(a.type IN(1, 2) OR a.interest_type IN(1, 2, 3)) AND " +
            "a.book_id IN(:bookIds) AND " +
            "a.day >= :start AND " +
            "a.day <= :end " +
            "ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;")
    /**
     * An empty bookIds list matches nothing and yields an empty list.
     */
    suspend fun selectBillsByTypeInRange(bookIds: List<Long>, start: Long, end: Long): List<@JvmSuppressWildcards BillData>

    /**
     * The funding test reads as (type 1 or interest_type 1 or 3) with is_funding equal to
     * :isFunding. Room binds the Boolean as 1 or 0. The category must match cate_id exactly, so
     * interest-only rows are found only when their cate_id equals :cateId.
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
    /**
     * Unlike the plain range reads, this one is limited to one user and orders by day, cate_id and
     * client_id without create_time.
     */
    suspend fun selectBillsByCateAndFunding(bookIds: List<Long>, cateId: Long, start: Long, end: Long, isFunding: Boolean, userId: Long): List<@JvmSuppressWildcards BillData>

    /**
     * end is exclusive here (day < :end), unlike the other range reads, so a caller passing a
     * next-period start does not count its first day. The read spans all books of the user.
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
    /**
     * userId and isDeleted default only for Kotlin callers; the default userId is read from
     * SpUtil.getUserId() at each call, not once.
     */
    suspend fun selectAnalyzeByTime(start: Long, end: Long, userId: Long = SpUtil.getUserId(), isDeleted: Boolean = false): List<@JvmSuppressWildcards BillData>

    /**
     * Rows with cate_id 12 are left out. A row qualifies by its type or by its interest_type being
     * in interestTypes; with an empty interestTypes the IN list is false and only the type test
     * counts. Sorting by cate_id first keeps each category's rows together for grouping.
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
    /**
     * Returns an empty list when bookIds is empty.
     */
    suspend fun selectBillsByTypeInBooks(bookIds: List<Long>, type: Int, interestTypes: List<Int>, start: Long, end: Long): List<@JvmSuppressWildcards BillData>

    /**
     * Unlike selectBillsByTypeInBooks, rows with cate_id 12 are kept and results are limited to
     * one user. The order is day first, not category.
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
    /**
     * The default userId is taken from SpUtil.getUserId() on each Kotlin call.
     */
    suspend fun selectBillsByTypeOrInterest(bookIds: List<Long>, type: Int, interestTypes: List<Int>, start: Long, end: Long, userId: Long = SpUtil.getUserId()): List<@JvmSuppressWildcards BillData>

    /**
     * Same filter as selectBillsByTypeInBooks; the order adds sub_cate_id after cate_id so that
     * rows of one sub-category sit together inside their category.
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
    suspend fun selectBillsByBookIdsAndType(bookIds: List<Long>, type: Int, interestTypes: List<Int>, start: Long, end: Long): List<@JvmSuppressWildcards BillData>

    /**
     * The first sort key is interest for rows whose interest_type is in interestTypes and money
     * for the rest. Example: a row with interest_type 1, interest 50 and money 1000 sorts by 50
     * when 1 is in the list, so a plain row with money 80 comes before it.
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
    /**
     * Rows with cate_id 12 are excluded as in the other type-based book reads.
     */
    suspend fun selectBillsByTypeOrderedByInterest(bookIds: List<Long>, type: Int, interestTypes: List<Int>, start: Long, end: Long): List<@JvmSuppressWildcards BillData>

    /**
     * Same filter and amount order as selectBillsByTypeOrderedByInterest, but the type test takes
     * a list, so several types can be read in one call.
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
    /**
     * An empty type list and an empty interestTypes list together match no rows.
     */
    suspend fun selectBillsSortedByAmount(bookIds: List<Long>, type: List<Int>, interestTypes: List<Int>, start: Long, end: Long): List<@JvmSuppressWildcards BillData>

    /**
     * Matches a bill whether the asset is its source or its target, in an inclusive day range. No
     * book or user filter is applied, so the asset id alone selects the rows.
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
    suspend fun selectBillsByAssets(assetsId: Long, start: Long, end: Long): List<@JvmSuppressWildcards BillData>

    /**
     * Returns plain Bill rows of one user that reference any asset on either side, with no joins
     * and no day range.
     */
    @Query("SELECT DISTINCT a.* FROM bill a " +
            "WHERE a.is_deleted = 0 AND a.user_id = :userId " +
            "AND (a.from_assets_id > 0 OR a.to_assets_id > 0) " +
            "ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;")
    suspend fun selectBillsWithAssets(userId: Long): List<@JvmSuppressWildcards Bill>

    /**
     * Matches bills touching any of the given assets on either side, with no user, book or day
     * filter.
     */
    @Query("SELECT DISTINCT a.* FROM bill a " +
            "WHERE a.is_deleted = 0 " +
            "AND (a.from_assets_id IN(:assetsIds) OR a.to_assets_id IN(:assetsIds)) " +
            "ORDER BY a.day DESC, a.create_time DESC, a.cate_id ASC, a.client_id ASC;")
    suspend fun selectBillsByAssetIds(assetsIds: List<Long>): List<@JvmSuppressWildcards Bill>

    /**
     * Same as selectBillsByAssets without the day range, so it returns every undeleted bill of the
     * asset.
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
    suspend fun selectBillDataByAssets(assetsId: Long): List<@JvmSuppressWildcards BillData>

    /**
     * Same funding test as selectBillsByCateAndFunding, without a category filter.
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
            "AND ((a.type = 1 AND a.is_funding = :isFunding) OR (a.interest_type in (1, 3) AND a.is_funding = :isFunding)) " +
            "AND a.user_id = :userId " +
            "ORDER BY a.day DESC, a.cate_id ASC, a.client_id ASC;")
    suspend fun selectBillsByFundingInBooks(bookIds: List<Long>, start: Long, end: Long, isFunding: Boolean, userId: Long): List<@JvmSuppressWildcards BillData>

    /**
     * cateId is matched against both cate_id and interest_cate_id, so a bill whose interest
     * category is cateId comes back even when its main category differs.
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
    suspend fun selectBillsByCateOrInterest(bookIds: List<Long>, cateId: Long, start: Long, end: Long): List<@JvmSuppressWildcards BillData>

    /**
     * On top of the category-or-interest-category test, sub_cate_id must equal subCateId for both
     * kinds of match.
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
    suspend fun selectBillsByCateAndSubCate(bookIds: List<Long>, cateId: Long, subCateId: Long, start: Long, end: Long): List<@JvmSuppressWildcards BillData>

    /**
     * Looks up many bills by client_id for one user; ids with no undeleted row are simply absent
     * from the result, and duplicate ids do not duplicate rows.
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
    suspend fun selectBillsByClientIds(clientIds: List<String>, userId: Long): List<@JvmSuppressWildcards BillData>

    /**
     * LIMIT 1 returns one row even if several rows share the client_id; the newest by day and
     * create_time wins.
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
    /**
     * Null when no undeleted row has this client_id for the user, including after markBillDeleted.
     */
    suspend fun selectBillByClientId(clientId: String, userId: Long): BillData?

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
    /**
     * Combines an exact cate_id, an exact sub_cate_id and the funding test; interest-only rows
     * qualify only when their cate_id and sub_cate_id match.
     */
    suspend fun selectBillsBySubCate(bookIds: List<Long>, cateId: Long, subCateId: Long, start: Long, end: Long, isFunding: Boolean, userId: Long): List<@JvmSuppressWildcards BillData>

    /**
     * Spans all books of one user in an inclusive day range, matching by type or interest_type.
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
    /**
     * The default userId comes from SpUtil.getUserId() on each Kotlin call.
     */
    suspend fun selectByTimeAndType(type: Int, interestTypes: List<Int>, start: Long, end: Long, userId: Long = SpUtil.getUserId()): List<@JvmSuppressWildcards BillData>

    /**
     * onConflict 1 is the value of Room's OnConflictStrategy.REPLACE, so a conflicting row is
     * replaced by the new one. The result is the row id of the inserted row.
     */
    @Insert(onConflict = 1)
    suspend fun insertBill(bill: Bill): Long

    /**
     * Returns one row id per bill, in the order of the input list, with the same replace rule.
     */
    @Insert(onConflict = 1)
    suspend fun insertBills(bills: List<@JvmSuppressWildcards Bill>): List<Long>

    /**
     * Room matches the row by the primary key of the passed Bill and hard-deletes it; the result
     * is the count of rows removed, 0 when none matched.
     */
    @Delete(entity = Bill::class)
    suspend fun removeBill(bill: Bill): Int

    /**
     * Deletes each listed bill by primary key and returns the total count removed.
     */
    @Delete
    suspend fun deleteBills(list: List<@JvmSuppressWildcards Bill>): Int

    /**
     * Room matches by primary key and writes every column of the Bill; the result is 0 when no row
     * has that key.
     */
    @Update
    suspend fun updateBill(bill: Bill): Int

    /**
     * Returns the total number of rows updated over the whole list.
     */
    @Update
    suspend fun updateBills(bills: List<@JvmSuppressWildcards Bill>): Int

    /**
     * status keeps 0 or 4 as it is and takes :status otherwise, so this update never moves a row
     * out of those two values. desc is quoted with backticks because DESC is an SQL keyword.
     * Asset, interest, images and is_funding columns are left as they are; updateBillDetails writes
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
    /**
     * Returns the number of rows changed, so 0 means no bill with this client_id for this user.
     */
    suspend fun updateBillFields(clientId: String, userId: Long, money: Double, type: Int, bookId: Long, cateId: Long, subCateId: Long, day: Long, desc: String?, status: Int, time: Long): Int

    /**
     * The status rule is the same as in updateBillFields. Every asset and interest column is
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
    /**
     * images is a non-null String and is written as given; the image reads elsewhere in this DAO
     * count rows whose images is not empty.
     */
    suspend fun updateBillDetails(clientId: String, userId: Long, money: Double, type: Int, bookId: Long, cateId: Long, subCateId: Long, day: Long, desc: String?, status: Int, toAssetsId: Long, fromAssetsId: Long, interestCateId: Long, interest: Double, interestType: Int, interestReckonType: Int, isFunding: Int, time: Long, images: String): Int

    /**
     * Hard-deletes every bill of the book, including soft-deleted ones, for all users.
     */
    @Query("DELETE FROM bill WHERE book_id = :bookId;")
    suspend fun deleteBillsByBook(bookId: Long): Int

    /**
     * Removes bills that touch the asset on either side, for all users.
     */
    @Query("DELETE FROM bill WHERE from_assets_id = :assetId OR to_assets_id = :assetId;")
    suspend fun deleteBillsByAsset(assetId: Long): Int

    /**
     * Hard delete of one user's bill by client_id; markBillDeleted is the soft alternative that
     * keeps the row.
     */
    @Query("DELETE FROM bill WHERE client_id = :clientId AND user_id = :userId;")
    suspend fun deleteBillsByClient(clientId: String, userId: Long): Int

    /**
     * Matches cate_id only; rows that use this category as interest_cate_id are kept.
     */
    @Query("DELETE FROM bill WHERE cate_id = :cateId")
    suspend fun deleteBillsByCate(cateId: Long): Int

    /**
     * Matches sub_cate_id only, whatever the parent cate_id.
     */
    @Query("DELETE FROM bill WHERE sub_cate_id = :subCateId")
    suspend fun deleteBillsBySubCate(subCateId: Long): Int

    /**
     * Soft delete: the row stays, but is_deleted = 1 drops it from the joined reads and status 3
     * drops it from the reads that filter on status.
     */
    @Query("UPDATE bill SET is_deleted = 1, status = 3, update_time = :time " +
            "WHERE client_id = :clientId AND user_id = :userId;")
    /**
     * Returns the number of rows marked, 0 when the client_id and user pair does not exist.
     */
    suspend fun markBillDeleted(clientId: String, userId: Long, time: Long): Int

    /**
     * Reads one user's undeleted bills whose source column is 1, in an inclusive day range across
     * all books.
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
    suspend fun selectSourceBills(start: Long, end: Long, userId: Long): List<@JvmSuppressWildcards BillData>

    /**
     * Rows with a NULL images column fail images != '' and are not counted. The default userId is
     * read from SpUtil.getUserId() on each Kotlin call.
     */
    @Query("SELECT COUNT() FROM bill WHERE is_deleted = 0 AND user_id = :userId AND images != '';")
    suspend fun getBillImageCount(userId: Long = SpUtil.getUserId()): Int

    /**
     * Counts one user's undeleted bills whose source is 1, matching the rows selectSourceBills
     * reads without a day range.
     */
    @Query("SELECT COUNT() FROM bill WHERE source = 1 AND is_deleted = 0 AND user_id = :userId")
    suspend fun countSourceBills(userId: Long): Int

    /**
     * substr with start 0 and length 7 returns the first six characters of day as text, e.g. day
     * 12345678 gives "123456". Grouping on that prefix yields one entry per distinct prefix,
     * sorted as text from high to low.
     */
    @Query("SELECT substr(a.day, 0, 7) AS dayStr " +
            "FROM bill a WHERE a.status != 3 AND a.type IN(1, 2) AND a.book_id IN(:bookIds) " +
            "GROUP BY dayStr ORDER BY dayStr DESC;")
    /**
     * Rows with status 3 are skipped, so soft-deleted bills do not add a month; an empty bookIds
     * list yields an empty list.
     */
    suspend fun selectBillMonths(bookIds: List<Long>): List<String>

    /**
     * Only status 1 is filtered out, so soft-deleted rows with status 3 are included, and no
     * is_deleted filter applies.
     */
    @Query("SELECT * FROM bill " +
            "WHERE user_id = :userId AND status != 1 " +
            "ORDER BY day DESC, cate_id ASC, client_id ASC;")
    suspend fun selectUserBills(userId: Long): List<@JvmSuppressWildcards Bill>

    /**
     * The caller builds the whole SQL. Room maps result columns to BillData fields by name, so the
     * select list must use the same aliases as the joined reads above.
     */
    @RawQuery
    suspend fun queryBillsRaw(sqlQuery: SupportSQLiteQuery): List<@JvmSuppressWildcards BillData>

    /**
     * Same contract as queryBillsRaw: any SupportSQLiteQuery whose columns fit BillData.
     */
    @RawQuery
    suspend fun queryBills(sqlQuery: SupportSQLiteQuery): List<@JvmSuppressWildcards BillData>

    /**
     * Same contract as queryBillsRaw and queryBills.
     */
    @RawQuery
    suspend fun queryBillData(sqlQuery: SupportSQLiteQuery): List<@JvmSuppressWildcards BillData>

    /**
     * Finds one bill of a user by type and exact money within an inclusive day range across all
     * books.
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
    /**
     * The money match is plain equality on the stored value; the newest matching bill is returned,
     * or null when none matches.
     */
    suspend fun selectBillByAmount(type: Int, money: Double, start: Long, end: Long, userId: Long): BillData?
}
