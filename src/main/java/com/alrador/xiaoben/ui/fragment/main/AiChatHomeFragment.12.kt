package com.alrador.xiaoben.ui.fragment.main

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.speech.speechengine.SpeechEngineGenerator
import com.evretec.library.imagepreview.GPreviewBuilder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ChatHomeAdapter
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.databinding.FragmentAiChatHomeBinding
import com.alrador.xiaoben.databinding.LayoutChatHomeInputBinding
import com.alrador.xiaoben.entity.aichat.AsrApiTokenResp
import com.alrador.xiaoben.entity.aichat.Chat
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.ChatLevels
import com.alrador.xiaoben.entity.aichat.EmoticonInfo
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.ImgViewInfo
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.activity.aichat.RoleEvaluateActivity
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.alrador.xiaoben.ui.activity.bill.MultiBillActivity
import com.alrador.xiaoben.ui.activity.user.AboutUsActivity
import com.alrador.xiaoben.ui.activity.user.UserInfoActivity
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.ui.dialog.aichat.ChatBillAnalyzeDialog
import com.alrador.xiaoben.ui.dialog.aichat.ChatHomeWhisperDialog
import com.alrador.xiaoben.ui.dialog.sparkle.FireworkDetailDialog
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.KeyboardUtils
import com.alrador.xiaoben.utils.NetWorkUtil
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.copyToClipboard
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.ui.dialog.EmotionMenuDialog
import com.alrador.xiaoben.viewmodel.fragment.aichat.ChatHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import player.VoicePlayer
import java.io.File

@AndroidEntryPoint
class AiChatHomeFragment : AiChatHomeFragmentBase<FragmentAiChatHomeBinding>(), VoicePlayer.PlaybackListener {

    val chatViewModel: ChatHomeViewModel by viewModels()
    private val chatHelper: VoicePlayer by lazy { VoicePlayer(this) }
    private val chatAdapter = ChatHomeAdapter()
    private var role: Role = Role()
    private var book: Book = Book()
    private var sourceType = 0
    private var chatStyle = 0
    private var inputType = 0
    private var pageIndex = 1
    private var scrollOffset = 0
    private var isFunding = true
    private val immersive = false
    private var pendingRefresh = false
    private var inputBinding: LayoutChatHomeInputBinding? = null
    private var selectedEmoticon: EmoticonInfo? = null
    private var chatData: ChatData? = null
    private val placeholderChatData = ChatData()
    private var riche: Riche? = null
    private var imageUrls: MutableList<String> = mutableListOf()
    private var asrApiToken = AsrApiTokenResp()
    /**
     * This runs as a property initializer, so the launcher is registered while the fragment is
     * being constructed. Activity result launchers must be registered before the fragment reaches
     * the created state.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onLauncherResult(it) }
    private var lastLoadTime = 0L
    private var lastClickTime = 0L
    private var recordStartTime = 0L
    private var selectedHintLabel: String? = null
    private var pendingInputText: String? = null

    private var isPreviewing = false
    private var isSettling = false
    private var isInputDimmed = false
    private var isCompact = false
    private var isLoadingMore = false
    private var noMoreData = false
    private var isInitialized = false
    private var awaitingSpark = false
    private var hasBudget = false
    private var hasPrint = false
    private var skipEmptyOnce = false
    private var keyboardVisible = false
    private var isSending = false
    private var awaitingBook = false
    private var isFundingTip = false
    private var isFirstLoad = false

    companion object {
        /**
         * The keys and defaults here must match the ones initView reads, or the arguments fall
         * back to source type 0 and funding on.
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

    @SuppressLint("WrongConstant")
    override fun initView(savedInstanceState: Bundle?) {
        // If the fragment is not attached to an activity, the whole setup is skipped, including
        // EventBus registration and the list adapter.
        val activity = activity ?: return
        arguments?.let {
            sourceType = it.getInt("SOURCE_TYPE", 0)
            isFunding = it.getBoolean("is_funding", true)
        }
        chatViewModel.setChatStyle(chatStyle)
        // EventBus throws if the same subscriber is registered twice, so this must run only once
        // per registration.
        EventBus.getDefault().register(this)
        // The speech engine environment is prepared here, before any recognition request can use
        // it.
        SpeechEngineGenerator.PrepareEnvironment(requireContext(), XiaoBenApplication.getInstance())

        setupInput()

        val redDot = if (immersive) inputBinding?.vRedDot else binding.vRedDot
        // The red dot stays visible until the guide video has been recorded as seen.
        redDot?.visibility = if (!SpUtil.isChatGuideVideo()) View.VISIBLE else View.GONE

        // Notification permission is only requested when the fragment is hosted outside
        // MainActivity.
        if (activity !is MainActivity) {
            requestNotificationPermission()
        }

        scheduleRefresh(pendingRefresh)

        binding.ivSparkle.setOnClickListener(ViewUtils.createDebouncedClickListener { onFireworkClick(it) })
        binding.tvSparkleLevel.setOnClickListener(ViewUtils.createDebouncedClickListener { onFireworkDetailClick(it) })

        chatAdapter.setAiAvatarUrlSilently(this.role.displayAvatar)
        chatAdapter.setListener(object : ChatHomeAdapter.ChatHomeListener {

            override fun onAudioClick(data: ChatData, position: Int) {
                trackSource("播放语音")
                chatData = data
                val info = data.ttsInfo
                // Status 2 and status 1 are handled here without a network request. Any other
                // status, or a missing ttsInfo, falls through to requesting TTS. Status 2 does
                // nothing at all.
                if (info != null && info.status != 2) {
                    if (info.status == 1) {
                        val filePath = info.filePath
                        val path: String
                        // A different file stops whatever is playing before the new one starts. If
                        // the new file is missing on disk, nothing plays after the stop.
                        if (filePath != chatHelper.currentPath()) {
                            if (chatHelper.isPlaying() ){
                                chatHelper.stop()
                            }
                            if (filePath.isNotEmpty() && File(filePath).exists()) {
                                path = filePath
                                chatHelper.play(path)
                            }

                        } else  {
                            // Tapping the message that is already loaded toggles it: playing stops
                            // it, stopped replays it.
                            if (chatHelper.isPlaying() ){
                                chatHelper.stop()
                            }else  if (filePath.isNotEmpty() && File(filePath).exists()) {
                                path = filePath
                                chatHelper.play(path)
                            }
                        }
                    }
                } else {
                    val mContext = requireContext()
                    if (NetWorkUtil.isNetworkAvailable(mContext)) {
                        // scrollOffset is set before the request so the TTS result handler can
                        // read it.
                        scrollOffset = 2
                        DialogManager.showForFragment(this@AiChatHomeFragment)
                        chatViewModel.requestTts(sourceType)
                    } else {
                        showToast(R.string.string_cheke_networke)
                    }
                }
            }

            override fun onFeedbackClick(data: ChatData, position: Int) {
                trackSource("角色评价")
                // A presetCharacterId of 0 means the role has no preset character, so there is
                // nothing to evaluate.
                if (role.presetCharacterId == 0L) {
                    showToast(R.string.string_current_not_recommend_role)
                    return
                }
                RoleEvaluateActivity.start(context, 1)
            }

            override fun onEmotionLike(data: ChatData, emotion: EmoticonInfo, position: Int) {
                trackSource("表情包_赞")
                chatViewModel.markEmoticonRated(data)
                trackEvent(
                    "Emoticons",
                    hashMapOf("action" to "赞", "emoticons" to hashMapOf("url" to emotion.url))
                )
            }

            override fun onBillDelete(data: ChatData, position: Int) {
                trackSource("账单卡片_删除")
                DeleteConfirmDialog()
                    .setTitle(getString(R.string.delete_bill))
                    .setMessage(HtmlStrings.getHtmlString(this@AiChatHomeFragment, R.string.delete_bill_hint))
                    .setConfirmText(getString(R.string.string_cate_delete))
                    .setCountdownEnabled(false)
                    .setEqualWeight(true)
                    .setConfirmStyle(R.drawable.shape_circle_ff788b, R.color.white)
                    .setCancelStyle(R.drawable.shape_circle_ed, R.color.color_14)
                    .setConfirmListener { chatViewModel.deleteBill(data, position) }
                    .showDialog(childFragmentManager)
            }

            override fun onTextAction(data: ChatData, text: String, position: Int) {
                context?.let { copyToClipboard(it, text) }
                trackSource("消息_复制")
            }

            override fun onReferenceImageClick(data: ChatData, reference: Chat, view: View, position: Int) {
                val list = ArrayList<ImgViewInfo>()
                val location = IntArray(2)
                // getLocationInWindow gives the top-left corner in window coordinates. The right
                // and bottom edges add the view's own width and height. For example, a view with
                // left=16 and right=216 at window x=40 gives a rect from 40 to 240.
                view.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val right = view.right + left - view.left
                val bottom = view.bottom - view.top + top
                val rect = Rect(left, top, right, bottom)
                val info = ImgViewInfo()
                info.bounds = rect
                info.url = reference.imageUrl
                list.add(info)
                GPreviewBuilder.c(this@AiChatHomeFragment).K(list).J(0).M(true).R(false).Q(true).g(false)
                    .S(GPreviewBuilder.IndicatorType.Dot).U()
            }

            override fun onBillEdit(data: ChatData, position: Int) {

                setLastIndex(position)
                trackSource("账单卡片_编辑")
                // Image and bill selections left over from an earlier action are cleared before
                // the editor opens.
                imageUrls.clear()
                selectedBillIds.clear()
                BillEditActivity.launch(requireContext(), 2, data.billValue?.toBill())
            }

            override fun onBillClick(data: ChatData, position: Int) {
                val singleBills = data.billIds
                // An empty id list returns before any tracking or navigation happens.
                if (singleBills.isEmpty()) return
                trackSource("多账单卡片")
                setLastIndex(position)
                MultiBillActivity.start(requireContext(), singleBills as ArrayList<String>)
            }

            override fun onEmotionUnlike(data: ChatData, emotion: EmoticonInfo, position: Int) {
                trackSource("表情包_踩")
                chatViewModel.markEmoticonRated(data)
                trackEvent(
                    "Emoticons",
                    hashMapOf("action" to "踩", "emoticons" to hashMapOf("url" to emotion.url))
                )
            }

            override fun onStopPlayback() {
                if (immersive) {
                    val ib = inputBinding ?: return
                    KeyboardUtils.hideSoftInput(ib.etInputMsg)
                } else {
                    KeyboardUtils.hideSoftInput(binding.etInputMsg)
                }
            }

            override fun onGuideOption(data: ChatData, option: String, position: Int, guidePosition: Int) {
                setInputText(option)
                trackSource("引导文案$guidePosition")
            }

            override fun onAiAvatarClick(data: ChatData, position: Int) {
                trackSource("AI头像")
                openRoleDetail(2)
            }

            override fun onCardClick(data: ChatData, position: Int) {
                trackSource("每日数据卡片")
                // Outside MainActivity there is no tab to switch to, so this click only records
                // the tracking event.
                if (activity is MainActivity) {
                    activity.switchTab(3, needRefresh = false)
                }
            }

            override fun onVipGiftClick(data: ChatData, position: Int) {
                trackSource("聊天礼包卡片")
                // Only an unread gift (status 0) is marked read. The item is updated locally and
                // redrawn before the server call, so the badge clears right away. The VIP page
                // opens in every case.
                if (data.giftStatus == 0) {
                    data.giftStatus = 1
                    chatAdapter.refreshItem(position)
                    chatViewModel.markGiftsRead(arrayListOf(data.id))
                }
                VipActivity.start(requireContext(), 121)
            }

            override fun onAnalysisClick(data: ChatData, position: Int) {
                trackSource("查看结果")
                val content = data.content ?: ""
                ChatBillAnalyzeDialog.show(type = 1, analysis = content, fm = childFragmentManager)
            }

            override fun onBubbleClick(data: ChatData, position: Int) {
                trackSource("悄悄话卡片")
                ChatHomeWhisperDialog.newInstance(book)
                    .setPrompt(role.name)
                    .setWhisperText(data.content)
                    .setChatData(data)
                    .setCallback(WhisperCallback(data, this@AiChatHomeFragment, position))
                    .showDialog(childFragmentManager)
            }

            override fun onSoundPlay(data: ChatData, path: String, index: Int) {
                val soundPath = data.soundInfoValue?.filePath
                // The comparison uses the message's own sound path, but playback uses the path
                // argument. The toggle only works when the two are the same.
                if (soundPath != chatHelper.currentPath()) {
                    if (chatHelper.isPlaying() ){
                        chatHelper.stop()
                    }
                    chatHelper.play(path)
                } else  {
                    if (chatHelper.isPlaying() ){
                        chatHelper.stop()
                    }else {
                        chatHelper.play(path)
                    }
                }
            }

            override fun getRole(): Role {
                return role
            }

            override fun onToggle(position: Int, isManualExpand: Boolean) {
                if (isManualExpand) binding.rlvChat.scrollToPosition(position)
            }

            override fun onEmotionLongPress(data: ChatData, emotion: EmoticonInfo, position: Int) {
                EmotionMenuDialog()
                    .setAuthor(emotion.author)
                    .setPicId("${emotion.picId}")
                    .setReportListener { AboutUsActivity.start(requireContext()) }
                    .setDownloadListener {
                        selectedEmoticon = emotion
                        onEmoticonDownload()
                    }
                    .setDeleteListener { chatViewModel.deleteMessage(data, position) }
                    .showDialog(childFragmentManager)
            }

            override fun onMyAvatarClick(data: ChatData, position: Int) {
                trackSource("用户头像")
                activityResultLauncher.launch(Intent(requireContext(), UserInfoActivity::class.java))
            }

            override fun onEmotionImageClick(data: ChatData, view: View, position: Int) {
                // Ignore taps while a preview is already being opened
                if (isPreviewing) return
                isPreviewing = true
                trackSource("图片")

                val items = chatAdapter.data
                val rlv = binding.rlvChat

                chatViewModel.previewImages(items, position, rlv)
            }

            override fun onActivityClick(data: ChatData, position: Int) {
                trackSource("送奶茶卡片")
                val resp = data.milkTeaGiftValue
                val shareKey = resp?.shareKey
                setLastIndex(position)
                // setLastIndex runs even without a shareKey. The loading dialog and the claim run
                // only when a key is present.
                if (shareKey != null) {
                    DialogManager.showForFragment(this@AiChatHomeFragment)
                    chatViewModel.claimMilkTeaGift(shareKey)
                }
            }

            override fun onSpecialClick(data: ChatData, position: Int) {
                trackSource("消息_删除")
                chatViewModel.deleteMessage(data, position)
                // Playback is stopped only when the deleted message's sound is the one currently
                // loaded.
                if (chatHelper.isPlaying() ){
                    if(data.soundInfoValue?.filePath == chatHelper.currentPath()){
                        chatHelper.stop()
                    }
                }

            }

            override fun onSparkClick() {
                trackSource("火花详情")
                FireworkDetailDialog.newInstance(1).showDialog(childFragmentManager)
            }
        })

        // With reverseLayout, position 0 is drawn at the bottom. The newest message sits at the
        // bottom and the highest positions are at the top. stackFromEnd keeps a short list
        // anchored to the bottom.
        val linearLayoutManager = LinearLayoutManager(requireContext()).apply {
            reverseLayout = true
            stackFromEnd = true
        }
        binding.rlvChat.apply {
            layoutManager = linearLayoutManager
            adapter = chatAdapter
            // With no item animator, inserts, removals and single-item refreshes redraw without
            // animation.
            itemAnimator = null
            setupItemDecoration()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The input dimming logic applies only to input type 1.
                    if (inputType != 1) return
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // A fling that ends at the newest message dims the input only once it
                            // comes to rest, not while it is still moving.
                            if (isSettling) {
                                isSettling = false
                                val firstCompletelyVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                                // A value of 0 means the newest message is fully visible. A value
                                // of -1 means no item is fully visible. Both count as being at the
                                // bottom.
                                if (firstCompletelyVisible <= 0 && !isInputDimmed) {
                                    isInputDimmed = true
                                    animateAlpha(0.6f)
                                }
                            }
                        }
                        // Touching the list during a fling cancels the pending dim that would
                        // otherwise run at idle.
                        RecyclerView.SCROLL_STATE_DRAGGING -> isSettling = false
                        RecyclerView.SCROLL_STATE_SETTLING -> isSettling = true
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // RecyclerView also calls onScrolled with dy 0 after a layout pass. Returning
                    // here keeps layout changes from dimming the input or triggering a history
                    // load.
                    if (dy == 0) return

                    val firstCompletelyVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    if (inputType == 1 && !isCompact) {
                        // While the list is settling, dimming is left to the idle state handler,
                        // so the input does not dim partway through a fling.
                        if (firstCompletelyVisible <= 0 && !isInputDimmed && !isSettling) {
                            isInputDimmed = true
                            animateAlpha(0.6f)
                        } else if (firstCompletelyVisible > 0 && isInputDimmed) {
                            // 滑走时复原 input
                            isInputDimmed = false
                            animateAlpha(1.0f)
                        }
                    }

                    // Load older messages once the end of the list is reached
                    if (!isLoadingMore && linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.itemCount - 1 && !noMoreData) {
                        // The flag is set before the request, so the stream of scroll events that
                        // follows cannot queue more page loads. The page index is advanced before
                        // the call, so the request asks for the next page.
                        isLoadingMore = true
                        ++pageIndex
                        chatViewModel.loadHistory(pageIndex, lastLoadTime)
                    }
                }
            })
        }

        // === 点击事件 ===
        binding.ivBack.setOnClickListener { onBackClick(activity, it) }
        binding.tvOldBill.setOnClickListener(ViewUtils.createDebouncedClickListener { onBillClick(it) })
        binding.ivSetting.setOnClickListener(ViewUtils.createDebouncedClickListener { onSettingsClick(it) })
        binding.tvBook.setOnClickListener(ViewUtils.createDebouncedClickListener { onBookClick(it) })
        binding.tvAssets.setOnClickListener(ViewUtils.createDebouncedClickListener { onRicheClick(it) })

        binding.tvPrintReceipt.setOnClickListener(ViewUtils.createDebouncedClickListener { onReceiptClick(it) })
        binding.tvFunding.setOnClickListener(ViewUtils.createDebouncedClickListener { onBudgetClick(it) })
        binding. rlRecommentImmersion.setOnClickListener(ViewUtils.createDebouncedClickListener { onTopCardClick(it) })
        binding.ivCloseRecommentImmersion.setOnClickListener(ViewUtils.createDebouncedClickListener { onHideCardClick(it) })

        // ViewCompat keeps only one insets listener per view, so this replaces any listener
        // already set on the decor view.
        ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView) { v, insets ->
            onApplyInsets(v, insets)
        }

        binding.mtFloat.setOnClickListener(ViewUtils.createDebouncedClickListener { onMilkTeaClick(it) })

        binding.ivVipFloatClose.setOnClickListener(
            ViewUtils.createDebouncedClickListener { hideVipFloat(it) })

        binding.ivVipFloat.setOnClickListener {
            onVipFloatClick(it)
        }

        binding.vTitleBg.setOnClickListener(ViewUtils.createDebouncedClickListener { onAvatarClick(it) })
        binding.tvRoleName.text = role.name
        val assetsId = SpUtil.getAssetsIdChat()
        // Assets are loaded only when a positive id has been stored.
        if (assetsId > 0) chatViewModel.loadAssets(assetsId)

        updateFloatPadding()

        refreshBinding()

        // The text field is shown only when the last chat type stored was 1.
        val hasChat = if(SpUtil.getLastChatType() ==1 ) true else false
        if (immersive) {
            inputBinding?.etInputMsg?.visibility = if (hasChat) View.VISIBLE else View.GONE
        } else {
            binding.etInputMsg.visibility = if (hasChat) View.VISIBLE else View.GONE
        }

        toggleInputMode()

        updateBottomHeight()
        updateChatTipViews()

        // Load the chat levels when none are cached yet
        val levels: Collection<ChatLevels>? = SpUtil.getChatLevelIcon().value
        // Levels are fetched only when the cache is null or empty. Otherwise the cached icons are
        // used.
        if (levels.isNullOrEmpty()) {
            chatViewModel.loadChatLevels()
        }
        // This receives whatever role the field holds at this point in setup.
        chatViewModel.initRole(role)
    }

}
