/*
 * Declares the Room queries for desktop widget records in widget_desktop. They look one record up
 * by app widget id through widget_user and widget_base, insert, update, delete a batch by id,
 * reset links to a user widget, list the app widget ids that point at one user widget, and count a
 * user's records. Every method suspends through a Continuation, so callers run them from
 * coroutines, and DesktopDaoImpl supplies the bodies. The nested bridges let a caller leave out
 * the user id and use the one SpUtil returns instead.
 */
package com.alrador.xiaoben.source.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.alrador.xiaoben.entity.parts.PartData;
import com.alrador.xiaoben.entity.parts.PartDesktop;
import com.alrador.xiaoben.utils.SpUtil;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface DesktopDao {

    /**
     * Yields at most one PartData. A row appears only when the record's user widget belongs to
     * userId and a widget_base row matches both its base id and its type.
     */
    @Nullable
    @Query("SELECT a.app_widget_id, a.type, b.*, c.widget_id AS widget_base_id, c.has_vip, c.category_id FROM widget_desktop a JOIN widget_user b ON a.user_widget_id = b.id JOIN widget_base c ON b.widget_base_id = c.widget_id AND a.type = c.type WHERE a.app_widget_id = :appWidgetId AND b.user_id = :userId;")
    Object selectByAppWidgetId(int appWidgetId, long userId, @NotNull Continuation<? super PartData> continuation);

    @Nullable
    @Update
    Object update(@NotNull PartDesktop partDesktop, @NotNull Continuation<? super Integer> continuation);

    /**
     * onConflict 1 is Room's replace strategy, so a row that clashes on a key is replaced instead
     * of failing. The result is the written row id.
     */
    @Nullable
    @Insert(onConflict = 1)
    Object insert(@NotNull PartDesktop partDesktop, @NotNull Continuation<? super Long> continuation);

    @Nullable
    @Query(value = "DELETE FROM widget_desktop WHERE app_widget_id IN(:appWidgetIds);")
    Object deleteByAppWidgetIds(@NotNull List<Integer> appWidgetIds, @NotNull Continuation<? super Integer> continuation);

    /**
     * Keeps the desktop rows but sets their link to 0. After that, selectByAppWidgetId can join
     * them only if some widget_user row has id 0.
     */
    @Nullable
    @Query(value = "UPDATE widget_desktop SET user_widget_id = 0 WHERE user_widget_id = :userWidgetId;")
    Object clearUserWidgetId(long userWidgetId, @NotNull Continuation<? super Integer> continuation);

    @Nullable
    @Query(value = "SELECT app_widget_id FROM widget_desktop WHERE user_widget_id = :userWidgetId;")
    Object getAppWidgetIdsByUserWidgetId(long userWidgetId, @NotNull Continuation<? super List<Integer>> continuation);

    @Nullable
    @Query("SELECT COUNT(a.app_widget_id) FROM widget_desktop a JOIN widget_user b ON a.user_widget_id = b.id WHERE b.user_id = :userId;")
    Object countByUserId(long userId, @NotNull Continuation<? super Integer> continuation);

    // Default-argument bridges: a set bit in mask means the caller left that argument out.
    final class DefaultImpls {

        /**
         * A non-null handler means a super call and is refused. Bit 2 of mask marks userId, the
         * second parameter, as left out.
         */
        public static Object selectByAppWidgetId(DesktopDao dao, int appWidgetId, long userId, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: selectByAppWidgetId");
            }
            if ((mask & 2) != 0) {
                userId = SpUtil.INSTANCE.getUserId();
            }
            return dao.selectByAppWidgetId(appWidgetId, userId, continuation);
        }

        public static Object countByUserId(DesktopDao desktopDao, long userId, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: countWidget");
            }
            // Here userId is the first parameter, so bit 1 marks it as left out.
            if ((mask & 1) != 0) {
                userId = SpUtil.INSTANCE.getUserId();
            }
            return desktopDao.countByUserId(userId, continuation);
        }
    }
}
