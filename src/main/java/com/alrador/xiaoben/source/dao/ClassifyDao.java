/*
 * Declares Room access to the category table in the Java form of suspend functions: each method
 * takes a Continuation and returns an Object, so Kotlin coroutines can call it as a suspend
 * function. Reads filter by book, type, id or title, and getClassifyDataList adds each row's
 * parent title and icons. The nested class fills in default user and book ids from AccountManager
 * before delegating to the DAO.
 */
package com.alrador.xiaoben.source.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.alrador.xiaoben.entity.classify.Classify;
import com.alrador.xiaoben.entity.classify.ClassifyData;
import com.alrador.xiaoben.utils.AccountManager;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface ClassifyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertClassifies(List<Classify> classifies, Continuation<? super List<Long>> cb);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertClassify(Classify classify, Continuation<? super Long> cb);

    @Update
    Object updateClassify(Classify classify, Continuation<? super Integer> cb);

    @Delete
    Object deleteClassify(Classify classify, Continuation<? super Integer> cb);

    @Query("DELETE FROM category WHERE book_id = :bookId")
    Object deleteClassifiesByBook(long bookId, Continuation<? super Integer> cb);

    /**
     * Keeps the user's categories whose ids are listed and deletes the rest of that user's rows;
     * other users' categories are untouched.
     */
    @Query("DELETE FROM category WHERE id NOT IN(:ids) AND user_id = :userId;")
    Object deleteExcludedClassifies(List<Long> ids, long userId, Continuation<? super Integer> cb);

    /**
     * Ordering by parent_id first keeps rows that share a parent together, with sort and then id
     * breaking ties.
     */
    @Query("SELECT * FROM category WHERE book_id = :bookId AND type = :type ORDER BY parent_id, sort, id;")
    Object getClassifiesByBookAndType(int type, long bookId, Continuation<? super List<Classify>> cb);

    @Query("SELECT * FROM category WHERE book_id = :bookId AND title = :name ORDER BY id LIMIT 1;")
    Object getClassifyByName(String name, long bookId, Continuation<? super Classify> cb);

    @Query("SELECT * FROM category WHERE id = :id LIMIT 1;")
    Object getClassifyById(long id, Continuation<? super Classify> cb);

    /**
     * Matches types across all books and users.
     */
    @Query("SELECT * FROM category WHERE type in (:typeList);")
    Object getClassifiesByTypes(List<Integer> typeList, Continuation<? super List<Classify>> cb);

    /**
     * Finds a category whose title contains the keyword, falling back to the
     * "其它" category of the same book.
     */
    @Query("\n    SELECT * FROM category \n    WHERE user_id = :userId AND book_id = :bookId AND title LIKE '%' || :keyword || '%'\n    UNION ALL\n    SELECT * FROM category \n    WHERE user_id = :userId AND book_id = :bookId AND title = '\u5176\u5b83'\n    LIMIT 1\n    ")
    Object getCategoryLinkTitle(long userId, String keyword, long bookId, Continuation<? super Classify> cb);

    /**
     * A row's parent is found only when parent_id matches and the parent has the same type. Rows
     * without a parent get a NULL parentTitle and, through IFNULL, parentIconId 0. Only types 1
     * and 2 are returned, grouped by type.
     */
    @Query("SELECT a.*, c.title AS parentTitle, IFNULL(c.icon_id, 0) AS parentIconId, c.base_icon AS parentBaseIcon, c.icon AS parentIcon FROM category a LEFT JOIN category c ON a.parent_id = c.id AND a.type = c.type WHERE a.book_id = :bookId AND a.type IN(1, 2) ORDER BY a.type, a.parent_id, a.sort, a.id;")
    Object getClassifyDataList(long bookId, Continuation<? super List<ClassifyData>> cb);

    /**
     * Counts the user's non-system categories with a non-zero parent_id, across all books.
     */
    @Query("SELECT COUNT(*) FROM category WHERE user_id =:userId AND parent_id != 0 AND is_system = 0")
    Object getSubCateCount(long userId, Continuation<? super Integer> cb);

    /**
     * Default-argument bridges: each set bit in {@code mask} replaces the matching
     * argument with its default value.
     */
    final class ClassifyDaoDefaults {

        /**
         * Bit 4 stands for the third argument, bookId. Only that argument has a default, so userId
         * and keyword are always passed through unchanged.
         */
        public static Object getCategoryLinkTitle(ClassifyDao dao, long userId, String keyword, long bookId, Continuation continuation, int mask, Object marker) {
            // A non-null marker signals a super call, which both bridges reject.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCategoryLinkTitle");
            }
            if ((mask & 4) != 0) {
                // The default is read from AccountManager's default book at call time.
                bookId = AccountManager.Companion.getDefaultBook().isColorOs15Float();
            }
            return dao.getCategoryLinkTitle(userId, keyword, bookId, continuation);
        }

        public static Object getSubCateCount(ClassifyDao dao, long userId, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSubCateCount");
            }
            // Bit 1 marks the first argument, so userId falls back to AccountManager's current
            // user id.
            if ((mask & 1) != 0) {
                userId = AccountManager.Companion.getUserId();
            }
            return dao.getSubCateCount(userId, continuation);
        }
    }
}
