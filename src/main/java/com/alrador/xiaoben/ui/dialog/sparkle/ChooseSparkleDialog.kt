/*
 * Shows a bottom-anchored, full-width dialog listing the level-1 chat level icons in a horizontal
 * row, with the one matching the current streak icon preselected. Tapping an entry only moves the
 * adapter's selection. Confirm sends the selected icon type to the view model and shows a loading
 * indicator. The view model's result, observed from onViewReady, hides that indicator and either
 * closes the dialog or shows the error message. Close and cancel just log the click and dismiss.
 */
package com.alrador.xiaoben.ui.dialog.sparkle

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.SparkleStyleAdapter
import com.alrador.xiaoben.databinding.DialogChooseSparkleBinding
import com.alrador.xiaoben.entity.aichat.ChatLevels
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.viewmodel.dialog.role.ChooseSparkleViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseSparkleDialog : HiltChooseSparkleDialog<DialogChooseSparkleBinding>() {
    private val viewModel by viewModels<ChooseSparkleViewModel>()

    private var levelAdapter = SparkleStyleAdapter()

    /**
     * Read once when the dialog instance is created, so later account changes are not seen by this
     * instance.
     */
    private var levelIcon = AccountManager.getChatLevelIcon()

    private var mSelectedPosition = 0

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowAnimations(): Int =
        R.style.dialog_from_bottom_anim

    override fun isCancelOnTouchOutside(): Boolean = true

    override fun getPageName(): String = "聊天设置页_切换火花弹窗"

    override fun initViews(savedInstanceState: Bundle?) {
        agentPageView()

        binding.ivClose.setOnClickListener(createDebouncedClickListener { closeClick(it) })

        binding.rvSparkle.apply {
            layoutManager = LinearLayoutManager(requireActivity(),
                LinearLayoutManager.HORIZONTAL,
                false)
            addItemDecoration(MarginDividerDecoration(context)
                .setVerticalEdgesDp(30f)
                .setDividerSizeDp(15f))

            adapter = levelAdapter
        }

        binding.tvCancel.setOnClickListener(createDebouncedClickListener { cancelClick(it) })

        binding.tvConfirm.setOnClickListener(createDebouncedClickListener { confirmClick(it) })

        // The data is set before the click listener, and building the list already writes the
        // initial selection into the adapter as a side effect.
        levelAdapter.apply {
            setData(buildLevelList())
            setOnItemClickListener { view, item, position -> onLevelSelected(view, item, position) }
        }
    }

    private fun closeClick(view: View) {
        agentPageClick("关闭")
        dismissAllowingStateLoss()
    }

    private fun cancelClick(view: View) {
        agentPageClick("取消")
        dismissAllowingStateLoss()
    }

    private fun confirmClick(view: View) {
        agentPageClick("确定")

        // When this returns null, no request is sent and a toast asks the user to choose.
        val level = levelAdapter.getSelectedItem()
        if (level != null) {
            // The loading shown here is only dismissed in onSparkleResult, once the view model
            // posts a result.
            DialogManager.showForFragment(this)
            viewModel.updateChatLevelIcon(level.iconType)
        } else {
            ToastUtils2.showToast(requireActivity(), R.string.role_choose_option)
        }
    }

    private fun onLevelSelected(view: View, levels: ChatLevels, position: Int) {
        // Only the visual selection changes here; nothing is saved until confirm.
        levelAdapter.selectPosition(position)
    }

    // Lists the level-1 entries and marks the one matching the current streak icon.
    private fun buildLevelList(): List<ChatLevels> {
        val list = ArrayList<ChatLevels>()

        val basic = levelIcon.findStreak()
        // With chatLevels [level 1 "a", level 2 "b", level 1 "c"] and streak iconType "c", the
        // list becomes [a, c] and selectedPosition becomes 1. A null chatLevels gives an empty
        // list.
        levelIcon.chatLevels?.forEach { l ->
            // The index is the one the level-1 entry takes when it is added just below.
            if (l.level == 1 && basic.iconType == l.iconType) {
                levelAdapter.selectedPosition = list.size
                l.isSelect = true
            }

            if (l.level == 1) {
                list.add(l)
            }
        }

        return list
    }

    override fun onViewReady() {
        // Observing with this ties the observer to the dialog's lifecycle.
        viewModel.iconResult.observe(this) { r -> onSparkleResult(r) }
    }

    private fun onSparkleResult(result: Result2<Any>) {
        // The indicator is hidden before the result is checked, so it goes away on both success
        // and failure.
        DialogManager.dismissForFragment(this)

        if (result.isSuccess) {
            dismissAllowingStateLoss()
        } else {
            // On failure the dialog stays open, so the user can confirm again.
            ToastUtils2.showToast(requireActivity(), result.msg)
        }
    }

    companion object {
        fun newInstance(
            position: Int = 0,
        ): ChooseSparkleDialog =
            ChooseSparkleDialog().apply {
                mSelectedPosition = position
            }
    }
}
