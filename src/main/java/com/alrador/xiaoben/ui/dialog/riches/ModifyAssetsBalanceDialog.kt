/*
 * Bottom dialog that edits an asset balance with an on-screen keyboard and returns the parsed
 * number through a Callback2<Double>. create() sets the balance type, the current amount and the
 * callback. initViews builds the title from the type and amount, and the keyboard's change
 * listener mirrors its text into tvBalance. On confirm, submitAmount commits the keyboard, parses
 * tvBalance, and then either shows a toast and stays open, or reports the value and dismisses.
 */
package com.alrador.xiaoben.ui.dialog.riches

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.RelativeLayout
import callback.Callback2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.luck.picture.lib.utils.ToastUtils
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogModifyAssetsBalanceBinding
import com.alrador.xiaoben.utils.formatRoundedMoney
import com.alrador.xiaoben.utils.getFormattedHtmlString
import com.alrador.xiaoben.utils.showToast

class ModifyAssetsBalanceDialog : BaseDialog<DialogModifyAssetsBalanceBinding>() {
    companion object {
        fun create(balanceType: Int, amount: Double, callback: Callback2<Double>? = null): ModifyAssetsBalanceDialog {
            return ModifyAssetsBalanceDialog().also {
                it.balanceType = balanceType
                it.amount = amount
                it.callback = callback
            }
        }
    }

    private var amount = 0.0
    private var balanceType = 0
    private var callback: Callback2<Double>? = null

    private fun onConfirmClick(view: View) {
        submitAmount()
    }

    /**
     * Blank or unparsable text gives a toast and leaves the dialog open. Types 5 and 6 also reject
     * negatives: -20 with type 6 shows a toast, while -20 with type 1 reaches the callback, since
     * the keyboard allows negative input.
     */
    private fun submitAmount() {
        var keyboard = binding.keyboard
        // Called before the parse so tvBalance is read only after the keyboard commits.
        keyboard.commitText()
        val amount = binding.tvBalance.text?.toString()?.trim()?.toDoubleOrNull()
        if (amount == null) {
            val toastText = getString(R.string.string_please_input_correct_money)
            context.showToast(toastText)
        } else if (balanceType == 6 || balanceType == 5) {
            if (amount < 0) {
                val toastText = getString(R.string.amount_cannot_be_less_than_zero)
                ToastUtils.showToast(context, toastText)
            } else {
                callback?.onResult(amount)
                dismissAllowingStateLoss()
            }
        } else {
            callback?.onResult(amount)
            dismissAllowingStateLoss()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Type, amount and callback are set only by create(), so a dialog the system recreates
        // would show the wrong title and drop the amount; it closes instead.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // Types 1, 6 and 5 get their own label, and any other type, including the default 0, uses
        // the plain balance label.
        val title = when (balanceType) {
            1 -> getString(R.string.string_debt)
            6 -> getString(R.string.string_receivable)
            5 -> getString(R.string.string_should_repay)
            else -> getString(R.string.balance)
        }
        // The format string takes that label and the current amount, rounded for display.
        val titleText =
            getFormattedHtmlString(this, R.string.string_modify_assets_balance_title, title, amount.formatRoundedMoney(""))
        binding.tvTitle.text = titleText
        val keyboard = binding.keyboard
        // Negatives are accepted here; submitAmount rejects them only for types 5 and 6.
        keyboard.setAllowNegative(true)
        keyboard.initEqualsButton()
        keyboard.setConfirmClickListener { view ->
            this.onConfirmClick(view)
            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
        }
        keyboard.setOnChangeListener(object : Callback2<String> {
            override fun onResult(result: String) {
                // Returns early once the view is destroyed, so the binding is never touched after
                // teardown.
                if (isViewDestroyed()) return
                // Empty text clears tvBalance, which makes a later confirm fail to parse and show
                // the toast.
                if (result?.isNotEmpty() == true) {
                    binding.tvBalance.text = result
                } else {
                    binding.tvBalance.text = null
                }
            }
        })
    }

    override fun getWindowAnimations(): Int {
        return R.style.dialog_from_bottom_anim
    }

    override fun getCustomView(): RelativeLayout =
         binding.rlContent

    override fun isCancelOnTouchOutside(): Boolean =
         true

    override fun getGravity(): Int =
         Gravity.BOTTOM

    override fun getHeight(): Int =
         LayoutParams.WRAP_CONTENT

    override fun getWidth(): Int =
         LayoutParams.MATCH_PARENT
}
