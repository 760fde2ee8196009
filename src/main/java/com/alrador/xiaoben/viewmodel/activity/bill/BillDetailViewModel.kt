/*
 * Loads a bill, the bill count and the image-viewer data for a bill's pictures, each in its own
 * viewModelScope coroutine on the IO dispatcher. Every result is published with postValue to a
 * LiveData that only this class writes, so callers observe the LiveData rather than await a return
 * value, and calls may complete in any order. Image entries are paired with the RecyclerView child
 * at the same index to record their on-screen bounds.
 */
package com.alrador.xiaoben.viewmodel.activity.bill

import android.graphics.Rect
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.bill.event.BillImageGroup
import app.repository.MainRepository
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.BillImgViewInfo
import com.alrador.xiaoben.viewmodel.BaseBillViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class BillDetailViewModel @Inject constructor(
    override val repository: MainRepository,
    dispatcherProvider: DispatcherProvider
) : BaseBillViewModel(repository, dispatcherProvider) {
    /**
     * If two lookups finish before delivery, only the later bill reaches observers.
     */
    private val _billLiveData = MutableLiveData<BillData>()
    val billLiveData: LiveData<BillData>
        get() = _billLiveData

    private val billImageCountLiveData = MutableLiveData<Int>()
    val billImageCount: LiveData<Int>
        get() = billImageCountLiveData

    private val billImgInfoLiveData = MutableLiveData<BillImageGroup>()
    val billImgInfoList: LiveData<BillImageGroup>
        get() = billImgInfoLiveData

    fun selectBillByClientId(clientId: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            val bill = repository.getBillDataByClientId(clientId)
            _billLiveData.postValue(bill)
        }
    }

    fun loadBillImageCount() {
        viewModelScope.launch(dispatcherProvider.io) {
            // The value published as the image count is the repository's count of all bills.
            val count = repository.countAllBills()
            billImageCountLiveData.postValue(count)
        }
    }

    fun loadBillImgInfoList(bill: BillData, position: Int, parent: RecyclerView) {
        viewModelScope.launch(dispatcherProvider.io) {
            val infoList = mutableListOf<BillImgViewInfo>()
            // Images are matched to RecyclerView children by index, so image 2 takes the bounds of
            // child 2; a bill with no images list still posts a group with an empty image list.
            bill.images?.forEachIndexed { index, viewInfo ->
                val info = BillImgViewInfo()
                // On-screen bounds of the matching child view, if it exists
                val imageView = runCatching { parent.getChildAt(index) }.getOrNull()
                // If no child exists at that index, bounds stays unset while the path and URLs are
                // still filled.
                val location = IntArray(2)
                // getLocationInWindow writes x into location[0] and y into location[1]; a 100×80
                // view at (20, 300) gives Rect(20, 300, 120, 380).
                imageView?.getLocationInWindow(location)
                imageView?.let {
                    val left = location[0]
                    val top = location[1]
                    val right = left + it.width
                    val bottom = top + it.height
                    info.bounds = Rect(left, top, right, bottom)
                }
                info.setPath(viewInfo.resolveDisplayUrl())
                info.url = viewInfo.remoteUrl
                info.scropUrl = viewInfo.scaledFileUrl
                info.position = 0
                info.imgPosition = index
                infoList.add(info)

            }

            // The group always holds just this one bill, while position carries the
            // caller's position.
            val data = BillImageGroup(
                list = listOf(
                    bill
                ),
                images = infoList,
                position = position
            )
            billImgInfoLiveData.postValue(data)
        }
    }
}
