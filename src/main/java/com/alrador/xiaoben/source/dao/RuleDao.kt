/*
 * Room DAO for rule rows with suspend methods: writes take Rule, while reads return RuleData,
 * which adds the book name and the category's parent, title and icon through left joins. Inserts
 * replace rows whose key clashes, and the deletes report how many rows they removed.
 */
package com.alrador.xiaoben.source.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.alrador.xiaoben.entity.rule.Rule
import com.alrador.xiaoben.entity.rule.RuleData


@Dao
interface RuleDao {
    @Insert(onConflict = 1)
    suspend fun insertAll(list: List<@JvmSuppressWildcards Rule>): List<Long>

    @Query("DELETE FROM rule WHERE book_id = :bookId;")
    suspend fun deleteByBookId(bookId: Long): Int

    @Query("DELETE FROM rule;")
    suspend fun deleteAll(): Int

    @Query("DELETE FROM rule WHERE cate_id = :cateId;")
    suspend fun deleteByCateId(cateId: Long): Int

    /**
     * LEFT JOINs keep rules whose book or category is missing, leaving those extra fields null; a
     * category only joins when its type equals the rule's type. Returns the user's own non-system
     * rules, highest id first.
     */
    @Query("SELECT a.*, b.name AS bookName, c.parent_id AS parentCateId, c.title AS cateTitle, c.icon AS cateIcon FROM rule a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON c.id = a.cate_id AND c.type = a.type WHERE a.is_system = 0 AND a.user_id = :userId ORDER BY a.id DESC;")
    suspend fun findUserRules(userId: Long): List<@JvmSuppressWildcards RuleData>

    /**
     * str is matched as a substring of key_word, so % or _ inside it act as wildcards.
     */
    @Query("SELECT a.*, b.name AS bookName, c.parent_id AS parentCateId, c.title AS cateTitle, c.icon AS cateIcon FROM rule a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON c.id = a.cate_id AND c.type = a.type WHERE a.is_system = 0 AND a.user_id = :userId AND a.key_word LIKE '%' || :str ||'%' ORDER BY a.id DESC;")
    suspend fun searchUserRules(str: String, userId: Long): List<@JvmSuppressWildcards RuleData>

    /**
     * Returns system rules of the type for everyone plus this user's own; is_system ASC lists the
     * user's rules before system ones.
     */
    @Query("SELECT a.*, b.name AS bookName, c.parent_id AS parentCateId, c.title AS cateTitle, c.icon AS cateIcon FROM rule a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON c.id = a.cate_id AND c.type = a.type WHERE a.type = :type AND (a.is_system = 1 OR (a.is_system = 0 AND a.user_id = :userId)) ORDER BY a.is_system ASC, a.id DESC;")
    suspend fun findRulesByType(type: Int, userId: Long): List<@JvmSuppressWildcards RuleData>

    @Query("DELETE FROM rule WHERE id = :id;")
    suspend fun deleteById(id: Long): Int

    @Delete
    suspend fun delete(rule: Rule): Int

    @Insert(onConflict = 1)
    suspend fun insert(rule: Rule): Long

    @Update
    suspend fun update(rule: Rule): Int
}
