/*
 * Builds the image preview data for a tapped chat item. Items are walked from last to first, and
 * each image message adds its URL, taken from expand, and its window bounds. The bounds come from
 * the iv_image view when the item is visible. The preview start index is the number of images
 * already counted when the walk reaches the tapped position. The result is posted to
 * imagePreviewLiveData.
 */
package com.alrador.xiaoben.viewmodel.fragment.aichat

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.ChatMsgType
import com.alrador.xiaoben.entity.other.ImagePreviewData
import com.alrador.xiaoben.entity.other.ImgViewInfo
import com.alrador.xiaoben.utils.DimensionUtils

/**
 * 加载图片列表信息
 *
 */
suspend fun ChatHomeViewModel.loadImgInfoList(recyclerView: RecyclerView, items: List<Any>, position: Int) {
    var index = 0
    // 图片索引
    var currentIndex = 0
    // 图片在窗口中的位置
    var rectRes : Rect? = null
    var itemHeight = 0
    // 图片信息列表
    val itemList: MutableList<ImgViewInfo> = mutableListOf()
    val manager = recyclerView.layoutManager
    var start = -1
    var last = -1
    if (manager is LinearLayoutManager) {
        start = manager.findFirstVisibleItemPosition()
        last = manager.findLastVisibleItemPosition()
    }
    val offset = DimensionUtils.dpToPx(recyclerView.context, 141f)
    for (i in items.size - 1 downTo 0) {
        val it = items[i]
        if (it is ChatData) {
            // 判断预览图索引
            if (position == i) {
                // This runs before the image check. If the tapped item is an image, the index is
                // its own slot in itemList.
                index = currentIndex
            }
            if (it.msgType != ChatMsgType.IMAGE.type) {
                // 不是图片类型
                continue
            }
            // The child is found by its offset from the first visible position; for example start
            // 10 and i 12 read child 2.
            if (start <= i && i <= last) {
                // 当前可视范围, 计算位置
                val item = recyclerView.getChildAt(i - start)?.findViewById<View>(R.id.iv_image)
                if (item != null) {
                    val location = IntArray(2)
                    item.getLocationInWindow(location)
                    val left = location[0]
                    val top = location[1]
                    itemHeight = item.bottom - item.top
                    // The right edge is the window left plus the view's width.
                    val right = left + item.right - item.left
                    rectRes = Rect(left, top, right, top + itemHeight)
                }
            } else if (i == last + 1) {
                // 下一条可能就是屏幕外
                rectRes?.let {
                    rectRes = Rect(it.left, it.top + itemHeight + offset, it.left, it.bottom + itemHeight + offset)
                }
            }
            // An image with no view of its own gets whatever rectRes holds at this point. That is
            // null until a visible image has been measured, and after that the last rect measured.
            val img = ImgViewInfo()
            img.bounds = rectRes
            img.url = it.expand
            itemList.add(img)
            currentIndex++
        }
    }

    imagePreviewLiveData.value = ImagePreviewData(itemList, index)
}
