package com.alrador.xiaoben.source.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.classify.ClassifyData
import com.alrador.xiaoben.utils.AccountManager



@Dao
interface ClassifyDao {

    /**
     * REPLACE overwrites a category that has the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClassifies(classifies: List<@JvmSuppressWildcards Classify>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClassify(classify: Classify): Long

    @Update

    suspend fun updateClassify(classify: Classify): Int

    @Delete

    suspend fun deleteClassify(classify: Classify): Int

    /**
     * Clears every category of the book, for all users.
     */
    @Query("DELETE FROM category WHERE book_id = :bookId")
    suspend fun deleteClassifiesByBook(bookId: Long): Int

    /**
     * Works as a keep-list: every category of the user whose id is not listed is deleted. SQLite
     * treats an empty list as matching nothing, so an empty ids list deletes all of the user's
     * categories.
     */
    @Query("DELETE FROM category WHERE id NOT IN(:ids) AND user_id = :userId;")
    suspend fun deleteExcludedClassifies(ids: List<Long>, userId: Long): Int

    /**
     * Ordering by parent_id puts top-level rows (parent_id 0) before their children.
     */
    @Query("SELECT * FROM category WHERE book_id = :bookId AND type = :type ORDER BY parent_id, sort, id;")
    suspend fun getClassifiesByBookAndType(type: Int, bookId: Long): List<@JvmSuppressWildcards Classify>

    /**
     * When titles repeat within a book, the lowest id is returned.
     */
    @Query("SELECT * FROM category WHERE book_id = :bookId AND title = :name ORDER BY id LIMIT 1;")
    suspend fun getClassifyByName(name: String, bookId: Long): Classify

    @Query("SELECT * FROM category WHERE id = :id LIMIT 1;")
    suspend fun getClassifyById(id: Long): Classify

    @Query("SELECT * FROM category WHERE type in (:typeList);")
    suspend fun getClassifiesByTypes(typeList: List<Int>): List<@JvmSuppressWildcards Classify>

    /**
     * Finds a category whose title contains the keyword, falling back to the
     * "其它" category of the same book.
     */
    @Query("\n    SELECT * FROM category \n    WHERE user_id = :userId AND book_id = :bookId AND title LIKE '%' || :keyword || '%'\n    UNION ALL\n    SELECT * FROM category \n    WHERE user_id = :userId AND book_id = :bookId AND title = '\u5176\u5b83'\n    LIMIT 1\n    ")
    suspend fun getCategoryLinkTitle(userId: Long, keyword: String, bookId: Long = AccountManager.defaultBook.id): Classify

    /**
     * The parent is joined only when it has the same type. Top-level rows get a null parentTitle
     * and parentIconId 0.
     */
    @Query("SELECT a.*, c.title AS parentTitle, IFNULL(c.icon_id, 0) AS parentIconId, c.base_icon AS parentBaseIcon, c.icon AS parentIcon FROM category a LEFT JOIN category c ON a.parent_id = c.id AND a.type = c.type WHERE a.book_id = :bookId AND a.type IN(1, 2) ORDER BY a.type, a.parent_id, a.sort, a.id;")
    suspend fun getClassifyDataList(bookId: Long): List<@JvmSuppressWildcards ClassifyData>

    /**
     * Counts only user-made sub-categories: those with a parent and not marked as system.
     */
    @Query("SELECT COUNT(*) FROM category WHERE user_id =:userId AND parent_id != 0 AND is_system = 0")
    suspend fun getSubCateCount(userId: Long = AccountManager.userId): Int
}
