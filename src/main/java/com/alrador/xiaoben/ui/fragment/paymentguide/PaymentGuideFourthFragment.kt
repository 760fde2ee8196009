/*
 * Shows one of three feature-introduction pages of the payment guide, picked by the POSITION
 * argument. initView reads the position once, fills the image and texts for it and wires the
 * button. That button either advances the host activity or, on the last page, opens VIP and
 * finishes. getPageName maps the same position to the tracking name reported on every resume.
 */
package com.alrador.xiaoben.ui.fragment.paymentguide

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseBindingFragment
import com.alrador.xiaoben.databinding.FragmentPaymentguideFourthBinding
import com.alrador.xiaoben.ui.activity.paymentguide.PaymentGuideActivity
import com.alrador.xiaoben.viewmodel.fragment.paymentguide.PaymentGuideInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import imageloader.load

@AndroidEntryPoint
class PaymentGuideFourthFragment : HiltPaymentGuideFourthFragment<FragmentPaymentguideFourthBinding>() {
    private val viewModel: PaymentGuideInfoViewModel by viewModels()

    /**
     * Stays -1 until initView runs, so getPageName returns the fallback name before then.
     */
    private var position = -1
    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments and a missing key both give -1.
        position = arguments?.getInt("POSITION", -1) ?: -1
        // Only 5, 6 and 7 are handled; for example, position 4 leaves the layout's own image and
        // texts untouched.
        when (position) {
            5 -> {
                binding.image.load(R.mipmap.ic_payment_guide_auto_bill)
                binding.firstText.text = getString(R.string.auto_billing)
                binding.secondText.text = getString(R.string.automatic_recognition)
                binding.okText.text = getString(R.string.continues)
            }

            6 -> {
                binding.image.load(R.mipmap.ic_payment_guide_bill_calendar)
                binding.firstText.text = getString(R.string.expense_calendar)
                binding.secondText.text = getString(R.string.income_and_expenditure)
                binding.okText.text = getString(R.string.continues)
            }

            7 -> {
                binding.image.load(R.mipmap.ic_payment_guide_bookkping)
                binding.firstText.text = getString(R.string.bookkeeping_small_help_wealth_growth)
                binding.secondText.text = getString(R.string.more_efficient_bookkeeping_experience)
                binding.okText.text = getString(R.string.start_now)
            }
        }

        binding.okText.setOnClickListener {
            val paymentGuideActivity = (activity as PaymentGuideActivity)
            // Position 7 is the closing page, so its button leaves the guide instead of advancing.
            if (position == 7) {
                paymentGuideActivity.openVipAndFinish()
                trackClick("立即开始")
            } else {
                paymentGuideActivity.goToNextPage()
                trackClick("继续")
            }
        }
    }

    override fun getPageName(): String =
         when (position) {
            5 -> "前置付费_自动记账简介页"
            6 -> "前置付费_记账日历简介页"
            7 -> "前置付费_总结页"
            else -> "其他"
        }

    override fun onResume() {
        super.onResume()
        trackCurrentPage()
    }
}
