/*
 * Shows the signed-in user's profile and lets the user edit the avatar and nickname, copy the ID,
 * bind a phone, bind or rebind WeChat and QQ, log out or close the account. Each visible row is
 * rebuilt from the stored user by refreshUserInfo on every resume and after each successful
 * change. User actions start a loading dialog and a view-model request, and the results come back
 * through four LiveData streams observed in initData. Third-party binding goes from
 * startThirdPartyBind to the OAuth callback, then to bindOpen, and ends in onBindResult.
 */
package com.alrador.xiaoben.ui.activity.user

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import auth.LoginCallback
import callback.Callback2
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evretec.library.accessibility.auto.ServiceManager
import com.evretec.library.multi.api.MultiMedia
import com.evretec.library.multi.api.OAuthLogin
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.databinding.ActivityUserInfoBinding
import com.alrador.xiaoben.entity.bill.BillImg
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.service.AppUsageMonitorService
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.ui.dialog.user.UpdateUserNameDialog
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.copyToClipboard
import com.alrador.xiaoben.utils.debounceClick
import com.alrador.xiaoben.utils.openImagePickerForActivity
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.activity.user.UserInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.bill.event.LogoutEvent
import image.ImageLoadCallback
import image.loadImage
import org.greenrobot.eventbus.EventBus

/**
 * 个人信息页：展示头像、昵称、ID、手机号以及微信与 QQ 的绑定状态，并提供绑定、退出登录与注销入口。
 */
@AndroidEntryPoint
class UserInfoActivity : Hilt_UserInfoActivity<ActivityUserInfoBinding>() {

    /**
     * Shared by the OAuth callback, the name callback and the click handlers. Every request they
     * start reports back through the observers registered in initData.
     */
    private val viewModel: UserInfoViewModel by viewModels()

    // 第三方授权回调：授权成功后提交绑定请求
    private val authCallback = object : LoginCallback {
        // Closes the loading dialog that startThirdPartyBind opened before the OAuth flow began.
        override fun onCancel(platform: MultiMedia) {
            DialogManager.dismissForActivity(this@UserInfoActivity)
            ToastUtils2.showToast(this@UserInfoActivity, R.string.cancelled_binding_hint)
        }

        override fun onError(platform: MultiMedia, code: Int, message: String?) {
            DialogManager.dismissForActivity(this@UserInfoActivity)
            // Error code -8001 gets a hint formatted with the platform's display name. Any other
            // code gets the generic binding-failed text.
            if (code == -8001) {
                val platformName =
                    if (platform == MultiMedia.QQ) R.string.qq else R.string.wechat
                ToastUtils2.showToastText(
                    this@UserInfoActivity,
                    getString(R.string.installed_try_again_hint, getString(platformName))
                )
            } else {
                ToastUtils2.showToast(
                    this@UserInfoActivity,
                    R.string.binding_error_try_again_later
                )
            }
        }

        override fun onComplete(platform: MultiMedia, info: Map<String, String>) {
            val openId = info["openid"]
            // Without an openid no bind request can be made, so the flow stops here and the
            // loading dialog is closed.
            if (openId.isNullOrEmpty()) {
                DialogManager.dismissForActivity(this@UserInfoActivity)
                ToastUtils2.showToast(
                    this@UserInfoActivity,
                    R.string.binding_error_try_again_later
                )
                return
            }
            // A missing or non-numeric sex value becomes null rather than failing.
            val sex = info["sex"]?.toIntOrNull()
            if (platform == MultiMedia.WECHAT) {
                DialogManager.showForActivity(this@UserInfoActivity)
                // Whether WeChat is already bound is read from the row text that refreshUserInfo
                // filled from userOpen. For example, if a WeChat nickname is showing, isFirstBind
                // is false and action 1 is sent, which onBindResult later reports as a WeChat
                // rebind.
                val isFirstBind = binding.wechatText.text.isNullOrEmpty()
                viewModel.bindOpen(
                    1,
                    openId,
                    info["nickname"],
                    info["iconUrl"],
                    sex,
                    info["unionid"].orEmpty(),
                    if (isFirstBind) 0 else 1
                )
            } else if (platform == MultiMedia.QQ) {
                // QQ uses open type 2 and actions 2 (bind) or 3 (rebind), following the same
                // empty-row check as WeChat.
                val isFirstBind = binding.qqText.text.isNullOrEmpty()
                viewModel.bindOpen(
                    2,
                    openId,
                    info["nickname"],
                    info["iconUrl"],
                    sex,
                    info["unionid"].orEmpty(),
                    if (isFirstBind) 2 else 3
                )
            }
        }
    }

    /**
     * Every row is wrapped in debounceClick so that rapid taps do not open dialogs or start
     * requests twice. afterInitViews runs only after all listeners are attached.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        binding.topBar.tvTitle.text = getString(R.string.user_info)
        binding.topBar.ivBack.setOnClickListener(debounceClick { onBackClick(it) })
        binding.profileImage.setOnClickListener(debounceClick { onAvatarClick(it) })
        binding.usernameRow.setOnClickListener(debounceClick { onNicknameClick(it) })
        binding.userIdRow.setOnClickListener(debounceClick { onCopyClick(it) })
        binding.phoneNumRow.setOnClickListener(debounceClick { onPhoneClick(it) })
        binding.wechatRow.setOnClickListener(debounceClick { onWechatBindClick(it) })
        binding.qqRow.setOnClickListener(debounceClick { onQqBindClick(it) })
        binding.logoutText.setOnClickListener(debounceClick { onLogoutClick(it) })
        binding.unsubscribeText.setOnClickListener(debounceClick { onUnsubscribeClick(it) })
        afterInitViews()
    }

    override fun getPageName(): String {
        return "个人信息页"
    }

    /**
     * Refreshing on each resume lets the rows pick up the stored user again, for example after
     * returning from PhoneBindActivity.
     */
    override fun onResume() {
        super.onResume()
        refreshUserInfo()
    }

    /**
     * Each LiveData maps to one handler: nickname and generic updates, logout, account closing
     * (unbindResult) and third-party binding.
     */
    override fun initData() {
        viewModel.nicknameResult.observe(this) { onUpdateResult(it) }
        // A null logout value is treated the same as a failed logout.
        viewModel.logoutResult.observe(this) { onLogoutResult(it == true) }
        viewModel.unbindResult.observe(this) { onCloseAccountResult(it) }
        viewModel.bindOpenResult.observe(this) { onBindResult(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onAvatarClick(view: View) {
        openAvatarPicker()
    }

    private fun onNicknameClick(view: View) {
        UpdateUserNameDialog.newInstance(UpdateNameCallback(this))
            .showDialog(supportFragmentManager)
    }

    private fun onCopyClick(view: View) {
        val cardNo = binding.userIdText.text?.toString()
        // Nothing is copied and no toast appears while the ID row is empty.
        if (!cardNo.isNullOrEmpty()) {
            copyToClipboard(cardNo)
            ToastUtils2.showToast(this, R.string.user_info_copied)
        }
    }

    private fun onPhoneClick(view: View) {
        val currentPhone = binding.phoneNumText.text.toString().trim()
        // The choice uses the displayed, masked phone. A stored phone shorter than 11 characters
        // shows as empty, so that case also opens type 1.
        val type = if (currentPhone.isEmpty()) 1 else 2
        PhoneBindActivity.start(this, type)
    }

    private fun onWechatBindClick(view: View) {
        startThirdPartyBind(MultiMedia.WECHAT)
    }

    private fun onQqBindClick(view: View) {
        startThirdPartyBind(MultiMedia.QQ)
    }

    private fun onLogoutClick(view: View) {
        // logout runs only after the user confirms the countdown dialog. Its outcome arrives in
        // onLogoutResult.
        DeleteConfirmDialog()
            .setTitle(getString(R.string.user_info_log_out))
            .setMessage(HtmlStrings.getHtmlString(this, R.string.user_info_are_you_sure))
            .setConfirmText(getString(R.string.user_info_confirm_exit))
            .setCountdownEnabled(true)
            .setConfirmListener { viewModel.logout() }
            .setGravity(Gravity.CENTER)
            .showDialog(supportFragmentManager)
    }

    private fun onUnsubscribeClick(view: View) {
        // The confirmed unsubscribe request reports through unbindResult to onCloseAccountResult.
        DeleteConfirmDialog()
            .setTitle(getString(R.string.warm_tips))
            .setMessage(HtmlStrings.getHtmlString(this, R.string.user_info_unsubscribe_hint))
            .setConfirmText(getString(R.string.user_info_confirm_unsubscribe))
            .setCountdownEnabled(true)
            .setConfirmListener { viewModel.unsubscribe() }
            .setGravity(Gravity.CENTER)
            .showDialog(supportFragmentManager)
    }

    private fun startThirdPartyBind(multiMedia: MultiMedia) {
        // The loading dialog is shown before authorization starts. The OAuth callback's cancel,
        // error and missing-openid paths close it, and so does onBindResult.
        DialogManager.showForActivity(this)
        OAuthLogin(multiMedia)
            .setListener(authCallback)
            .loginWithActivity(this)
    }

    /**
     * 头像选择流程：选择图片后更新头像。
     */
    private fun openAvatarPicker() {
        val title = "添加图片"
        // The loading indicator carries the picker title and is shown before the image picker
        // opens.
        showLoading(title)
        pickAvatar()
    }

    private fun pickAvatar() {
        openImagePickerForActivity(
            this,
            1,
            true,
            true,
            object : OnResultCallbackListener<BillImg> {
                override fun onResult(result: ArrayList<BillImg>?) {
                    // Only the first picked image is used. A null result, an empty list or a null
                    // path returns without starting an update.
                    val localPath = result?.getOrNull(0)?.localFilePath ?: return
                    DialogManager.showForActivity(this@UserInfoActivity)
                    viewModel.updateAvatar(localPath)
                }
                override fun onCancel() {}
            }
        )
    }

    private fun refreshUserInfo() {
        // The stored user is the single source for every row, so this method can be called again
        // after any change.
        val user = SpUtil.getUser()
        binding.profileImage.loadImage(
            user.avatar,
            R.mipmap.ic_avatar_default,
            R.mipmap.ic_avatar_default,
            callback = ImageLoadCallback(binding.profileImage)
        )
        binding.usernameText.text = user.nickname
        binding.userIdText.text = user.cardNo

        if (user.phone.isNotEmpty()) {
            val phone = user.phone
            // 手机号中间四位打码显示
            val maskedPhone = if (phone.length >= 11) {
                // For example, "13812345678" becomes "138****5678". Characters after the eleventh
                // are dropped because only positions 7 to 10 are kept at the end.
                phone.take(3) + "****" + phone.substring(7, 11)
            } else {
                ""
            }
            binding.phoneNumText.text = maskedPhone
            // A bound phone shows the change-binding label in color_98. An unbound phone shows the
            // binding label in color_f7c63e, which matches the third-party rows below.
            binding.changePhoneText.text = getString(R.string.string_change_binding)
            binding.changePhoneText.setTextColor(ContextCompat.getColor(this, R.color.color_98))
            binding.phoneArrow.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.color_98)
            )
        } else {
            binding.phoneNumText.text = null
            binding.changePhoneText.text = getString(R.string.string_binding)
            binding.changePhoneText.setTextColor(ContextCompat.getColor(this, R.color.color_f7c63e))
            binding.phoneArrow.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.color_f7c63e)
            )
        }

        // Both third-party rows are reset to the unbound look first, so the loop below only has to
        // mark the rows that userOpen lists.
        binding.wechatText.text = null
        binding.changeWechatText.text = getString(R.string.string_binding)
        binding.changeQqText.text = null
        binding.changeQqText.text = getString(R.string.string_binding)
        binding.changeQqText.setTextColor(ContextCompat.getColor(this, R.color.color_f7c63e))
        binding.qqArrow.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, R.color.color_f7c63e)
        )
        binding.changeWechatText.setTextColor(ContextCompat.getColor(this, R.color.color_f7c63e))
        binding.wechatArrow.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, R.color.color_f7c63e)
        )

        // A null userOpen leaves both rows unbound. openType 1 is WeChat and 2 is QQ, the same as
        // the type passed to bindOpen. Other codes are ignored, and if a type repeats, the last
        // entry wins.
        user.userOpen?.forEach {
            if (it.openType == 1) {
                binding.wechatText.text = it.nickName
                binding.changeWechatText.text = getString(R.string.string_change_binding)
                binding.changeWechatText.setTextColor(ContextCompat.getColor(this, R.color.color_98))
                binding.wechatArrow.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.color_98)
                )
            } else if (it.openType == 2) {
                binding.qqText.text = it.nickName
                binding.changeQqText.text = getString(R.string.string_change_binding)
                binding.changeQqText.setTextColor(ContextCompat.getColor(this, R.color.color_98))
                binding.qqArrow.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.color_98)
                )
            }
        }
    }

    private fun onUpdateResult(result: Result2<Any>) {
        // Closes the loading dialog opened before the nickname or avatar request. On success the
        // stored user is re-read to redraw the rows, and on failure the server message is shown.
        DialogManager.dismissForActivity(this)
        if (result.isSuccess) {
            ToastUtils2.showToast(this, R.string.update_success)
            refreshUserInfo()
        } else {
            ToastUtils2.showToastText(this, result.msg)
        }
    }

    private fun onLogoutResult(success: Boolean) {
        // A failed logout does nothing here. On success, LogoutEvent is posted before
        // LoginActivity starts, auto-billing is turned off, and this page finishes last.
        if (success) {
            val appContext = applicationContext
            AppUsageMonitorService.start(appContext)
            EventBus.getDefault().post(LogoutEvent())
            LoginActivity.start(this)
            ServiceManager.getInstance().disableAutoBill()
            finish()
        }
    }

    private fun onCloseAccountResult(result: Result2<Any>) {
        DialogManager.dismissForActivity(this)
        if (result.isSuccess) {
            // An empty map is written under the account-close key. The remaining steps repeat the
            // logout sequence in a different order.
            PrefsWriter.putAll(
                this, "xb_account_close", mutableMapOf()
            )
            EventBus.getDefault().post(LogoutEvent())
            LoginActivity.start(this)
            val appContext = applicationContext
            AppUsageMonitorService.start(appContext)
            ServiceManager.getInstance().disableAutoBill()
            finish()
        } else {
            // Only the failure path shows a toast, and it uses the server message as is.
            ToastUtils2.showToastText(this, result.msg)
        }
    }

    // action：0 绑定微信，1 换绑微信，2 绑定 QQ，其余为换绑 QQ
    private fun onBindResult(result: Result2<Int>) {
        DialogManager.dismissForActivity(this)
        // A null data value falls through to the else branches below and is handled as a QQ
        // rebind.
        val action = result.data
        if (result.isSuccess) {
            val successText = when (action) {
                0 -> {
                    // Each success case records the same pair of values in two places: PrefsWriter
                    // under the account-bind key, and trackEvent under user_account_bind.
                    PrefsWriter.putAll(
                        this, "xb_account_bind", mapOf("bind_type" to "绑定", "third_account" to "微信")
                    )
                    trackEvent(
                        "user_account_bind",
                        mapOf("action" to "绑定", "third_account_type" to "微信")
                    )
                    getString(R.string.string_bind_wechat_success)
                }
                1 -> {
                    PrefsWriter.putAll(
                        this, "xb_account_bind", mapOf("bind_type" to "换绑", "third_account" to "微信")
                    )
                    trackEvent(
                        "user_account_bind",
                        mapOf("action" to "换绑", "third_account_type" to "微信")
                    )
                    getString(R.string.string_change_wechat_success)
                }
                2 -> {
                    PrefsWriter.putAll(
                        this, "xb_account_bind", mapOf("bind_type" to "绑定", "third_account" to "QQ")
                    )
                    trackEvent(
                        "user_account_bind",
                        mapOf("action" to "绑定", "third_account_type" to "QQ")
                    )
                    getString(R.string.string_bind_qq_success)
                }
                else -> {
                    PrefsWriter.putAll(
                        this, "xb_account_bind", mapOf("bind_type" to "换绑", "third_account" to "QQ")
                    )
                    trackEvent(
                        "user_account_bind",
                        mapOf("action" to "换绑", "third_account_type" to "QQ")
                    )
                    getString(R.string.string_change_qq_success)
                }
            }
            ToastUtils2.showToastText(this, successText)
            // Redrawing after success flips the bound row to its nickname and grey colors,
            // provided the stored user now includes the new userOpen entry.
            refreshUserInfo()
        } else {
            val failureText = when (action) {
                0 -> getString(R.string.string_bind_wechat_failed)
                1 -> getString(R.string.string_change_wechat_failed)
                2 -> getString(R.string.string_bind_qq_failed)
                else -> getString(R.string.string_change_qq_failed)
            }
            val message = result.msg
            // A non-empty server message takes priority. For example, action 2 with an empty msg
            // shows the bind-QQ-failed text.
            ToastUtils2.showToastText(this, if (message.isNotEmpty()) message else failureText)
        }
    }

    /**
     * Holds the activity so the dialog result can reach its view model. An empty or null name is
     * ignored with no request and no loading dialog. Otherwise the loading dialog is shown first,
     * and onUpdateResult closes it.
     */
    private class UpdateNameCallback(
        private val activity: UserInfoActivity
    ) : Callback2<String?> {
        override fun onResult(value: String?) {
            if (value.isNullOrEmpty()) return
            DialogManager.showForActivity(activity)
            activity.viewModel.updateNickname(value)
        }
    }

    companion object {

        /**
         * 启动入口：从任意 Context 打开个人信息页。
         */
        fun start(context: Context?) {
            // A null context is ignored, so callers need no check of their own.
            if (context == null) return
            val intent = Intent(context, UserInfoActivity::class.java)
            context.startActivity(intent)
        }
    }
}
