/*
 * Loads parts on the IO dispatcher and publishes them as LiveData for a list. It fetches parts
 * filtered by a category string, or all parts when that string is empty. A header entry is
 * inserted before each run of parts that share a categoryId. A header is a PartBase with an empty
 * first field, -1 and the group's categoryId.
 */
package com.alrador.xiaoben.viewmodel.activity.parts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.parts.PartBase
import com.alrador.xiaoben.repository.activity.parts.PartBaseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PartMainViewModel @Inject constructor(
    override val repository: PartBaseRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val partList = MutableLiveData<List<PartBase>>()
    fun getPartList(): LiveData<List<PartBase>> = partList
    fun getAppWidget(category: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            val parts = if (category.isNotEmpty()) {
                repository.getListByQuery(category)
            } else {
                repository.fetchAll()
            }
            // Insert a header entry before each new category group
            val list = ArrayList<PartBase>()
            // lastId starts empty, so the first part always gets a header unless its own
            // categoryId is empty.
            var lastId = ""
            for (part in parts) {
                val id = part.categoryId
                // Only neighbouring items are compared, so the grouping relies on the repository's
                // order. For example, ids A,A,B,A give headers A, B and A again.
                if (lastId != id) {
                    list.add(PartBase("", -1, id))
                    lastId = id
                }
                list.add(part)
            }
            // If the repository returns no parts, an empty list is posted.
            partList.postValue(list)
        }
    }
}
