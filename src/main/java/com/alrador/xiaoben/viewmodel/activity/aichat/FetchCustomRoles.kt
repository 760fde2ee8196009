/*
 * Fetches relation tags and, on success, moves custom entries into the caller's ref while the
 * remaining preset tags become the returned data.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat

import com.alrador.xiaoben.entity.other.Result2
import kotlin.jvm.internal.Ref
import ai.model.CharacterBase
import ai.model.RelationResp

/**
 * 获取自定义角色列表
 */
internal suspend fun fetchCustomRoles(
    viewModel: AiChatViewModel,
    customCharacter: Ref.ObjectRef<CharacterBase?>
): Result2<List<RelationResp>> {
    val result = viewModel.createRoleRepository.getTags()

    if (result.isSuccess) {
        val temp = result.data
        val presetTemp = arrayListOf<RelationResp>()

        // With several custom entries the ref keeps the last one; null data leaves the ref as it
        // was and yields an empty list.
        temp?.forEach {
            // 自定义关系
            if (it.isCustom) {
                // 记录自定义关系
                customCharacter.element = it
            } else {
                // 添加到标签集合
                presetTemp.add(it)
            }
        }

        // 更新标签
        result.data = presetTemp
    }

    return result
}
