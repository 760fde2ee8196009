/*
 * Shows one asset's detail screen: a header with its name, category, icon, status and balance, and
 * below it the bills tied to that asset for one month, or for a whole year when month is 0. The id
 * comes from the intent, the detail is requested on every resume and the bill list on every date
 * change, and five LiveData observers registered in initData redraw the screen from the view
 * model's replies. The nested listener classes turn menu, date and balance dialog choices into
 * view model calls, usually after opening a loading dialog that the matching observer closes.
 * richeId, year, month and the cached riche are the state they all share.
 */
package com.alrador.xiaoben.ui.activity.riches

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.BillAdapter2
import com.alrador.xiaoben.callback.empty.NormalEmptyCallback
import com.alrador.xiaoben.databinding.ActivityRichesDetailBinding
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.alrador.xiaoben.ui.dialog.calendar.DateSelectDialog
import com.alrador.xiaoben.ui.dialog.riches.ModifyAssetsBalanceDialog
import com.alrador.xiaoben.ui.dialog.riches.RichesDetailMenuDialog
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.viewmodel.activity.riches.RichesDetailViewModel
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.other.Result2
import listener.MenuListener
import listener.Callback2
import listener.DatePickCallback
import app.popup.PopupTextStyle
import imageloader.ImageTarget
import imageloader.loadImage
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.utils.trackUiView
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.utils.throttleClick
import com.alrador.xiaoben.utils.toMoneyString
import com.alrador.xiaoben.utils.toAmountString
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class RichesDetailActivity : Hilt_RichesDetailActivity<ActivityRichesDetailBinding>() {

    /**
     * The nested listener classes also reach this view model through their activity reference, so
     * their requests land in the same observers registered in initData.
     */
    private val viewModel by viewModels<RichesDetailViewModel>()

    /**
     * Read once in initViews; zero or a negative value closes the screen before any request is
     * made.
     */
    private var richeId: Long = 0L
    /**
     * Together with month, this selects the bill period sent to getAssetsBill and getAssetsDetail.
     */
    private var year: Int = 0
    /**
     * One-based month (1 to 12) as shown to the user; 0 is treated everywhere here as a whole-year
     * selection for the current year.
     */
    private var month: Int = 0

    /**
     * Its account id and bill type are set on every bindRiche call, and its empty view is
     * configured in bindBillSummary.
     */
    private val adapter = BillAdapter2()
    /**
     * Last asset delivered by assetsLiveData. It stays null until the first bind, which is why the
     * menu and balance callbacks return early and why bindRiche uses null to detect its first
     * call.
     */
    private var riche: Riche? = null

    /**
     * 启动资产详情页。
     */
    companion object {
        /**
         * A null context is ignored; the id travels under the "ID" extra that initViews reads
         * back.
         */
        fun start(context: Context?, richesId: Long) {
            if (context == null) return
            val intent = Intent(context, RichesDetailActivity::class.java)
            intent.putExtra("ID", richesId)
            context.startActivity(intent)
        }

    }

    /**
     * Also used as the page argument of both tracking helpers below.
     */
    override fun getPageName(): String = "资产_资产详情页"

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra yields the default 0, which the check below treats as invalid.
        richeId = intent.getLongExtra("ID", 0)

        if (richeId <= 0) {
            finish()
            return
        }

        // This instance is captured by both arrow listeners and reused across clicks; each click
        // overwrites its year, day and month first, so earlier state does not leak in.
        // Calendar.MONTH is zero-based, hence the +1.
        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH) + 1

        // Shows the current period before any data has loaded.
        updateDateText()

        binding.topBar.tvTitle.text = getString(R.string.string_assets_detail_title)
        binding.topBar.ivBack.setOnClickListener(::onBackClick)
        binding.topBar.ivRight.setImageResource(R.mipmap.ic_assets_detail_top_right)
        binding.topBar.ivRight.setOnClickListener(throttleClick { onMenuClick(it) })
        binding.tvEditMoney.setOnClickListener(throttleClick { onAdjustBalanceClick(it) })
        binding.ivDateLeft.setOnClickListener { v -> onPrevMonthClick(calendar, v) }
        binding.ivDateRight.setOnClickListener { v -> onNextMonthClick(calendar, v) }
        binding.tvDate.setOnClickListener(throttleClick { onDateClick(it) })

        binding.rlvBill.layoutManager = LinearLayoutManager(this)
        // Needed for the empty-state callback that bindBillSummary installs when the list is
        // empty.
        adapter.setStateViewEnable(true)
        binding.rlvBill.adapter = adapter
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the screen, including after the bill and edit screens started
        // from here, so the header reflects changes made there for the selected period.
        viewModel.getAssetsDetail(richeId, year, month)
    }

    override fun initData() {
        // assetsLiveData drives the header and bindRiche finishes the screen when it delivers
        // null.
        viewModel.assetsLiveData.observe(this) { bindRiche(it) }

        viewModel.billLiveData.observe(this) { bindBillSummary(it) }

        viewModel.operationLiveData.observe(this) { onAdjustResult(it) }

        viewModel.toggleLiveData.observe(this) { onStateChanged(it) }

        // Despite its name, this stream is handled as the delete outcome: true shows success and
        // closes the screen.
        viewModel.loadingLiveData.observe(this) { onDeleteResult(it) }
    }

    /**
     * Sent once per activity instance, from the first non-null bindRiche. Status 1 is reported
     * with the first state label; any other status, or a null asset, gets the second.
     */
    private fun trackAssetEvent() {
        val riche = riche
        trackUiView(
            getPageName(),
            mapOf(
                "asset" to mapOf(
                    "name" to riche?.name,
                    "category" to riche?.categoryName,
                    "state" to if (riche != null && riche.status == 1) "正常" else "停用",
                    "is_total_asset" to riche?.totalAssets
                )
            )
        )
    }

    /**
     * Same asset payload as trackAssetEvent, sent as a click with the given action. Callers log
     * before checking riche, so a click made before loading is still recorded with null fields.
     */
    private fun logAssetAction(action: String) {
        val riche = riche
        trackUiClick(
            getPageName(),
            action,
            mapOf(
                "asset" to mapOf(
                    "name" to riche?.name,
                    "category" to riche?.categoryName,
                    "state" to if (riche != null && riche.status == 1) "正常" else "停用",
                    "is_total_asset" to riche?.totalAssets
                )
            )
        )
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onMenuClick(view: View) {
        logAssetAction("菜单")
        // The menu cannot be built without the asset's status, so nothing opens before the first
        // bind.
        val riche = riche ?: return
        RichesDetailMenuDialog
            .create(riche.status, RichesMenuListener(this, riche))
            .showDialog(supportFragmentManager)
    }

    private fun onAdjustBalanceClick(view: View) {
        logAssetAction("调整余额")
        // Categories 1 and 5 are shown with the stored sign flipped, so the dialog starts from the
        // negated amount, e.g. rawMoney -300.0 opens as 300.0; BalanceCallback flips it back. With
        // no asset loaded, the dialog gets category 0 and 0.0.
        val money = if (riche?.categoryCode == 1 || riche?.categoryCode == 5)
            (riche?.rawMoney ?: 0.0) * -1
        else riche?.rawMoney ?: 0.0

        ModifyAssetsBalanceDialog
            .create(riche?.categoryCode ?: 0, money, BalanceCallback(this))
            .showDialog(supportFragmentManager)
    }

    /**
     * Steps back one month, or one year when month is 0. Example: month 1 of year Y sets the
     * calendar to January, adds -1, and yields month 12 of year Y-1.
     */
    private fun onPrevMonthClick(calendar: Calendar, view: View) {
        calendar.set(Calendar.YEAR, year)
        // Day 1 keeps the lenient calendar from rolling over, e.g. day 31 combined with a 30-day
        // month would otherwise move into the following month.
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        if (month > 0) {
            calendar.set(Calendar.MONTH, month - 1)
            calendar.add(Calendar.MONTH, -1)
            month = calendar.get(Calendar.MONTH) + 1
        } else {
            calendar.add(Calendar.YEAR, -1)
        }

        year = calendar.get(Calendar.YEAR)

        updateDateText()
        // Only the bill list is reloaded; the header keeps its values until the next resume.
        viewModel.getAssetsBill(richeId, year, month)
    }

    /**
     * Mirror of onPrevMonthClick: month 12 of year Y becomes month 1 of year Y+1, and month 0
     * moves a whole year forward.
     */
    private fun onNextMonthClick(calendar: Calendar, view: View) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        if (month > 0) {
            calendar.set(Calendar.MONTH, month - 1)
            calendar.add(Calendar.MONTH, 1)
            month = calendar.get(Calendar.MONTH) + 1
        } else {
            calendar.add(Calendar.YEAR, 1)
        }

        year = calendar.get(Calendar.YEAR)

        updateDateText()
        viewModel.getAssetsBill(richeId, year, month)
    }

    /**
     * The dialog opens on the current year and month with day 0; the choice comes back through
     * DatePickedListener.
     */
    private fun onDateClick(view: View) {
        DateSelectDialog
            .create(year, month, 0, DatePickedListener(this))
            .showDialog(supportFragmentManager)
    }

    /**
     * Month 0 switches to the year-only string, matching the whole-year meaning used by the
     * arrows.
     */
    fun updateDateText() {
        binding.tvDate.text = if (month > 0)
            getString(R.string.string_date_year_month, year, month)
        else getString(R.string.date_select_year, year)
    }

    private fun bindRiche(data: Riche?) {
        // Must be computed before riche is overwritten, so the view event is tracked only on the
        // first non-null asset.
        val firstBind = riche == null
        riche = data

        if (data != null) {
            if (firstBind) {
                trackAssetEvent()
            }

            // The adapter's id and type are refreshed on every bind, since the asset may have been
            // edited elsewhere.
            adapter.setAccountId(data.assetId)
            adapter.setBillType(data.categoryCode)

            binding.tvName.text = data.name
            binding.tvAssetsType.text = data.categoryName

            binding.ivIcon.loadImage(
                data.icon,
                R.mipmap.ic_cate_default,
                R.mipmap.ic_cate_default,
                target = ImageTarget(binding.ivIcon)
            )

            binding.tvDesc.text = data.desc

            // Status 0 shows the disabled label and hides both action buttons, status 1 shows the
            // buttons; any other status hides both the label and the buttons.
            binding.tvDisable.isVisible = data.status == 0
            if (data.status == 1) {
                binding.tvLeft.isVisible = true
                binding.tvRightBottom.isVisible = true
            } else {
                binding.tvLeft.isVisible = false
                binding.tvRightBottom.isVisible = false
            }

            // Category codes select the balance format, titles, and the two action buttons.
            // Listeners are reassigned on each bind, so a changed category rewires the buttons.
            when (data.categoryCode) {
                1 -> {
                    binding.tvBalanceMoney.text = data.rawMoney.toAmountString()

                    binding.tvEditMoney.text = getString(R.string.string_adjust_debt)

                    // A positive amount is titled as overpayment; zero or a negative amount is
                    // titled as debt.
                    if (data.rawMoney > 0) {
                        binding.tvBalanceTitle.text = getString(R.string.string_overpayment)
                    } else {
                        binding.tvBalanceTitle.text = getString(R.string.string_debt)
                    }

                    binding.tvLeft.text = getString(R.string.string_repayment)
                    binding.tvRightBottom.text = getString(R.string.string_create_bill)

                    binding.tvLeft.setOnClickListener(throttleClick { onDebtRepayClick(it) })
                    binding.tvRightBottom.setOnClickListener(throttleClick { onDebtNoteClick(it) })
                }
                5 -> {
                    // Displayed with the sign flipped, e.g. a stored -500.0 reads 500.0, matching
                    // the negation in onAdjustBalanceClick.
                    binding.tvBalanceMoney.text = (data.rawMoney * -1).toMoneyString()

                    binding.tvEditMoney.text = getString(R.string.string_adjust_should_repay)

                    binding.tvBalanceTitle.text = getString(R.string.string_should_repay)

                    binding.tvLeft.text = getString(R.string.string_additional_borrowing)
                    binding.tvRightBottom.text = getString(R.string.string_repayment)

                    binding.tvLeft.setOnClickListener(throttleClick { onAddLendingClick(it) })
                    binding.tvRightBottom.setOnClickListener(throttleClick { onRepayClick(it) })
                }
                6 -> {
                    binding.tvBalanceMoney.text = data.rawMoney.toMoneyString()

                    binding.tvEditMoney.text = getString(R.string.string_adjust_receivable)

                    binding.tvBalanceTitle.text = getString(R.string.string_receivable)

                    binding.tvLeft.text = getString(R.string.string_additional_lending)
                    binding.tvRightBottom.text = getString(R.string.string_receipt)

                    binding.tvLeft.setOnClickListener(throttleClick { onAddBorrowClick(it) })
                    binding.tvRightBottom.setOnClickListener(throttleClick { onReceiptClick(it) })
                }
                else -> {
                    binding.tvBalanceMoney.text = data.rawMoney.toMoneyString()

                    binding.tvEditMoney.text = getString(R.string.string_adjust_balance)

                    binding.tvBalanceTitle.text = getString(R.string.balance)

                    binding.tvLeft.text = getString(R.string.string_transfer)
                    binding.tvRightBottom.text = getString(R.string.string_create_bill)

                    binding.tvLeft.setOnClickListener(throttleClick { onTransferClick(it) })
                    binding.tvRightBottom.setOnClickListener(throttleClick { onNoteClick(it) })
                }
            }
        } else {
            finish()
        }
    }

    /**
     * Fills the inflow and outflow line and the bill list; only BillData items from billList reach
     * the adapter.
     */
    private fun bindBillSummary(data: TotalResult) = with(binding) {
        tvInflowAndOutflow.text = HtmlStrings.fromHtmlFormat(
            this@RichesDetailActivity,
            R.string.string_assets_inflow_and_outflow,
            data.income.toAmountString(),
            data.expend.toAmountString()
        )

        if (adapter.setListIsEmpty(data.billList.filterIsInstance<BillData>())) {
            // When the list is empty, the white card background is removed so the empty-state view
            // stands alone; the hint names the selected month or year.
            rlvBill.setBackgroundResource(0)

            adapter.setEmptyCallback(
                NormalEmptyCallback::class.java, PopupTextStyle(
                    getString(
                        R.string.bill_empty_hint,
                        if (month > 0)
                            getString(R.string.date_year_month, year, month)
                        else
                            getString(R.string.date_select_year, year)
                    )
                )
            )
            // Redraws the list so the newly installed empty callback takes effect.
            adapter.notifyDataSetChanged()
        } else {
            rlvBill.setBackgroundResource(R.drawable.shape_rectangle_corner_18_white)
        }
    }

    /**
     * Repayment for category 5. Like onAddBorrowClick, it passes the asset in the second account
     * slot; receipt, transfer and additional lending pass it in the first slot.
     */
    private fun onRepayClick(view: View) {
        logAssetAction("还款")
        BillEditActivity.startWithDetails(
            this,
            4,
            null,
            riche,
            Classify(6L, 7),
            4
        )
    }

    /**
     * Button of category 6; the asset goes in the second account slot with Classify(8L, 6).
     */
    private fun onAddBorrowClick(view: View) {
        logAssetAction("追加借出")
        BillEditActivity.startWithDetails(
            this,
            4,
            null,
            riche,
            Classify(8L, 6),
            4
        )
    }

    /**
     * Button of category 6; the asset goes in the first account slot with Classify(9L, 8).
     */
    private fun onReceiptClick(view: View) {
        logAssetAction("收款")
        BillEditActivity.startWithDetails(
            this,
            4,
            riche,
            null,
            Classify(9L, 8),
            4
        )
    }

    /**
     * Default-category button; uses mode 3 with the asset in the first slot and no Classify.
     */
    private fun onTransferClick(view: View) {
        logAssetAction("转账")
        BillEditActivity.startWithDetails(
            this,
            3,
            riche,
            null,
            null,
            4
        )
    }

    /**
     * Default-category "new bill" button; identical to onDebtNoteClick.
     */
    private fun onNoteClick(view: View) {
        logAssetAction("记一笔")
        BillEditActivity.startWithAssets(
            this,
            1,
            riche,
            4
        )
    }

    /**
     * Repayment for category 1: mode 3 like transfer, but the asset goes in the second slot
     * instead.
     */
    private fun onDebtRepayClick(view: View) {
        logAssetAction("还款")
        BillEditActivity.startWithDetails(
            this,
            3,
            null,
            riche,
            null,
            4
        )
    }

    private fun onDebtNoteClick(view: View) {
        logAssetAction("记一笔")
        BillEditActivity.startWithAssets(
            this,
            1,
            riche,
            4
        )
    }

    /**
     * Category 5 button; the asset goes in the first slot with Classify(7L, 5).
     */
    private fun onAddLendingClick(view: View) {
        logAssetAction("追加借入")
        BillEditActivity.startWithDetails(
            this,
            4,
            riche,
            null,
            Classify(7L, 5),
            4
        )
    }

    /**
     * Closes the loading dialog opened by BalanceCallback. Both branches reload the detail. On
     * failure, the server message is shown if present; otherwise a fallback names the amount by
     * category.
     */
    private fun onAdjustResult(data: Result2<Any?>) {
        DialogManager.dismissForActivity(this)

        if (data.isSuccess) {
            viewModel.getAssetsDetail(richeId, year, month)
        } else {
            // The detail is fetched again so the locally changed amount returns to the server value.
            viewModel.getAssetsDetail(richeId, year, month)
            if (data.msg.isEmpty()) {
                showToast(
                    getString(
                        R.string.string_modify_assets_balance_failed, when (riche?.categoryCode) {
                            1 -> getString(R.string.string_debt)
                            5 -> getString(R.string.string_should_repay)
                            6 -> getString(R.string.string_receivable)
                            else -> getString(R.string.string_balance)
                        }
                    )
                )
            } else {
                showToast(data.msg)
            }
        }
    }

    /**
     * The message is toasted on success and failure alike. On success the cached status is flipped
     * locally instead of reloading: 0 becomes 1 and any other value becomes 0.
     */
    private fun onStateChanged(data: Result2<Boolean>) {
        // This closes the loading dialog opened before stopAssets.
        DialogManager.dismissForActivity(this)

        showToast(data.msg)

        if (data.isSuccess) {
            if (riche?.status == 0) {
                riche?.status = 1

                binding.tvLeft.isVisible = true
                binding.tvRightBottom.isVisible = true
            } else {
                riche?.status = 0

                binding.tvLeft.isVisible = false
                binding.tvRightBottom.isVisible = false
            }

            // Applies the same disabled-label rule as bindRiche; button texts and listeners were
            // already set there.
            binding.tvDisable.isVisible = riche?.status == 0
        }
    }

    /**
     * Closes the loading dialog opened in onDeleteConfirmed; only success closes the screen.
     */
    private fun onDeleteResult(data: Boolean) {
        DialogManager.dismissForActivity(this)

        if (data) {
            showToast(getString(R.string.string_assets_delete_success))

            finish()
        } else {
            showToast(getString(R.string.string_assets_delete_failed))
        }
    }

    /**
     * 资产详情菜单监听器实现
     */
    class RichesMenuListener(private val activity: RichesDetailActivity, private val riche: Riche) :
        MenuListener {

        /**
         * Returning from the edit screen triggers onResume, which reloads the detail.
         */
        override fun edit() {
            activity.logAssetAction("编辑")

            RichesEditActivity.startForAssets(activity, riche, 5)
        }

        /**
         * Enabling (status 0) proceeds at once; disabling asks for confirmation first. The second
         * argument of stopAssets is the target status, and the reply arrives in onStateChanged.
         */
        override fun onToggleState() {
            if (riche.status == 0) {
                activity.logAssetAction("启用")

                DialogManager.showForActivity(activity)
                activity.viewModel.stopAssets(riche, 1)
            } else {
                activity.logAssetAction("停用")

                DeleteConfirmDialog()
                    .setTitle(activity.getString(R.string.login_reminder))
                    .setMessage(
                        HtmlStrings.fromHtmlRes(
                            activity,
                            R.string.string_assets_stop_hint
                        )
                    )
                    .setConfirmText(activity.getString(R.string.string_assets_detail_menu_disable))
                    .setCancelText(activity.getString(R.string.string_thinking_about_it))
                    .setConfirmListener { view -> onDisableConfirmed(riche, view) }
                    .showDialog(activity.supportFragmentManager)
            }
        }

        /**
         * Opens the loading dialog that onStateChanged closes.
         */
        private fun onDisableConfirmed(riche: Riche, view: View) {
            DialogManager.showForActivity(activity)
            activity.viewModel.stopAssets(riche, 0)
        }

        /**
         * Nothing is deleted until the user confirms; the outcome arrives through loadingLiveData
         * in onDeleteResult.
         */
        override fun onDelete() {
            activity.logAssetAction("删除")

            DeleteConfirmDialog()
                .setTitle(activity.getString(R.string.login_reminder))
                .setMessage(
                    HtmlStrings.fromHtml(
                        activity.getString(R.string.string_assets_delete_hint)
                    )
                )
                .setConfirmText(activity.getString(R.string.string_cate_delete))
                .setCancelText(activity.getString(R.string.string_thinking_about_it))
                .setConfirmListener { view -> onDeleteConfirmed(riche, view) }
                .showDialog(activity.supportFragmentManager)
        }

        /**
         * Opens the loading dialog that onDeleteResult closes.
         */
        private fun onDeleteConfirmed(riche: Riche, view: View) {
            DialogManager.showForActivity(activity)
            activity.viewModel.deleteAssets(riche)
        }
    }

    /**
     * 日期选择回调实现
     */
    class DatePickedListener(private val activity: RichesDetailActivity) :
        DatePickCallback {

        /**
         * The day is ignored, and a month of 0 switches to the whole-year view. Only bills are
         * reloaded here, not the header.
         */
        override fun onDateSelected(year: Int, month: Int, day: Int) {
            activity.year = year
            activity.month = month

            activity.updateDateText()

            activity.viewModel.getAssetsBill(activity.richeId, activity.year, activity.month)
        }
    }

    /**
     * 调整账户余额对话框回调实现
     */
    class BalanceCallback(private val activity: RichesDetailActivity) : Callback2<Double?> {

        /**
         * Null input is ignored. For categories 1 and 5 the entered value is negated back to the
         * stored sign, e.g. 300.0 is saved as -300.0.
         */
        override fun onResult(t: Double?) {
            if (t == null) return

            val riche = activity.riche ?: return

            val money =
                if (activity.riche?.categoryCode == 1 || activity.riche?.categoryCode == 5)
                    t * -1
                else t

            // An unchanged amount sends no request and opens no loading dialog.
            if (riche.getMoney() == money) return

            // The cached asset is changed before the server replies; on failure onAdjustResult
            // reloads the detail to restore the server value.
            riche.setMoney(money)

            DialogManager.showForActivity(activity)

            activity.viewModel.updateAssets(riche)
        }
    }

}
