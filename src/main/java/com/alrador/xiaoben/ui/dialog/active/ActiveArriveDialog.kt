/*
 * Shows a full-screen milk tea gift dialog in one of two states: a pending state with a countdown
 * and accept/decline buttons, or an expired state with buttons disabled. newInstance stores the
 * source, gift and target-view geometry in fields, and initViews picks the state from the gift's
 * status and expiry. Declining, the countdown finishing and an already-lapsed pending gift all go
 * through redeemActive to viewModel.giveUpActive. The giveUpResult observer set in onViewReady
 * then switches the view to the expired state. Closing goes through animateDismiss, which can
 * shrink the dialog toward the target view before it is dismissed.
 */
package com.alrador.xiaoben.ui.dialog.active

import com.alrador.xiaoben.base.BaseFragmentDialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.DialogActiveArriveBinding
import com.alrador.xiaoben.ui.widget.CountDownTextView
import com.alrador.xiaoben.entity.active.ViewAnimateInfo
import com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.ui.activity.active.ActiveUploadActivity
import com.alrador.xiaoben.ui.dialog.BottomRemindDialog
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.viewmodel.activity.active.ActiveHintViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActiveArriveDialog : Hilt_ActiveArriveDialog<DialogActiveArriveBinding>() {

    private val viewModel by viewModels<ActiveHintViewModel>()
    private var source: Int = 0
    private var gift: MilkTeaGiftResp? = null
    private var animateInfo: ViewAnimateInfo? = null
    /**
     * Set once a close starts, so repeated back presses or close taps cannot restart the animation
     * or log the close twice.
     */
    private var dismissing = false
    /**
     * Empty until showPendingState or showExpiredState runs; every tracked click sends the current
     * value.
     */
    private var pageStatus = ""

    companion object {
        fun newInstance(
            source: Int = 0,
            milkTeaGift: MilkTeaGiftResp,
            info: ViewAnimateInfo? = null
        ): ActiveArriveDialog {
            // The values are assigned to fields directly rather than put in fragment arguments, so
            // a system-recreated instance starts with the defaults, including a null gift.
            return ActiveArriveDialog().apply {
                this.source = source
                this.gift = milkTeaGift
                this.animateInfo = info
            }
        }
    }

    private fun trackAction(action: String) {
        trackUiClick(getPageName(), action, mapOf("page_status" to pageStatus))
    }

    private fun changePageStatus(status: String) {
        pageStatus = status
        agentPageView(mapOf("page_status" to status))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A null gift means there is nothing to show, so the dialog reports an error and dismisses
        // before any listener or observer is used.
        val giftData = gift
        if (giftData == null) {
            ToastUtils2.showToast(requireActivity(), R.string.string_float_error)
            dismissAllowingStateLoss()
            return
        }

        // Consuming only ACTION_UP for back routes the back press through animateDismiss instead
        // of the dialog's default cancel.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                animateDismiss()
                true
            } else {
                false
            }
        }

        // A status 0 gift whose expiry has already passed is given up at once instead of showing a
        // countdown; a successful result then switches the view to the expired state.
        if (giftData.status == 0 && !giftData.isNotExpired()) {
            DialogManager.showForFragment(this)
            redeemActive(giftData.id)
            return
        }

        // Status 0 is pending and 6 is expired; any other status clears the stored clicked id and
        // closes with an error toast.
        when (giftData.status) {
            0 -> showPendingState()
            6 -> showExpiredState()
            else -> {
                SpUtil.setClickActiveById("")
                ToastUtils2.showToast(requireActivity(), R.string.string_float_error)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewReady() {
        // Every giveUpActive call, whatever its trigger, ends in handleResult through this
        // observer.
        viewModel.giveUpResult.observe(this) { handleResult(it) }
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWindowAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getPageName(): String = "角色聊天_奶茶领取弹窗"

    // Shrinks the dialog toward the target view before dismissing, when a target is known.
    private fun animateDismiss(duration: Long = 500) {
        if (dismissing) return
        trackAction("关闭")
        dismissing = true

        val targetInfo = animateInfo
        val root = binding.clRoot
        // Animation is skipped when there is no target geometry or when the gift reports
        // isUpdateValid() as false. A null gift yields null, not false, so it does not skip.
        if (targetInfo == null || gift?.isUpdateValid() == false) {
            dismissAllowingStateLoss()
            return
        }

        val location = IntArray(2)
        root.getLocationOnScreen(location)
        val startX = location[0].toFloat()
        val startY = location[1].toFloat()
        val endX = targetInfo.left.toFloat()
        val endY = targetInfo.top.toFloat()
        // targetInfo.right is used as the target width. For example, right 200 and a root width of
        // 1080 give a scale of about 0.185.
        val scale = targetInfo.right / root.width.toFloat()

        // With the pivot at the top-left corner, scaling keeps that corner fixed, so the
        // translation moves it exactly onto (left, top). For example, a root at (0, 0) and a
        // target at (900, 300) translate by 900 and 300.
        root.pivotX = 0f
        root.pivotY = 0f
        root.animate()
            .translationX(endX - startX)
            .translationY(endY - startY)
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(duration)
            .withEndAction { dismissAllowingStateLoss() }
            .start()
    }

    private fun showPendingState() {
        changePageStatus("待领取")
        binding.ivBg.setImageResource(R.mipmap.ic_active_arrive_time)
        binding.cdTime.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff9834))
        binding.cdTime
            .setShowHours(false)
            .startCountDown(gift?.expireTime ?: 0L)
            .setOnFinishListener(object : CountDownTextView.OnFinishListener {
                override fun onFinish() {
                    // Reaching zero gives the gift up, just as declining does.
                    redeemActive(gift?.id)
                }
            })

        binding.tvLeft.setBackgroundResource(R.drawable.shape_rectangle_corner_27_border_ff9c3c)
        binding.tvLeft.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff9c3c))
        binding.tvRight.setBackgroundResource(R.drawable.shape_rectangle_corner_27_ff9c3c)
        binding.tvRight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))

        binding.ivClose.setOnClickListener(createDebouncedClickListener {
            animateDismiss()
        })
        binding.tvLeft.setOnClickListener(createDebouncedClickListener {
            showDeclineDialog(gift?.id)
        })
        binding.tvRight.setOnClickListener(createDebouncedClickListener {
            val current = gift ?: return@createDebouncedClickListener
            trackAction("我想喝")
            // The gift id is stored before opening the upload screen, as an empty string when the
            // id is null; the unknown-status branch clears this same value.
            SpUtil.setClickActiveById(current.id ?: "")
            ToastUtils2.showToast(requireActivity(), R.string.string_confirm_get_milk)
            ActiveUploadActivity.start(requireActivity(), source, current, animateInfo)
            // Accepting closes directly, without the shrink animation and without logging a close.
            dismissAllowingStateLoss()
        })
        binding.tvFloatHint.isGone = true
    }

    private fun showExpiredState() {
        changePageStatus("已失效")
        binding.ivBg.setImageResource(R.mipmap.ic_active_arrive_lose)
        binding.cdTime.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_a8))
        // The listener is cleared before cancelling, which detaches redeemActive from the
        // countdown, so the expired view does not send another give-up request.
        binding.cdTime.setOnFinishListener(null)
        binding.cdTime.cancel()
        binding.cdTime.text = getString(R.string.string_lost_effectiveness)

        binding.tvLeft.setBackgroundResource(R.drawable.shape_rectangle_corner_27_border_c3)
        binding.tvLeft.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_b7))
        binding.tvRight.setBackgroundResource(R.drawable.shape_rectangle_corner_27_cd)
        binding.tvRight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))

        binding.ivClose.setOnClickListener(createDebouncedClickListener {
            animateDismiss()
        })
        // Using INVISIBLE rather than GONE keeps the hint's layout space when the hint is hidden.
        if (gift?.isUpdateValid() == true) {
            binding.tvFloatHint.isVisible = true
        } else {
            binding.tvFloatHint.isInvisible = true
        }
        // In the expired state both action buttons stop responding; only close remains.
        binding.tvLeft.setOnClickListener(null)
        binding.tvRight.setOnClickListener(null)
    }

    private fun showDeclineDialog(id: String?) {
        BottomRemindDialog()
            .setTitle(getString(R.string.warm_tips))
            .setContent(getString(R.string.string_give_active_confirm))
            .setPositiveText(getString(R.string.string_renew_cancel_right))
            .setSecondaryText(getString(R.string.confrim))
            .setCountdownEnabled(false)
            .setShowCloseButton(true)
            .setSecondaryListener { v ->
                trackAction("不想要")
                // The secondary (confirm) button is the one that actually gives the gift up.
                redeemActive(id)
                ThinkingDataAutoTrackHelper.trackViewOnClick(v)
            }
            .showDialog(childFragmentManager)
    }

    private fun redeemActive(id: String?) {
        // With a null or empty id no request is sent and no loading indicator is shown.
        if (id.isNullOrEmpty()) {
            ToastUtils2.showToast(requireActivity(), R.string.string_active_lost)
            return
        }
        DialogManager.showForFragment(this)
        viewModel.giveUpActive(id)
    }

    private fun handleResult(result: Result2<Any>) {
        // Hides the loading indicator shown when the request began.
        DialogManager.dismissForFragment(this)
        // On failure the current state is kept and the message returned with the result is shown.
        if (result.isSuccess) {
            showExpiredState()
        } else {
            ToastUtils2.showToastMessage(requireActivity(), result.msg)
        }
    }

}
