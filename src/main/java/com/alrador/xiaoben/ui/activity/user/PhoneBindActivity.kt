/*
 * Binds a phone number to the current account, or replaces the bound one, depending on the int
 * extra given to start. The send-code click validates the number, disables itself, shows a dialog
 * and asks the view model for a code. The code observer then either starts a 60-second countdown
 * or makes the button clickable again at once. The bind click validates the fields and calls
 * bindPhone, and its observer records the result and closes the screen. Text watchers update the
 * bind button's enabled state and colour as the user types. bindType must be read in initViews
 * before any of these handlers run, since they all branch on it.
 */
package com.alrador.xiaoben.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.ActivityBindPhoneBinding
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.PhoneUtils
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.activity.user.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import image.ImageLoader
import java.util.Locale

@AndroidEntryPoint
class PhoneBindActivity : Hilt_PhoneBindActivity<ActivityBindPhoneBinding>() {

	/**
	 * 绑定类型：1新绑定；2换绑
	 */
	private var bindType = 0

	private val viewModel: LoginViewModel by viewModels()

	/**
	 * Kept so that onDestroy can remove the same listener objects that doAfterTextChanged added.
	 */
	private var oldPhoneWatcher: android.text.TextWatcher? = null
	private var phoneWatcher: android.text.TextWatcher? = null
	private var codeWatcher: android.text.TextWatcher? = null

	companion object {
		/**
		 * 启动页面
		 * @param type 绑定类型：1新绑定；2换绑
		 */
		fun start(context: Context?, type: Int = 0) {
			// A null context makes start do nothing.
			val ctx = context ?: return
			val intent = Intent(ctx, PhoneBindActivity::class.java).apply {
				putExtra("TYPE", type)
			}
			ctx.startActivity(intent)
		}
	}

	override fun initViews(savedInstanceState: Bundle?) {
		bindType = intent.getIntExtra("TYPE", 0)

		when (bindType) {
			1 -> {
				//新绑定
				binding.topBar.tvTitle.text = getString(R.string.string_binding_phone)
				binding.tvBind.text = getString(R.string.string_confirm_bind)
			}
			2 -> {
				//换绑
				binding.topBar.tvTitle.text = getString(R.string.string_change_binding_phone)
				binding.tvBind.text = getString(R.string.string_confirm_change_bind)
				//显示原手机号输入框
				binding.etOldPhone.visibility = View.VISIBLE
				//修改手机号输入框的提示文案
				binding.etPhone.hint = getString(R.string.enter_new_phone_hint)
			}
		}

		binding.topBar.ivBack.setOnClickListener(ViewUtils.createDebouncedClickListener {
			finish()
		})

		//发送验证码
		binding.tvVerificationCode.setOnClickListener(ViewUtils.createDebouncedClickListener {
			val phoneStr = binding.etPhone.text?.toString()?.trim()
			if (phoneStr.isNullOrEmpty()) {
				ToastUtils2.showToast(this, R.string.enter_phone_hint)
				return@createDebouncedClickListener
			}
			if (!PhoneUtils.isValidPhone(phoneStr)) {
				ToastUtils2.showToast(this, R.string.phone_number_format_error)
				return@createDebouncedClickListener
			}
			//换绑时校验新旧手机号是否相同
			if (bindType == 2 && phoneStr == AccountManager.getUser().phone) {
				// Shown only in mode 2, when the new number equals the number already on the
				// account.
				ToastUtils2.showTextToast(this, getString(R.string.string_phone_same_hint))
				return@createDebouncedClickListener
			}
			//禁止再次点击
			it.isClickable = false

			// The button is made clickable again only by the code observer on failure, or by the
			// countdown's onFinish after success. That observer also dismisses this dialog.
			DialogManager.showForActivity(this)
			viewModel.sendCode(phoneStr)
		})

		//绑定或换绑
		binding.tvBind.setOnClickListener(ViewUtils.createDebouncedClickListener {
			// Read in every mode and passed to bindPhone as is; it is validated only when bindType
			// is 2.
			val oldPhone = binding.etOldPhone.text?.toString()?.trim()
			val phoneStr = binding.etPhone.text?.toString()?.trim()
			//现手机号校验
			if (bindType == 2) {
				if (oldPhone.isNullOrEmpty()) {
					ToastUtils2.showToast(this, R.string.enter_old_phone_hint)
					return@createDebouncedClickListener
				}
				if (!PhoneUtils.isValidPhone(oldPhone)) {
					ToastUtils2.showToast(this, R.string.old_phone_number_format_error)
					return@createDebouncedClickListener
				}
				if (oldPhone != AccountManager.getUser().phone) {
					ToastUtils2.showTextToast(this, getString(R.string.string_old_phone_error_hint))
					return@createDebouncedClickListener
				}
				// The new number may still be empty at this point; the checks that follow catch
				// that case.
				if (oldPhone == phoneStr) {
					ToastUtils2.showTextToast(this, getString(R.string.string_phone_same_hint))
					return@createDebouncedClickListener
				}
			}
			//新手机号校验
			if (phoneStr.isNullOrEmpty()) {
				// In mode 2 the message names the new number, because the old-number field is also
				// shown.
				ToastUtils2.showToast(this, if (bindType == 2) R.string.enter_new_phone_hint else R.string.enter_phone_hint)
				return@createDebouncedClickListener
			}
			if (!PhoneUtils.isValidPhone(phoneStr)) {
				ToastUtils2.showToast(this, if (bindType == 2) R.string.new_phone_number_format_error else R.string.phone_number_format_error)
				return@createDebouncedClickListener
			}
			//验证码校验
			val codeStr = binding.etVerificationCode.text?.toString()?.trim()
			if (codeStr.isNullOrEmpty()) {
				ToastUtils2.showToast(this, R.string.enter_verification_code_hint)
				return@createDebouncedClickListener
			}
 
			// Dismissed by the bindPhoneLiveData observer, whatever the result.
			DialogManager.showForActivity(this)
			viewModel.bindPhone(phoneStr, codeStr, oldPhone)
		})

		//监听输入框内容变化，控制按钮是否可点击
		oldPhoneWatcher = binding.etOldPhone.doAfterTextChanged { updateSubmitEnabled() }
		phoneWatcher = binding.etPhone.doAfterTextChanged { updateSubmitEnabled() }
		codeWatcher = binding.etVerificationCode.doAfterTextChanged { updateSubmitEnabled() }

		//加载图标
		ImageLoader.loadImage(binding.ivIcon, R.mipmap.ic_login)
	}

	override fun initData() {
		viewModel.codeLiveData.observe(this) { result ->
			DialogManager.dismissForActivity(this)
			// On success the button stays unclickable until the countdown finishes.
			if (result.isSuccess) {
				ToastUtils2.showToast(this, R.string.verification_code_sent_successfully)
				//开始倒计时
				countDownTimer.start()
			} else {
				//允许再次点击
				binding.tvVerificationCode.isClickable = true
				ToastUtils2.showTextToast(this, result.msg)
			}
		}
		viewModel.bindPhoneLiveData.observe(this) { result ->
			DialogManager.dismissForActivity(this)
			if (result.isSuccess) {
				// The label is "绑定" only for bindType 1; every other type, including 0, is
				// recorded as "换绑". trackEvent below uses the same rule.
				PrefsWriter.putAll(this@PhoneBindActivity, "xb_account_bind",mapOf(
					"bind_type" to  if (bindType == 1)  "绑定" else "换绑",
					"third_account" to "手机"
				))

				trackEvent("user_account_bind", mapOf(
					"action" to if (bindType == 1) "绑定" else "换绑",
					"third_account_type" to "手机"
				))

				ToastUtils2.showTextToast(this, getString(if (bindType == 1) R.string.string_bind_success else R.string.string_change_bind_success))
				// Screen closes only on success. On failure the fields are kept so the user can
				// retry.
				finish()
			} else {
				ToastUtils2.showTextToast(this, result.msg)
			}
		}
	}

	/**
	 * 更新提交按钮可用状态
	 */
	private fun updateSubmitEnabled() {
		// Needs only non-blank fields; format checks happen on click. For example, in mode 2 with
		// a phone and a code filled in but a blank old number, the button stays disabled.
		val phoneStr = binding.etPhone.text?.toString()?.trim()
		val codeStr = binding.etVerificationCode.text?.toString()?.trim()
		val hasPhone = !phoneStr.isNullOrEmpty()
		val hasCode = !codeStr.isNullOrEmpty()
		binding.tvBind.isEnabled = if (bindType == 2) {
			val oldPhone = binding.etOldPhone.text?.toString()?.trim()
			!oldPhone.isNullOrEmpty() && hasPhone && hasCode
		} else {
			hasPhone && hasCode
		}

		if (binding.tvBind.isEnabled) {
			binding.tvBind.setTextColor(ContextCompat.getColor(this, R.color.color_14))
		} else {
			binding.tvBind.setTextColor(ContextCompat.getColor(this, R.color.white))
		}
	}


	/**
	 * 创建一个倒计时器
	 */
	private val countDownTimer = object : CountDownTimer(60000, 1000) {
		// The timer runs for 60000 ms with ticks every 1000 ms. Integer division truncates, so
		// 59,400 ms left shows as "59 s".
		override fun onTick(millisUntilFinished: Long) {
			binding.tvVerificationCode.text = String.format(Locale.getDefault(), "%d %s", millisUntilFinished / 1000, "s")
		}

		// Restores clickability, which was turned off in the send-code click handler.
		override fun onFinish() {
			binding.tvVerificationCode.isClickable = true
			binding.tvVerificationCode.setText(R.string.resend)
		}
	}

	override fun onDestroy() {
		// Cancelled first so that no tick or onFinish touches the views after the activity is
		// destroyed.
		countDownTimer.cancel()
		super.onDestroy()
		//移除Watcher
		oldPhoneWatcher?.let { binding.etOldPhone.removeTextChangedListener(it) }
		phoneWatcher?.let { binding.etPhone.removeTextChangedListener(it) }
		codeWatcher?.let { binding.etVerificationCode.removeTextChangedListener(it) }
	}
}
