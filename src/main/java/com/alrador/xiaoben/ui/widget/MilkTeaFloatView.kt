package com.alrador.xiaoben.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.alrador.xiaoben.databinding.LayoutMilkTeaFloatBinding

/**
 * 奶茶礼物浮窗: the gift image, with a countdown to the gift's expiry shown on request
 * (layout_milk_tea_float).
 */
class MilkTeaFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutMilkTeaFloatBinding.inflate(LayoutInflater.from(context), this, true)

    /** Shows the countdown to [expireTime] when [show] is set; otherwise stops and hides it. */
    fun showCountDown(show: Boolean, expireTime: Long = 0L) {
        binding.cdtvCoupon.cancel()
        binding.cdtvCoupon.isVisible = show
        if (show) binding.cdtvCoupon.startCountDown(expireTime)
    }
}
