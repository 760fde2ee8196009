/*
 * Picks one random character, nickname, relation tag and voice from a CharacterConfig and posts
 * the pick, or an error, to randomConfigLiveData. Voices are first narrowed to the requested
 * gender. For non-active users, VIP-only and custom entries are then filtered out. Code 300 with
 * the empty-data hint is posted when any pool is missing or ends up empty, and 200 with a
 * CharacterRandom otherwise.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat

import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.utils.SpUtil
import kotlin.random.Random
import ai.model.CharacterBase
import ai.model.CharacterConfig
import ai.model.CharacterRandom
import ai.model.NicknameResp
import ai.model.RelationResp

/**
 * 随机配置角色相关设定
 *
 * @param config 包含角色所有配置设定的实体类
 * @param gender 性别，为 2 时按 0 处理
 */
internal suspend fun roleConfigRandomGeneration(
    viewModel: AiChatViewModel,
    config: CharacterConfig,
    gender: Int
) {
    // Gender 2 is folded into 0, so a call with gender 2 keeps only voices whose gender is 0.
    val sex = if (gender == 2) 0 else gender

    val characters = config.characters  // 角色人设列表
    val cards = config.cards  // 昵称列表
    val tags = config.tags  // 标签列表
    val voices = arrayListOf<Voice>()
    config.voices?.forEach {
        // 根据性别筛选性别一致的音色列表
        if (sex == it.gender) {
            voices.add(it)
        }
    }

    // This check runs before filtering, so null lists are rejected here. A config whose voices are
    // all of the other gender also lands here.
    if (characters.isNullOrEmpty() || cards.isNullOrEmpty() ||
        tags.isNullOrEmpty() || voices.isEmpty()
    ) {
        // 数据为空
        viewModel.randomConfigLiveData.postValue(
            Result2(
                300,
                XiaoBenApplication.appContext().getString(R.string.data_is_empty_hint)
            )
        )
    } else {
        // 开始随机
        // 非活跃用户时，需要vip解锁以及自定义的内容不在随机的范围内，只有活跃用户才可以随机到所有内容
        val resultCharacters: List<CharacterBase>
        val resultNicknames: List<NicknameResp>
        val resultTags: List<RelationResp>
        val resultVoices: List<Voice>

        if (SpUtil.isUserActive()) {
            // 如果当前为活跃用户，则不需要筛选
            resultCharacters = characters
            resultNicknames = cards
            resultTags = tags
            resultVoices = voices
        } else {
            // 筛选掉vip解锁、用户自定义的部分，
            resultCharacters = characters.filter { !it.needVip && !it.isCustom }
            resultNicknames = cards.filter { !it.needVip && !it.isCustom }
            resultTags = tags.filter { !it.needVip && !it.isCustom }
            resultVoices = voices.filter { !it.needVip }
        }

        // Filtering can empty a pool that was non-empty, for example when every tag needs VIP. The
        // early return keeps Random.nextInt from being called with an empty range, which would
        // throw.
        if (resultCharacters.isEmpty() || resultNicknames.isEmpty() ||
            resultTags.isEmpty() || resultVoices.isEmpty()
        ) {
            // 数据为空
            viewModel.randomConfigLiveData.postValue(
                Result2(
                    300,
                    XiaoBenApplication.appContext().getString(R.string.data_is_empty_hint)
                )
            )
            return
        }

        // Each index is uniform over its own pool and nextInt's upper bound is exclusive, so a
        // pool of 3 yields index 0, 1 or 2.
        val characterRandom = CharacterRandom(
            resultCharacters[Random.nextInt(0, resultCharacters.size)], // 预设角色列表
            resultNicknames[Random.nextInt(0, resultNicknames.size)], // Nickname
            resultTags[Random.nextInt(0, resultTags.size)], // Relation
            resultVoices[Random.nextInt(0, resultVoices.size)] // Voice
        )

        viewModel.randomConfigLiveData.postValue(
            Result2(
                200,
                data = characterRandom
            )
        )
    }
}
