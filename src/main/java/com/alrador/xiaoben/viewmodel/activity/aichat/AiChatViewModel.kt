package com.alrador.xiaoben.viewmodel.activity.aichat

import ai.model.CharacterBase
import ai.model.CharacterConfig
import ai.model.CharacterRandom
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.activity.aichat.CreateRoleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * 设置角色页 (CreateRoleActivity) and the chat background page: the options a role is made of
 * (settings, nicknames, relations, voices), a random pick among them, and saving the role.
 */
@HiltViewModel
class AiChatViewModel @Inject constructor(
    val createRoleRepository: CreateRoleRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(createRoleRepository, dispatcherProvider) {

    val saveRoleLiveData = MutableLiveData<Result2<Role>>()
    val saveResult: LiveData<Result2<Role>> = saveRoleLiveData

    val randomConfigLiveData = MutableLiveData<Result2<CharacterRandom?>>()
    val randomResult: LiveData<Result2<CharacterRandom?>> = randomConfigLiveData

    private val configLiveData = MutableLiveData<Result2<CharacterConfig?>>()
    val configResult: LiveData<Result2<CharacterConfig?>> = configLiveData

    /** The options, fetched when the page opens (version 0: no dialog waits for them). */
    fun loadConfig() = requestOptions(0)

    /**
     * Fetches the four option lists into one [CharacterConfig]; [version] names the request
     * (1 quick add, 2 relation, 3 nickname, 4 setting, 5 voice) so the page knows what waits.
     * The first failure is passed on as it came.
     */
    fun requestOptions(version: Int) {
        viewModelScope.launch {
            val characters = createRoleRepository.getRoleTypes()
            val customCard = Ref.ObjectRef<CharacterBase?>()
            val cards = fetchPresetRoles(this@AiChatViewModel, customCard)
            val customTag = Ref.ObjectRef<CharacterBase?>()
            val tags = fetchCustomRoles(this@AiChatViewModel, customTag)
            val voices = fetchVoiceList(this@AiChatViewModel)
            val failed = listOf<Result2<*>>(characters, cards, tags, voices).firstOrNull { !it.isSuccess }
            if (failed != null) {
                // Set on the main thread (viewModelScope), so each answer reaches the page: a posted
                // value would be dropped for the page's first load landing with a chooser's request.
                configLiveData.value = Result2(failed.code, failed.msg)
                return@launch
            }
            val config = CharacterConfig(version, characters.data, cards.data, tags.data, voices.data)
            config.secondary = customCard.element
            config.tertiary = customTag.element
            configLiveData.value = Result2(data = config)
        }
    }

    /** 一键添加: a random role from [config] for [gender]; see [roleConfigRandomGeneration]. */
    fun randomCharacter(config: CharacterConfig, gender: Int) {
        viewModelScope.launch { roleConfigRandomGeneration(this@AiChatViewModel, config, gender) }
    }

    /** Saves [role] (the avatar at [imgPath] is uploaded first); see [saveRoleCoroutine]. */
    fun saveRole(role: Role?, imgPath: String?, isShowVoice: Boolean, voice: Voice?) {
        viewModelScope.launch { saveRoleCoroutine(role, imgPath, this@AiChatViewModel, isShowVoice, voice) }
    }
}
