/*
 * Hilt-injected dialog ViewModel that only passes a UserRepository and a dispatcher provider to
 * BaseViewModel and adds no state or methods.
 */
package com.alrador.xiaoben.viewmodel.dialog

import app.repository.injection.UserRepository
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BannerListViewModel @Inject constructor(
    override val repository: UserRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

}
