/*
 * A Hilt view model that passes the injected UpdateRepository to BaseViewModel and exposes that
 * same instance through the overridden repository property.
 */
package com.alrador.xiaoben.viewmodel.dialog.update

import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repository.UpdateRepository

@HiltViewModel
class UpdateDialogViewModel @Inject constructor(

    private val updateRepository: UpdateRepository,
    dispatcherProvider: DispatcherProvider,
) :
    BaseViewModel(updateRepository, dispatcherProvider) {

    override val repository: UpdateRepository
        get() = updateRepository
}
