/*
 * Shows one bill book's expense or income categories in a five-column grid, where the user can
 * drag them to reorder, tap one for a detail dialog, or create a new one. The launch intent
 * supplies the book id and type, and initViews wires the title bar, the tabs and the list. Each
 * onResume shows a loading dialog and asks the view model for categories. The cateList observer
 * set up in initData then dismisses that dialog and fills the adapter. A finished drag posts a
 * ClassifySort event with the adapter's current order, and most user actions are also recorded
 * through PrefsWriter and trackClick.
 */
package com.alrador.xiaoben.ui.activity.classify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.bill.event.ClassifySort
import app.guide.component.CateManageGuide
import app.recycler.DragSwipeCallback
import com.evretec.library.guide.GraphStyle
import com.evretec.library.guide.GuideBuilder
import com.evretec.library.recyclerview.decoration.GridDividerDecoration
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ClassifyAdapter
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.databinding.ActivityClassifyManageBinding
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.ui.dialog.classify.ClassifyDetailDialog
import com.alrador.xiaoben.ui.dialog.classify.ClassifyManageDialog
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.viewmodel.activity.classify.ClassifyViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import recyclerview.callback.ItemMoveListener

@AndroidEntryPoint
/**分类管理页面
 */
class ClassifyManageActivity : Hilt_ClassifyManageActivity<ActivityClassifyManageBinding>() {

    //账本id
    private var bookId = 0L

    val viewModel : ClassifyViewModel by viewModels()

    private var listType = 1

    private val adapter: ClassifyAdapter = ClassifyAdapter()

    override fun getPageName(): String {
        return "分类管理页"
    }

    companion object {
        /**开启分类管理页面
         * @param context 上下文
         * @param bookId 账本id
         * @param type 1支出2收入
         */
        fun start(context: Context?, bookId:Long, type:Int = 1) {
            // With a null context nothing is launched.
            context?:return
            val starter = Intent(context, ClassifyManageActivity::class.java)
            starter.putExtra("BOOK_ID", bookId)
            starter.putExtra("TYPE", type)
            context.startActivity(starter)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // An id of 0 means none was passed, so the default book from SpUtil is used instead.
        var longExtra = intent.getLongExtra("BOOK_ID", 0L)
        if (longExtra == 0L) {
            longExtra = SpUtil.defaultBook.id
        }
        // If the default book's id is also not positive (for example 0), the activity finishes and
        // the rest of this setup is skipped.
        if (longExtra <= 0L) { finish(); return }
        bookId = longExtra
        binding.commonTitle.tvTitle.text = getString(R.string.string_cate_manage_title)
        binding.commonTitle.ivBack.setOnClickListener(
            ViewUtils.createDebouncedClickListener{ finish() }
        )
        binding.commonTitle.ivRight.setImageResource(R.drawable.layer_cate_manage_right_default)
        binding.commonTitle.ivRight.setOnClickListener(
            ViewUtils.createDebouncedClickListener{
                trackClick("分类管理释义")
                // Anchors a guide overlay to this icon at alpha 0x7F with the CateManageGuide
                // component; auto-dismiss is off and touching outside is allowed.
                GuideBuilder().setTargetView(binding.commonTitle.ivRight).setHighTargetGraphStyle(GraphStyle.CUSTOM)
                    .setOverlayTarget(true).setAlpha(0x7F).setAutoDismiss(false).setOutsideTouchable(true).setShowCloseButton(false).addComponent(CateManageGuide()).createGuide().show(this)
            }
        )
        // TYPE defaults to 1 (expense). A value other than 1 or 2 leaves both radio buttons
        // unchecked while listType keeps that value.
        listType = intent.getIntExtra("TYPE", 1)
        binding.rbExp.isChecked = (listType == 1)
        binding.rbIncome.isChecked = (listType == 2)
        // The initial checked state is set before this listener is registered, so it triggers no
        // tracking or reload; onResume performs the first load. An unknown checked id keeps the
        // current type.
        binding.rgTitle.setOnCheckedChangeListener { buttonView, checkedId ->
            // 根据选中项切换支出/收入分类
            listType = when(checkedId) {
                R.id.rb_exp -> 1
                R.id.rb_income -> 2
                else -> listType
            }
            PrefsWriter.putAll(this, "xb_bill_class_manage_page", mapOf(Pair("action", "click"), Pair("target", if (listType == 1) "支出" else "收入")))
            trackClick(if (listType == 1) "支出" else "收入")
            viewModel.getCate(bookId, listType)
        }

        //recyclerview
        binding.rlvCate.let { recyclerView ->
            val layoutManager = GridLayoutManager(this, 5)
            // The let only assigns the grid manager to the RecyclerView.
            layoutManager.let { recyclerView.layoutManager = layoutManager }
            // 添加网格间距装饰
            val spaceValue = 18.5f
            // Adds 18.5dp of horizontal spacing between the grid cells.
            recyclerView.addItemDecoration(GridDividerDecoration(this)
                .setHorizontalSpacingDp(spaceValue))


            // 关闭条目变更动画
            (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            recyclerView.adapter = adapter
            // 初始化拖拽监听
            val listener = object : ItemMoveListener<Classify?> {

                // Nothing happens while an item is moving; the new order is published only when
                // the item is released.
                override fun onItemMove(
                    sourceViewHolder: BaseViewHolder, sourcePosition: Int,
                    targetViewHolder: BaseViewHolder, targetPosition: Int,
                    item: Classify?
                ) {

                }

                override fun onItemReleased(viewHolder: BaseViewHolder, item: Classify?, newPosition: Int) {
                    // Posted to the RecyclerView's queue, so the event runs on a later main-thread
                    // pass and carries the adapter's list with null entries removed.
                    binding.rlvCate.post {EventBus.getDefault().post(ClassifySort(adapter.data.filterNotNull()))}
                }

                override fun onItemSelected(viewHolder: BaseViewHolder, item: Classify?, position: Int) {
                    // Starting a drag shakes the whole list and records a long-press.
                    ViewUtils.startShake(binding.rlvCate)
                    PrefsWriter.putAll(this@ClassifyManageActivity, "xb_bill_class_manage_page", mapOf(Pair("action", "longpress"), Pair("target", "一级分类_长按")))
                    trackClick("一级分类_长按")
                }

            }



            // ItemTouchHelper turns touch gestures into drag callbacks on the same adapter, and
            // the adapter reports them to the listener above.
            val callback = DragSwipeCallback(adapter)
            val itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper.attachToRecyclerView(recyclerView)
            adapter.enableDragging()
                .setDragListener(listener)
            adapter.setOnItemClickListener { _, it, _ ->
                PrefsWriter.putAll(this, "xb_bill_class_manage_page", mapOf(Pair("action", "view"), Pair("target", "分类操作弹窗")))
                trackClick("一级分类_点击")
                // Assumes the clicked item is non-null. Dismissing the dialog reloads the
                // currently selected type so any changes appear in the grid.
                ClassifyDetailDialog.newInstance(it!!).setOnDismissListener {
                    viewModel.getCate(bookId, listType)
                }.showDialog(supportFragmentManager)
            }
        }

        binding.tvCreate.setOnClickListener(
            ViewUtils.createDebouncedClickListener{
                PrefsWriter.putAll(this, "xb_bill_class_manage_page", mapOf(Pair("action", "click"), Pair("target", "一级分类_新建")))
                trackClick("一级分类_新建")
                // Passes the current listType, so the new category belongs to the tab being
                // viewed.
                ClassifyEditActivity.start(this, listType, bookId,  isCreate = true)
            }
        )


        // Runs after the first layout pass and shows the intro dialog only while the SpUtil flag
        // is false.
        binding.root.post {
            if(!SpUtil.isShowCateManageDialog) {
                ClassifyManageDialog.create().showDialog(supportFragmentManager)
            }
        }
        initStatusBar()
    }
    override fun initData() {
        // Each emission closes the loading dialog opened in onResume and replaces the whole
        // adapter list.
        viewModel.cateList.observe(this) {
            DialogManager.dismissForActivity(this)
            adapter.setNewData(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including after returning from ClassifyEditActivity, so new
        // categories appear without a manual refresh.
        DialogManager.showForActivity(this)
        viewModel.getCate(bookId, listType)
        PrefsWriter.putAll(this, "xb_bill_class_manage_page", mapOf(Pair("action", "view"), Pair("target", "页面")))
    }
}
