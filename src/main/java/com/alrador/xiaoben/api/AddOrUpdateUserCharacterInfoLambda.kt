/*
 * Builds the request map for adding or updating a user character from a nullable Role and sends it
 * through dataSource.service.addOrUpdateUserCharacter. A null role sends an empty map. Each
 * grouped field goes out only when its id passes the check, so a group's name never travels
 * without its id. The class implements the suspend function type, so an instance can be passed
 * wherever a suspend () -> Response<RoleResp> is expected.
 */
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
                if (role != null) {
                    put("name", role.name)
                    put("avtar", role.avtar)
                    put("gender", role.gender)
                    put("chatBackGround", role.chatBackground)
                    // A role whose id is 0 or negative is sent with no "id" key at all.
                    if (role.id > 0) put("id", role.id)
                    // Personality is tied to characterId; with characterId 0, both keys are left
                    // out.
                    if (role.characterId > 0) {
                        put("characterId", role.characterId)
                        put("personality", role.personality)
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
                    put("whisper", role.whisper)
                    put("chatLevelIcon", role.chatLevelIcon)
                    put("emoticon", role.emoticon)
                    put("voiceType", role.voiceType)
                    // This check is != 0L rather than > 0, so a negative presetCharacterId is
                    // still sent.
                    if (role.presetCharacterId != 0L) {
                        put("presetCharacterId", role.presetCharacterId)
                        put("presetCharacterNickName", role.presetCharacterNickName)
                    }
                }
            }
        )
    }
}
