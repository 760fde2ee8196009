/*
 * Runs user account operations for the personal info screen, each launched in viewModelScope on
 * the IO dispatcher, and reports outcomes through read-only LiveData views of private mutable
 * fields. When a profile change succeeds on the repository, it is copied into the user cached by
 * AccountManager, and that user is posted to userLiveData. Avatar upload and nickname update share
 * one result stream, nicknameResult. Every value is set with postValue because the coroutines run
 * off the main thread.
 */
package com.alrador.xiaoben.viewmodel.activity.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.user.User
import com.alrador.xiaoben.entity.user.UserOpen
import com.alrador.xiaoben.repository.activity.user.UserInfoRepository
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.trackEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import vip.VipConfigResponse

/*
 * @description 个人信息ViewModel
 */
@HiltViewModel
class UserInfoViewModel @Inject constructor(
    override val repository: UserInfoRepository,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Holds either the cached user or the user returned by the server; getUserInfo, updateAvatar
     * and updateNickname all post to it.
     */
    private val _userLiveData = MutableLiveData<User?>()
    private val _bindOpenResult = MutableLiveData<Result2<Int>>()
    private val _logoutResult = MutableLiveData<Boolean?>()
    private val _unbindResult = MutableLiveData<Result2<Any>>()
    private val _nicknameResult = MutableLiveData<Result2<Any>>()
    private val _orderConfigLiveData = MutableLiveData<Result2<VipConfigResponse>>()

    val bindOpenResult: LiveData<Result2<Int>>
        get() = _bindOpenResult

    val logoutResult: LiveData<Boolean?>
        get() = _logoutResult

    val orderConfig: LiveData<Result2<VipConfigResponse>>
        get() = _orderConfigLiveData

    val unbindResult: LiveData<Result2<Any>>
        get() = _unbindResult

    val nicknameResult: LiveData<Result2<Any>>
        get() = _nicknameResult

    val userLiveData: LiveData<User?>
        get() = _userLiveData

    /*
     * 绑定开放平台账号
     */
    fun bindOpen(
        openType: Int,
        openid: String,
        openName: String?,
        accountId: String?,
        sex: Int?,
        avatar: String?,
        tag: Int,
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            // 绑定
            val result =
                repository.updateUserInfo(openType, openid, openName, accountId, sex, avatar)
            // On failure the repository message is passed on with code 201, the caller's tag is
            // echoed back, and the cached user is left unchanged.
            if (!result.isSuccess) {
                _bindOpenResult.postValue(Result2(201, result.msg, tag))
                return@launch
            }

            // 更新用户信息
            val user = AccountManager.getUser()
            // If the user has no open list, a new list is seeded with the new entry. The find
            // below then matches that entry, and the else branch swaps it for an equal one, so the
            // list ends up with exactly one entry.
            val oldUserOpenList =
                user.userOpen ?: arrayListOf(UserOpen(openid, openType, openName))
            val oldUserOpen = oldUserOpenList.find { it.openType == openType }
            if (oldUserOpen == null) {
                oldUserOpenList.add(UserOpen(openid, openType, openName))
            } else {
                // Removing before adding keeps at most one entry per openType and moves the new
                // binding to the end of the list.
                oldUserOpenList.remove(oldUserOpen)
                oldUserOpenList.add(UserOpen(openid, openType, openName))
            }
            user.userOpen = oldUserOpenList
            AccountManager.setUser(user)

            // Success is reported as code 200 with an empty message, again with the caller's tag,
            // so the observer can match the reply to its request.
            _bindOpenResult.postValue(Result2(200, "", tag))
        }
    }

    /*
     * 加载订单配置
     */
    fun getOrderConfig() {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.getOrderConfig()
            _orderConfigLiveData.postValue(result)
        }
    }

    /*
     * 加载用户信息
     */
    fun getUserInfo() {
        viewModelScope.launch(dispatcherProvider.io) {
            val user = AccountManager.getUser()
            // The cached user is posted first so the screen can show data at once. It is replaced
            // only if the server call succeeds; on failure the cached value stays.
            _userLiveData.postValue(user)
            val result = repository.getUserInfo()
            if (result.isSuccess) {
                _userLiveData.postValue(result.data)
            }
        }
    }

    /*
     * 登出
     */
    fun logout() {
        viewModelScope.launch(dispatcherProvider.io) {
            repository.logout()
            trackEvent("user_account_out")
            // True is posted once repository.logout() returns; its return value is not read.
            _logoutResult.postValue(true)
        }
    }

    /*
     * 注销
     */
    fun unsubscribe() {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.unsubscribe()
            _unbindResult.postValue(result)
        }
    }

    /*
     * 上传头像
     */
    fun updateAvatar(path: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            val file = File(path)
            // A missing file is reported on nicknameResult as code 320 with a localized message,
            // and no upload is attempted.
            if (!file.exists()) {
                val message = XiaoBenApplication.getContext().getString(
                    R.string.image_not_exist
                )
                _nicknameResult.postValue(Result2(320,
                    message))
                return@launch
            }
            val result = repository.uploadFile(0, file)
            if (result.isSuccess) {
                val user = AccountManager.getUser()
                // The avatar is taken from the nested data of the upload result. If that is null,
                // the cached avatar becomes null.
                user.avatar = result.data?.data
                AccountManager.setUser(user)
                _userLiveData.postValue(user)
            }
            // Only the code and message are forwarded, whether the upload succeeded or not; the
            // payload is dropped.
            _nicknameResult.postValue(Result2(result.code, result.msg))
        }
    }

    /*
     * 更新昵称
     */
    fun updateNickname(nickname: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            // The cached nickname is changed only after the server accepts the new value, and the
            // whole result is forwarded afterwards.
            val result = repository.fetchUserInfo(nickName = nickname)
            if (result.isSuccess) {
                val user = AccountManager.getUser()
                user.nickname = nickname
                AccountManager.setUser(user)
                _userLiveData.postValue(user)
            }
            _nicknameResult.postValue(result)
        }
    }
}
