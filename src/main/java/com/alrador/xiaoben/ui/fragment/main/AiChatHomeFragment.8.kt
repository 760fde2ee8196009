package com.alrador.xiaoben.ui.fragment.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import ai.model.AiData
import com.alrador.xiaoben.R
import com.alrador.xiaoben.api.SignalRManager
import com.alrador.xiaoben.base.launchPermissionRequest
import com.alrador.xiaoben.databinding.FragmentAiChatHomeBinding
import com.alrador.xiaoben.databinding.LayoutChatHomeInputBinding
import com.alrador.xiaoben.adapter.ChatHomeAdapter
import com.alrador.xiaoben.entity.aichat.AsrApiTokenResp
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.ChatMsgType
import com.alrador.xiaoben.entity.aichat.ChatType
import com.alrador.xiaoben.entity.aichat.EmoticonInfo
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.SoundInfo
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.entity.user.User
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.activity.aichat.ChatSettingActivity
import com.alrador.xiaoben.ui.dialog.RemindHintDialog
import com.alrador.xiaoben.ui.dialog.sparkle.FireworkDetailDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.debounceClick
import com.alrador.xiaoben.utils.showAutoBillNotification
import dagger.hilt.android.AndroidEntryPoint
import player.VoicePlayer

@AndroidEntryPoint
class AiChatHomeFragment :
    AiChatHomeFragmentBase<FragmentAiChatHomeBinding>(),
    VoicePlayer.PlaybackListener {

    private var chatStyle = 0

    private var pageIndex = 0

    private var sourceType = 0 // 0：首页，1：通知，2：小组件

    private var hasNewBill = false

    private var isSending = false

    // ============================================================
    // 核心数据
    // ============================================================
    private lateinit var chatAdapter: ChatHomeAdapter

    private lateinit var role: Role

    private lateinit var book: Book

    // ============================================================
    // 状态
    // ============================================================
    private var focused: Boolean = false

    private var pageIndex2 = 0

    private var asrMode = 0

    private var riche: Riche? = null

    private var sessionId = 0L

    private var lastSendTime = 0L

    private var reloadPending = false

    private var isDataLoaded = false

    private var selectedEmoticon: EmoticonInfo? = null

    private var currentChat: ChatData? = null

    private var playMode = 0

    private var hasBudget = false

    private var inputVisible = false
    private var backgroundColor: Int? = null

    private var imageUrls: List<String> = emptyList()

    private var inputBinding: LayoutChatHomeInputBinding? = null

    private val immersive: Boolean = false

    private var invoiceShowing = false
    private var awaitingSpark = false

    private var filePaths: List<String> = emptyList()

    private var asrRunning = false

    private var hasLoaded = false

    @SuppressLint("NotifyDataSetChanged")
    private lateinit var chatSettingLauncher: ActivityResultLauncher<Intent>

    private lateinit var audioLauncher: ActivityResultLauncher<Intent>

    private lateinit var asrToken: AsrApiTokenResp

    companion object Factory {

        /**
         * isFunding defaults to true. Both values travel in the arguments bundle under
         * "SOURCE_TYPE" and "is_funding".
         */
        fun newInstance(sourceType: Int, isFunding: Boolean = true) = AiChatHomeFragment().apply {
            this.arguments = Bundle().apply {
                putInt("SOURCE_TYPE", sourceType)
                putBoolean("is_funding", isFunding)
            }
        }
    }

    /**
     * Without immersive mode, the label comes from sourceType, and any unlisted value maps to
     * "其他".
     */
    private fun resolveTitle(): String? {
        if (immersive) {
            val mainActivity = activity as? MainActivity ?: return null
            val label = mainActivity.startTypeLabel
            if (!label.isNullOrEmpty()) {
                return label
            }
            // Positions not listed, including 5, map to "其他".
            return when (mainActivity.pendingSubPosition) {
                0 -> if (mainActivity.isFragmentAnimEnabled()) "启动" else "其他"
                1 -> "统计"
                2 -> "个人中心"
                3 -> "明细页体验自动记账按钮"
                4 -> "运营弹窗"
                6 -> "明细"
                7 -> "自动记"
                else -> "其他"
            }
        }
        return when (sourceType) {
            0 -> "首页"
            1 -> "通知"
            2 -> "小组件"
            3 -> "自动记消息聊天"
            else -> "其他"
        }
    }

    private fun downloadEmoticon() {
        // On Android 10 and above the emoticon is sent at once. Below that, the storage
        // permissions are requested through audioLauncher first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.sendEmoticon(this.selectedEmoticon)
        } else {
            this.audioLauncher.launchPermissionRequest(
                requireContext(),
                getString(R.string.storage_permission_desc),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }
    }

    private fun updateChatTipViews() {
        // The whisper hint appears only on the day the account was created, and only until it is
        // closed. Its click listeners are attached only when it is shown.
        val showHint = DateUtil.isTodayByYyyyMMdd(DateUtil.toDayLong(SpUtil.user.createTime)) && SpUtil.isShowWhisperHint
        this.updateWhisperUnlock(showHint)
        if (showHint) {
            this.binding.tvUnlockWhisperHint.setOnClickListener(
                debounceClick { v ->
                    this.onSparkTagClick(v)
                },
            )
            this.binding.vUnlockWhisperHintClose.setOnClickListener(
                debounceClick { v ->
                    this.onTipCloseClick(v)
                },
            )
        }
    }

    private fun sendText(rawText: String): Boolean {
        val self = this
        self.trackEvent("发送")

        // 等待回复中
        if (self.inputVisible) {
            self.showToast(self.getString(R.string.string_waiting_reply, self.role.displayName))
            return false
        }

        if (rawText.isEmpty()) {
            if (self.immersive) {
                val b = self.inputBinding ?: return false
                self.showToast(b.etInputMsg.hint.toString())
            } else {
                self.showToast(self.binding.etInputMsg.hint.toString())
            }
            return false
        }

        // A length equal to maxInputLength is accepted; only longer text opens the dialog.
        if (rawText.length > ServerConfig.getInstance().maxInputLength) {
            RemindHintDialog()
                .setContent(getString(R.string.max_character, ServerConfig.getInstance().maxInputLength))
                .showDialog(childFragmentManager)

            return false
        }

        val currentUser = SpUtil.user
        val jipNo = consumeFreeCount(currentUser, 7)
        // -100000 from consumeFreeCount is let through as a valid count; any other negative result
        // stops the send before anything reaches the view model.
        if (jipNo != -100000 && jipNo < 0) {
            return false
        }
        // 检测网络可用性
        if (asrRunning && !SignalRManager.isConnected()) {
            showToast(R.string.string_cheke_networke)
            return false
        }

        self.viewModel.sendMessage(self.canUseVoice(), self.book, self.riche?.sessionId ?: 0L, currentUser, rawText, jipNo, self.getFreeCountText(jipNo), self.sessionId)

        return true
    }

    private fun onSparkTagClick(v: View) {
        val self = this
        self.trackEvent("次日获得悄悄话标签_点击")

        FireworkDetailDialog.newInstance(2).showDialog(self.childFragmentManager)
    }

    private fun openChatSettings(lastIndex: Int) {
        this.chatSettingLauncher.launch(
            Intent(requireContext(), ChatSettingActivity::class.java).apply {
                // lastIndex is passed under the same "SOURCE_TYPE" key that the fragment's own
                // arguments use.
                putExtra("SOURCE_TYPE", lastIndex)
            },
        )
    }

    private fun sendVoice(
        rawText: String,
        richData: SoundInfo?,
        currentUser: User,
        freeCount: Int,
    ): Boolean {
        val self = this
        // Unlike sendText, a pending reply rejects voice silently, with no toast.
        if (self.inputVisible) {
            return false
        }

        self.viewModel.sendVoiceMessage(self.canUseVoice(), self.book, self.riche?.sessionId ?: 0L, currentUser, rawText, richData, freeCount, self.getFreeCountText(freeCount), self.sessionId)
        return true
    }

    private fun onTipCloseClick(v: View) {
        val self = this
        self.trackEvent("次日获得悄悄话标签_关闭")
        // Closing is persisted, so the hint stays hidden on later visits.
        SpUtil.isShowWhisperHint = false
        self.updateWhisperUnlock(false)
    }

    private fun scheduleReload() {
        // The flag is cleared before posting, so repeated calls queue at most one reload, which
        // runs 1000 ms later on the root view.
        if (reloadPending) {
            reloadPending = false
            SpUtil.setOneRoleGreeting(false)
            binding.root.postDelayed({ viewModel.reloadChat() }, 1000L)
        }
    }

    private fun onVoicePermissionResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            if (immersive) {
                val b = this.inputBinding ?: return
                b.etInputMsg.visibility = View.INVISIBLE
                b.tvVoice.visibility = View.VISIBLE
                if (this.playMode == 0) {
                    b.ivType.setImageResource(R.mipmap.ic_chat_home_keyboard_dark)
                } else {
                    b.ivType.setImageResource(
                        if (this.isDarkBackground()) {
                            R.mipmap.ic_chat_home_keyboard_light
                        } else {
                            R.mipmap.ic_chat_home_keyboard_dark
                        },
                    )
                }
                // Recognition is started only when isTokenExpired() returns true. asrToken must
                // already be initialised here, or the lateinit access throws.
                if (asrToken.isTokenExpired()) {
                    viewModel.startAsrRecognition(asrMode)
                }
            } else {
                binding.etInputMsg.visibility = View.INVISIBLE
                binding.tvVoice.visibility = View.VISIBLE
                if (this.playMode == 0) {
                    binding.ivType.setImageResource(R.mipmap.ic_keyboard)
                } else {
                    binding.ivType.setImageResource(R.mipmap.ic_keyboard_immersi)
                }
                if (asrToken.isTokenExpired()) {
                    viewModel.startAsrRecognition(asrMode)
                }
            }
        } else {
            // A denied or cancelled result only shows a toast and leaves the input mode unchanged.
            val message = resources.getString(R.string.voice_permission_denied_hint)
            showToast(message)
        }
    }

    private fun sendEmoticon(selectedEmoticon: EmoticonInfo?) {
        // 1. 空安全：表情对象为空直接返回
        if (selectedEmoticon == null) {
            return
        }
        // 2. 空安全：获取图片地址，空则直接返回
        val imageUrl = selectedEmoticon.imageUrl ?: return

        // 3. 生成唯一文件名（时间戳）
        val fileName = System.currentTimeMillis().toString()

        // 4. 发起下载请求
        this.viewModel.download(imageUrl, fileName = fileName)
    }

    private fun bindInputBinding() {
        withBinding { b ->
            this.applyChatBackground(b)
        }
    }

    private fun onChatPageLoaded(action: AiData?) {
        // A null page hides the input and skips all list updates.
        if (action == null) {
            this.updateInputVisible(false)
            return
        }

        this.showRateDialogIfNeeded(action.items)

        this.scheduleReload()
        if (!action.text.isNullOrEmpty()) {
            this.updateInputVisible(false)
        }
        // sessionId keeps its previous value unless the page carries a positive timestamp.
        if (action.timestamp > 0) {
            this.sessionId = action.timestamp
        }

        if (!action.text.isNullOrEmpty()) {
            // Only the first item whose chatId equals action.text is updated and removed. The loop
            // must stop there because removeAt shifts the remaining indices.
            for (index in 0 until this.chatAdapter.data.size) {
                val item = this.chatAdapter.data[index]
                if (item is ChatData && item.chatId == action.text) {
                    item.status = action.kind
                    this.chatAdapter.removeAt(index)
                    break
                }
            }
        }

        // chatStyle accumulates action.size across every loaded page.
        this.chatStyle += action.size
        val newItems = action.items
        if (newItems.isNotEmpty()) {
            val lastItem = newItems[newItems.size - 1]
            // When the batch ends with a Long entry, the ChatData before it decides the branch.
            // For example, [chatA, 123L] inspects chatA, while a lone [123L] inspects the Long and
            // falls to the plain insert below.
            val secondLastAction = if (lastItem is Long && newItems.size >= 2) {
                newItems[newItems.size - 2]
            } else {
                lastItem
            }

            if (secondLastAction is ChatData) {
                if (secondLastAction.type == ChatType.MINE.type) {
                    // Every branch inserts the batch at position 0. A result other than 0, 1 or 2
                    // adds nothing to the adapter.
                    when (this.viewModel.decideReplyAction(action)) {
                        0 -> {
                            this.chatAdapter.addData(0, newItems)
                            // Image messages from the user leave the input hidden on this branch.
                            if (secondLastAction.msgType != ChatMsgType.IMAGE.type) {
                                this.updateInputVisible(true)
                            }
                        }

                        1 -> {
                            this.isDataLoaded = true
                            this.chatAdapter.addData(0, newItems)
                            this.viewModel.pushChatData(action, this.book, this.riche?.sessionId ?: 0L, this.sessionId)
                        }

                        2 -> {
                            this.chatAdapter.addData(0, newItems)
                            this.viewModel.pushChatData(action, this.book, this.riche?.sessionId ?: 0L, this.sessionId)
                            this.updateInputVisible(true)
                        }
                    }
                } else if (secondLastAction.type == ChatType.SPARK.type) {
                    // A spark batch is shown only while a spark is awaited or after reply action 1
                    // set isDataLoaded. Otherwise it is dropped, and both flags are cleared once
                    // it is used.
                    if (this.awaitingSpark) {
                        this.isDataLoaded = false
                        this.awaitingSpark = false
                        this.chatAdapter.addData(0, newItems)
                    } else if (this.isDataLoaded) {
                        this.isDataLoaded = false
                        this.chatAdapter.addData(0, newItems)
                        this.updateInputVisible(true)
                    }
                } else if (secondLastAction.type == ChatType.ROLE.type || secondLastAction.msgType in listOf(
                        ChatMsgType.TEXT.type, ChatMsgType.EMOTION.type, ChatMsgType.WHISPER.type,
                        ChatMsgType.ACTIVITY.type, ChatMsgType.BILL.type, ChatMsgType.MULTI_BILL.type,
                        ChatMsgType.DAY_STATISTICS.type
                    )
                ) {
                    this.updateInputVisible(false)
                    this.viewModel.pushChatData(action, this.book, this.riche?.sessionId ?: 0L, this.sessionId)
                    // 角色回复文字消息时提示
                    if (this.hasNewBill && secondLastAction.msgType == ChatMsgType.TEXT.type && secondLastAction.type == ChatType.ROLE.type) {
                        // The flag is reset before notifying, so one new bill produces at most one
                        // notification, tied to the next role text reply.
                        this.hasNewBill = false
                        showAutoBillNotification(
                            requireContext(),
                            SpUtil.role.displayName,
                            secondLastAction.message ?: "",
                            isErrorMessage = false,
                        )
                    }
                    this.chatAdapter.addData(0, newItems)
                } else {
                    this.chatAdapter.addData(0, newItems)
                }
            } else {
                this.chatAdapter.addData(0, newItems)
            }
            // The list is scrolled to position 0 after every non-empty batch, because that is
            // where new items are inserted.
            this.binding.rlvChat.scrollToPosition(0)
            val tags = action.tags
            if (!tags.isNullOrEmpty()) {
                this.viewModel.setImageUrls(tags)
            }

            // Role and feedback messages pass their createTime on, whichever branch above handled
            // them.
            if (
                secondLastAction is ChatData &&
                (secondLastAction.type == ChatType.ROLE.type || secondLastAction.type == ChatType.USE_FEEDBACK.type)
            ) {
                this.viewModel.notifyRoleChanged(secondLastAction.createTime)
            }
        }
    }
}
