/*
 * Backs the auto-bill screen with three observable values: the bill count, the VIP config and an
 * exported log archive. Each fetch or export runs in viewModelScope on the IO dispatcher and
 * publishes through postValue on a private MutableLiveData, which the UI reads through a read-only
 * LiveData view. The log export writes a state snapshot to the log, flushes it, picks up to two
 * newest .xlog files from each of two directories and zips them.
 */
package com.alrador.xiaoben.viewmodel.fragment.autobill

import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repo.factory.AppRepository
import com.evretec.library.accessibility.auto.AutoBillManager
import com.evretec.library.accessibility.auto.ServiceManager
import com.tencent.mars.xlog.Log
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.utils.DownloadHelper
import com.alrador.xiaoben.utils.FileUtil
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.isPopupBackgroundPermissionGranted
import com.alrador.xiaoben.utils.getAutoStartState
import com.alrador.xiaoben.utils.isBackgroundPermissionGranted
import com.alrador.xiaoben.utils.isOverlayPermissionGranted
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vip.VipConfig

/**
 * The repository is injected as an override so that this class and BaseViewModel use the same
 * instance; dispatcherProvider is used from the base class.
 */
@HiltViewModel
class AutoBillViewModel @Inject constructor(override val repository: AppRepository, dispatcherProvider: DispatcherProvider) : BaseViewModel(repository, dispatcherProvider) {

    private val takeCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * Receives the zip archive on success, or null when there are no logs, zipping fails or any
     * Throwable is caught, so observers must handle null.
     */
    private val logFile: MutableLiveData<File> = MutableLiveData()

    private val vipConfig: MutableLiveData<Result2<VipConfig>> = MutableLiveData()

    /**
     * Returns the same MutableLiveData typed as LiveData, so observers can read it but cannot post
     * to it.
     */
    val takeCountData: LiveData<Int> get() {
        return takeCount
    }

    val logFileData: LiveData<File> get() {
        return logFile
    }

    val vipConfigData: LiveData<Result2<VipConfig>> get() {
        return vipConfig
    }

    fun fetchTakeCount() {
        viewModelScope.launch(dispatcherProvider.io()) {
            // postValue is required because this runs on an IO thread, not the main thread.
            takeCount.postValue(repository.countBills())
        }
    }

    /**
     * Logs the current auto-bill state, then zips the two newest .xlog files
     * from the log directory and from its autoBill subdirectory.
     */
    fun exportLogFile() {
        viewModelScope.launch(dispatcherProvider.io()) {
            try {
                val context = XiaoBenApplication.instance.also {
                    // The snapshot is logged before the flush, so it ends up in the files being
                    // exported.
                    Log.e("appLog", "Runnable：userId->${SpUtil.userId}，autoBillEnable->${SpUtil.autoBill}" +
                            "，accessibilityStatus->${AutoBillManager.getAccessibilityStatus()}" +
                            "，isAccessibilityEnabled->${AutoBillManager.isReady()}" +
                            "，isBindRunning->${ServiceManager.getInstance().isConnected()}" +
                            "，isIgnoreBatteryOptimization->${it.isBackgroundPermissionGranted()}" +
                            "，isFloatPermissionEnabled->${it.isOverlayPermissionGranted()}" +
                            "，hasPopupBackgroundPermission->${isPopupBackgroundPermissionGranted()}" +
                            "，popupBackgroundState->${it.getAutoStartState()}" +
                            "，colorOs15Float->${SpUtil.colorOs15Float}")
                }

                ServiceManager.getInstance().requestFeatureCheck()

                // Flushes buffered log entries to disk before the directory is listed; the
                // one-second delay gives pending writes time to land.
                Log.appenderFlush()
                delay(1000)

                val path = DownloadHelper.getFilesPath(context, Environment.DIRECTORY_DOCUMENTS)

                // For example, the paths are <path>log/ and <path>log/autoBill/. The autoBill
                // subdirectory appears in the first listing but is skipped there, because only
                // names ending in .xlog are considered.
                val logDirectory = path + "log" + "/"
                val filterDirectory = logDirectory + "autoBill" + "/"

                val file = File(logDirectory)
                val filterFile = File(filterDirectory)

                // listFiles returns null when the path is not a directory or cannot be read; both
                // listings are checked for that.
                val files = file.listFiles()
                val filterFiles = filterFile.listFiles()


                if ((files == null || files.isEmpty()) && (filterFiles == null || filterFiles.isEmpty())) {
                    logFile.postValue(null)
                    return@launch
                }

                var lastFile: File? = null
                var lastSecondFile: File? = null

                // Keeps the two newest .xlog files in one pass. With mtimes 5, 9 and 7: 5 becomes
                // last; 9 demotes 5 to second; 7 is not above 9 but is above 5, so it replaces
                // second. The result is 9 and 7. Comparisons are strict, so a file whose
                // lastModified is 0 is never picked.
                if (files != null && files.isNotEmpty()) {
                    var lastTime: Long = 0
                    var secondTime: Long = 0
                    files.forEach {
                        if (it.name.endsWith(".xlog")) {
                            val currentTime = it.lastModified()

                            if (currentTime > lastTime) {
                                if (lastFile != null) {
                                    secondTime = lastTime
                                    lastSecondFile = lastFile
                                }
                                lastTime = currentTime
                                lastFile = it
                            } else if (currentTime > secondTime) {
                                secondTime = currentTime
                                lastSecondFile = it
                            }
                        }
                    }
                }

                // The list order is newest main, second main, newest autoBill, second autoBill,
                // with at most four entries.
                val targetFileList = arrayListOf<File>()
                lastFile?.also {
                    targetFileList.add(it)
                }

                lastSecondFile?.also {
                    targetFileList.add(it)
                }

                var lastFileA: File? = null
                var lastSecondFileA: File? = null

                if (filterFiles != null && filterFiles.isNotEmpty()) {
                    var lastTimeA: Long = 0
                    var secondTimeA: Long = 0
                    filterFiles.forEach {
                        if (it.name.endsWith(".xlog")) {
                            val currentTime = it.lastModified()

                            if (currentTime > lastTimeA) {
                                if (lastFileA != null) {
                                    secondTimeA = lastTimeA
                                    lastSecondFileA = lastFileA
                                }
                                lastTimeA = currentTime
                                lastFileA = it
                            } else if (currentTime > secondTimeA) {
                                secondTimeA = currentTime
                                lastSecondFileA = it
                            }
                        }
                    }
                }

                lastFileA?.also {
                    targetFileList.add(it)
                }

                lastSecondFileA?.also {
                    targetFileList.add(it)
                }

                // This is reached when the directories hold files but none of them end in .xlog.
                if (targetFileList.isEmpty()) {
                    logFile.postValue(null)
                    return@launch
                }

                // Only the current date varies in the name, so repeated exports on the same day
                // target the same zip file.
                val fileNameFormat = "LOG_pick_2.4.1_${SimpleDateFormat("yyyyMMdd").format(Date())}.zip"

                val zipFile = File(path + "zip" + "/", fileNameFormat)
                if (FileUtil.zipFiles(zipFile, targetFileList)) {
                    logFile.postValue(zipFile)
                } else {
                    logFile.postValue(null)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                logFile.postValue(null)
            }
        }
    }


    fun fetchVipConfig() {
        viewModelScope.launch(dispatcherProvider.io()) {
            // The Result2 from the repository is posted unchanged, so success and failure are both
            // left to the observer.
            vipConfig.postValue(repository.getVipConfig())
        }
    }

}
