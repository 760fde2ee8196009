package com.alrador.xiaoben.ui.activity.vip

import android.text.SpannableStringBuilder
import android.view.View
import callback.Callback2
import com.evretec.library.multi.api.MultiMedia
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.databinding.ActivityVipBinding
import com.alrador.xiaoben.ui.widget.CountDownTextView
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.PayHandler
import com.alrador.xiaoben.utils.SpanTextBuilder
import com.alrador.xiaoben.utils.formatPlainMoney
import com.alrador.xiaoben.utils.showToastRes
import com.yy.mobile.rollingtextview.RollingTextView
import com.yy.mobile.rollingtextview.strategy.Direction
import com.yy.mobile.rollingtextview.strategy.o_2
import dagger.hilt.android.AndroidEntryPoint
import vip.VipConfig
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.text.indexOf
import kotlin.text.take

@AndroidEntryPoint
class VipActivity : BaseActivity<ActivityVipBinding>() {

    /**
     * Posted work can run after the page starts closing, so dismissal is skipped once it is
     * finishing.
     */
    class HideLoadingTask(private val activity: VipActivity) : Runnable {
        override fun run() {
            if (!activity.isFinishing) {
                DialogManager.dismissForActivity(activity)
            }
        }
    }

    /**
     * Both callbacks do nothing while the activity is finishing, so a closing page gets no refresh
     * or toast.
     */
    class PayListener internal constructor(private val activity: VipActivity) : PayHandler.PayCallback {
        override fun onPayFinished() {
            if (activity.isFinishing) {
                return
            }
            activity.refreshFromActivity()
        }

        override fun onPayCancelled(type: MultiMedia) {
            if (activity.isFinishing) {
                return
            }
            activity.showToastRes(R.string.cancel_pay_hint)
        }
    }

    /**
     * Rolls the price from the original amount to the current one; both are shown as absolute
     * values with two decimals, so -12.5 displays as 12.50.
     */
    class PriceUpdater internal constructor(private val holder: BaseViewHolder, private val activity: VipActivity, private val config: VipConfig) : Callback2<Any> {
        override fun onSuccess(data: Any?) {
            // Returns without changes when the holder has no price view.
            val textView = holder.findView(R.id.tv_price) as RollingTextView? ?: return
            activity.memberAdapter.isLoading = true
            val moneyStr = String.format("%.2f", abs(config.money))
            val index = moneyStr.indexOf(".")
            val originalMoneyStr = String.format("%.2f", abs(config.originalMoney))
            val originalIndex = originalMoneyStr.indexOf(".")
            textView.setText(originalMoneyStr, false)
            textView.addCharOrder("0123456789") //只支持数字
            textView.setText(originalMoneyStr.take(originalIndex), false)
            textView.setCharStrategy(o_2.a(Direction.SCROLL_UP))
            textView.setText(moneyStr.take(index))
            // After 810 ms the rolling text is replaced by the formatted price at size 14, unless
            // the activity has been destroyed by then.
            textView.postDelayed({
                if (activity.isDestroyed) {
                    return@postDelayed
                }
                val price: SpannableStringBuilder = SpanTextBuilder.create(activity, "").size(14).append(config.money.formatPlainMoney("")).build()
                textView.setText(price, false)
            }, 810)
        }
    }

    class RefreshCallback internal constructor(private val activity: VipActivity) : Callback2<Any> {
        override fun onSuccess(data: Any?) {
            activity.memberAdapter.isLoading = true
            activity.memberAdapter.reloadData()
        }
    }

    class PaySuccessCallback internal constructor(private val activity: VipActivity) : Callback2<Any> {
        override fun onSuccess(data: Any?) {
            activity.memberAdapter.isLoading = true
            activity.memberAdapter.reloadData()
        }
    }

    /**
     * Runs when the coupon countdown ends: clears coupon selection on the config and on every
     * adapter item, then rebinds the price.
     */
    class CountDownFinishListener internal constructor(private val b: Ref.BooleanRef, private val data: VipConfig, private val activity: VipActivity) : CountDownTextView.OnFinishListener {
        override fun onFinish() {
            b.element = false
            data.setCouponSelected(false)
            for (item in activity.memberAdapter.data) {
                item.setCouponSelected(false)
            }
            activity.binding.apply {
                couponLayout.visibility = View.GONE
                // 200 dp is converted to pixels for the current screen density.
                couponDescText.maxWidth = DimensionUtils.dpToPx(activity, 200f)
                val checkedItem = activity.memberAdapter.getCheckedItem()
                // Falls back to the config's own price when no item is checked.
                activity.bindPriceFromActivity(checkedItem ?: data)
                activity.memberAdapter.notifySelectionChanged("changeChecked")
            }
        }
    }
}
