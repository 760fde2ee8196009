/*
 * Shows the user's auto-renew contract and lets them cancel it. initViews wires the back, cancel
 * and retry buttons and starts the first load through RenewViewModel. initData observes
 * contractInfo and cancelResult, and both observers dismiss the DialogManager dialog opened before
 * each request. A successful cancel posts a sticky RenewCancelEvent and closes the page. A failed
 * or empty load shows llEmpty with a toast, and tvRenewStatus reloads.
 */
package com.alrador.xiaoben.ui.activity.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.databinding.ActivityRenewManageBinding
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.debounceClick
import com.alrador.xiaoben.utils.formatMoney
import com.alrador.xiaoben.utils.getFormattedHtmlString
import com.alrador.xiaoben.utils.reportEvent
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.viewmodel.activity.vip.RenewViewModel
import dagger.hilt.android.AndroidEntryPoint
import event.RenewCancelEvent
import kotlin.collections.mapOf
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class RenewManageActivity : Hilt_RenewManageActivity<ActivityRenewManageBinding>() {

    private val viewModel: RenewViewModel by viewModels()

    override fun initViews(savedInstanceState: Bundle?) {
        initStatusBar()
        binding.topBar.ivBack.setOnClickListener(debounceClick {
            finish()
        })
        binding.topBar.tvTitle.text = getString(R.string.string_vip_subscribe)
        binding.tvRenewUnsubscribe.setOnClickListener(debounceClick {
            // With no loaded contract there is no product name for the dialog, so the cancel
            // request is sent at once with a null id, without confirmation or a loading dialog.
            val item = viewModel.contractInfo.value?.data
            if (item == null) {
                viewModel.cancelRenew(null)
                return@debounceClick
            }
            // Only the confirm button starts the cancel; the cancel button just records the click.
            // A null productName becomes an empty string in the HTML message.
            DeleteConfirmDialog()
                .setTitle(getString(R.string.string_renew_cancel_title))
                .setMessage(
                    getFormattedHtmlString(
                        this,
                        R.string.string_cancel_renew_content,
                        item.productName ?: ""
                    )
                )
                .setConfirmText(getString(R.string.string_renew_cancel_left))
                .setCancelText(getString(R.string.string_renew_cancel_right))
                .setConfirmListener {
                    trackEvent("click", "取消订阅")
                    trackClick("取消订阅")
                    // Opened before the request so that the cancelResult observer has a dialog to
                    // dismiss.
                    DialogManager.showForActivity(this)
                    viewModel.cancelRenew(item.productId)
                }
                .setCancelListener {
                    trackClick("我再想想")
                }
                .showDialog(supportFragmentManager)
        })
        binding.tvRenewStatus.setOnClickListener(debounceClick {
            trackEvent("click", "重试")
            trackClick("重试")
            DialogManager.showForActivity(this)
            viewModel.loadContractInfo()
        })
        // Initial load; the contractInfo observer dismisses this dialog and then either fills the
        // page or shows the empty view.
        DialogManager.showForActivity(this)
        viewModel.loadContractInfo()
        trackEvent("view", "页面")
    }

    override fun getPageName(): String = "订阅管理页"

    override fun initData() {
        viewModel.contractInfo.observe(this) { result ->
            DialogManager.dismissForActivity(this)
            val item = result.data
            // Both a success flag and non-null data are needed. A successful result without data
            // is handled like a failure: empty view plus toast.
            if (result.isSuccess && item != null) {
                binding.llEmpty.visibility = View.GONE
                binding.tvRenewTop.text = getString(R.string.string_renew_info_title, item.productName)
                // Formatted with the pattern yyyy.MM.dd.
                binding.tvRenewDate.text = DateUtil.formatMillis(item.nextContractDate, "yyyy.MM.dd")
                binding.tvRenewMoney.text = item.money.formatMoney()
                binding.tvRenewWay.text = item.contractProvider
            } else {
                binding.llEmpty.visibility = View.VISIBLE
                showToast(getString(R.string.string_contract_info_failed))
            }
        }
        viewModel.cancelResult.observe(this) { success ->
            DialogManager.dismissForActivity(this)
            if (success) {
                showToast(getString(R.string.string_cancel_renew_success))
                // Sticky post, so a subscriber that registers after this still receives the latest
                // event.
                EventBus.getDefault().postSticky(RenewCancelEvent())
                finish()
            } else {
                showToast(getString(R.string.string_cancel_renew_failed))
            }
        }
    }

    private fun trackEvent(action: String, target: String) {
        reportEvent(this, "xb_renew_manage_page", mapOf("action" to action, "target" to target))
    }

    companion object {
        /**
         * A null context is ignored. SINGLE_TOP with CLEAR_TOP reuses an existing instance instead
         * of stacking a second copy. The type travels under the SOURCE_TYPE extra.
         */
        fun start(context: Context?, type: Int) {
            if (context == null) return
            val intent = Intent(context, RenewManageActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("SOURCE_TYPE", type)
            }
            context.startActivity(intent)
        }
    }
}
