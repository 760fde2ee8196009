package com.alrador.xiaoben.ui.fragment.main

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ChatHomeAdapter
import com.alrador.xiaoben.databinding.FragmentAiChatHomeBinding
import com.alrador.xiaoben.databinding.LayoutChatHomeInputBinding
import com.alrador.xiaoben.entity.aichat.ChatLevelIcon
import com.alrador.xiaoben.entity.aichat.ChatLevels
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.UserStreaks
import com.alrador.xiaoben.entity.other.ActivityTimeRange
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.viewmodel.fragment.aichat.ChatHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import imageloader.ImageLoadCallback
import imageloader.loadImage
import imageloader.loadResource
import voice.VoicePlayer

/**
 * Hosts the AI chat home screen and also receives voice playback callbacks. Its header, list and
 * input area are restyled for either chat mode or immersive mode.
 */
@AndroidEntryPoint
class AiChatHomeFragment :
    AiChatHomeFragmentBase<FragmentAiChatHomeBinding>(),
    VoicePlayer.PlaybackListener
{

    private var funding: Boolean
    private var chatEmpty: Boolean
    private var refreshPending: Boolean
    private var pendingText: String?
    private var pendingIndex: Int?
    private var inputBinding: LayoutChatHomeInputBinding?
    private var hasBudget: Boolean
    private var keyboardShown: Boolean
    private var firstLoad: Boolean
    private var pageNum: Int
    private var sending: Boolean
    private var recording: Boolean
    private var riche: Riche?
    private val chatAdapter: ChatHomeAdapter
    private var lastPosition: Int
    private var scrollDistance: Int
    private var role: Role
    private val chatViewModelLazy: Lazy<ChatHomeViewModel>
    private var quickReplies: List<String>
    private var playMode: Int
    private val activityTimeRange: ActivityTimeRange?
    private var playing: Boolean
    private var isFunding: Boolean
    private val fromMainTab: Boolean
    private var lastClickTime: Long
    private var paused: Boolean

    companion object {

        /**
         * 创建 AiChatHomeFragment 实例，来源类型与资金开关写入 arguments
         */
        fun newInstance(sourceType: Int,  isFunding: Boolean = true): AiChatHomeFragment {
            // The keys "SOURCE_TYPE" and "is_funding" must match the keys used when the arguments
            // are read back. isFunding defaults to true when the caller omits it.
            return AiChatHomeFragment().apply {
                arguments = Bundle().apply {
                    putInt("SOURCE_TYPE", sourceType)
                    putBoolean("is_funding", isFunding)
                }
            }
        }

        /**
         * 根据当前播放模式刷新头部、聊天列表与输入区的样式
         */
        private fun refreshHeader(self: AiChatHomeFragment) {
            // Returns early when the fragment is detached or its view is gone, because every step
            // below touches the binding.
            if (!self.isAdded || self.isViewDestroyed()) return
            self.chatAdapter.setShowVoice(SpUtil.isShowRoleVoice())
            val aiAvatarUrl = self.role.getDisplayAvatar()
            // The adapter avatar is replaced only when the URL changed. The immersive branch sets
            // it again regardless.
            if (aiAvatarUrl != self.chatAdapter.getAiAvatarUrl()) {
                self.chatAdapter.setAiAvatarUrl(aiAvatarUrl)
            }
            self.syncMyAvatar(true)
            self.playMode = self.resolveCharacterId()
            self.getChatViewModel().setPlayMode(self.playMode)
            // This is null when there is no binding or when rlContent is not inside a
            // RelativeLayout. In that case the margin update below is skipped.
            val marginLayoutParams = self.hasBinding().let {
                if (it) {
                    val layoutParams = self.binding.rlContent.layoutParams
                    if (layoutParams is RelativeLayout.LayoutParams) layoutParams else null
                } else null
            }
            val statusBarHeight = DimensionUtils.getStatusBarHeight(self.requireContext())
            val toolbarHeight = DimensionUtils.dpToPx(self, 75f)
            self.refreshFundingLabel()
            // A playMode of 0 selects the normal chat style. Any other value selects the immersive
            // style with faded list edges and translucent controls.
            if (self.playMode == 0) {
                // 进入聊天界面而非沉浸模式
                self.chatAdapter.setChatMode(false)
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

                if (self.binding.tvUnlockWhisperHint.visibility == View.VISIBLE) {
                    self.binding.tvUnlockWhisperHint.setBackgroundDrawable(
                        self.makeTranslucentBackground(false)
                    )
                }

                // 角色设置
                self.binding.ivSetting.loadResource(R.mipmap.ic_white_setting)

                self.binding.tvRoleName.text = self.role.getRoleName()

                // 角色头像
                self.binding.ivHead.loadImage(
                    aiAvatarUrl,
                    placeholder = R.mipmap.ic_launcher,
                    callback = ImageLoadCallback(self.binding.ivHead)
                )

                // The relation label is shown only when the preset character id is zero or
                // negative.
                val showRelation = self.role.getPresetCharacterId() <= 0
                self.binding.tvRelation.visibility =
                    if (showRelation) View.VISIBLE else View.GONE
                if (showRelation)
                    // Names longer than 10 characters keep their first 10 plus "...". For example,
                    // a 12-character name shows 10 characters and "...".
                    self.binding.tvRelation.text =
                        if (self.role.getRelationName().length <= 10)
                            self.role.getRelationName()
                        else self.role.getRelationName().substring(0, 10) + "..."

                // 状态栏适配
                val rlHeadLayoutParams = self.binding.rlHead.layoutParams as RelativeLayout.LayoutParams
                rlHeadLayoutParams.topMargin = statusBarHeight
                self.binding.rlHead.layoutParams = rlHeadLayoutParams
                // The top margin clears the 75dp toolbar plus the status bar. At density 3 with a
                // 24dp status bar, that is 225 + 72 = 297px. The bottom margin uses
                // llBottom.height, which stays 0 until llBottom has been laid out.
                marginLayoutParams?.setMargins(
                    0,
                    toolbarHeight + statusBarHeight,
                    0,
                    self.binding.llBottom.height
                )
                self.binding.rlContent.layoutParams = marginLayoutParams


                // 输入框区域箭头的渲染
                self.binding.tvModeSelect.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_arrow_grey_down,
                    0
                )
                self.binding.assets.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_arrow_grey_down,
                    0
                )

                // 输入框区域背景的渲染
                self.setViewsBackground(
                    R.drawable.shape_rectangle_corner_18_white_border_f9,
                    self.binding.tvInputAction,
                    self.binding.tvModeSelect,
                    self.binding.assets,
                    self.binding.tvPrintReceipt,
                    self.binding.tvFunding
                )

                // 输入框区域背景透明度的渲染
                ViewUtils.applyAlphaToViews(
                    alpha = 0xFF,
                    self.binding.tvInputAction,
                    self.binding.tvModeSelect,
                    self.binding.assets,
                    self.binding.etInputMsg,
                    self.binding.tvPrintReceipt,
                    self.binding.tvFunding
                )
            } else {
                // 沉浸模式
                self.chatAdapter.setChatMode(true)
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
                    self.binding.tvUnlockWhisperHint.setBackgroundDrawable(
                        self.makeTranslucentBackground(true)
                    )
                }
                // 角色设置
                self.binding.ivSetting.loadResource(R.mipmap.ic_white_setting_immersi)

                self.binding.tvRoleName.text = self.role.getRoleName()

                val showRelation = self.role.getPresetCharacterId() <= 0
                self.binding.tvRelation.visibility =
                    if (showRelation) View.VISIBLE else View.GONE
                if (showRelation)
                    self.binding.tvRelation.text =
                        if (self.role.getRelationName().length <= 10)
                            self.role.getRelationName()
                        else self.role.getRelationName().substring(0, 10) + "..."
                // 状态栏适配
                val rlHeadLayoutParams = self.binding.rlHead.layoutParams as RelativeLayout.LayoutParams
                rlHeadLayoutParams.topMargin = statusBarHeight
                self.binding.rlHead.layoutParams = rlHeadLayoutParams

                // 角色头像
                self.chatAdapter.setAiAvatarUrl(aiAvatarUrl)
                self.binding.ivHead.loadImage(
                    aiAvatarUrl,
                    placeholder = R.mipmap.ic_launcher,
                    callback = ImageLoadCallback(self.binding.ivHead)
                )

                marginLayoutParams?.setMargins(
                    0,
                    toolbarHeight + statusBarHeight,
                    0,
                    self.binding.llBottom.height
                )
                self.binding.rlContent.layoutParams = marginLayoutParams

                // 输入框区域箭头的渲染
                self.binding.tvModeSelect.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_arrow_grey_down_immerse,
                    0
                )
                self.binding.assets.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_arrow_grey_down_immerse,
                    0
                )

                // 输入框区域背景的渲染
                self.setViewsBackground(
                    R.drawable.shape_rectangle_corner_18_white,
                    self.binding.tvInputAction,
                    self.binding.tvModeSelect,
                    self.binding.assets,
                    self.binding.tvPrintReceipt,
                    self.binding.tvFunding
                )

                // 输入框区域背景透明度的渲染
                ViewUtils.applyAlphaToViews(
                    alpha = 0xCC,
                    self.binding.tvInputAction,
                    self.binding.tvModeSelect,
                    self.binding.assets,
                    self.binding.etInputMsg,
                    self.binding.tvPrintReceipt,
                    self.binding.tvFunding
                )
            }
            self.binding.rlHead.visibility = View.VISIBLE
            self.updateSparkleLevel()
            self.bindInputBinding()
            // The back button is hidden whenever the host activity is MainActivity.
            if (self.activity is MainActivity) self.binding.ivBack.visibility = View.GONE
        }

        private fun reloadData(
            self: AiChatHomeFragment
        ) {
            self.refreshBinding()
            self.bindInputBinding()
        }

        private fun onFundingChanged(self: AiChatHomeFragment, hasBudget: Boolean) {
            // The flag is stored before the label refresh because refreshFundingLabel reads
            // hasBudget.
            self.hasBudget = hasBudget
            self.refreshFundingLabel()
        }

        private fun onAvatarPicked(self:AiChatHomeFragment, avatarUrl:String) {
            self.showToast(avatarUrl)
            self.updateInputVisible(false)
        }
    }

    /** 根据用户连续聊天天数动态切换闪粒图标;仅在 role.enableChatLevelIcon 为 true 时显示。 */
    private fun updateSparkleLevel() {
        // Both views are made visible before the level data is checked. If the list does not hold
        // exactly five levels, they keep whatever icon and text they showed before.
        if (role.getEnableChatLevelIcon()) {
            binding.ivSparkle.visibility = View.VISIBLE
            binding.tvSparkleLevel.visibility = View.VISIBLE
            val chatLevelIcon: ChatLevelIcon = SpUtil.getChatLevelIcon()
            val streaks: UserStreaks = chatLevelIcon.findStreak()
            val levels: List<ChatLevels> = chatLevelIcon.getLevelsByIconType(streaks.iconTypeValue)
            val days = streaks.streakCountValue()
            // Exactly five levels are required. Days 1 to 5 index levels[days - 1], and longer
            // streaks use the last level.
            if (levels.size != 5) return
            val iconUrl: String
            // The text starts empty so that a multiplier from an earlier call is cleared for short
            // streaks.
            var levelText = ""
            // A zero-day streak shows the first level's base icon with no text.
            if (days == 0) {
                iconUrl = levels.first().baseIconValue
            } else if (days in 6..1004) {
                iconUrl = levels.last().iconValue
                levelText = "x${streaks.streakMultiplier()}"
            } else {
                // For days 1 to 5 this maps day 3 to levels[2].
                iconUrl = levels[days - 1].iconValue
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
                    // Budget is checked first, so isFunding only matters once a budget exists.
                    !hasBudget -> R.string.string_set_funding
                    isFunding -> R.string.string_is_funding
                    else -> R.string.string_not_in_funding
                }
            )
        }
    }

    private fun tintEndDrawable(view: TextView, color: Int) {
        val drawables = view.compoundDrawables
        // Index 2 is the end (right) drawable. Nothing happens when the view has none.
        val end = drawables[2] ?: return
        // mutate() keeps the tint from spreading to other drawables loaded from the same resource,
        // which share constant state.
        val tinted = DrawableCompat.wrap(end.mutate())
        DrawableCompat.setTint(tinted, color)
        // The other three drawables are passed back unchanged so that only the end drawable is
        // replaced.
        view.setCompoundDrawablesWithIntrinsicBounds(
            /* left = */   drawables[0],
            /* top = */    drawables[1],
            /* right = */  tinted,
            /* bottom = */ drawables[3],
        )
    }

}
