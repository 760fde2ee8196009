/*
 * A bottom dialog for entering a charge amount and choosing between two charge types, which it
 * passes back to an optional ChargeListener. The chargeType field holds the selection, and
 * updateTypeOneUi or updateTypeTwoUi must follow every change to it so the two rows match. On
 * confirm, the text is parsed and negative values are rejected with a toast. A value of zero
 * resets the type to 0 before the listener is called.
 */
package com.alrador.xiaoben.ui.dialog.bill

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogTransferChargeBinding
import com.alrador.xiaoben.utils.DecimalInputFilter
import com.alrador.xiaoben.utils.KeyboardUtils
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.formatAmount
import listener.ChargeListener

class TransferChargeDialog : BaseDialog<DialogTransferChargeBinding>() {
    companion object Factory {
        /**
         * The amount is shown only when it is positive. The listener may be null, in which case
         * confirm only dismisses.
         */
        fun create(
            amount: Double,
            chargeType: Int,
            listener: ChargeListener? = null
        ): TransferChargeDialog {
            val dialog = TransferChargeDialog()
            dialog.amount = amount
            dialog.chargeType = chargeType
            dialog.listener = listener
            return dialog
        }
    }

    private var amount = 0.0

    /**
     * 1 and 2 are the two selectable rows, and 0 is sent when no charge is entered.
     */
    private var chargeType = 0

    private var listener: ChargeListener? = null

    /**
     * Highlights the first row and clears the second row's icon by setting resource 0.
     * updateTypeTwoUi does the mirror image of this.
     */
    private fun updateTypeOneUi() {
        binding.deductFormText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_14))
        binding.deductToText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_b5b5b5))
        binding.deductFormIcon.setImageResource(R.mipmap.ic_cb_charge_checked)
        binding.deductToIcon.setImageResource(0)
    }

    private fun updateTypeTwoUi() {
        binding.deductFormText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_b5b5b5))
        binding.deductToText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_14))
        binding.deductFormIcon.setImageResource(0)
        binding.deductToIcon.setImageResource(R.mipmap.ic_cb_charge_checked)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.chargeEdit.filters = arrayOf(DecimalInputFilter())
        // Zero or a negative preset leaves the field empty rather than showing 0.
        if (amount > 0) {
            binding.chargeEdit.setText(amount.formatAmount("", false))
        }
        // Any incoming type below 2, including 0, opens with the first row selected. For example,
        // create(5.0, 0) shows type 1 checked.
        if (chargeType < 2) {
            chargeType = 1
            updateTypeOneUi()
        } else {
            updateTypeTwoUi()
        }
        binding.deductFormLayout.setOnClickListener {
            // Tapping the row that is already selected does nothing, so the UI is not redrawn.
            if (chargeType == 1) {
                return@setOnClickListener
            }
            chargeType = 1
            updateTypeOneUi()
        }
        binding.deductToLayout.setOnClickListener {
            if (chargeType == 2) {
                return@setOnClickListener
            }
            chargeType = 2
            updateTypeTwoUi()
        }

        // Cancel dismisses without calling the listener.
        binding.cancelText.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.closeIcon.setOnClickListener {
            // Close hides the soft keyboard before dismissing.
            KeyboardUtils.hideSoftInput(binding.chargeEdit)
            dismissAllowingStateLoss()
        }
        binding.confirmText.setOnClickListener {
            val inputText = binding.chargeEdit.text?.toString()

            // Empty or unparsable text falls back to 0.0. For example, "" or "." gives 0.0 and is
            // treated as no charge.
            val value = inputText?.trim()?.toDoubleOrNull() ?: 0.0
            if (value < 0) {
                ToastUtils2.showToast(
                    context,
                    getString(
                        R.string.interest_less_than_zero_hint,
                        getString(R.string.string_bill_edit_charge)
                    )
                )

                return@setOnClickListener
            }

            // no charge entered, so no charge type applies
            if (value == 0.0) {
                chargeType = 0
            }

            // For example, entering "12.5" with the second row selected calls onConfirm(12.5, 2).
            // An empty field calls onConfirm(0.0, 0).
            listener?.onConfirm(value, chargeType)

            dismissAllowingStateLoss()
        }
    }

    override fun getWidth(): Int {
        return LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return LayoutParams.MATCH_PARENT
    }

    override fun isTransparent(): Boolean {
        return true
    }

    /**
     * Hands the content container to the base dialog.
     */
    override fun getCustomView(): RelativeLayout {
        return binding.relativeContent
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
