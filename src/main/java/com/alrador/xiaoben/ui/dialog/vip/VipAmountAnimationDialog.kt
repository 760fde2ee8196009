/*
 * Plays a one-shot price animation and then flies the content onto the tag view before closing.
 * Both amounts from the VipConfig become two-decimal strings. After 500 ms the integer part rolls
 * up from the original amount to the current amount over 800 ms. The decimals appear at 1300 ms.
 * At 1400 ms the root view scales and moves onto tagView, and the dialog dismisses when that ends.
 * Every dismissal, the early null-config one included, passes null to the callback.
 */
package com.alrador.xiaoben.ui.dialog.vip

import com.alrador.xiaoben.base.BaseVipOverlayDialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import callback.Callback2
import com.alrador.xiaoben.databinding.DialogVipAnimation3Binding
import com.alrador.xiaoben.utils.trackUiView
import com.yy.mobile.rollingtextview.RollingTextView
import com.yy.mobile.rollingtextview.strategy.Direction
import com.yy.mobile.rollingtextview.strategy.Strategy
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.abs
import kotlin.math.min
import vip.VipConfig

@AndroidEntryPoint
class VipAmountAnimationDialog : BaseVipOverlayDialog<DialogVipAnimation3Binding>(){

    /**
     * Set only by newInstance, like the two fields below; an instance built any other way has a
     * null config and dismisses in initViews.
     */
    private var tagView: View?=null
    private var callback: Callback2<Any?>?=null
    private var vipConfig: VipConfig?=null

    companion object{

        fun newInstance(tagView: View, vipConfig: VipConfig, callback: Callback2<Any?>?=null): VipAmountAnimationDialog {
            return VipAmountAnimationDialog().also {
                it.tagView = tagView
                it.vipConfig = vipConfig
                it.callback = callback
            }
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isTransparent(): Boolean {
        return true
    }

    override fun isCancelOnTouchOutside(): Boolean {
        return false
    }

    override fun getWidth(): Int {
        return -1
    }

    override fun getHeight(): Int {
        return -1
    }

    override fun getPageName(): String {
        return "会员金额展示动画"
    }

    override fun onViewReady() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        val config = vipConfig
        if (config == null) {
            dismissAllowingStateLoss()
            return
        }

        // abs drops the sign, so -3.0 and 3.0 both become "3.00".
        val moneyText = updatePrice(config.money)
        val originalMoneyText = updatePrice(config.originalMoney)
        binding.moneyText.typeface = Typeface.createFromAsset(
            binding.moneyText.context.assets,
            "fonts/FontSoulLight.ttf"
        )
        // The rolling view scrolls each digit through this order of characters.
        binding.moneyText.addCharOrder("0123456789")
        // 设置文本
        val intMoney = originalMoneyText.substring(0, originalMoneyText.indexOf("."))
        binding.moneyText.setText(intMoney, false)
        binding.moneyText.postDelayed({
            startRolling(binding.moneyText, originalMoneyText, originalMoneyText.indexOf("."),
                moneyText, moneyText.indexOf("."))
        }, 500)
        trackUiView(getPageName(), mapOf("state" to "开始" ))
    }

    private fun updatePrice(money: Double): String {
        // Locale.US keeps the separator a '.', which every indexOf(".") split in this class relies
        // on.
        return String.format(Locale.US, "%.2f", abs(money))
    }

    /**
     * Each posted step checks isViewDestroyed first, because the delays can outlast the view.
     */
    private fun startRolling(moneyText: RollingTextView,originalText: String, originalIndex: Int,moneyText1: String, moneyIndex:Int) {
        if (isViewDestroyed()) return
        moneyText.setAnimationDuration(800L)
        val originalInt = originalText.substring(0, originalIndex)
        moneyText.setText(originalInt, false)
        moneyText.setCharStrategy(Strategy.SameDirectionAnimation(Direction.SCROLL_UP))
        val int = moneyText1.substring(0, moneyIndex)
        // Animates from the original integer to the new one; the 800 ms delay below matches this
        // duration, so the decimals appear as the roll stops.
        moneyText.setText(int, true)
        binding.moneyText.postDelayed({
            showTailText(moneyText1,moneyIndex)
        }, 800)
        binding.moneyText.postDelayed({
            revealContainer()
        }, 900)
    }

    private fun showTailText(moneyText1: String,moneyIndex:Int) {
        if (isViewDestroyed()) return
        binding.decimalText.text = moneyText1.substring(moneyIndex)
    }

    private fun revealContainer() {
        if (isViewDestroyed()) return
        animateToTarget(binding.animationRoot, tagView)
    }

    private fun animateToTarget(source: View,
                                target: View?,
                                duration: Long = 750,
                                onEnd: (()->Unit)?=null){
        // With no tagView nothing moves, so the finish tracking and the dismissal in
        // onAnimationFinished never run.
        if ( target == null || isViewDestroyed()) return

        val loc = IntArray(2)
        source.getLocationOnScreen(loc)
        val centerX = loc[0] + source.width / 2f
        val centerY = loc[1] + source.height / 2f

        val targetLoc = IntArray(2)
        target.getLocationOnScreen(targetLoc)
        val targetCenterX = targetLoc[0] + target.width / 2f
        val targetCenterY = targetLoc[1] + target.height / 2f
        // 1 计算缩放和位移
        val scale = min(target.width.toFloat() / source.width.toFloat(),
            target.height.toFloat() / source.height.toFloat())
        // 2 设置缩放中心
        source.pivotX = source.width / 2f
        // Scaling about the centre keeps the source centre on the translated point, so it lands on
        // the target centre.
        source.pivotY = source.height / 2f

        // 3 播放动画
        source.animate()
            .translationX(targetCenterX - centerX)
            .translationY(targetCenterY - centerY)
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(duration)
            .withEndAction {
                // withEndAction runs only when the animation ends normally, not when it is
                // cancelled.
                onAnimationFinished(onEnd)
            }
            .start()
    }

    private fun onAnimationFinished(onEnd: (()->Unit)? = null) {
        if ( isViewDestroyed()) return
        trackUiView(getPageName(), mapOf("state" to "完播" ))
        onEnd?.invoke()
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every dismissal and always passes null.
        callback?.onResult(null)
    }

}
