package com.alrador.xiaoben.api

import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.RoleResp
import retrofit2.Response

class AddOrUpdateUserCharacterInfoLambda(
    private val role: Role?,
    private val dataSource: DataApiDataSource
) : suspend () -> Response<RoleResp> {
    override suspend operator fun invoke(): Response<RoleResp> {
        return dataSource.service.addOrUpdateUserCharacter(
            mutableMapOf<String, Any?>().apply {
                // A null role sends an empty map. Values may be null because the map allows it.
                if (role != null) {
                    put("name", role.nameValue)
                    put("avtar", role.avatarValue)
                    put("gender", role.genderValue)
                    put("chatBackGround", role.chatBackgroundValue)
                    // The id is sent only when positive.
                    if (role.roleId > 0) put("id", role.roleId)
                    // characterId and personality are sent only together, when the id is positive.
                    // Nickname and relation pairs below follow the same rule.
                    if (role.characterIdValue > 0) {
                        put("characterId", role.characterIdValue)
                        put("personality", role.personalityValue)
                    }
                    if (role.nicknameId > 0) {
                        put("nickNameId", role.nicknameId)
                        put("nickName", role.nickname)
                    }
                    if (role.relationId > 0) {
                        put("relationId", role.relationId)
                        put("relationName", role.relationName)
                    }
                    put("enableEmotiveDialogue", role.enableEmotiveDialogue)
                    put("whisper", role.enableWhisper)
                    put("chatLevelIcon", role.enableChatLevelIcon)
                    put("emoticon", role.enableEmoticon)
                    put("voiceType", role.voiceType)
                    // Unlike the checks above, this tests != 0, so a negative presetCharacterId is
                    // still sent with its nickname.
                    if (role.presetCharacterId != 0L) {
                        put("presetCharacterId", role.presetCharacterId)
                        put("presetCharacterNickName", role.presetCharacterNicknameValue)
                    }
                }
            }
        )
    }
}
