/*
 * Shows the detail sheet for a single funding achievement specimen, slid up from the bottom. It is
 * created through newInstance, which sets the bean and index directly on the instance.
 * onViewsReady builds the title, the obtained-time line and the bottom description from the bean's
 * obtained state and monthValue. For an obtained specimen with a non-zero monthValue, it asks the
 * view model for a book. observeData later writes that book's name into the bottom text. The
 * confirmClick flag links the confirm handler to onDismiss, so that only dismissals without
 * confirm are tracked as "关闭".
 */
package com.alrador.xiaoben.ui.dialog.funding

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseBindingDialog
import com.alrador.xiaoben.databinding.DialogAchievementSpecimenBinding
import com.alrador.xiaoben.entity.funding.FundingAchievementSpecimenBean
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.trackClick
import com.alrador.xiaoben.utils.trackPageView
import com.alrador.xiaoben.viewmodel.dialog.funding.FundingSpecimenViewModel
import dagger.hilt.android.AndroidEntryPoint
import imageloader.ImageLoader

/**
 * @Description: 成就标本弹框
 */
@AndroidEntryPoint
class FundingAchievementSpecimenDialog :
    Hilt_FundingAchievementSpecimenDialog<DialogAchievementSpecimenBinding>() {

    /**
     * Set only by newInstance; when it is null, onViewsReady dismisses the dialog at once.
     */
    private var specimenBean: FundingAchievementSpecimenBean? = null
    private var specimenIndex = 0

    private val viewModel by viewModels<FundingSpecimenViewModel>()

    /**
     * Set by onConfirmClick before dismissing, so that onDismiss can tell a confirm apart from
     * every other way the sheet is closed.
     */
    private var confirmClick = false

    companion object {
        fun newInstance(index: Int, specimenBean: FundingAchievementSpecimenBean): FundingAchievementSpecimenDialog {
            return FundingAchievementSpecimenDialog().apply {
                this.specimenIndex = index
                this.specimenBean = specimenBean
            }
        }
    }

    override fun getThemeRes(): Int {
        return R.style.dialog_from_bottom_anim
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun getPageName(): String {
        return "成就详情弹窗"
    }

    override fun onViewsReady(savedInstanceState: Bundle?) {
        // Copied into a local val so the null check smart-casts for the rest of the method.
        val fundingAchievement = specimenBean
        if (fundingAchievement == null) {
            dismissAllowingStateLoss()
            return
        }

        // 记录弹窗时间
        SpUtil.setFundingLastDialogTime(ServerClock.currentMillis())

        // 曝光埋点
        trackShow()

        binding.ivClose.setOnClickListener(ViewUtils.createDebouncedClickListener { onCloseClick(it) })

        // Title text: displayName, plus a bracketed "not obtained" suffix when the specimen is
        // missing.
        val builder = StringBuilder()
        builder.append(fundingAchievement.displayName)
        if (fundingAchievement.isSpecimenPresent) { // 已获得成就标本
            binding.tvGetTime.isVisible = true
            binding.tvGetTime.text = HtmlStrings.getFormattedHtmlString(
                this,
                R.string.string_get_time,
                DateUtil.formatMillis(fundingAchievement.createTimeMillis).toString()
            )

            // A monthValue of 0 hides the bottom line. Any other value fills it asynchronously
            // through the book observer, and only when billBookIdValue is non-null.
            when (fundingAchievement.monthValue) {
                0 -> binding.tvBottom.isGone = true
                // 加载对应账本以展示首次获得描述
                else -> fundingAchievement.billBookIdValue?.let {
                    viewModel.getBookById(it.toLong())
                }
            }
        } else {
            // The two unobtained branches differ only in the description: 0 uses the all-stage
            // text, while any other monthValue is formatted into the stage text (e.g. 3 → the
            // third-stage label).
            if (fundingAchievement.monthValue == 0) {
                binding.tvGetTime.isGone = true
                // 未获得
                builder.append("(" + getString(R.string.string_not_get) + ")")
                // 全阶段描述
                binding.tvBottom.text = HtmlStrings.getHtmlString(
                    this,
                    R.string.funding_achievement_get_all_type
                )
            } else {
                binding.tvGetTime.isGone = true
                // 未获得
                builder.append("(" + getString(R.string.string_not_get) + ")")
                // 第几段获得的标签
                binding.tvBottom.text = HtmlStrings.getFormattedHtmlString(
                    this,
                    R.string.funding_achievement_get_type,
                    fundingAchievement.monthValue
                )
            }
        }
        binding.tvTagTitle.text = builder.toString()

        ImageLoader.load(binding.ivIcon, fundingAchievement.imageValue)

        binding.tvConfirm.setOnClickListener(ViewUtils.createDebouncedClickListener { onConfirmClick(it) })

    }

    override fun observeData() {
        // Runs when getBookById publishes. A null book still replaces the bottom text, with an
        // empty name.
        viewModel.book.observe(this){ book ->
            binding.tvBottom.text = HtmlStrings.getFormattedHtmlString(
                this,
                R.string.funding_achievement_first_get,
                book?.name ?: ""
            )
        }
    }

    /**
     * 确认
     */
    private fun onConfirmClick(view: View) {
        confirmClick = true
        trackEvent("确定")
        dismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * 埋点
     */
    private fun trackEvent(content:String){
        // Event name is nameValue with "标本" appended; a null bean or name gives just "标本".
        val achievementName = ((specimenBean?.nameValue?:"") + "标本")
        trackClick(getPageName(), content, mapOf("achievement_name" to achievementName, "obtained" to specimenBean?.isSpecimenPresent))
    }

    /**
     * 展示埋点
     */
    private fun trackShow(){
        val achievementName = ((specimenBean?.nameValue?:"") + "标本")
        trackPageView(getPageName(), mapOf("achievement_name" to achievementName, "obtained" to specimenBean?.isSpecimenPresent))
    }

    /**
     * Runs for every dismissal, including the close icon, an outside touch and back. Only the
     * confirm path sets confirmClick, so it skips the "关闭" event.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if(!confirmClick){//未点确定关闭
            trackEvent("关闭")
        }
    }

    override fun getHeight(): Int {
        return -1
    }
}
