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
    @org.jetbrains.annotations.Nullable
    @Insert(onConflict = 1)
    Object insertAll(@org.jetbrains.annotations.NotNull List<Rule> list, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super List<Long>> $completion);

    @org.jetbrains.annotations.Nullable
    @Query("DELETE FROM rule WHERE book_id = :bookId;")
    Object deleteByBookId(long bookId, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super Integer> $completion);

    /**
     * Removes the rules of every user, system rules included.
     */
    @org.jetbrains.annotations.Nullable
    @Query("DELETE FROM rule;")
    Object deleteAll(@org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super Integer> $completion);

    @org.jetbrains.annotations.Nullable
    @Query("DELETE FROM rule WHERE cate_id = :cateId;")
    Object deleteByCateId(long cateId, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super Integer> $completion);

    /**
     * The LEFT JOINs keep rules whose book or category is missing and leave bookName and the cate
     * fields null. A category matches only when its type equals the rule's type. System rules are
     * excluded.
     */
    @org.jetbrains.annotations.Nullable
    @Query("SELECT a.*, b.name AS bookName, c.parent_id AS parentCateId, c.title AS cateTitle, c.icon AS cateIcon FROM rule a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON c.id = a.cate_id AND c.type = a.type WHERE a.is_system = 0 AND a.user_id = :userId ORDER BY a.id DESC;")
    Object findUserRules(long userId, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super List<RuleData>> $completion);

    /**
     * key_word is matched as a substring, so % or _ inside str act as wildcards. An empty str
     * matches every non-null key_word, and rules with a NULL key_word never match.
     */
    @org.jetbrains.annotations.Nullable
    @Query("SELECT a.*, b.name AS bookName, c.parent_id AS parentCateId, c.title AS cateTitle, c.icon AS cateIcon FROM rule a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON c.id = a.cate_id AND c.type = a.type WHERE a.is_system = 0 AND a.user_id = :userId AND a.key_word LIKE '%' || :str ||'%' ORDER BY a.id DESC;")
    Object searchUserRules(@org.jetbrains.annotations.NotNull String str, long userId, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super List<RuleData>> $completion);

    /**
     * Returns the system rules plus this user's own, user rules first, each group by descending
     * id.
     */
    @org.jetbrains.annotations.Nullable
    @Query("SELECT a.*, b.name AS bookName, c.parent_id AS parentCateId, c.title AS cateTitle, c.icon AS cateIcon FROM rule a LEFT JOIN book b ON b.id = a.book_id LEFT JOIN category c ON c.id = a.cate_id AND c.type = a.type WHERE a.type = :type AND (a.is_system = 1 OR (a.is_system = 0 AND a.user_id = :userId)) ORDER BY a.is_system ASC, a.id DESC;")
    Object findRulesByType(int type, long userId, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super List<RuleData>> $completion);

    @org.jetbrains.annotations.Nullable
    @Query("DELETE FROM rule WHERE id = :id;")
    Object deleteById(long id, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super Integer> $completion);

    @org.jetbrains.annotations.Nullable
    @Delete
    Object delete(@org.jetbrains.annotations.NotNull Rule rule, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super Integer> $completion);

    @org.jetbrains.annotations.Nullable
    @Insert(onConflict = 1)
    Object insert(@org.jetbrains.annotations.NotNull Rule rule, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super Long> $completion);

    @org.jetbrains.annotations.Nullable
    @Update
    Object update(@org.jetbrains.annotations.NotNull Rule rule, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super Integer> $completion);
}
