/*
 * Flattens the server's gender-grouped voice lists into one list, stamping each voice's gender
 * from its group, and returns it with the server's code and message.
 */
package com.alrador.xiaoben.repository.dialog.aichat

import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.entity.other.Result2
import javax.inject.Inject

class ChooseVoiceTypeRepository @Inject constructor() : BaseRepository() {
    /**
     * Groups with two and three voices give one list of five, kept in group order.
     */
    override suspend fun getChatVoices(): Result2<List<Voice>> {
        val api = dataApiSource.getChatVoices()
        val list: MutableList<Voice> = mutableListOf()
        if (api.isSuccess) {
            // Null or empty data, like a failed call, gives an empty list rather than null.
            api.data.takeIf {
                !it.isNullOrEmpty()
            }?.forEach { g ->
                val soundList = g.soundList
                // Voices of a group whose gender label contains "男" are marked 1, all others 0
                if (g.gender.contains("男")) {
                    soundList.forEach {
                        it.gender = 1
                        list.add(it)
                    }
                } else {
                    soundList.forEach {
                        it.gender = 0
                        list.add(it)
                    }
                }
            }
        }
        return Result2<List<Voice>>(api.code, api.msg, list)
    }
}
