/*
 * Backs a share dialog. saveBitmap hands a bitmap to ImageUtils to store in the gallery and
 * reports the outcome through saveResult. The work runs in viewModelScope on the main dispatcher,
 * so it is dropped if the ViewModel is cleared first.
 */
package com.alrador.xiaoben.viewmodel.dialog

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.injection.ConfigRepository
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.utils.ImageUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ShareViewModel @Inject constructor(
    override val repository: ConfigRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    val saveResult: LiveData<Boolean> get() = saveResultData
    val shareBitmap: LiveData<Bitmap> get() = shareBitmapData
    private val saveResultData = MutableLiveData<Boolean>()
    private val shareBitmapData = MutableLiveData<Bitmap>()
    
    fun saveBitmap(context: Context, bitmap: Bitmap?) {
        viewModelScope.launch(dispatcherProvider.main()) {
            // The bitmap may be null and is passed on unchecked, so ImageUtils decides the result
            // for that case. The context is not stored by this class.
            val res = ImageUtils.saveBitmapToGallery(context, bitmap)
            saveResultData.value = res
        }
    }
}
