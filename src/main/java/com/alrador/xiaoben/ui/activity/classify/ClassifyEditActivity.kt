/*
 * Screen for creating a top-level category, creating a subcategory under a given category, or
 * renaming and re-iconing an existing category. `start` packs the mode into intent extras.
 * `initViews` reads them back, fills the title and name field, wires the icon grid, the
 * parent-group list and the save button, then asks the view model for icons. `initData` observes
 * the view model's icon, limit, create and update results and applies each. The loading dialog
 * shown on save is dismissed by the limit, create and update observers.
 */
package com.alrador.xiaoben.ui.activity.classify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evretec.library.recyclerview.decoration.GridDividerDecoration
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ClassifyIconAdapter
import com.alrador.xiaoben.adapter.ClassifyParentAdapter
import com.alrador.xiaoben.databinding.ActivityClassifyEditBinding
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.ui.dialog.vip.VipGuideDialog
import com.alrador.xiaoben.utils.ChineseCharLengthFilter
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.getParcelableFromIntent
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.activity.classify.ClassifyViewModel
import dagger.hilt.android.AndroidEntryPoint
import image.ImageLoadCallback
import image.load
import java.util.regex.Matcher
import java.util.regex.Pattern
import app.classify.CreateClassifyReq
import app.classify.UpdateClassifyReq

/**
 * 创建、编辑一级分类|二级分类
 * */
@AndroidEntryPoint
class ClassifyEditActivity : Hilt_ClassifyEditActivity<ActivityClassifyEditBinding>() {

    /**
     * A null context returns silently. With the defaults (bookId 0, no entity, create mode)
     * `initViews` finishes at once, so creating a top-level category needs a positive bookId.
     */
    companion object {
        fun start(
            context: Context?,
            type: Int,
            bookId: Long = 0,
            entity: Classify? = null,
            isCreate: Boolean = true
        ) {
            context ?: return
            // These extra keys must match the ones `initViews` reads back.
            Intent(context, ClassifyEditActivity::class.java).apply {
                putExtra("TYPE", type)
                putExtra("BOOK_ID", bookId)
                putExtra("ENTITY", entity)
                putExtra("IS_CREATE", isCreate)
            }.apply {
                context.startActivity(this)
            }
        }
    }

    private val viewModel by viewModels<ClassifyViewModel>()

    // 分类类型 1-支出 2-收入
    private var type: Int = 1

    // 账本ID
    private var bookId: Long = 0

    // 编辑分类实体类
    private var classify: Classify? = null

    // true-新建 false-编辑
    private var isCreate: Boolean = true

    private val iconAdapter = ClassifyIconAdapter()
    private val parentAdapter = ClassifyParentAdapter()

    override fun initViews(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("TYPE", 1)
        // 编辑分类实体类
        classify = intent.getParcelableFromIntent("ENTITY", Classify::class.java)
        // true-新建 false-编辑
        isCreate = intent.getBooleanExtra("IS_CREATE", true)
        // 账本ID
        bookId = intent.getLongExtra("BOOK_ID", 0)

        // At least one source for the book is needed: a positive BOOK_ID or an ENTITY.
        if (bookId <= 0 && classify == null) {
            finish()
            return
        }
        // When an entity is passed, its bookId wins over the BOOK_ID extra.
        bookId = classify?.bookId ?: bookId

        binding.commonTitle.ivBack.setOnClickListener(ViewUtils.clickDebouncing {
            finish()
        })

        if (isCreate) {
            if (classify == null) {
                // 创建一级分类
                binding.commonTitle.tvTitle.text = getString(R.string.string_create_cate_parent)
            } else {
                // 创建二级分类
                binding.commonTitle.tvTitle.text = getString(R.string.string_create_cate)
                // In create mode a non-null entity is the parent of the new subcategory, so its
                // title labels the parent.
                binding.tvParent.text = getString(
                    R.string.string_cate_parent_label,
                    classify?.title
                )
            }
            binding.tvInputLength.text = getString(R.string.string_input_cate_length, 0)
        } else {
            // Edit mode has nothing to edit without an entity.
            if (classify == null) {
                finish()
                return
            }
            // 编辑分类
            binding.commonTitle.tvTitle.text = getString(R.string.string_modify_cate)
            // The TextWatcher is only added further down, so this setText does not update the
            // counter; the block below computes it by hand. An empty title leaves the counter as
            // the layout set it.
            binding.etCateName.setText(classify?.title)
            classify?.title?.let {
                if (it.isNotEmpty()) {
                    val size = it.length + countChineseChars(it)
                    binding.tvInputLength.text = getString(R.string.string_input_cate_length, size)
                }
            }
            // Preselects the entity's icon; `initData` only picks a default icon while selectedId
            // is still 0.
            iconAdapter.selectedId = classify?.iconId ?: 0L
        }

        val gridLayoutManager = GridLayoutManager(this, 5)
        // Title rows span all 5 columns, which puts each icon group on fresh rows; every other
        // item takes one cell.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (iconAdapter.data[position].isTitle) {
                    return gridLayoutManager.spanCount
                }
                return 1
            }
        }
        binding.rlvCateIcon.layoutManager = gridLayoutManager
        binding.rlvCateIcon.adapter = iconAdapter
        val gridDivider = GridDividerDecoration(this)
        // Vertical edge spacing of 0 and 10 dp, presumably top then bottom.
        gridDivider.setVerticalEdgeSpacingDp(0F, 10F)
        binding.rlvCateIcon.addItemDecoration(gridDivider)

        binding.rlvCateParent.layoutManager = LinearLayoutManager(this)
        binding.rlvCateParent.adapter = parentAdapter
        val marginDecoration = MarginDividerDecoration(this)
        marginDecoration
            .setDividerSizeDp(20f)
            .setTopBottomEdgesDp(0F, 10F)
        binding.rlvCateParent.addItemDecoration(
            marginDecoration
        )

        // The name field is capped by ChineseCharLengthFilter with a limit of 8.
        binding.etCateName.filters = arrayOf(ChineseCharLengthFilter(8))
        binding.etCateName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString()?.trim()
                if (str.isNullOrEmpty()) {
                    binding.tvInputLength.text = getString(R.string.string_input_cate_length, 0)
                } else {
                    // Each matched Chinese character counts twice: for "ab中文" the length is 4 and
                    // two characters match, so the counter shows 6.
                    val size = str.length + countChineseChars(str)
                    binding.tvInputLength.text = getString(R.string.string_input_cate_length, size)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // 保存
        binding.tvSave.setOnClickListener(ViewUtils.clickDebouncing {
            // 页面 保存
            trackEditPage("click", "保存")
            val name = binding.etCateName.text?.toString()?.trim()
            if (name.isNullOrEmpty()) {
                ToastUtils2.show(this, getString(R.string.string_toast_cate_name_not_empty))
                return@clickDebouncing
            }
            // Saving needs a selected icon as well as a non-blank name.
            val item = iconAdapter.getSelectedItem() ?: run {
                ToastUtils2.show(this, getString(R.string.string_please_choose_cate_icon))
                return@clickDebouncing
            }

            // Shown before the request; the limitFlag, createResult and updateResult observers
            // dismiss it.
            DialogManager.showForActivity(this)

            if (isCreate) {
                val req = CreateClassifyReq(
                    title = name,
                    parentId = classify?.id ?: 0,
                    cateIconId = item.id,
                    billBookId = bookId,
                    type = type,
                )
                // A new subcategory goes through getSubCateCount rather than createCate; the
                // limitFlag observer opens the VIP guide dialog when that flag is true.
                if (classify != null) {
                    // 获取二级分类数量
                    viewModel.getSubCateCount(req, item)
                } else {
                    // 创建一级分类
                    viewModel.createCate(req, item)
                }
            } else {
                // Editing keeps the category's existing sort value and sends only the new title
                // and icon.
                val req = UpdateClassifyReq(
                    id = classify?.id ?: 0,
                    title = name,
                    cateIconId = item.id,
                    sort = classify?.sort ?: 0,
                )
                // 编辑分类
                viewModel.updateCate(req, item)
            }
        })
        binding.rlvCateIcon.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only vertical movement resyncs the parent list.
                if (dy != 0) {
                    val firstCompletelyVisibleItemPosition =
                        (binding.rlvCateIcon.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()

                    // The position is -1 when no icon is fully visible.
                    if (firstCompletelyVisibleItemPosition < 0) {
                        return
                    }
                    // The group of the first fully visible icon becomes the highlighted parent; a
                    // null parentTitle clears it to "".
                    parentAdapter.selectedParentName =
                        iconAdapter.getItem(firstCompletelyVisibleItemPosition).parentTitle
                            ?: ""
                    // Every row is rebound so the old highlight goes away as well.
                    parentAdapter.notifyDataSetChanged()

                    val index = parentAdapter.data.indexOf(parentAdapter.selectedParentName)
                    val layoutManager =
                        binding.rlvCateParent.layoutManager as LinearLayoutManager
                    // Selected positions below 6 keep the list at the top. Otherwise position
                    // index-5 goes to the top: for index 8, rows 3 to 8 show and the selection is
                    // the sixth row.
                    layoutManager.scrollToPositionWithOffset(if (index < 6) 0 else index - 5, 0)
                }
            }
        })

        parentAdapter.setOnItemClickListener { _, parentName, _ ->
            parentAdapter.selectedParentName = parentName ?: ""
            parentAdapter.notifyDataSetChanged()
            // The icon list is flat, so the first item whose parentTitle matches marks where
            // that parent's group starts.
            val index = iconAdapter.data.indexOfFirst { e ->
                e.parentTitle == parentName
            }
            // A parent with no matching icon leaves the grid where it is.
            if (index >= 0) {
                (binding.rlvCateIcon.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                    index,
                    0
                )
            }
        }

        // Only the preview image is refreshed here. ic_cate_default is passed for both fallback
        // images.
        iconAdapter.setOnItemClickListener { _, item, _ ->
            binding.ivCate.load(
                item?.baseIcon,
                R.mipmap.ic_cate_default,
                R.mipmap.ic_cate_default,
                false,
                callback = ImageLoadCallback(binding.ivCate)
            )
        }

        // The answer arrives in the iconResult observer set up in `initData`.
        viewModel.getIcon()
    }

    /**
     * Logs a view event every time the screen comes back to the foreground, not just on first
     * open.
     */
    override fun onResume() {
        super.onResume()
        // 页面浏览
        trackEditPage("view", "页面")
    }

    /**
     * 页面埋点
     * */
    fun trackEditPage(action: String, target: String) {
        // Create mode takes the grade from whether a parent entity was passed. Edit mode takes it
        // from the entity's parentId, where 0 means top level. Editing a category with parentId 5
        // therefore logs "二级分类".
        val level = if (isCreate && classify == null) {
            "一级分类"
        } else if (isCreate && classify != null) {
            "二级分类"
        } else if (!isCreate && classify?.parentId == 0L) {
            "一级分类"
        } else {
            "二级分类"
        }
        // 分类编辑页
        PrefsWriter.putAll(
            this,
            "xb_bill_class_edit_page",
            hashMapOf(
                "action" to action,
                "target" to target,
                "edit_type" to (if (isCreate) "新建" else "编辑"),
                "class_type" to (if (type == 1) "支出" else "收入"),
                "class_grade" to level,
            )
        )
    }

    /**
     * Counts matches of the range U+4E00 to U+9FA5. The pattern is compiled again on every call,
     * and the name counter calls this on every keystroke.
     */
    fun countChineseChars(str: String): Int {
        // 正则表达式，用于匹配中文汉字
        val pattern: Pattern = Pattern.compile("[\\u4e00-\\u9fa5]")
        val matcher: Matcher = pattern.matcher(str)
        var count = 0
        // 遍历所有匹配到的中文汉字，统计数量
        while (matcher.find()) {
            // The pattern has no capture groups, so groupCount() is 0 and this loop adds exactly
            // one per match.
            for (i in 0..matcher.groupCount()) {

                count++
            }
        }
        return count
    }

    override fun initData() {
        // 创建、编辑一级分类|二级分类 页面信息
        viewModel.iconResult.observe(this) {
            if (it.isSuccess) {
                val data =
                    it.data
                // The first parent is highlighted by default, before any scrolling.
                if (!data?.parentList.isNullOrEmpty()) {
                    parentAdapter.selectedParentName = data?.parentList?.get(0) ?: ""
                }
                parentAdapter.setNewData(data?.parentList)

                // With no preselected icon, the second entry of the list is chosen. Its null id
                // becomes -1, and a list of one or no items leaves nothing selected.
                if (iconAdapter.selectedId == 0L && data != null) {
                    if ((data.iconList?.size ?: 0) > 1) {
                        iconAdapter.selectedId = data.iconList?.get(1)?.id ?: -1L
                    }
                }

                // The index is -1 if the selected id is not in the list and null if the list is
                // null. Both end up at position 0 when scrolling below.
                val index = data?.iconList?.indexOfFirst { e ->
                    e.id == iconAdapter.selectedId
                }

                iconAdapter.setNewData(data?.iconList)
                binding.rlvCateIcon.smoothScrollToPosition((index ?: 0).coerceAtLeast(0))

                // Refreshes the preview for whichever icon ended up selected: the preselected one,
                // the default pick, or none.
                binding.ivCate.load(
                    iconAdapter.getSelectedItem()?.baseIcon,
                    R.mipmap.ic_cate_default,
                    R.mipmap.ic_cate_default,
                    false,
                    callback = ImageLoadCallback(binding.ivCate)
                )
            } else {
                ToastUtils2.show(this, it.msg)
            }
        }
        // 二级分类限制数量
        viewModel.limitFlag.observe(this) {
            DialogManager.dismissForActivity(this)
            // A true flag means the subcategory limit stops the save, so the VIP guide dialog is
            // shown.
            if (it) {
                VipGuideDialog.FACTORY.create(1).showDialog(supportFragmentManager)
            }
        }
        // 创建分类结果
        viewModel.createResult.observe(this) {
            DialogManager.dismissForActivity(this)
            if (it.isSuccess) {
                val classtype = if (type == 1) "支出" else "收入"
                val classgrade = if (classify == null) "一级分类" else "二级分类"
                // A subcategory is logged as parent and child joined by an underscore, for example
                // "Food_Breakfast".
                val classname = if (classify == null) {
                    it.data?.title ?: ""
                } else {
                    "${classify?.title}_${it.data?.title}"
                }
                PrefsWriter.putAll(
                    this,
                    "xb_bill_class_add",
                    hashMapOf(
                        "class_type" to classtype,
                        "class_grade" to classgrade,
                        "class_name" to classname,
                    )
                )
                trackEvent(
                    "category_manage",
                    hashMapOf(
                        "action" to "新建分类",
                        "category" to hashMapOf(
                            "type" to (if (type == 1) "支出" else "收入"),
                            "main_category" to (if (classify == null) {
                                it.data?.title
                            } else {
                                classify?.title
                            }),
                            "sub_category" to (if (classify == null) "" else it.data?.title),
                        ),
                    )
                )

                ToastUtils2.show(this, getString(R.string.string_create_cate_success))
                // The screen closes only on success; a failure leaves the form open with the
                // server message.
                finish()
            } else {
                ToastUtils2.show(this, it.msg)
            }
        }
        // 编辑分类结果
        viewModel.updateResult.observe(this) {
            DialogManager.dismissForActivity(this)
            if (it.isSuccess) {
                ToastUtils2.show(this, getString(R.string.string_modify_cate_success))
                // A successful edit closes the screen. The edited values are not handed back to
                // the caller here.
                finish()
            } else {
                ToastUtils2.show(this, it.msg)
            }
        }
    }

}
