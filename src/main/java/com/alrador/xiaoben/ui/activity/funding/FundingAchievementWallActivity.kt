/*
 * Shows a grid of achievement specimens with one specimen picked out into a header. initView sets
 * up the title bar, a four-column grid and the click handlers, then shows a loading dialog and
 * asks the view model to load specimens. observeViewModel sends each result to
 * handleSpecimensLoaded, which closes that dialog, moves the monthValue 0 specimen into the
 * header, hands the rest to the adapter and counts the present ones. Click handlers and tracking
 * read the shared topSpecimen and achievementCount, so a click before any result arrives opens no
 * header dialog and reports a count of 0.
 */
package com.alrador.xiaoben.ui.activity.funding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.evretec.library.recyclerview.decoration.GridDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.AchievementSpecimenAdapter
import com.alrador.xiaoben.databinding.ActivityFundingAchievementWallBinding
import com.alrador.xiaoben.entity.funding.FundingAchievementSpecimenBean
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.ui.dialog.funding.FundingAchievementSpecimenDialog
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.toast
import com.alrador.xiaoben.viewmodel.activity.funding.FundingAchievementViewModel
import dagger.hilt.android.AndroidEntryPoint
import imageloader.ImageLoadCallback
import imageloader.loadImage

/**
 * 成就墙页，展示成就标本列表。
 */
@AndroidEntryPoint
class FundingAchievementWallActivity : Hilt_FundingAchievementWallActivity<ActivityFundingAchievementWallBinding>() {

    companion object Launcher {
        fun start(context: Context?) {
            // A null context makes this return without launching anything.
            context ?: return
            context.startActivity(Intent(context, FundingAchievementWallActivity::class.java))
        }
    }

    private val viewModel: FundingAchievementViewModel by viewModels()

    /**
     * monthValue 为 0 的标本单独展示在顶部。
     */
    private var topSpecimen: FundingAchievementSpecimenBean? = null
    /**
     * Incremented once for each specimen whose isSpecimenPresent is true, in every successful
     * result; it is not reset here.
     */
    private var achievementCount = 0

    /**
     * 统一记录成就页内部动作。
     */
    private fun trackEvent(eventName: String) {
        // Every tracked click carries the count as it stands at click time.
        trackClick(eventName, mapOf("achievement_number" to achievementCount))
    }

    /**
     * 弹出成就标本详情，标本为空时不处理。
     */
    private fun showSpecimenDialog(specimen: FundingAchievementSpecimenBean?) {
        val current = specimen ?: return
        // The first argument is always 0 from this page.
        FundingAchievementSpecimenDialog.newInstance(
            0,
            current
        ).showDialog(supportFragmentManager)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.ivBack.setOnClickListener(ViewUtils.createDebouncedClickListener {
            finish()
        })
        binding.titleBar.tvTitle.setText(R.string.string_achievements_wall)

        // Four columns per row.
        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, 4)
        binding.recyclerView.addItemDecoration(
            GridDividerDecoration(binding.recyclerView.context)
                .setVerticalSpacingDp(13f)
                .setHorizontalDividerHeightDp(16f)
                .setVerticalEdgeSpacingDp(16f)
        )
        binding.recyclerView.adapter = adapter

        binding.myAchievementsText.setOnClickListener(ViewUtils.createDebouncedClickListener {
            trackEvent("我的成就")
            FundingMyAchievementActivity.start(this, 0)
        })
        binding.topBackground.setOnClickListener(ViewUtils.createDebouncedClickListener {
            showSpecimenDialog(topSpecimen)
            trackEvent("查看成就详情")
        })
        binding.specimenSeriesImage.setOnClickListener(ViewUtils.createDebouncedClickListener {
            trackEvent("查看成就详情")
            showSpecimenDialog(topSpecimen)
        })
        binding.topNameText.setOnClickListener(ViewUtils.createDebouncedClickListener {
            trackEvent("查看成就详情")
            showSpecimenDialog(topSpecimen)
        })
        adapter.setOnItemClickListener { _, specimen, _ ->
            trackEvent("查看成就详情")
            showSpecimenDialog(specimen)
        }

        // The loading dialog stays up until handleSpecimensLoaded dismisses it, on success or
        // failure.
        DialogManager.showForActivity(this)
        viewModel.loadSpecimens()
    }

    override fun getPageName(): String {
        return "成就墙页"
    }

    override fun observeViewModel() {
        viewModel.specimens.observe(this) { result ->
            handleSpecimensLoaded(result)
        }
    }

    /**
     * 处理标本列表的加载结果。
     */
    private fun handleSpecimensLoaded(result: Result2<*>) {
        DialogManager.dismissForActivity(this@FundingAchievementWallActivity)
        // On failure the header and list keep whatever they showed before, and only a toast
        // appears.
        if (result.isSuccess) {
            @Suppress("UNCHECKED_CAST")
            val specimens =
                (result.data as List<FundingAchievementSpecimenBean>?).orEmpty()
            val displaySpecimens = mutableListOf<FundingAchievementSpecimenBean>()
            // For example, specimens with monthValue 0, 3 and 5 and presence true, false and true
            // make the first one topSpecimen, put two items in the grid and add 2 to the count. If
            // several have monthValue 0, the last one wins.
            specimens.forEach { specimen ->
                when (specimen.monthValue) {
                    0 -> topSpecimen = specimen
                    else -> displaySpecimens += specimen
                }
                if (specimen.isSpecimenPresent) {
                    achievementCount += 1
                }
            }
            agentPageView(
                mapOf(
                    "achievement_number" to achievementCount
                )
            )
            // If a result has no monthValue 0 specimen, topSpecimen keeps its earlier value.
            updateTopSection(topSpecimen)
            adapter.setList(displaySpecimens)
        } else {
            toast(R.string.http_error_hint)
        }
    }

    /**
     * 头部标本图和栏目标题始终成组展示。
     */
    private fun updateTopSection(specimen: FundingAchievementSpecimenBean?) {
        // The name, title, background and image are shown or hidden together.
        val visibility = if (specimen != null) View.VISIBLE else View.GONE
        binding.apply {
            topNameText.visibility = visibility
            topTitleText.visibility = visibility
            topBackground.visibility = visibility
            specimenSeriesImage.visibility = visibility
        }

        if (specimen != null) {
            // Text and image are only set when the header is shown.
            binding.topNameText.text = specimen.displayName
            binding.specimenSeriesImage.loadImage(
                specimen.imageValue,
                callback = ImageLoadCallback(binding.specimenSeriesImage)
            )
        }
    }

    /**
     * 成就标本列表的 adapter。
     */
    private val adapter = AchievementSpecimenAdapter()

}
