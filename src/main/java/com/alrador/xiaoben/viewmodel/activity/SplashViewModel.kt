/*
 * Serves the splash screen by starting an activation call and loading the user's Role, both on the
 * IO dispatcher from DispatcherProvider. The activation result is discarded, and its work is not
 * tied to this view model. getUserCharacterInfo posts the repository's Result2 into a private
 * MutableLiveData, which observers read through the read-only characterInfo.
 */
package com.alrador.xiaoben.viewmodel.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.activity.ActivityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
  override val repository: ActivityRepository,
  dispatcherProvider: DispatcherProvider,
) : BaseViewModel(repository, dispatcherProvider) {

  val activityRepository: ActivityRepository
    get() = repository

  private val mutableCharacterInfo = MutableLiveData<Result2<Role>>()
  val characterInfo: LiveData<Result2<Role>>
    get() = mutableCharacterInfo


  fun activate() {
    // Runs outside the view model's lifecycle so it is not cancelled with the screen
    GlobalScope.launch(dispatcherProvider.io) {
      activityRepository.activate()
    }
  }

  fun getUserCharacterInfo() {
    viewModelScope.launch(dispatcherProvider.io) {
      // postValue is needed because this runs on the IO dispatcher rather than the main thread;
      // the repository's Result2 is passed on unchanged, failures included.
      mutableCharacterInfo.postValue(activityRepository.getUserCharacterInfo())
    }
  }
}
