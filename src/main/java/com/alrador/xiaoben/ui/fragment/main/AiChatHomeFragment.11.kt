package com.alrador.xiaoben.ui.fragment.main

import ai.model.AiResult
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ChatHomeAdapter
import com.alrador.xiaoben.base.launchPermissionRequest
import com.alrador.xiaoben.databinding.FragmentAiChatHomeBinding
import com.alrador.xiaoben.databinding.LayoutChatHomeInputBinding
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.ChatMsgType
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.entity.user.DiscountConfig
import com.alrador.xiaoben.utils.AudioOutputHelper
import com.alrador.xiaoben.utils.NetWorkUtil
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.TimeUtil
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.fragment.aichat.ChatHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.bill.event.BillUpdateToChat
import event.EventCompat
import app.bill.event.LongHolder
import event.RefreshSparkleEvent
import imageloader.load
import kotlin.Lazy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import player.VoicePlayer

@AndroidEntryPoint
class AiChatHomeFragment : AiChatHomeFragmentBase<FragmentAiChatHomeBinding>(), VoicePlayer.PlaybackListener {

    private var imagesSubmitted: Boolean = false

    private val viewModel: Lazy<ChatHomeViewModel> = viewModels()

    private lateinit var chatAdapter: ChatHomeAdapter

    private var pageIndex2: Int = 0
    private var firstGetOrUpdateBillInfo = true

    private var sourceType = 0
    private var playMode = 0

    private val immersive = false
    private var awaitingSpark = false

    private var inputBinding: LayoutChatHomeInputBinding? = null

    private var chatStyle = 0

    private var lastClickTime: Long = 0

    private var pendingText: String? = null

    private var isSending = false
    private var hasLoaded = false
    private var sessionId: Long = 0L
    private var backgroundPath: String? = null

    private var animating = false

    /** Select book */
    private lateinit var  book: Book

    private var riche: Riche? = null

    /** Images waiting to be sent once the page is resumed */
    private var imageUrls: MutableList<String> = mutableListOf()

    private var filePaths: MutableList<String> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    private lateinit var chatSettingLauncher: ActivityResultLauncher<Intent>

    private lateinit var bookResultLauncher: ActivityResultLauncher<Intent>

    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    private lateinit var audioLauncher: ActivityResultLauncher<Intent>

    private lateinit var permissionLauncher: ActivityResultLauncher<Intent>

    private lateinit var notificationPermissionLauncher: ActivityResultLauncher<Intent>

    companion object {
        // Packs the source type and the funding flag into the arguments under the keys
        // "SOURCE_TYPE" and "is_funding"; isFunding defaults to true.
        fun newInstance(sourceType: Int, isFunding: Boolean = true): AiChatHomeFragment {
            return AiChatHomeFragment().apply {
                arguments = Bundle().apply {
                    putInt("SOURCE_TYPE", sourceType)
                    putBoolean("is_funding", isFunding)
                }
            }
        }
    }

    override fun onSoundPlayStart(key: String) {
        trackEvent(
            "Play_Sound", mapOf<String, Any>(
                "action" to "播放成功",
                "Sound" to mapOf<String, Any>("Way" to AudioOutputHelper.getOutputDeviceName(requireContext()))
            )
        )

        val data = chatAdapter.data
        // A row matches when it is a SOUND message whose recorded path equals the key, or when its
        // TTS audio path equals the key, whatever its type.
        val index = data.indexOfFirst { item ->
            item is ChatData &&
                    ((item.msgType == ChatMsgType.SOUND.type && item.soundInfo?.path == key) ||
                            (item.ttsInfo?.audioPath == key))
        }
        if (index >= 0) {
            val cd = data[index] as ChatData
            // voiceType 1 keeps its state on ttsInfo and any other value on soundInfo, so the flag
            // must go to the object the row actually shows.
            if (cd.voiceType == 1) {
                cd.ttsInfo?.playState = 1
            } else {
                cd.soundInfo?.playState = 1
            }
            chatAdapter.updateItem(index, "playing")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteChatBill(message: LongHolder) {
        val id = message.value
        if (id != 0L) {
            val data = chatAdapter.data
            // A null billId is read as 0, which can never match here because an id of 0 skips this
            // search.
            val index = data.indexOfFirst {
                (it is ChatData) && (((it.chatBill?.billId ?: 0L) == id) || (it.chatBill?.id == id))
            }
            if (index >= 0) {
                chatAdapter.removeItem(index)
                return
            }
        }
        // No matching bill found: drop the currently selected item instead
        if (pageIndex2 != -1) {
            chatAdapter.removeItem(pageIndex2)
        }
    }

    override fun onSoundPlayStop(key: String) {
        val data = chatAdapter.data
        val index = data.indexOfFirst { item ->
            item is ChatData &&
                    ((item.msgType == ChatMsgType.SOUND.type && item.soundInfo?.path == key) ||
                            (item.ttsInfo?.audioPath == key))
        }
        if (index >= 0) {
            val cd = data[index] as ChatData
            if (cd.voiceType == 1) {
                cd.ttsInfo?.playState = 0
            } else {
                cd.soundInfo?.playState = 0
            }
            chatAdapter.updateItem(index, "stop")
        }
    }

    fun getPlayMode(): Int {
        return playMode
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerAiResult(result: AiResult) {
        val code = result.code
        // Code 2001 is passed on as a Result2 holding only the reply text, and the page is loaded
        // with no data.
        if (code == 2001) {
            val copy = Result2(
                code = code,
                msg = result.msg,
                data = result.data.text
            )
            handleEvent(copy)
            onChatPageLoaded(null)
        } else {
            // Only code 201 leaves the fragment waiting for a spark; any other code clears that
            // state.
            awaitingSpark = (code == 201)
            onChatPageLoaded(result.data)
            updateInputVisible(fromSpark = false)
        }
    }

    /**
     * Builds a copy of the unlock background in which every visible pixel becomes white. The copy
     * is made mutable because setPixel fails on an immutable bitmap.
     */
    fun makeTranslucentBackground(showImage: Boolean): BitmapDrawable {
        // 1. 原图读取并拷贝成可编辑的 Bitmap
        val src = (ContextCompat.getDrawable(requireContext(), R.mipmap.ic_chat_unlock_whisper_bg) as BitmapDrawable)
            .bitmap
            .copy(Bitmap.Config.ARGB_8888, true)
        val whiteColor = ContextCompat.getColor(requireContext(), R.color.white)
        // 0x7F gives about half opacity when the image is to show through.
        val alpha = if (showImage) 0x7F else 0xFF   // 127 或 255

        // 2. 遍历所有像素，对非透明像素做着色
        for (x in 0 until src.width) {
            for (y in 0 until src.height) {
                // Fully transparent pixels are left alone, so the outline of the shape survives
                // while its colours are replaced. This reads and writes one pixel at a time, so a
                // 100x100 image costs 10,000 of each.
                if (Color.alpha(src.getPixel(x, y)) > 0) {
                    src.setPixel(
                        x, y,
                        Color.argb(
                            alpha,
                            Color.red(whiteColor),
                            Color.green(whiteColor),
                            Color.blue(whiteColor)
                        )
                    )
                }
            }
        }
        return BitmapDrawable(resources, src)
    }

    fun getChatViewModel(): ChatHomeViewModel {
        return viewModel.value
    }

    override fun onDestroyView() {
        // Unregistering first stops event handlers from touching a binding that is about to be
        // released.
        EventBus.getDefault().unregister(this)
        chatSettingLauncher.unregister()
        bookResultLauncher.unregister()
        audioLauncher.unregister()
        permissionLauncher.unregister()
        notificationPermissionLauncher.unregister()
        activityLauncher.unregister()

        getGuideHelper().release()
        binding.videoView.release() // 释放视频资源
        GSYVideoType.setShowType(0) // 重置视频类型设置
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        (getGuideHelper().isPlaying()).yes {
            getGuideHelper().pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (immersive) inputBinding?.etInputMsg?.clearFocus() else binding.etInputMsg.clearFocus()

        // The book, the play mode and the role are read again on each resume, so changes saved
        // while away show up here.
        book = SpUtil.getDefaultBook()
        getChatViewModel().setBookId(book.id)
        playMode = resolveCharacterId()
        getChatViewModel().setPlayMode(playMode)
        refreshRole()

        // getOrNull lets a stale index past the end of the list fall through without a crash.
        if (pageIndex2 >= 0) {
            (chatAdapter.data.getOrNull(pageIndex2) as? ChatData)?.let {
                getChatViewModel().updateChatData(it)
            }
        }
        binding.tvBook.text = book.name

        if (imageUrls.isNotEmpty()) {
            // The flag is set even when offline. The URLs are then kept, so they are sent on a
            // later resume.
            imagesSubmitted = true
            val user = SpUtil.getUser()
            val credits = calcFreeCount(user, 7)
            if (NetWorkUtil.isNetworkAvailable(requireContext())) {
                // toMutableList hands over a separate list, so the clear() below does not empty
                // what the view model received.
                getChatViewModel().sendImages(user, imageUrls.toMutableList(), credits, getFreeCountText(credits),sessionId)
                imageUrls.clear()
            } else showToast(R.string.string_cheke_networke)
        }

        // filePaths is not cleared here, so the same paths are synced again on every resume.
        if (filePaths.isNotEmpty()) getChatViewModel().syncBills(filePaths)

        val visible = binding.videoView.isVisible
        if (visible) binding.videoView.postDelayed({
            // The delayed task can run after the view is gone, so it checks first.
            if (!isViewDestroyed()) refreshView(this)
        }, 50)
        else bindInputBinding()

        checkVipStatus()

        if (isAdded && !isViewDestroyed()) {
            binding.root.postDelayed({ trackSource(this) }, 30)
        }
    }

    override fun onStop() {
        super.onStop()

        (binding.videoView.isVisible).yes {
            (immersive).yes {
                binding.videoView.postDelayed({
                    if (isViewDestroyed()) return@postDelayed
                    if (!isBackgroundVideoShown(this)) binding.videoView.onVideoPause()
                    else setKeyboardShown(this, isKeyboardVisible = false)
                }, 300)
            } ?: run {
                // When not immersive, the video is paused as soon as the fragment stops.
                binding.videoView.onVideoPause()
            }
        }
    }

    fun requestNotificationPermission() {
        if (!isAdded) return
        // The flag is saved before asking, so the prompt appears at most once. Below API 33 no
        // runtime prompt is needed and the guide is shown directly.
        if (!SpUtil.isNotification && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            SpUtil.setNotification(true)
            launchPermissionRequest(
                notificationPermissionLauncher,
                requireContext(),
                getString(R.string.notifications_permission_desc),
                "android.permission.POST_NOTIFICATIONS"
            )
        } else showGuideIfReady()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBook(message: EventCompat) {
        book = SpUtil.getDefaultBook()
        getChatViewModel().setBookId(book.id)
        binding.tvBook.text = book.name
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshSparkle(message: RefreshSparkleEvent) {
        // The list is emptied before the reload so that old messages do not mix with the new set.
        chatAdapter.clearItems()
        sourceType = 1
        chatStyle = 0
        getChatViewModel().loadMessages(sourceType, chatStyle, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDiscountConfig(message: DiscountConfig) {
        if (isViewDestroyed()) return

        if (isAdded) binding.root.postDelayed({ trackVipFloatExposure(this) }, 30)
        val imgUrl = DiscountConfig.getInstance().getConfigValue("PlaceImgUrl")
        // A null or empty image URL hides the float and stops here.
        val hasResource = imgUrl?.isNotEmpty() == true

        binding.rlVipFloat.isVisible = hasResource
        if (!hasResource) return
        val endTimeMs = message.effectiveEndTime
        val now = TimeUtil.currentTime()

        // An end time at or before now means the offer is over.
        if (endTimeMs <= now) {
            // 活动已结束，显示原图无倒计时
            binding.tvTime.isVisible = false
            binding.ivVipFloat.setImageResource(R.mipmap.ic_chat_vip_float_default)
        } else {
            // 活动进行中，显示配置上传的图片
            binding.ivVipFloat.load(imgUrl)

            binding.tvTime.isVisible = message.isShowTime
            if (message.isShowTime) {
                binding.tvTime.setOnFinishListener {
                    // The countdown can finish after the view is destroyed.
                    if (isViewDestroyed()) return@setOnFinishListener
                    binding.rlVipFloat.isVisible = false
                }.startCountDown(endTimeMs)
            }
        }
        scheduleHide()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBillSuccessful(message: BillUpdateToChat) {
        // Inserting at 0 keeps the newest bill first.
        filePaths.add(0, message.billIdValue)
    }

}
