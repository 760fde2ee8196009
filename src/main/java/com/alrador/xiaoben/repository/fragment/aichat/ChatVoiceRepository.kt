/*
 * Switches the AI role's voice. A voice with no type is rejected locally; otherwise the remote API
 * is called, and on success the type is written into the cached role and the voice is stored as
 * the TTS config in AccountManager.
 */
package com.alrador.xiaoben.repository.fragment.aichat

import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.utils.AccountManager
import javax.inject.Inject

/**
 * 类描述：ai音色
 *
 */
class ChatVoiceRepository @Inject constructor() : BaseRepository() {

    /**
     * 切换声音
     */
    suspend fun updateVoiceType(voice: Voice): Result2<Role?> {
        val type = voice.voiceType;
        // A missing type never reaches the network: the 201 result carries a localized prompt and
        // no role.
        if (type == null) {
            return Result2(
                201,
                XiaoBenApplication.getInstance()
                    .getString(R.string.role_create_select_again)
            );
        }
        val result = this.dataApiSource.updateVoiceType(type);
        if (result.isSuccess) {
            // The cached role is changed in place and then assigned back, so the returned role
            // carries the new voice type.
            val role = AccountManager.role
            role.voiceType = type;

            // 更新到默认角色
            AccountManager.role = role
            AccountManager.ttsConfig = voice;

            return Result2(result.code, result.msg, role);
        } else {
            return Result2(result.code, result.msg);
        }
    }
}
