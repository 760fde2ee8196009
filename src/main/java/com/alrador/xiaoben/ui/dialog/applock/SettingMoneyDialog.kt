/*
 * Shows a full-width, bottom-anchored amount dialog with a keyboard that starts from the value in
 * money and mirrors each keyboard change in the amount text. On confirm, the keyboard's value goes
 * to the listener as a Double and the dialog closes. Set money before the views are built, as
 * newInstance does, and attach the listener with withListener before the user can confirm.
 */
package com.alrador.xiaoben.ui.dialog.applock

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import callback.Callback2
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.DialogSettingMoneyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingMoneyDialog : AppLockDialogHiltBase<DialogSettingMoneyBinding>() {

    private var listener: Callback2<Double>? = null
    /**
     * Read only in initViews, so later changes don't reach the display; an empty string is shown
     * as "0.00".
     */
    var money: String = "0.00"

    /**
     * Returns this so it can be chained after newInstance; with no listener, confirm still
     * dismisses but reports nothing.
     */
    fun withListener(listener: Callback2<Double>): SettingMoneyDialog {
        this.listener = listener
        return this
    }

    override fun isCancelOnTouchOutside(): Boolean =
         true

    override fun getWidth(): Int =
         ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int =
         ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int =
         Gravity.BOTTOM

    override fun isTransparent(): Boolean {
        return true
    }

    override fun getWindowAnimations(): Int {
        return R.style.dialog_from_bottom_anim
    }

    override fun onViewReady() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        var keyboard = binding.keyboard
        val tvMoney = binding.tvMoney
        tvMoney.text = if (money.isEmpty()) "0.00" else money
        keyboard.initEqualsButton()
        // The value is reported before dismissing, so the listener sees it while the dialog still
        // exists.
        keyboard.setConfirmClickListener {
            listener?.onResult(keyboard.getData())
            dismissAllowingStateLoss()
        }
        keyboard.setOnChangeListener {
            // A null keyboard text falls back to "0.00" rather than clearing the display.
            tvMoney.text = it ?: "0.00"
        }
    }

    override fun getPageName(): String {
        return "消费金额监控"
    }

    companion object {
        fun newInstance(money: String = "0.00"): SettingMoneyDialog {
            val dialog = SettingMoneyDialog()
            dialog.money = money
            return dialog
        }
    }
}
