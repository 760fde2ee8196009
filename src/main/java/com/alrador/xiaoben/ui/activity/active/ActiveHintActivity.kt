/*
 * Shows the claim screen for one milk-tea gift and routes by the gift's status to an arrival
 * dialog, a waiting dialog, a payment-overtime layout with a countdown, or a shared status layout
 * for the paid, over-amount and violation cases. The gift comes from the launching intent; when
 * sourceType is 2 it is fetched again through the view model, and the milkTeaGiftResult observer
 * resumes the routing. Giving up an order goes through submitOrder to viewModel.giveUpActive, and
 * the giveUpResult observer then shows the arrival dialog. Both inline layouts are ViewStubs that
 * are inflated on first use, and closing shrinks the current layout toward the rectangle in
 * animateInfo before finishing.
 */
package com.alrador.xiaoben.ui.activity.active

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.ActivityActiveHintBinding
import com.alrador.xiaoben.databinding.LayoutActiveOvertimeBinding
import com.alrador.xiaoben.databinding.LayoutActiveStatusBinding
import com.alrador.xiaoben.entity.active.ViewAnimateInfo
import com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.ui.dialog.BottomRemindDialog
import com.alrador.xiaoben.ui.dialog.active.ActiveArriveDialog
import com.alrador.xiaoben.ui.dialog.active.ActiveWaitDialog
import com.alrador.xiaoben.ui.widget.CountDownTextView
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.TimeUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.getParcelableFromIntent
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.viewmodel.activity.active.ActiveHintViewModel
import dagger.hilt.android.AndroidEntryPoint

/** 奶茶领取弹窗页 */
@AndroidEntryPoint
class ActiveHintActivity: Hilt_ActiveHintActivity<ActivityActiveHintBinding>() {

    /**
     * Read from the "SOURCE_TYPE" extra, with a default of 0. When the value is 2, the gift is
     * fetched from the server again before anything is shown.
     */
    private var sourceType: Int = 0
    /**
     * Holds the latest gift. The milkTeaGiftResult observer overwrites it with the response data
     * before it checks whether the request succeeded.
     */
    private var gift: MilkTeaGiftResp? = null
    /**
     * Its left and top give the screen position the close animation ends at. Its right value is
     * divided by the layout width to get the final scale.
     */
    private var animateInfo: ViewAnimateInfo? = null
    /**
     * Set to 0 when an expired order is given up on load, and to 3 when the give-up starts from
     * the overtime layout. giveUpResult hides the overtime stub only when the value is 3.
     */
    private var statusType = 0

    /**
     * Stays null until the ViewStub is inflated, so a non-null value means the stub exists. A
     * ViewStub can be inflated only once, so later calls toggle visibility instead.
     */
    private var statusBinding: LayoutActiveStatusBinding? = null
    private var overtimeBinding: LayoutActiveOvertimeBinding? = null
    /**
     * Root of the layout shown most recently. closeWithAnimation animates this view, and finishes
     * at once while it is null.
     */
    private var targetView: View? = null

    /**
     * Blocks repeated back presses or close taps from starting a second close. It is never reset,
     * because every path through the close ends in finish().
     */
    private var animating = false
    /**
     * 是否由 initViews 进入：是则先检查订单是否过期再展示，
     * 否（onNewIntent）则直接展示结果。
     */
    private var fromCreate: Boolean = false

    private val viewModel by viewModels<ActiveHintViewModel>()
    /** 当前曝光页状态，埋点时作为 page_status 带出 */
    private var pageStatus: String = ""
    /**
     * Read once when the activity is constructed. The status texts take its name and nickname as
     * format arguments.
     */
    private val role: Role = SpUtil.getRole()
    /** 自定义页面的按钮点击，带上 page_status */
    private fun trackClick(element: String) {
        trackUiClick(pageName, element, mapOf("page_status" to pageStatus))
    }
    /** 切换曝光页状态并重新上报页面曝光 */
    private fun setPageStatus(status: String) {
        pageStatus = status
        // Reports a fresh page exposure on every status switch, so each layout shown produces its
        // own exposure event.
        agentPageView(mapOf("page_status" to pageStatus))
    }
    private fun parseIntent(intent: Intent) {
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        gift = intent.getParcelableFromIntent("DATA", MilkTeaGiftResp::class.java)
        // Clears the stored clicked id on every incoming intent. The "重新下单" button sets it to the
        // gift id just before leaving.
        SpUtil.setClickActiveById("")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        fromCreate = true
        parseIntent(intent)
        // Read only on creation, so onNewIntent keeps the animation info from the first launch.
        animateInfo = intent?.getParcelableFromIntent("ENTITY", ViewAnimateInfo::class.java)
        val gift = gift
        if (gift == null) {
            ToastUtils2.show(this, R.string.string_float_error)
            finish()
            return
        }
        // Shows a loading dialog and waits for milkTeaGiftResult. Because fromCreate is true, that
        // observer routes the result through handleGift and its expiry check.
        if (sourceType == 2) {
            DialogManager.showForActivity(this)
            viewModel.getMilkTeaGift(gift.id)
        } else {
            handleGift(gift)
        }
    }

    override fun getPageName(): String
        = "角色聊天_奶茶领取弹窗"

    override fun initData() {
        viewModel.giveUpResult.observe(this) {
            DialogManager.dismissForActivity(this)
            if (it.isSuccess) {
                val gift = gift ?: return@observe
                // After an automatic give-up on load, statusType is 0, so the overtime layout was
                // never shown and needs no hiding.
                if (statusType == 3) {
                    binding.vsOvertime.visibility = View.GONE
                    binding.spaceBar.visibility = View.INVISIBLE
                }
                // Marks the gift with status 6, which showResultDialog also sends to
                // ActiveArriveDialog, the same as status 0.
                gift.status = 6
                ActiveArriveDialog.newInstance(sourceType, gift, animateInfo)
                    .setOnDismissListener {
                        finish()
                    }.showDialog(supportFragmentManager)
            } else {
                ToastUtils2.show(this, it.msg)
            }
        }
        viewModel.milkTeaGiftResult.observe(this) {
            DialogManager.dismissForActivity(this)
            // On failure, or when the data is null, the activity simply finishes.
            gift = it.data
            val gift = gift
            if (it.isSuccess && gift != null) {
                // A first launch rechecks expiry through handleGift. A refresh from onNewIntent
                // shows the status directly.
                if (fromCreate) {
                    handleGift(gift)
                } else {
                    showResultDialog(gift)
                }
            } else {
                finish()
            }

        }
    }

    /**
     * 处理接口返回的状态
     */
    private fun handleGift(gift: MilkTeaGiftResp) {
        /**
         * 状态 0/4 的订单已过期时直接放弃该订单
         */
        when (gift.status) {
            // Example: a status 4 gift whose expireTime has already passed is given up and nothing
            // is shown until giveUpResult arrives. A status 4 gift that has not expired falls
            // through to the overtime layout with its countdown.
            0, 4 -> {
                    if (isTimeout(gift.expireTime)) {
                        statusType = 0
                        DialogManager.showForActivity(this)
                        // Returning here keeps any view from showing until the give-up result
                        // decides what comes next.
                        submitOrder(gift.id)
                        return
                    }
                }
        }
        showResultDialog(gift)
    }

    /**
     * 刷新已支付,超金额,违规图状态布局
     */
    private fun refreshStatusLayout() {
        // Only statuses 2, 3 and 5 have a layout here. This is reached only from showStatusLayout,
        // which is called for exactly those statuses.
        val status = gift?.status
        when(status) {
            2 ->
                showPaidStatus()
            3 ->
                showOverAmountStatus()
            5 ->
                showViolationStatus()
        }
    }

    /**
     * 根据状态展示对应视图
     */
    private fun showResultDialog(gift: MilkTeaGiftResp) {
        // Statuses 0 and 6 open the arrival dialog and 1 opens the waiting dialog; both finish the
        // activity when dismissed. Status 4 uses the overtime stub, and 2, 3 and 5 use the shared
        // status stub.
        when (gift.status) {
            0, 6 ->  {
                // INVISIBLE rather than GONE, so the space bar keeps its room while the dialog is
                // on screen.
                binding.spaceBar.visibility = View.INVISIBLE
                ActiveArriveDialog.newInstance(sourceType, gift, animateInfo)
                    .setOnDismissListener {
                        finish()
                    }.showDialog(supportFragmentManager)
            }
            1 -> {
                binding.spaceBar.visibility = View.INVISIBLE
                ActiveWaitDialog.newInstance(sourceType, gift, animateInfo)
                    .setOnDismissListener {
                        finish()
                    }.showDialog(supportFragmentManager)
            }
            4 -> {
                showOvertimeLayout()
            }
            2, 3, 5 -> {
                showStatusLayout()

            }
            else -> {
                // Any other status, such as an unknown value from the server, shows an error toast
                // and closes the screen.
                ToastUtils2.show(this, R.string.string_float_error)
                finish()
            }
        }
    }

    /**
     * 过期时间是否早于服务器时间
     */
    private fun isTimeout(expireTime: Long): Boolean {
        // The comparison is strict, so an expireTime equal to the current offset time does not
        // count as expired.
        return expireTime < TimeUtil.getOffsetMillis()
    }

    private fun showStatusLayout() {
        hideStatusLayouts()
        if (null != statusBinding) {
            binding.vsStatus.visibility = View.VISIBLE
            refreshStatusLayout()
        } else {
            // The listener is set before inflate() so the binding is captured in the callback
            // before the status views are filled in.
            binding.vsStatus.setOnInflateListener { _, view ->
                statusBinding = LayoutActiveStatusBinding.bind(view)
                refreshStatusLayout()
            }
            binding.vsStatus.inflate()
        }
    }

    /**
     * 隐藏动态布局
     */
    private fun hideStatusLayouts() {
        // Stubs that were never inflated are already off screen, so only inflated ones need to be
        // hidden.
        if (null != statusBinding) {
            binding.vsStatus.visibility = View.GONE
        }
        if (null != overtimeBinding) {
            binding.vsOvertime.visibility = View.GONE
        }
    }

    /**
     * 展示支付超时布局
     */
    private fun showOvertimeLayout() {
        hideStatusLayouts()
        if (null != overtimeBinding) {
            binding.vsOvertime.visibility = View.VISIBLE
            showOvertimeStatus()
        } else {
            binding.vsOvertime.setOnInflateListener { _, view ->
                overtimeBinding = LayoutActiveOvertimeBinding.bind(view)
                showOvertimeStatus()
            }
            binding.vsOvertime.inflate()
        }
    }

    /**
     * 支付过期后取消
     */
    private fun showCancelDialog(orderId: String?) {
        // Only the secondary button is wired here. It records the click and submits the give-up
        // for the order.
        BottomRemindDialog()
            .setTitle(getString(R.string.warm_tips))
            .setContent(getString(R.string.string_give_active_confirm))
            .setPositiveText(getString(R.string.string_renew_cancel_right))
            .setSecondaryText(getString(R.string.confrim))
            .setCountdownEnabled(false)
            .setShowCloseButton(true)
            .setSecondaryListener {
                trackClick("算了不要了")
                submitOrder(orderId)
            }.showDialog(supportFragmentManager)
    }

    /**
     * 放弃支付
     */
    private fun submitOrder(orderId: String?) {
        // A missing id shows a toast and sends no request.
        if (orderId.isNullOrEmpty()) {
            ToastUtils2.show(this, R.string.string_active_lost)
            return
        }
        DialogManager.showForActivity(this)
        viewModel.giveUpActive(orderId)
    }

    /**
     * 展示支付超时和所剩时间布局
     */
    private fun showOvertimeStatus() {
        setPageStatus("支付超时")
        val binding = overtimeBinding
        if (null != binding) {
            targetView = binding.clRoot
            // Counts down to the gift's expireTime, or to 0 when there is no gift. When the
            // countdown ends, the order is given up automatically with statusType 3.
            binding.cdTime.setShowHours(false)
                .startCountDown(gift?.expireTime ?: 0)
                .setOnFinishListener(object : CountDownTextView.OnFinishListener {
                    override fun onFinish() {
                        statusType = 3
                        submitOrder(gift?.id)
                    }
                })
            binding.tvLeft.setOnClickListener(ViewUtils.createDebouncedClickListener {
                // Set before the dialog opens, so that confirming the give-up leads giveUpResult
                // to hide the overtime layout.
                statusType = 3
                showCancelDialog(gift?.id)
            })
            binding.tvRight.setOnClickListener(ViewUtils.createDebouncedClickListener {
                val gift = gift ?: return@createDebouncedClickListener
                trackClick("重新下单")
                // Stores the gift id, or an empty string, just before the upload screen opens and
                // this one finishes.
                SpUtil.setClickActiveById(gift.id ?: "")
                ActiveUploadActivity.start(this, sourceType, gift, animateInfo)
                finish()
            })
            binding.ivClose.setOnClickListener(ViewUtils.createDebouncedClickListener {
                closeWithAnimation()
            })
        }
    }

    private fun closeWithAnimation(durationMs: Long = 500) {
        if (animating) {
            return
        }
        animating = true
        trackClick("关闭")
        val info = animateInfo
        val target = targetView
        // Finishes without animating when there is no animation info, no layout has been shown, or
        // isUpdateValid() returns false. A null gift does not block the animation.
        if (info == null || target == null || gift?.isUpdateValid() == false) {
            finish()
            return
        }
        // Example: a layout at (100, 600) with width 800, and info with left 40, top 1200 and
        // right 80, moves by (-60, 600) and scales to 0.1.
        val targetLocation = IntArray(2)
        target.getLocationOnScreen(targetLocation)
        val startX = targetLocation[0].toFloat()
        val startY = targetLocation[1].toFloat()
        val endX = info.left.toFloat()
        val endY = info.top.toFloat()
        val scale = info.right.toFloat() / target.width
        // The top-left pivot keeps the scaled corner on endX/endY. With the default centre pivot,
        // the corner would drift away from that point.
        target.pivotX = 0f
        target.pivotY = 0f
        target.animate()
            .translationX(endX - startX)
            .translationY(endY - startY)
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(durationMs)
            .withEndAction {
                finish()
            }
            .start()
    }

    private fun showViolationStatus() {
        setPageStatus("图片违规")
        // The exposure is reported even when the stub has not been inflated yet. In that case the
        // view setup is skipped.
        val binding = statusBinding ?: return
        targetView = binding.clRoot
        binding.ivBg.setImageResource(R.mipmap.ic_active_lose)
        binding.tvDesc.text = getString(R.string.string_order_has_problem,
            role.nickname, role.name)
        binding.ivIp.setImageResource(R.mipmap.ic_active_bad)
        // INVISIBLE keeps the hint's space, so the layout does not shift between the two cases.
        if (gift?.isUpdateValid() == true) {
            binding.tvFloatHint.visibility = View.VISIBLE
        } else {
            binding.tvFloatHint.visibility = View.INVISIBLE
        }
        binding.ivClose.setOnClickListener(ViewUtils.createDebouncedClickListener {
            closeWithAnimation()
        })
    }

    /**
     * Follows the same steps as the violation status, with different text and page status.
     */
    private fun showOverAmountStatus() {
        setPageStatus("超支驳回")
        val binding = statusBinding ?: return
        targetView = binding.clRoot
        binding.ivBg.setImageResource(R.mipmap.ic_active_lose)
        binding.tvDesc.text = getString(R.string.string_amount_too_high,
            role.name)
        binding.ivIp.setImageResource(R.mipmap.ic_active_bad)
        if (gift?.isUpdateValid() == true) {
            binding.tvFloatHint.visibility = View.VISIBLE
        } else {
            binding.tvFloatHint.visibility = View.INVISIBLE
        }
        binding.ivClose.setOnClickListener(ViewUtils.createDebouncedClickListener {
            closeWithAnimation()
        })
    }

    /**
     * Uses the complete background and the joyful image, unlike the two rejection statuses.
     */
    private fun showPaidStatus() {
        setPageStatus("已代付")
        val binding = statusBinding ?: return
        targetView = binding.clRoot
        binding.ivBg.setImageResource(R.mipmap.ic_active_arrive_complete)
        binding.tvDesc.text = getString(R.string.string_order_paid_behalf,
            role.name, role.nickname)
        binding.ivIp.setImageResource(R.mipmap.ic_active_joyful)
        if (gift?.isUpdateValid() == true) {
            binding.tvFloatHint.visibility = View.VISIBLE
        } else {
            binding.tvFloatHint.visibility = View.INVISIBLE
        }
        binding.ivClose.setOnClickListener(ViewUtils.createDebouncedClickListener {
            closeWithAnimation()
        })
    }

    /**
     * spaceBar is the adjusted view; showResultDialog sets it to INVISIBLE before opening either
     * dialog.
     */
    override fun getAdjustView(): View
        = binding.spaceBar

    @Suppress("DEPRECATION")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the close animation decides when the screen
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeWithAnimation()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val intent = intent ?: return
        // Set to false so that even a refetch skips the expiry check. A null gift here only shows
        // a toast and leaves the screen open.
        fromCreate = false
        parseIntent(intent)
        val gift = gift
        if (gift == null) {
            ToastUtils2.show(this, R.string.string_float_error)
            return
        }
        if (sourceType == 2) {
            DialogManager.showForActivity(this)
            viewModel.getMilkTeaGift(gift.id)
        } else {
            showResultDialog(gift)
        }
    }

    /**
     * A null context does nothing. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this
     * screen.
     */
    companion object Starter {
        fun start(context: Context?, sourceType: Int = 0,
                   milkTeaGift: MilkTeaGiftResp, info: ViewAnimateInfo? = null) {
            context ?: return
            val intent = Intent(context, ActiveHintActivity::class.java)
            intent.putExtra("SOURCE_TYPE", sourceType)
            intent.putExtra("DATA", milkTeaGift)
            intent.putExtra("ENTITY", info)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
