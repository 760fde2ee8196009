/*
 * Runs a caller-supplied login call on the IO dispatcher and publishes a Result2<User> through
 * userLiveData. A failed call is posted unchanged, and a missing user or a non-positive userId
 * becomes code -1 with a login-failed message. After onLogin and push registration, it starts the
 * cid report, discount config, role info and server config requests in parallel. It waits for all
 * of them before posting a single final result.
 */
package com.alrador.xiaoben.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.user.User
import com.alrador.xiaoben.repository.BaseRoleRepository
import com.alrador.xiaoben.utils.AccountManager
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class BaseLoginViewModel(val baseRoleRepository: BaseRoleRepository, dispatcherProvider: DispatcherProvider) : BaseViewModel(baseRoleRepository, dispatcherProvider) {
    private val mutableUserLiveData: MutableLiveData<Result2<User>> = MutableLiveData()
    val userLiveData: LiveData<Result2<User>>
        get() = mutableUserLiveData

    fun launchLogin(type: String, call: suspend () -> Result2<User>) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = call.invoke()
            if (!result.isSuccess) {
                mutableUserLiveData.postValue(result)
                return@launch
            }

            val user = result.data
            if (user == null || user.userId <= 0) {
                mutableUserLiveData.postValue(Result2(-1, XiaoBenApplication.instance.getString(R.string.login_failed)))
                return@launch
            }

            // onLogin runs before push registration and before any follow-up request starts.
            baseRoleRepository.onLogin(user, type)

            XiaoBenApplication.instance.registerPushServices()

            val gtCid = AccountManager.gtCid
            // The cid report starts only when a push client id is stored, and an empty id yields
            // no job.
            val cidTask = if (gtCid.length > 0) {
                async {
                    baseRoleRepository.report(gtCid)
                }
            } else {
                null
            }
            val discountJob = if (user.vipLevel != 2) {
                async {
                    baseRoleRepository.getDiscountConfig()
                }
            } else {
                null
            }
            val userRoleJob = async {
                baseRoleRepository.getUserCharacterInfo()
            }
            val serviceConfigJob = async {
                baseRoleRepository.getServerConfig()
            }
            // Every started job is awaited before anything is posted, but the report and discount
            // results are never inspected.
            cidTask?.let {
                cidTask.await()
            }
            discountJob?.let {
                discountJob.await()
            }
            val roleResult = userRoleJob.await()

            val serverConfig = serviceConfigJob.await()
            serverConfig.data?.let {
                // Inside this block serverConfig is the ServerConfig singleton, not the fetched
                // result. The flags are read from getInstance() whenever the fetched data is
                // non-null.
                val serverConfig = ServerConfig.getInstance()
                AccountManager.setFirstCalendar(serverConfig.firstCalendar)
                AccountManager.setNavigationManualBookkeeping(serverConfig.navigationManualBookkeeping)
                ServerConfig.setShowDialog(false)
            }

            // A successful role lookup without a role is reported with code 20000
            if (roleResult.isSuccess && roleResult.data == null) {
                mutableUserLiveData.postValue(Result2<User>(20000, roleResult.msg, user))
                return@launch
            }

            // This is reached when the role lookup failed or returned a role, and it posts the
            // original login result unchanged.
            mutableUserLiveData.postValue(result)
        }
    }
}
