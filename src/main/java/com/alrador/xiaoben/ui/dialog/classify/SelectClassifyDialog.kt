/*
 * Lets the user pick a book's category, expense (type 1) or income (type 2), in a bottom sheet.
 * create() sets the book, type, preselected category and switch visibility before the dialog is
 * shown, and initViews wires the radio group, category view and buttons. Each load goes through
 * SelectCateViewModel, whose categories LiveData is observed in onViewReady and passed to the cate
 * view with the current type's remembered selection.
 */
package com.alrador.xiaoben.ui.dialog.classify

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import callback.Callback2
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogSelectClassifyBinding
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.ui.activity.classify.ClassifyEditActivity
import com.alrador.xiaoben.ui.activity.classify.ClassifyManageActivity
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.viewmodel.dialog.SelectCateViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectClassifyDialog : Hilt_SelectClassifyDialog<DialogSelectClassifyBinding>() {
    // 监听选中的分类
    private var selectListener: Callback2<Classify>? = null

    /**
     * 选择的支出分类
     */
    private var expenseClassify: Classify? = null

    /**
     * 选择的收入分类
     */
    private var incomeClassify: Classify? = null

    /**
     * 控制是否显示收支切换 默认显示
     */
    private var showTypeSwitch = true

    /**
     * 分类类型
     * 1是支出 2是收入
     */
    private var classifyType = 1

    private val viewModel: SelectCateViewModel by viewModels()
    /**
     * Defaults to AccountManager.defaultBook until create() replaces it; its id keys every
     * category load and the edit and manage screens.
     */
    private var book = AccountManager.defaultBook

    override fun initViews(arguments: Bundle?) {
        // Set before the change listener is attached below, so this check triggers no load; the
        // first load comes from onResume.
        if (classifyType == 2) {
            binding.rbIncome.isChecked = true
        } else {
            binding.rbExp.isChecked = true
        }
        // INVISIBLE rather than GONE, so the group still takes up its space in the layout.
        binding.rgTitle.visibility = if (showTypeSwitch) View.VISIBLE else View.INVISIBLE
        binding.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.rgTitle.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_exp) {
                classifyType = 1
            } else if (checkedId == R.id.rb_income) {
                classifyType = 2
            }
            // Every checked change reloads, even for an unknown id, and the observer then restores
            // the selection remembered for the new type.
            viewModel.loadCategories(classifyType, book.id)
        }
        binding.cate.setCollapsible(true)
            .setSpacingDpRange(5f,5f)
            .setChildSelectListener(object : Callback2<Classify?> {
                override fun onResult(result: Classify?) {
                    // Selections are kept per type, so switching back and forth lets the observer
                    // reselect each one; a null result clears that type's choice.
                    if (classifyType == 2) {
                        incomeClassify = result
                    } else {
                        expenseClassify = result
                    }
                }
            }).setBackgroundRes(R.drawable.shape_rectangle_corner_9_f4)
            .setParentSelectListener(object : Callback2<Classify?> {
                override fun onResult(result: Classify?) {
                    // A non-null parent opens its editor, and null opens the manage screen for the
                    // current type.
                    if (result != null) {
                        ClassifyEditActivity.start(context, classifyType, book.id, result)
                    } else {
                        ClassifyManageActivity.start(context, book.id, classifyType)
                    }
                }
            })
        binding.tvConfirm.setOnClickListener {
            // Sends the category the view reports, not expenseClassify or incomeClassify; nothing
            // when none is selected.
            binding.cate.getCategory()?.let { selectListener?.onCallback(it) }
            dismissAllowingStateLoss()
        }
    }

    override fun isCancelable(): Boolean = true

    override fun getGravity(): Int =
         Gravity.BOTTOM

    override fun getWindowAnimations(): Int =
         R.style.dialog_from_bottom_anim

    /**
     * Fixed height of 421 dp, converted to pixels for the context's density.
     */
    override fun getHeight(): Int =
          DimensionUtils.dpToPx(context, 421f) ;

    override fun getWidth(): Int =
         WindowManager.LayoutParams.MATCH_PARENT;

    fun setOnSelectListener(listener: Callback2<Classify>): SelectClassifyDialog {
        this.selectListener = listener
        return this
    }

    override fun onViewReady() {
        viewModel.categories.observe(this) { categories ->
            val classify = if (classifyType == 2) incomeClassify else expenseClassify
            // No selection gives 0L for both ids; for example, an expense choice with parentId 5
            // and id 12 becomes setCateList(categories, 5, 12).
            binding.cate.setCateList(categories, classify?.parentId ?: 0L, classify?.id ?: 0L)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here also refreshes the list after returning from the edit or manage screen
        // opened above.
        viewModel.loadCategories(classifyType, book.id)
    }


    companion object {
        fun create(selectedClassify: Classify?, book: Book,classifyType:Int? = null,showTypeSwitch:Boolean = true): SelectClassifyDialog {
            val dialog = SelectClassifyDialog()
            dialog.book = book
            // An explicit classifyType wins over selectedClassify.type, so create(c, book, 1)
            // stores c as the expense choice even if c.type is 2. Any type other than 1 or 2 keeps
            // the default 1 with no stored selection.
            if (classifyType==null){
                selectedClassify?.let {
                    if (it.type==1){
                        dialog.classifyType = 1
                        dialog.expenseClassify = selectedClassify
                    } else if (it.type==2){
                        dialog.classifyType = 2
                        dialog.incomeClassify = selectedClassify
                    }
                }
            }else{
                if (classifyType==1){
                    dialog.classifyType = 1
                    dialog.expenseClassify = selectedClassify
                }else if (classifyType==2){
                    dialog.classifyType = 2
                    dialog.incomeClassify = selectedClassify
                }
            }
            dialog.showTypeSwitch = showTypeSwitch
            return dialog
        }
    }
}
