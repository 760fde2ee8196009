/*
 * Loads the chat level icons and, when the call succeeds with data, caches them in AccountManager;
 * choosing a level is sent straight to the server.
 */
package com.alrador.xiaoben.repository.dialog.aichat

import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.entity.aichat.ChatLevelIcon
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.utils.AccountManager
import javax.inject.Inject

class ChooseSparkleRepository @Inject constructor() : BaseRepository() {
    suspend fun getChatLevel(): Result2<ChatLevelIcon> =
        dataApiSource.getChatLevels().also {
            if (it.isSuccess) {
                // A success with null data saves nothing.
                it.data?.run {
                    AccountManager.saveIcon(this)
                }
            }
        }

    suspend fun getLevelDetail(level: Int): Result2<Any> =
        dataApiSource.updateChatLevelIcon(level)
}
