package com.alrador.xiaoben.ui.fragment.main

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
import com.alrador.xiaoben.ui.dialog.book.ChooseBookListener
import com.alrador.xiaoben.ui.dialog.riches.ChooseRichesDialog
import com.alrador.xiaoben.ui.dialog.riches.ChooseRichesListener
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

@AndroidEntryPoint
class AiChatHomeFragment : AiChatHomeFragmentBase<FragmentAiChatHomeBinding>(),
    VoicePlayer.PlaybackListener {

    private var hasLoaded: Boolean = false
    private var fundingShown: Boolean = false
    private var chatEmpty = false
    private var isDataLoaded: Boolean = false
    private var pendingText: String? = null
    private var asrMode = 0
    private var isSending: Boolean = false
    private var backgroundColor: Int? = null
    private var inputBinding: LayoutChatHomeInputBinding? = null
    private var isInputVisible: Boolean = false
    private var isPageReady: Boolean = false
    private var animating = false
    private var readyLoaded = false
    private var hasNewBill = false
    private var chatStyle: Int = 0
    private var hasBudget = false
    private var currentPosition = 0
    private var awaitingSpark = false
    private var backgroundPath: String? = null
    private var invoiceShowing = false
    private var sessionId: Long = 0
    private var lastSendTime: Long = 0
    private var selectedEmoticon: EmoticonInfo? = null  // 当前选中的表情信息
    private var currentChat: ChatData? = null
    private var focused = false
    private var riche: Riche? = null

    val viewModel: ChatHomeViewModel by viewModels()
    private val chatAdapter = ChatHomeAdapter()
    private var sourceType = 1
    private var pageIndex = -1
    private var role: Role = AccountManager.getCurrentRole()
    private var book: Book = Book()
    private val chatViewModel by lazy { createGuideHelper() }
    private var imageUrls: MutableList<String> = ArrayList()
    private var filePaths: MutableList<String> = ArrayList()
    /**
     * These initial values are read once, when the fragment is constructed. Later changes in
     * AccountManager or ServerConfig are not seen unless the fields are reassigned.
     */
    private var playMode: Int = resolveCharacterId()
    private val config: ActivityTimeRange? = ServerConfig.getInstance().getActivityTimeRange()
    private var asrRunning: Boolean = ServerConfig.getInstance().isAsrEnabled()
    private var isFunding: Boolean = true
    private val immersive: Boolean = true
    private var lastClickTime = System.currentTimeMillis()
    private var oneRoleGreeting: Boolean = AccountManager.isOneRoleGreeting

    private val chatData: ChatData =
        Chat(Bill.newClientId(), 0, 1, 9999, "", "", "", System.currentTimeMillis(), "", "", "", 0, 1, 1).toChatData()

    private var hasBackground = true

    @SuppressLint("NotifyDataSetChanged")
    private val chatSettingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onSettingsResult(result) }
    private val bookResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onEditCanceled(result) }
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onFilePicked(result) }
    private val audioLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onStoragePermissionResult(result) }
    private val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onVoicePermissionResult(result) }
    private var asrToken: AsrApiTokenResp = AccountManager.getAsrApiToken()
    private val notificationPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onSettingsUpdated(result) }
    private var isAutoBill = AccountManager.isNavigationManualBookkeeping

    /**
     * 更新聊天列表高度（带动画或非动画）
     * @param ratio 相对 rlContent 高度的比例
     * @param animate 是否使用属性动画
     */
    private fun updateContentHeight(ratio: Float, animate: Boolean,binding: FragmentAiChatHomeBinding) {
        // If rlContent has not been laid out yet, its height is 0 and the target is 0. For
        // example, a height of 1200px with a ratio of 0.5 gives a target of 600px.
        val targetHeight = (binding.rlContent.height * ratio).toInt()
        val layoutParams = binding.rlvChat.layoutParams

        if (!animate) {
            layoutParams.height = targetHeight
            binding.rlvChat.layoutParams = layoutParams
            return
        }
        // 属性动画逻辑
        binding.rlvChat.doOnPreDraw {
            val startHeight = binding.rlvChat.height
            val endHeight = targetHeight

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
        // The delayed scroll can run after the view is gone, so the binding is checked first.
        if (hasBinding()) {
            binding.rlvChat.scrollToPosition(0)
        }
    }

    /**
     * 当用户点击发送按钮时触发的操作。
     */
    private fun onSendClick(v: View) {
        if (!NetWorkUtil.isNetworkAvailable(requireContext())) {
            showToast(R.string.string_cheke_networke)
            return
        }
        // A null text is treated as empty, and surrounding whitespace is removed before sending.
        val content = (binding.etInputMsg.text ?: "").toString().trim()
        // The send time is recorded before the send result is known, so failed sends update it
        // too.
        lastSendTime = TimeUtil.now()
        // The input is cleared and the keyboard hidden only when sendText accepts the content. A
        // rejected message stays in the box.
        if (sendText(content)) {
            AccountManager.lastChatType = 0
            binding.etInputMsg.setText(null)
            KeyboardUtils.hideSoftInput(binding.root)
        }
    }

    /** 为聊天列表设置渐变边缘 */
    private fun setupChatList() {
        // This may run after the fragment is detached or its view destroyed, so binding must not
        // be touched then.
        if (!isAdded || isViewDestroyed()) {
            return
        }
        ViewUtils.enableFadingEdge(binding.rlvChat, DensityUtils2.dp2px(this, 40.0F))
        chatEmpty = true
        // The 10 ms delay lets the list lay out before scrolling to the first item.
        binding.rlvChat.postDelayed(10) { scrollToTop() }
    }

    /**
     * 点击返回
     */
    private fun onBackClick(fragmentActivity: FragmentActivity, view: View) {
        trackEvent("返回")
        fragmentActivity.finish()
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 当用户点击“拍照”按钮时触发的操作。
     */
    private fun onOcrClick(view: View) {
        if (!NetWorkUtil.isNetworkAvailable(requireContext())) {
            showToast(R.string.string_cheke_networke)
            return
        }

        // The guide video is shown only on the first tap. The flag is saved before the dialog
        // opens, so later taps go straight to image sending.
        if (!AccountManager.isChatGuideVideo) {
            AccountManager.setChatGuideVideo(true)
            binding.vRedDot.visibility = View.GONE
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
        // Any dismissal of the guide video, however it is closed, continues into image sending.
        onSendImageClick()
    }

    /**
     * 当用户点击“记账”按钮时触发的操作。
     */
    private fun onBillClick(view: View) {
        pageIndex = -1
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
        // A playMode of 0 opens settings with 3, and any other value opens them with 4.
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
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            launchPermissionRequest(
                permissionLauncher,
                requireContext(),
                getString(R.string.voice_permission_desc),
                Manifest.permission.RECORD_AUDIO
            )
            // It returns true only when it stops early, either for the permission request or for
            // the missing network.
            return true
        }

        trackEvent("语音")
        if (!NetWorkUtil.isNetworkAvailable(requireActivity())) {
            showToast(R.string.string_cheke_networke)
            return true
        }

        // With an expired token, only a token request is made and recording does not start on this
        // call. The method returns false, as it does after recording starts.
        if (asrToken.isTokenExpired()) {
            //获取token
            asrMode = 1
            viewModel.requestAsrToken(asrMode)
            return false
        }
        startVoiceRecord(asrToken.getToken())
        return false
    }

    private fun onVoiceKeyboardClick(view: View) {
        trackEvent("语音键盘转换")
        // The soft keyboard is hidden before the input mode is switched.
        KeyboardUtils.hideSoftInput(binding.etInputMsg)
        toggleInputMode()
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }



    /**
     * 显示选择账本对话框并处理选择结果。
     */
    private fun onBookClick(view: View) {
        trackEvent("账本选择")
        // The dialog opens with the current book preselected, and a selection replaces the book
        // field.
        ChooseBookDialog.newInstance(book.id, 0, 4).setBookListener(object : ChooseBookListener {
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
        // With no asset chosen, 0 is passed as the preselected id.
        ChooseRichesDialog.create(riche?.id ?: 0L, 2)
            .configure(listOf(0, 1, 2, 3, 4), ArrayList(), object : ChooseRichesListener {
                override fun onSelected(riches: Riche) {
                    this@AiChatHomeFragment.riche = riches
                }
            }).showDialog(childFragmentManager)
    }

    private fun onResultCallback(result: Result2<Any?>?) {
        // A null result throws here, so callers must never deliver null.
        handleEvent(result!!)
    }

    private fun onSpeechResult(aiData: AiData) {
        onChatPageLoaded(aiData)
    }

    private fun handleDeleteResult(result: Result2<Any?>) {
        // Only codes 200 and 201 count as success; anything else, including other 2xx codes, shows
        // the delete-failure toast. With 201 the row at the returned index is refreshed in place,
        // and with 200 it is removed.
        if (result.code < 200 || result.code > 201) {
            showToast(R.string.delete_bill_fail)
            return
        }
        // The data must be an Int or null. Null ends handling here silently, with no toast and no
        // list change.
        val index = result.data as Int? ?: return
        if (result.code == 201) {
            chatAdapter.refreshItem(index)
        } else {
            removeItemAt(index)
        }
    }

    companion object {
        /**
         * 创建一个新的实例。
         */
        fun newInstance(sourceType: Int, isFunding: Boolean = true): AiChatHomeFragment {
            val fragment = AiChatHomeFragment()
            val args = Bundle()
            // These argument keys must match the ones used wherever the arguments are read back.
            args.putInt("SOURCE_TYPE", sourceType)
            args.putBoolean("is_funding", isFunding)
            fragment.arguments = args
            return fragment
        }
    }
}
