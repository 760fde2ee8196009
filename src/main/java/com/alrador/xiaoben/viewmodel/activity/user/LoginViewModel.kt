/*
 * Handles phone binding, verification code sending, and login by phone or by open id for the login
 * screen. Binding and code sending run on the IO dispatcher and post the repository's Result2 to
 * their own LiveData. The two login calls hand a repository call to launchLogin from
 * BaseLoginViewModel. A successful bind also writes the new phone number into the user held by
 * AccountManager.
 */
package com.alrador.xiaoben.viewmodel.activity.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.activity.user.UserInfoRepository
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.viewmodel.BaseLoginViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    override val repository: UserInfoRepository, dispatcherProvider: DispatcherProvider
) : BaseLoginViewModel(repository, dispatcherProvider) {
    private val _bindPhoneLiveData = MutableLiveData<Result2<Any>>()
    private val _codeLiveData = MutableLiveData<Result2<Any>>()

    val bindPhoneLiveData: LiveData<Result2<Any>>
        get() = _bindPhoneLiveData

    val codeLiveData: LiveData<Result2<Any>>
        get() = _codeLiveData

    fun bindPhone(phone: String,code: String,extra: String?) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.bindPhoneNumber(phone, code, extra)
            if (result.isSuccess) {
                // The user is read, its phone changed, and the object assigned back to
                // AccountManager.user before the post, so an observer of a success reads a user
                // that already has the new phone.
                val user = AccountManager.user
                user.phone = phone
                AccountManager.user = user
            }
            // Failed results are posted unchanged as well, so observers must check isSuccess
            // themselves.
            _bindPhoneLiveData.postValue(result)
        }
    }

    fun loginByPhone(phone: String,code: String) {
        launchLogin("\u624b\u673a\u53f7") {
            repository.loginWithPhone(phone, code)
        }
    }

    fun loginOpen(type: Int, openid: String,nickname: String?,avatar: String?,gender: Int?,unionId: String?
    ) {
        // A type of 1 selects the first label and any other value selects "qq". The same type is
        // also passed through to the repository call.
        launchLogin(if (type == 1) "\u5fae\u4fe1" else "qq") {
            repository.loginWithOpenId(type, openid, nickname, avatar, gender,unionId)
        }
    }

    fun sendCode(phone: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            _codeLiveData.postValue(repository.sendVerifyCode(phone))
        }
    }
}
