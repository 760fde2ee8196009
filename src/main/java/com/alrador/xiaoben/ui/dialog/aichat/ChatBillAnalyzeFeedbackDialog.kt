/*
 * Shows a bottom-anchored, full-width dialog where the user picks one of five fixed reasons about
 * a bill analysis result, with a free-text box for the other reason, and sends the choice as an
 * analytics event. newInstance stores the result callback. initViews wires up the list, buttons
 * and row taps, then fills the list through loadOptions. The selected row lives in optionAdapter:
 * a row tap toggles it and shows or hides the text box and resizes the list, and the confirm
 * button reads it back to build the payload. Only a complete submission calls the callback, always
 * with true, and then closes the dialog.
 */
package com.alrador.xiaoben.ui.dialog.aichat

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.BookCallback
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.AnalyzeFeedbackAdapter
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogChatBillAnalyzeFeedbackBinding
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.utils.getScreenWidth
import com.alrador.xiaoben.utils.trackEvent

class ChatBillAnalyzeFeedbackDialog : BaseDialog<DialogChatBillAnalyzeFeedbackBinding>() {

    companion object {

        fun newInstance(feedbackListener: BookCallback<Boolean>): ChatBillAnalyzeFeedbackDialog {
            return ChatBillAnalyzeFeedbackDialog().apply {
                this.feedbackListener = feedbackListener
            }
        }
    }

    private val optionAdapter = AnalyzeFeedbackAdapter()
    /**
     * Set only by newInstance; when it is null, a successful submit still tracks and closes but
     * notifies no one.
     */
    private var feedbackListener: BookCallback<Boolean>? = null

    override fun initViews(savedInstanceState: Bundle?) {
        agentPageView()
        binding.rvFeedback.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = optionAdapter
            addItemDecoration(
                MarginDividerDecoration(context).setDividerSizeDp(15f)
            )
        }

        // Cancel records a page click before closing; the close icon below closes without
        // tracking, and neither path calls feedbackListener.
        binding.tvCancel.setOnClickListener(createDebouncedClickListener {
            agentPageClick("取消")
            dismissAllowingStateLoss()
        })

        binding.ivClose.setOnClickListener(createDebouncedClickListener {
            dismissAllowingStateLoss()
        })

        binding.tvConfirm.setOnClickListener(createDebouncedClickListener {
            agentPageClick("确定")
            val pos = optionAdapter.selectedPosition
            // -1 means no row is selected; the dialog stays open so the user can pick one.
            if (pos == -1) {
                ToastUtils2.show(requireActivity(), R.string.string_select_one_at_least)
                return@createDebouncedClickListener
            }
            val type = optionAdapter.getItem(pos)
            // The payload always has type and gets content only on the other branch; for example,
            // picking the second row gives {type=金额统计结果不准确}.
            val feedback = mutableMapOf<String, Any>()
            feedback["type"] = type
            if (type == getString(R.string.other)) {
                val input = binding.etContent.text?.toString()?.trim()
                // Input is trimmed first, so whitespace-only text counts as empty and blocks the
                // submit with a hint toast.
                if(input.isNullOrEmpty()){
                    ToastUtils2.show(requireActivity(), R.string.feedback_input_hint)
                    return@createDebouncedClickListener
                }
                feedback["content"] = input
            }
            trackEvent(
                "Result_feedback",
                mapOf("action" to "结果反馈", "feedback" to feedback)
            )
            ToastUtils2.show(requireActivity(), R.string.feedback_successful)
            feedbackListener?.onResult(true)
            dismissAllowingStateLoss()
        })

        optionAdapter.setOnItemClickListener { _, item, pos ->
            val newSelected = optionAdapter.toggleSelection(pos)
            // The result of toggleSelection is read as whether the tapped row is now selected;
            // deselecting the other row falls to the else branch and hides the text box.
            if (newSelected && item == getString(R.string.other)) {
                binding.etContent.visibility = View.VISIBLE
                // 限制列表高度
                val maxHeight = (getScreenWidth(context) * 0.4).toInt()
                val params = binding.rvFeedback.layoutParams
                params.height = maxHeight
                binding.rvFeedback.layoutParams = params
            } else {
                binding.etContent.visibility = View.GONE
                // 其余情况恢复 wrap_content
                binding.rvFeedback.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Keeps the tapped row visible after the list height changes.
            binding.rvFeedback.scrollToPosition(pos)
        }
        loadOptions()
    }

    private fun loadOptions() {
        val options = mutableListOf<String>()
        options.add("内容不合理")
        options.add("金额统计结果不准确")
        options.add("统计时间与指令不一致")
        options.add("统计分类与指令不一致")
        options.add("其他")
        optionAdapter.setData(options)
    }

    override fun getWindowAnimations(): Int {
        return R.style.dialog_from_bottom_anim
    }

    override fun isCancelOnTouchOutside(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getPageName(): String {
        return "角色聊天_结果反馈弹窗"
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }
}
