/*
 * A dialog renders the markdown analysis text into a share layout inflated from a ViewStub. It
 * captures that layout as a bitmap after its first layout pass, then shows the bitmap as a
 * preview. The user can share the bitmap to QQ or WeChat, or save it through ShareViewModel, whose
 * saveResult LiveData drives a success or failure toast. The text must be set through create
 * before the dialog is shown. Until the layout pass completes, shareBitmap is null, so a share or
 * save made earlier receives null.
 */
package com.alrador.xiaoben.ui.dialog.aichat

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.DialogChatBillAnalyzeShareImgBinding
import com.alrador.xiaoben.databinding.LayoutShareChatBillAnalyzeBinding
import com.alrador.xiaoben.utils.ImageUtils
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.dialog.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon

@AndroidEntryPoint
class ChatBillAnalyzeShareImgDialog : Hilt_ChatBillAnalyzeShareImgDialog<DialogChatBillAnalyzeShareImgBinding>() {

    companion object Factory {
        fun create(analyzeText: String): ChatBillAnalyzeShareImgDialog {
            val dialog = ChatBillAnalyzeShareImgDialog()
            dialog.analyzeText = analyzeText
            return dialog
        }
    }
    val viewModel by viewModels<ShareViewModel>()
    private var analyzeText: String? = null
    /**
     * Filled once by the global-layout capture and read by every share and save path.
     */
    private var shareBitmap: Bitmap? = null

    override fun initViews(savedInstanceState: Bundle?) {
        agentPageView()
        val binding = binding
        // The listener must be registered before inflate(), or the inflation callback that builds
        // the share image would be missed.
        binding.vsShare.setOnInflateListener { stub, inflated -> binding.onShareViewInflated(stub, inflated) }
        binding.vsShare.inflate()
        binding.tvQq.setOnClickListener(ViewUtils.throttleClick { onQqClick(it) })
        binding.tvWechat.setOnClickListener(ViewUtils.throttleClick { onWeChatClick(it) })
        binding.tvLocal.setOnClickListener(ViewUtils.throttleClick { onSaveClick(it) })
    }

    override fun getWindowAnimations(): Int {
        return R.style.dialog_from_bottom_anim
    }

    override fun isCancelOnTouchOutside(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getPageName(): String {
        return "角色聊天_分析账单弹窗"
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewReady() {
        viewModel.saveResult.observe(this, ::onSaveResult)
    }

    private fun trackShareWay(shareWay: String) {
        trackEvent(
            "Bill_analysis", mapOf(
                "action" to "结果分享",
                "analysis" to mapOf(
                    "shareWay" to shareWay
                )
            )
        )
    }

    private fun DialogChatBillAnalyzeShareImgBinding.onShareViewInflated(
        stub: ViewStub,
        inflated: View
    ) {
        val shareBinding = LayoutShareChatBillAnalyzeBinding.bind(inflated)
        // INVISIBLE rather than GONE, so the share layout is still measured and laid out; the
        // capture needs its real size.
        vsShare.visibility = View.INVISIBLE
        val renderer = Markwon.create(this@ChatBillAnalyzeShareImgDialog.requireContext())
        // A null analyzeText renders as empty markdown instead of failing.
        renderer.setMarkdown(shareBinding.value, analyzeText ?: "")
        shareBinding.background.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes the capture run only on the first layout pass.
                shareBinding.background.viewTreeObserver.removeOnGlobalLayoutListener(this)
                shareBitmap = ImageUtils.captureView(shareBinding.background)
                // After the capture, the source layout is no longer needed and stops taking space;
                // only the bitmap preview remains.
                vsShare.visibility = View.GONE
                ivImg.setImageBitmap(shareBitmap)
            }
        })
    }

    private fun onQqClick(v: View) {
        agentPageClick("QQ")
        trackShareWay("QQ")
        shareImage(shareBitmap, 2)
    }

    private fun onWeChatClick(v: View) {
        agentPageClick("微信")
        trackShareWay("微信")
        shareImage(shareBitmap, 0)
    }

    private fun onSaveClick(v: View) {
        agentPageClick("保存图片")
        // The save itself runs through the callback given to saveImage, not directly from the
        // click.
        saveImage {
            onSaveRequested()
        }
    }

    private fun onSaveRequested() {
        saveBitmap(shareBitmap)
    }

    /**
     * Save tracking happens here, once a result arrives, whether or not it succeeded. QQ and
     * WeChat are tracked at click time instead.
     */
    private fun onSaveResult(success: Boolean) {
        trackShareWay("保存图片")
        // If the dialog is already detached, context is null and the toast is skipped.
        context?.let {
            ToastUtils2.show(
                it,
                if (success) R.string.save_success else R.string.save_failed
            )
        }
    }

    private fun saveBitmap(bitmap: Bitmap?) {
        // A save before the capture completes shows a failure toast without calling the view
        // model. In that case onSaveResult never runs, so no share-way event is tracked.
        if (bitmap == null) {
            ToastUtils2.show(context, R.string.save_failed)
            return
        }
        viewModel.saveBitmap(requireContext(), bitmap)
    }
}
