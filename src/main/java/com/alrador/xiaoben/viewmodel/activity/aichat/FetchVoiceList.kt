/*
 * Fetches the voice list and, on success, copies it into a new ArrayList, so a successful result
 * holds a non-null list that is empty when the repository returned null data.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat

import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.entity.other.Result2

/**
 * 获取音色列表
 */
internal suspend fun fetchVoiceList(viewModel: AiChatViewModel): Result2<List<Voice>> {
    val result = viewModel.createRoleRepository.getVoiceList()

    if (result.isSuccess) {
        val temp = result.data
        val voiceList = arrayListOf<Voice>()
        temp?.forEach {
            voiceList.add(it)
        }
        result.data = voiceList
    }

    return result
}
