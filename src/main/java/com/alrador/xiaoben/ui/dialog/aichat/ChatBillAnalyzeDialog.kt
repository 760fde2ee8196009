/*
 * Shows a bill analysis that arrives over SignalR, first as a progress screen and then as streamed
 * Markdown text. initViews registers the dialog as a message and connection listener, and
 * onDestroyView removes it. onMessage stores each message and picks an action by its level and
 * stage: it appends text to content and re-renders it, updates the progress caption, marks the
 * result ready, or shows a failure view. Closing while loading asks for confirmation, and
 * confirming disconnects SignalR. The companion show keeps one static instance: it either resets
 * that instance in place or creates a new one whose fields initViews reads through refreshState.
 */
package com.alrador.xiaoben.ui.dialog.aichat

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import com.alrador.xiaoben.R
import com.alrador.xiaoben.api.SignalRManager
import com.alrador.xiaoben.databinding.DialogChatBillAnalyzeBinding
import com.alrador.xiaoben.databinding.LayoutBillAnalyzeScheduleBinding
import com.alrador.xiaoben.databinding.LayoutNormalEmptyBinding
import com.alrador.xiaoben.entity.signal.SignalEntity
import com.alrador.xiaoben.ui.dialog.BottomRemindDialog
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.JsonUtils
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.dialog.aichat.ChatBillAnalyzeViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.noties.markwon.Markwon

import ai.model.PostChatMsg

import callback.BookCallback

import image.ImageViewLoadListener
import image.load

/**
 * 账单分析弹窗。
 */
@AndroidEntryPoint
class ChatBillAnalyzeDialog :
  Hilt_ChatBillAnalyzeDialog<DialogChatBillAnalyzeBinding>(),
  SignalRManager.MessageListener,
  SignalRManager.ConnectionListener {
  /**
   * Supplies the progress LiveData observed in onViewReady; bindSchedule starts it with
   * loadProcess.
   */
  private val viewModel by viewModels<ChatBillAnalyzeViewModel>()
  // 弹窗 UI 状态。
  private var mode = 0
  /**
   * Starts true and is cleared only in onLoadingFinished; show sets it back to true when it reuses
   * the instance.
   */
  private var loading = true
  /**
   * Null until vsSchedule is inflated; kept so later calls show the stub again instead of
   * inflating it twice.
   */
  private var scheduleBinding: LayoutBillAnalyzeScheduleBinding? = null
  private var errorBinding: LayoutNormalEmptyBinding? = null
  // 流式分析文本；分析中和分析完成后都需要使用，因此必须保存。
  private val content = StringBuilder()
  /**
   * Created in initViews; until then renderMarkdown sets no text.
   */
  private var markdownRenderer: Markwon? = null
  // 最近一条 SignalR 消息；关闭时据其 level 判断是否需要二次确认。
  private var signalEntity: SignalEntity? = null
  /**
   * A null or 0 value means no elapsed time is added to tracking events.
   */
  private var startTime: Long? = null
  /**
   * Set on stage 2. In mode 0 it enables sharing and stops network errors from closing the dialog.
   */
  private var resultReady = false
  // 网络错误弹窗防抖：onError + onDisconnected 可能在同一断连周期内回调两次，
  // 不加此标志会导致弹两个 Toast。
  private var errorShown = false

  /** 按当前模式重置弹窗状态。 */
  private fun refreshState() {
    agentPageView()
    setActionsVisible(visible = false)
    binding.tvFeedback.isVisible = false
    // A mode other than 0 or 1 matches neither branch, so the actions set hidden above stay
    // hidden.
    when (mode) {
      0 -> showSchedule()
      1 -> {
        // 已有内容：直接结束加载并渲染。
        finishLoading()
        startTyping()
      }
    }
  }

  /**
   * 点击关闭按钮或返回键。
   *
   * 未完成前先二次确认，避免用户误操作打断分析。
   */
  private fun tryDismiss() {
    // Asks first only while loading and only if the last SignalR message was not level 3;
    // otherwise the dialog closes at once.
    if (loading && signalEntity?.level != 3) {
      BottomRemindDialog()
        .setTitle(getString(R.string.warm_tips))
        .setShowCloseButton(true)
        .setCountdownEnabled(false)
        .setContent(getString(R.string.analyze_exit_hint))
        .setPositiveText(getString(R.string.cancel))
        .setSecondaryText(getString(R.string.confrim))
        .setSecondaryListener {
          val analysisMap = mutableMapOf<String, String>()
          val startTime = startTime
          if (startTime != null && startTime != 0L) {
            // For example, a startTime of 1000 with ServerClock.now() at 6000 records "5000".
            analysisMap["interruptTime"] = (ServerClock.now() - startTime).toString()
          }
          trackEvent("Bill_analysis", mapOf("action" to "分析中断", "analysis" to analysisMap))
          dismissAllowingStateLoss()
          // The dialog is dismissed first and the SignalR connection is closed after it.
          SignalRManager.disconnect()
        }
        .showDialog(childFragmentManager)
      return
    }
    dismissAllowingStateLoss()
  }

  private fun showSchedule() {
    // On the first call the inflate listener creates the binding and then calls bindSchedule;
    // later calls only make the stub visible.
    if (scheduleBinding == null) {
      binding.vsSchedule.also {
        it.setOnInflateListener { _, inflatedView ->
          scheduleBinding = LayoutBillAnalyzeScheduleBinding.bind(inflatedView)
          bindSchedule()
        }
      }.inflate()
    } else {
      binding.vsSchedule.isVisible = true
      bindSchedule()
    }
  }

  private fun bindSchedule() {
    // The caption comes from the label of the latest stored message, parsed as PostChatMsg.
    val msg = JsonUtils.fromJson(signalEntity?.label.orEmpty(), PostChatMsg::class.java)
    // loadProcess runs before the binding check, so progress loading starts even when the schedule
    // view is not yet bound.
    viewModel.loadProcess()
    val binding = scheduleBinding ?: return
    binding.tvDesc.text = msg?.getContentText()
    binding.ivLoading.load(R.mipmap.ic_analyze_loading, listener = ImageViewLoadListener(binding.ivLoading))
  }

  private fun updateProgress(value: Int) {
    // Does nothing until the schedule stub has been inflated.
    scheduleBinding?.progressBar?.progress = value
  }

  private fun startTyping() {
    binding.tvValue.apply {
      // The render is posted to the text view, so calls from the SignalR callback run it on that
      // view's thread.
      post {
        renderMarkdown()
      }
    }
  }

  private fun renderMarkdown() {
    // The whole buffer is re-rendered on every chunk, then the scroll view jumps to the bottom so
    // the newest text stays visible.
    markdownRenderer?.setMarkdown(binding.tvValue, content.toString())
    binding.nsl.fullScroll(View.FOCUS_DOWN)
  }

  override fun onViewReady() {
    // The dialog is the lifecycle owner, so updates stop when it is destroyed.
    viewModel.progress.observe(this) { updateProgress(it) }
  }

  /**
   * 根据 SignalR level 切换弹窗状态。
   *
   * level=1 为流式内容；level=2 为阶段消息（stage=1 进度文案，stage=2 完成，stage=3 失败）。
   */
  override fun onMessage(signalEntity: SignalEntity) {
    // Stored before branching so that tryDismiss and bindSchedule read the latest level and label.
    this.signalEntity = signalEntity
    when (signalEntity.level) {
      2 -> {
        // A label that does not parse makes the message be ignored.
        val msg = JsonUtils.fromJson(this.signalEntity?.label, PostChatMsg::class.java) ?: return
        val startTime = startTime
        val analysisMap = mutableMapOf<String, String>()
        when (msg.getStageValue()) {
          1 -> {
            scheduleBinding?.tvDesc?.let { tvDesc ->
              tvDesc.post { tvDesc.text = msg.getContentText() }
            }
          }

          2 -> {
            // Elapsed time is added only when startTime is set and non-zero.
            startTime?.takeIf { it != 0L }?.let {
              analysisMap["time"] = (ServerClock.now() - it).toString()
            }
            // The tracked event carries the full text accumulated so far.
            analysisMap["content"] = content.toString()
            trackEvent("Bill_analysis", mapOf("action" to "账单分析", "analysis" to analysisMap))
            resultReady = true
            binding.tvFeedback.post { showFeedbackButton() }
          }

          3 -> {
            startTime?.takeIf { it != 0L }?.let {
              analysisMap["time"] = (ServerClock.now() - it).toString()
            }
            trackEvent("Bill_analysis", mapOf("action" to "分析失败", "analysis" to analysisMap))
            requireActivity().runOnUiThread { showAnalyzeFailure() }
          }
        }
      }

      // Each streamed chunk is appended in arrival order; content is cleared only by show.
      1 -> {
        // 收到流式内容时结束加载态，追加正文并渲染 markdown。
        if (loading) {
          requireActivity().runOnUiThread { onLoadingFinished() }
        }
        // A null label appends nothing, but the text is still re-rendered.
        content.append(signalEntity.label.orEmpty())
        startTyping()
      }
    }
  }

  override fun getWidth(): Int {
    return ViewGroup.LayoutParams.MATCH_PARENT
  }

  override fun initViews(savedInstanceState: Bundle?) {
    SignalRManager.addMessageListener(this)
    SignalRManager.addConnectionListener(this)
    markdownRenderer = Markwon.create(requireContext())
    // Back is handled on ACTION_UP and consumed so that it goes through tryDismiss; other keys
    // return false and pass through.
    dialog?.setOnKeyListener { _, keyCode, event ->
      if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
        tryDismiss()
        return@setOnKeyListener true
      }
      false
    }
    binding.tvClose.setOnClickListener(ViewUtils.singleClickListener {
      agentPageClick("关闭")
      tryDismiss()
    })
    binding.tvShare.setOnClickListener(ViewUtils.singleClickListener {
      agentPageClick("分享")
      // Mode 1 can always share its preloaded text; mode 0 must wait for stage 2.
      if (!resultReady && mode != 1) {
        ToastUtils2.showToast(requireActivity(), R.string.string_analyze_generating_wait)
        return@singleClickListener
      }
      ChatBillAnalyzeShareImgDialog.create(content.toString())
        .showDialog(childFragmentManager)
    })
    binding.tvFeedback.setOnClickListener(ViewUtils.singleClickListener {
      agentPageClick("结果反馈")
      showFeedbackDialog()
    })
    // Runs after markdownRenderer is created so that mode 1 can render its existing content at
    // once.
    refreshState()
  }

  override fun onConnected() {
  }

  override fun onError(exception: Exception) {
    showNetworkError()
  }

  override fun onDisconnected() {
    showNetworkError()
  }

  // 仅在实时分析模式且结果未完成时提示网络异常并关闭弹窗。
  private fun showNetworkError() {
    // Network errors are ignored for preloaded results and after stage 2.
    if (mode != 0 || resultReady) {
      return
    }
    if (errorShown) {
      return
    }
    // Set before posting, so a second error callback in the same cycle returns early; show clears
    // it on reuse.
    errorShown = true
    val activity = requireActivity()
    activity.runOnUiThread {
      ToastUtils2.show(activity, R.string.string_cheke_networke, Toast.LENGTH_LONG)
      dismissAllowingStateLoss()
    }
  }

  /** 切换标题、正文、分享按钮与 AI 提示的可见性。 */
  private fun setActionsVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so hidden views take no layout space.
    val visibility = if (visible) View.VISIBLE else View.GONE
    binding.tvTitle.visibility = visibility
    binding.tvValue.visibility = visibility
    binding.tvShare.visibility = visibility
    binding.tvAiHint.visibility = visibility
  }

  /**
   * 标记加载结束：在主线程隐藏进度区、显示操作区，并把背景区高度设为 140dp。
   *
   * 幂等：loading 已 false 时直接返回。
   */
  private fun finishLoading() {
    if (!loading) return
    requireActivity().runOnUiThread { onLoadingFinished() }
  }

  private fun onLoadingFinished() {
    // Cleared first so that finishLoading and the level-1 check skip later calls.
    loading = false
    binding.vsSchedule.isVisible = false
    setActionsVisible(visible = true)
    binding.ivCenterBg.layoutParams =
      binding.ivCenterBg.layoutParams.apply {
        height = DimensionUtils.dpToPx(this@ChatBillAnalyzeDialog, 140f)
      }
  }

  /** stage=3 时展示失败页，结束加载并隐藏操作区。 */
  private fun showAnalyzeFailure() {
    // This runs on the UI thread, so finishLoading shows the actions at once. The hide call must
    // come after it.
    showErrorView()
    finishLoading()
    setActionsVisible(visible = false)
  }

  private fun showErrorView() {
    // The first call inflates the stub, sets the retry text and hides its button; later calls only
    // show the stub again.
    if (errorBinding == null) {
      binding.vsError.also {
        it.setOnInflateListener { _, inflatedView ->
          errorBinding = LayoutNormalEmptyBinding.bind(inflatedView).apply {
            tvContent.setText(R.string.string_analyze_fail_again)
            tvButton.isVisible = false
          }
        }
      }.inflate()
      return
    }
    binding.vsError.isVisible = true
  }

  /** 分析完成后显示反馈入口。 */
  private fun showFeedbackButton() {
    binding.tvFeedback.isVisible = true
  }

  /** 用户点击底部反馈入口时打开反馈弹窗。 */
  private fun showFeedbackDialog() {
    // The callback holds this dialog's binding so that it can hide the feedback entry.
    ChatBillAnalyzeFeedbackDialog.newInstance(FeedbackCallback(binding))
      .showDialog(childFragmentManager)
  }

  /**
   * Touches outside the dialog do not close it; only the close button or Back close it, through
   * tryDismiss.
   */
  override fun isCancelOnTouchOutside(): Boolean {
    return false
  }

  override fun getGravity(): Int {
    return Gravity.CENTER
  }

  override fun getWindowAnimations(): Int {
    return R.style.dialog_from_bottom_anim
  }

  override fun getPageName(): String {
    return "角色聊天_分析账单弹窗"
  }

  /** 反馈回调：成功后隐藏反馈入口，避免重复反馈。 */
  private class FeedbackCallback(
    private val binding: DialogChatBillAnalyzeBinding,
  ) : BookCallback<Boolean> {
    /**
     * Only a true result hides the entry; false leaves it available.
     */
    override fun onResult(t: Boolean) {
      if (t) {
        binding.tvFeedback.isVisible = false
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The listeners are removed here, matching their registration in initViews.
    SignalRManager.removeMessageListener(this)
    SignalRManager.removeConnectionListener(this)
    // Clearing instance makes the next show create a new dialog instead of reusing this one.
    instance = null
  }

  companion object {
    /** 创建或复用账单分析弹窗并展示。 */
    fun show(
      mode: Int = 0,
      signalEntity: SignalEntity? = null,
      content: String? = null,
      startTime: Long? = null,
      fragmentManager: FragmentManager,
    ) {
      // On reuse, every flag and the text buffer are reset, then refreshState redraws at once.
      val dialog = instance?.apply {
        this.mode = mode
        this.content.clear()
        this.content.append(content.orEmpty())
        this.signalEntity = signalEntity
        this.startTime = startTime
        loading = true
        resultReady = false
        errorShown = false
        refreshState()
      } ?: ChatBillAnalyzeDialog().apply {
        this.mode = mode
        this.content.append(content.orEmpty())
        this.signalEntity = signalEntity
        this.startTime = startTime
      }
      instance = dialog
      // A reused dialog that is already added is not shown a second time.
      if (dialog.isAdded) {
        return
      }
      dialog.showDialog(fragmentManager)
    }

    /**
     * Static reference to the single live dialog, set by show and cleared in onDestroyView.
     */
    var instance: ChatBillAnalyzeDialog? = null
  }
}
