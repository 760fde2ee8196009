/*
 * Shows the bills whose ids arrive as a string list in the launch intent, and lets the user edit
 * or delete each one. The launcher puts the ids under "DATA", and initViews reads them back into
 * billIds and wires the list. Each onResume then asks MultiBillViewModel to load those ids, and
 * initData renders the LiveData result. A confirmed delete goes to the view model, and its
 * deleteResult either starts another load of the same ids or shows a failure toast. An empty or
 * missing id list closes the screen before any view is set up.
 */
package com.alrador.xiaoben.ui.activity.bill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.MultiBillAdapter
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.callback.empty.NormalEmptyCallback
import com.alrador.xiaoben.databinding.ActivityMultiBillBinding
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.utils.getHtmlString
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.viewmodel.activity.bill.MultiBillViewModel
import dagger.hilt.android.AndroidEntryPoint
import recyclerview.callback.ItemBinder
import app.popup.PopupTextStyle

@AndroidEntryPoint
class MultiBillActivity : Hilt_MultiBillActivity<ActivityMultiBillBinding>() {
    private val viewModel by viewModels<MultiBillViewModel>()

    private val adapter = MultiBillAdapter()
    /**
     * Ids to load; the list stays empty until initViews copies the intent list in, and every
     * reload in onResume and after a delete then reuses it unchanged.
     */
    private var billIds: MutableList<String> = mutableListOf()

    companion object Launcher {
        fun start(context: Context?, data: ArrayList<String>?) {
            // A null context makes the launch a no-op.
            if (context == null) return
            val intent = Intent(context, MultiBillActivity::class.java)
            intent.putExtra("DATA", data)
            context.startActivity(intent)
        }
    }

    override fun getPageName(): String
        = "识别账单"

    override fun initViews(bundle: Bundle?) {
        // Reads the same "DATA" key that start writes; the extra must be an ArrayList<String> for
        // getStringArrayListExtra to find it.
        val listData = intent.getStringArrayListExtra("DATA")
        // Without ids there is nothing to load, so the screen closes and returns before any views
        // are bound.
        if (listData.isNullOrEmpty()) {
            finish()
            return
        }
        billIds = listData
        binding.topBar.ivBack.apply {
            setOnClickListener(
                ViewUtils.createDebouncedClickListener { finish() }
            )
        }
        binding.topBar.tvTitle.text = getString(R.string.identify_bills)
        adapter.setItemBinder(object : ItemBinder<BillData>() {
                override fun bind(holder: BaseViewHolder, item: BillData, position: Int) {
                    this@MultiBillActivity.reportEvent("账单删除")
                    holder.setOnClickListener(R.id.tv_delete,
                        ViewUtils.createDebouncedClickListener {
                            DeleteConfirmDialog()
                                .setTitle(getString(R.string.delete_bill))
                                .setMessage(
                                    getHtmlString(this@MultiBillActivity, R.string.delete_bill_hint)
                                )
                                .setConfirmText(getString(R.string.string_cate_delete))
                                .setCountdownEnabled(false)
                                .setEqualWeight(true)
                                .setConfirmStyle(R.drawable.shape_circle_ff788b, R.color.white)
                                .setCancelStyle(R.drawable.shape_circle_ed, R.color.color_14)
                                .setConfirmListener {
                                    // item is the bill that was bound to this row when the click
                                    // listener was created.
                                    viewModel.deleteBill(item)
                                }
                                .showDialog(this@MultiBillActivity.supportFragmentManager)
                        }
                    ).setOnClickListener(R.id.tv_edit,
                        ViewUtils.createDebouncedClickListener {
                            this@MultiBillActivity.reportEvent("账单编辑")
                            BillEditActivity.startWithData(this@MultiBillActivity, 5, item)
                        }
                    )
                }
            })
        binding.rv.also {
            it.layoutManager = LinearLayoutManager(it.context)
            // 16 dp is both the gap between rows and the bottom edge, and there is no top edge.
            val dividerSize = 16
            it.addItemDecoration(MarginDividerDecoration(it.context)
                .setDividerSizeDp(dividerSize.toFloat())
                .setTopBottomEdgesDp(0F, dividerSize.toFloat()))
            (it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            it.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes changes saved in BillEditActivity show when the user
        // comes back.
        viewModel.loadBills(billIds)
    }

    override fun initData() {
        viewModel.getBills().observe(this) { bills ->
            adapter.setList(bills)
            val isEmpty = bills.isNullOrEmpty()
            // When the list is empty, the empty-state view with its hint replaces the
            // rows.
            if (isEmpty) {
                val emptyData = PopupTextStyle(getString(R.string.no_bill_empty_hint))
                adapter.setEmptyCallback(NormalEmptyCallback::class.java, emptyData)
                // Forces a full redraw so the newly set empty callback is shown, even though
                // setList has already run.
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.deleteResult.observe(this) {
            if (it) {
                // A successful delete reloads the same id list instead of removing the row
                // locally, so the view model's result decides which bills remain.
                viewModel.loadBills(billIds)
            } else {
                ToastUtils2.showToastRes(this@MultiBillActivity, R.string.delete_bill_fail)
            }
        }
    }
}
