package com.alrador.xiaoben.ui.fragment.main

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ChatHomeAdapter
import com.alrador.xiaoben.databinding.FragmentAiChatHomeBinding
import com.alrador.xiaoben.databinding.LayoutChatHomeInputBinding
import com.alrador.xiaoben.entity.aichat.AsrApiTokenResp
import com.alrador.xiaoben.entity.aichat.Chat
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.EmoticonInfo
import com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.entity.signal.SignalEntity
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.ui.dialog.aichat.ChatBillAnalyzeDialog
import com.alrador.xiaoben.ui.dialog.sparkle.SparkleGradeDialog
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.EmojiUtils
import com.alrador.xiaoben.utils.dpToPx
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.viewmodel.fragment.aichat.ChatHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import player.VoicePlayer

@AndroidEntryPoint
class AiChatHomeFragment : ViewBindingFragment<FragmentAiChatHomeBinding>(), VoicePlayer.PlaybackListener {
    private val chatData: ChatData = ChatData()
    private var asrMode: Int = 0
    private val immersive = false
    private var filePaths: MutableList<String?> = mutableListOf()
    private var imageUrls: MutableList<String?> = mutableListOf()
    private var riche: Riche? = null
    private var isSending = false
    private var asrRunning = false
    private var isFunding = false
    private var fundingShown = false
    val chatViewModel: ChatHomeViewModel by viewModels()
    private val chatAdapter = ChatHomeAdapter()
    private lateinit var role: Role
    private var asrToken: AsrApiTokenResp = AsrApiTokenResp()
    private var pageIndex: Int = 0
    // -1 表示没有指定要更新的条目
    private var pageIndex2: Int = -1
    private var lastSendTime: Long = 0L
    private var playMode: Int = 0
    private var hasNewBill = false
    private var sessionId: Long = 0
    private var currentChat: ChatData? = null
    private var backgroundPath: String? = null
    private var inputBinding: LayoutChatHomeInputBinding? = null
    private var backgroundColor: Int? = null
    private var selectedEmoticon: EmoticonInfo? = null
    private var lastClickTime: Long = 0
    private var focused = false
    private var hasLoaded = false
    private var pendingText: String? = null

    companion object {
        /**
         * isFunding defaults to true. The argument keys must match the ones read back from
         * arguments.
         */
        fun newInstance(sourceType: Int, isFunding: Boolean = true): AiChatHomeFragment {
            val fragment = AiChatHomeFragment()
            val args = Bundle().apply {
                putInt("SOURCE_TYPE", sourceType)
                putBoolean("is_funding", isFunding)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private fun onChatUpdated(result: Result2) {
        if (result.code == 202) {
            showToast(result.msg)
        } else if (result.code == 200) {
            checkVipStatus()
        }
        // Any result that carries a Chat updates the list, whatever its code. Only the first item
        // with a matching chatId is changed.
        val chat = result.data as Chat? ?: return
        val list = chatAdapter.getData() ?: return
        list.forEach {
            if (it is ChatData && it.chatId == chat.chatId) {
                it.status = chat.status
                // The "updateImage" payload refreshes the changed item without rebinding the whole
                // list.
                chatAdapter.notifyUpdate("updateImage")
                return
            }
        }
    }

    private fun onTtsResult(result: Result2) {
        if (result.code == 200) {
            val chat = result.data as ChatData? ?: return
            val ttsInfo = chat.ttsInfo ?: return
            // The TTS info is stored and the loading state refreshed even when the file cannot be
            // played.
            currentChat?.ttsInfo = ttsInfo
            chatAdapter.notifyUpdate("ttsLoading")
            // Playback starts only for status 1, a non-empty path and a file that exists and can
            // be read.
            if (ttsInfo.status == 1) {
                // Any playback still running is stopped first, so two clips never play at once.
                if (guideHelper.isPlaying) {
                    guideHelper.stop()
                }
                val path = ttsInfo.filePath
                if (path.isEmpty()) {
                    return
                }
                val file = File(path)
                if (file.exists() && file.canRead()) {
                    guideHelper.play(path)
                }
            }
        } else {
            showToast(result.msg)
        }
    }

    private fun toggleInputMode() {
        if (immersive) {
            inputBinding?.let { input ->
                if (input.etInputMsg.isVisible) {
                    // INVISIBLE rather than GONE keeps the text field's space, so the input bar
                    // keeps its size while the voice button shows.
                    input.etInputMsg.visibility = View.INVISIBLE
                    input.tvVoice.isVisible = true

                    if (playMode == 0) {
                        input.ivVoiceSwitch.setImageResource(R.mipmap.ic_chat_home_keyboard_dark)
                    } else {
                        val bg = isDarkBackground()
                        val keyboardResId = if (bg) {
                            R.mipmap.ic_chat_home_keyboard_light
                        } else {
                            R.mipmap.ic_chat_home_keyboard_dark
                        }
                        input.ivVoiceSwitch.setImageResource(keyboardResId)
                    }
                    // The ASR session is started again only when the cached token has expired.
                    if (asrToken.isTokenExpired) {
                        chatViewModel.startAsr(asrMode)
                    }
                } else {
                    input.etInputMsg.isVisible = true
                    input.tvVoice.isVisible = false
                    // Setting the same text again makes EditText run its TextWatchers again.
                    input.etInputMsg.text = input.etInputMsg.text
                    if (playMode == 0) {
                        input.ivVoiceSwitch.setImageResource(R.mipmap.ic_chat_home_voice_dark)
                    } else {
                        val bg = isDarkBackground()
                        val keyboardResId = if (bg) {
                            R.mipmap.ic_chat_home_voice_light
                        } else {
                            R.mipmap.ic_chat_home_voice_dark
                        }
                        input.ivVoiceSwitch.setImageResource(keyboardResId)
                    }
                }
            }
        } else {
            if (binding.etInputMsg.isVisible) {
                binding.etInputMsg.visibility = View.INVISIBLE
                binding.tvVoice.isVisible = true
                if (playMode == 0) {
                    binding.ivVoiceSwitch.setImageResource(R.mipmap.ic_keyboard)
                } else {
                    binding.ivVoiceSwitch.setImageResource(R.mipmap.ic_keyboard_immersi)
                }
                if (asrToken.isTokenExpired) {
                    chatViewModel.startAsr(asrMode)
                }
            } else {
                binding.etInputMsg.isVisible = true
                binding.tvVoice.isVisible = false
                binding.etInputMsg.text = binding.etInputMsg.text
                if (playMode == 0) {
                    binding.ivVoiceSwitch.setImageResource(R.mipmap.ic_sound_record)
                } else {
                    binding.ivVoiceSwitch.setImageResource(R.mipmap.ic_sound_record_immersi)
                }
            }
        }
    }

    private fun onBillAnalyzed(result: Result2) {
        // The analysis dialog shows only on success, but the input area is hidden either way.
        if (result.isSuccess) {
            val entity = result.data as SignalEntity?
            ChatBillAnalyzeDialog.show(
                sourceType = 0,
                result = entity,
                sendTime = lastSendTime,
                manager = childFragmentManager
            )
        }
        updateInputVisible(false)
    }

    private fun onFireworkClick(view: View) {
        trackEvent("火花详情")
        SparkleGradeDialog.newInstance()
            .showDialog(childFragmentManager)
    }

    private fun onFireworkDetailClick(view: View) {
        trackEvent("火花详情")
        SparkleGradeDialog.newInstance()
            .showDialog(childFragmentManager)
    }

    private fun onVipFloatClick(view: View) {
        // An alpha of 1 marks the float as already expanded. The first tap expands it, and a later
        // tap opens the VIP page.
        if (binding.vipFloatContent.alpha == 1f) {
            trackUiClick("会员充值策略_悬浮", "点击")
            VipActivity.start(context, 4)
        } else {
            trackUiClick("会员充值策略_悬浮", "展开")
            updateVipFloat(true)
        }
    }

    private fun hideVipFloat(view: View) {
        binding.rlVipFloat.isVisible = false
        // The countdown is stopped as well as hidden, so it does not keep ticking behind the
        // closed float.
        binding.tvTime.stopCountDown()
        binding.tvTime.isVisible = false
        trackUiClick("会员充值策略_悬浮", "关闭")
    }

    private fun onAvatarClick(view: View) {
        trackEvent("AI头像")
        openChatSettings(2)
    }

    private fun onMilkTeaGift(result: Result2?) {
        // The dialog is dismissed before the null checks, so it closes even when the result
        // carries no data.
        DialogManager.dismissForFragment(this)
        result ?: return  // 数据为空直接返回
        val bu = result.data as MilkTeaGiftResp? ?: return
        binding.milkTeaFloat.showCountDown(true, bu.expireTime)
        // Status 0 or 4 shows the float with a countdown to expireTime, status 1 shows it without
        // a countdown, and statuses 2, 3, 5 and 6 show it only when isFloatVisible is set. Any
        // other status hides it.
        if (listOf(0, 4).contains(bu.status)) {
            binding.milkTeaFloat.visibility = View.VISIBLE
            binding.milkTeaFloat.showCountDown(true, bu.expireTime)
        } else if (bu.status == 1) {
            binding.milkTeaFloat.visibility = View.VISIBLE
            binding.milkTeaFloat.showCountDown(false)
        } else {
            if (bu.isFloatVisible && listOf(2, 3, 5, 6).contains(bu.status)) {
                binding.milkTeaFloat.visibility = View.VISIBLE
            } else {
                binding.milkTeaFloat.visibility = View.GONE
            }
            binding.milkTeaFloat.showCountDown(false)
        }
        // When pageIndex2 names an item, only that item is updated. Otherwise every ChatData
        // holding a gift with the same id is refreshed.
        if (pageIndex2 != -1) {
            // pageIndex2 must still be a valid index into the adapter data when this result
            // arrives.
            val data = chatAdapter.getData()[pageIndex2]
            if (data is ChatData) {
                data.milkTeaGift = bu
                data.expand = EmojiUtils.buildExpand(bu)
                chatViewModel.updateChatData(data)
                chatAdapter.refreshItem(pageIndex2)
                // Reset only after a ChatData was updated, so a non-chat item at that index leaves
                // pageIndex2 set.
                pageIndex2 = -1
            }
        } else {
            chatAdapter.data.forEachIndexed { index, o ->
                if (o is ChatData && o.milkTeaGift?.id == bu.id) {
                    o.milkTeaGift = bu
                    o.expand = EmojiUtils.buildExpand(bu)
                    chatViewModel.updateChatData(o)
                    chatAdapter.refreshItem(index)
                }
            }
        }
    }

    private fun onMilkTeaGiftSent(result: Result2?) {
        DialogManager.dismissForFragment(this)
        result ?: return
        val bu = result.data as MilkTeaGiftResp? ?: return
        // handleGiftResult runs only when a target item was recorded in pageIndex2.
        if (pageIndex2 != -1) {
            val data = chatAdapter.getData()[pageIndex2]
            if (data is ChatData) {
                data.milkTeaGift = bu
                data.expand = EmojiUtils.buildExpand(bu)
                chatViewModel.updateChatData(data)
                chatAdapter.refreshItem(pageIndex2)
                pageIndex2 = -1
            }
            handleGiftResult(0, bu)
        }
    }

    private fun setViewsBackground(@DrawableRes resId: Int, vararg views: View) {
        views.forEach { it.setBackgroundResource(resId) }
    }

    private fun updateTintFilter(isFocused: Boolean) {
        withBinding {
            if (isFocused) {
                // With no background color known, the existing filters are left as they are.
                val color = backgroundColor ?: return@withBinding
                // SRC_IN paints each background in the solid color while keeping the drawable's
                // shape and alpha.
                val filter = PorterDuffColorFilter(
                    color, PorterDuff.Mode.SRC_IN
                )
                inputBinding?.inputBackground?.background?.colorFilter = filter
                binding.inputBar.background.colorFilter = filter
                binding.emojiPanel.background.colorFilter = filter
                binding.morePanel.background.colorFilter = filter
                binding.quickPanel.background.colorFilter = filter
                binding.toolPanel.background.colorFilter = filter
            } else {
                inputBinding?.inputBackground?.background?.clearColorFilter()
                binding.inputBar.background.clearColorFilter()
                binding.emojiPanel.background.clearColorFilter()
                binding.morePanel.background.clearColorFilter()
                binding.quickPanel.background.clearColorFilter()
                binding.toolPanel.background.clearColorFilter()
            }
        }
    }

    private fun onVipChanged(result: Result2) {
        updateSparkleLevel()
    }

    private fun updateFloatPadding() {
        // Only the top and bottom padding change. The left and right padding stay as they were.
        binding.inputContainer.apply {
            if (immersive) {
                val paddingPx = dpToPx(5f)
                setPadding(paddingLeft, paddingPx, paddingRight, paddingPx)
            } else {
                val paddingPx = dpToPx(15f)
                setPadding(paddingLeft, paddingPx, paddingRight, paddingPx)
            }
        }
    }
}
