/*
 * Runs the bill entry screen as a four-page pager (expense, income, transfer, loan), each page
 * backed by a fragment, with a shared amount keyboard and controls for date, book, asset, fee,
 * interest, images and budget. Intent extras decide whether the page edits an existing bill or
 * starts a new one, and which page and defaults it shows; initViews reads them at start and
 * onNewIntent reads them again. submitBill reads the current page's fragment for the category and
 * assets, fills the shared Bill, and hands it to the view model. The observers registered in
 * initData react to the save result with tracking, toasts and budget dialogs, then either finish
 * the page or reset it for another entry. The pager callback keeps billType, the radio buttons and
 * the fee, interest and budget labels in step with the visible page.
 */
package com.alrador.xiaoben.ui.activity.bill

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.evretec.library.guide.GraphStyle
import com.evretec.library.guide.GuideBuilder
import event.BillFinishEvent
import app.guide.component.BillEditGuide
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.ActivityBillEditBinding
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.BillImg
import com.alrador.xiaoben.entity.bill.BillSaveResult
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.ui.activity.aichat.ChatHomeActivity
import com.alrador.xiaoben.ui.activity.aichat.CreateRoleActivity
import com.alrador.xiaoben.ui.activity.aichat.CreateRolePresetActivity
import com.alrador.xiaoben.ui.activity.funding.FundingManageActivity
import com.alrador.xiaoben.ui.activity.parts.PartHomeActivity
import com.alrador.xiaoben.ui.dialog.SingleMessageDialog
import com.alrador.xiaoben.ui.dialog.bill.BillImageEditDialog
import com.alrador.xiaoben.ui.dialog.bill.LoanInterestDialog
import com.alrador.xiaoben.ui.dialog.bill.TransferChargeDialog
import com.alrador.xiaoben.ui.dialog.book.ChooseBookDialog
import com.alrador.xiaoben.ui.dialog.calendar.BillDateDialog
import com.alrador.xiaoben.ui.dialog.riches.ChooseRichesDialog
import com.alrador.xiaoben.ui.dialog.vip.VipGuideDialog
import com.alrador.xiaoben.ui.fragment.bill.BillEditExpAndIncomeFragment
import com.alrador.xiaoben.ui.fragment.bill.BillEditLoanFragment
import com.alrador.xiaoben.ui.fragment.bill.BillEditTransferFragment
import com.alrador.xiaoben.utils.ChineseCharLengthFilter
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.KeyboardUtils
import com.alrador.xiaoben.utils.ScreenUtils
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.TimeUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.formatAmount
import com.alrador.xiaoben.utils.formatMoneyWithSymbol
import com.alrador.xiaoben.utils.getParcelableFromIntent
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.activity.bill.BillEditViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * 记账编辑页面
 */
@AndroidEntryPoint
class BillEditActivity : Hilt_BillEditActivity<ActivityBillEditBinding>() {

    /**
     * Each launcher returns without doing anything when the context is null. Otherwise it packs
     * its arguments under the extra keys that initViews and onNewIntent read back.
     */
    companion object {
        /**
         * @param assets 支出、收入使用的资产
         */
        @JvmOverloads
        @JvmStatic
        fun startWithAssets(context: Context?, type: Int = 0, assets: Riche? = null, sourceType: Int = 0) {
            if (context == null) return
            val intent = Intent(context, BillEditActivity::class.java)
            intent.putExtra("TYPE", type)
            intent.putExtra("SOURCE_TYPE", sourceType)
            // ASSETS only applies to expense and income. When it is null, initData may load the
            // default asset saved from the last expense or income bill.
            intent.putExtra("ASSETS", assets)
            context.startActivity(intent)
        }

        /**
         * @param fromAssets 转账、借贷时的转出资产
         * @param toAssets 转账、借贷时的转入资产
         * @param classify 默认的分类
         */
        @JvmOverloads
        @JvmStatic
        fun startWithDetails(
            context: Context?,
            type: Int = 0,
            fromAssets: Riche? = null,
            toAssets: Riche? = null,
            classify: Classify? = null,
            sourceType: Int = 0,
            img: BillImg? = null,
            desc: String? = null,
        ) {
            if (context == null) return
            val intent = Intent(context, BillEditActivity::class.java)
            intent.putExtra("TYPE", type)
            // FROM_ASSETS and TO_ASSETS seed the transfer page only when TYPE is 3, and the loan
            // page only when TYPE is 4. createFragment passes 0 for both ids in every other case.
            intent.putExtra("FROM_ASSETS", fromAssets)
            intent.putExtra("TO_ASSETS", toAssets)
            intent.putExtra("CATE", classify)
            intent.putExtra("SOURCE_TYPE", sourceType)
            // bill_img and desc are read only for a new bill. The image is attached only for
            // source 10, and only after the count check in the billImageCount observer.
            intent.putExtra("bill_img", img)
            intent.putExtra("desc", desc)
            context.startActivity(intent)
        }

        /**
         * @param isFunding 是否计入预算
         * @param sourceType 入口来源
         */
        @JvmOverloads
        @JvmStatic
        fun startWithData(context: Context?, sourceType: Int = 0, data: BillData? = null, isFunding: Boolean = true) {
            if (context == null) return
            val intent = Intent(context, BillEditActivity::class.java)
            // ENTITY counts as an edit only if it passes the check in initViews. TYPE is not set
            // here, so a rejected entity opens a new expense bill through TYPE's default of 1.
            intent.putExtra("ENTITY", data)
            intent.putExtra("is_funding", isFunding)
            intent.putExtra("SOURCE_TYPE", sourceType)
            context.startActivity(intent)
        }

        /**
         * 从日历界面跳转时，默认的时间为跳转日期
         * @param time 记账时间
         */
        @JvmOverloads
        @JvmStatic
        fun startWithTime(context: Context?, time: Long = 0) {
            if (context == null) return
            val intent = Intent(context, BillEditActivity::class.java)
            intent.putExtra("TIME", time)
            // A positive time marks the launch as source 1, which getSourceName reports under its
            // calendar label. Zero keeps source 0.
            intent.putExtra("SOURCE_TYPE", if (time > 0) 1 else 0)
            context.startActivity(intent)
        }

        @JvmOverloads
        @JvmStatic
        fun startForImgEdit(context: Context?, data: BillData? = null, isEditImg: Boolean = false) {
            if (context == null) return
            val intent = Intent(context, BillEditActivity::class.java)
            intent.putExtra("ENTITY", data)
            // IS_EDIT_IMG makes initViews run the image-button flow right after setup. No
            // SOURCE_TYPE is put here, so the source reads as 0 and is reported under the
            // home-page label.
            intent.putExtra("IS_EDIT_IMG", isEditImg)
            context.startActivity(intent)
        }
    }

    /**
     * Activity-scoped view model. initData observes its LiveData saveResult, assets, roleInfo,
     * billImageCount and isSetFunding; the rest of the page triggers the matching load and save
     * calls.
     */
    internal val viewModel: BillEditViewModel by viewModels()

    /**
     * 是否设置预算
     */
    private var hasBudget: Boolean = false

    /**
     * 是否需要编辑图片
     */
    private var needEditImg: Boolean = false

    /**
     * Image handed in for a new bill through bill_img. It joins imageList only from the
     * billImageCount observer, and only for source 10. It is cleared when the page resets for
     * another entry.
     */
    private var billImg: BillImg? = null

    /**
     * 初始备注
     */
    private var desc: String? = null

    /**
     * 初始化账单类型
     */
    private var initialType: Int? = null

    /**
     * 来源类型
     */
    private var sourceType = 0

    /**
     * 账单类型：1 支出、2 收入、3 转账、4 借贷
     */
    private var billType = 1

    /**
     * 是否为编辑记录
     */
    private var isEdit = false

    /**
     * 是否为继续记录
     */
    private var isContinue = false

    /**
     * 支出、收入账单时使用的资产
     */
    internal var assets: Riche? = null

    /**
     * 转账、借贷时对应的资产
     */
    private var fromAssets: Riche? = null
    /**
     * Read from TO_ASSETS. Together with fromAssets it seeds the transfer or loan fragment, and it
     * decides whether trackInputAction reports the no-asset plate. Assets picked later inside the
     * fragments do not change either field.
     */
    private var toAssets: Riche? = null

    /**
     * 默认的分类
     */
    private var category: Classify? = null

    /**
     * 借贷利息数额
     */
    internal var loanFee: Double = 0.0

    /**
     * 转账手续费数额
     */
    internal var transferFee: Double = 0.0

    private var unusedCount: Int = 0

    /**
     * 转账手续费计算方式
     */
    internal var feeType = 0

    /**
     * 支出、收入、借贷、转账 Fragment
     */
    internal var expenseFragment: BillEditExpAndIncomeFragment? = null
    /**
     * Each page field is set in createFragment, or after recreation from the pager's f0 to f3
     * tags. A field stays null until the pager builds that page, so every use goes through a
     * null-safe call.
     */
    internal var incomeFragment: BillEditExpAndIncomeFragment? = null
    private var transferFragment: BillEditTransferFragment? = null
    private var loanFragment: BillEditLoanFragment? = null

    /**
     * 账单
     */
    internal var bill = Bill()

    /**
     * 账本
     */
    internal var book = SpUtil.getDefaultBook()

    /**
     * Returns bill.day when it is positive. For zero or a negative value it falls back to the
     * current time from TimeUtil converted by DateUtil.toLong, so budget lookups and submitBill
     * have a value before any date is picked. submitBill still rejects a result of zero or less.
     */
    internal fun getBillTimeMillis(): Long {
        if (bill.day <= 0) {
            return DateUtil.toLong(TimeUtil.getTimeSource().currentMillis())
        }
        return bill.day
    }

    /**
     * 本笔账单是否计入预算
     */
    private fun isBudgetIncluded(): Boolean {
        // Without a budget, the bill counts toward the budget no matter what the toggle says; with
        // a budget, isFunding decides. Example: hasBudget false and isFunding false gives true.
        return if (hasBudget) isFunding else true
    }

    /**
     * 是否计入预算
     */
    private var isFunding = true

    /**
     * Images attached to the bill. The image editor callback replaces the whole list,
     * refreshImgCount counts it and saveBill sends it. Whether it is empty also drives the
     * image-quota checks in submitBill and in the billImageCount observer.
     */
    private var imageList = ArrayList<BillImg>()

    /**
     * Maps sourceType to the label used in the bill_edit_start and bill_edit_finish events.
     * Sources 8 and 9 share one label. Anything unlisted, including 0 and 2, reports as the
     * home-page label.
     */
    private fun getSourceName(): String {
        return when (sourceType) {
            1 -> "日历视图"
            3 -> "编辑页面"
            4 -> "资产详情"
            5 -> "识别账单页"
            6 -> "快捷启动"
            7 -> "小组件"
            8, 9 -> "底部导航"
            10 -> "聊天图片"
            11 -> "自动记账"
            else -> "首页"
        }
    }

    /**
     * Picks the page for a new bill from the default category's type. Types 1 and 2 keep their
     * value, 4 maps to transfer (3) and 5 to 8 map to loan (4). No category (0), type 3 or any
     * other value leaves billType as it was. Example: a category of type 6 opens the loan page. It
     * also fires the edit-start event, so each call counts as starting a new entry.
     */
    private fun initBillType() {
        trackEditStart()
        val y = category?.type ?: 0
        if (y in 1..2) {
            billType = y
        } else if (y == 4) {
            billType = 3
        } else if (y in 5..8) {
            billType = 4
        }
    }

    /**
     * Reports the start of an entry with its source label. The record way is fixed to the
     * normal-bill label here, while the finish event takes it from the save result.
     */
    private fun trackEditStart() {
        trackEvent(
            "bill_edit_start", mapOf(
                "source" to getSourceName(),
                "bill" to mapOf("record_way" to "普通账单")
            )
        )
    }

    /**
     * 输入面板切换事件，不包括输入账单金额
     */
    fun trackInputAction(target: String) {
        // edit_type tells editing an existing bill apart from creating one.
        val pair = "edit_type" to if (isEdit) "编辑" else "新建"
        // For transfer and loan, the no-asset plate is reported only when neither FROM_ASSETS nor
        // TO_ASSETS arrived with the intent.
        val plate = when (billType) {
            2 -> "收入"
            3 -> if (fromAssets == null && toAssets == null) "转账_无资产" else "转账"
            4 -> if (fromAssets == null && toAssets == null) "借贷_无资产" else "借贷"
            else -> "支出"
        }
        agentPageClick(target, mapOf(pair, "plate" to plate))
    }

    /**
     * 是否显示推荐组件
     */
    private var showRecommend = !SpUtil.isClickQuickBookkeepingParts

    /**
     * 是否首次提示图片备注次数用尽
     */
    private var isFirstImgTip = true

    /**
     * Stays true when an image-count result answers a user tap. It is false only around the
     * automatic open triggered by IS_EDIT_IMG, which makes the billImageCount observer skip the
     * VIP dialog; the observer then sets it back to true.
     */
    private var isImgPicking = true
    override fun initViews(savedInstanceState: Bundle?) {
        binding.recommendText.visibility = if (showRecommend) View.VISIBLE else View.GONE

        // A limit of 3 with four pages keeps every page alive from any position. The fragment
        // fields therefore stay valid while the user switches tabs, and submitBill can read
        // whichever page is current.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.isSaveEnabled = true
        // Registered before currentItem is set further down, so those jumps go through
        // onPageSelected and update billType and the labels.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Page order is fixed: 0 expense, 1 income, 2 transfer, 3 loan, which is billType minus
        // one. createFragment also stores each new page in its field.
        binding.viewPager.adapter = object : FragmentStateAdapter(this@BillEditActivity) {
            override fun getItemCount(): Int = 4
            override fun createFragment(p: Int): Fragment {
                return when (p) {
                    0 -> {
                        // The expense and income pages both receive the current book and the same
                        // default category. Expense is built with type 1 and income with type 2.
                        expenseFragment = BillEditExpAndIncomeFragment.newInstance(1, book, category)
                        expenseFragment!!
                    }

                    1 -> {
                        incomeFragment = BillEditExpAndIncomeFragment.newInstance(2, book, category)
                        incomeFragment!!
                    }

                    2 -> {
                        // Asset ids reach the transfer page only when the bill is a transfer: an
                        // edited transfer uses its stored ids and a new one uses the intent's
                        // assets. Any other bill type gives 0 for both. Example: a new transfer
                        // with only FROM_ASSETS gives from as that asset's id and to as 0.
                        val from = if (isEdit && billType == 3) bill.fromAssetsId
                        else if (billType == 3) (fromAssets?.assetId ?: 0L) else 0L
                        val to = if (isEdit && billType == 3) bill.toAssetsId
                        else if (billType == 3) (toAssets?.assetId ?: 0L) else 0L
                        transferFragment = BillEditTransferFragment.newInstance(from, to)
                        transferFragment!!
                    }

                    else -> {
                        // The loan page follows the same rule with billType 4, and it also
                        // receives the default category.
                        val from = if (isEdit && billType == 4) bill.fromAssetsId
                        else if (billType == 4) (fromAssets?.assetId ?: 0L) else 0L
                        val to = if (isEdit && billType == 4) bill.toAssetsId
                        else if (billType == 4) (toAssets?.assetId ?: 0L) else 0L
                        loanFragment = BillEditLoanFragment.create(from, to, category)
                        loanFragment!!
                    }
                }
            }
        }

        // After recreation the pager restores its pages without calling createFragment.
        expenseFragment = supportFragmentManager.findFragmentByTag("f0") as? BillEditExpAndIncomeFragment
        incomeFragment = supportFragmentManager.findFragmentByTag("f1") as? BillEditExpAndIncomeFragment
        transferFragment = supportFragmentManager.findFragmentByTag("f2") as? BillEditTransferFragment
        // as? leaves a field null when no fragment has that tag yet, as on a first launch;
        // createFragment fills it once the page is built.
        loanFragment = supportFragmentManager.findFragmentByTag("f3") as? BillEditLoanFragment

        // The extras are read before the entity check because an accepted edit overrides type,
        // book, category, assets, time and funding below.
        isFunding = intent.getBooleanExtra("is_funding", true)
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        val data = intent.getParcelableFromIntent("ENTITY", BillData::class.java) // 编辑账单
        // BOOK overrides the default book from SpUtil, and an edited bill's own book overrides
        // both.
        var selectedBook = intent.getParcelableFromIntent("BOOK", Book::class.java) ?: book
        var timeMillis = intent.getLongExtra("TIME", 0)
        // TYPE defaults to expense. initialType keeps the launch value so the finish event can
        // report whether the saved type differs from it.
        val type = intent.getIntExtra("TYPE", 1)
        initialType = type
        billType = type
        assets = intent.getParcelableFromIntent("ASSETS", Riche::class.java)
        // 转账资产参数获取
        fromAssets = intent.getParcelableFromIntent("FROM_ASSETS", Riche::class.java)
        toAssets = intent.getParcelableFromIntent("TO_ASSETS", Riche::class.java)
        category = intent.getParcelableFromIntent("CATE", Classify::class.java)
        needEditImg = intent.getBooleanExtra("IS_EDIT_IMG", false)

        // Counts as an edit only when an entity is present with a positive book id and day, and has
        // a client id or comes from source 11. Any other entity is ignored and the page
        // opens as a new bill.
        if (data != null && (data.clientId.isNotEmpty() || sourceType == 11) && data.bookId > 0 && data.day > 0) {// 修改账单
            isEdit = true
            bill = data.copy()
            billType = data.type
            selectedBook = data.toBook() ?: selectedBook
            category = data.toClassify()
            assets = data.toRiche()
            // The bill's stored day becomes timeMillis, so the time label and bill.day set further
            // down come from it.
            timeMillis = bill.day
            // A null image list becomes an empty one, so imageList never holds null.
            imageList = data.images ?: ArrayList()
            refreshImgCount()

            // For transfers (type2 3..4) and loans (type2 5..8), data.interest holds the fee or
            // interest rather than the bill amount.
            if (3 <= data.type2 && data.type2 < 5) { // 转账
                // The entity's interestType becomes feeType, the calculation mode used by the fee
                // dialog and by the mode-2 check in submitBill.
                transferFee = data.interest
                feeType = data.interestType
                refreshFeeLabel()
            } else if (5 <= data.type2 && data.type2 < 9) { // 借贷
                loanFee = data.interest
                refreshLoanFeeLabel()
            }
            isFunding = data.isFunding
            binding.descEditText.setText(bill.desc)
        } else { // 新增账单
            // New bill: the page comes from the default category when its type maps to one, and
            // from TYPE otherwise.
            initBillType()
            // Kept as an empty string when absent, so the finish event can report whether the user
            // changed the remark.
            desc = intent.getStringExtra("desc") ?: ""
            billImg = intent.getParcelableFromIntent("bill_img", BillImg::class.java)
            // For source 10, an incoming image triggers the count lookup, and the billImageCount
            // observer then attaches it or warns. Other sources do nothing with the image.
            if (billImg != null && sourceType == 10) {
                viewModel.loadBillImageCount()
            }
            binding.descEditText.setText(desc)
        }
        // book is replaced only after the entity check, so the fragments created from here on use
        // the chosen book.
        book = selectedBook

        // bill.bookId is the value submitBill checks, so a book without a positive id blocks
        // saving.
        bill.bookId = book.id

        // A billType outside 1 to 4 leaves currentItem untouched, which on a fresh pager is the
        // expense page.
        when (billType) {
            1 -> { // 支出
                binding.viewPager.currentItem = 0
            }

            2 -> { // 收入
                binding.viewPager.currentItem = 1
            }

            3 -> { // 转账
                binding.viewPager.currentItem = 2
            }

            4 -> { // 借贷
                binding.viewPager.currentItem = 3
            }
        }
        // 首次进入页面
        agentPageView(
            mapOf(
                "edit_type" to if (isEdit) "编辑" else "新建",
                "plate" to if (billType == 1) "支出" else "收入"
            )
        )

        binding.bookText.text = book.name
        binding.moneyText.text = bill.money.formatAmount("")
        // Label rule: today, or a time that fails to parse, shows the today string with hour and
        // minute. Another day in this year drops the year, and older dates show the full date.
        // Example: a bill from an earlier year shows yyyy.MM.dd HH:mm.
        if (timeMillis > 0) {
            val date = DateUtil.parseDateString(timeMillis.toString())
            if (date == null || DateUtil.isSameDayAsNow(date) == true) {
                binding.timeText.text = getString(R.string.today, DateUtil.formatDate(date, " HH:mm"))
            } else if (DateUtil.isInCurrentYear(DateUtil.dateToMillis(date)) == true) {
                binding.timeText.text = DateUtil.formatDate(date, "MM.dd HH:mm")
            } else {
                binding.timeText.text = DateUtil.formatDate(date, "yyyy.MM.dd HH:mm")
            }
        } else {
            binding.timeText.text = getString(R.string.today, DateUtil.formatMillis(TimeUtil.getTimeSource().currentMillis(), " HH:mm"))
        }
        // For a new bill without TIME, bill.day stays 0, so getBillTimeMillis keeps returning the
        // current time until a date is picked.
        bill.day = timeMillis
        refreshAssetsLabel()

        // 返回上一页
        binding.backImage.setOnClickListener(ViewUtils.createDebouncedClickListener {
            KeyboardUtils.hideSoftInput(binding.descEditText)
            finish()
        })

        // 推荐
        binding.recommendText.setOnClickListener(ViewUtils.createDebouncedClickListener {
            // The click is stored in SpUtil, so the recommendation stays hidden on later visits.
            // Clearing showRecommend also stops setKeyboardVisible from showing it again on this
            // page.
            trackInputAction("添加快捷记账小组件")
            showRecommend = false
            SpUtil.setClickQuickBookkeepingParts(true)
            binding.recommendText.visibility = View.GONE
            PartHomeActivity.launch(this, 9, 2, "middle_quick_bookkeeping")
        })

        // 对话
        binding.chatText.setOnClickListener(ViewUtils.createDebouncedClickListener {
            // A role id of zero or less means no role is stored locally. The role is then fetched
            // behind a progress dialog and the roleInfo observer picks the next screen; otherwise
            // the chat opens directly with the current budget flag.
            if (SpUtil.getRole().id <= 0) {
                DialogManager.showForActivity(this)
                viewModel.loadUserCharacterInfo()
            } else {
                ChatHomeActivity.start(this, 0, isFunding)
            }
        })

        // Each radio moves the pager only when it is not already on that page. The isChecked calls
        // made by onPageSelected therefore do not loop back or fire a second tracking event.
        binding.titleGroup.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            if (checkedId == R.id.rb_exp) {
                if (binding.viewPager.currentItem != 0) {
                    binding.viewPager.currentItem = 0
                    trackInputAction("支出")
                }
            } else if (checkedId == R.id.rb_income) {
                if (binding.viewPager.currentItem != 1) {
                    binding.viewPager.currentItem = 1
                    trackInputAction("收入")
                }
            } else if (checkedId == R.id.rb_transfer) {
                if (binding.viewPager.currentItem != 2) {
                    binding.viewPager.currentItem = 2
                    trackInputAction("转账")
                }
            } else if (checkedId == R.id.rb_loan) {
                if (binding.viewPager.currentItem != 3) {
                    binding.viewPager.currentItem = 3
                    trackInputAction("借贷")
                }
            }
            ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }

        // 限制最长输入字符
        binding.descEditText.filters = arrayOf<InputFilter>(ChineseCharLengthFilter(80))

        // 选择时间
        binding.timeLayout.setOnClickListener(ViewUtils.createDebouncedClickListener {
            // The date dialog starts from bill.day, which is 0 for a new undated bill, and reports
            // back through BillTimeListener.
            KeyboardUtils.hideSoftInput(binding.root)
            BillDateDialog.create(bill.day, BillTimeListener(this))
                .showDialog(supportFragmentManager)
            trackInputAction("日期")
        })
        binding.bookText.setOnClickListener(ViewUtils.createDebouncedClickListener {
            KeyboardUtils.hideSoftInput(binding.root)
            trackInputAction("账本选择")
            // The book picker starts from the current book, and the choice comes back through
            // BillBookListener.
            ChooseBookDialog.newInstance(book.id, 1, 3)
                .setBookListener(BillBookListener(this))
                .showDialog(supportFragmentManager)
        })
        // 资产
        binding.assetText.setOnClickListener(ViewUtils.createDebouncedClickListener {
            KeyboardUtils.hideSoftInput(binding.root)
            trackInputAction("资产选择")
            // The asset picker starts from the current asset's id, or 0 when none is chosen.
            ChooseRichesDialog.create(assets?.assetId ?: 0, 3)
                .configure(listOf(0, 1, 2, 3, 4), ArrayList(), BillAssetListener(this))
                .showDialog(supportFragmentManager)
        })
        // 手续费
        binding.chargeText.setOnClickListener(ViewUtils.createDebouncedClickListener {
            KeyboardUtils.hideSoftInput(binding.root)
            trackInputAction("手续费")
            // The fee dialog is seeded with the current fee and its calculation mode, and
            // AmountInputListener receives the result.
            TransferChargeDialog.create(transferFee, feeType, AmountInputListener(this))
                .setWindowAnimations(R.anim.dialog_from_bottom_anim_in)
                .showDialog(supportFragmentManager)
        })
        // 利息
        binding.interestText.setOnClickListener(ViewUtils.createDebouncedClickListener {
            KeyboardUtils.hideSoftInput(binding.root)
            trackInputAction("利息")
            // The interest dialog is seeded with the current loan interest, and
            // AmountConfirmListener receives the result.
            LoanInterestDialog.create(loanFee, AmountConfirmListener(this))
                .setWindowAnimations(R.anim.dialog_from_bottom_anim_in)
                .showDialog(supportFragmentManager)
        })
        // 添加图片
        binding.imageLayout.setOnClickListener(ViewUtils.createDebouncedClickListener {
            trackInputAction("图片备注")
            onImgButtonClick()
        })
        binding.shadowBgView.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.root)
        }
        // 是否计入预算选择
        binding.fundingText.setOnClickListener {
            // With a budget, tapping the label toggles isFunding. Without one, it opens budget
            // setup for the bill's month instead.
            if (hasBudget) {
                isFunding = !isFunding
                if (isFunding) {
                    trackInputAction("计入预算")
                } else {
                    trackInputAction("不计入预算")
                }
                refreshFundingLabel()
            } else { // 跳转到预算设置界面
                agentPageClick("设置预算")
                // The bill's time, or now when it has none, picks the month. A year or month of
                // zero or less from DateUtil falls back to the current year or month.
                val date = DateUtil.toDate(getBillTimeMillis())
                var year = DateUtil.yearOf(date.time)
                var month = DateUtil.monthOf(date.time)
                if (year <= 0) { // 为0时默认为当前年月
                    year = DateUtil.currentYear()
                }
                if (month <= 0) {
                    month = DateUtil.currentMonth()
                }
                FundingManageActivity.start(this, 8, year, month, book)
            }
        }

        // 键盘信息
        val keyboard = binding.numberKeyboard
        // The keyboard is seeded with bill.money, so an edit starts from the stored amount.
        keyboard.setData(bill.money)

        // 记下一笔
        keyboard.setAgainClickListener {
            // Save-and-continue is blocked while editing, both by this check and by
            // setAgainClickable below.
            if (!isEdit) { // 编辑状态禁止点击
                submitBill(true)
            }
        }
        keyboard.setAgainClickable(!isEdit)

        // 加号
        keyboard.setAddClickListener { trackInputAction("加") }
        // 减号
        keyboard.setMinusClickListener { trackInputAction("减") }
        // 保存
        keyboard.setConfirmClickListener { submitBill(false) }

        // moneyText mirrors the keyboard and is the value submitBill parses. The amount saved
        // therefore comes from this label, not from bill.money.
        keyboard.setOnChangeListener { s -> binding.moneyText.text = s }

        // Posted so the guide is built after layout, when the target view has its size.
        // showGuideOnce shows it only the first time.
        binding.timeLayout.post { showGuideOnce() }

        // When launched for image editing, the image-button flow runs at once with isImgPicking
        // false. This lets the billImageCount observer open the editor without showing the VIP
        // dialog.
        if (needEditImg) {
            isImgPicking = false
            onImgButtonClick()
        }
    }

    override fun initData() {
        // Save-result handler. It dismisses the progress dialog first. On success it tracks the
        // save, tells the user about budget status, and either finishes or resets for another
        // bill; on failure it only shows the message.
        viewModel.saveResult.observe(this) { result ->
            DialogManager.dismissForActivity(this)
            if (result.isSuccess) {
                // Only expense and income store their asset as the default that initData loads for
                // the next new bill. Saving without an asset stores 0.
                if (billType in 1..2) {
                    SpUtil.setAssetsId(assets?.assetId ?: 0)
                }
                // result.data may be null, and each use below is guarded against that.
                val g = result.data
                val classify = g?.category
                val recordWay = g?.billSource ?: 0
                val isCurrentDay = g?.isCurrentDay
                var stickerCount = 0
                // sticker_num counts only images that have a scaled file URL. photo_num counts all
                // images, but only when the upload succeeded.
                imageList.forEach { if (!it.scaledFileUrl.isNullOrEmpty()) stickerCount++ }
                val billInfo = mutableMapOf<String, Any?>(
                    "record_way" to when (recordWay) {
                        1 -> "自动记账"
                        2 -> "对话记账"
                        3 -> "图片记账"
                        4 -> "语音记账"
                        else -> "普通账单"
                    },
                    "billbook_type" to book.getTemplateNameOrDefault(),
                    "type" to if (billType == 1) "支出" else "收入",
                    "main_category" to if (classify != null && classify.parentId == 0L) classify.parentTitle else g?.parentTitle,
                    "sub_category" to if (classify == null || classify.parentId == 0L) null else classify.parentTitle,
                    "amount" to bill.money,
                    "is_remark" to bill.desc.isNullOrEmpty().not(),
                    "is_today" to isCurrentDay,
                    "budget" to isBudgetIncluded(),
                    "photo_num" to if (g != null && g.isUploadImg) imageList.size else 0,
                    "sticker_num" to stickerCount,
                    "is_photo" to if (imageList.isNotEmpty() && g != null && g.isUploadImg) "是" else "否"
                )
                // 新建账单时记录是否为再记一笔
                if (g?.isEdit == false) {
                    billInfo["is_continue"] = isContinue
                }

                // action follows the server's isEdit flag in the result, not the local isEdit
                // field.
                val track = mutableMapOf<String, Any?>(
                    "action" to if (g != null && g.isEdit) "单笔编辑" else "单笔新建",
                    "source" to getSourceName(),
                    "bill" to billInfo
                )
                // The chat translation quality is added only when it is present and non-empty.
                val chatQuality = g?.chatBillQuality
                if (!chatQuality.isNullOrEmpty()) {
                    track["chatbill_translate_quality"] = chatQuality
                }

                // 以图识账页面为进入类型时统计
                if (sourceType == 10) {
                    // For the image-recognition source, this compares what was saved with the
                    // defaults the page came with. It compares the sub-category when one is set
                    // and the main category otherwise, the type against initialType, and the
                    // remark against the incoming desc. Example: default category id 12 and saved
                    // sub-category 15 is reported as modified.
                    val category = if (bill.subCateId > 0) {
                        if (this.category == null || bill.subCateId != this.category!!.id) "已修改" else "未修改"
                    } else {
                        if (this.category == null || bill.cateId != this.category!!.id) "已修改" else "未修改"
                    }
                    val type = if (this.initialType == null || initialType != bill.type) "已修改" else "未修改"
                    val desc = if (this.desc == bill.desc) "未修改" else "已修改"
                    track["chatimage_translate_quality"] = mapOf(
                        "category" to category,
                        "type" to type,
                        "remark" to desc
                    )
                }
                trackEvent("bill_edit_finish", track)

                // A failed image upload shows only the failure toast. In both the edit and the
                // new-bill branch, the flow still goes on to showOverspendDialog, which decides
                // whether the page closes.
                if (g != null && g.isEdit) {
                    if (g.isUploadImg) {
                        // 0：无预算，1：提醒，2：超支弹窗
                        if (g.status == 0) {
                            ToastUtils2.showToastRes(this@BillEditActivity, R.string.update_success)
                        } else {
                            showFundingTip(g)
                        }
                    } else {
                        ToastUtils2.showToastRes(this@BillEditActivity, R.string.string_img_failed)
                    }
                    showOverspendDialog(g, false)
                } else { // 添加账单时统计
                    if (g != null && g.isUploadImg) {
                        if (sourceType == 10) {
                            // A finished bill from the image-recognition source is posted as a
                            // BillFinishEvent on the default EventBus.
                            EventBus.getDefault().post(BillFinishEvent())
                        }
                        // 0：无预算，1：提醒，2：超支弹窗
                        if (g.status == 0) { // 无预算提醒
                            ToastUtils2.showToastRes(this@BillEditActivity, R.string.bill_complete)
                        } else {
                            showFundingTip(g)
                        }
                    } else {
                        ToastUtils2.showToastRes(this@BillEditActivity, R.string.string_img_failed)
                    }

                    // 埋点
                    viewModel.behavior("zzmd_xb_bill_record_finish")
                    // The server's isRecollect decides whether to continue. It also becomes the
                    // is_continue value reported with the next finish event.
                    isContinue = g?.isRecollect ?: false
                    if (isContinue) { // 再记一笔
                        trackEditStart()

                        // Resets for the next entry: a fresh Bill in the same book, with amount,
                        // remark, fees and images cleared. Category, assets and the current page
                        // stay as they were.
                        val newBill = Bill()
                        if (isCurrentDay != null && isCurrentDay) { // 说明是今天
                            newBill.day = DateUtil.toLong(TimeUtil.getTimeSource().currentMillis())
                        } else {
                            newBill.day = bill.day + 1
                        }
                        newBill.bookId = this.bill.bookId
                        bill = newBill

                        binding.moneyText.text = null
                        binding.descEditText.setText(null)
                        transferFee = 0.0
                        loanFee = 0.0
                        feeType = 0
                        unusedCount = 0
                        refreshFeeLabel()
                        refreshLoanFeeLabel()
                        // refreshFeeLabel and refreshLoanFeeLabel hide the budget label when the
                        // fees are zero, so the expense page shows it again here.
                        if (billType == 1) binding.fundingText.visibility = View.VISIBLE
                        binding.numberKeyboard.clear()
                        imageList = ArrayList()
                        billImg = null
                        refreshImgCount()
                        // Passing true keeps the page open even after the overspend dialog is
                        // confirmed.
                        showOverspendDialog(g, true)
                    } else {
                        showOverspendDialog(g, false)
                    }
                }
                // When continuing, the transfer and loan pages reload their assets for the next
                // entry; the other pages get no reload.
                if (billType == 3 && isContinue) { // 转账、下一笔
                    transferFragment?.loadTransfer()
                } else if (billType == 4 && isContinue) { // 借贷下一笔
                    loanFragment?.loadAssetsById()
                }
            } else {
                ToastUtils2.showToastText(this@BillEditActivity, result.msg)
            }
        }

        // Only an asset with status 1 replaces the current one. Any other result is ignored and
        // the label keeps its old text.
        viewModel.assets.observe(this) { riche: Riche? ->
            if (riche != null && riche.status == 1) {
                assets = riche
                refreshAssetsLabel()
            }
        }

        // A new bill without an intent asset falls back to the default asset saved in SpUtil. An
        // id of zero or less means none is stored.
        val defaultAssetsId: Long = SpUtil.getAssetsId()
        if (!isEdit && assets == null && defaultAssetsId > 0) {
            viewModel.loadAssets(defaultAssetsId)
        }


        // Role lookup result: no role sends the user to role creation, preset or free-form
        // depending on server config. An existing role opens the chat home.
        viewModel.roleInfo.observe(this) { result ->
            DialogManager.dismissForActivity(this)
            if (result.isSuccess) {
                val role = result.data
                if (role == null) {
                    if (ServerConfig.get().isUseRolePreset()) {
                        CreateRolePresetActivity.start(this, 4)
                    } else {
                        CreateRoleActivity.launch(this, 4)
                    }
                } else {
                    ChatHomeActivity.start(this)
                }
            } else {
                ToastUtils2.showToastText(this, result.msg)
            }
        }

        // Uses the server's image count, the configured limit and the user's active status to
        // decide whether to attach the incoming image, open the editor or prompt for VIP.
        viewModel.billImageCount.observe(this) { integer ->
            val active = SpUtil.isUserActive
            val img = billImg
            val maxImageCount = SpUtil.getServerConfig().maxImageCount
            // A null count is treated as 0, which is under any positive limit.
            val count = integer ?: 0
            // For source 10 at or over the limit, a non-active user gets a toast on the first
            // result and the VIP dialog on later ones.
            if (sourceType == 10 && count >= maxImageCount && !active) {
                if (isFirstImgTip) {
                    isFirstImgTip = false
                    ToastUtils2.showToastRes(this@BillEditActivity, R.string.string_img_remark_exhausted)
                } else {
                    VipGuideDialog.create(116).showDialog(supportFragmentManager)
                }
            } else if (sourceType == 10 && count < maxImageCount && imageList.isEmpty() && img != null) {
                imageList.add(img)
                refreshImgCount()
            } else if (sourceType == 10 && active && imageList.isEmpty() && img != null) {
                imageList.add(img)
                refreshImgCount()
            } else {
                // Any other result answers an image-button tap: the editor opens when under the
                // limit or when the user is active, and the VIP dialog appears otherwise. Example:
                // limit 3, count 3 and not active shows the VIP dialog.
                if (isImgPicking) {
                    if (count < maxImageCount || active) {
                        openImgPicker()
                    } else {
                        VipGuideDialog.create(116).showDialog(supportFragmentManager)
                    }
                } else {
                    // After the automatic open from IS_EDIT_IMG the flag goes back to true, and no
                    // VIP dialog is shown; over the limit nothing opens.
                    isImgPicking = true
                    if (active || count < maxImageCount) {
                        openImgPicker()
                    }
                }
            }
        }

        // The start behaviour is reported only for new bills; the finish behaviour is reported in
        // the save handler, also only for new bills.
        if (!isEdit) { // 新建
            viewModel.behavior("zzmd_xb_bill_record_start")
        }

        // hasBudget is set only here. onResume and onNewIntent call loadIsSetFunding, so the label
        // follows the current book and date.
        viewModel.isSetFunding.observe(this) { isSetFunding ->
            hasBudget = isSetFunding
            refreshFundingLabel()
        }
    }

    /**
     * Shows a toast only when status is 1 and toast data is present. cateType and monthType choose
     * among eight format strings; any pair not listed, including both 0, gives empty text, which
     * is still passed to the toast.
     */
    private fun showFundingTip(g: BillSaveResult?) {
        if (g == null) return
        val f = g.fundingToast
        if (g.status == 1 && f != null) {
            val text: CharSequence = when {
                f.cateType == 1 && f.monthType == 0 -> {
                    HtmlStrings.getFormattedHtmlString(
                        this, R.string.string_month_classify_funding_remainder,
                        f.cateTitle, f.cateBalance.formatMoneyWithSymbol()
                    )
                }

                f.cateType == 2 && f.monthType == 0 -> {
                    HtmlStrings.getFormattedHtmlString(
                        this, R.string.string_month_classify_funding_overspend,
                        f.cateTitle, f.cateBalance.formatMoneyWithSymbol()
                    )
                }

                f.cateType == 0 && f.monthType == 1 -> {
                    HtmlStrings.getFormattedHtmlString(
                        this, R.string.string_month_total_funding_remainder,
                        f.monthBalance.formatMoneyWithSymbol()
                    )
                }

                f.cateType == 0 && f.monthType == 2 -> {
                    HtmlStrings.getFormattedHtmlString(
                        this, R.string.string_month_total_funding_overspend,
                        f.monthBalance.formatMoneyWithSymbol()
                    )
                }

                f.cateType == 1 && f.monthType == 1 -> {
                    HtmlStrings.getFormattedHtmlString(
                        this, R.string.string_month_classify_and_total_funding_remainder,
                        f.cateTitle, f.cateBalance.formatMoneyWithSymbol(),
                        f.monthBalance.formatMoneyWithSymbol()
                    )
                }

                // Example: cateType 1 with monthType 2 formats cateTitle, cateBalance and
                // monthBalance into one message.
                f.cateType == 1 && f.monthType == 2 -> {
                    HtmlStrings.getFormattedHtmlString(
                        this, R.string.string_month_classify_remainder_and_total_funding_overspend,
                        f.cateTitle, f.cateBalance.formatMoneyWithSymbol(),
                        f.monthBalance.formatMoneyWithSymbol()
                    )
                }

                f.cateType == 2 && f.monthType == 1 -> {
                    HtmlStrings.getFormattedHtmlString(
                        this, R.string.string_month_classify_overspend_and_total_funding_remainder,
                        f.cateTitle, f.cateBalance.formatMoneyWithSymbol(),
                        f.monthBalance.formatMoneyWithSymbol()
                    )
                }

                f.cateType == 2 && f.monthType == 2 -> {
                    HtmlStrings.getFormattedHtmlString(
                        this, R.string.string_month_classify_and_total_funding_overspend,
                        f.cateTitle, f.cateBalance.formatMoneyWithSymbol(),
                        f.monthBalance.formatMoneyWithSymbol()
                    )
                }

                else -> ""
            }
            ToastUtils2.showToastText(this@BillEditActivity, text)
        }

    }

    /**
     * A null result returns without finishing. The dialog appears only for status 2 with dialog
     * data, and monthType and yearType pick one of eight messages, with empty content for any
     * other pair. With isContinue false, the page finishes on confirm, or at once when no dialog
     * is shown; with true it stays open.
     */
    private fun showOverspendDialog(g: BillSaveResult?, isContinue: Boolean) {
        if (g == null) return
        if (g.status == 2 && g.fundingDialog != null) { // 超支提醒
            val e = g.fundingDialog!!
            val content: CharSequence = when {
                e.monthType == 0 && e.yearType == 1 -> {
                    HtmlStrings.getFormattedHtmlString(
                        this, R.string.string_funding_tip_year_remainder_no_month,
                        e.yearBalance.formatMoneyWithSymbol()
                    )
                }

                e.monthType == 0 && e.yearType == 2 -> {
                    HtmlStrings.getFormattedHtmlString(
                        this, R.string.string_funding_tip_year_overspend_no_month,
                        e.yearBalance.formatMoneyWithSymbol()
                    )
                }

                e.monthType == 1 && e.yearType == 0 -> {
                    HtmlStrings.getFormattedHtmlString(
                        this, R.string.string_funding_tip_month_remainder_no_year,
                        e.monthBalance.formatMoneyWithSymbol()
                    )
                }

                e.monthType == 1 && e.yearType == 1 -> {
                    HtmlStrings.getFormattedHtmlString(
                        this, R.string.string_funding_tip_month_remainder_year_remainder,
                        e.monthBalance.formatMoneyWithSymbol(),
                        e.yearBalance.formatMoneyWithSymbol()
                    )
                }

                e.monthType == 1 && e.yearType == 2 -> {
                    HtmlStrings.getFormattedHtmlString(
                        this, R.string.string_funding_tip_month_remainder_year_overspend,
                        e.monthBalance.formatMoneyWithSymbol(),
                        e.yearBalance.formatMoneyWithSymbol()
                    )
                }

                e.monthType == 2 && e.yearType == 0 -> {
                    HtmlStrings.getFormattedHtmlString(
                        this, R.string.string_funding_tip_month_overspend_no_year,
                        e.monthBalance.formatMoneyWithSymbol()
                    )
                }

                e.monthType == 2 && e.yearType == 1 -> {
                    HtmlStrings.getFormattedHtmlString(
                        this, R.string.string_funding_tip_month_overspend_year_remainder,
                        e.monthBalance.formatMoneyWithSymbol(),
                        e.yearBalance.formatMoneyWithSymbol()
                    )
                }

                e.monthType == 2 && e.yearType == 2 -> {
                    HtmlStrings.getFormattedHtmlString(
                        this, R.string.string_funding_tip_month_overspend_year_overspend,
                        e.monthBalance.formatMoneyWithSymbol(),
                        e.yearBalance.formatMoneyWithSymbol()
                    )
                }

                else -> ""
            }
            val d = SingleMessageDialog()
            d.setTitle(getString(R.string.string_overspend_tip))
            d.setConfirmText(getString(R.string.string_i_know))
            d.setContent(content)
            // Finishing is tied to the confirm button, so the page stays open while the dialog is
            // up.
            d.setConfirmListener {
                if (!isContinue) {
                    finish()
                }
            }
            d.showDialog(supportFragmentManager)
            // Returning here keeps the finish below from closing the page under the dialog.
            return
        }
        if (!isContinue) {
            finish()
        }
    }

    /**
     * Checks run in order: amount above 0, a book, a category from the current page, page-specific
     * assets and fees, a valid time, and for new bills of non-active users the image quota. The
     * first failure shows a toast and returns without saving; if all pass, the view model saves
     * the filled bill.
     */
    private fun submitBill(
        isContinue: Boolean,
    ) {
        // The amount is parsed from the displayed label. Blank or non-numeric text becomes 0.0 and
        // is rejected. Example: "12.50" gives 12.5.
        val amount = binding.moneyText.text?.toString()?.trim()?.toDoubleOrNull() ?: 0.0
        if (amount <= 0) {
            ToastUtils2.showToastRes(this@BillEditActivity, R.string.amount_must_be_greater_than_hint)
            return
        }
        if (bill.bookId <= 0) {
            ToastUtils2.showToastRes(this@BillEditActivity, R.string.please_select_bill_book_hint)
            return
        }

        // The pager position, not billType, decides which fragment supplies the category and which
        // branch fills the asset fields.
        val currentItem = binding.viewPager.currentItem
        var category: Classify?
        var parentCategoryTitle: String? = null

        // Only the expense and income pages supply a parent category title; transfer and loan
        // leave it null.
        when (currentItem) {
            0 -> {
                category = expenseFragment?.getCategory()
                parentCategoryTitle = expenseFragment?.getParentCategoryTitle()
            }

            1 -> {
                category = incomeFragment?.getCategory()
                parentCategoryTitle = incomeFragment?.getParentCategoryTitle()
            }

            2 -> {
                category = transferFragment?.transferClassify
            }

            else -> {
                category = loanFragment?.classify
            }
        }

        if (category == null) {
            ToastUtils2.showToastRes(this@BillEditActivity, R.string.select_classification_fail_hint)
            return
        }

        // 支出、收入、借贷、转账相关的参数
        when (currentItem) {
            // Expense takes money out of the chosen asset. The interest fields are cleared so a
            // bill copied from an edit does not keep old fee data.
            0 -> {
                bill.fromAssetsId = assets?.assetId ?: 0
                bill.toAssetsId = 0
                bill.interest = 0.0
                bill.interestReckonType = 0
                bill.interestType = 0
                bill.interestCateId = 0
                bill.isFunding = isBudgetIncluded()
            }

            // Income puts money into the chosen asset and is saved with isFunding false whatever
            // the toggle shows.
            1 -> {
                bill.fromAssetsId = 0
                bill.toAssetsId = assets?.assetId ?: 0
                bill.interest = 0.0
                bill.interestReckonType = 0
                bill.interestType = 0
                bill.interestCateId = 0
                bill.isFunding = false
            }

            // A transfer needs two different positive asset ids, and the checks stop at the first
            // id that is missing or equal to the other.
            2 -> {
                val fromAssetsId: Long = transferFragment?.fromAssetsId ?: 0
                val toAssetsId: Long = transferFragment?.toAssetsId ?: 0

                if (fromAssetsId <= 0) {
                    ToastUtils2.showToastText(this@BillEditActivity, getString(R.string.string_transfer_from_hint))
                    return
                } else {
                    if (toAssetsId <= 0) {
                        ToastUtils2.showToastText(this@BillEditActivity, getString(R.string.string_transfer_to_hint))
                        return
                    } else {
                        if (fromAssetsId == toAssetsId) {
                            ToastUtils2.showToastText(this@BillEditActivity, getString(R.string.string_assets_from_to_same_hint))
                            return
                        } else {
                            // With fee mode 2 the fee may not exceed the amount. Example: amount
                            // 100 with fee 120 is rejected, while fee 100 passes because only a
                            // larger fee is refused.
                            if (feeType == 2 && transferFee > amount) {
                                ToastUtils2.showToastText(this@BillEditActivity, getString(R.string.string_charge_more_hint))
                                return
                            }

                            bill.fromAssetsId = fromAssetsId
                            bill.toAssetsId = toAssetsId

                            // A positive fee is stored in the interest fields together with its
                            // mode; a zero fee clears them.
                            if (transferFee > 0) {
                                bill.interest = transferFee
                                bill.interestReckonType = feeType
                                bill.interestType = 1
                                bill.interestCateId = 3
                            } else {
                                bill.interest = 0.0
                                bill.interestReckonType = 0
                                bill.interestType = 0
                                bill.interestCateId = 0
                            }
                            bill.isFunding = isBudgetIncluded()
                        }
                    }
                }
            }

            else -> {
                // A loan uses the same asset checks, with the loan fragment's own hint texts for
                // missing ids.
                val loanFromAssetsId: Long = loanFragment?.fromAssetsId ?: 0
                val loanToAssetsId: Long = loanFragment?.toAssetsId ?: 0

                if (loanFromAssetsId <= 0) {
                    ToastUtils2.showToastText(this@BillEditActivity, loanFragment?.fromHint)
                    return
                } else if (loanToAssetsId <= 0) {
                    ToastUtils2.showToastText(this@BillEditActivity, loanFragment?.toHint)
                    return
                } else if (loanFromAssetsId == loanToAssetsId) {
                    ToastUtils2.showToastText(this@BillEditActivity, getString(R.string.string_loan_from_to_same_hint))
                    return
                } else {
                    bill.fromAssetsId = loanFromAssetsId
                    bill.toAssetsId = loanToAssetsId

                    // Only loan categories of type 7 or 8 carry interest, and only when loanFee is
                    // positive. Type 7 with interest follows isBudgetIncluded, and every other
                    // case saves isFunding false. Example: type 8 with loanFee 50 stores interest
                    // 50, reckon type 2 and interestType 2.
                    val loanFee1 = loanFee
                    if (category.type == 7) {
                        if (loanFee1 > 0) {
                            bill.interest = loanFee1
                            bill.interestReckonType = 1
                            bill.interestType = 3
                            bill.interestCateId = 4
                            bill.isFunding = isBudgetIncluded()
                        } else {
                            bill.interest = 0.0
                            bill.interestReckonType = 0
                            bill.interestType = 0
                            bill.interestCateId = 0
                            bill.isFunding = false
                        }
                    } else if (category.type == 8) {
                        if (loanFee1 > 0) {
                            bill.interest = loanFee1
                            bill.interestReckonType = 2
                            bill.interestType = 2
                            bill.interestCateId = 4
                            bill.isFunding = false
                        } else {
                            bill.interest = 0.0
                            bill.interestReckonType = 0
                            bill.interestType = 0
                            bill.interestCateId = 0
                            bill.isFunding = false
                        }
                    } else {
                        bill.interest = 0.0
                        bill.interestReckonType = 0
                        bill.interestType = 0
                        bill.interestCateId = 0
                        bill.isFunding = false
                    }

                }
            }
        }

        // A category with parentId 0 or less is top-level and fills cateId alone. A child stores
        // its parent as cateId and itself as subCateId. Example: id 15 under parent 12 gives
        // cateId 12 and subCateId 15.
        if (category.parentId <= 0) { // 一级
            bill.subCateId = 0
            bill.cateId = category.id
        } else {
            bill.cateId = category.parentId
            bill.subCateId = category.id
        }

        // bill.type comes from the category, so it can lie outside 1 to 4; initBillType maps
        // category types 4 and 5 to 8 onto pages 3 and 4.
        bill.type = category.type

        // Resolved here so an undated bill is saved with the current time. A result of zero or
        // less aborts with a time error.
        val dayMillis = getBillTimeMillis()
        if (dayMillis <= 0) {
            ToastUtils2.showToastRes(this@BillEditActivity, R.string.time_format_conversion_error)
            return
        }

        bill.day = dayMillis
        bill.money = amount

        // The remark is trimmed, so whitespace-only input is stored as an empty string.
        val desc = binding.descEditText.text?.toString()?.trim()
        bill.desc = desc

        // Only new bills (no client id) face the image quota, and only for non-active users who
        // attached images. The count is whatever billImageCount last held, or 0 if it was never
        // loaded.
        if (bill.clientId.isNullOrEmpty()) { // 非修改流水时
            if (!SpUtil.isUserActive) { // 非VIP
                val imgCount = viewModel.billImageCount.value ?: 0
                if (imgCount >= SpUtil.getServerConfig().maxImageCount && imageList.isNotEmpty()) {
                    VipGuideDialog.create(116).showDialog(supportFragmentManager)
                    return
                }
            }
        }

        // The progress dialog is shown only when images are sent; the saveResult observer
        // dismisses it.
        if (imageList.isNotEmpty()) {
            DialogManager.showForActivity(this)
        }
        viewModel.saveBill(bill, isContinue, book, category, parentCategoryTitle, imageList, sourceType)
    }

    fun refreshAssetsLabel() {
        binding.assetText.text = assets?.displayName
    }

    /**
     * A fee of exactly 0.0 clears the label and hides the budget toggle, and any other value shows
     * both. This changes fundingText whichever page is showing.
     */
    fun refreshFeeLabel() {
        if (transferFee == 0.0) {
            binding.fundingText.visibility = View.GONE
            binding.chargeText.text = null
        } else {
            binding.fundingText.visibility = View.VISIBLE
            binding.chargeText.text = transferFee.formatAmount()
        }
    }

    /**
     * With interest present, the budget toggle shows only when the loan page's category has type
     * 7. This matches submitBill, where only type 7 interest can count toward the budget.
     */
    fun refreshLoanFeeLabel() {
        if (loanFee == 0.0) {
            binding.fundingText.visibility = View.GONE
            binding.interestText.text = null
        } else {
            binding.fundingText.visibility = if (loanFragment?.classify?.type == 7) View.VISIBLE else View.GONE
            binding.interestText.text = loanFee.formatAmount()
        }
    }

    /**
     * The badge shows the image count and is hidden when the list is empty.
     */
    fun refreshImgCount() {
        if (imageList.isEmpty()) {
            binding.imageCountText.visibility = View.GONE
        } else {
            binding.imageCountText.visibility = View.VISIBLE
            binding.imageCountText.text = imageList.size.toString()
        }
    }

    /**
     * Three states: no budget shows the set-budget prompt; with a budget, the label shows either
     * counted or not counted.
     */
    private fun refreshFundingLabel() {
        binding.fundingText.setText(
            if (!hasBudget) R.string.string_set_funding else if (isFunding) R.string.string_is_funding else R.string.string_not_in_funding
        )
    }


    override fun getPageName(): String {
        return "记账页"
    }

    /**
     * 借贷利息是否显示，借贷页同时更新预算状态的显示
     */
    fun setFundingVisible(available: Boolean) {
        // fundingText is updated only on the loan page, and is shown there only for a type 7
        // category with interest text present. The interest label itself follows available on any
        // page.
        if (binding.viewPager.currentItem == 3) {
            binding.fundingText.visibility = if (loanFragment?.classify?.type == 7 && binding.interestText.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
        }
        binding.interestText.visibility = if (available) View.VISIBLE else View.GONE
    }

    /**
     * Shows or hides the keyboard and the data area together. The recommendation follows them only
     * while showRecommend is still true.
     */
    fun setKeyboardVisible(visible: Boolean) {
        binding.numberKeyboard.visibility = if (visible) View.VISIBLE else View.GONE
        if (showRecommend) binding.recommendText.visibility = if (visible) View.VISIBLE else View.GONE
        binding.dataLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // ViewPager2 页面切换监听
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Setting isChecked here fires the radio listener, which finds the pager already on that
        // page and does nothing more.
        override fun onPageSelected(p: Int) {
            super.onPageSelected(p)
            when (p) {
                0 -> { // 支出
                    billType = 1
                    binding.expenseRadio.isChecked = true
                    binding.assetText.visibility = View.VISIBLE
                    binding.chargeText.visibility = View.GONE
                    binding.interestText.visibility = View.GONE
                    // On selection, expense shows the budget toggle.
                    binding.fundingText.visibility = View.VISIBLE
                    refreshFundingLabel()
                    setKeyboardVisible(true)
                }

                1 -> { // 收入
                    billType = 2
                    binding.incomeRadio.isChecked = true
                    binding.assetText.visibility = View.VISIBLE
                    binding.chargeText.visibility = View.GONE
                    binding.interestText.visibility = View.GONE
                    // Income bills are saved with isFunding false, so the toggle is hidden.
                    binding.fundingText.visibility = View.GONE
                    setKeyboardVisible(true)
                }

                2 -> { // 转账
                    billType = 3
                    binding.transferRadio.isChecked = true
                    binding.assetText.visibility = View.GONE
                    binding.chargeText.visibility = View.VISIBLE
                    binding.interestText.visibility = View.GONE
                    // Transfer shows the toggle only when a fee has been entered.
                    binding.fundingText.visibility = if (binding.chargeText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    refreshFundingLabel()
                }

                3 -> {// 借贷
                    billType = 4
                    binding.loanRadio.isChecked = true
                    binding.assetText.visibility = View.GONE
                    binding.chargeText.visibility = View.GONE
                    // The interest label starts hidden here, and setFundingVisible controls it
                    // afterwards.
                    binding.interestText.visibility = View.GONE
                    val classify = loanFragment?.classify
                    binding.fundingText.visibility = if (binding.interestText.text?.isNotEmpty() == true && classify != null && classify.type == 7) View.VISIBLE else View.GONE
                    refreshFundingLabel()
                }
            }
        }
    }

    /**
     * Opens the image editor with additions allowed when the user is active, when editing a bill
     * that already has images, or while the count is under the limit. The editor's result replaces
     * imageList, and a null result gives an empty list.
     */
    private fun openImgPicker() {
        val i = viewModel.billImageCount.value ?: 0
        val images = bill.images
        val active = SpUtil.isUserActive || (isEdit && images != null && images.isNotEmpty()) || (i < SpUtil.getServerConfig().maxImageCount)

        val fragment = BillImageEditDialog.create(imageList, needEditImg, active) { resultImgList ->
            imageList = resultImgList ?: ArrayList()
            refreshImgCount()
        }
        fragment.showDialog(supportFragmentManager)
        // needEditImg is passed once and then cleared, so later opens start in the normal mode.
        needEditImg = false
    }

    /**
     * Existing images or an active user open the editor at once. Otherwise the count is fetched
     * and the billImageCount observer decides.
     */
    private fun onImgButtonClick() {
        // 已经有图片，直接打开
        if (imageList.isNotEmpty()) {
            openImgPicker(); return
        }

        // vip直接打开
        if (SpUtil.isUserActive) {
            openImgPicker(); return
        }

        // 非vip，判断是否还可以直接使用
        viewModel.loadBillImageCount()
    }

    /**
     * The flag is stored before the guide is built, so the guide appears only once even if it is
     * dismissed early.
     */
    private fun showGuideOnce() {
        if (SpUtil.isShowBillDate) return
        SpUtil.setShowBillDate(true)

        GuideBuilder()
            .setTargetView(binding.paramLayout)
            .setHighTargetGraphStyle(GraphStyle.ROUND_RECT)
            .setHighTargetCorner(DimensionUtils.dpToPx(this, 13f))
            .setHighTargetPadding(0)
            .setOverlayTarget(false)
            .setAlpha(153)
            .setAutoDismiss(true)
            .setOutsideTouchable(true)
            .setShowDelay(750L)
            .setEnterAnimationId(R.anim.dialog_alpha_anim_in)
            .setExitAnimationId(R.anim.dialog_alpha_anim_out)
            .setShowCloseButton(false)
            .addComponent(BillEditGuide())
            .createGuide()
            .show(this)
    }


    /**
     * The pager callback is removed only when the binding exists, since onDestroy can run before
     * setup finished.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isBindingInitialized()) binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Reuses the open page for a new launch. Source 7 resets everything for a new bill from the
     * passed category and book. Any other source is handled as an edit: an entity that passes the
     * same check as initViews is applied, otherwise the current state stays. In both cases
     * IS_EDIT_IMG can then open the image editor.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 重置来源相关参数
        isFunding = intent?.getBooleanExtra("is_funding", true) ?: true
        sourceType = intent?.getIntExtra("SOURCE_TYPE", 0) ?: 0
        needEditImg = intent?.getBooleanExtra("IS_EDIT_IMG", false) ?: false
        if (sourceType == 7) { // 小组件创建流水
            category = intent?.getParcelableFromIntent("CATE", Classify::class.java)
            val selectedBook = intent?.getParcelableFromIntent("BOOK", Book::class.java)
            book = selectedBook ?: book
            // Budget state is reloaded for the new book before the page switches.
            viewModel.loadIsSetFunding(book.id, getBillTimeMillis())

            // The bill is reset before initBillType, so the page type comes from the new category.
            // A category that does not map leaves billType as it was.
            bill = Bill()
            initBillType()
            bill.bookId = book.id
            binding.bookText.text = book.name
            binding.timeText.text = getString(R.string.today, DateUtil.formatMillis(TimeUtil.getTimeSource().currentMillis(), " HH:mm"))
            binding.descEditText.setText("")
            binding.descEditText.clearFocus()
            binding.moneyText.text = ""
            binding.numberKeyboard.clear()
            transferFee = 0.0
            loanFee = 0.0
            feeType = 0
            refreshFeeLabel()
            refreshLoanFeeLabel()
            if (billType == 1) binding.fundingText.visibility = View.VISIBLE
            imageList = ArrayList()
            billImg = null
            refreshImgCount()

            // Budget counting is switched back on for the new bill, overriding the is_funding
            // extra read above.
            isFunding = true
            when (billType) {
                1 -> { // 支出
                    binding.viewPager.currentItem = 0
                }

                2 -> { // 收入
                    binding.viewPager.currentItem = 1
                }

                3 -> { // 转账
                    binding.viewPager.currentItem = 2
                }

                4 -> { // 借贷
                    binding.viewPager.currentItem = 3
                }
            }
            // The existing fragments get the new book directly, since createFragment does not run
            // again for pages already built.
            expenseFragment?.setBook(book)
            incomeFragment?.setBook(book)
            // Category selection waits 500 ms and is skipped if the page was destroyed in the
            // meantime.
            binding.root.postDelayed({
                if (!isDestroyed) {
                    expenseFragment?.selectCategory(category)
                    incomeFragment?.selectCategory(category)
                }
            }, 500)
        } else { // 修改账单
            // The entity is read from the new intent; without a valid one the current bill is left
            // as it is.
            val data = intent?.getParcelableFromIntent("ENTITY", BillData::class.java) // 编辑账单
            if (data != null && (data.clientId.isNotEmpty() || sourceType == 11) && data.bookId > 0 && data.day > 0) {// 修改账单
                bill = data.copy()
                // oldType keeps the page type from before the edit. Categories are pushed to the
                // expense and income pages only when that type did not change.
                val oldType = billType
                billType = data.type
                isFunding = data.isFunding
                refreshFundingLabel()
                val selectedBook = data.toBook()
                if (selectedBook != null) {
                    book = selectedBook
                    binding.bookText.text = selectedBook.name
                }
                category = data.toClassify()
                assets = data.toRiche()
                binding.moneyText.text = bill.money.formatAmount("")
                binding.numberKeyboard.setData(bill.money);
                val t = data.day
                // A day of zero falls back to now. A day that fails to parse gives null, which is
                // shown as today.
                val parse: Date? = if (t > 0) DateUtil.parseDateString(t.toString()) else Date(TimeUtil.getTimeSource().currentMillis())
                if (parse == null || DateUtil.isSameDayAsNow(parse) == true) { // 同一天
                    bill.day = DateUtil.dateToMillis(parse)
                    binding.timeText.text = getString(R.string.today, DateUtil.formatDate(parse, " HH:mm"))
                } else {
                    bill.day = DateUtil.dateToMillis(parse)
                    if (DateUtil.isInCurrentYear(DateUtil.dateToMillis(parse)) == true) {
                        binding.timeText.text = DateUtil.formatDate(parse, "MM.dd HH:mm")
                    } else {
                        binding.timeText.text = DateUtil.formatDate(parse, "yyyy.MM.dd HH:mm")
                    }
                }
                // Runs after bill.day is set, so the budget lookup uses the edited bill's date.
                viewModel.loadIsSetFunding(book.id, getBillTimeMillis())

                if (3 <= data.type2 && data.type2 < 5) { // 转账
                    transferFee = data.interest
                    feeType = data.interestType
                    refreshFeeLabel()
                } else if (5 <= data.type2 && data.type2 < 9) { // 借贷
                    loanFee = data.interest
                    refreshLoanFeeLabel()
                }
                refreshAssetsLabel()
                binding.descEditText.setText(bill.desc)
                if (oldType == billType) {
                    expenseFragment?.selectCategory(category)
                    incomeFragment?.selectCategory(category)
                }
            }
        }

        if (needEditImg) {
            isImgPicking = false
            onImgButtonClick()
        }
    }

    /**
     * Budget state is refreshed on every resume, so the label updates after returning from budget
     * setup.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadIsSetFunding(book.id, getBillTimeMillis())
    }

    /**
     * Shifts the data area by an offset derived from the soft-keyboard height, unless a dialog is
     * showing. Example: data area 300 px, number pad 800 px, keyboard 900 px and 25 dp as 75 px
     * give an offset of 125.
     */
    override fun onKeyboardHeightChanged(height: Int) {
        if (height > 0) {
            // A BaseDialog among the fragments means a dialog is open, so the page does not shift.
            val lastDialog = supportFragmentManager.fragments.findLast { it is BaseDialog<*> }
            // 判断有没有在显示Dialog
            if (lastDialog != null) {
                return
            }

            binding.shadowBgView.visibility = View.VISIBLE
            val offset = binding.dataLayout.height + binding.numberKeyboard.height - height - DimensionUtils.dpToPx(this, 25f)
            animateKeyboardOffset(offset)
        } else {
            binding.shadowBgView.visibility = View.GONE
            // A closed keyboard animates the data area back to 0.
            animateKeyboardOffset(0)
        }
    }

    /**
     * 属性动画应用偏移量，分屏时不需要上移
     */
    private fun animateKeyboardOffset(offset: Int) {
        // In multi-window mode non-zero offsets are skipped, while 0 still resets the position.
        if (offset != 0 && ScreenUtils.isMultiWindow()) return
        // Each animation starts from 0, not from the current translation.
        val anim = ObjectAnimator.ofFloat(binding.dataLayout, "translationY", 0f, offset.toFloat())
        anim.setDuration(200).start()
    }
}
