/*
 * Hilt view model with no members of its own; it hands the injected PaymentGuideStepRepository and
 * dispatcher provider to BaseViewModel and narrows repository to that type.
 */
package com.alrador.xiaoben.viewmodel.fragment.paymentguide

import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import paymentguiderepository.PaymentGuideStepRepository

@HiltViewModel
class PaymentGuideStepViewModel @Inject constructor(
    override val repository: PaymentGuideStepRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
}
