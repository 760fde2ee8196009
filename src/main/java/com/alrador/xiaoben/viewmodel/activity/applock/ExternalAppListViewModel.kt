/*
 * Lists user-installed apps for the app lock picker and saves the chosen set. loadAppList reads
 * the stored locks, scans installed packages on the IO dispatcher, marks the ones already locked
 * and posts them sorted by name. saveAppList fills the icon and time fields, replaces the stored
 * locks and posts a status code for the screen to observe.
 */
package com.alrador.xiaoben.viewmodel.activity.applock

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.utils.encodeDrawableToBase64
import dagger.hilt.android.lifecycle.HiltViewModel
import data.lock.AppLockInfo
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.di.AppLockRepository

@HiltViewModel
class ExternalAppListViewModel  @Inject constructor(
    override val repository: AppLockRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    private val appList = MutableLiveData<List<AppLockInfo>>()
    private val saveStatus = MutableLiveData<Int>()

    val appListLiveData: LiveData<List<AppLockInfo>>
        get() = appList
    val saveStatusLiveData: MutableLiveData<Int>
        get() = saveStatus

    fun loadAppList() {
        viewModelScope.launch(dispatcherProvider.io) {
            val context = XiaoBenApplication.instance
            val existLock = repository.getAppLockList()
            // Matching uses only package names, so a stored lock for an app that is no longer
            // installed simply has no row in the new list.
            val existPkg = existLock.map { it.packageName }
            val pm = context.packageManager
            val packageInfos = pm.getInstalledPackages(PackageManager.GET_META_DATA)
            val list = mutableListOf<AppLockInfo>()
            for (packageInfo in packageInfos) {
                val app = packageInfo.applicationInfo ?: continue
                val packageName = packageInfo.packageName
                // 过滤小本和系统APP
                if (packageName == context.packageName || app.flags and ApplicationInfo.FLAG_SYSTEM != 0 || app.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0
                ) continue
                val isLocked = existPkg.contains(packageName)
                list.add(AppLockInfo(packageName = packageName, appName = app.loadLabel(pm).toString(), locked = isLocked, iconDrawable = app.loadIcon(pm)))
            }
            // 按名称排序
            val sortedList = if (list.isNotEmpty()) {
                list.sortedBy { it.appName }
            } else list
            appList.postValue(sortedList)
        }
    }

    fun saveAppList(data: List<AppLockInfo>) {
        viewModelScope.launch(dispatcherProvider.io) {
            for (appInfo in data) {
                // The items in data are changed in place, so the caller's objects also receive the
                // encoded icon and the timestamp.
                appInfo.iconPath = encodeDrawableToBase64(appInfo.iconDrawable)
                appInfo.createTime = System.currentTimeMillis()
            }
            // Clearing first makes the saved list the whole lock set: any app left out becomes
            // unlocked, and an empty list removes every lock.
            repository.clearAppLocks()
            repository.saveAppLocks(data.toMutableList())
            // 200 is posted only after both repository calls return.
            saveStatus.postValue(200)
        }
    }
}
