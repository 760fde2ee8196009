/*
 * Shows a floating confirmation screen for a bill recognized automatically, passed in as a
 * MatchingData extra, and lets the user correct its amount, direction, category, book, asset, date
 * and remark before saving it through AutoBillInputViewModel. The portrait and landscape forms are
 * ViewStubs inflated on first need. The shared edit state lives in this activity's fields, so
 * either form can be filled from it, and most updates write to both bindings. The view model
 * answers through LiveData observed in initData: categories, remarks, the trial-limit check,
 * whether a budget is set, and the save result. That result drives analytics, a chat broadcast,
 * and either closing the screen or swapping the form for the VIP bar. RUNNING is set once
 * initViews accepts the intent and cleared in onDestroy, and isRunning exposes it to other code.
 */
package com.alrador.xiaoben.ui.activity.autobill

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import listener.ViewStateListener
import callback.AssetsCallback
import callback.BookCallback
import callback.Callback2
import com.evretec.library.accessibility.auto.AutoBillManager
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.ActivityAutoBillInputBinding
import com.alrador.xiaoben.databinding.LayoutAutoBillFloatLandscapeBinding
import com.alrador.xiaoben.databinding.LayoutAutoBillFloatPortraitBinding
import com.alrador.xiaoben.entity.autobill.MatchingData
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.bill.ResultBill
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.receiver.AutoBillToChatReceiver
import com.alrador.xiaoben.ui.activity.funding.FundingManageActivity
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.ui.dialog.book.ChooseBookDialog
import com.alrador.xiaoben.ui.dialog.calendar.BillDateDialog
import com.alrador.xiaoben.ui.dialog.riches.ChooseRichesDialog
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.ChineseCharLengthFilter
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DecimalInputFilter
import com.alrador.xiaoben.utils.KeyboardUtils
import com.alrador.xiaoben.utils.TimeUtil
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.utils.formatRoundedMoney
import com.alrador.xiaoben.utils.getHtmlString
import com.alrador.xiaoben.utils.htmlString
import com.alrador.xiaoben.utils.getParcelableFromIntent
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.utils.trackUiView
import com.alrador.xiaoben.viewmodel.activity.autobill.AutoBillInputViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.alrador.xiaoben.ui.activity.classify.ClassifyEditActivity
import com.alrador.xiaoben.ui.activity.classify.ClassifyManageActivity
import com.alrador.xiaoben.utils.JsonUtils
import com.alrador.xiaoben.utils.UrlUtil
import kotlin.jvm.internal.FunctionAdapter

@AndroidEntryPoint
class AutoBillInputActivity : Hilt_AutoBillInputActivity<ActivityAutoBillInputBinding>(), ViewStateListener {

    /**
     * Bindings of the two forms. Each stays null until its ViewStub inflates, which is why every
     * access is null-safe and why most updates are written to both.
     */
    private var portraitBinding: LayoutAutoBillFloatPortraitBinding? = null
    private var landscapeBinding: LayoutAutoBillFloatLandscapeBinding? = null
    /**
     * A value of 1 or 2 gives the cancel wording and leaves auto bill running on close. A value of
     * 3 hides both forms until limitReached answers. It also selects the dialog codes and the
     * tracking tab name.
     */
    private var sourceType: Int = 0
    private var source: String? = null

    /**
     * The recognized bill. On a normal call refreshBillViews seeds the edit state from it, and
     * handleRecognizeResult compares the saved values against it for tracking.
     */
    private var matchingData: MatchingData? = null

    /**
     * 1 means expense and 2 means income. initViews maps entity types 3 and 4 to 1, so only 1 or 2
     * is ever assigned.
     */
    private var billType: Int = 0
    private var book: Book? = null
    /**
     * Category and asset are kept per direction. A category pick only changes the current
     * direction's field, and saveBillFromInput reads the field that matches billType.
     */
    private var expenseCategory: Classify? = null
    private var incomeCategory: Classify? = null
    /**
     * A user switch between expense and income swaps these two, so the asset chosen so far moves
     * to the other side. Expense saves it as fromAssetsId and income as toAssetsId.
     */
    private var expenseAsset: Riche? = null
    private var incomeAsset: Riche? = null
    /**
     * When null, billTimeMillis falls back to the current time.
     */
    private var billDate: Date? = null
    /**
     * True when the recognized data had no category. It only changes the category label in the
     * tracking quality map.
     */
    private var categoryMissing = false

    /**
     * Set by onOrientationChanged. The next refreshBillViews then copies typed input from the
     * other form instead of reseeding from matchingData, and clears the flag.
     */
    private var needsRefresh = false
    /**
     * Uptime in milliseconds of the back press that started the double-press window checked by
     * confirmExit.
     */
    private var lastBackPressTime2: Long = 0
    /**
     * Comes from viewModel.fundingSet. includeInBudget is the user's toggle and only counts while
     * this is true.
     */
    private var fundingEnabled = false
    private var includeInBudget = true

    private val viewModel: AutoBillInputViewModel by viewModels()

    override fun getPageName(): String
        = "自动记账_识别结果确认弹窗"

    /**
     * Validates the entity before any other work. It then registers both stub inflate listeners
     * before anything inflates, so each binding is wired the first time its form appears. Finally
     * it either waits for the trial check (sourceType 3) or shows the bill.
     */
    override fun initViews(arg: Bundle?) {
        // A missing entity finishes the screen before RUNNING is set, so isRunning stays false.
        val entity = intent.getParcelableFromIntent("ENTITY", MatchingData::class.java) ?: run {
            finish()
            return
        }

        // Transfer (3) and lending (4) are recorded as expenses here
        if (entity.type != 1 && entity.type != 2) {
            // Types outside 1 to 4 close the screen without showing anything.
            if (entity.type != 3 && entity.type != 4) {
                finish()
                return
            }

            billType = 1
        } else {
            billType = entity.type
        }

        // Set only after the entity passes validation, and cleared in onDestroy.
        RUNNING = true
        matchingData = entity
        source = intent.getStringExtra("SOURCE")
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)

        binding.btnClose.text = getString(
            if (sourceType in 1..2)
                R.string.cancel
            else
                R.string.close_auto_bill
        )
        // From sourceType 1 or 2 closing only dismisses the screen. Any other source also switches
        // auto bill off in AccountManager and stops the accessibility service before finishing.
        binding.btnClose.setOnClickListener(createDebouncedClickListener {
            if (sourceType in 1..2) {
                trackVipPopupClick("关闭")
            } else {
                trackVipPopupClick("关闭自动记账")
            }

            if (sourceType !in 1..2) {
                AccountManager.autoBill = false
                AutoBillManager.stopAccessibilityService()
            }

            finish()
        })

        binding.btnVip.setOnClickListener(createDebouncedClickListener {
            trackVipPopupClick("了解会员权益")

            // Instead of opening VipActivity directly, this relaunches the app's launch activity
            // with extras that name VipActivity as the target. The JSON's SOURCE_TYPE code depends
            // on whether sourceType is 1 or 2. The screen finishes even when no launch intent
            // exists.
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra("STATUS", "6")
                intent.putExtra("IS_MAIN", true)
                intent.putExtra("CLAZZ", VipActivity::class.java.name)
                intent.putExtra("JSON", "{\"SOURCE_TYPE\": ${if (sourceType in 1..2) 116 else 102}}")
                startActivity(intent)
            }

            finish()
        })

        // Runs when vsPortrait is inflated by onOrientationChanged or bindMatchingData. It stores
        // the binding, wires each control, then fills the form from the current state. The
        // landscape listener below repeats this wiring, so a change to one must be made in both.
        binding.vsPortrait.setOnInflateListener { _, inflated ->
            val b = LayoutAutoBillFloatPortraitBinding.bind(inflated)
            portraitBinding = b

            // Parent and child picks both go to the current direction's category field.
            // saveBillFromInput later splits the category into cateId and subCateId by its
            // parentId.
            b.rv?.setSpacingDp(10f)?.setHasAddItem(true)
                ?.setParentSelectListener { classify ->
                    if (billType == 2) incomeCategory = classify else expenseCategory = classify
                }
                ?.setChildSelectListener { classify ->
                    if (billType == 2) incomeCategory = classify else expenseCategory = classify
                }

            b.etMoney?.filters = arrayOf(DecimalInputFilter())
            // The description is limited by ChineseCharLengthFilter with a limit of 80.
            b.etDesc?.filters = arrayOf(ChineseCharLengthFilter(80))

            // refreshBillViews also calls check() in code, which fires this listener. The
            // isPressed test makes only a real tap change billType, swap the assets and reload
            // categories.
            b.rg?.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.rb_expend) {
                    if (b.rbExpend?.isPressed != true) return@setOnCheckedChangeListener

                    KeyboardUtils.hideSoftInputInActivity(this)

                    billType = 1

                    // Swapping instead of clearing keeps the asset already picked, now on the
                    // expense side.
                    val tmp = incomeAsset
                    incomeAsset = expenseAsset
                    expenseAsset = tmp

                    trackPage("支出")

                    // Reloads categories for the new direction. A missing book is sent as id 0,
                    // and the answer arrives through viewModel.categories.
                    viewModel.loadCategories(billType, book?.id ?: 0L)

                    // The budget label is shown for expense only. Income bills are always saved
                    // with isFunding false.
                    b.tvFunding?.visibility = View.VISIBLE
                } else if (checkedId == R.id.rb_income) {
                    if (b.rbIncome?.isPressed != true) return@setOnCheckedChangeListener

                    KeyboardUtils.hideSoftInputInActivity(this)

                    billType = 2

                    val tmp = incomeAsset
                    incomeAsset = expenseAsset
                    expenseAsset = tmp

                    trackPage("收入")

                    viewModel.loadCategories(billType, book?.id ?: 0L)

                    b.tvFunding?.visibility = View.GONE
                }
            }

            b.btnConfirm?.setOnClickListener(createDebouncedClickListener {
                // Both values are read from this form's fields at tap time. saveBillFromInput does
                // all validation.
                saveBillFromInput(
                    b.etMoney?.text?.toString(),
                    b.etDesc?.text?.toString()
                )
            })

            b.btnCancel?.setOnClickListener(createDebouncedClickListener {
                trackPage("取消")

                KeyboardUtils.hideSoftInputInActivity(this)

                finish()
            })

            // A remark picked from the list replaces the description text.
            b.rlRemark?.setOnCallbackListener { remark -> b.etDesc?.setText(remark) }

            b.ivRemarkMenu?.setOnClickListener(createDebouncedClickListener {
                trackPage("备注")

                KeyboardUtils.hideSoftInputInActivity(this)

                // Any positive sourceType other than 3 shows the matched remarks directly. 0 and 3
                // ask the view model, whose remarkList answer reaches updateRemarks through
                // initData.
                if (sourceType > 0 && sourceType != 3) {
                    updateRemarks(matchingData?.remarks)
                } else {
                    viewModel.getRemarkList(matchingData?.remarks?.toMutableList<String?>())
                }
            })

            b.llTime?.setOnClickListener(createDebouncedClickListener {
                KeyboardUtils.hideSoftInputInActivity(this)
                trackPage("时间")
                showDatePicker()
            })

            b.tvBook?.setOnClickListener(createDebouncedClickListener {
                trackPage("账本")
                KeyboardUtils.hideSoftInputInActivity(this)
                showBookPicker()
            })

            b.tvAsset?.setOnClickListener(createDebouncedClickListener {
                trackPage("资产")
                KeyboardUtils.hideSoftInputInActivity(this)
                showAssetPicker()
            })

            // With a budget set this toggles inclusion; without one it opens budget setup. See
            // toggleBudgetInclusion.
            b.tvFunding?.setOnClickListener {
                toggleBudgetInclusion()
            }

            // When onOrientationChanged inflated the stub, needsRefresh is already true, so this
            // call copies the other form's input. When bindMatchingData inflated it, the form is
            // seeded from matchingData.
            refreshBillViews()
        }

        // Same wiring as the portrait listener, bound to the landscape layout and stored in
        // landscapeBinding.
        binding.vsLandscape.setOnInflateListener { _, inflated ->
            val b = LayoutAutoBillFloatLandscapeBinding.bind(inflated)
            landscapeBinding = b

            b.rv?.setSpacingDp(10f)?.setHasAddItem(true)
                ?.setParentSelectListener { classify ->
                    if (billType == 2) incomeCategory = classify else expenseCategory = classify
                }
                ?.setChildSelectListener { classify ->
                    if (billType == 2) incomeCategory = classify else expenseCategory = classify
                }

            b.etMoney?.filters = arrayOf(DecimalInputFilter())
            b.etDesc?.filters = arrayOf(ChineseCharLengthFilter(80))

            b.rg?.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.rb_expend) {
                    if (b.rbExpend?.isPressed != true) return@setOnCheckedChangeListener

                    KeyboardUtils.hideSoftInputInActivity(this)

                    billType = 1

                    val tmp = incomeAsset
                    incomeAsset = expenseAsset
                    expenseAsset = tmp

                    trackPage("支出")

                    viewModel.loadCategories(billType, book?.id ?: 0L)

                    b.tvFunding?.visibility = View.VISIBLE
                } else if (checkedId == R.id.rb_income) {
                    if (b.rbIncome?.isPressed != true) return@setOnCheckedChangeListener

                    KeyboardUtils.hideSoftInputInActivity(this)

                    billType = 2

                    val tmp = incomeAsset
                    incomeAsset = expenseAsset
                    expenseAsset = tmp

                    trackPage("收入")

                    viewModel.loadCategories(billType, book?.id ?: 0L)

                    b.tvFunding?.visibility = View.GONE
                }
            }

            b.btnConfirm?.setOnClickListener(createDebouncedClickListener {
                saveBillFromInput(
                    b.etMoney?.text?.toString(),
                    b.etDesc?.text?.toString()
                )
            })

            b.btnCancel?.setOnClickListener(createDebouncedClickListener {
                trackPage("取消")

                KeyboardUtils.hideSoftInputInActivity(this)

                finish()
            })

            b.rlRemark?.setOnCallbackListener { remark -> b.etDesc?.setText(remark) }

            b.ivRemarkMenu?.setOnClickListener(createDebouncedClickListener {
                trackPage("备注")

                KeyboardUtils.hideSoftInputInActivity(this)

                if (sourceType > 0 && sourceType != 3) {
                    updateRemarks(matchingData?.remarks)
                } else {
                    viewModel.getRemarkList(matchingData?.remarks?.toMutableList<String?>())
                }
            })

            b.llTime?.setOnClickListener(createDebouncedClickListener {
                KeyboardUtils.hideSoftInputInActivity(this)
                trackPage("时间")
                showDatePicker()
            })

            b.tvBook?.setOnClickListener(createDebouncedClickListener {
                trackPage("账本")
                KeyboardUtils.hideSoftInputInActivity(this)
                showBookPicker()
            })

            b.tvAsset?.setOnClickListener(createDebouncedClickListener {
                trackPage("资产")
                KeyboardUtils.hideSoftInputInActivity(this)
                showAssetPicker()
            })

            b.tvFunding?.setOnClickListener {
                toggleBudgetInclusion()
            }

            refreshBillViews()
        }

        // For sourceType 3 both forms and the VIP bar stay hidden until checkAutoBillStatus
        // answers through limitReached. Other sources show the bill at once.
        if (sourceType == 3) {
            binding.vsPortrait.visibility = View.GONE
            binding.vsLandscape.visibility = View.GONE
            binding.rlVip.visibility = View.GONE

            viewModel.checkAutoBillStatus()
        } else {
            bindMatchingData(entity)
        }
    }

    override fun initData() {
        // A null answer, or no matchingData, closes the screen. Otherwise the answer is stored as
        // isShowVip and decides between the VIP panel and the form.
        viewModel.limitReached.observe(this) { limitReached ->
            val data = matchingData
            if (limitReached == null || data == null) {
                finish()
                return@observe
            }

            data.isShowVip = limitReached
            bindMatchingData(data)
        }

        viewModel.remarkList.observe(this) { updateRemarks(it) }

        // Codes 200 to 202 count as saved. An event carrying the code goes to AutoBillManager, and
        // a broadcast sends the new bill's clientId to AutoBillToChatReceiver.
        // handleRecognizeResult then runs for every code, including failures.
        viewModel.saveResult.observe(this) { result ->
            val code = result.code
            if (code in 200..202) {
                AutoBillManager.log("pushBill AutoAccessibilityService")
                val bundle = Bundle()
                bundle.putInt("DATA", code)
                AutoBillManager.sendEvent(92000, bundle)
                val intent = Intent(this, AutoBillToChatReceiver::class.java)
                intent.action = "com.alrador.xiaoben.AUTO_BILL_TO_CHAT"
                intent.putExtra("ID", result.data?.clientId)
                sendBroadcast(intent)
            }
            handleRecognizeResult(result)
        }

        viewModel.categories.observe(this) { updateCategories(it) }

        // The answer to checkIsSetFunding. It relabels both forms, because the label text depends
        // on this flag.
        viewModel.fundingSet.observe(this) { enabled ->
            fundingEnabled = enabled
            updateFundingLabel(portraitBinding?.tvFunding)
            updateFundingLabel(landscapeBinding?.tvFunding)
        }
    }

    /** The current screen orientation; the portrait or the landscape form follows it. */
    private val orientation: Int get() = resources.configuration.orientation

    /**
     * Forwards the new orientation so the matching form is shown without recreating the activity.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        onOrientationChanged(newConfig.orientation)
    }

    /**
     * Marks needsRefresh and hides the other form. If the matching stub was never inflated it
     * inflates it, and the inflate listener refreshes; otherwise it shows that form and refreshes
     * directly.
     */
    override fun onOrientationChanged(orientation: Int) {
        super.onOrientationChanged(orientation)

        needsRefresh = true

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            landscapeBinding?.root?.visibility = View.GONE
            val p = portraitBinding
            if (p == null) {
                binding.vsPortrait.inflate()
            } else {
                p.root.visibility = View.VISIBLE
                if (portraitBinding?.root?.context != null) {
                    refreshBillViews()
                }
            }
        } else {
            portraitBinding?.root?.visibility = View.GONE
            val l = landscapeBinding
            if (l == null) {
                binding.vsLandscape.inflate()
            } else {
                l.root.visibility = View.VISIBLE
                if (landscapeBinding?.root?.context != null) {
                    refreshBillViews()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        RUNNING = false
    }

    /**
     * Back needs two presses within 2000 ms. The first press only shows a hint and is consumed by
     * returning true.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (confirmExit()) {
                trackPage("系统返回")
                return super.onKeyDown(keyCode, event)
            }

            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * With a budget set, this flips includeInBudget and relabels both forms. Without one, it opens
     * FundingManageActivity for the bill's period. A year or month of zero or less from DateUtil
     * falls back to the current period.
     */
    private fun toggleBudgetInclusion() {
        KeyboardUtils.hideSoftInputInActivity(this)

        if (fundingEnabled) {
            includeInBudget = !includeInBudget
            trackPage(if (includeInBudget) "计入预算" else "不计入预算")
            updateFundingLabel(portraitBinding?.tvFunding)
            updateFundingLabel(landscapeBinding?.tvFunding)
        } else {
            trackPage("设置预算")
            val date = DateUtil.millisToDate(billTimeMillis)
            val year = DateUtil.getPeriodYear(date.time).let { year -> if (year <= 0) DateUtil.getPeriodYearOf() else year }
            val month = DateUtil.getPeriodMonth(date.time).let { month -> if (month <= 0) DateUtil.getPeriodMonthOf() else month }

            FundingManageActivity.start(this, 9, year, month, book)
        }
    }

    /**
     * True whenever no budget is set. With a budget, the user's toggle decides. Only expense bills
     * use this value when saving.
     */
    private fun isBudgetIncluded(): Boolean {
        return !fundingEnabled || includeInBudget
    }

    /**
     * Derived from billDate, or from the current time when billDate is null, through DateUtil's
     * day-start helpers. Saving, budget checks and budget setup all use this value.
     */
    private val billTimeMillis: Long
        get() {
            val date = billDate
            return if (date == null) {
                DateUtil.getDayStartTimestamp(TimeUtil.TimeSource.currentTimeMillis())
            } else {
                DateUtil.getDayStartLong(date)
            }
        }

    /**
     * Tracking tab label per sourceType. Any value other than 0 to 3 gives an empty label.
     */
    private val pageTabName: String
        get() = when (sourceType) {
            3 -> "自动记账（通知）"
            1 -> "截屏记账（后台弹出界面）"
            2 -> "浮窗记账（后台弹出界面）"
            0 -> "自动记账（后台弹出界面）"
            else -> ""
        }

    /**
     * Sends the list only to the form for the current orientation. The current selection's
     * parentId and id are passed along, each 0 when nothing is selected.
     */
    private fun updateCategories(categories: List<Classify>) {
        val category = if (billType == 2) incomeCategory else expenseCategory
        val parentId = category?.parentId ?: 0L
        val categoryId = category?.id ?: 0L

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscapeBinding?.rv?.setCateList(categories, parentId, categoryId)
        } else {
            portraitBinding?.rv?.setCateList(categories, parentId, categoryId)
        }
    }

    /**
     * Checks run in order: amount above 0, book id above 0, type 1 or 2, a category, then a
     * positive time. Each failing check returns before saving, and all but the type check show a
     * toast. For example, the text "abc" parses to null, becomes 0.0, and fails the first check.
     */
    private fun saveBillFromInput(moneyText: String?, desc: String?) {
        trackPage("保存")

        KeyboardUtils.hideSoftInputInActivity(this)

        val amount = moneyText?.toDoubleOrNull() ?: 0.0
        if (amount <= 0.0) {
            showToast(R.string.amount_must_be_greater_than_hint)
            return
        }

        val bookId = book?.id ?: 0L
        if (bookId <= 0) {
            showToast(R.string.please_select_bill_book_hint)
            return
        }

        val type = billType
        if (type !in 1..2) {
            return
        }

        val category = if (type == 1) expenseCategory else incomeCategory
        if (category == null) {
            showToast(R.string.please_select_category_hint)
            return
        }

        val timeMillis = billTimeMillis
        if (timeMillis <= 0) {
            showToast(R.string.time_format_conversion_error)
            return
        }

        // A top-level category (parentId 0 or less) is stored as cateId with subCateId 0. A child
        // stores its parent as cateId and itself as subCateId. For example, child 57 under parent
        // 12 gives cateId 12 and subCateId 57.
        val bill = Bill().apply {
            val parentId = category.parentId
            if (parentId <= 0L) {
                subCateId = 0L
                cateId = category.id
            } else {
                cateId = parentId
                subCateId = category.id
            }

            money = amount
            // The saved type comes from the category, not from billType, and decides which asset
            // side is written. A category type other than 1 or 2 writes neither side.
            this.type = category.type
            this.bookId = bookId
            day = timeMillis
            this.desc = desc?.trim()

            // For expense, the asset is the source and budget inclusion applies. For income, the
            // asset is the destination and the bill never counts toward the budget.
            if (this.type == 1) {
                fromAssetsId = expenseAsset?.assetId ?: 0L
                toAssetsId = 0L
                isFunding = isBudgetIncluded()
            } else if (this.type == 2) {
                fromAssetsId = 0L
                toAssetsId = incomeAsset?.assetId ?: 0L
                isFunding = false
            }
        }

        // The outcome arrives later through viewModel.saveResult in initData.
        viewModel.saveBill(bill)
    }

    /**
     * Runs for every save result. Codes outside 200 to 202 toast and stop. Accepted codes send a
     * bill_edit_finish event whose quality map compares each saved field with matchingData. Codes
     * 200 and 202 then close the screen, while 201 slides the form away and brings up the VIP bar.
     */
    private fun handleRecognizeResult(result: Result2<ResultBill>) {
        val code = result.code
        if (code !in 200..202) {
            showToast(R.string.bill_fail_hint)
            return
        }

        val category = when (billType) {
            1 -> expenseCategory
            2 -> incomeCategory
            else -> null
        }
        val data = result.data
        val matchDone = matchingData
        val matchMoney = matchDone?.money ?: 0.0
        val matchCat = matchDone?.category

        // Compared by epoch milliseconds. When both dates are null they also count as matching.
        val dateMatches = matchDone?.date?.time == billDate?.time

        val recyclerView = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscapeBinding?.rv
        } else {
            portraitBinding?.rv
        }
        // For a child category, or none, the parent name is taken from the category view's current
        // parent selection.
        val mainCategoryName = if (category == null || category.parentId != 0L) {
            recyclerView?.getParentCategory()?.title
        } else {
            null
        }

        trackBillEdit(
            category,
            mainCategoryName,
            data?.money ?: 0.0,
            data?.remark,
            data?.isToday ?: false,
            false,
            mutableMapOf(
                "category" to if (categoryMissing) {
                    // categoryMissing picks the failed or successful label. Modified means the
                    // current category id differs from matchingData's, which ClassifyPickHandler
                    // may have filled in.
                    if (matchCat?.id == category?.id) "识别失败_未修改" else "识别失败_已修改"
                } else if (matchCat?.id == category?.id) {
                    "识别成功_未修改"
                } else {
                    "识别成功_已修改"
                },
                "amount" to when {
                    // An amount equal to the saved one counts as unchanged. Otherwise a matched
                    // 0.0 means recognition failed, and any other difference means the user edited
                    // it. For example, matched 0.0 and saved 25.0 gives the failed label.
                    matchMoney == (data?.money ?: 0.0) -> "识别成功_未修改"
                    matchMoney == 0.0 -> "识别失败_已修改"
                    else -> "识别成功_已修改"
                },
                "type" to if (matchDone?.type == billType) "识别成功_未修改" else "识别成功_已修改",
                "time" to if (dateMatches) "识别成功_未修改" else "识别成功_已修改",
                "source" to source,
                "rule" to when (matchDone?.matchedType) {
                    0 -> "无规则"
                    1 -> "系统规则"
                    2 -> "自定义规则"
                    else -> null
                },
                "remark" to if (matchDone?.desc == data?.remark) "识别成功_未修改" else "识别成功_已修改",
                "billbook" to if (matchDone?.book?.id == book?.id) "识别成功_未修改" else "识别成功_已修改",
                "asset" to when {
                    (expenseAsset?.assetId ?: 0L) == 0L && (incomeAsset?.assetId ?: 0L) == 0L -> "识别失败_已修改"
                    // Having no asset on either side is reported as failed. Otherwise the asset
                    // counts as unchanged only when both matched asset ids equal the current ones.
                    matchDone?.fromAssets?.assetId == expenseAsset?.assetId &&
                        matchDone?.toAssets?.assetId == incomeAsset?.assetId -> "识别成功_未修改"
                    else -> "识别成功_已修改"
                }
            )
        )

        // Code 201 is the one accepted result that keeps the screen open, with the form sliding
        // down and the VIP bar sliding up in its place.
        if (code == 200 || code == 202) {
            showToast(R.string.bill_complete)
            finish()
            return
        }

        animateBottomBar()
        animateVipBar()
        trackMemberPopupShown()
    }

    private fun showAssetPicker() {
        // Preselects the asset for the current direction. The pageFrom code depends on sourceType:
        // 3 gives 9, 1 or 2 gives 8, and anything else gives 4.
        val selectedAssetId = when (billType) {
            1 -> expenseAsset?.assetId ?: 0L
            2 -> incomeAsset?.assetId ?: 0L
            else -> 0L
        }

        val pageFrom = when {
            sourceType == 3 -> 9
            sourceType in 1..2 -> 8
            else -> 4
        }

        ChooseRichesDialog.create(selectedAssetId, pageFrom)
            .configure(listOf(0, 1, 2, 3, 4), ArrayList(), object : AssetsCallback {
                // The choice is stored for the current direction, and both forms' asset labels
                // show its displayName.
                override fun onSelected(assets: Riche) {
                    if (billType == 1) {
                        expenseAsset = assets
                    } else if (billType == 2) {
                        incomeAsset = assets
                    }

                    if (billType in 1..2) {
                        portraitBinding?.tvAsset?.text = assets.displayName
                        landscapeBinding?.tvAsset?.text = assets.displayName
                    }
                }
            }).showDialog(supportFragmentManager)
    }

    /**
     * Fills the trial-exhausted hint text, then shows either the VIP panel or the form for the
     * current orientation. Unlike onOrientationChanged, it leaves needsRefresh unset, so the
     * refresh seeds the form from matchingData.
     */
    private fun bindMatchingData(data: MatchingData) {
        binding.tvContent.text = htmlString(
            R.string.auto_bill_count_exhaust_hint,
            ServerConfig.getInstance().autoBillTrialCount
        )

        if (data.isShowVip) {
            trackMemberPopupShown()
            binding.vsPortrait.visibility = View.GONE
            binding.vsLandscape.visibility = View.GONE
            binding.rlVip.visibility = View.VISIBLE
        } else {
            trackPageView()
            trackEvent(
                "bill_edit_start",
                mutableMapOf(
                    "source" to pageTabName,
                    "bill" to mutableMapOf("record_way" to "自动记账")
                )
            )

            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                landscapeBinding?.root?.visibility = View.GONE
                val p = portraitBinding
                if (p == null) {
                    binding.vsPortrait.inflate()
                } else {
                    p.root.visibility = View.VISIBLE
                    refreshBillViews()
                }
            } else {
                portraitBinding?.root?.visibility = View.GONE
                val l = landscapeBinding
                if (l == null) {
                    binding.vsLandscape.inflate()
                } else {
                    l.root.visibility = View.VISIBLE
                    refreshBillViews()
                }
            }

            // INVISIBLE keeps the bar laid out, so its height is known when animateVipBar later
            // slides it up from that offset.
            binding.rlVip.visibility = View.INVISIBLE
        }
    }

    /**
     * Reads and clears needsRefresh first. A normal call seeds book, date, category and assets
     * from matchingData. After a rotation it keeps that state and copies typed text from the other
     * form. Either way it rechecks funding, sets the radio buttons, and redraws the book, asset
     * and budget labels.
     */
    private fun refreshBillViews() {
        val wasRefresh = needsRefresh
        needsRefresh = false

        // With no matchingData the method returns here, but needsRefresh has already been cleared.
        val data = matchingData ?: return

        if (!wasRefresh) {
            val matchedBook = data.book
            // The default book and the current date are written back into matchingData.
            // handleRecognizeResult then reports an untouched book or date as unchanged.
            val bookValue = matchedBook ?: AccountManager.defaultBook
            book = bookValue
            if (matchedBook == null) data.book = bookValue

            val matchedDate = data.date
            val dateValue = matchedDate ?: Date(TimeUtil.TimeSource.currentTimeMillis())
            billDate = dateValue
            if (matchedDate == null) data.date = dateValue

            val category = data.category
            categoryMissing = category == null

            expenseAsset = data.fromAssets
            incomeAsset = data.toAssets

            if (billType in 1..2) {
                if (billType == 2) {
                    incomeCategory = category
                } else {
                    expenseCategory = category
                }

                // Empties both category lists. The loadCategories call below refills them through
                // the categories observer.
                portraitBinding?.rv?.setCateList(null, 0L, 0L)
                landscapeBinding?.rv?.setCateList(null, 0L, 0L)

                viewModel.loadCategories(billType, book?.id ?: 0L)
            }
        }

        // The answer arrives through fundingSet and updates the budget labels.
        book?.let { viewModel.checkIsSetFunding(it.id, billTimeMillis) }

        portraitBinding?.rlRemark?.visibility = View.GONE
        landscapeBinding?.rlRemark?.visibility = View.GONE

        val asset: Riche?
        if (billType in 1..2) {
            if (billType == 2) {
                asset = incomeAsset
                // These check() calls do not change billType or the assets, because the listener
                // ignores changes that were not pressed.
                portraitBinding?.rg?.check(R.id.rb_income)
                landscapeBinding?.rg?.check(R.id.rb_income)
                portraitBinding?.tvFunding?.visibility = View.GONE
                landscapeBinding?.tvFunding?.visibility = View.GONE
            } else {
                asset = expenseAsset
                portraitBinding?.rg?.check(R.id.rb_expend)
                landscapeBinding?.rg?.check(R.id.rb_expend)
                portraitBinding?.tvFunding?.visibility = View.VISIBLE
                landscapeBinding?.tvFunding?.visibility = View.VISIBLE
            }

            viewModel.loadCategories(billType, book?.id ?: 0L)
        } else {
            asset = expenseAsset ?: incomeAsset
        }

        if (wasRefresh) {
            // Carry the user's input over from the layout that was shown before the rotation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                portraitBinding?.etMoney?.setText(landscapeBinding?.etMoney?.text)
                portraitBinding?.etDesc?.setText(landscapeBinding?.etDesc?.text)
                landscapeBinding?.tvImgNum?.visibility?.let { portraitBinding?.tvImgNum?.visibility = it }
                portraitBinding?.tvImgNum?.text = landscapeBinding?.tvImgNum?.text
                portraitBinding?.tvTime?.text = landscapeBinding?.tvTime?.text
            } else {
                landscapeBinding?.etMoney?.setText(portraitBinding?.etMoney?.text)
                landscapeBinding?.etDesc?.setText(portraitBinding?.etDesc?.text)
                portraitBinding?.tvImgNum?.visibility?.let { landscapeBinding?.tvImgNum?.visibility = it }
                landscapeBinding?.tvImgNum?.text = portraitBinding?.tvImgNum?.text
                landscapeBinding?.tvTime?.text = portraitBinding?.tvTime?.text
            }
        } else {
            val money = data.money
            // The tip shows when the amount was not recognized (0 or less) or the bill is a
            // duplicate. If both apply, the amount message wins.
            val tipVisibility = if (!(money <= 0.0) && !data.isRepeat) View.INVISIBLE else View.VISIBLE
            portraitBinding?.tvImgNum?.visibility = tipVisibility
            landscapeBinding?.tvImgNum?.visibility = tipVisibility

            if (money <= 0.0) {
                portraitBinding?.tvImgNum?.setText(R.string.get_money_fail_hint)
                landscapeBinding?.tvImgNum?.setText(R.string.get_money_fail_hint)
            } else if (data.isRepeat) {
                portraitBinding?.tvImgNum?.setText(R.string.duplicate_bill)
                landscapeBinding?.tvImgNum?.setText(R.string.duplicate_bill)
            }

            // A zero amount leaves the field empty instead of showing a formatted zero.
            if (money == 0.0) {
                portraitBinding?.etMoney?.setText(null)
                landscapeBinding?.etMoney?.setText(null)
            } else {
                portraitBinding?.etMoney?.setText(formatRoundedMoney(money, ""))
                landscapeBinding?.etMoney?.setText(formatRoundedMoney(money, ""))
            }

            val remarks = data.remarks
            // The remark menu appears only when the recognizer supplied remarks.
            val hasRemarks = !remarks.isNullOrEmpty()
            portraitBinding?.ivRemarkMenu?.visibility = if (hasRemarks) View.VISIBLE else View.GONE
            landscapeBinding?.ivRemarkMenu?.visibility = if (hasRemarks) View.VISIBLE else View.GONE

            val desc = data.desc
            portraitBinding?.etDesc?.setText(desc)
            landscapeBinding?.etDesc?.setText(desc)
            portraitBinding?.rlRemark?.setItems(remarks?.toMutableList<String?>(), desc)
            landscapeBinding?.rlRemark?.setItems(remarks?.toMutableList<String?>(), desc)

            val date = billDate
            // A date on another day shows the full date and time. Today, or no date, uses the
            // today string with only the time.
            if (date != null && !DateUtil.isSameDayAsNow(date)) {
                val dateText = DateUtil.formatDate(billDate, "yyyy.MM.dd HH:mm")
                portraitBinding?.tvTime?.text = dateText
                landscapeBinding?.tvTime?.text = dateText
            } else {
                val todayText = getString(R.string.today, DateUtil.formatDate(billDate, " HH:mm"))
                portraitBinding?.tvTime?.text = todayText
                landscapeBinding?.tvTime?.text = todayText
            }
        }

        portraitBinding?.tvBook?.text = book?.name
        landscapeBinding?.tvBook?.text = book?.name

        portraitBinding?.tvAsset?.text = asset?.displayName
        landscapeBinding?.tvAsset?.text = asset?.displayName

        updateFundingLabel(portraitBinding?.tvFunding)
        updateFundingLabel(landscapeBinding?.tvFunding)

        onLayoutUpdated()
        onViewStateUpdated()
    }

    /**
     * There are three states. No budget set shows the set-budget text; otherwise the label reads
     * included or not included according to the toggle.
     */
    private fun updateFundingLabel(fundingView: AppCompatTextView?) {
        fundingView?.setText(
            when {
                !fundingEnabled -> R.string.string_set_funding
                includeInBudget -> R.string.string_is_funding
                else -> R.string.string_not_in_funding
            }
        )
    }

    /**
     * Opens at the start of billDate's day, or at 0 when there is no date. A picked value is
     * converted by DateUtil.parseLongToMillis into billDate, triggers a funding check for that
     * time, and relabels both time views. A null result changes nothing.
     */
    private fun showDatePicker() {
        val time = billDate?.time ?: 0L
        val initialMillis = if (time > 0L) DateUtil.getDayStartTimestamp(time) else 0L

        BillDateDialog.create(
            initialMillis,
            object : Callback2<Long?> {
                override fun onResult(value: Long?) {
                    if (value != null) {
                        val millis = DateUtil.parseLongToMillis(value)
                        billDate = Date(millis)

                        book?.let { viewModel.checkIsSetFunding(it.id, billTimeMillis) }

                        val date = billDate!!
                        if (DateUtil.isSameDayAsNow(date)) {
                            portraitBinding?.tvTime?.text =
                                getString(R.string.today, DateUtil.formatDate(billDate, " HH:mm"))
                            landscapeBinding?.tvTime?.text =
                                getString(R.string.today, DateUtil.formatDate(billDate, " HH:mm"))
                        } else {
                            portraitBinding?.tvTime?.text =
                                DateUtil.formatDate(billDate, "yyyy.MM.dd HH:mm")
                            landscapeBinding?.tvTime?.text =
                                DateUtil.formatDate(billDate, "yyyy.MM.dd HH:mm")
                        }
                    }
                }
            },
            1
        ).showDialog(supportFragmentManager)
    }

    private fun showBookPicker() {
        val bookId = book?.id ?: 0L

        // The dialog code depends on sourceType: 3 gives 13, 1 or 2 gives 12, and anything else
        // gives 6.
        val dialogType = when {
            sourceType == 3 -> 13
            sourceType in 1..2 -> 12
            else -> 6
        }

        ChooseBookDialog.newInstance(bookId, 1, dialogType)
            .setBookListener(object : BookCallback<Book> {
                override fun onSelected(data: Book) {
                    // Categories belong to a book, so a different book needs a new pick.
                    if (data.id != book?.id) {
                        expenseCategory = null
                        incomeCategory = null
                    }
                    book = data
                    book?.let { viewModel.checkIsSetFunding(it.id, billTimeMillis) }

                    portraitBinding?.tvBook?.text = data.name
                    landscapeBinding?.tvBook?.text = data.name

                    // Reloads categories for the new book with the current direction.
                    viewModel.loadCategories(billType, data.id)
                }
            })
            .showDialog(supportFragmentManager)
    }

    private fun onViewStateUpdated() {
    }

    private fun onLayoutUpdated() {
    }

    /**
     * Slides the VIP bar up from one bar height below its place over 200 ms, and makes it visible
     * when the animation starts.
     */
    private fun animateVipBar() {
        val vipBar = binding.rlVip
        val animator = ObjectAnimator.ofFloat(vipBar, "translationY", vipBar.height.toFloat(), 0f)
        animator.duration = 200L
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                vipBar.visibility = View.VISIBLE
            }
        })
        animator.start()
    }

    /**
     * Slides the visible form's data panel down by its own height over 200 ms, then hides it.
     * Nothing happens when that form was never inflated.
     */
    private fun animateBottomBar() {
        val targetBar = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscapeBinding?.rlData
        } else {
            portraitBinding?.rlData
        }

        if (targetBar != null) {
            val animator = ObjectAnimator.ofFloat(targetBar, "translationY", 0f, targetBar.height.toFloat())
            animator.duration = 200L
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    targetBar.visibility = View.GONE
                }
            })
            animator.start()
        }
    }

    /**
     * Example: presses at 10,000 and 11,500 ms of uptime return false, then true. Presses at
     * 10,000 and 12,500 ms both return false, because the second one restarts the window and shows
     * the hint again.
     */
    private fun confirmExit(): Boolean {
        val now = SystemClock.uptimeMillis()

        if (now - lastBackPressTime2 <= 2000L) {
            return true
        }

        lastBackPressTime2 = SystemClock.uptimeMillis()
        showToast(R.string.exit_auto_billing_hint)
        return false
    }

    /**
     * Only the form for the current orientation gets the list, together with its current
     * description text, and that list is then made visible.
     */
    private fun updateRemarks(remarks: List<String?>?) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscapeBinding?.let { l -> l.rlRemark?.setItems(remarks?.toMutableList(), l.etDesc?.text?.toString(), true) }

            landscapeBinding?.rlRemark?.visibility = View.VISIBLE
        } else {
            portraitBinding?.let { p -> p.rlRemark?.setItems(remarks?.toMutableList(), p.etDesc?.text?.toString(), true) }

            portraitBinding?.rlRemark?.visibility = View.VISIBLE
        }
    }

    /**
     * Each click event carries the source and the tab name derived from sourceType.
     */
    private fun trackPage(element: String) {
        trackUiClick(pageName, element, mutableMapOf("source" to source, "page_tab" to pageTabName))
    }

    /**
     * Builds the bill part of bill_edit_finish. main_category is the category's own title when it
     * is top-level, and mainCategoryName otherwise. sub_category is the title only for a child
     * category.
     */
    private fun trackBillEdit(
        classify: Classify?,
        mainCategoryName: String?,
        amount: Double,
        remark: String?,
        isToday: Boolean,
        isContinue: Boolean,
        quality: Map<String, Any?>
    ) {
        val typeName = when (billType) {
            1 -> "支出"
            2 -> "收入"
            3 -> "转账"
            else -> "借贷"
        }
        val bill = mutableMapOf<String, Any?>(
            "record_way" to "自动记账",
            "billbook_type" to book?.getTemplateNameOrDefault(),
            "type" to typeName,
            "main_category" to if (classify != null && classify.parentId == 0L) classify.title else mainCategoryName,
            "sub_category" to if ((classify == null || classify.parentId != 0L) && classify != null) classify.title else null,
            "amount" to amount,
            "is_remark" to !remark.isNullOrEmpty(),
            "is_today" to isToday,
            "budget" to isBudgetIncluded(),
            "remark" to remark,
            "photo_num" to 0,
            "sticker_num" to 0
        )
        // Asset fields are added only for expense and income. is_asset is true when either side
        // has a nonzero asset id.
        if (billType <= 2) {
            val fromAssetId = expenseAsset?.assetId ?: 0L
            val toAssetId = incomeAsset?.assetId ?: 0L
            bill["is_asset"] = fromAssetId != 0L || toAssetId != 0L
            bill["is_continue"] = false
        }
        trackEvent(
            "bill_edit_finish",
            mutableMapOf(
                "action" to "单笔新建",
                "source" to pageTabName,
                "bill" to bill,
                "autobill_translate_quality" to quality
            )
        )
    }

    /**
     * Both VIP helpers tag their events with the trial-exhausted source, whatever sourceType is.
     */
    private fun trackVipPopupClick(element: String) {
        trackUiClick("会员功能充值引导弹窗", element, mutableMapOf("source" to "自动记账试用笔数耗尽"))
    }

    private fun trackMemberPopupShown() {
        trackUiView("会员功能充值引导弹窗", mutableMapOf("source" to "自动记账试用笔数耗尽"))
    }

    private fun trackPageView() {
        trackUiView(pageName, mutableMapOf("source" to source, "page_tab" to pageTabName))
    }

    // <editor-fold desc="局部内部类">

    private class FunctionObserver(
        private val function: (Any?) -> Unit
    ) : Observer<Any?>, FunctionAdapter {

        /**
         * @return the function
         */
        override fun getFunctionDelegate(): Function<*> = function

        /**
         * 转发 LiveData 更新。
         *
         * @param value Object?
         */
        override fun onChanged(value: Any?) {
            function(value)
        }

        /**
         * 按回调身份比较观察者。
         *
         * @param obj Any?
         * @return Boolean
         */
        override fun equals(
            obj: Any?
        ): Boolean = obj is Observer<*> && obj is FunctionAdapter && getFunctionDelegate() == obj.getFunctionDelegate()

        /**
         * 使用回调哈希。
         *
         * @return Int
         */
        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }

    /**
     * Needs a current book and a launch intent, and returns without doing anything if either is
     * missing. It sends the target class and a URL-encoded JSON of the category or book through
     * the launch intent, then closes AutoBillManager and finishes.
     */
    private inner class ClassifyLauncher : Callback2<Classify?> {
        /**
         * 重新打开应用，有分类时跳转到分类编辑页，否则跳转到分类管理页。
         *
         * @param result Classify?
         */
        override fun onResult(result: Classify?) {
            KeyboardUtils.hideSoftInputInActivity(this@AutoBillInputActivity)

            val book = book ?: return

            val launchIntent = packageManager.getLaunchIntentForPackage(packageName) ?: return
            launchIntent.run {
                flags = flags or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("STATUS", "6")
                putExtra("IS_MAIN", true)
                result?.run {
                    putExtra("CLAZZ", ClassifyEditActivity::class.java.name)
                    // BOOK_ID is sent as a string with an L suffix, so book id 7 becomes "7L".
                    putExtra(
                        "JSON",
                        "{\"TYPE\": $billType,\"BOOK_ID\":\"${book.id}L\",\"IS_CREATE\":true,\"ENTITY\":{\"${Classify::class.java.name}\":\"${UrlUtil.urlEncode(JsonUtils.instance.toJson(result))}\"}}"
                    )
                    trackPage("添加小类")
                } ?: run {
                    putExtra("CLAZZ", ClassifyManageActivity::class.java.name)
                    putExtra(
                        "JSON",
                        "{\"TYPE\": $billType,\"BOOK\":{\"${Book::class.java.name}\":\"${UrlUtil.urlEncode(JsonUtils.instance.toJson(book))}\"}}"
                    )
                    trackPage("分类管理")
                }
            }
            startActivity(launchIntent)
            AutoBillManager.close()
            finish()
        }
    }

    /**
     * Sets matchingData.category only when recognition produced none. categoryMissing still marks
     * the recognition as failed when tracking.
     */
    private inner class ClassifyPickHandler : Callback2<Classify?> {
        /**
         * 同步选定的分类。
         *
         * @param result Classify?
         */
        override fun onResult(result: Classify?) {
            if (null == matchingData?.category) {
                matchingData?.category = result
            }
            if (2 == billType) {
                incomeCategory = result
            } else {
                expenseCategory = result
            }
        }
    }

    /**
     * Behaves the same as ClassifyPickHandler.
     */
    private inner class ClassifySelectHandler : Callback2<Classify?> {
        /**
         * 同步选定的分类。
         *
         * @param result Classify?
         */
        override fun onResult(result: Classify?) {
            if (null == matchingData?.category) {
                matchingData?.category = result
            }
            if (2 == billType) {
                incomeCategory = result
            } else {
                expenseCategory = result
            }
        }
    }

    /**
     * Behaves the same as ClassifyLauncher: it hides the keyboard, relaunches the app toward the
     * edit or manage page, closes AutoBillManager and finishes.
     */
    private inner class ClassifyIntentLauncher : Callback2<Classify?> {
        /**
         * 重新打开应用，有分类时跳转到分类编辑页，否则跳转到分类管理页。
         *
         * @param result Classify?
         */
        override fun onResult(result: Classify?) {
            KeyboardUtils.hideSoftInputInActivity(this@AutoBillInputActivity)

            val book = book ?: return

            val launchIntent = packageManager.getLaunchIntentForPackage(packageName) ?: return
            launchIntent.run {
                flags = flags or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("STATUS", "6")
                putExtra("IS_MAIN", true)
                result?.run {
                    putExtra("CLAZZ", ClassifyEditActivity::class.java.name)
                    putExtra(
                        "JSON",
                        "{\"TYPE\": $billType,\"BOOK_ID\":\"${book.id}L\",\"IS_CREATE\":true,\"ENTITY\":{\"${Classify::class.java.name}\":\"${UrlUtil.urlEncode(JsonUtils.instance.toJson(result))}\"}}"
                    )
                    trackPage("添加小类")
                } ?: run {
                    putExtra("CLAZZ", ClassifyManageActivity::class.java.name)
                    putExtra(
                        "JSON",
                        "{\"TYPE\": $billType,\"BOOK\":{\"${Book::class.java.name}\":\"${UrlUtil.urlEncode(JsonUtils.instance.toJson(book))}\"}}"
                    )
                    trackPage("分类管理")
                }
            }
            startActivity(launchIntent)
            AutoBillManager.close()
            finish()
        }
    }

    private inner class LandscapeTextUpdater : Callback2<String?> {
        /**
         * 把结果文本显示到横屏悬浮窗。
         *
         * @param result String?
         */
        override fun onResult(result: String?) {
            landscapeBinding?.etDesc?.setText(result)
        }
    }

    private inner class PortraitTextUpdater : Callback2<String?> {
        /**
         * 把结果文本显示到竖屏悬浮窗。
         *
         * @param result String?
         */
        override fun onResult(result: String?) {
            portraitBinding?.etDesc?.setText(result)
        }
    }

    private class ViewModelFactoryProducer(
        private val activity: ComponentActivity
    ) : () -> ViewModelProvider.Factory {

        /**
         * 返回 Activity 默认的 ViewModel 工厂。
         *
         * @return ViewModelProvider.Factory
         */
        override operator fun invoke() = activity.defaultViewModelProviderFactory

    }

    private class CreationExtrasProducer(
        private val extrasProducer: (() -> CreationExtras?)?,
        private val activity: ComponentActivity
    ) : () -> CreationExtras {

        /**
         * 优先使用外部提供的创建参数，否则使用 Activity 默认值。
         *
         * @return CreationExtras
         */
        override operator fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

    }

    private class ViewModelStoreProducer(
        private val activity: ComponentActivity
    ) : () -> ViewModelStore {

        /**
         * 委托 Activity 持有的 ViewModel 存储。
         *
         * @return ViewModelStore
         */
        override operator fun invoke() = activity.viewModelStore

    }

    private class ViewHideListener(private val layout: RelativeLayout) : AnimatorListenerAdapter() {

        /**
         * 隐藏面板并恢复平移。
         *
         * @param animation Animator
         */
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)

            layout.run {
                visibility = View.GONE
                // Resetting translationY after hiding means the panel reappears at its laid-out
                // position.
                translationY = 0F
            }
        }
    }

    private class ViewShowListener(private val layout: RelativeLayout) : AnimatorListenerAdapter() {

        /**
         * 在动画开始时显示目标面板。
         *
         * @param animation Animator
         */
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)

            layout.run { visibility = View.VISIBLE }
        }
    }

    // </editor-fold>

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance in the process.
         */
        private var RUNNING = false

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context such as a service start this screen.
         * The three extras use the keys that initViews reads.
         */
        fun createIntent(context: Context?, data: MatchingData, source: String, sourceType: Int): Intent? {
            val intent = Intent(context, AutoBillInputActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("ENTITY", data)
            intent.putExtra("SOURCE", source)
            intent.putExtra("SOURCE_TYPE", sourceType)
            return intent
        }

        fun isRunning(): Boolean = RUNNING
    }
}
