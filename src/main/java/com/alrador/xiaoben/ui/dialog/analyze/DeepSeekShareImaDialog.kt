/*
 * Displays a supplied bitmap as a share card and lets the user share a captured image of the card
 * to QQ or WeChat, or save it through ShareViewModel. newInstance hands the bitmap and text to a
 * fresh instance. initViews closes at once if the bitmap is missing or recycled; otherwise it
 * shows the bitmap and, after layout, renders rlTop into a rounded bitmap for ivShareNew. Each
 * share or save tap captures rlShareNew, trims its border and passes the result on, and the save
 * outcome comes back through saveResult as a toast. The dialog owns the bitmap and recycles it in
 * onDestroyView.
 */
package com.alrador.xiaoben.ui.dialog.analyze

import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.databinding.DialogShareImgBinding
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ImageUtils.captureView
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.utils.dpToPx
import com.alrador.xiaoben.utils.roundCorners
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.utils.trimBorder
import com.alrador.xiaoben.viewmodel.dialog.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeepSeekShareImaDialog :
    DeepSeekShareImaHiltBase<DialogShareImgBinding>() {

    val viewModel: ShareViewModel by viewModels()
    /**
     * Owned by this dialog once passed to newInstance: it is recycled when the view is destroyed,
     * so callers must not reuse it.
     */
    private var bitmap: Bitmap? = null
    private var shareText: String? = null
    private var openTime = 0L

    companion object {
        /**
         * 创建DeepSeekShareImaDialog实例的工厂方法
         */
        fun newInstance(bitmap: Bitmap?, shareText: String?): DeepSeekShareImaDialog {
            val dialog = DeepSeekShareImaDialog()
            dialog.bitmap = bitmap
            dialog.shareText = shareText
            return dialog
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        if (bitmap == null || bitmap!!.isRecycled) {
            // 如果 Bitmap 为空或已回收，直接关闭弹窗
            dismissAllowingStateLoss()
            return
        }
        openTime = SystemClock.uptimeMillis()
        binding.ivShare.setImageBitmap(bitmap)
        binding.ivData.setImageBitmap(bitmap)

        binding.root.setOnClickListener{
            // 点击空白处关闭弹窗
            dismissAllowingStateLoss()
        }

        binding.tvQq.setOnClickListener(createDebouncedClickListener {
            sendShareEvent("QQ")
            trackShare()
            // The click and share events are tracked before this check, so they are recorded even
            // when the share is refused.
            if (!hasValidBitmap()) return@createDebouncedClickListener
            shareImage(captureView(binding.rlShareNew).trimBorder(), 2)
        })
        binding.tvWechat.setOnClickListener(createDebouncedClickListener {
            sendShareEvent("微信")
            trackShare()
            if (!hasValidBitmap()) return@createDebouncedClickListener
            shareImage(captureView(binding.rlShareNew).trimBorder(), 0)
        })
        binding.tvLocal.setOnClickListener(createDebouncedClickListener {
            sendShareEvent("保存")
            trackShare()
            // saveShareImage runs inside the block handed to saveImage, so the capture happens
            // only when saveImage invokes it.
            saveImage {
                saveShareImage()
            }
        })

        // Posted so the capture runs after rlTop has been laid out; the copy with 20 dp rounded
        // corners goes into ivShareNew, and the scroll view is then hidden.
        binding.ivShare.post {
            binding.ivShareNew.setImageBitmap(
                captureView(binding.rlTop).roundCorners(
                    dpToPx(
                        XiaoBenApplication.getAppContext(), 20f
                    )
                )
            )
            binding.scrollView.visibility = View.GONE
        }
    }

    private fun sendShareEvent(name: String) {
        trackClick(name, mapOf("source" to "AI总结"))
    }

    private fun trackShare() {
        trackEvent(
            "Share",
            mapOf("action" to "分享", "share" to mapOf("source" to "AI账单总结"))
        )
    }

    /**
     * 检查分享图片是否有效
     * @return 有效返回 true，否则提示分享失败并返回 false
     */
    private fun hasValidBitmap(): Boolean {
        if (bitmap == null || bitmap!!.isRecycled) {
            context?.let {
                ToastUtils2.show(it, R.string.share_failed)
            }
            return false
        }
        return true
    }

    private fun saveShareImage() {
        // 分享对象为空或已被回收时提示分享失败
        if (!hasValidBitmap()) return
        saveBitmap(captureView(binding.rlShareNew).trimBorder())
    }

    /**
     * A null capture gives a save-failed toast; otherwise saving is left to the view model, and
     * the observer in onViewReady shows its result.
     */
    private fun saveBitmap(bitmap: Bitmap?) {
        // 若对象为空，应该提示保存失败
        if (bitmap == null) {
            ToastUtils2.show(context, R.string.save_failed)
            return
        }
        viewModel.saveBitmap(requireContext(), bitmap)
    }

    /**
     * 触摸点是否落在分享卡片或分享图片内
     */
    override fun isTouchInsideView(ev: MotionEvent?): Boolean {
        // A touch inside either the card or the image counts as inside.
        return isTouchInside(binding.llShare, ev) || isTouchInside(binding.ivShare, ev)
    }

    override fun onViewReady() {
        // 观察保存结果，主线程显示 Toast
        viewModel.saveResult.observe(this) { ok: Boolean ->
            context?.let {
                ToastUtils2.show(
                    it,
                    if (ok) R.string.save_success else R.string.save_failed
                )
            }
        }
    }

    override fun onDestroyView() {
        // Skips a bitmap that is null or already recycled; after this, hasValidBitmap reports
        // failure for any later tap.
        if (bitmap != null && !bitmap!!.isRecycled) {
            bitmap!!.recycle()
        }
        super.onDestroyView()
    }

    override fun getWindowAnimations(): Int {
        return R.style.dialog_from_bottom_anim
    }

    override fun isTransparent(): Boolean {
        return true
    }

    override fun isCancelOnTouchOutside(): Boolean {
        // Outside touches cancel only after 700 ms: a tap 500 ms after opening is ignored, and one
        // at 800 ms closes the dialog. If initViews returned early, openTime stays 0 and the check
        // passes at once.
        return SystemClock.uptimeMillis() - openTime > 700
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getPageName(): String {
        return "分享页"
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

}
