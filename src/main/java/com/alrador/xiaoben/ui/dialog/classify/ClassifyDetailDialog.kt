/*
 * Shows a top-level category from the bottom of the screen, with its sub-categories in a list, and
 * lets the user delete or edit either level, create a sub-category and reorder sub-categories by
 * dragging. The dialog needs cate to be set through newInstance before its views are built. Each
 * delete first asks for confirmation, then records its target in pendingDeleteCate and calls
 * viewModel.deleteCate. The deleteResult observer reads that target to decide what happens next.
 * Edit and create open ClassifyEditActivity and close the dialog, and a drag release posts the
 * list's new order on EventBus.
 */
package com.alrador.xiaoben.ui.dialog.classify

import com.alrador.xiaoben.base.BaseDialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import recyclerview.callback.ItemBinder
import recyclerview.callback.ItemMoveListener
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ClassifyDetailAdapter
import com.alrador.xiaoben.base.agentPageClick
import com.alrador.xiaoben.base.agentPageView
import com.alrador.xiaoben.callback.empty.NormalEmptyCallback
import com.alrador.xiaoben.databinding.DialogClassifyDetailBinding
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.service.AppUsageMonitorService
import com.alrador.xiaoben.ui.activity.classify.ClassifyEditActivity
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.EventReporter
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.getHtmlString
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.activity.classify.ClassifyViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.popup.PopupTextStyle
import app.bill.event.ClassifySort
import app.bill.event.LongHolder
import image.ImageLoader
import org.greenrobot.eventbus.EventBus
import app.recycler.DragSwipeCallback

/**
 * 一级分类操作弹窗，展示二级分类列表，并支持一级分类操作。
 */
@AndroidEntryPoint
class ClassifyDetailDialog : Hilt_ClassifyDetailDialog<DialogClassifyDetailBinding>() {

    /**
     * Set only by newInstance. A dialog rebuilt by the framework through the no-argument
     * constructor has no value here, which is why initViews checks isInitialized first.
     */
    private lateinit var cate: Classify
    /**
     * Written just before every deleteCate call and read when deleteResult arrives. A parentId of
     * 0 marks a top-level category and any other value marks a sub-category.
     */
    private var pendingDeleteCate: Classify? = null

    /**
     * Scoped to this dialog through viewModels(), so deleteResult is observed on this dialog's own
     * instance.
     */
    val viewModel: ClassifyViewModel by viewModels()
    private val adapter = ClassifyDetailAdapter()

    override fun getWindowAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun isCancelOnTouchOutside(): Boolean = true

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Fixed height of 482dp, converted to pixels for the current screen density.
     */
    override fun getHeight(): Int = DimensionUtils.dpToPx(this, 482f)

    override fun getPageName(): String = "一级分类操作弹窗"

    override fun initViews(savedInstanceState: Bundle?) {
        // Without a category there is nothing to show, so the dialog closes before any binding
        // work runs.
        if (!::cate.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        ImageLoader.loadImage(binding.ivCate, cate.baseIcon)
        binding.tvCate.text = cate.title

        adapter.prefix = cate.title
        adapter.editable = true
        // A null children list leaves the adapter empty.
        cate.children?.let { adapter.data.addAll(it) }
        // The empty-state style is installed only when the category has no sub-categories at the
        // time the dialog is built.
        if (cate.children.isNullOrEmpty()) {
            val emptyStyle = PopupTextStyle(
                title = getString(R.string.string_second_cate_empty),
                color = R.mipmap.ic_data_list_empty,
            )
            adapter.setEmptyCallback(NormalEmptyCallback::class.java, emptyStyle)
        }

        binding.rlvCateSecond.setLayoutManager(LinearLayoutManager(context))
        adapter.setItemBinder(
            object : ItemBinder<Classify>() {
                override fun bind(holder: BaseViewHolder, data: Classify?, position: Int) {
                    // Row delete asks for confirmation with a countdown. Nothing happens on
                    // confirm if the row's data is null.
                    holder.setOnClickListener(R.id.iv_delete) { view ->
                        EventReporter.report(
                            context,
                            "xb_bill_class_manage_page",
                            mapOf("action" to "click", "target" to "二级分类_删除"),
                        )
                        this@ClassifyDetailDialog.agentPageClick("二级分类_删除")
                        DeleteConfirmDialog()
                            .setTitle(context?.getString(R.string.string_delete_cate))
                            .setMessage(
                                getHtmlString(context, R.string.string_delete_second_cate_hint),
                            )
                            .setConfirmText(context?.getString(R.string.string_cate_delete))
                            .setCountdownEnabled(true)
                            .setConfirmListener { _ ->
                                data?.let {
                                    // Shows the loading indicator, which the deleteResult observer
                                    // hides again for both success and failure.
                                    DialogManager.showForFragment(this@ClassifyDetailDialog)
                                    // Must be set before deleteCate so the observer knows the
                                    // deleted item was this row and not the parent.
                                    pendingDeleteCate = it
                                    viewModel.deleteCate(it)
                                }
                            }
                            .showDialog(childFragmentManager)
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                    }.setOnClickListener(R.id.iv_edit) { view ->
                        data?.let {
                            EventReporter.report(
                                context,
                                "xb_bill_class_manage_page",
                                mapOf("action" to "click", "target" to "二级分类_编辑"),
                            )
                            this@ClassifyDetailDialog.agentPageClick("二级分类_编辑")
                            // Opens the editor for this row with its own type and bookId and false
                            // as the last argument. The create button passes the parent and true
                            // instead.
                            ClassifyEditActivity.start(
                                context,
                                it.type,
                                it.bookId,
                                it,
                                false,
                            )
                            // Closes the dialog after the editor starts, so this list does not
                            // stay on screen behind it.
                            dismissAllowingStateLoss()
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
            },
        )
        binding.rlvCateSecond.setAdapter(adapter)

        val itemMoveListener: ItemMoveListener<Classify> = object : ItemMoveListener<Classify> {
            // Fires when a dragged row is dropped. The check keeps binding from being touched
            // after the view is gone, and post queues the sort event on the list's message queue
            // instead of sending it from inside the touch callback.
            override fun onItemReleased(holder: BaseViewHolder, data: Classify?, position: Int) {
                if (isAdded && !isViewDestroyed()) {
                    binding.rlvCateSecond.post { postClassifySort() }
                }
            }

            // Left empty because DragSwipeCallback and the adapter move the rows themselves.
            override fun onItemMove(
                source: BaseViewHolder,
                from: Int,
                target: BaseViewHolder,
                to: Int,
                data: Classify?,
            ) = Unit

            // A long press that starts a drag shakes the list as feedback and reports the gesture.
            override fun onItemSelected(holder: BaseViewHolder, data: Classify?, position: Int) {
                ViewUtils.startShake(binding.rlvCateSecond)
                EventReporter.report(
                    context,
                    "xb_bill_class_manage_page",
                    mapOf("action" to "longpress", "target" to "二级分类_长按"),
                )
                this@ClassifyDetailDialog.agentPageClick("二级分类_长按")
            }
        }
        // DragSwipeCallback works directly on the adapter. Without enableDragging and the listener
        // below, the touch helper would have no drag events to pass on.
        val callback = DragSwipeCallback(adapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.rlvCateSecond)
        adapter.enableDragging().setDragListener(itemMoveListener)

        // Debounced so that a quick double tap cannot open two confirm dialogs.
        binding.tvDelete.setOnClickListener(
            ViewUtils.createDebouncedClickListener { view ->
                EventReporter.report(
                    context,
                    "xb_bill_class_manage_page",
                    mapOf("action" to "click", "target" to "一级分类_删除"),
                )
                agentPageClick("一级分类_删除")
                context?.let { ctx ->
                    DeleteConfirmDialog()
                        .setTitle(ctx.getString(R.string.string_delete_cate))
                        .setMessage(
                            getHtmlString(ctx, 
                                if (!cate.children.isNullOrEmpty()) {
                                    // The parent-category hint is used when sub-categories exist,
                                    // and the sub-category hint otherwise.
                                    R.string.string_delete_parent_cate_hint
                                } else {
                                    R.string.string_delete_second_cate_hint
                                },
                            ),
                        )
                        .setConfirmText(ctx.getString(R.string.string_cate_delete))
                        .setCountdownEnabled(true)
                        .setConfirmListener { _ ->
                            DialogManager.showForFragment(this)
                            // Marks the parent itself as the target. If its parentId is 0, a
                            // successful result closes the dialog.
                            pendingDeleteCate = cate
                            viewModel.deleteCate(cate)
                        }
                        .showDialog(childFragmentManager)
                }
            },
        )
        binding.tvEdit.setOnClickListener(
            ViewUtils.createDebouncedClickListener { view ->
                EventReporter.report(
                    context,
                    "xb_bill_class_manage_page",
                    mapOf("action" to "click", "target" to "一级分类_编辑"),
                )
                agentPageClick("一级分类_编辑")
                // Edits the top-level category with false as the last argument, then closes the
                // dialog.
                ClassifyEditActivity.start(context, cate.type, cate.bookId, cate, false)
                dismissAllowingStateLoss()
            },
        )
        binding.tvCreate.setOnClickListener(
            ViewUtils.createDebouncedClickListener { view ->
                EventReporter.report(
                    context,
                    "xb_bill_class_manage_page",
                    mapOf("action" to "click", "target" to "二级分类_新建"),
                )
                agentPageClick("二级分类_新建")
                // Creates a sub-category by passing the parent with true as the last argument.
                ClassifyEditActivity.start(context, cate.type, cate.bookId, cate, true)
                dismissAllowingStateLoss()
            },
        )

        // Records the page view only after all the views have been set up.
        agentPageView()
    }

    override fun onViewReady() {
        // Observes with the fragment as lifecycle owner, and hides the loading indicator on every
        // result.
        viewModel.deleteResult.observe(this) { result ->
            DialogManager.dismissForFragment(this)
            if (result.isSuccess) {
                // Builds the analytics payload from the deleted item. Type 1 is reported as 支出 and
                // any other type as 收入. Deleting the sub-category 午餐 under 餐饮 gives main_category
                // 餐饮 and sub_category 午餐. Deleting 餐饮 itself gives main_category 餐饮 and an empty
                // sub_category.
                pendingDeleteCate?.let { deletedCate ->
                    trackEvent(
                        "category_manage",
                        mapOf(
                            "action" to "删除分类",
                            "category" to mapOf(
                                "type" to if (deletedCate.type == 1) "支出" else "收入",
                                "main_category" to if (deletedCate.parentId == 0L) {
                                    deletedCate.title
                                } else {
                                    cate.title
                                },
                                "sub_category" to if (deletedCate.parentId == 0L) {
                                    ""
                                } else {
                                    deletedCate.title
                                },
                            ),
                        ),
                    )
                    // A deleted top-level category leaves nothing to show, so the dialog closes. A
                    // deleted sub-category only loses its row, and the whole list is refreshed.
                    if (deletedCate.parentId == 0L) {
                        dismissAllowingStateLoss()
                    } else {
                        adapter.remove(deletedCate)
                        adapter.notifyDataSetChanged()
                    }
                }
                // Broadcasts the deleted id, or 0 when no target was recorded.
                EventBus.getDefault().post(LongHolder(pendingDeleteCate?.id ?: 0L))
                // Sends the app_limit_broadcast_get_bill action through AppUsageMonitorService
                // after every successful delete.
                AppUsageMonitorService.dispatch(
                    context,
                    "app_limit_broadcast_get_bill",
                )
            } else {
                // On failure the dialog stays open and the view model's message is shown.
                ToastUtils2.show(context, result.msg)
            }
        }
    }

    private fun postClassifySort() {
        // Posts the adapter's data list in its current order, which after a drag is the order the
        // user chose.
        EventBus.getDefault().post(ClassifySort(adapter.data))
    }

    companion object {
        /**
         * The only way to give the dialog its category. The value is assigned on the new instance
         * right after it is constructed.
         */
        fun newInstance(cate: Classify): ClassifyDetailDialog {
            return ClassifyDetailDialog().also { it.cate = cate }
        }
    }
}
