/*
 * Shows a full-screen, transparent privacy-consent dialog that slides in from the bottom. Its text
 * links to the privacy policy and the user agreement. initViews builds that text and wires both
 * buttons. Agreeing records consent, starts third-party SDK setup, calls the caller's agree
 * listener and closes the dialog. Declining calls the disagree listener and closes it. trackEvent
 * reports each click and each resume. Callers attach listeners through the chained setters, and an
 * optional countdown keeps the decline button inactive for five seconds.
 */
package com.alrador.xiaoben.ui.dialog.login

import android.os.Bundle
import android.os.SystemClock
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.databinding.DialogPrivacyAgreementBinding
import com.alrador.xiaoben.ui.activity.WebViewActivity
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.SpanTextBuilder
import com.alrador.xiaoben.utils.putAll
import com.alrador.xiaoben.viewmodel.dialog.ClassifyViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network.RequestSignInterceptor

/**
 * 隐私政策弹窗
 */
@AndroidEntryPoint
class PrivacyAgreementDialog : HiltPrivacyAgreementDialog<DialogPrivacyAgreementBinding>() {
    /**
     * A Hilt-provided view model, used here only for its repository in initSdk.
     */
    private val viewModelLazy by viewModels<ClassifyViewModel>()
    private val viewModel: ClassifyViewModel get() = viewModelLazy

    /**
     * Set by the caller through the chained setters and read when a click happens. If it is null,
     * clicking only tracks the event and dismisses.
     */
    private var disagreeListener: View.OnClickListener? = null
    private var agreeListener: View.OnClickListener? = null

    /**
     * 是否需要5秒倒计时关闭
     */
    private var countdownEnabled: Boolean = false

    override fun isTransparent(): Boolean {
        return true
    }

    override fun getWindowAnimations(): Int {
        return R.style.dialog_from_bottom_anim
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getCustomView(): LinearLayout {
        return binding.llContent
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val string1 = getString(R.string.login_user_agreement_desc)
        val string2 = getString(R.string.login_privacy)
        val string3 = getString(R.string.login_user_agreement)
        val string4 = getString(R.string.login_user_agreement_desc_2)
        // Builds the text as desc + privacy link + "and" + agreement link + desc_2. Each span
        // applies to the text appended just before it.
        val spanTextBuilder = SpanTextBuilder.create(context, string1)
            .append(string2)
            .span(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    trackEvent("click", "隐私协议")
                    WebViewActivity.launch(
                        context,
                        "https://www.app-vendor.example/pick/app_privacy_policy.html"
                    )
                }

                // Keeps the link colour but removes the default underline. If the context is gone,
                // the paint colour is left as it is.
                override fun updateDrawState(tp: TextPaint) {
                    context?.let {
                        tp.color = ContextCompat.getColor(it, R.color.color_f7c63e)
                    }
                    tp.isUnderlineText = false
                }
            })
            .append(getString(R.string.login_and))
            .append(string3)
            .span(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    trackEvent("click", "用户协议")
                    WebViewActivity.launch(
                        context,
                        "https://app-vendor.example/pick/pick_product_service_license.html"
                    )
                }

                override fun updateDrawState(tp: TextPaint) {
                    context?.let {
                        tp.color = ContextCompat.getColor(it, R.color.color_f7c63e)
                    }
                    tp.isUnderlineText = false
                }
            })
            .append(string4)

        // Without LinkMovementMethod, the ClickableSpans would draw but never receive taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = spanTextBuilder.build()

        // Consent is stored before initSdk runs and before the agree listener fires, so any code
        // they trigger already sees the user as agreed. dismissAllowingStateLoss still closes the
        // dialog if state has already been saved.
        binding.tvUpperButton.setOnClickListener {
            trackEvent("click", "同意并继续")
            AccountManager.setPrivacyAgree(true)
            initSdk()
            agreeListener?.onClick(it)
            dismissAllowingStateLoss()
        }

        binding.tvLowerButton.setOnClickListener {
            trackEvent("click", "不同意")
            disagreeListener?.onClick(it)
            dismissAllowingStateLoss()
        }

        val lowerBtnInitialText = getString(R.string.login_give_up)
        if (countdownEnabled) {
            // The lower button stays disabled and shows the remaining seconds until the countdown ends
            binding.tvLowerButton.isClickable = false
            // uptimeMillis does not move when the wall clock changes, so the deadline stays
            // exactly 5000 ms away.
            val releaseTimeMillis = SystemClock.uptimeMillis() + 5 * 1000
            binding.tvLowerButton.post(object : Runnable {
                override fun run() {
                    // Stops the loop once the view is destroyed, so binding is not touched
                    // afterwards.
                    if (isViewDestroyed()) {
                        return
                    }
                    val currentTimeMillis = SystemClock.uptimeMillis()
                    val leftTime = releaseTimeMillis - currentTimeMillis
                    if (leftTime <= 0) {
                        binding.tvLowerButton.isClickable = true
                        binding.tvLowerButton.text = lowerBtnInitialText
                    } else {
                        // Rounds up so the label never shows 0 while time remains. For example,
                        // leftTime 4300 gives ceil(4.3) = 5 and 3999 gives 4. Because the loop
                        // polls every 500 ms, each second is shown on time.
                        val second = Math.ceil(leftTime % (1000 * 60) / 1000.toDouble()).toInt()
                        binding.tvLowerButton.text = getString(
                            R.string.del_cfm_cfm_text,
                            lowerBtnInitialText,
                            second
                        )
                        binding.tvLowerButton.postDelayed(this, 1000 / 2)
                    }
                }
            })
        } else {
            binding.tvLowerButton.text = lowerBtnInitialText
        }
    }

    /**
     * Sends the event xb_privacy_pop with the action and target as a map.
     */
    private fun trackEvent(action: String, target: String) {
        context.putAll(
            "xb_privacy_pop",
            mapOf(
                "action" to action,
                "target" to target
            )
        )
    }

    override fun onResume() {
        super.onResume()
        trackEvent("view", "页面")
    }

    private fun initSdk() {
        // The repository is read now, before the callback, so the later fetch does not need the
        // dialog's view model.
        val mRepository = viewModel.repository

        XiaoBenApplication.getInstance().initThirdPartySdks(true) {
            //标记下需要刷新
            RequestSignInterceptor.setNeedRefresh(true)
            // GlobalScope is not bound to the dialog, so the config fetch keeps running after the
            // dialog is dismissed.
            GlobalScope.launch(Dispatchers.IO) {
                mRepository.getServerConfig()
            }
        }
    }

    /**
     * Returns this, so a caller can chain it with setAgreeListener.
     */
    fun setDisagreeListener(disagreeListener: View.OnClickListener?): PrivacyAgreementDialog {
        this.disagreeListener = disagreeListener
        return this
    }

    fun setAgreeListener(agreeListener: View.OnClickListener?): PrivacyAgreementDialog {
        this.agreeListener = agreeListener
        return this
    }
}
