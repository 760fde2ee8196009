package com.alrador.xiaoben.viewmodel.activity.applock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.utils.decodeBase64Drawable
import dagger.hilt.android.lifecycle.HiltViewModel
import data.lock.AppLockInfo
import app.di.AppLockRepository2
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AppLockDetailViewModel @Inject  constructor(
    override val repository: AppLockRepository2,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    private val _appLockList = MutableLiveData<List<AppLockInfo>>()
    val appLockList: LiveData<List<AppLockInfo>> get() = _appLockList

    fun getAppList() {
        viewModelScope.launch(dispatcherProvider.io) {
            val context = XiaoBenApplication.instance
            val list = repository.getLockedApps() as MutableList<AppLockInfo>
            for (f in list) {
                f.let {
                    it.iconDrawable = decodeBase64Drawable(context, f.iconPath)
                }
            }

            // Trailing entry is either an "add" button or a "more" link
            val headApp = AppLockInfo()
            // Five or fewer apps leave room for the "add" entry. Six or more keep only their first five
            // apps so "more" takes the sixth slot.
            if(list.size <= 5){
                headApp.packageName = "add"
            }else{
                headApp.packageName = "more"
                while (list.size > 5) list.removeAt(list.size - 1)
            }

            list.add(headApp)
            // Pad with empty entries up to six slots
            for (i in 0 until 6 - list.size) {
                list.add(AppLockInfo())
            }
            // postValue, since this runs on the io dispatcher rather than the main thread.
            _appLockList.postValue(list)
        }
    }

}
