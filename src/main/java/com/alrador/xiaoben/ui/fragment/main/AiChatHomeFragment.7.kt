package com.alrador.xiaoben.ui.fragment.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evretec.library.guide.GraphStyle
import com.evretec.library.guide.GuideBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ChatHomeAdapter
import com.alrador.xiaoben.api.SignalRManager
import com.alrador.xiaoben.databinding.FragmentAiChatHomeBinding
import com.alrador.xiaoben.databinding.LayoutChatHomeInputBinding
import com.alrador.xiaoben.entity.active.ViewAnimateInfo
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.EmoticonInfo
import com.alrador.xiaoben.entity.aichat.MilkTeaGiftResp
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.SoundInfo
import com.alrador.xiaoben.entity.bill.BillImg
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.ActivityTimeRange
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.entity.user.User
import com.alrador.xiaoben.ui.activity.active.ActiveHintActivity
import com.alrador.xiaoben.ui.activity.active.ActiveUploadActivity
import com.alrador.xiaoben.ui.dialog.ReviewGuidanceDialog
import com.alrador.xiaoben.ui.dialog.active.ActiveArriveDialog
import com.alrador.xiaoben.ui.dialog.active.ActiveWaitDialog
import com.alrador.xiaoben.ui.dialog.aichat.SoundRecordDialog
import com.alrador.xiaoben.ui.dialog.vip.VipGuideDialog
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.ImageUtils
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.openImagePickerForFragment
import com.alrador.xiaoben.viewmodel.fragment.aichat.AiChatViewModel
import app.guide.component.NormalComponent
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.math.round
import voice.VoicePlayer

@AndroidEntryPoint
class AiChatHomeFragment : AiChatHomeFragmentBase<FragmentAiChatHomeBinding>(), VoicePlayer.PlaybackListener {

    companion object {
        /**
         * These argument keys must match the keys the fragment reads back.
         */
        fun newInstance(sourceType: Int, isFunding: Boolean = true): AiChatHomeFragment {
            val fragment = AiChatHomeFragment()
            val bundle = Bundle()
            bundle.putInt("SOURCE_TYPE", sourceType)
            bundle.putBoolean("is_funding", isFunding)
            fragment.arguments = bundle
            return fragment
        }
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
                    // Only the first picked image is used, and a null or empty path sends nothing.
                    val path = results?.firstOrNull()?.localFilePath
                    if (!path.isNullOrEmpty()) {
                        getChatViewModel().sendImageMessage(
                            book,
                            riche?.assetId ?: 0L,
                            user,
                            path,
                            sendTag,
                            getRoleName(sendTag),
                            getLastTime(),
                            matchId,
                            canSendMessage()
                        )
                    }
                }

                override fun onCancel() {}
            }
        )
    }

    private var bColor = true

    private var hasLoaded = false
    private var chatEmpty = false
    private var backgroundColor: Int? = null
    private var inputBinding: LayoutChatHomeInputBinding? = null
    private var isPageVisible = false
    private var hasBudget = false
    private var isFirstLoad = false
    private var isRefreshing = false
    private var lastSendTime = 0L
    private var selectedEmoticon: EmoticonInfo? = null
    private var isSending = false
    private var riche: Riche? = null
    private val chatViewModelLazy: Lazy<AiChatViewModel> = viewModels()
    private val chatAdapter = ChatHomeAdapter()
    private var sourceType = 0
    private var requireHour = 0
    private lateinit var role: Role
    private lateinit var book: Book
    private val guideHelper: Lazy<VoicePlayer> = lazy { createGuideHelper() }
    private var textList: List<String> = emptyList()
    private var extraTextList: List<String> = emptyList()
    private var playMode = 0
    private val config: ActivityTimeRange? = null
    private var asrRunning = false
    private var isFunding = false
    private val immersive = false
    private var lastClickTime: Long = 0

    /**
     * Registration must happen before the fragment is created, which is why it sits in a property
     * initializer.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onStoragePermissionResult(result)
        }

    /**
     * 活动页面启动器
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * 创建语音播放控制器实例
     * @return 语音播放控制器
     */
    private fun createGuideHelper(): VoicePlayer {
        // The lazy holder defers requireContext until first use, so the fragment must be attached
        // by then.
        return VoicePlayer(requireContext()).setListener(this)
    }

    /**
     * 获取语音播放控制器实例
     * @return 语音播放控制器
     */
    private fun getGuideHelper(): VoicePlayer = guideHelper.value

    /**
     * 显示新手引导框
     */
    private fun showGuideIfReady() {
        if (!isAdded || isViewDestroyed) {
            return
        }
        if (SpUtil.chatAnalyzeGuide) {
            return
        }
        val targetView = if (immersive) inputBinding?.vBg else binding.etInputMsg
        // Posting waits until the anchor is laid out, so the guide is built with real position and
        // size.
        targetView?.post {
            showGuideOverlay(targetView)

        }
    }

    /**
     * 根据位置显示新手引导框
     * @param anchorView 目标
     */
    private fun showGuideOverlay(anchorView: View) {
        if (isViewDestroyed) {
            return
        }
        // The flag is saved before the guide is built, so the guide is shown at most once even if
        // showing it fails.
        SpUtil.chatAnalyzeGuide = true
        val useAnalysis = ServerConfig.get().isChatAnalyzeEnabled()
        val guide = GuideBuilder()
            .setTargetView(anchorView)
            .setHighTargetGraphStyle(GraphStyle.ROUND_RECT)
            .setHighTargetCorner(DimensionUtils.dpToPx(this, 18f))
            .t(DimensionUtils.dpToPx(this, 3f))
            .p(DimensionUtils.dpToPx(this, 3f))
            .h(false)
            .i(153)
            .z(true)
            .c(true)
            .setEnterAnimationId(R.anim.dialog_alpha_anim_in)
            .setExitAnimationId(R.anim.dialog_alpha_anim_out)
            .m(false)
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
        val vb = inputBinding ?: return
        val iv = vb.ivCamera
        val red = vb.vRedDot

        if (on) {
            iv.isVisible = true
            // The dot is brought back only if this method hid it, which it does with INVISIBLE. A
            // dot that is GONE elsewhere stays GONE. INVISIBLE keeps the camera icon's layout
            // space.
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
        // -100000 is the VIP sentinel from consumeFreeCount and shows no text. Values of 0 and -1
        // both prompt joining VIP. Negative values other than these also show nothing.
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
        checkVipStatus()
    }

    /**
     * 活动等待弹窗关闭时检查VIP状态
     * @param dialog 弹窗对象
     */
    private fun onActiveDialogDismiss(dialog: DialogInterface) {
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
        val loc = IntArray(2)
        binding.mtFloat.getLocationOnScreen(loc)
        val info = ViewAnimateInfo(loc[0], loc[1], binding.mtFloat.width, binding.mtFloat.height)
        val savedId = SpUtil.clickActiveById
        val intent = Intent()
            .putExtra("SOURCE_TYPE", sourceType)
            .putExtra("DATA", data)
            .putExtra(
                "ENTITY",
                ViewAnimateInfo(loc[0], loc[1], binding.mtFloat.width, binding.mtFloat.height)
            )
        // Only the activity branches set a component on the intent. The dialog branches leave it
        // null, so the launch check below skips them.
        when {
            // For status 0 or 6, the upload page opens only when this activity id was the last one
            // clicked. Otherwise the arrive dialog is shown.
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
        if (intent.component != null) {
            activityLauncher.launch(intent)
        }
    }

    /**
     * 更新解锁私语入口
     * @param isVip 为 true 时显示解锁入口并收窄文本宽度
     */
    private fun updateWhisperUnlock(isVip: Boolean) {
        if (isVip) {
            binding.tvUnlockWhisper.maxWidth=DimensionUtils.dpToPx(this,60f)
        }else{
            binding.tvUnlockWhisper.maxWidth=DimensionUtils.dpToPx(this,140f)
        }
        binding.clUnlockWhisper.isVisible = isVip

    }

    /**
     * 检查会员状态
     */
    private fun checkVipStatus() {
        // No refresh happens without a config or outside its valid day range.
        val cfg = config ?: return
        if ( !cfg.isDayRangeValid()) return
        // 活动时间有效的情况
        getChatViewModel().refreshVipStatus()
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
        // Any result other than RESULT_OK, including the user backing out, shows the hint and
        // opens this app's settings page.
        if (result.resultCode == Activity.RESULT_OK) {
            sendEmoticon(selectedEmoticon)
        } else {
            val msg = resources.getString(R.string.storage_permission_denied_hint)
            showToast(msg)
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
        if (!user.isVip) return
        if (!SpUtil.showPositiveReviewGuidance) return

        // Adding one counts the registration day as day 1. An account created the previous day
        // gives 2.
        val chatDays = DateUtil.getDaysBetween(user.createTime, ServerClock.now()) + 1
        val cfg = ServerConfig.get()
        if (chatDays < cfg.getAnalyzeThreshold()) return

        if (response.any {
                it is ChatData && it.type == 1
            }) {
            ReviewGuidanceDialog.newInstance().showDialog(childFragmentManager)
            // Cleared only after the dialog is shown, so the prompt appears once and only when a
            // type 1 ChatData exists.
            SpUtil.showPositiveReviewGuidance = false
        }
    }

    /**
     * 根据视频封面设置背景
     * @param videoFile 视频源
     */
    private fun loadBitmapFromFile(videoFile: File) {
        val bitmap: Bitmap? = ImageUtils.getVideoCover(context, videoFile.absolutePath)
        bitmap?.apply {
            applyBitmapTheme(this)
            updateBackground(this)
            // The bitmap is unusable after recycle, so applyBitmapTheme and updateBackground must
            // not keep a reference to it.
            recycle()
        }
    }

    /**
     * 设置为视频背景
     */
    private fun playVideo(videoFile: File?) {
        if (videoFile == null) return
        binding.ivBackground.isVisible = false
        binding.videoView.isVisible = true

        binding.videoView.setUp(videoFile.absolutePath, true, null)
        binding.videoView.setNeedOrientationUtils(false)
        binding.videoView.isLooping = true

        // Mode 0 only adjusts the status bar. Other modes also derive the theme and background
        // from the video's cover frame.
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
        // Runs before the free-count check, so a blocked attempt still records voice as the last
        // chat type.
        SpUtil.lastChatType=1
        val user = SpUtil.user
        val remaining = consumeFreeCount(user, 11)
        // Returns early on a negative count, except for the -100000 VIP sentinel. With stored 0,
        // consumeFreeCount returns -1 and no recording starts.
        if (remaining != -100000 && remaining < 0) return

        // 录音前停止正在播放的语音
        if (getGuideHelper().isPlaying()) {
            getGuideHelper().stop()
        }
        //未连接时，返回
        if (asrRunning) {
            // The connection is required only while speech recognition is running.
            if (!SignalRManager.isConnected()) {
                showToast(R.string.string_cheke_networke);return
            }
        }

        SoundRecordDialog.FACTORY.create(recordPath)
            .setResultListener(object : SoundRecordDialog.OnRecordResultListener {
                override fun onRecordFinished(filePath: String, message: String, duration: Long) {
                    // Duration is in milliseconds. A recording of 30000 ms or more still gets
                    // sent, just with a hint first. An empty transcript becomes "." so the text is
                    // never empty. Seconds are rounded and floored at 1: 1400 ms gives 1, 1600 ms
                    // gives 2, and 300 ms rounds to 0 and is then sent as 1.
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
        // Resumes only a visible video background, since the image background has nothing to
        // resume.
        if (binding.videoView.visibility == View.VISIBLE) {
            binding.videoView.onVideoResume()
        }
    }

    /**
     * 刷新角色
     */
    private fun refreshRole() {
        val now = System.currentTimeMillis()
        // 过快点击 200 ms
        if (now < lastClickTime + 200) return
        lastClickTime = now

        val newRole = SpUtil.role
        // The chat reloads only when the preset character changes, but the stored role is always
        // replaced. The role must be initialized before this runs.
        if (role.presetCharacterId != newRole.presetCharacterId) {
            getChatViewModel().refreshChat()
        }
        role = newRole
    }


    /**
     * 同步我的头像显示状态
     * @param forceNotify 是否强制通知刷新
     */
    private fun syncMyAvatar(forceNotify: Boolean) {
        val newShow = SpUtil.chatHomeShowMyAvatar
        val newUrl = SpUtil.user.avatarPath
        // The URL is updated together with visibility. When visibility is unchanged, a new URL
        // matters only while the avatar is shown.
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
        // Non-VIP users get the stored count minus one. A stored value of -1 or lower means "not
        // set yet", so the server limit is used instead. For example, stored 3 returns 2, and
        // stored -1 with a server limit of 5 returns 4. VIP users skip all of this and get the
        // -100000 sentinel. The decremented value is only returned here, not written back.
        val left: Int = if (!user.isVip) {
            var free = SpUtil.userSetting.freeCount
            if (free <= -1) free = ServerConfig.get().getFreeChatLimit()
            free--
            if (free < 0) {
                // On the first exhaustion, the VIP guide shows only if the persisted popup flag is
                // still set, and the flag is then cleared. After that, bColor is false, so every
                // later exhaustion shows the guide unless silent. The flag and bColor are cleared
                // even in silent mode.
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


}
