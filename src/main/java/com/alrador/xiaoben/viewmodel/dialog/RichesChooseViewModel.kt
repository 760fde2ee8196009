/*
 * Loads assets for a choosing dialog. loadRiches queries the bill repository by the type and
 * type-id lists, then publishes the list through richesList on the main dispatcher. When needOther
 * is set and the result has entries, a Riche placeholder is inserted at index 0, so the first item
 * is then not a real asset.
 */
package com.alrador.xiaoben.viewmodel.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bill.BillRepository
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.riches.Riche
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class RichesChooseViewModel @Inject constructor(
    override val repository: BillRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    val richesList: LiveData<List<Any>> get() = richesListData
    private val richesListData = MutableLiveData<List<Any>>()
    
    fun loadRiches(typeList: List<Int>, typeIdList: List<Int>, needOther: Boolean) {
        viewModelScope.launch(dispatcherProvider.main()) {
            val res = repository.selectAssetsByType(
                typeList,
                typeIdList,
                0L
            ) as MutableList<Any>
            if (needOther) {
                // Prepend a placeholder entry with the generic asset icon
                if (!res.isNullOrEmpty()) {
                    res.add(
                        0,
                        Riche(
                            0L,
                            icon = "https://img.assets.example/Icon/AssetsType/qita.png"
                        )
                    )
                }
            }
            richesListData.value = res
        }
    }
}
