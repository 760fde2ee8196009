package com.alrador.xiaoben.ui.activity.gallery

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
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

    /**
     * The page's own layout (top bar, overlays) laid over the image pager that GPreviewActivity
     * looks for in the content view.
     */
    fun withPager(content: View): View {
        val frame = FrameLayout(this)
        frame.addView(ViewPager(this).apply { setBackgroundColor(Color.BLACK) })
        frame.addView(content)
        return frame
    }

    fun finishBrowsing() {
        transformOut()
    }
}
