package com.alrador.xiaoben.source.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.alrador.xiaoben.entity.funding.Funding;
import com.alrador.xiaoben.entity.funding.FundingCate;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Rows fall into three levels by cate_id and sub_cate_id. Both 0 means uncategorized. cate_id > 0
 * with sub_cate_id 0 is a category row. sub_cate_id > 0 is a subcategory row. Most lookups filter
 * on book, date, type and user together.
 */
@Dao
public interface FundingDao {

    /**
     * REPLACE deletes and reinserts a row whose primary key already exists. Row ids come back in
     * list order.
     */
    @Nullable
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object  insertFundings(@NotNull List<Funding> entity, @NotNull Continuation<? super List<Long>> $completion);

    @Nullable
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertFunding(@NotNull Funding entity, @NotNull Continuation<? super Long> $completion);

    @Delete
    @Nullable
    Object deleteFunding(@NotNull Funding funding, @NotNull Continuation<? super Integer> $completion);

    @Update
    @Nullable
    Object updateFunding(@NotNull Funding funding, @NotNull Continuation<? super Integer> $completion);

    /**
     * Only category-level rows; subcategory and uncategorized rows are excluded.
     */
    @Nullable
    @Query("SELECT * FROM funding WHERE book_id =:bookId AND date =:date AND type =:type AND cate_id > 0 AND sub_cate_id = 0 AND user_id =:userId")
    Object findCategoryFundings(long bookId,int date,int type, long userId,@NotNull Continuation<? super List<Funding>> $completion);

    @Nullable
    @Query("SELECT * FROM funding WHERE book_id =:bookId AND date =:date AND type =:type AND sub_cate_id > 0 AND user_id =:userId")
    Object findSubCategoryFundings(long bookId,int date,int type, long userId,@NotNull Continuation<? super List<Funding>> $completion);

    /**
     * Parameter order is date, cateId, type, which differs from findFirstBySubCategory.
     */
    @Nullable
    @Query("SELECT * FROM funding WHERE book_id =:bookId AND date =:date AND type =:type AND cate_id =:cateId AND sub_cate_id>0 AND user_id =:userId")
    Object findSubCategoryFundingsByCate(long bookId,int date,long cateId,int type, long userId,@NotNull Continuation<? super List<Funding>> $completion);

    @Nullable
    @Query("SELECT * FROM funding WHERE id = :id")
    Object findById(long id, @NotNull Continuation<? super Funding> $completion);

    /**
     * Parameters are type before time, unlike the other queries, and time is matched against date.
     * Both joins are LEFT, so a row whose category is missing still returns with null title and
     * icons. The sub join also needs d.parent_id to equal the row's cate_id. Rows with money 0 or
     * less are dropped.
     */
    @Nullable
    @Query("SELECT a.* ,c.title AS title, c.base_icon AS baseIcon, c.icon AS icon, d.title AS subTitle, d.base_icon AS subBaseIcon, d.icon AS subIcon FROM funding a LEFT JOIN category c ON a.cate_id = c.id LEFT JOIN category d ON a.sub_cate_id = d.id AND a.cate_id = d.parent_id WHERE a.book_id = :bookId AND a.date = :time AND a.type = :type AND a.user_id =:userId AND a.money > 0 order by a.cate_id ASC,a.sub_cate_id ASC;")
    Object findCategoryTotals(long bookId, int type, long time, long userId, @NotNull Continuation<? super List<FundingCate>> $completion);

    /**
     * Gives null when nothing matches; among several matches, which row wins is not ordered.
     */
    @Nullable
    @Query("SELECT * FROM funding WHERE book_id = :bookId AND date=:date AND cate_id = :cateId AND sub_cate_id = :subCateId AND type =:type AND user_id =:userId LIMIT 1")
    Object findFirstBySubCategory(long bookId, int date,long cateId, long subCateId,int type, long userId,@NotNull Continuation<? super Funding> $completion);

    @Nullable
    @Query("SELECT * FROM funding WHERE book_id = :bookId AND date=:date AND cate_id =:cateId AND sub_cate_id = 0 AND type =:type AND user_id =:userId LIMIT 1")
    Object findFirstByCategory(long bookId, int date,long cateId, int type, long userId,@NotNull Continuation<? super Funding> $completion);

    @Nullable
    @Query("SELECT * FROM funding WHERE book_id =:bookId AND date =:date AND type =:type AND cate_id=0 AND sub_cate_id=0 AND user_id =:userId LIMIT 1")
    Object findFirstUncategorized(long bookId,int date,int type, long userId,@NotNull Continuation<? super Funding> $completion);

    /**
     * Not limited to one book, so rows from every book for that user and date come back.
     */
    @Nullable
    @Query("SELECT * FROM funding WHERE  date =:date AND type =:type AND cate_id=0 AND sub_cate_id=0 AND user_id =:userId")
    Object findTopLevelByDate(int date,int type, long userId,@NotNull Continuation<? super List<Funding>> $completion);

    /**
     * Both category and subcategory rows, the opposite of the uncategorized filter.
     */
    @Nullable
    @Query("SELECT * FROM funding WHERE book_id = :bookId AND date=:date AND (cate_id > 0 OR sub_cate_id > 0) AND type =:type AND user_id =:userId")
    Object findCategorizedByDate(long bookId, int date, int type, long userId, @NotNull Continuation<? super List<Funding>> $completion);

    /**
     * Removes all three levels for that book, date, type and user.
     */
    @Nullable
    @Query("DELETE FROM funding WHERE book_id = :bookId AND date = :date AND type = :type AND user_id = :userId")
    Object deleteByBookDateTypeUser(long bookId, int date, int type, long userId, @NotNull Continuation<? super Integer> $completion);

    @Nullable
    @Query("DELETE FROM funding WHERE book_id = :bookId AND date = :date AND type = :type AND cate_id = :cateId AND user_id = :userId")
    Object deleteByBookDateTypeCateUser(long bookId, int date, int type, long cateId, long userId, @NotNull Continuation<? super Integer> $completion);

    /**
     * 根据分类ID删除记录
     */
    @Nullable
    @Query("DELETE FROM funding WHERE cate_id = :cateId;")
   Object deleteByCateId(long cateId, @NotNull Continuation<? super Integer> $completion);

    /**
     * 根据子分类ID删除记录
     */
    @Nullable
    @Query("DELETE FROM funding WHERE sub_cate_id = :subCateId;")
   Object deleteBySubCate(long subCateId, @NotNull Continuation<? super Integer> $completion);

    /**
     * 根据账本ID删除记录
     */
    @Nullable
    @Query("DELETE FROM funding WHERE book_id = :bookId;")
   Object deleteByBookId(long bookId, @NotNull Continuation<? super Integer> $completion);

    /**
     * 更新提醒字段
     */
    @Nullable
    @Query("UPDATE funding SET remind_rate = :remindRate, is_remind = :isRemind WHERE id = :id;")
   Object updateRemind(long id, double remindRate, boolean isRemind, @NotNull Continuation<? super Integer> $completion);

    @Nullable
    @Query("DELETE FROM funding WHERE id IN (:ids)")
    Object deleteByIds(@NotNull List<Long> ids, @NotNull Continuation<? super Integer> $completion);
}
