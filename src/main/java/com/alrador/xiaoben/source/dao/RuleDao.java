package com.alrador.xiaoben.source.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.alrador.xiaoben.entity.rule.Rule;
import com.alrador.xiaoben.entity.rule.RuleData;

import java.util.List;

/**
 * Inserts replace conflicting rows (onConflict = 1).
 */
@Dao
public interface RuleDao {
    @T3.l_2
    @Insert(onConflict = 1)
    Object insertAll(@T3.k_2 List<Rule> list, @T3.k_2 kotlin.coroutines.Continuation<? super List<Long>> $completion);

    @T3.l_2
    @Query("DELETE FROM rule WHERE book_id = :bookId;")
    Object deleteByBookId(long bookId, @T3.k_2 kotlin.coroutines.Continuation<? super Integer> $completion);

    /**
     * Removes the rules of every user, system rules included.
     */
    @T3.l_2
    @Query("DELETE FROM rule;")
    Object deleteAll(@T3.k_2 kotlin.coroutines.Continuation<? super Integer> $completion);

    @T3.l_2
    @Query("DELETE FROM rule WHERE cate_id = :cateId;")
    Object deleteByCateId(long cateId, @T3.k_2 kotlin.coroutines.Continuation<? super Integer> $completion);

    /**
     * The LEFT JOINs keep rules whose book or category is missing and leave bookName and the cate
     * fields null. A category matches only when its type equals the rule's type. System rules are
     * excluded.
     */
    @T3.l_2
    @Query("SELECT a.*, b.name AS bookName, c.parent_id AS parentCateId, c.title AS cateTitle, c.icon AS cateIcon FROM rule a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON c.id = a.cate_id AND c.type = a.type WHERE a.is_system = 0 AND a.user_id = :userId ORDER BY a.id DESC;")
    Object findUserRules(long userId, @T3.k_2 kotlin.coroutines.Continuation<? super List<RuleData>> $completion);

    /**
     * key_word is matched as a substring, so % or _ inside str act as wildcards. An empty str
     * matches every non-null key_word, and rules with a NULL key_word never match.
     */
    @T3.l_2
    @Query("SELECT a.*, b.name AS bookName, c.parent_id AS parentCateId, c.title AS cateTitle, c.icon AS cateIcon FROM rule a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON c.id = a.cate_id AND c.type = a.type WHERE a.is_system = 0 AND a.user_id = :userId AND a.key_word LIKE '%' || :str ||'%' ORDER BY a.id DESC;")
    Object searchUserRules(@T3.k_2 String str, long userId, @T3.k_2 kotlin.coroutines.Continuation<? super List<RuleData>> $completion);

    /**
     * Returns the system rules plus this user's own, user rules first, each group by descending
     * id.
     */
    @T3.l_2
    @Query("SELECT a.*, b.name AS bookName, c.parent_id AS parentCateId, c.title AS cateTitle, c.icon AS cateIcon FROM rule a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON c.id = a.cate_id AND c.type = a.type WHERE a.type = :type AND (a.is_system = 1 OR (a.is_system = 0 AND a.user_id = :userId)) ORDER BY a.is_system ASC, a.id DESC;")
    Object findRulesByType(int type, long userId, @T3.k_2 kotlin.coroutines.Continuation<? super List<RuleData>> $completion);

    @T3.l_2
    @Query("DELETE FROM rule WHERE id = :id;")
    Object deleteById(long id, @T3.k_2 kotlin.coroutines.Continuation<? super Integer> $completion);

    @T3.l_2
    @Delete
    Object delete(@T3.k_2 Rule rule, @T3.k_2 kotlin.coroutines.Continuation<? super Integer> $completion);

    @T3.l_2
    @Insert(onConflict = 1)
    Object insert(@T3.k_2 Rule rule, @T3.k_2 kotlin.coroutines.Continuation<? super Long> $completion);

    @T3.l_2
    @Update
    Object update(@T3.k_2 Rule rule, @T3.k_2 kotlin.coroutines.Continuation<? super Integer> $completion);
}
