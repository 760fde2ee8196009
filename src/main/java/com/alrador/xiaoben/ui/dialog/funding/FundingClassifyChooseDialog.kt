/*
 * Bottom sheet that lets the user pick a category for a new budget entry in a given book and
 * period, then passes that choice to FundingEditDialog. newInstance packs type, year, month and
 * book into arguments, and initView reads them back before wiring the category list and the
 * buttons. Picking a child category stores it and asks the view model for period totals. onResume
 * reloads the categories, and the observer redraws the list with the stored selection. Changes
 * made in the edit dialog reach the caller through the listener set by setChangeListener.
 */
package com.alrador.xiaoben.ui.dialog.funding

import com.alrador.xiaoben.base.BindingDialogBase
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import listener.OnChangeListener
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.DialogFundingClassifyChooseBinding
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.ui.activity.classify.ClassifyEditActivity
import com.alrador.xiaoben.ui.activity.classify.ClassifyManageActivity
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.getParcelableFromBundle
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.viewmodel.dialog.funding.FundingClassifyChooseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FundingClassifyChooseDialog : Hilt_FundingClassifyChooseDialog<DialogFundingClassifyChooseBinding>() {

    override fun getPageName(): String =
         "新建预算分类选择弹窗"
    override fun getThemeRes(): Int =
         R.style.dialog_from_bottom_anim

    override fun isBackPressCancelable(): Boolean =
         true

    override fun isTouchOutsideCancelable(): Boolean =
         true

    override fun getHeight(): Int =
         WindowManager.LayoutParams.WRAP_CONTENT

    override fun getWidth(): Int =
         WindowManager.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int =
         Gravity.BOTTOM

    private val viewModel by viewModels<FundingClassifyChooseViewModel>()

    /**
     * Assigned only in initView but read in onResume, so initView must run before the dialog
     * resumes.
     */
    private lateinit var book: Book
    /**
     * 0 gives the monthly page-tab label in analytics; any other value gives the yearly one.
     */
    private var type = 0
    /**
     * Kept across list reloads so bindClassifies can highlight the same parent and child again.
     */
    private var selectedClassify: Classify? = null

    private var changeListener: OnChangeListener? = null
    /**
     * Returns this dialog so the call can be chained after newInstance.
     */
    fun setChangeListener(listener: OnChangeListener?): FundingClassifyChooseDialog = apply {
        changeListener = listener
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Missing numeric arguments fall back to 0, and a missing book falls back to the account's
        // default book.
        type = arguments?.getInt("TYPE") ?: 0
        val year = arguments?.getInt("YEAR") ?: 0
        val month = arguments?.getInt("MONTH") ?: 0
        book = arguments?.getParcelableFromBundle("BOOK", Book::class.java) ?: AccountManager.getDefaultBook()

        binding.titleText.text = getString(R.string.string_funding_category_choose_title)

        binding.closeImage.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.classifyList
            .setHasAddItem(true)
            .setSpacingDpRange(0f, 10f)
            .setBackgroundRes(R.drawable.shape_rectangle_corner_9_f4)
            .setChildSelectListener {
                selectedClassify = it
                // The period total is requested on every selection change. A second request for
                // the chosen category follows only when the selection is not null, and a null
                // selection also clears selectedClassify.
                viewModel.getFundingTotal(book, type, year, month)
                if (it != null) {
                    viewModel.getFundingTotal(book, type, year, month, it)
                }
            }
            .setParentSelectListener {
                // A non-null parent opens the editor to add a subcategory under it; a null parent
                // opens category management for this book.
                if (it != null) {
                    ClassifyEditActivity.start(
                        context, 1, book.id, it
                    )
                    logPageEvent("添加小类")
                } else {
                    ClassifyManageActivity.start(context, book.id, 1)
                    logPageEvent("分类管理")
                }
            }

        binding.confirmText.setOnClickListener {
            // Copied to a local so the null check smart-casts; with nothing selected the tap does
            // nothing and the dialog stays open.
            val category = selectedClassify
            if (category == null) {
                return@setOnClickListener
            }
            FundingEditDialog.newPeriodInstance(type, year, month, book, category, 0)
                .setOnChangeListener(object : OnChangeListener {
                    override fun onChange() {
                        changeListener?.onChange()
                    }
                })
                .showDialog(activity?.supportFragmentManager)
            dismissAllowingStateLoss()
            logPageEvent("确认")
        }

        agentPageView(mapOf("page_tab" to if (type == 0) "月预算" else "年预算"))

    }

    override fun observeViewModel() {
        viewModel.categories.observe(this) { categories ->
            bindClassifies(categories)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up categories added or edited in the activities opened
        // from the list.
        viewModel.getCategories(book.id)
    }

    private fun bindClassifies(categories: List<Classify>) {
        // When nothing is selected, 0 is passed for both the parent id and the child id.
        binding.classifyList.setCateList(categories, selectedClassify?.parentId ?: 0, selectedClassify?.id ?: 0)
    }

    private fun logPageEvent(event: String) {
        trackUiClick(getPageName(), event, mapOf("page_tab" to if (type == 0) "月预算" else "年预算"))
    }

    companion object {
        /**
         * These argument keys must match the ones initView reads.
         */
        fun newInstance(type: Int, year: Int, month: Int, book: Book): FundingClassifyChooseDialog {
            val fragment = FundingClassifyChooseDialog()
            val args = Bundle()
            args.putInt("TYPE", type)
            args.putInt("YEAR", year)
            args.putInt("MONTH", month)
            args.putParcelable("BOOK", book)
            fragment.arguments = args
            return fragment
        }
    }
}
