/*
 * Runs category operations for the UI in the background. Each public method launches a coroutine
 * on the injected IO dispatcher, awaits one repository call and posts the result to a private
 * MutableLiveData that the UI reads through a read-only LiveData. postValue hands the value to the
 * main thread, so observers may see only the last of several quick posts. getSubCateCount checks a
 * limit before it creates anything.
 */
package com.alrador.xiaoben.viewmodel.activity.classify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.classify.ClassifyIconEntity
import app.classify.CreateCatePageEntity
import app.classify.CreateClassifyReq
import app.classify.UpdateClassifyReq
import app.classify.ClassifyResp
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.activity.classify.ClassifyRepository
import com.alrador.xiaoben.utils.SpUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ClassifyViewModel @Inject constructor(
    override val repository: ClassifyRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val _iconResult = MutableLiveData<Result2<CreateCatePageEntity>>()
    val iconResult:LiveData<Result2<CreateCatePageEntity>> = _iconResult

    private val _createResult = MutableLiveData<Result2<ClassifyResp>>()
    val createResult:LiveData<Result2<ClassifyResp>> = _createResult

    private val _updateResult = MutableLiveData<Result2<ClassifyResp>>()
    val updateResult:LiveData<Result2<ClassifyResp>> = _updateResult
    //删除分类结果
    private val _deleteResult = MutableLiveData<Result2<Any>>()
    val deleteResult:LiveData<Result2<Any>> = _deleteResult

    private val _cateList = MutableLiveData<List<Classify>>()
    val cateList:LiveData<List<Classify>> = _cateList

    private val _limitFlag = MutableLiveData<Boolean>()
    val limitFlag:LiveData<Boolean> = _limitFlag

    fun createCate(cate: CreateClassifyReq,icon: ClassifyIconEntity){
        // viewModelScope cancels this job when the ViewModel is cleared, so a request still
        // running at that point posts nothing.
        viewModelScope.launch(dispatcherProvider.io){
            _createResult.postValue(repository.createCate(cate,icon))
        }
    }

    fun deleteCate(cate:Classify){
        viewModelScope.launch(dispatcherProvider.io){
            _deleteResult.postValue(repository.deleteCate(cate))
        }
    }

    /**
     * The repository takes the type first and the id second, so the order differs from this
     * method's parameters.
     */
    fun getCate( id:Long, type:Int){
        viewModelScope.launch(dispatcherProvider.io){
            _cateList.postValue(repository.listClassifies(type,id))
        }
    }

    fun getIcon(){
        viewModelScope.launch(dispatcherProvider.io){
            _iconResult.postValue(repository.getIcon())
        }
    }

    /**
     * If repository.getCount() returns 3 or more and SpUtil.isUserActive() is false, only
     * limitFlag gets true and nothing is created. For example, a count of 3 with an inactive user
     * is blocked, while a count of 2 calls createCate and then posts false.
     */
    fun getSubCateCount(cate: CreateClassifyReq,icon: ClassifyIconEntity){
        viewModelScope.launch(dispatcherProvider.io){
            val count = repository.getCount()
            if ((count >= 3) && !SpUtil.isUserActive()){
                _limitFlag.postValue(true)
            } else {
                // createCate launches its own coroutine, so limitFlag false is usually posted
                // before createResult arrives.
                createCate(cate,icon)
                _limitFlag.postValue(false)
            }
        }
    }

    fun updateCate(cate:UpdateClassifyReq,icon: ClassifyIconEntity){
        viewModelScope.launch(dispatcherProvider.io){
            _updateResult.postValue(repository.updateCate(cate,icon))
        }
    }

}
