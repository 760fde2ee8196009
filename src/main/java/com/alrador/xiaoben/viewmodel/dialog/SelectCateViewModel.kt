/*
 * Loads categories for a selection dialog. loadCategories asks the role-category repository for
 * the classifies of a given type under parentId and posts them to categories. The work runs in
 * viewModelScope on the main dispatcher.
 */
package com.alrador.xiaoben.viewmodel.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.injection.RoleCategoryRepository
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.classify.Classify
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SelectCateViewModel @Inject constructor(
    override val repository: RoleCategoryRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    val categories: LiveData<List<Classify>> get() = categoriesData
    private val categoriesData = MutableLiveData<List<Classify>>()
    
    fun loadCategories(type: Int, parentId: Long) {
        viewModelScope.launch(dispatcherProvider.main()) {
            // Each call replaces the previous value, so when requests overlap, observers keep
            // whichever list finished last.
            val res = repository.listClassifies(type, parentId)
            categoriesData.value = res
        }
    }
}
