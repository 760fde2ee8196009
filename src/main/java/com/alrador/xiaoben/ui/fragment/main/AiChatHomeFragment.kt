/*
 * Runs the AI chat home screen. It applies ChatHomeViewModel's LiveData results to a
 * reverse-laid-out list through ChatHomeAdapter, where index 0 is the newest item and Long items
 * are time labels, and it sends text, voice, images, emoticons and bills back out through the view
 * model. A send turns the waiting state on through updateInputVisible, which shows the placeholder
 * chatData, and replies or failures turn it off. Fields such as playMode, role, book, riche,
 * sessionId and pageIndex2 link the clicks, observers and EventBus subscribers. immersive is fixed
 * at true, so setupInput must inflate the input stub before anything reads inputBinding.
 */
package com.alrador.xiaoben.ui.fragment.main

import callback.Callback2
import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.postDelayed
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ChatHomeAdapter
import com.alrador.xiaoben.base.launchPermissionRequest
import com.alrador.xiaoben.databinding.FragmentAiChatHomeBinding
import com.alrador.xiaoben.databinding.LayoutChatHomeInputBinding
import com.alrador.xiaoben.entity.aichat.AsrApiTokenResp
import com.alrador.xiaoben.entity.aichat.Chat
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.EmoticonInfo
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.ActivityTimeRange
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.ui.activity.autobill.AutoBillSettingActivity
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.alrador.xiaoben.ui.dialog.CourseVideoDialog
import com.alrador.xiaoben.ui.dialog.book.ChooseBookDialog
import callback.BookCallback
import com.alrador.xiaoben.ui.dialog.riches.ChooseRichesDialog
import callback.AssetsCallback
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.DensityUtils2
import com.alrador.xiaoben.utils.KeyboardUtils
import com.alrador.xiaoben.utils.NetWorkUtil
import com.alrador.xiaoben.utils.TimeUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.viewmodel.fragment.aichat.ChatHomeViewModel
import ai.model.AiData
import voice.VoicePlayer
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrador.xiaoben.entity.bill.BillRecord
import com.evretec.library.imagepreview.GPreviewBuilder
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.entity.aichat.ChatMsgType
import com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp
import com.alrador.xiaoben.entity.other.ImagePreviewData
import com.alrador.xiaoben.ui.activity.bill.ReceiptPurchaseActivity
import com.alrador.xiaoben.ui.activity.funding.FundingManageActivity
import com.alrador.xiaoben.utils.AppPreferences
import com.alrador.xiaoben.utils.dismissProgressDialog
import com.alrador.xiaoben.utils.dp2px
import com.alrador.xiaoben.utils.getTargetRectInBitmap
import com.alrador.xiaoben.utils.isMp4
import com.alrador.xiaoben.utils.trackUiClick
import app.bill.event.NavigationBarEvent
import org.greenrobot.eventbus.EventBus
import java.io.File
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.DrawableRes
import com.alrador.xiaoben.entity.signal.SignalEntity
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.ui.dialog.aichat.ChatBillAnalyzeDialog
import com.alrador.xiaoben.ui.dialog.sparkle.SparkleGradeDialog
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.JsonUtil
import com.alrador.xiaoben.utils.dpToPx
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.alrador.xiaoben.entity.aichat.PresetsCharacter
import com.alrador.xiaoben.entity.bill.BillSaveResult
import com.alrador.xiaoben.utils.FileUtil
import image.ImageLoadCallback
import image.load
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.alrador.xiaoben.entity.aichat.ChatLevelIcon
import com.alrador.xiaoben.entity.aichat.ChatLevels
import com.alrador.xiaoben.entity.aichat.UserStreaks
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.SpUtil
import image.loadImage
import image.loadResource
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.user.User
import com.alrador.xiaoben.ui.dialog.RemindHintDialog
import com.alrador.xiaoben.ui.dialog.SingleMessageDialog
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.ImageUtils
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.formatAbsMoney
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evretec.library.guide.GraphStyle
import com.evretec.library.guide.GuideBuilder
import com.alrador.xiaoben.api.SignalRManager
import com.alrador.xiaoben.entity.active.ViewAnimateInfo
import com.alrador.xiaoben.entity.aichat.SoundInfo
import com.alrador.xiaoben.entity.bill.BillImg
import com.alrador.xiaoben.ui.activity.active.ActiveHintActivity
import com.alrador.xiaoben.ui.activity.active.ActiveUploadActivity
import com.alrador.xiaoben.ui.dialog.ReviewGuidanceDialog
import com.alrador.xiaoben.ui.dialog.active.ActiveArriveDialog
import com.alrador.xiaoben.ui.dialog.active.ActiveWaitDialog
import com.alrador.xiaoben.ui.dialog.aichat.SoundRecordDialog
import com.alrador.xiaoben.ui.dialog.vip.VipGuideDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.openImagePickerForFragment
import app.guide.component.NormalComponent
import kotlin.math.round
import android.os.Build
import com.alrador.xiaoben.entity.aichat.ChatType
import com.alrador.xiaoben.ui.activity.aichat.ChatSettingActivity
import com.alrador.xiaoben.utils.debounceClick
import com.alrador.xiaoben.utils.showAutoBillNotification
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewStub
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.graphics.ColorUtils
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.utils.createDebouncedClickListener
import android.view.MotionEvent
import app.bill.event.BillDeleteToChat
import app.bill.event.BillSuccessToChat
import ai.model.ItemList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ai.model.AiResult
import com.alrador.xiaoben.entity.user.DiscountConfig
import com.alrador.xiaoben.utils.AudioOutputHelper
import com.alrador.xiaoben.utils.trackEvent
import app.bill.event.BillUpdateToChat
import event.EventCompat
import app.bill.event.LongHolder
import event.RefreshSparkleEvent
import kotlin.Lazy
import android.graphics.Rect
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.speech.speechengine.SpeechEngineGenerator
import com.alrador.xiaoben.entity.other.ImgViewInfo
import com.alrador.xiaoben.ui.activity.aichat.RoleEvaluateActivity
import com.alrador.xiaoben.ui.activity.bill.MultiBillActivity
import com.alrador.xiaoben.ui.activity.user.AboutUsActivity
import com.alrador.xiaoben.ui.activity.user.UserInfoActivity
import com.alrador.xiaoben.ui.dialog.aichat.ChatHomeWhisperDialog
import com.alrador.xiaoben.utils.copyToClipboard
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.ui.dialog.EmotionMenuDialog
import com.alrador.xiaoben.ui.widget.CountDownTextView

/**
 * @description AI 聊天主页 Fragment
 *
 * Hosts the AI chat home screen and also receives voice playback callbacks. Its header, list and
 * input area are restyled for either chat mode or immersive mode.
 */
@AndroidEntryPoint
class AiChatHomeFragment : AiChatHomeFragmentBase<FragmentAiChatHomeBinding>(),
    VoicePlayer.PlaybackListener {

    private var hasLoaded: Boolean = false
    private var fundingShown: Boolean = false
    private var chatEmpty = false
    /**
     * Set when decideReplyAction returns 1 for the user's own message. onChatPageLoaded then lets
     * the next spark item through once, adding it and turning on the waiting state, and clears the
     * flag.
     */
    private var isDataLoaded: Boolean = false
    /**
     * Absolute path of the video that applyBackground last started as the background. When the
     * same file comes back and no other video has played since, the player resumes instead of
     * restarting.
     */
    private var pendingText: String? = null
    /**
     * Tells handleAsrTokenResult what a fetched speech token is for: 1 starts a recording, 2 binds
     * the token to currentChat for text-to-speech, and 0 means no request is pending. It goes back
     * to 0 once the token is used.
     */
    private var asrMode = 0
    private var isSending: Boolean = false
    /**
     * Dominant colour of the background area behind the bottom bar, stored by applyPaletteTheme.
     * Until then it is null, which isDarkBackground treats as dark and updateTintFilter treats as
     * nothing to tint.
     */
    private var backgroundColor: Int? = null
    /**
     * Binding of the input row inflated from vsInput. It is null until setupInput inflates the
     * stub, so every read goes through ?. or an early return.
     */
    private var inputBinding: LayoutChatHomeInputBinding? = null
    private var isInputVisible: Boolean = false
    private var isPageReady: Boolean = false
    private var animating = false
    private var readyLoaded = false
    /**
     * Set from BillSuccessToChat.isNotification. The next text reply from the role then raises an
     * auto-bill notification and clears this flag.
     */
    private var hasNewBill = false
    /**
     * Running sum of action.size over loaded sessions. refreshSparkle resets it to 0 and passes it
     * to loadMessages.
     */
    private var chatStyle: Int = 0
    /**
     * Whether the user has a budget, as reported by fundingChanged. Together with isFunding it
     * picks the funding label and decides canUseVoice.
     */
    private var hasBudget = false
    private var currentPosition = 0
    /**
     * Set by handlerAiResult when the result code is 201. The next spark item is then added
     * without turning on the waiting state.
     */
    private var awaitingSpark = false
    private var backgroundPath: String? = null
    private var invoiceShowing = false
    /**
     * Session key sent with every message. Only a positive timestamp from a chat page or a loaded
     * session replaces it.
     */
    private var sessionId: Long = 0
    /**
     * Time of the last text or voice send. ChatBillAnalyzeDialog receives it as its startTime.
     */
    private var lastSendTime: Long = 0
    private var selectedEmoticon: EmoticonInfo? = null  // 当前选中的表情信息
    /**
     * Message whose speech button was tapped last. TTS results, and a token fetched with asrMode
     * 2, are applied to it.
     */
    private var currentChat: ChatData? = null
    private var focused = false
    /**
     * Asset attached to sends. Every send and bill save passes its assetId, or 0 when no asset is
     * set.
     */
    private var riche: Riche? = null

    val viewModel: ChatHomeViewModel by viewModels()
    private val chatAdapter = ChatHomeAdapter()
    private var sourceType = 1
    private var pageIndex = -1
    /**
     * Read once at construction, then replaced by refreshRole from SpUtil.role. refreshHeader and
     * the adapter listener read the current value.
     */
    private var role: Role = AccountManager.getCurrentRole()
    private var book: Book = Book()
    /**
     * Bill ids queued by BillSuccessToChat, newest first. onResume sends them as images and clears
     * the queue only when the network is available.
     */
    private var imageUrls: MutableList<String> = ArrayList()
    /**
     * Bill ids queued by BillUpdateToChat. onResume asks the view model to sync them, and
     * applyBillData clears the list when the synced bills arrive.
     */
    private var filePaths: MutableList<String> = ArrayList()
    /**
     * 0 selects chat-mode styling and any other value selects immersive styling.
     * resolveCharacterId recomputes it in refreshHeader and onResume.
     */
    private var playMode: Int = resolveCharacterId()
    /**
     * Read once at construction. checkVipStatus does nothing when this is null or when its day
     * range is not valid.
     */
    private val config: ActivityTimeRange? = ServerConfig.getInstance().getActivityTimeRange()
    /**
     * While true, text and voice sends also need SignalRManager to be connected.
     */
    private var asrRunning: Boolean = ServerConfig.getInstance().isAsrEnabled()
    /**
     * Whether sends count toward the funding budget. It comes from the arguments or an intent and
     * defaults to true.
     */
    private var isFunding: Boolean = true
    /**
     * Fixed at true, so each if (immersive) check takes the branch for the inflated input row and
     * the floating bottom layout.
     */
    private val immersive: Boolean = true
    /**
     * Time of the last refreshRole run, in ms. It starts at construction time, so refreshRole
     * calls within 200 ms of construction are skipped.
     */
    private var lastClickTime = System.currentTimeMillis()
    private var oneRoleGreeting: Boolean = AccountManager.isOneRoleGreeting

    /**
     * Placeholder row shown while a reply is awaited. applyInputVisible inserts it at index 0 and
     * later finds it by identity to remove it, so this one instance must be kept for the
     * fragment's whole life.
     */
    private val chatData: ChatData =
        Chat(Bill.newClientId(), 0, 1, 9999, "", "", "", System.currentTimeMillis(), "", "", "", 0, 1, 1).toChatData()

    private var hasBackground = true

    /**
     * Activity result launchers have to be registered while the fragment is being initialised, so
     * they are property initialisers. Each callback goes to one handler, and onDestroy unregisters
     * all of them. This one restyles the header after chat settings close.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val chatSettingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onChatSettingResult(this, result) }
    /**
     * Any result re-reads the role and redraws the header. An OK result also refreshes the
     * adapter's data first.
     */
    private val bookResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onBookResult(this, result) }
    /**
     * Launched by handleGiftResult for the activity pages. Any result reloads the chat from page
     * 1.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onSettingResult(this, result) }
    /**
     * Storage permission request that downloadEmoticon uses below Android 10.
     * onStoragePermissionResult handles the outcome.
     */
    private val audioLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onStoragePermissionResult(result) }
    /**
     * Microphone permission request. A granted result switches the input straight to voice mode.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onVoicePermissionResult(result) }
    /**
     * Cached speech-recognition token. When isTokenExpired is true, a new token is fetched before
     * recording can start.
     */
    private var asrToken: AsrApiTokenResp = AccountManager.getAsrApiToken()
    /**
     * Notification permission request. Whatever the result, the input guide is offered next.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { showGuideIfReady() }
    /**
     * Read once. True sends tvOldBill taps to auto-bill settings, and false sends them to manual
     * bill editing.
     */
    private var isAutoBill = AccountManager.isNavigationManualBookkeeping

    private var hasPendingUpdate = false
    private var inputDraft: String? = null
    private var budgetSet = false
    private var openedReceiptPurchase = false
    private var isLoading = false
    private var isRecording = false
    /**
     * Row whose edit result handleChatUpdated writes back. It returns to -1 afterwards.
     */
    private var editingPosition = -1

    /**
     * Checked by the delayed pause in onStop. While true, it skips one pause and then resets
     * itself.
     */
    private var keyboardShown = false
    /**
     * Toggled by onBudgetClick when budgetSet is true, and sent along with bill messages.
     */
    private var includeInBudget = false
    // -1 表示没有指定要更新的条目
    private var pageIndex2: Int = -1
    private var sessionCurrentCount = 0
    private var textList: List<String> = emptyList()

    private var autoBillEnabled = false
    private var pendingFlag = false
    private var isFileOpenFromAI = false
    private var funding: Boolean = false
    private var refreshPending: Boolean = false
    private var pendingIndex: Int? = null
    private var firstLoad: Boolean = false
    private var pageNum = 1
    private var sending: Boolean = false
    private var recording: Boolean = false
    private var lastPosition = -1
    private var scrollDistance: Int = 0
    private val chatViewModelLazy: Lazy<ChatHomeViewModel> = viewModels()
    private var quickReplies: List<String> = emptyList()
    private val activityTimeRange: ActivityTimeRange? = null
    private var playing: Boolean = false
    private val fromMainTab: Boolean = false
    private var paused: Boolean = false
    private var vipFloatClicked = false
    private var recommendPageWasActive = false
    /**
     * True while a reply is awaited. sendText and sendVoice refuse new messages during that time.
     */
    private var inputVisible = false
    /**
     * Decremented by removeChatItem and never taken below 0.
     */
    private var messageCount = 0
    private var isFundingShown = false
    private var vipFloatShown = false
    /**
     * Set by removeChatItem when the newest row is removed: it becomes the newest remaining time
     * label, or 0 when no label is left.
     */
    private var lastTimeStamp = 0L
    private var isFirstResume = false
    /**
     * Whether the placeholder row is currently out of the list. applyInputVisible flips it so each
     * change of state adds or removes the placeholder once.
     */
    private var headerAdded = false

    /**
     * True until free messages run out for the first time. Combined with
     * SpUtil.billPopupVipDialog, it limits the VIP guide to a single showing on that first
     * exhaustion.
     */
    private var bColor = true

    private var isPageVisible = false
    private var isFirstLoad = false
    private var isRefreshing = false
    private var requireHour = 0
    /**
     * Player for TTS results. onPause stops only this player. Both players report to this
     * fragment's playback callbacks.
     */
    private val guideHelper: VoicePlayer by lazy { createGuideHelper() }
    private var extraTextList: List<String> = emptyList()
    /**
     * One-shot request for scheduleReload to clear the greeting flag and reload the chat after 1
     * s.
     */
    private var reloadPending = false

    private var isPaused = false
    private var isPlaying = false
    private var keyboardHeight = 0
    private var isAnimating = false
    private var isKeyboardShown = false
    private var isVoiceMode = false
    private var isScrolling = false
    private var pageOffset = 0
    /**
     * The scroll listener sets it before a history request, and applyChatPage clears it.
     * applyChatPage also uses it to decide whether to append the page or replace the list.
     */
    private var isLoadingMore = false
    private var isRecognizing = false
    private var enterTime = 0L
    private var chatMode = 0
    private var needRefresh = true

    private var flagB = false
    private var imagesSubmitted: Boolean = false

    private var firstGetOrUpdateBillInfo = true

    /**
     * Player for taps on voice and TTS messages. The adapter listener toggles it between play and
     * stop.
     */
    private val chatHelper: VoicePlayer by lazy { VoicePlayer(requireContext()).setListener(this) }
    /**
     * Only the value 1 enables dimming the input while the list scrolls.
     */
    private var inputType = 0
    private var pendingRefresh = false
    private val placeholderChatData = ChatData()
    private var asrApiToken = AsrApiTokenResp()
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onVipResult(this, it) }
    private var lastLoadTime = 0L
    private var recordStartTime = 0L
    private var selectedHintLabel: String? = null
    private var pendingInputText: String? = null

    /**
     * Blocks further image taps until openImagePreview has started the preview.
     */
    private var isPreviewing = false
    /**
     * True while the list is settling after a fling. The IDLE state that follows then checks
     * whether to dim the input.
     */
    private var isSettling = false
    /**
     * Whether the input is currently dimmed to 0.6, so the alpha animation runs only when the
     * state actually changes.
     */
    private var isInputDimmed = false
    private var isCompact = false
    /**
     * While true, the scroll listener requests no more history pages.
     */
    private var noMoreData = false
    private var isInitialized = false
    private var hasPrint = false
    private var skipEmptyOnce = false
    private var keyboardVisible = false
    private var awaitingBook = false
    private var isFundingTip = false

    /**
     * Holds the constants, newInstance and helpers that take the fragment as a self parameter or
     * as an extension receiver, so they can reach its private state.
     */
    companion object {

        /**
         * 根据当前播放模式刷新头部、聊天列表与输入区的样式
         */
        private fun refreshHeader(self: AiChatHomeFragment) {
            // Returns when the fragment is detached or its view is gone, because every step below
            // touches the binding. The function runs from posted callbacks and result handlers
            // that can fire after the view is destroyed.
            if (!self.isAdded || self.isViewDestroyed()) return
            self.chatAdapter.setShowVoice(SpUtil.isShowRoleVoice())
            // The adapter only gets the role's display avatar when it differs from the URL the
            // adapter already holds.
            val aiAvatarUrl = self.role.getDisplayAvatar()
            if (aiAvatarUrl != self.chatAdapter.getAiAvatarUrl()) {
                self.chatAdapter.setAiAvatarUrl(aiAvatarUrl)
            }
            // true forces a full adapter refresh if the user's own avatar setting or URL changed
            // since the last sync.
            self.syncMyAvatar(true)
            // The mode is recomputed here so that the view model and the styling below both use
            // the same value after a role or settings change.
            self.playMode = self.resolveCharacterId()
            self.viewModel.setPlayMode(self.playMode)
            // Null when there is no binding or when rlContent's layout params are not
            // RelativeLayout params. In either case the setMargins calls below are skipped.
            val marginLayoutParams = self.hasBinding().let {
                if (it) {
                    val layoutParams = self.binding.rlContent.layoutParams
                    if (layoutParams is RelativeLayout.LayoutParams) layoutParams else null
                } else null
            }
            // Both heights are in px. The content gets a top margin of the 75 dp toolbar plus the
            // status bar, so the list starts below the header. Its bottom margin is llBottom's
            // current height, which is 0 if the bar has not been laid out yet.
            val statusBarHeight = DimensionUtils.getStatusBarHeight(self.requireContext())
            val toolbarHeight = DimensionUtils.dpToPx(self, 75f)
            self.refreshFundingLabel()
            // playMode 0 is chat mode. Any other value gets the immersive styling in the else
            // branch.
            if (self.playMode == 0) {
                // 进入聊天界面而非沉浸模式
                self.chatAdapter.setChatMode(false)
                // Chat mode: no fading edge, chatEmpty false, background at full alpha without
                // animation, and the list at position 0, which is the newest message in the
                // reversed layout.
                ViewUtils.disableFadingEdge(self.binding.rlvChat)
                self.chatEmpty = false
                self.updateBackground(1.0f, false)
                self.binding.rlvChat.scrollToPosition(0)

                // 返回键颜色调整
                self.binding.ivBack.loadResource(R.mipmap.ic_white_back)

                // 标题栏背景
                self.binding.vTitleBg.setBackgroundResource(
                    R.drawable.shape_rectangle_corner_20_white
                )

                // The whisper hint is only restyled while it is visible. false makes
                // makeTranslucentBackground paint the badge opaque white.
                if (self.binding.tvUnlockWhisperHint.visibility == View.VISIBLE) {
                    self.binding.tvUnlockWhisperHint.setBackgroundDrawable(
                        self.makeTranslucentBackground(false)
                    )
                }

                // 角色设置
                self.binding.ivSetting.loadResource(R.mipmap.ic_white_setting)

                self.binding.tvTitle.text = self.role.getDisplayName()

                // 角色头像
                self.binding.ivHead.loadImage(
                    aiAvatarUrl,
                    placeholder = R.mipmap.ic_launcher,
                    callback = ImageLoadCallback(self.binding.ivHead)
                )

                // The relation label is shown only for a role without a preset character. Names
                // longer than 10 characters are cut: a 12-character name shows its first 10
                // characters followed by "...".
                val showRelation = self.role.presetCharacterId <= 0
                self.binding.tvRelation.visibility =
                    if (showRelation) View.VISIBLE else View.GONE
                if (showRelation)
                    self.binding.tvRelation.text =
                        if (self.role.relationName.length <= 10)
                            self.role.relationName
                        else self.role.relationName.substring(0, 10) + "..."

                // 状态栏适配
                val rlHeadLayoutParams = self.binding.rlHead.layoutParams as RelativeLayout.LayoutParams
                // Pushes the header below the status bar.
                rlHeadLayoutParams.topMargin = statusBarHeight
                self.binding.rlHead.layoutParams = rlHeadLayoutParams
                marginLayoutParams?.setMargins(
                    0,
                    toolbarHeight + statusBarHeight,
                    0,
                    self.binding.llBottom.height
                )
                self.binding.rlContent.layoutParams = marginLayoutParams


                // 输入框区域箭头的渲染
                self.binding.tvBook.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_arrow_grey_down,
                    0
                )
                // Both selector arrows use the grey arrow drawable in chat mode.
                self.binding.tvAssets.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_arrow_grey_down,
                    0
                )

                // 输入框区域背景的渲染
                self.setViewsBackground(
                    R.drawable.shape_rectangle_corner_18_white_border_f9,
                    self.binding.tvOldBill,
                    self.binding.tvBook,
                    self.binding.tvAssets,
                    self.binding.tvPrintReceipt,
                    self.binding.tvFunding
                )

                // 输入框区域背景透明度的渲染
                ViewUtils.applyAlphaToViews(
                    alpha = 0xFF,
                    self.binding.tvOldBill,
                    self.binding.tvBook,
                    self.binding.tvAssets,
                    self.binding.etInputMsg,
                    self.binding.tvPrintReceipt,
                    self.binding.tvFunding
                )
            } else {
                // 沉浸模式
                self.chatAdapter.setChatMode(true)
                // Immersive mode fades 40 dp of the list edge, sets chatEmpty, dims the background
                // to 0.6 and scrolls to the newest message.
                ViewUtils.enableFadingEdge(
                    rv = self.binding.rlvChat,
                    fadingLength = DimensionUtils.dpToPx(self, 40f)
                )
                self.chatEmpty = true
                self.updateBackground(0.6f, false)
                self.binding.rlvChat.scrollToPosition(0)

                // 返回键颜色调整
                self.binding.ivBack.loadResource(R.mipmap.ic_white_back_immersi)

                // 标题栏背景
                self.binding.vTitleBg.setBackgroundResource(
                    R.drawable.shape_rectangle_corner_20_white_a_50
                )

                if (self.binding.tvUnlockWhisperHint.visibility == View.VISIBLE) {
                    // true gives the whisper badge half-transparent white (alpha 127) so the
                    // background shows through.
                    self.binding.tvUnlockWhisperHint.setBackgroundDrawable(
                        self.makeTranslucentBackground(true)
                    )
                }
                // 角色设置
                self.binding.ivSetting.loadResource(R.mipmap.ic_white_setting_immersi)

                self.binding.tvTitle.text = self.role.getDisplayName()

                // Same relation rule as chat mode: shown only without a preset character, and cut
                // after 10 characters.
                val showRelation = self.role.presetCharacterId <= 0
                self.binding.tvRelation.visibility =
                    if (showRelation) View.VISIBLE else View.GONE
                if (showRelation)
                    self.binding.tvRelation.text =
                        if (self.role.relationName.length <= 10)
                            self.role.relationName
                        else self.role.relationName.substring(0, 10) + "..."
                // 状态栏适配
                val rlHeadLayoutParams = self.binding.rlHead.layoutParams as RelativeLayout.LayoutParams
                rlHeadLayoutParams.topMargin = statusBarHeight
                self.binding.rlHead.layoutParams = rlHeadLayoutParams

                // 角色头像
                self.chatAdapter.setAiAvatarUrl(aiAvatarUrl)
                // Unlike chat mode, this branch passes the avatar URL to the adapter again even if
                // it is unchanged.
                self.binding.ivHead.loadImage(
                    aiAvatarUrl,
                    placeholder = R.mipmap.ic_launcher,
                    callback = ImageLoadCallback(self.binding.ivHead)
                )

                // Same content margins as chat mode: toolbar plus status bar at the top, the
                // bottom bar's height at the bottom.
                marginLayoutParams?.setMargins(
                    0,
                    toolbarHeight + statusBarHeight,
                    0,
                    self.binding.llBottom.height
                )
                self.binding.rlContent.layoutParams = marginLayoutParams

                // 输入框区域箭头的渲染
                self.binding.tvBook.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_arrow_grey_down_immerse,
                    0
                )
                self.binding.tvAssets.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_arrow_grey_down_immerse,
                    0
                )

                // 输入框区域背景的渲染
                self.setViewsBackground(
                    R.drawable.shape_rectangle_corner_18_white,
                    self.binding.tvOldBill,
                    self.binding.tvBook,
                    self.binding.tvAssets,
                    self.binding.tvPrintReceipt,
                    self.binding.tvFunding
                )

                // 输入框区域背景透明度的渲染
                ViewUtils.applyAlphaToViews(
                    alpha = 0xCC,
                    self.binding.tvOldBill,
                    self.binding.tvBook,
                    self.binding.tvAssets,
                    self.binding.etInputMsg,
                    self.binding.tvPrintReceipt,
                    self.binding.tvFunding
                )
            }
            // These steps run for both modes: header shown, sparkle level redrawn, background
            // reapplied. When the host is MainActivity, the page is a tab and the back button is
            // hidden.
            self.binding.rlHead.visibility = View.VISIBLE
            self.updateSparkleLevel()
            self.bindInputBinding()
            if (self.activity is MainActivity) self.binding.ivBack.visibility = View.GONE
        }

        /**
         * Restyles the header (posted) and reapplies the background. onPresetChanged calls it when
         * the background, chat mode or voice availability changed.
         */
        private fun reloadData(
            self: AiChatHomeFragment
        ) {
            self.refreshBinding()
            self.bindInputBinding()
        }

        /**
         * Stores whether a budget exists. The label then switches between the "set funding", "in
         * funding" and "not in funding" texts.
         */
        private fun onFundingChanged(self: AiChatHomeFragment, hasBudget: Boolean) {
            self.hasBudget = hasBudget
            self.refreshFundingLabel()
        }

        /**
         * Shows the received string as a toast and turns off the waiting state.
         */
        private fun onAvatarPicked(self:AiChatHomeFragment, avatarUrl:String) {
            self.showToast(avatarUrl)
            self.updateInputVisible(false)
        }

        /**
         * Argument keys that initView reads back, with defaults 0 and true. EXTRA_PAGE_TYPE has
         * the same value as KEY_SOURCE_TYPE.
         */
        const val EXTRA_PAGE_TYPE = "SOURCE_TYPE"

        const val EXTRA_IS_FUNDING = "is_funding"

        const val UNIVERSAL_COURSE_VIDEO_URL =
            "https://cdn.example/Video/AutoBill/OCR_Bill_Introduce_Android.mp4"

        /**
         * Puts the source type and the funding flag into the arguments. initView restores them
         * with the same keys.
         */
        fun newInstance(source: Int, isFunding: Boolean = true): AiChatHomeFragment {
            return AiChatHomeFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_PAGE_TYPE, source)
                    putBoolean(EXTRA_IS_FUNDING, isFunding)
                }
            }
        }
        /**
         * Intent extra keys read by handleIntent. A non-zero start type overrides the source type.
         */
        private const val KEY_START_TYPE = "START_TYPE"
        private const val KEY_SOURCE_TYPE = "SOURCE_TYPE"
        private const val KEY_FUNDING = "is_funding"

        /**
         * Long-press handler of the voice button in the inflated input row. It returns true when
         * it stops early (permission requested or no network) and false once recording or a token
         * fetch has started.
         */
        private fun AiChatHomeFragment.onVoiceButtonClick(view: View): Boolean {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Asks for the microphone with a rationale text. onVoicePermissionResult handles
                // the answer, and the user must long-press again.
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
            // An expired token is fetched first. asrMode 1 makes handleAsrTokenResult cache the
            // new token and start recording, and it also dismisses the progress dialog shown here.
            if (asrToken.isTokenExpired) {
                asrMode = 1
                DialogManager.showForFragment(this)
                viewModel.fetchAsrToken(asrMode)
            } else {
                // Hands the cached token string to startVoiceRecord, which passes it on to
                // SoundRecordDialog.
                startVoiceRecord(asrToken.token)
            }
            return false
        }

        /**
         * Replaces the adapter's messages with this page, or adds a history page (the one the
         * list's scroll listener asked for while isLoadingMore) after the oldest message shown,
         * and resets hasLoaded each time.
         */
        private fun AiChatHomeFragment.applyChatPage(page: ItemList) {
            // Resets hasLoaded, and stores the page's hasMore flag in isSending.
            hasLoaded = false
            isSending = page.hasMore
            // The history flag is read before it is cleared, so the scroll listener can request
            // the next page while this one is still being applied.
            val history = isLoadingMore
            isLoadingMore = false
            val timestamp = page.timestamp
            // A page without a positive timestamp keeps the current session.
            if (timestamp > 0L) sessionId = timestamp
            // In the reversed layout, index data.size is the oldest end, so history pages go after
            // the oldest message, while a first page replaces all messages.
            if (history) chatAdapter.addData(chatAdapter.data.size, page.items) else chatAdapter.setMessages(page.items)
            val tags = page.tags
            // Only a non-empty tag list is passed on to the view model.
            if (!tags.isNullOrEmpty()) {
                viewModel.updateTags(tags)
            }
            // Only source type 1 adjusts the list, and a history page leaves it where the user
            // scrolled. The scroll and setup are posted so they run after the current pass, once
            // the new messages are in the list.
            if (sourceType == 1 && !history) {
                if (playMode == 0) {
                    ViewUtils.disableFadingEdge(binding.rlvChat)
                    binding.rlvChat.post { scrollToTop() }
                } else {
                    binding.rlvChat.post { setupChatList() }
                }
            }
        }
    }

    /**
     * 更新聊天列表高度（带动画或非动画）
     * @param ratio 相对 rlContent 高度的比例
     * @param animate 是否使用属性动画
     */
    private fun updateContentHeight(ratio: Float, animate: Boolean,binding: FragmentAiChatHomeBinding) {
        // The target height is a share of rlContent's height, for example 0.6 × 1000 px = 600 px.
        // If rlContent has not been laid out yet, its height is 0 and so is the target.
        val targetHeight = (binding.rlContent.height * ratio).toInt()
        val layoutParams = binding.rlvChat.layoutParams

        // Without animation, the height is written once and applied by reassigning the params.
        if (!animate) {
            layoutParams.height = targetHeight
            binding.rlvChat.layoutParams = layoutParams
            return
        }
        // 属性动画逻辑
        binding.rlvChat.doOnPreDraw {
            val startHeight = binding.rlvChat.height
            val endHeight = targetHeight

            // Over 300 ms, each frame writes the animated height into the same params object and
            // reassigns it, which triggers a new layout.
            ValueAnimator.ofInt(startHeight, endHeight).apply {
                duration = 300
                interpolator = FastOutSlowInInterpolator() // 更流畅的插值器
                addUpdateListener { animation ->
                    layoutParams.height = animation.animatedValue as Int
                    binding.rlvChat.layoutParams = layoutParams
                }
            }.start()
        }
    }

    /** 滚动到顶部 */
    private fun scrollToTop() {
        // Called from posted callbacks, so it checks the binding first. Position 0 is the newest
        // message in the reversed list.
        if (hasBinding()) {
            binding.rlvChat.scrollToPosition(0)
        }
    }

    /**
     * 当用户点击发送按钮时触发的操作。
     */
    private fun onSendClick(v: View) {
        // Checks the network first. Content is trimmed, so text of only spaces counts as empty and
        // sendText rejects it with the hint as a toast.
        if (!NetWorkUtil.isNetworkAvailable(requireContext())) {
            showToast(R.string.string_cheke_networke)
            return
        }
        val content = (binding.etInputMsg.text ?: "").toString().trim()
        // Recorded before the send so that a later bill analysis dialog gets this moment as its
        // start time.
        lastSendTime = TimeUtil.now()
        // Only an accepted send clears the field, hides the keyboard and records text (type 0) as
        // the last chat type. initView uses that type to pick the starting input mode.
        if (sendText(content)) {
            AccountManager.lastChatType = 0
            binding.etInputMsg.setText(null)
            KeyboardUtils.hideSoftInput(binding.root)
        }
    }

    /** 为聊天列表设置渐变边缘 */
    private fun setupChatList() {
        // Returns when detached or when the view is gone, since the call is posted.
        if (!isAdded || isViewDestroyed()) {
            return
        }
        // Fades 40 dp of the list edge and scrolls to the newest message 10 ms later, after the
        // fade setup has applied.
        ViewUtils.enableFadingEdge(binding.rlvChat, DensityUtils2.dp2px(requireContext(), 40.0F))
        chatEmpty = true
        binding.rlvChat.postDelayed(10) { scrollToTop() }
    }

    /**
     * 点击返回
     */
    private fun onBackClick(fragmentActivity: FragmentActivity, view: View) {
        // Finishes the hosting activity. When the host is MainActivity the back button is hidden,
        // so this only happens in other hosts.
        trackEvent("返回")
        fragmentActivity.finish()
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 当用户点击“拍照”按钮时触发的操作。
     */
    private fun onOcrClick(view: View) {
        // Needs the network before anything else.
        if (!NetWorkUtil.isNetworkAvailable(requireContext())) {
            showToast(R.string.string_cheke_networke)
            return
        }

        // On the first tap only, the intro flag is set, the red dot hidden and the course video
        // shown. Closing the video continues with onSendImageClick. Later taps go straight to the
        // image flow.
        if (!AccountManager.isChatGuideVideo) {
            AccountManager.setChatGuideVideo(true)
            binding.vRedDot.visibility = View.GONE
            // With this set, the next applyBackground restarts the background video instead of
            // resuming it, because its resume path requires isPlayOtherVideo to be false.
            AccountManager.setPlayOtherVideo(true)
            CourseVideoDialog.create(
                "https://media.example/Video/AutoBill/OCR_Bill_Introduce_Android.mp4", 6, getString(
                    R.string.string_i_know), false).setOnDismissListener { dialogInterface ->
                onVideoDialogDismiss(dialogInterface)
            }.showDialog(childFragmentManager)
        } else {
            onSendImageClick()
        }
    }

    /**
     * 视频弹窗关闭回调
     */
    private fun onVideoDialogDismiss(dialogInterface: DialogInterface) {
        onSendImageClick()
    }

    /**
     * 当用户点击“记账”按钮时触发的操作。
     */
    private fun onBillClick(view: View) {
        // Resets pageIndex so that loadChat's push check (1 or 101) cannot fire from a value left
        // over from an earlier intent.
        pageIndex = -1
        // isAutoBill opens auto-bill settings with source 6. Otherwise the manual bill editor
        // opens with the current funding flag.
        if (isAutoBill) {
            trackEvent("自动记")
            AutoBillSettingActivity.start(context, 6)

        } else {
            trackEvent("手动记")
            BillEditActivity.startWithData(requireContext(), 2, isFunding = isFunding)
        }
    }

    private fun onSettingsClick(view: View) {
        trackEvent("设置")
        // Chat mode opens settings with source 3 and immersive mode with 4. Any result restyles
        // the header.
        if (playMode == 0) {
            openChatSettings(3)
        } else {
            openChatSettings(4)
        }
    }


    /**
     * 处理语音输入按钮事件。
     */
    private fun bindVoiceInput(v: View): Boolean {
        // Long-press handler of the voice button in the base layout. It returns true when it stops
        // early and false once recording starts or a token is requested. Unlike
        // onVoiceButtonClick, it shows no progress dialog and calls requestAsrToken.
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
        if (!NetWorkUtil.isNetworkAvailable(requireActivity())) {
            showToast(R.string.string_cheke_networke)
            return true
        }

        // asrMode 1 makes the token's result handler start recording with the new token.
        if (asrToken.isTokenExpired) {
            //获取token
            asrMode = 1
            viewModel.requestAsrToken(asrMode)
            return false
        }
        startVoiceRecord(asrToken.token)
        return false
    }

    private fun onVoiceKeyboardClick(view: View) {
        trackEvent("语音键盘转换")
        // Hides the keyboard before swapping modes, so the keyboard does not stay open over the
        // voice button.
        KeyboardUtils.hideSoftInput(binding.etInputMsg)
        toggleInputMode()
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }



    /**
     * 显示选择账本对话框并处理选择结果。
     */
    private fun onBookClick(view: View) {
        trackEvent("账本选择")
        // The dialog preselects the current book. A selection only replaces the book field, and
        // the next send uses it.
        ChooseBookDialog.newInstance(book.id, 0, 4).setBookListener(object : BookCallback<Book> {
            override fun onSelected(book: Book) {
                this@AiChatHomeFragment.book = book
            }
        }).showDialog(childFragmentManager)
    }

    /**
     * 当用户点击选择财富按钮时触发的操作。
     */
    private fun onRicheClick(view: View) {
        trackEvent("资产选择")
        // The dialog preselects the current asset, or 0 when none is set, and offers types 0 to 4.
        // A selection replaces riche for later sends.
        ChooseRichesDialog.create(riche?.assetId ?: 0L, 2)
            .configure(listOf(0, 1, 2, 3, 4), ArrayList(), object : AssetsCallback {
                override fun onSelected(riches: Riche) {
                    this@AiChatHomeFragment.riche = riches
                }
            }).showDialog(childFragmentManager)
    }

    private fun onResultCallback(result: Result2<Any?>?) {
        // Passes every callbackResult value on to handleResult.
        handleResult(result!!)
    }

    private fun onSpeechResult(aiData: AiData) {
        onChatPageLoaded(aiData)
    }

    private fun handleDeleteResult(result: Result2<Any?>) {
        // Only codes 200 and 201 count as success; for example, 202 shows the failure toast. The
        // data must be the row position as an Int.
        if (result.code < 200 || result.code > 201) {
            showToast(R.string.delete_bill_fail)
            return
        }
        val index = result.data as Int? ?: return
        // 201 keeps the row and redraws it, while 200 removes it together with a time label left
        // empty by the removal.
        if (result.code == 201) {
            chatAdapter.refreshItem(index)
        } else {
            removeChatItem(index)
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
        // The result's data is the position of the deleted row. Without it, nothing more happens.
        val position = result.data ?: return
        val item = chatAdapter.getItemOrNull(position)
        // A voice message also deletes its local recording and then the recording's folder.
        // Deleting the folder succeeds only if it is empty afterwards.
        if (item is ChatData && item.msgType == ChatMsgType.SOUND.type) {
            // 语音消息同时删除本地录音文件及其目录
            val info = item.soundInfo
            if (info != null) {
                val file = File(info.audioFilePath)
                file.delete()
                file.parentFile?.delete()
            }
        }
        removeChatItem(position)
        // A size of 1 or less means at most one row is left, so the list is treated as empty:
        // chatEmpty is set, the background dims to 0.6 and the list returns to its start.
        if (chatAdapter.data.size <= 1) {
            chatEmpty = true
            val manager = binding.rlvChat.layoutManager as LinearLayoutManager
            updateBackground(0.6f, false)
            manager.scrollToPositionWithOffset(0, 0)
        }
    }

    /**
     * @description 根据背景图更新底栏配色
     */
    private fun updateBackground(bitmap: Bitmap? = null) {
        // In the immersive layout the bottom bar itself is transparent. isOldInput is true while
        // the voice button is shown, which decides between keyboard and microphone icons.
        if (immersive) {
            binding.llBottom.setBackgroundColor(Color.TRANSPARENT)
            val isOldInput = inputBinding?.tvVoice?.isVisible ?: false
            // Mode 1 needs the loaded bitmap. A mutable ARGB_8888 copy is made, and the crop is
            // posted so it runs once ivBackground and vBottomBg have their sizes.
            if (playMode == 1) {
                if (bitmap == null) return
                val inputCopy = bitmap.copy(Bitmap.Config.ARGB_8888, true) ?: return
                binding.ivBackground.post {
                    applyPaletteCrop(inputCopy, isOldInput)
                }
            } else {
                // Other modes use fixed colours: colour c5 for the navigation bar, no gradient
                // strip, no tint, and dark icons and text.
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
        // Runs in every case, after the colours are chosen.
        updateBottomHeight()
    }

    private fun onReceiptClick() {
        // Pauses the background video before leaving for the receipt page.
        openedReceiptPurchase = true
        binding.videoView.onVideoPause()
        trackEvent("打小票")
        ReceiptPurchaseActivity.start(context, 0)
    }

    /**
     * @description(编辑后的聊天条目回写到列表，为空时移除该条目)
     */
    private fun handleChatUpdated(data: ChatData?) {
        // A returned item replaces the row at editingPosition and redraws it. null removes the
        // row. The position is then cleared to -1.
        if (data != null) {
            chatAdapter.setData(editingPosition, data)
            chatAdapter.refreshItem(editingPosition)
        } else {
            removeChatItem(editingPosition)
        }
        editingPosition = -1
    }

    private fun onBudgetClick() {
        // With a budget set, a tap flips whether sends count toward it. Without one, it opens
        // funding management with source 7.
        if (budgetSet) {
            includeInBudget = !includeInBudget
            trackEvent(if (includeInBudget) "计入预算" else "不计入预算")
            refreshFundingLabel()
        } else {
            trackEvent("设置预算")
            FundingManageActivity.start(context, 7)
        }
    }

    private fun handleBillResult(result: Result2<BillRecord>) {
        val bill = result.data
        // Only a successful result with a bill is sent as a bill message, along with the book,
        // asset, session and budget choice. The last bill time is saved in either case.
        if (result.isSuccess && bill != null) {
            viewModel.sendBillMessage(
                book,
                riche?.assetId ?: 0L,
                bill,
                sessionId,
                sourceType,
                includeInBudget
            )
        }
        AppPreferences.saveLastBillTime(TimeUtil.currentDate())
    }

    /**
     * Returns if the view is gone, since this runs from a post.
     */
    private fun applyPaletteCrop(bitmap: Bitmap, isOldInput: Boolean) {
        if (isViewDestroyed()) return
        val targetImageView = binding.ivBackground
        val targetView = binding.vBottomBg
        // Maps the on-screen area of vBottomBg onto the bitmap. The crop is made only when that
        // rect has a positive width and height.
        val targetRect = getTargetRectInBitmap(targetImageView, targetView, bitmap)
        if (targetRect.width() > 0 && targetRect.height() > 0) {
            val croppedBitmap = Bitmap.createBitmap(
                bitmap,
                targetRect.left,
                targetRect.top,
                targetRect.width(),
                targetRect.height()
            )

            // With clearFilters no colour is excluded from the swatches. Palette generates
            // asynchronously and hands the result to applyPaletteTheme.
            Palette.from(croppedBitmap).clearFilters().generate { palette ->
                applyPaletteTheme(isOldInput, palette)
            }
        }
    }

    private fun onImmersiveTryClick() {
        // Sets the account's chat mode to 1. Unless the preset role brings its own background and
        // mode, resolveCharacterId now returns 1, so the header restyles as immersive.
        AccountManager.chatMode = 1
        refreshHeader(this)
        binding.rlRecommentImmersion.visibility = View.GONE
        trackUiClick("角色聊天_沉浸模式推荐浮窗", "去试试")
    }

    private fun handleStrangerCheckResult(result: Int?) {
    }

    private fun applyPaletteTheme(isOldInput: Boolean, palette: Palette?) {
        // The Palette callback is asynchronous, so it checks that the fragment and its view still
        // exist.
        if (!this.isAdded || isViewDestroyed()) return
        // Falls back to light grey when Palette finds no dominant swatch.
        val dominantColor = palette?.dominantSwatch?.rgb ?: Color.LTGRAY
        // Stored so that isDarkBackground and updateTintFilter use the same colour.
        backgroundColor = dominantColor
        // The gradient runs from transparent at the top to the dominant colour at the bottom,
        // blending the bar into the image.
        val gradientDrawable = GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            colors = intArrayOf(Color.TRANSPARENT, dominantColor)
            cornerRadius = 0f
        }

        withBinding {
            binding.vBottomBg.isVisible = true
            binding.vBottomBg.background = gradientDrawable
        }

        updateTintFilter(true)
        // Dark backgrounds (luminance below 0.5) get white text, light icons and a white
        // navigation bar. Light backgrounds get colour 4d with dark icons.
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
        binding.rlRecommentImmersion.visibility = View.GONE
    }

    /**
     * @description(下载完成后，视频直接播放，其他文件提示下载成功)
     */
    private fun handleDownloadResult(file: File) {
        // Any downloaded file ending in .mp4 is played as the background video. Other files only
        // show the success toast.
        val absolutePath = file.absolutePath
        if (absolutePath.isMp4()) {
            playVideo(file)
        } else {
            showToast(resources.getString(R.string.download_success))
        }
    }

    /**
     * The IME inset already includes the navigation bar, so the shift is the keyboard's part only,
     * plus 60 dp in immersive mode. For example, with IME 900 px, navigation bar 100 px and 60 dp
     * = 180 px, the offset is -800 + 180 = -620 px. The insets are returned unchanged.
     */
    private fun handleWindowInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
        val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val navigationBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        if (imeBottom > 0) {
            // 键盘高度减去导航栏高度即为底栏上移距离
            slideChatViews(-(imeBottom - navigationBottom).toFloat() + (if (immersive) dp2px(60f) else 0))
        } else {
            slideChatViews(0f)
        }
        return insets
    }

    /**
     * @description(打开图片预览)
     * @param [previewData](预览数据)
     */
    private fun openImagePreview(previewData: ImagePreviewData) {
        // Starts the preview at previewData.position with a number indicator and no drag.
        GPreviewBuilder.from(this)
            .setData(previewData.images)
            .setCurrentIndex(previewData.position)
            .setDrag(false)
            .setSingleFling(true)
            .setShowCloseButton(true)
            .setShowIndicator(false)
            .setType(GPreviewBuilder.IndicatorType.Number)
            .start()
        // Lets the next image tap open a preview again.
        isPreviewing = false
    }

    /**
     * Colours the text of both the inflated input row and the base layout. The inflated row is
     * skipped while inputBinding is null.
     */
    private fun updateTextColors(color: Int) {
        inputBinding?.etInputMsg?.setTextColor(color)
        inputBinding?.etInputMsg?.setHintTextColor(color)
        inputBinding?.tvVoice?.setTextColor(color)
        inputBinding?.tvSend?.setTextColor(color)
        binding.tvBook.setTextColor(color)
        binding.tvFunding.setTextColor(color)
        binding.etInputMsg.setTextColor(color)
        binding.etInputMsg.setHintTextColor(color)
        binding.tvTime.setTextColor(color)
        binding.tvAssets.setTextColor(color)
    }

    private fun onMilkTeaClick() {
        trackEvent("送奶茶浮窗")
        // Uses the last value the milkTeaGift LiveData holds. Without data, nothing happens.
        // sourceType 1 marks the floating button as the origin.
        val result: Result2<MilkTeaGiftResp>? = viewModel.milkTeaGift.value
        val resp = result?.data ?: return
        handleGiftResult(1, resp)
    }

    /**
     * @description(处理 ASR token 获取结果)
     * @param [result](ASR token result)
     */
    private fun handleAsrTokenResult(result: Result2<AsrApiTokenResp>) {
        // Closes the progress dialog before anything else.
        dismissProgressDialog()
        if (result.isSuccess && result.data != null) {
            // asrMode 1 caches the token and starts recording. 2 binds the token to currentChat so
            // its speech can be made. Both set asrMode back to 0, and any other mode ignores the
            // token.
            when (asrMode) {
                1 -> {
                    val token = result.data!!
                    this.asrToken = token
                    asrMode = 0
                    startVoiceRecord(token.token)
                }

                2 -> {
                    val token = result.data!!
                    asrMode = 0
                    viewModel.bindAsrToken(currentChat, token.token)
                }
            }
        } else if (result.code == 2002) {
            showToast(result.msg)
        } else {
            showToast(R.string.string_cheke_networke)
        }
    }

    private fun addChatItemDecoration() {
        // The edge spacing is 110 dp in immersive mode and 55 dp otherwise.
        val bottomSpace = if (immersive) 110f else 55f
        binding.rlvChat.addItemDecoration(MarginDividerDecoration(requireContext()).setTopBottomEdgesDp(0f, bottomSpace))
    }
    private fun onChatUpdated(result: Result2<Any?>) {
        // 202 shows the server's message and 200 rechecks the VIP activity. In both cases the
        // returned Chat is applied below.
        if (result.code == 202) {
            showToast(result.msg)
        } else if (result.code == 200) {
            checkVipStatus()
        }
        val chat = result.data as Chat? ?: return
        val list = chatAdapter.getData() ?: return
        // Only the first row with the same chatId takes the new status. The "updateImage" payload
        // is sent and the loop stops.
        list.forEach {
            if (it is ChatData && it.chatId == chat.chatId) {
                it.status = chat.status
                chatAdapter.notifyUpdate("updateImage")
                return
            }
        }
    }

    private fun onTtsResult(result: Result2<Any?>) {
        // The returned ChatData's ttsInfo replaces the one on currentChat, the row whose speech
        // was requested, and rows are redrawn with the "ttsLoading" payload.
        if (result.code == 200) {
            val chat = result.data as ChatData? ?: return
            val ttsInfo = chat.ttsInfo ?: return
            currentChat?.ttsInfo = ttsInfo
            chatAdapter.notifyUpdate("ttsLoading")
            // audioStatus 1 plays the file on guideHelper, stopping any current clip first. An
            // empty path or a missing or unreadable file plays nothing.
            if (ttsInfo.audioStatus == 1) {
                if (guideHelper.isPlaying()) {
                    guideHelper.stop()
                }
                val path = ttsInfo.audioFilePath
                if (path.isEmpty()) {
                    return
                }
                val file = File(path)
                if (file.exists() && file.canRead()) {
                    guideHelper.play(path)
                }
            }
        } else {
            // Any code other than 200 shows the server's message.
            showToast(result.msg)
        }
    }

    /**
     * Swaps between the text field and the hold-to-talk button. INVISIBLE keeps the field's space
     * in the layout.
     */
    private fun toggleInputMode() {
        if (immersive) {
            inputBinding?.let { input ->
                if (input.etInputMsg.isVisible) {
                    input.etInputMsg.visibility = View.INVISIBLE
                    input.tvVoice.isVisible = true

                    if (playMode == 0) {
                        input.ivType.setImageResource(R.mipmap.ic_chat_home_keyboard_dark)
                    } else {
                        // In immersive mode, dark backgrounds get the light icon variant.
                        val bg = isDarkBackground()
                        val keyboardResId = if (bg) {
                            R.mipmap.ic_chat_home_keyboard_light
                        } else {
                            R.mipmap.ic_chat_home_keyboard_dark
                        }
                        input.ivType.setImageResource(keyboardResId)
                    }
                    // Entering voice mode with an expired token starts a new one in advance.
                    if (asrToken.isTokenExpired) {
                        viewModel.startAsr(asrMode)
                    }
                } else {
                    input.etInputMsg.isVisible = true
                    input.tvVoice.isVisible = false
                    // Reassigning the text fires the text watcher again, so the send and camera
                    // buttons match what the field holds.
                    input.etInputMsg.text = input.etInputMsg.text
                    if (playMode == 0) {
                        input.ivType.setImageResource(R.mipmap.ic_chat_home_voice_dark)
                    } else {
                        val bg = isDarkBackground()
                        val keyboardResId = if (bg) {
                            R.mipmap.ic_chat_home_voice_light
                        } else {
                            R.mipmap.ic_chat_home_voice_dark
                        }
                        input.ivType.setImageResource(keyboardResId)
                    }
                }
            }
        } else {
            if (binding.etInputMsg.isVisible) {
                binding.etInputMsg.visibility = View.INVISIBLE
                binding.tvVoice.isVisible = true
                if (playMode == 0) {
                    binding.ivType.setImageResource(R.mipmap.ic_keyboard)
                } else {
                    binding.ivType.setImageResource(R.mipmap.ic_keyboard_immersi)
                }
                // Same early token refresh for the base layout.
                if (asrToken.isTokenExpired) {
                    viewModel.startAsr(asrMode)
                }
            } else {
                binding.etInputMsg.isVisible = true
                binding.tvVoice.isVisible = false
                // Same watcher refresh for the base layout's field.
                binding.etInputMsg.text = binding.etInputMsg.text
                if (playMode == 0) {
                    binding.ivType.setImageResource(R.mipmap.ic_sound_record)
                } else {
                    binding.ivType.setImageResource(R.mipmap.ic_sound_record_immersi)
                }
            }
        }
    }

    private fun onBillAnalyzed(result: Result2<Any?>) {
        // On success the analysis dialog opens with the returned data and the time of the last
        // send. The waiting state is turned off either way.
        if (result.isSuccess) {
            val entity = result.data as SignalEntity?
            ChatBillAnalyzeDialog.show(
                mode = 0,
                signalEntity = entity,
                startTime = lastSendTime,
                fragmentManager = childFragmentManager
            )
        }
        updateInputVisible(false)
    }

    private fun onFireworkClick(view: View) {
        trackEvent("火花详情")
        // Opens the sparkle grade dialog with default arguments.
        SparkleGradeDialog.newInstance()
            .showDialog(childFragmentManager)
    }

    private fun onFireworkDetailClick(view: View) {
        trackEvent("火花详情")
        SparkleGradeDialog.newInstance()
            .showDialog(childFragmentManager)
    }

    private fun onVipFloatClick(view: View) {
        // Alpha 1 means the float is expanded, so a tap opens the VIP page. At any other alpha the
        // tap expands it first, and updateVipFloat schedules it to collapse again.
        if (binding.ivVipFloat.alpha == 1f) {
            trackUiClick("会员充值策略_悬浮", "点击")
            VipActivity.start(context, 4)
        } else {
            trackUiClick("会员充值策略_悬浮", "展开")
            updateVipFloat(true)
        }
    }

    private fun hideVipFloat(view: View) {
        // Hides the whole float and stops its countdown.
        binding.rlVipFloat.isVisible = false
        binding.tvTime.cancel()
        binding.tvTime.isVisible = false
        trackUiClick("会员充值策略_悬浮", "关闭")
    }

    private fun onAvatarClick(view: View) {
        trackEvent("AI头像")
        openChatSettings(2)
    }

    private fun onMilkTeaGift(result: Result2<*>?) {
        // Closes the progress dialog shown by onActivityClick.
        DialogManager.dismissForFragment(this)
        result ?: return  // 数据为空直接返回
        val bu = result.data as MilkTeaGiftResp? ?: return
        binding.mtFloat.showCountDown(true, bu.expireTime)
        // Status 0 or 4 shows the float with a countdown to expireTime, status 1 shows it without
        // a countdown, and statuses 2, 3, 5 and 6 show it only while isUpdateValid() holds. Any
        // other status hides it.
        if (listOf(0, 4).contains(bu.status)) {
            binding.mtFloat.visibility = View.VISIBLE
            binding.mtFloat.showCountDown(true, bu.expireTime)
        } else if (bu.status == 1) {
            binding.mtFloat.visibility = View.VISIBLE
            binding.mtFloat.showCountDown(false)
        } else {
            if (bu.isUpdateValid() && listOf(2, 3, 5, 6).contains(bu.status)) {
                binding.mtFloat.visibility = View.VISIBLE
            } else {
                binding.mtFloat.visibility = View.GONE
            }
            binding.mtFloat.showCountDown(false)
        }
        // pageIndex2 holds the card that was tapped. That card gets the new activity, stored as
        // JSON in expand and saved, and pageIndex2 returns to -1.
        if (pageIndex2 != -1) {
            val data = chatAdapter.getData()[pageIndex2]
            if (data is ChatData) {
                data.milkTeaActivity = bu
                data.expand = JsonUtil.toJson(bu)
                viewModel.updateChatData(data)
                chatAdapter.refreshItem(pageIndex2)
                pageIndex2 = -1
            }
        } else {
            // Without a tapped card, every card showing the same activity id is updated and saved.
            chatAdapter.data.forEachIndexed { index, o ->
                if (o is ChatData && o.milkTeaActivity?.id == bu.id) {
                    o.milkTeaActivity = bu
                    o.expand = JsonUtil.toJson(bu)
                    viewModel.updateChatData(o)
                    chatAdapter.refreshItem(index)
                }
            }
        }
    }

    private fun onMilkTeaGiftSent(result: Result2<Any?>?) {
        // Closes the progress dialog. Only a tapped card (pageIndex2 set) is updated, and the
        // activity flow then opens with sourceType 0.
        DialogManager.dismissForFragment(this)
        result ?: return
        val bu = result.data as MilkTeaGiftResp? ?: return
        if (pageIndex2 != -1) {
            val data = chatAdapter.getData()[pageIndex2]
            if (data is ChatData) {
                data.milkTeaActivity = bu
                data.expand = JsonUtil.toJson(bu)
                viewModel.updateChatData(data)
                chatAdapter.refreshItem(pageIndex2)
                pageIndex2 = -1
            }
            handleGiftResult(0, bu)
        }
    }

    /**
     * Applies one background resource to every view passed in.
     */
    private fun setViewsBackground(@DrawableRes resId: Int, vararg views: View) {
        views.forEach { it.setBackgroundResource(resId) }
    }

    private fun updateTintFilter(isFocused: Boolean) {
        // SRC_IN replaces each background's colour with backgroundColor and keeps its shape and
        // transparency. Without a stored colour, focusing leaves the backgrounds as they are.
        withBinding {
            if (isFocused) {
                val color = backgroundColor ?: return@withBinding
                val filter = PorterDuffColorFilter(
                    color, PorterDuff.Mode.SRC_IN
                )
                inputBinding?.vBg?.background?.colorFilter = filter
                binding.rlBottom.background.colorFilter = filter
                binding.tvBook.background.colorFilter = filter
                binding.tvAssets.background.colorFilter = filter
                binding.tvPrintReceipt.background.colorFilter = filter
                binding.tvFunding.background.colorFilter = filter
            } else {
                // Unfocusing removes the filter from every one of these backgrounds.
                inputBinding?.vBg?.background?.clearColorFilter()
                binding.rlBottom.background.clearColorFilter()
                binding.tvBook.background.clearColorFilter()
                binding.tvAssets.background.clearColorFilter()
                binding.tvPrintReceipt.background.clearColorFilter()
                binding.tvFunding.background.clearColorFilter()
            }
        }
    }

    private fun onVipChanged(result: Result2<Any?>) {
        // Redraws the sparkle icon after a VIP change.
        updateSparkleLevel()
    }

    /**
     * The bottom bar's vertical padding is 5 dp in immersive mode and 15 dp otherwise. Horizontal
     * padding is kept.
     */
    private fun updateFloatPadding() {
        binding.llBottom.apply {
            if (immersive) {
                val paddingPx = dpToPx(5f)
                setPadding(paddingLeft, paddingPx, paddingRight, paddingPx)
            } else {
                val paddingPx = dpToPx(15f)
                setPadding(paddingLeft, paddingPx, paddingRight, paddingPx)
            }
        }
    }
    private fun setBottomMargin(f: Float) {
        // Converts the dp value to px for the bottom bar's margin.
        val lp = binding.llBottom.layoutParams as ViewGroup.MarginLayoutParams
        lp.bottomMargin = dpToPx(f)
        binding.llBottom.layoutParams = lp
    }

    private fun refreshBinding() {
        // Runs refreshHeader in a post, and only while a binding exists. refreshHeader checks the
        // view again when the post runs.
        withBinding {
            binding.rlHead.post {
                refreshHeader(this@AiChatHomeFragment)
            }
        }
    }

    private fun updateBottomHeight() {
        // The bottom spacer is 70 dp in immersive mode and 0 otherwise.
        val height = if (immersive) {
            70f
        } else {
            0f
        }
        binding.sBottom.updateLayoutParams {
            this.height = dpToPx(height.toFloat())
        }
        updateInputIcons()

    }

    private fun updateInputIcons() {
        // Returns at once in immersive mode, where updateInputIcons with four arguments styles the
        // inflated row instead.
        if (immersive) return
        binding.apply {
            vBottomBg.visibility = View.GONE
            val isKeyboardVisible = tvVoice.isVisible

            // Mode 1 gives the base layout's bar half-transparent white with immersive icons.
            // Other modes give solid white with the normal icons. The type icon shows a keyboard
            // while the voice button is visible.
            if (playMode == 1) {
                rlBottom.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white_alpha_50
                    )
                )
                ivType.setImageResource(if (isKeyboardVisible) R.mipmap.ic_keyboard_immersi else R.mipmap.ic_sound_record_immersi)
                ivCamera.setImageResource(R.mipmap.ic_chat_camera_immersi)
            } else {
                rlBottom.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                ivType.setImageResource(if (isKeyboardVisible) R.mipmap.ic_keyboard else R.mipmap.ic_sound_record)
                ivCamera.setImageResource(R.mipmap.ic_chat_camera)
            }
        }
    }

    private fun applyBackground(path: String) {
        // Hides the default-background label, since a custom background is about to be shown.
        binding.tvBackgroundAi.visibility = View.GONE
        if (path.isMp4()) {
            binding.videoView.visibility = View.VISIBLE
            binding.ivBackground.visibility = View.GONE
            // Videos are cached by the file name taken from the URL. If there is no cached file,
            // it is downloaded and handleDownloadResult plays it.
            val fileName = FileUtil.getFileNameFromUrl(path)
            val file = FileUtil.getAiVideoFile(requireContext(), fileName)
            if (file == null) {
                viewModel.downloadVideo(path)
            } else {
                // The same file, with no other video played since, resumes and rethemes from its
                // cover. Anything else clears the flag, remembers the path and restarts playback.
                if (pendingText == file.absolutePath && !AccountManager.isPlayOtherVideo) {
                    GSYVideoType.setShowType(4)
                    binding.videoView.onVideoResume()
                    loadBitmapFromFile(file)
                } else {
                    AccountManager.isPlayOtherVideo = false
                    pendingText = file.absolutePath
                    playVideo(file)
                }
            }
        } else {
            binding.videoView.visibility = View.GONE
            binding.ivBackground.visibility = View.VISIBLE
            backgroundPath = path
            // Images load asynchronously. On success the bitmap drives both the bottom colours and
            // the header colours. Drawables that are not bitmaps are ignored.
            binding.ivBackground.load(data = backgroundPath, callback = ImageLoadCallback(binding.ivBackground), listener = object : ImageRequest.Listener {
                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    val drawable = result.drawable
                    val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return
                    updateBackground(bitmap)
                    applyBitmapTheme(bitmap)

                }

            })

        }
    }

    /**
     * Both tips receive the result. Each one checks its own status (1 for the toast, 2 for the
     * dialog), so at most one is shown.
     */
    private fun onBillSaveResult(result: Result2<BillSaveResult>) {
        val bill = result.data
        if (result.isSuccess && bill != null) {
            showMonthFundingTip(bill)
            showFundingOverspendTip(bill)
        }
    }

    private fun onBillParsed(result: Result2<BillRecord>) {
        val record = result.data
        if (result.isSuccess && record != null) {
            // A parsed bill gets status 3 before it is saved with the current book, asset, session
            // and funding flag.
            record.status = 3
            viewModel.saveBill(book, riche?.assetId ?: 0L, record, sessionId, sourceType, isFunding)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onPresetChanged(character: PresetsCharacter?) {
        // The stored role is compared with the new one. The new role inherits the old role's
        // isUsePreinstallChatBg and bubbleExtend before it replaces the stored role.
        character ?: return
        val selectPreinstallRole = AccountManager.selectPreinstallRole
        character.isUsePreinstallChatBg = selectPreinstallRole.isUsePreinstallChatBg
        character.bubbleExtend = selectPreinstallRole.bubbleExtend
        AccountManager.selectPreinstallRole = character
        // The avatar and title change only when they differ from the old role's.
        if (selectPreinstallRole.avatar != character.avatar) {
            binding.ivHead.load(
                character.avatar,
                placeholder = R.mipmap.ic_launcher,
                callback = ImageLoadCallback(binding.ivHead)
            )
            chatAdapter.setAiAvatarUrl(character.avatar)
        }
        if (selectPreinstallRole.name != character.name) {
            binding.tvTitle.text = character.name

        }
        val isSameBg = selectPreinstallRole.chatBackGroupImage == character.chatBackGroupImage
        val voiceEnable = !character.voiceType.isNullOrEmpty()
        // Reload only when the background, chat mode or voice availability changed
        if (!isSameBg
            || selectPreinstallRole.chatMode != character.chatMode || AccountManager.isShowRoleVoice != voiceEnable
        ) {
            AccountManager.isShowRoleVoice = voiceEnable
            binding.rlContent.post {
                reloadData(this@AiChatHomeFragment)
            }
        }
        // Changed bubble images make the adapter re-render every chat row with the new role.
        if (selectPreinstallRole.roleBubbleImage != character.roleBubbleImage
            || selectPreinstallRole.userBubbleImage != character.userBubbleImage
        ) {
            chatAdapter.setPresetCharacter(character)
            chatAdapter.refreshChat()
        }

    }

    private fun updateAutoBillLabel(enabled: Boolean) {
        // Skips the update when detached or when the view is gone, since it is posted. enabled
        // shows the "auto" text, otherwise the old-bill text.
        if (!isAdded || isViewDestroyed()) return
        autoBillEnabled = enabled
        binding.tvOldBill.setText(if (enabled) R.string.auto else R.string.ai_chat_old_bill)


    }

    /** 根据用户连续聊天天数动态切换闪粒图标;仅在 role.chatLevelIcon 为 true 时显示。 */
    private fun updateSparkleLevel() {
        // The sparkle icon and level text are hidden for roles with chatLevelIcon false.
        if (role.chatLevelIcon) {
            binding.ivSparkle.visibility = View.VISIBLE
            binding.tvSparkleLevel.visibility = View.VISIBLE
            // The cached icon set yields the user's streak, the five levels for its icon type and
            // a score.
            val chatLevelIcon: ChatLevelIcon = SpUtil.getChatLevelIcon()
            val streaks: UserStreaks = chatLevelIcon.findStreak()
            val levels: List<ChatLevels> = chatLevelIcon.getLevelsByIconType(streaks.iconType)
            val score = streaks.calcScore()
            // Exactly five levels are required. Scores 1 to 5 index levels[score - 1], and higher
            // scores use the last level.
            if (levels.size != 5) return
            val iconUrl: String
            var levelText = ""
            // Score 0 shows the first level's base icon with no text. Scores 6 to 1004 show the
            // last level's icon with "x" and calcLevel, for example "x3".
            if (score == 0) {
                iconUrl = levels.first().baseIcon
            } else if (score in 6..1004) {
                iconUrl = levels.last().icon
                levelText = "x${streaks.calcLevel()}"
            } else {
                // For scores 1 to 5 this maps score 3 to levels[2].
                iconUrl = levels[score - 1].icon
            }
            binding.ivSparkle.loadImage(iconUrl)
            binding.tvSparkleLevel.text = levelText
        } else {
            binding.ivSparkle.visibility = View.GONE
            binding.tvSparkleLevel.visibility = View.GONE
        }
    }

    /**
     * 根据资金状态刷新资金按钮的文字：
     * 1. 未设置资金：显示"设置资金"
     * 2. 已设置资金 且 当前开启：显示"资金中"
     * 3. 已设置资金 但 未开启：显示"未在资金中"
     */
    private fun refreshFundingLabel() {
        withBinding {
            binding.tvFunding.setText(
                when {
                    // The first matching case wins, so a missing budget gives "set funding"
                    // whatever isFunding says.
                    !hasBudget -> R.string.string_set_funding
                    isFunding -> R.string.string_is_funding
                    else -> R.string.string_not_in_funding
                }
            )
        }
    }

    /**
     * Index 2 of compoundDrawables is the right (end) drawable. Without one, nothing changes.
     */
    private fun tintEndDrawable(view: TextView, color: Int) {
        val drawables = view.compoundDrawables
        val end = drawables[2] ?: return
        // mutate keeps the tint from spreading to other views that use the same drawable resource.
        // The other three drawables are put back unchanged.
        val tinted = DrawableCompat.wrap(end.mutate())
        DrawableCompat.setTint(tinted, color)
        view.setCompoundDrawablesWithIntrinsicBounds(
            /* left = */   drawables[0],
            /* top = */    drawables[1],
            /* right = */  tinted,
            /* bottom = */ drawables[3],
        )
    }

    /**
     * Returns if the view is gone, since window insets can arrive late.
     */
    private fun slideChatViews(offset: Float) {
        if (isViewDestroyed()) return
        // No animation runs when the bar is already at the offset, for example when the same
        // insets arrive twice. Otherwise the bar, list, menu and whisper hint all slide from 0 to
        // the offset over 200 ms.
        if (binding.llBottom.translationY != offset) {
            val bottomAnimator = ObjectAnimator.ofFloat(binding.llBottom, "translationY", 0f, offset)
            val listAnimator = ObjectAnimator.ofFloat(binding.rlvChat, "translationY", 0f, offset)
            val menuAnimator = ObjectAnimator.ofFloat(binding.hsvMenu, "translationY", 0f, offset)
            val tipAnimator = ObjectAnimator.ofFloat(binding.clUnlockWhisperHint, "translationY", 0f, offset)
            val set = AnimatorSet()
            set.playTogether(bottomAnimator, listAnimator, menuAnimator, tipAnimator)
            set.duration = 200L
            set.start()
            if (offset != 0f) {
                // This runs 100 ms into the 200 ms slide. scrollListToTop checks isViewDestroyed()
                // again because the view may be gone when the post fires.
                binding.rlvChat.postDelayed({ scrollListToTop() }, 100L)
            }
        }
    }

    /**
     * Applies the waiting state only while a binding exists.
     */
    private fun updateInputVisible(visible: Boolean) {
        withBinding {
            applyInputVisible(visible, this)
        }
    }

    private fun onInputVisibleChanged(visible: Boolean) {
        updateInputVisible(visible)
    }

    private fun scrollListToTop() {
        if (isViewDestroyed()) return
        binding.rlvChat.scrollToPosition(0)
    }

    private fun applyInputVisible(
        isVisible: Boolean,
        viewBinding: FragmentAiChatHomeBinding
    ) {
        // Visible (true) means a reply is awaited: the placeholder is put back at the bottom, the
        // camera is shown and the send button is hidden.
        inputVisible = isVisible
        if (isVisible) {
            // headerAdded records whether the hidden branch ran last (and took chatData out), so
            // each switch adds or removes the waiting item once.
            if (headerAdded) {
                headerAdded = false
                chatAdapter.insertItem(0, chatData)
            }

            // The immersive row needs its inflated binding. Without it, the buttons stay as they
            // are.
            if (immersive) {
                val input = inputBinding ?: return
                setCameraVisible(true)
                input.tvSend.visibility = View.GONE
            } else {
                binding.clCamera.visibility = View.VISIBLE
                binding.tvSend.visibility = View.GONE
            }

        } else {
            if (!headerAdded) {
                headerAdded = true
                // Found by identity: ChatData's equals compares only its bill, sound, speech and gift.
                chatAdapter.removeItem(chatAdapter.data.indexOfFirst { it === chatData })
            }
        }
    }

    /**
     * The sync request is done, so the queue is cleared before the result is applied.
     */
    private fun applyBillData(data: List<BillData>?) {
        filePaths.clear()
        if (data == null) return
        // Each returned bill replaces the bill on the first card with the same clientId. One full
        // refresh runs after all of them.
        for (spend in data) {
            for (item in chatAdapter.data) {
                if (item is ChatData && item.bill?.clientId == spend.clientId) {
                    item.bill = spend.toChatBill()
                    break
                }
            }
        }
        chatAdapter.notifyDataSetChanged()
    }

    private fun updateVipFloat(show: Boolean)
    {
        // Nothing changes while recommendPageWasActive is true.
        if (recommendPageWasActive)
            return
        val container = binding.ivVipFloat
        val floatWidth = container.getWidth()
        // Collapsing slides the float half its width to the right and fades it to 0.5; for a 200
        // px float, that is 100 px. Expanding moves it back to 0 and 1 and schedules a collapse
        // after 4 s.
        val targetTransX = if (show) 0f else floatWidth / 2f
        if (show) {
            scheduleHide()
        }
        val targetAlpha = if (show) 1f else 0.5f
        // 展开或收起容器
        slideAndFade(container, targetTransX, targetAlpha)
        // 展开或收起时间文字
        slideAndFade(binding.tvTime, targetTransX, targetAlpha)
    }

    private fun removeChatItem(position: Int) {
        // Positions outside the list are ignored.
        val itemCount = chatAdapter.itemCount
        if (position < 0 || position >= itemCount) return
        if (messageCount > 0) {
            messageCount--
        } else {
            messageCount = 0
        }
        // Long items are time labels. Since data runs from newest to oldest, position + 1 is the
        // older neighbour and position - 1 the newer one.
        val next = chatAdapter.getItemOrNull(position + 1)
        if (next == null || next is Long) {
            val previous = chatAdapter.getItemOrNull(position - 1)
            if (previous == null || previous is Long) {
                // 该时间段只剩这一条消息，连同时间标签一起移除
                chatAdapter.removeItems(position, 2)
                if (position == 0) {
                    // When only those two rows existed, no label is left and the newest timestamp
                    // becomes 0.
                    if (itemCount == 2) {
                        lastTimeStamp = 0L
                        return
                    }
                    // Otherwise the first Long among the remaining rows, the newest label, becomes
                    // lastTimeStamp. In the example it is T2.
                    for (i in 0 until itemCount - 2) {
                        val item = chatAdapter.getItemOrNull(i)
                        if (item is Long) {
                            lastTimeStamp = item
                            return
                        }
                    }
                }
                return
            }
        }
        // A message that shares its time label with others is removed alone.
        chatAdapter.removeItem(position)
    }

    private fun trackVipFloatExposure() {
        // Runs from a 30 ms post, so it tracks only while the view exists and the fragment is
        // resumed.
        if (!isViewDestroyed() && isResumed) {
            trackEvent("\u4f1a\u5458\u5145\u503c\u7b56\u7565_\u60ac\u6d6e")
        }
    }

    private fun trackSource() {
        if (!isViewDestroyed() && isResumed) {
            // Tracks the page view with resolveTitle as the source, or an empty string when there
            // is none.
            agentPageView(mapOf("source" to (resolveTitle() ?: "")))
        }
    }

    private fun showFundingOverspendTip(data: BillSaveResult) {
        // Only status 2 with a fundingDialog shows the dialog.
        if (data.status == 2) {
            data.fundingDialog?.let { dialog ->
                val tipMsg = when {
                    // The text is chosen by the pair (monthType, yearType), judging by the string
                    // names: 0 has no budget, 1 a remainder and 2 an overspend. For example, (1,
                    // 2) uses the month-remainder, year-overspend text with both balances.
                    dialog.monthType == 0 && dialog.yearType == 1 -> {
                        HtmlStrings.getFormattedHtmlString(this,
                            R.string.string_funding_tip_year_remainder_no_month,
                            formatAbsMoney(dialog.yearBalance)
                        )
                    }
                    dialog.monthType == 0 && dialog.yearType == 2 -> {
                        HtmlStrings.getFormattedHtmlString(this,
                            R.string.string_funding_tip_year_overspend_no_month,
                            formatAbsMoney(dialog.yearBalance)
                        )
                    }
                    dialog.monthType == 1 && dialog.yearType == 0 -> {
                        HtmlStrings.getFormattedHtmlString(this,
                            R.string.string_funding_tip_month_remainder_no_year,
                            formatAbsMoney(dialog.monthBalance)
                        )
                    }
                    dialog.monthType == 1 && dialog.yearType == 1 -> {
                        HtmlStrings.getFormattedHtmlString(this,
                            R.string.string_funding_tip_month_remainder_year_remainder,
                            formatAbsMoney(dialog.monthBalance),
                            formatAbsMoney(dialog.yearBalance)
                        )
                    }
                    dialog.monthType == 1 && dialog.yearType == 2 -> {
                        HtmlStrings.getFormattedHtmlString(this,
                            R.string.string_funding_tip_month_remainder_year_overspend,
                            formatAbsMoney(dialog.monthBalance),
                            formatAbsMoney(dialog.yearBalance)
                        )
                    }
                    dialog.monthType == 2 && dialog.yearType == 0 -> {
                        HtmlStrings.getFormattedHtmlString(this,
                            R.string.string_funding_tip_month_overspend_no_year,
                            formatAbsMoney(dialog.monthBalance)
                        )
                    }
                    dialog.monthType == 2 && dialog.yearType == 1 -> {
                        HtmlStrings.getFormattedHtmlString(this,
                            R.string.string_funding_tip_month_overspend_year_remainder,
                            formatAbsMoney(dialog.monthBalance),
                            formatAbsMoney(dialog.yearBalance)
                        )
                    }
                    dialog.monthType == 2 && dialog.yearType == 2 -> {
                        HtmlStrings.getFormattedHtmlString(this,
                            R.string.string_funding_tip_month_overspend_year_overspend,
                            formatAbsMoney(dialog.monthBalance),
                            formatAbsMoney(dialog.yearBalance)
                        )
                    }
                    else -> ""
                }
                // Any other pair, such as (0, 0), gives an empty text, and the dialog is still
                // shown.
                SingleMessageDialog()
                    .setTitle(getString(R.string.string_overspend_tip))
                    .setContent(tipMsg)
                    .setConfirmText(getString(R.string.string_i_know))
                    .showDialog(childFragmentManager)
            }
        }
    }

    private fun applyBitmapTheme(bitmap: Bitmap) {
        // Returns when the fragment has no activity.
        val ctx = activity ?: return

        // Returns when the image's top region cannot be judged, and otherwise passes the result to
        // setLightStatusBar.
        val isDark = ImageUtils.isTopRegionDark(bitmap, 5) ?: return
        setLightStatusBar(isDark)

        val darkColors = intArrayOf(
            ContextCompat.getColor(ctx, R.color.color_14),
            ContextCompat.getColor(ctx, R.color.color_7f),
            ContextCompat.getColor(ctx, R.color.color_b3)
        )
        val whiteColor = ContextCompat.getColor(ctx, R.color.white)
        val lightColors = intArrayOf(whiteColor, whiteColor, whiteColor)

        // White text is used only outside chat mode and over a dark top. Every other case uses the
        // three dark colours.
        val colors = if (playMode != 0 && isDark) lightColors else darkColors

        // colors[0] is for the title and the whisper hint, colors[1] for the relation and
        // colors[2] for the description.
        binding.tvTitle.setTextColor(colors[0])
        binding.tvUnlockWhisperHint.setTextColor(colors[0])
        binding.tvRelation.setTextColor(colors[1])
        binding.tvAiCreateDesc.setTextColor(colors[2])
    }

    private fun onSendImageClick() {
        // Resumes the background video before the checks. isSendDisabled stops everything else.
        binding.videoView.onVideoResume()
        if (XiaoBenApplication.isSendDisabled()) {
            return
        }
        trackEvent("\u53d1\u9001\u56fe\u7247")
        val accountManager = AccountManager

        val user: User = accountManager.user
        val milkTea = viewModel.milkTeaGift.value?.data
        // An unexpired milk-tea gift with status 0 bypasses both the free-count check and the
        // daily image limit, and makes consumeFreeCount silent.
        val hasMilkTeaGift = milkTea?.isNotExpired() == true && milkTea.status == 0
        val freeCount = consumeFreeCount(user, 7, hasMilkTeaGift)
        // -100000 is the value consumeFreeCount returns for VIP users. Any other negative count
        // ends the flow after the VIP guide.
        if (!hasMilkTeaGift && freeCount != -100000 && freeCount < 0) {
            return
        }

        val aiImageNum = accountManager.aiImageNum
        // Without a gift, reaching the server's daily image limit shows the exhaustion hint
        // instead of the picker.
        if (hasMilkTeaGift.not() && aiImageNum >= ServerConfig.get().aiImageLimit) {
            RemindHintDialog()
                .setContent(getString(R.string.ai_image_today_count_exhaust))
                .showDialog(childFragmentManager)
            return
        }

        // The free count is passed as sendTag and the image count as matchId.
        sendPickedImage(user, freeCount, aiImageNum)
    }

    private fun showMonthFundingTip(data: BillSaveResult) {
        val tip = data.fundingToast
        // Only status 1 with a fundingToast shows the toast.
        if (data.status == 1 && tip != null) {
            // The text is chosen by the pair (cateType, monthType). For example, (2, 1) uses the
            // category-overspend, month-remainder text with the category title, category balance
            // and month balance.
            val tipMsg = when {
                tip.cateType == 1 && tip.monthType == 1 -> {
                    HtmlStrings.getFormattedHtmlString(this,
                        R.string.string_month_classify_and_total_funding_remainder,
                        tip.cateTitle,
                        formatAbsMoney(tip.cateBalance),
                        formatAbsMoney(tip.monthBalance)
                    )
                }
                tip.cateType == 1 && tip.monthType == 2 -> {
                    HtmlStrings.getFormattedHtmlString(this,
                        R.string.string_month_classify_remainder_and_total_funding_overspend,
                        tip.cateTitle,
                        formatAbsMoney(tip.cateBalance),
                        formatAbsMoney(tip.monthBalance)
                    )
                }
                tip.cateType == 2 && tip.monthType == 1 -> {
                    HtmlStrings.getFormattedHtmlString(this,
                        R.string.string_month_classify_overspend_and_total_funding_remainder,
                        tip.cateTitle,
                        formatAbsMoney(tip.cateBalance),
                        formatAbsMoney(tip.monthBalance)
                    )
                }
                tip.cateType == 2 && tip.monthType == 2 -> {
                    HtmlStrings.getFormattedHtmlString(this,
                        R.string.string_month_classify_and_total_funding_overspend,
                        tip.cateTitle,
                        formatAbsMoney(tip.cateBalance),
                        formatAbsMoney(tip.monthBalance)
                    )
                }
                tip.cateType == 1 && tip.monthType == 0 -> {
                    HtmlStrings.getFormattedHtmlString(this,
                        R.string.string_month_classify_funding_remainder,
                        tip.cateTitle,
                        formatAbsMoney(tip.cateBalance)
                    )
                }
                tip.cateType == 2 && tip.monthType == 0 -> {
                    HtmlStrings.getFormattedHtmlString(this,
                        R.string.string_month_classify_funding_overspend,
                        tip.cateTitle,
                        formatAbsMoney(tip.cateBalance)
                    )
                }
                tip.cateType == 0 && tip.monthType == 1 -> {
                    HtmlStrings.getFormattedHtmlString(this,
                        R.string.string_month_total_funding_remainder,
                        formatAbsMoney(tip.monthBalance)
                    )
                }
                tip.cateType == 0 && tip.monthType == 2 -> {
                    HtmlStrings.getFormattedHtmlString(this,
                        R.string.string_month_total_funding_overspend,
                        formatAbsMoney(tip.monthBalance)
                    )
                }
                else -> ""
            }
            // Any other pair gives an empty toast text.
            context?.let { ctx ->
                ToastUtils2.show(ctx, tipMsg)
            }
        }
    }

    /**
     * A preset role with a positive id, a chat mode and its own background decides the mode. For
     * example, id 5 with chatMode 1 gives 1. Otherwise the account-wide chatMode is used.
     */
    private fun resolveCharacterId(): Int {
        val role = AccountManager.selectPreinstallRole
        val chatMode = role.chatMode
        if (role.id > 0L && chatMode != null && role.usesPreinstallChatBg()) {
            return chatMode
        }
        return AccountManager.chatMode
    }
    /**
     * 选择图片并发送
     * @param user 用户
     * @param sendTag 发送标签
     * @param matchId 匹配ID
     */
    private fun sendPickedImage(user: User, sendTag: Int, matchId: Int) {
        openImagePickerForFragment(
            this,
            1,
            true,
            false,
            object : OnResultCallbackListener<BillImg> {
                override fun onResult(results: ArrayList<BillImg>?) {
                    // Only the first picked image's local path is sent. A cancel, an empty result
                    // or an empty path sends nothing.
                    val path = results?.firstOrNull()?.localFilePath
                    if (!path.isNullOrEmpty()) {
                        viewModel.sendImageMessage(
                            book,
                            riche?.assetId ?: 0L,
                            user,
                            path,
                            sendTag,
                            getFreeCountText(sendTag),
                            sessionId,
                            matchId,
                            canUseVoice()
                        )
                    }
                }

                override fun onCancel() {}
            }
        )
    }

    /**
     * 创建语音播放控制器实例
     * @return 语音播放控制器
     */
    private fun createGuideHelper(): VoicePlayer {
        // The listener is this fragment, so onPlaybackStart and onPlaybackStop run for clips
        // played by either player.
        return VoicePlayer(requireContext()).setListener(this)
    }


    /**
     * 显示新手引导框
     */
    private fun showGuideIfReady() {
        // Returns when detached or when the view is gone, and also once the guide has been shown
        // before.
        if (!isAdded || isViewDestroyed()) {
            return
        }
        if (SpUtil.chatAnalyzeGuide) {
            return
        }
        // Anchored on the inflated row's background in immersive mode, and the anchor is posted so
        // it has been laid out.
        val targetView = if (immersive) inputBinding?.vBg else binding.etInputMsg
        targetView?.post {
            showGuideOverlay(targetView)

        }
    }

    /**
     * 根据位置显示新手引导框
     * @param anchorView 目标
     */
    private fun showGuideOverlay(anchorView: View) {
        // Returns if the view is gone, since this is posted.
        if (isViewDestroyed()) {
            return
        }
        // The flag is set before showing, so the guide appears only once even if showing fails.
        SpUtil.chatAnalyzeGuide = true
        // The guide image depends on whether chat analysis is enabled. The overlay alpha is 153 of
        // 255, about 60%.
        val useAnalysis = ServerConfig.get().isChatAnalyzeEnabled()
        val guide = GuideBuilder()
            .setTargetView(anchorView)
            .setHighTargetGraphStyle(GraphStyle.ROUND_RECT)
            .setHighTargetCorner(DimensionUtils.dpToPx(this, 18f))
            .setHighTargetPaddingTop(DimensionUtils.dpToPx(this, 3f))
            .setHighTargetPaddingBottom(DimensionUtils.dpToPx(this, 3f))
            .setOverlayTarget(false)
            .setAlpha(153)
            .setAutoDismiss(true)
            .setOutsideTouchable(true)
            .setEnterAnimationId(R.anim.dialog_alpha_anim_in)
            .setExitAnimationId(R.anim.dialog_alpha_anim_out)
            .setShowCloseButton(false)
            .addComponent(
                NormalComponent(
                    if (useAnalysis) R.mipmap.ic_guide_ai_chat_operation_analyze else R.mipmap.ic_guide_ai_chat_operation,
                    -30,
                    0,
                    16,
                    2
                ).setArrowVisibility(View.GONE)
            )
            .createGuide()
        guide.show(activity)
    }

    /**
     * 是否可以发送语音
     * @return [Boolean]
     */
    private fun canUseVoice(): Boolean {
        // Returns false only when a budget exists and isFunding is false. No budget, or funding
        // on, gives true.
        return when {
            !hasBudget -> true
            isFunding -> true
            else -> false
        }
    }

    /**
     * 设置相机按钮及红点的显示
     * @param on [Boolean]
     */
    private fun setCameraVisible(on: Boolean) {
        // Does nothing before the input row is inflated.
        val vb = inputBinding ?: return
        val iv = vb.ivCamera
        val red = vb.vRedDot

        if (on) {
            iv.isVisible = true
            // The red dot is restored only if this method hid it (INVISIBLE), so a dot that is
            // GONE after the intro video stays gone.
            if (red.visibility == View.INVISIBLE) {
                red.isVisible = true
            }
        } else {
            iv.visibility = View.INVISIBLE
            if (red.visibility == View.VISIBLE) {
                red.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 获取赠送的语音次数
     * @param freeCount 次数
     * @return [String]
     */
    private fun getFreeCountText(freeCount: Int): String? = when {
        // -100000 (VIP) gives no text. 0 or -1 gives the join-VIP text. A positive count such as 3
        // gives the free-count text for 3. Counts below -1 give no text.
        freeCount == -100000 -> null
        freeCount == 0 || freeCount == -1 -> getString(R.string.ai_chat_join_vip)
        freeCount > 0 -> getString(R.string.ai_chat_free_count, freeCount)
        else -> null
    }

    /**
     * 活动到达弹窗关闭时检查VIP状态
     * @param dialog 弹窗对象
     */
    private fun onActiveArriveDismiss(dialog: DialogInterface) {
        // Rechecks the VIP activity once the arrival dialog closes.
        checkVipStatus()
    }

    /**
     * 活动等待弹窗关闭时检查VIP状态
     * @param dialog 弹窗对象
     */
    private fun onActiveDialogDismiss(dialog: DialogInterface) {
        // Rechecks the VIP activity once the waiting dialog closes.
        checkVipStatus()
    }

    /**
     * 处理活动礼物结果
     * @param sourceType 来源类型
     * @param data 活动数据
     *
     * 执行逻辑：
     * 1. 记录悬浮按钮在屏幕上的位置和尺寸
     * 2. 创建Intent携带参数(SOURCE_TYPE、DATA和ENTITY)
     * 3. 根据不同活动状态处理：
     *    - status=0 或6: 已点击过该活动时进入上传页面，否则显示活动到达弹窗
     *    - status=1: 显示活动等待弹窗
     *    - status=4: 已点击过该活动时进入上传页面，否则进入提示页面
     *    - 其他状态: 进入活动提示页面
     * 4. 如果Intent有效则启动对应Activity
     */
    private fun handleGiftResult(sourceType: Int, data: MilkTeaGiftResp) {
        // The float's position and size on screen go to both the dialogs and the launched pages.
        val loc = IntArray(2)
        binding.mtFloat.getLocationOnScreen(loc)
        val info = ViewAnimateInfo(loc[0], loc[1], binding.mtFloat.width, binding.mtFloat.height)
        // The id of the activity the user opened earlier decides between the upload page and the
        // first-visit screens.
        val savedId = SpUtil.clickActiveById
        val intent = Intent()
            .putExtra("SOURCE_TYPE", sourceType)
            .putExtra("DATA", data)
            .putExtra(
                "ENTITY",
                ViewAnimateInfo(loc[0], loc[1], binding.mtFloat.width, binding.mtFloat.height)
            )
        when {
            data.status in listOf(0, 6) -> {
                if (data.id == savedId) {
                    intent.setClassName(requireContext(), ActiveUploadActivity::class.java.name)
                } else {
                    ActiveArriveDialog.newInstance(sourceType, data, info)
                        .setOnDismissListener { onActiveArriveDismiss(it) }
                        .showDialog(childFragmentManager)
                }
            }

            data.status == 1 -> {
                ActiveWaitDialog.newInstance(sourceType, data, info)
                    .setOnDismissListener { onActiveDialogDismiss(it) }
                    .showDialog(childFragmentManager)
            }

            data.status == 4 -> {
                if (data.id == savedId) {
                    intent.setClassName(requireContext(), ActiveUploadActivity::class.java.name)
                } else {
                    intent.setClassName(requireContext(), ActiveHintActivity::class.java.name)
                }
            }

            else -> intent.setClassName(requireContext(), ActiveHintActivity::class.java.name)

        }
        // The intent has a component only when a page was chosen. When a dialog was shown instead,
        // nothing is launched.
        if (intent.component != null) {
            activityLauncher.launch(intent)
        }
    }

    /**
     * 更新解锁私语入口
     * @param isVip 为 true 时显示解锁入口并收窄文本宽度
     */
    private fun updateWhisperUnlock(isVip: Boolean) {
        // true narrows the hint to 60 dp, false allows 140 dp. The unlock entry is shown only for
        // true.
        if (isVip) {
            binding.tvUnlockWhisperHint.maxWidth=DimensionUtils.dpToPx(this,60f)
        }else{
            binding.tvUnlockWhisperHint.maxWidth=DimensionUtils.dpToPx(this,140f)
        }
        binding.clUnlockWhisper.isVisible = isVip

    }

    /**
     * 检查会员状态
     */
    private fun checkVipStatus() {
        // Does nothing without an activity time range or outside its valid days.
        val cfg = config ?: return
        if ( !cfg.isDayRangeValid()) return
        // 活动时间有效的情况
        viewModel.refreshVipStatus()
    }

    /**
     * 处理存储权限结果回调
     *
     * 执行逻辑：
     * 1. 检查resultCode是否为成功
     * 2. 成功时发送选中的表情
     * 3. 失败时显示权限被拒绝的提示，并打开应用设置页面
     */
    private fun onStoragePermissionResult(result: ActivityResult) {
        // OK sends the emoticon chosen before the request.
        if (result.resultCode == Activity.RESULT_OK) {
            sendEmoticon(selectedEmoticon)
        } else {
            val msg = resources.getString(R.string.storage_permission_denied_hint)
            showToast(msg)
            // A refusal opens this app's system details page so the user can grant the permission
            // there.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", requireContext().packageName, null)
            }
            startActivity(intent)
        }
    }

    /**
     * 满足条件时弹出好评引导框：
     * 1. 是会员
     * 2. 仍需显示好评引导
     * 3. 注册天数达到服务端配置的阈值
     * 4. 列表中含有 type 为 1 的 ChatData
     */
    private fun showRateDialogIfNeeded(response: List<Any>) {
        val user = SpUtil.user
        if (!user.isVip()) return
        if (!SpUtil.showPositiveReviewGuidance) return

        // Days are counted inclusively, so an account created today counts as day 1.
        val chatDays = DateUtil.getDaysBetween(user.createTime, ServerClock.now()) + 1
        val cfg = ServerConfig.get()
        if (chatDays < cfg.getAnalyzeThreshold()) return

        // Shown at most once: the flag is cleared right after the dialog opens.
        if (response.any {
                it is ChatData && it.type == 1
            }) {
            ReviewGuidanceDialog.newInstance().showDialog(childFragmentManager)
            SpUtil.showPositiveReviewGuidance = false
        }
    }

    /**
     * 根据视频封面设置背景
     * @param videoFile 视频源
     */
    private fun loadBitmapFromFile(videoFile: File) {
        // The cover is used synchronously for the header colours. updateBackground copies it
        // before posting its crop, so it can be recycled right away.
        val bitmap: Bitmap? = ImageUtils.getVideoCover(context, videoFile.absolutePath)
        bitmap?.apply {
            applyBitmapTheme(this)
            updateBackground(this)
            recycle()
        }
    }

    /**
     * 设置为视频背景
     */
    private fun playVideo(videoFile: File?) {
        // A null file does nothing. Otherwise the image view is swapped for the looping video
        // player, with autoplay off.
        if (videoFile == null) return
        binding.ivBackground.isVisible = false
        binding.videoView.isVisible = true

        binding.videoView.setUp(videoFile.absolutePath, true, null)
        binding.videoView.setNeedOrientationUtils(false)
        binding.videoView.isLooping = true

        // Both branches use show type 4. Chat mode passes false to setLightStatusBar, and other
        // modes retheme from the video's cover.
        if (playMode == 0) {
            GSYVideoType.setShowType(4)
            setLightStatusBar(false)
        } else {
            GSYVideoType.setShowType(4)
            loadBitmapFromFile(videoFile)
        }
        binding.videoView.setAutoPlay(false)

    }

    /**
     * 开始发送语音
     * @param recordPath 语音存储路径
     */
    private fun startVoiceRecord(recordPath: String) {
        // Records voice (type 1) as the last chat type, which makes initView start in voice mode
        // next time.
        SpUtil.lastChatType=1
        val user = SpUtil.user
        // Tag 11 is used for the VIP guide. A negative count other than the VIP value stops
        // recording.
        val remaining = consumeFreeCount(user, 11)
        if (remaining != -100000 && remaining < 0) return

        // 录音前停止正在播放的语音
        if (guideHelper.isPlaying()) {
            guideHelper.stop()
        }
        //未连接时，返回
        if (asrRunning) {
            // When asrRunning is true, a disconnected SignalRManager blocks recording with the
            // network hint.
            if (!SignalRManager.isConnected()) {
                showToast(R.string.string_cheke_networke);return
            }
        }

        SoundRecordDialog.newInstance(recordPath)
            .setResultListener(object : SoundRecordDialog.OnRecordResultListener {
                override fun onRecordFinished(filePath: String, message: String, duration: Long) {
                    // Recordings of 30000 ms or more also get the timeout hint. An empty
                    // transcript is sent as ".". Seconds are rounded with a minimum of 1: 2600 ms
                    // gives 3, 300 ms rounds to 0 and becomes 1.
                    if (duration >= 30000) showToast(R.string.string_sound_record_timeout_hint);val text = message.ifEmpty { "." };  val rawSeconds = round(duration / 1000f).toInt();val durationSeconds = if (rawSeconds > 0) rawSeconds else 1;
                    lastSendTime = ServerClock.now();sendVoice(text, SoundInfo(filePath, durationSeconds), user, remaining)
                }
            }).setOnDismissListener { onRecordDialogDismiss(it) }
            .showDialog(childFragmentManager)
    }

    /**
     * 录音弹窗关闭后，若视频背景可见则恢复播放
     * @param dialog 弹窗对象
     */
    private fun onRecordDialogDismiss(dialog: DialogInterface) {
        // The recording dialog pauses nothing here, but closing it resumes a visible background
        // video.
        if (binding.videoView.visibility == View.VISIBLE) {
            binding.videoView.onVideoResume()
        }
    }

    /**
     * 刷新角色
     */
    private fun refreshRole() {
        // Calls less than 200 ms after the previous one are ignored: with calls at 1000 and 1150
        // ms, the second one does nothing.
        val now = System.currentTimeMillis()
        // 过快点击 200 ms
        if (now < lastClickTime + 200) return
        lastClickTime = now

        val newRole = SpUtil.role
        // When the preset character changed, the view model reloads the chat before the role is
        // replaced.
        if (role.presetCharacterId != newRole.presetCharacterId) {
            viewModel.refreshChat()
        }
        role = newRole
    }


    /**
     * 同步我的头像显示状态
     * @param forceNotify 是否强制通知刷新
     */
    private fun syncMyAvatar(forceNotify: Boolean) {
        // When the show flag changed, both the flag and the URL are copied. When it did not change
        // and the avatar is shown, only a changed URL is copied. forceNotify picks a full refresh
        // over the "myAvatar" payload.
        val newShow = SpUtil.chatHomeShowMyAvatar
        val newUrl = SpUtil.user.avatar
        if (newShow != chatAdapter.showMyAvatar) {
            chatAdapter.showMyAvatar = newShow
            chatAdapter.myAvatarUrl = newUrl
            if (forceNotify) chatAdapter.refreshAll() else chatAdapter.notifyItemByTag("myAvatar")
        } else if (newShow && chatAdapter.myAvatarUrl != newUrl) {
            chatAdapter.myAvatarUrl = newUrl
            if (forceNotify) chatAdapter.refreshAll() else chatAdapter.notifyItemByTag("myAvatar")
        }

    }

    /**
     * 计算可用的免费次数并在用尽时弹出VIP引导
     * @param user 用户对象
     * @param tag 操作标识
     * @param silent 是否静默模式
     * @return 剩余次数 | -100000(VIP用户) | 负数(免费次数用尽)
     */
    private fun consumeFreeCount(
        user: User,
        tag: Int,
        silent: Boolean = false
    ): Int {
        val left: Int = if (!user.isVip()) {
            // A stored count of -1 or below stands for the server's free limit. The value is
            // lowered by one for this message: 3 gives 2, and 0 gives -1, which means exhausted.
            var free = SpUtil.userSetting.aiChatMsgCount
            if (free <= -1) free = ServerConfig.get().getFreeChatLimit()
            free--
            if (free < 0) {
                // On the first exhaustion the guide shows only if SpUtil.billPopupVipDialog is
                // still true, and that flag is then cleared. After that, bColor is false and each
                // exhaustion shows the guide unless silent is set.
                if (bColor && SpUtil.billPopupVipDialog) {
                    SpUtil.billPopupVipDialog = false
                    if (!silent) VipGuideDialog.FACTORY.create(tag)
                        .showDialog(childFragmentManager)
                } else if (!bColor && !silent) {
                    VipGuideDialog.FACTORY.create(tag).showDialog(childFragmentManager)
                }
                bColor = false
            }
            // 免费次数-1
            free
        } else -100000
        return left
    }


    private fun resolveTitle(): String? {
        // In immersive mode the source comes from the MainActivity host: its start label if set,
        // otherwise its pending sub-position. Any other host gives null.
        if (immersive) {
            val mainActivity = activity as? MainActivity ?: return null
            val label = mainActivity.startTypeLabel
            if (!label.isNullOrEmpty()) {
                return label
            }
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
        // Otherwise sourceType maps to a fixed label, and any other value gives the "other" label.
        return when (sourceType) {
            0 -> "首页"
            1 -> "通知"
            2 -> "小组件"
            3 -> "自动记消息聊天"
            else -> "其他"
        }
    }

    private fun downloadEmoticon() {
        // Android 10 and later download without a storage permission. Older versions ask first,
        // and onStoragePermissionResult continues the download.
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
        // The hint shows only on the day the account was created, and only while its flag is set.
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
        trackEvent("发送")

        // 等待回复中
        if (self.inputVisible) {
            self.showToast(self.getString(R.string.string_waiting_reply, self.role.getDisplayName()))
            return false
        }

        // Empty text shows the field's hint as a toast instead of sending.
        if (rawText.isEmpty()) {
            if (self.immersive) {
                val b = self.inputBinding ?: return false
                self.showToast(b.etInputMsg.hint.toString())
            } else {
                self.showToast(self.binding.etInputMsg.hint.toString())
            }
            return false
        }

        // Text longer than the server's maximum input length opens a dialog stating that limit.
        if (rawText.length > ServerConfig.getInstance().maxInputLength) {
            RemindHintDialog()
                .setContent(getString(R.string.max_character, ServerConfig.getInstance().maxInputLength))
                .showDialog(childFragmentManager)

            return false
        }

        val currentUser = SpUtil.user
        // Tag 7 is used for the VIP guide. A negative count other than the VIP value refuses the
        // send.
        val jipNo = consumeFreeCount(currentUser, 7)
        if (jipNo != -100000 && jipNo < 0) {
            return false
        }
        // 检测网络可用性
        if (asrRunning && !SignalRManager.isConnected()) {
            showToast(R.string.string_cheke_networke)
            return false
        }

        // The count and its text travel with the message. The true return value lets the caller
        // clear the field.
        self.viewModel.sendMessage(self.canUseVoice(), self.book, self.riche?.assetId ?: 0L, currentUser, rawText, jipNo, self.getFreeCountText(jipNo), self.sessionId)

        return true
    }

    private fun onSparkTagClick(v: View) {
        val self = this
        trackEvent("次日获得悄悄话标签_点击")

        // Opens the sparkle grade dialog with argument 2.
        SparkleGradeDialog.newInstance(2).showDialog(self.childFragmentManager)
    }

    private fun openChatSettings(lastIndex: Int) {
        // The SOURCE_TYPE extra tells settings where it was opened from: 2 from an avatar, 3 or 4
        // from the settings button.
        this.chatSettingLauncher.launch(
            Intent(requireContext(), ChatSettingActivity::class.java).apply {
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
        // A voice message is dropped while a reply is awaited.
        if (self.inputVisible) {
            return false
        }

        self.viewModel.sendVoiceMessage(self.canUseVoice(), self.book, self.riche?.assetId ?: 0L, currentUser, rawText, richData, freeCount, self.getFreeCountText(freeCount), self.sessionId)
        return true
    }

    private fun onTipCloseClick(v: View) {
        val self = this
        // Closing the hint turns it off for good and hides the unlock entry.
        trackEvent("次日获得悄悄话标签_关闭")
        SpUtil.isShowWhisperHint = false
        self.updateWhisperUnlock(false)
    }

    private fun scheduleReload() {
        // Runs once per request: it clears the one-role greeting flag and reloads the chat after 1
        // s.
        if (reloadPending) {
            reloadPending = false
            SpUtil.setOneRoleGreeting(false)
            binding.root.postDelayed({ viewModel.reloadChat() }, 1000L)
        }
    }

    private fun onVoicePermissionResult(activityResult: ActivityResult) {
        // A granted microphone permission switches straight to voice mode, with the icon matching
        // the background, and refreshes an expired token.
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
                if (asrToken.isTokenExpired) {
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
                if (asrToken.isTokenExpired) {
                    viewModel.startAsrRecognition(asrMode)
                }
            }
        } else {
            // A refusal only shows the denial hint.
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
        val imageUrl = selectedEmoticon.image ?: return

        // 3. 生成唯一文件名（时间戳）
        val fileName = System.currentTimeMillis().toString()

        // 4. 发起下载请求
        this.viewModel.download(imageUrl, fileName = fileName)
    }

    private fun bindInputBinding() {
        // Applies the role background only while a binding exists.
        withBinding {
            applyRoleBackground(this@AiChatHomeFragment, this)
        }
    }

    private fun onChatPageLoaded(action: AiData?) {
        // A null result only turns off the waiting state.
        if (action == null) {
            this.updateInputVisible(false)
            return
        }

        this.showRateDialogIfNeeded(action.list)

        this.scheduleReload()
        // Non-empty text means this result answers a message the user sent, so the waiting state
        // ends.
        if (!action.text.isNullOrEmpty()) {
            this.updateInputVisible(false)
        }
        if (action.timestamp > 0) {
            this.sessionId = action.timestamp
        }

        if (!action.text.isNullOrEmpty()) {
            // Only the first item whose chatId equals action.text (the user's sent message) gets
            // the send status and is redrawn.
            for (index in 0 until this.chatAdapter.data.size) {
                val item = this.chatAdapter.data[index]
                if (item is ChatData && item.chatId == action.text) {
                    item.status = action.kind
                    this.chatAdapter.refreshItem(index)
                    break
                }
            }
        }

        // Adds this session's size to the running chatStyle total.
        this.chatStyle += action.size
        val newItems = action.list
        if (newItems.isNotEmpty()) {
            // The newest item decides the handling. When it is a time label, the message just
            // before it is used instead: for [msgA, msgB, 17000L], msgB is used.
            val lastItem = newItems[newItems.size - 1]
            val secondLastAction = if (lastItem is Long && newItems.size >= 2) {
                newItems[newItems.size - 2]
            } else {
                lastItem
            }

            if (secondLastAction is ChatData) {
                // For the user's own message, decideReplyAction picks the path. 0 adds the items
                // and waits, except after an image. 1 marks isDataLoaded, adds and pushes. 2 adds,
                // pushes and waits.
                if (secondLastAction.type == ChatType.MINE.type) {
                    when (this.viewModel.decideReplyAction(action)) {
                        0 -> {
                            this.chatAdapter.addData(0, newItems)
                            if (secondLastAction.msgType != ChatMsgType.IMAGE.type) {
                                this.updateInputVisible(true)
                            }
                        }

                        1 -> {
                            this.isDataLoaded = true
                            this.chatAdapter.addData(0, newItems)
                            this.viewModel.pushChatData(action, this.book, this.riche?.assetId ?: 0L, this.sessionId)
                        }

                        2 -> {
                            this.chatAdapter.addData(0, newItems)
                            this.viewModel.pushChatData(action, this.book, this.riche?.assetId ?: 0L, this.sessionId)
                            this.updateInputVisible(true)
                        }
                    }
                } else if (secondLastAction.type == ChatType.SPARK.type) {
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
                    this.viewModel.pushChatData(action, this.book, this.riche?.assetId ?: 0L, this.sessionId)
                    // 角色回复文字消息时提示
                    if (this.hasNewBill && secondLastAction.msgType == ChatMsgType.TEXT.type && secondLastAction.type == ChatType.ROLE.type) {
                        this.hasNewBill = false
                        requireContext().showAutoBillNotification(
                            SpUtil.role.getDisplayName(),
                            secondLastAction.message ?: "",
                        )
                    }
                    this.chatAdapter.addData(0, newItems)
                } else {
                    // Any other ChatData newest item is added as it is.
                    this.chatAdapter.addData(0, newItems)
                }
            } else {
                // A newest item that is not ChatData is added as it is too.
                this.chatAdapter.addData(0, newItems)
            }
            // Any non-empty batch scrolls to the newest item. Non-empty tags update the image
            // URLs.
            this.binding.rlvChat.scrollToPosition(0)
            val tags = action.tags
            if (!tags.isNullOrEmpty()) {
                this.viewModel.setImageUrls(tags)
            }

            // A role or feedback message passes its creation time to notifyRoleChanged.
            if (
                secondLastAction is ChatData &&
                (secondLastAction.type == ChatType.ROLE.type || secondLastAction.type == ChatType.USE_FEEDBACK.type)
            ) {
                this.viewModel.notifyRoleChanged(secondLastAction.createTime)
            }
        }
    }
    /**
     * The background source is chosen in this order: the preset character's custom background,
     * then the role's chatBackground, then the default for playMode. A null custom URL is passed
     * on as an empty string.
     */
    private fun applyRoleBackground(fragment: AiChatHomeFragment, withBinding: FragmentAiChatHomeBinding) {
        val character = AccountManager.presetsCharacter
        if (character.isUsePreinstallChatBg == true) {
            fragment.applyBackground(character.chatBackGroupImage ?: "")
        } else {
            val path = fragment.role.chatBackground
            if (!path.isNullOrEmpty()) {
                fragment.applyBackground(path)
            } else {
                // Without any custom background, mode 1 loads the preview image and shows the
                // default-background label. Its listener themes the header from that image.
                if (fragment.playMode == 1) {
                    fragment.binding.ivBackground.loadImage(
                        AppResources.mipmap.ic_chat_mode_preview_immerse_bg,
                        callback = ImageLoadCallback(fragment.binding.ivBackground),
                        listener = BackgroundLoadListener(fragment)
                    )
                    fragment.binding.tvBackgroundAi.isVisible = true
                } else {
                    // Other modes use a transparent image, and updateBackground without a bitmap
                    // applies the fixed chat colours.
                    fragment.binding.ivBackground.loadImage(AppResources.color.transparent)
                    fragment.binding.tvBackgroundAi.isVisible = false
                    fragment.updateBackground()
                }
                // Every default case uses the image view, forgets the custom path and sets fixed
                // header colours.
                fragment.binding.videoView.visibility = View.GONE
                fragment.binding.ivBackground.visibility = View.VISIBLE
                fragment.backgroundPath = null
                fragment.setLightStatusBar(false)
                val color = ContextCompat.getColor(fragment.requireContext(), AppResources.color.color_14)
                fragment.binding.tvTitle.setTextColor(color)
                fragment.binding.tvRelation.setTextColor(color)
                fragment.binding.tvUnlockWhisperHint
                    .setTextColor(ContextCompat.getColor(fragment.requireContext(), AppResources.color.color_7f))
                fragment.binding.tvAiCreateDesc
                    .setTextColor(ContextCompat.getColor(fragment.requireContext(), AppResources.color.color_b3))
            }
        }
    }

    /**
     * isAnimating stays true until onSlideEnd runs at the end of the 500 ms animation.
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

    private fun handleResult(result: Result2<*>) {
        // 2001: the failed message is found by chatId, removed, and the server's text is shown.
        // 1000: the remaining count is updated. 500 to 502: the text is shown. 503: the VIP guide
        // opens with tag 7.
        val code = result.code
        if (code == 2001) {
            val data = result.data
            // Data that is not a String gives index -1, which removeChatItem ignores.
            val index = if (data is String) {
                chatAdapter.data.indexOfFirst { it is ChatData && it.chatId == data }
            } else {
                -1
            }
            removeChatItem(index)
            RemindHintDialog().setContent(result.msg).showDialog(childFragmentManager)
            DialogManager.dismissForFragment(this)
        } else if (code == 1000) {
            val data = result.data
            if (data is Int) {
                viewModel.updateRemainCount(data)
            }
        } else if (code in 500..502) {
            RemindHintDialog().setContent(result.msg).showDialog(childFragmentManager)
        } else if (code == 503) {
            VipGuideDialog.create(7).showDialog(childFragmentManager)
        }
    }

    /**
     * typeRes and iconRes are drawable ids. colorRes and drawableRes are resolved colours, for the
     * text and for the selector arrows.
     */
    private fun updateInputIcons(typeRes: Int, iconRes: Int, colorRes: Int, drawableRes: Int) {
        inputBinding?.ivType?.setImageResource(typeRes)
        inputBinding?.ivCamera?.setImageResource(iconRes)
        updateTextColors(colorRes)
        tintEndDrawable(binding.tvAssets, drawableRes)
        tintEndDrawable(binding.tvBook, drawableRes)
    }

    /** Dims (or restores) the input area while the newest message is in view. */
    private fun animateInputAlpha(alpha: Float) {
        binding.llBottom.animate().alpha(alpha).setDuration(200L).start()
    }

    private fun onSlideEnd(fragment: AiChatHomeFragment) {
        fragment.isAnimating = false
    }

    private fun isDarkBackground(): Boolean {
        // No stored colour counts as dark. Otherwise luminance decides: mid grey 0xFF808080 is
        // about 0.22, so it is dark, and white at 1.0 is light.
        val bgColor = backgroundColor ?: return true
        return ColorUtils.calculateLuminance(bgColor) < 0.5
    }

    private fun setupInput() {
        // The inflate listener is registered before inflate() so that inputBinding is set during
        // inflate(), before initView reads it. The base layout's bar is hidden.
        if (immersive) {
            setBottomMargin(5f)
            binding.vsInput.setOnInflateListener { stub, view -> onInputInflated(this, stub, view) }
            binding.rlBottom.isVisible = false
            binding.vsInput.inflate()
        } else {
            // The base layout gets a 10 dp margin. Its watcher swaps camera and send as text
            // appears and disappears.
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

            binding.tvSend.setOnClickListener(createDebouncedClickListener { onSendClick(it) })
            binding.clCamera.setOnClickListener(createDebouncedClickListener { onOcrClick(it) })
            binding.ivType.setOnClickListener { onVoiceKeyboardClick(it) }

            binding.tvVoice.setOnLongClickListener { bindVoiceInput(it) }
        }
    }

    /**
     * The post can run after the view is gone, so hideIfIdle checks isViewDestroyed() before
     * touching views.
     */
    private fun scheduleHide() {
        // Collapses the VIP float after 4 s.
        binding.ivVipFloat.postDelayed({ hideIfIdle(this) }, 4000L)
    }

    private fun onSettingResult(fragment: AiChatHomeFragment, result: ActivityResult) {
        // Any result reloads the chat from page 1.
        fragment.loadChat(true)
    }

    private fun onInputInflated(fragment: AiChatHomeFragment, stub: ViewStub, view: View) {
        // The inflated view is bound once and stored, so every later reference to the input row
        // goes through this binding.
        val inputBinding = LayoutChatHomeInputBinding.bind(view)
        fragment.inputBinding = inputBinding
        inputBinding.apply {
            ivType.setOnClickListener { onInputVoiceKeyboardClick(fragment, this, it) }
            etInputMsg.addTextChangedListener(ChatInputWatcher(fragment, this))
            tvSend.setOnClickListener(createDebouncedClickListener { onInputSendClick(fragment, this, it) })
            ivCamera.setOnClickListener(createDebouncedClickListener { onInputOcrClick(fragment, this, it) })
            // The inflated row's long-press uses onVoiceButtonClick, which shows a progress dialog
            // while fetching a token.
            tvVoice.setOnLongClickListener { fragment.onVoiceButtonClick(it) }
        }
    }

    private fun hideIfIdle(fragment: AiChatHomeFragment) {
        // Posted 4 s earlier, so the view may already be gone.
        if (!fragment.isViewDestroyed()) {
            fragment.updateVipFloat(false)
        }
    }

    private fun onVipResult(fragment: AiChatHomeFragment, result: ActivityResult) {
        // Rechecks the VIP activity after the page returns.
        fragment.checkVipStatus()
    }

    private fun onInputVoiceKeyboardClick(
        fragment: AiChatHomeFragment,
        binding: LayoutChatHomeInputBinding,
        view: View
    ) {
        fragment.trackClick("\u8bed\u97f3\u952e\u76d8\u8f6c\u6362")
        // Hides the keyboard before swapping modes.
        KeyboardUtils.hideSoftInput(binding.etInputMsg)
        fragment.toggleInputMode()
    }

    @Synchronized
    private fun loadChat(refresh: Boolean) {
        // On the first load ever, the intro message is created once and its time is stored as the
        // greeting day.
        if (!AccountManager.firstMsgCreated) {
            AccountManager.firstMsgCreated = true
            AccountManager.firstMsgTime = ServerClock.now()
            val chatViewModel = viewModel
            val currentBook = book
            val currentRiche = this.riche
            val richeId = currentRiche?.assetId ?: 0L
            val firstMsg = getString(AppResources.string.ai_chat_home_one_create_first_msg)
            viewModel.createFirstMessage(currentBook, richeId, firstMsg, enterTime)
        } else {
            // The greeting is reloaded when the current server day differs from the day of the
            // last greeting (at first the first message's), or when the intent handleIntent read
            // opened the page with source or start type 1 or 101 (a push).
            if (!DateUtil.isSameDay(ServerClock.now(), AccountManager.firstMsgTime) ||
                listOf(1, 101).contains(pageIndex)
            ) {
                // The greeting day is updated before loading, so another call on the same day does
                // not repeat the request.
                AccountManager.firstMsgTime = ServerClock.now()
                DialogManager.showForFragment(this)
                viewModel.loadGreeting()
            }
            if (refresh) {
                // The first page replaces the list, so history pages start again after it.
                pageNum = 1
                viewModel.loadMessages(pageNum, pageOffset)
            }
        }
    }

    /**
     * An OK result refreshes the adapter's data. The role and header are refreshed in every case.
     */
    private fun onBookResult(fragment: AiChatHomeFragment, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.chatAdapter.refreshData()
        }
        fragment.refreshRole()
        fragment.refreshBinding()
    }

    private fun onInputSendClick(fragment: AiChatHomeFragment, binding: LayoutChatHomeInputBinding, view: View) {
        // Same steps as onSendClick for the inflated row, but it uses server time and resets the
        // send-guide count instead of recording a chat type.
        val context = fragment.requireContext()
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            fragment.showToast(AppResources.string.string_cheke_networke)
            return
        }
        val text = (binding.etInputMsg.text ?: "").toString().trim()
        fragment.lastSendTime = ServerClock.now()
        if (fragment.sendText(text)) {
            AccountManager.sendGuideCount = 0
            binding.etInputMsg.setText(null)
            KeyboardUtils.hideSoftInput(fragment.binding.root)
        }
    }

    private fun trackClick(event: String) {
        // Tracks the event with the current source title.
        trackEvent(event, mapOf("source" to resolveTitle()))
    }

    private fun onChatSettingResult(fragment: AiChatHomeFragment, result: ActivityResult) {
        // Restyles the header whatever the settings result was.
        refreshHeader(fragment)
    }

    private fun onInputOcrClick(fragment: AiChatHomeFragment, binding: LayoutChatHomeInputBinding, view: View) {
        val context = fragment.requireContext()
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            fragment.showToast(AppResources.string.string_cheke_networke)
            return
        }
        // The first tap shows the course video and hides the red dot. Closing the video continues
        // to image sending. Later taps go straight to image sending.
        if (!AccountManager.ocrIntroShown) {
            AccountManager.ocrIntroShown = true
            binding.vRedDot.visibility = View.GONE
            AccountManager.ocrRedDotHidden = true
            CourseVideoDialog.create(
                UNIVERSAL_COURSE_VIDEO_URL,
                6,
                fragment.getString(AppResources.string.string_i_know),
                false
            ).setOnDismissListener { onCourseVideoDismiss(fragment, it) }
                .showDialog(fragment.childFragmentManager)
        } else {
            fragment.onSendImageClick()
        }
    }

    /** The background image's alpha: 1 in chat mode, 0.6 in immersive mode. */
    private fun applyBackgroundAlpha(fragment: AiChatHomeFragment, alpha: Float, animate: Boolean, binding: FragmentAiChatHomeBinding) {
        // With animate set, the change takes 300 ms. Otherwise it applies at once.
        if (animate) binding.ivBackground.animate().alpha(alpha).setDuration(300L).start()
        else binding.ivBackground.alpha = alpha
    }

    /**
     * Applies only while a binding exists. animate defaults to true.
     */
    private fun updateBackground(alpha: Float, animate: Boolean = true) {
        withBinding {
            applyBackgroundAlpha(this@AiChatHomeFragment, alpha, animate, this)
        }
    }

    private fun onRicheLoaded(fragment: AiChatHomeFragment, riche: Riche?) {
        // Only an asset with typeId 1 replaces the current one and its label.
        if (riche != null && riche.typeId == 1) {
            fragment.riche = riche
            fragment.binding.tvAssets.text = fragment.riche?.name
        }
    }

    private fun onCourseVideoDismiss(fragment: AiChatHomeFragment, dialog: DialogInterface) {
        // The intro video closing continues to the image flow.
        fragment.onSendImageClick()
    }
    /**
     * The page name depends on the mode. Since immersive is true, the home name is used.
     */
    override fun getPageName() = if (immersive) "首页" else "角色聊天_主页"

    override fun getContentPaddingView() = binding.spaceBar
    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. loadChat
     * runs last, after every observer exists, so no early result is missed.
     */
    override fun onViewReady() {
        viewModel.richeData.observe(viewLifecycleOwner) { onRicheLoaded(this, it) }

        viewModel.chatPage.observe(viewLifecycleOwner) { page ->
            applyChatPage(page)
        }

        viewModel.callbackResult.observe(viewLifecycleOwner) { onResultCallback(it) }
        // Closes the progress dialog shown by loadChat before the session is applied.
        viewModel.speechResult.observe(viewLifecycleOwner) { DialogManager.dismissForFragment(this); onChatPageLoaded(it) }
        viewModel.deleteResult.observe(viewLifecycleOwner) { handleDeleteResult(it) }
        viewModel.deleteChatResult.observe(viewLifecycleOwner) { handleDeleteChatResult(it) }

        viewModel.insertedChat.observe(viewLifecycleOwner) { handleChatUpdated(it) }

        viewModel.fundingResult.observe(viewLifecycleOwner) { onBillSaveResult(it) }

        viewModel.defaultResult.observe(viewLifecycleOwner) { handleBillResult(it) }

        viewModel.downloadedFile.observe(viewLifecycleOwner) { handleDownloadResult(it) }

        viewModel.imagePreview.observe(viewLifecycleOwner) { openImagePreview(it) }


        viewModel.asrTokenResult.observe(viewLifecycleOwner) { handleAsrTokenResult(it) }

        viewModel.vipChanged.observe(viewLifecycleOwner) { onVipChanged(it) }

        viewModel.ttsResult.observe(viewLifecycleOwner) { onTtsResult(it) }

        viewModel.chatUpdated.observe(viewLifecycleOwner) { onChatUpdated(it) }

        viewModel.milkTeaGift.observe(viewLifecycleOwner) { onMilkTeaGift(it) }

        viewModel.milkTeaGiftSent.observe(viewLifecycleOwner) { onMilkTeaGiftSent(it) }

        viewModel.billAnalyzed.observe(viewLifecycleOwner) { onBillAnalyzed(it) }

        viewModel.billLoaded.observe(viewLifecycleOwner) { onBillParsed(it) }

        viewModel.sessionLoaded.observe(viewLifecycleOwner) { onChatPageLoaded(it) }

        viewModel.presetChanged.observe(viewLifecycleOwner) { onPresetChanged(it) }


        viewModel.fundingChanged.observe(viewLifecycleOwner) { onFundingChanged(this, it) }

        viewModel.avatarPicked.observe(viewLifecycleOwner) { onAvatarPicked(this, it) }

        viewModel.inputVisible.observe(viewLifecycleOwner) { onInputVisibleChanged(it) }
        viewModel.billData.observe(viewLifecycleOwner) { applyBillData(it) }
        loadChat(true)
    }

    fun scheduleRefresh(enabled: Boolean) {
        // Posted so that the label update runs after the current work.
        binding.root.post { updateAutoBillLabel(enabled) }
    }

    fun handleIntent(intent: Intent?) {
        // A non-zero start type overrides the source type: source 4 with start 0 gives 4, and
        // source 1 with start 101 gives 101.
        pageIndex = if (intent != null) intent.getIntExtra(KEY_SOURCE_TYPE, 0) else 0
        val crew = if (intent != null) intent.getIntExtra(KEY_START_TYPE, 0) else 0
        if (crew != 0) pageIndex = crew
        isFunding = if (intent != null) intent.getBooleanExtra(KEY_FUNDING, true) else true
        refreshFundingLabel()
        // Checks only whether a greeting is due. The page list is not reloaded.
        loadChat(false)
        // Sources 4, 5, 104 and 105 sync the preset character and the AI avatar into the adapter
        // without redraws, then redraw once if either changed.
        if (pageIndex in listOf(4, 5, 104, 105)) {
            val preinstall = SpUtil.selectPreinstallRole
            var changed = false

            if (preinstall.id != chatAdapter.presetCharacter.id) {
                chatAdapter.presetCharacter = preinstall
                changed = true
            }

            refreshRole()
            val newAvatar = role.getDisplayAvatar()

            if (newAvatar != chatAdapter.aiAvatarUrl) {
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
        // Queues the bill id, newest first, for onResume to send. The notification flag is armed
        // for the next role reply.
        imageUrls.add(0, billSuccessToChat.billId)
        hasNewBill = billSuccessToChat.isNotification
    }

    /**
     * While a recording dialog is the top child, touches go to it so that press-and-hold recording
     * keeps receiving moves. Otherwise the result is false.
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
        // Deletes only the first card whose bill has the matching client id.
        val list = chatAdapter.getData()
        val targetId = bd.billId
        for (i in list.indices) {
            val item = list[i]
            if (item is ChatData) {
                val chatData = item
                val billId: Any = chatData.bill?.clientId ?: 0
                if (billId != 0L && billId == targetId) {
                    viewModel.deleteChat(chatData, i, false)
                    break
                }

            }
        }
    }
    override fun onPlaybackStart(key: String) {
        // Tracks the play together with the current audio output device.
        trackEvent(
            "Play_Sound", mapOf<String, Any>(
                "action" to "播放成功",
                "Sound" to mapOf<String, Any>("Way" to AudioOutputHelper.getOutputDeviceName(requireContext()))
            )
        )

        val data = chatAdapter.data
        // The matching row is either a voice message recorded at this path or any message whose
        // TTS clip is at this path.
        val index = data.indexOfFirst { item ->
            item is ChatData &&
                    ((item.msgType == ChatMsgType.SOUND.type && item.soundInfo?.audioFilePath == key) ||
                            (item.ttsInfo?.audioFilePath == key))
        }
        if (index >= 0) {
            val cd = data[index] as ChatData
            // A TTS clip keeps its state on ttsInfo and a recording on soundInfo, so the flag
            // must go to the object the row actually shows.
            if (cd.ttsInfo?.audioFilePath == key) {
                cd.ttsInfo?.audioPlayStatus = 1
            } else {
                cd.soundInfo?.audioPlayStatus = 1
            }
            // Sends the "playing" payload so only that row redraws.
            chatAdapter.updateItem(index, "playing")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteChatBill(message: LongHolder) {
        val id = message.value
        // A zero id skips the search.
        if (id != 0L) {
            val data = chatAdapter.data
            // The card's bill is matched by its client id; a card without a bill never matches.
            val index = data.indexOfFirst {
                (it is ChatData) && it.bill?.clientId == id.toString()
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

    override fun onPlaybackStop(key: String) {
        // Mirrors onPlaybackStart: the same row lookup, status 0 and the "stop" payload.
        val data = chatAdapter.data
        val index = data.indexOfFirst { item ->
            item is ChatData &&
                    ((item.msgType == ChatMsgType.SOUND.type && item.soundInfo?.audioFilePath == key) ||
                            (item.ttsInfo?.audioFilePath == key))
        }
        if (index >= 0) {
            val cd = data[index] as ChatData
            if (cd.ttsInfo?.audioFilePath == key) {
                cd.ttsInfo?.audioPlayStatus = 0
            } else {
                cd.soundInfo?.audioPlayStatus = 0
            }
            chatAdapter.updateItem(index, "stop")
        }
    }

    fun getPlayMode(): Int {
        // 0 means chat mode.
        return playMode
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerAiResult(result: AiResult) {
        val code = result.code
        // 2001 reports a failed message: its text (the chatId) is passed so handleResult removes
        // it. null then turns off the waiting state.
        if (code == 2001) {
            val copy = Result2(
                code = code,
                msg = result.msg,
                data = result.data.text
            )
            handleResult(copy)
            onChatPageLoaded(null)
        } else {
            // Code 201 arms awaitingSpark for the spark item in this result. The final
            // updateInputVisible(false) leaves the waiting state off after this event.
            awaitingSpark = (code == 201)
            onChatPageLoaded(result.data)
            updateInputVisible(false)
        }
    }

    fun makeTranslucentBackground(showImage: Boolean): BitmapDrawable {
        // 1. 原图读取并拷贝成可编辑的 Bitmap
        val src = (ContextCompat.getDrawable(requireContext(), R.mipmap.ic_chat_unlock_whisper_bg) as BitmapDrawable)
            .bitmap
            .copy(Bitmap.Config.ARGB_8888, true)
        val whiteColor = ContextCompat.getColor(requireContext(), R.color.white)
        // 127 is half-transparent and 255 opaque.
        val alpha = if (showImage) 0x7F else 0xFF   // 127 或 255

        // 2. 遍历所有像素，对非透明像素做着色
        for (x in 0 until src.width) {
            for (y in 0 until src.height) {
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


    override fun onDestroyView() {
        // Unregisters from EventBus, which initView registered, and releases both players and the
        // video. The show type is reset to 0 because GSYVideoType holds it globally.
        EventBus.getDefault().unregister(this)

        guideHelper.release()
        chatHelper.release()
        binding.videoView.release() // 释放视频资源
        GSYVideoType.setShowType(0) // 重置视频类型设置
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The launchers are registered once, with the fragment, so they go with it and not with
        // its view.
        chatSettingLauncher.unregister()
        bookResultLauncher.unregister()
        audioLauncher.unregister()
        permissionLauncher.unregister()
        notificationPermissionLauncher.unregister()
        activityLauncher.unregister()
        super.onDestroy()
    }

    override fun onPause() {
        // Only the TTS player is stopped when the fragment pauses.
        super.onPause()
        if (guideHelper.isPlaying()) {
            guideHelper.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears focus so the keyboard does not reopen on return.
        if (immersive) inputBinding?.etInputMsg?.clearFocus() else binding.etInputMsg.clearFocus()

        // The book, mode and role are re-read on every resume, since other pages can change them.
        book = SpUtil.getDefaultBook()
        viewModel.setBookId(book.id)
        playMode = resolveCharacterId()
        viewModel.setPlayMode(playMode)
        refreshRole()

        // Saves the card that was last edited or opened, if its row still exists.
        if (pageIndex2 >= 0) {
            (chatAdapter.data.getOrNull(pageIndex2) as? ChatData)?.let {
                viewModel.updateChatData(it)
            }
        }
        binding.tvBook.text = book.name

        // Queued bills are sent as images using tag 7. Offline, the queue is kept and retried on
        // the next resume.
        if (imageUrls.isNotEmpty()) {
            imagesSubmitted = true
            val user = SpUtil.getUser()
            val credits = consumeFreeCount(user, 7)
            if (NetWorkUtil.isNetworkAvailable(requireContext())) {
                viewModel.sendImages(user, imageUrls.toMutableList(), credits, getFreeCountText(credits),sessionId)
                imageUrls.clear()
            } else showToast(R.string.string_cheke_networke)
        }

        // Edited bills are synced, and applyBillData clears the queue when they return.
        if (filePaths.isNotEmpty()) viewModel.syncBills(filePaths)

        val visible = binding.videoView.isVisible
        // With a video background, the background is reapplied 50 ms later, and only while the
        // view exists.
        if (visible) binding.videoView.postDelayed({
            if (!isViewDestroyed()) bindInputBinding()
        }, 50)
        else bindInputBinding()

        checkVipStatus()

        if (isAdded && !isViewDestroyed()) {
            // Tracks the page view 30 ms later.
            binding.root.postDelayed({ trackSource() }, 30)
        }
    }

    override fun onStop() {
        super.onStop()

        if (binding.videoView.isVisible) {
            // In immersive mode the pause waits 300 ms. While keyboardShown is true, one pause is
            // skipped instead.
            if (immersive) {
                binding.videoView.postDelayed({
                    if (isViewDestroyed()) return@postDelayed
                    if (!keyboardShown) binding.videoView.onVideoPause()
                    else keyboardShown = false
                }, 300)
            } else {
                binding.videoView.onVideoPause()
            }
        }
    }

    fun requestNotificationPermission() {
        if (!isAdded) return
        // Asks at most once, and only on Android 13 and later, where posting notifications needs
        // this permission. The flag is set before asking. The guide follows the result or, in
        // every other case, comes right away.
        if (!SpUtil.isNotification && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            SpUtil.setNotification(true)
            notificationPermissionLauncher.launchPermissionRequest(
                requireContext(),
                getString(R.string.notifications_permission_desc),
                "android.permission.POST_NOTIFICATIONS"
            )
        } else showGuideIfReady()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBook(message: EventCompat) {
        // Reloads the default book and its label.
        book = SpUtil.getDefaultBook()
        viewModel.setBookId(book.id)
        binding.tvBook.text = book.name
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshSparkle(message: RefreshSparkleEvent) {
        // Clears the list and reloads from the first page with source type 1 and chatStyle 0.
        chatAdapter.clearItems()
        sourceType = 1
        chatStyle = 0
        pageNum = 1
        viewModel.loadMessages(sourceType, chatStyle, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDiscountConfig(message: DiscountConfig) {
        // Returns when the view is gone. Exposure is tracked 30 ms later.
        if (isViewDestroyed()) return

        if (isAdded) binding.root.postDelayed({ trackVipFloatExposure() }, 30)
        val imgUrl = DiscountConfig.getInstance().getStringValue("PlaceImgUrl")
        val hasResource = imgUrl?.isNotEmpty() == true

        // The float is shown only when a configured image URL exists.
        binding.rlVipFloat.isVisible = hasResource
        if (!hasResource) return
        val endTimeMs = message.effectiveEndTime
        val now = TimeUtil.currentTime()

        // A finished activity shows the default image without a countdown. A running one loads the
        // configured image, and the countdown, if enabled, hides the float when it ends.
        if (endTimeMs <= now) {
            // 活动已结束，显示原图无倒计时
            binding.tvTime.isVisible = false
            binding.ivVipFloat.setImageResource(R.mipmap.ic_chat_vip_float_default)
        } else {
            // 活动进行中，显示配置上传的图片
            binding.ivVipFloat.load(imgUrl)

            binding.tvTime.isVisible = message.showTime
            if (message.showTime) {
                binding.tvTime.setOnFinishListener(object : CountDownTextView.OnFinishListener {
                    override fun onFinish() {
                        if (isViewDestroyed()) return
                        binding.rlVipFloat.isVisible = false
                    }
                }).startCountDown(endTimeMs)
            }
        }
        // Collapses the float 4 s after it appears.
        scheduleHide()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBillSuccessful(message: BillUpdateToChat) {
        // Queues the edited bill id, newest first, for the sync in onResume.
        filePaths.add(0, message.billId)
    }

    @SuppressLint("WrongConstant")
    override fun initView(savedInstanceState: Bundle?) {
        val activity = activity ?: return
        arguments?.let {
            // Restores the arguments written by newInstance, defaulting to source 0 and funding
            // on.
            sourceType = it.getInt("SOURCE_TYPE", 0)
            isFunding = it.getBoolean("is_funding", true)
        }
        viewModel.setChatStyle(chatStyle)
        // Registers for the EventBus events that the @Subscribe methods handle. onDestroyView
        // unregisters.
        EventBus.getDefault().register(this)
        SpeechEngineGenerator.PrepareEnvironment(requireContext(), XiaoBenApplication.getInstance())

        // Must run before the red dot lookup below, since that lookup reads inputBinding.
        setupInput()

        val redDot = if (immersive) inputBinding?.vRedDot else binding.vRedDot
        redDot?.visibility = if (!SpUtil.isChatGuideVideo()) View.VISIBLE else View.GONE

        // Hosts other than MainActivity ask for notification permission here.
        if (activity !is MainActivity) {
            requestNotificationPermission()
        }

        scheduleRefresh(pendingRefresh)

        binding.ivSparkle.setOnClickListener(ViewUtils.createDebouncedClickListener { onFireworkClick(it) })
        binding.tvSparkleLevel.setOnClickListener(ViewUtils.createDebouncedClickListener { onFireworkDetailClick(it) })

        // Sets the avatar URL without redrawing, since the list is still empty.
        chatAdapter.setAiAvatarUrlSilently(this.role.getDisplayAvatar())
        chatAdapter.setListener(object : ChatHomeAdapter.ChatHomeListener {

            override fun onAudioClick(data: ChatData, position: Int) {
                trackClick("播放语音")
                currentChat = data
                val info = data.ttsInfo
                // A ready clip (status 1) is toggled: a different path stops the current clip and
                // plays this one, while the same path stops or replays it. Other statuses except 2
                // do nothing. No info, or status 2, requests a token to make the speech.
                if (info != null && info.audioStatus != 2) {
                    if (info.audioStatus == 1) {
                        val filePath = info.audioFilePath
                        val path: String
                        if (filePath != chatHelper.currentPath()) {
                            if (chatHelper.isPlaying() ){
                                chatHelper.stop()
                            }
                            if (filePath.isNotEmpty() && File(filePath).exists()) {
                                path = filePath
                                chatHelper.play(path)
                            }

                        } else  {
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
                        // asrMode is set before the request so the token's result handler binds
                        // the token to currentChat, whose speech is then made.
                        asrMode = 2
                        DialogManager.showForFragment(this@AiChatHomeFragment)
                        viewModel.requestAsrToken(asrMode)
                    } else {
                        showToast(R.string.string_cheke_networke)
                    }
                }
            }

            override fun onFeedbackClick(data: ChatData, position: Int) {
                trackClick("角色评价")
                // Feedback needs a preset character. Without one (id 0), a hint is shown.
                if (role.presetCharacterId == 0L) {
                    showToast(R.string.string_current_not_recommend_role)
                    return
                }
                RoleEvaluateActivity.start(context, 1)
            }

            override fun onEmotionLike(data: ChatData, emotion: EmoticonInfo, position: Int) {
                trackClick("表情包_赞")
                // Marks the emoticon as rated and tracks the vote with its image URL.
                viewModel.markEmoticonRated(data)
                trackEvent(
                    "Emoticons",
                    hashMapOf("action" to "赞", "emoticons" to hashMapOf("url" to emotion.image))
                )
            }

            override fun onBillDelete(data: ChatData, position: Int) {
                trackClick("账单卡片_删除")
                // The bill is deleted only after the user confirms. deleteResult reports back.
                DeleteConfirmDialog()
                    .setTitle(getString(R.string.delete_bill))
                    .setMessage(HtmlStrings.getHtmlString(this@AiChatHomeFragment, R.string.delete_bill_hint))
                    .setConfirmText(getString(R.string.string_cate_delete))
                    .setCountdownEnabled(false)
                    .setEqualWeight(true)
                    .setConfirmStyle(R.drawable.shape_circle_ff788b, R.color.white)
                    .setCancelStyle(R.drawable.shape_circle_ed, R.color.color_14)
                    .setConfirmListener { viewModel.deleteBill(data, position) }
                    .showDialog(childFragmentManager)
            }

            override fun onTextAction(data: ChatData, text: String, position: Int) {
                // Copies the message text to the clipboard.
                context.copyToClipboard(text)
                trackClick("消息_复制")
            }

            override fun onReferenceImageClick(data: ChatData, reference: Chat, view: View, position: Int) {
                // The preview starts from the tapped view's window bounds, computed from its
                // location and size.
                val list = ArrayList<ImgViewInfo>()
                val location = IntArray(2)
                view.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val right = view.right + left - view.left
                val bottom = view.bottom - view.top + top
                val rect = Rect(left, top, right, bottom)
                val info = ImgViewInfo()
                info.bounds = rect
                info.url = reference.getImageUrl()
                list.add(info)
                GPreviewBuilder.from(this@AiChatHomeFragment).setData(list).setCurrentIndex(0).setSingleFling(true).setDrag(false).setShowCloseButton(true).setShowIndicator(false)
                    .setType(GPreviewBuilder.IndicatorType.Dot).start()
            }

            override fun onBillEdit(data: ChatData, position: Int) {

                // Remembers the row so onResume can save it, and clears both queues before the
                // editor opens.
                pageIndex2 = position
                trackClick("账单卡片_编辑")
                imageUrls.clear()
                filePaths.clear()
                BillEditActivity.startWithData(requireContext(), 2, data.bill?.toBillData())
            }

            override fun onBillClick(data: ChatData, position: Int) {
                // Only cards with several bills open the multi-bill page. pageIndex2 remembers the
                // card.
                val singleBills = data.expandList
                if (singleBills.isEmpty()) return
                trackClick("多账单卡片")
                pageIndex2 = position
                MultiBillActivity.start(requireContext(), ArrayList(singleBills))
            }

            override fun onEmotionUnlike(data: ChatData, emotion: EmoticonInfo, position: Int) {
                trackClick("表情包_踩")
                viewModel.markEmoticonRated(data)
                trackEvent(
                    "Emoticons",
                    hashMapOf("action" to "踩", "emoticons" to hashMapOf("url" to emotion.image))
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
                (if (immersive) inputBinding?.etInputMsg else binding.etInputMsg)?.setText(option)
                trackClick("引导文案$guidePosition")
            }

            override fun onAiAvatarClick(data: ChatData, position: Int) {
                trackClick("AI头像")
                openChatSettings(2)
            }

            override fun onCardClick(data: ChatData, position: Int) {
                trackClick("每日数据卡片")
                if (activity is MainActivity) {
                    activity.switchTab(3, needRefresh = false)
                }
            }

            override fun onVipGiftClick(data: ChatData, position: Int) {
                trackClick("聊天礼包卡片")
                // The card is marked read only once, then the VIP page opens.
                if (data.readStatus == 0) {
                    data.readStatus = 1
                    chatAdapter.refreshItem(position)
                    viewModel.updateChatData(data)
                }
                VipActivity.start(requireContext(), 121)
            }

            override fun onAnalysisClick(data: ChatData, position: Int) {
                trackClick("查看结果")
                val content = data.content ?: ""
                ChatBillAnalyzeDialog.show(mode = 1, content = content, fragmentManager = childFragmentManager)
            }

            override fun onBubbleClick(data: ChatData, position: Int) {
                trackClick("悄悄话卡片")
                // The whisper dialog reports through WhisperCallback, which marks the card read.
                ChatHomeWhisperDialog.newInstance(sourceType)
                    .setPrompt(role.name)
                    .setWhisperText(data.content)
                    .setChatData(data)
                    .setCallback(WhisperCallback(data, this@AiChatHomeFragment, position))
                    .showDialog(childFragmentManager)
            }

            override fun onSoundPlay(data: ChatData, path: String, index: Int) {
                // Toggles voice messages the same way as TTS clips. The path passed in is what
                // gets played.
                val soundPath = data.soundInfo?.audioFilePath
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
                // Scrolls only for an expansion the user made.
                if (isManualExpand) binding.rlvChat.scrollToPosition(position)
            }

            override fun onEmotionLongPress(data: ChatData, emotion: EmoticonInfo, position: Int) {
                EmotionMenuDialog()
                    .setAuthor(emotion.author)
                    .setPicId(emotion.image)
                    .setReportListener { AboutUsActivity.start(requireContext()) }
                    .setDownloadListener {
                        // The emoticon is stored first, so the permission result can still send
                        // it.
                        selectedEmoticon = emotion
                        downloadEmoticon()
                    }
                    .setDeleteListener { viewModel.deleteMessage(data, position) }
                    .showDialog(childFragmentManager)
            }

            override fun onMyAvatarClick(data: ChatData, position: Int) {
                trackClick("用户头像")
                // Opens user info, and the result rechecks the VIP activity.
                activityResultLauncher.launch(Intent(requireContext(), UserInfoActivity::class.java))
            }

            override fun onEmotionImageClick(data: ChatData, view: View, position: Int) {
                // Ignore taps while a preview is already being opened
                if (isPreviewing) return
                // The flag is set before the request, and openImagePreview clears it.
                isPreviewing = true
                trackClick("图片")

                val items = chatAdapter.data
                val rlv = binding.rlvChat

                viewModel.previewImages(items, position, rlv)
            }

            override fun onActivityClick(data: ChatData, position: Int) {
                trackClick("送奶茶卡片")
                val resp = data.milkTeaActivity
                val shareKey = resp?.id
                // Remembers the card even without an activity id. With an id, the gift is claimed
                // and onMilkTeaGift updates the card.
                pageIndex2 = position
                if (shareKey != null) {
                    DialogManager.showForFragment(this@AiChatHomeFragment)
                    viewModel.claimMilkTeaGift(shareKey)
                }
            }

            override fun onSpecialClick(data: ChatData, position: Int) {
                trackClick("消息_删除")
                // Deletes the message and stops its recording if that clip is the one playing.
                viewModel.deleteMessage(data, position)
                if (chatHelper.isPlaying() ){
                    if(data.soundInfo?.audioFilePath == chatHelper.currentPath()){
                        chatHelper.stop()
                    }
                }

            }

            override fun onSparkClick() {
                trackClick("火花详情")
                // Opens the sparkle grade dialog with argument 1.
                SparkleGradeDialog.newInstance(1).showDialog(childFragmentManager)
            }
        })

        // reverseLayout with stackFromEnd puts index 0, the newest message, at the bottom.
        val linearLayoutManager = LinearLayoutManager(requireContext()).apply {
            reverseLayout = true
            stackFromEnd = true
        }
        binding.rlvChat.apply {
            layoutManager = linearLayoutManager
            adapter = chatAdapter
            // No item animator, so rows change in place without animations.
            itemAnimator = null
            addChatItemDecoration()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Dimming only applies for inputType 1.
                    if (inputType != 1) return
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // After a fling comes to rest with the newest item fully visible, the
                            // input dims to 0.6.
                            if (isSettling) {
                                isSettling = false
                                val firstCompletelyVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                                if (firstCompletelyVisible <= 0 && !isInputDimmed) {
                                    isInputDimmed = true
                                    animateInputAlpha(0.6f)
                                }
                            }
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> isSettling = false
                        RecyclerView.SCROLL_STATE_SETTLING -> isSettling = true
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // dy 0 comes from layout passes, not from the user scrolling.
                    if (dy == 0) return

                    val firstCompletelyVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    // While dragging, the input dims when the newest item is fully visible and
                    // returns to full alpha when the user scrolls away.
                    if (inputType == 1 && !isCompact) {
                        if (firstCompletelyVisible <= 0 && !isInputDimmed && !isSettling) {
                            isInputDimmed = true
                            animateInputAlpha(0.6f)
                        } else if (firstCompletelyVisible > 0 && isInputDimmed) {
                            // 滑走时复原 input
                            isInputDimmed = false
                            animateInputAlpha(1.0f)
                        }
                    }

                    // Load older messages once the end of the list is reached
                    if (!isLoadingMore && linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.itemCount - 1 && !noMoreData) {
                        // The flag is set before the request, so the stream of scroll events that
                        // follows cannot queue more page loads; applyChatPage clears it when the
                        // page arrives. The page number is advanced before the call, so the
                        // request asks for the next page.
                        isLoadingMore = true
                        // Reaching the last position, the oldest item, asks for the next history
                        // page with lastLoadTime.
                        ++pageNum
                        viewModel.loadHistory(pageNum, lastLoadTime)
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

        binding.tvPrintReceipt.setOnClickListener(ViewUtils.createDebouncedClickListener { onReceiptClick() })
        binding.tvFunding.setOnClickListener(ViewUtils.createDebouncedClickListener { onBudgetClick() })
        binding. rlRecommentImmersion.setOnClickListener(ViewUtils.createDebouncedClickListener { onImmersiveTryClick() })
        binding.ivCloseRecommentImmersion.setOnClickListener(ViewUtils.createDebouncedClickListener { onImmersiveTipCloseClick() })

        // The insets listener sits on the activity's decor view, so keyboard changes slide the
        // chat views.
        ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView) { v, insets ->
            handleWindowInsets(insets)
        }

        binding.mtFloat.setOnClickListener(ViewUtils.createDebouncedClickListener { onMilkTeaClick() })

        binding.ivVipFloatClose.setOnClickListener(
            ViewUtils.createDebouncedClickListener { hideVipFloat(it) })

        binding.ivVipFloat.setOnClickListener {
            onVipFloatClick(it)
        }

        binding.vTitleBg.setOnClickListener(ViewUtils.createDebouncedClickListener { onAvatarClick(it) })
        // A first title. refreshHeader later replaces it with the role's display name.
        binding.tvTitle.text = role.name
        // A saved asset id loads that asset, and onRicheLoaded applies it if its type is 1.
        val assetsId = SpUtil.getAssetsIdChat()
        if (assetsId > 0) viewModel.loadAssets(assetsId)

        updateFloatPadding()

        refreshBinding()

        // The last chat type presets the field. toggleInputMode then flips it: after a voice chat
        // (type 1) the field is visible and is swapped for the voice button, and otherwise the
        // field returns.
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
        val levels: Collection<ChatLevels>? = SpUtil.getChatLevelIcon().chatLevels
        // Levels are fetched only when none are cached.
        if (levels.isNullOrEmpty()) {
            viewModel.loadChatLevels()
        }
        // Passes the current role to the view model.
        viewModel.initRole(role)
    }

    /** The background image loaded: its colours set the page's text colours and status bar. */
    private class BackgroundLoadListener(private val fragment: AiChatHomeFragment) : ImageRequest.Listener {
        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            // Themes the header from bitmap results, and only while the fragment is added and has
            // a binding.
            val bitmap = (result.drawable as? BitmapDrawable)?.bitmap ?: return
            if (fragment.isAdded && fragment.hasBinding()) fragment.applyBitmapTheme(bitmap)
        }
    }

    /**
     * The whisper card's dialog closed: a scratched card is read, so the message is stored as
     * read and its row redrawn.
     */
    private class WhisperCallback(
        private val data: ChatData,
        private val fragment: AiChatHomeFragment,
        private val position: Int
    ) : Callback2<Boolean> {
        override fun onResult(t: Boolean) {
            // Only a true result on an unread card marks it read, saves it and redraws its row.
            if (!t || data.readStatus == 1) return
            data.readStatus = 1
            fragment.viewModel.updateChatData(data)
            fragment.chatAdapter.refreshItem(position)
        }
    }

}

/**
 * Swaps the inflated row's camera and send buttons as text appears and disappears. It is the same
 * rule as the base layout's watcher.
 */
private class ChatInputWatcher(
    private val fragment: AiChatHomeFragment,
    private val binding: LayoutChatHomeInputBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Any text, spaces included, shows send. An empty field shows the camera.
        if (!TextUtils.isEmpty(s?.toString())) {
            binding.ivCamera.isVisible = false
            binding.tvSend.isVisible = true
        } else {
            binding.ivCamera.isVisible = true
            binding.tvSend.isVisible = false
        }
    }
}
