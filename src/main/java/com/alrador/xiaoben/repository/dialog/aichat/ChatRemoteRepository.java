/*
 * Sends chat requests to the remote API. Each method forwards the chat id and message to the
 * inherited data source, together with the current user id read from SpUtil, and returns that
 * call's result unchanged. The Continuation parameter and Object return follow Kotlin's
 * suspend-function convention as seen from Java, so the result may be the suspension marker rather
 * than a value.
 */
package com.alrador.xiaoben.repository.dialog.aichat;

import com.alrador.xiaoben.base.repository.BaseRepository;
import com.alrador.xiaoben.entity.other.Result2;
import com.alrador.xiaoben.utils.SpUtil;
import javax.inject.Inject;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 聊天远程数据提供者
 */
public final class ChatRemoteRepository extends BaseRepository {

    @Inject
    public ChatRemoteRepository() {

    }

    /**
     *  请求聊天回复
     */
    @Nullable
    public final Object requestChatReply(long chatId, @NotNull String message, @NotNull Continuation<? super Result2<Long>> continuation) {
        // The user id is read at call time, not cached, so a changed stored id applies to the next
        // request.
        return this.getDataApiSource().requestChatReply(chatId,message, SpUtil.INSTANCE.getUserId(),continuation);
    }

    /**
     *  获取聊天历史
     */
    @Nullable
    public final Object fetchChatHistory(long chatId, @NotNull String message, @NotNull kotlin.coroutines.Continuation<? super com.alrador.xiaoben.entity.other.Result2<Long>> continuation) {
        return this.getDataApiSource().fetchChatHistory(chatId,message, SpUtil.INSTANCE.getUserId(),continuation);

    }

    /**
     *  获取聊天详情
     */
    @Nullable
    public final Object fetchChatDetail(long chatId, @NotNull String message, @NotNull kotlin.coroutines.Continuation<? super com.alrador.xiaoben.entity.other.Result2<Long>> continuation) {
        return this.getDataApiSource().fetchChatDetail(chatId,message, SpUtil.INSTANCE.getUserId(),continuation);

    }

}
