/*
 * A full-screen dialog shows a fixed wait image, description text and character image, and closes
 * when the close button is tapped or the back key is pressed. Both paths go through
 * animateDismiss, which runs only once. When animateInfo was supplied and the gift does not report
 * isUpdateValid() as false, the root view shrinks and slides onto the target rectangle before the
 * dialog dismisses. Otherwise the dialog dismisses at once. All state comes from newInstance,
 * which sets plain fields, so the dialog must be built through it before it is shown.
 */
package com.alrador.xiaoben.ui.dialog.active

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogActiveWaitBinding
import com.alrador.xiaoben.entity.active.ViewAnimateInfo
import com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.trackUiClick

/**
 * <p>奶茶领取后等待弹窗</p>
 */
class ActiveWaitDialog: BaseDialog<DialogActiveWaitBinding>() {

    companion object Factory {
        fun newInstance(position: Int = 0, milkTeaGift: MilkTeaGiftResp, info: ViewAnimateInfo? = null): ActiveWaitDialog {
            val dialog = ActiveWaitDialog()
            dialog.position = position
            dialog.milkTeaGift = milkTeaGift
            dialog.animateInfo = info
            return dialog
        }
    }

    private var position = 0
    private var milkTeaGift: MilkTeaGiftResp? = null
    private var animateInfo: ViewAnimateInfo? = null
    /**
     * Set on the first close request and never reset, so repeated taps or back presses during the
     * animation do not re-track the click or start a second animation.
     */
    private var dismissing = false


    override fun initViews(savedInstanceState: Bundle?) {
        agentPageView(mapOf("page_status" to "已上传"))
        // Routes the back key through onBackKey, so back plays the same animated close as the
        // close button.
        dialog?.setOnKeyListener(::onBackKey)
        binding.ivBg.setImageResource(R.mipmap.ic_active_arrive_wait)
        binding.tvDesc.text = getString(R.string.string_active_order_arrive)
        binding.ivIp.setImageResource(R.mipmap.ic_active_joyful)
        // INVISIBLE keeps the hint's layout space, so the other views do not shift.
        binding.tvFloatHint.visibility = View.INVISIBLE
        binding.ivClose.setOnClickListener(ViewUtils.throttleClick { onCloseClick(it) })
    }

    override fun getWindowAnimations(): Int {
        return R.style.dialog_from_bottom_anim
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getPageName(): String {
        return "角色聊天_奶茶领取弹窗"
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun onCloseClick(v: View) {
        animateDismiss()
    }

    private fun onBackKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // The down event returns false, and the up event is consumed, so the dialog's default
        // cancel does not run alongside animateDismiss.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            animateDismiss()
            return true
        }
        return false
    }

    private fun animateDismiss(duration: Long = 500L) {
        if (dismissing) return
        trackUiClick(getPageName(), "关闭", mapOf("page_status" to "已上传"))
        dismissing = true
        val info = animateInfo
        val root = binding.clRoot
        // The check passes when milkTeaGift is null, because the safe call yields null, and null
        // != false.
        if (info != null && (milkTeaGift?.isUpdateValid() !=false)) {
            val location = IntArray(2)
            root.getLocationOnScreen(location)
            val x = location[0].toFloat()
            val y = location[1].toFloat()
            val targetX = info.left
            val targetY = info.top
            // info.right is treated as the target width. For example, a right of 200 and a root
            // width of 1000 give a scale of 0.2.
            val scale = info.right.toFloat() / root.width
            // With the pivot at the top-left, scaling keeps that corner fixed. The translation
            // then moves the corner from its screen position to (left, top); for example, from (0,
            // 40) to (50, 300) means a translation of (50, 260).
            root.pivotX = 0f
            root.pivotY = 0f
            root.animate()
                .translationX(targetX - x)
                .translationY(targetY - y)
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(duration)
                .withEndAction {
                    // Dismisses only after the shrink finishes, so the animation is visible.
                    dismissSelf()
                }
                .start()
        }else {
            dismissAllowingStateLoss()
        }
    }

    private fun dismissSelf() {
        dismissAllowingStateLoss()
    }
}
