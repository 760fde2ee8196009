/*
 * Exposes four account operations as suspending calls. Each forwards its arguments and
 * continuation to one method of the source from getDataApiSource and returns that method's result
 * unchanged. The factories in this package set that source through injectDataApiDataSource before
 * handing out an instance.
 */
package com.alrador.xiaoben.repository.activity.user;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alrador.xiaoben.entity.other.Result2;
import com.alrador.xiaoben.entity.user.User;
import com.alrador.xiaoben.repository.BaseRoleRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

public final class UserInfoRepository extends BaseRoleRepository {

    @Inject
    public UserInfoRepository() {
    }

    // Default-argument bridge: bit 4 of the mask means the third argument was omitted.
    public static Object submitRequestDefault(UserInfoRepository repository, String phone, String code, String extra, Continuation continuation, int mask, Object marker) {
        // For example, mask 4 or 5 drops the passed extra and sends null, while mask 0 or 3 keeps
        // it. Phone and code are never defaulted.
        if ((mask & 4) != 0) {
            extra = null;
        }
        return repository.submitRequest(phone, code, extra, continuation);
    }

    /**
     * Calls bindByPhone; a null extra is passed through as is.
     */
    @Nullable
    public final Object submitRequest(@NotNull String phone, @NotNull String code, @Nullable String extra, @NotNull Continuation<? super Result2<Object>> continuation) {
        return getDataApiSource().bindByPhone(phone, code, extra, continuation);
    }

    /**
     * Forwards phone and code to loginByPhone with no local check of either.
     */
    @Nullable
    public final Object getUser(@NotNull String phone, @NotNull String code, @NotNull Continuation<? super Result2<User>> continuation) {
        return getDataApiSource().loginByPhone(phone, code, continuation);
    }

    /**
     * Passes type, openId and the four optional profile fields to loginOpen; nulls are forwarded,
     * not replaced.
     */
    @Nullable
    public final Object updateUser(int type, @NotNull String openId, @Nullable String nickname, @Nullable String avatar, @Nullable Integer gender, @Nullable String unionId, @NotNull Continuation<? super Result2<User>> continuation) {
        return getDataApiSource().loginOpen(type, openId, nickname, avatar, gender, unionId, continuation);
    }

    @Nullable
    public final Object deleteUser(@NotNull String id, @NotNull Continuation<? super Result2<Object>> continuation) {
        return getDataApiSource().deleteUser(id, continuation);
    }
}
