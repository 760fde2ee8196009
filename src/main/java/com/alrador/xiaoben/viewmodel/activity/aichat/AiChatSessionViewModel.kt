/*
 * Exposes a preset character, a stored role evaluation and the ID from saving an evaluation as
 * LiveData. Each public method starts a coroutine on the IO dispatcher that calls the repository
 * and posts the outcome to one private backing field. The loaders do not depend on each other.
 * saveRoleEvaluate works on a RoleEvaluate and PresetsCharacter the caller already holds. It fills
 * the evaluation's fields, saves it through the repository and then publishes the returned ID.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.aichat.PresetsCharacter
import com.alrador.xiaoben.entity.aichat.RoleEvaluate
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.activity.aichat.RoleEvaluateRepository
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.trackEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads and saves role evaluations of preset characters.
 */
@HiltViewModel
class AiChatSessionViewModel @Inject constructor(
    override val repository: RoleEvaluateRepository,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Backing fields are private and mutable; callers only see the read-only LiveData getters
     * below.
     */
    private val roleEvaluateData = MutableLiveData<RoleEvaluate>()
    private val roleIdData = MutableLiveData<Long>()
    private val presetsCharacterData = MutableLiveData<Result2<PresetsCharacter>>()


    val roleEvaluate: LiveData<RoleEvaluate>
        get() = roleEvaluateData

    /**
     * After a successful request holds the preset character with the requested ID (or null data
     * if none matches); a failed request yields code 201.
     */
    val presetsCharacter: LiveData<Result2<PresetsCharacter>>
        get() = presetsCharacterData

    /**
     * The ID returned when saving a role evaluation in [saveRoleEvaluate].
     */
    val roleId: LiveData<Long>
        get() = roleIdData

    /**
     * The repository returns the whole preset list and the match is found locally by ID. A null
     * list also leads to null data.
     */
    fun loadPresetCharacter(characterId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository.getPresetCharacters()
            if (result.isSuccess) {
                presetsCharacterData.postValue(
                    Result2(result.data?.find { it.id == characterId })
                )
            } else {
                // Any unsuccessful result maps to the same code, so observers cannot tell failure
                // causes apart.
                presetsCharacterData.postValue(Result2(201))
            }
        }
    }

    /**
     * Whatever the repository returns, null included, is posted unchanged.
     */
    fun loadRoleEvaluate(roleId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            roleEvaluateData.postValue(repository.getRoleEvaluate(roleId))
        }
    }

    /**
     * The passed RoleEvaluate is changed in place, so the caller's instance holds the new user,
     * role, grade and feedback afterwards.
     */
    fun saveRoleEvaluate(
        roleEvaluate: RoleEvaluate,
        presetsCharacter: PresetsCharacter,
        evaluation: Int,
        feedback: String
    ) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val selectedRoleId = presetsCharacter.id
            roleEvaluate.userId = SpUtil.getUserId()
            roleEvaluate.selectedRoleId = selectedRoleId
            roleEvaluate.roleEvaluate = evaluation
            roleEvaluate.roleFeedback = feedback
            // The tracking event is sent only when the returned ID differs from -1.
            repository.saveEvaluate(roleEvaluate).also { roleId ->
                if (roleId != -1L) {
                    trackEvent(
                        "Character_evaluation",
                        mapOf(
                            "action" to "提交评价",
                            "evaluation" to mapOf(
                                "grade" to evaluation,
                                "content" to feedback
                            ),
                            "character" to mapOf(
                                "name" to presetsCharacter.name,
                                "ID" to selectedRoleId
                            )
                        )
                    )
                }
                // The ID is posted even when it is -1, so observers of roleId also learn about
                // that outcome.
                roleIdData.postValue(roleId)
            }
        }
    }

}
