/*
 * Walks a user through six guide pages in a ViewPager2 with swiping turned off, so pages change
 * only through goToNextPage, the back arrow and the back key. openVipAndFinish ends the flow by
 * opening VipActivity and marking the guide as completed in AccountManager. PageChangeListener
 * keeps currentPage, the back arrow and the progress bar in step with the selected page. onDestroy
 * detaches the listener and the adapter.
 */
package com.alrador.xiaoben.ui.activity.paymentguide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.databinding.ActivityPaymentGuideBinding
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.ui.fragment.paymentguide.PaymentGuideFirstFragment
import com.alrador.xiaoben.ui.fragment.paymentguide.PaymentGuideFourthFragment
import com.alrador.xiaoben.ui.fragment.paymentguide.PaymentGuideSecondFragment
import com.alrador.xiaoben.ui.fragment.paymentguide.PaymentGuideThirdFragment
import com.alrador.xiaoben.utils.AccountManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentGuideActivity : Hilt_PaymentGuideActivity<ActivityPaymentGuideBinding>() {
    private var currentPage = 0
    private val pageChangeListener = PageChangeListener()

    override fun initViews(savedInstanceState: Bundle?) {
        binding.vpContent.apply {
            isUserInputEnabled = false
            // Keeps one page on each side of the current page built ahead of time.
            offscreenPageLimit = 1
            registerOnPageChangeCallback(pageChangeListener)
            adapter = object : FragmentStateAdapter(this@PaymentGuideActivity) {
                override fun getItemCount(): Int = 6

                override fun createFragment(position: Int): Fragment {
                    // Positions 3, 4 and 5 all reuse PaymentGuideFourthFragment with POSITION 5, 6
                    // and 7. With six items, the else branch is reached only by position 5.
                    return when (position) {
                        2 -> PaymentGuideThirdFragment()
                        1 -> PaymentGuideSecondFragment()
                        4 -> PaymentGuideFourthFragment().apply {
                            arguments = Bundle().apply {
                                putInt("POSITION", 6)
                            }
                        }
                        3 -> PaymentGuideFourthFragment().apply {
                            arguments = Bundle().apply {
                                putInt("POSITION", 5)
                            }
                        }
                        0 -> PaymentGuideFirstFragment()
                        else -> PaymentGuideFourthFragment().apply {
                            arguments = Bundle().apply {
                                putInt("POSITION", 7)
                            }
                        }
                    }
                }
            }
        }
        binding.ivBack.setOnClickListener(this::onBackButtonClicked)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding may never have been created if the activity is destroyed early, so cleanup
        // is skipped in that case.
        if (isBindingInitialized()) {
            binding.vpContent.apply {
                unregisterOnPageChangeCallback(pageChangeListener)
                adapter = null
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentItem = binding.vpContent.currentItem
            // On pages 2 and above, the back key steps back one page. On pages 0 and 1, the
            // activity closes only when handleBackPressedExit returns true; otherwise the key is
            // consumed and nothing happens.
            if (currentItem >= 2) {
                binding.vpContent.setCurrentItem(currentItem - 1, true)
            } else if (handleBackPressedExit()) {
                return super.onKeyDown(keyCode, event)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData() {
    }

    private fun onBackButtonClicked(view: View) {
        // No lower bound is checked here, but the arrow is shown only from page 2 on, so page 2
        // steps back to page 1 at most.
        binding.vpContent.setCurrentItem(binding.vpContent.currentItem - 1, true)
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun goToNextPage() {
        // ViewPager2 clamps the index, so on the last page (5) this leaves the page unchanged.
        binding.vpContent.setCurrentItem(binding.vpContent.currentItem + 1, true)
    }

    fun openVipAndFinish() {
        // Both guide flags are set before finishing.
        VipActivity.start(this, 6)
        AccountManager.setCompletedPaymentGuide(true)
        AccountManager.setPaymentGuideLogin(true)
        finish()
    }

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            // Pages 0 and 1 hide the arrow, and page 0 also hides the progress bar. Progress
            // equals the page index, so page 3 shows 3.
            binding.ivBack.visibility = if (position != 0 && position != 1) View.VISIBLE else View.INVISIBLE
            binding.pbPage.isVisible = position != 0
            binding.pbPage.progress = position
        }
    }

    companion object Starter {
        fun start(context: Context?) {
            // A null context is ignored.
            if (context == null) return
            context.startActivity(Intent(context, PaymentGuideActivity::class.java))
        }
    }
}
