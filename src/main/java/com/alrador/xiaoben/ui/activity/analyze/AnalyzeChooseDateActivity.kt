/*
 * Lets the user pick a date range for bill analysis, show how many bills fall in it, and then open
 * the analysis screen. The range starts as the one passed in the intent, or as last month.
 * `selectedSection` holds the range, and its timestamps are sent to the view model's
 * `loadBillNum`. Each load shows the activity's loading dialog, and the `billNumLiveData` observer
 * dismisses it, stores `billCount` and writes the range and count into `timeText`. Tapping analyze
 * runs the quota check, then the count check, before launching. The activity is registered on
 * EventBus in `initViews` and unregistered in `onDestroy`, and `AnalyzeEvent` messages are shown
 * as toasts.
 */
package com.alrador.xiaoben.ui.activity.analyze

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import callback.Callback2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.ActivityAnalyzeChooseDateBinding
import com.alrador.xiaoben.entity.other.CalendarSectionEntity
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.ui.dialog.SingleMessageDialog
import com.alrador.xiaoben.ui.dialog.calendar.TimeSelectDialog
import com.alrador.xiaoben.ui.dialog.vip.VipGuideDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DebouncedOnClickListener
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.SpanTextBuilder
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.utils.trackPageView
import com.alrador.xiaoben.viewmodel.activity.analyze.AnalyzeChooseDateViewModel
import app.bill.event.AnalyzeEvent
import dagger.hilt.android.AndroidEntryPoint
import imageloader.loadImage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AnalyzeChooseDateActivity :
    Hilt_AnalyzeChooseDateActivity<ActivityAnalyzeChooseDateBinding>() {
    /**
     * Read from the intent and passed unchanged to `AnalyzeShowActivity`.
     */
    private var startType = 0
    /**
     * Latest count from `billNumLiveData`. `resetSelection` sets it back to 0, so analysis stays
     * blocked until a new count arrives.
     */
    private var billCount = 0
    /**
     * Stays false until the user picks a range in the dialog. While it is false, the observer
     * skips `checkBillCount`, so loading the default range never opens a warning dialog.
     */
    private var dateSelected: Boolean = false

    private val viewModel: AnalyzeChooseDateViewModel by viewModels()

    /**
     * Given to `TimeSelectDialog`. A picked range replaces `selectedSection`, is marked as
     * user-chosen and starts a new count load, whose result reaches the observer in `initData`.
     */
    class DateSelectCallback(private val activity: AnalyzeChooseDateActivity): Callback2<CalendarSectionEntity>{
        override fun onResult(t: CalendarSectionEntity) {
            if(t!=null) {
                DialogManager.showForActivity(activity)
                activity.dateSelected = true
                activity.selectedSection = t
                activity.viewModel.loadBillNum(
                    activity.selectedSection.startTimestamp,
                    activity.selectedSection.endTimestamp
                )
            }
        }

    }

    /**
     * Its timestamps feed both `loadBillNum` and the launch of `AnalyzeShowActivity`.
     */
    private var selectedSection: CalendarSectionEntity = CalendarSectionEntity()

    companion object {
        // A null context does nothing. Times left at 0 are not both positive in `initViews`, so
        // the screen falls back to last month.
        fun start(
            context: Context?,
            startType: Int = 0,
            startTime: Long? = 0,
            endTime: Long? = 0
        ) {
            if (context == null) {
                return
            }
            val starter = Intent(context, AnalyzeChooseDateActivity::class.java)
            starter.putExtra("START_TYPE", startType)
            starter.putExtra("START_TIME", startTime)
            starter.putExtra("END_TIME", endTime)
            context.startActivity(starter)
        }
    }

    /**
     * Accepts only counts from 10 to 300 inclusive. For example, 0 shows the no-bill dialog, 5
     * shows the too-few hint, 301 shows the too-many dialog, and 10 or 300 returns true. Confirm
     * and cancel on each dialog both call `resetSelection`.
     */
    private fun checkBillCount(): Boolean {
        if (billCount <= 0) {
            val title = getString(R.string.warm_tips)
            val message = getString(R.string.string_no_bill)
            val btnTitle = getString(R.string.confrim)
            SingleMessageDialog().setTitle(title).setContent(message)
                .setGravity2(16).setConfirmText(btnTitle)
                .setReasonType(1)
                .setConfirmListener(View.OnClickListener { view ->
                    resetSelection()
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                })
                .setCancelListener(View.OnClickListener { view ->
                    resetSelection()
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                })
                .showDialog(supportFragmentManager)
            return false
        } else if (billCount < 10) {
            val title = getString(R.string.warm_tips)
            val message = getString(R.string.under_bill_hint)
            val btnTitle = getString(R.string.confrim)
            SingleMessageDialog().setTitle(title).setContent(message)
                .setGravity2(16).setConfirmText(btnTitle)
                .setReasonType(2)
                .setConfirmListener(View.OnClickListener { view ->
                    resetSelection()
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                })
                .setCancelListener(View.OnClickListener { view ->
                    resetSelection()
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                })
                .showDialog(supportFragmentManager)
            return false
        } else if (billCount > 300) {
            val title = getString(R.string.warm_tips)
            val message = getString(R.string.string_bill_too_much)
            val btnTitle = getString(R.string.confrim)
            SingleMessageDialog().setTitle(title).setContent(message)
                .setGravity2(16).setConfirmText(btnTitle)
                .setReasonType(2)
                .setConfirmListener(View.OnClickListener { view ->
                    resetSelection()
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                })
                .setCancelListener(View.OnClickListener { view ->
                    resetSelection()
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                })
                .showDialog(supportFragmentManager)
            return false
        }
        return true
    }

    /**
     * Decides whether one more analysis is allowed. Neither branch changes the stored counters.
     */
    private fun checkUsageQuota(): Boolean {
        if (SpUtil.isUserActive) {
            // 判断分析额度
            val vipUseAnalyze = SpUtil.getUserSetting().getVipUseAnalyze()
            // An active user with no usage record is always allowed.
            if (vipUseAnalyze == null) {
                return true
            } else if (DateUtil.isInPeriod(vipUseAnalyze.currentDate, 1)) {
                val canUse = ServerConfig.getInstance().analyzeMonthLimit
                val usedCount = vipUseAnalyze.useCount
                if (usedCount + 1 > canUse) {
                    val title = getString(R.string.warm_tips)
                    val message = getString(R.string.string_use_num_over)
                    val btnTitle = getString(R.string.confrim)
                    SingleMessageDialog().setTitle(title).setContent(message)
                        .setGravity2(16).setConfirmText(btnTitle)
                        .setReasonType(4)
                        .showDialog(supportFragmentManager)
                    return false
                }
            }
        } else {
            // For inactive users this is treated as the number of analyses left.
            var remainingCount = SpUtil.getUserSetting().useBillAnalyze
            // Any value of -1 or below is treated as 1, so it passes.
            if (remainingCount <= -1) {
                remainingCount = 1
            }
            // Only a remaining count of 0 reaches here as negative (0-1=-1), which opens the VIP
            // guide dialog and blocks.
            if(remainingCount-1<0){
                VipGuideDialog.FACTORY.create(108).showDialog(supportFragmentManager)
                return false
            }
        }
        return true
    }

    /**
     * Dates are zeroed and the text is cleared. Because `billCount` becomes 0, `checkBillCount`
     * rejects the next analyze tap until a new range is loaded.
     */
    private fun resetSelection() {
        billCount = 0
        selectedSection.startDate = 0
        selectedSection.endDate = 0
        binding.timeText.text = ""
    }

    override fun initViews(savedInstanceState: Bundle?) {
        trackPageView(getPageName())
        EventBus.getDefault().register(this)

        startType = intent.getIntExtra("START_TYPE", 0)
        val starTime = intent.getLongExtra("START_TIME", 0)
        val endTime = intent.getLongExtra("END_TIME", 0)
        // Both times must be positive. If only one is given, the range falls back to last month.
        if (starTime > 0 && endTime > 0) {
            selectedSection.startDate = DateUtil.toDateMillis(starTime)
            selectedSection.endDate = DateUtil.toDateMillis(endTime)
        }else{
            selectedSection.startDate = DateUtil.getLastMonthStartMillis()
            selectedSection.endDate = DateUtil.getLastMonthEndMillis()
        }

        binding.backImage.setOnClickListener(DebouncedOnClickListener {
            finish()
        })

        // 首次显示提示对话框
        if (SpUtil.isTheFirstAnalyze) {
            // The flag is cleared before the dialog is shown, so the hint appears only on the
            // first visit.
            SpUtil.setTheFirstAnalyze(false)
            val title = getString(R.string.warm_tips)
            val message = getString(R.string.string_deepseek_hint)
            val btnTitle = getString(R.string.string_know)
            SingleMessageDialog().setTitle(title).setContent(message)
                .setGravity2(16).setConfirmText(btnTitle)
                .setReasonType(0)
                .showDialog(supportFragmentManager)
        }

        // 总结回顾
        binding.reviewText.setOnClickListener(DebouncedOnClickListener {
            trackClick("总结回顾")
            ConclusionActivity.launch(this)
        })

        // 选择时间
        binding.timeLineView.setOnClickListener(DebouncedOnClickListener {
            TimeSelectDialog.FACTORY.newInstance(selectedSection, DateSelectCallback(this)).showDialog(supportFragmentManager)
        })

        // 开始分析
        binding.analyzeText.setOnClickListener(DebouncedOnClickListener {
            trackClick("账单分析")
            // Quota is checked first, so a user out of quota sees that dialog even when the count
            // is also out of range.
            if (!checkUsageQuota()) return@DebouncedOnClickListener
            if (!checkBillCount()) return@DebouncedOnClickListener
            AnalyzeShowActivity.launch(this, selectedSection.startTimestamp, selectedSection.endTimestamp, billCount, startType)
        })

        // 加载底部GIF图片
        binding.gifImage.loadImage(R.mipmap.ic_analyze_bill_bottom)

        // The initial load runs while `dateSelected` is false, so the observer only shows the text
        // for it.
        DialogManager.showForActivity(this)
        viewModel.loadBillNum(
            selectedSection.startTimestamp,
            selectedSection.endTimestamp
        )
    }

    /**
     * Runs on the main thread, so the toast can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun errorMsg(data: AnalyzeEvent) {
        showToast(data.msg)
    }

    override fun getAdjustView(): View {
        return binding.headLayout
    }

    override fun getPageName(): String {
        return "时间选择页"
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A user-chosen range with a count outside 10 to 300 stops before the text is updated, and a
     * dialog appears whose buttons clear the selection. Otherwise `timeText` shows the range
     * string followed by the formatted count.
     */
    override fun initData() {
        viewModel.billNumLiveData.observe(this) { integer: Int ->
            DialogManager.dismissForActivity(this)
            billCount = integer
            if (dateSelected && !checkBillCount()) {
                return@observe
            }
            SpanTextBuilder.with(selectedSection.rangeString)
                .append(" ")
                .append(HtmlStrings.getFormattedHtmlString(this, R.string.string_how_many_bill, billCount))
                .into(binding.timeText)
        }
    }
}
