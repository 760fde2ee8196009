/*
 * Shows an uninstall-reason survey and then either exits the app or opens the system uninstall
 * screen. Reasons from ServerConfig fill a list wrapped by header and footer views, and the footer
 * holds a free-text suggestion field. For a logged-in user, each button shows a dialog and sends
 * the selected names, the suggestion and a flag (0 or 1) through the view model. The result
 * observed in initData then decides the next step. A user who is not logged in skips the report,
 * and the button acts at once.
 */
package com.alrador.xiaoben.ui.activity.shortcut

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.net.toUri
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.adapter.ChooseProblemAdapter
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.databinding.ActivityQuestionnaireSurveyBinding
import com.alrador.xiaoben.databinding.LayoutQuestionnaireSurveyFooterBinding
import com.alrador.xiaoben.databinding.LayoutQuestionnaireSurveyHeaderBinding
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.viewmodel.activity.shortcut.QuestionnaireSurveyViewModel
import dagger.hilt.android.AndroidEntryPoint
import text.EditableText
import kotlin.system.exitProcess

@AndroidEntryPoint
@Deprecated("2026年2月28日 17:52:12 已作废都不在引用了！！入口已删除。后续在删除")
class QuestionnaireSurveyActivity : Hilt_QuestionnaireSurveyActivity<ActivityQuestionnaireSurveyBinding>() {

  companion object {
    fun start(context: Context?, sourceType: Int) {
      // A null context makes the call return without starting anything.
      context ?: return
      val intent = Intent(context, QuestionnaireSurveyActivity::class.java)
      intent.putExtra("SOURCE_TYPE", sourceType)
      context.startActivity(intent)
    }
  }

  private var sourceType = 0
  private val viewModel: QuestionnaireSurveyViewModel by viewModels()

  private val adapter = ChooseProblemAdapter()
  override fun initViews(savedInstanceState: Bundle?) {
    // Falls back to 0 when the intent carries no SOURCE_TYPE extra.
    sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
    enableEdgeToEdge()
    // Login is judged once, from a stored user id above zero, so both click handlers keep this
    // value while the page stays open.
    val isLogin = SpUtil.getUserId() > 0L

    mBinding.apply {
      includeBar.ivBack.setOnClickListener(ViewUtils.clickListener {
        finish()
      })

      rvOption.apply {
        adapter = this@QuestionnaireSurveyActivity.adapter
        addItemDecoration(MarginDividerDecoration(this@QuestionnaireSurveyActivity).setDividerSizeDp(15f).setLeftRightEdgesDp(18f))
      }

      // Both views are inflated against rvOption without being attached, so the adapter decides
      // where they appear.
      val headerBinding = LayoutQuestionnaireSurveyHeaderBinding.inflate(layoutInflater, rvOption, false)
      val footerBinding = LayoutQuestionnaireSurveyFooterBinding.inflate(layoutInflater, rvOption, false)
      adapter.addHeaderView(headerBinding.root)
      adapter.addFooterView(footerBinding.root)
      adapter.setData(buildReasonItems())

      tvNoUninstallation.setOnClickListener(ViewUtils.clickListener {
        reportEvent("暂不卸载")
        if (isLogin) {
          DialogManager.showForActivity(this@QuestionnaireSurveyActivity)
          // Flag 0 comes back through resultLiveData as the exit path, while the confirm button
          // sends 1 to reach the uninstall screen.
          viewModel.reportedData(adapter.getSelectedNames(), footerBinding.etSuggest.text?.toString(), 0)
        } else {
          exitApp()
        }
      })

      tvConfirmUninstallation.setOnClickListener(ViewUtils.clickListener {
        reportEvent("确认卸载")
        if (isLogin) {
          DialogManager.showForActivity(this@QuestionnaireSurveyActivity)
          viewModel.reportedData(adapter.getSelectedNames(), footerBinding.etSuggest.text?.toString(), 1)
        } else {
          launchUninstall()
        }
      })
    }
  }

  override fun getPageName(): String {
    return "卸载原因反馈页"
  }

  override fun needsKeyboardListener(): Boolean = true

  override fun initData() {
    // 0 exits the app, anything else opens the system uninstall screen
    viewModel.resultLiveData.observe(this) {
      // The progress dialog shown before reporting is closed before either exit or uninstall runs.
      DialogManager.dismissForActivity(this)
      if (it == 0) {
        exitApp()
      } else {
        launchUninstall()
      }
    }
  }

  private fun launchUninstall() {
    // The package scheme aims ACTION_DELETE at this app's own package.
    val packageURI = "package:$packageName".toUri()
    val uninstallIntent = Intent(Intent.ACTION_DELETE, packageURI)
    startActivity(uninstallIntent)
  }

  private fun buildReasonItems(): List<EditableText> {
    val reasons = mutableListOf<EditableText>()
    // A null list from ServerConfig leaves the survey with no options, and each title is wrapped
    // with a false first argument.
    ServerConfig.getInstance().getUninstallReasons()?.forEach { titleText ->
      reasons.add(EditableText(false, titleText))
    }
    return reasons
  }

  private fun exitApp() {
    // All activities in the task are finished before the process is killed with status 0.
    finishAffinity()
    exitProcess(0)
  }
}
