/*
 * Shows the second question page of the payment guide. Either answer hides the question and plays
 * a star animation that fades in, holds, fades out and then advances the host activity. The shown
 * flag links the click handlers, onResume and the animation listener. It is set when the sequence
 * starts and cleared when it ends, so taps and resumes during the animation are ignored.
 */
package com.alrador.xiaoben.ui.fragment.paymentguide

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.trackClick
import com.alrador.xiaoben.base.trackCurrentPage
import com.alrador.xiaoben.databinding.FragmentPaymentguideThirdBinding
import com.alrador.xiaoben.ui.activity.paymentguide.PaymentGuideActivity
import com.alrador.xiaoben.utils.trackPageView
import com.alrador.xiaoben.viewmodel.fragment.paymentguide.PaymentGuideOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import imageloader.loadFormResource

@AndroidEntryPoint
class PaymentGuideThirdFragment :
    HiltPaymentGuideThirdFragment<FragmentPaymentguideThirdBinding>() {

    private val viewModel: PaymentGuideOrderViewModel by viewModels()
    /**
     * Stays true for the whole 2.5 s animation; while it is true, playStarAnimation and onResume
     * return early.
     */
    private var shown: Boolean = false

    override fun getPageName(): String {
        return "前置付费_提问2页"
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.yesText.setOnClickListener {
            trackClick("是")
            playStarAnimation()
        }
        binding.noText.setOnClickListener {
            trackClick("否")
            playStarAnimation()
        }
        binding.backgroundImage.loadFormResource(R.mipmap.ic_payment_second)
    }

    override fun onResume() {
        super.onResume()
        // Resuming mid-animation keeps the star layout on screen and skips page tracking.
        // Otherwise the question layout is restored, for example when the user comes back after
        // the sequence has finished.
        if (shown) return
        binding.starLayout.visibility = View.GONE
        binding.backgroundImage.visibility = View.VISIBLE
        binding.buttonLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.VISIBLE
        trackCurrentPage()
    }

    private fun playStarAnimation() {
        if (shown) return
        shown = true
        // INVISIBLE rather than GONE keeps these views' layout space, so the star layout appears
        // over an unchanged layout.
        binding.contentLayout.visibility = View.INVISIBLE
        binding.buttonLayout.visibility = View.INVISIBLE
        binding.backgroundImage.visibility = View.INVISIBLE
        binding.starLayout.visibility = View.VISIBLE
        createStarAnimator(binding.starLayout).start()
    }

    // Fades the view in, holds it, fades it out and then moves on to the next page.
    private fun createStarAnimator(view: View): AnimatorSet {
        // Fade in from fully transparent to opaque over 500 ms.
        val animator = ObjectAnimator.ofFloat(view, "alpha", 0F, 1F)
        animator.duration = 500
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Runs as the fade-in begins, so the summary page is logged and its star image
                // loaded just as it appears.
                trackPageView("前置付费_提问总结页")
                binding.starImage.loadFormResource(R.mipmap.ic_paymentguide_three)
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }
        })

        val animator2 = ObjectAnimator.ofFloat(view, "alpha", 1F, 0F)
        animator2.duration = 500
        // With playSequentially the delay counts from the end of the fade-in. The timeline is
        // fade-in at 0–500 ms, hold at 500–2000 ms and fade-out at 2000–2500 ms.
        animator2.startDelay = 1500

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(animator, animator2)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Fires after the fade-out. The nullable cast skips navigation if the fragment is no
            // longer attached by then, unlike the plain casts in the click handlers.
            override fun onAnimationEnd(animation: Animator) {
                // Cleared before moving on, so the next onResume restores the question layout.
                shown = false
                (activity as PaymentGuideActivity?)?.goToNextPage()
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }
        })
        return animatorSet
    }
}
