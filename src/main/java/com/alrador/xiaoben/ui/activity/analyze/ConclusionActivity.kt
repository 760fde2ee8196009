/*
 * Shows the saved summary reviews, lets the user open one or delete it, and reports clicks to
 * analytics. initViews wires the adapter's content and delete callbacks, shows a loading dialog
 * and asks ConclusionViewModel for the list. initData observes the list and delete results, closes
 * the loading dialog, and then either updates the adapter or shows the result message. A delete
 * confirmed in DeleteConfirmDialog stores its row in selectedPosition, so the later delete result
 * removes that same row.
 */
package com.alrador.xiaoben.ui.activity.analyze

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import callback.BookCallback
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.evretec.library.recyclerview.layout.SwipeItemLayout
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ConclusionAdapter
import com.alrador.xiaoben.callback.empty.NormalEmptyCallback
import com.alrador.xiaoben.databinding.ActivityConclusionBinding
import com.alrador.xiaoben.entity.analyze.Conclusion
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.trackUiView
import com.alrador.xiaoben.viewmodel.activity.analyze.ConclusionViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.popup.PopupTextStyle

@AndroidEntryPoint
class ConclusionActivity : Hilt_ConclusionActivity<ActivityConclusionBinding>() {
    override fun getPageName(): String
        = "总结回顾页"
    companion object {
        /**
         * Returns silently when context is null, so callers may pass a context that might be
         * missing.
         */
        fun launch(context: Context?) {
            if (context == null) return
            val intent = Intent(context, ConclusionActivity::class.java)
            context.startActivity(intent)
        }
    }

    val viewModel: ConclusionViewModel by viewModels()
    private val adapter = ConclusionAdapter()
    /**
     * Row whose delete is awaiting a result, and -1 until a delete is first confirmed. It holds a
     * single value, so it refers to the most recently confirmed delete.
     */
    private var selectedPosition = -1

    override fun trackClick(clickName: String, eventProperties: Map<String, Any?>?) {
        agentPageClick(clickName, eventProperties)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.topBar.run {
            // Debounced, so rapid repeated taps on back reach the handler once.
            ivBack.setOnClickListener(ViewUtils.createDebouncedClickListener { onBackClicked(it) })
            tvTitle.text = getString(R.string.string_summary_review)

        }
        binding.rvConclusion.run {
            adapter = this@ConclusionActivity.adapter
            // Puts 15 dp gaps between rows and 18 dp margins on the left and right edges.
            addItemDecoration(
                MarginDividerDecoration(context).setDividerSizeDp(15f).setLeftRightEdgesDp(18f)
            )
            // Lets rows be swiped open to reveal their actions, including the delete that the
            // adapter reports through deleteCallback.
            addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(context))
        }
        adapter.setAnimationEnabled(true)
        val noConclusionPopupTextStyle = PopupTextStyle(
            getString(R.string.no_summary_review_content),
            iconRes = R.mipmap.ic_login
        )
        adapter.setEmptyCallback(NormalEmptyCallback::class.java, noConclusionPopupTextStyle)
        adapter.contentClickCallback = object : BookCallback<Int> { override fun onResult(position: Int) {
            val conclusion = adapter.getItem(position)
            // The analytics payload holds the summary's bill count and the number of days between
            // its start and end dates, as computed by DateUtil.
            trackClick("进入", mapOf("aisummary" to mapOf("billNumber" to conclusion.billCount,
                "billTime" to DateUtil.getDaysBetweenParsed(conclusion.startDate,conclusion.endDate))))
            AnalyzeShowActivity.launchWithConclusion(this@ConclusionActivity, conclusion, 2)
        } }
        
        adapter.deleteCallback = object : BookCallback<Int> { override fun onResult(position: Int) {
            val conclusion = adapter.getItem(position)
            trackClick("删除", mapOf("aisummary" to mapOf("billNumber" to conclusion.billCount,
                "billTime" to DateUtil.getDaysBetweenParsed(conclusion.startDate,conclusion.endDate))))
            val deleteDialog = DeleteConfirmDialog()
                .setTitle(getString(R.string.string_delete_summary))
                .setMessage(getString(R.string.delete_summary_content))
                .setConfirmText(getString(R.string.delete))
                .setConfirmStyle(R.drawable.shape_rectangle_corner_27_ff788b_ff7f91, R.color.white)
                .setConfirmListener {
                    DialogManager.showForActivity(this@ConclusionActivity)
                    // The row is not removed here; it is removed only when the delete result comes
                    // back successful.
                    selectedPosition = position
                    viewModel.deleteConclusion(adapter.getItem(selectedPosition).id)
                    trackClick("删除")
                }
                .setCancelListener { trackClick("取消") }
                .setCancelText(getString(R.string.cancel))
                .setCancelStyle(R.drawable.shape_rectangle_corner_27_ed, R.color.color_14)
                .setShowCloseButton(true)
                .setEqualWeight(true)
                .setCountdownEnabled(false)
            deleteDialog.showDialog(supportFragmentManager)
        } }
        
        // The loading dialog opened here is closed by the list observer in initData, whether
        // loading succeeds or fails.
        DialogManager.showForActivity(this)
        viewModel.loadConclusionList()
        trackUiView(pageName)
    }

    /**
     * These observers are registered after initViews has already started loading. LiveData hands
     * its latest value to a newly active observer, so a result posted before then is still
     * delivered.
     */
    override fun initData() {
        // 观察总结列表
        viewModel.getConclusionList().observe(this) { result ->
            DialogManager.dismissForActivity(this)
            if (result.isSuccess) {
                // On success the returned data replaces the adapter's whole list.
                val list = result.data as List<Conclusion>
                adapter.setList(list)
            } else {
                ToastUtils2.showToast(this, result.msg)
            }
        }

        // 观察删除操作
        viewModel.deleteResultLiveData.observe(this) { result ->
            DialogManager.dismissForActivity(this)
            if (result.isSuccess) {
                // The list is not reloaded after a delete, so removing the row recorded by the
                // confirm listener keeps the adapter in step with the data.
                adapter.removeAt(selectedPosition)
            } else {
                ToastUtils2.showToast(this, result.msg)
            }
        }
    }
    
    /**
     * Closes the activity, returning to the screen below it.
     */
    private fun onBackClicked(view: View) {
        finish()
    }
}
