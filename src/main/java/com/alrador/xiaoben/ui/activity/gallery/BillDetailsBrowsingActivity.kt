/*
 * Shows a bill's images in a full-screen pager and, for images that have a scropUrl, lays that
 * second image over them a short delay after selection. The images and the bill list arrive as a
 * sticky BillImageGroup event. It is delivered once the activity registers with EventBus in
 * onCreate, and is then removed. Each thumb selection cancels any overlay still pending, schedules
 * a new one or hides the overlay, and records the current image and bill.
 */
package com.alrador.xiaoben.ui.activity.gallery

import android.content.Context
import android.os.Bundle
import android.view.View
import com.evretec.library.imagepreview.enitity.IThumbViewInfo
import com.alrador.xiaoben.databinding.ActivityBillDetailsBrowsingBinding
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.BillImgViewInfo
import com.alrador.xiaoben.utils.AnimationHelper
import com.alrador.xiaoben.utils.DimensionUtils
import app.bill.event.BillImageGroup
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import image.ImageLoader

@AndroidEntryPoint
class BillDetailsBrowsingActivity : Hilt_BillDetailsBrowsingActivity() {

    private var billList: List<BillData>? = null

    private var sourceType = 0
    private var currentPosition = 0
    private var currentBill: BillData? = null
    private var pendingOverlay: Runnable? = null

    private lateinit var binding: ActivityBillDetailsBrowsingBinding

    override fun attachBaseContext(newBase: Context?) {
        val res = newBase?.resources
        val configuration = res?.configuration
        // Pins the font scale at 1.0 before the base context is attached, so the system font size
        // setting does not scale this screen's text.
        configuration?.fontScale = 1.0f
        res?.updateConfiguration(configuration, res.displayMetrics)
        super.attachBaseContext(newBase)
    }

    override fun inflateContentView(): View {
        binding = ActivityBillDetailsBrowsingBinding.inflate(layoutInflater)
        val root = binding.root
        val statusBarHeight = DimensionUtils.getStatusBarHeight(this)
        binding.topBarLayout.run {
            val params = layoutParams
            // Negative heights stand for MATCH_PARENT or WRAP_CONTENT and are left alone; a fixed
            // height grows by the status bar so the added top padding does not squeeze the
            // content.
            if (params.height >= 0) {
                params.height += statusBarHeight
                layoutParams = params
            }
            setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
        }
        return withPager(root)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Because the subscription is sticky, a BillImageGroup posted before this screen started
        // is delivered here.
        EventBus.getDefault().register(this)
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)

        binding.headView.setHeadLeftAndTitle(1, "") { index: Int ->
            this.onTopBarBack(this, index)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(billImageGroup: BillImageGroup) {
        billList = billImageGroup.list
        showBillImages(billImageGroup.images)
        // Removing the event keeps the same group from being redelivered to a later subscriber.
        EventBus.getDefault().removeStickyEvent(billImageGroup)
    }

    override fun onResume() {
        super.onResume()
    }


    override fun showLoading() {
        binding.headView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.headView.visibility = View.GONE
        // Fades the overlay from fully opaque to transparent over 200.
        AnimationHelper.fadeAlphaRange(binding.removeBgImage, 200, 1f, 0f)
    }

    override fun onThumbSelected(position: Int, thumbViewInfo: IThumbViewInfo) {
        if (thumbViewInfo is BillImgViewInfo) {
            // Cancels the overlay of a previously selected image, so a fast swipe does not show a
            // stale one.
            pendingOverlay?.let { binding.removeBgImage.removeCallbacks(it) }
            pendingOverlay = null
            if (!thumbViewInfo.scropUrl.isNullOrEmpty()) {
                val overlay = Runnable {
                    // The runnable fires 400 ms after posting, possibly after the activity has
                    // been destroyed.
                    if (!isDestroyed) {
                        binding.removeBgImage.visibility = View.VISIBLE
                        AnimationHelper.fadeAlphaRange(binding.removeBgImage, 200, 0f, 1f)
                        ImageLoader.load(binding.removeBgImage, thumbViewInfo.scropUrl)
                    }
                }
                pendingOverlay = overlay
                binding.removeBgImage.postDelayed(overlay, 400)

            } else {
                binding.removeBgImage.visibility = View.GONE
            }
            currentPosition = thumbViewInfo.imgPosition
            // position indexes the bill while imgPosition indexes the image; with no bill list
            // yet, currentBill becomes null.
            currentBill = billList?.get(thumbViewInfo.position)
        }
    }

    private fun onTopBarBack(activity: BillDetailsBrowsingActivity, index: Int) {
        // Only the left item (index 0) leaves the browser, and the overlay is hidden first.
        if (index != 0) {
            return
        }
        binding.removeBgImage.visibility = View.GONE
        activity.finishBrowsing()
    }
}
