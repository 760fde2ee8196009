/*
 * Bottom dialog that edits a loan's interest and reports it through ChargeListener. create stores
 * the starting amount, which initViews writes into the decimal-filtered field only when it is
 * positive. On confirm the field is parsed: a negative value is rejected with a toast, and any
 * other value is passed on before the dialog closes.
 */
package com.alrador.xiaoben.ui.dialog.bill

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import callback.ChargeListener
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogLoanInterestBinding
import com.alrador.xiaoben.utils.DecimalInputFilter
import com.alrador.xiaoben.utils.KeyboardUtils
import com.alrador.xiaoben.utils.formatAmount
import com.alrador.xiaoben.utils.showToast

/**
 * 设置利息的底部弹窗。
 */
class LoanInterestDialog : BaseDialog<DialogLoanInterestBinding>() {
    /**
     * Starting interest; a value of 0 or less leaves the field blank.
     */
    private var amount: Double = 0.0
    private var listener: ChargeListener? = null

    override fun initViews(savedInstanceState: Bundle?) {
        binding.etInterest.filters = arrayOf<InputFilter>(DecimalInputFilter())
        if (amount > 0) {
            binding.etInterest.setText(this@LoanInterestDialog.amount.formatAmount(""))
        }
        binding.ivClose.setOnClickListener { onCancelClick(it) }
        binding.tvCancel.setOnClickListener { v -> this@LoanInterestDialog.onCloseClick(v) }
        binding.tvConfirm.setOnClickListener { this@LoanInterestDialog.onConfirmClick(it) }
    }

    override fun isTransparent(): Boolean = true

    override fun getCustomView(): RelativeLayout = binding.rlContent

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * The close icon hides the keyboard before dismissing, while the cancel text dismisses without
     * doing so.
     */
    private fun onCancelClick(view: View) {
        KeyboardUtils.hideSoftInput(binding.etInterest)
        dismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        // Blank or unparseable text counts as 0.0, so confirming an empty field reports zero
        // interest.
        val interest = binding.etInterest.text?.toString()?.trim()?.toDoubleOrNull() ?: 0.0
        // A negative value keeps the dialog open after the toast, and the listener is not called.
        if (interest < 0) {
            context.showToast(getString(R.string.interest_less_than_zero_hint, getString(R.string.string_bill_edit_interest)))
            return
        }
        listener?.onConfirm(interest, 0)
        dismissAllowingStateLoss()
    }

    companion object Factory {
        fun create(amount: Double, listener: ChargeListener? = null): LoanInterestDialog {
            val dialog = LoanInterestDialog()
            dialog.amount = amount
            dialog.listener = listener
            return dialog
        }
    }
}
