/*
 * Shared base for the app's ViewModels. It exposes a repository and read-only LiveData for a
 * downloaded file, download progress and a saved gallery path. Download and save helpers run on
 * the injected IO dispatcher and report back only by posting to that LiveData: progress 0 on
 * start, the reported value while running and -1 on failure. It also holds pure rules that match
 * an asset name against an asset-type label by numeric type code, and rules that apply a bulk-edit
 * entity's overrides to a list of bills in place.
 */
package com.alrador.xiaoben.base.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.callback.DownloadCallback
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.BulkBillEntity
import com.alrador.xiaoben.utils.DownloadHelper
import com.alrador.xiaoben.utils.FileUtil
import com.alrador.xiaoben.utils.ServerClock
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseViewModel(repository: BaseRepository, val dispatcherProvider: DispatcherProvider) : ViewModel() {
    val baseRepository: BaseRepository = repository

    /** The repository; subclasses narrow it to their own type. */
    open val repository: BaseRepository get() = baseRepository

    // 下载文件
    protected val mutableFileData = MutableLiveData<File>()
    /**
     * Observers read this while only the class and subclasses can post; the download helpers and
     * downloadToAlbum post a File here on success.
     */
    val fileData: LiveData<File> = mutableFileData

    // 下载进度
    protected val mutableProgressData = MutableLiveData<Int>()
    val progressData: LiveData<Int> = mutableProgressData

    // 运行
    fun launch(callback: suspend CoroutineScope.() -> Unit) {
        // Runs in viewModelScope, so the block is cancelled when the ViewModel is cleared, unlike
        // the GlobalScope work below.
        viewModelScope.launch(dispatcherProvider.io, block = callback)
    }

    // 行为记录
    fun behavior(vararg eventId: String) {
        // Runs in GlobalScope, so the query outlives this ViewModel and nothing observes its
        // result.
        GlobalScope.launch(dispatcherProvider.io) {
            baseRepository.queryByKeys(arrayOf(*eventId))
        }
    }

    // 下载文件
    fun download(url: String,
                 showNotification: Boolean = true,
                 path: String? = null,
                 fileName: String? = null) {
        GlobalScope.launch(dispatcherProvider.io) {
            var cachePath = path
            // A null or empty path falls back to the application's cache directory from
            // DownloadHelper.
            cachePath = if (cachePath.isNullOrEmpty()) DownloadHelper.getCachePath(XiaoBenApplication.instance) else cachePath

            // The DownloadHelper send calls run only when showNotification is true, but
            // progressData is posted in every callback. Success posts only the file, not a final
            // progress value.
            baseRepository.download(url, cachePath, fileName, object : DownloadCallback {
                override fun onStart() {
                    if (showNotification) DownloadHelper.sendStart()
                    mutableProgressData.postValue(0)
                }

                override fun onProgress(progress: Int) {
                    if (showNotification) DownloadHelper.sendProgress(progress)
                    mutableProgressData.postValue(progress)
                }

                override fun onError(msg: String) {
                    if (showNotification) DownloadHelper.sendFail()
                    mutableProgressData.postValue(-1)
                }

                override fun onSuccess(file: File) {
                    if (showNotification) DownloadHelper.sendComplete(file)
                    mutableFileData.postValue(file)
                }
            })
        }
    }

    // 下载进度
    fun downloadByProgress(url: String,
                           showNotification: Boolean = true,
                           path: String? = null,
                           fileName: String? = null) {
        GlobalScope.launch(dispatcherProvider.io) {
            var cachePath = path
            cachePath = if (cachePath.isNullOrEmpty()) DownloadHelper.getCachePath(XiaoBenApplication.instance) else cachePath

            // Same callback wiring as download, but goes through the repository's
            // downloadByProgress.
            baseRepository.downloadByProgress(url, cachePath, fileName, object : DownloadCallback {

                override fun onStart() {
                    if (showNotification) DownloadHelper.sendStart()
                    mutableProgressData.postValue(0)

                }

                override fun onProgress(progress: Int) {
                    if (showNotification) DownloadHelper.sendProgress(progress)
                    mutableProgressData.postValue(progress)

                }

                override fun onError(msg: String) {
                    if (showNotification) DownloadHelper.sendFail()
                    mutableProgressData.postValue(-1)

                }

                override fun onSuccess(file: File) {
                    if (showNotification) DownloadHelper.sendComplete(file)
                    mutableFileData.postValue(file)

                }
            })
        }
    }

    // 下载->相册
    fun downloadToAlbum(url: String, path: String? = null, fileName: String? = null) {
        GlobalScope.launch(dispatcherProvider.io) {
            val context = XiaoBenApplication.instance

            // Uses the application instance as context so the job holds no reference to an
            // Activity.
            var cachePath = if (path.isNullOrEmpty()) DownloadHelper.getCachePath(context)
            else path

            baseRepository.download(url, cachePath, fileName, object : DownloadCallback {
                override fun onStart() {
                    mutableProgressData.postValue(0)
                }

                override fun onProgress(progress: Int) {
                    mutableProgressData.postValue(progress)
                }

                override fun onError(msg: String) {
                    mutableProgressData.postValue(-1)
                }

                override fun onSuccess(file: File) {
                    // The file is copied to the gallery after download. If that fails, -1 is
                    // posted to progressData, so observers see it the same way as a download
                    // error.
                    val result = FileUtil.saveMediaToGallery(context, file)
                    if (result) {
                        mutableFileData.postValue(file)
                    } else {
                        mutableProgressData.postValue(-1)
                    }

                }
            })
        }
    }

    private val mutablePathData = MutableLiveData<String>()
    /**
     * Carries the saved file's absolute path, or null when saveToAlbum fails or throws.
     */
    val pathData: LiveData<String> = mutablePathData

    // 保存到相册
    fun saveToAlbum(context: Context, file: File) {
        GlobalScope.launch(dispatcherProvider.io) {
            try {
                val result = FileUtil.saveMediaToGallery(context, file)
                if (result) {
                    mutablePathData.postValue(file.absolutePath)
                } else {
                    mutablePathData.postValue(null)
                }
            } catch (e: Throwable) {
                mutablePathData.postValue(null)
            }
        }
    }

    /**
     * Precondition: a non-empty keyword must occur in assetType, since indexOf would return -1 and
     * substring would throw. Example: "中国建设银行储蓄卡" with keyword "储蓄卡" becomes "中国建设银行", then "建设银行"
     * after deNames. It matches an assetsName of "建行", because revNames turns that name into
     * "建设银行".
     */
    private fun handlerBankAssets(assetsName: String, assetType: String, keyword: String = ""): Boolean {
        var value = if (keyword.isNotEmpty()) assetType.substring(0, assetType.indexOf(keyword)) else assetType
        fun String.deNames(): String {
            // Removes every "中国" except when the whole value is exactly "中国银行", which would
            // otherwise shrink to "银行".
            if (this != "中国银行")
                return this.replace("中国", "")
            return this
        }
        fun String.revNames(): String {
            // "农商行" is replaced before "农商"; the other order would turn "农商行" into "农村商业行".
            return this.replace("农商行", "农村商业银行")
                .replace("农商", "农村商业")
                .replace("建行", "建设银行")
                .replace("工行", "工商银行")
                .replace("交行", "交通银行")
                .replace("农行", "农业银行")
                .replace("中行", "中国银行")
        }
        value = value.deNames()
        value = value.revNames()
        return assetsName.revNames().contains(value)
    }

    /**
     * Type codes pick the rule: 1 is cash, 2 bank debit cards, 6 credit cards, 3 and 4 the listed
     * wallet-style keywords, 7 and 8 fixed keywords. A null or empty assetType never matches.
     */
    fun matchesAssetType(type: Int, assetsName: String, assetType: String?): Boolean {
        if (assetType.isNullOrEmpty()) return false
        when (type) {
            1 -> return (assetType == "现金")
            2 -> {
                // A bare generic card label names no bank, so there is nothing to compare against
                // assetsName.
                if (assetType == "储蓄卡" || assetType == "借记卡" || assetType == "银行卡") return false
                if (assetType.contains("储蓄卡")) return handlerBankAssets(assetsName, assetType, "储蓄卡")
                if (assetType.contains("借记卡")) return handlerBankAssets(assetsName, assetType, "借记卡")
                // The label is cut just after "银行", so "工商银行卡" is compared as "工商银行".
                if (assetType.contains("银行")) return handlerBankAssets(assetsName, assetType.substring(0, assetType.indexOf("银行") + 2))
                return false
            }
            6 -> {
                if (assetType == "信用卡") return false
                if (assetType.contains("信用卡")) return handlerBankAssets(assetsName, assetType, "信用卡")
                return false
            }
            3 -> {
                if (assetType.contains("余额宝") && assetsName.contains("余额宝")) return true
                if (assetType.contains("余利宝") && assetsName.contains("余利宝")) return true
                if (assetType.contains("小荷包") && assetsName.contains("小荷包")) return true
                if (assetType.contains("支付宝") && assetsName.contains("支付宝")) return true
                if (assetType.contains("情亲卡") && assetsName.contains("情亲卡")) return true
                // An exact "余额" label matches names containing "余额" or "支付宝", but not "余额宝" names,
                // which the first check already handles.
                if (assetType == "余额") return !assetsName.contains("余额宝") && (assetsName.contains("余额") || assetsName.contains("支付宝"))
                return false
            }
            4 -> {
                if (assetType.contains("零钱通") && assetsName.contains("零钱通")) return true
                if (assetType.contains("微信") && assetsName.contains("微信")) return true
                if (assetType == "零钱") return !assetsName.contains("零钱通") && (assetsName.contains("零钱") || assetsName.contains("微信"))
                return false
            }
            7 -> {
                if (assetType.contains("花呗")) return true
                return false
            }
            8 -> {
                if (assetType.contains("白条")) return true
                if (assetType.contains("京东")) return true
                return false
            }
            // When the condition is false, these branches fall through to the final return false.
            11 -> if (assetType.contains("医保")) return true
            // The containment is reversed here: assetType must contain assetsName. An empty
            // assetsName therefore matches any non-empty label.
            12, 17, 20 -> if (assetType.contains(assetsName)) return true
            5, 9 -> if (assetType.contains(assetsName)) return true
            else -> {
                return false
            }
        }
        return false
    }

    /**
     * Mutates each bill in place and returns the same list. A negative id in entity means leave
     * that field unchanged.
     */
    fun normalizeBills(list: List<BillData>, entity: BulkBillEntity): List<BillData> {
        for (bill in list) {
            if (entity.bookId >= 0) {
                bill.bookId = entity.bookId
            }
            // Keeps the bill's type from before the category override so the asset swap below can
            // tell whether the type changed.
            val type = bill.type
            var hasCategoryFromEntity = false
            if (entity.cateId >= 0 && entity.subCateId >= 0) {
                bill.cateId = entity.cateId
                bill.type = entity.cateType
                bill.subCateId = entity.subCateId
                hasCategoryFromEntity = true
            } else if (entity.cateId >= 0) {
                // 存在一级但没明确二级，仅补齐一级
                bill.cateId = entity.cateId
                // Without a second-level category the subcategory is reset to 0 rather than kept
                // from the old one.
                bill.subCateId = 0L
                bill.type = entity.cateType
                hasCategoryFromEntity = true
            }
            // With an explicit asset, type 1 bills use the from side and type 2 the to side. The
            // other side is zeroed, and other types keep both fields.
            if (entity.assetId >= 0) {
                // 修正资产字段
                if (bill.type == 1) {
                    bill.fromAssetsId = entity.assetId
                    bill.toAssetsId = 0
                } else if (bill.type == 2) {
                    bill.toAssetsId = entity.assetId
                    bill.fromAssetsId = 0
                }
            } else {
                // With no explicit asset, a type change moves the existing asset to the other
                // side. Example: a type 2 bill with toAssetsId 5 moved to cateType 1 ends with
                // fromAssetsId 5 and toAssetsId 0.
                if (hasCategoryFromEntity && type != entity.cateType) {
                    if (entity.cateType == 1) {
                        bill.fromAssetsId = bill.toAssetsId
                        bill.toAssetsId = 0
                    } else if (entity.cateType == 2) {
                        bill.toAssetsId = bill.fromAssetsId
                        bill.fromAssetsId = 0
                    }
                }
            }
            if (entity.day > 0) {
                try {
                    // Days are digit strings. When entity.day has 12 or more digits, its first 12
                    // replace the first 12 of bill.day; otherwise its first 8 replace the first 8,
                    // keeping bill.day's trailing digits.
                    if (entity.day.toString().length >= 12) {
                        val day = entity.day.toString().substring(0, 12)
                        // If either value is too short, or the result overflows Long, the
                        // exception is swallowed and bill.day keeps its old value.
                        bill.day = bill.day.toString().replaceRange(0, 12, day).toLong()
                    } else {
                        val day = entity.day.toString().substring(0, 8)
                        bill.day = bill.day.toString().replaceRange(0, 8, day).toLong()
                    }
                } catch (e: Throwable) {
                }
            }
            // 分类类型不为 1 时清空状态
            if (entity.cateType != 1) bill.state = 0
            // Every bill is marked with status 2 and stamped with the server clock's time,
            // whatever overrides applied.
            bill.status = 2
            bill.updateTime = ServerClock.now()
        }
        return list
    }

}
