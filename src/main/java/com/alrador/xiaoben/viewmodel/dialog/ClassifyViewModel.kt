/*
 * Hilt-injected dialog ViewModel that only passes a DataApiRepository and a dispatcher provider to
 * BaseViewModel and adds no state or methods.
 */
package com.alrador.xiaoben.viewmodel.dialog

import app.repository.injection.DataApiRepository
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClassifyViewModel @Inject constructor(
    override val repository: DataApiRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

}
