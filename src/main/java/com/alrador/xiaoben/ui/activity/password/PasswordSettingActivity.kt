/*
 * Lets an active user turn a numeric password lock on or off, turn fingerprint unlock on or off,
 * and choose between locking after two minutes or immediately, all stored through AccountManager.
 * For an active user, onResume rebuilds every switch from AccountManager, so after a password is
 * set in PasswordInputActivity, coming back here shows the lock options and checks the password
 * switch. Click handlers write AccountManager and update only the affected views. Fingerprint
 * enabling goes through FingerprintVerifier and takes effect only in FingerprintCallback.onFinish.
 * finish compares the stored password with initiallyLocked to record whether the lock was turned
 * on or off during this visit.
 */
package com.alrador.xiaoben.ui.activity.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.evretec.library.fingerprint.FingerprintVerifier
import com.evretec.library.fingerprint.uitls.FingerprintUtils
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.databinding.ActivityPasswordSettingBinding
import com.alrador.xiaoben.ui.dialog.vip.VipGuideDialog
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.debounceClickListener
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.utils.trackClick
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.utils.trackPageView
import dagger.hilt.android.AndroidEntryPoint
import task.TaskCallback

/**
 * 密码锁设置页面: 开关密码锁和指纹解锁, 选择上锁时机
 */
@AndroidEntryPoint
class PasswordSettingActivity : Hilt_PasswordSettingActivity<ActivityPasswordSettingBinding>() {

    // 进入页面时是否已设置密码
    var initiallyLocked = false

    override fun getPageName(): String = "密码锁"

    private fun trackPageClick(clickName: String) = trackClick(getPageName(), clickName)

    override fun initViews(savedInstanceState: Bundle?) {
        // Captured once so finish can tell whether the lock state changed during this visit; an
        // empty password string means no lock.
        initiallyLocked = AccountManager.getPasswordNumber().isNotEmpty()
        // Bottom gravity at full size pairs with the bottom slide-in set in Starter.start and the
        // slide-out set in finish.
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
        binding.head.setHeadLeftAndTitle(1, getString(AppResources.string.string_password_lock)) {
            finish()
        }
        binding.viewPassword.setOnClickListener(debounceClickListener { onLockSwitchClicked(it) })
        binding.viewFingerprint.setOnClickListener(debounceClickListener { onFingerprintSwitchClicked(it) })
        binding.rlModifyPwd.setOnClickListener(debounceClickListener { onChangePasswordClicked(it) })
        binding.rlLockDelayed.setOnClickListener(debounceClickListener { onTwoMinuteLockClicked(it) })
        binding.rlLockRightNow.setOnClickListener(debounceClickListener { onImmediateLockClicked(it) })
        trackPageView(getPageName())
    }

    // 启用或关闭密码锁
    private fun onLockSwitchClicked(view: View) {
        // A user who is not active gets VipGuideDialog instead, and no setting changes.
        if (!AccountManager.isUserActive()) {
            VipGuideDialog.FACTORY.create(109).showDialog(supportFragmentManager)
            return
        }
        // The switch is read before anything changes it, so unchecked means the user is enabling.
        // The switch is not checked here: onResume checks it once a password is stored. If a
        // password already exists, only the click is tracked.
        if (!binding.cbPassword.isChecked) {
            trackPageClick("密码锁_开启")
            if (AccountManager.getPasswordNumber().isEmpty()) {
                // 跳转到密码输入页面
                PasswordInputActivity.start(this)
            }
        } else {
            trackPageClick("密码锁_关闭")
            // Turning the lock off clears the password and also clears fingerprint, matching
            // onFingerprintSwitchClicked, which will not enable fingerprint without a password.
            binding.cbPassword.isChecked = false
            AccountManager.setPasswordNumber("")
            AccountManager.setUsingFingerprint(false)
            hideLockOptions()
        }
    }

    private fun onFingerprintSwitchClicked(view: View) {
        // With fingerprint already on, or no password stored, a click only turns fingerprint off.
        // So the switch can never be turned on while the lock is off.
        if (binding.cbFingerprint.isChecked || AccountManager.getPasswordNumber().isEmpty()) {
            trackPageClick("指纹_关闭")
            binding.cbFingerprint.isChecked = false
            AccountManager.setUsingFingerprint(false)
            return
        }

        trackPageClick("指纹_开启")
        // Checks run in order: hardware, secure lock screen, enrolled fingerprints. The first one
        // that fails shows its toast and leaves the switch unchecked. Only when all three pass
        // does FingerprintVerifier run, and the switch is checked only from
        // FingerprintCallback.onFinish.
        if (!FingerprintUtils.isHardwareDetected(this)) {
            // 判断设备是否支持指纹解锁
            showToast(AppResources.string.device_does_not_support_fingerprint_unlocking)
        } else if (!FingerprintUtils.isDeviceSecure(this)) {
            // 判断是否设置锁屏解锁密码
            showToast(AppResources.string.have_not_set_lock_screen_yet_hint)
        } else if (!FingerprintUtils.hasEnrolledFingerprints(this)) {
            // 判断是否添加指纹解锁
            showToast(AppResources.string.need_add_least_one_fingerprint_in_system_settings)
        } else {
            // 验证指纹
            FingerprintVerifier(this)
                .setCallback(FingerprintCallback(this@PasswordSettingActivity))
                .setResetKey(true)
                .setCancelable(true)
                .authenticate()
        }
    }

    private fun onChangePasswordClicked(view: View) {
        trackPageClick("修改")
        // Unlike the enabling path in onLockSwitchClicked, which uses the one-argument start, this
        // passes 4.
        PasswordInputActivity.start(this, 4)
    }

    private fun onTwoMinuteLockClicked(view: View) {
        // Type 0 is the two-minute delay and 1 is immediate, as the labels in finish show. The two
        // check views are kept mutually exclusive by hand here and in onImmediateLockClicked.
        AccountManager.setPasswordType(0)
        binding.ivLockDelayed.isChecked = true
        binding.ivLockRightNow.isChecked = false
    }

    private fun onImmediateLockClicked(view: View) {
        AccountManager.setPasswordType(1)
        binding.ivLockDelayed.isChecked = false
        binding.ivLockRightNow.isChecked = true
    }

    /**
     * Used when the lock is off or the user is not active, so the password-dependent rows are not
     * reachable.
     */
    fun hideLockOptions() {
        binding.rlPassword.isVisible = false
        binding.rlModifyPwd.isVisible = false
        binding.llLock.isVisible = false
    }

    fun showLockOptions() {
        binding.rlPassword.isVisible = true
        binding.rlModifyPwd.isVisible = true
        binding.llLock.isVisible = true
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // The early return leaves every switch as it was and only hides the rows.
        if (!AccountManager.isUserActive()) {
            hideLockOptions()
            return
        }

        if (AccountManager.getPasswordNumber().isEmpty()) {
            // 密码锁关闭状态
            hideLockOptions()
            binding.cbPassword.isChecked = false
        } else {
            // 密码锁开启状态
            showLockOptions()
            binding.cbPassword.isChecked = true
        }

        if (!AccountManager.isUsingFingerprint()) {
            binding.cbFingerprint.isChecked = false
        } else {
            // The fingerprint flag is checked again on each resume. If the hardware or the
            // enrolled fingerprints are gone, the stored flag is turned off too, not just the
            // switch.
            if (!FingerprintUtils.isHardwareDetected(this) || !FingerprintUtils.hasEnrolledFingerprints(this)) {
                // 设备不再支持指纹或没有已录入的指纹时, 关闭指纹解锁
                AccountManager.setUsingFingerprint(false)
                binding.cbFingerprint.isChecked = false
            } else {
                binding.cbFingerprint.isChecked = true
            }
        }

        // Any type other than 0 is shown as immediate lock.
        if (AccountManager.getPasswordType() == 0) {
            binding.ivLockDelayed.isChecked = true
            binding.ivLockRightNow.isChecked = false
        } else {
            binding.ivLockDelayed.isChecked = false
            binding.ivLockRightNow.isChecked = true
        }
    }

    override fun finish() {
        overridePendingTransition(0, AppResources.anim.dialog_from_bottom_anim_out)
        super.finish()
        // Runs only when the lock went from off to on during this visit. For example, if the user
        // entered unlocked, set a password, enabled fingerprint and kept type 0, it writes
        // is_fingerprint 是 and lock_time 2分钟 under kl_password_open.
        if (!initiallyLocked && AccountManager.getPasswordNumber().isNotEmpty()) {
            PrefsWriter.putAll(
                this,
                "kl_password_open",
                mapOf(
                    "is_fingerprint" to if (AccountManager.isUsingFingerprint()) "是" else "否",
                    "lock_time" to if (AccountManager.getPasswordType() == 0) "2分钟" else "立即上锁",
                )
            )
        }
        // Fires for a change in either direction. For example, if the user entered locked and
        // turned the lock off, it sends action 关闭; unlock_method is 密码 because turning off also
        // cleared fingerprint.
        if ((AccountManager.getPasswordNumber().isNotEmpty()) != initiallyLocked) {
            trackEvent(
                "password",
                mapOf(
                    "action" to if (AccountManager.getPasswordNumber().isNotEmpty()) "开启" else "关闭",
                    "unlock_method" to if (AccountManager.isUsingFingerprint()) "指纹" else "密码",
                    "security_level" to
                        if (AccountManager.getPasswordType() == 1) {
                            "离开应用立即上锁"
                        } else {
                            "离开应用超过2分钟上锁"
                        }
                )
            )
        }
    }

    companion object Starter {
        /**
         * A null context does nothing. The slide-in animation is applied to the calling activity
         * right after the start.
         */
        fun start(context: Context?) {
            if (context == null) return
            context.startActivity(Intent(context, PasswordSettingActivity::class.java))
            (context as FragmentActivity).overridePendingTransition(AppResources.anim.dialog_from_bottom_anim_in, 0)
        }
    }

    /**
     * 指纹验证回调
     */
    private class FingerprintCallback(private val activity: PasswordSettingActivity) : TaskCallback {
        override fun onStart() {
        }

        override fun onProgress() {
        }

        /**
         * Only a successful verification has any effect: it checks the switch, stores the flag and
         * tracks an enable event. The cancel, error and failure callbacks leave fingerprint off.
         */
        override fun onFinish() {
            // 开启指纹锁
            activity.binding.cbFingerprint.isChecked = true
            AccountManager.setUsingFingerprint(true)
            trackEvent("password", mapOf("action" to "开启", "unlock_method" to "指纹"))
        }

        override fun onCancel() {
        }

        override fun onChange() {
        }

        override fun onError(info: String?) {
        }

        override fun onFailed(info: String?) {
        }
    }
}
