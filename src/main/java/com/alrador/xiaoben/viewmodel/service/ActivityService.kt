package com.alrador.xiaoben.viewmodel.service

import app.repository.factory.RepositoryImpl
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider

/**
 * The push service's work with the server (XiaoBenIntentService): binding the Getui client id to
 * the signed-in user.
 */
class ActivityService(repository: RepositoryImpl, dispatcherProvider: DispatcherProvider) :
    BaseViewModel(repository = repository, dispatcherProvider = dispatcherProvider) {

    /** Sends the client id to User/RefreshToken, so the server can push to this device. */
    fun bindClientId(clientId: String) {
        launch {
            baseRepository.report(clientId)
        }
    }
}
