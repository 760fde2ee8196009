/*
 * Lets the user create a new asset account from a type or edit an existing one, including its
 * balance, its display options, a linked account and an optional repayment reminder. The companion
 * starters put either a type or an existing asset into the intent, and `initViews` reads whichever
 * is present, fills the form according to `categoryCode` and wires the keyboard, dialogs and
 * result launchers. Those callbacks write shared fields such as `amount`, `assetId`, `iconUrl`,
 * `dueDay` and `remindDay`, and the header's save action reads them back to validate and call the
 * view model's add or update. The observers set up in `initData` then dismiss the progress
 * indicator, record tracking events and close the screen on success.
 */
package com.alrador.xiaoben.ui.activity.riches

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import callback.AssetsCallback
import callback.Callback2
import callback.ReminderSelectCallback
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.launchPermissionRequest
import com.alrador.xiaoben.databinding.ActivityRichesEditBinding
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.riches.Bank
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.entity.riches.RicheType
import com.alrador.xiaoben.ui.dialog.riches.ChooseRichesDialog
import com.alrador.xiaoben.ui.dialog.riches.ReminderDayDialog
import com.alrador.xiaoben.ui.dialog.riches.ReminderNoticeDialog
import com.alrador.xiaoben.utils.ChineseCharLengthFilter
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.KeyboardUtils
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.utils.createShakeClickListener
import com.alrador.xiaoben.utils.dismissForActivity
import com.alrador.xiaoben.utils.formatHtml
import com.alrador.xiaoben.utils.formatRoundedMoney
import com.alrador.xiaoben.utils.getParcelableFromIntent
import com.alrador.xiaoben.utils.isNotificationAccessGranted
import com.alrador.xiaoben.utils.isTouchInside
import com.alrador.xiaoben.utils.putAll
import com.alrador.xiaoben.utils.showForActivity
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.activity.riches.RichesEditViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.bill.event.RefreshEvent
import image.load
import org.greenrobot.eventbus.EventBus

/**
 * Riches edit activity.
 */

@AndroidEntryPoint
class RichesEditActivity : Hilt_RichesEditActivity<ActivityRichesEditBinding>() {

    /**
     * Exposes the two result streams that `initData` observes, and receives the add or update
     * request built on save.
     */
    private val viewModel: RichesEditViewModel by viewModels()

    /**
     * Receives the bank chosen in `BankCardActivity` under the "ENTITY" extra, the same key the
     * starter uses. It replaces the icon and the bank name that the save action later sends.
     */
    private val bankCardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // With a cancelled or empty result this line is never reached, because only
                // `RESULT_OK` gets here. A missing parcel makes both `iconUrl` and `bankName`
                // null, so the placeholder icon shows.
                val richeBankInfo = result.data?.getParcelableFromIntent("ENTITY", Bank::class.java)

                iconUrl = richeBankInfo?.iconPath
                bankName = richeBankInfo?.displayName

                binding.ivIcon.load(
                    iconUrl,
                    R.mipmap.ic_asset_other,
                    R.mipmap.ic_asset_other
                )
                //只在账户名 未自行编辑 过的情况下风格匹配下用户选择的银行卡的名称
                if (!nameEdited) {
                    binding.etName.setText(bankName)
                }
            }
        }
    /**
     * Runs when the notification permission request comes back granted. It turns on the repayment
     * reminder as if the user had ticked it.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                SpUtil.setNotifyPermission(true)

                binding.cbRepaymentRemind.isChecked = true
                binding.llRepaymentDate.isVisible = true

                // The same default as the manual toggle: `remindDay` is zero-based, so 4 is
                // displayed as 5 by `updateDateTexts`.
                if (remindDay == -1) {
                    remindDay = 4
                    updateDateTexts()
                }
            }
        }

    /**
     * Holds the sign-adjusted value. For categories 1 and 5 it is the negation of what the
     * keyboard shows, and it is what gets saved.
     */
    private var amount: Double = 0.0
    /**
     * Linked account picked in the account dialog, 0 when none. It is only passed to `addAssets`.
     */
    private var assetId: Long = 0L

    /**
     * Tells `getSourceName` which label to send in tracking events, and is passed on to
     * `BankCardActivity`.
     */
    private var sourceType: Int = 0

    private var iconUrl: String? = null

    /**
     * Decides whether a bank picked later may overwrite the name field. It is computed just before
     * the bank picker launches.
     */
    private var nameEdited = false
    /**
     * Label inserted into the "name is empty" toast. It is set per category in `initViews`.
     */
    private var nameLabel: String? = null

    /**
     * Drives which form layout is shown, the sign convention for `amount` and the sign check on
     * save.
     */
    private var categoryCode = 0
    private var assetType: String? = null
    private var assetName: String? = null

    /**
     * Sent as the total-assets flag. It is refreshed from the inverted `cbSwitch` state on each
     * save attempt.
     */
    private var isTotalAsset = true

    private var bankName: String? = null

    // <editor-fold defaultstate="collapsed" desc="Reminder">
    private var dueDay: Int = -1
    /**
     * Both days are zero-based indexes, with -1 meaning not chosen yet. For example, a stored due
     * day of 15 becomes 14 here and is displayed as 15 again.
     */
    private var remindDay: Int = -1
    // </editor-fold>

    override fun initViews(savedInstanceState: Bundle?) {
        // An absent extra falls back to 0, which `getSourceName` reports as the first source
        // label.
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)

        val richeType = intent.getParcelableFromIntent("TYPE", RicheType::class.java)
        val richeAssetInfo = intent.getParcelableFromIntent("ASSETS", Riche::class.java)
        val richeBankInfo = intent.getParcelableFromIntent("ENTITY", Bank::class.java)

        // With neither a type nor an existing asset there is nothing to create or edit, so the
        // screen closes at once.
        if (richeType == null && richeAssetInfo == null) {
            finish()
            return
        }

        // Type id, taken from the new type or from the edited asset. Only ids 2 and 6 enable the
        // bank picker below.
        val riche = richeType?.id ?: richeAssetInfo?.typeId

        categoryCode = richeType?.categoryCode ?: richeAssetInfo?.categoryCode ?: 0
        assetType = richeType?.categoryName ?: richeAssetInfo?.categoryName
        // A bank passed by `startForType` takes priority for both the default name and the icon,
        // ahead of the type's and the asset's own values.
        assetName = richeBankInfo?.displayName ?: richeType?.name ?: richeAssetInfo?.name
        iconUrl = richeBankInfo?.iconPath ?: richeType?.icon ?: richeAssetInfo?.icon
        bankName = richeBankInfo?.displayName

        // New accounts start at 0.0. An edited account starts from its current money, so
        // `isEdited` can tell whether it changed.
        amount = richeAssetInfo?.getMoney() ?: 0.0

        binding.headView.setHeadAll(
            1,
            (if (richeAssetInfo != null) getString(R.string.string_cate_edit) else getString(R.string.new_acct)) + assetType,
            0,
            getString(R.string.save)
        ) { click ->
            when (click) {
                // Header click index 0 leaves without saving.
                0 -> {
                    finish()
                }
                // Header click index 2 is the save action. The checks below run in order, and each
                // failure shows a toast and returns before any request is sent.
                2 -> {
                    KeyboardUtils.hideSoftInput(binding.root)

                    // Pushes any pending keyboard input through the change listener, so `amount`
                    // is up to date before it is validated.
                    binding.keyboard.commitText()

                    val etRichName = binding.etName.text?.toString()?.trim()
                    if (etRichName.isNullOrEmpty()) {
                        ToastUtils2.showToast(this, getString(R.string.assets_name_input_hint, nameLabel))
                        return@setHeadAll
                    }
                    val containsLineBreak = etRichName.contains("\n") || etRichName.contains("\r")
                    if (containsLineBreak) {
                        ToastUtils2.showToast(this, getString(R.string.string_assets_name_non_newline))
                        return@setHeadAll
                    }

                    // Both categories must end up with a zero or positive entered amount. Because
                    // category 5 stores the negated input, entering 100 gives an amount of -100
                    // and passes, while entering -100 gives 100 and is rejected.
                    if (categoryCode == 6 && amount < 0
                        || categoryCode == 5 && amount > 0
                    ) {
                        ToastUtils2.showToast(this, R.string.amount_cannot_be_less_than_zero)
                        return@setHeadAll
                    }

                    // A reminder that is switched on needs a due day, because -1 means none was
                    // picked.
                    if (binding.cbRepaymentRemind.isChecked && dueDay <= -1) {
                        ToastUtils2.showToast(this, R.string.string_payment_date_hint)
                        return@setHeadAll
                    }

                    var bookId: Long = 0
                    var displayTime: Long = 0
                    var clientId = ""
                    // 金额有变动时需要账本、时间和 clientId
                    val isEdited = (richeAssetInfo != null && amount != richeAssetInfo.getMoney())
                        || (richeType != null && amount != 0.0)
                    // A new account with a non-zero amount needs the default book to be valid. An
                    // edited account skips the book check and only needs the time and the client
                    // id.
                    if (isEdited) {
                        if (richeAssetInfo == null) {
                            bookId = SpUtil.defaultBook.id
                            if (bookId <= 0) {
                                ToastUtils2.showToast(this, R.string.please_select_bill_book_hint)
                                return@setHeadAll
                            }
                        }
                        displayTime = DateUtil.normalizeMillis(ServerClock.now())
                        if (displayTime <= 0) {
                            ToastUtils2.showToast(this, R.string.time_format_conversion_error)
                            return@setHeadAll
                        }
                        // A fresh id for each save attempt that changes the amount. Otherwise
                        // `clientId` stays empty and `displayTime` stays 0.
                        clientId = Bill.newClientId()
                    }

                    val desc = binding.etDesc.text?.toString()?.trim().orEmpty()

                    // The checkbox is inverted relative to the flag: ticked means the account is
                    // excluded from totals.
                    isTotalAsset = !binding.cbSwitch.isChecked

                    // Shows a progress indicator that only the observers in `initData` dismiss.
                    showForActivity(this@RichesEditActivity)

                    // Editing keeps the asset's own id, type id and category name. Creating
                    // instead sends the linked `assetId` and the `bookId`.
                    if (richeAssetInfo != null) {
                        viewModel.updateAssets(
                            richeAssetInfo.assetId,
                            richeAssetInfo.typeId,
                            etRichName,
                            richeAssetInfo.categoryName,
                            iconUrl ?: "",
                            desc,
                            "CNY",
                            isTotalAsset,
                            isEdited,
                            amount,
                            displayTime,
                            clientId,
                            binding.cbRepaymentRemind.isChecked,
                            dueDay,
                            remindDay
                        )
                    } else if (richeType != null) {
                        viewModel.addAssets(
                            assetId,
                            richeType.id,
                            etRichName,
                            iconUrl ?: "",
                            desc,
                            "CNY",
                            isTotalAsset,
                            amount,
                            displayTime,
                            bookId,
                            clientId,
                            binding.cbRepaymentRemind.isChecked,
                            dueDay,
                            remindDay
                        )
                    }
                }
            }
        }

        binding.ivIcon.load(
            iconUrl,
            R.mipmap.ic_asset_other,
            R.mipmap.ic_asset_other
        )

        // For categories 1 and 5 the stored value is negated for display, so a stored -300 is
        // shown and edited as 300.
        if (richeAssetInfo != null) {
            if (categoryCode == 1 || categoryCode == 5) {
                var display = amount * -1

                binding.keyboard.setData(display)
                binding.tvMoney.text = display.formatRoundedMoney()
            } else {
                binding.keyboard.setData(amount)
                binding.tvMoney.text = amount.formatRoundedMoney()
            }

            // The same inversion as on save: `totalAssets` true leaves the switch unticked.
            binding.cbSwitch.isChecked = !richeAssetInfo.totalAssets
            binding.etDesc.setText(richeAssetInfo.desc)
        }

        // Type ids 2 and 6 show the edit marker and make the icon open the bank picker. All other
        // ids leave the icon inert.
        val canEditAmount = when (riche) {
            2, 6 -> true
            else -> false
        }
        binding.ivEdit.isVisible = canEditAmount
        //不同账户根据分类动态展示Label
        when (categoryCode) {
            // Categories 0, 2, 3 and 4 share the balance form with the keyboard open and no
            // linked-account row. Category 1 adds the repayment reminder, and categories 5 and 6
            // use the lending form.
            0, 2, 3, 4 -> {
                binding.etName.setText(assetName)
                binding.rlAccount.isGone = true
                binding.keyboard.isVisible = true

                nameLabel = getString(R.string.name_label)
                binding.tvNameLabel.text = getString(R.string.name_label)
                binding.tvMoneyLabel.text = getString(R.string.balance)
                binding.tvMoney.hint = getString(R.string.custom_card_money_hint)
            }
            1 -> {
                binding.etName.setText(assetName)
                binding.rlAccount.isGone = true
                binding.keyboard.isVisible = true

                nameLabel = getString(R.string.name_label)
                binding.tvNameLabel.text = getString(R.string.name_label)
                binding.tvMoneyLabel.text = getString(R.string.arrears_label)
                binding.tvMoney.hint = getString(R.string.arrears_hint)

                binding.llRepaymentRemind.isVisible = true
                // Toggling the reminder shows or hides the date row. The permission flow starts on
                // every toggle, including switching it off, whenever notification access is not
                // granted.
                binding.vRemind.setOnClickListener(createShakeClickListener {
                    val isChecked = !binding.cbRepaymentRemind.isChecked

                    binding.cbRepaymentRemind.isChecked = isChecked
                    binding.llRepaymentDate.isVisible = isChecked

                    //自动设置1份提前5天
                    if (isChecked && remindDay == -1) {
                        remindDay = 4
                        updateDateTexts()
                    }

                    if (isNotificationAccessGranted(this)) {
                        SpUtil.setNotifyPermission(true)
                    } else {
                        //通知权限申请
                        permissionLauncher.launchPermissionRequest(
                            this,
                            getString(R.string.notifications_permission_desc),
                            Manifest.permission.POST_NOTIFICATIONS,
                        )
                    }
                })
                // Opens the due-day picker preset with the current zero-based `dueDay`. The
                // selected index is stored as is.
                binding.tvDueDay.setOnClickListener {
                    //还款日dialog
                    val dialog = ReminderDayDialog.create(
                        0,
                        dueDay,
                        object : ReminderSelectCallback {
                            override fun onReminderSelected(requestCode: Int, data: Int, selectPositonStr: String) {
                                dueDay = data
                                updateDateTexts()
                            }
                        }
                    )

                    dialog.showDialog(supportFragmentManager)
                }
                // A null result from the notice dialog leaves `remindDay` unchanged.
                binding.tvReminderDay.setOnClickListener {
                    val dialog = ReminderNoticeDialog.create(
                        remindDay,
                        object : Callback2<Int?> {
                            override fun onResult(result: Int?) {
                                result?.let {
                                    remindDay = it
                                    updateDateTexts()
                                }
                            }

                        }
                    )

                    dialog.showDialog(supportFragmentManager)
                }
                // Stored days of 0 mean unset and leave the fields at -1. Otherwise they are
                // converted from one-based values.
                if (richeAssetInfo != null) {
                    if (richeAssetInfo.dueDay != 0) {
                        dueDay = (richeAssetInfo.dueDay - 1)
                    }
                    if (richeAssetInfo.reminderDay != 0) {
                        remindDay = richeAssetInfo.reminderDay - 1
                    }
                    binding.cbRepaymentRemind.isChecked = richeAssetInfo.isReminder
                    binding.llRepaymentDate.isVisible = richeAssetInfo.isReminder
                    updateDateTexts()
                }
            }
            // For a new loan the account selector is shown and the keyboard starts hidden. When
            // editing, the selector stays hidden and the existing name is filled in.
            5 -> {
                binding.rlAccount.isGone = richeAssetInfo != null
                binding.keyboard.isVisible = false

                nameLabel = getString(R.string.lender_label)
                binding.tvNameLabel.text = getString(R.string.lender_label)
                binding.etName.hint = getString(R.string.who_to_borrow_from)
                binding.tvMoneyLabel.text = getString(R.string.loan_amount)
                binding.tvMoney.hint = getString(R.string.custom_card_money_hint)
                binding.tvSelectAcctLabel.text = getString(R.string.select_from_acct_label)
                if (richeAssetInfo != null) {
                    binding.etName.setText(assetName)
                }
            }
            6 -> {
                binding.rlAccount.isGone = richeAssetInfo != null
                binding.keyboard.isVisible = false

                nameLabel = getString(R.string.borrower_label)
                binding.tvNameLabel.text = getString(R.string.borrower_label)
                binding.etName.hint = getString(R.string.lend_to)
                binding.tvMoneyLabel.text = getString(R.string.loan_amount)
                binding.tvMoney.hint = getString(R.string.custom_card_money_hint)
                binding.tvSelectAcctLabel.text = getString(R.string.select_to_acct_label)
                if (richeAssetInfo != null) {
                    binding.etName.setText(assetName)
                }
            }
        }

        //填写 账户名、备注  长度 限制为20个
        val maxChineseLength = 20
        // Caps both name and description at the length measured by `ChineseCharLengthFilter` with
        // the value 20.
        binding.etName.setFilters(arrayOf(ChineseCharLengthFilter(maxChineseLength)))
        binding.etDesc.setFilters(arrayOf(ChineseCharLengthFilter(maxChineseLength)))

        if (canEditAmount) {
            // Only types 2 and 6 get this listener. The debounce avoids launching the picker twice
            // from a double tap.
            binding.rlIcon.setOnClickListener(createDebouncedClickListener {
                KeyboardUtils.hideSoftInput(binding.root)

                // EditText 编辑记录跳转银行卡后返回是否重置
                nameEdited = binding.etName.text?.toString()?.trim() != bankName

                //银行卡 icon
                when {
                    // A new account passes its type directly. An edited account builds a
                    // `RicheType` from its type id and name, since no type extra exists in that
                    // case.
                    richeType != null -> BankCardActivity.createIntent(this@RichesEditActivity, richeType, sourceType, true)
                    richeAssetInfo != null -> {
                        val createType = RicheType().apply {
                            id = richeAssetInfo.typeId
                            name = richeAssetInfo.typeName
                        }
                        BankCardActivity.createIntent(this@RichesEditActivity, createType, sourceType, true)
                    }
                    else -> null
                }?.let {
                    bankCardLauncher.launch(it)
                }
            })
        }

        // Reopens the amount keyboard. It is hidden again by its confirm button or by a touch
        // outside it.
        binding.tvMoney.setOnClickListener(createDebouncedClickListener {
            KeyboardUtils.hideSoftInput(binding.root)

            binding.keyboard.isVisible = true
        })

        binding.rlAccount.setOnClickListener(createDebouncedClickListener {
            KeyboardUtils.hideSoftInput(binding.root)

            // Preselects the current `assetId`. The selected account is shown here and sent as
            // `assetId` when creating.
            ChooseRichesDialog.create(assetId, 5)
                .configure(listOf(0, 1, 2, 3, 4), arrayListOf(), object : AssetsCallback {
                    override fun onAssetSelected(assets: Riche) {
                        assetId = assets.assetId

                        binding.tvSelectAcctLabel.text = assets.displayName
                        // An id of 0 is the "other" or empty choice: the balance is hidden and the
                        // placeholder icon is restored.
                        if (assets.assetId != 0L) {
                            binding.llBalance.isVisible = true
                            binding.ivForward.isGone = true
                            binding.tvBalance.text = assets.rawMoney.formatRoundedMoney()

                            binding.ivAcctIcon.load(
                                assets.icon,
                                R.mipmap.ic_asset_other,
                                R.mipmap.ic_asset_other
                            )
                            binding.ivAcctIcon.setBackgroundResource(0)
                        } else {
                            //默认空的，并且选择其他
                            binding.llBalance.isGone = true
                            binding.ivForward.isVisible = true

                            binding.ivAcctIcon.setBackgroundResource(0)
                            binding.ivAcctIcon.setImageResource(R.mipmap.ic_asset_other)
                        }
                    }
                })
                .showDialog(supportFragmentManager)
        })

        binding.keyboard.apply {
            setAnimated(true)
            setAllowNegative(true)

            initEqualsButton()
            setConfirmClickListener {
                binding.keyboard.isGone = true
            }
            // An empty or unparsable input gives 0.0. For categories 1 and 5 the value is negated,
            // so typing 250 sets `amount` to -250.
            setOnChangeListener(object : Callback2<String?> {
                override fun onResult(data: String?) {
                    if (data.isNullOrEmpty()) {
                        binding.tvMoney.text = null
                    } else {
                        binding.tvMoney.text = data
                    }

                    amount = if (categoryCode == 1 || categoryCode == 5) {
                        (data?.toDoubleOrNull() ?: 0.0) * -1
                    } else {
                        data?.toDoubleOrNull() ?: 0.0
                    }
                }
            })
        }
    }

    /**
     * While the keyboard is open, a tap on the amount field is consumed, so its click listener
     * cannot reopen the keyboard. A tap anywhere else outside the keyboard hides it and is then
     * dispatched normally.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        //点击区域,不在keyboard区域， 且点击位置在tvMoney上，如果不拦截，会重复呼起键盘
        val isTouchRegion = !event.isTouchInside(binding.keyboard) && binding.keyboard.isVisible && event.isTouchInside(binding.tvMoney)
        if (isTouchRegion) {
            return true
        }

        //点击其它区域，则键盘隐藏
        if (!event.isTouchInside(binding.keyboard) && binding.keyboard.isVisible) {
            binding.keyboard.isGone = true
        }
        return super.dispatchTouchEvent(event)
    }

    override fun needsKeyboardListener(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Releases both result registrations together with the activity.
        bankCardLauncher.unregister()
        permissionLauncher.unregister()
    }

    override fun initData() {
        // Handles a result that carries `isSuccess`, `data` and `msg`, and reports account
        // creation. On failure it shows the server message and stays open.
        viewModel.getAssetResult().observe(this) {
            dismissForActivity(this)
            if (it.isSuccess) {
                ToastUtils2.showToast(this, R.string.asset_account_created_successfully)

                // 手动记账-新建账户-完成
                putAll(
                    "kl_asset_add_finish",
                    mutableMapOf(
                        "asset_type" to "$assetType",
                        "asset_name" to "$assetName",
                        "is_total_asset" to if (isTotalAsset) "是" else "否",
                        "source" to getSourceName()
                    )
                )

                // Without returned data, the second tracking event, the refresh broadcast and
                // `finish` are all skipped, although the success toast has already shown.
                val data = it.data ?: return@observe

                // 账户管理-新建资产
                val params = mutableMapOf<String, Any?>().apply {
                    put("name", assetName)
                    put("category", assetType)
                    put("is_total_asset", isTotalAsset)
                    // Reminder fields are only tracked for category 1, using the one-based days
                    // returned in `data`.
                    if (data.categoryCode == 1) {
                        put("repayment_remind", data.isReminder)
                        if (data.isReminder) {
                            put("repayment_date", "${data.dueDay}号")
                            put("remind_time", "${data.reminderDay}")
                        }
                    }
                }
                trackEvent(
                    "asset_manage",
                    mutableMapOf(
                        "action" to "新建资产",
                        "source" to getSourceName(),
                        "asset" to params
                    )
                )

                // Tells subscribers that asset data changed, before this screen closes.
                EventBus.getDefault().post(RefreshEvent())

                finish()
            } else {
                ToastUtils2.showToast(this, it.msg)
            }
        }

        // Handles a nullable detail and reports an update. A null value shows the failure toast
        // and keeps the form open for another try.
        viewModel.getAssetDetail().observe(this) {
            dismissForActivity(this@RichesEditActivity)
            if (it != null) {
                // 账户管理-编辑资产
                putAll(
                    "kl_asset_edit_finish",
                    mutableMapOf(
                        "operate_type" to "编辑信息"
                    )
                )
                ToastUtils2.showToast(this@RichesEditActivity, R.string.asset_account_updated_successfully)

                finish()
            } else {
                ToastUtils2.showToast(this@RichesEditActivity, R.string.asset_account_updated_failed)
            }
        }
    }

    /**
     * Only fields that have been chosen are rewritten, and each is shown one-based. For example,
     * `remindDay` 4 is displayed with the value 5.
     */
    private fun updateDateTexts() {
        if (dueDay != -1) {
            binding.tvDueDay.text = formatHtml(
                this,
                R.string.string_payment_format_month_to_day,
                dueDay + 1
            )
        }
        if (remindDay != -1) {
            binding.tvReminderDay.text = formatHtml(
                this,
                R.string.string_payment_format_expire_day,
                remindDay + 1
            )
        }
    }

    /**
     * Maps `sourceType` to the tracking label. Source 5 and any unlisted value give an empty
     * string.
     */
    private fun getSourceName(): String {
        return when (sourceType) {
            0 -> "资产列表"
            1, 2, 3 -> "资产选择弹窗"
            4 -> "自动记账"
            6 -> "转账空白页"
            7 -> "借贷空白页"
            8 -> "截屏记账"
            9 -> "自动记账（通知）"
            else -> ""
        }
    }

    companion object {
        /**
         * Opens the editor for an existing asset. A null context does nothing.
         */
        fun startForAssets(context: Context?, assets: Riche, sourceType: Int) {
            context?.let {
                val intent = Intent(it, RichesEditActivity::class.java).apply {
                    putExtra("ASSETS", assets)
                    putExtra("SOURCE_TYPE", sourceType)
                }
                it.startActivity(intent)
            }
        }

        /**
         * Opens the creator for a type, with an optional bank that prefills the name and icon. A
         * null bank is still put under "ENTITY", so `initViews` reads it as absent.
         */
        fun startForType(context: Context?, type: RicheType, bank: Bank? = null,sourceType: Int) {
            context?.let {
                val intent = Intent(it, RichesEditActivity::class.java).apply {
                    putExtra("TYPE", type)
                    putExtra("ENTITY", bank)
                    putExtra("SOURCE_TYPE", sourceType)
                }
                it.startActivity(intent)
            }
        }
    }
}
