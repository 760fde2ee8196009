/*
 * A bottom-anchored dialog takes a budget amount from a number keyboard, either to create a
 * monthly or yearly budget (optionally tied to a category) or to edit an existing one. The factory
 * methods pack their arguments into a Bundle, and initData reads them back to build or load
 * mFunding. Each keystroke writes the amount into mFunding. On confirm, the amount either opens a
 * delete prompt, shows a hint, or is sent to checkFunding, whose status code leads to a save or a
 * conflict prompt. Every request first shows a loading dialog, which the matching view-model
 * observer dismisses.
 */
package com.alrador.xiaoben.ui.dialog.funding

import com.alrador.xiaoben.base.BaseBindingDialog
import com.alrador.xiaoben.base.trackClick
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import callback.Callback2
import callback.OnChangeListener
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.DialogFundingEditBinding
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.funding.Funding
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.ui.widget.keyboard.NumberKeyboard
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.getHtmlString
import com.alrador.xiaoben.utils.getParcelableFromBundle
import com.alrador.xiaoben.viewmodel.dialog.funding.FundingDialogSettingViewModel
import dagger.hilt.android.AndroidEntryPoint

//新建 & 编辑预算的输入框
@AndroidEntryPoint
class FundingEditDialog : Hilt_FundingEditDialog<DialogFundingEditBinding>() {
    /**
     * 0 means a monthly budget and any other value a yearly one. It decides how the date is built
     * in initData and which "page_tab" label tracking sends.
     */
    private var periodType: Int =
        0 //预算类型 0预算-月 其他预算-年
    private lateinit var mBook: Book
    /**
     * Lateinit, assigned only in initData or replaced by onFundingLoaded. The keyboard and confirm
     * handlers read it, so they must not fire before initData has run.
     */
    private lateinit var mFunding: Funding //当前编辑的预算

    //预算来源 0、1 新建预算，其他为编辑已有的预算
    private var sourceType: Int = 0

    // 当前如果是编辑页面，就是 true 如果是新建，就是默认 false
    private var isEditing = false

    //预算的分类，可为空
    private var category: Classify? = null

    //保存或删除成功后回调
    private var changeListener: OnChangeListener? = null

    //使用这个可以 直接 通过委托 拿到
    private val viewModelDelegate: FundingDialogSettingViewModel by viewModels()

    companion object Factory {

        //构造新建预算的弹窗
        fun newPeriodInstance(
            type: Int,
            year: Int,
            month: Int,
            book: Book,
            category: Classify?,//预算的分类
            source: Int
        ): FundingEditDialog {
            // Bundle keys must match the ones initData reads. A null category is stored as-is and
            // read back as null, leaving the category ids unset.
            val fragment = FundingEditDialog()
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            bundle.putInt("YEAR", year)
            bundle.putInt("MONTH", month)
            bundle.putParcelable("BOOK", book)
            bundle.putParcelable("CATE", category)
            bundle.putInt("SOURCE_TYPE", source)
            fragment.arguments = bundle
            return fragment
        }

        //构造编辑现有的预算
        fun newEditInstance(
            book: Book,
            funding: Funding,
            category: Classify?,
            source: Int
        ): FundingEditDialog {
            val fragment = FundingEditDialog()
            val bundle = Bundle()
            bundle.putParcelable("BOOK", book)
            // TYPE, YEAR and MONTH are not stored here. initData takes the period from the funding
            // itself, but only when source is neither 0 nor 1; those values send initData down the
            // new-budget branch, which ignores FUNDING.
            bundle.putParcelable("FUNDING", funding)
            bundle.putParcelable("CATE", category)
            bundle.putInt("SOURCE_TYPE", source)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getPageName(): String =
         "新建预算金额输入弹窗"


    // check 保存 删除
    private fun onConfirmClick(keyboard: NumberKeyboard, view: View) {
        // Only negative amounts are rejected here. Zero falls through to the branches below, where
        // its meaning depends on isEditing.
        if (mFunding.money < 0) { //可以=0
            keyboard.context?.let {
                ToastUtils2.showToast(
                    it,
                    getString(R.string.string_funding_cannot_be_less_than_zero)
                )
            }
            return
        }
        // 具体业务根据 金额是否大于0 做后续处理
        if (mFunding.money <= 0 && isEditing) { //显示删除二次确认
            //(如果是编辑，金额<=0就触发删除)
            DeleteConfirmDialog().setCountdownEnabled(true)
                .setShowCloseButton(true)
                .setTitle(getString(R.string.string_delete_funding))
                .setMessage(getHtmlString(this, R.string.string_dialog_funding_delete_hint))
                .setConfirmText(getString(R.string.delete))
                .setCancelText(getString(R.string.string_think_again))
                .setConfirmListener { v -> onDeleteClick(v) }
                .showDialog(childFragmentManager)
        } else if (mFunding.money <= 0) { //如果是新建，金额<=0 给个提示
            // For a new budget, a zero amount only shows this hint and nothing is sent.
            keyboard.context?.let { ToastUtils2.showToastRes(it, R.string.amount_must_be_greater_than_hint) }
        } else {
            //先调用 checkFunding 校验，根据返回的状态码处理
            DialogManager.showForFragment(this)
            // The loading dialog shown here is closed in handleActionSelected once the check
            // status arrives.
            viewModelDelegate.checkFunding(mFunding)
        }
    }

    //确认删除
    private fun onDeleteClick(v: View) {
        // The outcome comes back through resultLiveData to onDeleteResult, which dismisses the
        // loading dialog.
        DialogManager.showForFragment(this)
        viewModelDelegate.deleteFunding(mFunding)
    }


    /**
     * Maps sourceType to a tracking label. 1 and 2 share one label, while 0 and any unlisted value
     * fall to the else branch.
     */
    private fun getSourceName(): String {
        return when (sourceType) {
            1, 2 -> "预算管理列表页"
            3 -> "首页预算引导弹窗"
            4 -> "预算管理操作弹窗"
            5 -> "分类预算详情"
            else -> "新建预算分类选择弹窗"
        }
    }

    /**
     * Handles the status code from checkFunding. 1 saves directly. 2 and 3 only toast and leave
     * the dialog open. 4 to 6 show a conflict prompt. Any other value, including null, only closes
     * the loading dialog.
     */
    private fun handleActionSelected(integer: Int?) {
        DialogManager.dismissForFragment(this)
        when (integer) {
            1 -> {
                saveFunding(mFunding)
            }

            2 -> {
                context?.let { ToastUtils2.showToast(it, getString(R.string.string_funding_total_lg_cate)) }
            }

            3 -> {
                context?.let {
                    ToastUtils2.showToast(
                        it,
                        getString(R.string.string_funding_cate_lg_sub_cate)
                    )
                }
            }

            else -> {
                val tip = when (integer) {
                    4 -> getString(R.string.string_funding_sub_cate_lg_cate)
                    5 -> getString(R.string.string_funding_cate_lg_total)
                    6 -> getString(R.string.string_funding_sub_cate_lg_cate_and_total)
                    else -> "" //未识别直接不显示
                }
                if (tip.isNotEmpty()) { //金额冲突时，提示弹窗
                    // The buttons are swapped. The confirm button, labelled cancel, just closes
                    // the prompt, while the cancel button, labelled confirm, calls onAddConfirm
                    // and saves despite the conflict. withCancelable(false) forces one of the two.
                    DeleteConfirmDialog().setTitle(getString(R.string.string_funding_add_hint))
                        .setMessage(tip).setCountdownEnabled(false)
                        .setConfirmText(getString(R.string.cancel))
                        .setCancelText(getString(R.string.confirm))
                        .setCancelListener { v -> onAddConfirm(v) }.withCancelable(false)
                        .showDialog(childFragmentManager)
                }
            }
        }

    }

    //在提示弹窗中用户点击确认
    private fun onAddConfirm(it: View) {
        saveFunding(mFunding)
    }

    /**
     * Success needs both isSuccess and non-null data. Unlike onDeleteResult, this handler never
     * dismisses the dialog itself.
     */
    private fun onFundingSaved(result: Result2<List<Funding>>) {
        DialogManager.dismissForFragment(this)
        if (result.isSuccess && result.data != null) {
            changeListener?.onChange() //通知外部刷新

            trackConfirmClick()

            // The action label is chosen from mFunding's id as held here. A budget built in
            // initData has id 0, so it reports "新建预算", while one loaded with a positive id reports
            // "编辑预算".
            viewModelDelegate.fundingAgent(
                mBook.id, if (mFunding.fundingId <= 0) {
                    "新建预算"
                } else {
                    "编辑预算"
                }, category, mFunding
            )
        } else {
            context?.let { ToastUtils2.showToast(it, result.msg) }
        }
    }


    /**
     * On success the order is: track, report, notify the listener, then close.
     * dismissAllowingStateLoss avoids an exception if the result lands after the fragment's state
     * has been saved.
     */
    private fun onDeleteResult(result: Result2<Any>) {
        DialogManager.dismissForFragment(this)
        if (result.isSuccess) {
            trackConfirmClick()
            viewModelDelegate.fundingAgent(mBook.id, "删除预算", category, mFunding)
            changeListener?.onChange() //通知外部刷新
            this@FundingEditDialog.dismissAllowingStateLoss()
        } else {
            ToastUtils2.showToast(context, result.msg)
        }
    }

    /**
     * Sends the confirm click with the same source and period labels that initData uses for the
     * page view.
     */
    private fun trackConfirmClick() {
        trackClick(
            "确认",
            mapOf(
                "page_tab" to if (periodType == 0) "月预算" else "年预算",
                "source" to getSourceName()
            )

        )
    }

    /**
     * Any emission closes the dialog; the value itself is ignored.
     */
    private fun onDismissResult(it: Any?) {
        this@FundingEditDialog.dismissAllowingStateLoss()
    }

    /**
     * Reply to getLocalFunding, which is requested only when sourceType is 0. A stored budget with
     * a positive id replaces the freshly built one, shows its amount, and sets isEditing, so that
     * a zero amount now triggers deletion instead of the hint. Null or a non-positive id keeps the
     * new budget.
     */
    private fun onFundingLoaded(it: Funding?) {
        if (it == null) return
        //已存在的预算，进入编辑
        if (it.fundingId > 0) {
            mFunding = it
            binding.keyboard.setData(mFunding.money)
            isEditing = true
        }
    }


    /**
     * Returns this so the call can be chained onto a factory method.
     */
    fun setOnChangeListener(listener: OnChangeListener?): FundingEditDialog {
        changeListener = listener
        return this
    }


    /**
     * The save result arrives in onFundingSaved, which closes this loading dialog.
     */
    private fun saveFunding(funding: Funding) {
        DialogManager.showForFragment(this)
        viewModelDelegate.addOrUpdate(funding)
    }


    /**
     * Listeners are attached before mFunding is assigned. This is safe only because they fire on
     * user input, which comes after initData finishes.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val keyboard = binding.keyboard
        keyboard.initEqualsButton()

        keyboard.setConfirmClickListener {
            onConfirmClick(
                keyboard, it
            )
        }

        //键盘输入变化时，显示金额并同步到预算
        keyboard.setOnChangeListener(object : Callback2<String> {
            override fun onResult(t: String) {
                if (hasBinding()) {
                    binding.moneyText.text = t ?: "0.00"
                }

                val double = t?.toDoubleOrNull()
                // Text that does not parse as a number stores 0.0, which confirm then treats as a
                // zero amount.
                mFunding.money = if (double == null) 0.0 else double
            }

        })
        // If no book argument is present, the default book from SpUtil is used.
        mBook = arguments?.getParcelableFromBundle("BOOK", Book::class.java) ?: SpUtil.getDefaultBook()

        // getInt yields 0 for a missing key, so an absent SOURCE_TYPE means a new budget plus a
        // lookup for a stored one.
        sourceType = arguments?.getInt("SOURCE_TYPE") ?: 0

        category = arguments?.getParcelableFromBundle("CATE", Classify::class.java)

        if (sourceType == 0 || sourceType == 1) {
            //分为两个类型 年 月 预算
            periodType = arguments?.getInt("TYPE") ?: 0

            // The new budget starts with id 0, which onFundingSaved reads as "new" and
            // onFundingLoaded treats as not yet stored.
            mFunding =
                Funding(
                    0, SpUtil.getUserId(), periodType, mBook.id
                )

            val year = arguments?.getInt("YEAR") ?: 0
            if (periodType == 0) { //月预算，年月格式化后作为日期
                val month = arguments?.getInt("MONTH") ?: 0
                mFunding.date =
                    DateUtil.formatYearMonth(year, month).toInt()
            } else {
                // A yearly budget stores only the year as its date.
                mFunding.date = year
            }
            // A subcategory stores its parent as cateId and itself as subCateId; a top-level
            // category sets only cateId. Example: id 12 with parentId 3 gives cateId 3 and
            // subCateId 12.
            if (category != null) { //分类预算情况下，默认设置分类Id
                if (category!!.parentId > 0) {
                    mFunding.cateId = category!!.parentId
                    mFunding.subCateId = category!!.id
                } else {
                    mFunding.cateId = category!!.id
                }
            }
            mFunding.state = mBook.startDay
        } else { //编辑已有的预算
            //直接编辑 funding
            val funding =
                arguments?.getParcelableFromBundle("FUNDING", Funding::class.java)
            // Without a funding to edit, the dialog closes and returns before the page view is
            // tracked.
            if (funding == null) {
                dismissAllowingStateLoss()
                return
            }
            isEditing = true
            this.mFunding = funding
            periodType = funding.fundingType
            keyboard.setData(mFunding.money)
        }

        // Only source 0 checks for a stored budget; source 1 always starts from the blank one.
        if (sourceType == 0) { //直接去查询
            viewModelDelegate.getLocalFunding(mFunding)
        }

        agentPageView(
            mapOf(
                "source" to getSourceName(),
                "page_tab" to if (periodType == 0) "月预算" else "年预算"
            )
        )
    }

    override fun getThemeRes(): Int {
        return R.style.dialog_from_bottom_anim
    }

    override fun isBackPressCancelable(): Boolean {
        return true
    }

    override fun isTouchOutsideCancelable(): Boolean {
        return true
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun observeViewModel() {
        // Each stream maps to exactly one handler: check status, save result, done, local lookup
        // and delete result.
        viewModelDelegate.checkStatusLiveData.observe(this) { handleActionSelected(it) }
        viewModelDelegate.fundingListLiveData.observe(this) { onFundingSaved(it) }
        viewModelDelegate.doneLiveData.observe(this) { onDismissResult(it) }
        viewModelDelegate.localFundingLiveData.observe(this) { onFundingLoaded(it) }
        viewModelDelegate.resultLiveData.observe(this) { onDeleteResult(it) }
    }
}
