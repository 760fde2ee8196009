/*
 * Shows a receipt image full screen and lets the user share it to QQ or WeChat or save it to the
 * device. Create it through Factory.create, which puts the bitmap and the counts on the instance
 * for initViews to read. Share taps go straight to shareImage. A save tap goes through saveImage
 * to saveBitmap and then to ShareViewModel.saveBitmap. The result comes back through saveResult
 * and is turned into a tracking event and a toast.
 */
package com.alrador.xiaoben.ui.dialog.bill

import com.alrador.xiaoben.base.BaseBindingDialog2
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import androidx.fragment.app.viewModels
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.DialogReceiptPurchaseShareBinding
import com.alrador.xiaoben.ui.dialog.BaseShareDialog
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.dialog.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReceiptPurchaseShareDialog : Hilt_ReceiptPurchaseShareDialog<DialogReceiptPurchaseShareBinding>() {
    companion object Factory {
        /**
         * Sets the fields directly on the new instance, so the dialog must be built here before it
         * is shown: initViews reads bitmap, billNum and stickerNum when the view is created.
         */
        fun create(bitmap: Bitmap, billNum: Int, stickerNum: Int): ReceiptPurchaseShareDialog {
            val dialog = ReceiptPurchaseShareDialog()
            dialog.bitmap = bitmap
            dialog.billNum = billNum
            dialog.stickerNum = stickerNum
            return dialog
        }
    }

    /**
     * The ViewModel is scoped to this dialog, so saveResult lives only as long as the dialog.
     */
    val viewModel: ShareViewModel by viewModels()

    private var bitmap: Bitmap? = null
    /**
     * billNum and stickerNum are used only inside the tracking payload.
     */
    private var billNum = 0
    private var stickerNum = 0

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
        return "分享"
    }

    override fun getHeight(): Int {
        return LayoutParams.MATCH_PARENT
    }

    /**
     * Sends a nested payload: for example, with 3 bills and 2 stickers, a QQ tap sends action
     * "分享QQ" and receipt {bill_num: 3, sticker_num: 2}.
     */
    private fun trackReceiptEvent(action: String) {
        trackEvent("generate_receipt",
            mapOf(
                "action" to action,
                "receipt" to mapOf(
                    "bill_num" to billNum,
                    "sticker_num" to stickerNum
                )
            )
        )
    }

    private fun getSourceParams(): Map<String, Any> {
        return mapOf(
            "source" to "账单小票"
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        agentPageView(getSourceParams())

        // The root fills the screen because the height is MATCH_PARENT, so a tap anywhere outside
        // the image dismisses the dialog.
        binding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Giving the image its own listener makes it clickable, so a tap on it is taken there and
        // does not fall through to the root's dismiss.
        binding.bgImage.setOnClickListener { /*禁止背景点击事件*/ }

        binding.bgImage.setImageBitmap(bitmap)
        binding.qqText.setOnClickListener(ViewUtils.createDebouncedClickListener {
            agentPageClick("QQ", getSourceParams())
            trackReceiptEvent("分享QQ")
            shareImage(bitmap, 2)
        })
        binding.wechatText.setOnClickListener(ViewUtils.createDebouncedClickListener {
            agentPageClick("微信", getSourceParams())
            trackReceiptEvent("分享微信")
            shareImage(bitmap, 0)
        })
        binding.localText.setOnClickListener(ViewUtils.createDebouncedClickListener {
            agentPageClick("保存", getSourceParams())
            // The actual write happens in the lambda passed to saveImage, not in this click
            // handler.
            saveImage {
                saveBitmap(bitmap)
            }
        })
        observeViewModel()
    }

    private fun saveBitmap(bitmap: Bitmap?) {
        // A null bitmap shows the failure toast and returns early, so the ViewModel is never
        // called.
        bitmap ?: return ToastUtils2.showToast(context, R.string.save_failed)

        val ctx = requireContext()

        viewModel.saveBitmap(ctx, bitmap)
    }

    private fun observeViewModel() {
        viewModel.run {
            // Both outcomes record the same "保存图片" event. The context check covers a result that
            // arrives after the dialog has been detached.
            saveResult.observe(this@ReceiptPurchaseShareDialog) {
                trackReceiptEvent("保存图片")
                context?.let { ctx ->
                    ToastUtils2.showToast(ctx, if (it) R.string.save_success else R.string.save_failed)
                }
            }
        }
    }
}
