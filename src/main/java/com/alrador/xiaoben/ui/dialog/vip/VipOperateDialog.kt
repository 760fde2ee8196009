/*
 * Shows a promotional image dialog and logs how it is loaded and used. With a null or empty URL it
 * dismisses at once. Load start, success and failure are written through PrefsWriter and
 * viewModel.behavior. A tap on the image opens VipActivity and sets clicked, so the dialog closes
 * when the user comes back. Cancelling by an outside touch is enabled only 750 ms after setup.
 */
package com.alrador.xiaoben.ui.dialog.vip

import com.alrador.xiaoben.base.BaseVipDialog
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.viewModels
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.alrador.xiaoben.databinding.DialogVipOperateBinding
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.viewmodel.dialog.BannerViewModel
import dagger.hilt.android.AndroidEntryPoint
import image.loadImage

/**
 * @className VipOperateDialog
 */
@AndroidEntryPoint
class VipOperateDialog : BaseVipDialog<DialogVipOperateBinding>() {
    private var imageUrl: String? = null
    /**
     * Read in onResume to close the dialog once the user returns from VipActivity.
     */
    private var clicked = false
    private val viewModel: BannerViewModel by viewModels()

    companion object {
        fun newInstance(imageUrl: String?): VipOperateDialog {
            return VipOperateDialog().also {
                it.imageUrl = imageUrl
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        if (imageUrl.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        trackLoadState("开始加载")
        viewModel.behavior("zzmd_xb_vip_strategy_pop_loading_cover")
        // Only success logs the view events and agentPageView; failure writes just the load state.
        binding.contentImage.loadImage(imageUrl, listener = object : ImageRequest.Listener {
            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                trackLoadState("加载成功")
                viewModel.behavior("zzmd_xb_vip_strategy_pop_loading_finish")
                trackAction("view", "页面")
                agentPageView()
            }

            override fun onError(request: ImageRequest, result: ErrorResult) {
                trackLoadState("加载失败")
            }
        })
        binding.contentImage.setOnClickListener {
            clicked = true
            VipActivity.start(context, 5)
            trackAction("click", "点击")
            agentPageClick("点击")
        }
        binding.closeImage.setOnClickListener {
            dismissSafely()
        }
        // For the first 750 ms after setup an outside tap cannot cancel the dialog.
        setCancelOnTouchOutside(false)
        binding.root.postDelayed({
            setCancelOnTouchOutside(true)
        }, 750)
    }

    override fun getPageName(): String {
        return "会员充值策略_弹窗"
    }

    override fun isTransparent(): Boolean {
        return true
    }

    override fun getWidth(): Int {
        return -1
    }

    override fun getHeight(): Int {
        return -1
    }

    /**
     * Each call whose event falls outside contentImage logs a close, then the base class decides
     * the result.
     */
    override fun isTouchInsideView(ev: MotionEvent?): Boolean {
        if (!isTouchInside(binding.contentImage, ev)){
            trackAction("click", "关闭")
            agentPageClick("关闭")
        }
        return super.isTouchInsideView(ev)
    }

    private fun dismissSafely() {
        dismissAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // Posting runs the dismissal after onResume has returned.
        if (clicked) binding.root.post {
            dismissSafely()
        }
    }

    private fun trackLoadState(state: String) {
        PrefsWriter.putAll(context, "xb_vip_strategy_pop_loading_process", mapOf("state" to state))
    }

    private fun trackAction(action: String, target: String) {
        // Pairs such as ("view", "页面") or ("click", "关闭") go under this one key.
        PrefsWriter.putAll(context, "xb_vip_strategy_pop", mapOf(
            "action" to action, "target" to target))
    }
}
