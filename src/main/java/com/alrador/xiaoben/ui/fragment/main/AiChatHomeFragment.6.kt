package com.alrador.xiaoben.ui.fragment.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ChatHomeAdapter
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.databinding.FragmentAiChatHomeBinding
import com.alrador.xiaoben.databinding.LayoutChatHomeInputBinding
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.EmoticonInfo
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.BillSaveResult
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.entity.user.User
import com.alrador.xiaoben.ui.dialog.RemindHintDialog
import com.alrador.xiaoben.ui.dialog.SingleMessageDialog
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.ImageUtils
import com.alrador.xiaoben.utils.StatUtils
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.formatAbsMoney
import dagger.hilt.android.AndroidEntryPoint
import player.VoicePlayer

@AndroidEntryPoint
class AiChatHomeFragment: AiChatHomeFragmentBase<FragmentAiChatHomeBinding>(), VoicePlayer.PlaybackListener {

    companion object {
        /**
         * isFunding defaults to true. The two argument keys differ in case and must be read back
         * with the same strings.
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

    private var vipFloatClicked = false
    private var isFunding = false
    private var inputBinding: LayoutChatHomeInputBinding? = null
    private var recommendPageWasActive = false
    private var inputVisible = false
    private var messageCount = 0
    private var isFundingShown = false
    private var backgroundPath: String? = null
    private var vipFloatShown = false
    private var lastTimeStamp = 0L
    private var selectedEmoticon: EmoticonInfo? = null
    private var isSending = false
    private var riche: Riche? = null
    private val chatAdapter = ChatHomeAdapter()
    private var chatStyle = 0
    private var pageIndex = 0
    private lateinit var role: Role
    private var filePaths: MutableList<String> = mutableListOf()
    private var playMode = 0
    private var isFirstResume = false
    private val immersive = false
    private val chatData = ChatData()
    private var headerAdded = false

    /**
     * The animators start from 0f rather than the current translation, so the four views always
     * move as one block. The inequality check keeps a repeat call with the same offset from
     * replaying the slide.
     */
    private fun slideChatViews(offset: Float) {
        if (isViewDestroyed) return
        if (binding.llBottom.translationY != offset) {
            val bottomAnimator = ObjectAnimator.ofFloat(binding.llBottom, "translationY", 0f, offset)
            val listAnimator = ObjectAnimator.ofFloat(binding.rlvChat, "translationY", 0f, offset)
            val menuAnimator = ObjectAnimator.ofFloat(binding.hsvMenu, "translationY", 0f, offset)
            val tipAnimator = ObjectAnimator.ofFloat(binding.clBottomTip, "translationY", 0f, offset)
            val set = AnimatorSet()
            set.playTogether(bottomAnimator, listAnimator, menuAnimator, tipAnimator)
            set.duration = 200L
            set.start()
            if (offset != 0f) {
                // This runs 100 ms into the 200 ms slide. scrollListToTop checks isViewDestroyed
                // again because the view may be gone when the post fires.
                binding.rlvChat.postDelayed({ scrollListToTop() }, 100L)
            }
        }
    }

    private fun updateInputVisible(visible: Boolean) {
        withBinding {
            applyInputVisible(visible, this)
        }
    }

    private fun onInputVisibleChanged(visible: Boolean) {
        updateInputVisible(visible)
    }

    private fun scrollListToTop() {
        if (isViewDestroyed) return
        binding.rlvChat.scrollToPosition(0)
    }

    private fun applyInputVisible(
        isVisible: Boolean,
        viewBinding: FragmentAiChatHomeBinding
    ) {
        inputVisible = isVisible
        if (isVisible) {
            // headerAdded records whether chatData was last appended by the hidden branch, so each
            // visibility switch adds it once.
            if (headerAdded) {
                headerAdded = false
                chatAdapter.insertItem(0, chatData)
            }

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
                chatAdapter.addItem(chatData)
            }
        }
    }

    /**
     * filePaths is cleared even when data is null.
     */
    private fun applyBillData(data: List<BillData>?) {
        filePaths.clear()
        if (data == null) return
        for (spend in data) {
            // Only the first chat item whose bill has the same clientId is replaced. One full
            // refresh follows all replacements.
            for (item in chatAdapter.data) {
                if (item is ChatData && item.bill?.clientId == spend.clientId) {
                    item.bill = spend.convertChatBill()
                    break
                }
            }
        }
        chatAdapter.notifyDataSetChanged()
    }

    /**
     * Hiding shifts the float right by half its width and dims it to 0.5, so half stays visible.
     * For example, a width of 120 gives a shift of 60. Before layout the width is 0, so nothing
     * moves.
     */
    private fun updateVipFloat(show: Boolean)
    {
        if (recommendPageWasActive)
            return
        val container = binding.ivVipFloat
        val floatWidth = container.getWidth()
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

    /**
     * Timestamp labels live in the list as Long items beside messages. messageCount is decremented
     * but never goes below 0, and an out-of-range position returns before anything changes.
     */
    private fun removeChatItem(position: Int) {
        val itemCount = chatAdapter.itemCount
        if (position < 0 || position >= itemCount) return
        if (messageCount > 0) {
            messageCount--
        } else {
            messageCount = 0
        }
        val next = chatAdapter.getItemOrNull(position + 1)
        if (next == null || next is Long) {
            val previous = chatAdapter.getItemOrNull(position - 1)
            // Neighbours on both sides are labels or the list edge, so this message is the only
            // one under its label. Both go in one call.
            if (previous == null || previous is Long) {
                // 该时间段只剩这一条消息，连同时间标签一起移除
                chatAdapter.removeItems(position, 2)
                if (position == 0) {
                    // Two items before removal means the list is now empty, so there is no label
                    // left to carry lastTimeStamp.
                    if (itemCount == 2) {
                        lastTimeStamp = 0L
                        return
                    }
                    // The list shrank by two, so only itemCount - 2 slots remain. The first Long
                    // found from index 0 becomes the new lastTimeStamp.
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
        // Other messages still share the label, so only the message itself is removed.
        chatAdapter.removeItem(position)
    }

    private fun trackVipFloatExposure() {
        // Requiring a live view and resumed state drops events fired by delayed callbacks after
        // the page is left.
        if (!isViewDestroyed && isResumed) {
            StatUtils.onEvent("\u4f1a\u5458\u5145\u503c\u7b56\u7565_\u60ac\u6d6e")
        }
    }

    private fun trackSource() {
        if (!isViewDestroyed && isResumed) {
            agentPageView(mapOf("source" to resolveTitle()))
        }
    }

    private fun showFundingOverspendTip(data: BillSaveResult) {
        // Only statusCode 2 opens the dialog. Judging by the resource names, types read 0 = none,
        // 1 = remainder and 2 = overspend for each period.
        if (data.statusCode == 2) {
            data.fundingDialogValue?.let { dialog ->
                val tipMsg = when {
                    dialog.monthType == 0 && dialog.yearType == 1 -> {
                        HtmlStrings.getFormattedHtmlString(this,
                            R.string.string_funding_tip_year_remainder_no_month,
                            dialog.yearBalanceValue.formatAbsMoney()
                        )
                    }
                    dialog.monthType == 0 && dialog.yearType == 2 -> {
                        HtmlStrings.getFormattedHtmlString(this,
                            R.string.string_funding_tip_year_overspend_no_month,
                            dialog.yearBalanceValue.formatAbsMoney()
                        )
                    }
                    dialog.monthType == 1 && dialog.yearType == 0 -> {
                        HtmlStrings.getFormattedHtmlString(this,
                            R.string.string_funding_tip_month_remainder_no_year,
                            dialog.monthBalanceValue.formatAbsMoney()
                        )
                    }
                    dialog.monthType == 1 && dialog.yearType == 1 -> {
                        HtmlStrings.getFormattedHtmlString(this,
                            R.string.string_funding_tip_month_remainder_year_remainder,
                            dialog.monthBalanceValue.formatAbsMoney(),
                            dialog.yearBalanceValue.formatAbsMoney()
                        )
                    }
                    dialog.monthType == 1 && dialog.yearType == 2 -> {
                        HtmlStrings.getFormattedHtmlString(this,
                            R.string.string_funding_tip_month_remainder_year_overspend,
                            dialog.monthBalanceValue.formatAbsMoney(),
                            dialog.yearBalanceValue.formatAbsMoney()
                        )
                    }
                    dialog.monthType == 2 && dialog.yearType == 0 -> {
                        HtmlStrings.getFormattedHtmlString(this,
                            R.string.string_funding_tip_month_overspend_no_year,
                            dialog.monthBalanceValue.formatAbsMoney()
                        )
                    }
                    dialog.monthType == 2 && dialog.yearType == 1 -> {
                        HtmlStrings.getFormattedHtmlString(this,
                            R.string.string_funding_tip_month_overspend_year_remainder,
                            dialog.monthBalanceValue.formatAbsMoney(),
                            dialog.yearBalanceValue.formatAbsMoney()
                        )
                    }
                    dialog.monthType == 2 && dialog.yearType == 2 -> {
                        HtmlStrings.getFormattedHtmlString(this,
                            R.string.string_funding_tip_month_overspend_year_overspend,
                            dialog.monthBalanceValue.formatAbsMoney(),
                            dialog.yearBalanceValue.formatAbsMoney()
                        )
                    }
                    else -> ""
                }
                SingleMessageDialog()
                    .setTitle(getString(R.string.string_overspend_tip))
                    .setContent(tipMsg)
                    .setConfirmText(getString(R.string.string_i_know))
                    .showDialog(childFragmentManager)
            }
        }
    }

    private fun applyBitmapTheme(bitmap: Bitmap) {
        val ctx = activity ?: return

        // A null result from the brightness check leaves the current text colours and status bar
        // untouched.
        val isDark = ImageUtils.isTopRegionDark(bitmap, 5) ?: return
        setLightStatusBar(isDark)

        val darkColors = intArrayOf(
            ContextCompat.getColor(ctx, R.color.color_14),
            ContextCompat.getColor(ctx, R.color.color_7f),
            ContextCompat.getColor(ctx, R.color.color_b3)
        )
        val whiteColor = ContextCompat.getColor(ctx, R.color.white)
        val lightColors = intArrayOf(whiteColor, whiteColor, whiteColor)

        // White text is used only when playMode is non-zero and the top of the image is dark. In
        // playMode 0 the dark palette always applies.
        val colors = if (playMode != 0 && isDark) lightColors else darkColors

        // Palette slots: 0 is for title and hint, 1 for relation, 2 for the description.
        binding.tvTitle.setTextColor(colors[0])
        binding.tvUnlockWhisperHint.setTextColor(colors[0])
        binding.tvRelation.setTextColor(colors[1])
        binding.tvAiCreateDesc.setTextColor(colors[2])
    }

    private fun onSendImageClick() {
        // This runs before the send gate, so the video resumes even when sending is disabled.
        binding.videoView.onVideoResume()
        if (XiaoBenApplication.isSendDisabled()) {
            return
        }
        trackEvent("\u53d1\u9001\u56fe\u7247")
        val accountManager = AccountManager

        val user: User = accountManager.user
        val milkTea = chatViewModel.milkTeaGift.value?.data
        val hasMilkTeaGift = milkTea?.isNotExpired() == true && milkTea.status == 0
        // This runs before the gift and limit checks, so it is called even when the gift will
        // bypass them.
        val freeCount = consumeFreeCount(user, 7, hasMilkTeaGift)
        // When the gift applies, the free-count result is ignored. A result of -100000 is let
        // through like a non-negative count.
        if (!hasMilkTeaGift && freeCount != -100000 && freeCount < 0) {
            return
        }

        val aiImageNum = accountManager.aiImageNum
        // A valid gift, meaning not expired with status 0, also skips the daily aiImageLimit
        // check.
        if (hasMilkTeaGift.not() && aiImageNum >= ServerConfig.get().aiImageLimit) {
            RemindHintDialog()
                .setContent(getString(R.string.ai_image_today_count_exhaust))
                .showDialog(childFragmentManager)
            return
        }

        sendPickedImage(user, freeCount, aiImageNum)
    }

    private fun showMonthFundingTip(data: BillSaveResult) {
        val tip = data.fundingToastValue
        // Only statusCode 1 with a tip shows the toast. cateType and monthType follow the same
        // 0/1/2 pattern as the overspend dialog.
        if (data.statusCode == 1 && tip != null) {
            val tipMsg = when {
                tip.cateType == 1 && tip.monthType == 1 -> {
                    HtmlStrings.getFormattedHtmlString(this,
                        R.string.string_month_classify_and_total_funding_remainder,
                        tip.cateTitleValue,
                        tip.cateBalanceValue.formatAbsMoney(),
                        tip.monthBalanceValue.formatAbsMoney()
                    )
                }
                tip.cateType == 1 && tip.monthType == 2 -> {
                    HtmlStrings.getFormattedHtmlString(this,
                        R.string.string_month_classify_remainder_and_total_funding_overspend,
                        tip.cateTitleValue,
                        tip.cateBalanceValue.formatAbsMoney(),
                        tip.monthBalanceValue.formatAbsMoney()
                    )
                }
                tip.cateType == 2 && tip.monthType == 1 -> {
                    HtmlStrings.getFormattedHtmlString(this,
                        R.string.string_month_classify_overspend_and_total_funding_remainder,
                        tip.cateTitleValue,
                        tip.cateBalanceValue.formatAbsMoney(),
                        tip.monthBalanceValue.formatAbsMoney()
                    )
                }
                tip.cateType == 2 && tip.monthType == 2 -> {
                    HtmlStrings.getFormattedHtmlString(this,
                        R.string.string_month_classify_and_total_funding_overspend,
                        tip.cateTitleValue,
                        tip.cateBalanceValue.formatAbsMoney(),
                        tip.monthBalanceValue.formatAbsMoney()
                    )
                }
                tip.cateType == 1 && tip.monthType == 0 -> {
                    HtmlStrings.getFormattedHtmlString(this,
                        R.string.string_month_classify_funding_remainder,
                        tip.cateTitleValue,
                        tip.cateBalanceValue.formatAbsMoney()
                    )
                }
                tip.cateType == 2 && tip.monthType == 0 -> {
                    HtmlStrings.getFormattedHtmlString(this,
                        R.string.string_month_classify_funding_overspend,
                        tip.cateTitleValue,
                        tip.cateBalanceValue.formatAbsMoney()
                    )
                }
                tip.cateType == 0 && tip.monthType == 1 -> {
                    HtmlStrings.getFormattedHtmlString(this,
                        R.string.string_month_total_funding_remainder,
                        tip.monthBalanceValue.formatAbsMoney()
                    )
                }
                tip.cateType == 0 && tip.monthType == 2 -> {
                    HtmlStrings.getFormattedHtmlString(this,
                        R.string.string_month_total_funding_overspend,
                        tip.monthBalanceValue.formatAbsMoney()
                    )
                }
                else -> ""
            }
            // With the fragment detached there is no context and the toast is dropped.
            context?.let { ctx ->
                ToastUtils2.show(ctx, tipMsg)
            }
        }
    }

    /**
     * The preinstalled role's chatMode wins only when its id is positive, the mode is non-null and
     * it uses the preinstall chat background. Otherwise the account-wide chatMode applies.
     */
    private fun resolveCharacterId(): Int {
        val role = AccountManager.selectPreinstallRole
        val chatMode = role.chatMode
        if (role.id > 0L && chatMode != null && role.usesPreinstallChatBg()) {
            return chatMode
        }
        return AccountManager.chatMode
    }
}
