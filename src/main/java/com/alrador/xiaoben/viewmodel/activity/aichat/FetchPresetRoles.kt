/*
 * Fetches role templates and, on success, strips custom entries out of the returned list and
 * stores the custom one in the caller's ref; failed results pass through unchanged.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat

import com.alrador.xiaoben.entity.other.Result2
import kotlin.jvm.internal.Ref
import ai.model.CharacterBase
import ai.model.NicknameResp

/**
 * 获取预设角色列表
 */
internal suspend fun fetchPresetRoles(
    viewModel: AiChatViewModel,
    customCharacter: Ref.ObjectRef<CharacterBase?>
): Result2<List<NicknameResp>> {
    val result = viewModel.createRoleRepository.getTemplates()

    if (result.isSuccess) {
        val temp = result.data
        // 更改预设角色列表
        val presetTemp = arrayListOf<NicknameResp>()

        // Later custom entries overwrite earlier ones in the ref; when data is null the result
        // holds an empty list.
        temp?.forEach {
            if (it.isCustom) {
                // 修改自定义角色
                customCharacter.element = it
            } else {
                // 添加到预设角色集合
                presetTemp.add(it)
            }
        }

        // 更新预设角色
        result.data = presetTemp
    }

    return result
}
