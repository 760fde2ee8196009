package com.alrador.xiaoben.ui.fragment.main

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import bill.BillRecord
import com.evretec.library.imagepreview.GPreviewBuilder
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ChatHomeAdapter
import com.alrador.xiaoben.databinding.FragmentAiChatHomeBinding
import com.alrador.xiaoben.databinding.LayoutChatHomeInputBinding
import com.alrador.xiaoben.entity.aichat.AsrApiTokenResp
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.ChatMsgType
import com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.ImagePreviewData
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.ui.activity.bill.ReceiptPurchaseActivity
import com.alrador.xiaoben.ui.activity.funding.FundingManageActivity
import com.alrador.xiaoben.utils.AppPreferences
import com.alrador.xiaoben.utils.TimeUtil
import com.alrador.xiaoben.utils.dismissProgressDialog
import com.alrador.xiaoben.utils.dp2px
import com.alrador.xiaoben.utils.getTargetRectInBitmap
import com.alrador.xiaoben.utils.isMp4
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.viewmodel.fragment.aichat.ChatHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.bill.event.NavigationBarEvent
import org.greenrobot.eventbus.EventBus
import voice.VoicePlayer
import java.io.File

/**
 * @description AI 聊天主页 Fragment
 */
@AndroidEntryPoint
class AiChatHomeFragment : AiChatHomeFragmentBase<FragmentAiChatHomeBinding>(), VoicePlayer.PlaybackListener {

    private var hasPendingUpdate = false
    private var chatEmpty = false
    private var inputDraft: String? = null
    private var asrMode = 0
    private var backgroundColor: Int? = null
    private var inputBinding: LayoutChatHomeInputBinding? = null
    private var budgetSet = false
    private var openedReceiptPurchase = false
    private var sourceType = 0
    private var pageIndex = 0
    private var isLoading = false
    private var pendingText: String? = null
    private var isRecording = false
    private var sessionId = 0L
    private var currentChat: ChatData? = null
    private var isFunding = false
    private var riche: Riche? = null
    val chatViewModel: ChatHomeViewModel by viewModels()
    private val chatAdapter = ChatHomeAdapter()
    private var chatStyle = 0
    private var editingPosition = -1

    private lateinit var role: Role
    private lateinit var book: Book
    private lateinit var imageUrls: List<String>
    private lateinit var filePaths: List<String>
    private var playMode = 0
    private var keyboardShown = false
    private var includeInBudget = false
    private val immersive = false
    private var lastClickTime = 0L
    private var asrRunning = false
    private val chatData = ChatData()

    @SuppressLint("NotifyDataSetChanged")
    private val chatSettingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK redraws every row. A cancelled settings screen leaves the list
                // untouched.
                chatAdapter.notifyDataSetChanged()
            }
        }

    private lateinit var asrToken: AsrApiTokenResp

    companion object {
        /**
         * 创建 AiChatHomeFragment，isFunding 默认为 true
         */
        fun newInstance(sourceType: Int, isFunding: Boolean = true) =
            AiChatHomeFragment().apply {
                // These exact key strings, with their mixed casing, must match wherever the
                // arguments are read.
                arguments = Bundle().apply {
                    putInt("SOURCE_TYPE", sourceType)
                    putBoolean("is_funding", isFunding)
                }
            }
    }

    /**
     * @description(处理删除聊天记录结果)
     * @param [result](被删除条目的位置)
     */
    private fun handleDeleteChatResult(result: Result2<Int>) {
        if (!result.isSuccess) {
            showToast(R.string.delete_chat_fail)
            return
        }
        // When there is no position, nothing is removed.
        val position = result.data ?: return
        // The item is read before removeChatItem, because removal shifts the later positions.
        val item = chatAdapter.getItemOrNull(position)
        if (item is ChatData && item.msgType == ChatMsgType.SOUND.type) {
            // 语音消息同时删除本地录音文件及其目录
            val info = item.soundInfo
            if (info != null) {
                val file = File(info.path)
                file.delete()
                // File.delete fails on a non-empty directory, so the folder is removed only once
                // the recording was its last file. Both results are ignored.
                file.parentFile?.delete()
            }
        }
        removeChatItem(position)
        // One remaining item or none counts as an empty chat. The list scrolls back to the top and
        // the top alpha resets to 0.6.
        if (chatAdapter.data.size <= 1) {
            chatEmpty = true
            val manager = binding.rlvChat.layoutManager as LinearLayoutManager
            updateTopAlpha(0.6f, false)
            manager.scrollToPositionWithOffset(0, 0)
        }
    }

    /**
     * @description 根据背景图更新底栏配色
     */
    private fun updateBackground(bitmap: Bitmap? = null) {
        if (immersive) {
            binding.llBottom.setBackgroundColor(Color.TRANSPARENT)
            val isOldInput = inputBinding?.tvVoice?.isVisible ?: false
            if (playMode == 1) {
                if (bitmap == null) return
                // Bitmap.copy returns null when the conversion fails, and then no palette styling
                // is applied. The deferred work gets the mutable ARGB_8888 copy, not the caller's
                // bitmap.
                val inputCopy = bitmap.copy(Bitmap.Config.ARGB_8888, true) ?: return
                // This is posted so that it runs after ivBackground is laid out, because its
                // bounds are needed to map vBottomBg into the bitmap.
                binding.ivBackground.post {
                    applyPaletteCrop(inputCopy, isOldInput)
                }
            } else {
                EventBus.getDefault()
                    .post(NavigationBarEvent(requireActivity().getColor(R.color.color_c5)))
                binding.vBottomBg.visibility = View.GONE
                updateTintFilter(false)
                updateInputIcons(
                    if (isOldInput) R.mipmap.ic_chat_home_keyboard_dark else R.mipmap.ic_chat_home_voice_dark,
                    R.mipmap.ic_chat_home_camera_dark,
                    requireActivity().getColor(R.color.color_4d),
                    requireActivity().getColor(R.color.color_a8)
                )
            }
        }
        updateBottomHeight()
    }

    private fun onReceiptClick() {
        // The flag is set and the video paused before the receipt screen opens.
        openedReceiptPurchase = true
        binding.videoView.onVideoPause()
        trackEvent("打小票")
        ReceiptPurchaseActivity.start(context, 0)
    }

    /**
     * @description(编辑后的聊天条目回写到列表，为空时移除该条目)
     */
    private fun handleChatUpdated(data: ChatData?) {
        if (data != null) {
            chatAdapter.setData(editingPosition, data)
            chatAdapter.refreshItem(editingPosition)
        } else {
            removeChatItem(editingPosition)
        }
        // -1 means no item is being edited. It is reset after every result so a later one cannot
        // write to a stale position.
        editingPosition = -1
    }

    private fun onBudgetClick() {
        if (budgetSet) {
            // When a budget exists, the click toggles inclusion. Otherwise it opens budget setup
            // with type 7.
            includeInBudget = !includeInBudget
            trackEvent(if (includeInBudget) "计入预算" else "不计入预算")
            refreshBudget()
        } else {
            trackEvent("设置预算")
            FundingManageActivity.start(context, 7)
        }
    }

    private fun handleBillResult(result: Result2<BillRecord>) {
        val bill = result.data
        if (result.isSuccess && bill != null) {
            chatViewModel.sendBillMessage(
                book,
                riche?.assetId ?: 0L,
                bill,
                sessionId,
                sourceType,
                shouldCountBudget()
            )
        }
        // The last bill time is saved whether or not the bill succeeded.
        AppPreferences.saveLastBillTime(TimeUtil.currentDate())
    }

    private fun applyPaletteCrop(bitmap: Bitmap, isOldInput: Boolean) {
        // The posted runnable can run after the view is gone, so it exits early in that case.
        if (isViewDestroyed) return
        val targetImageView = binding.ivBackground
        val targetView = binding.vBottomBg
        val targetRect = targetImageView.getTargetRectInBitmap(targetView, bitmap)
        // Bitmap.createBitmap throws for a zero or negative width or height, so an empty target
        // rect skips the cropping entirely.
        if (targetRect.width() > 0 && targetRect.height() > 0) {
            val croppedBitmap = Bitmap.createBitmap(
                bitmap,
                targetRect.left,
                targetRect.top,
                targetRect.width(),
                targetRect.height()
            )

            // The palette is generated asynchronously, so the callback may arrive after the
            // fragment has been detached.
            Palette.from(croppedBitmap).c().generate { palette ->
                applyPaletteTheme(isOldInput, palette)
            }
        }
    }

    private fun onImmersiveTryClick() {
        switchChatMode(1)
        binding.clImmersiveTip.visibility = View.GONE
        trackUiClick("角色聊天_沉浸模式推荐浮窗", "去试试")
    }

    private fun handleStrangerCheckResult(result: Int?) {
    }

    private fun applyPaletteTheme(isOldInput: Boolean, palette: Palette?) {
        // This check is repeated because the async palette callback can outlive the view.
        if (!this.isAdded || isViewDestroyed) return
        // If there is no palette or no colour, light gray is used.
        val dominantColor = palette?.q()?.e() ?: Color.LTGRAY
        backgroundColor = dominantColor
        val gradientDrawable = GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            // The gradient fades from transparent at the top to the sampled colour at the bottom.
            colors = intArrayOf(Color.TRANSPARENT, dominantColor)
            cornerRadius = 0f
        }

        withBinding {
            binding.vBottomBg.isVisible = true
            binding.vBottomBg.background = gradientDrawable
        }

        updateTintFilter(true)
        if (isDarkBackground()) {
            val whiteColor = requireActivity().getColor(R.color.white)
            EventBus.getDefault()
                .post(NavigationBarEvent(whiteColor))
            updateInputIcons(
                if (isOldInput) R.mipmap.ic_chat_home_keyboard_light else R.mipmap.ic_chat_home_voice_light,
                R.mipmap.ic_chat_home_camera_light,
                whiteColor,
                requireActivity().getColor(R.color.color_c)
            )
        } else {
            val blackColor = requireActivity().getColor(R.color.color_4d)
            EventBus.getDefault()
                .post(NavigationBarEvent(blackColor))

            updateInputIcons(
                if (isOldInput) R.mipmap.ic_chat_home_keyboard_dark else R.mipmap.ic_chat_home_voice_dark,
                R.mipmap.ic_chat_home_camera_dark,
                blackColor,
                requireActivity().getColor(R.color.color_a8)
            )
        }
    }

    private fun onImmersiveTipCloseClick() {
        binding.clImmersiveTip.visibility = View.GONE
    }

    /**
     * @description(下载完成后，视频直接播放，其他文件提示下载成功)
     */
    private fun handleDownloadResult(file: File) {
        val absolutePath = file.absolutePath
        // The file type is decided only by the path's ending.
        if (absolutePath.isMp4()) {
            playVideo(file)
        } else {
            showToast(resources.getString(R.string.download_success))
        }
    }

    private fun handleWindowInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
        val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val navigationBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        if (imeBottom > 0) {
            // 键盘高度减去导航栏高度即为底栏上移距离
            slideBottomBars(-(imeBottom - navigationBottom).toFloat() + (if (immersive) dp2px(60f) else 0))
        } else {
            slideBottomBars(0f)
        }
        // The insets are returned unchanged, so they are not consumed and other listeners still
        // receive them.
        return insets
    }

    /**
     * @description(打开图片预览)
     * @param [previewData](预览数据)
     */
    private fun openImagePreview(previewData: ImagePreviewData) {
        GPreviewBuilder.c(this)
            .K(previewData.images)
            .J(previewData.position)
            .R(false)
            .M(true)
            .Q(true)
            .g(false)
            .S(GPreviewBuilder.IndicatorType.Number)
            .U()
        isFunding = false
    }

    private fun updateTextColors(color: Int) {
        inputBinding?.etInput?.setTextColor(color)
        inputBinding?.etInput?.setHintTextColor(color)
        inputBinding?.tvVoice?.setTextColor(color)
        inputBinding?.tvSend?.setTextColor(color)
        binding.tvBookName.setTextColor(color)
        binding.tvBudget.setTextColor(color)
        binding.etRemark.setTextColor(color)
        binding.etRemark.setHintTextColor(color)
        binding.tvTime.setTextColor(color)
        binding.tvCategory.setTextColor(color)
    }

    private fun onMilkTeaClick() {
        trackEvent("送奶茶浮窗")
        val result: Result2<MilkTeaGiftResp>? = chatViewModel.milkTeaGift.value
        val resp = result?.data ?: return
        showMilkTeaGiftDialog(1, resp)
    }

    /**
     * @description(处理 ASR token 获取结果)
     * @param [result](ASR token result)
     */
    private fun handleAsrTokenResult(result: Result2<AsrApiTokenResp>) {
        // The progress dialog is dismissed on every path, including unknown asrMode values.
        dismissProgressDialog()
        if (result.isSuccess && result.data != null) {
            // Mode 1 starts recording and mode 2 binds the token to currentChat. Any other mode
            // ignores the token.
            when (asrMode) {
                1 -> {
                    val token = result.data!!
                    this.asrToken = token
                    // asrMode is reset to 0 so that a repeated result is not applied twice.
                    asrMode = 0
                    startVoiceRecord(token.token)
                }

                2 -> {
                    val token = result.data!!
                    asrMode = 0
                    chatViewModel.bindAsrToken(currentChat, token.token)
                }
            }
        } else if (result.code == 2002) {
            showToast(result.msg)
        } else {
            showToast(R.string.string_cheke_networke)
        }
    }

    private fun addChatItemDecoration() {
        // Immersive mode reserves twice the bottom space, 110 instead of 55.
        val bottomSpace = if (immersive) 110f else 55f
        binding.rlvChat.addItemDecoration(MarginDividerDecoration(requireContext()).setTopBottomEdgesDp(0f, bottomSpace))
    }
}
