package com.alrador.xiaoben.viewmodel.dialog.update

import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import updatedata.UpdateRepository

@HiltViewModel
class UpdateDialogViewModel @Inject constructor(

    private val repository: UpdateRepository,
    dispatcherProvider: DispatcherProvider,
) :
    BaseViewModel(repository, dispatcherProvider) {

    /**
     * Exposes the injected repository directly, the same instance given to BaseViewModel.
     */
    fun getRepository(): UpdateRepository {
        return repository
    }
}
