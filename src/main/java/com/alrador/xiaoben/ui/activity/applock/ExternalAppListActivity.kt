/*
 * Shows the installed apps the user can restrict and saves the ones they mark as locked. The view
 * model loads the list and publishes it through appListLiveData, and initData hands it to the
 * adapter. Saving sends the locked entries to the view model and shows a dialog. The
 * saveStatusLiveData observer closes that dialog, notifies AppUsageMonitorService, records events
 * and finishes the page. The lastLoadTime, lastResultTime and waitingForSettings fields are shared
 * with onResume to decide when to load the list again.
 */
package com.alrador.xiaoben.ui.activity.applock

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.adapter.ExternalAppAdapter
import com.alrador.xiaoben.callback.empty.LoadingCallback
import com.alrador.xiaoben.callback.empty.NormalEmptyCallback
import com.alrador.xiaoben.databinding.ActivityExternalAppListBinding
import com.alrador.xiaoben.service.AppUsageMonitorService
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.encodeMap
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.activity.applock.ExternalAppListViewModel
import dagger.hilt.android.AndroidEntryPoint
import data.lock.AppLockInfo
import app.popup.PopupTextStyle

/**
 * 第三方App列表页面
 */
@AndroidEntryPoint
class ExternalAppListActivity : Hilt_ExternalAppListActivity<ActivityExternalAppListBinding>() {

    private val viewModel: ExternalAppListViewModel by viewModels()
    private var sourceType: Int = 0
    private var adapter = ExternalAppAdapter()

    override fun initViews(savedInstanceState: Bundle?) {
        binding.headView.setHeadLeftAndTitle(
            1,
            getString(AppResources.string.string_select_lock_app)
        ) {
            if (it == 0) finish()
        }

        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ExternalAppListActivity)
            adapter = this@ExternalAppListActivity.adapter
            addItemDecoration(
                MarginDividerDecoration(context)
                    .setDividerSizeDp(10f)
                    .setLeftRightEdgesDp(18f)
            )
        }

        // The loading callback stays on screen until setList or setErrorCallback replaces it.
        adapter.setStateViewEnable(true)
        adapter.setLoadingCallback(LoadingCallback::class.java)

        binding.saveText.setOnClickListener(
            ViewUtils.createDebouncedClickListener {
                // Only entries whose locked flag is true are sent; the dialog shown here stays
                // open until the saveStatusLiveData observer dismisses it.
                val newList = mutableListOf<AppLockInfo>()
                adapter.data?.forEach {
                    if (it.locked) newList.add(it)
                }
                viewModel.saveAppList(newList)
                DialogManager.showForActivity(this)
            }
        )
        // This stamp is compared with lastResultTime in onResume; it is set only here, so reloads
        // from onResume keep the first load time.
        lastLoadTime = System.currentTimeMillis()
        viewModel.loadAppList()
        initStatusBar()
    }

    override fun getPageName(): String {
        return "防剁手_选择限制APP页"
    }

    companion object {
        fun start(context: Context?, sourceType: Int = 0) {
            // A null context makes this a no-op.
            context ?: return
            val intent = Intent(context, ExternalAppListActivity::class.java).apply {
                putExtra("SOURCE_TYPE", sourceType)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Set just before the app settings screen is opened, so returning to this page reloads the
     * list once.
     */
    private var waitingForSettings = false
    private var lastLoadTime = 0L
    private var lastResultTime = 0L

    override fun onResume() {
        super.onResume()
        // A settings round trip has priority. Otherwise, a fast first result triggers a reload: a
        // load at 1000 ms with a result at 1150 ms gives 150 ms, below 200, so it reloads. A
        // result at 1300 ms gives 300 ms and does not.
        if (waitingForSettings) {
            waitingForSettings = false
            viewModel.loadAppList()
        } else if (lastLoadTime != 0L && lastResultTime != 0L && (lastResultTime - lastLoadTime) < 200L) {
            // 结果在加载后200ms内返回时重新加载
            viewModel.loadAppList()
            adapter.setLoadingCallback(LoadingCallback::class.java)
        }
    }

    override fun initData() {
        viewModel.appListLiveData.observe(this) {
            lastResultTime = System.currentTimeMillis()
            // A list with zero or one entry is treated as missing permission. The empty state is
            // shown instead of the list and the save button is hidden.
            if (it.size <= 1) {
                adapter.setErrorCallback(
                    NormalEmptyCallback::class.java,
                    PopupTextStyle(
                        title = getString(AppResources.string.string_not_permission_app_list),
                        text = getString(AppResources.string.string_app_lock_go_open),
                        dismissible = true
                    )
                ) {
                    // The flag is set before leaving so that onResume reloads the list when the
                    // user comes back.
                    waitingForSettings = true
                    agentPageClick(
                        "前往开启"
                    )
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The package URI opens the details screen of this app itself.
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
                binding.saveText.visibility = View.GONE
                // Returning here skips setList, so the adapter keeps showing the state view.
                return@observe
            }

            binding.saveText.visibility = View.VISIBLE
            adapter.setList(it)

        }

        viewModel.saveStatusLiveData.observe(this){
            DialogManager.dismissForActivity(this)
            // Any status other than 200 only closes the dialog and leaves the page open.
            if (it != 200) return@observe
            val appNameList = mutableListOf<String>()
            val appNameMap = LinkedHashMap<String, String>()
            adapter.data?.forEach {
                val pkgName = it.packageName
                // Entries named "add" or "more" and entries with no package name are left out of
                // both the event text and the map sent to the service.
                if (it.locked && !pkgName.isNullOrEmpty() && pkgName != "add" && pkgName != "more"){
                    appNameList.add(it.appName ?: "")
                    appNameMap[pkgName] = it.appName ?: ""
                }
            }
            agentPageClick(
                "确定",
                mapOf("app_name" to appNameList.joinToString("、"))
            )
            // The LinkedHashMap keeps package names in adapter order when the map is encoded.
            AppUsageMonitorService.dispatch(applicationContext,
                "app_limit_broadcast_app_info",
                encodeMap(appNameMap))
            // The result is set before finish so the caller receives RESULT_OK.
            setResult(RESULT_OK)
            ToastUtils2.show(this@ExternalAppListActivity, AppResources.string.string_operate_successfully)
            // An empty selection is reported as a removal; any locked app is reported as an
            // update.
            trackEvent(
                "anti_overspending_open",
                mapOf(
                    "action" to if (appNameList.isEmpty()) "监控APP_移除" else "监控APP_更新"
                )
            )
            finish()
        }
    }


}
