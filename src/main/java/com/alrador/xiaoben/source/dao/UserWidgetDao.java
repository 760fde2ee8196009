/*
 * Declares Room queries for the widget_user table. They list a user's widgets of one type together
 * with their widget_base data, and insert, delete and count rows. Each method suspends through a
 * Continuation, and the nested bridges fill in a left-out user id from SpUtil.
 */
package com.alrador.xiaoben.source.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.alrador.xiaoben.entity.parts.PartData;
import com.alrador.xiaoben.entity.parts.PartUser;
import com.alrador.xiaoben.utils.SpUtil;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface UserWidgetDao {

    /**
     * app_widget_id is fixed at 0 so each row still fits PartData, although no desktop record is
     * joined. Results run from the highest id down.
     */
    @Nullable
    @Query("SELECT 0 AS app_widget_id, a.*, b.type, b.category_id, b.has_vip FROM widget_user a JOIN widget_base b ON a.widget_base_id = b.widget_id WHERE a.user_id = :userId AND b.type = :type ORDER BY id DESC;")
    Object selectByType(int type, long userId, @NotNull Continuation<? super List<PartData>> continuation);

    /**
     * onConflict 1 is Room's replace strategy, so a clashing row is replaced. The result is the
     * written row id.
     */
    @Nullable
    @Insert(onConflict = 1)
    Object insert(@NotNull PartUser partUser, @NotNull Continuation<? super Long> continuation);

    /**
     * Room deletes by the entity's primary key and returns how many rows were removed.
     */
    @Nullable
    @Delete
    Object delete(@NotNull PartUser partUser, @NotNull Continuation<? super Integer> continuation);

    @Nullable
    @Query("SELECT COUNT(id) FROM widget_user WHERE user_id = :userId;")
    Object countByUserId(long userId, @NotNull Continuation<? super Integer> continuation);

    // Default-argument bridges: a set bit in mask means the caller left that argument out.
    final class DefaultImpls {

        public static Object selectByType(UserWidgetDao userWidgetDao, int type, long userId, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: selectByType");
            }
            // Bit 2 marks the second parameter, userId, as left out. type is never filled in by
            // default.
            if ((mask & 2) != 0) {
                userId = SpUtil.INSTANCE.getUserId();
            }
            return userWidgetDao.selectByType(type, userId, continuation);
        }

        public static Object countByUserId(UserWidgetDao userWidgetDao, long userId, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: countWidget");
            }
            // For countByUserId, userId is the first parameter, so bit 1 marks it as left out.
            if ((mask & 1) != 0) {
                userId = SpUtil.INSTANCE.getUserId();
            }
            return userWidgetDao.countByUserId(userId, continuation);
        }
    }
}
