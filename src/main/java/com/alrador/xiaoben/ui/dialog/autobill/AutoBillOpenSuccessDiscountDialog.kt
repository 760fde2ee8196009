/*
 * Offers a discount coupon in a fixed-size dialog that only its buttons or its countdown close.
 * bindCouponViews draws either the coupon state (countdown, discount level, name) or a dashed
 * placeholder state, depending on whether coupon is null. The main button either opens VipActivity
 * and defers dismissal to the next onResume through pendingClose, or asks the view model to
 * reload. The observer in onViewReady then stores the result and redraws. Each view and click is
 * recorded both through PrefsWriter and the agentPage calls, tagged with the source name derived
 * from sourceType.
 */
package com.alrador.xiaoben.ui.dialog.autobill

import com.alrador.xiaoben.base.BaseDialog
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.DialogAutoBillOpenSuccessDiscountBinding
import com.alrador.xiaoben.entity.user.DiscountConfig
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.ui.widget.CountDownTextView
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.SpanTextBuilder
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.viewmodel.dialog.autobill.AutoBillOpenSuccessDiscountViewModel
import dagger.hilt.android.AndroidEntryPoint
import vip.VipConfig
import image.ImageLoader
import android.os.Bundle

@AndroidEntryPoint
class AutoBillOpenSuccessDiscountDialog : Hilt_AutoBillOpenSuccessDiscountDialog<DialogAutoBillOpenSuccessDiscountBinding>() {

    /**
     * Null selects the placeholder state and turns the main button into a reload; set by
     * newInstance or by a successful reload.
     */
    private var coupon: VipConfig? = null
    /**
     * Mapped to a tracking label by getSourceName; any value outside 0 to 3 gives an empty label.
     */
    private var sourceType: Int = 0

    override fun getWidth(): Int =
         DimensionUtils.dpToPx(this, 305F)

    override fun getHeight(): Int =
         DimensionUtils.dpToPx(this, 369F)

    override fun isCancelOnTouchOutside(): Boolean =
         false

    private val viewModel: AutoBillOpenSuccessDiscountViewModel by viewModels()
    private var pendingClose = false

    /**
     * The name argument is stored under "action" and the action argument under "target", together
     * with the source label, all under one fixed key.
     */
    private fun trackEvent(name: String, action: String) {
        PrefsWriter.putAll(
            context = context,
            key = "xb_active_bill_open_coupon_pop",
            map = mapOf(
                "action" to name,
                "target" to action,
                "source" to getSourceName(),
            )
        )
    }

    override fun getPageName(): String {
        return "自动记账_开启礼包弹窗"
    }

    private fun trackClick(target: String) {
        agentPageClick(target, mapOf("source" to getSourceName()))
    }

    private fun trackPageView() {
        agentPageView(mapOf("source" to getSourceName()))
    }

    private fun getSourceName(): String {
        return when (sourceType) {
            0 -> "自动记账首页按钮"
            1 -> "介绍视频-首次"
            2 -> "介绍视频-右上"
            3 -> "介绍Gif"
            else -> ""
        }
    }

    private fun bindCouponViews() {
        // Any non-positive effectiveEndTime triggers the fallback, so 0 gives an end of
        // ServerClock time plus 2 × millisPerDay.
        if (coupon != null) {
            // Without a configured end time, count down two days from now
            val endTime = DiscountConfig.getInstance().effectiveEndTime.takeIf { it > 0 }
                ?: (ServerClock.currentTimeMillis() + 2 * DateUtil.millisPerDay)
            binding.tvTimer
                .setPrefixText(HtmlStrings.getHtmlString(this, R.string.discount_countdown))
                .startCountDown(endTime)

            ImageLoader.load(binding.tvRightNowOpen, R.mipmap.bg_btn_auto_bill_discount_success)
            SpanTextBuilder.of(context, coupon?.discountLevel.toString())
                .append(getString(R.string.discount))
                .color(context, R.color.white)
                .size(20)
                .into(binding.tvDiscount)

            SpanTextBuilder.of(context, coupon?.name ?: "")
                .color(context, R.color.color_fffd6b)
                .append(getString(R.string.flash_sale_coupon))
                .size(15)
                .into(binding.tvTitle)

            // The coupon state shows the subtitle and left-aligns the title; the placeholder
            // branch hides the subtitle and centers the title, so both branches must keep setting
            // both.
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvTitle.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            binding.tvTimer.text = HtmlStrings.getHtmlString(this, R.string.no_count_down_text)
            binding.tvRightNowOpen.setImageResource(R.mipmap.bg_btn_auto_bill_discount_failed)
            SpanTextBuilder.of(context, getString(R.string.three_short_dashes))
                .size(35)
                .color(context, R.color.white)
                .into(binding.tvDiscount)

            SpanTextBuilder.of(context, getString(R.string.five_short_dashes))
                .size(35)
                .into(binding.tvTitle)

            binding.tvSubTitle.visibility = View.GONE
            binding.tvTitle.gravity = Gravity.CENTER
        }
    }

    override fun onViewReady() {
        // Every delivered result first undoes the showForFragment call made on reload. Failure
        // keeps the current coupon and views and only shows the message.
        viewModel.getVipConfigLive().observe(this) { result ->
            DialogManager.dismissForFragment(this)
            if (result.isSuccess) {
                coupon = result.data
                bindCouponViews()
            } else {
                ToastUtils2.show(context, result.msg)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Reaching the end of the countdown closes the dialog; the countdown is only started in
        // the coupon branch of bindCouponViews.
        binding.tvTimer.setOnFinishListener(object : CountDownTextView.OnFinishListener {
            override fun onFinish() {
                dismissAllowingStateLoss()
            }
        })

        trackPageView()
        // The first draw uses whatever coupon newInstance was given, before any reload result
        // arrives.
        bindCouponViews()
        binding.tvRightNowOpen.setOnClickListener(ViewUtils.createDebouncedClickListener {
            if (coupon != null) {
                trackClick("领取")
                trackEvent("click", "领取")
                VipActivity.start(context, 106)
                // The dialog stays behind VipActivity and is closed in onResume when the user
                // returns.
                pendingClose = true
            } else {
                trackClick("重新加载")
                // The view model's result comes back through the observer registered in
                // onViewReady.
                DialogManager.showForFragment(this)
                viewModel.getVipConfig()
            }
        })

        binding.tvGiveUp.setOnClickListener {
            trackClick("放弃")
            trackEvent("click", "放弃")
            dismissAllowingStateLoss()
        }

        trackEvent("view", "页面")
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before dismissing, so a later resume does not dismiss again.
        if (pendingClose) {
            pendingClose = false
            dismissAllowingStateLoss()
        }
    }

    override fun isTransparent(): Boolean {
        return true
    }

    companion object {
        /**
         * A null coupon opens the dialog in the placeholder state, from which the user can only
         * reload or give up.
         */
        fun newInstance(
            coupon: VipConfig?,
            sourceType: Int
        ): AutoBillOpenSuccessDiscountDialog {
            return AutoBillOpenSuccessDiscountDialog().apply {
                this.coupon = coupon
                this.sourceType = sourceType
            }
        }
    }
}
