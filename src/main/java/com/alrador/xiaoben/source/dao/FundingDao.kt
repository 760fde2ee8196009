/*
 * Declares the Room data access for the funding table. Each row holds a money amount for a book, a
 * date, a type and a user, and is tagged with a category id and a sub-category id. Those two ids
 * split rows into three levels. When both are zero, the row is uncategorized. A positive cate_id
 * with sub_cate_id zero is a category row, and a positive sub_cate_id is a sub-category row. The
 * per-date lookups and deletes filter on book, date, type and user together, except
 * findTopLevelByDate, which spans every book.
 */
package com.alrador.xiaoben.source.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.alrador.xiaoben.entity.funding.Funding
import com.alrador.xiaoben.entity.funding.FundingCate




@Dao
interface FundingDao {

    /**
     * Both inserts replace any row whose key already exists instead of failing. They return SQLite
     * row ids, one per entity in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFundings(entity: List<@JvmSuppressWildcards Funding>): List<Long>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFunding(entity: Funding): Long

    @Delete
    suspend fun deleteFunding(funding: Funding): Int

    @Update
    suspend fun updateFunding(funding: Funding): Int

    /**
     * Returns only category-level rows. A row with a positive sub_cate_id is left out even when
     * its cate_id is also positive.
     */
    @Query("SELECT * FROM funding WHERE book_id =:bookId AND date =:date AND type =:type AND cate_id > 0 AND sub_cate_id = 0 AND user_id =:userId")
    suspend fun findCategoryFundings(bookId: Long, date: Int, type: Int, userId: Long): List<@JvmSuppressWildcards Funding>
    /**
     * Returns every sub-category row for the day, whatever category it sits under. The next query
     * narrows this to one category.
     */
    @Query("SELECT * FROM funding WHERE book_id =:bookId AND date =:date AND type =:type AND sub_cate_id > 0 AND user_id =:userId")
    suspend fun findSubCategoryFundings(bookId: Long, date: Int, type: Int, userId: Long): List<@JvmSuppressWildcards Funding>

    /**
     * The Kotlin parameter order puts cateId before type, unlike findFirstByCategory, so
     * positional calls must follow this signature.
     */
    @Query("SELECT * FROM funding WHERE book_id =:bookId AND date =:date AND type =:type AND cate_id =:cateId AND sub_cate_id>0 AND user_id =:userId")
    suspend fun findSubCategoryFundingsByCate(bookId: Long, date: Int, cateId: Long, type: Int, userId: Long): List<@JvmSuppressWildcards Funding>
    @Query("SELECT * FROM funding WHERE id = :id")
    suspend fun findById(id: Long): Funding

    /**
     * Joins category twice: c supplies the category's title and icons, and d supplies the
     * sub-category's. d matches only when its parent_id equals the row's cate_id. Both joins are
     * LEFT, so a row with no matching category still comes back, with null title and icon fields.
     * Rows with money of zero or less are dropped, and results are ordered by cate_id, then
     * sub_cate_id. For example, a row with cate_id 3 and sub_cate_id 7, whose category 7 has
     * parent_id 5, keeps its amount but gets a null subTitle.
     */
    @Query("SELECT a.* ,c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon FROM funding a LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id WHERE a.book_id = :bookId AND a.date = :time AND a.type = :type AND a.user_id =:userId AND a.money > 0 order by a.cate_id ASC,a.sub_cate_id ASC;")
    suspend fun findCategoryTotals(bookId: Long, type: Int, time: Long, userId: Long): List<@JvmSuppressWildcards FundingCate>

    /**
     * These three single-row finders each target one exact slot: a sub-category, a category with
     * sub_cate_id zero, or uncategorized. Each returns null when the slot is empty. With no ORDER
     * BY, LIMIT 1 gives an unspecified row if several match.
     */
    @Query("SELECT * FROM funding WHERE book_id = :bookId AND date=:date AND cate_id = :cateId AND sub_cate_id = :subCateId AND type =:type AND user_id =:userId LIMIT 1")
    suspend fun findFirstBySubCategory(bookId: Long, date: Int, cateId: Long, subCateId: Long, type: Int, userId: Long): Funding?
    @Query("SELECT * FROM funding WHERE book_id = :bookId AND date=:date AND cate_id =:cateId AND sub_cate_id = 0 AND type =:type AND user_id =:userId LIMIT 1")
    suspend fun findFirstByCategory(bookId: Long, date: Int, cateId: Long, type: Int, userId: Long): Funding?
    @Query("SELECT * FROM funding WHERE book_id =:bookId AND date =:date AND type =:type AND cate_id=0 AND sub_cate_id=0 AND user_id =:userId LIMIT 1")
    suspend fun findFirstUncategorized(bookId: Long, date: Int, type: Int, userId: Long): Funding?

    @Query("SELECT * FROM funding WHERE  date =:date AND type =:type AND cate_id=0 AND sub_cate_id=0 AND user_id =:userId")
    suspend fun findTopLevelByDate(date: Int, type: Int, userId: Long): List<@JvmSuppressWildcards Funding>

    /**
     * Returns category and sub-category rows together, so everything for the day except the
     * uncategorized rows.
     */
    @Query("SELECT * FROM funding WHERE book_id = :bookId AND date=:date AND (cate_id > 0 OR sub_cate_id > 0) AND type =:type AND user_id =:userId")
    suspend fun findCategorizedByDate(bookId: Long, date: Int, type: Int, userId: Long): List<@JvmSuppressWildcards Funding>

    /**
     * Clears one type for one day of a book for a user and returns the deleted count. The next
     * variant narrows this to one cate_id. That also removes the category's sub-category rows,
     * because they carry the same cate_id.
     */
    @Query("DELETE FROM funding WHERE book_id = :bookId AND date = :date AND type = :type AND user_id = :userId")
    suspend fun deleteByBookDateTypeUser(bookId: Long, date: Int, type: Int, userId: Long): Int
    @Query("DELETE FROM funding WHERE book_id = :bookId AND date = :date AND type = :type AND cate_id = :cateId AND user_id = :userId")
    suspend fun deleteByBookDateTypeCateUser(bookId: Long, date: Int, type: Int, cateId: Long, userId: Long): Int

    /**
     * 根据分类ID删除记录
     */
    @Query("DELETE FROM funding WHERE cate_id = :cateId;")
   suspend fun deleteByCateId(cateId: Long): Int

    /**
     * 根据子分类ID删除记录
     */
    @Query("DELETE FROM funding WHERE sub_cate_id = :subCateId;")
   suspend fun deleteBySubCate(subCateId: Long): Int

    /**
     * 根据账本ID删除记录
     */
    @Query("DELETE FROM funding WHERE book_id = :bookId;")
   suspend fun deleteByBookId(bookId: Long): Int

    /**
     * 更新提醒字段
     */
    @Query("UPDATE funding SET remind_rate = :remindRate, is_remind = :isRemind WHERE id = :id;")
   suspend fun updateRemind(id: Long, remindRate: Double, isRemind: Boolean): Int
    /**
     * Deletes each row whose id is in the list and returns how many were removed. Ids with no row
     * are ignored.
     */
    @Query("DELETE FROM funding WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>): Int
}
