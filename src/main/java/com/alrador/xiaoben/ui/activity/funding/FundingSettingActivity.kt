/*
 * Lets the user set a budget reminder for a book's monthly or yearly budget: whether to remind,
 * and at what proportion. The caller packs the book, the budget kind and any existing Funding into
 * the intent through start. initView reads them back, fills the ratio text and the checkbox, and
 * wires up the buttons. The ratio exists only as text such as "80%" in tipsText: the picker dialog
 * writes it, and the save handler parses it back into a fraction for the view model. The view
 * model's setting LiveData then drives onSaveResult, which closes the loading dialog shown at save
 * time and reports the outcome.
 */
package com.alrador.xiaoben.ui.activity.funding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.databinding.ActivityFundingSettingBinding
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.funding.Funding
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.ui.dialog.funding.FundingSettingDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.debouncedClickListener
import com.alrador.xiaoben.utils.getParcelableFromIntent
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.activity.funding.FundingSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.funding.FundingSetting

/**
 * 资金预算设置界面
 */
@AndroidEntryPoint
class FundingSettingActivity : Hilt_FundingSettingActivity<ActivityFundingSettingBinding>() {

    /**
     * Required; when the intent carries no book, initView finishes the screen before any listener
     * is set.
     */
    private var book: Book? = null
    private var hasBudgetPeriod: Boolean = false
    /**
     * 0 means a monthly budget and any other value a yearly one; it picks the title word, the date
     * check and the tracking tab.
     */
    private var sourceType: Int = 0

    private val viewModel by viewModels<FundingSettingViewModel>()

    companion object {
        fun start(context: Context?, sourceType: Int, book: Book, year: Int?, month: Int?, funding: Funding?) {
            // A null context makes the call a silent no-op.
            context ?: return
            val i = Intent(context, FundingSettingActivity::class.java)
            i.putExtra("SOURCE_TYPE", sourceType)
            i.putExtra("BOOK", book)
            i.putExtra("YEAR", year)
            i.putExtra("MONTH", month)
            i.putExtra("FUNDING", funding)
            context.startActivity(i)
        }
    }

    fun getTitleText(): String {
        return "预算提醒"
    }

    override fun initView(savedInstanceState: Bundle?) {
        book = intent.getParcelableFromIntent("BOOK", Book::class.java)
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        val funding =
            intent.getParcelableFromIntent("FUNDING", Funding::class.java)
        // A missing year or month reads as 0.
        val year = intent.getIntExtra("YEAR", 0)
        val month = intent.getIntExtra("MONTH", 0)

        book?.let {
            // Monthly budgets compare both year and month against the book's startDay, yearly ones
            // compare the year alone.
            hasBudgetPeriod = if (sourceType == 0) {
                DateUtil.isYearMonthEqual(year, month, it.startDay)
            } else {
                DateUtil.isYearMatch(year.toString(), it.startDay)
            }
        } ?: run {
            finish()
            return
        }

        binding.fundingSaveText.setOnClickListener(debouncedClickListener { view: View ->
            this@FundingSettingActivity.onSaveClick(
                this@FundingSettingActivity,
                funding,
                view
            )
        })

        // Without a Funding, the checkbox and ratio keep their layout defaults, and saving only
        // shows a tip.
        funding?.let {
            binding.tipsCheckBox.isChecked = funding.isRemind
            binding.tipsText.text = funding.formatRemindRate()
        }

        binding.headView.setHeadLeftAndTitle(1, getString(R.string.string_funding_setting_title, if (sourceType == 0) "月" else "年")) { index: Int ->
            this@FundingSettingActivity.onTitleClick(this@FundingSettingActivity, index)
        }

        binding.ratioTipsLayout.setOnClickListener(debouncedClickListener { view: View ->
            this@FundingSettingActivity.onProportionClick(
                this@FundingSettingActivity,
                view
            )
        })

        binding.tipsLayout.setOnClickListener { this.toggleRemind(it) }

        val type = if (sourceType == 0) "月预算" else "年预算"
        agentPageView(mapOf("page_tab" to type))
    }

    override fun observeViewModel() {
        // Each posted save result runs onSaveResult, which is what dismisses the dialog shown in
        // onSaveClick.
        viewModel.getSettingData().observe(this) { onSaveResult(this, it) }
    }

    private fun onSaveResult(activity: FundingSettingActivity, result: Result2<FundingSetting>) {
        DialogManager.dismissForActivity(activity)
        if (result.isSuccess) {
            val setting = result.data
            // A success carrying no data still closes the dialog, but it shows no toast and sends
            // no event.
            if (setting != null) {
                activity.reportBudgetRemind("保存", setting.isRemind, setting.proportion)
                ToastUtils2.showToastText(activity, activity.getString(R.string.string_funding_setting_save_success))
            }
        } else {
            ToastUtils2.showToastText(activity, activity.getString(R.string.string_funding_setting_save_error))
        }
    }

    private fun onSaveClick(activity: FundingSettingActivity, funding: Funding?, view: View) {
        activity.trackClick("保存")
        funding?.let {
            // Drops the trailing percent sign added by setProportionText and divides by 100, so
            // "80%" becomes 0.8.
            val ratur = binding.tipsText.text.toString().let { text ->
                (text.substring(0, text.length - 1).toDouble() / 100).toDouble()
            }
            // Shown before the request; onSaveResult dismisses it on both success and failure.
            DialogManager.showForActivity(activity)
            viewModel.updateFundingSettingData(ratur, binding.tipsCheckBox.isChecked, it.fundingId)
        } ?: run {
            ToastUtils2.showToast(activity, R.string.string_funding_setting_zero_tips)
        }
    }

    private fun onTitleClick(activity: FundingSettingActivity, index: Int) {
        // Only the left item (index 0) closes the screen.
        if (index != 0) {
            return
        }
        activity.finish()
    }

    private fun onProportionClick(activity: FundingSettingActivity, view: View) {
        FundingSettingDialog.newInstance { this.setProportionText(it) }.showDialog(activity.supportFragmentManager)
    }

    private fun setProportionText(text: String) {
        // The percent sign is needed here because onSaveClick strips the last character before
        // parsing.
        binding.tipsText.text = "$text%"
    }

    private fun toggleRemind(view: View) {
        // Tapping the whole row flips the checkbox, and the click is also reported through
        // ThinkingData's auto-track helper here.
        binding.tipsCheckBox.isChecked = !binding.tipsCheckBox.isChecked
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun reportBudgetRemind(action: String, remind: Boolean, proportion: Double) {
        val tab = if (sourceType == 0) "月预算" else "年预算"
        val remindMap = mapOf(
            "remind" to remind,
            "proportion" to "${(proportion * 100).toInt()}%",
            "type" to tab
        )
        trackEvent("budget_remind", mapOf(
            "action" to action,
            "remind" to remindMap
        ))
    }

}
