package com.alrador.xiaoben.ui.fragment.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewStub
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.adapter.ChatHomeAdapter
import com.alrador.xiaoben.databinding.FragmentAiChatHomeBinding
import com.alrador.xiaoben.databinding.LayoutChatHomeInputBinding
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.EmoticonInfo
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.ActivityTimeRange
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.ui.dialog.CourseVideoDialog
import com.alrador.xiaoben.ui.dialog.RemindHintDialog
import com.alrador.xiaoben.ui.dialog.vip.VipGuideDialog
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.KeyboardUtils
import com.alrador.xiaoben.utils.NetWorkUtil
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.viewmodel.fragment.aichat.ChatHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import imageloader.ImageLoadCallback
import imageloader.loadImage
import player.VoicePlayer

@AndroidEntryPoint
class AiChatHomeFragment : AiChatHomeFragmentBase<FragmentAiChatHomeBinding>(), VoicePlayer.PlaybackListener {

    companion object {
        const val EXTRA_PAGE_TYPE = "SOURCE_TYPE"

        const val EXTRA_IS_FUNDING = "is_funding"

        const val UNIVERSAL_COURSE_VIDEO_URL =
            "https://cdn.example/Video/AutoBill/OCR_Bill_Introduce_Android.mp4"

        /**
         * Without an explicit isFunding, the fragment is created with isFunding set to true.
         */
        fun newInstance(source: Int, isFunding: Boolean = true): AiChatHomeFragment {
            return AiChatHomeFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_PAGE_TYPE, source)
                    putBoolean(EXTRA_IS_FUNDING, isFunding)
                }
            }
        }
    }

    private var isPaused = false
    private var isPlaying = false
    private var keyboardHeight = 0
    private var backgroundColor: Int? = null
    private var inputBinding: LayoutChatHomeInputBinding? = null
    private var isAnimating = false
    private var isKeyboardShown = false
    private var isVoiceMode = false
    private var isScrolling = false
    private var sourceType = 0
    private var pageOffset = 0
    private var isLoadingMore = false
    private var backgroundPath: String? = null
    private var isRecognizing = false
    private var enterTime = 0L
    private var lastSendTime = 0L
    private var selectedEmoticon: EmoticonInfo? = null
    private var isSending = false
    private var riche: Riche? = null
    val viewModel: ChatHomeViewModel by viewModels()
    private val chatAdapter = ChatHomeAdapter()
    private var pageNum = 1
    private var lastPosition = -1
    private var role = Role()
    private var book = Book()
    private var chatMode = 0
    private val activityTimeRange: ActivityTimeRange? = null
    private var isFirstLoad = true
    private val immersive = true
    private var needRefresh = true

    @SuppressLint("NotifyDataSetChanged")
    private val bookResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { onBookResult(this, it) }

    private val chatSettingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { onChatSettingResult(this, it) }

    /**
     * The background source is chosen in this order: the preset character's custom background,
     * then the role's chatBackground, then the default for chatMode. A null custom URL is passed
     * on as an empty string.
     */
    private fun applyRoleBackground(fragment: AiChatHomeFragment, withBinding: FragmentAiChatHomeBinding) {
        val character = AccountManager.presetsCharacter
        if (character.isCustomBackground) {
            fragment.applyCustomBackground(character.backgroundUrl ?: "")
        } else {
            val path = fragment.role.chatBackground
            if (!path.isNullOrEmpty()) {
                fragment.applyCustomBackground(path)
            } else {
                // Mode 1 uses the immersive preview image. Other modes use a transparent
                // background and derive the palette instead.
                if (fragment.chatMode == 1) {
                    fragment.binding.ivBackground.loadImage(
                        AppResources.mipmap.ic_chat_mode_preview_immerse_bg,
                        target = ImageLoadCallback(fragment.binding.ivBackground),
                        listener = BackgroundLoadListener(fragment)
                    )
                    fragment.binding.tvBackgroundAi.isVisible = true
                } else {
                    fragment.binding.ivBackground.loadImage(AppResources.color.transparent)
                    fragment.binding.tvBackgroundAi.isVisible = false
                    fragment.applyBackgroundPalette()
                }
                fragment.binding.vCustomBackground.visibility = View.GONE
                fragment.binding.ivBackground.visibility = View.VISIBLE
                fragment.backgroundPath = null
                fragment.setLightStatusBar(false)
                val color = ContextCompat.getColor(fragment.requireContext(), AppResources.color.color_14)
                fragment.binding.tvTitle.setTextColor(color)
                fragment.binding.tvSubtitle.setTextColor(color)
                fragment.binding.tvHint
                    .setTextColor(ContextCompat.getColor(fragment.requireContext(), AppResources.color.color_7f))
                fragment.binding.tvDesc
                    .setTextColor(ContextCompat.getColor(fragment.requireContext(), AppResources.color.color_b3))
            }
        }
    }

    /**
     * isAnimating stays true for the 500 ms run and is cleared only in the end action.
     */
    private fun slideAndFade(view: View, translationX: Float, alpha: Float) {
        isAnimating = true
        view.animate()
            .translationX(translationX)
            .alpha(alpha)
            .setDuration(500L)
            .withEndAction { onSlideEnd(this) }
            .start()
    }

    /**
     * Codes not listed here are ignored. 2001 means the server rejected a message: data carries
     * its msgId, and the matching ChatData row is removed. 1000 carries the new remaining count as
     * an Int. 500 to 502 only show the server message. 503 opens the VIP guide.
     */
    private fun handleResult(result: Result2<Any>) {
        val code = result.code
        if (code == 2001) {
            val data = result.data
            // The index stays -1 when data is not a String or no row has that msgId, so
            // removeChatItem must accept -1.
            val index = if (data is String) {
                chatAdapter.data.indexOfFirst { it is ChatData && it.msgId == data }
            } else {
                -1
            }
            removeChatItem(index)
            RemindHintDialog().setContent(result.msg).showDialog(childFragmentManager)
            showLoading(false)
        } else if (code == 1000) {
            val data = result.data
            if (data is Int) {
                viewModel.updateRemainCount(data)
            }
        } else if (code in 500..502) {
            RemindHintDialog().setContent(result.msg).showDialog(childFragmentManager)
        } else if (code == 503) {
            VipGuideDialog.newInstance(7).showDialog(childFragmentManager)
        }
    }

    private fun updateInputIcons(typeRes: Int, iconRes: Int, colorRes: Int, drawableRes: Int) {
        inputBinding?.ivType?.setImageResource(typeRes)
        inputBinding?.ivCamera?.setImageResource(iconRes)
        applyTextColors(colorRes)
        tintEndDrawable(binding.tvAssets, drawableRes)
        tintEndDrawable(binding.tvBook, drawableRes)
    }

    private fun onSlideEnd(fragment: AiChatHomeFragment) {
        fragment.isAnimating = false
    }

    /**
     * With no sampled colour yet, the background is treated as dark. For example, black has
     * luminance 0.0 and is dark, while white has 1.0 and is light.
     */
    private fun isDarkBackground(): Boolean {
        val bgColor = backgroundColor ?: return true
        return ColorUtils.calculateLuminance(bgColor) < 0.5
    }

    private fun setupInput() {
        if (immersive) {
            setBottomMargin(5f)
            // The listener must be set before inflate(), because it fires during inflation and is
            // what fills inputBinding.
            binding.vsInput.setOnInflateListener { stub, view -> onInputInflated(this, stub, view) }
            binding.rlBottom.isVisible = false
            binding.vsInput.inflate()
        } else {
            setBottomMargin(10f)

            binding.etInputMsg.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (!TextUtils.isEmpty(s?.toString())) {
                        binding.clCamera.isVisible = false
                        binding.tvSend.isVisible = true
                    } else {
                        binding.clCamera.isVisible = true
                        binding.tvSend.isVisible = false
                    }
                }
            })

            binding.tvSend.setOnClickListener(createDebouncedClickListener { onSendClick(this, it) })
            binding.clCamera.setOnClickListener(createDebouncedClickListener { onOcrClick(this, it) })
            binding.ivType.setOnClickListener { onVoiceKeyboardClick(this, it) }

            binding.tvVoice.setOnLongClickListener { onVoiceTouch(this, it) }
        }
    }

    /**
     * The post can run after the view is gone, so hideIfIdle checks isViewDestroyed before
     * touching views.
     */
    private fun scheduleHide() {
        binding.ivVipFloat.postDelayed({ hideIfIdle(this) }, 4000L)
    }

    private fun onSettingResult(fragment: AiChatHomeFragment, result: ActivityResult) {
        fragment.reloadChatData()
    }

    private fun onInputInflated(fragment: AiChatHomeFragment, stub: ViewStub, view: View) {
        val inputBinding = LayoutChatHomeInputBinding.bind(view)
        fragment.inputBinding = inputBinding
        inputBinding.apply {
            ivType.setOnClickListener { onInputVoiceKeyboardClick(fragment, this, it) }
            etInputMsg.addTextChangedListener(ChatInputWatcher(fragment, this))
            tvSend.setOnClickListener(createDebouncedClickListener { onInputSendClick(fragment, this, it) })
            ivCamera.setOnClickListener(createDebouncedClickListener { onInputOcrClick(fragment, this, it) })
            tvVoice.setOnLongClickListener { onVoiceButtonClick(fragment, it) }
        }
    }

    private fun hideIfIdle(fragment: AiChatHomeFragment) {
        if (!fragment.isViewDestroyed) {
            fragment.updateVipFloat(false)
        }
    }

    private fun onVipResult(fragment: AiChatHomeFragment, result: ActivityResult) {
        fragment.refreshVipEntry()
    }

    private fun onInputVoiceKeyboardClick(
        fragment: AiChatHomeFragment,
        binding: LayoutChatHomeInputBinding,
        view: View
    ) {
        fragment.trackClick("\u8bed\u97f3\u952e\u76d8\u8f6c\u6362")
        KeyboardUtils.hideSoftInput(binding.etInputMsg)
        fragment.switchInputMode()
    }

    /**
     * Synchronized so that two overlapping calls cannot both see firstMsgCreated as false. The
     * flag is set before createFirstMessage, so the first message is requested only once per
     * account. On that first pass, refresh is ignored and no page is loaded.
     */
    @Synchronized
    private fun loadChat(refresh: Boolean) {
        if (!AccountManager.firstMsgCreated) {
            AccountManager.firstMsgCreated = true
            AccountManager.firstMsgTime = ServerClock.now()
            val chatViewModel = viewModel
            val currentBook = book
            val currentRiche = this.riche
            val richeId = currentRiche?.id ?: 0L
            val firstMsg = getString(AppResources.string.ai_chat_home_one_create_first_msg)
            chatViewModel.createFirstMessage(currentBook, richeId, firstMsg, enterTime)
        } else {
            // The greeting is reloaded when the current server day differs from the day of the
            // first message, or when the page was opened with sourceType 1 or 101.
            if (!DateUtil.isSameDay(ServerClock.now(), AccountManager.firstMsgTime) ||
                listOf(1, 101).contains(sourceType)
            ) {
                showLoading(true)
                viewModel.loadGreeting()
            }
            if (refresh) {
                viewModel.loadMessages(pageNum, pageOffset)
            }
        }
    }

    /**
     * The adapter is refreshed only on RESULT_OK. The role and binding are refreshed on every
     * return, including a cancel.
     */
    private fun onBookResult(fragment: AiChatHomeFragment, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.chatAdapter.refreshData()
        }
        fragment.refreshRole()
        fragment.refreshBinding()
    }

    /**
     * The network is checked first, so nothing is recorded while offline.
     */
    private fun onInputSendClick(fragment: AiChatHomeFragment, binding: LayoutChatHomeInputBinding, view: View) {
        val context = fragment.requireContext()
        if (!NetWorkUtil.isNetworkConnected(context)) {
            fragment.showToast(AppResources.string.string_cheke_networke)
            return
        }
        val text = (binding.etInputMsg.text ?: "").toString().trim()
        // lastSendTime is stamped even when sendMessage refuses the text.
        fragment.lastSendTime = ServerClock.now()
        // The field is cleared only on success, so refused text stays in place for another try.
        if (fragment.sendMessage(text)) {
            AccountManager.sendGuideCount = 0
            binding.etInputMsg.setText(null)
            KeyboardUtils.hideSoftInput(fragment.binding.root)
        }
    }

    private fun trackClick(event: String) {
        logEvent(event, mapOf("source" to getEventSource()))
    }

    private fun onChatSettingResult(fragment: AiChatHomeFragment, result: ActivityResult) {
        fragment.refreshChatSetting()
    }

    /**
     * On the first tap only, the intro video is shown instead of the camera. The flags are saved
     * before the dialog appears, so it will not show again even if the app is killed while it is
     * open. Dismissing the dialog then opens the camera.
     */
    private fun onInputOcrClick(fragment: AiChatHomeFragment, binding: LayoutChatHomeInputBinding, view: View) {
        val context = fragment.requireContext()
        if (!NetWorkUtil.isNetworkConnected(context)) {
            fragment.showToast(AppResources.string.string_cheke_networke)
            return
        }
        if (!AccountManager.ocrIntroShown) {
            AccountManager.ocrIntroShown = true
            binding.ivCameraRedDot.visibility = View.GONE
            AccountManager.ocrRedDotHidden = true
            CourseVideoDialog.newInstance(
                UNIVERSAL_COURSE_VIDEO_URL,
                6,
                fragment.getString(AppResources.string.string_i_know),
                false
            ).setOnDismissListener { onCourseVideoDismiss(fragment, it) }
                .showDialog(fragment.childFragmentManager)
        } else {
            fragment.openBillCamera()
        }
    }

    private fun updateBackground(alpha: Float, animate: Boolean = true) {
        withBinding {
            applyBackgroundAlpha(this@AiChatHomeFragment, alpha, animate, this)
        }
    }

    /**
     * Only type 1 replaces the current riche. A null or other type keeps the previous one and its
     * label.
     */
    private fun onRicheLoaded(fragment: AiChatHomeFragment, riche: Riche?) {
        if (riche != null && riche.type == 1) {
            fragment.riche = riche
            fragment.binding.tvAssets.text = fragment.riche?.displayName
        }
    }

    private fun onCourseVideoDismiss(fragment: AiChatHomeFragment, dialog: DialogInterface) {
        fragment.openBillCamera()
    }
}

/**
 * The camera button and the send button take turns, so exactly one is visible at a time.
 * Whitespace counts as text here and shows send, even though the send handler trims it to empty.
 */
private class ChatInputWatcher(
    private val fragment: AiChatHomeFragment,
    private val binding: LayoutChatHomeInputBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (!TextUtils.isEmpty(s?.toString())) {
            binding.ivCamera.isVisible = false
            binding.tvSend.isVisible = true
        } else {
            binding.ivCamera.isVisible = true
            binding.tvSend.isVisible = false
        }
    }
}
