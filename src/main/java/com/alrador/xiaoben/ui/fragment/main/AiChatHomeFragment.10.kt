package com.alrador.xiaoben.ui.fragment.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ChatHomeAdapter
import com.alrador.xiaoben.base.launchPermissionRequest
import com.alrador.xiaoben.databinding.FragmentAiChatHomeBinding
import com.alrador.xiaoben.entity.aichat.AsrApiTokenResp
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.EmoticonInfo
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.ui.dialog.aichat.SoundRecordDialog
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.NetWorkUtil
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import app.bill.event.BillDeleteToChat
import app.bill.event.BillSuccessToChat
import ai.model.ItemList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import voice.VoicePlayer

@AndroidEntryPoint
class AiChatHomeFragment : AiChatHomeFragmentBase<FragmentAiChatHomeBinding>(),
    VoicePlayer.PlaybackListener {

    companion object {
        private const val KEY_START_TYPE = "START_TYPE"
        private const val KEY_SOURCE_TYPE = "SOURCE_TYPE"
        private const val KEY_FUNDING = "is_funding"

        fun newInstance(sourceType: Int, isFunding: Boolean = true): AiChatHomeFragment {
            val fragment = AiChatHomeFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_SOURCE_TYPE, sourceType)
            bundle.putBoolean(KEY_FUNDING, isFunding)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Returns true when the click ends at the permission request or the offline toast, and
         * false once voice input has started. The event is tracked only after permission is
         * granted.
         */
        private fun AiChatHomeFragment.onVoiceButtonClick(view: View): Boolean {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launchPermissionRequest(
                    requireContext(),
                    getString(R.string.voice_permission_desc),
                    Manifest.permission.RECORD_AUDIO
                )
                return true
            }
            trackEvent("语音")
            val act = requireActivity()
            if (NetWorkUtil.isNetworkAvailable(act).not()) {
                showToast(R.string.string_cheke_networke)
                return true
            }
            // With an expired token the mode is set to 1 and a fresh token is fetched behind a
            // dialog. Otherwise recording starts at once with the cached token.
            if (asrToken.isTokenExpired()) {
                asrMode = 1
                DialogManager.showForFragment(this)
                chatViewModel.fetchAsrToken(asrMode)
            } else {
                startVoiceRecord(asrToken.token)
            }
            return false
        }

        /**
         * Replaces the adapter's messages with this page and resets hasLoaded each time.
         */
        private fun AiChatHomeFragment.applyChatPage(page: ItemList) {
            hasLoaded = false
            isSending = page.isHasMore
            val timestamp = page.timestamp
            // Only a positive timestamp replaces sessionId, so a page with zero keeps the previous
            // session.
            if (timestamp > 0L) sessionId = timestamp
            chatAdapter.setMessages(page.items)
            val tags = page.tags
            // Tags are pushed only when the page has some. A null or empty list leaves the current
            // tags alone.
            if (!tags.isNullOrEmpty()) {
                chatViewModel.updateTags(tags)
            }
            // Only source type 1 adjusts the list. The scroll and setup are posted so they run
            // after the current pass, once the new messages are in the list.
            if (sourceType == 1) {
                if (playMode == 0) {
                    ViewUtils.disableFadingEdge(binding.rlvChat)
                    binding.rlvChat.post { scrollToTop() }
                } else {
                    binding.rlvChat.post { setupChatList() }
                }
            }
        }
    }

    private val chatAdapter = ChatHomeAdapter()
    private var sourceType = 0
    private var riche: Riche? = null
    private var selectedEmoticon: EmoticonInfo? = null
    private lateinit var role: Role
    private var hasLoaded = false
    private var sessionId = 0L
    private var isSending = false
    private var flagB = false
    private var autoBillEnabled = false
    private var asrMode = 0
    private var backgroundPath: String? = null
    private var hasNewBill = false
    private var pageIndex = 0
    private var playMode = 0
    private var isFunding = false
    private val immersive = false
    private var lastSendTime = 0L
    private var chatEmpty = false
    private val permissionLauncher = requestRecordAudioPermission()
    private lateinit var imageUrls: MutableList<String>
    private lateinit var filePaths: MutableList<String>
    private lateinit var asrToken: AsrApiTokenResp
    override fun getPageName() = if (immersive) "首页" else "角色聊天_主页"

    override fun getContentPaddingView() = binding.spaceBar
    override fun onViewReady() {
        chatViewModel.richeData.observe(viewLifecycleOwner) { onRicheLoaded(it) }

        chatViewModel.chatPage.observe(viewLifecycleOwner) { page ->
            applyChatPage(page)
        }

        chatViewModel.callbackResult.observe(viewLifecycleOwner) { onResultCallback(it) }
        chatViewModel.speechResult.observe(viewLifecycleOwner) { onSpeechResult(it) }
        chatViewModel.deleteResult.observe(viewLifecycleOwner) { handleDeleteResult(it) }
        chatViewModel.deleteChatResult.observe(viewLifecycleOwner) { onDeleteChatResult(it) }

        chatViewModel.insertedChat.observe(viewLifecycleOwner) { onChatInserted(it) }

        chatViewModel.fundingResult.observe(viewLifecycleOwner) { onFundingResult(it) }

        chatViewModel.defaultResult.observe(viewLifecycleOwner) { onDefaultResult(it) }

        chatViewModel.downloadedFile.observe(viewLifecycleOwner) { onDownloadResult(it) }

        chatViewModel.imagePreview.observe(viewLifecycleOwner) { openImagePreview(it) }


        chatViewModel.asrTokenResult.observe(viewLifecycleOwner) { onAsrTokenResult(it) }

        chatViewModel.vipChanged.observe(viewLifecycleOwner) { onVipChanged(it) }

        chatViewModel.ttsResult.observe(viewLifecycleOwner) { onTtsResult(it) }

        chatViewModel.chatUpdated.observe(viewLifecycleOwner) { onChatUpdated(it) }

        chatViewModel.milkTeaGift.observe(viewLifecycleOwner) { onMilkTeaGift(it) }

        chatViewModel.milkTeaGiftSent.observe(viewLifecycleOwner) { onMilkTeaGiftSent(it) }

        chatViewModel.billAnalyzed.observe(viewLifecycleOwner) { onBillAnalyzed(it) }

        chatViewModel.billLoaded.observe(viewLifecycleOwner) { onBillLoaded(it) }

        chatViewModel.sessionLoaded.observe(viewLifecycleOwner) { onSessionLoaded(it) }

        chatViewModel.presetChanged.observe(viewLifecycleOwner) { onPresetChanged(it) }


        chatViewModel.fundingChanged.observe(viewLifecycleOwner) { onFundingChanged(it) }

        chatViewModel.avatarPicked.observe(viewLifecycleOwner) { onAvatarPicked(it) }

        chatViewModel.inputVisible.observe(viewLifecycleOwner) { onInputVisibleChanged(it) }
        chatViewModel.billData.observe(viewLifecycleOwner) { applyBillData(it) }
        // Runs after every observer above is registered.
        checkAndSend(true)
    }

    fun scheduleRefresh(enabled: Boolean) {
        // Posted so the label update runs on the view's UI thread after the current work.
        binding.root.post { updateAutoBillLabel(enabled) }
    }

    fun handleIntent(intent: Intent?) {
        // A missing intent gives page index 0 and funding true, the same default newInstance uses.
        pageIndex = if (intent != null) intent.getIntExtra(KEY_SOURCE_TYPE, 0) else 0
        val crew = if (intent != null) intent.getIntExtra(KEY_START_TYPE, 0) else 0
        // A non-zero start type overrides the source type.
        if (crew != 0) pageIndex = crew
        isFunding = if (intent != null) intent.getBooleanExtra(KEY_FUNDING, true) else true
        refreshFundingLabel()
        checkAndSend(false)
        // For these page indices, the preset character and AI avatar are re-synced from stored
        // settings.
        if (pageIndex in listOf(4, 5, 104, 105)) {
            val preinstall = SpUtil.selectPreinstallRole
            var changed = false

            // Compared by id, so reloading the same preset does not count as a change.
            if (preinstall.id != chatAdapter.presetCharacter.id) {
                chatAdapter.presetCharacter = preinstall
                changed = true
            }

            refreshRole()
            val newAvatar = role.displayAvatar

            if (newAvatar != chatAdapter.aiAvatarUrl) {
                // The avatar is set without a refresh, so that both changes lead to at most one
                // refreshMessages call below.
                chatAdapter.setAiAvatarUrlSilently(newAvatar)
                changed = true
            }

            if (changed) {
                chatAdapter.refreshMessages()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addBillSuccessful(billSuccessToChat: BillSuccessToChat) {
        // The newest bill id goes to the front of the list.
        imageUrls.add(0, billSuccessToChat.billIdValue)
        hasNewBill = billSuccessToChat.notificationValue
    }

    /**
     * Touches go only to the topmost child fragment, and only when it is a SoundRecordDialog.
     * Otherwise false is returned so the caller handles the event.
     */
    fun dispatchTouchToChild(event: MotionEvent?): Boolean {
        return if (childFragmentManager.fragments.isNotEmpty()) {
            val fragment = childFragmentManager.fragments.lastOrNull() ?: return false
            if (fragment is SoundRecordDialog) {
                return fragment.handleRecordTouch(event)
            } else {
                false
            }

        } else false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun billDeleteToChat(bd: BillDeleteToChat) {
        val list = chatAdapter.getData()
        val targetId = bd.billIdValue
        // Deletion uses the adapter position of the match. The loop stops at the first matching
        // entry, so each event deletes at most one chat item.
        for (i in list.indices) {
            val item = list[i]
            if (item is ChatData) {
                val chatData = item
                val billId: Any = chatData.bill?.clientIdValue ?: 0
                if (billId != 0L && billId == targetId) {
                    chatViewModel.deleteChat(chatData, i, false)
                    break
                }

            }
        }
    }
}
