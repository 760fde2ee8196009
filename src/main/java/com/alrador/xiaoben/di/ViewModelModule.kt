/*
 * Hilt module in the service component that builds AutoBillViewModel and ActivityService from
 * their repositories and the singleton DispatcherProvider, which this child component reads from
 * its parent.
 */
package com.alrador.xiaoben.di

import dagger.hilt.android.components.ServiceComponent
import app.repository.factory.AutoBillRepository
import app.repository.factory.RepositoryImpl
import com.alrador.xiaoben.viewmodel.service.ActivityService
import com.alrador.xiaoben.viewmodel.service.AutoBillViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn

@Module
@InstallIn(ServiceComponent::class)
class ViewModelModule {
    /**
     * Unscoped, so each injection in a service gets a fresh instance rather than a shared one.
     */
    @Provides
    fun provideAutoBillViewModel(
        repository: AutoBillRepository,
        dispatcherProvider: DispatcherProvider,
    ): AutoBillViewModel {
        return AutoBillViewModel(
            repository,
            dispatcherProvider,
        )
    }

    /**
     * Also unscoped; this binding takes RepositoryImpl itself, not an interface.
     */
    @Provides
    fun provideActivityService(
        repository: RepositoryImpl,
        dispatcherProvider: DispatcherProvider,
    ): ActivityService {
        return ActivityService(
            repository,
            dispatcherProvider,
        )
    }
}
