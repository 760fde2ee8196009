/*
 * Shows the first question page of the payment guide, with a background image and two answer
 * buttons. Either answer moves the host activity to the next page and logs which answer was
 * tapped. The page is logged as viewed on every resume.
 */
package com.alrador.xiaoben.ui.fragment.paymentguide

import android.os.Bundle
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.trackClick
import com.alrador.xiaoben.base.trackCurrentPage
import com.alrador.xiaoben.databinding.FragmentPaymentguideSecondBinding
import com.alrador.xiaoben.ui.activity.paymentguide.PaymentGuideActivity
import dagger.hilt.android.AndroidEntryPoint
import imageloader.loadFormResource

@AndroidEntryPoint
class PaymentGuideSecondFragment :
    HiltPaymentGuideSecondFragment<FragmentPaymentguideSecondBinding>() {

    /**
     * The returned name is the label the tracking helpers use for this page.
     */
    override fun getPageName(): String {
        return "前置付费_提问1页"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both answers lead to the same next page and differ only in the logged label. The cast
        // assumes the host is PaymentGuideActivity and throws if it is not.
        binding.yesText.setOnClickListener {
            (activity as PaymentGuideActivity).goToNextPage()
            trackClick("是")
        }
        binding.noText.setOnClickListener {
            (activity as PaymentGuideActivity).goToNextPage()
            trackClick("否")
        }
        binding.backgroundImage.loadFormResource(R.mipmap.ic_payment_first)
    }

    override fun onResume() {
        super.onResume()
        trackCurrentPage()
    }
}
