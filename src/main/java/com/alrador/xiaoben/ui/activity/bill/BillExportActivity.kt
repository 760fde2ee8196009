/*
 * Lets the user choose books and a date range, then asks BillExportViewModel to export bills to a
 * spreadsheet file and shares the result. initViews wires the controls: the book dialog fills
 * selectedBooks, while the radio group and the two date dialogs fill startTime and endTime. The
 * confirm button resolves the final range from the checked preset or the custom fields, validates
 * it, builds a file name and calls exportBill. initData observes exportFile to dismiss the
 * progress dialog and share or report the outcome, and observes bookList to reset the selection.
 * Users who are not active are sent to VipActivity instead, and onResume relabels the button from
 * that same state.
 */
package com.alrador.xiaoben.ui.activity.bill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import callback.Callback2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.databinding.ActivityBillExportBinding
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.ui.dialog.book.MultipleChooseBookDialog
import com.alrador.xiaoben.ui.dialog.calendar.ChooseDateDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.FileUtil
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.activity.bill.BillExportViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class BillExportActivity : Hilt_BillExportActivity<ActivityBillExportBinding>() {

    companion object {
        /**
         * A null context is ignored; the screen is started with no extras.
         */
        fun start(context: Context?) {
            if (context == null) return
            val intent = Intent(context, BillExportActivity::class.java)
            context.startActivity(intent)
        }
    }

    // 起始和结束时间
    private var startTime: Long = 0L
    /**
     * Zero means unset, and the export step rejects a zero bound. The first fill holds period
     * millis, while a pick holds whatever getDayBoundaryMillis returns, so both go through
     * DateUtil.toLong before they are compared or used.
     */
    private var endTime: Long = 0L

    private val viewModel: BillExportViewModel by viewModels()

    /**
     * An empty list is shown as "all books" and passed unchanged to exportBill; its size is
     * reported as ledger_num in the export event.
     */
    private var selectedBooks: List<Book> = mutableListOf()

    override fun initViews(savedInstanceState: Bundle?) {
        // 初始化标题
        binding.headView.setHeadLeftAndTitle(1, getString(R.string.string_bill_export)) { action ->

            if (action == 0) {
                // Only action 0 closes the screen; other header actions are ignored.
                finish()
            }
        }

        // 点击账本
        binding.selectBookLayout.setOnClickListener(
            ViewUtils.createDebouncedClickListener {
                agentPageClick("选择账本")
                // 选择账本
                MultipleChooseBookDialog.newInstance(selectedBooks) {
                    // A null dialog result is treated as an empty selection, which puts the label
                    // back to "all books".
                    selectedBooks = it ?: mutableListOf()

                    if (selectedBooks.isEmpty()) {
                        binding.bookText.text = getString(R.string.select_all_books)
                    } else if (selectedBooks.size == 1) {
                        binding.bookText.text = selectedBooks[0].name
                    } else {
                        // With two or more books the label shows the first name plus the count,
                        // e.g. three books gives the first name and 3.
                        binding.bookText.text = getString(R.string.bill_export_book_title, selectedBooks[0].name, selectedBooks.size)
                    }
                }.showDialog(supportFragmentManager)
            }
        )

        // 账期
        binding.dateGroup.setOnCheckedChangeListener { radioGroup, i ->

            if (i == R.id.rb_select_custom) {
                // 自定义日期
                binding.dateLayout.visibility = View.VISIBLE
                // The range is prefilled only while either bound is still zero, so a range picked
                // earlier survives switching to a preset and back.
                if (startTime == 0L || endTime == 0L) {
                    // 填入当前期的起止时间
                    startTime = DateUtil.getPeriodStartMillis()
                    endTime = DateUtil.getPeriodEndMillis()

                    val startTimeStr = DateUtil.formatMillis(startTime, "yyyy年MM月dd")
                    val endTimeStr = DateUtil.formatMillis(endTime, "yyyy年MM月dd")

                    binding.startTimeText.text = startTimeStr
                    binding.endTimeText.text = endTimeStr
                }
            } else {
                // 隐藏自定义日期
                binding.dateLayout.visibility = View.GONE
            }
            // The tracking call runs for every checked change, after visibility has been updated.
            ThinkingDataAutoTrackHelper.trackRadioGroup(radioGroup, i)
        }

        // 开始时间
        binding.startTimeLayout.setOnClickListener(
            ViewUtils.createDebouncedClickListener {
                agentPageClick("开始日期")
                ChooseDateDialog.newInstance(startTime, object : Callback2<Long> {
                  override fun onResult(t: Long) {
                    val startTs = t
                    // The pick is cut to the start of its day in GMT+8 before it is formatted and
                    // stored, so the shown text and the stored bound refer to the same day.
                    val gmt8StartTs = DateUtil.getDayStartMillisGmt8(startTs)
                    val startTimeStr = DateUtil.formatMillisGmt8(gmt8StartTs, "yyyy年MM月dd")

                    startTime = DateUtil.getDayBoundaryMillis(gmt8StartTs)
                    binding.startTimeText.text = startTimeStr
                  }
                }).showDialog(supportFragmentManager)
            }
        )

        // 结束时间
        binding.endTimeLayout.setOnClickListener(
            ViewUtils.createDebouncedClickListener {
                agentPageClick("结束日期")
                ChooseDateDialog.newInstance(endTime, object : Callback2<Long> {
                  override fun onResult(t: Long) {
                    // The end pick is moved to the end of its day, so the last chosen day is
                    // included in the range.
                    val gmt8EndTime = DateUtil.getDayEndMillisGmt8(t)
                    val endTimeStr = DateUtil.formatMillisGmt8(gmt8EndTime, "yyyy年MM月dd")
                    // 更新时间
                    endTime = DateUtil.getDayBoundaryMillis(gmt8EndTime)

                    binding.endTimeText.text = endTimeStr
                  }
                }).showDialog(supportFragmentManager)
            }
        )

        // 点击导出
        binding.confirmText.setOnClickListener(
            ViewUtils.createDebouncedClickListener {

                // 判断用户是否激活
                if (!SpUtil.isUserActive()) {
                    // Inactive users are tracked, sent to VipActivity with request 111, and no
                    // export runs.
                    agentPageClick("升级VIP导出账单")
                    VipActivity.start(this, 111)
                    return@createDebouncedClickListener
                }

                agentPageClick("导出")
                // 检查日期
                var exportStartTime = startTime
                var exportEndTime = endTime

                // A checked preset overrides the stored custom values; only when none of the three
                // presets is checked are startTime and endTime used.
                if (binding.weekRadio.isChecked) {
                    exportStartTime = DateUtil.getWeekStartMillis()
                    exportEndTime = DateUtil.getWeekEndMillis()
                } else if (binding.monthRadio.isChecked) {
                    exportStartTime = DateUtil.getPeriodStartMillis()
                    exportEndTime = DateUtil.getPeriodEndMillis()
                } else if (binding.yearRadio.isChecked) {
                    exportStartTime = DateUtil.getYearStartMillis()
                    exportEndTime = DateUtil.getYearEndMillis()
                }

                // Zero is only possible on the custom path, when the bounds were never filled.
                if (exportStartTime == 0L || exportEndTime == 0L) {
                    showToast(getString(R.string.export_date_failed))
                    return@createDebouncedClickListener
                }
                // The presets (and the custom range's first fill) are epoch millis, a picked date the
                // yyyyMMddHHmmss number that the query and the file name read: both become the number.
                exportStartTime = DateUtil.toLong(exportStartTime)
                exportEndTime = DateUtil.toLong(exportEndTime)

                // Both bounds are in the same numeric form here, so the comparison is ordered by
                // date.
                if (exportStartTime > exportEndTime) {
                    showToast(getString(R.string.start_cannot_greater_than_end))

                    return@createDebouncedClickListener
                }

                // 判断时间是否是一年以上
                if (DateUtil.isWithinOneYear(exportStartTime, exportEndTime)) {
                    showToast(getString(R.string.export_date_long_hint))
                    return@createDebouncedClickListener
                }

                // This keeps the first eight digits, the yyyyMMdd part of a yyyyMMddHHmmss value,
                // and so needs the number to have at least eight digits.
                val startTimeStr = exportStartTime.toString().substring(0, 8)
                val endTimeStr = exportEndTime.toString().substring(0, 8)

                val fileName = getString(R.string.export_bill_export_file_name, startTimeStr, endTimeStr)

                // 导出
                viewModel.exportBill(
                    exportStartTime,
                    exportEndTime,
                    selectedBooks,
                    fileName
                )
            }
        )

        // This loads the book list at startup; the bookList observer in initData resets the
        // selection and the label.
        viewModel.selectAllBook()

        agentPageView()
    }

    override fun getPageName(): String {
        return "账单导出页"
    }

    /**
     * Checked on every resume, so the label updates after the user returns from VipActivity.
     */
    override fun onResume() {
        super.onResume()

        if (SpUtil.isUserActive()) {
            binding.confirmText.text = getString(R.string.export)

        } else {
            binding.confirmText.text = getString(R.string.export_not_vip)
        }
    }

    override fun initData() {
        viewModel.exportFile.observe(this) {

            // The progress dialog is dismissed before the outcome is checked, so it closes on both
            // success and failure.
            DialogManager.dismissForActivity(this)

            if (it.isSuccess) {

                val file: File? = it.data
                // A success with no file is still reported as a failed export.
                if (file == null) {
                    showToast(getString(R.string.export_bill_failed))
                    return@observe
                }

                // The period is read from the radios when the result arrives, not from when export
                // was tapped.
                val periodText = when {
                    binding.yearRadio.isChecked -> "本年"
                    binding.weekRadio.isChecked -> "本周"
                    binding.monthRadio.isChecked -> "本月"
                    else -> "自定义"
                }

                trackEvent("bill_export", mapOf("ledger_num" to selectedBooks.size,"period" to periodText))
                // The file is shared with the Excel MIME type.
                FileUtil.shareFile(this@BillExportActivity, file, "application/vnd.ms-excel")
            } else {
                showToast(it.msg)
            }
        }

        viewModel.bookList.observe(this) {
            // Every emission replaces the current selection, and the label always says "all books"
            // whatever the list's size.
            selectedBooks = it ?: mutableListOf()
            binding.bookText.text = getString(R.string.select_all_books)
        }
    }
}
