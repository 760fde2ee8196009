package com.alrador.xiaoben.ui.activity.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import auth.LoginCallback
import com.evretec.library.multi.api.MultiMedia
import com.evretec.library.multi.api.OAuthLogin
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.ActivityLoginBinding
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.api.ChatHub
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.activity.aichat.CreateRoleActivity
import com.alrador.xiaoben.ui.activity.aichat.CreateRolePresetActivity
import com.alrador.xiaoben.ui.dialog.login.PrivacyAgreementDialog
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.PhoneUtils
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.viewmodel.activity.user.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Login by phone number and SMS code. The privacy policy is asked for first; refusing it closes
 * the page. After login a user without an AI role goes on to choose one, others to the main
 * screen.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {

    private val viewModel: LoginViewModel by viewModels()

    override fun getPageName(): String = "登录页"

    override fun initViews(savedInstanceState: Bundle?) {
        if (!SpUtil.isPrivacyAgree && savedInstanceState == null) {
            PrivacyAgreementDialog()
                .setAgreeListener { binding.cbAgree.isChecked = true }
                .setDisagreeListener { finish() }
                .showDialog(supportFragmentManager)
        }
        binding.tvVerificationCode.setOnClickListener {
            val phone = binding.etPhone.text?.toString()?.trim()
            if (phone.isNullOrEmpty()) {
                ToastUtils2.showToast(this, R.string.enter_phone_hint)
                return@setOnClickListener
            }
            if (!PhoneUtils.isValidPhone(phone)) {
                ToastUtils2.showToast(this, R.string.phone_number_format_error)
                return@setOnClickListener
            }
            it.isClickable = false
            DialogManager.showForActivity(this)
            viewModel.sendCode(phone)
        }
        binding.tvLogin.setOnClickListener {
            val phone = binding.etPhone.text?.toString()?.trim()
            val code = binding.etVerificationCode.text?.toString()?.trim()
            if (phone.isNullOrEmpty() || !PhoneUtils.isValidPhone(phone)) {
                ToastUtils2.showToast(this, R.string.phone_number_format_error)
                return@setOnClickListener
            }
            if (code.isNullOrEmpty()) {
                ToastUtils2.showToast(this, R.string.enter_verification_code_hint)
                return@setOnClickListener
            }
            if (!binding.cbAgree.isChecked) {
                ToastUtils2.showToast(this, R.string.please_after_check_agree_login)
                return@setOnClickListener
            }
            agentPageClick("登录")
            DialogManager.showForActivity(this)
            viewModel.loginByPhone(phone, code)
        }
        binding.tvWechat.setOnClickListener { loginOpen(MultiMedia.WECHAT) }
        binding.tvQq.setOnClickListener { loginOpen(MultiMedia.QQ) }
    }

    /** Other sign-ins, as UserInfoActivity binds them: the platform's answer goes on through LoginViewModel.loginOpen. */
    private fun loginOpen(media: MultiMedia) {
        if (!binding.cbAgree.isChecked) {
            ToastUtils2.showToast(this, R.string.please_after_check_agree_login)
            return
        }
        DialogManager.showForActivity(this)
        OAuthLogin(media).setListener(authCallback).loginWithActivity(this)
    }

    private val authCallback = object : LoginCallback {
        override fun onCancel(platform: MultiMedia) {
            DialogManager.dismissForActivity(this@LoginActivity)
            ToastUtils2.showToast(this@LoginActivity, R.string.cancelled_login_hint)
        }

        override fun onError(platform: MultiMedia, code: Int, message: String?) {
            DialogManager.dismissForActivity(this@LoginActivity)
            // -8001: the platform's app is not installed.
            if (code == -8001) {
                val name = getString(if (platform == MultiMedia.QQ) R.string.qq else R.string.wechat)
                ToastUtils2.showToastText(this@LoginActivity, getString(R.string.installed_try_again_hint, name))
            } else {
                ToastUtils2.showToast(this@LoginActivity, R.string.login_error_try_again_later)
            }
        }

        override fun onComplete(platform: MultiMedia, info: Map<String, String>) {
            val openId = info["openid"]
            if (openId.isNullOrEmpty()) {
                DialogManager.dismissForActivity(this@LoginActivity)
                ToastUtils2.showToast(this@LoginActivity, R.string.login_error_try_again_later)
                return
            }
            // 1 WeChat, 2 QQ, as UserInfoActivity binds them.
            viewModel.loginOpen(
                if (platform == MultiMedia.WECHAT) 1 else 2, openId, info["nickname"], info["iconUrl"],
                info["sex"]?.toIntOrNull(), info["unionid"].orEmpty()
            )
        }
    }

    override fun initData() {
        viewModel.codeLiveData.observe(this) { result ->
            DialogManager.dismissForActivity(this)
            if (result.isSuccess) {
                ToastUtils2.showToast(this, R.string.verification_code_sent_successfully)
                countDownTimer.start()
            } else {
                binding.tvVerificationCode.isClickable = true
                ToastUtils2.showTextToast(this, result.msg)
            }
        }
        viewModel.userLiveData.observe(this) { result ->
            DialogManager.dismissForActivity(this)
            // Signed in (with or without a role): the AI chat hub connects as this user.
            if (result.code == 20000 || result.isSuccess) ChatHub.start()
            when {
                // Signed in, but the user has no AI role yet.
                result.code == 20000 -> {
                    if (ServerConfig.get().isOpenCharacter1) {
                        CreateRolePresetActivity.start(this)
                    } else {
                        CreateRoleActivity.launch(this)
                    }
                    finish()
                }
                result.isSuccess -> {
                    MainActivity.launch(this)
                    finish()
                }
                else -> ToastUtils2.showTextToast(this, result.msg)
            }
        }
    }

    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvVerificationCode.text = String.format(Locale.getDefault(), "%d %s", millisUntilFinished / 1000, "s")
        }

        override fun onFinish() {
            binding.tvVerificationCode.isClickable = true
            binding.tvVerificationCode.setText(R.string.resend)
        }
    }

    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
    }

    companion object {
        fun launch(context: Context?) {
            context ?: return
            val intent = Intent(context, LoginActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun start(context: Context?) {
            launch(context)
        }
    }
}
