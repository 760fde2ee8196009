/*
 * Shows the user's achievement specimens in a four-column grid, with one optional specimen
 * featured in a header above it. initViews reads the launch extras into sourceType and month, sets
 * up the title bar, the grid, the empty state and item clicks, shows a loading dialog and asks the
 * view model to load. The specimens observer in initData dismisses that dialog and then either
 * hands the data to showAchievements or shows an error toast. showAchievements splits the present
 * specimens between the header and the grid, and it can open one specimen's detail straight away.
 * Every detail view goes through showDetailDialog.
 */
package com.alrador.xiaoben.ui.activity.funding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.AchievementSpecimenAdapter
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.callback.empty.EmptyCallback
import com.alrador.xiaoben.databinding.ActivityFundingMyAchievenmentBinding
import com.alrador.xiaoben.entity.funding.FundingAchievementSpecimenBean
import com.alrador.xiaoben.ui.dialog.funding.FundingAchievementSpecimenDialog
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.viewmodel.activity.funding.FundingAchievementViewModel
import dagger.hilt.android.AndroidEntryPoint
import imageloader.ImageLoadCallback
import imageloader.loadImage
import app.popup.PopupTextStyle

@AndroidEntryPoint
class FundingMyAchievementActivity :
    Hilt_FundingMyAchievementActivity<ActivityFundingMyAchievenmentBinding>() {

    private val viewModel: FundingAchievementViewModel by viewModels()
    private val adapter = AchievementSpecimenAdapter()

    /** 入口类型：为 1 时自动打开指定月份的成就详情 */
    private var sourceType = 0
    /** 要展示详情的月份，-1 表示未指定 */
    private var month = -1

    companion object {
        /**
         * A null context makes this return without starting anything, and a null month is read
         * back as -1 by initViews.
         */
        fun start(context: Context?, sourceType: Int, month: Int? = -1) {
            context ?: return
            context.startActivity(Intent(context, FundingMyAchievementActivity::class.java).apply {
                putExtra("SOURCE_TYPE", sourceType)
                putExtra("MONTH", month)
            })
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // These defaults, 0 and -1, mean no detail dialog opens on its own once the data arrives.
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        month = intent.getIntExtra("MONTH", -1)
        binding.titleBinding.ivBack.setOnClickListener(ViewUtils.createDebouncedClickListener { finish() })
        binding.titleBinding.tvTitle.setText(
            R.string.string_my_achievements
        )

        binding.recyclerView.let {
            it.layoutManager = GridLayoutManager(this, 4)
            it.addItemDecoration(
                com.evretec.library.recyclerview.decoration.GridDividerDecoration(it.context)
                    .setHorizontalSpacingDp(13f)
                    .setVerticalSpacingDp(16f)
                    .setVerticalEdgeSpacingDp(16f)
            )
            it.adapter = adapter
        }

        adapter.setStateViewEnable(true).setEmptyCallback(
            EmptyCallback::class.java, PopupTextStyle(
                title = getString(R.string.funding_my_achievement_nothing),
                iconRes = R.mipmap.img_assets_not_data
            )
        )

        adapter.setOnItemClickListener { view, t, holder ->
            agentPageClick("查看成就详情")
            showDetailDialog(t!!)
        }
        // The dialog stays up until the specimens observer runs, and that observer dismisses it on
        // success and on failure alike.
        DialogManager.showForActivity(this)
        viewModel.loadSpecimens()
    }

    override fun getPageName(): String = "我的成就页"

    override fun initData() {
        viewModel.specimens.observe(this) { result ->
            DialogManager.dismissForActivity(this)
            if (result.isSuccess) {
                showAchievements(result.data)
            } else {
                ToastUtils2.showToast(this, R.string.http_error_hint)
            }
        }
    }

    private fun showAchievements(el: List<FundingAchievementSpecimenBean>?) {
        // count includes every present specimen, the month-0 header one as well, and is reported
        // as achievement_number.
        var count = 0
        val list = ArrayList<FundingAchievementSpecimenBean>()
        var shouldShowAlertBean: FundingAchievementSpecimenBean? = null
        var enlightenmentBean: FundingAchievementSpecimenBean? = null
        el?.forEach {
            if (it.isSpecimenPresent) {
                count++
                // 月份为 0 的成就单独展示在顶部，其余进入列表
                if (it.monthValue == 0) {
                    // If several present specimens have month 0, the last one seen becomes the
                    // header.
                    enlightenmentBean = it
                } else {
                    list.add(it)
                }
                // When several match, the last one wins; for example, with month 3 the last
                // present specimen whose monthValue is 3 is kept. A month of 0 can select the
                // header specimen.
                if (month == it.monthValue) {
                    shouldShowAlertBean = it
                }
            }
        }
        // A match is only used for source type 1; any other entry discards it, so no dialog opens.
        val alertBean = when (sourceType) {
            1 -> shouldShowAlertBean
            else -> null
        }
        alertBean?.let { showDetailDialog(alertBean) }
        agentPageView(mapOf("achievement_number" to count))
        // The header views are shown and wired to the detail dialog only when a month-0 specimen
        // exists; otherwise the elvis branch hides all four.
        enlightenmentBean?.run {
            binding.topTitle.visibility = View.VISIBLE
            binding.topBg.visibility = View.VISIBLE
            binding.specimenSeries.visibility = View.VISIBLE
            binding.topName.visibility = View.VISIBLE
            binding.specimenSeries.loadImage(
                imageValue,
                callback = ImageLoadCallback(binding.specimenSeries)
            )
            binding.topName.text = displayName
            binding.specimenSeries.setOnClickListener(ViewUtils.createDebouncedClickListener {
                agentPageClick("查看成就详情")
                showDetailDialog(this)
            })
            binding.topName.setOnClickListener(ViewUtils.createDebouncedClickListener {
                agentPageClick("查看成就详情")
                showDetailDialog(this)
            })
        } ?: run {
            binding.topTitle.visibility = View.GONE
            binding.topBg.visibility = View.GONE
            binding.specimenSeries.visibility = View.GONE
            binding.topName.visibility = View.GONE
        }

        // The grid lists the newest createTimeMillis first. An empty list leaves the adapter's
        // state view free to show the empty callback set up in initViews.
        adapter.setList(list.sortedByDescending { it.createTimeMillis })
    }

    private fun showDetailDialog(bean: FundingAchievementSpecimenBean) {
        // Every detail view, whether from the grid, the header or the automatic open, uses the
        // same type argument 1.
        FundingAchievementSpecimenDialog.newInstance(1, bean).showDialog(supportFragmentManager)
    }
}
