/*
 * Plays a one-time intro on the first payment guide page and then advances the host activity.
 * onResume builds a sequential fade-in/fade-out AnimatorSet on the content layout and keeps it in
 * guideAnimator. When that set completes, it marks animationPlayed and calls goToNextPage. onPause
 * cancels the animator, hides the content and records a page track, so a pause before the sequence
 * ends means the intro restarts from the beginning on the next resume.
 */
package com.alrador.xiaoben.ui.fragment.paymentguide

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseBindingFragment
import com.alrador.xiaoben.databinding.FragmentPaymentguideFirstBinding
import com.alrador.xiaoben.ui.activity.paymentguide.PaymentGuideActivity
import com.alrador.xiaoben.viewmodel.fragment.paymentguide.PaymentGuideStepViewModel
import dagger.hilt.android.AndroidEntryPoint
import imageloader.load

@AndroidEntryPoint
class PaymentGuideFirstFragment :
    HiltPaymentGuideFirstFragment<FragmentPaymentguideFirstBinding>() {
    /**
     * Set only when the whole sequence finishes; a pause mid-animation leaves it false, so the
     * intro replays from the start instead of being skipped.
     */
    private var animationPlayed = false
    /**
     * Kept so onPause can cancel the running sequence; null when nothing is playing.
     */
    private var guideAnimator: AnimatorSet? = null
    private val viewModel: PaymentGuideStepViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun getPageName(): String =
         "前置付费_开场引导页"

    override fun onResume() {
        super.onResume()
        if (animationPlayed) {
            return
        }
        // Restores the visibility that onPause turns off, so the content is shown again before the
        // fade-in starts.
        binding.contentLayout.visibility = View.VISIBLE
        // Fade in, hold, fade out, then move on to the next guide page
        ObjectAnimator.ofFloat(binding.contentLayout, "alpha", 0f, 1f).apply {
            duration = 500
            addListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.hiImage.load(R.mipmap.ic_payment_guide_hi)
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }.let { animationIn ->
            ObjectAnimator.ofFloat(binding.contentLayout, "alpha", 1f, 0f).apply {
                duration = 500
                // Inside playSequentially this delay acts as the hold: 500 ms in, 1500 ms wait,
                // 500 ms out, about 2500 ms in all before the page advances.
                startDelay = 1500
            }.let { animationOut ->
                AnimatorSet().apply {
                    playSequentially(animationIn, animationOut)
                    addListener(object : AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        // The cast throws if the host is not PaymentGuideActivity.
                        override fun onAnimationEnd(animation: Animator) {
                            animationPlayed = true
                            (activity as PaymentGuideActivity)
                                .goToNextPage()
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    guideAnimator = this
                    start()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Listeners are removed before cancel because cancel reports the end to listeners, which
        // would otherwise mark the intro as played and advance the page while paused.
        guideAnimator?.removeAllListeners()
        guideAnimator?.cancel()
        guideAnimator = null
        binding.contentLayout.visibility = View.INVISIBLE
        trackCurrentPage()
    }
}
