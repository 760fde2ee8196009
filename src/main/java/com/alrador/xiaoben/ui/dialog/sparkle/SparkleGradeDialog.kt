/*
 * Shows a bottom dialog that presents the user's chat sparkle streak as five tiers, each with an
 * image, an oval and a connector to the next tier. initViews reads the streak and the tier entries
 * from AccountManager and closes the dialog at once unless there are exactly five entries. It then
 * attaches a click handler to each tier, fills the detail area with the current tier and finally
 * paints the tier row. bindLevel is the only writer of the detail area, so the default view and
 * every tier click replace one another. The overrides at the end give the base dialog its window
 * size, position, animation, outside-touch behaviour and page name.
 */
package com.alrador.xiaoben.ui.dialog.sparkle

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.agentPageClick
import com.alrador.xiaoben.base.agentPageView
import com.alrador.xiaoben.databinding.DialogSparkleGradeBinding
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.utils.showToast

import dagger.hilt.android.AndroidEntryPoint

import imageloader.loadImage

/**
 * Hilt-enabled dialog bound to DialogSparkleGradeBinding. The streak and tier data it shows are
 * read from AccountManager inside initViews, not passed in; only selectedLevel comes from the
 * caller.
 */
@AndroidEntryPoint
class SparkleGradeDialog : HiltSparkleDialog<DialogSparkleGradeBinding>() {
    companion object {
        /**
         * Stores selectedLevel straight on the new instance rather than in the fragment arguments
         * Bundle. The value therefore lives only as long as this object, and a fragment recreated
         * by the system starts again from the field's default of 0.
         */
        fun newInstance(selectedLevel: Int = 0): SparkleGradeDialog {
            val dialog = SparkleGradeDialog()
            dialog.selectedLevel = selectedLevel
            return dialog
        }
    }

    /**
     * Writes the detail area above the tier row: the large image, the description line and the
     * tier name. Both the default view and every tier click go through here, so the last call
     * decides what is shown.
     */
    private fun bindLevel(icon: String, desc: String, level: String) {
        binding.ivSparkle.loadImage(icon)
        binding.tvDesc.text = desc
        binding.tvContent.text = level
    }

    /**
     * 刷新 ai 对话 等级展示内容
     */
    private fun updateWhisperViews() {
        // The account's creation time is first reduced to its day, then compared with today. The
        // whisper markers show only on the day the account was created.
        val isTodayByYyyyMMdd =
            DateUtil.isTodayByYyyyMMdd(DateUtil.toDayMillis(AccountManager.user.createTime))
        binding.vOvalWhisper.visibility = if (isTodayByYyyyMMdd) View.VISIBLE else View.GONE
        binding.vLineWhisper1.visibility = if (isTodayByYyyyMMdd) View.VISIBLE else View.GONE
        binding.vLineWhisper2.visibility = if (isTodayByYyyyMMdd) View.VISIBLE else View.GONE
        // This is the only line that uses the negated flag. On the account's creation day
        // vLineLeve1 is hidden and the whisper oval, both whisper lines and the whisper image are
        // shown in its place. On any other day it is the other way round.
        binding.vLineLeve1.visibility = if (!isTodayByYyyyMMdd) View.VISIBLE else View.GONE
        binding.ivWhisper.visibility = if (isTodayByYyyyMMdd) View.VISIBLE else View.GONE
    }

    /**
     * Everything runs in one pass, and the order matters. The five-entry check must come before
     * any chatLevels index. The click handlers capture level, streakData and roleName as computed
     * here, so they keep those values while the dialog stays open.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        agentPageView()

        val chatLevelIcon = AccountManager.chatLevelIcon
        // The close icon and the confirm button dismiss in the same way, each after logging its
        // own click label. dismissAllowingStateLoss lets the dismissal go through even when the
        // fragment's state has already been saved.
        binding.ivClose.setOnClickListener(createDebouncedClickListener(block = {
            agentPageClick("关闭")
            dismissAllowingStateLoss()
        }))

        binding.tvKnow.setOnClickListener(createDebouncedClickListener(block = {
            agentPageClick("知道了")
            dismissAllowingStateLoss()
        }))

        //刷新私语 展示内容
        updateWhisperViews()

        // 获取连续天数数据
        val streakData = chatLevelIcon.findStreak()
        // Tier entries are chosen by the streak's icon type, so a streak with a different icon
        // type can bring a different set of tiers.
        val chatLevels = chatLevelIcon.getLevelsByIconType(streakData.iconType)
        // Every later step reads chatLevels[0] through chatLevels[4] directly. Any other count, an
        // empty list included, therefore ends here with a toast and a dismissal, before any
        // handler or image is set.
        if (chatLevels.size != 5) {
            requireActivity().showToast(R.string.string_sparkle_data_error)
            dismissAllowingStateLoss()
            return
        }

        // level serves two purposes. In the >= checks, tier n counts as reached when level >= n.
        // As a one-based index, level 3 selects chatLevels[2].
        val level = streakData.calcTier() //当前最新等级
        // The role name fills the first placeholder of both description strings used below.
        val roleName = AccountManager.role.name

        // 4. 设置等级点击事件
        binding.clLevel1.setOnClickListener(createDebouncedClickListener(block = {
            if (level >= 1) {
                // Reached tier: shows the lit icon and only the number of days that tier requires,
                // as plain text from tierToDays(1).
                bindLevel(
                    chatLevels[0].icon,
                    getString(
                        R.string.role_setting_sparkle_day,
                        roleName,
                        streakData.tierToDays(1).toString()
                    ),
                    chatLevels[0].name
                )
            } else {
                // Unreached tier: shows the grey baseIcon and progress as streakCount over the
                // tier's requirement. A streak of 4 against a tierToDays(1) of 7 renders as "4/7".
                bindLevel(
                    chatLevels[0].baseIcon,
                    getString(
                        R.string.role_setting_sparkle_day,
                        roleName,
                        "${streakData.streakCount}/${streakData.tierToDays(1)}"
                    ),
                    chatLevels[0].name
                )
            }
        }))

        // Same pattern as tier 1, with tier number 2 and chatLevels[1]. The five handlers differ
        // only in that number and index pair, so a change to one must be repeated in all five.
        binding.clLevel2.setOnClickListener(createDebouncedClickListener(block = {
            if (level >= 2) {
                bindLevel(
                    chatLevels[1].icon,
                    getString(
                        R.string.role_setting_sparkle_day,
                        roleName,
                        streakData.tierToDays(2).toString()
                    ),
                    chatLevels[1].name
                )
            } else {
                bindLevel(
                    chatLevels[1].baseIcon,
                    getString(
                        R.string.role_setting_sparkle_day,
                        roleName,
                        "${streakData.streakCount}/${streakData.tierToDays(2)}"
                    ),
                    chatLevels[1].name
                )
            }
        }))

        // Tier 3 handler, using tierToDays(3) and chatLevels[2] for both the reached and the
        // unreached branch.
        binding.clLevel3.setOnClickListener(createDebouncedClickListener(block = {
            if (level >= 3) {
                bindLevel(
                    chatLevels[2].icon,
                    getString(
                        R.string.role_setting_sparkle_day,
                        roleName,
                        streakData.tierToDays(3).toString()
                    ),
                    chatLevels[2].name
                )
            } else {
                bindLevel(
                    chatLevels[2].baseIcon,
                    getString(
                        R.string.role_setting_sparkle_day,
                        roleName,
                        "${streakData.streakCount}/${streakData.tierToDays(3)}"
                    ),
                    chatLevels[2].name
                )
            }

        }))

        // Tier 4 handler, using tierToDays(4) and chatLevels[3].
        binding.clLevel4.setOnClickListener(createDebouncedClickListener(block = {
            if (level >= 4) {
                bindLevel(
                    chatLevels[3].icon,
                    getString(
                        R.string.role_setting_sparkle_day,
                        roleName,
                        streakData.tierToDays(4).toString()
                    ),
                    chatLevels[3].name
                )
            } else {
                bindLevel(
                    chatLevels[3].baseIcon,
                    getString(
                        R.string.role_setting_sparkle_day,
                        roleName,
                        "${streakData.streakCount}/${streakData.tierToDays(4)}"
                    ),
                    chatLevels[3].name
                )
            }
        }))

        // Tier 5 handler, using tierToDays(5) and chatLevels[4]. A full streak at level 5 makes
        // every handler take its reached branch.
        binding.clLevel5.setOnClickListener(createDebouncedClickListener(block = {
            if (level >= 5) {
                bindLevel(
                    chatLevels[4].icon,
                    getString(
                        R.string.role_setting_sparkle_day,
                        roleName,
                        streakData.tierToDays(5).toString()
                    ),
                    chatLevels[4].name
                )
            } else {
                bindLevel(
                    chatLevels[4].baseIcon,
                    getString(
                        R.string.role_setting_sparkle_day,
                        roleName,
                        "${streakData.streakCount}/${streakData.tierToDays(5)}"
                    ),
                    chatLevels[4].name
                )
            }
        }))

        // 5. 默认显示最新点亮的最高等级
        if (level == 0) {
            // With no tier reached there is no lit icon to show, so the first tier's grey baseIcon
            // and name are used. Unlike the tier clicks, this default text comes from
            // role_setting_send_sparkle_day and passes the raw streakCount instead of a day
            // requirement.
            bindLevel(
                chatLevels[0].baseIcon,
                getString(
                    R.string.role_setting_send_sparkle_day,
                    roleName,
                    streakData.streakCount
                ),
                chatLevels[0].name
            )
        } else {
            // Shows the highest reached tier. For example, level 2 gives chatLevels[1].icon and
            // chatLevels[1].name, with the same streak text as the level 0 branch.
            bindLevel(
                chatLevels[level - 1].icon,
                getString(
                    R.string.role_setting_send_sparkle_day,
                    roleName,
                    streakData.streakCount
                ),
                chatLevels[level - 1].name
            )
        }


        //6.刷新等级图标
        when (level) {
            // Tiers 1 to level get icon and the rest get baseIcon. Ovals up to level are
            // tinted, and so is each connector between two lit ovals. The connector into oval 2 is
            // vLineLeve1, so it is tinted from level 2 up.
            0 -> {//未解锁
                // Every image gets its grey baseIcon. No oval or connector background is set in
                // this branch, so the row keeps whatever backgrounds it already has.
                binding.ivSparkleLevel1.loadImage(chatLevels[0].baseIcon)
                binding.ivSparkleLevel2.loadImage(chatLevels[1].baseIcon)
                binding.ivSparkleLevel3.loadImage(chatLevels[2].baseIcon)
                binding.ivSparkleLevel4.loadImage(chatLevels[3].baseIcon)
                binding.ivSparkleLevel5.loadImage(chatLevels[4].baseIcon)
            }

            // Only the first oval is tinted. No connector is tinted yet, because a connector needs
            // a lit oval on both sides.
            1 -> {
                binding.ivSparkleLevel1.loadImage(chatLevels[0].icon)
                binding.ivSparkleLevel2.loadImage(chatLevels[1].baseIcon)
                binding.ivSparkleLevel3.loadImage(chatLevels[2].baseIcon)
                binding.ivSparkleLevel4.loadImage(chatLevels[3].baseIcon)
                binding.ivSparkleLevel5.loadImage(chatLevels[4].baseIcon)
                binding.vOvalLeve1.setBackgroundResource(R.drawable.shape_circle_ffab34)
            }

            2 -> {
                binding.ivSparkleLevel1.loadImage(chatLevels[0].icon)
                binding.ivSparkleLevel2.loadImage(chatLevels[1].icon)
                binding.ivSparkleLevel3.loadImage(chatLevels[2].baseIcon)
                binding.ivSparkleLevel4.loadImage(chatLevels[3].baseIcon)
                binding.ivSparkleLevel5.loadImage(chatLevels[4].baseIcon)
                binding.vOvalLeve1.setBackgroundResource(R.drawable.shape_circle_ffab34)
                binding.vOvalLeve2.setBackgroundResource(R.drawable.shape_circle_ffab34)
                binding.vLineLeve1.setBackgroundResource(R.color.color_ffab34)
            }

            3 -> {
                binding.ivSparkleLevel1.loadImage(chatLevels[0].icon)
                binding.ivSparkleLevel2.loadImage(chatLevels[1].icon)
                binding.ivSparkleLevel3.loadImage(chatLevels[2].icon)
                binding.ivSparkleLevel4.loadImage(chatLevels[3].baseIcon)
                binding.ivSparkleLevel5.loadImage(chatLevels[4].baseIcon)
                binding.vOvalLeve1.setBackgroundResource(R.drawable.shape_circle_ffab34)
                binding.vOvalLeve2.setBackgroundResource(R.drawable.shape_circle_ffab34)
                binding.vOvalLeve3.setBackgroundResource(R.drawable.shape_circle_ffab34)
                binding.vLineLeve1.setBackgroundResource(R.color.color_ffab34)
                binding.vLineLeve2.setBackgroundResource(R.color.color_ffab34)
            }

            4 -> {
                binding.ivSparkleLevel1.loadImage(chatLevels[0].icon)
                binding.ivSparkleLevel2.loadImage(chatLevels[1].icon)
                binding.ivSparkleLevel3.loadImage(chatLevels[2].icon)
                binding.ivSparkleLevel4.loadImage(chatLevels[3].icon)
                binding.ivSparkleLevel5.loadImage(chatLevels[4].baseIcon)
                binding.vOvalLeve1.setBackgroundResource(R.drawable.shape_circle_ffab34)
                binding.vOvalLeve2.setBackgroundResource(R.drawable.shape_circle_ffab34)
                binding.vOvalLeve3.setBackgroundResource(R.drawable.shape_circle_ffab34)
                binding.vOvalLeve4.setBackgroundResource(R.drawable.shape_circle_ffab34)
                binding.vLineLeve1.setBackgroundResource(R.color.color_ffab34)
                binding.vLineLeve2.setBackgroundResource(R.color.color_ffab34)
                binding.vLineLeve3.setBackgroundResource(R.color.color_ffab34)
            }

            // Every image, all five ovals and all four connectors are tinted. vLineLeve4 is the
            // connector between ovals 4 and 5.
            5 -> {
                binding.ivSparkleLevel1.loadImage(chatLevels[0].icon)
                binding.ivSparkleLevel2.loadImage(chatLevels[1].icon)
                binding.ivSparkleLevel3.loadImage(chatLevels[2].icon)
                binding.ivSparkleLevel4.loadImage(chatLevels[3].icon)
                binding.ivSparkleLevel5.loadImage(chatLevels[4].icon)
                binding.vOvalLeve1.setBackgroundResource(R.drawable.shape_circle_ffab34)
                binding.vOvalLeve2.setBackgroundResource(R.drawable.shape_circle_ffab34)
                binding.vOvalLeve3.setBackgroundResource(R.drawable.shape_circle_ffab34)
                binding.vOvalLeve4.setBackgroundResource(R.drawable.shape_circle_ffab34)
                binding.vOvalLeve5.setBackgroundResource(R.drawable.shape_circle_ffab34)
                binding.vLineLeve1.setBackgroundResource(R.color.color_ffab34)
                binding.vLineLeve2.setBackgroundResource(R.color.color_ffab34)
                binding.vLineLeve3.setBackgroundResource(R.color.color_ffab34)
                binding.vLineLeve4.setBackgroundResource(R.color.color_ffab34)
            }
        }

    }

    /**
     * 默认等级
     */
    private var selectedLevel: Int = 0

    /**
     * The window spans the full width. Together with getGravity below, this lets the dialog sit as
     * a strip along the bottom of the screen.
     */
    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Style resource for the window animation, named for entry from the bottom to match the BOTTOM
     * gravity.
     */
    override fun getWindowAnimations(): Int {
        return R.style.dialog_from_bottom_anim
    }

    /**
     * A touch outside the dialog closes it, alongside the close icon and the confirm button.
     */
    override fun isCancelOnTouchOutside(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Page label returned to the base dialog. It is the name the dialog reports itself under, so
     * changing it changes how this page is identified.
     */
    override fun getPageName(): String {
        return "角色聊天_火花详情弹窗"
    }

}
