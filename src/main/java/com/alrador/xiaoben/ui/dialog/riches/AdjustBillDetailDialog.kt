/*
 * An activity laid out as a full-screen bottom sheet that shows one bill passed in its intent,
 * labels the amount by bill type and assets type, and lets the user delete it. start packs the
 * bill and assets type as extras, and initViews reads them back, finishing at once when no bill
 * arrives. Deletion goes through a confirm dialog to BillDetailViewModel.deleteBill. The
 * deleteResult observer set in initData then closes the screen or shows a failure toast. Every
 * close path runs through the overridden finish, so each uses the slide-out exit animation.
 */
package com.alrador.xiaoben.ui.dialog.riches

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.DialogBillAdjustDetailBinding
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.formatAmount
import com.alrador.xiaoben.utils.getParcelableFromIntent
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.viewmodel.activity.bill.BillDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdjustBillDetailDialog : Hilt_AdjustBillDetailDialog<DialogBillAdjustDetailBinding>() {

    companion object {
        /**
         * A null context starts nothing; the extra keys must match the ones initViews reads.
         */
        fun start(context: Context?, bill: BillData, assetsType: Int) {
            context?.let {
                val intent = Intent(it, AdjustBillDetailDialog::class.java)
                intent.putExtra("ENTITY", bill)
                intent.putExtra("ASSETS_TYPE", assetsType)
                it.startActivity(intent)
            }
        }
    }

    private var bill: BillData? = null
    private var assetsType: Int = 0
    val viewModel: BillDetailViewModel by viewModels()

    override fun initViews(savedInstanceState: Bundle?) {
        bill = intent.getParcelableFromIntent(
            "ENTITY",
            BillData::class.java
        )
        // Returning here also skips reading assetsType and wiring every view.
        if (bill == null) {
            finish()
            return
        }
        assetsType = intent.getIntExtra("ASSETS_TYPE", 0)
        window.attributes = window.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
        }
        binding.ivClose.setOnClickListener(ViewUtils.createDebouncedClickListener {
            finish()
        })
        bill?.run {
            var typeName = ""
            // Bill types 11 and 12 get the adjust title and a label built from the assetsType
            // string. Any other type shows its own title under the create title.
            when (billType) {
                in 11..12 -> {
                    typeName = when (assetsType) {
                        1 -> getString(R.string.string_debt)
                        5 -> getString(R.string.string_should_repay)
                        6 -> getString(R.string.string_receivable)
                        else -> getString(R.string.balance)
                    }
                    binding.tvMoneyLabel.text =
                        getString(R.string.string_adjust_bill_detail_cate, typeName)
                    binding.tvTitle.text = getString(R.string.string_adjust_bill_detail_title)
                }
                else -> {
                    typeName = title ?: ""
                    if (assetsType == 1) {
                        typeName = getString(R.string.string_debt)
                    } else if (assetsType == 5) {
                        typeName = getString(R.string.string_should_repay)
                    }
                    binding.tvMoneyLabel.text = title
                    binding.tvTitle.text = getString(R.string.string_create_bill_detail_title)
                }
            }

            var money = this@run.money
            // For assetsType 1 or 5, bill types 9 and 11 are negated; otherwise types 10 and 12
            // are. Example: assetsType 5, billType 11, money 200 shows the formatted -200, while
            // assetsType 0 with billType 11 shows 200.
            var isExp =
                if (assetsType == 1 || assetsType == 5) billType == 9 || billType == 11 else (billType == 10 || billType == 12)
            if (isExp) money *= -1.0
            binding.tvMoney.text = money.formatAmount()
            binding.tvDate.text = DateUtil.formatDate(day, "yyyy.MM.dd")
            binding.tvDelete.setOnClickListener(ViewUtils.createDebouncedClickListener {
                val html = HtmlStrings.getHtmlString(
                    this@AdjustBillDetailDialog,
                    R.string.string_adjust_bill_detail_delete_hint
                )
                // The countdown is off, so confirm can be pressed at once and goes straight to
                // onDeleteConfirmed.
                DeleteConfirmDialog()
                    .setTitle(getString(R.string.login_reminder))
                    .setMessage(html)
                    .setConfirmText(getString(R.string.string_cate_delete))
                    .setContentGravity(Gravity.CENTER)
                    .setCountdownEnabled(false)
                    .setConfirmListener(::onDeleteConfirmed)
                    .showDialog(this@AdjustBillDetailDialog.supportFragmentManager)
            })
        }

    }

    override fun initData() {
        // A false result leaves the screen open with a toast, so the user can retry the delete.
        viewModel.deleteResult.observe(this) {
            if (it) {
                finish()
            } else {
                showToast(getString(R.string.string_delete_bill_failed))
            }
        }
    }

    /**
     * Signature matches the confirm listener's method reference; the outcome arrives through
     * deleteResult rather than a return value.
     */
    private fun onDeleteConfirmed(view: View) {
        bill?.run {
            viewModel.deleteBill(this)
        }
    }

    override fun finish() {
        // The transition is set before super.finish so the exit plays the slide-out animation; 0
        // means no enter animation for the screen underneath.
        overridePendingTransition(0, R.anim.dialog_from_bottom_anim_out)
        super.finish()
    }

    override fun onResume() {
        super.onResume()
        trackEvent("view", "页面")
    }

    /**
     * Compares raw screen coordinates with rlMain's on-screen bounds. Example: with rlMain at y
     * 800 to 1600, a touch at rawY 100 falls outside and closes the screen. The event is still
     * passed on to super.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.apply {
            val rect = IntArray(2)
            binding.rlMain.getLocationOnScreen(rect)
            val x = rawX
            val y = rawY
            val l = rect[0]
            val r = l + binding.rlMain.width
            val t = rect[1]
            val b = t + binding.rlMain.height
            if (x < l || x > r || y < t || y > b) {
                finish()
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Each onResume records a "view" action through PrefsWriter under the "kl_bill_detail_page"
     * key.
     */
    private fun trackEvent(action: String, target: String) {
        PrefsWriter.putAll(this, "kl_bill_detail_page", mapOf("action" to action, "target" to target))
    }
}
