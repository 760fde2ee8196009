/*
 * Backs the activity hint screen. Each public method launches a coroutine in viewModelScope on the
 * IO dispatcher, calls ActiveRepository and posts the Result2 to its own LiveData. The three
 * operations share no state and need no call order. upOrder checks the image path itself before
 * any upload and passes on only the code and message of the upload result.
 */
package com.alrador.xiaoben.viewmodel.activity.active

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import repository.ActiveRepository
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp
import com.alrador.xiaoben.entity.other.Result2
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ActiveHintViewModel @Inject constructor(
  override val repository: ActiveRepository,
  dispatcherProvider: DispatcherProvider,
) : BaseViewModel(repository, dispatcherProvider) {

  val activeRepository: ActiveRepository
    get() = repository

  private val mutableUpOrderResult = MutableLiveData<Result2<Any>>()
  val upOrderResult: LiveData<Result2<Any>>
    get() = mutableUpOrderResult

  private val mutableGiveUpResult = MutableLiveData<Result2<Any>>()
  val giveUpResult: LiveData<Result2<Any>>
    get() = mutableGiveUpResult

  private val mutableMilkTeaGiftResult = MutableLiveData<Result2<MilkTeaGiftResp>>()
  val milkTeaGiftResult: LiveData<Result2<MilkTeaGiftResp>>
    get() = mutableMilkTeaGiftResult

  fun giveUpActive(id: String) {
    viewModelScope.launch(dispatcherProvider.io) {
      mutableGiveUpResult.postValue(activeRepository.giveUp(id))
    }
  }

  fun upOrder(path: String) {
    viewModelScope.launch(dispatcherProvider.io) {
      // 路径为空时提示图片不存在
      if (path.length <= 0) {
        mutableUpOrderResult.postValue(Result2<Any>(
          320,
          XiaoBenApplication.context.getString(R.string.image_not_exist),
        ))
        return@launch
      }
      val file = File(path)
      // A non-empty path to a missing file gets the same 320 result as an empty path, so observers
      // cannot tell the two cases apart, and no upload is attempted.
      if (!file.exists()) {
        mutableUpOrderResult.postValue(Result2<Any>(
          320,
          XiaoBenApplication.context.getString(R.string.image_not_exist),
        ))
        return@launch
      }
      // 上传图片
      val r = activeRepository.upload(4, file)
      // Only code and msg are copied from the upload result, so any payload it carries is dropped,
      // and whatever code the upload returns reaches observers unchanged.
      mutableUpOrderResult.postValue(Result2<Any>(r.code, r.msg))
    }
  }

  /**
   * sex defaults to null and is passed to the repository as it stands.
   */
  fun getMilkTeaGift(sex: String? = null) {
    viewModelScope.launch(dispatcherProvider.io) {
      // 获取礼品
      mutableMilkTeaGiftResult.postValue(activeRepository.getMilkTeaGift(sex))
    }
  }
}
