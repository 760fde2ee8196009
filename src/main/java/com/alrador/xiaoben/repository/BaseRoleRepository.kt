/*
 * Fetches the user's character from the server and copies it into AccountManager, along with its
 * background, the selected preset character and the TTS voice. getUserCharacterInfo runs all of
 * this, calling getChatVoices and getPresetCharacters and the two private helpers, which only
 * write AccountManager fields. A null server role resets AccountManager.role to a default Role. A
 * role with a non-negative id is saved through roleDataSource before the shared state is updated.
 * Failed responses, and roles with a negative id, return only code and msg.
 */
package com.alrador.xiaoben.repository

import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.entity.aichat.PresetsCharacter
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.RoleResp
import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.source.datasource.RoleDataSource
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.isMp4
import javax.inject.Inject

abstract class BaseRoleRepository : BaseRepository() {
    //角色数据源
    @Inject
    lateinit var roleDataSource: RoleDataSource

    //选择对应的voice对象
    private fun selectVoice(voices: MutableList<Voice>, role: Role) {
        //根据角色需要确认音色，找不到时使用 gender 为 0 的音色
        AccountManager.ttsConfig = (if (role.voiceType.isNullOrEmpty()) {
            // With no voiceType, only genders 0 and 1 are matched. Any other gender goes straight
            // to the gender-0 fallback, and ttsConfig becomes null when no voice matches at all.
            if (role.gender in 0..1) {
                voices.find {
                    it.gender == role.gender
                }
            } else {
                null
            }
        } else {
            voices.find {
                it.voiceType == role.voiceType
            }
        }) ?: voices.find {
            it.gender == 0
        }
    }

    //设置动态背景或自定义背景图
    private fun applyRoleAudio(backgroundImg: String?) {
        // An .mp4 URL goes to dynamicBgImg, and anything else, including null, goes to
        // customBgImg. The other field keeps its old value.
        if (backgroundImg != null && backgroundImg.isMp4()) {
            AccountManager.dynamicBgImg = backgroundImg
        } else {
            AccountManager.customBgImg = backgroundImg
        }
    }

    /**
     * 获取用户角色信息，并据此更新本地角色、背景、预设角色与音色
     */
    suspend fun getUserCharacterInfo(): Result2<Role> {
        val resultBean: Result2<RoleResp> = dataApiSource.getUserCharacterInfo()
        if (resultBean.isSuccess) {
            // Voices are fetched only after a successful role response. When their data is null,
            // an empty list is used, so the voice chosen later is null.
            val voiceResult = getChatVoices()
            val voices: MutableList<Voice> = voiceResult.data?.toMutableList() ?: mutableListOf()
            //服务器返回的角色信息，可能为空
            val serverRole: RoleResp? = resultBean.data
            // No server role: the voice is picked for a default Role and the result carries no
            // data.
            if (serverRole == null) {
                val role = Role()
                //根据角色需要确认音色
                selectVoice(voices, role)
                //重置角色信息
                AccountManager.role = role
                //未拥有角色信息
                return Result2(resultBean.code, resultBean.msg)
            }
            if (serverRole.id >= 0) { //自定义角色
                //数据转换
                val role: Role = serverRole.toRole()
                val accountRole = AccountManager.role
                // When isChangedFrom reports no change, the stored clientId is copied onto the new
                // role before insertRole. A changed role keeps whatever clientId toRole set.
                val hasChanged = accountRole.isChangedFrom(role)
                if (!hasChanged) { //校验是否变化
                    role.clientId = accountRole.clientId
                }
                //存入本地
                roleDataSource.insertRole(role)
                //设置动态背景或自定义背景图
                applyRoleAudio(role.backgroundImg)
                //重新设置角色信息
                AccountManager.role = role
                // Ids above 0 use the preset lookup, exactly 0 falls back to selectVoice, and
                // negative ids leave ttsConfig as it was.
                if (serverRole.presetCharacterId > 0) { //预设角色
                    //更新对应音色和背景信息
                    val resultPreinstall = getPresetCharacters()
                    val preinstallRoleList: MutableList<PresetsCharacter> =
                        resultPreinstall.data?.toMutableList() ?: mutableListOf()
                    // An empty preset list leaves selectPreinstallRole and ttsConfig unchanged.
                    if (preinstallRoleList.isNotEmpty()) {
                        //筛选出预设角色
                        val serverSelectRole =
                            preinstallRoleList.find {
                                it.id == serverRole.presetCharacterId
                            }
                        val selectPreinstallRole = AccountManager.selectPreinstallRole
                        //设置是否使用预设聊天背景
                        serverSelectRole?.apply {
                            isUsePreinstallChatBg =
                                selectPreinstallRole.isUsePreinstallChatBg ?: false
                        }
                        //设置预设角色
                        AccountManager.selectPreinstallRole = serverSelectRole ?: PresetsCharacter()
                        //设置音色
                        if (voices.isNotEmpty()) {
                            // Unlike selectVoice, there is no gender fallback here, so a voiceType
                            // with no match sets ttsConfig to null.
                            AccountManager.ttsConfig =
                                voices.find { serverSelectRole?.voiceType == it.voiceType }
                        }
                    }
                } else if (serverRole.presetCharacterId == 0L) {
                    //根据角色需要确认音色
                    selectVoice(voices, role)
                }
                return Result2(resultBean.code, resultBean.msg, role)
            }
            //未拥有角色信息
            return Result2(resultBean.code, resultBean.msg)
        } else {
            return Result2(resultBean.code, resultBean.msg)
        }
    }
}
