/*
 * Summarizes one book's bills over either a single day or a caller-given time range, turns the
 * bills' images into stickers, and saves a bitmap to the gallery. Both load methods read the
 * current book id from SpUtil, query the cached repository on the io dispatcher, then post the
 * summary to bill and the sticker list to sections. saveBitmap reports its outcome only through
 * saved.
 */
package com.alrador.xiaoben.viewmodel.activity.bill

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.CachedRepository
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.StickerItem
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.ImageUtils
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.summarizeBills
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ReceiptPurchaseViewModel @Inject constructor(
    override val repository: CachedRepository,
    dispatcherProvider: DispatcherProvider,
): BaseViewModel(repository, dispatcherProvider) {
    private val bill = MutableLiveData<TotalResult>()
    private val sections = MutableLiveData<List<StickerItem>>()
    private val saved = MutableLiveData<Boolean>()
    fun getSaved(): LiveData<Boolean> = saved
    fun getSections(): LiveData<List<StickerItem>> = sections
    fun getBill(): LiveData<TotalResult> = bill

    // One sticker per bill that has an image; with at most three, all are selected and the first is editable
    private fun buildSections(billData: List<BillData>) {
        val stickerItems = mutableListOf<StickerItem>()
        // A bill gives at most one sticker, built from its first image with a non-empty
        // scaledFileUrl; bills with null images, or with no such image, are skipped.
        billData.forEach { bill ->
            bill.images?.filter { !it.scaledFileUrl.isNullOrEmpty() }?.let { images ->
                if (images.isNotEmpty()) {
                    stickerItems.add(StickerItem(url = images[0].scaledFileUrl ?: ""))
                }
            }
        }
        // Preselection only happens for small sets: with 3 stickers all three are selected and the
        // first is editable, while with 4 or more none is selected.
        if (stickerItems.size <= 3) {
            stickerItems.take(3).forEachIndexed { idx, i ->
                i.isSelect = true
                if (idx == 0) {
                    i.isEdit = true
                }
            }
        }
        sections.postValue(stickerItems)
    }

    /**
     * The range comes from DateUtil's start and end of the given day, whereas loadSectionBill
     * takes its range exactly as passed.
     */
    fun loadTodayBill(year: Int, month: Int, day: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            val bookId = SpUtil.default.id
            val startTime = DateUtil.getDayStartLong(year, month, day)
            val endTime = DateUtil.getDayEndLong(year, month, day)
            val billData = repository.getBillDataByBookRange(startTime, endTime, bookId)
            bill.postValue(summarizeBills(billData))
            // Sections are posted after bill, so an observer can briefly see the new summary
            // alongside the old sticker list.
            buildSections(billData)
        }
    }

    fun loadSectionBill(startTime: Long, endTime: Long) {
        viewModelScope.launch(dispatcherProvider.io) {
            val bookId = SpUtil.default.id
            val billData = repository.getBillDataByBookRange(startTime, endTime, bookId)
            bill.postValue(summarizeBills(billData))
            buildSections(billData)
        }
    }
    /**
     * The Boolean returned by ImageUtils.saveBitmapToGallery is posted unchanged, including when
     * bitmap is null.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap?, ){
        viewModelScope.launch(dispatcherProvider.io) {
            val res = ImageUtils.saveBitmapToGallery(context, bitmap)
            saved.postValue(res)
        }
    }

}
