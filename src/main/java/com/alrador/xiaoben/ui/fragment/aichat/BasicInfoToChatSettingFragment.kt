/*
 * Builds the basic-info tab of the chat settings screen, where each switch writes a setting for
 * the current chat role or for the app. The scene, whisper, sparkle and meme switches show a
 * loading dialog and send a copy of the cached role to ChatSettingViewModel.saveRole. The observer
 * registered in onViewReady then dismisses the dialog, sets those checkboxes and replaces the
 * cached role on success. The notification and avatar switches skip the ViewModel and write
 * straight to SpUtil. Each resume reloads the role from SpUtil and resyncs the four role switches.
 */
package com.alrador.xiaoben.ui.fragment.aichat

import android.app.Activity
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.FragmentBasicInfoToChatSettingBinding
import com.alrador.xiaoben.ui.activity.aichat.CreateRoleActivity
import com.alrador.xiaoben.ui.activity.aichat.CreateRolePresetActivity
import com.alrador.xiaoben.ui.activity.aichat.HomeStyleSettingActivity
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.ui.dialog.sparkle.ChooseSparkleDialog
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.isFeatureEnabled
import com.alrador.xiaoben.utils.isPopupBackgroundGranted
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.utils.trackUiView
import com.alrador.xiaoben.viewmodel.activity.aichat.ChatSettingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 基本信息
 */
@AndroidEntryPoint
class BasicInfoToChatSettingFragment : BasicInfoChatSettingFragmentBase<FragmentBasicInfoToChatSettingBinding>() {
    /**
     * Every click event from this tab carries the same page name plus page_tab "基本信息".
     */
    private fun trackSettingClick(elementName: String) {
        trackUiClick(
            pageName = "聊天设置页_主页",
            targetName = elementName,
            extra = mapOf("page_tab" to "基本信息")
        )
    }

    private fun trackPageView() {
        trackUiView(
            pageName = "聊天设置页_主页",
            extra = mapOf("page_tab" to "基本信息")
        )
    }

    companion object {
        fun newInstance(): BasicInfoToChatSettingFragment {
            return BasicInfoToChatSettingFragment().apply {
                // The Bundle is empty, so this fragment receives no arguments.
                arguments = Bundle()
            }
        }
    }

    private val viewModel: ChatSettingViewModel by viewModels()

    /**
     * The toggle handlers build each save request from this copy. It is replaced after every
     * successful save and on every resume.
     */
    private var role = SpUtil.getRole()

    /**
     * Hides the scene and meme rows and one divider. It is called only when presetCharacterId is
     * greater than 0.
     */
    private fun hideSettingRows() {
        binding.tvSceneTitle.isVisible = false
        binding.tvSceneDesc.isVisible = false
        binding.viewScene.isVisible = false
        binding.cbSceneSwitch.isVisible = false
        binding.vSceneLine.isVisible = false
        binding.tvMemeTitle.isVisible = false
        binding.tvMemeDesc.isVisible = false
        binding.viewMeme.isVisible = false
        binding.cbMemeSwitch.isVisible = false
        binding.vMyAvatarLine.isVisible = false
    }

    /**
     * Touches only the four switches stored on the role. The notification and avatar switches keep
     * whatever value they already show.
     */
    private fun syncSwitchStates() {
        binding.cbSceneSwitch.setChecked(role.enableEmotiveDialogue)
        binding.cbWhisperSwitch.setChecked(role.whisper)
        binding.cbSparkleSwitch.setChecked(role.chatLevelIcon)
        binding.cbMemeSwitch.setChecked(role.emoticon)
    }

    override fun onViewReady() {
        // Each save result closes the dialog opened by a click handler. On failure only a toast is
        // shown, so the checkboxes and role keep their old values and the switch appears
        // unchanged.
        viewModel.roleResult.observe(viewLifecycleOwner) { result ->
            DialogManager.dismissForFragment(this)
            if (result.isSuccess && result.data != null) {
                // The null check just above means data is not null at this point.
                val roleData = result.data!!
                binding.cbSceneSwitch.setChecked(roleData.enableEmotiveDialogue)
                binding.cbWhisperSwitch.setChecked(roleData.whisper)
                binding.cbSparkleSwitch.setChecked(roleData.chatLevelIcon)
                binding.cbMemeSwitch.setChecked(roleData.emoticon)
                role = roleData
            } else {
                ToastUtils2.showToast(requireActivity(), result.msg)
            }
        }
    }

    /**
     * Set only when the notification switch is tapped while the feature is off and
     * isPopupBackgroundGranted returns true. It is used once in onResume.
     */
    private var pendingNotifyPermission = false

    override fun onResume() {
        super.onResume()
        // 权限授予后自动开启通知开关
        if (pendingNotifyPermission) {
            // The flag is cleared before the feature check, so one tap triggers at most one
            // automatic enable, even if the feature is still off.
            pendingNotifyPermission = false
            if (context.isFeatureEnabled("notify_auto_bill_to_chat")) {
                binding.cbNotificationSwitch.setChecked(true)
                SpUtil.setAutoBillToChatNotification(true)
            }
        }
        // On every resume the role is re-read from SpUtil, which overwrites any copy kept from an
        // earlier save result.
        role = SpUtil.getRole()
        syncSwitchStates()
        trackPageView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewScene.setOnClickListener {
            trackSettingClick("情境补充开关")
            DialogManager.showForFragment(this)
            // The request asks for the opposite of the checkbox's current state, but the checkbox
            // is not flipped here. It changes only when roleResult returns the saved role. The
            // integer argument is 0 to 3, a different value for each switch.
            viewModel.saveRole(role.copy(enableEmotiveDialogue = !binding.cbSceneSwitch.isChecked), 0)
        }

        // 自动同步账单到聊天通知
        binding.viewNotification.setOnClickListener {
            trackSettingClick("未读消息通知开关")
            if (context.isFeatureEnabled("notify_auto_bill_to_chat")) {
                // With the feature on, the new value is stored and shown at once, with no network
                // call or dialog.
                val newValue = !binding.cbNotificationSwitch.isChecked
                SpUtil.setAutoBillToChatNotification(newValue)
                binding.cbNotificationSwitch.setChecked(newValue)
            } else {
                // With the feature off, the switch is forced off and the stored preference is left
                // unchanged.
                binding.cbNotificationSwitch.setChecked(false)
                if (isPopupBackgroundGranted(context)) {
                    pendingNotifyPermission = true
                }
            }
        }

        // 表情包开关
        binding.viewMeme.setOnClickListener {
            trackSettingClick("表情包开关")
            DialogManager.showForFragment(this)
            viewModel.saveRole(role.copy(emoticon = !binding.cbMemeSwitch.isChecked), 3)
        }

        // 头像展示开关
        binding.viewMyAvatar.setOnClickListener {
            trackSettingClick("头像展示开关")
            // This is a local preference only; it is not part of the role.
            val newValue = !binding.cbMyAvatarSwitch.isChecked
            SpUtil.setChatHomeShowMyAvatar(newValue)
            binding.cbMyAvatarSwitch.setChecked(newValue)
        }

        // 悄悄话开关
        binding.viewWhisper.setOnClickListener {
            trackSettingClick("悄悄话开关")
            DialogManager.showForFragment(this)
            viewModel.saveRole(role.copy(whisper = !binding.cbWhisperSwitch.isChecked), 1)
        }

        // 小火花开关
        binding.viewSparkle.setOnClickListener {
            trackSettingClick("小火花开关")
            DialogManager.showForFragment(this)
            viewModel.saveRole(role.copy(chatLevelIcon = !binding.cbSparkleSwitch.isChecked), 2)
        }

        // 小火花样式切换
        binding.tvSparkleStyle.setOnClickListener(ViewUtils.createDebouncedClickListener {
            trackSettingClick("切换火花样式")
            // The debounced listener keeps rapid taps from opening the dialog more than once.
            ChooseSparkleDialog.newInstance().showDialog(childFragmentManager)
        })

        // 角色设置
        binding.tvRoleSetting.setOnClickListener(ViewUtils.createDebouncedClickListener {
            trackSettingClick("角色设置")
            // An id of 0L opens CreateRoleActivity. Any other id, including a negative one, opens
            // CreateRolePresetActivity. Both calls pass 3.
            if (role.presetCharacterId == 0L) {
                CreateRoleActivity.launch(
                    requireContext(),
                    3
                )
            } else {
                CreateRolePresetActivity.start(
                    requireContext(),
                    3
                )
            }
        })

        // 自定义主页
        binding.tvRoleSettingCustomHome.setOnClickListener(ViewUtils.createDebouncedClickListener {
            trackSettingClick("记账页设置")
            HomeStyleSettingActivity.start(requireContext())
        })

        // 清空消息
        binding.tvBottom.setOnClickListener(ViewUtils.createDebouncedClickListener {
            trackSettingClick("清除当前聊天内容")
            trackUiView("聊天设置页_清除当前聊天内容弹窗")
            DeleteConfirmDialog()
                .setTitle(getString(R.string.chat_setting_clear_chat))
                .setMessage(HtmlStrings.getHtmlString(this, R.string.chat_setting_clear_chat_content))
                .setConfirmText(getString(R.string.chat_setting_clear))
                .setCancelText(getString(R.string.chat_setting_think))
                .setCountdownEnabled(true)
                .setConfirmListener {
                    // These steps run only after confirming in the countdown dialog. The activity
                    // result becomes RESULT_OK right after the delete request is made, not after
                    // it finishes. Cancelling only records a click event.
                    viewModel.deleteBillIdByUserId()
                    requireActivity().setResult(Activity.RESULT_OK)
                    trackUiClick(
                        pageName = "聊天设置页_清除当前聊天内容弹窗",
                        targetName = "清除"
                    )
                }
                .setCancelListener {
                    trackUiClick(
                        pageName = "聊天设置页_清除当前聊天内容弹窗",
                        targetName = "再想想"
                    )
                }
                .showDialog(childFragmentManager)
        })

        // Rows are hidden only for positive ids, so an id of 0 or below keeps the scene and meme
        // rows visible.
        if (role.presetCharacterId > 0) {
            hideSettingRows()
        }

        // 我的头像展示开关
        binding.cbMyAvatarSwitch.setChecked(SpUtil.isChatHomeShowMyAvatar())

        // 自动同步账单到聊天
        if (context.isFeatureEnabled("notify_auto_bill_to_chat")) {
            binding.cbNotificationSwitch.setChecked(SpUtil.isAutoBillToChatNotification())
        } else {
            binding.cbNotificationSwitch.setChecked(false)
        }

        // 自定义主页不展示
        binding.llRoleSettingCustomHome.isVisible = false
    }
}
