/*
 * Uploads an optional local image and then sets it as a chat's background through the repository,
 * reporting the outcome on bgResult. Each updateChatBg call runs on the IO dispatcher and posts
 * one Result2: a missing-file error, the upload failure, or the repository's update result.
 */
package com.alrador.xiaoben.viewmodel.dialog.aichat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.dialog.aichat.ChatBgChooseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChatBgChooseViewModel @Inject constructor(
    override val repository: ChatBgChooseRepository,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(repository, dispatcherProvider) {
    private val bgResultLiveData = MutableLiveData<Result2<Role>>()
    val bgResult: LiveData<Result2<Role>>
        get() = bgResultLiveData

    /**
     * With a null or empty path there is no upload, and the update is sent with an empty url.
     * Otherwise the file must exist and be uploaded first.
     */
    fun updateChatBg(id: Long, path: String?) {
        viewModelScope.launch(dispatcherProvider.io) {
            var url: String = ""
            if (!path.isNullOrEmpty()) {
                val file = File(path)
                // A missing file stops here with code 320 and a localized message, so no upload or
                // update is attempted.
                if (!file.exists()) {
                    bgResultLiveData.postValue(
                        Result2(
                            320,
                            XiaoBenApplication.instance.getString(R.string.image_not_exist)
                        )
                    )
                    return@launch
                }
                val uploadResult = repository.uploadFile(3, file)
                // The upload's own code and message are passed through unchanged, and the
                // background update is skipped.
                if (!uploadResult.isSuccess) {
                    bgResultLiveData.postValue(Result2(uploadResult.code, uploadResult.msg))
                    return@launch
                }
                //上传成功并且没问题，那么进行修改
                val uploadData = uploadResult.data
                // If the upload returns no data or no dataValue, url keeps its initial empty value
                // and the update still runs.
                uploadData?.let {
                    it.dataValue?.let { value -> url = value }
                }
            }
            val updateResult = repository.updateChatBg(id, url)
            bgResultLiveData.postValue(updateResult)
        }
    }
}
