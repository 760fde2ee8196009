/*
 * Keeps a user's saved widget parts: it loads them by part type, binds one to a desktop, deletes
 * one and saves one. Each public method launches a coroutine in viewModelScope on the io
 * dispatcher and reports its outcome through a LiveData with postValue. Results are wrapped in
 * Result2 with a numeric code, an optional message and the affected item. saveWidgetUser first
 * stores the widget model's assets locally and serializes the model into item.expand, and only
 * then writes the user row. A successful delete calls getUserWidget, so the list observers see the
 * refreshed rows.
 */
package com.alrador.xiaoben.viewmodel.activity.parts

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.callback.DownloadCallback
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.parts.BookTemplate
import com.alrador.xiaoben.entity.parts.PartAsset
import com.alrador.xiaoben.entity.parts.PartBase2
import com.alrador.xiaoben.entity.parts.PartChat
import com.alrador.xiaoben.entity.parts.PartCountDown
import com.alrador.xiaoben.entity.parts.PartData
import com.alrador.xiaoben.entity.parts.PartDesktop
import com.alrador.xiaoben.entity.parts.PartUser
import com.alrador.xiaoben.entity.parts.Thurification
import com.alrador.xiaoben.repository.activity.parts.PartMineRepository
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.ImageUtils
import com.alrador.xiaoben.utils.JsonUtils
import com.alrador.xiaoben.utils.StoragePaths
import com.alrador.xiaoben.utils.trackEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PartMineViewModel @Inject constructor(
    override val repository: PartMineRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Private mutable backing fields, exposed below through read-only getters so only this class
     * can post values.
     */
    private val _userWidgets = MutableLiveData<List<PartData>>()
    private val _addWidgetResult = MutableLiveData<Result2<PartData>>()
    private val _saveResult = MutableLiveData<Result2<PartData>>()
    private val _deleteResult = MutableLiveData<Result2<PartData>>()

    val userWidgets: LiveData<List<PartData>> get() = _userWidgets
    val addWidgetResult: LiveData<Result2<PartData>> get() = _addWidgetResult
    val deleteResult: LiveData<Result2<PartData>> get() = _deleteResult
    val saveResult: LiveData<Result2<PartData>> get() = _saveResult

    /**
     * Links an existing part to a desktop. A repository result above zero posts code 200 with the
     * item, and zero or less posts code 330 with only a failure message.
     */
    fun bindingWidget(desktopId: Int, item: PartData) {
        viewModelScope.launch(dispatcherProvider.io) {
            val value: Long = repository.addDesktopItem(
                PartDesktop(desktopId, item.rowId, item.partType))
            if (value > 0) {
                // The transparency string truncates rather than rounds: alphaRatio 0.35 gives
                // "35%", and 0.999 gives 99.9, which becomes 99 and so "99%".
                trackEvent("widget_manage",
                    mapOf("action" to "\u6210\u529f\u6dfb\u52a0\u5c0f\u7ec4\u4ef6",
                        "widget" to mapOf(
                            "way" to "\u684c\u9762\u6dfb\u52a0",
                            "name" to item.barLabel,
                            "is_vip_exclusive" to item.isVip,
                            "background_color" to item.colorName,
                            "background_transparency" to "${(item.alphaRatio * 100).toInt()}%")))
                _addWidgetResult.postValue(Result2(
                    200,
                    XiaoBenApplication.instance.getString(R.string.string_app_widget_add_desktop_success),
                    item
                ))
            } else {
                // error
                _addWidgetResult.postValue(Result2(
                    330,
                    XiaoBenApplication.instance.getString(R.string.string_app_widget_add_desktop_fail)
                ))
            }
        }
    }

    /**
     * Posts code 200 or 201 with the item either way, so observers learn the outcome even when the
     * repository reports no deletion.
     */
    fun deleteWidget(item: PartData) {
        viewModelScope.launch(dispatcherProvider.io) {
            val count: Boolean = repository.deleteWidget(item.toPartUser())
            val code: Int = if (count) 200 else 201
            _deleteResult.postValue(Result2(code, data = item))
            if (count) {
                // Reload only after a success, using the deleted item's partType so the same list
                // is refreshed.
                getUserWidget(item.partType) // delete success, reload data
            }
        }
    }

    /**
     * Posts the repository's list unchanged, so an empty list reaches observers as an empty list.
     */
    fun getUserWidget(partType: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            val data: List<PartData> = repository.loadUserParts(partType)
            _userWidgets.postValue(data)
        }
    }

    /**
     * The branch depends on the runtime type of widgetModel. A null or unmatched model falls
     * through with item.expand untouched and the item is still saved.
     */
    fun saveWidgetUser(item: PartData, widgetModel: Any?, target: View?) {
        viewModelScope.launch(dispatcherProvider.io) {
            when (widgetModel) {
                is PartBase2 -> {
                    val path: String = StoragePaths.getFilesPath(XiaoBenApplication.instance)
                    // If the download reports failure, onError has already posted code 10000, and
                    // the launch returns before any database write.
                    val success: Boolean = repository.download(
                        widgetModel.icon, path, null, object : DownloadCallback {
                            override fun onStart() {}
                            override fun onProgress(progress: Int) {}
                            override fun onError(msg: String) {
                                _saveResult.postValue(Result2(10000, msg))
                            }

                            // item.expand is set only here, so the serialized model includes the
                            // local icon path.
                            override fun onSuccess(file: File) {
                                widgetModel.localIcon = file.path
                                item.expand = JsonUtils.toJson(widgetModel)
                            }
                        })
                    if (!success) return@launch
                }

                is BookTemplate -> {
                    val path: String = StoragePaths.getFilesPath(XiaoBenApplication.instance)
                    // Every non-null category icon must download before the model is serialized.
                    // The first failure stops the whole save, although icons already fetched keep
                    // their localIcon values on the model.
                    for (entry in widgetModel.categories) {
                        val category = entry.value ?: continue
                        val success: Boolean = repository.download(
                            category.icon, path, null, object : DownloadCallback {
                                override fun onStart() {}
                                override fun onProgress(progress: Int) {}
                                override fun onError(msg: String) {
                                    _saveResult.postValue(Result2(10000, msg))
                                }

                                override fun onSuccess(file: File) {
                                    category.localIcon = file.path
                                }
                            })
                        if (!success) return@launch
                    }
                    // Serialized after the loop so that every category's localIcon is part of the
                    // stored JSON.
                    item.expand = JsonUtils.toJson(widgetModel) // update part expand, important !!!
                }

                is Thurification -> {
                    item.expand = JsonUtils.toJson(widgetModel)
                }

                is PartCountDown -> {
                    item.expand = JsonUtils.toJson(widgetModel)
                }

                is PartAsset -> {
                    item.expand = JsonUtils.toJson(widgetModel)
                }

                is PartChat -> {
                    // With no target view, no image is captured and the model is serialized with
                    // whatever localIcon it already holds.
                    if (target != null) {
                        var bitmap: Bitmap? = null
                        // the view has to be captured on the main thread
                        withContext(dispatcherProvider.main) {
                            bitmap = ImageUtils.captureView(target)
                        }
                        // The timestamp in the file name gives each capture its own file rather
                        // than reusing one name.
                        widgetModel.localIcon = ImageUtils.saveWidgetImage(
                            XiaoBenApplication.instance, bitmap,
                            "small_quick_chat_" + System.currentTimeMillis() + ".png")
                    }
                    item.expand = JsonUtils.toJson(widgetModel)
                }
            }
            // local cache success, saving to database
            item.userId = AccountManager.getUserId()
            // Runs only when no branch above returned early. The user id is set first so the row
            // belongs to the current account.
            val count: Long = repository.addUserItem(item.toPartUser())
            if (count > 0) {
                // The action label depends on whether item.rowId is above zero, so an item that
                // already has a row id is tracked with the first label and a new one with the
                // second.
                trackEvent("widget_manage",
                    mapOf("action" to (if (item.rowId > 0) "\u7f16\u8f91\u5c0f\u7ec4\u4ef6" else "\u6dfb\u52a0\u5230\u6211\u7684\u5c0f\u7ec4\u4ef6"),
                        "widget" to mapOf(
                            "name" to item.barLabel,
                            "is_vip_exclusive" to item.isVip,
                            "background_color" to item.colorName,
                            "background_transparency" to "${(item.alphaRatio * 100).toInt()}%")))
                // The posted item is a copy whose rowId is the value returned by addUserItem. For
                // example, a return of 12 gives newData.rowId 12, while the passed-in item keeps
                // its old rowId.
                val newData: PartData = item.copyAll()
                newData.rowId = count
                _saveResult.postValue(Result2(
                    200,
                    XiaoBenApplication.instance.getString(R.string.string_save_my_app_widget_success),
                    newData
                ))
            } else {
                // A result of zero or less posts code 330 with only the failure message and no
                // item.
                _saveResult.postValue(Result2(
                    330,
                    XiaoBenApplication.instance.getString(R.string.string_save_my_app_widget_failed)
                ))
            }
        }
    }

}
