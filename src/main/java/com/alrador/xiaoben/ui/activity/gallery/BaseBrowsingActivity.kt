package com.alrador.xiaoben.ui.activity.gallery

import com.evretec.library.imagepreview.GPreviewActivity
import com.evretec.library.imagepreview.enitity.IThumbViewInfo

/**
 * Image browser of the bill screens, over the library's GPreviewActivity: the images come either
 * in the intent (GPreviewBuilder.setData) or later through showBillImages, and finishBrowsing
 * closes the page.
 */
abstract class BaseBrowsingActivity : GPreviewActivity() {

    /**
     * Shows [images] in the pager, at the index the intent asked for, and reports that image as
     * the selected one.
     */
    fun showBillImages(images: List<IThumbViewInfo>) {
        imgUrls = images.toMutableList()
        viewPager?.adapter?.notifyDataSetChanged()
        if (imgUrls.isEmpty()) return
        val index = currentIndex.coerceIn(0, imgUrls.size - 1)
        currentIndex = index
        viewPager?.setCurrentItem(index, false)
        onThumbSelected(index, imgUrls[index])
    }

    fun finishBrowsing() {
        transformOut()
    }
}
