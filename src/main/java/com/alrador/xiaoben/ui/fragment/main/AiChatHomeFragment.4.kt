package com.alrador.xiaoben.ui.fragment.main

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ChatHomeAdapter
import com.alrador.xiaoben.databinding.FragmentAiChatHomeBinding
import com.alrador.xiaoben.databinding.LayoutChatHomeInputBinding
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.PresetsCharacter
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.bill.BillSaveResult
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.ActivityTimeRange
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.FileUtil
import com.alrador.xiaoben.utils.dpToPx
import com.alrador.xiaoben.utils.isMp4
import com.alrador.xiaoben.viewmodel.fragment.aichat.ChatHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import image.ImageLoadCallback
import image.load
import record.BillRecord
import voice.VoicePlayer

@AndroidEntryPoint
class AiChatHomeFragment : ViewBindingFragment<FragmentAiChatHomeBinding>(),
    VoicePlayer.PlaybackListener {
    //对话框绑定
    private var inputBinding: LayoutChatHomeInputBinding? = null
    private val chatAdapter = ChatHomeAdapter()

    @SuppressLint("NotifyDataSetChanged")
    private val chatSettingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any result, including a cancel, redraws every row, since the settings screen may
            // change how messages render.
            chatAdapter.notifyDataSetChanged()
        }
    private var isDataLoaded = false

    private var sessionId: Long = 0L
    private var book = Book()
    private var role = Role()
    private var riche: Riche? = null
    private var isFunding = true
    val viewModel: ChatHomeViewModel by viewModels()
    private val chatData = ChatData()
    private var pageIndex = 0
    private var sourceType = 0
    private var sessionCurrentCount = 0
    private var textList: List<String> = emptyList()

    private var lastClickTime: Long = 0

    private var autoBillEnabled = false
    private var backgroundPath: String? = null
    private var pendingText: String? = null
    private var hasBudget = false
    private var invoiceShowing = false
    private var chatEmpty = false
    private var focused = false
    private var pendingFlag = false
    private var isSending = false
    private var isFileOpenFromAI = false
    private var backgroundColor: Int? = null
    private val config: ActivityTimeRange? = null

    private val immersive = false

    private var playMode = -1

    companion object {
        /**
         * The argument keys here must match the ones read back when the fragment starts.
         */
        fun newInstance(sourceType: Int, isFunding: Boolean = true): AiChatHomeFragment {
            return AiChatHomeFragment().apply {
                arguments = Bundle().apply {
                    putInt("SOURCE_TYPE", sourceType)
                    putBoolean("is_funding", isFunding)
                }
            }
        }
    }

    private fun setBottomMargin(f: Float) {
        val lp = binding.inputContainer.layoutParams as ViewGroup.MarginLayoutParams
        lp.bottomMargin = dpToPx(f)
        binding.inputContainer.layoutParams = lp
    }

    private fun refreshBinding() {
        withBinding {
            // Queued on the view so the header refresh runs after work already posted to it.
            binding.headerLayout.post {
                refreshHeader()
            }
        }
    }

    private fun updateBottomHeight() {
        // 70 dp of bottom space when immersive, otherwise none.
        val height = if (immersive) {
            70f
        } else {
            0f
        }
        binding.vBottomSpace.updateLayoutParams {
            this.height = dpToPx(height.toFloat())
        }
        updateInputIcons()

    }

    private fun updateInputIcons() {
        if (immersive) return
        binding.apply {
            vBottomBg.visibility = View.GONE
            // While tvVoice is visible the switch shows the keyboard icon, offering a return to
            // text input. Otherwise it shows the record icon.
            val isKeyboardVisible = tvVoice.isVisible

            // Mode 1 uses a half-transparent bar with the matching icons. Every other mode,
            // including the initial -1, uses white.
            if (playMode == 1) {
                inputBar.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white_alpha_50
                    )
                )
                ivVoiceSwitch.setImageResource(if (isKeyboardVisible) R.mipmap.ic_keyboard_immersi else R.mipmap.ic_sound_record_immersi)
                ivCamera.setImageResource(R.mipmap.ic_chat_camera_immersi)
            } else {
                inputBar.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                ivVoiceSwitch.setImageResource(if (isKeyboardVisible) R.mipmap.ic_keyboard else R.mipmap.ic_sound_record)
                ivCamera.setImageResource(R.mipmap.ic_chat_camera)
            }
        }
    }

    private fun applyBackground(path: String) {
        binding.tvBackgroundAi.visibility = View.GONE
        if (path.isMp4()) {
            binding.videoView.visibility = View.VISIBLE
            binding.ivBackground.visibility = View.GONE
            val fileName = FileUtil.getFileNameFromUrl(path)
            val file = FileUtil.getAiVideoFile(requireContext(), fileName)
            // The video is not cached locally yet, so it is downloaded first and nothing is played
            // on this call.
            if (file == null) {
                viewModel.downloadVideo(path)
            } else {
                // pendingText holds the absolute path of the video last started here. If the same
                // file is requested and no other video has played meanwhile, the paused player
                // resumes instead of restarting.
                if (pendingText == file.absolutePath && !AccountManager.isPlayOtherVideo) {
                    GSYVideoType.setShowType(4)
                    binding.videoView.onVideoResume()
                    loadBitmapFromFile(file)
                } else {
                    // Clear the flag before playing, so the next call for this same file takes the
                    // resume branch.
                    AccountManager.isPlayOtherVideo = false
                    pendingText = file.absolutePath
                    playVideo(file)
                }
            }
        } else {
            binding.videoView.visibility = View.GONE
            binding.ivBackground.visibility = View.VISIBLE
            backgroundPath = path
            binding.ivBackground.load(data = backgroundPath, target = ImageLoadCallback(binding.ivBackground), listener = object : ImageRequest.Listener {
                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    val drawable = result.drawable
                    // Only bitmap-backed results are passed on. Any other drawable type leaves the
                    // loaded image shown but skips both bitmap steps.
                    val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return
                    applyBitmapTo(bitmap)
                    applyBitmap(bitmap)

                }

            })

        }
    }

    private fun onBillSaveResult(result: Result2<BillSaveResult>) {
        val bill = result.data
        // Both tips need the saved bill, so a failed or empty result shows neither.
        if (result.isSuccess && bill != null) {
            showMonthFundingTip(bill)
            showFundingOverspendTip(bill)
        }
    }

    private fun onBillParsed(result: Result2<BillRecord>) {
        val record = result.data
        if (result.isSuccess && record != null) {
            record.setStatus(3)
            // With no riche selected the bill is saved with id 0.
            viewModel.saveBill(book, riche?.id ?: 0L, record, sessionId, sourceType, isFundingMode())
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onPresetChanged(character: PresetsCharacter?) {
        character ?: return
        // Read the previous selection before it is overwritten below. Every comparison in this
        // method is old role against new character.
        val selectPreinstallRole = AccountManager.selectPreinstallRole
        // These two settings belong to the user, not the preset, so they carry over from the
        // previous selection.
        character.usePreinstallChatBg = selectPreinstallRole.usePreinstallChatBgValue
        character.bubbleExtend = selectPreinstallRole.bubbleExtend
        AccountManager.selectPreinstallRole = character
        if (selectPreinstallRole.avatar != character.avatar) {
            binding.ivHead.load(
                character.avatar,
                placeholder = R.mipmap.ic_launcher,
                target = ImageLoadCallback(binding.ivHead)
            )
            chatAdapter.setAiAvatarUrl(character.avatar)
        }
        if (selectPreinstallRole.name != character.name) {
            binding.tvName.text = character.name

        }
        val isSameBg = selectPreinstallRole.chatBackGroupImage == character.chatBackGroupImage
        val voiceEnable = !character.voiceType.isNullOrEmpty()
        // Reload only when the background, chat mode or voice availability changed
        if (!isSameBg
            || selectPreinstallRole.chatMode != character.chatMode || AccountManager.isShowRoleVoice != voiceEnable
        ) {
            // Store the new voice flag before reloading, so reloadData sees the current value.
            AccountManager.isShowRoleVoice = voiceEnable
            // Posted so the reload runs after the current message, once the header updates above
            // are applied.
            binding.chatContainer.post {
                reloadData()
            }
        }
        // Bubble images only affect how rows are drawn, so the adapter is refreshed in place
        // without reloading data.
        if (selectPreinstallRole.roleBubbleImage != character.roleBubbleImage
            || selectPreinstallRole.userBubbleImage != character.userBubbleImage
        ) {
            chatAdapter.setPresetCharacter(character)
            chatAdapter.refreshChat()
        }

    }

    private fun updateAutoBillLabel(enabled: Boolean) {
        // This result can arrive after the view is gone, and touching binding then would fail.
        if (!isAdded || isViewDestroyed) return
        autoBillEnabled = enabled
        binding.tvBillMode.setText(if (enabled) R.string.auto else R.string.ai_chat_old_bill)


    }

}
